/*
 * Hands the Firebase client the application context once, as the app process starts.
 */
package com.eltevio.owner.myhome;

import android.app.Application;

import com.firebase.client.Firebase;

public class App extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        Firebase.setAndroidContext(this);
    }
}
