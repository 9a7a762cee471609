/*
 * Shares one HTTP backend serving the sample data across tests, and lets tests wait for its
 * answers on the Robolectric main looper. start launches the server on the first call and always
 * points the app's base URL at it. waitFor alternates looper time with short real sleeps until a
 * condition holds.
 */
package com.ixdelin.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Test helpers: the backend stand-in on a free port with the sample data, and waiting for its answers. */
public class TestBackend {

    private static HttpServer server;

    /** Points the app at the stand-in, started once for all tests. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is read back below.
            server = BackendServer.start(0, new File("stubs/backend/data"));
        }
        // Set on every call, because a test may point the property somewhere else.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Advances the paused main looper by 20 ms, so posted callbacks and delivered
            // responses run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            // Fails the test with "timed out" once five real seconds have passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep gives the server and network threads time to answer.
            Thread.sleep(10);
        }
    }
}
