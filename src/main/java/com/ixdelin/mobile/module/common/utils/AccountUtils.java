/*
 * Keeps one unread flag per service in the private "account" shared preferences, under a key made
 * of the service name plus "_red_point". setRedPoint writes a flag, and the three readers go
 * through hasRedPoint with fixed names, so a write for "im" is what hasImRedPoint reads back.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;

/**
 * The account's saved state: whether the IM, support and member tiles have something unread.
 */
public class AccountUtils {

    private static final String PREFS = "account";

    public static boolean hasImRedPoint(Context context) {
        return hasRedPoint(context, "im");
    }

    public static boolean hasSupportRedPoint(Context context) {
        return hasRedPoint(context, "support");
    }

    public static boolean hasMemberRedPoint(Context context) {
        return hasRedPoint(context, "member");
    }

    /** Saves whether the named service ("im", "support" or "member") has something unread. */
    public static void setRedPoint(Context context, String service, boolean unread) {
        // apply() writes to disk later, but the in-memory preferences change at once, so a read
        // right after sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(service + "_red_point", unread).apply();
    }

    private static boolean hasRedPoint(Context context, String service) {
        // A key never written reads as false, so no red point shows until one is saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(service + "_red_point", false);
    }
}
