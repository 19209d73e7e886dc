/*
 * Part of the shop platform stand-in (see ShopServer): the in-memory state of the platform,
 * loaded from the seed shop file, with the key pairs, customers, carts and orders it keeps.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

class ShopState {

    static final long KEY_PAIR_LIFETIME = 24L * 60 * 60 * 1000;
    static final String SEED = "seed-shop.json";

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    String baseUrl = "";
    final JsonObject seed;
    final Map<String, JsonObject> apps = new LinkedHashMap<>();
    final List<JsonObject> developers = new ArrayList<>();
    /** Key pair data -> session {kind: so|customer, owner, version, expiration}. */
    final Map<String, JsonObject> keyPairs = new HashMap<>();
    /** Access tickets of customers -> customer id. */
    final Map<String, String> tickets = new HashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> pushRegistrations = new ArrayList<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> categories = new ArrayList<>();
    final Map<String, JsonObject> carts = new LinkedHashMap<>();
    /** Owner (customer id or device key) -> open cart id, per app. */
    final Map<String, String> openCarts = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<Integer, List<JsonObject>> reviews = new HashMap<>();
    final List<JsonObject> enquiries = new ArrayList<>();
    final List<JsonObject> appointments = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();

    ShopState(JsonObject seed) {
        this.seed = seed;
        for (JsonObject app : Json.objects(Json.array(seed, "apps"))) {
            apps.put(Json.str(app, "appKey"), app);
        }
        developers.addAll(Json.objects(Json.array(seed, "developers")));
        for (JsonObject category : Json.objects(Json.array(seed, "categories"))) {
            categories.add(category);
        }
        for (JsonObject product : Json.objects(Json.array(seed, "products"))) {
            products.put(Json.integer(product, "id", 0), product);
            for (JsonObject review : Json.objects(Json.array(product, "reviews"))) {
                reviews.computeIfAbsent(Json.integer(product, "id", 0), k -> new ArrayList<>())
                        .add(review);
            }
        }
        for (JsonObject app : apps.values()) {
            for (JsonObject c : Json.objects(Json.array(seed, "customers"))) {
                JsonObject customer = c.deepCopy();
                customer.addProperty("appKey", Json.str(app, "appKey"));
                customer.addProperty("id", String.valueOf(newId()));
                if (!customer.has("addresses")) {
                    customer.add("addresses", new JsonArray());
                }
                for (JsonObject address : Json.objects(Json.array(customer, "addresses"))) {
                    address.addProperty("id", String.valueOf(newId()));
                }
                customer.add("wishlist", new JsonArray());
                customers.put(Json.str(customer, "id"), customer);
            }
        }
    }

    /** The seed file: seed-shop.json on the class path, else beside the working directory. */
    static ShopState fromSeed() {
        try {
            InputStream in = ShopServer.class.getResourceAsStream("/" + SEED);
            if (in == null) {
                Path path = Paths.get("stubs/backend/data", SEED);
                in = Files.newInputStream(Files.exists(path) ? path : Paths.get(SEED));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new ShopState(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the seed shop " + SEED, e);
        }
    }

    int newId() {
        return ++nextId;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ apps

    JsonObject app(String appKey) {
        JsonObject app = appKey == null ? null : apps.get(appKey);
        if (app == null && appKey != null && appKey.lastIndexOf('-') > 0) {
            // a language's own key (see the associated apps): the app of that language
            app = apps.get(appKey.substring(0, appKey.lastIndexOf('-')));
        }
        if (app == null) {
            throw new Fail(10, "Unknown app key: " + appKey);
        }
        return app;
    }

    /**
     * The app a request names by appKey, else the app of its signed-in customer (key pair header) or
     * of its device, else the first app of the path's app type code.
     */
    JsonObject app(Req req) {
        String appKey = req.appKey();
        if (appKey != null && !appKey.isEmpty()) {
            return app(appKey);
        }
        String owner = keyPairOwner(req.header("JM360_KP"), "customer");
        if (owner != null && customers.containsKey(owner)) {
            return app(Json.str(customers.get(owner), "appKey"));
        }
        if (req.deviceKey() != null && devices.containsKey(req.deviceKey())) {
            return app(Json.str(devices.get(req.deviceKey()), "appKey"));
        }
        String code = req.param("type");
        for (JsonObject app : apps.values()) {
            if (code != null && code.equalsIgnoreCase(Json.str(app, "appTypeCode"))) {
                return app;
            }
        }
        throw new Fail(10, "An app key is required");
    }

    /** The app's modules: its own "modules", else the shared modules named by "moduleIds". */
    List<JsonObject> modules(JsonObject app) {
        if (app.has("modules")) {
            return Json.objects(Json.array(app, "modules"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : Json.strings(Json.array(app, "moduleIds"))) {
            for (JsonObject m : Json.objects(Json.array(seed, "modules"))) {
                if (id.equals(Json.str(m, "id"))) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    String currency(JsonObject app) {
        String currency = Json.str(Json.object(app, "settings"), "currency");
        return currency == null ? "EUR" : currency;
    }

    // ------------------------------------------------------------------ key pairs

    JsonObject issueKeyPair(String kind, String owner) {
        JsonObject pair = Json.obj("kind", kind, "owner", owner, "version", "1",
                "data", token(24), "expiration", System.currentTimeMillis() + KEY_PAIR_LIFETIME);
        keyPairs.put(Json.str(pair, "data"), pair);
        return pair;
    }

    /** The owner of a live key pair of the given kind, else null. */
    String keyPairOwner(String data, String kind) {
        JsonObject pair = data == null ? null : keyPairs.get(data);
        if (pair == null || !kind.equals(Json.str(pair, "kind"))) {
            return null;
        }
        if (Json.num(pair, "expiration", 0) < System.currentTimeMillis()) {
            keyPairs.remove(data);
            return null;
        }
        return Json.str(pair, "owner");
    }

    /**
     * The signed-in customer of a request: by the JM360_KP key pair header, else by the ticket
     * (userAuth.authToken or "ticket"). A key pair that is sent but unknown or expired fails.
     */
    JsonObject customer(Req req, boolean required) {
        String kp = req.header("JM360_KP");
        String id = null;
        if (kp != null && !kp.isEmpty()) {
            id = keyPairOwner(kp, "customer");
            if (id == null) {
                throw new Fail(401, "Your session has expired, please sign in again");
            }
        } else {
            JsonObject auth = Json.object(req.json(), "userAuth");
            String ticket = auth != null ? Json.str(auth, "authToken") : null;
            if (ticket == null || ticket.isEmpty()) {
                ticket = req.input("ticket");
            }
            if (ticket != null) {
                id = tickets.get(ticket);
            }
        }
        JsonObject customer = id == null ? null : customers.get(id);
        if (customer == null && required) {
            throw new Fail(401, "Please sign in first");
        }
        return customer;
    }

    JsonObject findCustomer(String appKey, String login) {
        for (JsonObject c : customers.values()) {
            if (appKey.equals(Json.str(c, "appKey")) && login != null
                    && (login.equalsIgnoreCase(Json.str(c, "email"))
                    || login.equalsIgnoreCase(Json.str(c, "username")))) {
                return c;
            }
        }
        return null;
    }

    JsonObject newCustomer(String appKey, String email, String password, String firstName,
            String lastName) {
        if (email == null || email.trim().isEmpty() || !email.contains("@")) {
            throw new Fail(2, "A valid email address is required");
        }
        if (password == null || password.length() < 6) {
            throw new Fail(3, "The password needs at least 6 characters");
        }
        if (findCustomer(appKey, email) != null) {
            throw new Fail(4, "There is already an account with this email address");
        }
        JsonObject c = Json.obj("id", String.valueOf(newId()), "appKey", appKey, "email", email,
                "username", email, "password", password, "firstName", firstName,
                "lastName", lastName);
        c.add("addresses", new JsonArray());
        c.add("wishlist", new JsonArray());
        customers.put(Json.str(c, "id"), c);
        return c;
    }

    JsonObject login(String appKey, String login, String password) {
        JsonObject c = findCustomer(appKey, login);
        if (c == null || !passwordIs(c, password)) {
            throw new Fail(1, "Invalid login or password");
        }
        return c;
    }

    /** A standard shop's app sends the MD5 of the password when it registers the customer. */
    static boolean passwordIs(JsonObject customer, String password) {
        return Json.str(customer, "password").equals(password)
                || Json.str(customer, "password").equalsIgnoreCase(md5(password));
    }

    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new ticket and key pair for the customer: {ticket, keyPair}. */
    JsonObject signIn(JsonObject customer) {
        String ticket = "TGT-" + token(12);
        tickets.put(ticket, Json.str(customer, "id"));
        return Json.obj("ticket", ticket, "keyPair", issueKeyPair("customer", Json.str(customer, "id")));
    }

    void signOut(Req req) {
        String kp = req.header("JM360_KP");
        if (kp != null) {
            keyPairs.remove(kp);
        }
        JsonObject auth = Json.object(req.json(), "userAuth");
        if (auth != null && Json.str(auth, "authToken") != null) {
            tickets.remove(Json.str(auth, "authToken"));
        }
    }

    // ------------------------------------------------------------------ catalogue

    JsonObject product(Object id) {
        JsonObject p = null;
        try {
            p = products.get(Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException ignored) {
            // not a number: unknown product
        }
        if (p == null) {
            throw new Fail(20, "Product not found: " + id);
        }
        return p;
    }

    JsonObject category(int id) {
        for (JsonObject c : categories) {
            if (Json.integer(c, "id", -1) == id) {
                return c;
            }
        }
        return null;
    }

    /** The category and every category below it. */
    List<Integer> categoryAndChildren(int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject c : categories) {
                if (Json.integer(c, "parentId", -1) == ids.get(i)) {
                    ids.add(Json.integer(c, "id", -1));
                }
            }
        }
        return ids;
    }

    boolean inCategory(JsonObject product, int categoryId) {
        List<Integer> ids = categoryAndChildren(categoryId);
        for (JsonElement c : Json.array(product, "categories")) {
            if (ids.contains(c.getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /** The price a customer pays for one unit of a product (or its variant). */
    double unitPrice(JsonObject product, JsonObject variant) {
        if (variant != null && Json.get(variant, "price") != null) {
            return Json.num(variant, "price", 0);
        }
        return Json.get(product, "specialPrice") != null ? Json.num(product, "specialPrice", 0)
                : Json.num(product, "price", 0);
    }

    int stock(JsonObject product, JsonObject variant) {
        return variant != null ? Json.integer(variant, "stock", 0) : Json.integer(product, "stock", 0);
    }

    JsonObject variant(JsonObject product, Object variantId) {
        for (JsonObject v : Json.objects(Json.array(product, "variants"))) {
            if (String.valueOf(variantId).equals(Json.str(v, "id"))) {
                return v;
            }
        }
        return null;
    }

    /** The variant whose option values are all among the chosen value ids. */
    JsonObject variantFor(JsonObject product, java.util.Collection<String> valueIds) {
        for (JsonObject v : Json.objects(Json.array(product, "variants"))) {
            JsonObject options = Json.object(v, "options");
            boolean all = options != null;
            if (options != null) {
                for (Map.Entry<String, JsonElement> e : options.entrySet()) {
                    all &= valueIds.contains(e.getValue().getAsString());
                }
            }
            if (all) {
                return v;
            }
        }
        return null;
    }

    String media(String name) {
        return name == null ? null : name.startsWith("http") ? name : baseUrl + "/media/" + name;
    }

    /** The seed's past orders ("orders": customer email, status, items), placed in each app once the base URL is known. */
    void seedOrders() {
        for (JsonObject app : apps.values()) {
            for (JsonObject o : Json.objects(Json.array(seed, "orders"))) {
                JsonObject c = findCustomer(Json.str(app, "appKey"), Json.str(o, "customer"));
                List<JsonObject> items = new ArrayList<>();
                double subtotal = 0;
                for (JsonObject item : Json.objects(Json.array(o, "items"))) {
                    JsonObject p = product(Json.str(item, "productId"));
                    int qty = Json.integer(item, "quantity", 1);
                    subtotal += unitPrice(p, null) * qty;
                    items.add(CartRoutes.orderItem(this, currency(app), p, null, qty, unitPrice(p, null)));
                }
                double shipping = Json.num(Json.object(Json.object(app, "settings"), "productOrderingSettings"), "shippingFee", 0);
                CartRoutes.newOrder(this, app, "order", Json.str(o, "status"), Json.str(c, "id"), items,
                        new double[]{Json.round(subtotal), 0, shipping, 0, Json.round(subtotal + shipping)});
            }
        }
    }

    JsonObject coupon(String code) {
        for (JsonObject c : Json.objects(Json.array(seed, "coupons"))) {
            if (Json.str(c, "code").equalsIgnoreCase(code == null ? "" : code.trim())) {
                return c;
            }
        }
        return null;
    }
}
