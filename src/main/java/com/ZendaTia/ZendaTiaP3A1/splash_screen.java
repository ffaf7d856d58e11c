/*
 * Launcher: copies the raw config into default shared preferences under data, starts screen1, then
 * finishes so Back does not return to it.
 */
package com.ZendaTia.ZendaTiaP3A1;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ZendaTia.ZendaTiaP3A1.adsmodule.screen1;

import java.util.Scanner;

/**
 * The launcher: stores the config shipped in res/raw under "data", where every screen reads it,
 * and opens screen1.
 */
public class splash_screen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The \\A delimiter matches only the start of input, so next() returns the whole resource
        // as one string.
        String config = new Scanner(getResources().openRawResource(R.raw.config), "UTF-8").useDelimiter("\\A").next();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("data", config).apply();
        startActivity(new Intent(this, screen1.class));
        finish();
    }
}
