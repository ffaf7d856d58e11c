/*
 * Only inflates activity_no_internet; the message the user sees comes from that layout, as this
 * activity sets no text and handles no input.
 */
package com.ZendaTia.ZendaTiaP3A1.adsmodule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ZendaTia.ZendaTiaP3A1.R;

/**
 * Opened by screen1 when there is no active network; it tells the user so.
 */
public class No_internet extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
