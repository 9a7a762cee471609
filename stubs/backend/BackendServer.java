/*
 * Stand-in for the app's backend server, which can't be had here: a plain JDK HTTP server that
 * answers the app's API paths from the JSON files of a data folder.
 *   GET /api/NAME       -> DATA/NAME.json
 *   GET /api/NAME/ID    -> DATA/NAME/ID.json, or null when the folder DATA/NAME has no such file
 *   GET /api/NAME/      -> DATA/NAME/index.json (an empty id)
 * Anything else is 404. Start it with: java stubs/backend/BackendServer.java PORT DATA_FOLDER
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {

    private static final String PREFIX = "/api/";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + PREFIX);
    }

    /** Starts the server on this machine's loopback; port 0 takes a free port. */
    public static HttpServer start(int port, final File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
                byte[] body = answer(dataDir, path);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static byte[] answer(File dataDir, String path) throws IOException {
        File file = new File(dataDir, (path.endsWith("/") ? path + "index" : path) + ".json");
        if (file.isFile()) {
            return Files.readAllBytes(file.toPath());
        }
        File folder = file.getParentFile();
        if (folder.isDirectory() && !folder.equals(dataDir)) {
            return "null".getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }
}
