/*
 * Stand-in for the game's account and payment server, for the example only: it is not that
 * server. Each request is printed (method, path, form body) and answered with the bytes of
 * <replies folder>/<path>.json, read at that moment, or 404 with an empty body where no such file
 * is. Start: java stubs/GameServer.java <port> <replies folder>
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class GameServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path replies = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestMethod() + " " + path + " " + form);
            Path file = replies.resolve(path.substring(1) + ".json").normalize();
            byte[] reply = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("stand-in game server on http://127.0.0.1:" + port + "/, replies from " + replies);
    }
}
