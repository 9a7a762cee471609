/*
 * Turns the gap between two millisecond times into relative-time text, picking the unit by whole
 * minutes.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;

import com.ixdelin.mobile.module.common.R;

public class TimeFormatter {

    /** The time from begin to now, both in milliseconds, as "just now" or whole minutes, hours or days. */
    public static String formatElapsed(Context context, long now, long begin) {
        // Integer division truncates: 59,999 ms is 0 minutes, and 90 minutes reads as 1 hour
        // below.
        long minutes = (now - begin) / 60000;
        // A begin later than now gives a negative count, which also reads as just now.
        if (minutes < 1) {
            return context.getString(R.string.time_just_now);
        } else if (minutes < 60) {
            return context.getString(R.string.time_minutes_ago, minutes);
        } else if (minutes < 24 * 60) {
            return context.getString(R.string.time_hours_ago, minutes / 60);
        }
        // 1,500 minutes is 25 hours, which reads as 1 day.
        return context.getString(R.string.time_days_ago, minutes / (24 * 60));
    }
}
