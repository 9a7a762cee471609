package com.ixdelin.mobile.module.business.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixdelin.mobile.module.business.R;
import com.ixdelin.mobile.module.business.models.BusinessShop;
import com.ixdelin.mobile.module.common.App;
import com.ixdelin.mobile.module.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's backend. Requests run off the main thread as HTTP GETs against the API base URL, a
 * setting: the api_base_url string, or the api.base.url system property where it is set. The JSON
 * answer is read as the type asked for, and the callback runs on the main thread.
 */
public class BusinessApi {

    public interface Callback<T> {
        /** The answer; null when the backend answers with no object. */
        void onSuccess(T ret);

        /** The request or the reading of its answer failed. */
        void onFail(Throwable t);
    }

    /** A callback that shows a failed request's message. */
    public abstract static class MessageCallback<T> implements Callback<T> {
        private final Context context;

        public MessageCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onFail(Throwable t) {
            LogUtils.showMessage(context, t.getMessage());
        }
    }

    private static final BusinessApi instance = new BusinessApi();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static BusinessApi getInstance() {
        return instance;
    }

    public void getShopInfo(String id, Callback<BusinessShop> callback) {
        get("shops/" + id, BusinessShop.class, callback);
    }

    /** GETs the path under the base URL and reads its JSON answer as the given type. */
    public <T> void get(String path, final Type type, final Callback<T> callback) {
        final String url = System.getProperty("api.base.url", App.getContext().getString(R.string.api_base_url)) + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T ret = request(url, type);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(ret);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e);
                        }
                    });
                }
            }
        }).start();
    }

    private <T> T request(String url, Type type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return gson.fromJson(reader, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
