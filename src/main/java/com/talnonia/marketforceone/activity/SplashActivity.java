package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talnonia.marketforceone.R;

/**
 * Launcher. A stored user goes on to HomeActivity, anyone else to the login screen; either way
 * this screen finishes, so back never returns to it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void setUI() {

    }

    @Override
    protected void setFunctionality() {
        Intent intent;
        if (authDAO.getCurrentUser() != null) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
        finish();
    }
}
