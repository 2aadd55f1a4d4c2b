// Stand-in for the Enhydra application server (multiserver), which is not rebuilt here:
// reads multibase.conf, starts the DODS replacement and serves MultibasePresentation.po
// on localhost at the port the conf names (Server.HttpPort, default 9000).
package com.lutris.multiServer;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;
import com.lutris.appserver.server.httpPresentation.HttpPresentationResponse;
import com.lutris.util.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import multibase.presentation.MultibasePresentation;

import org.enhydra.dods.DODS;

public class MultiServer {

    public static void main(String[] args) throws Exception {
        InputStream in = args.length > 0 ? new FileInputStream(args[0])
                                         : MultiServer.class.getResourceAsStream("/multibase.conf");
        if (in == null) {
            throw new IOException("multibase.conf not found on the classpath");
        }
        Config conf;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.ISO_8859_1)) {
            conf = new Config(reader);
        }
        DODS.startup(conf);
        int port = conf.getInt("Server.HttpPort", 9000);
        // The server listens only on the loopback address, so it cannot be reached from other
        // hosts.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/MultibasePresentation.po", MultiServer::runPresentation);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Location", "/MultibasePresentation.po");
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/") ? 302 : 404, -1);
            exchange.close();
        });
        server.start();
        System.out.println("multibase: http://localhost:" + port + "/MultibasePresentation.po");
    }

    private static void runPresentation(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            // Parameters come only from the URL query; a POST body is never read, unlike the
            // Enhydra server, and when a name repeats only its first value is kept.
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (!name.isEmpty()) {
                    params.putIfAbsent(URLDecoder.decode(name, StandardCharsets.ISO_8859_1),
                                       URLDecoder.decode(value, StandardCharsets.ISO_8859_1));
                }
            }
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        HttpPresentationResponse response = new HttpPresentationResponse(page);
        int status = 200;
        String type;
        try {
            new MultibasePresentation().run(
                new HttpPresentationComms(new HttpPresentationRequest(params), response));
            type = response.getContentType();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain; charset=ISO-8859-1";
            page.reset();
            page.write(("Error: " + e).getBytes(StandardCharsets.ISO_8859_1));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, page.size());
        exchange.getResponseBody().write(page.toByteArray());
        exchange.close();
    }
}
