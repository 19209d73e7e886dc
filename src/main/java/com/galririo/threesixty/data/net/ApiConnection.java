package com.galririo.threesixty.data.net;

import android.content.ContentValues;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.melridex.common.ApplicationHelper;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.NameValuePair;

/**
 * This class is used to make requests to the server using HTTP protocol.
 */
public class ApiConnection implements Callable<String> {

    /**
     * Each request method overwrites response and responseBody, so one instance serves one call at
     * a time and the fields describe only the latest call.
     */
    private URL url;
    private Response response;
    private String responseBody;
    private String acceptedLanguage;

    private ApiConnection(String url) throws MalformedURLException {
        this.url = new URL(url);
        // Captured once at construction, for example "en". A later locale change is not seen by
        // this instance.
        acceptedLanguage = Locale.getDefault().getLanguage();
    }

    /**
     * The URL is parsed here, so a malformed address fails before any network work.
     */
    public static ApiConnection createConnection(String url) throws MalformedURLException {
        return new ApiConnection(url);
    }

    /**
     * Do a GET request and return the server response in a String object.
     *
     * @return a string representing the server response.
     * @throws java.io.IOException
     */
    public String doGetRequestForBody() throws IOException {
        // OkHttp does not throw on 4xx or 5xx statuses, so an error page body is returned like any
        // other body.
        makeHttpGet();
        logRequest();
        // string() reads the whole body and closes it, so the body cannot be read again.
        responseBody = response.body().string();
        logResponse();

        return responseBody;
    }

    /**
     * Do a GET request with custom header and return the server response in a String object.
     *
     * @return a string representing the server response.
     * @throws IOException
     */
    public String doGetRequestForBody(Map<String, String> headersParams) throws IOException {
        makeHttpGet(headersParams);
        logRequest();
        responseBody = response.body().string();
        logResponse();

        return responseBody;
    }

    /**
     * Do a GET request and return the Object in a Object Type.
     *
     * @return the server response parsed into the given type.
     * @throws java.io.IOException
     */
    public <T> T doGetRequestForBody(Map<String, String> headersParams, Class<T> type) throws IOException {
        makeHttpGet(headersParams);
        logRequest();
        // The body is streamed straight into the parser, so responseBody keeps the value from any
        // earlier call on this instance.
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            // Closed explicitly because parsing from byteStream() does not release the connection.
            response.body().close();
        }
    }

    /**
     * Do POST request to the server and retrieve the response from it in a String format.
     *
     * @param requestBody the data that must be send for the request.
     * @return a string representing the server response.
     * @throws java.io.IOException
     */
    public String doPostRequestForBody(String requestBody) throws IOException {
        // The body is logged before the call, so it appears in the log even when the request
        // throws.
        logRequest(requestBody);
        makeHttpPost(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody));
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * Do POST request to the server and retrieve the response from it in Object format.
     *
     * @param requestObject the data that must be send for the request.
     * @return the server response parsed into the given type.
     * @throws java.io.IOException
     */
    public <T> T doPostRequestForBody(Object requestObject, Class<T> type) throws IOException {
        String requestBody = LoganSquare.serialize(requestObject);
        logRequest(requestBody);
        makeHttpPost(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody));
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            response.body().close();
        }
    }

    /**
     * Do Post request to the server and retrieve the response from it in a String format.
     *
     * @param requestBody   the data that must be send for the request.
     * @param headersParams the custom headers parameters
     * @return a string representing the server response.
     * @throws java.io.IOException
     */
    public String doPostRequestForBody(String requestBody, Map<String, String> headersParams) throws IOException {
        logRequest(requestBody);
        makeHttpPost(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody), headersParams);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    public <T> T doPostRequestForBody(Object requestBody, Class<T> type, Map<String, String> headersParams) throws IOException {
        String requestBodyString = LoganSquare.serialize(requestBody);
        logRequest(requestBodyString);
        makeHttpPost(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBodyString), headersParams);
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            response.body().close();
        }
    }

    public <T> T doPutRequestForBody(Object requestBody, Class<T> type, Map<String, String> headersParams) throws IOException {
        String requestBodyString = LoganSquare.serialize(requestBody);
        logRequest(requestBodyString);
        makeHttpPut(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBodyString), headersParams);
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            response.body().close();
        }
    }

    public <T> T doPutRequestForBody(Object requestBody, Class<T> type) throws IOException {
        String requestBodyString = LoganSquare.serialize(requestBody);
        logRequest(requestBodyString);
        makeHttpPut(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBodyString));
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            response.body().close();
        }
    }

    public String doPutRequestForBody(String requestBody, Map<String, String> headersParams) throws IOException {
        logRequest(requestBody);
        makeHttpPut(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody), headersParams);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    public <T> T doDeleteRequestForBody(Object requestBody, Class<T> type, Map<String, String> headersParams) throws IOException {
        String requestBodyString = LoganSquare.serialize(requestBody);
        logRequest(requestBodyString);
        makeHttpDelete(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBodyString), headersParams);
        try {
            T parsedObject = LoganSquare.parse(response.body().byteStream(), type);
            logResponse(parsedObject);
            return parsedObject;
        } finally {
            response.body().close();
        }
    }

    /**
     * Do Post request to the server and retrieve the raw response.
     *
     * @param requestBody the data that must be send for the request.
     * @return a response from server.
     * @throws java.io.IOException
     */
    public Response doPostRequestForResponse(String requestBody) throws IOException {
        // The caller owns the returned Response and must close its body. This method never reads
        // or closes it.
        logRequest(requestBody);
        makeHttpPost(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody));

        return response;
    }

    public String doPostRequestForBody(ContentValues contentValues) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        Set<Map.Entry<String, Object>> values = contentValues.valueSet();
        for (Map.Entry<String, Object> entry : values) {
            // Every value is sent through toString(), so a null value in the ContentValues throws
            // NullPointerException.
            builder.add(entry.getKey(), entry.getValue().toString());
        }
        FormBody formBody = builder.build();

        //Create headers
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add(
                "Content-Type", "application/x-www-form-urlencoded"
        );

        Headers headers = headersBuilder.build();

        makeHttpPostWithHeaders(headers, formBody);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * Sent through makeHttpPost2, so none of the JM360 headers go with this upload. The multipart
     * body supplies its own Content-Type with a boundary.
     */
    public String doPostRequestForBody(ContentValues contentValues, File encryptFile) throws IOException {
        Log.e(this.getClass().getName(), "request url => " + url);

        final String fileName = encryptFile.getName();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Set<Map.Entry<String, Object>> values = contentValues.valueSet();
        for (Map.Entry<String, Object> entry : values) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }

        // The part is always named "photo" and labelled image/jpeg, whatever the file holds.
        builder.addFormDataPart("photo",
                fileName,
                RequestBody.create(MediaType.parse("image/jpeg"), encryptFile
                ));
        RequestBody requestBody = builder.build();

        Log.e(this.getClass().getName(), "request body => " + fileName + ", " + encryptFile.getAbsolutePath());
        makeHttpPost2(requestBody);
        responseBody = response.body().string();

        Log.e(this.getClass().getName(), "response url  => " + url);
        Log.e(this.getClass().getName(), "response body  => " + responseBody);
        return responseBody;
    }

    /**
     * Post authentications to server
     */
    public String doAuthPostRequest(String authenticationToken,
                                    String accountId,
                                    NameValuePair... nameValuePairs
    ) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        for (NameValuePair nameValuePair : nameValuePairs) {
            builder.add(nameValuePair.getName(), nameValuePair.getValue());
        }

        // The token is the user name and the account id is the password, encoded as "Basic " plus
        // base64 of "token:accountId". For example, basic("a", "b") gives "Basic YTpi".
        String authString = Credentials.basic(authenticationToken, accountId);
        FormBody formBody = builder.build();

        //Create headers
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add(
                "Content-Type", "application/x-www-form-urlencoded"
        );
        headersBuilder.add("Authorization", authString);

        Headers headers = headersBuilder.build();

        makeHttpPostWithHeaders(headers, formBody);
        responseBody = response.body().string();

        return responseBody;
    }

    /**
     * Get account info from PayPal server
     */
    public String doPayPalGetAccountInfo(String token) throws IOException {
        // Only the bearer token and JSON Content-Type are sent. No JM360 headers or logging are
        // added.
        makePayPalHttpGet(token);

        return response.body().string();
    }

    /**
     * Do DELETE request to the server and retrieve the response from it in a String format.
     *
     * @param requestBody the data that must be send for the request.
     * @return a string representing the server response.
     * @throws java.io.IOException
     */
    public String doDeleteRequestForBody(String requestBody) throws IOException {
        logRequest(requestBody);
        makeHttpDelete(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody));
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * Do DELETE request to the server and retrieve the response from it in a String format.
     *
     * @param requestBody   the data that must be send for the request.
     * @param headersParams the custom header params.
     * @return a string representing the server response.
     * @throws java.io.IOException
     */
    public String doDeleteRequestForBody(String requestBody, Map<String, String> headersParams) throws IOException {
        logRequest(requestBody);
        makeHttpDelete(RequestBody.create(Configuration.MEDIA_TYPE_VALUE_JSON, requestBody), headersParams);
        responseBody = response.body().string();
        logResponse();
        return responseBody;
    }

    /**
     * The body is read by the caller as a String, not parsed.
     */
    private void makePayPalHttpGet(String accessToken)
            throws IOException {
        // Creating request instance with
        // desired parameters
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + accessToken)
                .get()
                .build();

        // Start connection
        response = createClient().newCall(request).execute();
    }

    private void makeHttpPostWithHeaders(Headers headers, RequestBody requestBody) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(requestBody)
                .build();

        //Start connection
        response = createClient().newCall(request).execute();
    }

    /**
     * Requests without custom headers get only the default JM360 header set.
     */
    private void makeHttpGet() throws IOException {
        OkHttpClient httpClient = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .get()
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpGet(Map<String, String> headersParams) throws IOException {
        OkHttpClient httpClient = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createAdditionalHeaders(headersParams))
                .get()
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpDelete(RequestBody body) throws IOException {
        OkHttpClient httpClient = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .delete(body)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpDelete(RequestBody body, Map<String, String> headersParams) throws IOException {
        OkHttpClient httpClient = createClient();

        Request request = new Request.Builder()
                .url(url)
                .headers(createAdditionalHeaders(headersParams))
                .delete(body)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpPost(RequestBody requestBody) throws IOException {
        //Create client.
        OkHttpClient httpClient = createClient();

        //Start the connection and request the response.
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .post(requestBody)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpPost(RequestBody requestBody, Map<String, String> headersParams) throws IOException {
        //Create client.
        OkHttpClient httpClient = createClient();

        //Start the connection and request the response.
        Request request = new Request.Builder()
                .url(url)
                .headers(createAdditionalHeaders(headersParams))
                .post(requestBody)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpPost2(RequestBody requestBody) throws IOException {
        //Create client.
        OkHttpClient httpClient = createClient();

        //Start the connection and request the response.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();

    }

    private void makeHttpPut(RequestBody requestBody) throws IOException {
        //Create client.
        OkHttpClient httpClient = createClient();

        //Start the connection and request the response.
        Request request = new Request.Builder()
                .url(url)
                .headers(createGalriRio360Headers())
                .put(requestBody)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    private void makeHttpPut(RequestBody requestBody, Map<String, String> headersParams) throws IOException {
        //Create client.
        OkHttpClient httpClient = createClient();

        //Start the connection and request the response.
        Request request = new Request.Builder()
                .url(url)
                .headers(createAdditionalHeaders(headersParams))
                .put(requestBody)
                .build();

        logHeader(request);
        response = httpClient.newCall(request).execute();
    }

    /**
     * Default header set for every JSON request except the form, multipart and PayPal calls.
     * Accept-Language uses the language captured at construction.
     */
    private Headers createGalriRio360Headers() {
        Headers.Builder builder = new Headers.Builder();
        builder.add(
                "Content-Type", "application/json; charset=utf-8"
        );
        builder.add(
                "JM360_APP_VERSION", "2.67.2"
        );
        builder.add(
                "JM360_VERSION", "1.17.0"
        );
        builder.add(
                "Accept-Language", acceptedLanguage
        );
        builder.add(
                "JM360_APP_ID", Configuration.JM360_APP_ID_VALUE
        );
        builder.add(
                "JM360_APP_TYPE", String.valueOf(ApplicationHelper.JM360_APP_TYPE)
        );
        builder.add(
                "X-Powered-By", "JM360-Mobile"
        );
        builder.add(
                "X-JM-OS-Type", "1"
        );

        return builder.build();
    }

    /**
     * Headers.Builder.add appends and never replaces. A custom key that repeats a default, such as
     * Content-Type, is therefore sent twice with both values.
     */
    private Headers createAdditionalHeaders(Map<String, String> headersParams) {
        // Create default headers and add optional headers.
        Headers headers = createGalriRio360Headers();
        Headers.Builder headersBuilder = headers.newBuilder();

        // Add param header to default header if header params not null or empty
        if (headersParams != null && !headersParams.isEmpty()) {
            for (Map.Entry<String, String> entry : headersParams.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        return headersBuilder.build();
    }

    /**
     * A new client is built for every request, so no connection pool or cookie store is shared
     * between calls.
     */
    private OkHttpClient createClient() {
        //Set timeout for client.
        OkHttpClient okHttpClient = new OkHttpClient();
        // Both timeouts are 60000 ms, or 60 s. The write timeout stays at the library default.
        okHttpClient = okHttpClient.newBuilder()
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() { //Cookie manager
                    // The map is keyed by the exact HttpUrl. Cookies go back only to a request for
                    // the identical URL made by this same client, such as a followed redirect.
                    private final Map<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Replaces any earlier list for this URL rather than merging it.
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        // An empty list means no Cookie header is sent.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .build();

        return okHttpClient;
    }

    private SSLSocketFactory initSSLSocketFactory() {
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getSystemDefaultTrustManager(), null);
            sslContext.getSocketFactory();
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            socketFactory = null;
        }

        return socketFactory;
    }

    private TrustManager[] getSystemDefaultTrustManager() throws GeneralSecurityException {
        // Trust managers backed by the platform's default key store
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

    private void logHeader(Request request) {
        if (request == null) {
            return;
        }

        // Headers are logged in full, including any Authorization value passed in.
        Logger.logE(this.getClass(), "header => " + request.headers().toString());
    }

    private void logRequest() {
        Logger.logE(this.getClass(), "request url => " + url);
    }

    private void logRequest(String requestBody) {
        Logger.logE(this.getClass(), "request url => " + url);
        Logger.logE(this.getClass(), "request body => " + requestBody);
    }

    private void logResponse(Object responseObject) {
        Logger.logE(this.getClass(), "response url => " + url);
        // The URL is logged even when parsing produced null.
        if (responseObject == null) {
            return;
        }
        Logger.logE(this.getClass(), responseObject);
    }

    private void logResponse() {
        Logger.logE(this.getClass(), "response url => " + url);
        Logger.logE(this.getClass(), responseBody);
    }

    @Override
    public String call() throws Exception {
        return "Not supported.";
    }

}
