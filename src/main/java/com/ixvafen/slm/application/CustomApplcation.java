package com.ixvafen.slm.application;

import android.app.Application;
import android.content.Context;

import com.ixvafen.slm.util.NR;

/**
 * The app's Application. The system property slm.server (e.g. http://127.0.0.1:41234, no
 * trailing slash) points both server bases at one host; without it NR keeps its defaults.
 */
public class CustomApplcation extends Application {

    private static CustomApplcation instance;
    public Context context;

    public static CustomApplcation getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        String server = System.getProperty("slm.server");
        if (server != null && !server.isEmpty()) {
            NR.urll = server + "/";
            NR.url = server + "/jubao";
        }
    }
}
