/*
 * Starts a view intent for the URL, with the title in EXTRA_TITLE when one is given.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlUtils {

    /** Opens the URL in the browser; a title, when given, names the page. */
    public static void openUrl(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        // If no app can view the URL, startActivity throws ActivityNotFoundException, and this
        // method does not catch it.
        context.startActivity(intent);
    }
}
