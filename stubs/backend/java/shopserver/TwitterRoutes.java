/*
 * Stand-in for Twitter's sign-in service, part of the shop platform stand-in (see ShopServer), so that the
 * app's Twitter sign-in (twitter4j) runs here: the OAuth 1.0a steps that twitter4j calls (request token, the
 * authorize page that sends the browser back to the callback with a verifier, access token) and
 * 1.1/account/verify_credentials.json, with the account's email when it is asked for. Twitter is not
 * rebuilt: its accounts are the ones named on the authorize page (made on first use), tokens are generated,
 * and a request is known by its consumer key (an app's auth module "twitterAppKey") and tokens; OAuth
 * signatures are not checked. The app calls it when its saved server URL is set.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

final class TwitterRoutes {

    private TwitterRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;
        Map<String, JsonObject> requestTokens = new HashMap<>();
        Map<String, JsonObject> accessTokens = new HashMap<>();
        Map<String, JsonObject> accounts = new LinkedHashMap<>(); // by screen name
        s.on("POST", "/oauth/request_token", req -> {
            Map<String, String> oauth = oauth(req);
            JsonObject app = app(st, oauth.get("oauth_consumer_key"));
            String token = st.token(16);
            requestTokens.put(token, Json.obj("appName", Json.str(app, "appName"),
                    "callback", oauth.get("oauth_callback")));
            return text(req, "oauth_token", token, "oauth_token_secret", st.token(16),
                    "oauth_callback_confirmed", "true");
        });
        s.on("GET", "/oauth/authorize", req -> {
            String token = req.queryParam("oauth_token");
            JsonObject request = requestToken(requestTokens, token);
            return "<html><body><h1>Authorize " + Json.str(request, "appName") + " to use your account?</h1>"
                    + "<form method=\"POST\"><input type=\"hidden\" name=\"oauth_token\" value=\"" + token + "\">"
                    + "<input name=\"screen_name\"><input name=\"name\"><input name=\"email\">"
                    + "<button>Authorize app</button></form></body></html>";
        });
        // the account of that screen name signs in (a new screen name makes it with the name and email given)
        s.on("POST", "/oauth/authorize", req -> {
            String token = req.input("oauth_token");
            JsonObject request = requestToken(requestTokens, token);
            String screenName = req.input("screen_name");
            if (screenName == null || screenName.isEmpty()) {
                throw new Fail(400, "Enter your username");
            }
            accounts.computeIfAbsent(screenName, k -> Json.obj("id", st.newId(), "screen_name", k,
                    "name", req.input("name"), "email", req.input("email")));
            String verifier = st.token(8);
            request.addProperty("screenName", screenName);
            request.addProperty("verifier", verifier);
            String callback = Json.str(request, "callback");
            // without a callback in the request, the app's registered one: here a page the app's web view catches
            callback = callback == null || "oob".equals(callback) ? st.baseUrl + "/oauth/callback" : callback;
            req.reply.put("Location", callback + (callback.contains("?") ? "&" : "?") + "oauth_token="
                    + token + "&oauth_verifier=" + verifier);
            return "<html></html>";
        });
        s.on("POST", "/oauth/access_token", req -> {
            String token = oauth(req).get("oauth_token");
            JsonObject request = requestToken(requestTokens, token);
            String verifier = req.input("oauth_verifier") != null ? req.input("oauth_verifier") : oauth(req).get("oauth_verifier");
            if (verifier == null || !verifier.equals(Json.str(request, "verifier"))) {
                throw new Fail(401, "Invalid or expired verifier");
            }
            requestTokens.remove(token);
            JsonObject account = accounts.get(Json.str(request, "screenName"));
            String access = Json.str(account, "id") + "-" + st.token(16);
            accessTokens.put(access, account);
            return text(req, "oauth_token", access, "oauth_token_secret", st.token(16),
                    "user_id", Json.str(account, "id"), "screen_name", Json.str(account, "screen_name"));
        });
        s.on("GET", "/1.1/account/verify_credentials.json", req -> {
            JsonObject account = accessTokens.get(oauth(req).get("oauth_token"));
            if (account == null) {
                throw new Fail(401, "Invalid or expired token");
            }
            JsonObject user = Json.obj("id", Json.get(account, "id"), "id_str", Json.str(account, "id"),
                    "name", Json.str(account, "name"), "screen_name", Json.str(account, "screen_name"));
            if ("true".equals(req.queryParam("include_email"))) {
                user.addProperty("email", Json.str(account, "email"));
            }
            return user;
        });
    }

    /** The app whose auth module has that Twitter consumer key. */
    private static JsonObject app(ShopState st, String consumerKey) {
        for (JsonObject app : st.apps.values()) {
            for (JsonObject module : st.modules(app)) {
                if (consumerKey != null && consumerKey.equals(Json.str(Json.object(module, "metaData"), "twitterAppKey"))) {
                    return app;
                }
            }
        }
        throw new Fail(401, "Unknown consumer key");
    }

    private static JsonObject requestToken(Map<String, JsonObject> requestTokens, String token) {
        JsonObject request = token == null ? null : requestTokens.get(token);
        if (request == null) {
            throw new Fail(401, "Invalid or expired token");
        }
        return request;
    }

    /** The OAuth parameters of the request's Authorization header. */
    private static Map<String, String> oauth(Req req) {
        Map<String, String> oauth = new HashMap<>();
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(String.valueOf(req.header("Authorization")));
        while (m.find()) {
            oauth.put(m.group(1), ShopServer.decode(m.group(2)));
        }
        return oauth;
    }

    /** A form-encoded answer, as Twitter's OAuth steps give. */
    private static String text(Req req, String... pairs) {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            answer.append(answer.length() > 0 ? "&" : "").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        req.reply.put("Content-Type", "application/x-www-form-urlencoded");
        return answer.toString();
    }
}
