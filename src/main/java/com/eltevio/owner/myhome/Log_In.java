/*
 * Signs a user in from an email field and a password field. onCreate binds the two fields and the
 * shared FirebaseAuth instance. logIn, run from the layout's button, either warns with a toast or
 * calls sign-in and moves straight on to My_Posts_settings.
 */
package com.eltevio.owner.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user in with email and password, then opens My_Posts_settings.
 */
public class Log_In extends AppCompatActivity {
    private EditText email_et, password_et;
    private FirebaseAuth mFirebaseAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log__in);

        mFirebaseAuth = FirebaseAuth.getInstance();

        email_et = (EditText) findViewById(R.id.email_et);
        password_et = (EditText) findViewById(R.id.password_et);
    }

    /**
     * Called from the layout's click handler. Nothing is signed in unless both lines are filled.
     */
    public void logIn(View view) {
        // Only the email is trimmed, so an email made of spaces counts as empty while a password
        // made of spaces passes the check.
        String email = email_et.getText().toString().trim();
        String password = password_et.getText().toString();

        if (email.equals("") || password.equals("")) {
            Toast.makeText(this, "Please complete all lines !!!", Toast.LENGTH_SHORT).show();
        } else {
            mFirebaseAuth.signInWithEmailAndPassword(email, password);
            startActivity(new Intent(getApplicationContext(), My_Posts_settings.class));
            // Finishing removes this screen from the back stack, so going back from
            // My_Posts_settings skips the form.
            finish();
        }
    }
}
