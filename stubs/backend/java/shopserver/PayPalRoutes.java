/*
 * Stand-in for PayPal's identity service, part of the shop platform stand-in (see ShopServer), so that the
 * app's "Log in with PayPal" runs here. PayPal's sign-in screen (shown by PayPal's Android SDK, which hands
 * the app an authorization code) stands here as a form: the profile of the PayPal account signing in, for
 * an app's client id, gives a code. The token call (v1/oauth2/token) trades a code for an access token, for
 * the client id and secret of an app's auth module ("paypalAppData"), and the user-info call
 * (v1/identity/openidconnect/userinfo) answers with the profile of the token's account. PayPal is not
 * rebuilt: its accounts are the profiles given to the form, and codes and tokens are generated. The app
 * calls it when its saved server URL is set.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer.Fail;

final class PayPalRoutes {

    private PayPalRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;
        Map<String, JsonObject> codes = new HashMap<>();
        Map<String, JsonObject> tokens = new HashMap<>();
        // PayPal's sign-in screen: the account's profile (name, email, address) for the app of that client id
        s.on("POST", "/signin/authorize", req -> {
            secret(st, req.input("client_id"));
            JsonObject profile = Json.obj("user_id", "https://www.paypal.com/webapps/auth/identity/user/" + st.token(8),
                    "name", req.input("given_name") + " " + req.input("family_name"), "given_name", req.input("given_name"),
                    "family_name", req.input("family_name"), "email", req.input("email"),
                    "address", Json.obj("street_address", req.input("street_address"), "locality", req.input("locality"),
                            "postal_code", req.input("postal_code"), "country", req.input("country")));
            String code = st.token(16);
            codes.put(code, Json.obj("clientId", req.input("client_id"), "profile", profile));
            return Json.obj("code", code);
        });
        s.on("POST", "/v1/oauth2/token", req -> {
            String basic = String.valueOf(req.header("Authorization")).replaceFirst("^Basic ", "");
            String[] client = new String(Base64.getDecoder().decode(basic), StandardCharsets.UTF_8).split(":", 2);
            JsonObject grant = codes.remove(String.valueOf(req.input("code")));
            if (grant == null || !"authorization_code".equals(req.input("grant_type"))
                    || !client[0].equals(Json.str(grant, "clientId")) || !client[1].equals(secret(st, client[0]))) {
                throw new Fail(401, "Invalid authorization code or client");
            }
            String token = st.token(16);
            tokens.put(token, Json.object(grant, "profile"));
            return Json.obj("access_token", token, "token_type", "Bearer", "expires_in", 28800,
                    "scope", "openid profile email address");
        });
        s.on("GET", "/v1/identity/openidconnect/userinfo", req -> {
            JsonObject profile = tokens.get(String.valueOf(req.header("Authorization")).replaceFirst("^Bearer ", ""));
            if (profile == null) {
                throw new Fail(401, "Invalid access token");
            }
            return profile;
        });
    }

    /** The secret that an app's auth module gives with that PayPal client id. */
    private static String secret(ShopState st, String clientId) {
        for (JsonObject app : st.apps.values()) {
            for (JsonObject module : st.modules(app)) {
                JsonObject entries = Json.object(Json.object(module, "metaData"), "paypalAppData");
                for (String name : entries == null ? java.util.Set.<String>of() : entries.keySet()) {
                    JsonObject entry = Json.object(entries, name);
                    if (clientId != null && !clientId.isEmpty() && clientId.equals(Json.str(entry, "clientId"))) {
                        return Json.str(entry, "secret");
                    }
                }
            }
        }
        throw new Fail(401, "Unknown client id");
    }
}
