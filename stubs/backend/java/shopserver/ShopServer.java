/*
 * Stand-in for the shop platform's REST server, for running the app and its tests here.
 * The real platform can't be had; this small server answers the paths that RestApiImpl and
 * RestEcomApiImpl call, computing every answer from in-memory state (seeded from
 * seed-shop.json) and the request. Sign-in and payment providers are not rebuilt: where the app
 * needs one of them to answer through this server, it gets plain values made from the state.
 *
 * The app's "server_url" setting holds url(): RestApiImpl and RestEcomApiImpl append the
 * RestfulResource paths ("/common/...", "/ecom/...") to it, and the register server is
 * url() + "/endpoints".
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request as the handlers see it. */
    static class Req {
        String method;
        String path;
        Map<String, String> params = new HashMap<>();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String rawBody = "";
        Map<String, String> form = new LinkedHashMap<>();
        /** Headers of the answer; a "Location" makes it a redirect. */
        Map<String, String> reply = new LinkedHashMap<>();

        String param(String name) {
            return params.get(name);
        }

        String queryParam(String name) {
            return query.get(name);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A body field, else a query parameter, else a form field. */
        String input(String name) {
            String value = Json.str(json(), name);
            if (value == null) {
                value = query.get(name);
            }
            return value != null ? value : form.get(name);
        }

        String appKey() {
            return input("appKey");
        }

        String deviceKey() {
            return input("deviceKey");
        }
    }

    /** A failed request: the answer carries {"error": {code, message}}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex + "/?");
        }
    }

    final ShopState state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    ShopServer(ShopState state) {
        this.state = state;
        CommonRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        AccountRoutes.register(this);
        BcmRoutes.register(this);
        PlaceRoutes.register(this);
        TwitterRoutes.register(this);
        PayPalRoutes.register(this);
    }

    void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** Starts a server on 127.0.0.1 at port (0 picks a free port) with the seed shop. */
    public static ShopServer start(int port) {
        try {
            ShopServer shop = new ShopServer(ShopState.fromSeed());
            shop.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            shop.server.createContext("/", shop::serve);
            shop.server.setExecutor(Executors.newFixedThreadPool(4));
            shop.server.start();
            shop.state.baseUrl = shop.url();
            shop.state.seedOrders();
            return shop;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the shop server", e);
        }
    }

    /** The value for the app's "server_url" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer shop = start(port);
        System.out.println("Shop server stand-in listening on " + shop.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/media/")) {
            serveMedia(exchange);
            return;
        }
        Req req = new Req();
        int status = 200;
        Object answer;
        try {
            req.method = exchange.getRequestMethod().toUpperCase();
            req.path = exchange.getRequestURI().getRawPath();
            parseQuery(exchange.getRequestURI().getRawQuery(), req.query);
            exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            req.rawBody = readAll(exchange.getRequestBody());
            String type = req.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(req.rawBody, req.form);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(req.rawBody, type, req.form);
            } else if (!req.rawBody.trim().isEmpty()) {
                try {
                    req.body = JsonParser.parseString(req.rawBody);
                } catch (RuntimeException e) {
                    throw new Fail(400, "Body is not JSON");
                }
            }
            answer = dispatch(req);
        } catch (Fail f) {
            answer = error(f.code, f.getMessage());
            if (f.code == 404) {
                status = 404;
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = error(500, String.valueOf(e));
            status = 500;
        }
        // a text answer is sent as it is: a page, or text of the type that its handler names
        boolean page = answer instanceof String && ((String) answer).startsWith("<");
        byte[] bytes = (page || answer instanceof String && req.reply.containsKey("Content-Type")
                ? (String) answer : GSON.toJson(answer instanceof JsonElement ? answer
                : GSON.toJsonTree(answer))).getBytes(StandardCharsets.UTF_8);
        if (!req.reply.containsKey("Content-Type")) {
            exchange.getResponseHeaders().add("Content-Type",
                    page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        }
        req.reply.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        if (req.reply.containsKey("Location")) {
            status = 302;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            req.params.clear();
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), decode(m.group(i + 1)));
            }
            synchronized (state) {
                return route.handler.handle(req);
            }
        }
        throw new Fail(404, (pathKnown ? "Method not allowed: " : "No such path: ")
                + req.method + " " + req.path);
    }

    /** Placeholder art: one solid square per name, in a colour made from the name. */
    private static void serveMedia(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(7);
        java.awt.image.BufferedImage image =
                new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("error", error);
        return root;
    }

    /** {"success": {code 0, message, type 0}} plus the given fields. */
    static JsonObject ok(String message) {
        JsonObject success = new JsonObject();
        success.addProperty("code", 0);
        success.addProperty("message", message);
        success.addProperty("type", 0);
        JsonObject root = new JsonObject();
        root.add("success", success);
        return root;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** Text parts of a multipart form; a file part is kept as its file name. */
    private static void parseMultipart(String raw, String type, Map<String, String> into) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        for (String part : raw.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            into.put(name.group(1), file.find() ? file.group(1) : value);
        }
    }
}
