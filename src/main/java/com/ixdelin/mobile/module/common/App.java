package com.ixdelin.mobile.module.common;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the application context for the parts that are reached without one, such
 * as BusinessApi and ServiceManager.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
