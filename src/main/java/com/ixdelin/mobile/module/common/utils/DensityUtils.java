/*
 * Converts dp to pixels and formats prices, both as cent amounts in two-decimal text and as "¥"
 * amounts inside longer text, which get the price colour.
 */
package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixdelin.mobile.module.common.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DensityUtils {

    /**
     * Matches "¥", an optional minus and digits with an optional decimal part, such as "¥12.50" or
     * "¥-3".
     */
    private static final Pattern PRICE = Pattern.compile("¥-?\\d+(\\.\\d+)?");

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Prices are whole cents: 1250 gives "12.50". */
    public static String formatPrice(long cents) {
        // Scale 2 moves the point two places, so the text always has two decimals: 1250 gives
        // 12.50 and -5 gives -0.05.
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** The text with every "¥" amount in the price colour. */
    public static CharSequence formatPriceText(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = PRICE.matcher(text);
        while (matcher.find()) {
            // Each match gets its own span object, because one span cannot cover several ranges.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_price)),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
