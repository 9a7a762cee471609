/*
 * Writes info and debug lines to logcat under one fixed tag, and shows short toasts from text or
 * from a string resource.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtils {

    private static final String TAG = "guanjia";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void showMessage(Context context, int resId) {
        // Resolves the resource here, then shows it through the String overload.
        showMessage(context, context.getString(resId));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
