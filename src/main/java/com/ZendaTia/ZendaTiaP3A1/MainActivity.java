/*
 * Home screen: inflates activity_main and makes its open_page_two button start page_two with an
 * explicit intent; it holds no state and never finishes itself.
 */
package com.ZendaTia.ZendaTiaP3A1;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that choose opens; its one button opens page_two.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.open_page_two).setOnClickListener(v -> startActivity(new Intent(this, page_two.class)));
    }
}
