/*
 * Runs the shell's developer and shop start-up flows end to end under Robolectric. Most tests open
 * an AppRun in try-with-resources and drive screens through its type, tap, press and settle
 * helpers. Results are checked both on screen and in the server's data, which the reflective field
 * helper reads from run.server's private state object: its tickets, devices, developers and
 * keyPairs collections. firstModule is shared by four app-key tests, devApps lists the first
 * developer's keys, and count queries the ActiveAndroid database directly. The FacebookGraph
 * shadow is enabled only for the Facebook test and answers Graph profile requests locally.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.Cache;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * App start, developer login, app list, language, registration and first
 * module, developer logout, shake back to the app list (closing all screens), dev-mode info and
 * the Navigator's call and account entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the frame AppRun lays screens out in, so later layout passes keep every app row
public class DevShellJobsTest {

    /**
     * Signs in with the developer credentials the server holds and waits for a filled app list. It
     * then checks that the row count equals the number of app keys of the state's first developer,
     * and that the first key appears among the list's texts.
     */
    @Test
    public void developerLogsInAndSeesHisApps() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.type(dev, R.id.edtUsername, "dev@shop.test");
            AppRun.type(dev, R.id.edtPassword, "devpass123");
            AppRun.tap(dev, R.id.btnLogin);
            // The list view can exist before its adapter has rows, so the wait checks the adapter
            // and the item count, not only the view.
            assertTrue("app list shown", AppRun.settle(() -> {
                RecyclerView list = dev.findViewById(R.id.rcvAppList);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 8000));
            RecyclerView list = AppRun.list(dev, R.id.rcvAppList);
            List<String> apps = devApps(run);
            // Printing the screen's texts only logs them; no assertion depends on it.
            System.out.println(AppRun.texts(dev.getWindow().getDecorView()));
            assertEquals(apps.size(), list.getAdapter().getItemCount());
            assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains(apps.get(0)));
        }
    }

    /** A shop whose account module asks for no sign-in opens its first menu module, with that module's content. */
    @Test
    public void galririoAppOpensItsFirstModule() throws Exception {
        firstModule("GAL-STD-0001");
    }

    /**
     * A shop whose account module requires sign-in opens the customer login with its sign-in choices
     * (its Facebook button opens Facebook's sign-in); signed in, the first module.
     */
    @Test
    public void galririoAppAsksForTheCustomerLogin() throws Exception {
        // startApp returns the first screen the app opens; for this key it is the customer login,
        // matched by simple class name.
        try (AppRun run = new AppRun()) {
            Activity login = run.startApp("YOUR_APP_KEY_1");
            assertEquals("GalriRioLoginActivity", login.getClass().getSimpleName());
            // The wait needs both the content view and the email field, so typing cannot start
            // before the form is laid out.
            assertTrue("login form", AppRun.settle(() -> AppRun.list(login, android.R.id.content) != null
                    && login.findViewById(R.id.edtEmail) != null, 8000));
            assertTrue("the module's sign-in choices", ShellJobsTest.shows(login, "Create account", "Facebook", "Forgot password"));
            AppRun.tap(login, R.id.btnFacebook); // Facebook's sign-in opens (left unanswered here)
            // getNextStartedActivity removes the Facebook intent from the queue, so the peek
            // further down sees only what the login starts after signing in.
            assertEquals(com.facebook.FacebookActivity.class.getName(),
                    Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            // The tickets map is fetched once before signing in and polled below, so a new entry
            // shows the server accepted the credentials.
            Map<?, ?> tickets = (Map<?, ?>) field(field(run.server, "state"), "tickets");
            AppRun.type(login, R.id.edtEmail, "jane@shop.test");
            AppRun.type(login, R.id.edtPassword, "secret123");
            AppRun.tap(login, R.id.btnLogin);
            assertTrue("jane signed in", AppRun.settle(() -> !tickets.isEmpty(), 8000));
            AppRun.settle(() -> { // the login tells of its success half a second later
                // Each poll advances the main looper by 100 ms so the delayed navigation can run
                // within the 5000 limit. The result is not asserted; openNext and the checks after
                // it verify the outcome.
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return Shadows.shadowOf(login).peekNextStartedActivity() != null;
            }, 5000);
            // openNext builds the activity that the login started.
            Activity first = run.openNext(login);
            assertEquals(HomeModuleActivityV15.class, first.getClass());
            // The opened module comes from the MODULE_ID_BUNDLE_KEY extra; home is the first menu
            // item's module.
            assertEquals("home", first.getIntent().getStringExtra("MODULE_ID_BUNDLE_KEY"));
            assertTrue(ShellJobsTest.shows(first, "Welcome", "Shop", "Look book"));
        }
    }

    /**
     * Runs the shared first-module check with this shop's key.
     */
    @Test
    public void magentoAppOpensItsFirstModule() throws Exception {
        firstModule("MGT-0002");
    }

    /**
     * Runs the shared first-module check with this shop's key.
     */
    @Test
    public void lightSpeedAppOpensItsFirstModule() throws Exception {
        firstModule("LS-PTS-0003");
    }

    /**
     * Runs the shared first-module check with this shop's key.
     */
    @Test
    public void bigCommerceAppOpensItsFirstModule() throws Exception {
        firstModule("BCM-0004");
    }

    /** The start registers the app's device at the stand-in and opens the first menu item's module, home. */
    private static void firstModule(String appKey) throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp(appKey);
            assertEquals(HomeModuleActivityV15.class, first.getClass());
            assertEquals("the first menu item's module", "home", first.getIntent().getStringExtra("MODULE_ID_BUNDLE_KEY"));
            assertTrue(appKey, ShellJobsTest.shows(first, "Welcome", "Shop", "Look book"));
            // The devices collection is searched as text for a JSON pair, so the check depends on
            // its entries rendering as JSON. For GAL-STD-0001 it looks for
            // "appKey":"GAL-STD-0001".
            Map<?, ?> devices = (Map<?, ?>) field(field(run.server, "state"), "devices");
            assertTrue(devices.toString(), devices.toString().contains("\"appKey\":\"" + appKey + "\""));
        }
    }

    /** The app keys of the stand-in's developer. */
    private static List<String> devApps(AppRun run) throws Exception {
        List<String> apps = new java.util.ArrayList<>();
        // Only the first developer in the state's list is read, and each element of its apps array
        // must be a JSON string or getAsString throws. An empty developers list makes get(0)
        // throw.
        for (com.google.gson.JsonElement app : ((List<com.google.gson.JsonObject>) field(field(run.server, "state"), "developers"))
                .get(0).getAsJsonArray("apps")) {
            apps.add(app.getAsString());
        }
        return apps;
    }

    /** The start makes the tables and keeps the registered app's modules in them. */
    @Test
    public void appStartMakesTheTablesAndStoresTheModules() throws Exception {
        try (AppRun run = new AppRun()) {
            GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
            // The component and the tables are checked before any app is started, so they must
            // come from the application's own start.
            assertTrue(app.getApplicationComponent() != null);
            SQLiteDatabase db = Cache.openDatabase();
            for (String table : new String[] {"AaModule", "AaModuleItem", "AaNavigationFilter", "AaProduct", "AaMessage"}) {
                // A count of exactly 1 in sqlite_master means the named table exists.
                assertEquals(table, 1, count(db, "sqlite_master WHERE name = '" + table + "'"));
            }
            // Modules are expected in AaModule only after startApp has loaded an app.
            assertTrue(run.startApp("MGT-0002") != null);
            assertTrue("modules stored", count(Cache.openDatabase(), "AaModule") > 0);
        }
    }

    /** Rule: a database older than version 108 is dropped at start; a newer one is kept. */
    @Test
    public void startDropsOnlyADatabaseOlderThan108() throws Exception {
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        // Version 108 runs first, so its kept row is counted before the 107 pass empties the table
        // and inserts the marker again.
        for (int version : new int[] {108, 107}) {
            SQLiteDatabase db = Cache.openDatabase();
            // Each pass leaves exactly one marker row, so the count after restart is 1 when the
            // database is kept and 0 when it is dropped. For example, 108 expects 1 and 107
            // expects 0.
            db.execSQL("DELETE FROM AaModule");
            db.execSQL("INSERT INTO AaModule (ModuleId) VALUES ('old')");
            db.setVersion(version);
            // Disposing the cache makes app.onCreate open the database again and read the version
            // just set.
            Cache.dispose();
            app.onCreate();
            assertEquals("version " + version, version == 108 ? 1 : 0, count(Cache.openDatabase(), "AaModule"));
        }
    }

    /** The log-out icon, confirmed, signs the developer out at the shop and shows the login. */
    @Test
    public void developerLogsOutBackToTheLogin() throws Exception {
        try (AppRun run = new AppRun()) {
            Map<?, ?> keyPairs = (Map<?, ?>) field(field(run.server, "state"), "keyPairs");
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.type(dev, R.id.edtUsername, "dev@shop.test");
            AppRun.type(dev, R.id.edtPassword, "devpass123");
            AppRun.tap(dev, R.id.btnLogin);
            assertTrue("app list", AppRun.settle(() -> dev.findViewById(R.id.rcvAppList) != null, 8000));
            // The count before logging out is kept so the check below expects exactly one key pair
            // removed. For example, 3 before gives 2 after.
            int signedIn = keyPairs.size();
            AppRun.tap(dev, R.id.imvLogOut);
            // Confirms the log-out question with its positive button.
            yes();
            assertTrue("login shown", AppRun.settle(() -> dev.findViewById(R.id.edtUsername) != null, 5000));
            assertEquals("developer's key pair dropped", signedIn - 1, keyPairs.size());
            // the app opened again: the developer is no longer kept on the phone
            Activity again = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            // The condition never holds, so this call only lets the reopened screen's queued work
            // run for its full wait.
            AppRun.settle(() -> false, 1000);
            // the screen shows the login once it has read on a background thread that no developer is kept
            AppRun.settle(() -> again.findViewById(R.id.edtUsername) != null && again.findViewById(R.id.rcvAppList) == null, 5000);
            List<String> shown = AppRun.texts(again.getWindow().getDecorView());
            System.out.println("reopened -> " + shown + " | " + ShadowToast.getTextOfLatestToast());
            assertTrue(shown.toString(), again.findViewById(R.id.edtUsername) != null && again.findViewById(R.id.rcvAppList) == null);
            // A null latest toast means no toast was shown at any point in this run.
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Facebook: the SDK, started by its provider, opens Facebook's sign-in; the profile that Facebook gives
     * for its token (email and token) signs the developer in at the shop, which lists his apps.
     */
    @Test
    @Config(shadows = FacebookGraph.class)
    public void developerSignsInWithFacebook() throws Exception {
        try (AppRun run = new AppRun()) {
            Map<?, ?> keyPairs = (Map<?, ?>) field(field(run.server, "state"), "keyPairs");
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.tap(dev, R.id.btnLoginFacebook);
            // The SDK starts its activity for a result, so the wait peeks the for-result queue
            // without consuming it; the next line takes the entry.
            AppRun.settle(() -> Shadows.shadowOf(dev).peekNextStartedActivityForResult() != null, 5000);
            ShadowActivity.IntentForResult facebook = Shadows.shadowOf(dev).getNextStartedActivityForResult();
            assertEquals(com.facebook.FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
            // Facebook's answer: the token of the signed-in account, with the asked permissions
            LoginClient.Request request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)
                    .getParcelable(LoginFragment.EXTRA_REQUEST);
            // The token reuses the request's application id and permissions so it matches the
            // request being answered. Its user id fb-1001 matches the profile that FacebookGraph
            // returns; the other arguments are left null.
            AccessToken token = new AccessToken("fb-token-1", request.getApplicationId(), "fb-1001",
                    request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            // Feeds the token result back as Facebook's RESULT_OK answer, which leads the app to
            // request the profile through the shadowed Graph call.
            Shadows.shadowOf(dev).receiveResult(facebook.intent, Activity.RESULT_OK, new Intent().putExtra(
                    LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token)));
            // The expected count is read first so the wait can require the exact number of rows,
            // not just any rows.
            int apps = devApps(run).size();
            assertTrue("app list shown", AppRun.settle(() -> {
                RecyclerView list = dev.findViewById(R.id.rcvAppList);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == apps;
            }, 8000));
            assertTrue(AppRun.texts(AppRun.list(dev, R.id.rcvAppList)).contains(devApps(run).get(0)));
            System.out.println("facebook -> " + keyPairs);
            // The email in the key pairs comes from the FacebookGraph profile, showing the shop
            // sign-in used Facebook's answer.
            assertTrue(keyPairs.toString(), keyPairs.toString().contains("dev@shop.test"));
        }
    }

    /**
     * Google+: on a phone with no Google account the client's connection asks for a sign-in, which opens
     * the phone's account chooser; backed out of, the login stops waiting and nobody is signed in.
     */
    @Test
    public void developerGoogleSignInAsksForAnAccountOnAPhoneWithoutOne() throws Exception {
        try (AppRun run = new AppRun()) {
            Map<?, ?> keyPairs = (Map<?, ?>) field(field(run.server, "state"), "keyPairs");
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.tap(dev, R.id.btnLoginGoogle);
            // The Google client asks for sign-in through an IntentSender request, so the wait
            // watches that request rather than started activities.
            AppRun.settle(() -> Shadows.shadowOf(dev).getLastIntentSenderRequest() != null, 5000);
            // The account chooser is taken from the application's started-activity queue, not the
            // activity's.
            Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("google -> " + chooser);
            assertTrue(String.valueOf(chooser), chooser.getComponent().getClassName().endsWith("ChooseTypeAndAccountActivity"));
            // While the chooser is open, the processing overlay stays visible.
            assertEquals(android.view.View.VISIBLE, dev.findViewById(R.id.viewProcessing).getVisibility());
            // Cancelling with the request's own code routes the answer to the login waiting on it.
            Shadows.shadowOf(dev).callOnActivityResult(Shadows.shadowOf(dev).getLastIntentSenderRequest().requestCode,
                    Activity.RESULT_CANCELED, null);
            AppRun.settle(() -> false, 300);
            assertEquals(android.view.View.GONE, dev.findViewById(R.id.viewProcessing).getVisibility());
            assertTrue(dev.findViewById(R.id.edtUsername) != null);
            // The state holds no key pairs after the cancel, so nobody was signed in.
            assertEquals(0, keyPairs.size());
        }
    }

    /**
     * CLOSE_ALL and navigateToDevAppList: a confirmed shake leaves the app for
     * the developer's app list, every open screen closes and the app's local modules are wiped.
     */
    @Test
    public void shakeLeavesTheAppForTheDevAppList() throws Exception {
        try (AppRun run = new AppRun()) {
            SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
            // The accelerometer is added before startApp so a default sensor exists when the
            // screens look for one and when the event is built.
            Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            Activity first = run.startApp("MGT-0002");
            Activity about = run.menu(first, "About us");
            // Values of 40 on x and 9.8 on z give a magnitude of about 41.2, over four times the
            // 9.8 of gravity alone.
            SensorEvent shake = SensorEventBuilder.newBuilder().setValues(new float[] {40f, 0f, 9.8f})
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setTimestamp(1).build();
            Shadows.shadowOf(sensors).sendSensorEventToListeners(shake);
            yes();
            // Both the menu screen and the first screen must be finishing, showing the shake
            // closed every screen, not just the top one.
            assertTrue("every screen closed", AppRun.settle(() -> about.isFinishing() && first.isFinishing(), 5000));
            // The development screen is started from the last open screen, so it is read from that
            // screen's queue.
            Activity dev = run.openNext(about);
            assertEquals("DevelopmentActivity", dev.getClass().getSimpleName());
            assertEquals("local modules wiped", 0, count(Cache.openDatabase(), "AaModule"));
            // The expected count is taken from the state so the wait can require exactly that many
            // rows.
            int count = devApps(run).size();
            assertTrue("app list again", AppRun.settle(() -> {
                RecyclerView apps = dev.findViewById(R.id.rcvAppList);
                return apps != null && apps.getAdapter() != null && apps.getAdapter().getItemCount() == count;
            }, 8000));
        }
    }

    /** Seven taps on the build line show the dev-mode facts of the registered app. */
    @Test
    public void buildInfoTappedSevenTimesShowsDevModeInfo() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity about = run.startApp("GAL-STD-0001");
            ((DrawerLayout) about.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            for (int i = 0; i < 6; i++) {
                AppRun.press(about.findViewById(R.id.tvBuildInfo));
                // Each press is followed by an idle so every one of the six clicks is counted.
                ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
            }
            // After six presses no dev-mode fragment exists yet.
            assertEquals("six taps are not enough", null, dialog(about));
            AppRun.press(about.findViewById(R.id.tvBuildInfo));
            AppRun.settle(() -> dialog(about) != null, 5000);
            DialogFragment info = dialog(about);
            // The device key is filled in after the dialog shows, so the wait needs non-empty text
            // before it is read.
            AppRun.settle(() -> ((TextView) info.getDialog().findViewById(R.id.tvDeviceKey)).length() > 0, 5000);
            String deviceKey = ((TextView) info.getDialog().findViewById(R.id.tvDeviceKey)).getText().toString();
            System.out.println("dev mode: " + AppRun.texts(info.getDialog().getWindow().getDecorView()));
            assertEquals("GAL-STD-0001", ((TextView) info.getDialog().findViewById(R.id.tvAppKey)).getText().toString());
            // The devices map is keyed by device key, so the shown key must be one the server
            // registered.
            assertTrue("device known to the shop: " + deviceKey,
                    ((Map<?, ?>) field(field(run.server, "state"), "devices")).containsKey(deviceKey));
        }
    }

    /**
     * executeCallAction dials the last number again once the phone permission is given;
     * navigateToMyAccount opens a signed-in customer's account in place of the screen.
     */
    @Test
    public void navigatorDialsWithPermissionAndOpensTheAccount() throws Exception {
        try (AppRun run = new AppRun()) {
            // Starts MGT-0002 with a customer signed in; the returned screen is used as a
            // BaseActivity for its navigator.
            BaseActivity account = (BaseActivity) ShellJobsTest.janeSignedIn(run, "MGT-0002");
            // Action 4 with this number starts a tel: intent at once, before any permission
            // answer.
            account.getNavigator().executeAction(account, 4, "+31200000001");
            assertEquals("tel:+31200000001", Shadows.shadowOf(account).getNextStartedActivity().getDataString());
            String[] phone = {android.Manifest.permission.READ_PHONE_STATE};
            // -1 is PackageManager.PERMISSION_DENIED: a toast is shown and nothing is started.
            account.onRequestPermissionsResult(BaseActivity.REQUEST_READ_PHONE_STATE, phone, new int[] {-1});
            assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
            assertEquals(null, Shadows.shadowOf(account).getNextStartedActivity());
            // 0 is PackageManager.PERMISSION_GRANTED: the last number is dialed again with
            // ACTION_DIAL.
            account.onRequestPermissionsResult(BaseActivity.REQUEST_READ_PHONE_STATE, phone, new int[] {0});
            Intent dial = Shadows.shadowOf(account).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+31200000001", dial.getDataString());

            Activity about = run.menu(account, "About us");
            // The account entry sits in the side menu, so it is tapped in the menu's view, not the
            // screen's content.
            AppRun.tap(AppRun.sideMenu(about), R.id.viewMyAccountWrapper);
            AppRun.settle(() -> about.isFinishing(), 5000);
            // The regex strips everything up to the last dot, for example .a.b.MyAccountActivity
            // becomes MyAccountActivity.
            assertEquals("navigateToMyAccount", "MyAccountActivity",
                    Shadows.shadowOf(about).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /** Facebook's Graph answering the app's profile request for the signed-in account, as its servers would. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /**
         * The shadowed GraphRequest is injected here so its callback can be reached.
         */
        @RealObject
        private GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws Exception {
            // The profile's id matches the token's user id, and its email is what signs the
            // developer in at the shop.
            org.json.JSONObject me = new org.json.JSONObject().put("id", "fb-1001").put("name", "Shop Developer")
                    .put("email", "dev@shop.test");
            // The callback is posted to the main looper, so it runs on a later looper idle, not
            // inside executeAsync.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                    request.getCallback().onCompleted(new GraphResponse(request, null, me.toString(), me)));
            return null;
        }
    }

    /**
     * Presses the positive button of the latest dialog, which must be an androidx AlertDialog or
     * the cast fails. The 300 wait lets the confirmed action run before the caller checks it.
     */
    private static void yes() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.settle(() -> false, 300);
    }

    /**
     * Finds the dev-mode fragment by its class-name tag; it returns null while the dialog has not
     * been shown.
     */
    private static DialogFragment dialog(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(DevModeInfoFragment.class.getName());
    }

    /**
     * from is spliced in after FROM, so it can be a table name or a table with a WHERE clause, for
     * example sqlite_master WHERE name = 'AaModule'.
     */
    private static int count(SQLiteDatabase db, String from) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + from, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * getDeclaredField searches only the owner's own class, not its superclasses, and throws
     * NoSuchFieldException for an unknown name.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
