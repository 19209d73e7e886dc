/*
 * Part of the shop platform stand-in (see ShopServer): the start path. Developer login and
 * key pairs, the register server, the developer's apps and their languages, app registration
 * and sync (business settings, menu and modules), push registration.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        s.on("POST", "/common/so-login", req -> {
            String user = req.input("username");
            for (JsonObject dev : st.developers) {
                if (Json.str(dev, "username").equalsIgnoreCase(user == null ? "" : user)
                        && Json.str(dev, "password").equals(req.input("password"))) {
                    return soLogin(st, dev);
                }
            }
            throw new Fail(1, "Invalid user name or password");
        });
        s.on("POST", "/common/facebook/so-login", req -> socialLogin(st, req, "facebookId"));
        s.on("POST", "/common/google-plus/so-login", req -> socialLogin(st, req, "googleId"));
        s.on("POST", "/common/so-login/logout", req -> {
            String kp = req.header("JM360_SO_KP");
            if (st.keyPairOwner(kp, "so") == null) {
                throw new Fail(401, "Not signed in");
            }
            st.keyPairs.remove(kp);
            return ShopServer.ok("Signed out");
        });

        // The register server: tells the app which API address to use.
        s.on("POST", "/endpoints", req -> Json.obj("Endpoint", st.baseUrl));

        s.on("POST", "/common/apps/", req -> {
            JsonObject dev = developer(st, req);
            List<JsonObject> list = new ArrayList<>();
            for (String appKey : Json.strings(Json.array(dev, "apps"))) {
                JsonObject app = st.app(appKey);
                list.add(Json.obj("appKey", appKey, "appName", Json.str(app, "appName"),
                        "appIcon", st.media(Json.str(app, "appIcon")),
                        "applicationType", Json.integer(app, "applicationType", 0),
                        "appTypeCode", Json.str(app, "appTypeCode")));
            }
            JsonObject answer = ShopServer.ok("Apps");
            answer.add("appEntityDataList", Json.arr(list));
            return answer;
        });

        s.on("GET", "/common/apps/getAssociated/{key}", req -> {
            JsonObject app = st.app(req.param("key"));
            List<JsonObject> list = new ArrayList<>();
            int order = 0;
            for (JsonObject lang : Json.objects(Json.array(app, "languages"))) {
                String code = Json.str(lang, "language");
                // each language is an associated app: the default one is the app itself, any
                // other has its own key (app key + "-" + language), which picks that language
                list.add(Json.obj("id", Json.str(app, "appKey") + "-" + code, "appKey", Json.bool(lang, "isDefault")
                                ? Json.str(app, "appKey") : Json.str(app, "appKey") + "-" + code, "language", code,
                        "label", Json.str(lang, "label"), "iconUrl", st.media("flag-" + code + ".png"),
                        "isDefault", Json.bool(lang, "isDefault"), "order", order++));
            }
            JsonObject answer = ShopServer.ok("Languages");
            answer.add("associatedApps", Json.arr(list));
            return answer;
        });

        s.on("POST", "/common/register", req -> registerApp(st, req, false));
        s.on("POST", "/common/{type}/register", req -> registerApp(st, req, false));
        s.on("POST", "/common/{type}/sync", req -> registerApp(st, req, true));

        s.on("POST", "/common/{type}/register-push", req -> {
            JsonObject app = st.app(req);
            JsonObject device = device(st, req.deviceKey(), app);
            boolean disabled = Json.bool(req.json(), "disablePushNotification");
            device.addProperty("pushToken", req.input("pushNotificationId"));
            device.addProperty("pushEnabled", !disabled);
            st.pushRegistrations.add(Json.obj("appKey", Json.str(app, "appKey"),
                    "deviceKey", req.deviceKey(), "pushNotificationId", req.input("pushNotificationId"),
                    "senderId", req.input("senderId"), "enabled", !disabled,
                    "at", System.currentTimeMillis()));
            return ShopServer.ok(disabled ? "Push messages turned off" : "Push messages turned on");
        });
    }

    private static JsonObject soLogin(ShopState st, JsonObject dev) {
        JsonObject pair = st.issueKeyPair("so", Json.str(dev, "username"));
        JsonObject answer = ShopServer.ok("Signed in");
        answer.addProperty("soKeypairVersion", Json.str(pair, "version"));
        answer.addProperty("soKeypairData", Json.str(pair, "data"));
        answer.addProperty("soKeypairExpiration", Json.str(pair, "expiration"));
        return answer;
    }

    /**
     * Facebook and Google sign-in run in their SDKs; the platform only matches the account they
     * gave to a developer, by its social id or email address (the app sends the account's email as its social id).
     */
    private static JsonObject socialLogin(ShopState st, Req req, String idField) {
        String socialId = req.input("socialId");
        if (req.input("accessToken") == null || req.input("accessToken").isEmpty()) {
            throw new Fail(1, "No access token");
        }
        for (JsonObject dev : st.developers) {
            if (socialId != null && (socialId.equals(Json.str(dev, idField))
                    || socialId.equalsIgnoreCase(Json.str(dev, "email")))) {
                return soLogin(st, dev);
            }
        }
        throw new Fail(1, "No developer account is linked to this sign-in");
    }

    /** The developer of the request's SO key pair (in the body or the JM360_SO_KP header). */
    static JsonObject developer(ShopState st, Req req) {
        String kp = req.input("soKeypairData");
        if (kp == null || kp.isEmpty()) {
            kp = req.header("JM360_SO_KP");
        }
        String owner = st.keyPairOwner(kp, "so");
        if (owner == null) {
            throw new Fail(401, "Your session has expired, please sign in again");
        }
        for (JsonObject dev : st.developers) {
            if (owner.equals(Json.str(dev, "username"))) {
                return dev;
            }
        }
        throw new Fail(401, "Unknown developer");
    }

    static JsonObject device(ShopState st, String deviceKey, JsonObject app) {
        JsonObject device = deviceKey == null ? null : st.devices.get(deviceKey);
        if (device == null || !Json.str(app, "appKey").equals(Json.str(device, "appKey"))) {
            throw new Fail(11, "Unknown device key, register the app first");
        }
        return device;
    }

    /** Registration (new or known device) and sync: the device key and the app's data. */
    private static JsonObject registerApp(ShopState st, Req req, boolean sync) {
        JsonObject app = st.app(req);
        String type = req.param("type");
        if (type != null && !type.equalsIgnoreCase(Json.str(app, "appTypeCode"))) {
            throw new Fail(12, "The app " + Json.str(app, "appKey") + " is not of type " + type);
        }
        String language = req.input("languageCode");
        if (language == null && req.appKey() != null && !req.appKey().equals(Json.str(app, "appKey"))) {
            language = req.appKey().substring(req.appKey().lastIndexOf('-') + 1);
        }
        boolean known = false;
        for (JsonObject lang : Json.objects(Json.array(app, "languages"))) {
            known |= Json.str(lang, "language").equalsIgnoreCase(language);
        }
        if (!known) {
            language = defaultLanguage(app);
        }
        String deviceKey = req.deviceKey();
        JsonObject device = deviceKey == null ? null : st.devices.get(deviceKey);
        if (sync && device == null) {
            throw new Fail(11, "Unknown device key, register the app first");
        }
        if (device == null || !Json.str(app, "appKey").equals(Json.str(device, "appKey"))) {
            deviceKey = "DK-" + st.newId() + "-" + st.token(6);
            device = Json.obj("deviceKey", deviceKey, "appKey", Json.str(app, "appKey"));
            st.devices.put(deviceKey, device);
        }
        device.addProperty("languageCode", language);
        if (req.input("pushToken") != null) {
            device.addProperty("pushToken", req.input("pushToken"));
        }
        Json.put(device, "fingerprint", Json.object(req.json(), "devicefingerprint"));
        JsonObject answer = ShopServer.ok(sync ? "Synchronised" : "Registered");
        answer.addProperty("deviceKey", deviceKey);
        answer.add("appData", appData(st, app, language));
        return answer;
    }

    static String defaultLanguage(JsonObject app) {
        for (JsonObject lang : Json.objects(Json.array(app, "languages"))) {
            if (Json.bool(lang, "isDefault")) {
                return Json.str(lang, "language");
            }
        }
        return "en";
    }

    /** The app's business settings, menu and modules, in the language asked for. */
    static JsonObject appData(ShopState st, JsonObject app, String language) {
        JsonObject settings = Json.object(app, "settings").deepCopy();
        JsonObject general = Json.object(settings, "generalSettings");
        if (general != null) {
            general.addProperty("languageCode", language);
        }
        JsonObject magento = Json.object(settings, "magentoSettings");
        if (magento != null && (Json.str(magento, "baseUrl") == null || Json.str(magento, "baseUrl").isEmpty())) {
            magento.addProperty("baseUrl", AccountRoutes.shopUrl(st, app));
        }
        for (JsonObject social : Json.objects(magento == null ? new JsonArray() : Json.array(magento, "socialLoginSettings"))) {
            // the seed names a shop's social login page relative to the shop's own site
            if (Json.str(social, "url") != null && !Json.str(social, "url").startsWith("http")) {
                social.addProperty("url", AccountRoutes.shopUrl(st, app) + "/" + Json.str(social, "url"));
            }
        }
        JsonObject themes = Json.object(st.seed, "themes");
        if (themes != null && Json.str(app, "theme") != null) {
            Json.put(settings, "theme", Json.object(themes, Json.str(app, "theme")));
        }
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject module : st.modules(app)) {
            modules.add(module(st, app, module, language));
        }
        return Json.obj("appKey", Json.str(app, "appKey"),
                "applicationType", Json.integer(app, "applicationType", 0),
                "appTypeCode", Json.str(app, "appTypeCode"),
                "appMetadata", item("meta-" + Json.str(app, "appKey"), "APP_METADATA", settings, 0),
                "modules", Json.arr(modules));
    }

    private static JsonObject item(String id, String type, JsonObject data, int position) {
        return Json.obj("_id", id, "type", type, "data", data.toString(), "position", position,
                "changeStatus", 0);
    }

    private static JsonObject module(ShopState st, JsonObject app, JsonObject module, String language) {
        String id = Json.str(module, "id");
        String type = Json.str(module, "moduleType");
        JsonObject names = Json.object(module, "names");
        String name = names != null && Json.str(names, language) != null ? Json.str(names, language)
                : Json.str(module, "moduleName");
        JsonObject meta = Json.object(module, "metaData") == null ? new JsonObject()
                : Json.object(module, "metaData").deepCopy();
        meta.addProperty("id", id);
        meta.addProperty("moduleName", name);
        meta.addProperty("moduleType", type);
        if ("ECOMMERCE_CATALOG".equals(type)) {
            // one root, the module's category (named as the module), above the shop's categories
            int root = Json.integer(module, "rootCategoryId", 0);
            meta.add("categoryTree", Json.arr(List.of(Json.obj("id", root, "name", name,
                    "manufactureCategory", false, "children", categoryTree(st, root)))));
        } else if ("PRODUCT_CATALOG".equals(type) || "PRODUCT_CATALOG_TEXT_BASE".equals(type)) {
            meta.add("rootCategory", photoCategory(st, Json.integer(module, "rootCategoryId", 0)));
        }
        List<JsonObject> items = new ArrayList<>();
        int position = 0;
        JsonArray source = "STORE_LOCATIONS".equals(type) && !module.has("items")
                ? Json.array(st.seed, "locations") : Json.array(module, "items");
        if (type != null && type.startsWith("PRODUCT_CATALOG") && !module.has("items")) {
            source = catalogueItems(st, Json.integer(module, "rootCategoryId", 0));
        }
        List<String> moduleIds = new ArrayList<>();
        st.modules(app).forEach(m -> moduleIds.add(Json.str(m, "id")));
        for (JsonObject data : Json.objects(source)) {
            String target = Json.str(data, "data");
            if (target != null && target.startsWith("LOADMODULE")
                    && !moduleIds.contains(target.substring(10).trim())) {
                continue;
            }
            JsonObject copy = data.deepCopy();
            if (target != null && target.startsWith("WEB ") && !target.contains("://")) {
                // a page of the app's own web shop, named relative to it
                copy.addProperty("data", "WEB " + AccountRoutes.shopUrl(st, app) + "/" + target.substring(4).trim());
            }
            if (target != null && target.startsWith("LOADMODULE") && !copy.has("actionModuleId")) {
                // the platform's menu item names the module it loads, and that module's type
                String targetId = target.substring(10).trim();
                copy.addProperty("actionModuleId", targetId);
                st.modules(app).stream().filter(m -> targetId.equals(Json.str(m, "id"))).findFirst()
                        .ifPresent(m -> copy.addProperty("actionModuleType", Json.str(m, "moduleType")));
            }
            if ("STORE_LOCATIONS".equals(type)) {
                // the app reads a store under these names
                copy.addProperty("locationLat", Json.num(data, "lat", 0));
                copy.addProperty("locationLong", Json.num(data, "lng", 0));
                copy.addProperty("phonenumber", Json.str(data, "phone"));
                copy.addProperty("desc", Json.str(data, "openingHours"));
            }
            items.add(item(id + "-" + position, type, withMedia(st, copy), position++));
        }
        return Json.obj("_id", id, "moduleName", name, "moduleType", type,
                "moduleMetaData", item(id + "-meta", type, withMedia(st, meta), 0),
                "moduleDataItems", Json.arr(items), "changeStatus", 0,
                "enabled", !module.has("enabled") || Json.bool(module, "enabled"));
    }

    /** Turns the relative image names in a tree into addresses on this server. */
    private static JsonObject withMedia(ShopState st, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                withMedia(st, v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        withMedia(st, x.getAsJsonObject());
                    } else if (x.isJsonArray()) {
                        for (JsonElement y : x.getAsJsonArray()) {
                            if (y.isJsonObject()) {
                                withMedia(st, y.getAsJsonObject());
                            }
                        }
                    }
                }
            } else if (v.isJsonPrimitive() && e.getKey().matches("image|imageUrl|photo|screenTitleLogoUrl")
                    && !v.getAsString().isEmpty()) {
                e.setValue(ShopServer.text(st.media(v.getAsString())));
            }
        }
        return o;
    }

    /** The shop's products in the category tree below root, as a photo or text catalogue's items. */
    private static JsonArray catalogueItems(ShopState st, int root) {
        List<Integer> tree = new ArrayList<>(List.of(root));
        for (int i = 0; i < tree.size(); i++) {
            for (JsonObject c : st.categories) {
                if (Json.integer(c, "parentId", 0) == tree.get(i) && Json.integer(c, "id", 0) != root) {
                    tree.add(Json.integer(c, "id", 0));
                }
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject p : st.products.values()) {
            JsonArray cats = Json.array(p, "categories");
            if (cats.asList().stream().anyMatch(cat -> tree.contains(cat.getAsInt()))) {
                int stock = Json.integer(p, "stock", 0);
                items.add(Json.obj("id", Json.integer(p, "id", 0), "title", Json.str(p, "name"),
                        "description", Json.str(p, "description"), "image", Json.str(p, "image"),
                        "price", Json.num(p, "price", 0), "categories", cats, "inStock", stock > 0,
                        "stocklevel", stock, "finalPrice", st.unitPrice(p, null),
                        "special_price", Json.get(p, "specialPrice")));
            }
        }
        return items;
    }

    /** The categories below parent, as {id, name, manufactureCategory, children}. */
    static JsonArray categoryTree(ShopState st, int parent) {
        JsonArray tree = new JsonArray();
        for (JsonObject c : st.categories) {
            if (Json.integer(c, "parentId", 0) == parent) {
                int id = Json.integer(c, "id", 0);
                tree.add(Json.obj("id", id, "name", Json.str(c, "name"),
                        "manufactureCategory", Json.bool(c, "manufactureCategory"),
                        "children", categoryTree(st, id)));
            }
        }
        return tree;
    }

    private static JsonObject photoCategory(ShopState st, int id) {
        JsonObject c = st.category(id);
        JsonArray subs = new JsonArray();
        for (JsonObject child : st.categories) {
            if (Json.integer(child, "parentId", 0) == id) {
                subs.add(photoCategory(st, Json.integer(child, "id", 0)));
            }
        }
        JsonArray products = new JsonArray();
        for (JsonObject p : st.products.values()) {
            for (JsonElement cat : Json.array(p, "categories")) {
                if (cat.getAsInt() == id) {
                    products.add(Json.obj("id", Json.str(p, "id"), "title", Json.str(p, "name"),
                            "description", Json.str(p, "description"),
                            "image", st.media(Json.str(p, "image")), "inStock",
                            Json.integer(p, "stock", 0) > 0));
                }
            }
        }
        return Json.obj("id", String.valueOf(id), "name", c == null ? "Catalogue" : Json.str(c, "name"),
                "photo", c == null ? null : st.media(Json.str(c, "image")),
                "subCategories", subs, "productList", products, "productSize", products.size());
    }
}
