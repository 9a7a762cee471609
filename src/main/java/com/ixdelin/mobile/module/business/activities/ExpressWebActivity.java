/*
 * Shows a parcel-tracking web page for a carrier code and tracking number passed in the intent
 * extras "type" and "id". onCreate reads the extras, sets up the views, then builds the page URL
 * and loads it. initViews must run first because it assigns webView and installs the client that
 * filters ad requests before anything loads.
 */
package com.ixdelin.mobile.module.business.activities;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.widget.ProgressWebView;
import com.ixdelin.mobile.module.common.utils.LogUtils;

public class ExpressWebActivity extends BaseActivity {

    private Toolbar toolbar;
    private ProgressWebView webView;

    private String expressType;
    private String trackingNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbusiness_activity_express_webview);
        expressType = getIntent().getStringExtra("type");
        trackingNumber = getIntent().getStringExtra("id");

        initViews();
        // The extras are joined into the query string as they are, without URL encoding, so a
        // missing extra appears as the text "null".
        String url = "http://m.kuaidi100.com/index_all.html?type=" + expressType + "&postid=" + trackingNumber;
        LogUtils.log("ExpressWebActivity " + url);
        webView.loadUrl(url);
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.activity_express_title));
        setSupportActionBar(toolbar);
        // The up arrow and its navigation listener just finish this screen and return to the
        // caller.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (ProgressWebView) findViewById(R.id.express_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Ad and tracking requests get an empty image response instead of being loaded.
        webView.setWebViewClient(new WebViewClient(){
            // WebView calls this overload on API 21 and above and the String overload below on
            // older versions, so both carry the same filter.
            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String uri = request.getUrl().toString();
                // The match is a plain substring test on the whole URL, query included, so any
                // request whose address contains one of these words is cut off.
                if (uri.contains("baidustatic") || uri.contains("googleads") || uri.contains("baidu") || uri.contains("doubleclick")) {
                    // A null data stream gives WebView a response with no body, so the request
                    // never reaches the network.
                    return new WebResourceResponse("image/png", "UTF-8", null);
                }

                // The base class returns null here, which lets WebView load the request normally.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.log("url  " + url);
                if (url.contains("baidustatic") || url.contains("googleads") || url.contains("baidu") || url.contains("doubleclick")) {
                    return new WebResourceResponse("image/png", "UTF-8", null);
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

}
