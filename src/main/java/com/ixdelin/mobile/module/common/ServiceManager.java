package com.ixdelin.mobile.module.common;

import android.os.Handler;
import android.os.Looper;

import com.ixdelin.mobile.module.common.utils.AccountUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import chat.ChatService;

/**
 * The IM, support and member services. Each service's unread state is saved for AccountUtils, and
 * its listeners are told of each change later on the main thread, never inside their
 * registration. One listener is kept per IM tag, and one each for support and member.
 */
public class ServiceManager {

    public interface ServiceListener {
        void onResult(boolean ok);
    }

    public static final String IM = "im";
    public static final String SUPPORT = "support";
    public static final String MEMBER = "member";

    private static ServiceManager instance;

    private final Map<String, ServiceListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ServiceManager() {
        ChatService.setUnreadListener(new ChatService.UnreadListener() {
            @Override
            public void onUnreadChanged(String channel, boolean unread) {
                changed(channel, unread);
            }
        });
    }

    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public void openIm() {
        ChatService.open(IM);
    }

    public void openSupport() {
        ChatService.open(SUPPORT);
    }

    public void registerIm(String tag, ServiceListener listener) {
        listeners.put(IM + ":" + tag, listener);
    }

    public void registerSupport(ServiceListener listener) {
        listeners.put(SUPPORT, listener);
    }

    public void registerMember(ServiceListener listener) {
        listeners.put(MEMBER, listener);
    }

    /** The unread state of a service (IM, SUPPORT or MEMBER) changed. */
    public void changed(final String service, final boolean unread) {
        AccountUtils.setRedPoint(App.getContext(), service, unread);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, ServiceListener> entry : new ArrayList<>(listeners.entrySet())) {
                    if (entry.getKey().equals(service) || entry.getKey().startsWith(service + ":")) {
                        entry.getValue().onResult(unread);
                    }
                }
            }
        });
    }
}
