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
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Jobs 1, 5-12 and 21: app start, developer login, app list, language, registration and first
 * module, developer logout, shake back to the app list (closing all screens), dev-mode info and
 * the Navigator's call and account entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the frame AppRun lays screens out in, so later layout passes keep every app row
public class DevShellJobsTest {

    @Test
    public void developerLogsInAndSeesHisFourApps() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.type(dev, R.id.edtUsername, "dev@shop.test");
            AppRun.type(dev, R.id.edtPassword, "devpass123");
            AppRun.tap(dev, R.id.btnLogin);
            assertTrue("app list shown", AppRun.settle(() -> {
                RecyclerView list = dev.findViewById(R.id.rcvAppList);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 8000));
            RecyclerView list = AppRun.list(dev, R.id.rcvAppList);
            assertEquals(4, list.getAdapter().getItemCount());
            System.out.println(AppRun.texts(dev.getWindow().getDecorView()));
        }
    }

    @Test
    public void galririoAppAsksForTheCustomerLogin() throws Exception {
        assertEquals("GalriRioLoginActivity", firstScreen("GAL-STD-0001"));
    }

    @Test
    public void magentoAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("MGT-0002") != null);
    }

    @Test
    public void lightSpeedAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("LS-PTS-0003") != null);
    }

    @Test
    public void bigCommerceAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("BCM-0004") != null);
    }

    private static String firstScreen(String appKey) throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp(appKey);
            System.out.println(appKey + " -> " + (first == null ? null : first.getClass().getSimpleName()
                    + " " + AppRun.texts(first.getWindow().getDecorView())));
            return first == null ? null : first.getClass().getSimpleName();
        }
    }

    /** Job 1: the start makes the tables and keeps the registered app's modules in them. */
    @Test
    public void appStartMakesTheTablesAndStoresTheModules() throws Exception {
        try (AppRun run = new AppRun()) {
            GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
            assertTrue(app.getApplicationComponent() != null);
            SQLiteDatabase db = Cache.openDatabase();
            for (String table : new String[] {"AaModule", "AaModuleItem", "AaNavigationFilter", "AaProduct", "AaMessage"}) {
                assertEquals(table, 1, count(db, "sqlite_master WHERE name = '" + table + "'"));
            }
            assertTrue(run.startApp("MGT-0002") != null);
            assertTrue("modules stored", count(Cache.openDatabase(), "AaModule") > 0);
        }
    }

    /** Job 1 rule: a database older than version 108 is dropped at start; a newer one is kept. */
    @Test
    public void startDropsOnlyADatabaseOlderThan108() throws Exception {
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        for (int version : new int[] {108, 107}) {
            SQLiteDatabase db = Cache.openDatabase();
            db.execSQL("DELETE FROM AaModule");
            db.execSQL("INSERT INTO AaModule (ModuleId) VALUES ('old')");
            db.setVersion(version);
            Cache.dispose();
            app.onCreate();
            assertEquals("version " + version, version == 108 ? 1 : 0, count(Cache.openDatabase(), "AaModule"));
        }
    }

    /** Job 10: the log-out icon, confirmed, signs the developer out at the shop and shows the login. */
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
            int signedIn = keyPairs.size();
            AppRun.tap(dev, R.id.imvLogOut);
            yes();
            assertTrue("login shown", AppRun.settle(() -> dev.findViewById(R.id.edtUsername) != null, 5000));
            assertEquals("developer's key pair dropped", signedIn - 1, keyPairs.size());
        }
    }

    /**
     * Jobs 11, 5 (CLOSE_ALL) and 21 (navigateToDevAppList): a confirmed shake leaves the app for
     * the developer's app list, every open screen closes and the app's local modules are wiped.
     */
    @Test
    public void shakeLeavesTheAppForTheDevAppList() throws Exception {
        try (AppRun run = new AppRun()) {
            SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
            Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            Activity first = run.startApp("MGT-0002");
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "about", "About us"));
            SensorEvent shake = SensorEventBuilder.newBuilder().setValues(new float[] {40f, 0f, 9.8f})
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setTimestamp(1).build();
            Shadows.shadowOf(sensors).sendSensorEventToListeners(shake);
            yes();
            assertTrue("every screen closed", AppRun.settle(() -> about.isFinishing() && first.isFinishing(), 5000));
            Activity dev = run.openNext(about);
            assertEquals("DevelopmentActivity", dev.getClass().getSimpleName());
            assertEquals("local modules wiped", 0, count(Cache.openDatabase(), "AaModule"));
            assertTrue("app list again", AppRun.settle(() -> {
                RecyclerView apps = dev.findViewById(R.id.rcvAppList);
                return apps != null && apps.getAdapter() != null && apps.getAdapter().getItemCount() == 4;
            }, 8000));
        }
    }

    /** Job 12: seven taps on the build line show the dev-mode facts of the registered app. */
    @Test
    public void buildInfoTappedSevenTimesShowsDevModeInfo() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "about", "About us"));
            ((DrawerLayout) about.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            for (int i = 0; i < 6; i++) {
                about.findViewById(R.id.tvBuildInfo).performClick();
                ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
            }
            assertEquals("six taps are not enough", null, dialog(about));
            about.findViewById(R.id.tvBuildInfo).performClick();
            AppRun.settle(() -> dialog(about) != null, 5000);
            DialogFragment info = dialog(about);
            AppRun.settle(() -> ((TextView) info.getDialog().findViewById(R.id.tvDeviceKey)).length() > 0, 5000);
            String deviceKey = ((TextView) info.getDialog().findViewById(R.id.tvDeviceKey)).getText().toString();
            System.out.println("dev mode: " + AppRun.texts(info.getDialog().getWindow().getDecorView()));
            assertEquals("GAL-STD-0001", ((TextView) info.getDialog().findViewById(R.id.tvAppKey)).getText().toString());
            assertTrue("device known to the shop: " + deviceKey,
                    ((Map<?, ?>) field(field(run.server, "state"), "devices")).containsKey(deviceKey));
        }
    }

    /**
     * Job 21: executeCallAction dials the last number again once the phone permission is given;
     * navigateToMyAccount opens a signed-in customer's account in place of the screen.
     */
    @Test
    public void navigatorDialsWithPermissionAndOpensTheAccount() throws Exception {
        try (AppRun run = new AppRun()) {
            BaseActivity first = (BaseActivity) run.startApp("MGT-0002");
            first.getNavigator().executeAction(first, 4, "+31200000001");
            assertEquals("tel:+31200000001", Shadows.shadowOf(first).getNextStartedActivity().getDataString());
            String[] phone = {android.Manifest.permission.READ_PHONE_STATE};
            first.onRequestPermissionsResult(BaseActivity.REQUEST_READ_PHONE_STATE, phone, new int[] {-1});
            assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
            assertEquals(null, Shadows.shadowOf(first).getNextStartedActivity());
            first.onRequestPermissionsResult(BaseActivity.REQUEST_READ_PHONE_STATE, phone, new int[] {0});
            Intent dial = Shadows.shadowOf(first).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+31200000001", dial.getDataString());

            AppRun.type(first, R.id.edtEmail, "jane@shop.test");
            AppRun.type(first, R.id.edtPassword, "secret123");
            AppRun.tap(first, R.id.btnLogin);
            Map<?, ?> tickets = (Map<?, ?>) field(field(run.server, "state"), "tickets");
            assertTrue("jane signed in", AppRun.settle(() -> !tickets.isEmpty(), 8000));
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "about", "About us"));
            AppRun.tap(about, R.id.viewMyAccountWrapper);
            AppRun.settle(() -> about.isFinishing(), 5000);
            assertEquals("navigateToMyAccount", "MyAccountActivity",
                    Shadows.shadowOf(about).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    private static void yes() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 300);
    }

    private static DialogFragment dialog(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(DevModeInfoFragment.class.getName());
    }

    private static int count(SQLiteDatabase db, String from) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + from, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
