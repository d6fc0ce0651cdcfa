/*
 * Runs the JDK's built-in HttpServer from start() to stop(), with one root handler answering every
 * request; stop(0) closes it without waiting for exchanges still open.
 */
package sheets;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's remote spreadsheet (it can't be had here): on 127.0.0.1 only, GET /{Sheet}
 * serves {dataDir}/{Sheet}.json, shaped {"values": [[header...], [row...], ...]}, and a sheet it
 * lacks gets 404.
 */
public class SheetServer {
    public final HttpServer server;

    public SheetServer(int port, File dataDir) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            String sheet = exchange.getRequestURI().getPath().substring(1);
            File file = new File(dataDir, sheet + ".json");
            if (sheet.contains("/") || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
