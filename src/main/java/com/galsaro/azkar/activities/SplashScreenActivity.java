/*
 * Shows no layout: it starts MainActivity2 and finishes at once, so Back from there does not
 * return here.
 */
package com.galsaro.azkar.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashScreenActivity.this, MainActivity2.class));
        finish();

    }
}
