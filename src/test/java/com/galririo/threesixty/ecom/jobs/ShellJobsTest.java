/*
 * Robolectric tests that run the app end to end through an AppRun, each opened in
 * try-with-resources and started with an app key, then driven by side menu taps, Navigator calls,
 * direct service calls and typed or pressed views. Results are checked three ways: the simple
 * class name of the next started activity, popped from the starting screen's shadow by nextScreen;
 * the texts a laid-out screen shows, polled by shows; and the records the test server keeps, read
 * by reflection through field on run.server's state object. Some tests edit that state's JSON seed
 * in place and then create AutoSyncService, so the next sync serves the changed content. Pushes go
 * through push, which returns the saved intent of the matching notification's tap, and
 * setForeground sets the static resumed count that decides where that tap leads.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.FCMPushNotificationService;
import com.galririo.threesixty.ecom.FCMTokenRefreshService;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.menu.view.ShakeGuideDialog;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.AppLifecycleHandler;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Periodic sync, pushed messages (tap paths, confirm,
 * inbox), push token registration, side menu entries, scan, guides, module routing and contact
 * actions, home screens, about us, in-app web with auto-login, language change, theming and the
 * customer enquiry.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Application context from Robolectric, used here only to reach the NotificationManager whose
     * shadow counts posted notifications.
     */
    private static final Context APP = RuntimeEnvironment.getApplication();

    /**
     * Calls Navigator.navigate directly for each module type and checks only which screen each
     * call starts, then the CALL and WEB actions, including a CALL with an empty number that must
     * start nothing.
     */
    @Test
    public void navigatorOpensEachModuleTypeAndContactAction() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            Navigator navigator = new Navigator();
            // Each row is module type, module id (passed as both of the last two arguments),
            // expected simple class name; e.g. {"ABOUT_US", "about", "AboutUsActivity"} runs
            // navigate(first, "ABOUT_US", null, "about", "about") and expects AboutUsActivity.
            String[][] routes = {{"HOME_SCREEN", "home-classic", "HomeModuleActivity"},
                    {"HOME_SCREEN2", "home", "HomeModuleActivityV15"},
                    {"ABOUT_US", "about", "AboutUsActivity"},
                    {"CUSTOMER_ENQUIRY", "enquiry", "CustomerEnquiryActivity"},
                    {"STORE_LOCATIONS", "locations", "LocationsActivity"},
                    {"ECOMMERCE_CATALOG", "catalog", "ProductCatalogueActivity"}};
            for (String[] route : routes) {
                navigator.navigate(first, route[0], null, route[1], route[1]);
                // The type is the assertion message, so a failure names the route; nextScreen pops
                // the intent, so each pass sees only the screen its own call started.
                assertEquals(route[0], route[2], nextScreen(first));
            }
            navigator.navigate(first, "CALL", "+31200000001", null, null);
            // Read without waiting, so the dial intent has to be started synchronously by
            // navigate; getNextStartedActivity also removes it from the queue.
            Intent dial = Shadows.shadowOf(first).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+31200000001", dial.getDataString());
            navigator.navigate(first, "WEB", "https://shop.test/faq", null, "FAQ");
            Intent web = Shadows.shadowOf(first).getNextStartedActivity();
            assertTrue(web.getComponent().getClassName().endsWith("SimpleWebActivity"));
            navigator.navigate(first, "CALL", "", null, null);
            // The queue was emptied by the two pops above, so null here means the empty number
            // started nothing at all.
            assertEquals("no number, nothing dialled", null, Shadows.shadowOf(first).getNextStartedActivity());
        }
    }

    /**
     * The first screen of this app is the newer home (it shows "Look book"); the menu's "Classic
     * home" must open HomeModuleActivity with its own module list.
     */
    @Test
    public void classicAndV15HomeScreensShowTheirModules() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity v15 = run.startApp("GAL-STD-0001");
            assertTrue(shows(v15, "Welcome", "Shop", "Look book"));
            Activity home = run.menu(v15, "Classic home");
            assertEquals(HomeModuleActivity.class, home.getClass());
            assertTrue(shows(home, "Welcome", "Shop", "About us"));
        }
    }

    /** The phone turned on the classic home shows its one home screen again, under the module's title. */
    @Test
    public void classicHomeTurnedWithThePhoneShowsItsScreenOnce() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.menu(run.startApp("GAL-STD-0001"), "Classic home");
            assertTrue(shows(home, "Welcome", "Shop", "About us"));
            // The activity's shadow keeps the ActivityController in a private field; it is read by
            // reflection because only the controller can apply a configuration change.
            org.robolectric.android.controller.ActivityController<?> phone =
                    (org.robolectric.android.controller.ActivityController<?>) field(Shadows.shadowOf(home), "controller");
            // Copies the current configuration so the orientation is the only thing that changes.
            android.content.res.Configuration turn = new android.content.res.Configuration(home.getResources().getConfiguration());
            turn.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            phone.configurationChange(turn);
            // get() returns the activity after the change, which is a new instance when the screen
            // was recreated, so all checks below use this one and not home.
            Activity turned = phone.get();
            assertTrue(shows(turned, "Welcome", "Shop", "About us"));
            List<String> shown = AppRun.texts(turned.getWindow().getDecorView());
            // Exactly one "About us" catches a home screen added a second time after the restore;
            // the whole text list is the failure message.
            assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "About us"));
            // the title comes with the module's answer, which the restored screen may show before it
            android.widget.TextView title = turned.findViewById(R.id.tvTitle);
            // The wait result is not asserted here; the next line makes the check, so a timeout
            // shows the title actually present.
            AppRun.settle(() -> "Welcome".contentEquals(title.getText()), 5000);
            assertEquals("Welcome", title.getText().toString());
        }
    }

    /**
     * Each module of the side menu opens with its module's content (the stores, the haircut booking
     * and the enquiry in their own tests); its notifications, language and account entries open their screens.
     */
    @Test
    public void sideMenuOpensModulesAccountNotificationsAndLanguage() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // Each row is the menu label, the expected simple class name, then the texts that
            // screen must show, taken from index 2 on; e.g. "Photo catalogue" expects
            // PhotoCatalogueActivity showing "T-shirts(3)" and "Jeans(2)".
            String[][] modules = {{"Shop", "ProductCatalogueActivity", "Shop", "Basic T-shirt", "Premium T-shirt"},
                    {"Photo catalogue", "PhotoCatalogueActivity", "T-shirts(3)", "Jeans(2)"},
                    {"Home", "HomeModuleActivityV15", "Welcome", "Shop", "Look book"}};
            // screen carries over between passes, so each label is tapped in the side menu of the
            // screen the previous tap opened.
            Activity screen = first;
            for (String[] module : modules) { // each from the screen before (a module's own item leaves it be)
                screen = run.menu(screen, module[0]);
                assertEquals(module[0], module[1], screen.getClass().getSimpleName());
                assertTrue(module[0], shows(screen, java.util.Arrays.copyOfRange(module, 2, module.length)));
            }
            // Look book is opened from the first screen, not from the last module screen of the
            // loop.
            Activity book = run.menu(first, "Look book");
            RecyclerView looks = CartJobsTest.firstList(book.getWindow().getDecorView());
            // The list fills after the module's content loads, so the adapter's count is polled
            // for up to 5000 ms rather than read once.
            assertTrue("the module's two looks", AppRun.settle(() -> looks.getAdapter().getItemCount() == 2, 5000));
            // Entries outside the module list are tapped by view id; each nextScreen below pops
            // the intent, so the three checks do not see each other's screens.
            AppRun.tap(AppRun.sideMenu(first), R.id.boxNotifications);
            assertEquals("MessageActivity", nextScreen(first));
            AppRun.tap(AppRun.sideMenu(first), R.id.viewLanguage);
            assertEquals("UpdateLanguageActivity", nextScreen(first));
            AppRun.tap(AppRun.sideMenu(first), R.id.viewMyAccountWrapper);
            // With nobody signed in, the account entry leads to the login screen instead of the
            // account.
            assertEquals("no customer logged in", "GalriRioLoginActivity", nextScreen(first));
        }
    }

    @Test
    public void pushedMessageIsNotifiedAndListedInTheInbox() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // The service is built and created through Robolectric so its lifecycle runs, then
            // onMessageReceived is called directly as Firebase would.
            FCMPushNotificationService service = Robolectric.buildService(FCMPushNotificationService.class).create().get();
            java.util.Map<String, String> data = new java.util.HashMap<>();
            data.put("title", "Summer sale");
            data.put("body", "Everything 20% off");
            data.put("type", "0");
            data.put("appKey", "GAL-STD-0001");
            service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
            android.app.NotificationManager notifications =
                    (android.app.NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
            // Expects exactly one notification, so nothing else may have been posted in this test
            // before the push.
            assertTrue("notified", AppRun.settle(() -> Shadows.shadowOf(notifications).size() == 1, 5000));
            AppRun.tap(AppRun.sideMenu(first), R.id.boxNotifications);
            // The inbox is whatever screen the notifications entry started from first.
            Activity inbox = run.openNext(first);
            assertTrue(shows(inbox, "Summer sale"));
        }
    }

    @Test
    public void periodicSyncBringsTheShopsChangesIntoTheApp() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // The server's state object is read by reflection, and its private "seed" JSON is what
            // the server answers module requests from.
            Field seed = field(run.server, "state").getClass().getDeclaredField("seed");
            seed.setAccessible(true);
            // The seed is changed in place, so only a request made after this point sees the new
            // "about" description.
            for (com.google.gson.JsonElement module : ((com.google.gson.JsonObject) seed.get(field(run.server, "state")))
                    .getAsJsonArray("modules")) {
                if ("about".equals(module.getAsJsonObject().get("id").getAsString())) {
                    module.getAsJsonObject().getAsJsonObject("metaData").addProperty("description", "Now open on Sundays.");
                }
            }
            // Creating AutoSyncService starts a sync; the AUTO_SYNC_DATA broadcast is the sign it
            // finished, waited for up to 8000 ms.
            Robolectric.buildService(AutoSyncService.class).create();
            assertTrue("AUTO_SYNC_DATA sent", AppRun.settle(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getBroadcastIntents().stream().anyMatch(i -> "AUTO_SYNC_DATA".equals(i.getAction())), 8000));
            // About us opened after the sync must show the synced text, not the description loaded
            // at start-up.
            Activity about = run.menu(first, "About us");
            assertTrue(shows(about, "Now open on Sundays."));
        }
    }

    /**
     * Waits up to 3000 ms for a started activity, pops it and returns the class name after the
     * last dot, e.g. "com.galririo.threesixty.ecom.feature.message.view.MessageActivity" gives
     * "MessageActivity"; returns null when nothing started or the intent has no component, as with
     * an implicit dial intent.
     */
    private static String nextScreen(Activity from) {
        AppRun.settle(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 3000);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        String name = next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    /** Lays the screen out and waits until it shows all the given texts. */
    static boolean shows(Activity screen, String... expected) {
        // Each poll measures and lays out the whole window at an exact 1080x1920, so views added
        // since the last poll, such as list rows, exist before the texts are read.
        boolean all = AppRun.settle(() -> {
            android.view.View root = screen.getWindow().getDecorView();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // containsAll needs every expected text as an exact whole entry, in any order.
            return AppRun.texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(expected));
        }, 5000);
        // Prints the texts seen whether or not all were found, so a failed assertion can be read
        // against the output.
        System.out.println(screen.getClass().getSimpleName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
        return all;
    }

    @Test
    public void aboutUsShowsTheShopStory() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity about = run.menu(run.startApp("GAL-STD-0001"), "About us");
            // Waits for the substring first; the assertion below then needs the full sentence as
            // one exact text.
            AppRun.settle(() -> AppRun.texts(about.getWindow().getDecorView()).toString().contains("family shop"), 5000);
            List<String> texts = AppRun.texts(about.getWindow().getDecorView());
            System.out.println("about: " + texts);
            assertTrue(texts.toString(), texts.contains("A family shop since 1990, now in your pocket."));
            AppRun.tap(about, R.id.tvPhone);
            Intent call = Shadows.shadowOf(about).getNextStartedActivity();
            // Spaces are removed so a number formatted with spaces still matches; the null check
            // lets a missing intent fail with "null" as its message instead of throwing.
            assertTrue(String.valueOf(call), call != null && call.getDataString().replace(" ", "").contains("+31200000001"));
            // The site link opens inside the app's own web screen rather than an outside browser.
            AppRun.tap(about, R.id.tvSite);
            assertEquals("SimpleWebActivity", nextScreen(about));
        }
    }

    @Test
    public void customerEnquiryReachesTheShopOnlyWhenComplete() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity form = run.menu(run.startApp("GAL-STD-0001"), "Contact us");
            assertTrue(shows(form, "Contact us"));
            // The server's live list is held, so later size checks see new enquiries without
            // reading the field again.
            List<?> enquiries = enquiries(run);
            AppRun.type(form, R.id.edtName, "Jane Doe");
            AppRun.type(form, R.id.edtEmail, "jane@shop.test");
            AppRun.tap(form, R.id.btnSubmit);
            // A condition that never holds makes settle wait the full 1000 ms, giving an
            // incomplete form time to reach the server if it wrongly would.
            AppRun.settle(() -> false, 1000);
            assertEquals("no message, nothing sent", 0, enquiries.size());

            AppRun.type(form, R.id.edtSubject, "Opening hours");
            AppRun.type(form, R.id.edtMessage, "Are you open on Sunday?");
            AppRun.tap(form, R.id.btnSubmit);
            // With subject and message filled, exactly one enquiry must arrive within 8000 ms.
            assertTrue("enquiry stored", AppRun.settle(() -> enquiries.size() == 1, 8000));
            System.out.println("enquiry: " + enquiries);
            assertTrue(enquiries.get(0).toString().contains("Are you open on Sunday?"));
            // The stored enquiry is matched as JSON text; it must carry the enquiry module's id.
            assertTrue(enquiries.get(0).toString().contains("\"moduleId\":\"enquiry\""));
            // The form clears after a successful send, possibly a little later, so the message
            // field is polled before the check.
            AppRun.settle(() -> ((android.widget.TextView) form.findViewById(R.id.edtMessage)).length() == 0, 2000);
            assertEquals("form cleared", 0, ((android.widget.TextView) form.findViewById(R.id.edtMessage)).length());
        }
    }

    /**
     * Returns the server's live list of received enquiries, not a copy taken at this moment.
     */
    private static List<?> enquiries(AppRun run) throws Exception {
        return (List<?>) field(field(run.server, "state"), "enquiries");
    }

    /**
     * Reads a private field by name from the owner's own class only (getDeclaredField skips
     * inherited fields), throwing NoSuchFieldException when it is missing.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * A pushed message is kept and notified; its tap opens the confirm dialog while the app
     * is on screen and the inbox when it is not. The kept message opens from the inbox and still
     * leads to its module (the stored message keeps its app key).
     */
    @Test
    public void pushedMessageTapDependsOnForegroundAndOpensFromTheInbox() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // One resumed screen makes the app count as on screen for the first push.
            setForeground(true);
            // Type "2" with module id "about" is a module message, whose kept copy later links to
            // About us.
            Intent tap = push("Visit us", "Our story", "2", "about");
            // The pattern drops any package prefix, leaving the simple class name.
            assertEquals("ConfirmDialogActivity", tap.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            setForeground(false);
            tap = push("Sale", "Now on", "2", "about");
            assertEquals("MessageActivity", tap.getComponent().getShortClassName().replaceAll(".*\\.", ""));

            AppRun.tap(AppRun.sideMenu(first), R.id.boxNotifications);
            Activity inbox = run.openNext(first);
            assertTrue(shows(inbox, "Visit us", "Sale"));
            RecyclerView rows = AppRun.list(inbox, R.id.rcvMessageList);
            // Only rows that were laid out exist as children; the shows call above laid them out,
            // and the row showing "Visit us" is pressed.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppRun.texts(rows.getChildAt(i)).contains("Visit us")) {
                    AppRun.press(rows.getChildAt(i));
                }
            }
            // The details show a module box only once the message is open, so its presence is the
            // sign the press worked.
            assertTrue("details", AppRun.settle(() -> inbox.findViewById(R.id.boxMessageModule) != null, 5000));
            AppRun.tap(inbox, R.id.boxMessageModule);
            assertEquals("AboutUsActivity", nextScreen(inbox));
        }
    }

    /** The confirm dialog's yes opens the message's details, which link to its module. */
    @Test
    public void confirmedPushedMessageOpensItsDetails() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            setForeground(true);
            Intent tap = push("Visit us", "Our story", "2", "about");
            // Opens the confirm screen with the exact intent the notification's tap would start.
            Activity confirm = run.open(ConfirmDialogActivity.class, tap);
            // The latest shown dialog is the confirm screen's question; its positive button is
            // yes.
            AppRun.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // Yes finishes the confirm screen after it starts the message's details, so the wait
            // ends once finishing is set.
            AppRun.settle(() -> confirm.isFinishing(), 3000);
            // The message screen is the next one the confirm screen started.
            Activity message = run.openNext(confirm);
            assertEquals(MessageActivity.class, message.getClass());
            assertTrue(shows(message, "Our story"));
            AppRun.tap(message, R.id.boxMessageModule);
            assertEquals("AboutUsActivity", nextScreen(message));
        }
    }

    /**
     * The first screen of a registered app finds no push token kept, asks Firebase for one
     * and registers it with the shop; a refreshed token is registered again. Firebase and Play
     * services are not in Robolectric: the shadows below answer as they would.
     */
    @Test
    @Config(shadows = {PlayServices.class, InstanceId.class})
    public void pushTokenIsRegisteredWithTheShop() throws Exception {
        try (AppRun run = new AppRun()) {
            // The server's live list of push registrations, read before start-up so the first
            // registration is seen as it arrives.
            List<?> registrations = (List<?>) field(field(run.server, "state"), "pushRegistrations");
            // Set before the app starts, so the first screen's request to Firebase answers with
            // this token.
            InstanceId.token = "fcm-token-1";
            Activity first = run.startApp("GAL-STD-0001");
            assertTrue("registered", AppRun.settle(() -> registrations.size() == 1, 5000));
            // The pattern requires the app key to come before the token in the stored record's
            // JSON text.
            assertTrue(registrations.get(0).toString(), registrations.get(0).toString()
                    .matches(".*\"appKey\":\"GAL-STD-0001\".*\"pushNotificationId\":\"fcm-token-1\".*"));
            run.menu(first, "About us");
            // A never-true condition just waits 1000 ms, enough for a second registration to
            // arrive if opening another screen wrongly sent one.
            AppRun.settle(() -> false, 1000);
            assertEquals("a kept token is not registered again", 1, registrations.size());

            // The shadow answers with the new token from here on; onTokenRefresh is then called
            // directly, as Firebase calls it.
            InstanceId.token = "fcm-token-2";
            Robolectric.buildService(FCMTokenRefreshService.class).create().get().onTokenRefresh();
            // The refreshed token is the second record, appended after the first.
            assertTrue("refreshed", AppRun.settle(() -> registrations.size() == 2, 5000));
            assertTrue(registrations.get(1).toString().contains("\"pushNotificationId\":\"fcm-token-2\""));
        }
    }

    /** The side menu's scan opens the scanner; its barcode searches the catalogue. */
    @Test
    public void scannedBarcodeSearchesTheCatalogue() throws Exception {
        try (AppRun run = new AppRun()) {
            // The variable holds the first screen of this app, whatever its class; the scan entry
            // is tapped in its side menu.
            Activity about = run.startApp("MGT-0002");
            // Both permissions granted up front let the scan go straight to the scanner without
            // asking.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            AppRun.tap(AppRun.sideMenu(about), R.id.viewScanWrapper);
            // The scanner is started for a result; the started intent is taken so the answer below
            // can be sent back for it.
            Intent scanner = Shadows.shadowOf(about).getNextStartedActivityForResult().intent;
            assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
            // the scanner's answer, as ZXing's IntentIntegrator reads it
            Shadows.shadowOf(about).receiveResult(scanner, Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", "8710000001011").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
            // The scanned code leads to the catalogue started from the same first screen.
            Activity catalogue = run.openNext(about);
            assertEquals("ProductCatalogueActivity", catalogue.getClass().getSimpleName());
            assertTrue(shows(catalogue, "Basic T-shirt"));
        }
    }

    /** With storage allowed but not the camera, the scan's message asks for the camera; allowed, it opens the scanner. */
    @Test
    public void scanAsksForTheCameraWhenOnlyStorageIsAllowed() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity about = run.startApp("MGT-0002");
            // Only storage is granted, so the scan must first explain that it needs the camera.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            AppRun.tap(AppRun.sideMenu(about), R.id.viewScanWrapper);
            // The message dialog appears after the tap, so the wait is for an AlertDialog to be
            // the latest shown dialog.
            AppRun.settle(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog, 2000);
            androidx.appcompat.app.AlertDialog message = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppRun.texts(message.getWindow().getDecorView()).contains(about.getString(R.string.product_review_message_allow_camera)));
            // The neutral button is the one that goes on to ask for the permission.
            AppRun.press(message.getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
            AppRun.settle(() -> Shadows.shadowOf(about).getLastRequestedPermission() != null, 2000);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(about).getLastRequestedPermission();
            // The null check turns a missing request into a mismatch instead of an exception; only
            // the camera may be asked for, not storage again.
            assertEquals("[android.permission.CAMERA]", java.util.Arrays.toString(asked == null ? null : asked.requestedPermissions));
            // the phone's answer once she allows the camera
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            // The permission result is delivered straight to the activity, as the system would
            // after the user allowed it.
            about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
            // Once the camera is allowed, the scanner starts for a result as in the scan test
            // above.
            Intent scanner = Shadows.shadowOf(about).getNextStartedActivityForResult().intent;
            assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        }
    }

    /**
     * The shake guide shows on the first screen only, the my-account guide on the first
     * opening of the side menu only (Magento shop), and both stay marked as seen.
     */
    @Test
    public void guidesShowOnceAndStaySeen() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity about = run.startApp("MGT-0002");
            // Two openings of the drawer: i == 0 is the first, where the guide must show, and i ==
            // 1 the second, where it must not.
            for (int i = 0; i < 2; i++) {
                boolean first = i == 0;
                DrawerLayout drawer = AppRun.list(about, R.id.drawer_layout);
                // false turns off the animation, so the drawer is open at once.
                drawer.openDrawer(GravityCompat.START, false);
                // A fixed 500 ms wait each pass gives the second opening time to show a guide if
                // it wrongly would.
                AppRun.settle(() -> false, 500);
                // the first opening's guide comes once the app has read on a background thread that it is not yet seen
                AppRun.settle(() -> !first || ((androidx.fragment.app.FragmentActivity) about)
                        .getSupportFragmentManager().findFragmentByTag("dialog_my_account_guide") != null, 5000);
                drawer.closeDrawer(GravityCompat.START, false);
                androidx.fragment.app.Fragment guide = ((androidx.fragment.app.FragmentActivity) about)
                        .getSupportFragmentManager().findFragmentByTag("dialog_my_account_guide");
                // The guide is present after the first opening and absent after the second, with
                // the pass number as the message.
                assertEquals("opening " + i, i == 0, guide != null);
                if (guide != null) {
                    ((androidx.fragment.app.DialogFragment) guide).dismissNow();
                }
            }
            // Opening a second screen checks that the shake guide does not come back on it.
            run.menu(about, "About us");
            // the first screen's shake guide comes once the app has read that it is not yet seen
            AppRun.settle(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShakeGuideDialog), 5000);
            // Counts every shown ShakeGuideDialog, not only the latest, so exactly one means it
            // showed on the first screen only.
            assertEquals("shake guide shown once", 1, ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof ShakeGuideDialog).count());
        }
    }

    /**
     * The side menu's Web shop, opened in the in-app web screen by a signed-in customer, goes through
     * the shop's auto-login address to the shop's cart page, which shows her cart.
     */
    @Test
    public void storePageOpensSignedInThroughAutoLogin() throws Exception {
        try (AppRun run = new AppRun()) {
            // Signs Jane in on MGT-0002, adds the premium item to her cart, then opens the side
            // menu's Web shop from the screen that step returned.
            Activity web = run.menu(CheckoutJobsTest.addToCart(run, janeSignedIn(run, "MGT-0002"), CheckoutJobsTest.PREMIUM), "Web shop");
            assertEquals(SimpleWebActivity.class, web.getClass());
            // The web view is found by a depth-first search of the window's views.
            android.webkit.WebView view = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
            // The page is loaded after the screen opens, so the last loaded URL is polled.
            assertTrue(AppRun.settle(() -> Shadows.shadowOf(view).getLastLoadedUrl() != null, 5000));
            String loaded = Shadows.shadowOf(view).getLastLoadedUrl();
            // Robolectric's web view does not fetch pages, so the loaded URL is opened with the
            // test's own Browser; browser.url is where that fetch ended.
            PaymentJobsTest.Browser browser = new PaymentJobsTest.Browser();
            String html = browser.open(loaded, null);
            System.out.println("web: " + loaded + " -> " + browser.url + " " + html);
            // The first URL is under the server's /ecom/ path and names the auto-login for this
            // app key.
            assertTrue(loaded, loaded.startsWith(run.server.url() + "/ecom/") && loaded.contains("/autologin/MGT-0002/"));
            // The auto-login must end on this app's cart page, not on a login page.
            assertEquals(run.server.url() + "/shop/MGT-0002/cart", browser.url);
            // The cart page shows her one item and its total, proving the auto-login signed her
            // in.
            assertTrue(html, html.contains("1 x Premium T-shirt €35.00") && html.contains("Total €35.00"));
        }
    }

    /** A new language, confirmed, clears the app and registers it again in that language. */
    @Test
    public void languageChangeRegistersTheAppAgain() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("MGT-0002");
            AppRun.tap(AppRun.sideMenu(first), R.id.viewLanguage);
            Activity languages = run.openNext(first);
            // The language list fills after loading, so the wait is for the Dutch row to show.
            assertTrue(shows(languages, "Nederlands"));
            RecyclerView rows = AppRun.list(languages, R.id.recycler_view);
            // Presses the laid-out row whose texts include "Nederlands".
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppRun.texts(rows.getChildAt(i)).contains("Nederlands")) {
                    AppRun.press(rows.getChildAt(i));
                }
            }
            // Continue asks for confirmation in a dialog; its positive button confirms the new
            // language.
            AppRun.tap(languages, R.id.continue_text);
            AppRun.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            AppRun.settle(() -> Shadows.shadowOf(languages).peekNextStartedActivity() != null, 5000);
            // The confirmed change restarts through DevelopmentActivity, which registers the app
            // again.
            Activity dev = run.openNext(languages);
            assertEquals("DevelopmentActivity", dev.getClass().getSimpleName());
            // The server's live map of registered devices, matched as JSON text for the Dutch
            // language code.
            Map<?, ?> devices = (Map<?, ?>) field(field(run.server, "state"), "devices");
            assertTrue("registered in Dutch: " + devices, AppRun.settle(() -> devices.toString().contains("\"languageCode\":\"nl\""), 8000));
            // Once registration finishes, the development screen starts the app's first module.
            AppRun.settle(() -> Shadows.shadowOf(dev).peekNextStartedActivity() != null, 8000);
            Activity home = run.openNext(dev);
            assertEquals("first module opens", "HomeModuleActivityV15", home.getClass().getSimpleName());
            assertTrue(shows(home, "Welcome", "Shop"));
        }
    }

    /** The colours of the shop's theme (LightSpeed shop: dark) reach the title bar and the badges. */
    @Test
    public void shopThemeColoursTheTitleBarAndBadges() throws Exception {
        try (AppRun run = new AppRun()) {
            // The LightSpeed app's theme is checked on About us, which has both the badge and the
            // title bar.
            Activity about = run.menu(run.startApp("LS-PTS-0003"), "About us");
            android.widget.TextView badge = about.findViewById(R.id.tvNotificationCounter);
            // The badge colour is applied after the theme loads, so the wait is for a background
            // with a colour filter.
            assertTrue(AppRun.settle(() -> badge.getBackground() != null
                    && badge.getBackground().getColorFilter() != null, 5000));
            android.graphics.PorterDuffColorFilter filter =
                    (android.graphics.PorterDuffColorFilter) badge.getBackground().getColorFilter();
            // Masking with 0xFFFFFF drops the alpha, leaving six hex digits for this colour;
            // toHexString does not pad, so a colour with a zero red byte would give fewer.
            assertEquals("ff8f00", Integer.toHexString(filter.getColor() & 0xFFFFFF));
            // The badge text is opaque white.
            assertEquals(0xFFFFFFFF, badge.getCurrentTextColor());
            // The title bar's background is a ColorDrawable whose colour includes full alpha.
            assertEquals("title bar", 0xFF263238,
                    ((android.graphics.drawable.ColorDrawable) about.findViewById(R.id.tbMain).getBackground()).getColor());
        }
    }

    /** AUTO_SYNC_DATA: a sync's broadcast reloads the side menu of a screen already open. */
    @Test
    public void syncBroadcastReloadsTheOpenScreensMenu() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity about = run.startApp("MGT-0002");
            // The menu is read as the server first served it before any change.
            assertTrue(AppRun.settle(() -> menuTexts(about).contains("Stores"), 5000));
            Object state = field(run.server, "state");
            // Renames the fifth item of the "menu" module in the live seed, so only the next sync
            // serves the new name.
            for (com.google.gson.JsonElement module : ((com.google.gson.JsonObject) field(state, "seed")).getAsJsonArray("modules")) {
                if ("menu".equals(module.getAsJsonObject().get("id").getAsString())) {
                    module.getAsJsonObject().getAsJsonArray("items").get(4).getAsJsonObject().addProperty("name", "Our shops");
                }
            }
            Robolectric.buildService(AutoSyncService.class).create();
            // The menu of the screen already open must show the new name after the sync, without
            // reopening it.
            assertTrue(AppRun.settle(() -> menuTexts(about).contains("Our shops"), 8000));
        }
    }

    /**
     * Measures and lays out only the menu list at an exact 800x2400 so the RecyclerView binds its
     * rows, then returns their texts.
     */
    private static List<String> menuTexts(Activity screen) {
        RecyclerView menu = screen.findViewById(R.id.rcvMenu);
        menu.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 2400);
        return AppRun.texts(menu);
    }

    /** Jane signed in from the app's start (My Account's login); returns the account screen her sign-in opens. */
    static Activity janeSignedIn(AppRun run, String app) throws Exception {
        // Signs in on the given app with Jane's test account and returns the login screen.
        Activity login = run.signIn(app, "jane@shop.test", "secret123");
        AppRun.settle(() -> { // a shop's login tells of its success half a second later
            // Advances the main looper's clock by 100 ms each poll, so the delayed success message
            // runs within the wait.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return Shadows.shadowOf(login).peekNextStartedActivity() != null;
        }, 5000);
        // The account screen is the next one the login screen started.
        return run.openNext(login);
    }

    /** Sends a pushed module message as Firebase would and returns the intent its tap starts. */
    private static Intent push(String title, String body, String type, String moduleId) {
        // A new service is created for each push; the message carries the app key of GAL-STD-0001
        // with the given module id.
        FCMPushNotificationService service = Robolectric.buildService(FCMPushNotificationService.class).create().get();
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("type", type);
        data.put("moduleId", moduleId);
        data.put("appKey", "GAL-STD-0001");
        android.app.NotificationManager manager =
                (android.app.NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts notifications before the push, so the wait works even when earlier pushes in the
        // same test are still posted.
        int before = Shadows.shadowOf(manager).size();
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
        assertTrue("notified", AppRun.settle(() -> Shadows.shadowOf(manager).size() == before + 1, 5000));
        android.app.Notification last = null;
        // Keeps the last notification with this title, so of two with the same title the later one
        // in the list wins; no match leaves it null and fails on the return line.
        for (android.app.Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (title.equals(n.extras.getString(android.app.Notification.EXTRA_TITLE))) {
                last = n;
            }
        }
        // Returns the intent saved in the notification's PendingIntent, which is what a tap would
        // start, without tapping it.
        return Shadows.shadowOf(last.contentIntent).getSavedIntent();
    }

    /** The app's count of resumed screens is process state; each test starts a new "process". */
    private static void setForeground(boolean onScreen) throws Exception {
        // Sets the static resumed count on AppLifecycleHandler by reflection (null owner for a
        // static field): 1 counts as on screen, 0 as not.
        Field resumed = AppLifecycleHandler.class.getDeclaredField("sResumed");
        resumed.setAccessible(true);
        resumed.setInt(null, onScreen ? 1 : 0);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null when none is found.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Play services as on a phone that has them. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        /**
         * Returns 0, which is ConnectionResult.SUCCESS, so the app finds Play services usable.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /** Firebase's instance id answering with the current token, as its servers would. */
    @Implements(FirebaseInstanceId.class)
    public static class InstanceId {
        /**
         * Static, so the test can set it before the app starts and change it before a refresh;
         * every answer below reads the current value.
         */
        static String token;

        @Implementation
        protected static FirebaseInstanceId getInstance() {
            // Builds a FirebaseInstanceId without running its constructor, so no Firebase app
            // needs to be set up.
            return Shadow.newInstanceOf(FirebaseInstanceId.class);
        }

        @Implementation
        protected Task<InstanceIdResult> getInstanceId() {
            // Tasks.forResult gives an already completed task, so the app's listeners receive the
            // token at once.
            return Tasks.forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    // A fixed instance id; only the token matters to these tests.
                    return "iid-1";
                }

                @Override
                public String getToken() {
                    return token;
                }
            });
        }

        /**
         * The direct getToken answers with the same current token as the task above, so both ways
         * the app may ask see one value.
         */
        @Implementation
        protected String getToken() {
            return token;
        }
    }
}
