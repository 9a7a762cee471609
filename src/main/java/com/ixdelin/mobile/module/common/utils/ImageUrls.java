/*
 * Builds image URLs: buildImageUrl puts the image_host string in front of a relative path, then
 * getResizedUrl appends width and height query parameters converted from dp to pixels.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixdelin.mobile.module.common.R;

/**
 * Image addresses. Sizes are in dp and asked for in pixels; -1 leaves that side free.
 */
public class ImageUrls {

    /** An image path on the image host (a setting), or a whole URL, at the given size. */
    public static String buildImageUrl(Context context, String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Anything starting with "http", "https" included, counts as a full URL; any other path is
        // appended to the host directly, so the slash between them must come from one of the two.
        String url = path.startsWith("http") ? path : context.getString(R.string.image_host) + path;
        return getResizedUrl(context, url, width, height);
    }

    /** The URL with the pixel size asked for; null for no URL, so only the placeholder shows. */
    public static String getResizedUrl(Context context, String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(url);
        // The first parameter starts with "?", or with "&" when the URL already has a query.
        char separator = url.contains("?") ? '&' : '?';
        if (width > 0) {
            // For example, "a.jpg" with width 100 and height -1 at density 2 gives "a.jpg?w=200".
            builder.append(separator).append("w=").append(DensityUtils.dp2px(context, width));
            separator = '&';
        }
        // A zero or negative size adds nothing, so with both sides left free the URL comes back
        // unchanged.
        if (height > 0) {
            builder.append(separator).append("h=").append(DensityUtils.dp2px(context, height));
        }
        return builder.toString();
    }
}
