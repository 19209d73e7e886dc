/*
 * Part of the shop platform stand-in (see ShopServer): customer accounts of the standard,
 * Magento and LightSpeed shops. Register, login (password, ticket and social), profile,
 * password change and reset, address book, registration and address forms, account managers;
 * the shop's own web cart and checkout pages, of the cart of the customer its auto-login names.
 * Social sign-in runs in the providers' SDKs; here it only finds or makes the account by email
 * (the shops' own Facebook sign-in pages, with a form standing in for Facebook's, do the same).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

final class AccountRoutes {

    private AccountRoutes() {
    }

    /** The web root of an app's shop on this server: the Magento/LightSpeed base URL it sends. */
    static String shopUrl(ShopState st, JsonObject app) {
        return st.baseUrl + "/shop/" + Json.str(app, "appKey");
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        ShopServer.Handler login = req -> {
            JsonObject app = st.app(req);
            JsonObject c = st.login(Json.str(app, "appKey"), req.input("username"), req.input("password"));
            CartRoutes.mergeGuestCart(st, req, c);
            return signedIn(st, c, "Signed in");
        };
        s.on("POST", "/ecom/{type}/accounts/login", login);
        s.on("POST", "/ecom/{type}/account/customerlogin", login);
        s.on("POST", "/mobileweb/rest/v2/accounts/customerlogin", login);
        ShopServer.Handler social = req -> {
            JsonObject app = st.app(req);
            JsonObject user = Json.object(req.json(), "user");
            String email = user != null ? Json.str(user, "emailAddress") : req.input("email");
            JsonObject c = st.findCustomer(Json.str(app, "appKey"), email);
            // A LightSpeed shop's web sign-in names the shop's own account by its id, with no token.
            boolean shopAccount = c != null && Json.str(c, "id").equals(req.input("socialId"));
            if (email == null || (user == null && req.input("accessToken") == null && !shopAccount)) {
                throw new Fail(1, "The sign-in gave no account");
            }
            if (c == null) {
                c = st.newCustomer(Json.str(app, "appKey"), email, st.token(8),
                        user != null ? Json.str(user, "firstName") : req.input("firstName"),
                        user != null ? Json.str(user, "lastName") : req.input("lastName"));
                c.addProperty("socialProvider", req.input("provider"));
                // the addresses of the provider's profile (PayPal's) are the new account's
                for (JsonObject a : Json.objects(Json.array(req.json(), "addresses"))) {
                    addAddress(st, c, normalize(a));
                }
            }
            CartRoutes.mergeGuestCart(st, req, c);
            return signedIn(st, c, "Signed in");
        };
        s.on("POST", "/ecom/{type}/accounts/social/login", social);
        s.on("POST", "/ecom/{type}/account/v2/accounts/social/customerlogin", social);
        // A LightSpeed shop's login page as JSON ("account/login?format=json" under the shop base
        // URL that the business settings give): its secure domain and whether social login is on.
        s.on("GET", "/shop/{app}/account/login", req -> {
            JsonObject app = st.app(req.param("app"));
            JsonObject magento = Json.object(Json.object(app, "settings"), "magentoSettings");
            if (!"json".equals(req.queryParam("format")) || magento == null) {
                throw new Fail(404, "No shop page " + req.path);
            }
            return Json.obj("shop", Json.obj("domains", Json.obj("secure", shopUrl(st, app) + "/"),
                    "settings", Json.obj("customer", Json.obj("social", Json.bool(magento, "supportSocialLogin")))));
        });
        // A shop's own sign-up and password pages on its website (a Magento shop's
        // "customer/account/create/", a LightSpeed shop's "account/register/" and "account/password/"):
        // a form, whose answer makes the customer, or gives the customer of that email a reset code.
        ShopServer.Handler webSignUp = req -> {
            JsonObject app = st.app(req.param("app"));
            if (!"POST".equals(req.method)) {
                return "<html><body><h1>Create an account</h1><form method=\"POST\"><input name=\"firstname\">"
                        + "<input name=\"lastname\"><input name=\"email\"><input name=\"password\" type=\"password\">"
                        + "<button>Register</button></form></body></html>";
            }
            JsonObject c = st.newCustomer(Json.str(app, "appKey"), req.input("email"), req.input("password"),
                    req.input("firstname"), req.input("lastname"));
            return "<html><body><h1>Thank you for registering</h1>" + Json.str(c, "email") + "</body></html>";
        };
        ShopServer.Handler webPassword = req -> {
            JsonObject c = st.findCustomer(Json.str(st.app(req.param("app")), "appKey"), req.input("email"));
            if (!"POST".equals(req.method)) {
                return "<html><body><h1>Forgot your password?</h1><form method=\"POST\"><input name=\"email\">"
                        + "<button>Send</button></form></body></html>";
            }
            if (c == null) {
                return "<html><body>There is no account with this email address</body></html>";
            }
            c.addProperty("resetCode", st.token(6));
            return "<html><body>We sent you an email to reset your password</body></html>";
        };
        for (String method : new String[]{"GET", "POST"}) {
            s.on(method, "/shop/{app}/customer/account/create", webSignUp);
            s.on(method, "/shop/{app}/account/register", webSignUp);
            s.on(method, "/shop/{app}/account/password", webPassword);
        }
        // A shop's Facebook sign-in on its website: the shop sends the browser to Facebook's sign-in
        // (a form here), which comes back to the shop with a code. The shop signs the customer of
        // that email in (found or made). A LightSpeed shop keeps the session in a cookie and shows
        // the account page, which also answers as JSON ("account?format=json"); a Magento shop's
        // social login page ends with the customer's email and a login token as JSON.
        Map<String, String> facebookCodes = new HashMap<>();
        Map<String, String> webSessions = new HashMap<>();
        s.on("GET", "/shop/{app}/account/loginFacebook", req -> {
            JsonObject app = st.app(req.param("app"));
            String email = facebookCodes.remove(String.valueOf(req.queryParam("code")));
            if (email == null) {
                req.reply.put("Location", st.baseUrl + "/facebook/dialog/oauth?redirect_uri="
                        + URLEncoder.encode(shopUrl(st, app) + "/account/loginFacebook", StandardCharsets.UTF_8));
                return "<html></html>";
            }
            JsonObject c = webSignIn(st, app, email);
            String session = st.token(12);
            webSessions.put(session, Json.str(c, "id"));
            req.reply.put("Set-Cookie", "shop_session=" + session + "; Path=/");
            req.reply.put("Location", shopUrl(st, app) + "/account/");
            return "<html></html>";
        });
        s.on("GET", "/shop/{app}/sociallogin/{provider}", req -> {
            JsonObject app = st.app(req.param("app"));
            String email = facebookCodes.remove(String.valueOf(req.queryParam("code")));
            if (email == null) {
                req.reply.put("Location", st.baseUrl + "/facebook/dialog/oauth?redirect_uri=" + URLEncoder.encode(
                        shopUrl(st, app) + "/sociallogin/" + req.param("provider"), StandardCharsets.UTF_8));
                return "<html></html>";
            }
            JsonObject c = webSignIn(st, app, email);
            return "<html><body><pre>" + Json.obj("email", Json.str(c, "email"), "token",
                    Json.str(st.signIn(c), "ticket"), "session", req.param("provider")) + "</pre></body></html>";
        });
        // Facebook's OAuth dialog needs the app's client_id, signs the person in with their
        // Facebook account, and sends them back only to a redirect URI registered for that app.
        // This stub works differently: its page asks only for an email, its POST takes no
        // client_id or password, and it sends the browser back, with a code, to whatever
        // redirect_uri it is given.
        s.on("GET", "/facebook/dialog/oauth", req -> "<html><body><h1>Log in with Facebook</h1>"
                + "<form method=\"POST\"><input name=\"email\"><input type=\"hidden\" name=\"redirect_uri\" value=\""
                + req.queryParam("redirect_uri").replace("\"", "%22") + "\"><button>Continue</button></form></body></html>");
        s.on("POST", "/facebook/dialog/oauth", req -> {
            String code = st.token(8);
            facebookCodes.put(code, req.input("email"));
            req.reply.put("Location", req.input("redirect_uri") + "?code=" + code);
            return "<html></html>";
        });
        s.on("GET", "/shop/{app}/account", req -> {
            String cookie = String.valueOf(req.header("Cookie"));
            JsonObject c = st.customers.get(webSessions.get(cookie.replaceAll(".*shop_session=([^;]*).*", "$1")));
            boolean json = "json".equals(req.queryParam("format"));
            if (c == null) {
                return json ? Json.obj("page", Json.obj("messages", Json.obj("error",
                        Json.arr(List.of("Please log in to your account"))))) : "<html><body>Please log in</body></html>";
            }
            return json ? Json.obj("account", Json.obj("information", Json.obj("id", Json.str(c, "id"),
                    "email", Json.str(c, "email")))) : "<html><body><h1>My account</h1>" + Json.str(c, "email") + "</body></html>";
        });
        // The web page of a shop opened signed in: the key pair names the customer (a guest's, sent
        // without one, is opened as it is). The shop's session cookie names the customer, or the
        // guest's device, whose cart the shop's cart and checkout pages show.
        s.on("GET", "/ecom/{type}/autologin/{app}/{device}/", req -> {
            String owner = st.keyPairOwner(req.queryParam("keypairData"), "customer");
            String url = req.queryParam("url") == null ? st.baseUrl : req.queryParam("url");
            if (owner == null && req.queryParam("keypairData") != null && !req.queryParam("keypairData").isEmpty()) {
                return "<html><body><h1>Please sign in again</h1></body></html>";
            }
            String session = st.token(12);
            webSessions.put(session, owner != null ? owner : "d" + req.param("device"));
            req.reply.put("Set-Cookie", "shop_session=" + session + "; Path=/");
            return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + url.replace("\"", "%22")
                    + "\"></head><body>" + (owner == null ? "" : "Signed in as "
                    + Json.str(st.customers.get(owner), "email")) + "</body></html>";
        });
        // The shop's cart page and checkout page, of the session's cart (see webCart). The checkout's
        // Place order makes the order of that cart and ends on the one-page success page, which
        // names the order.
        s.on("GET", "/shop/{app}/cart", req -> "<html><body><h1>Shopping cart</h1>"
                + cartHtml(st, webCart(st, req, webSessions)) + "</body></html>");
        s.on("GET", "/shop/{app}/checkout", req -> {
            JsonObject cart = webCart(st, req, webSessions);
            return "<html><body><h1>Checkout</h1>" + cartHtml(st, cart) + (cart == null ? "" : "<form method=\"POST\""
                    + " action=\"" + shopUrl(st, st.app(req.param("app"))) + "/checkout/onepage/success/\">"
                    + "<button>Place order</button></form>") + "</body></html>";
        });
        s.on("POST", "/shop/{app}/checkout/onepage/success", req -> {
            JsonObject cart = webCart(st, req, webSessions);
            if (cart == null) {
                return "<html><body><h1>Your cart is empty</h1></body></html>";
            }
            String order = Json.str(CartRoutes.placeOrder(st, st.app(req.param("app")), cart, "pending"), "incrementId");
            return "<html><head><meta name=\"last-real-order-id\" content=\"" + order + "\"></head><body>"
                    + "<h1>Thank you for your order</h1><p>Your order number is " + order + "</p></body></html>";
        });
        // A successful login here answers only with the HTML form that names the ticket and never
        // sets a Location header. The CAS REST protocol's ticket-granting reply instead also gives
        // the new ticket's URL in a Location header, with status 201 Created. This stub also
        // checks every stored customer, of any shop, against the username.
        s.on("POST", "/cas/v1/tickets", req -> {
            for (JsonObject c : st.customers.values()) {
                String user = req.form.get("username");
                if (user != null && (user.equalsIgnoreCase(Json.str(c, "email")))
                        && Json.str(c, "password").equals(req.form.get("password"))) {
                    String ticket = Json.str(st.signIn(c), "ticket");
                    return "<html><body><form action=\"" + st.baseUrl + "/cas/v1/tickets/" + ticket
                            + "\" method=\"POST\"></form></body></html>";
                }
            }
            return "<html><body>Invalid credentials</body></html>";
        });

        s.on("POST", "/ecom/{type}/accounts", req -> {
            JsonObject app = st.app(req);
            JsonObject user = Json.object(req.json(), "user");
            if (user == null) {
                throw new Fail(2, "No account details given");
            }
            JsonObject c = st.newCustomer(Json.str(app, "appKey"), Json.str(user, "emailAddress"),
                    Json.str(user, "password"), Json.str(user, "firstName"), Json.str(user, "lastName"));
            copyProfile(user, c);
            for (JsonObject a : Json.objects(Json.array(req.json(), "addresses"))) {
                addAddress(st, c, normalize(a));
            }
            return signedIn(st, c, "Account created");
        });
        ShopServer.Handler registerCustomer = req -> {
            JsonObject app = st.app(req);
            JsonObject customer = Json.object(req.json(), "customer");
            if (customer == null) {
                Map<String, String> fields = options(req.json(), "signupFieldConfigs");
                customer = Json.obj("email", fields.get("email"), "password", fields.get("password"),
                        "firstName", fields.get("firstname"), "lastName", fields.get("lastname"));
            }
            JsonObject c = st.newCustomer(Json.str(app, "appKey"), Json.str(customer, "email"),
                    Json.str(customer, "password"), Json.str(customer, "firstName"),
                    Json.str(customer, "lastName"));
            copyProfile(customer, c);
            options(req.json(), "signupFieldConfigs").forEach(c::addProperty);
            for (Map.Entry<String, String> e : options(req.json(), "addressFieldConfigs").entrySet()) {
                if (Json.object(c, "pendingAddress") == null) {
                    c.add("pendingAddress", new JsonObject());
                }
                Json.object(c, "pendingAddress").addProperty(e.getKey(), e.getValue());
            }
            if (Json.object(c, "pendingAddress") != null) {
                addAddress(st, c, normalize(Json.object(c, "pendingAddress")));
                c.remove("pendingAddress");
            }
            return ShopServer.ok("Your account is created, you can sign in now");
        };
        s.on("POST", "/ecom/{type}/accounts/register", registerCustomer);
        s.on("POST", "/ecom/{type}/accounts/register-extra", registerCustomer);
        s.on("POST", "/mobileweb/ecomm/registercustomer", registerCustomer);
        s.on("POST", "/mobileweb/rest/v2/accounts/registercustomer", registerCustomer);
        s.on("POST", "/ecom/{type}/accounts/update", req -> {
            JsonObject c = st.customer(req, true);
            JsonObject customer = Json.object(req.json(), "customer");
            if (customer != null) {
                copyProfile(customer, c);
            }
            options(req.json(), "signupFieldConfigs").forEach(c::addProperty);
            return Json.obj("user", user(c, null, null), "addresses", addresses(c),
                    "success", Json.obj("code", 0, "message", "Profile saved", "type", 0));
        });
        s.on("PUT", "/ecom/{type}/accounts/{cid}/info", req -> {
            JsonObject c = CartRoutes.self(st, req);
            JsonObject user = Json.object(req.json(), "user");
            if (user != null) {
                copyProfile(user, c);
            }
            options(req.json(), "signupFieldConfigs").forEach(c::addProperty);
            // the profile's address part is the billing address that its form shows, made when there is none
            Map<String, String> address = options(req.json(), "addressFieldConfigs");
            JsonObject home = billing(c);
            if (home != null) {
                address.forEach(home::addProperty);
            } else if (!address.isEmpty()) {
                JsonObject made = Json.obj("firstName", Json.str(c, "firstName"), "lastName", Json.str(c, "lastName"));
                address.forEach(made::addProperty);
                addAddress(st, c, normalize(made));
            }
            return ShopServer.ok("Profile saved");
        });
        s.on("GET", "/ecom/{type}/accounts/{cid}/", req -> {
            JsonObject c = CartRoutes.self(st, req);
            JsonObject answer = ShopServer.ok("Profile");
            answer.add("customer", responseCustomer(c));
            answer.addProperty("ticket", req.queryParam("ticket"));
            return answer;
        });
        s.on("POST", "/ecom/{type}/accounts/logout", req -> {
            st.customer(req, true);
            st.signOut(req);
            return ShopServer.ok("Signed out");
        });
        s.on("POST", "/ecom/{type}/accounts/forgot-password", req -> {
            JsonObject app = st.app(req);
            JsonObject c = st.findCustomer(Json.str(app, "appKey"), req.input("email"));
            if (c == null) {
                throw new Fail(5, "There is no account with this email address");
            }
            c.addProperty("resetCode", st.token(6));
            JsonObject answer = ShopServer.ok("We sent you an email to reset your password");
            if (Json.integer(app, "applicationType", 0) == 0) {
                // A standard shop answers with its error flag; the others with the success object.
                answer.addProperty("error", false);
                answer.addProperty("message", "We sent you an email to reset your password");
            }
            return answer;
        });
        s.on("PUT", "/ecom/{type}/accounts/{cid}/password", req -> {
            JsonObject c = CartRoutes.self(st, req);
            if (!ShopState.passwordIs(c, req.input("currentPassword"))) {
                return Json.obj("error", true, "message", "The current password is wrong");
            }
            String next = req.input("newPassword");
            if (next == null || next.length() < 6) {
                return Json.obj("error", true, "message", "The password needs at least 6 characters");
            }
            c.addProperty("password", next);
            return Json.obj("error", false, "message", "Your password is changed");
        });
        s.on("POST", "/ecom/{type}/accounts/registration-form", req -> {
            JsonObject form = Json.object(st.seed, "registrationForm").deepCopy();
            JsonObject c = st.customer(req, false);
            if (c != null) {
                // address fields come from the customer's billing address (else the first one)
                JsonObject home = billing(c);
                for (String list : new String[]{"userInfo", "companyInfo", "addressFields"}) {
                    for (JsonObject field : Json.objects(Json.array(form, list))) {
                        JsonObject from = "addressFields".equals(list) ? home : c;
                        Json.put(field, "value", from == null ? null : Json.str(from, Json.str(field, "code")));
                    }
                }
            }
            JsonObject answer = ShopServer.ok("Form");
            form.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            return answer;
        });
        s.on("GET", "/ecom/{type}/accounts/form/address", req -> {
            JsonObject answer = ShopServer.ok("Form");
            JsonArray fields = Json.array(Json.object(st.seed, "registrationForm"), "addressFields").deepCopy();
            JsonObject c = st.customer(req, false);
            String addressId = req.queryParam("addressId");
            if (c != null && addressId != null && !addressId.isEmpty()) {
                JsonObject a = address(c, addressId);
                for (JsonObject field : Json.objects(fields)) {
                    Json.put(field, "value", Json.str(a, Json.str(field, "code")));
                }
            }
            answer.add("addressFields", fields);
            return answer;
        });
        s.on("GET", "/ecom/{type}/accounts/manager-info/{cid}", req -> {
            // the app sends no key pair or ticket here: the path names the customer by mobile number
            JsonObject c = null;
            for (JsonObject x : st.customers.values()) {
                if (Json.str(x, "appKey").equals(req.queryParam("appKey")) && req.param("cid").equals(Json.str(x, "mobile"))) {
                    c = x;
                }
            }
            if (c == null) {
                throw new Fail(404, "No customer with this mobile number");
            }
            JsonObject manager = Json.object(c, "accountManager");
            if (manager == null) {
                throw new Fail(70, "You have no account manager");
            }
            JsonObject answer = ShopServer.ok("Account manager");
            manager.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            answer.addProperty("image", st.media(Json.str(manager, "image")));
            return answer;
        });

        // ---------------------------------------------------------------- addresses
        s.on("GET", "/ecom/{type}/accounts/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            return Json.obj("addresses", addresses(c),
                    "success", Json.obj("code", 0, "message", "Addresses", "type", 0));
        });
        s.on("POST", "/ecom/{type}/accounts/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            JsonObject in = Json.object(req.json(), "accountAddress") != null ? Json.object(req.json(), "accountAddress")
                    : Json.object(req.json(), "address") != null ? Json.object(req.json(), "address") : req.json();
            JsonObject a = addAddress(st, c, normalize(in));
            if (Json.bool(req.json(), "useAsOther")) {
                a.addProperty("defaultBilling", true);
                a.addProperty("defaultShipping", true);
            }
            JsonObject answer = ShopServer.ok("Address saved");
            answer.addProperty("id", Json.str(a, "id"));
            answer.add("addresses", addresses(c));
            return answer;
        });
        s.on("PUT", "/ecom/{type}/accounts/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            JsonObject in = Json.object(req.json(), "accountAddress");
            JsonObject a = address(c, Json.str(in, "id"));
            updateAddress(c, a, normalize(in));
            JsonObject answer = ShopServer.ok("Address saved");
            answer.add("accountAddress", addressData(a));
            return answer;
        });
        s.on("DELETE", "/ecom/{type}/accounts/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            Json.array(c, "addresses").remove(address(c, req.queryParam("addressId")));
            return ShopServer.ok("Address deleted");
        });
        s.on("GET", "/ecom/{type}/accounts/rest/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
                list.add(ptsAddress(a));
            }
            JsonObject answer = ShopServer.ok("Addresses");
            answer.add("addresses", Json.arr(list));
            return answer;
        });
        s.on("POST", "/ecom/{type}/accounts/rest/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            JsonObject in = Json.object(req.json(), "address");
            // A form without name fields addresses the account holder.
            for (String[] name : new String[][]{{"firstName", "firstname"}, {"lastName", "lastname"}}) {
                if (in != null && Json.str(in, name[0]) == null && Json.str(in, name[1]) == null) {
                    Json.put(in, name[0], Json.str(c, name[0]));
                }
            }
            addAddress(st, c, normalize(in));
            return ShopServer.ok("Address saved");
        });
        s.on("PUT", "/ecom/{type}/accounts/rest/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            updateAddress(c, address(c, req.input("addressId")), normalize(Json.object(req.json(), "address")));
            return ShopServer.ok("Address saved");
        });
        s.on("DELETE", "/ecom/{type}/accounts/rest/{cid}/addresses", req -> {
            JsonObject c = CartRoutes.self(st, req);
            Json.array(c, "addresses").remove(address(c, req.queryParam("addressId")));
            return ShopServer.ok("Address deleted");
        });
    }

    // ------------------------------------------------------------------ answers

    /** The open cart of the shop's session cookie: its customer's, else its guest device's; null when none or empty. */
    private static JsonObject webCart(ShopState st, Req req, Map<String, String> webSessions) {
        String cookie = String.valueOf(req.header("Cookie"));
        String who = webSessions.get(cookie.replaceAll(".*shop_session=([^;]*).*", "$1"));
        String id = who == null ? null : st.openCarts.get(Json.str(st.app(req.param("app")), "appKey") + "/"
                + (st.customers.containsKey(who) ? "c" : "") + who);
        JsonObject cart = id == null ? null : st.carts.get(id);
        return cart == null || Json.array(cart, "lines").size() == 0 ? null : cart;
    }

    /** A web cart's lines and grand total, or that it is empty. */
    private static String cartHtml(ShopState st, JsonObject cart) {
        if (cart == null) {
            return "<p>Your cart is empty</p>";
        }
        String currency = st.currency(st.app(Json.str(cart, "appKey")));
        StringBuilder html = new StringBuilder("<ul>");
        for (JsonObject line : Json.objects(Json.array(cart, "lines"))) {
            JsonObject p = st.product(Json.str(line, "productId"));
            int qty = Json.integer(line, "qty", 0);
            html.append("<li>").append(qty).append(" x ").append(Json.str(p, "name")).append(" ").append(
                    Json.money(currency, Json.round(CartRoutes.lineUnit(st, p, line) * qty))).append("</li>");
        }
        return html.append("</ul><p>Total ").append(Json.money(currency, CartRoutes.totals(st, cart)[4]))
                .append("</p>").toString();
    }

    /** The customer of a social sign-in on a shop's website, made when new. */
    private static JsonObject webSignIn(ShopState st, JsonObject app, String email) {
        JsonObject c = st.findCustomer(Json.str(app, "appKey"), email);
        if (c == null) {
            c = st.newCustomer(Json.str(app, "appKey"), email, st.token(8), null, null);
            c.addProperty("socialProvider", "facebook");
        }
        return c;
    }

    /** Signs the customer in and answers with user, addresses and the key pair. */
    static JsonObject signedIn(ShopState st, JsonObject c, String message) {
        JsonObject session = st.signIn(c);
        JsonObject pair = Json.object(session, "keyPair");
        JsonObject answer = Json.obj("user", user(c, pair, Json.str(session, "ticket")),
                "addresses", addresses(c), "success", Json.obj("code", 0, "message", message, "type", 0));
        answer.addProperty("ticket", Json.str(session, "ticket"));
        answer.addProperty("keypairVersion", Json.str(pair, "version"));
        answer.addProperty("keypairData", Json.str(pair, "data"));
        answer.addProperty("keypairExpiration", Json.str(pair, "expiration"));
        answer.add("customer", responseCustomer(c));
        return answer;
    }

    static JsonObject user(JsonObject c, JsonObject pair, String ticket) {
        JsonObject u = Json.obj("id", Json.str(c, "id"), "username", Json.str(c, "email"),
                "emailAddress", Json.str(c, "email"), "firstName", Json.str(c, "firstName"),
                "middleName", Json.str(c, "middleName"), "lastName", Json.str(c, "lastName"),
                "mobile", Json.str(c, "mobile"), "phone", Json.str(c, "phone"),
                "birthDate", Json.str(c, "birthDate"), "gender", Json.str(c, "gender"),
                "type", Json.str(c, "type"), "isCompany", Json.bool(c, "isCompany"),
                "companyName", Json.str(c, "companyName"), "accessToken", ticket);
        if (pair != null) {
            u.addProperty("keypairVersion", Json.str(pair, "version"));
            u.addProperty("keypairData", Json.str(pair, "data"));
            u.addProperty("keypairExpiration", Json.str(pair, "expiration"));
        }
        return u;
    }

    static JsonObject responseCustomer(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
            list.add(Json.obj("id", Json.str(a, "id"), "jmId", Json.str(a, "id"),
                    "firstname", Json.str(a, "firstName"), "lastname", Json.str(a, "lastName"),
                    "company", Json.str(a, "company"), "email", Json.str(a, "email"),
                    "telephone", Json.str(a, "telephone"), "street", Json.str(a, "street"),
                    "city", Json.str(a, "city"), "postcode", Json.str(a, "postcode"),
                    "region", Json.str(a, "region"), "countryId", Json.str(a, "countryId"),
                    "defaultBilling", Json.bool(a, "defaultBilling"),
                    "defaultShipping", Json.bool(a, "defaultShipping")));
        }
        return Json.obj("id", Json.str(c, "id"), "userName", Json.str(c, "email"),
                "email", Json.str(c, "email"), "firstName", Json.str(c, "firstName"),
                "middleName", Json.str(c, "middleName"), "lastName", Json.str(c, "lastName"),
                "mobile", Json.str(c, "mobile"), "phone", Json.str(c, "phone"),
                "isCompany", Json.bool(c, "isCompany"), "companyName", Json.str(c, "companyName"),
                "addressList", Json.arr(list));
    }

    private static void copyProfile(JsonObject from, JsonObject c) {
        for (String f : new String[]{"firstName", "middleName", "lastName", "mobile", "phone", "birthDate",
                "gender", "companyName", "companyCoCNumber", "companyVatNumber", "nationalId"}) {
            if (Json.str(from, f) != null) {
                c.addProperty(f, Json.str(from, f));
            }
        }
        if (Json.get(from, "isCompany") != null) {
            c.addProperty("isCompany", Json.bool(from, "isCompany"));
        }
    }

    /** The customer's billing address (else the first one), or null. */
    private static JsonObject billing(JsonObject c) {
        JsonObject home = null;
        for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
            home = home == null || Json.bool(a, "defaultBilling") ? a : home;
        }
        return home;
    }

    private static Map<String, String> options(JsonObject body, String name) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (JsonObject o : Json.objects(Json.array(body, name))) {
            if (Json.str(o, "key") != null && Json.str(o, "value") != null) {
                map.put(Json.str(o, "key"), Json.str(o, "value"));
            }
        }
        return map;
    }

    // ------------------------------------------------------------------ addresses

    private static final String[][] ALIASES = {
            {"firstName", "firstname", "first_name"}, {"lastName", "lastname", "last_name"},
            {"company"}, {"email", "emailAddress"},
            {"telephone", "phone", "contactNumber", "mobile"},
            {"street", "streetAddress", "streetName", "address1"}, {"city", "suburb"},
            {"region", "stateOrProvince"}, {"regionId", "stateOrProvinceCode"},
            {"postcode", "postCode", "postalCode", "zip"}, {"countryId", "countryCode", "country_id"}};

    /** An address in any of the app's shapes as the stored shape. */
    static JsonObject normalize(JsonObject in) {
        if (in == null) {
            throw new Fail(60, "No address given");
        }
        JsonObject a = new JsonObject();
        for (String[] names : ALIASES) {
            for (String name : names) {
                if (Json.str(in, name) != null && !a.has(names[0])) {
                    a.addProperty(names[0], Json.str(in, name));
                }
            }
        }
        a.addProperty("defaultBilling", Json.bool(in, "defaultBilling"));
        a.addProperty("defaultShipping", Json.bool(in, "defaultShipping"));
        for (String f : new String[]{"firstName", "lastName", "street", "city", "postcode", "countryId"}) {
            if (Json.str(a, f) == null || Json.str(a, f).trim().isEmpty()) {
                throw new Fail(60, "The address needs " + f);
            }
        }
        return a;
    }

    static JsonObject addAddress(ShopState st, JsonObject c, JsonObject a) {
        a.addProperty("id", String.valueOf(st.newId()));
        if (Json.array(c, "addresses").size() == 0) {
            a.addProperty("defaultBilling", true);
            a.addProperty("defaultShipping", true);
        }
        Json.array(c, "addresses").add(a);
        keepOneDefault(c, a);
        return a;
    }

    private static void updateAddress(JsonObject c, JsonObject a, JsonObject in) {
        in.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        keepOneDefault(c, a);
    }

    private static void keepOneDefault(JsonObject c, JsonObject changed) {
        for (JsonObject other : Json.objects(Json.array(c, "addresses"))) {
            if (other != changed) {
                for (String f : new String[]{"defaultBilling", "defaultShipping"}) {
                    if (Json.bool(changed, f)) {
                        other.addProperty(f, false);
                    }
                }
            }
        }
    }

    static JsonObject address(JsonObject c, String id) {
        for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
            if (Json.str(a, "id").equals(id)) {
                return a;
            }
        }
        throw new Fail(71, "No such address");
    }

    static JsonArray addresses(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.array(c, "addresses"))) {
            list.add(addressData(a));
        }
        return Json.arr(list);
    }

    /** The AddressData shape. */
    static JsonObject addressData(JsonObject a) {
        return Json.obj("id", Json.str(a, "id"), "firstName", Json.str(a, "firstName"),
                "lastName", Json.str(a, "lastName"), "company", Json.str(a, "company"),
                "email", Json.str(a, "email"), "emailAddress", Json.str(a, "email"),
                "contactNumber", Json.str(a, "telephone"), "mobile", Json.str(a, "telephone"),
                "streetAddress", Json.str(a, "street"), "streetName", Json.str(a, "street"),
                "suburb", Json.str(a, "city"), "region", Json.str(a, "region"),
                "postCode", Json.str(a, "postcode"), "countryId", Json.str(a, "countryId"),
                "defaultBilling", Json.bool(a, "defaultBilling"),
                "defaultShipping", Json.bool(a, "defaultShipping"));
    }

    /** The Address2Data shape of carts. */
    static JsonObject cartAddress(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("defaultBilling");
        o.remove("defaultShipping");
        return o;
    }

    private static JsonObject ptsAddress(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("email");
        o.remove("regionId");
        return o;
    }

    static JsonElement none() {
        return com.google.gson.JsonNull.INSTANCE;
    }
}
