/*
 * Wraps scanned text in one of two implicit intents: a web search with the text as the query, or a
 * plain-text send that lets the user pick the receiving app. Neither method starts anything; the
 * caller does that.
 */
package com.ixdelin.mobile.module.common.utils;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

/**
 * Intents for scanned text that is neither a URL nor a voucher.
 */
public class IntentUtils {

    /** Searches for the scanned text. */
    public static Intent createScanIntent(Context context, String content) {
        return new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, content);
    }

    /** Hands the scanned text on as plain text, for the user to choose where. */
    public static Intent createScanResultIntent(Context context, String content) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
    }
}
