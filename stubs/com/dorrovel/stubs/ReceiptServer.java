// Stand-in for the receipt server that common.network.Api posts purchase tokens to (POST
// /app-portal/google/receipt, form fields subscription_id, purchase_token, user_id, debug). The real server can't be
// had, so this small HTTP server keeps every receipt it receives and answers 200. Start it in-process from a test
// (ReceiptServer.start(0) takes a free port) or by hand (main, port argument, default 8080), then point the app at
// it with the Java system property dorrovel.api.url=<getBaseUrl()> (read by common.network.ApiModule; without it the
// app uses the URL the code gives).
package com.dorrovel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReceiptServer {
    public static final String API_URL_PROPERTY = "dorrovel.api.url";
    public static final String RECEIPT_PATH = "/app-portal/google/receipt";

    private final HttpServer server;
    private final List<Map<String, String>> receipts = new CopyOnWriteArrayList<>();

    private ReceiptServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on this machine's loopback address; port 0 takes a free port. */
    public static ReceiptServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReceiptServer receiptServer = new ReceiptServer(httpServer);
        httpServer.createContext(RECEIPT_PATH, receiptServer::handle);
        httpServer.start();
        return receiptServer;
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The value for the dorrovel.api.url property. */
    public String getBaseUrl() { return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/"; }

    /** The form fields of each receipt received so far, oldest first. */
    public List<Map<String, String>> getReceipts() { return Collections.unmodifiableList(new ArrayList<>(receipts)); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!RECEIPT_PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else {
                Map<String, String> fields = parseForm(readBody(exchange.getRequestBody()));
                receipts.add(fields);
                System.out.println("[receipt server] received " + fields);
                exchange.sendResponseHeaders(200, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) out.write(chunk, 0, n);
        return new String(out.toByteArray(), "UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        ReceiptServer receiptServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[receipt server] listening on " + receiptServer.getBaseUrl()
                + " (run the app with -D" + API_URL_PROPERTY + "=" + receiptServer.getBaseUrl() + ")");
    }
}
