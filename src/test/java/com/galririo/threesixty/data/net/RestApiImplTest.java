/*
 * Runs RestApiImpl under Robolectric against a loopback HTTP server bound to a free port. The
 * client is pointed at that server by saving its URL in the file-backed preferences. The server
 * handler records each request in mRequests as one line and always answers with status 200 and the
 * next string queued in mAnswers. Tests therefore queue answers before the calls that need them
 * and read requests back by index. Both collections start empty for each test, because JUnit
 * creates a new instance for every test method.
 */
package com.galririo.threesixty.data.net;

import android.app.Application;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.data.net.request.RequestDevLogin;
import com.galririo.threesixty.data.net.response.ResponseDevLogin;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;
import com.galririo.threesixty.data.repository.datasource.user.UserDataCloudStore;
import com.google.gson.Gson;
import com.melridex.common.exception.ServerErrorException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * RestApiImpl against a small HTTP server on this machine, reached through the saved server URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiImplTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own port.
     */
    private HttpServer mServer;
    /**
     * Answers are kept in the order the server sends them. Each request consumes one, so a test
     * must queue one answer per call it makes.
     */
    private final Deque<String> mAnswers = new ArrayDeque<>();
    /**
     * One line per request, in arrival order: the method, the URI, the JM360_KP header and the
     * body, separated by spaces. The header shows as null when it is absent.
     */
    private final List<String> mRequests = new ArrayList<>();
    /**
     * Real preferences on the Robolectric application. The client reads SERVER_URL and SERVER_TYPE
     * from them, so writes here change where the client connects.
     */
    private FileDataSource mPreferences;
    private RestApiImpl mRestApi;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address; the second 0 keeps the
        // default backlog.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            // The \A delimiter makes next() return the whole body as one token. hasNext guards an
            // empty body, which has no token to read.
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String body = scanner.hasNext() ? scanner.next() : "";
            mRequests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("JM360_KP") + " " + body);
            // Takes the oldest queued answer. Its UTF-8 byte count is sent as the exact response
            // length along with status 200.
            byte[] answer = mAnswers.poll().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            // Closing the response body stream completes the exchange; otherwise the client would
            // keep waiting for the rest of the response.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
        Application context = RuntimeEnvironment.getApplication();
        mPreferences = new FileDataSourceImpl(context, new FileManager(), new JobExecutor());
        // The client is built before any URL is saved. The tests that save SERVER_URL afterwards
        // still reach this server, so the base URL is read from the preferences at call time.
        mRestApi = new RestApiImpl(context, mPreferences);
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private String serverUrl() {
        // Uses the server's bound port, so the saved URL matches this test's own server.
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @Test
    public void baseUrlIsTheSavedServerUrlElseTheSavedServerTypesHost() {
        // With nothing saved, the base URL is the integration host. Saving SERVER_TYPE 3 makes it
        // the production host, and a saved SERVER_URL wins over both.
        assertEquals(RestfulResource.INTEGRATION_API_BASE_URL,
                mRestApi.getBaseServerURL().toBlocking().single());
        mPreferences.putSync(RestApiImpl.SERVER_TYPE, "3");
        assertEquals(RestfulResource.PRODUCTION_API_BASE_URL,
                mRestApi.getBaseServerURL().toBlocking().single());
        mPreferences.putSync(RestApiImpl.SERVER_URL, serverUrl());
        assertEquals(serverUrl(), mRestApi.getBaseServerURL().toBlocking().single());
    }

    @Test
    public void devLoginPostsToTheServerAndAServerErrorFailsWithItsMessage() {
        mPreferences.putSync(RestApiImpl.SERVER_URL, serverUrl());
        // Two answers are queued for two calls: a key pair for the successful login, then an error
        // object for the second call.
        mAnswers.add("{\"soKeypairVersion\":\"1\",\"soKeypairData\":\"kp\",\"soKeypairExpiration\":\"9\"}");
        mAnswers.add("{\"error\":{\"code\":401,\"message\":\"Wrong password\"}}");
        RequestDevLogin request = new RequestDevLogin();
        request.setUsername("owner@shop.example");
        request.setPassword("secret");

        ResponseDevLogin response = mRestApi.devLogin(request).toBlocking().single();
        assertEquals("kp", response.getSoKeypairData());
        // The login is a POST to /common/so-login with no JM360_KP header and a JSON body that
        // carries the username. The recorded request is the failure message, so a mismatch shows
        // what was sent.
        assertTrue(mRequests.get(0), mRequests.get(0).startsWith("POST /common/so-login null {"));
        assertTrue(mRequests.get(0).contains("\"username\":\"owner@shop.example\""));
        try {
            // A body with an error object fails the call even though the status is 200. toBlocking
            // wraps the ServerErrorException in a RuntimeException, and the exception keeps the
            // server's message.
            mRestApi.devLogin(request).toBlocking().single();
            fail("a server error must fail the call");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ServerErrorException);
            assertEquals("Wrong password", e.getCause().getMessage());
        }
    }

    @Test
    public void keyPairHeadersGoOnlyWhenSetAndReachTheServer() {
        UserData user = new UserData();
        user.setKeypairVersion("2");
        user.setKeypairData("abc");
        user.setKeypairExpiration("");
        // Headers are added only for non-empty values. Version 2 gives JM360_KP_VER, while the
        // empty expiration leaves JM360_KP_EXP out, and a null user gives an empty map.
        Map<String, String> headers = mRestApi.createUserAuthHeader(user);
        assertEquals("2", headers.get("JM360_KP_VER"));
        assertFalse(headers.containsKey("JM360_KP_EXP"));
        assertTrue(mRestApi.createUserAuthHeader(null).isEmpty());

        mPreferences.putSync(RestApiImpl.SERVER_URL, serverUrl());
        mAnswers.add("{\"count\":3}");
        // The cart count is a GET with the app and device keys in the query string. abc in the
        // header slot shows that the key pair data travels as JM360_KP, and the trailing space
        // stands for the empty body.
        assertEquals(3, mRestApi.getCartCount("mgt", "app", "device", user).toBlocking().single().getCount());
        assertEquals("GET /ecom/mgt/carts/cart/count?appKey=app&deviceKey=device abc ", mRequests.get(0));
    }

    /** A BigCommerce order page asks for the page number and the page size the order list asks for. */
    @Test
    public void bigCommerceOrderPageSendsItsNumberAndSize() {
        mPreferences.putSync(RestApiImpl.SERVER_URL, serverUrl());
        mAnswers.add("{\"list\":[]}");
        // Goes through UserDataCloudStore to follow the page arguments. 12 is the page size and 2
        // the page number, and both must appear under those names in the POST body.
        new UserDataCloudStore(RuntimeEnvironment.getApplication(), mRestApi, mPreferences, new Gson())
                .getBCMOrderList(new AppEntityData(), new BCMUserData(), 12, 2).toBlocking().single();
        String sent = mRequests.get(0);
        assertTrue(sent, sent.startsWith("POST /ecom/bcm/order/list"));
        assertTrue(sent, sent.contains("\"pageNumber\":2") && sent.contains("\"pageSize\":12"));
    }

    @Test
    public void lightSpeedSocialSettingIsTheShopsLoginPageAsJson() {
        // No SERVER_URL is saved here, because this call takes a full URL and so reaches the local
        // server without the base URL.
        mAnswers.add("{\"shop\":{\"domains\":{\"secure\":\"https://shop.example/\"},"
                + "\"settings\":{\"customer\":{\"social\":true}}}}");
        LsSettingResponseData setting = mRestApi.lsGetSocialSetting(
                serverUrl() + "/shop/account/login?format=json").toBlocking().single();
        // The path and query are sent as given, with no key pair header and no body.
        assertEquals("GET /shop/account/login?format=json null ", mRequests.get(0));
        assertEquals("https://shop.example/", setting.getShop().getDomains().getSecure());
        assertTrue(setting.getShop().getSettings().getCustomer().isSocial());
    }

    @Test
    public void aForgotPasswordFailureIsAnAnswerWithTheErrorFlagAndTheServersMessage() {
        mPreferences.putSync(RestApiImpl.SERVER_URL, serverUrl());
        // The failure answer is queued first, then a success answer whose error field is false.
        mAnswers.add("{\"error\":{\"code\":5,\"message\":\"No such account\"}}");
        mAnswers.add("{\"success\":{\"code\":0},\"error\":false,\"message\":\"Mail sent\"}");
        AppEntityData app = new AppEntityData();
        app.setAppTypeCode("mgt");
        BaseJsonParser<ForgotPasswordResponseData> parser =
                new BaseJsonParser<>(ForgotPasswordResponseData.class);

        // Unlike devLogin, an error object does not fail this call. The parser turns it into a
        // response with the error flag set and the server's message.
        ForgotPasswordResponseData failed =
                mRestApi.forgotPassword(app, "who@shop.example", parser).toBlocking().single();
        assertTrue(failed.isError());
        assertEquals("No such account", failed.getMessage());
        assertTrue(mRequests.get(0), mRequests.get(0).contains("\"email\":\"who@shop.example\""));
        ForgotPasswordResponseData sent =
                mRestApi.forgotPassword(app, "me@shop.example", parser).toBlocking().single();
        assertFalse(sent.isError());
        assertEquals("Mail sent", sent.getMessage());
    }
}
