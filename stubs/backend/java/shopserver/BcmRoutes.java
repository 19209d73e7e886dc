/*
 * Part of the shop platform stand-in (see ShopServer): the BigCommerce ("bcm") shop kind.
 * Customers and forms, address book, countries and states, products with options and variants,
 * brands, reviews, carts with consignments and coupons, wish lists, orders and the card payment
 * step. BigCommerce's own payment service is not rebuilt: get-token hands out a token made here
 * and paymentUrl points back at this server, which marks the order paid.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

final class BcmRoutes {

    private BcmRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        // ---------------------------------------------------------------- customers
        s.on("POST", "/ecom/{type}/customer/login", req -> {
            JsonObject app = st.app(req);
            JsonObject c = st.login(Json.str(app, "appKey"), req.input("email"), req.input("password"));
            CartRoutes.mergeGuestCart(st, req, c);
            return loginAnswer(st, c);
        });
        s.on("POST", "/ecom/{type}/customer/register", req -> {
            JsonObject app = st.app(req);
            JsonObject in = Json.object(req.json(), "formFields") != null ? Json.object(req.json(), "formFields") : req.json();
            JsonObject c = st.newCustomer(Json.str(app, "appKey"), first(in, "email"),
                    first(in, "password"), first(in, "firstName", "first_name"),
                    first(in, "lastName", "last_name"));
            Json.put(c, "company", first(in, "company"));
            Json.put(c, "phone", first(in, "phone"));
            return ShopServer.ok("Your account is created, you can sign in now");
        });
        s.on("PUT", "/ecom/{type}/customer/edit", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject in = Json.object(req.json(), "formFields") != null ? Json.object(req.json(), "formFields") : req.json();
            String password = first(in, "password");
            // the form comes back with the password it showed: only a new one is a change
            if (password != null && !password.isEmpty() && !password.equals(Json.str(c, "password"))) {
                if (!Json.str(c, "password").equals(first(in, "currentPassword", "current_password"))) {
                    throw new Fail(6, "The current password is wrong");
                }
                if (password.length() < 6) {
                    throw new Fail(3, "The password needs at least 6 characters");
                }
                c.addProperty("password", password);
            }
            for (String[] f : new String[][]{{"firstName", "first_name"}, {"lastName", "last_name"},
                    {"company", "company"}, {"phone", "phone"}}) {
                Json.put(c, f[0], first(in, f[0], f[1]));
            }
            String email = first(in, "email");
            if (email != null && !email.equalsIgnoreCase(Json.str(c, "email"))) {
                if (st.findCustomer(Json.str(c, "appKey"), email) != null) {
                    throw new Fail(4, "There is already an account with this email address");
                }
                c.addProperty("email", email);
            }
            JsonObject answer = ShopServer.ok("Profile saved");
            answer.add("customer", bcmUser(c, null));
            return answer;
        });
        s.on("GET", "/ecom/bcm/customer/signup-form", req -> form(st, req, "bcmSignUpForm", null));
        s.on("GET", "/ecom/bcm/address/form", req -> form(st, req, "bcmAddressForm", null));
        s.on("GET", "/ecom/bcm/address/form/{id}", req -> form(st, req, "bcmAddressForm", req.param("id")));
        s.on("POST", "/ecom/bcm/customer/forgot-password", req -> {
            JsonObject app = st.app(req);
            JsonObject c = st.findCustomer(Json.str(app, "appKey"), req.input("email"));
            if (c == null) {
                throw new Fail(5, "There is no account with this email address");
            }
            c.addProperty("resetCode", st.token(6));
            return ShopServer.ok("We sent you an email to reset your password");
        });
        s.on("POST", "/ecom/{type}/customer/logout", req -> {
            st.customer(req, true);
            st.signOut(req);
            return ShopServer.ok("Signed out");
        });
        s.on("POST", "/ecom/{type}/customer/countries", req -> {
            List<JsonObject> list = new ArrayList<>();
            int id = 0;
            for (JsonObject country : Json.objects(Json.array(st.seed, "countries"))) {
                list.add(Json.obj("id", ++id, "country", Json.str(country, "name"),
                        "countryIso2", Json.str(country, "id"), "countryIso3", Json.str(country, "iso3")));
            }
            JsonObject answer = ShopServer.ok("Countries");
            answer.add("countries", Json.arr(list));
            return answer;
        });
        s.on("POST", "/ecom/{type}/customer/states/{country}", req -> {
            List<JsonObject> list = new ArrayList<>();
            int index = 0;
            for (JsonObject country : Json.objects(Json.array(st.seed, "countries"))) {
                index++;
                String wanted = req.param("country");
                if (wanted.equals(String.valueOf(index)) || wanted.equalsIgnoreCase(Json.str(country, "id"))
                        || wanted.equalsIgnoreCase(Json.str(country, "iso3"))) {
                    for (JsonObject r : Json.objects(Json.array(country, "regions"))) {
                        list.add(Json.obj("id", CatalogRoutes.parseInt(Json.str(r, "id"), 0),
                                "state", Json.str(r, "name"), "stateAbbreviation", Json.str(r, "code"),
                                "countryId", index));
                    }
                }
            }
            JsonObject answer = ShopServer.ok("States");
            answer.add("states", Json.arr(list));
            return answer;
        });

        // ---------------------------------------------------------------- addresses
        s.on("POST", "/ecom/{type}/address/add", req -> {
            JsonObject c = st.customer(req, true);
            AccountRoutes.addAddress(st, c, AccountRoutes.normalize(addressIn(req)));
            return ShopServer.ok("Address saved");
        });
        s.on("PUT", "/ecom/{type}/address/edit/{id}", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject a = AccountRoutes.address(c, req.param("id"));
            AccountRoutes.normalize(addressIn(req)).entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            return ShopServer.ok("Address saved");
        });
        s.on("DELETE", "/ecom/{type}/address/delete/{id}", req -> {
            JsonObject c = st.customer(req, true);
            Json.array(c, "addresses").remove(AccountRoutes.address(c, req.param("id")));
            return ShopServer.ok("Address deleted");
        });
        s.on("POST", "/ecom/{type}/address/list", req -> {
            JsonObject c = st.customer(req, true);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
                list.add(bcmAddress(st, a));
            }
            JsonObject answer = ShopServer.ok("Addresses");
            answer.add("list", Json.arr(list));
            return answer;
        });

        // ---------------------------------------------------------------- products
        s.on("POST", "/ecom/bcm/products/searchBarCode", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                if (CatalogRoutes.matchesCode(p, req.input("upc"))) {
                    found.add(p);
                }
            }
            if (found.isEmpty()) {
                throw new Fail(22, "No product has the code " + req.input("upc"));
            }
            return page(st, req, found);
        });
        s.on("GET", "/ecom/bcm/products/brands", req -> {
            List<JsonObject> brands = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (JsonObject p : st.products.values()) {
                if (Json.str(p, "brand") != null && seen.add(Json.integer(p, "brandId", 0))) {
                    brands.add(Json.obj("id", Json.integer(p, "brandId", 0), "name", Json.str(p, "brand"),
                            "imageUrl", st.media("brand-" + Json.integer(p, "brandId", 0) + ".png")));
                }
            }
            JsonObject answer = ShopServer.ok("Brands");
            answer.add("brands", Json.arr(brands));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/reviews", req -> {
            JsonObject p = st.product(req.input("productId"));
            List<JsonObject> all = CatalogRoutes.reviewsOf(st, p);
            int size = Math.max(1, Json.integer(req.json(), "pageSize", 10));
            int pageNum = Math.max(1, Json.integer(req.json(), "pageNum", 1));
            List<JsonObject> list = new ArrayList<>();
            for (int i = (pageNum - 1) * size; i < Math.min(all.size(), pageNum * size); i++) {
                JsonObject r = all.get(i);
                list.add(Json.obj("id", CatalogRoutes.parseInt(Json.str(r, "id"), i),
                        "productId", Json.integer(p, "id", 0), "title", Json.str(r, "title"),
                        "text", Json.str(r, "detail"), "status", "approved",
                        "rating", (int) Math.round(CatalogRoutes.average(r)),
                        "name", Json.str(r, "nickname"), "dateCreated", Json.str(r, "createdAt"),
                        "dateReviewed", Json.str(r, "createdAt")));
            }
            JsonObject answer = ShopServer.ok("Reviews");
            answer.add("productReviews", Json.arr(list));
            return answer;
        });
        s.on("POST", "/ecom/{type}/products/review", req -> {
            JsonObject p = st.product(req.input("productId"));
            JsonObject r = Json.object(req.json(), "productReview");
            int rating = Json.integer(r, "rating", 0);
            if (rating < 1 || rating > 5) {
                throw new Fail(30, "Give 1 to 5 stars");
            }
            if (Json.str(r, "text") == null || Json.str(r, "text").trim().isEmpty()) {
                throw new Fail(31, "Write a review first");
            }
            CatalogRoutes.addReview(st, p, Json.obj("id", String.valueOf(st.newId()),
                    "title", Json.str(r, "title"), "detail", Json.str(r, "text"),
                    "nickname", Json.str(r, "name"), "createdAt", java.time.LocalDate.now().toString(),
                    "ratings", Json.arr(List.of(Json.obj("code", "ratings", "type", "radio", "value", rating)))));
            return ShopServer.ok("Thank you for your review");
        });

        // ---------------------------------------------------------------- cart
        s.on("POST", "/ecom/{type}/carts/create", req -> {
            JsonObject app = st.app(req);
            JsonObject cart = CartRoutes.openCart(st, req, app, true);
            addItems(st, cart, Json.objects(Json.array(req.json(), "lineItems")));
            return cartAnswer(st, cart);
        });
        s.on("GET", "/ecom/{type}/carts", req -> { // no open cart of that id (none yet, or it became an order): no cart
            JsonObject cart = st.carts.get(req.queryParam("cartId"));
            return cart == null || Json.get(cart, "orderId") != null ? ShopServer.ok("No cart")
                    : cartAnswer(st, bcmCart(st, req, req.queryParam("cartId")));
        });
        s.on("GET", "/ecom/{type}/carts/count", req -> {
            JsonObject cart = st.carts.get(req.queryParam("cartId"));
            JsonObject answer = ShopServer.ok("Count");
            answer.addProperty("count", cart == null || Json.get(cart, "orderId") != null ? 0
                    : CartRoutes.count(bcmCart(st, req, req.queryParam("cartId"))));
            return answer;
        });
        s.on("GET", "/ecom/{type}/carts/redirectUrls", req -> {
            JsonObject cart = bcmCart(st, req, req.queryParam("cartId"));
            JsonObject answer = ShopServer.ok("Urls");
            answer.addProperty("checkoutUrl", st.baseUrl + "/ecom/bcm/payment/order-review/"
                    + Json.str(cart, "appKey") + "/" + req.deviceKey() + "/cart-" + Json.str(cart, "id")
                    + "?paymentMethod=web");
            answer.addProperty("cartUrl", st.baseUrl + "/cart/" + Json.str(cart, "id"));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/{cart}/items", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            addItems(st, cart, Json.objects(Json.array(req.json(), "lineItems")));
            return cartAnswer(st, cart);
        });
        ShopServer.Handler update = req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            JsonObject line = line(cart, req.param("item"));
            JsonObject item = Json.object(req.json(), "lineItem");
            if (Json.integer(item, "productId", 0) != 0 && (Json.integer(item, "variantId", 0) != 0
                    || Json.object(item, "optionSelections") != null)) {
                Json.array(cart, "lines").remove(line);
                addItems(st, cart, List.of(item));
            } else {
                CartRoutes.setQty(st, line, Json.integer(item, "quantity", 0));
            }
            return cartAnswer(st, cart);
        };
        s.on("PUT", "/ecom/{type}/carts/{cart}/items/{item}", update);
        s.on("PUT", "/ecom/{type}/carts/{cart}/items/{item}/qty", update);
        s.on("DELETE", "/ecom/{type}/carts/{cart}/items/{item}", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            Json.array(cart, "lines").remove(line(cart, req.param("item")));
            return cartAnswer(st, cart);
        });
        s.on("POST", "/ecom/bcm/carts/{cart}/coupon", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            CartRoutes.applyCoupon(st, cart, req.input("couponCode"));
            return cartAnswer(st, cart);
        });
        s.on("DELETE", "/ecom/bcm/carts/{cart}/coupon/{code}", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            if (!req.param("code").equalsIgnoreCase(Json.str(cart, "couponCode"))) {
                throw new Fail(51, "This coupon is not on the cart");
            }
            cart.remove("couponCode");
            return cartAnswer(st, cart);
        });
        s.on("POST", "/ecom/bcm/carts/{cart}/address", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            JsonObject address;
            if (Json.object(req.json(), "address") == null && req.input("addressId") != null && !req.input("addressId").isEmpty()) {
                address = AccountRoutes.address(st.customer(req, true), req.input("addressId")).deepCopy();
            } else {
                address = AccountRoutes.normalize(Json.object(req.json(), "address"));
            }
            // the app names the address's part ("billing" or "shipping") in addressId
            address.addProperty("mode", "billing".equalsIgnoreCase(req.input("addressId")) ? "billing" : "shipping");
            CartRoutes.setAddress(cart, address, null);
            return cartAnswer(st, cart);
        });
        s.on("PUT", "/ecom/bcm/carts/{cart}/consignments/{consignment}", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            if (!("cons-" + Json.str(cart, "id")).equals(req.param("consignment"))) {
                throw new Fail(63, "No such consignment");
            }
            CartRoutes.chooseShipping(st, cart, req.input("shippingOptionId"));
            return cartAnswer(st, cart);
        });

        // ---------------------------------------------------------------- wish lists
        s.on("GET", "/ecom/bcm/wishlists", req -> {
            JsonObject c = st.customer(req, true);
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> all = Json.objects(Json.array(c, "wishlist"));
            int size = Math.max(1, CatalogRoutes.parseInt(req.queryParam("pageSize"), 20));
            int pageNum = Math.max(1, CatalogRoutes.parseInt(req.queryParam("pageNumber"), 1));
            for (int i = (pageNum - 1) * size; i < Math.min(all.size(), pageNum * size); i++) {
                JsonObject w = all.get(i);
                items.add(Json.obj("id", CatalogRoutes.parseInt(Json.str(w, "itemId"), 0),
                        "productId", Json.str(w, "productId"), "variantId", Json.str(w, "variantId"),
                        "quantity", Json.integer(w, "qty", 1),
                        "optionSelections", Json.array(w, "optionSelections"),
                        "modifierSelections", Json.array(w, "modifierSelections"),
                        "product", product(st, st.product(Json.str(w, "productId")))));
            }
            JsonObject answer = ShopServer.ok("Wish list");
            answer.add("wishList", Json.arr(List.of(Json.obj("id", wishListId(c),
                    "customerId", Json.str(c, "id"), "name", "Mobile Wishlist", "isPublic", false,
                    "items", Json.arr(items)))));
            return answer;
        });
        s.on("GET", "/ecom/bcm/wishlists/count", req -> {
            JsonObject answer = ShopServer.ok("Count");
            answer.addProperty("count", Json.array(st.customer(req, true), "wishlist").size());
            return answer;
        });
        s.on("POST", "/ecom/bcm/wishlists/add", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject last = null;
            for (JsonObject item : Json.objects(Json.array(req.json(), "items"))) {
                st.product(Json.str(item, "productId"));
                last = Json.obj("itemId", String.valueOf(st.newId()), "productId", Json.str(item, "productId"),
                        "qty", Math.max(1, Json.integer(item, "quantity", 1)),
                        "optionSelections", Json.array(item, "optionSelections"),
                        "modifierSelections", Json.array(item, "modifierSelections"),
                        "insertedTime", System.currentTimeMillis());
                Json.array(c, "wishlist").add(last);
            }
            if (last == null) {
                throw new Fail(54, "Nothing to add");
            }
            JsonObject answer = ShopServer.ok("Added to your wish list");
            answer.add("wishListItem", Json.obj("id", CatalogRoutes.parseInt(Json.str(last, "itemId"), 0),
                    "productId", Json.integer(last, "productId", 0), "quantity", Json.integer(last, "qty", 1),
                    "optionSelections", Json.array(last, "optionSelections")));
            return answer;
        });
        s.on("PUT", "/ecom/bcm/wishlists/{id}", req -> {
            JsonObject c = st.customer(req, true);
            checkWishList(c, req.param("id"));
            for (JsonObject item : Json.objects(Json.array(req.json(), "items"))) {
                JsonObject w = wish(c, Json.str(item, "id"));
                if (Json.integer(item, "quantity", 0) < 1) {
                    throw new Fail(40, "A quantity must be at least 1");
                }
                w.addProperty("qty", Json.integer(item, "quantity", 1));
                Json.put(w, "optionSelections", Json.get(item, "optionSelections"));
                Json.put(w, "modifierSelections", Json.get(item, "modifierSelections"));
            }
            return ShopServer.ok("Wish list updated");
        });
        s.on("DELETE", "/ecom/bcm/wishlists/{id}/items/{item}", req -> {
            JsonObject c = st.customer(req, true);
            checkWishList(c, req.param("id"));
            Json.array(c, "wishlist").remove(wish(c, req.param("item")));
            return ShopServer.ok("Removed from your wish list");
        });

        // ---------------------------------------------------------------- orders and payment
        s.on("POST", "/ecom/bcm/order/list", req -> {
            JsonObject c = st.customer(req, true);
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> all = CartRoutes.ordersOf(st, c, "order");
            int pageNum = Math.max(1, Json.integer(req.json(), "pageNumber", 1));
            int pageSize = Math.max(1, Json.integer(req.json(), "pageSize", 10));
            for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
                JsonObject o = all.get(i);
                list.add(Json.obj("id", Json.integer(o, "id", 0), "status", Json.str(o, "status"),
                        "dateCreated", Json.str(o, "createdAt"), "defaultCurrencyCode", Json.str(o, "currencyCode"),
                        "totalIncTax", Json.num(o, "grandTotal", 0), "displayPrice", Json.str(o, "displayGrandTotal")));
            }
            JsonObject answer = ShopServer.ok("Orders");
            answer.add("list", Json.arr(list));
            return answer;
        });
        s.on("POST", "/ecom/bcm/order/get/{id}", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject o = CartRoutes.orderById(st, req.param("id"));
            if (!Json.str(c, "id").equals(Json.str(o, "customerId"))) {
                throw new Fail(403, "This order belongs to someone else");
            }
            String cur = Json.str(o, "currencyCode");
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject item : Json.objects(Json.array(o, "items"))) {
                JsonObject p = product(st, st.product(Json.str(item, "productId")));
                p.addProperty("quantity", Json.integer(item, "quantity", 1));
                p.addProperty("calculatedPrice", Json.num(item, "price", 0));
                products.add(p);
            }
            JsonObject answer = ShopServer.ok("Order");
            answer.add("item", Json.obj("id", Json.integer(o, "id", 0), "status", Json.str(o, "status"),
                    "dateCreated", Json.str(o, "createdAt"), "currencyCode", cur,
                    "subtotalIncTax", Json.num(o, "subtotal", 0), "shippingCostIncTax", Json.num(o, "shippingAmount", 0),
                    "handlingCostIncTax", 0, "discountAmount", 0, "couponDiscount", Json.num(o, "discountAmount", 0),
                    "totalIncTax", Json.num(o, "grandTotal", 0),
                    "displaySubtotalPrice", Json.money(cur, Json.num(o, "subtotal", 0)),
                    "displayShippingPrice", Json.money(cur, Json.num(o, "shippingAmount", 0)),
                    "displayDiscountPrice", Json.money(cur, 0),
                    "displayCouponDiscountPrice", Json.money(cur, Json.num(o, "discountAmount", 0)),
                    "displayGrandTotalPrice", Json.str(o, "displayGrandTotal"),
                    "products", Json.arr(products), "billingAddress", Json.get(o, "bcmBillingAddress")));
            return answer;
        });
        s.on("POST", "/ecom/bcm/payment/mobile-place-order/{cart}/{site}", req -> {
            JsonObject cart = bcmCart(st, req, req.param("cart"));
            if (Json.array(cart, "addresses").size() == 0) {
                throw new Fail(60, "Choose an address first");
            }
            JsonObject address = mode(cart, "billing") != null ? mode(cart, "billing") : mode(cart, "shipping");
            JsonObject o = CartRoutes.placeOrder(st, st.app(Json.str(cart, "appKey")), cart, "pending");
            o.add("bcmBillingAddress", bcmAddress(st, address));
            JsonObject answer = ShopServer.ok("Order placed");
            answer.add("item", Json.obj("id", Json.integer(o, "id", 0), "status", "pending",
                    "total", Json.num(o, "grandTotal", 0)));
            return answer;
        });
        ShopServer.Handler paymentToken = req -> {
            JsonObject o = myOrder(st, req, req.queryParam("orderId"));
            String token = "bcpat_" + st.token(12);
            o.addProperty("paymentToken", token);
            JsonObject answer = ShopServer.ok("Token");
            answer.addProperty("bigcomPaymentToken", token);
            answer.addProperty("paymentUrl", st.baseUrl + "/bcm-payments/payments");
            answer.addProperty("paymentMethodId", "bc.card");
            return answer;
        };
        s.on("GET", "/ecom/bcm/payment/get-token", paymentToken);
        // The card screen's GET also writes a body, which makes HttpURLConnection send it as POST.
        s.on("POST", "/ecom/bcm/payment/get-token", paymentToken);
        // The card payment the app sends with the token (in place of BigCommerce's service).
        s.on("POST", "/bcm-payments/payments", req -> {
            String auth = req.header("Authorization");
            for (JsonObject o : st.orders) {
                if (auth != null && auth.equals("PAT " + Json.str(o, "paymentToken"))) {
                    JsonObject card = Json.object(Json.object(req.json(), "payment"), "instrument");
                    String number = Json.str(card, "number") == null ? "" : Json.str(card, "number").replace(" ", "");
                    // In this stub the card is only checked for at least 12 digits and a valid
                    // Luhn sum, and nothing is charged. BigCommerce's Payments API instead passes
                    // the card to the store's payment gateway, which decides whether it is
                    // approved.
                    if (number.length() < 12 || !luhn(number)) {
                        return Json.obj("title", "The card was declined",
                                "data", Json.obj("status", "declined", "id", "pay_" + st.token(6)));
                    }
                    o.addProperty("status", "processing");
                    o.addProperty("cardholderName", Json.str(card, "cardholder_name"));
                    o.remove("paymentToken");
                    return Json.obj("data", Json.obj("status", "success", "id", "pay_" + st.token(6)));
                }
            }
            throw new Fail(401, "Unknown payment access token");
        });
        s.on("POST", "/ecom/bcm/payment/pay-order", req -> {
            JsonObject o = myOrder(st, req, req.input("orderId"));
            if (req.input("paymentToken") == null) {
                throw new Fail(62, "No payment token");
            }
            o.addProperty("status", "processing");
            o.addProperty("cardLastFour", req.input("lastFourDigit"));
            return ShopServer.ok("Order paid");
        });
        s.on("POST", "/ecom/bcm/payment/cancel-order", req -> {
            JsonObject o = myOrder(st, req, req.input("orderId"));
            if (!"pending".equals(Json.str(o, "status"))) {
                throw new Fail(61, "Only a pending order can be cancelled");
            }
            o.addProperty("status", "canceled");
            return ShopServer.ok("Order cancelled");
        });
        s.on("GET", "/ecom/bcm/payment/order-review/{app}/{device}/{order}", req ->
                "<html><body><h1>Order review</h1><p>Order " + req.param("order") + ", paid by "
                        + req.queryParam("paymentMethod") + ".</p></body></html>");
    }

    // ------------------------------------------------------------------ products

    static JsonObject productList(ShopState st, Req req, boolean search) {
        String category = req.input("categoryId");
        String q = CatalogRoutes.lower(req.input("query"));
        if (search && q.isEmpty()) {
            throw new Fail(21, "Enter a search term");
        }
        List<String> brands = Json.strings(Json.array(req.json(), "brandIds"));
        JsonObject filters = Json.object(req.json(), "filters");
        List<String> chosen = filters == null ? List.of() : Json.strings(Json.array(filters, "brand"));
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        Map<String, String> names = new java.util.HashMap<>();
        JsonObject priceFilter = Json.object(req.json(), "priceFilter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            if (category != null && !category.isEmpty() && !"0".equals(category)
                    && !st.inCategory(p, CatalogRoutes.parseInt(category, -1))) {
                continue;
            }
            if (!q.isEmpty() && !CatalogRoutes.lower(Json.str(p, "name") + " " + Json.str(p, "description")
                    + " " + Json.str(p, "sku")).contains(q)) {
                continue;
            }
            if (!brands.isEmpty() && !brands.contains(String.valueOf(Json.integer(p, "brandId", 0)))) {
                continue;
            }
            String brand = String.valueOf(Json.integer(p, "brandId", 0));
            if (Json.str(p, "brand") != null) { // the brand filter offers the brands of the products asked for
                counts.merge(brand, 1, Integer::sum);
                names.put(brand, Json.str(p, "brand"));
            }
            if (!chosen.isEmpty() && !chosen.contains(brand)) {
                continue;
            }
            double price = st.unitPrice(p, null);
            if (priceFilter != null && Json.num(priceFilter, "maxPrice", 0) > 0
                    && (price < Json.num(priceFilter, "minPrice", 0) || price > Json.num(priceFilter, "maxPrice", 0))) {
                continue;
            }
            found.add(p);
        }
        List<JsonObject> items = new ArrayList<>();
        counts.forEach((id, count) -> items.add(Json.obj("value", id, "label", names.get(id), "count", count)));
        JsonObject answer = page(st, req, found);
        answer.add("filters", Json.arr(List.of(Json.obj("code", "brand", "label", "Brand", "type", "list",
                "items", Json.arr(items)))));
        return answer;
    }

    private static JsonObject page(ShopState st, Req req, List<JsonObject> found) {
        String sortBy = req.input("sortBy") == null ? "id" : req.input("sortBy");
        Comparator<JsonObject> order = "price".equals(sortBy) ? Comparator.comparingDouble(p -> st.unitPrice(p, null))
                : "name".equals(sortBy) ? Comparator.comparing(p -> CatalogRoutes.lower(Json.str(p, "name")))
                : Comparator.comparingInt(p -> Json.integer(p, "id", 0));
        found.sort("desc".equalsIgnoreCase(req.input("sortDirection")) ? order.reversed() : order);
        int size = Math.max(1, CatalogRoutes.parseInt(req.input("pageSize"), 20));
        int pages = Math.max(1, (found.size() + size - 1) / size);
        int pageNum = Math.min(pages, Math.max(1, CatalogRoutes.parseInt(req.input("pageNumber"), 1)));
        List<JsonObject> list = new ArrayList<>();
        for (int i = (pageNum - 1) * size; i < Math.min(found.size(), pageNum * size); i++) {
            list.add(product(st, found.get(i)));
        }
        JsonObject answer = ShopServer.ok("Products");
        answer.add("products", Json.arr(list));
        answer.add("meta", Json.obj("total", found.size(), "count", list.size(), "perPage", size,
                "currentPage", pageNum, "totalPages", pages));
        answer.add("filters", new JsonArray());
        answer.add("sortOrders", Json.arr(List.of(Json.obj("code", "name", "label", "Name"),
                Json.obj("code", "price", "label", "Price"))));
        answer.addProperty("selectedSort", sortBy);
        answer.addProperty("sortDirection", "desc".equalsIgnoreCase(req.input("sortDirection")) ? "desc" : "asc");
        return answer;
    }

    static JsonObject detail(ShopState st, JsonObject p) {
        JsonObject answer = ShopServer.ok("Product");
        JsonObject product = product(st, p);
        answer.add("product", product);
        answer.add("pricingRules", Json.array(product, "bulkPricingRules"));
        return answer;
    }

    /** A product in BigCommerce's shape: options, variants with option values, images. */
    static JsonObject product(ShopState st, JsonObject p) {
        int id = Json.integer(p, "id", 0);
        int stock = Json.integer(p, "stock", 0);
        List<JsonObject> options = new ArrayList<>();
        int sort = 0;
        for (JsonObject option : Json.objects(Json.array(p, "options"))) {
            options.add(Json.obj("id", Json.integer(option, "id", 0), "productId", id,
                    "name", Json.str(option, "code"), "displayName", Json.str(option, "label"),
                    "type", "rectangles", "sortOrder", sort++, "optionValues", Json.arr(values(option))));
        }
        List<JsonObject> variants = new ArrayList<>();
        for (JsonObject v : Json.objects(Json.array(p, "variants"))) {
            List<JsonObject> chosen = new ArrayList<>();
            JsonObject map = Json.object(v, "options");
            for (JsonObject option : Json.objects(Json.array(p, "options"))) {
                for (JsonObject value : values(option)) {
                    if (map != null && String.valueOf(Json.integer(value, "id", -1))
                            .equals(Json.str(map, Json.str(option, "code")))) {
                        chosen.add(value);
                    }
                }
            }
            double price = st.unitPrice(p, v);
            variants.add(Json.obj("id", Json.integer(v, "id", 0), "productId", id, "sku", Json.str(v, "sku"),
                    "price", Json.num(p, "price", 0), "calculatedPrice", price, "salePrice", price,
                    "retailPrice", Json.num(p, "retailPrice", 0), "weight", Json.num(p, "weight", 0),
                    "imageUrl", st.media(Json.str(p, "image")), "purchasingDisabled", st.stock(p, v) <= 0,
                    "inventoryLevel", st.stock(p, v), "optionValues", Json.arr(chosen)));
        }
        List<JsonObject> rules = new ArrayList<>();
        for (JsonObject t : Json.objects(Json.array(p, "tierPrices"))) {
            rules.add(Json.obj("id", rules.size() + 1, "quantityMin", Json.integer(t, "qty", 1),
                    "quantityMax", 0, "type", "fixed", "amount", Json.num(t, "price", 0)));
        }
        List<JsonObject> reviews = CatalogRoutes.reviewsOf(st, p);
        int ratingSum = 0;
        for (JsonObject r : reviews) {
            ratingSum += (int) Math.round(CatalogRoutes.average(r));
        }
        String image = st.media(Json.str(p, "image"));
        return Json.obj("id", id, "name", Json.str(p, "name"), "type", "physical", "sku", Json.str(p, "sku"),
                "description", Json.str(p, "description"), "weight", Json.num(p, "weight", 0),
                "price", Json.num(p, "price", 0), "retailPrice", Json.num(p, "retailPrice", 0),
                "salePrice", Json.get(p, "specialPrice") == null ? null : Json.num(p, "specialPrice", 0),
                "calculatedPrice", st.unitPrice(p, null), "categories", Json.array(p, "categories"),
                "brandId", Json.integer(p, "brandId", 0), "brandName", Json.str(p, "brand"),
                "inventoryLevel", stock, "inventoryTracking", variants.isEmpty() ? "product" : "variant",
                "reviewsRatingSum", ratingSum, "reviewsCount", reviews.size(),
                "relatedProducts", Json.array(p, "related"), "upc", Json.str(p, "barcode"),
                "availability", stock > 0 ? "available" : "disabled", "orderQuantityMinimum", 1,
                "baseVariantId", variants.isEmpty() ? 0 : Json.integer(variants.get(0), "id", 0),
                "bulkPricingRules", Json.arr(rules),
                "images", Json.arr(List.of(Json.obj("id", 1, "productId", id, "isThumbnail", true,
                        "sortOrder", 0, "urlZoom", image, "urlStandard", image, "urlThumbnail", image,
                        "urlTiny", image))),
                "variants", Json.arr(variants), "options", Json.arr(options),
                "modifierOptions", new JsonArray(),
                "stockLevelInfo", Json.obj("label", stock > 0 ? "In stock" : "Out of stock"),
                "productUrl", st.baseUrl + "/p/" + id, "showPriceLabel", true, "showStockLabel", true,
                "allowAddToCart", stock > 0, "outStock", stock <= 0, "isVisible", true);
    }

    private static List<JsonObject> values(JsonObject option) {
        List<JsonObject> list = new ArrayList<>();
        int sort = 0;
        for (JsonObject v : Json.objects(Json.array(option, "values"))) {
            list.add(Json.obj("id", Json.integer(v, "id", 0), "optionId", Json.integer(option, "id", 0),
                    "label", Json.str(v, "label"), "optionDisplayName", Json.str(option, "label"),
                    "isDefault", sort == 0, "sortOrder", sort++));
        }
        return list;
    }

    // ------------------------------------------------------------------ cart

    private static JsonObject bcmCart(ShopState st, Req req, String id) {
        JsonObject cart = CartRoutes.cart(st, id);
        if (!CartRoutes.owner(st, req, st.app(Json.str(cart, "appKey"))).equals(Json.str(cart, "owner"))) {
            throw new Fail(403, "This cart belongs to someone else");
        }
        return cart;
    }

    private static void addItems(ShopState st, JsonObject cart, List<JsonObject> items) {
        if (items.isEmpty()) {
            throw new Fail(54, "Nothing to add");
        }
        for (JsonObject item : items) {
            JsonObject p = st.product(Json.str(item, "productId"));
            JsonObject variant = null;
            if (Json.array(p, "variants").size() > 0) {
                variant = st.variant(p, Json.str(item, "variantId"));
                if (variant == null) {
                    Set<String> chosen = new HashSet<>();
                    JsonObject selections = Json.object(item, "optionSelections");
                    if (selections != null) {
                        for (Map.Entry<String, JsonElement> e : selections.entrySet()) {
                            chosen.addAll(e.getValue().isJsonArray()
                                    ? Json.strings(e.getValue().getAsJsonArray()) : List.of(e.getValue().getAsString()));
                        }
                    }
                    variant = st.variantFor(p, chosen);
                }
                if (variant == null) {
                    throw new Fail(55, "Choose the options of " + Json.str(p, "name"));
                }
            }
            CartRoutes.addLine(st, cart, p, variant, Math.max(1, Json.integer(item, "quantity", 1)), new JsonObject());
        }
    }

    private static JsonObject line(JsonObject cart, String id) {
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            if (Json.str(line, "hashCode").equals(id)) {
                return line;
            }
        }
        throw new Fail(52, "No such item in the cart");
    }

    static JsonObject cartAnswer(ShopState st, JsonObject cart) {
        JsonObject app = st.app(Json.str(cart, "appKey"));
        String owner = Json.str(cart, "owner");
        JsonObject customer = owner.contains("/c") ? st.customers.get(owner.substring(owner.indexOf("/c") + 2)) : null;
        List<JsonObject> items = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
            int qty = Json.integer(line, "qty", 0);
            double unit = CartRoutes.lineUnit(st, p, line);
            ids.add(Json.str(line, "hashCode"));
            items.add(Json.obj("id", Json.str(line, "hashCode"), "productId", Json.integer(p, "id", 0),
                    "variantId", v == null ? 0 : Json.integer(v, "id", 0), "name", Json.str(p, "name"),
                    "sku", v == null ? Json.str(p, "sku") : Json.str(v, "sku"),
                    "imageUrl", st.media(Json.str(p, "image")), "quantity", qty,
                    "listPrice", Json.num(p, "price", 0), "salePrice", unit,
                    "extendedSalePrice", Json.round(unit * qty)));
        }
        double[] t = CartRoutes.totals(st, cart);
        List<JsonObject> consignments = new ArrayList<>();
        if (mode(cart, "shipping") != null) {
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject m : CartRoutes.shippingMethods(st, cart)) {
                options.add(Json.obj("id", Json.str(m, "code"), "type", Json.str(m, "carrier"),
                        "description", Json.str(m, "title"), "cost", Json.num(m, "price", 0),
                        "isRecommended", options.isEmpty(),
                        "selected", Json.str(m, "code").equals(Json.str(cart, "shippingCode"))));
            }
            consignments.add(Json.obj("id", "cons-" + Json.str(cart, "id"), "shippingCostIncTax", t[2],
                    "shippingCostExTax", t[2], "handlingCostIncTax", 0, "handlingCostExTax", 0,
                    "lineItemIds", Json.arr(ids), "shippingAddress", bcmAddress(st, mode(cart, "shipping")),
                    "shippingOptions", Json.arr(options)));
        }
        List<JsonObject> payments = new ArrayList<>();
        for (String code : CartRoutes.paymentMethods(st, app)) { // the app's review places an offline method (1), a card (2)
            payments.add(Json.obj("code", code, "name", code, "paymentType", "checkmo".equals(code) ? 1
                    : "credit-card".equals(code) ? 2 : 0));
        }
        JsonObject answer = ShopServer.ok("Cart");
        answer.add("cart", Json.obj("id", Json.str(cart, "id"), "paymentMethods", Json.arr(payments),
                "customerId", customer == null ? 0 : CatalogRoutes.parseInt(Json.str(customer, "id"), 0),
                "email", customer == null ? null : Json.str(customer, "email"),
                "currencyCode", st.currency(app), "baseAmount", t[0], "discountAmount", t[1],
                "cartAmount", t[4], "lineItems", Json.obj("physicalItems", Json.arr(items)),
                "consignments", Json.arr(consignments), "couponCode", Json.str(cart, "couponCode"),
                "billingAddress", mode(cart, "billing") == null ? null : bcmAddress(st, mode(cart, "billing"))));
        return answer;
    }

    // ------------------------------------------------------------------ customers and addresses

    private static JsonObject loginAnswer(ShopState st, JsonObject c) {
        JsonObject session = st.signIn(c);
        JsonObject pair = Json.object(session, "keyPair");
        JsonObject answer = ShopServer.ok("Signed in");
        answer.add("customer", bcmUser(c, pair));
        answer.add("kpData", Json.obj("keyPairExpiration", (long) Json.num(pair, "expiration", 0),
                "keypairVersion", Json.str(pair, "version"), "keypairData", Json.str(pair, "data")));
        return answer;
    }

    private static JsonObject bcmUser(JsonObject c, JsonObject pair) {
        JsonObject u = Json.obj("id", Json.str(c, "id"), "email", Json.str(c, "email"),
                "firstName", Json.str(c, "firstName"), "lastName", Json.str(c, "lastName"),
                "company", Json.str(c, "company"), "phone", Json.str(c, "phone"));
        if (pair != null) {
            u.addProperty("keypairData", Json.str(pair, "data"));
            u.addProperty("keypairVersion", Json.str(pair, "version"));
            u.addProperty("keyPairExpiration", Json.str(pair, "expiration"));
        }
        return u;
    }

    private static JsonObject form(ShopState st, Req req, String name, String addressId) {
        st.app(req);
        JsonArray fields = Json.array(st.seed, name).deepCopy();
        JsonObject c = st.customer(req, false);
        JsonObject values = c;
        if (addressId != null) {
            values = AccountRoutes.address(st.customer(req, true), addressId);
        }
        if (values != null) {
            for (JsonObject field : Json.objects(fields)) {
                Json.put(field, "value", Json.str(values, Json.str(field, "code")));
            }
        }
        JsonObject answer = ShopServer.ok("Form");
        answer.add("fields", fields);
        return answer;
    }

    private static JsonObject addressIn(Req req) {
        JsonObject address = Json.object(req.json(), "address");
        JsonObject fields = Json.object(req.json(), "formFields");
        if (address == null) {
            return fields;
        }
        if (fields != null) {
            address = address.deepCopy();
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                address.add(e.getKey(), e.getValue());
            }
        }
        return address;
    }

    /** The cart's address of that part (billing or shipping), or null. */
    private static JsonObject mode(JsonObject cart, String mode) {
        for (JsonObject a : Json.objects(Json.array(cart, "addresses"))) {
            if (mode.equalsIgnoreCase(Json.str(a, "mode"))) {
                return a;
            }
        }
        return null;
    }

    static JsonObject bcmAddress(ShopState st, JsonObject a) {
        String country = null;
        for (JsonObject c : Json.objects(Json.array(st.seed, "countries"))) {
            if (Json.str(c, "id").equalsIgnoreCase(Json.str(a, "countryId"))) {
                country = Json.str(c, "name");
            }
        }
        return Json.obj("id", Json.str(a, "id"), "firstName", Json.str(a, "firstName"),
                "lastName", Json.str(a, "lastName"), "company", Json.str(a, "company"),
                "email", Json.str(a, "email"), "phone", Json.str(a, "telephone"),
                "address1", Json.str(a, "street"), "city", Json.str(a, "city"),
                "stateOrProvince", Json.str(a, "region"), "stateOrProvinceCode", Json.str(a, "regionId"),
                "postalCode", Json.str(a, "postcode"), "country", country,
                "countryCode", Json.str(a, "countryId"));
    }

    private static String first(JsonObject o, String... names) {
        for (String n : names) {
            if (Json.str(o, n) != null) {
                return Json.str(o, n);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ wish list and orders

    private static int wishListId(JsonObject c) {
        return CatalogRoutes.parseInt(Json.str(c, "id"), 0) * 10 + 1;
    }

    private static void checkWishList(JsonObject c, String id) {
        if (!String.valueOf(wishListId(c)).equals(id)) {
            throw new Fail(41, "No such wish list");
        }
    }

    private static JsonObject wish(JsonObject c, String itemId) {
        for (JsonObject w : Json.objects(Json.array(c, "wishlist"))) {
            if (Json.str(w, "itemId").equals(itemId)) {
                return w;
            }
        }
        throw new Fail(41, "This item is not in your wish list");
    }

    private static JsonObject myOrder(ShopState st, Req req, String id) {
        JsonObject c = st.customer(req, true);
        JsonObject o = CartRoutes.orderById(st, id);
        if (!Json.str(c, "id").equals(Json.str(o, "customerId"))) {
            throw new Fail(403, "This order belongs to someone else");
        }
        return o;
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (d < 0 || d > 9) {
                return false;
            }
            if (twice) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
