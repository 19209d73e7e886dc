/*
 * Part of the shop platform stand-in (see ShopServer): the catalogue of the standard, Magento
 * and LightSpeed shops. Product lists with filters, sorting and pages, search, suggestions,
 * barcodes, details, option reloads, related products, look books, reviews and wish lists.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

/**
 * Registers the catalogue routes on the server: each handler reads products, reviews and customer
 * records held in the shared ShopState, builds a Gson answer, and reports problems by throwing
 * Fail with a numeric code. Requests whose type path segment is "bcm" are passed to BcmRoutes for
 * some routes. Product lists are built in two steps: items selects products by category and query,
 * then list applies the brand, price and stock filters, sorts, cuts one page and adds brand and
 * price counts. Product answers grow in layers, with compact as the base, item reshaping it, and
 * full adding the linked ids. The wish-list routes change the customer's stored "wishlist" array
 * in place and hand items to CartRoutes when they are moved to the cart.
 */
final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        s.on("POST", "/ecom/{type}/getproducts", req -> {
            JsonObject answer = list(st, req, items(st, req), true);
            answer.addProperty("lastUpdated", System.currentTimeMillis());
            return answer;
        });
        s.on("POST", "/ecom/{type}/products", req -> {
            if ("bcm".equalsIgnoreCase(req.param("type"))) {
                return BcmRoutes.productList(st, req, false);
            }
            return list(st, req, items(st, req), false);
        });
        s.on("POST", "/ecom/{type}/products/search", req -> {
            if ("bcm".equalsIgnoreCase(req.param("type"))) {
                return BcmRoutes.productList(st, req, true);
            }
            if (req.input("query") == null || req.input("query").trim().isEmpty()) {
                throw new Fail(21, "Enter a search term");
            }
            if ("1".equals(req.input("type"))) { // search type 1: a scanned barcode
                List<JsonObject> found = new ArrayList<>(st.products.values());
                found.removeIf(p -> !matchesCode(p, req.input("query")));
                return list(st, req, found, false);
            }
            return list(st, req, items(st, req), false);
        });
        s.on("POST", "/ecom/{type}/products/barcode-search", req -> {
            String code = req.input("query");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                if (matchesCode(p, code)) {
                    found.add(p);
                }
            }
            if (found.isEmpty()) {
                throw new Fail(22, "No product has the code " + code);
            }
            JsonObject answer = list(st, req, found, false);
            for (JsonObject o : Json.objects(Json.array(answer, "products"))) {
                scannedVariant(st.product(Json.str(o, "_id")), code.trim(), o);
            }
            return answer;
        });
        s.on("POST", "/ecom/{type}/searchsuggestion", req -> {
            String q = lower(req.input("query"));
            Set<String> keywords = new java.util.TreeSet<>();
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                boolean hit = false;
                for (String word : lower(Json.str(p, "name")).split("\\W+")) {
                    if (!q.isEmpty() && word.startsWith(q)) {
                        keywords.add(word);
                        hit = true;
                    }
                }
                if (hit && products.size() < 5) {
                    products.add(compact(st, st.app(req), p));
                }
            }
            JsonObject answer = ShopServer.ok("Suggestions");
            answer.add("keywords", Json.arr(keywords));
            answer.add("products", Json.arr(products));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/details", req -> {
            if ("bcm".equalsIgnoreCase(req.param("type"))) {
                return BcmRoutes.detail(st, st.product(req.input("productId")));
            }
            JsonObject answer = ShopServer.ok("Product");
            answer.add("product", full(st, st.app(req), st.product(req.input("productId"))));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/univeral_link", req -> {
            JsonObject answer = ShopServer.ok("Product");
            answer.add("product", full(st, st.app(req), fromUrl(st, req)));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/universal_links",
                req -> BcmRoutes.detail(st, fromUrl(st, req)));
        s.on("POST", "/ecom/{type}/products/{id}/reload", req -> {
            JsonObject p = st.product(req.param("id"));
            JsonObject selection = Json.object(Json.object(req.json(), "product"), "selection");
            JsonObject variant = st.variantFor(p, chosenValues(selection));
            if (req.input("childProductId") != null && st.variant(p, req.input("childProductId")) != null) {
                variant = st.variant(p, req.input("childProductId"));
            }
            int qty = Math.max(1, Json.integer(selection, "qty", 1));
            double unit = st.unitPrice(p, variant);
            JsonObject item = selection == null ? new JsonObject() : selection.deepCopy();
            item.addProperty("qty", qty);
            item.addProperty("price", unit);
            item.addProperty("discount", 0);
            item.addProperty("totalPrice", Json.round(unit * qty));
            JsonObject product = full(st, st.app(req), p);
            product.addProperty("finalPrice", unit);
            product.addProperty("stocklevel", st.stock(p, variant));
            product.addProperty("inStock", st.stock(p, variant) > 0);
            JsonObject answer = ShopServer.ok("Product");
            answer.add("product", product);
            answer.add("itemSelection", item);
            return answer;
        });
        s.on("GET", "/ecom/{type}/products/{id}/related", req -> linked(st, req, "related"));
        s.on("GET", "/ecom/{type}/products/{id}/up_sell", req -> linked(st, req, "upSell"));
        s.on("GET", "/ecom/{type}/products/{id}/cross_sell", req -> linked(st, req, "crossSell"));
        s.on("GET", "/ecom/{type}/products/lookbooks/{book}/pages/{page}", req -> {
            JsonObject app = st.app(req);
            JsonObject page = lookBookPage(st, app, req.param("book"), req.param("page"));
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement id : Json.array(page, "productIds")) {
                JsonObject p = st.product(id.getAsString());
                products.add("bcm".equalsIgnoreCase(req.param("type"))
                        ? BcmRoutes.product(st, p) : compact(st, app, p));
            }
            JsonObject answer = ShopServer.ok("Look book");
            answer.add("products", Json.arr(products));
            return answer;
        });
        s.on("GET", "/ecom/{type}/products/ids", req -> {
            List<JsonObject> found = new ArrayList<>();
            String ids = req.queryParam("ids");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    found.add(st.product(id.trim()));
                }
            }
            return list(st, req, found, false);
        });
        s.on("POST", "/ecom/{type}/products/ids", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : Json.strings(Json.array(req.json(), "ids"))) {
                found.add(st.product(id));
            }
            return list(st, req, found, false);
        });

        // ---------------------------------------------------------------- reviews
        s.on("GET", "/ecom/{type}/products/{id}/reviews/config", req -> {
            st.product(req.param("id"));
            JsonObject answer = ShopServer.ok("Review settings");
            answer.addProperty("allowGuestReview", true);
            answer.add("reviews", Json.arr(Json.objects(Json.array(st.seed, "reviewFields"))));
            return answer;
        });
        s.on("GET", "/ecom/{type}/products/{id}/reviews", req -> {
            JsonObject p = st.product(req.param("id"));
            List<JsonObject> list = new ArrayList<>();
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject r : reviewsOf(st, p)) {
                List<JsonObject> ratings = new ArrayList<>();
                for (JsonObject rating : Json.objects(Json.array(r, "ratings"))) {
                    double[] sum = sums.computeIfAbsent(Json.str(rating, "code"), k -> new double[2]);
                    sum[0] += Json.num(rating, "value", 0);
                    sum[1]++;
                    ratings.add(rating);
                }
                list.add(Json.obj("id", Json.str(r, "id"), "title", Json.str(r, "title"),
                        "detail", Json.str(r, "detail"), "nickname", Json.str(r, "nickname"),
                        "createdAt", Json.str(r, "createdAt"), "ratings", Json.arr(ratings)));
            }
            List<JsonObject> overviews = new ArrayList<>();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                overviews.add(Json.obj("code", e.getKey(), "label", e.getKey(), "type", "rating",
                        "value", Json.round(e.getValue()[0] / e.getValue()[1])));
            }
            JsonObject answer = ShopServer.ok("Reviews");
            answer.add("overviews", Json.arr(overviews));
            answer.add("reviews", Json.arr(list));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/{id}/reviews", req -> {
            JsonObject p = st.product(req.param("id"));
            JsonObject customer = st.customer(req, false);
            String title = null;
            String detail = null;
            String nickname = customer == null ? null : Json.str(customer, "firstName");
            List<JsonObject> ratings = new ArrayList<>();
            for (JsonObject field : Json.objects(Json.array(req.json(), "reviews"))) {
                String code = Json.str(field, "code");
                String value = Json.str(field, "selected");
                if ("title".equalsIgnoreCase(code)) {
                    title = value;
                } else if ("detail".equalsIgnoreCase(code)) {
                    detail = value;
                } else if ("nickname".equalsIgnoreCase(code)) {
                    nickname = value;
                } else {
                    double v = value != null ? parseDouble(value, 0) : Json.num(field, "value", 0);
                    if (v < 1 || v > 5) {
                        throw new Fail(30, "Give every rating 1 to 5 stars");
                    }
                    ratings.add(Json.obj("code", code, "label", Json.str(field, "label"),
                            "type", Json.str(field, "type"), "value", v));
                }
            }
            if (detail == null || detail.trim().isEmpty()) {
                throw new Fail(31, "Write a review first");
            }
            addReview(st, p, Json.obj("id", String.valueOf(st.newId()), "title", title,
                    "detail", detail, "nickname", nickname == null ? "Guest" : nickname,
                    "createdAt", java.time.LocalDate.now().toString(), "ratings", Json.arr(ratings)));
            return ShopServer.ok("Thank you for your review");
        });
        s.on("GET", "/ecom/{type}/products/{id}/verifiedReviews", req -> {
            JsonObject p = st.product(req.param("id"));
            List<JsonObject> all = reviewsOf(st, p);
            int page = Math.max(1, parseInt(req.queryParam("pageNumber"), 1));
            int size = 10;
            List<JsonObject> list = new ArrayList<>();
            double total = 0;
            for (int i = 0; i < all.size(); i++) {
                int rate = (int) Math.round(average(all.get(i)));
                total += rate;
                if (i >= (page - 1) * size && i < page * size) {
                    list.add(Json.obj("idProduct", Json.integer(p, "id", 0),
                            "idProductAv", Json.str(all.get(i), "id"), "rate", rate,
                            "ratePercent", rate * 20, "comment", Json.str(all.get(i), "detail"),
                            "customerName", Json.str(all.get(i), "nickname"), "helpful", "0",
                            "helpless", "0", "commentDate", millis(Json.str(all.get(i), "createdAt")),
                            "orderDate", millis(Json.str(all.get(i), "createdAt"))));
                }
            }
            JsonObject answer = ShopServer.ok("Reviews");
            answer.add("overview", Json.obj("productId", Json.integer(p, "id", 0),
                    "rate", all.isEmpty() ? 0 : Json.round(total / all.size()),
                    "horodateUpdate", System.currentTimeMillis()));
            answer.add("reviews", Json.arr(list));
            answer.addProperty("numberOfPages", Math.max(1, (all.size() + size - 1) / size));
            answer.addProperty("totalReviewCount", all.size());
            return answer;
        });

        // Review photos (multipart "photo" with appKey and method); the answer names the stored copy.
        ShopServer.Handler upload = req -> {
            st.app(req.form.get("appKey"));
            String name = req.form.get("photo");
            if (name == null || name.isEmpty()) {
                throw new Fail(32, "No photo in the upload");
            }
            String stored = "upload-" + st.newId() + "-" + name.replaceAll("[^\\w.-]", "_");
            return Json.obj("url", st.media(stored), "fileName", stored, "message", "Photo uploaded");
        };
        s.on("POST", "/ecom/{type}/products/{id}/reviews/photos", upload);
        s.on("POST", "/upload/photo", upload);

        // ---------------------------------------------------------------- wish list
        s.on("POST", "/ecom/{type}/accounts/wishlist/get", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject answer = ShopServer.ok("Wish list");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : Json.objects(Json.array(c, "wishlist"))) {
                items.add(wishItem(st, st.app(req), item));
            }
            answer.add("wishList", Json.arr(items));
            return answer;
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/add", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject item = Json.object(req.json(), "item");
            String productId = Json.str(item, "productId");
            st.product(productId);
            JsonObject stored = null;
            for (JsonObject w : Json.objects(Json.array(c, "wishlist"))) {
                if (productId.equals(Json.str(w, "productId"))) {
                    stored = w;
                }
            }
            if (stored == null) {
                stored = Json.obj("itemId", String.valueOf(st.newId()), "productId", productId,
                        "qty", 0, "insertedTime", System.currentTimeMillis());
                Json.array(c, "wishlist").add(stored);
            }
            stored.addProperty("qty", Json.integer(stored, "qty", 0) + Math.max(1, Json.integer(item, "qty", 1)));
            Json.put(stored, "description", Json.str(item, "description"));
            Json.put(stored, "value", Json.object(item, "value"));
            JsonObject answer = ShopServer.ok("Added to your wish list");
            answer.add("item", wishItem(st, st.app(req), stored));
            return answer;
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/remove", req -> {
            JsonObject c = st.customer(req, true);
            removeWish(c, req.input("itemId"));
            return ShopServer.ok("Removed from your wish list");
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/update", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject qties = Json.object(req.json(), "qties");
            JsonObject descriptions = Json.object(req.json(), "descriptions");
            for (JsonObject w : Json.objects(Json.array(c, "wishlist"))) {
                String id = Json.str(w, "itemId");
                if (qties != null && qties.has(id)) {
                    int qty = qties.get(id).getAsInt();
                    if (qty < 1) {
                        throw new Fail(40, "A quantity must be at least 1");
                    }
                    w.addProperty("qty", qty);
                }
                if (descriptions != null && descriptions.has(id)) {
                    w.addProperty("description", descriptions.get(id).getAsString());
                }
            }
            return ShopServer.ok("Wish list updated");
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/updateoptions", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject item = Json.object(req.json(), "item");
            JsonObject w = wish(c, Json.str(item, "itemId"));
            Json.put(w, "value", Json.object(item, "value"));
            if (Json.integer(item, "qty", 0) > 0) {
                w.addProperty("qty", Json.integer(item, "qty", 1));
            }
            return ShopServer.ok("Wish list updated");
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/addtocart", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject items = Json.object(req.json(), "items"); // item id -> the quantity to move
            for (String itemId : items == null ? Set.<String>of() : items.keySet()) {
                JsonObject moved = wish(c, itemId).deepCopy();
                moved.addProperty("qty", items.get(itemId).getAsInt());
                CartRoutes.addWish(st, req, c, moved);
                removeWish(c, itemId);
            }
            return ShopServer.ok("Moved to your cart");
        });
        s.on("POST", "/ecom/{type}/accounts/wishlist/alltocart", req -> {
            JsonObject c = st.customer(req, true);
            for (JsonObject w : Json.objects(Json.array(c, "wishlist"))) {
                CartRoutes.addWish(st, req, c, w);
            }
            c.add("wishlist", new JsonArray());
            return ShopServer.ok("Moved to your cart");
        });
    }

    // ------------------------------------------------------------------ lists

    /** The products a list request asks for: category and search term. */
    private static List<JsonObject> items(ShopState st, Req req) {
        String category = req.input("categoryId");
        String q = lower(req.input("query"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            if (category != null && !category.isEmpty() && !"0".equals(category)
                    && !st.inCategory(p, parseInt(category, -1))) {
                continue;
            }
            if (!q.isEmpty() && !lower(Json.str(p, "name") + " " + Json.str(p, "description")
                    + " " + Json.str(p, "sku") + " " + Json.str(p, "brand")).contains(q)) {
                continue;
            }
            found.add(p);
        }
        return found;
    }

    /** Filters (brand, price "from-to", in_stock), navigation counts, sort and one page. */
    private static JsonObject list(ShopState st, Req req, List<JsonObject> found, boolean full) {
        JsonObject app = st.app(req);
        Map<String, String> filters = new LinkedHashMap<>();
        JsonObject data = Json.object(req.json(), "filtersData");
        if (data != null) {
            data.entrySet().forEach(e -> filters.put(e.getKey(), e.getValue().getAsString()));
        }
        for (JsonObject pair : Json.objects(Json.array(req.json(), "filters2Data"))) {
            String name = Json.str(pair, "name");
            if (name != null) {
                filters.put(name, Json.str(pair, "value"));
            }
        }
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject p : found) {
            if (filters.containsKey("brand") && !filters.get("brand").equalsIgnoreCase(Json.str(p, "brand"))) {
                continue;
            }
            if (filters.containsKey("price")) {
                String[] range = filters.get("price").split("-");
                double price = st.unitPrice(p, null);
                if (price < parseDouble(range[0], 0)
                        || (range.length > 1 && !range[1].isEmpty() && price >= parseDouble(range[1], 0))) {
                    continue;
                }
            }
            if ("1".equals(filters.get("in_stock")) && Json.integer(p, "stock", 0) <= 0) {
                continue;
            }
            filtered.add(p);
        }
        String sortBy = req.input("sortBy") == null ? "position" : req.input("sortBy");
        boolean desc = "desc".equalsIgnoreCase(req.input("sortDirection"));
        Comparator<JsonObject> order = "price".equals(sortBy)
                ? Comparator.comparingDouble(p -> st.unitPrice(p, null))
                : "name".equals(sortBy) ? Comparator.comparing(p -> lower(Json.str(p, "name")))
                : Comparator.comparingInt(p -> Json.integer(p, "id", 0));
        filtered.sort(desc ? order.reversed() : order);
        int size = Math.max(1, parseInt(req.input("pageSize"), 20));
        int last = Math.max(1, (filtered.size() + size - 1) / size);
        int page = Math.min(Math.max(1, parseInt(req.input("pageNumber"), 1)), last);
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(filtered.size(), page * size); i++) {
            out.add(full ? item(st, app, filtered.get(i)) : compact(st, app, filtered.get(i)));
        }
        Map<String, Integer> brands = new LinkedHashMap<>();
        Map<String, Integer> prices = new LinkedHashMap<>();
        for (JsonObject p : found) {
            if (Json.str(p, "brand") != null) {
                brands.merge(Json.str(p, "brand"), 1, Integer::sum);
            }
            int from = (int) (st.unitPrice(p, null) / 25) * 25;
            prices.merge(from + "-" + (from + 25), 1, Integer::sum);
        }
        List<JsonObject> navigations = new ArrayList<>();
        navigations.add(navigation("brand", "Brand", brands));
        navigations.add(navigation("price", "Price", prices));
        List<JsonObject> orders = new ArrayList<>();
        for (String[] o : new String[][]{{"position", "Position"}, {"name", "Name"}, {"price", "Price"}}) {
            orders.add(Json.obj("code", o[0], "label", o[1], "selected", o[0].equals(sortBy)));
        }
        JsonObject answer = ShopServer.ok("Products");
        answer.add("products", Json.arr(out));
        answer.add("navigations", Json.arr(navigations));
        answer.add("sortOpt", Json.obj("currentPageNum", page, "currentPageSize", size,
                "lastPageNum", last, "orders", Json.arr(orders),
                "selectedDirection", desc ? "desc" : "asc", "timeStamp", System.currentTimeMillis()));
        return answer;
    }

    private static JsonObject navigation(String code, String label, Map<String, Integer> counts) {
        List<JsonObject> items = new ArrayList<>();
        counts.forEach((value, count) -> items.add(Json.obj("value", value, "label", value, "count", count)));
        return Json.obj("code", code, "label", label, "type", "list", "items", Json.arr(items));
    }

    private static JsonObject linked(ShopState st, Req req, String field) {
        JsonObject app = st.app(req);
        List<JsonObject> products = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        if ("cart".equals(req.param("id"))) {
            JsonObject cart = CartRoutes.openCart(st, req, app, false);
            for (JsonObject line : cart == null ? new ArrayList<JsonObject>()
                    : Json.objects(Json.array(cart, "lines"))) {
                ids.addAll(Json.strings(Json.array(st.product(Json.str(line, "productId")), field)));
            }
        } else {
            ids.addAll(Json.strings(Json.array(st.product(req.param("id")), field)));
        }
        for (String id : ids) {
            products.add(full(st, app, st.product(id)));
        }
        JsonObject answer = ShopServer.ok("Products");
        answer.add("products", Json.arr(products));
        return answer;
    }

    private static JsonObject fromUrl(ShopState st, Req req) {
        String url = req.input("url") != null ? req.input("url") : req.input("productUrl");
        if (url != null) {
            for (JsonObject p : st.products.values()) {
                if (url.endsWith("/p/" + Json.str(p, "id")) || url.contains("/" + Json.str(p, "urlKey"))) {
                    return p;
                }
            }
        }
        throw new Fail(20, "No product at " + url);
    }

    static JsonObject lookBookPage(ShopState st, JsonObject app, String book, String page) {
        for (JsonObject module : st.modules(app)) {
            if (!"LOOKBOOK".equals(Json.str(module, "moduleType"))) {
                continue;
            }
            for (JsonObject item : Json.objects(Json.array(module, "items"))) {
                if ((book.equals(Json.str(module, "id")) || book.equals(Json.str(item, "pageId")))
                        && page.equals(Json.str(item, "pageId"))) {
                    return item;
                }
            }
        }
        throw new Fail(23, "No look book page " + book + "/" + page);
    }

    static boolean matchesCode(JsonObject p, String code) {
        if (code == null || code.trim().isEmpty()) {
            return false;
        }
        code = code.trim();
        if (code.equals(Json.str(p, "barcode")) || code.equalsIgnoreCase(Json.str(p, "sku"))) {
            return true;
        }
        for (JsonObject v : Json.objects(Json.array(p, "variants"))) {
            if (code.equals(Json.str(v, "barcode")) || code.equalsIgnoreCase(Json.str(v, "sku"))) {
                return true;
            }
        }
        return false;
    }

    /** The code of one variant: its values by option id (variantOptions) and by label (variantTitles). */
    private static void scannedVariant(JsonObject p, String code, JsonObject o) {
        for (JsonObject v : Json.objects(Json.array(p, "variants"))) {
            if (code.equals(Json.str(v, "barcode")) || code.equalsIgnoreCase(Json.str(v, "sku"))) {
                JsonObject ids = new JsonObject();
                JsonObject titles = new JsonObject();
                for (JsonObject option : Json.objects(Json.array(p, "options"))) {
                    String value = Json.str(Json.object(v, "options"), Json.str(option, "code"));
                    for (JsonObject label : Json.objects(Json.array(option, "values"))) {
                        if (Json.str(label, "id").equals(value)) {
                            ids.addProperty(Json.str(option, "id"), value);
                            titles.addProperty(Json.str(option, "label"), Json.str(label, "label"));
                        }
                    }
                }
                o.add("variantOptions", ids);
                o.add("variantTitles", titles);
            }
        }
    }

    // ------------------------------------------------------------------ product shapes

    static JsonObject compact(ShopState st, JsonObject app, JsonObject p) {
        int stock = Json.integer(p, "stock", 0);
        double price = Json.num(p, "price", 0);
        double finalPrice = st.unitPrice(p, null);
        List<JsonObject> reviews = reviewsOf(st, p);
        double rating = 0;
        for (JsonObject r : reviews) {
            rating += average(r);
        }
        JsonObject o = Json.obj("_id", Json.str(p, "id"), "id", Json.integer(p, "id", 0),
                "image", st.media(Json.str(p, "image")), "title", Json.str(p, "name"),
                "description", Json.str(p, "description"), "basePrice", price,
                "finalPrice", finalPrice, "saleable", stock > 0, "available", stock > 0,
                "type", Json.array(p, "variants").size() > 0 ? "configurable" : "simple",
                "priceType", "fixed", "showStockLabel", true, "showPriceLabel", true,
                "productUrl", st.baseUrl + "/p/" + Json.str(p, "id"),
                "hasRequiredOptions", Json.array(p, "options").size() > 0,
                "requiredProductReload", false,
                "stockLevelInfo", Json.obj("label", stock > 0 ? "In stock" : "Out of stock"),
                "review", Json.obj("rating", reviews.isEmpty() ? 0 : Json.round(rating / reviews.size()),
                        "count", reviews.size()),
                "tierPrices", tierPrices(st, app, p));
        if (Json.get(p, "specialPrice") != null) {
            o.addProperty("special_price", Json.num(p, "specialPrice", 0));
        }
        return o;
    }

    static JsonObject item(ShopState st, JsonObject app, JsonObject p) {
        int stock = Json.integer(p, "stock", 0);
        JsonObject o = compact(st, app, p);
        o.remove("review");
        o.remove("stockLevelInfo");
        o.remove("saleable");
        o.remove("requiredProductReload");
        List<String> gallery = new ArrayList<>();
        gallery.add(st.media(Json.str(p, "image")));
        for (String g : Json.strings(Json.array(p, "gallery"))) {
            gallery.add(st.media(g));
        }
        JsonObject category = st.category(Json.array(p, "categories").size() > 0
                ? Json.array(p, "categories").get(0).getAsInt() : -1);
        Json.put(o, "price", Json.num(p, "price", 0));
        Json.put(o, "shortDescHtml", Json.str(p, "description"));
        Json.put(o, "fulldesc", Json.str(p, "longDescription") == null ? Json.str(p, "description")
                : Json.str(p, "longDescription"));
        Json.put(o, "gallery", Json.arr(gallery));
        Json.put(o, "stocklevel", stock);
        Json.put(o, "inStock", stock > 0);
        Json.put(o, "shoppingCartEnabled", true);
        Json.put(o, "priceEnabled", true);
        Json.put(o, "stockEnabled", true);
        Json.put(o, "categories", Json.array(p, "categories"));
        Json.put(o, "externalid", Json.str(p, "sku"));
        Json.put(o, "category", category == null ? null : Json.str(category, "name"));
        List<JsonObject> attributes = new ArrayList<>();
        for (JsonObject option : Json.objects(Json.array(p, "options"))) {
            List<JsonObject> values = new ArrayList<>();
            for (JsonObject v : Json.objects(Json.array(option, "values"))) {
                values.add(Json.obj("id", Json.str(v, "id"), "label", Json.str(v, "label"),
                        "price", Json.num(v, "price", 0), "selected", false));
            }
            attributes.add(Json.obj("id", Json.str(option, "id"), "code", Json.str(option, "code"),
                    "label", Json.str(option, "label"), "valueList", Json.arr(values)));
        }
        List<JsonObject> associated = new ArrayList<>();
        for (JsonObject v : Json.objects(Json.array(p, "variants"))) {
            JsonObject attrs = new JsonObject();
            JsonObject options = Json.object(v, "options");
            if (options != null) {
                for (JsonObject option : Json.objects(Json.array(p, "options"))) {
                    String value = Json.str(options, Json.str(option, "code"));
                    if (value != null) {
                        attrs.addProperty(Json.str(option, "id"), value);
                    }
                }
            }
            associated.add(Json.obj("productId", Json.str(v, "id"), "price", st.unitPrice(p, v),
                    "inStock", st.stock(p, v) > 0, "attributes", attrs));
        }
        Json.put(o, "associatedAttributes", Json.arr(attributes));
        Json.put(o, "associatedProducts", Json.arr(associated));
        Json.put(o, "options", Json.arr(customOptions(p)));
        Json.put(o, "position", Json.integer(p, "id", 0));
        return o;
    }

    /** Free-text and pick options that are not variants ("customOptions" of a product). */
    private static List<JsonObject> customOptions(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject option : Json.objects(Json.array(p, "customOptions"))) {
            List<JsonObject> selections = new ArrayList<>();
            for (JsonObject v : Json.objects(Json.array(option, "values"))) {
                selections.add(Json.obj("id", Json.str(v, "id"), "valueId", Json.str(v, "id"),
                        "name", Json.str(v, "label"), "price", Json.num(v, "price", 0),
                        "priceType", "fixed", "selected", false));
            }
            list.add(Json.obj("optionId", Json.str(option, "id"), "title", Json.str(option, "label"),
                    "inputType", Json.str(option, "inputType"), "required", Json.bool(option, "required"),
                    "selections", Json.arr(selections)));
        }
        return list;
    }

    static JsonObject full(ShopState st, JsonObject app, JsonObject p) {
        JsonObject o = item(st, app, p);
        o.add("relatedProductIds", Json.array(p, "related"));
        o.add("upSellProductIds", Json.array(p, "upSell"));
        return o;
    }

    private static JsonArray tierPrices(ShopState st, JsonObject app, JsonObject p) {
        List<JsonObject> tiers = new ArrayList<>();
        for (JsonObject t : Json.objects(Json.array(p, "tierPrices"))) {
            tiers.add(Json.obj("qty", Json.integer(t, "qty", 1), "price", Json.num(t, "price", 0),
                    "displayPrice", Json.money(st.currency(app), Json.num(t, "price", 0))));
        }
        return Json.arr(tiers);
    }

    static Collection<String> chosenValues(JsonObject selection) {
        Set<String> values = new HashSet<>();
        if (selection == null) {
            return values;
        }
        JsonObject sa = Json.object(selection, "superAttribute");
        if (sa != null) {
            sa.entrySet().forEach(e -> values.add(e.getValue().getAsString()));
        }
        JsonObject options = Json.object(selection, "options");
        if (options != null) {
            options.entrySet().forEach(e -> {
                if (e.getValue().isJsonArray()) {
                    values.addAll(Json.strings(e.getValue().getAsJsonArray()));
                }
            });
        }
        return values;
    }

    // ------------------------------------------------------------------ reviews and wishes

    static List<JsonObject> reviewsOf(ShopState st, JsonObject p) {
        List<JsonObject> list = st.reviews.get(Json.integer(p, "id", 0));
        return list == null ? new ArrayList<>() : list;
    }

    static void addReview(ShopState st, JsonObject p, JsonObject review) {
        st.reviews.computeIfAbsent(Json.integer(p, "id", 0), k -> new ArrayList<>()).add(review);
    }

    /** The start of a day written yyyy-MM-dd, in this machine's zone, as epoch milliseconds. */
    static long millis(String day) {
        return java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

        static double average(JsonObject review) {
        double sum = 0;
        int n = 0;
        for (JsonObject rating : Json.objects(Json.array(review, "ratings"))) {
            sum += Json.num(rating, "value", 0);
            n++;
        }
        return n == 0 ? Json.num(review, "rating", 0) : sum / n;
    }

    private static JsonObject wishItem(ShopState st, JsonObject app, JsonObject w) {
        JsonObject o = w.deepCopy();
        o.remove("productId");
        o.add("product", item(st, app, st.product(Json.str(w, "productId"))));
        return o;
    }

    private static JsonObject wish(JsonObject customer, String itemId) {
        for (JsonObject w : Json.objects(Json.array(customer, "wishlist"))) {
            if (Json.str(w, "itemId").equals(itemId)) {
                return w;
            }
        }
        throw new Fail(41, "This item is not in your wish list");
    }

    private static void removeWish(JsonObject customer, String itemId) {
        JsonArray list = Json.array(customer, "wishlist");
        JsonObject w = wish(customer, itemId);
        list.remove(w);
    }

    // ------------------------------------------------------------------ small parsing

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double parseDouble(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
