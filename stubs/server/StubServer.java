// Stand-in for the wallpaper server, which is not at hand here: serves the files of a data folder
// over HTTP on 127.0.0.1 (a folder's own file is its index.json); "${BASE}" in a JSON file becomes
// the server's base URL. Run: java stubs/server/StubServer.java [port] [data folder]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer {
    public final HttpServer http;
    public final Path root;

    public StubServer(int port, Path root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (Files.isDirectory(file)) file = file.resolve("index.json");
        byte[] body;
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                    : name.endsWith(".gif") ? "image/gif" : "image/png");
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath();
        System.out.println("Serving " + root + " at " + new StubServer(port, root).baseUrl());
    }
}
