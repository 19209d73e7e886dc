/*
 * Carries the app's server calls over HTTP and returns them as RxJava 1 Observables; network work
 * starts only when someone subscribes. Most public methods wrap their work in a Call lambda and
 * pass it to request, requestAbsolute or run, which supply the base URL, check connectivity and
 * turn failures into the app's exceptions. Inside the lambda, path and encode build the address,
 * doGet, doPost, doPut or doDelete send it with the key pair headers of the header builders, and
 * parse, succeeded, success, field, list, parseWith or checked read the answer. The only state
 * shared between calls is the saved SERVER_URL and SERVER_TYPE in the file store: registerServer
 * stores the endpoint that getBaseServerURL then returns to every later call.
 */
package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppLanguageData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductDetail;
import com.galririo.threesixty.data.entity.product.get.ResponseGetBCMProductListData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.server.user.PtsAddressListResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.CreateAdditionalAddressRequestData;
import com.galririo.threesixty.data.entity.user.CreateAdditionalUserRequestData;
import com.galririo.threesixty.data.entity.user.CreateLSAddressRequest;
import com.galririo.threesixty.data.entity.user.EditAddressRequestData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.GetAdditionRegisterSettingRequestData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.request.*;
import com.galririo.threesixty.data.net.response.*;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;

import rx.Observable;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;

/**
 * RestApi over ApiConnection. Every call reads the base URL (the saved server URL, else the API
 * host of the saved server type), checks connectivity, then runs one blocking request when
 * subscribed and maps failures to the app's exceptions. Bodies are JSON; answers are read into
 * the returned entity, and an answer whose error part has a non-zero code becomes a
 * ServerErrorException carrying the server's message. Calls are written as lambdas, except
 * submitReview, which posts its review through SubmitReviewOnSubscribe.
 */
public class RestApiImpl extends RestfulResource implements RestApi {

    /**
     * Preference keys, shared with the stores that save them.
     */
    public static final String SERVER_URL = "server_url";
    /**
     * When the saved type is empty or absent, getBaseServerURL uses type 1,
     * loginCasUserWithSocialNetworkAccount sends "1", and getRegisterServerURL passes null.
     */
    public static final String SERVER_TYPE = "server_type";

    /**
     * Paths that RestfulResource has no template for.
     */
    static final String DEV_LOGOUT_ENDPOINT = DEV_LOGIN_ENDPOINT + "/logout";
    /**
     * The first %s takes the app type code and the second takes the booking resource, so
     * path(BARBER_ENDPOINT, "A7", "slots") gives "/ecom/A7/barber/slots"; barber fills it for
     * every booking call.
     */
    static final String BARBER_ENDPOINT = "/ecom/%s/barber/%s";

    /**
     * Captures the first run of "TGT-" followed by word characters, dots and hyphens, and stops at
     * any other character such as '/', a quote or a space. In an answer holding
     * ".../tickets/TGT-12-ab.c" the group is "TGT-12-ab.c".
     */
    private static final Pattern TICKET_PATTERN = Pattern.compile("(TGT-[\\w.\\-]+)");

    /**
     * One Gson serves all reading and writing here; a Gson instance keeps no per-call state and
     * may be shared. With its default settings, null fields are left out of request bodies.
     */
    private final Gson mGson = new Gson();

    /**
     * Both arguments go to the superclass. The code below reads the inherited mFileDataSource for
     * saved settings and mContext for Google tokens.
     */
    @Inject
    public RestApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    // ------------------------------------------------------------------ plumbing

    /**
     * One blocking request against the base URL.
     */
    private interface Call<T> {
        /**
         * Receives the base URL and does the blocking network work. The base is an empty string
         * under requestAbsolute and the PayPal address for the PayPal calls. Any exception thrown
         * here is sorted by run.
         */
        T run(String baseUrl) throws Exception;
    }

    /**
     * The base URL is read first, so the call waits on the file store. Each emission of the base
     * URL makes one request, run on the thread that emits it.
     */
    private <T> Observable<T> request(Call<T> call) {
        return getBaseServerURL().flatMap(baseUrl -> run(call, baseUrl));
    }

    /**
     * Same as request, for calls to a full address that doesn't depend on the base URL.
     */
    private <T> Observable<T> requestAbsolute(Call<T> call) {
        // defer holds back both the connectivity check and the blocking call until subscription;
        // without it, both would run on the thread that builds the Observable. With an empty base
        // string, the lambda has to build its own full address.
        return Observable.defer(() -> run(call, ""));
    }

    /**
     * Runs the call synchronously and wraps its single result, so the subscriber's scheduler
     * decides which thread does the network work. A missing connection fails fast with
     * NoInternetException, before any request is made.
     */
    private <T> Observable<T> run(Call<T> call, String baseUrl) {
        if (!isThereInternetConnection()) {
            return Observable.error(new NoInternetException());
        }
        try {
            // The call's value is computed before just wraps it, so an exception from the call
            // lands in the catch blocks below rather than escaping the stream.
            return Observable.just(call.run(baseUrl));
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            // The timeout exceptions are IOException subclasses, so this catch must stay ahead of
            // the IOException one. Placed after it, the catch would be unreachable, which Java
            // rejects.
            e.printStackTrace();
            return Observable.error(new NetworkTimeOutException());
        } catch (IOException e) {
            e.printStackTrace();
            // Any other I/O failure, such as a refused connection or an unreadable stream, becomes
            // a ServerErrorException with no message.
            return Observable.error(new ServerErrorException());
        } catch (Exception e) {
            e.printStackTrace();
            // Every other exception is emitted unchanged, for example a Gson syntax error from a
            // malformed answer or a NumberFormatException from BCMPayCard.
            return Observable.error(e);
        }
    }

    private static String path(String template, Object... args) {
        // Locale.US keeps numeric arguments in ASCII digits whatever the device language, so a
        // cart id of 12 always formats as "12". The caller must supply at least as many arguments
        // as the template has placeholders, or String.format throws.
        return String.format(Locale.US, template, args);
    }

    private static String encode(String value) {
        // Percent-encodes one path or query value, so "a b&c" becomes "a%20b%26c" and cannot break
        // the query apart. A null value becomes an empty value rather than the text "null".
        return value == null ? "" : Uri.encode(value);
    }

    private String doGet(String url, Map<String, String> headers) throws IOException {
        // Each request opens a fresh ApiConnection to the full address. Callers pass null headers
        // when no key pair is to be sent.
        return ApiConnection.createConnection(url).doGetRequestForBody(headers);
    }

    private String doPost(String url, Object body, Map<String, String> headers) throws IOException {
        // The body goes through toJson, so the POST, PUT and DELETE helpers all accept a request
        // object, ready JSON text or null.
        return ApiConnection.createConnection(url).doPostRequestForBody(toJson(body), headers);
    }

    private String doPut(String url, Object body, Map<String, String> headers) throws IOException {
        return ApiConnection.createConnection(url).doPutRequestForBody(toJson(body), headers);
    }

    private String doDelete(String url, Object body, Map<String, String> headers) throws IOException {
        return ApiConnection.createConnection(url).doDeleteRequestForBody(toJson(body), headers);
    }

    private String toJson(Object body) {
        // A String is taken as finished JSON and sent as it is; giving it to Gson would instead
        // send a quoted JSON string literal. A null body is sent as "{}", an empty object.
        return body == null ? "{}" : (body instanceof String ? (String) body : mGson.toJson(body));
    }

    /**
     * Reads the answer as the given type. An empty answer, or one whose error part has a
     * non-zero code, is a ServerErrorException.
     */
    private <T> T parse(String json, Type type) throws ServerErrorException {
        // Gson returns null for an empty answer, which is the case the next check catches.
        T result = mGson.fromJson(json, type);
        if (result == null) {
            throw new ServerErrorException();
        }
        // Only BaseResponse subclasses get this error check; other result types pass through,
        // which is why some callers run checked first.
        if (result instanceof BaseResponse && ((BaseResponse) result).hasError()) {
            throw new ServerErrorException(((BaseResponse) result).getError().getMessage());
        }
        return result;
    }

    /**
     * True when the answer carries no error; otherwise a ServerErrorException.
     */
    private Boolean succeeded(String json) throws ServerErrorException {
        // Reads the answer as a bare BaseResponse only for its error part, ignoring the other
        // fields. An empty answer still fails in parse.
        parse(json, BaseResponse.class);
        return true;
    }

    private SuccessEntity success(String json) throws ServerErrorException {
        // The explicit type argument is needed because getSuccess is called directly on the
        // result, where T could not be inferred. An answer with no success part emits null.
        NetSuccess success = this.<BaseResponse>parse(json, BaseResponse.class).getSuccess();
        return success == null ? null : success.transform();
    }

    /**
     * The value of one field of a JSON answer, or the whole answer when it is not an object
     * holding that field. An error part with a non-zero code is a ServerErrorException.
     */
    private String field(String json, String name) throws ServerErrorException {
        // The answer is parsed twice: once as a tree here, and once more inside succeeded for the
        // error check.
        JsonElement root = new JsonParser().parse(json);
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            // The error check runs only for an object answer; a bare string or array has no error
            // part to test.
            succeeded(json);
            JsonElement value = object.get(name);
            // A primitive value is unwrapped, so {"id": 57} gives "57". An object or array value
            // comes back as its JSON text, and a missing or null field gives null.
            return value == null || value.isJsonNull() ? null
                    : (value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        // A top-level JSON string such as "abc" gives abc without quotes; a top-level array comes
        // back as the raw answer.
        return root.isJsonPrimitive() ? root.getAsString() : json;
    }

    /**
     * A list held in one field of the answer, or the answer itself when it is a JSON array.
     */
    private <T> List<T> list(String json, String name, Type listType) throws ServerErrorException {
        JsonElement root = new JsonParser().parse(json);
        if (root.isJsonObject()) {
            // Only an object answer is checked for an error and narrowed to the named field; a
            // bare array is taken as the list itself.
            succeeded(json);
            root = root.getAsJsonObject().get(name);
        }
        // A missing or null field, or a null from Gson, ends as an empty list, so callers never
        // get null; {"products": null} gives [].
        List<T> result = root == null || root.isJsonNull() ? null : mGson.fromJson(root, listType);
        return result == null ? new ArrayList<>() : result;
    }

    private static Type listOf(Class<?> elementType) {
        // Builds the runtime Type of List<elementType>. Gson needs it to create elements of the
        // right class; with a raw List it would produce generic maps.
        return TypeToken.getParameterized(List.class, elementType).getType();
    }

    /**
     * Reads the answer with the given parser. An error part with a non-zero code (as a refused
     * login answers) is a ServerErrorException, so it is not taken for a success.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parseWith(BaseJsonParser<?> parser, String json) throws Exception {
        // The cast is unchecked: the caller's declared type decides T, and a parser that returns
        // another class fails only where the value is used. checked runs before the parser sees
        // the text.
        return (T) parser.parse(checked(json));
    }

    /**
     * The answer itself, for a type that is not a BaseResponse; an error part with a non-zero
     * code is a ServerErrorException.
     */
    private static String checked(String json) throws ServerErrorException {
        // A null answer is not parsed and is handed back as null for the parser to deal with.
        JsonElement root = json == null ? null : new JsonParser().parse(json);
        JsonElement error = root != null && root.isJsonObject() ? root.getAsJsonObject().get("error") : null;
        // Only an error given as an object with a code field counts. A code of 0, an error given
        // as a flag or as text, or no error at all lets the answer through. For example,
        // {"error":{"code":3,"message":"m"}} throws with "m".
        if (error != null && error.isJsonObject() && error.getAsJsonObject().has("code")
                && error.getAsJsonObject().get("code").getAsInt() != 0) {
            JsonElement message = error.getAsJsonObject().get("message");
            // A missing or null message gives an exception whose message is null.
            throw new ServerErrorException(message == null || message.isJsonNull() ? null : message.getAsString());
        }
        return json;
    }

    /**
     * The key-pair headers of a signed-in customer. A null user gives no headers, and each
     * header goes only when its value is set.
     */
    Map<String, String> createUserAuthHeader(UserData userData) {
        final Map<String, String> map = new HashMap<>();
        if (userData != null) {
            putIfSet(map, "JM360_KP_VER", userData.getKeypairVersion());
            putIfSet(map, "JM360_KP", userData.getKeypairData());
            putIfSet(map, "JM360_KP_EXP", userData.getKeypairExpiration());
        }
        return map;
    }

    /**
     * Sends the same three header names as createUserAuthHeader, but for a BCM user. The
     * expiration is not text, so it is checked only for null and then converted: 3600 becomes
     * "3600", and a zero value is still sent.
     */
    Map<String, String> createBCMUserAuthHeader(BCMUserData userData) {
        final Map<String, String> map = new HashMap<>();
        if (userData != null) {
            putIfSet(map, "JM360_KP_VER", userData.getKeypairVersion());
            putIfSet(map, "JM360_KP", userData.getKeypairData());
            if (userData.getKeyPairExpiration() != null) {
                map.put("JM360_KP_EXP", String.valueOf(userData.getKeyPairExpiration()));
            }
        }
        return map;
    }

    /**
     * The developer (shop owner) key pair, sent with the SO headers.
     */
    Map<String, String> createSOUserAuthHeader(UserData userData) {
        final Map<String, String> map = new HashMap<>();
        if (userData != null) {
            // Reads the same three UserData fields as createUserAuthHeader but under the SO names,
            // so the builder chosen decides which role one UserData signs as.
            putIfSet(map, "JM360_SO_KP_VER", userData.getKeypairVersion());
            putIfSet(map, "JM360_SO_KP", userData.getKeypairData());
            putIfSet(map, "JM360_SO_KP_EXP", userData.getKeypairExpiration());
        }
        return map;
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        // Empty text counts as not set, so the header is left out rather than sent blank.
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /**
     * The saved server URL when set; otherwise the API host of the saved server type (1
     * integration, 2 UAT, 3 production, 4 Lyon), integration when no type is saved.
     */
    @Override
    public Observable<String> getBaseServerURL() {
        // The saved URL wins even when a server type is also saved; the type is read only when the
        // URL is absent or empty.
        return mFileDataSource.get(SERVER_URL).flatMap(serverUrl -> {
            if (serverUrl != null && !serverUrl.isEmpty()) {
                return Observable.just(serverUrl);
            }
            // The default uses the int overload getApiBaseUrl(1), while a saved type such as "3"
            // goes to the String overload as text.
            return mFileDataSource.get(SERVER_TYPE).map(type -> type == null || type.isEmpty()
                    ? getApiBaseUrl(1) : getApiBaseUrl(type));
        });
    }

    /**
     * The register server of the saved server type, or the saved server URL's "/endpoints"
     * when a server URL is set.
     */
    private Observable<String> getRegisterServerURL(boolean developer) {
        // Unlike getBaseServerURL, a saved URL U here gives U + "/endpoints", and it wins over the
        // developer flag too.
        return mFileDataSource.get(SERVER_URL).flatMap(serverUrl -> {
            if (serverUrl != null && !serverUrl.isEmpty()) {
                return Observable.just(serverUrl + "/endpoints");
            }
            if (developer) {
                // Developer registration always uses DEV_REGISTER_SERVER, whatever server type is
                // saved.
                return Observable.just(DEV_REGISTER_SERVER);
            }
            return mFileDataSource.get(SERVER_TYPE)
                    .map(type -> getRegisterServerBaseUrl(type == null || type.isEmpty() ? null : type));
        });
    }

    // ------------------------------------------------------------------ developer login, apps

    @Override
    public Observable<ResponseDevLogin> devLogin(RequestDevLogin requestDevLogin) {
        // No key pair header is sent. The answer's error part makes parse throw, so a refused
        // login arrives as a ServerErrorException carrying the server's message.
        return request(base -> parse(doPost(base + DEV_LOGIN_ENDPOINT, requestDevLogin, null),
                ResponseDevLogin.class));
    }

    @Override
    public Observable<ResponseDevLogin> devGoogleLogin(RequestDevSocialLogin request) {
        // The Google and Facebook logins send the same RequestDevSocialLogin and read the same
        // ResponseDevLogin; they differ only in endpoint.
        return request(base -> parse(doPost(base + DEV_GOOGLE_ENDPOINT, request, null),
                ResponseDevLogin.class));
    }

    @Override
    public Observable<ResponseDevLogin> devFacebookLogin(RequestDevSocialLogin request) {
        return request(base -> parse(doPost(base + DEV_FACEBOOK_ENDPOINT, request, null),
                ResponseDevLogin.class));
    }

    /**
     * Login on the third-party (Orchard) login server of the saved server type.
     */
    @Override
    public Observable<ResponseThirdPartyDevLogin> loginCasUserWithSocialNetworkAccount(
            RequestDevLoginUsingThirdParty requestDevLoginUsingFacebook) {
        // The server type is read here instead of the base URL, because getThirdPartyLoginUrl
        // supplies the whole address; the empty base from requestAbsolute plays no part. An empty
        // or missing type is sent as "1".
        return mFileDataSource.get(SERVER_TYPE).flatMap(type -> requestAbsolute(base -> parse(
                doPost(getThirdPartyLoginUrl(type == null || type.isEmpty() ? "1" : type),
                        requestDevLoginUsingFacebook, null), ResponseThirdPartyDevLogin.class)));
    }

    @Override
    public Observable<Boolean> logoutDevUser(UserData user) {
        // The null body goes out as "{}", so the session is identified only by the SO key pair
        // headers. The result is true or a ServerErrorException, never false.
        return request(base -> succeeded(doPost(base + DEV_LOGOUT_ENDPOINT, null,
                createSOUserAuthHeader(user))));
    }

    @Override
    public Observable<List<AppEntityData>> getAppEntityList(RequestGetAppList request) {
        return request(base -> {
            // A missing app list becomes an empty list, so callers can iterate over the result
            // without a null check.
            ResponseGetAppList response = parse(doPost(base + APP_LIST_ENDPOINT, request, null),
                    ResponseGetAppList.class);
            return response.getAppEntityDataList() == null
                    ? new ArrayList<AppEntityData>() : response.getAppEntityDataList();
        });
    }

    @Override
    public Observable<List<AppLanguageData>> getAvailableLanguages(String tenantId) {
        return request(base -> {
            // The tenant id fills APP_GROUP_ENDPOINT as it stands. A missing associated-apps list
            // becomes an empty list.
            ResponseAppLanguage response = parse(doGet(base + path(APP_GROUP_ENDPOINT, tenantId),
                    null), ResponseAppLanguage.class);
            return response.getAssociatedApps() == null
                    ? new ArrayList<AppLanguageData>() : response.getAssociatedApps();
        });
    }

    @Override
    public Observable<ResponseRegisterApp> registerApp(RequestRegisterApp requestData) {
        return request(base -> parse(doPost(base + REGISTER_ENDPOINT, requestData, null),
                ResponseRegisterApp.class));
    }

    @Override
    public Observable<ResponseRegisterApp> registerAppWithAppTypeCode(RequestRegisterApp request) {
        // Sends the same body as registerApp; the request's own app type code also goes into the
        // path.
        return request(base -> parse(doPost(base + path(REGISTER_APP_TYPE_CODE_ENDPOINT,
                request.getAppTypeCode()), request, null), ResponseRegisterApp.class));
    }

    @Override
    public Observable<ResponseRegisterApp> syncApp(RequestSyncApp requestData) {
        // The app type code is taken from the request for the path, and the answer is read as
        // ResponseRegisterApp, like registration.
        return request(base -> parse(doPost(base + path(SYNC_APP_TYPE_CODE_ENDPOINT,
                requestData.getAppTypeCode()), requestData, null), ResponseRegisterApp.class));
    }

    /**
     * Emits the push registration id the server keeps for this device.
     */
    @Override
    public Observable<String> registerPushNotification(RequestRegisterPushNotification requestData) {
        return request(base -> {
            // The answer is checked only for an error part; the id emitted is the one sent in the
            // request, not one read from the answer.
            succeeded(doPost(base + path(REGISTER_PUSH_NOTIFICATION_ENDPOINT,
                    requestData.getAppTypeCode()), requestData, null));
            return requestData.getPushNotificationId();
        });
    }

    /**
     * Registers the device with the register server. The API endpoint it answers with becomes
     * the saved server URL. appTypeCode travels as JM360_APP_TYPE_CODE.
     */
    @Override
    public Observable<Boolean> registerServer(RequestRegisterServer requestData, String appTypeCode) {
        // The register address comes whole from getRegisterServerURL(false), so requestAbsolute's
        // empty base is never used. Later request calls read the URL that saveEndpoint stores, so
        // registration has to come first.
        return getRegisterServerURL(false).flatMap(url -> requestAbsolute(base ->
                saveEndpoint(doPost(url, requestData, appTypeCodeHeader(appTypeCode)))));
    }

    @Override
    public Observable<Boolean> devRegisterServer(RequestRegisterServer requestData, String appTypeCode) {
        // Same as registerServer, but on the developer register server unless a server URL is
        // saved.
        return getRegisterServerURL(true).flatMap(url -> requestAbsolute(base ->
                saveEndpoint(doPost(url, requestData, appTypeCodeHeader(appTypeCode)))));
    }

    private Map<String, String> appTypeCodeHeader(String appTypeCode) {
        // A null or empty code leaves the map empty, so no JM360_APP_TYPE_CODE header is sent.
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "JM360_APP_TYPE_CODE", appTypeCode);
        return map;
    }

    private Boolean saveEndpoint(String json) throws ServerErrorException {
        ResponseRegisterServer response = parse(json, ResponseRegisterServer.class);
        if (response.getEndpoint() != null && !response.getEndpoint().isEmpty()) {
            // The endpoint is passed to putSync before true is returned, so calls chained after
            // registration pick it up through getBaseServerURL. An empty endpoint keeps the URL
            // saved earlier.
            mFileDataSource.putSync(SERVER_URL, response.getEndpoint());
        }
        // Returns true whenever parse passed, whether or not an endpoint came back.
        return true;
    }

    /**
     * Returns null for any sender id and makes no request.
     */
    @Deprecated
    @Override
    public String getGCMToken(String senderId) {
        // Push tokens come from Firebase (CommonPresenterImp); there is no GCM registration.
        return null;
    }

    /**
     * The web address that signs the customer in and opens url. Built, not requested.
     */
    @Override
    public Observable<String> getAutoLoginUrl(String url, String appTypeCode, String appKey,
            UserData userData, String deviceKey) {
        // Only a string is built, so no request is made and connectivity is not checked. The url
        // and key pair values are percent-encoded, while the type code, app key and device key go
        // in as they stand. A null user gives empty key pair values.
        return getBaseServerURL().map(base -> base + path(AUTO_LOGIN_ENDPOINT, appTypeCode,
                appKey, deviceKey, encode(url),
                encode(userData == null ? null : userData.getKeypairData()),
                encode(userData == null ? null : userData.getKeypairVersion())));
    }

    @Override
    public Observable<String> getBCMAutoLoginUrl(String url, String appTypeCode, String appKey,
            BCMUserData userData, String deviceKey) {
        // Builds the same address as getAutoLoginUrl, filled from the BCM user's key pair.
        return getBaseServerURL().map(base -> base + path(AUTO_LOGIN_ENDPOINT, appTypeCode,
                appKey, deviceKey, encode(url),
                encode(userData == null ? null : userData.getKeypairData()),
                encode(userData == null ? null : userData.getKeypairVersion())));
    }

    // ------------------------------------------------------------------ BigCommerce customers

    @Override
    public Observable<ResponseBCMLoginUser> loginBCMUser(RequestBCMLoginUser request, String appTypeCode) {
        // The app type code goes into the path and no key pair header is sent, since the user is
        // not signed in yet.
        return request(base -> parse(doPost(base + path(BCM_LOGIN_USER, appTypeCode), request, null),
                ResponseBCMLoginUser.class));
    }

    @Override
    public Observable<SuccessEntity> registerBCMUser(RequestBCMRegisterUser2 request) {
        // This overload emits the server's success part as a SuccessEntity, or null when there is
        // none; the overload that takes appTypeCode emits only true or an error.
        return request(base -> success(doPost(base + BCM_REGISTER_USER, request, null)));
    }

    @Override
    public Observable<Boolean> registerBCMUser(RequestBCMRegisterUser request, String appTypeCode) {
        return request(base -> succeeded(doPost(base + path(BCM_REGISTER, appTypeCode), request, null)));
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(RequestBCMEditProfileUser request,
            BCMUserData user, String appTypeCode) {
        // The edit is sent as a PUT signed with the BCM key pair, and the answer carries the
        // updated user as a login response.
        return request(base -> parse(doPut(base + path(BCM_EDIT_PROFILE, appTypeCode), request,
                createBCMUserAuthHeader(user)), ResponseBCMLoginUser.class));
    }

    @Override
    public Observable<ResponseBCMLoginUser> editBCMProfile(RequestBCMRegisterUser2 request, BCMUserData user) {
        return request(base -> parse(doPut(base + BCM_EDIT_USER, request,
                createBCMUserAuthHeader(user)), ResponseBCMLoginUser.class));
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmSignUpForm(BaseRequest request, BCMUserData user) {
        // Only the encoded app key goes into the path; the rest of the BaseRequest is not sent
        // with this GET.
        return request(base -> parse(doGet(base + path(BCM_SIGNUP_FORM, encode(request.getAppKey())),
                createBCMUserAuthHeader(user)), ResponseBcmSignUpForm.class));
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> submitBCMForgotPassword(
            RequestBCMForgotPassword request, String appTypeCode) {
        return request(base -> parse(doPost(base + BCM_FORGOT_PASSWORD_ENDPOINT, request, null),
                ResponseMagentoForgotPassword.class));
    }

    @Override
    public Observable<Boolean> logoutBcmAppUser(BCMUserData user, AppEntityData entity) {
        // The body holds the app's keys from keys(entity) and the BCM key pair goes in the
        // headers; the result is true or a ServerErrorException.
        return request(base -> succeeded(doPost(base + path(BCM_LOGOUT_USER_ENDPOINT,
                entity.getAppTypeCode()), keys(entity), createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<ResponseBCMGetCountry> getBCMCountries(BaseRequest request, String appTypeCode) {
        return request(base -> parse(doPost(base + path(BCM_GET_COUNTRY, appTypeCode), request, null),
                ResponseBCMGetCountry.class));
    }

    @Override
    public Observable<ResponseBCMGetState> getBCMState(BaseRequest request, String appTypeCode,
            String countryId) {
        // The country id is encoded into the state path after the app type code, and the base
        // request is posted as the body.
        return request(base -> parse(doPost(base + path(BCM_GET_STATE, appTypeCode, encode(countryId)),
                request, null), ResponseBCMGetState.class));
    }

    // ------------------------------------------------------------------ BigCommerce addresses

    @Override
    public Observable<Boolean> createBCMAddress(RequestBCMCreateAddress2 request, BCMUserData user) {
        // The two createBCMAddress overloads differ in request type and path: this one posts to a
        // fixed path, while the other puts the app type code into the path.
        return request(base -> succeeded(doPost(base + BCM_CREATE_ADDRESS_2, request,
                createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> createBCMAddress(RequestBCMCreateAddress request, BCMUserData user,
            String appTypeCode) {
        return request(base -> succeeded(doPost(base + path(BCM_CREATE_ADDRESS, appTypeCode), request,
                createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> updateBCMAddress(RequestBCMCreateAddress2 request, BCMUserData user,
            String addressId) {
        // addressId fills the update path as it stands, without encode.
        return request(base -> succeeded(doPut(base + path(BCM_UPDATE_ADDRESS_2, addressId), request,
                createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> updateBCMAddress(RequestBCMCreateAddress request, BCMUserData user,
            String appTypeCode, String addressId) {
        return request(base -> succeeded(doPut(base + path(BCM_UPDATE_ADDRESS, appTypeCode, addressId),
                request, createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> deleteBCMAddress(BaseRequest request, BCMUserData user,
            String appTypeCode, String addressId) {
        // This DELETE still sends the base request as its JSON body, along with the BCM key pair.
        return request(base -> succeeded(doDelete(base + path(BCM_DELETE_ADDRESS, appTypeCode,
                addressId), request, createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmCreateAddressForm(BaseRequest request, BCMUserData user) {
        return request(base -> parse(doGet(base + path(BCM_GET_FORM_CREATE_ADDRESS,
                encode(request.getAppKey())), createBCMUserAuthHeader(user)), ResponseBcmSignUpForm.class));
    }

    @Override
    public Observable<ResponseBcmSignUpForm> getBcmEditAddressForm(BaseRequest request,
            BCMUserData user, String addressId) {
        // The address id fills the first placeholder and the encoded app key fills the second.
        return request(base -> parse(doGet(base + path(BCM_GET_FORM_EDIT_ADDRESS, addressId,
                encode(request.getAppKey())), createBCMUserAuthHeader(user)), ResponseBcmSignUpForm.class));
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getAddress(BaseRequest request, BCMUserData user,
            String appTypeCode) {
        // getAddress posts with the app type code in the path; getBCMAddress posts its own request
        // type to a fixed path. Both read ResponseBCMGetAddresses.
        return request(base -> parse(doPost(base + path(BCM_GET_ADDRESS, appTypeCode), request,
                createBCMUserAuthHeader(user)), ResponseBCMGetAddresses.class));
    }

    @Override
    public Observable<ResponseBCMGetAddresses> getBCMAddress(RequestBCMGetAddress request, BCMUserData user) {
        return request(base -> parse(doPost(base + BCM_GET_ADDRESS_2, request,
                createBCMUserAuthHeader(user)), ResponseBCMGetAddresses.class));
    }

    // ------------------------------------------------------------------ BigCommerce orders

    @Override
    public Observable<ResponseGetBCMOrderList> getBCMOrderList(BCMUserData user, RequestBCMGetOrderList request) {
        return request(base -> parse(doPost(base + BCM_ORDER_LIST_ENDPOINT, request,
                createBCMUserAuthHeader(user)), ResponseGetBCMOrderList.class));
    }

    @Override
    public Observable<ResponseGetBCMOrderDetail> getBCMOrderDetail(BaseRequest request,
            BCMUserData user, int orderId) {
        // The int orderId is formatted into the path by path, under Locale.US.
        return request(base -> parse(doPost(base + path(BCM_ORDER_DETAIL_ENDPOINT, orderId), request,
                createBCMUserAuthHeader(user)), ResponseGetBCMOrderDetail.class));
    }

    @Override
    public Observable<ResponseBCMCreateOrder> BCMCreateOrder(AppEntityData entity, BCMUserData user,
            RequestBCMCreateOrder request) {
        // The cart id and site id are taken from the request for the path, and the whole request
        // is also sent as the body.
        return request(base -> parse(doPost(base + path(BCM_CREATE_ORDER_ENDPOINT,
                request.getCartId(), request.getSiteId()), request,
                createBCMUserAuthHeader(user)), ResponseBCMCreateOrder.class));
    }

    @Override
    public Observable<Boolean> BCMCancelOrder(BCMUserData user, RequestBCMCancelOrder request) {
        // Cancel and pay answer only with success or an error part, so both emit true or fail.
        return request(base -> succeeded(doPost(base + BCM_CANCEL_ORDER_ENDPOINT, request,
                createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> BCMPayOrder(BCMUserData user, RequestBCMPayOrder request) {
        return request(base -> succeeded(doPost(base + BCM_PAY_ORDER_ENDPOINT, request,
                createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<ResponseBCMGetPaymentToken> BCMGetPaymentToken(AppEntityData entity,
            BCMUserData user, String orderId) {
        // All three values are encoded into the token path, and the request is signed with the BCM
        // key pair.
        return request(base -> parse(doGet(base + path(BCM_GET_PAYMENT_TOKEN_ENDPOINT,
                encode(entity.getAppKey()), encode(entity.getDeviceKey()), encode(orderId)),
                createBCMUserAuthHeader(user)), ResponseBCMGetPaymentToken.class));
    }

    /**
     * Pays with a card on BigCommerce's payment address, authorised by the payment access token.
     * True when BigCommerce reports the payment successful.
     */
    @Override
    public Observable<Boolean> BCMPayCard(String paymentUrl, String paymentMethodId,
            String accessToken, String cardNumber, String cardName, String expireMonth,
            String expireYear, String cvv, String paymentToken) {
        // Posts to paymentUrl as given, bypassing the base URL. The body is built as a JsonObject
        // and sent as text, which toJson passes through unchanged.
        return requestAbsolute(base -> {
            JsonObject instrument = new JsonObject();
            instrument.addProperty("type", "card");
            instrument.addProperty("number", cardNumber);
            instrument.addProperty("cardholder_name", cardName);
            // Month and year go in as JSON numbers, so "07" becomes 7. Text that is not a whole
            // number makes Integer.valueOf throw, and run emits that exception unchanged.
            instrument.addProperty("expiry_month", Integer.valueOf(expireMonth));
            instrument.addProperty("expiry_year", Integer.valueOf(expireYear));
            instrument.addProperty("verification_value", cvv);
            JsonObject payment = new JsonObject();
            payment.add("instrument", instrument);
            payment.addProperty("payment_method_id", paymentMethodId);
            JsonObject body = new JsonObject();
            body.add("payment", payment);
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/vnd.bc.v1+json");
            // The payment access token goes in the Authorization header after the "PAT " prefix.
            headers.put("Authorization", "PAT " + accessToken);
            // This answer skips checked and parse, so no error part raises an exception here; only
            // the status field decides the result.
            JsonElement answer = new JsonParser().parse(doPost(paymentUrl, body.toString(), headers));
            JsonElement data = answer.isJsonObject() ? answer.getAsJsonObject().get("data") : null;
            JsonElement status = data != null && data.isJsonObject()
                    ? data.getAsJsonObject().get("status") : null;
            // Only {"data":{"status":"success"}}, in any letter case, yields true. Any other shape
            // or status yields false rather than an error.
            return status != null && "success".equalsIgnoreCase(status.getAsString());
        });
    }

    @Override
    public Observable<String> getBCMReviewCheckoutUrl(AppEntityData entity, BCMUserData user,
            String cartId, String paymentMethod) {
        // Only a string is built, with no request. The payment method is encoded, while the app
        // key, device key and cart id go in as they stand.
        return getBaseServerURL().map(base -> base + path(BCM_PAYMENT_REVIEW_ENDPOINT,
                entity.getAppKey(), entity.getDeviceKey(), cartId, encode(paymentMethod)));
    }

    // ------------------------------------------------------------------ BigCommerce cart

    @Override
    public Observable<ResponseBCMCart> getBCMCart(RequestBCMGetCart request, BCMUserData user,
            String appTypeCode, String cartId) {
        // The app type code comes first, then the encoded app key, device key and cart id, in that
        // order.
        return request(base -> parse(doGet(base + path(BCM_GET_SHOPPING_CART, appTypeCode,
                encode(request.getAppKey()), encode(request.getDeviceKey()), encode(cartId)),
                createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseCartItemCount> getBCMCartCount(BaseRequest request, BCMUserData user,
            String cartId) {
        // The app type code here comes from the request, not from a separate argument.
        return request(base -> parse(doGet(base + path(BCM_GET_CART_COUNT_ITEM,
                request.getAppTypeCode(), encode(request.getAppKey()),
                encode(request.getDeviceKey()), encode(cartId)),
                createBCMUserAuthHeader(user)), ResponseCartItemCount.class));
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToCart(RequestBCMAddCart request, BCMUserData user,
            String appTypeCode) {
        // Without a cart id, the item goes to BCM_CREATE_SHOPPING_CART; addBCMItemToExistCart adds
        // to a known cart id instead.
        return request(base -> parse(doPost(base + path(BCM_CREATE_SHOPPING_CART, appTypeCode),
                request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> addBCMItemToExistCart(RequestBCMAddCart request,
            BCMUserData user, String appTypeCode, String cartId) {
        return request(base -> parse(doPost(base + path(BCM_ADD_TO_EXISTING_CART, appTypeCode,
                cartId), request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMCartItem(RequestBCMUpdateCart request,
            BCMUserData user, String appTypeCode, String cartId, String itemId) {
        // updateBCMCartItem and updateBCMQtyCartItem send the same request type and differ only in
        // path. Cart and item ids go in as they stand.
        return request(base -> parse(doPut(base + path(BCM_UPDATE_CART_ITEM, appTypeCode, cartId,
                itemId), request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> updateBCMQtyCartItem(RequestBCMUpdateCart request,
            BCMUserData user, String appTypeCode, String cartId, String itemId) {
        return request(base -> parse(doPut(base + path(BCM_UPDATE_QTY_CART_ITEM, appTypeCode, cartId,
                itemId), request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> deleteBCMItemInCart(BaseRequest request, BCMUserData user,
            String cartId, String itemId) {
        // The delete also sends the base request as its body, and takes its app type code from
        // that request.
        return request(base -> parse(doDelete(base + path(BCM_DELETE_CART_ITEM,
                request.getAppTypeCode(), cartId, itemId), request, createBCMUserAuthHeader(user)),
                ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> addBCMCouponCodeToCart(RequestBCMCouponCode request,
            BCMUserData user, String cartId, String appTypeCode) {
        return request(base -> parse(doPost(base + path(BCM_ADD_COUPON_CODE, cartId), request,
                createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> removeBCMCouponCodeToCart(RequestBCMCouponCode request,
            BCMUserData user, String cartId, String appTypeCode) {
        // The coupon code is encoded into the path and is also sent inside the request body.
        return request(base -> parse(doDelete(base + path(BCM_REMOVE_COUPON_CODE, cartId,
                encode(request.getCouponCode())), request, createBCMUserAuthHeader(user)),
                ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetShippingMethod(RequestBCMSetShippingMethod request,
            BCMUserData user, String cartId, String consignmentId) {
        // The shipping method is set per consignment: both the cart id and the consignment id go
        // into the path.
        return request(base -> parse(doPut(base + path(BCM_SET_SHIPPING_METHOD_ENDPOINT, cartId,
                consignmentId), request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCart> BCMSetCartAddress(RequestBCMSetCartAddress request,
            BCMUserData user, String cartId) {
        return request(base -> parse(doPost(base + path(BCM_SET_CART_ADDRESS_ENDPOINT, cartId),
                request, createBCMUserAuthHeader(user)), ResponseBCMCart.class));
    }

    @Override
    public Observable<ResponseBCMCheckoutUrl> getCheckoutUrl(String appTypeCode, String appKey,
            String deviceKey, String cartId, BCMUserData user) {
        // The checkout URL is fetched from the server here, while getBCMReviewCheckoutUrl only
        // builds one locally.
        return request(base -> parse(doGet(base + path(BCM_GET_CHECKOUT_URL, appTypeCode,
                encode(appKey), encode(deviceKey), encode(cartId)), createBCMUserAuthHeader(user)),
                ResponseBCMCheckoutUrl.class));
    }

    // ------------------------------------------------------------------ BigCommerce wish list

    @Override
    public Observable<ResponseBCMAddWishList> addBCMWishList(RequestBCMAddWishList request, BCMUserData user) {
        return request(base -> parse(doPost(base + BCM_ADD_WISH_LIST_ENDPOINT, request,
                createBCMUserAuthHeader(user)), ResponseBCMAddWishList.class));
    }

    @Override
    public Observable<Boolean> updateBCMWishList(RequestBCMUpdateWishList request, BCMUserData user, int id) {
        // The int id is formatted into the update path.
        return request(base -> succeeded(doPut(base + path(BCM_UPDATE_WISH_LIST_ITEM_ENDPOINT, id),
                request, createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<Boolean> deleteBCMWishList(BaseRequest request, BCMUserData user,
            int wishListId, int itemId) {
        // Both the wish list id and the item id go into the delete path as ints.
        return request(base -> succeeded(doDelete(base + path(BCM_DELETE_WISH_LIST_ITEM_ENDPOINT,
                wishListId, itemId), request, createBCMUserAuthHeader(user))));
    }

    @Override
    public Observable<ResponseBCMGetWishList> getBCMWishList(BaseRequest request, BCMUserData user,
            int pageNumber, int pageSize) {
        // Page number and page size are formatted into the path after the encoded keys; their
        // ranges are not checked here.
        return request(base -> parse(doGet(base + path(BCM_GET_WISH_LIST_ENDPOINT,
                encode(request.getAppKey()), encode(request.getDeviceKey()), pageNumber, pageSize),
                createBCMUserAuthHeader(user)), ResponseBCMGetWishList.class));
    }

    @Override
    public Observable<Integer> getCountBcmWishList(BaseRequest request, BCMUserData user) {
        // The explicit type argument lets getCount be called on the parsed result, which uses the
        // same answer type as the cart counts.
        return request(base -> this.<ResponseCartItemCount>parse(doGet(base + path(
                BCM_GET_COUNT_WISH_LIST_ENDPOINT, encode(request.getAppKey()),
                encode(request.getDeviceKey())), createBCMUserAuthHeader(user)),
                ResponseCartItemCount.class).getCount());
    }

    // ------------------------------------------------------------------ BigCommerce products

    @Override
    public Observable<ResponseGetBCMProductListData> bcmGetProductCatalogueItems(
            RequestGetBcmProductList request, BCMUserData user) {
        // Listing and search post the same request type to different paths, each with the
        // request's app type code, and read the same answer type.
        return request(base -> parse(doPost(base + path(BCM_PRODUCTS_LIST_ENDPOINT,
                request.getAppTypeCode()), request, createBCMUserAuthHeader(user)),
                ResponseGetBCMProductListData.class));
    }

    @Override
    public Observable<ResponseGetBCMProductListData> searchBCMProducts(RequestGetBcmProductList request,
            BCMUserData user) {
        return request(base -> parse(doPost(base + path(BCM_SEARCH_PRODUCTS_ENDPOINT,
                request.getAppTypeCode()), request, createBCMUserAuthHeader(user)),
                ResponseGetBCMProductListData.class));
    }

    @Override
    public Observable<ResponseGetBCMProductListData> searchBcmProductBarCode(
            RequestBcmSearchBarcode request, BCMUserData user) {
        return request(base -> parse(doPost(base + BCM_GET_PRODUCT_BARCODE_ENDPOINT, request,
                createBCMUserAuthHeader(user)), ResponseGetBCMProductListData.class));
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetails(RequestGetProductDetailsV2 request,
            BCMUserData user) {
        // Shares DETAIL_PRODUCT_ENDPOINT with getProductDetailsV2, but sends the BCM key pair and
        // reads a BCM detail answer.
        return request(base -> parse(doPost(base + path(DETAIL_PRODUCT_ENDPOINT,
                request.getAppTypeCode()), request, createBCMUserAuthHeader(user)),
                ResponseGetBCMProductDetail.class));
    }

    @Override
    public Observable<ResponseGetBCMProductDetail> getBCMProductDetailFromUrl(
            RequestGetProductDetailFromUrl request, BCMUserData user) {
        return request(base -> parse(doPost(base + path(DETAIL_BCM_PRODUCT_FROM_URL_ENDPOINT,
                request.getAppTypeCode()), request, createBCMUserAuthHeader(user)),
                ResponseGetBCMProductDetail.class));
    }

    @Override
    public Observable<ResponseGetBCMReviewDisplay> getBCMReviewsDisplay(AppEntityData entity,
            RequestGetBCMReviewDisplay request) {
        // Reviews are fetched without a key pair header; the app type code comes from the entity.
        return request(base -> parse(doPost(base + path(BCM_GET_REVIEW_DISPLAY_ENDPOINT,
                entity.getAppTypeCode()), request, null), ResponseGetBCMReviewDisplay.class));
    }

    @Override
    public Observable<SuccessEntity> createBCMReviews(AppEntityData entity, RequestCreateBCMReview request) {
        // Emits the success part of the answer, or null when there is none.
        return request(base -> success(doPost(base + path(BCM_CREATE_REVIEW_ENDPOINT,
                entity.getAppTypeCode()), request, null)));
    }

    @Override
    public Observable<ResponseBcmGetBrand> getBcmBrands(BaseRequest request, BCMUserData user) {
        return request(base -> parse(doGet(base + path(BCM_GET_BRANDS, encode(request.getAppKey()),
                encode(request.getDeviceKey())), createBCMUserAuthHeader(user)), ResponseBcmGetBrand.class));
    }

    @Override
    public Observable<ResponseBcmGetProductOfLookBook> getBcmProductLookBook(String appKey,
            String deviceKey, String ticket, String lookBookId, String pageId, String appTypeCode,
            BCMUserData user) {
        // The look book and page ids fill the path, and keyQuery appends the keys and ticket;
        // getProductLookBook builds the same address but signs it with the customer key pair.
        return request(base -> parse(doGet(base + path(LOOK_BOOK_PRODUCTS_ENDPOINT, appTypeCode,
                lookBookId, pageId) + keyQuery(appKey, deviceKey, ticket),
                createBCMUserAuthHeader(user)), ResponseBcmGetProductOfLookBook.class));
    }

    private static String keyQuery(String appKey, String deviceKey, String ticket) {
        // Every value is encoded, and a null value becomes empty: appKey "k", deviceKey null and
        // ticket "t" give "?appKey=k&deviceKey=&ticket=t".
        return "?appKey=" + encode(appKey) + "&deviceKey=" + encode(deviceKey)
                + "&ticket=" + encode(ticket);
    }

    /**
     * The app and device keys of an app, as a request body.
     */
    private static BaseRequest keys(AppEntityData entity) {
        // A null entity gives a BaseRequest with no keys set, and Gson leaves those null key
        // fields out of the body.
        BaseRequest request = new BaseRequest();
        if (entity != null) {
            request.setAppKey(entity.getAppKey());
            request.setDeviceKey(entity.getDeviceKey());
            request.setAppTypeCode(entity.getAppTypeCode());
        }
        return request;
    }

    // ------------------------------------------------------------------ customers

    @Override
    public Observable<UserAndAddressResponseData> loginUserEntity(RequestLogin requestData,
            BaseJsonParser<? extends GalriRioType> parser, String appTypeCode) {
        // The app type code goes into the path, and the parser passed in decides how the answer
        // becomes UserAndAddressResponseData.
        return request(base -> parseWith(parser, doPost(base + path(LOGIN_USER_ENDPOINT, appTypeCode),
                requestData, null)));
    }

    @Override
    public Observable<UserAndAddressResponseData> loginUserV2Entity(RequestLogin requestData,
            BaseJsonParser<? extends GalriRioType> parser) {
        // The V2 login takes its app type code from the request instead of a separate argument.
        return request(base -> parseWith(parser, doPost(base + path(LOGIN_CUSTOMER_ENDPOINT,
                requestData.getAppTypeCode()), requestData, null)));
    }

    @Override
    public Observable<UserAndAddressResponseData> socialLogin(RequestSocialLoginV2User request,
            String appTypeCode) {
        // checked comes first because this answer is read straight with Gson and may not be a
        // BaseResponse, which is the only type parse checks by itself.
        return request(base -> parse(checked(doPost(base + path(SOCIAL_LOGIN_ENDPOINT, appTypeCode),
                request, null)), UserAndAddressResponseData.class));
    }

    @Override
    public Observable<UserAndAddressResponseData> lsFacebookLoginUser(RequestSocialLoginV2User request,
            String appTypeCode) {
        // API_LIGHT_SPEED_SOCIAL_LOGIN_V2 is appended after the account path has been formatted.
        return request(base -> parse(checked(doPost(base + path(ACCOUNT_ENDPOINT, appTypeCode)
                + API_LIGHT_SPEED_SOCIAL_LOGIN_V2, request, null)), UserAndAddressResponseData.class));
    }

    /**
     * Social login of a standard shop; the body is the JSON text given.
     */
    @Override
    public Observable<UserAndAddressResponseData> standardSocialLoginUser(String appTypeCode,
            BaseJsonParser<? extends GalriRioType> parser, String body) {
        return request(base -> parseWith(parser, doPost(base + path(STANDARD_SOCIAL_LOGIN_ENDPOINT,
                appTypeCode), body, null)));
    }

    /**
     * Registration of a standard shop customer; the body is the JSON text given.
     */
    @Override
    public Observable<UserAndAddressResponseData> registerUserEntity(String appTypeCode,
            BaseJsonParser<? extends GalriRioType> parser, String body) {
        return request(base -> parseWith(parser, doPost(base + path(REGISTER_USER_ENDPOINT,
                appTypeCode), body, null)));
    }

    @Override
    public Observable<Boolean> magentoRegisterUserEntity(String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        return request(base -> {
            // Only success matters here: the parsed value is dropped, and true is emitted once
            // checked and the parser pass.
            parseWith(parser, doPost(base + API_MAGENTO_CREATE_ACCOUNT, body, null));
            return true;
        });
    }

    @Override
    public Observable<SuccessEntity> magentoRegisterUserEntity(RequestMagentoRegister request,
            BaseJsonParser<? extends GalriRioType> parser) {
        // The answer is read through success, so the emitted SuccessEntity is the server's success
        // part, or null when there is none.
        return request(base -> success(doPost(base + path(NORMAL_REGISTER_CUSTOMER_ENDPOINT,
                request.getAppTypeCode()), request, null)));
    }

    @Override
    public Observable<SuccessEntity> magentoCustomRegisterUserEntity(RequestMagentoRegister request,
            BaseJsonParser<? extends GalriRioType> parser) {
        return request(base -> success(doPost(base + path(CUSTOM_REGISTER_CUSTOMER_ENDPOINT,
                request.getAppTypeCode()), request, null)));
    }

    @Override
    public Observable<UserAndAddressResponseData> editCustomUser(RequestMagentoRegister request,
            BaseJsonParser<? extends GalriRioType> parser, UserData userData, String appTypeCode) {
        // The profile edit is sent as a POST signed with the customer key pair, and the given
        // parser reads the answer.
        return request(base -> parseWith(parser, doPost(base + path(UPDATE_PROFILE_ENDPOINT,
                appTypeCode), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> editUserProfile(AppEntityData entity, UserData userData,
            RequestEditUserProfile request, BaseJsonParser<? extends GalriRioType> parser) {
        // The user id is encoded into the path, and the answer is only checked for an error part.
        return request(base -> succeeded(doPut(base + path(EDIT_USER_PROFILE_ENDPOINT,
                entity.getAppTypeCode(), encode(userData.getId())), request,
                createUserAuthHeader(userData))));
    }

    @Override
    public Observable<UserData> getUserProfile(AppEntityData entity, UserData userData,
            RequestGetUserProfile request, String customerId) {
        return request(base -> {
            // Reads the profile answer and emits only its user entity, which is null when the
            // answer has none.
            ResponseGetUserProfile response = parse(doGet(base + path(GET_USER_PROFILE_ENDPOINT,
                    entity.getAppTypeCode(), encode(customerId), encode(entity.getAppKey()),
                    encode(entity.getDeviceKey())), createUserAuthHeader(userData)),
                    ResponseGetUserProfile.class);
            return response.getUserEntity();
        });
    }

    @Override
    public Observable<ResponseLogin2> getUserProfileV2(String appTypeCode, String appKey,
            String deviceKey, String customerId, String ticket, UserData userData) {
        // The ticket is joined with "&", so this relies on the formatted template already holding
        // a "?" query.
        return request(base -> parse(doGet(base + path(GET_USER_PROFILE_ENDPOINT, appTypeCode,
                encode(customerId), encode(appKey), encode(deviceKey)) + "&ticket=" + encode(ticket),
                createUserAuthHeader(userData)), ResponseLogin2.class));
    }

    @Override
    public Observable<Boolean> logoutAppUser(UserData user, AppEntityData entity) {
        // Works like logoutBcmAppUser, but signs with the customer key pair instead of the BCM
        // one.
        return request(base -> succeeded(doPost(base + path(LOGOUT_USER_ENDPOINT,
                entity.getAppTypeCode()), keys(entity), createUserAuthHeader(user))));
    }

    @Override
    public Observable<ForgotPasswordResponseData> forgotPassword(AppEntityData entity, String email,
            BaseJsonParser<? extends GalriRioType> parser) {
        return request(base -> {
            // The body is the app's keys as a JSON tree with an email field added, sent as text.
            BaseRequest body = keys(entity);
            JsonObject json = mGson.toJsonTree(body).getAsJsonObject();
            json.addProperty("email", email);
            String answer = doPost(base + path(FORGOT_PASSWORD_USER_ENDPOINT,
                    entity.getAppTypeCode()), json.toString(), null);
            // The answer must be a JSON object. The error part is read by hand here rather than
            // through checked, which would throw instead of returning a result.
            JsonElement error = new JsonParser().parse(answer).getAsJsonObject().get("error");
            NetError netError = error != null && error.isJsonObject()
                    ? mGson.fromJson(error, NetError.class) : null;
            // A code of 0, or no error object, falls through to the parser. Code 5 with message
            // "m" instead emits a result flagged as an error with message "m", and the stream does
            // not fail.
            if (netError != null && netError.getCode() != 0) {
                // A failure comes as an error object; the answer tells it by its error flag.
                ForgotPasswordResponseData failed = new ForgotPasswordResponseData();
                failed.setError(true);
                failed.setMessage(netError.getMessage());
                return failed;
            }
            // By this point the answer has no non-zero error code, so checked inside parseWith
            // hands it to the parser unchanged.
            return parseWith(parser, answer);
        });
    }

    @Override
    public Observable<ResponseMagentoForgotPassword> magentoSubmitForgotPassword(
            RequestMagentoForgotPassword request, String appTypeCode) {
        return request(base -> parse(doPost(base + path(FORGOT_PASSWORD_USER_ENDPOINT, appTypeCode),
                request, null), ResponseMagentoForgotPassword.class));
    }

    /**
     * The body is the JSON text given (old and new password).
     */
    @Override
    public Observable<ChangePasswordResponseData> changePassword(AppEntityData entity,
            UserData userData, String body, BaseJsonParser<? extends GalriRioType> parser) {
        // Sent as a PUT with the user id encoded into the path and the customer key pair; the
        // given parser reads the answer.
        return request(base -> parseWith(parser, doPut(base + path(CHANGE_USER_PASSWORD_ENDPOINT,
                entity.getAppTypeCode(), encode(userData.getId())), body,
                createUserAuthHeader(userData))));
    }

    @Override
    public Observable<ResponseGetRegisterUserSetting> getRegisterUserSetting(
            GetAdditionRegisterSettingRequestData request, UserData userData, String appTypeCode) {
        return request(base -> parse(doPost(base + path(GET_REGISTER_USER_CONFIG_ENDPOINT,
                appTypeCode), request, createUserAuthHeader(userData)),
                ResponseGetRegisterUserSetting.class));
    }

    @Override
    public Observable<SuccessEntity> signUpAdditionalUser(CreateAdditionalUserRequestData request,
            UserData userData, String appTypeCode) {
        // Additional users are created on the custom registration path, signed with the current
        // customer's key pair.
        return request(base -> success(doPost(base + path(CUSTOM_REGISTER_CUSTOMER_ENDPOINT,
                appTypeCode), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> upDateAdditionalUser(CreateAdditionalUserRequestData request,
            UserData userData, String appTypeCode) {
        // An additional user's update goes to the edit profile path under the current user's id,
        // and only checks for an error part.
        return request(base -> succeeded(doPut(base + path(EDIT_USER_PROFILE_ENDPOINT, appTypeCode,
                encode(userData.getId())), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<ResponseAccountManagerInfo> getAccountManagerInfo(String appTypeCode,
            String customerId, String appKey, String ticket) {
        // Sent without a key pair header; the ticket is joined with "&" after the query that the
        // template holds.
        return request(base -> parse(doGet(base + path(GET_MANAGER_INFO, appTypeCode,
                encode(customerId), encode(appKey)) + "&ticket=" + encode(ticket), null),
                ResponseAccountManagerInfo.class));
    }

    /**
     * The shop's own login page as JSON (its "account/login?format=json" address).
     */
    @Override
    public Observable<LsSettingResponseData> lsGetSocialSetting(String loginSettingUrl) {
        // The address is used whole, so the shop's own host answers rather than the app server;
        // requestAbsolute still checks connectivity first.
        return requestAbsolute(base -> parse(doGet(loginSettingUrl, null), LsSettingResponseData.class));
    }

    // ------------------------------------------------------------------ CAS tickets

    /**
     * Signs the user in on the CAS server: the ticket-granting ticket becomes the access token.
     * A ticket already given is kept.
     */
    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData, String ticket) {
        // A non-empty ticket skips both the network and the connectivity check, and is set on
        // userData at call time. userData must not be null on either path.
        if (ticket != null && !ticket.isEmpty()) {
            userData.setAccessToken(ticket);
            return Observable.just(userData);
        }
        return request(base -> {
            // The credentials are sent as form fields, not JSON, through the ContentValues
            // overload of doPostRequestForBody.
            ContentValues values = new ContentValues();
            values.put("username", userData.getUsername());
            values.put("password", userData.getPassword());
            String answer = ApiConnection.createConnection(base + API_URL_CAS_LOGIN)
                    .doPostRequestForBody(values);
            // A null answer is matched as empty text, which finds no ticket.
            Matcher matcher = TICKET_PATTERN.matcher(answer == null ? "" : answer);
            if (!matcher.find()) {
                // No ticket in the answer means the login failed; this exception carries no
                // message.
                throw new ServerErrorException();
            }
            // The ticket is written into the given userData, which is also the value emitted.
            userData.setAccessToken(matcher.group(1));
            return userData;
        });
    }

    @Override
    public Observable<UserData> loginCasUserEntity(UserData userData, TicketGrantingTicketMapper ticketMapper) {
        // The cast picks the String overload, since a bare null would fit both; with no ticket,
        // this overload always logs in over the network.
        return loginCasUserEntity(userData, (String) null);
    }

    /**
     * Google sign-in runs in the Google SDK; the account it gave is already in userData.
     */
    @Override
    public Observable<UserData> loginCasUSerWithGooglePlusEntity(Context context, UserData userData,
            GoogleApiClient googleApiClient) {
        // Emits userData as given, without any request or connectivity check.
        return Observable.just(userData);
    }

    /**
     * The token of the account for its Google+ profile scope, from Play services' auth API; an answer that needs the
     * user's consent comes as a UserRecoverableAuthException.
     */
    @Override
    public Observable<String> getGPlusAccessToken(String accountName) {
        // requestAbsolute runs the blocking token fetch at subscription, after a connectivity
        // check. The auth library's own exceptions are not IOExceptions, so they reach the
        // subscriber unchanged and a consent request keeps its intent.
        return requestAbsolute(base -> GoogleAuthUtil.getToken(mContext, accountName,
                "oauth2:" + Plus.SCOPE_PLUS_PROFILE.getScopeUri()));
    }

    // ------------------------------------------------------------------ Twitter, PayPal

    /**
     * The authorize page of a new request token, at the authorization URL of the Twitter's own
     * configuration (a request token's getAuthorizationURL reads twitter4j's global one).
     */
    @Override
    public Observable<String> getTwitterAuthUrl(Twitter twitter) {
        // fromCallable runs at subscription but skips run's connectivity check and exception
        // mapping, so a twitter4j TwitterException reaches the subscriber as it is.
        return Observable.fromCallable(() -> twitter.getConfiguration().getOAuthAuthorizationURL()
                + "?oauth_token=" + twitter.getOAuthRequestToken().getToken());
    }

    @Override
    public Observable<AccessToken> getTwitterAccessToken(Twitter twitter, String verifier) {
        // The verifier from the authorize page is traded for the access token.
        return Observable.fromCallable(() -> twitter.getOAuthAccessToken(verifier));
    }

    @Override
    public Observable<User> getTwitterUserInfo(Twitter twitter) {
        return Observable.fromCallable(twitter::verifyCredentials);
    }

    @Override
    public Observable<UserData> getTwitterUserInfo(Twitter twitter, String email) {
        return Observable.fromCallable(() -> {
            // verifyCredentials needs the Twitter instance to already hold an access token. The
            // numeric Twitter id becomes the user id as text, so 123 gives "123".
            User user = twitter.verifyCredentials();
            UserData userData = new UserData();
            userData.setId(String.valueOf(user.getId()));
            userData.setUsername(user.getScreenName());
            // The display name fills firstName and the screen name fills username; the email comes
            // from the caller, since it is not read from Twitter here.
            userData.setFirstName(user.getName());
            userData.setEmailAddress(email);
            userData.setAccessToken(twitter.getOAuthAccessToken().getToken());
            userData.setAccessTokenSecret(twitter.getOAuthAccessToken().getTokenSecret());
            return userData;
        });
    }

    /**
     * An address of PayPal's service; on the saved server URL (a stand-in of that service) when
     * one is set, as the shop's calls are.
     */
    private Observable<String> payPalUrl(String url) {
        // Keeps the part of url from "/v1/" onward and puts it after the saved URL, so a saved S
        // and an address ending in /v1/oauth2/token give S + "/v1/oauth2/token". The url must
        // contain "/v1/".
        return mFileDataSource.get(SERVER_URL).map(serverUrl -> serverUrl == null || serverUrl.isEmpty()
                ? url : serverUrl + url.substring(url.indexOf("/v1/")));
    }

    /**
     * Trades the authorization code that PayPal's profile sharing gave for an access token, with
     * the app's PayPal client id and secret.
     */
    @Override
    public Observable<String> sendPayPalAuthorization(String clientId, String secret,
            String authorizationCode) {
        // run is called directly with the PayPal address as its base, so the connectivity check
        // and error mapping still apply. The grant fields go as name-value pairs, and the answer's
        // ACCESS_TOKEN field is emitted, or null if it is absent.
        return payPalUrl(PAYPAL_AUTHORIZATION_URL).flatMap(url -> run(base -> field(ApiConnection
                .createConnection(base).doAuthPostRequest(clientId, secret,
                        new BasicNameValuePair("grant_type", "authorization_code"),
                        new BasicNameValuePair("response_type", "token"),
                        new BasicNameValuePair("redirect_uri", "urn:ietf:wg:oauth:2.0:oob"),
                        new BasicNameValuePair("code", authorizationCode)), ACCESS_TOKEN), url));
    }

    /**
     * The access token with the PayPal profile of its account (the user-info JSON).
     */
    @Override
    public Observable<String[]> getPayPalAccountInfo(String accessToken) {
        // The array is [accessToken, raw account JSON]; the given token is passed back unchanged
        // next to the answer.
        return payPalUrl(PAYPAL_GET_ACCOUNT_INFO_URL).flatMap(url -> run(base -> new String[]{accessToken,
                ApiConnection.createConnection(base).doPayPalGetAccountInfo(accessToken)}, url));
    }

    // ------------------------------------------------------------------ addresses

    @Override
    public Observable<AddressListResponseData> getAddressListEntity(String appTypeCode,
            String customerId, String appKey, String deviceKey, UserData userData) {
        // The template takes the customer id, device key and app key in that order, each encoded.
        return request(base -> parse(doGet(base + path(GET_USER_ADDRESS_ENDPOINT, appTypeCode,
                encode(customerId), encode(deviceKey), encode(appKey)),
                createUserAuthHeader(userData)), AddressListResponseData.class));
    }

    /**
     * Emits the new address's id. The body is the JSON text given.
     */
    @Override
    public Observable<String> createAddressEntity(UserData userData, String appTypeCode,
            BaseJsonParser<? extends GalriRioType> parser, String body) {
        // The new id is read from the answer's "id" field, so {"id":57} emits "57"; an answer
        // without that field emits null.
        return request(base -> field(doPost(base + path(CREATE_USER_ADDRESS_ENDPOINT, appTypeCode,
                encode(userData.getId())), body, createUserAuthHeader(userData)), "id"));
    }

    @Override
    public Observable<ResponseEditAddress> editAddress(EditAddressRequestData requestData,
            String appTypeCode, UserData userData) {
        return request(base -> parse(doPut(base + path(UPDATE_ADDRESS_ENDPOINT, appTypeCode,
                encode(userData.getId())), requestData, createUserAuthHeader(userData)),
                ResponseEditAddress.class));
    }

    @Override
    public Observable<Boolean> deleteAddressEntity(UserData userData, String appTypeCode,
            String appKey, String deviceKey, String ticket, String customerId,
            BaseJsonParser<? extends GalriRioType> parser, String addressId) {
        // The null body goes out as "{}"; every identifier, including the ticket, travels in the
        // path.
        return request(base -> succeeded(doDelete(base + path(DELETE_USER_ADDRESS_ENDPOINT,
                appTypeCode, encode(customerId), encode(appKey), encode(deviceKey), encode(ticket),
                encode(customerId), encode(addressId)), null, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<List<AddressData>> createLSAddress(UserData userData,
            CreateLSAddressRequest request, String appTypeCode) {
        // Uses the same create path as createAddressEntity, but emits the answer's "addresses"
        // list, which is empty when absent.
        return request(base -> list(doPost(base + path(CREATE_USER_ADDRESS_ENDPOINT, appTypeCode,
                encode(userData.getId())), request, createUserAuthHeader(userData)), "addresses",
                listOf(AddressData.class)));
    }

    @Override
    public Observable<ResponseGetAddressSetting> getAddressSetting(String appTypeCode, String appKey,
            String deviceKey, String countryId, String countryIsoCode, String addressId,
            UserData userData) {
        // After the app type code, five encoded values fill the config path: app key, device key,
        // country id, country ISO code and address id.
        return request(base -> parse(doGet(base + path(GET_ADDRESS_CONFIG_ENDPOINT, appTypeCode,
                encode(appKey), encode(deviceKey), encode(countryId), encode(countryIsoCode),
                encode(addressId)), createUserAuthHeader(userData)), ResponseGetAddressSetting.class));
    }

    @Override
    public Observable<PtsAddressListResponseData> loadAdditionalAddress(String appTypeCode,
            String customerId, String appKey, String deviceKey, UserData userData) {
        // The device key is appended as "&deviceKey=", after the query that the template holds.
        return request(base -> parse(doGet(base + path(GET_ADDITIONAL_ADDRESS_ENDPOINT, appTypeCode,
                encode(customerId), encode(appKey)) + "&deviceKey=" + encode(deviceKey),
                createUserAuthHeader(userData)), PtsAddressListResponseData.class));
    }

    @Override
    public Observable<Boolean> createAdditionalAddress(CreateAdditionalAddressRequestData request,
            UserData userData, String appTypeCode) {
        // Additional addresses are created by POST and updated by PUT on separate paths, each with
        // the user id in the path; both only check for an error part.
        return request(base -> succeeded(doPost(base + path(CREATE_ADDITIONAL_ADDRESS_ENDPOINT,
                appTypeCode, encode(userData.getId())), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> updateAdditionalAddress(CreateAdditionalAddressRequestData request,
            UserData userData, String appTypeCode) {
        return request(base -> succeeded(doPut(base + path(UPDATE_ADDITIONAL_ADDRESS_ENDPOINT,
                appTypeCode, encode(userData.getId())), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> deleteAdditionalAddress(UserData userData, String appTypeCode,
            String appKey, String deviceKey, String addressId) {
        // The user id comes before the address id in the path, followed by the app and device
        // keys; with no body, "{}" is sent.
        return request(base -> succeeded(doDelete(base + path(DELETE_ADDITIONAL_ENDPOINT,
                appTypeCode, encode(userData.getId()), encode(addressId), encode(appKey),
                encode(deviceKey)), null, createUserAuthHeader(userData))));
    }

    // ------------------------------------------------------------------ orders and quotes

    @Override
    public Observable<ResponseGetOrderListV2> getMagentoOrderListV2(String appTypeCode,
            String customerId, String appKey, String deviceKey, int pageNumber, int pageSize,
            UserData userData) {
        // The two page ints are formatted into the path after the encoded ids, in the order
        // pageSize then pageNumber that this call passes them.
        return request(base -> parse(doGet(base + path(GET_ORDER_LIST_ENDPOINT, appTypeCode,
                encode(customerId), encode(appKey), encode(deviceKey), pageSize, pageNumber),
                createUserAuthHeader(userData)), ResponseGetOrderListV2.class));
    }

    @Override
    public Observable<ResponseGetOrderDetailV2> getMagentoOrderDetailV2(String appTypeCode,
            String orderId, String customerId, String appKey, String deviceKey, UserData userData) {
        // The customer id comes before the order id in the detail path.
        return request(base -> parse(doGet(base + path(GET_ORDER_DETAIL_ENDPOINT, appTypeCode,
                encode(customerId), encode(orderId), encode(appKey), encode(deviceKey)),
                createUserAuthHeader(userData)), ResponseGetOrderDetailV2.class));
    }

    /**
     * The body is the JSON text given (app keys, page).
     */
    @Override
    public Observable<MangentoOrderHistoryResponseData> getMagentoOrderList(String body,
            BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData) {
        // The V1 order list posts the caller's JSON text with the customer key pair, and the given
        // parser reads the answer.
        return request(base -> parseWith(parser, doPost(base + path(GET_ORDER_LIST_V1_ENDPOINT,
                appTypeCode), body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getGalririoOrderList(String body,
            BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData) {
        return request(base -> parseWith(parser, doPost(base + path(GET_GALRIRIO_ORDER_ENDPOINT,
                appTypeCode), body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> getQuoteOrder(String appTypeCode,
            BaseJsonParser<? extends GalriRioType> parser, String body, UserData userData) {
        // Quotes are listed by POST like orders, with the app type code in the path and the given
        // parser reading the answer.
        return request(base -> parseWith(parser, doPost(base + path(GET_QUOTE_ENDPOINT, appTypeCode),
                body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<OrderDetailsResponseData> getOrderDetails(String body,
            BaseJsonParser<? extends GalriRioType> parser, String appTypeCode, UserData userData) {
        return request(base -> parseWith(parser, doPost(base + path(GET_ORDER_DETAIL_V1_ENDPOINT,
                appTypeCode), body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(
            ChangeQuoteStatusRequestData request, String appTypeCode, UserData userData) {
        // Order and quote status changes send the same request type to different paths, and both
        // read the updated history through parse.
        return request(base -> parse(doPost(base + path(CHANGE_ORDER_STATUS_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData)), GalririoOrderHistoryResponseData.class));
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteOrderStatus(
            ChangeQuoteStatusRequestData request, String appTypeCode, UserData userData) {
        return request(base -> parse(doPost(base + path(CHANGE_QUOTE_STATUS_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData)), GalririoOrderHistoryResponseData.class));
    }

    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(SubmitGalririoCartRequestData request,
            String appTypeCode, UserData userData) {
        return request(base -> parse(doPost(base + path(SUBMIT_QUOTE_ENDPOINT, appTypeCode), request,
                createUserAuthHeader(userData)), SubmitGalririoCartResponseData.class));
    }

    // ------------------------------------------------------------------ online cart

    @Override
    public Observable<ResponseCart> getCart(String appTypeCode, String appKey, String deviceKey,
            UserData userData) {
        // Cart answers go through parse, so an error part fails the stream instead of emitting an
        // empty cart.
        return request(base -> parse(doGet(base + path(GET_CART_ENDPOINT, appTypeCode, encode(appKey),
                encode(deviceKey)), createUserAuthHeader(userData)), ResponseCart.class));
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(String appTypeCode, String appKey,
            String deviceKey, UserData userData) {
        return request(base -> parse(doGet(base + path(GET_CART_COUNT_ENDPOINT, appTypeCode,
                encode(appKey), encode(deviceKey)), createUserAuthHeader(userData)),
                ResponseCartItemCount.class));
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(RequestAddProductToCart request, UserData userData) {
        // Without a cart id, the first item starts a new cart; adding to a known cart id goes
        // through addItemIntoExistingCart.
        return request(base -> parse(doPost(base + path(ADD_TO_CART_ENDPOINT, request.getAppTypeCode()),
                request, createUserAuthHeader(userData)), ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(RequestAddProductToCart request,
            int cartId, UserData userData) {
        return request(base -> parse(doPost(base + path(ADD_TO_EXISTING_CART_ENDPOINT,
                request.getAppTypeCode(), cartId), request, createUserAuthHeader(userData)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(RequestAddProductToCart request, int cartId,
            String itemId, UserData userData) {
        // The int cartId is formatted into the path, while itemId goes in as it stands.
        return request(base -> parse(doPut(base + path(UPDATE_ITEM_EXISTING_CART_ENDPOINT,
                request.getAppTypeCode(), cartId, itemId), request, createUserAuthHeader(userData)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(RequestUpdateProductQty request,
            int cartId, String itemId, UserData user) {
        return request(base -> parse(doPut(base + path(UPDATE_CART_ITEM_QTY_ENDPOINT,
                request.getAppTypeCode(), cartId, itemId), request, createUserAuthHeader(user)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(RequestBase2 request, int cartId,
            String itemId, UserData user) {
        // Removing one item sends a DELETE with a body, and the answer is the updated cart.
        return request(base -> parse(doDelete(base + path(REMOVE_ITEM_IN_CART_ENDPOINT,
                request.getAppTypeCode(), cartId, itemId), request, createUserAuthHeader(user)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(RequestBase2 request, int cartId, UserData user) {
        // Clears every item of the cart in one DELETE identified by the cart id.
        return request(base -> parse(doDelete(base + path(REMOVE_ALL_ITEM_IN_CART_ENDPOINT,
                request.getAppTypeCode(), cartId), request, createUserAuthHeader(user)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(RequestApplyCouponForCart request,
            int cartId, UserData userData) {
        // Here the coupon travels in the request body; removing it puts the code in the path
        // instead.
        return request(base -> parse(doPost(base + path(ADD_COUPON_ENDPOINT, request.getAppTypeCode(),
                cartId), request, createUserAuthHeader(userData)), ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(RequestBase2 request, int cartId,
            String couponCode, UserData user) {
        // The coupon code is encoded into the path, so "SAVE 10" becomes "SAVE%2010".
        return request(base -> parse(doDelete(base + path(REMOVE_COUPON_ENDPOINT,
                request.getAppTypeCode(), cartId, encode(couponCode)), request,
                createUserAuthHeader(user)), ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(RequestSetAddressForCart request, int cartId,
            UserData user) {
        // setAddressForCart and setPtsAddressForCart send PUTs to different paths with different
        // request types.
        return request(base -> parse(doPut(base + path(SET_CART_ADDRESS_ENDPOINT,
                request.getAppTypeCode(), cartId), request, createUserAuthHeader(user)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> setPtsAddressForCart(RequestSetPtsAddressForCart request,
            int cartId, UserData user) {
        return request(base -> parse(doPut(base + path(SET_ADDITIONAL_CART_ADDRESS_ENDPOINT,
                request.getAppTypeCode(), cartId), request, createUserAuthHeader(user)),
                ResponseCart.class));
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(RequestSetShippingMethodForCart request,
            int cartId, UserData user, String appTypeCode) {
        // The app type code here comes from the argument, not from the request.
        return request(base -> parse(doPut(base + path(SET_CART_SHIPPING_METHOD_ENDPOINT, appTypeCode,
                cartId), request, createUserAuthHeader(user)), ResponseCart.class));
    }

    // ------------------------------------------------------------------ products

    @Override
    public Observable<ResponseGetProductListData> getProductCatalogueItems(RequestGetProductList request,
            UserData userData) {
        // This list call reads ResponseGetProductListData; the V2 calls below use other paths and
        // read ResponseGetProductListV2.
        return request(base -> parse(doPost(base + path(PRODUCTS_LIST_ENDPOINT, request.getAppTypeCode()),
                request, createUserAuthHeader(userData)), ResponseGetProductListData.class));
    }

    @Override
    public Observable<ResponseGetProductListV2> getProductListV2(RequestGetProductListV2 request,
            UserData userData) {
        return request(base -> parse(doPost(base + path(PRODUCTS_LIST_V2_ENDPOINT,
                request.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseGetProductListV2.class));
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductListV2(RequestGetProductListV2 request,
            UserData userData) {
        // Search shares the V2 request and answer types with the plain V2 list and differs only in
        // path.
        return request(base -> parse(doPost(base + path(SEARCH_PRODUCT_ENDPOINT,
                request.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseGetProductListV2.class));
    }

    @Override
    public Observable<ResponseGetProductListV2> searchProductByBarCode(AppEntityData entity,
            UserData userData, RequestSearchBarcode request) {
        // The barcode search takes its app type code from the entity.
        return request(base -> parse(doPost(base + path(POST_SEARCH_BARCODE_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseGetProductListV2.class));
    }

    @Override
    public Observable<ResponseGetSearchSuggestion> getSearchSuggestion(RequestGetSearchSuggestion request,
            String appTypeCode, UserData userData) {
        return request(base -> parse(doPost(base + path(GET_SEARCH_SUGGESTION_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData)), ResponseGetSearchSuggestion.class));
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsV2(RequestGetProductDetailsV2 request,
            UserData userData) {
        // Uses the same path as getBCMProductDetails, but with the customer key pair and the V2
        // detail answer.
        return request(base -> parse(doPost(base + path(DETAIL_PRODUCT_ENDPOINT,
                request.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseGetProductDetailsV2.class));
    }

    @Override
    public Observable<ResponseGetProductDetailsV2> getProductDetailsFromUrl(
            RequestGetProductDetailFromUrl request, UserData userData) {
        return request(base -> parse(doPost(base + path(DETAIL_PRODUCT_FROM_URL_ENDPOINT,
                request.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseGetProductDetailsV2.class));
    }

    @Override
    public Observable<ResponseReloadProduct> reloadProduct(RequestReloadProduct request, UserData userData) {
        // The product id fills the second placeholder; a request with no product formats null
        // there.
        return request(base -> parse(doPost(base + path(RELOAD_PRODUCTS_ENDPOINT,
                request.getAppTypeCode(), request.getProduct() == null ? null
                        : request.getProduct().getId()), request, createUserAuthHeader(userData)),
                ResponseReloadProduct.class));
    }

    @Override
    public Observable<List<ProductFullData>> getRelated(String productId, String appKey,
            String deviceKey, String appTypeCode, UserData userData) {
        // Related and up-sell products come from the answer's "products" list, which is empty when
        // absent; an answer that is itself an array is taken whole.
        return request(base -> list(doGet(base + path(GET_RELATED_ENDPOINT, appTypeCode,
                encode(productId), encode(appKey), encode(deviceKey)), createUserAuthHeader(userData)),
                "products", listOf(ProductFullData.class)));
    }

    @Override
    public Observable<List<ProductFullData>> getUpSell(String productId, String appKey,
            String deviceKey, String appTypeCode, UserData userData) {
        return request(base -> list(doGet(base + path(GET_UP_SELL_ENDPOINT, appTypeCode,
                encode(productId), encode(appKey), encode(deviceKey)), createUserAuthHeader(userData)),
                "products", listOf(ProductFullData.class)));
    }

    /**
     * Cross-sell products of the customer's cart.
     */
    @Override
    public Observable<List<ProductFullData>> getCrossSell(String appKey, String deviceKey,
            String appTypeCode, UserData userData) {
        // The literal "cart" fills the slot where the related and up-sell calls put a product id.
        return request(base -> list(doGet(base + path(GET_CROSS_SELL_ENDPOINT, appTypeCode, "cart",
                encode(appKey), encode(deviceKey)), createUserAuthHeader(userData)),
                "products", listOf(ProductFullData.class)));
    }

    @Override
    public Observable<ResponseGetProductOfLookBook> getProductLookBook(String appKey, String deviceKey,
            String ticket, String lookBookId, String pageId, String appTypeCode, UserData userData) {
        return request(base -> parse(doGet(base + path(LOOK_BOOK_PRODUCTS_ENDPOINT, appTypeCode,
                lookBookId, pageId) + keyQuery(appKey, deviceKey, ticket),
                createUserAuthHeader(userData)), ResponseGetProductOfLookBook.class));
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(RequestCustomerEnquiry request, String appTypeCode,
            UserData userData) {
        // An enquiry only checks the answer for an error part and emits true.
        return request(base -> succeeded(doPost(base + path(ENQUIRY_ENDPOINT, appTypeCode), request,
                createUserAuthHeader(userData))));
    }

    // ------------------------------------------------------------------ reviews

    @Override
    public Observable<ResponseGetReviewSetting> getReviewsSettings(String appKey, String deviceKey,
            String productId, String appTypeCode) {
        // Review settings and review display are fetched without a key pair header.
        return request(base -> parse(doGet(base + path(REVIEW_SETTING_ENDPOINT, appTypeCode,
                encode(productId), encode(appKey), encode(deviceKey)), null),
                ResponseGetReviewSetting.class));
    }

    @Override
    public Observable<ResponseGetReviewDisplay> getReviewsDisplay(String appKey, String deviceKey,
            String productId, String appTypeCode) {
        return request(base -> parse(doGet(base + path(REVIEW_DISPLAY_ENDPOINT, appTypeCode,
                encode(productId), encode(appKey), encode(deviceKey)), null),
                ResponseGetReviewDisplay.class));
    }

    @Override
    public Observable<ResponseGetPtsReviewDisplay> getPtsReviewsDisplay(String appKey, String deviceKey,
            String productId, String appTypeCode, String pageNumber) {
        // The page number arrives as text and is encoded like the ids.
        return request(base -> parse(doGet(base + path(PTS_REVIEW_DISPLAY_ENDPOINT, appTypeCode,
                encode(productId), encode(appKey), encode(deviceKey), encode(pageNumber)), null),
                ResponseGetPtsReviewDisplay.class));
    }

    @Override
    public Observable<SuccessEntity> submitReview(RequestSubmitReview request, String productId,
            UserData userData) {
        // As in run, connectivity is checked only once the base URL arrives. The upload and its
        // errors are left to SubmitReviewOnSubscribe, outside run's exception mapping.
        return getBaseServerURL().flatMap(baseUrl -> isThereInternetConnection()
                ? Observable.create(new SubmitReviewOnSubscribe(this, baseUrl, request, productId, userData))
                : Observable.<SuccessEntity>error(new NoInternetException()));
    }

    /**
     * Uploads a review photo as a multipart form to url (a full address, or a path on the base
     * URL), with the app key and the upload method as form fields.
     */
    @Override
    public Observable<PhotoResponseData> uploadPhoto(String filePath, String url, String appKey,
            String method) {
        return request(base -> {
            ContentValues values = new ContentValues();
            values.put("appKey", appKey);
            values.put("method", method);
            // Any url starting with "http", https included, is used as it is; anything else is
            // appended to the base URL.
            String address = url.startsWith("http") ? url : base + url;
            // The file goes as a multipart part alongside the form fields, and the answer gets
            // parse's error check.
            return parse(ApiConnection.createConnection(address)
                    .doPostRequestForBody(values, new File(filePath)), PhotoResponseData.class);
        });
    }

    // ------------------------------------------------------------------ wish list

    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(RequestGetMagentoWishList request,
            String appTypeCode, UserData userData) {
        return request(base -> parse(doPost(base + path(GET_WISH_LIST_ENDPOINT, appTypeCode), request,
                createUserAuthHeader(userData)), ResponseGetMagentoWishList.class));
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(RequestAddWishListItem request,
            String appTypeCode, UserData userData) {
        return request(base -> parse(doPost(base + path(ADD_WISH_LIST_ENDPOINT, appTypeCode), request,
                createUserAuthHeader(userData)), ResponseAddWishListItem.class));
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(RequestRemoveMagentoWishListItem request,
            String appTypeCode, UserData userData) {
        // Remove, update and option update all use POST and emit only true or an error.
        return request(base -> succeeded(doPost(base + path(REMOVE_WISH_LIST_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(RequestUpdateWishListItem request,
            String appTypeCode, UserData userData) {
        return request(base -> succeeded(doPost(base + path(UPDATE_WISH_LIST_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(RequestUpdateWishListItemOptions request,
            String appTypeCode, UserData userData) {
        return request(base -> succeeded(doPost(base + path(UPDATE_OPTION_WISH_LIST_ENDPOINT,
                appTypeCode), request, createUserAuthHeader(userData))));
    }

    /**
     * The body is the JSON text given.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(String body, String appTypeCode,
            UserData userData) {
        // Moving wish list items into the cart posts the caller's JSON text; one item and all
        // items use separate paths.
        return request(base -> succeeded(doPost(base + path(ADD_WISH_ITEM_LIST_ENDPOINT, appTypeCode),
                body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(String body, String appTypeCode,
            UserData userData) {
        return request(base -> succeeded(doPost(base + path(ADD_ALL_WISH_ITEM_LIST_ENDPOINT,
                appTypeCode), body, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<ResponseGetProductListV2> getWishListFromList(UserData user, AppEntityData entity,
            List<String> productIds) {
        // The ids are joined with commas and then encoded as one value, so ["1","2"] gives
        // "1%2C2"; an empty list sends "&ids=" with no value.
        return request(base -> parse(doGet(base + path(GET_WISH_LIST_FROM_PRODUCT_IDS_ENDPOINT,
                entity.getAppTypeCode(), encode(entity.getAppKey())) + "&deviceKey="
                + encode(entity.getDeviceKey()) + "&ids=" + encode(android.text.TextUtils.join(",",
                productIds)), createUserAuthHeader(user)), ResponseGetProductListV2.class));
    }

    @Override
    public Observable<ResponseGetProductListV2> getLSWishListFromList(UserData user, AppEntityData entity,
            RequestGetLSWishListFromList request) {
        // The LS variant posts the ids inside a request object instead of putting them in the
        // query.
        return request(base -> parse(doPost(base + path(GET_LS_WISH_LIST_FROM_PRODUCT_IDS_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(user)),
                ResponseGetProductListV2.class));
    }

    // ------------------------------------------------------------------ checkout and payments

    @Override
    public Observable<Boolean> completeOrder(RequestCompleteOrder request, UserData userData) {
        // Completing an order only checks the answer for an error part and emits true.
        return request(base -> succeeded(doPost(base + path(COMPLETE_ORDER_ENDPOINT,
                request.getAppTypeCode()), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> cancelOrder(RequestCancelOrder request, AppEntityData entity,
            UserData userData) {
        return request(base -> succeeded(doPost(base + path(POST_CANCEL_ORDER_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<Boolean> validatePayment(RequestValidatePayment request, AppEntityData entity,
            UserData userData) {
        return request(base -> succeeded(doPost(base + path(BCM_VALIDATE_PAYMENT_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData))));
    }

    @Override
    public Observable<ResponseGetPaymentToken> getStripeEphemeralKey(RequestGetStripeEphemeralKey request,
            UserData userData, String appTypeCode) {
        // The ephemeral key comes back as ResponseGetPaymentToken, the same answer type the
        // Braintree token uses.
        return request(base -> parse(doPost(base + path(GET_STRIPE_EPHEMERAL_KEY_ENDPOINT, appTypeCode),
                request, createUserAuthHeader(userData)), ResponseGetPaymentToken.class));
    }

    @Override
    public Observable<ResponseStripeInitPaymentIntent> initStripePaymentIntent(
            RequestStripeInitPaymentIntent request, AppEntityData entity, UserData userData) {
        return request(base -> parse(doPost(base + path(STRIPE_INIT_PAYMENT_INTENT_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseStripeInitPaymentIntent.class));
    }

    @Override
    public Observable<ResponseCreateStripeCharge> createStripeCharge(RequestCreateStripeCharge request,
            AppEntityData entity, UserData userData) {
        return request(base -> parse(doPost(base + path(POST_STRIPE_CHARGE_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseCreateStripeCharge.class));
    }

    @Override
    public Observable<ResponseCreateStripeAssociate> createStripeAssociate(RequestStripeAssociate request,
            AppEntityData entity, UserData userData) {
        return request(base -> parse(doPost(base + path(POST_ASSOCIATE_ENDPOINT,
                entity.getAppTypeCode()), request, createUserAuthHeader(userData)),
                ResponseCreateStripeAssociate.class));
    }

    @Override
    public Observable<ResponseSubmitNativePaymentComplete> submitStripeCharge(RequestStripeCharge request,
            AppEntityData entity, UserData userData, String orderId) {
        // The order id is encoded into the charge path after the entity's app type code.
        return request(base -> parse(doPost(base + path(STRIPE_CHARGE_ENDPOINT,
                entity.getAppTypeCode(), encode(orderId)), request, createUserAuthHeader(userData)),
                ResponseSubmitNativePaymentComplete.class));
    }

    /**
     * Emits the Braintree client token for the cart.
     */
    @Override
    public Observable<String> retrieveBrainTreeTokenV2(RequestGetPaymentToken request,
            UserData userData, String appTypeCode) {
        return request(base -> {
            // The cart id from the request goes into the token path, and the request is also sent
            // as the body.
            ResponseGetPaymentToken response = parse(doPost(base + path(GET_BRAINTREE_TOKEN_ENDPOINT,
                    appTypeCode, encode(request.getCartId())), request,
                    createUserAuthHeader(userData)), ResponseGetPaymentToken.class);
            // An answer without a payment token part emits null instead of failing.
            return response.getPaymentToken() == null ? null : response.getPaymentToken().getToken();
        });
    }

    @Override
    public Observable<String> retrieveBrainTreeTokenForStandarsApp(AppEntityData entity, String body,
            BaseGenericParser parser) {
        // The generic parser reads the raw answer without checked, so an error part reaches the
        // parser instead of raising an exception here.
        return request(base -> parser.parse(doPost(base + GET_STANDARD_BRAINTREE_TOKEN_ENDPOINT, body,
                null)));
    }

    /**
     * Pays with a Braintree nonce; the body is the JSON text given.
     */
    @Override
    public Observable<String> brainTreePayment(String body, BaseJsonParser<String> parser) {
        // As with the standard token, the String parser gets the raw answer without checked's
        // error test.
        return request(base -> parser.parse(doPost(base + GET_BRAINTREE_PAYMENT_ENDPOINT, body, null)));
    }

    /**
     * The hosted-payment signature of the gateway: 1 Adyen, 2 ICEPAY, else AsiaPay. The body is
     * the JSON text given.
     */
    @Override
    public Observable<MerchantSignatureResponseData> retrievePaymentSignature(int gateway, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        // Any gateway other than 1 or 2, for example 0 or 3, takes the AsiaPay path. The choice is
        // made when the method is called, before subscription.
        String endpoint = gateway == 1 ? ADYEN_GET_SIGNATURE_PAYMENT
                : gateway == 2 ? ICEPAY_GET_SIGNATURE_PAYMENT : ASIAPAY_GET_SIGNATURE_PAYMENT;
        return request(base -> parseWith(parser, doPost(base + endpoint, body, null)));
    }

    @Override
    public Observable<NabTransactParametersResponseData> getNabTransactParameters(String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        return request(base -> parseWith(parser, doPost(base + GET_NAB_PAYMENT_ENDPOINT, body, null)));
    }

    // ------------------------------------------------------------------ maps (through the server)

    /**
     * Without an app, the maps calls go through the proxy of this build's app type.
     */
    private static final String DEFAULT_APP_TYPE_CODE =
            com.galririo.threesixty.data.BuildConfig.APP_TYPE_CODE;
    /**
     * Fills the output format slot of every maps template.
     */
    private static final String MAP_OUTPUT = "json";

    @Override
    public Observable<LocationData> getLocationFromAddress(LocationData origin,
            BaseJsonParser<? extends GalriRioType> parser, String address) {
        // The address is encoded into the location path under the build's app type code, and the
        // given parser reads the answer.
        return request(base -> parseWith(parser, doGet(base + path(MAP_GET_CURRENT_LOCATION_ENDPOINT,
                DEFAULT_APP_TYPE_CODE, MAP_OUTPUT, encode(address)), null)));
    }

    @Override
    public Observable<LocationData> getLocationFromAddress(AppEntityData entity, LocationData location,
            BaseJsonParser<? extends GalriRioType> parser) {
        return request(base -> {
            // The location is turned into a JSON tree only to read its "address" field; a missing
            // or null address sends an empty value.
            JsonObject json = mGson.toJsonTree(location).getAsJsonObject();
            JsonElement address = json.get("address");
            return parseWith(parser, doGet(base + path(MAP_GET_CURRENT_LOCATION_ENDPOINT,
                    entity.getAppTypeCode(), MAP_OUTPUT, encode(address == null || address.isJsonNull()
                            ? null : address.getAsString())), null));
        });
    }

    @Override
    public Observable<List<String>> getDirection(String origin, String destination, String key,
            BaseJsonParser parser) {
        // This overload appends the caller's key and uses the build's app type code; the entity
        // overload sends no key and uses the app's code.
        return request(base -> parseWith(parser, doGet(base + path(MAP_DIRECTION_ENDPOINT,
                DEFAULT_APP_TYPE_CODE, MAP_OUTPUT, encode(origin), encode(destination))
                + "&key=" + encode(key), null)));
    }

    @Override
    public Observable<List<String>> getDirection(AppEntityData entity, String origin,
            String destination, BaseJsonParser parser) {
        return request(base -> parseWith(parser, doGet(base + path(MAP_DIRECTION_ENDPOINT,
                entity.getAppTypeCode(), MAP_OUTPUT, encode(origin), encode(destination)), null)));
    }

    @Override
    public Observable<List<PlaceData>> searchAddress(String input, String components, String types,
            String key) {
        // Suggestions are read from the answer's "predictions" list, which is empty when absent;
        // components, types and key are each encoded into the query.
        return request(base -> list(doGet(base + path(MAP_SEARCH_SUGGESTION_LOCATION_ENDPOINT,
                DEFAULT_APP_TYPE_CODE, MAP_OUTPUT, encode(input)) + "&components=" + encode(components)
                + "&types=" + encode(types) + "&key=" + encode(key), null), "predictions",
                listOf(PlaceData.class)));
    }

    @Override
    public Observable<List<PlaceData>> searchAddress(AppEntityData entity, String address,
            String region) {
        // The app variant narrows results with "&region=" instead of components and types.
        return request(base -> list(doGet(base + path(MAP_SEARCH_SUGGESTION_LOCATION_ENDPOINT,
                entity.getAppTypeCode(), MAP_OUTPUT, encode(address)) + "&region=" + encode(region),
                null), "predictions", listOf(PlaceData.class)));
    }

    @Override
    public Observable<PlaceDetailData> getAddressDetail(String placeId, String key, String language) {
        // The place id goes in the path, and the language and key go in the query.
        return request(base -> placeDetail(doGet(base + path(MAP_LOCATION_DETAIL_ENDPOINT,
                DEFAULT_APP_TYPE_CODE, MAP_OUTPUT, encode(placeId)) + "&language=" + encode(language)
                + "&key=" + encode(key), null)));
    }

    @Override
    public Observable<PlaceDetailData> getAddressDetail(AppEntityData entity, String placeId) {
        return request(base -> placeDetail(doGet(base + path(MAP_LOCATION_DETAIL_ENDPOINT,
                entity.getAppTypeCode(), MAP_OUTPUT, encode(placeId)), null)));
    }

    /**
     * A place details answer ("result") as PlaceDetailData; null when the place is unknown.
     */
    private PlaceDetailData placeDetail(String json) {
        JsonElement root = new JsonParser().parse(json);
        // Only the "result" part is read; other fields of the answer, such as a status, are not
        // checked.
        JsonElement result = root.isJsonObject() ? root.getAsJsonObject().get("result") : null;
        if (result == null || result.isJsonNull()) {
            return null;
        }
        // ResponsePlaceDetail maps the result part onto PlaceDetailData.
        return mGson.fromJson(result, ResponsePlaceDetail.class).transform();
    }

    // ------------------------------------------------------------------ barber booking

    /**
     * The body is the JSON text given (salon, treatment, barber, date as needed).
     */
    @Override
    public Observable<List<TreatmentData>> getTreatment(AppEntityData entity, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        // Each booking step posts to the same template under its own resource name.
        return barber(entity, "treatments", body, parser);
    }

    @Override
    public Observable<List<BarberData>> getBarber(AppEntityData entity, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        return barber(entity, "barbers", body, parser);
    }

    @Override
    public Observable<List<String>> getDate(AppEntityData entity, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        return barber(entity, "dates", body, parser);
    }

    @Override
    public Observable<List<SlotData>> getSlot(AppEntityData entity, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        return barber(entity, "slots", body, parser);
    }

    @Override
    public Observable<String> newAppointment(AppEntityData entity, String body,
            BaseJsonParser<? extends GalriRioType> parser) {
        // The appointment answer is read by the caller's parser, which must return a String.
        return barber(entity, "appointments", body, parser);
    }

    private <T> Observable<T> barber(AppEntityData entity, String resource, String body,
            BaseJsonParser<?> parser) {
        // T comes from the calling method's return type, and the cast in parseWith is unchecked,
        // so the parser must yield a List for treatments, barbers, dates and slots and a String
        // for appointments. For example, resource "dates" with app type code A posts to base +
        // "/ecom/A/barber/dates".
        return request(base -> parseWith(parser, doPost(base + path(BARBER_ENDPOINT,
                entity.getAppTypeCode(), resource), body, null)));
    }
}
