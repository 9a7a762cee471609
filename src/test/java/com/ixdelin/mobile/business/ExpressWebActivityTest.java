/*
 * Checks that the express tracking screen loads a page built from the "type" and "id" extras. It
 * also checks that its WebViewClient answers ad requests with an empty response and lets other
 * requests through. Both shouldInterceptRequest overloads are tested: the one taking a URL string,
 * and the one taking a WebResourceRequest, which the request helper builds.
 */
package com.ixdelin.mobile.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.activities.ExpressWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExpressWebActivityTest {

    @Test
    public void loadsTheTrackingPageAndBlocksAds() {
        ExpressWebActivity activity = Robolectric.buildActivity(ExpressWebActivity.class,
                new Intent().putExtra("type", "shunfeng").putExtra("id", "123")).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.express_webview);
        // The id extra goes into the page's postid parameter, after the type.
        assertEquals("http://m.kuaidi100.com/index_all.html?type=shunfeng&postid=123", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "http://pos.baidu.com/ad.js");
        // A blocked request gets an image/png response with no body, so the page receives nothing
        // to show.
        assertEquals("image/png", blocked.getMimeType());
        assertNull(blocked.getData());
        assertNotNull(client.shouldInterceptRequest(webView, request("https://googleads.g.doubleclick.net/x")));
        // null tells the WebView to load the request itself.
        assertNull(client.shouldInterceptRequest(webView, "http://m.kuaidi100.com/app.js"));
        assertNull(client.shouldInterceptRequest(webView, request("http://m.kuaidi100.com/app.js")));
    }

    /**
     * A minimal request in which only the URL varies: a GET, not for the main frame, with no
     * redirect, no gesture and no headers.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
