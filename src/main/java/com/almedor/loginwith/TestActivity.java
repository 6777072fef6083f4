/*
 * Shows how a host activity uses the login button: it selects production URLs, sets the key sent
 * as mobilekey, and registers a listener that toasts the returned token and logs its decoded
 * payload.
 */
package com.almedor.loginwith;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.almedor.loginwith.enums.URLEnvironment;

import androidx.appcompat.app.AppCompatActivity;
import com.zensazo.smartcustoms.R;

public class TestActivity extends AppCompatActivity {
    LoginWithEgov loginWithEgov;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_test);

            loginWithEgov = findViewById(R.id.loginButton);
            // You should set url configurations, first of all
            loginWithEgov.setConfiguration(URLEnvironment.PRODUCTION);
            // Package name of initKey. Example is `/auth?mobilekey=initkey`
            loginWithEgov.setPackagenamekey("sampleapp.example");
            // Callbacks for button clicks/successful login/error etc
            loginWithEgov.setOnLoginButtonClick((String personData) -> {
                // The listener also runs on cancel, when personData is the empty string.
                showPersonData(personData);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showPersonData(String ssoToken) {
        Toast.makeText(this, ssoToken, Toast.LENGTH_LONG).show();
        // The payload is decoded locally by getPersonData without a network call and logged
        // through its toString.
        Log.d("DATA", loginWithEgov.getPersonData(ssoToken).toString());
    }
}
