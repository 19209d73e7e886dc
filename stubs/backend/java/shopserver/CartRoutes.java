/*
 * Part of the shop platform stand-in (see ShopServer): carts of the standard, Magento and
 * LightSpeed shops (online and submitted offline carts), coupons, addresses, shipping, payment
 * steps, orders and quotes with their statuses. Payment providers are not rebuilt: their tokens,
 * intents and charges are ids made here, and a payment simply completes the order.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

final class CartRoutes {

    static final String[] STATUSES = {"pending", "processing", "complete", "canceled"};
    /** An order's times, seconds always written (LocalDateTime.toString leaves out ":00"). */
    static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CartRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        // ---------------------------------------------------------------- online cart
        s.on("GET", "/ecom/{type}/carts/cart", req -> {
            JsonObject app = st.app(req);
            return cartAnswer(st, app, openCart(st, req, app, false));
        });
        s.on("GET", "/ecom/{type}/carts/cart/count", req -> {
            JsonObject cart = openCart(st, req, st.app(req), false);
            JsonObject answer = ShopServer.ok("Count");
            answer.addProperty("count", cart == null ? 0 : count(cart));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/cart", req -> {
            JsonObject app = st.app(req);
            JsonObject cart = openCart(st, req, app, true);
            addLines(st, cart, req.json());
            return cartAnswer(st, app, cart);
        });
        s.on("POST", "/ecom/{type}/carts/cart/{cart}/items", req -> {
            JsonObject cart = cart(st, req);
            addLines(st, cart, req.json());
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/items/item/{item}", req -> {
            JsonObject cart = cart(st, req);
            JsonObject line = line(cart, req.param("item"));
            Json.array(cart, "lines").remove(line);
            addLines(st, cart, req.json());
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/items/item/{item}/qty", req -> {
            JsonObject cart = cart(st, req);
            setQty(st, line(cart, req.param("item")), Json.integer(req.json(), "qty", 0));
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("DELETE", "/ecom/{type}/carts/cart/{cart}/items/item/{item}", req -> {
            JsonObject cart = cart(st, req);
            Json.array(cart, "lines").remove(line(cart, req.param("item")));
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("DELETE", "/ecom/{type}/carts/cart/{cart}/items", req -> {
            JsonObject cart = cart(st, req);
            cart.add("lines", new JsonArray());
            cart.remove("couponCode");
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("POST", "/ecom/{type}/carts/cart/{cart}/coupon", req -> {
            JsonObject cart = cart(st, req);
            applyCoupon(st, cart, req.input("couponCode"));
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("DELETE", "/ecom/{type}/carts/cart/{cart}/coupon/{code}", req -> {
            JsonObject cart = cart(st, req);
            if (!req.param("code").equalsIgnoreCase(Json.str(cart, "couponCode"))) {
                throw new Fail(51, "This coupon is not on the cart");
            }
            cart.remove("couponCode");
            return cartAnswer(st, st.app(req), cart);
        });
        ShopServer.Handler setAddress = req -> {
            JsonObject cart = cart(st, req);
            JsonObject address = Json.object(req.json(), "address");
            if (address == null) {
                address = addressById(st, req, req.input("addressId"));
            }
            setAddress(cart, address, Json.object(req.json(), "customer"));
            return cartAnswer(st, st.app(req), cart);
        };
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/addresses", setAddress);
        s.on("PUT", "/ecom/{type}/carts/rest/cart/{cart}/addresses", setAddress);
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/shipping", req -> {
            JsonObject cart = cart(st, req);
            chooseShipping(st, cart, req.input("code"));
            return cartAnswer(st, st.app(req), cart);
        });
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/payment", req -> {
            JsonObject cart = cart(st, req);
            String code = req.input("code");
            if (!paymentMethods(st, st.app(req)).contains(code)) {
                throw new Fail(53, "Unknown payment method " + code);
            }
            cart.addProperty("paymentCode", code);
            return ShopServer.ok("Payment method set");
        });
        s.on("PUT", "/ecom/{type}/carts/cart/{cart}/complete", req -> {
            JsonObject cart = cart(st, req);
            JsonObject payment = Json.object(req.json(), "paymentMethod");
            if (payment != null) {
                cart.addProperty("paymentCode", Json.str(payment, "code"));
            }
            JsonObject order = placeOrder(st, st.app(req), cart, "processing");
            JsonObject answer = ShopServer.ok("Order placed");
            answer.add("payment", Json.obj("orderId", Json.str(order, "id"),
                    "orderDisplayNumber", Json.str(order, "incrementId"), "status", "processing"));
            return answer;
        });
        // The hosted checkout page of the cart open on a device (its signed-in customer's, else
        // the guest's): paying posts to the success page, which names the order in a meta tag.
        s.on("GET", "/ecom/{type}/payment/webcheckout/{app}/{device}", req -> {
            JsonObject cart = webCart(st, req);
            if (cart == null) {
                return "<html><body><h1>Cart not found</h1></body></html>";
            }
            return "<html><body><h1>Checkout</h1><p>" + count(cart) + " items, "
                    + Json.money(st.currency(st.app(req.param("app"))), totals(st, cart)[4]) + "</p><form method=\"POST\" action=\""
                    + st.baseUrl + "/ecom/" + req.param("type") + "/checkout/onepage/success/" + req.param("app") + "/"
                    + req.param("device") + "\"><input name=\"payment\" value=\"webcheckout\"></form></body></html>";
        });
        // A payment method's own page (its hostingUrl, to which the app adds ?method=<code>): a method paid
        // in the app forwards to the anchor the app takes over (Braintree's drop-in, Stripe's screen); the
        // card form and the other methods post to the one-page success, which places the order.
        s.on("GET", "/ecom/{type}/payment/method/{cart}", req -> {
            JsonObject cart = cart(st, req.param("cart"));
            String method = String.valueOf(req.queryParam("method"));
            String anchor = "braintree".equals(method) ? "braintreejmango" : method.startsWith("stripe") ? method : null;
            String head = anchor == null ? "" : "<head><meta http-equiv=\"refresh\" content=\"0; url=" + st.baseUrl
                    + req.path + "?method=" + method + "#" + anchor + "\"></head>";
            StringBuilder card = new StringBuilder();
            if ("ccsave".equals(method)) {
                card.append("<input name=\"payment[cc_number]\"><input name=\"payment[cc_owner]\"><select name=\"payment"
                        + "[cc_type]\"><option>Please select</option><option>American Express</option><option>Visa</option>"
                        + "<option>MasterCard</option><option>Discover</option><option>JCB</option></select><select name=\"payment[cc_exp_month]\">");
                for (int m = 1; m <= 12; m++) {
                    card.append(String.format("<option>%02d</option>", m));
                }
                card.append("</select><select name=\"payment[cc_exp_year]\">");
                for (int y = LocalDateTime.now().getYear(); y < LocalDateTime.now().getYear() + 10; y++) {
                    card.append("<option>").append(y).append("</option>");
                }
                card.append("</select><input name=\"payment[cc_cid]\">");
            }
            return "<html>" + head + "<body><h1>" + method + "</h1><p>" + count(cart) + " items, "
                    + Json.money(st.currency(st.app(Json.str(cart, "appKey"))), totals(st, cart)[4])
                    + "</p><form method=\"POST\" action=\"" + st.baseUrl + "/ecom/" + req.param("type")
                    + "/checkout/onepage/success/" + req.param("cart") + "\"><input name=\"payment\" value=\"" + method
                    + "\">" + card + "</form></body></html>";
        });
        s.on("POST", "/ecom/{type}/checkout/onepage/success/{cart}", req -> {
            JsonObject cart = cart(st, req.param("cart"));
            if ("ccsave".equals(req.input("payment")) && String.valueOf(req.input("payment[cc_number]")).length() < 12) {
                return "<html><body><h1>Enter your card number</h1></body></html>";
            }
            cart.addProperty("paymentCode", req.input("payment"));
            JsonObject order = placeOrder(st, st.app(Json.str(cart, "appKey")), cart, "processing");
            String card = req.input("payment[cc_number]");
            if ("ccsave".equals(req.input("payment"))) { // the shop keeps the card's last digits only
                order.addProperty("cardEnding", card.substring(card.length() - 4));
            }
            return "<html><head><meta name=\"last-real-order-id\" content=\"" + Json.str(order, "incrementId")
                    + "\"></head><body><h1>Thank you</h1></body></html>";
        });
        s.on("POST", "/ecom/{type}/checkout/onepage/success/{app}/{device}", req -> {
            JsonObject cart = webCart(st, req);
            if (cart == null) {
                return "<html><body><h1>Cart not found</h1></body></html>";
            }
            cart.addProperty("paymentCode", req.input("payment"));
            JsonObject order = placeOrder(st, st.app(req.param("app")), cart, "processing");
            return "<html><head><meta name=\"last-real-order-id\" content=\"" + Json.str(order, "incrementId")
                    + "\"></head><body><h1>Thank you</h1></body></html>";
        });

        // ---------------------------------------------------------------- offline cart
        s.on("POST", "/ecom/{type}/region/list", req -> {
            String iso3 = req.input("iso3_code");
            JsonObject answer = ShopServer.ok("Regions");
            List<JsonObject> regions = new ArrayList<>();
            for (JsonObject country : Json.objects(Json.array(st.seed, "countries"))) {
                if (iso3 != null && (iso3.equalsIgnoreCase(Json.str(country, "iso3"))
                        || iso3.equalsIgnoreCase(Json.str(country, "id")))) {
                    for (JsonObject r : Json.objects(Json.array(country, "regions"))) {
                        regions.add(Json.obj("code", Json.str(r, "code"), "name", Json.str(r, "name"),
                                "regionId", Json.str(r, "id")));
                    }
                }
            }
            answer.add("regions", Json.arr(regions));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/submit", req -> {
            JsonObject app = st.app(req);
            JsonObject cart = newCart(st, app, owner(st, req, app));
            for (JsonObject item : Json.objects(Json.array(req.json(), "items"))) {
                JsonObject p = st.product(Json.str(item, "productId"));
                addLine(st, cart, p, null, Math.max(1, Json.integer(item, "quantity", 1)), new JsonObject());
            }
            Json.put(cart, "customer", Json.object(req.json(), "customer"));
            JsonObject answer = amounts(st, app, cart, ShopServer.ok("Cart submitted"));
            answer.addProperty("cartId", Json.integer(cart, "id", 0));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/coupon/add", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            applyCoupon(st, cart, req.input("couponCode"));
            return withShipping(st, cart, amounts(st, st.app(req), cart, ShopServer.ok("Coupon applied")));
        });
        s.on("POST", "/ecom/{type}/carts/coupon/remove", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            cart.remove("couponCode");
            return withShipping(st, cart, amounts(st, st.app(req), cart, ShopServer.ok("Coupon removed")));
        });
        s.on("POST", "/ecom/{type}/carts/set-addresses", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            for (JsonObject address : Json.objects(Json.array(req.json(), "addresses"))) {
                setAddress(cart, address, Json.object(req.json(), "customer"));
            }
            return withShipping(st, cart, amounts(st, st.app(req), cart, ShopServer.ok("Addresses set")));
        });
        s.on("POST", "/ecom/{type}/carts/set-shipping-method", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            chooseShipping(st, cart, req.input("code"));
            return withShipping(st, cart, amounts(st, st.app(req), cart, ShopServer.ok("Shipping set")));
        });
        s.on("POST", "/ecom/{type}/carts/ordering/submit", req -> submitOrder(st, req, "order"));
        s.on("POST", "/ecom/{type}/carts/quote/submit", req -> submitOrder(st, req, "quote"));

        // ---------------------------------------------------------------- orders
        s.on("POST", "/ecom/{type}/carts/ordering/get", req -> history(st, req, "order"));
        s.on("POST", "/ecom/{type}/carts/quote/get", req -> history(st, req, "quote"));
        s.on("POST", "/ecom/{type}/carts/ordering/changestatus", req -> changeStatus(st, req, "order"));
        s.on("POST", "/ecom/{type}/quote/changestatus", req -> changeStatus(st, req, "quote"));
        s.on("POST", "/ecom/{type}/orderlist", req -> {
            JsonObject c = st.customer(req, true);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ordersOf(st, c, "order")) {
                list.add(listItem(o));
            }
            return Json.obj("orders", Json.arr(list), "totalCount", list.size());
        });
        s.on("POST", "/ecom/{type}/orderinfo", req -> {
            JsonObject o = order(st, st.customer(req, true), req.input("orderId"));
            return Json.obj("orderId", Json.str(o, "id"), "siteOrderId", Json.str(o, "incrementId"),
                    "status", Json.str(o, "status"), "createdAt", Json.str(o, "createdAt"),
                    "updatedAt", Json.str(o, "updatedAt"), "grandTotal", Json.num(o, "grandTotal", 0),
                    "displayGrandTotal", Json.str(o, "displayGrandTotal"), "items", Json.array(o, "items"),
                    "success", Json.obj("code", 0, "message", "Order", "type", 0));
        });
        s.on("GET", "/ecom/{type}/accounts/{cid}/orders", req -> {
            JsonObject c = self(st, req);
            List<JsonObject> all = ordersOf(st, c, "order");
            int size = Math.max(1, CatalogRoutes.parseInt(req.queryParam("pageSize"), 10));
            int page = Math.max(1, CatalogRoutes.parseInt(req.queryParam("pageNumber"), 1));
            List<JsonObject> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(listItem(all.get(i)));
            }
            JsonObject answer = ShopServer.ok("Orders");
            answer.add("orders", Json.arr(list));
            return answer;
        });
        s.on("GET", "/ecom/{type}/accounts/{cid}/orders/{oid}/", req -> {
            JsonObject o = order(st, self(st, req), req.param("oid"));
            JsonObject detail = listItem(o);
            for (String f : new String[]{"shippingDescription", "paymentMethod", "billingAddress",
                    "shippingAddress", "items"}) {
                Json.put(detail, f, Json.get(o, f));
            }
            for (String f : new String[]{"subtotal", "shippingAmount", "discountAmount", "taxAmount"}) {
                detail.addProperty(f, Json.num(o, f, 0));
                detail.addProperty("display" + Character.toUpperCase(f.charAt(0)) + f.substring(1),
                        Json.money(Json.str(o, "currencyCode"), Json.num(o, f, 0)));
            }
            if ("pending".equals(Json.str(o, "status"))) {
                // not paid yet: the order can still be paid on the payment page
                detail.addProperty("paymentStartUrl", st.baseUrl + "/payment/return/" + Json.str(o, "id"));
            }
            JsonObject answer = ShopServer.ok("Order");
            answer.add("order", detail);
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/completeOrder", req -> {
            JsonObject o = orderById(st, req.input("orderId"));
            o.addProperty("status", "processing");
            Json.put(o, "paymentMethod", req.input("paymentMethodCode")); // the method paid with, when the app names it
            return ShopServer.ok("Order completed");
        });
        s.on("POST", "/ecom/{type}/carts/cancelOrder", req -> {
            JsonObject o = orderById(st, req.input("orderCode"));
            if (!"pending".equals(Json.str(o, "status"))) {
                throw new Fail(61, "Only a pending order can be cancelled");
            }
            o.addProperty("status", "canceled");
            return ShopServer.ok("Order cancelled");
        });
        s.on("POST", "/ecom/{type}/carts/validatePayment", req -> {
            if (!paymentMethods(st, st.app(req)).contains(req.input("paymentMethodCode"))) {
                throw new Fail(53, "Unknown payment method " + req.input("paymentMethodCode"));
            }
            return ShopServer.ok("Payment method is valid");
        });

        // ---------------------------------------------------------------- payment providers
        s.on("POST", "/ecom/{type}/carts/payments/stripe/key", req -> {
            cart(st, req.input("cartId"));
            JsonObject answer = ShopServer.ok("Key");
            answer.add("paymentToken", Json.obj("code", "stripe", "token", "ephkey_" + st.token(12),
                    "stripeKey", "ephkey_" + st.token(12), "stripePublicKey", stripeKey(st, st.app(req))));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/payments/{cart}/tokens", req -> {
            cart(st, req.param("cart"));
            JsonObject answer = ShopServer.ok("Token");
            answer.add("paymentToken", Json.obj("code", "braintree", "token", "bt_client_" + st.token(16)));
            return answer;
        });
        s.on("POST", "/ecom/{type}/payment/stripe/auto/payment-intent/init", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            String intent = "pi_" + st.token(12);
            cart.addProperty("paymentIntent", intent);
            cart.addProperty("paymentCode", req.input("paymentMethodCode"));
            // The order waits for the payment intent's confirmation.
            JsonObject order = placeOrder(st, st.app(req), cart, "pending");
            String customer = "cus_" + st.token(10);
            long now = System.currentTimeMillis() / 1000;
            JsonObject answer = ShopServer.ok("Payment intent");
            answer.addProperty("paymentIntentId", intent);
            answer.addProperty("status", "requires_payment_method");
            answer.addProperty("clientSecret", intent + "_secret_" + st.token(8));
            answer.addProperty("publishableKey", stripeKey(st, st.app(req)));
            answer.addProperty("customerId", customer);
            answer.addProperty("ephemeralKey", ShopServer.GSON.toJson(Json.obj("id", "ephkey_" + st.token(12),
                    "object", "ephemeral_key", "secret", "ek_test_" + st.token(16), "created", now,
                    "expires", now + 3600, "livemode", false,
                    "associated_objects", Json.arr(List.of(Json.obj("type", "customer", "id", customer))))));
            answer.addProperty("orderId", Json.str(order, "id"));
            answer.addProperty("orderDisplayNumber", Json.str(order, "incrementId"));
            return answer;
        });
        s.on("POST", "/ecom/{type}/payment/stripe/charges/do-submit", req -> {
            JsonObject o = orderById(st, req.input("orderCode"));
            o.addProperty("status", "processing");
            JsonObject answer = ShopServer.ok("Charged");
            answer.addProperty("chargeId", "ch_" + st.token(12));
            answer.addProperty("chargeStatus", "succeeded");
            return answer;
        });
        s.on("POST", "/ecom/{type}/payment/stripe/sources/associate", req -> {
            JsonObject cart = cart(st, req.input("cartId"));
            cart.addProperty("paymentCode", req.input("paymentMethodCode"));
            JsonObject order = placeOrder(st, st.app(req), cart, "pending");
            JsonObject answer = ShopServer.ok("Source associated");
            answer.addProperty("status", "pending");
            answer.addProperty("orderId", Json.str(order, "id"));
            answer.addProperty("redirectUrl", st.baseUrl + "/payment/return/" + Json.str(order, "id"));
            return answer;
        });
        s.on("POST", "/ecom/{type}/carts/payments/stripe/charge/{order}", req -> {
            JsonObject o = orderById(st, req.param("order"));
            o.addProperty("status", "processing");
            JsonObject answer = ShopServer.ok("Charged");
            answer.add("payment", Json.obj("orderId", Json.str(o, "id"),
                    "orderDisplayNumber", Json.str(o, "incrementId"), "status", "processing"));
            return answer;
        });
        s.on("POST", "/payment/braintree/tokens", req -> Json.obj("token", "bt_client_" + st.token(16)));
        s.on("POST", "/payment/braintree", req -> {
            // Any nonce value passes here as long as one of the two fields is present, and the
            // order becomes processing. A real Braintree sale would reject a nonce it never
            // issued, or one already used.
            if (req.input("nonce") == null && req.input("paymentMethodNonce") == null) {
                throw new Fail(62, "No payment nonce");
            }
            if (req.input("orderId") != null) {
                orderById(st, req.input("orderId")).addProperty("status", "processing");
            }
            return ShopServer.text("bt_txn_" + st.token(8));
        });
        for (String gateway : new String[]{"adyen", "icepay", "asiapay"}) {
            String path = "/mobileweb/rest/" + gateway
                    + ("asiapay".equals(gateway) ? "/requestMerchantSignature" : "/requestPaymentSignature");
            s.on("POST", path, req -> { // signs the device's order waiting for payment, as the provider checks it
                JsonObject o = payingOrder(st, req);
                String ref = Json.str(o, "id");
                String total = String.format(java.util.Locale.ROOT, "%.2f", Json.num(o, "grandTotal", 0));
                String currency = Json.str(o, "currencyCode");
                String secret = paymentSecret(st, st.app(req));
                return Json.obj("merchantReference", ref, "orderId", ref, "orderReference", ref, "transactionReference", ref,
                        "merchantAccount", gateway + "-test", "merchantId", gateway + "-merchant",
                        "merchantSignature", sha1(gateway + "-merchant", ref, currency, total, "N", secret),
                        "checksum", sha1(gateway + "-test", ref, currency, total, secret), "totalPrice", total,
                        "error", Json.obj("code", 0, "message", "Signed"), // the app maps the answer's error block
                        "currency", currency, "country", "NL", "lang", "E", "skinCode", "test",
                        "sessionValidity", LocalDateTime.now().plusHours(1).toString(),
                        "shipBeforeDate", LocalDateTime.now().plusDays(3).toLocalDate().toString(),
                        "urlCompleted", st.baseUrl + "/payment/return/complete",
                        "urlError", st.baseUrl + "/payment/return/error",
                        "urlCancelled", st.baseUrl + "/payment/return/cancel");
            });
        }
        s.on("POST", "/payment/nab", req -> { // NAB's fingerprint of the order's payment, keyed by its password
            JsonObject o = orderById(st, req.input("orderId"));
            String amount = String.format(java.util.Locale.ROOT, "%.2f", Json.num(o, "grandTotal", 0));
            String time = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            String password = paymentSecret(st, st.app(req));
            return Json.obj("merchantId", "nab-merchant", "transactionType", "0",
                    "referenceId", Json.str(o, "id"), "amount", amount, "timestamp", time,
                    "fingerprint", sha1("nab-merchant", password, "0", Json.str(o, "id"), amount, time),
                    "resultUrl", st.baseUrl + "/payment/return/nab",
                    "paymentUrl", "https://demo.transact.nab.com.au/directpostv2/authorise");
        });
        s.on("GET", "/payment/return/{what}", req -> "<html><body><h1>Payment " + req.param("what")
                + "</h1></body></html>");
    }

    /** The latest order of the request's device (or its signed-in customer) that waits for payment. */
    private static JsonObject payingOrder(ShopState st, Req req) {
        JsonObject device = st.devices.get(req.deviceKey());
        String customer = device == null ? null : Json.str(device, "customerId");
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            JsonObject o = st.orders.get(i);
            if ("pending".equals(Json.str(o, "status")) && Json.str(st.app(req), "appKey").equals(Json.str(o, "appKey"))
                    && (customer != null ? customer.equals(Json.str(o, "customerId"))
                    : String.valueOf(req.deviceKey()).equals(Json.str(o, "deviceKey")))) {
                return o;
            }
        }
        throw new Fail(64, "No order waits for payment");
    }

    /** The app's secret with the payment providers, made on first use. */
    static String paymentSecret(ShopState st, JsonObject app) {
        if (Json.str(app, "paymentSecret") == null) {
            app.addProperty("paymentSecret", st.token(12));
        }
        return Json.str(app, "paymentSecret");
    }

    /** The app's Stripe publishable key (test mode), made on first use. */
    static String stripeKey(ShopState st, JsonObject app) {
        if (Json.str(app, "stripeKey") == null) {
            app.addProperty("stripeKey", "pk_test_" + st.token(12));
        }
        return Json.str(app, "stripeKey");
    }

    /** The providers' signature: SHA-1 (hex) of the fields joined by "|". */
    static String sha1(String... fields) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1")
                    .digest(String.join("|", fields).getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ carts

    /** The owner of a request's cart: the signed-in customer, else the device. */
    static String owner(ShopState st, Req req, JsonObject app) {
        JsonObject c = st.customer(req, false);
        return Json.str(app, "appKey") + "/" + (c != null ? "c" + Json.str(c, "id") : "d" + req.deviceKey());
    }

    static JsonObject openCart(ShopState st, Req req, JsonObject app, boolean create) {
        String owner = owner(st, req, app);
        String id = st.openCarts.get(owner);
        JsonObject cart = id == null ? null : st.carts.get(id);
        if (cart == null && create) {
            cart = newCart(st, app, owner);
        }
        return cart;
    }

    /** The open cart of a device's signed-in customer, else of the device's guest. */
    private static JsonObject webCart(ShopState st, Req req) {
        JsonObject device = st.devices.get(req.param("device"));
        String customer = device == null ? null : Json.str(device, "customerId");
        String id = st.openCarts.get(req.param("app") + (customer != null ? "/c" + customer : "/d" + req.param("device")));
        return id == null ? null : st.carts.get(id);
    }

    /** At sign-in, the device's guest cart joins the customer's open cart. */
    static void mergeGuestCart(ShopState st, Req req, JsonObject customer) {
        JsonObject app = st.app(req);
        if (req.deviceKey() != null && st.devices.containsKey(req.deviceKey())) {
            st.devices.get(req.deviceKey()).addProperty("customerId", Json.str(customer, "id"));
        }
        String guest = Json.str(app, "appKey") + "/d" + req.deviceKey();
        JsonObject from = st.carts.get(st.openCarts.remove(guest));
        if (from == null || Json.array(from, "lines").size() == 0) {
            return;
        }
        String owner = Json.str(app, "appKey") + "/c" + Json.str(customer, "id");
        JsonObject into = st.carts.get(st.openCarts.get(owner));
        if (into == null) {
            from.addProperty("owner", owner);
            st.openCarts.put(owner, Json.str(from, "id"));
            return;
        }
        for (JsonObject line : Json.objects(Json.array(from, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
            try {
                addLine(st, into, p, v, Json.integer(line, "qty", 1), Json.object(line, "selection"));
            } catch (Fail notInStock) {
                // the customer's cart keeps what stock allows
            }
        }
        st.carts.remove(Json.str(from, "id"));
    }

    static JsonObject newCart(ShopState st, JsonObject app, String owner) {
        int id = st.newId();
        JsonObject cart = Json.obj("id", id, "appKey", Json.str(app, "appKey"), "owner", owner,
                "lines", new JsonArray(), "addresses", new JsonArray());
        st.carts.put(String.valueOf(id), cart);
        st.openCarts.put(owner, String.valueOf(id));
        return cart;
    }

    static JsonObject cart(ShopState st, Req req) {
        JsonObject cart = cart(st, req.param("cart"));
        String owner = owner(st, req, st.app(req));
        if (!owner.equals(Json.str(cart, "owner"))) {
            throw new Fail(403, "This cart belongs to someone else");
        }
        return cart;
    }

    static JsonObject cart(ShopState st, String id) {
        JsonObject cart = id == null ? null : st.carts.get(id);
        if (cart == null || Json.get(cart, "orderId") != null) {
            throw new Fail(50, "The cart " + id + " is not open");
        }
        return cart;
    }

    private static JsonObject line(JsonObject cart, String hash) {
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            if (Json.str(line, "hashCode").equals(hash)) {
                return line;
            }
        }
        throw new Fail(52, "No such item in the cart");
    }

    /** The product or products of an add request, each with its selection. */
    private static void addLines(ShopState st, JsonObject cart, JsonObject body) {
        List<JsonObject> products = Json.objects(Json.array(body, "products"));
        if (Json.object(body, "product") != null) {
            products.add(Json.object(body, "product"));
        }
        if (products.isEmpty()) {
            throw new Fail(54, "Nothing to add");
        }
        for (JsonObject rp : products) {
            JsonObject p = st.product(Json.str(rp, "id"));
            JsonObject selection = Json.object(rp, "selection") == null ? new JsonObject() : Json.object(rp, "selection");
            JsonObject variant = null;
            if (Json.array(p, "variants").size() > 0) {
                variant = st.variantFor(p, CatalogRoutes.chosenValues(selection));
                if (variant == null) {
                    throw new Fail(55, "Choose the options of " + Json.str(p, "name"));
                }
            }
            addLine(st, cart, p, variant, Math.max(1, Json.integer(selection, "qty", 1)), selection);
        }
    }

    static void addLine(ShopState st, JsonObject cart, JsonObject p, JsonObject variant, int qty,
            JsonObject selection) {
        String hash = Json.str(p, "id") + (variant == null ? "" : "-" + Json.str(variant, "id"));
        JsonObject line = null;
        for (JsonObject l : Json.objects(Json.array(cart, "lines"))) {
            if (hash.equals(Json.str(l, "hashCode"))) {
                line = l;
            }
        }
        if (line == null) {
            line = Json.obj("hashCode", hash, "productId", Json.str(p, "id"),
                    "variantId", variant == null ? null : Json.str(variant, "id"), "qty", 0,
                    "selection", selection);
            Json.array(cart, "lines").add(line);
        }
        setQty(st, line, Json.integer(line, "qty", 0) + qty);
    }

    static void setQty(ShopState st, JsonObject line, int qty) {
        JsonObject p = st.product(Json.str(line, "productId"));
        JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
        if (qty < 1) {
            throw new Fail(56, "The quantity must be at least 1");
        }
        if (qty > st.stock(p, v)) {
            throw new Fail(57, "Only " + st.stock(p, v) + " of " + Json.str(p, "name") + " in stock");
        }
        line.addProperty("qty", qty);
    }

    /** Adds a wish list item to the customer's cart. */
    static void addWish(ShopState st, Req req, JsonObject customer, JsonObject wish) {
        JsonObject app = st.app(req);
        JsonObject cart = openCart(st, req, app, true);
        JsonObject p = st.product(Json.str(wish, "productId"));
        JsonObject value = Json.object(wish, "value");
        JsonObject selection = new JsonObject();
        if (value != null && Json.object(value, "superAttribute") != null) {
            selection.add("superAttribute", Json.object(value, "superAttribute"));
        }
        JsonObject variant = Json.array(p, "variants").size() > 0
                ? st.variantFor(p, CatalogRoutes.chosenValues(selection)) : null;
        if (Json.array(p, "variants").size() > 0 && variant == null) {
            throw new Fail(55, "Choose the options of " + Json.str(p, "name"));
        }
        addLine(st, cart, p, variant, Math.max(1, Json.integer(wish, "qty", 1)), selection);
    }

    static int count(JsonObject cart) {
        int n = 0;
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            n += Json.integer(line, "qty", 0);
        }
        return n;
    }

    static void applyCoupon(ShopState st, JsonObject cart, String code) {
        JsonObject coupon = st.coupon(code);
        if (coupon == null) {
            throw new Fail(58, "The coupon code \"" + code + "\" is not valid");
        }
        if (subtotal(st, cart) < Json.num(coupon, "minSubtotal", 0)) {
            throw new Fail(59, "This coupon needs a subtotal of at least "
                    + Json.num(coupon, "minSubtotal", 0));
        }
        cart.addProperty("couponCode", Json.str(coupon, "code"));
    }

    static void setAddress(JsonObject cart, JsonObject address, JsonObject customer) {
        if (address == null) {
            throw new Fail(60, "No address given");
        }
        for (String f : new String[]{"firstName", "lastName", "street", "city", "postcode", "countryId"}) {
            if (Json.str(address, f) == null || Json.str(address, f).trim().isEmpty()) {
                throw new Fail(60, "The address needs " + f);
            }
        }
        String mode = Json.str(address, "mode") == null ? "billing" : Json.str(address, "mode");
        JsonArray list = new JsonArray();
        for (JsonObject a : Json.objects(Json.array(cart, "addresses"))) {
            if (!mode.equalsIgnoreCase(Json.str(a, "mode"))
                    && !(Json.bool(address, "sameAsOther"))) {
                list.add(a);
            }
        }
        JsonObject copy = address.deepCopy();
        copy.addProperty("mode", mode);
        list.add(copy);
        if (Json.bool(address, "sameAsOther")) {
            JsonObject other = address.deepCopy();
            other.addProperty("mode", "billing".equalsIgnoreCase(mode) ? "shipping" : "billing");
            list.add(other);
        }
        cart.add("addresses", list);
        Json.put(cart, "customer", customer);
    }

    private static JsonObject addressById(ShopState st, Req req, String id) {
        JsonObject c = st.customer(req, true);
        for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
            if (Json.str(a, "id").equals(id)) {
                return AccountRoutes.cartAddress(a);
            }
        }
        throw new Fail(60, "No such address");
    }

    static void chooseShipping(ShopState st, JsonObject cart, String code) {
        for (JsonObject m : shippingMethods(st, cart)) {
            if (Json.str(m, "code").equals(code)) {
                cart.addProperty("shippingCode", code);
                return;
            }
        }
        throw new Fail(63, "The shipping method " + code + " is not available");
    }

    /** The shipping methods of the seed that the cart qualifies for, with their prices. */
    static List<JsonObject> shippingMethods(ShopState st, JsonObject cart) {
        List<JsonObject> list = new ArrayList<>();
        double subtotal = subtotal(st, cart);
        for (JsonObject m : Json.objects(Json.array(st.seed, "shippingMethods"))) {
            if (subtotal >= Json.num(m, "minSubtotal", 0)) {
                list.add(m);
            }
        }
        return list;
    }

    static List<String> paymentMethods(ShopState st, JsonObject app) {
        return Json.strings(Json.array(app, "paymentMethods"));
    }

    static double subtotal(ShopState st, JsonObject cart) {
        double sum = 0;
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            sum += lineUnit(st, p, line) * Json.integer(line, "qty", 0);
        }
        return Json.round(sum);
    }

    /** The unit price of a line, with tier prices applied for its quantity. */
    static double lineUnit(ShopState st, JsonObject p, JsonObject line) {
        JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
        double unit = st.unitPrice(p, v);
        for (JsonObject tier : Json.objects(Json.array(p, "tierPrices"))) {
            if (Json.integer(line, "qty", 0) >= Json.integer(tier, "qty", 1)) {
                unit = Math.min(unit, Json.num(tier, "price", unit));
            }
        }
        return unit;
    }

    /** {subtotal, discount, shipping, tax, grandTotal} of a cart. */
    static double[] totals(ShopState st, JsonObject cart) {
        double subtotal = subtotal(st, cart);
        double discount = 0;
        JsonObject coupon = st.coupon(Json.str(cart, "couponCode"));
        if (coupon != null) {
            discount = Json.get(coupon, "percent") != null
                    ? subtotal * Json.num(coupon, "percent", 0) / 100 : Json.num(coupon, "amount", 0);
            discount = Json.round(Math.min(discount, subtotal));
        }
        double shipping = 0;
        for (JsonObject m : shippingMethods(st, cart)) {
            if (Json.str(m, "code").equals(Json.str(cart, "shippingCode"))) {
                shipping = Json.num(m, "price", 0);
            }
        }
        double taxRate = Json.num(st.seed, "taxPercent", 0);
        double grand = Json.round(subtotal - discount + shipping);
        double tax = Json.round(grand - grand / (1 + taxRate / 100));
        return new double[]{subtotal, discount, shipping, tax, grand};
    }

    private static final String[][] PRICE_CODES = {{"subtotal", "Subtotal"}, {"discount", "Discount"},
            {"shipping", "Shipping"}, {"tax", "Tax (included)"}, {"grand_total", "Grand total"}};

    static JsonObject cartAnswer(ShopState st, JsonObject app, JsonObject cart) {
        String currency = st.currency(app);
        // No "success" part: on a cart it is a notice for the shopper, and it holds checkout back.
        JsonObject answer = new JsonObject();
        if (cart == null) {
            // the app takes -1 for "no cart yet"
            answer.add("cart", Json.obj("id", -1, "currencyCode", currency, "itemCount", 0,
                    "totalPriceInCart", 0, "displayTotalPriceInCart", Json.money(currency, 0),
                    "displayEmptyPrice", Json.money(currency, 0), "items", new JsonArray(),
                    "addresses", new JsonArray(), "cartPrices", new JsonArray(),
                    "shippingMethods", new JsonArray()));
            return answer;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            int qty = Json.integer(line, "qty", 0);
            double unit = lineUnit(st, p, line);
            JsonObject selection = Json.object(line, "selection").deepCopy();
            selection.addProperty("qty", qty);
            selection.addProperty("price", unit);
            selection.addProperty("discount", 0);
            selection.addProperty("totalPrice", Json.round(unit * qty));
            items.add(Json.obj("hashCode", Json.str(line, "hashCode"),
                    "product", CatalogRoutes.item(st, app, p), "itemSelection", selection,
                    "quantity", qty));
        }
        double[] t = totals(st, cart);
        List<JsonObject> prices = new ArrayList<>();
        for (int i = 0; i < PRICE_CODES.length; i++) {
            double value = i == 1 ? -t[i] : t[i];
            prices.add(Json.obj("code", PRICE_CODES[i][0], "title", PRICE_CODES[i][1], "price", value,
                    "displayPrice", Json.money(currency, value)));
        }
        answer.add("cart", Json.obj("id", Json.integer(cart, "id", 0), "currencyCode", currency,
                "couponCode", Json.str(cart, "couponCode"), "itemCount", count(cart),
                "totalPriceInCart", t[4], "displayTotalPriceInCart", Json.money(currency, t[4]),
                "displayEmptyPrice", Json.money(currency, 0), "items", Json.arr(items),
                "addresses", Json.array(cart, "addresses"), "cartPrices", Json.arr(prices),
                "shippingMethods", Json.arr(shippingAnswer(st, app, cart)), "active", count(cart) > 0,
                "stripePublishableKey", stripeKey(st, app),
                "paymentMethods", Json.arr(paymentAnswer(st, app, cart))));
        return answer;
    }

    /** The shop's payment methods; braintree (type 1) pays in the app, the others on a page. */
    private static List<JsonObject> paymentAnswer(ShopState st, JsonObject app, JsonObject cart) {
        List<JsonObject> list = new ArrayList<>();
        for (String code : paymentMethods(st, app)) {
            list.add(Json.obj("key", code, "title", code, "type", "braintree".equals(code) ? "1" : "0",
                    "hostingUrl", st.baseUrl + "/ecom/" + Json.str(app, "appTypeCode") + "/payment/method/"
                            + Json.str(cart, "id"), "selected", code.equals(Json.str(cart, "paymentCode"))));
        }
        return list;
    }

    private static List<JsonObject> shippingAnswer(ShopState st, JsonObject app, JsonObject cart) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : shippingMethods(st, cart)) {
            double price = Json.num(m, "price", 0);
            list.add(Json.obj("code", Json.str(m, "code"), "title", Json.str(m, "title"),
                    "carrierCode", Json.str(m, "carrier"), "price", price,
                    "displayPrice", Json.money(st.currency(app), price), "options", new JsonArray(),
                    "selected", Json.str(m, "code").equals(Json.str(cart, "shippingCode"))));
        }
        return list;
    }

    private static JsonObject amounts(ShopState st, JsonObject app, JsonObject cart, JsonObject into) {
        double[] t = totals(st, cart);
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < PRICE_CODES.length; i++) {
            double value = i == 1 ? -t[i] : t[i];
            list.add(Json.obj("code", PRICE_CODES[i][0], "title", PRICE_CODES[i][1], "amount", value,
                    "displayAmount", Json.money(st.currency(app), value)));
        }
        into.add("amounts", Json.arr(list));
        Json.put(into, "couponCode", Json.str(cart, "couponCode"));
        return into;
    }

    private static JsonObject withShipping(ShopState st, JsonObject cart, JsonObject into) {
        into.add("shippingMethods", Json.arr(shippingAnswer(st, st.app(Json.str(cart, "appKey")), cart)));
        return into;
    }

    // ------------------------------------------------------------------ orders

    /** Turns a cart into an order (stock taken, cart closed). */
    static JsonObject placeOrder(ShopState st, JsonObject app, JsonObject cart, String status) {
        if (Json.array(cart, "lines").size() == 0) {
            throw new Fail(64, "The cart is empty");
        }
        String currency = st.currency(app);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
            int qty = Json.integer(line, "qty", 0);
            if (qty > st.stock(p, v)) {
                throw new Fail(57, "Only " + st.stock(p, v) + " of " + Json.str(p, "name") + " in stock");
            }
        }
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            JsonObject v = Json.str(line, "variantId") == null ? null : st.variant(p, Json.str(line, "variantId"));
            int qty = Json.integer(line, "qty", 0);
            (v != null ? v : p).addProperty("stock", st.stock(p, v) - qty);
            double unit = lineUnit(st, p, line);
            items.add(orderItem(st, currency, p, v, qty, unit));
        }
        double[] t = totals(st, cart);
        String owner = Json.str(cart, "owner");
        JsonObject order = newOrder(st, app, "order", status,
                owner.contains("/c") ? owner.substring(owner.indexOf("/c") + 2) : null, items, t);
        Json.put(order, "couponCode", Json.str(cart, "couponCode"));
        Json.put(order, "paymentMethod", Json.str(cart, "paymentCode"));
        Json.put(order, "shippingDescription", Json.str(cart, "shippingCode"));
        for (JsonObject a : Json.objects(Json.array(cart, "addresses"))) {
            order.add("shipping".equalsIgnoreCase(Json.str(a, "mode")) ? "shippingAddress" : "billingAddress",
                    AccountRoutes.addressData(a));
        }
        cart.addProperty("orderId", Json.str(order, "id"));
        st.openCarts.remove(owner);
        return order;
    }

    static JsonObject orderItem(ShopState st, String currency, JsonObject p, JsonObject v, int qty,
            double unit) {
        return Json.obj("productId", Json.str(p, "id"), "externalId", Json.str(p, "sku"),
                "title", Json.str(p, "name"), "sku", v == null ? Json.str(p, "sku") : Json.str(v, "sku"),
                "image", st.media(Json.str(p, "image")), "quantity", qty, "price", unit,
                "displayPrice", Json.money(currency, unit),
                "displayTotalPrice", Json.money(currency, Json.round(unit * qty)), "options", new JsonArray());
    }

    static JsonObject newOrder(ShopState st, JsonObject app, String kind, String status,
            String customerId, List<JsonObject> items, double[] t) {
        String currency = st.currency(app);
        int id = st.newId();
        String now = LocalDateTime.now().format(ORDER_TIME);
        JsonObject order = Json.obj("id", String.valueOf(id), "incrementId", String.format("%09d", id),
                "kind", kind, "appKey", Json.str(app, "appKey"), "customerId", customerId,
                "status", status, "createdAt", now, "updatedAt", now, "currencyCode", currency,
                "items", Json.arr(items), "subtotal", t[0], "discountAmount", t[1],
                "shippingAmount", t[2], "taxAmount", t[3], "grandTotal", t[4],
                "displayGrandTotal", Json.money(currency, t[4]));
        st.orders.add(order);
        return order;
    }

    private static JsonObject submitOrder(ShopState st, Req req, String kind) {
        JsonObject app = st.app(req);
        JsonObject c = st.customer(req, false);
        JsonObject order = Json.object(req.json(), "order");
        String currency = st.currency(app);
        List<JsonObject> items = new ArrayList<>();
        double subtotal = 0;
        for (JsonObject item : Json.objects(Json.array(order, "orderItems"))) {
            JsonObject p = st.product(Json.str(item, "productId"));
            int qty = Math.max(1, Json.integer(item, "quantity", 1));
            if ("order".equals(kind) && qty > Json.integer(p, "stock", 0)) {
                throw new Fail(57, "Only " + Json.integer(p, "stock", 0) + " of " + Json.str(p, "name") + " in stock");
            }
            double unit = st.unitPrice(p, null);
            subtotal += unit * qty;
            items.add(orderItem(st, currency, p, null, qty, unit));
        }
        if (items.isEmpty()) {
            throw new Fail(64, "The order has no items");
        }
        double discount = 0;
        JsonObject coupon = st.coupon(Json.str(order, "couponCode"));
        if (coupon != null) {
            discount = Json.get(coupon, "percent") != null ? subtotal * Json.num(coupon, "percent", 0) / 100
                    : Math.min(subtotal, Json.num(coupon, "amount", 0));
        }
        // The shop's fee is for a delivery: a pickup names one of the shop's stores as the shipping address.
        JsonObject ordering = Json.object(Json.object(app, "settings"), "productOrderingSettings");
        JsonObject shipTo = null;
        for (JsonObject a : Json.objects(Json.array(req.json(), "addresses"))) {
            shipTo = "shipping".equalsIgnoreCase(Json.str(a, "mode")) ? a : shipTo;
        }
        boolean delivery = shipTo != null;
        for (JsonObject store : Json.objects(Json.array(ordering, "pickupAddresses"))) {
            delivery &= !Json.str(store, "storeName").equals(Json.str(shipTo, "company"));
        }
        double shipping = delivery ? Json.num(ordering, "shippingFee", 0) : 0;
        double grand = Json.round(subtotal - discount + shipping);
        JsonObject placed = newOrder(st, app, kind, "pending", c == null ? null : Json.str(c, "id"),
                items, new double[]{Json.round(subtotal), Json.round(discount), shipping, 0, grand});
        Json.put(placed, "orderNote", Json.str(order, "orderNote"));
        for (JsonObject a : Json.objects(Json.array(req.json(), "addresses"))) {
            Json.put(placed, "shipping".equalsIgnoreCase(Json.str(a, "mode")) ? "shippingAddress" : "billingAddress", a);
        }
        Json.put(placed, "couponCode", Json.str(order, "couponCode"));
        placed.addProperty("paymentMethodType", Json.integer(order, "paymentMethodType", 0));
        if (c == null) {
            placed.addProperty("deviceKey", req.deviceKey());
        }
        JsonObject answer = ShopServer.ok("quote".equals(kind) ? "Quote submitted" : "Order submitted");
        answer.addProperty("orderId", Json.str(placed, "id"));
        answer.addProperty("orderDisplayNumber", Json.str(placed, "incrementId"));
        if (Json.integer(order, "paymentMethodType", 0) != 0) {
            answer.addProperty("paymentUrl", st.baseUrl + "/payment/return/" + Json.str(placed, "id"));
        }
        return answer;
    }

    private static JsonObject history(ShopState st, Req req, String kind) {
        JsonObject c = st.customer(req, false);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.orders) {
            boolean mine = c != null ? Json.str(c, "id").equals(Json.str(o, "customerId"))
                    : req.deviceKey() != null && req.deviceKey().equals(Json.str(o, "deviceKey"));
            if (mine && kind.equals(Json.str(o, "kind"))
                    && Json.str(st.app(req), "appKey").equals(Json.str(o, "appKey"))) {
                list.add(Json.obj("orderId", Json.str(o, "id"), "currency", Json.str(o, "currencyCode"),
                        "couponCode", Json.str(o, "couponCode"), "orderNote", Json.str(o, "orderNote"),
                        "paymentMethodType", Json.integer(o, "paymentMethodType", 0),
                        "quoteFeature", "quote".equals(kind),
                        "totalPrice", String.valueOf(Json.num(o, "grandTotal", 0)),
                        "displayedTotalPrice", Json.str(o, "displayGrandTotal"),
                        "status", Json.str(o, "status"), "orderItems", Json.array(o, "items")));
            }
        }
        return Json.obj("orders", Json.arr(list), "success", Json.obj("code", 0, "message", "Orders", "type", 0));
    }

    private static JsonObject changeStatus(ShopState st, Req req, String kind) {
        JsonObject o = orderById(st, req.input("orderId"));
        int status = Json.integer(req.json(), "orderStatus", -1);
        if (!kind.equals(Json.str(o, "kind")) || status < 0 || status >= STATUSES.length) {
            throw new Fail(65, "Cannot set this status");
        }
        if ("canceled".equals(Json.str(o, "status")) || "complete".equals(Json.str(o, "status"))) {
            throw new Fail(66, "The " + kind + " is already " + Json.str(o, "status"));
        }
        o.addProperty("status", STATUSES[status]);
        o.addProperty("updatedAt", LocalDateTime.now().format(ORDER_TIME));
        return history(st, req, kind);
    }

    static List<JsonObject> ordersOf(ShopState st, JsonObject customer, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            JsonObject o = st.orders.get(i);
            if (Json.str(customer, "id").equals(Json.str(o, "customerId")) && kind.equals(Json.str(o, "kind"))) {
                list.add(o);
            }
        }
        return list;
    }

    static JsonObject orderById(ShopState st, String id) {
        for (JsonObject o : st.orders) {
            if (Json.str(o, "id").equals(id) || Json.str(o, "incrementId").equals(id)) {
                return o;
            }
        }
        throw new Fail(67, "No order " + id);
    }

    private static JsonObject order(ShopState st, JsonObject customer, String id) {
        JsonObject o = orderById(st, id);
        if (!Json.str(customer, "id").equals(Json.str(o, "customerId"))) {
            throw new Fail(403, "This order belongs to someone else");
        }
        return o;
    }

    /** The customer of the path's {cid} (id or user name), who must be the signed-in one. */
    static JsonObject self(ShopState st, Req req) {
        JsonObject c = st.customer(req, true);
        if (!Json.str(c, "id").equals(req.param("cid")) && !req.param("cid").equalsIgnoreCase(Json.str(c, "username"))) {
            throw new Fail(403, "You can only see your own account");
        }
        return c;
    }

    private static JsonObject listItem(JsonObject o) {
        return Json.obj("id", Json.str(o, "id"), "incrementId", Json.str(o, "incrementId"),
                "status", Json.str(o, "status"), "createdAt", Json.str(o, "createdAt"),
                "updatedAt", Json.str(o, "updatedAt"), "grandTotal", Json.num(o, "grandTotal", 0),
                "displayGrandTotal", Json.str(o, "displayGrandTotal"),
                "currencyCode", Json.str(o, "currencyCode"));
    }
}
