/*
 * Robolectric tests of shared helpers: elapsed-time text, cent prices and their coloured spans,
 * image URLs, area names, and BusinessApi's failure path. Most tests call a static helper with the
 * application context and compare the result. Only the last one needs TestBackend running, and it
 * waits for the callback because the request completes asynchronously.
 */
package com.ixdelin.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixdelin.mobile.TestBackend;
import com.ixdelin.mobile.module.business.api.BusinessApi;
import com.ixdelin.mobile.module.common.utils.AreaNames;
import com.ixdelin.mobile.module.common.utils.DensityUtils;
import com.ixdelin.mobile.module.common.utils.ImageUrls;
import com.ixdelin.mobile.module.common.utils.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void elapsedTimeRoundsDownToItsUnit() {
        // The base time is arbitrary. Each pair of checks sits one millisecond either side of a
        // unit boundary: 59,999 ms is still "just now", 60,000 ms is "1 min". 3,599,999 ms rounds
        // down to 59 min, and 86,399,999 ms rounds down to 23 h.
        long now = 1_000_000_000L;
        assertEquals("just now", TimeFormatter.formatElapsed(context, now, now - 59_999));
        // A time in the future also reads as "just now", never as a negative amount.
        assertEquals("just now", TimeFormatter.formatElapsed(context, now, now + 60_000));
        assertEquals("1 min ago", TimeFormatter.formatElapsed(context, now, now - 60_000));
        assertEquals("59 min ago", TimeFormatter.formatElapsed(context, now, now - 3_599_999));
        assertEquals("1 h ago", TimeFormatter.formatElapsed(context, now, now - 3_600_000));
        assertEquals("23 h ago", TimeFormatter.formatElapsed(context, now, now - 86_399_999));
        assertEquals("1 d ago", TimeFormatter.formatElapsed(context, now, now - 86_400_000));
    }

    @Test
    public void pricesAreCentsAndTheirTextIsColoured() {
        // Prices are in cents and always keep two decimals: 5 becomes 0.05, and for -50 the sign
        // is kept even though the whole part is 0.
        assertEquals("12.50", DensityUtils.formatPrice(1250));
        assertEquals("0.05", DensityUtils.formatPrice(5));
        assertEquals("-0.50", DensityUtils.formatPrice(-50));
        // Each amount gets its own span covering the currency sign and the digits, with or without
        // decimals.
        Spanned text = (Spanned) DensityUtils.formatPriceText(context, "from ¥20.00, fee ¥5");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals("¥20.00", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("¥5", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }

    @Test
    public void imageUrlsUseTheHostAndAskForTheSize() {
        // An empty path and a null URL both give null rather than a bare host.
        assertNull(ImageUrls.buildImageUrl(context, "", 40, 40));
        assertNull(ImageUrls.getResizedUrl(context, null, 40, 40));
        // A bare file name is placed under the configured host's images path, and the size is
        // added as w and h.
        assertEquals("http://127.0.0.1:8080/images/a.png?w=40&h=30", ImageUrls.buildImageUrl(context, "a.png", 40, 30));
        assertEquals("https://x/a.png?w=40&h=30", ImageUrls.buildImageUrl(context, "https://x/a.png", 40, 30));
        // A URL that already has a query gets the size appended with &, and a width of -1 leaves
        // out w.
        assertEquals("https://x/a.png?v=1&h=160", ImageUrls.getResizedUrl(context, "https://x/a.png?v=1", -1, 160));
    }

    @Test
    public void areaNamesFallBackToEmpty() {
        assertEquals("Flash sale", AreaNames.getName(context, "home_area_panic"));
        // An unknown key gives an empty string, not null.
        assertEquals("", AreaNames.getName(context, "unknown_area"));
    }

    @Test
    public void backendPathsItDoesNotServeFail() throws Exception {
        TestBackend.start();
        // The callback writes the error here so the waiting thread can read it.
        final Throwable[] failure = new Throwable[1];
        BusinessApi.getInstance().get("missing", Object.class, new BusinessApi.Callback<Object>() {
            @Override
            public void onSuccess(Object ret) {
            }

            @Override
            public void onFail(Throwable t) {
                failure[0] = t;
            }
        });
        TestBackend.waitFor(() -> failure[0] != null);
        // The message is passed as the assertion text, so a failure shows what actually arrived.
        assertTrue(failure[0].getMessage(), failure[0].getMessage().startsWith("HTTP 404"));
    }
}
