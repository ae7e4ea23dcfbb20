/*
 * Application subclass that initializes RongIM with itself when the app process starts.
 */
package com.ixvafen.slm.activity;

import android.app.Application;

import io.rong.imkit.RongIM;

public class ceshiActivity extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        RongIM.init(this);
    }
}
