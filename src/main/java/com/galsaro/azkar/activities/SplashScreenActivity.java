package com.galsaro.azkar.activities;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.j_2;

public class SplashScreenActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards straight to MainActivity2 and finishes, so Back does not return here.
        startActivity(new Intent(SplashScreenActivity.this, MainActivity2.class));
        finish();

    }
}
