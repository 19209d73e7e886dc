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
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Jobs 2, 13-15, 17, 19-20, 22-24, 57, 71: periodic sync, side menu entries, pushed message and
 * inbox, module routing and contact actions, home screens, about us and the customer enquiry.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static final Context APP = RuntimeEnvironment.getApplication();

    @Test
    public void navigatorOpensEachModuleTypeAndContactAction() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            Navigator navigator = new Navigator();
            String[][] routes = {{"HOME_SCREEN", "home-classic", "HomeModuleActivity"},
                    {"HOME_SCREEN2", "home", "HomeModuleActivityV15"},
                    {"ABOUT_US", "about", "AboutUsActivity"},
                    {"CUSTOMER_ENQUIRY", "enquiry", "CustomerEnquiryActivity"},
                    {"STORE_LOCATIONS", "locations", "LocationsActivity"},
                    {"ECOMMERCE_CATALOG", "catalog", "ProductCatalogueActivity"}};
            for (String[] route : routes) {
                navigator.navigate(first, route[0], null, route[1], route[1]);
                assertEquals(route[0], route[2], nextScreen(first));
            }
            navigator.navigate(first, "CALL", "+31200000001", null, null);
            Intent dial = Shadows.shadowOf(first).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+31200000001", dial.getDataString());
            navigator.navigate(first, "WEB", "https://shop.test/faq", null, "FAQ");
            Intent web = Shadows.shadowOf(first).getNextStartedActivity();
            assertTrue(web.getComponent().getClassName().endsWith("SimpleWebActivity"));
            navigator.navigate(first, "CALL", "", null, null);
            assertEquals("no number, nothing dialled", null, Shadows.shadowOf(first).getNextStartedActivity());
        }
    }

    @Test
    public void classicAndV15HomeScreensShowTheirModules() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            Activity home = run.open(HomeModuleActivity.class,
                    HomeModuleActivity.getCallingIntent(APP, "home-classic"));
            assertTrue(shows(home, "Welcome", "Shop", "About us"));
            Activity v15 = run.open(HomeModuleActivityV15.class, HomeModuleActivityV15.getCallingIntent(APP, "home"));
            assertTrue(shows(v15, "Welcome", "Shop", "Look book"));
        }
    }

    @Test
    public void sideMenuOpensModulesAccountNotificationsAndLanguage() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(APP, "about", "About us"));
            assertTrue(AppRun.settle(() -> {
                RecyclerView menu = about.findViewById(R.id.rcvMenu);
                return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0;
            }, 5000));
            DrawerLayout drawer = about.findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START, false);
            RecyclerView menu = AppRun.list(about, R.id.rcvMenu);
            // the drawer gives the list no height of its own here: lay the list out as a phone would
            menu.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 800, 1600);
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (AppRun.texts(menu.getChildAt(i)).contains("Stores")) {
                    menu.getChildAt(i).findViewById(R.id.viewMenuItemWrapper).performClick();
                }
            }
            drawer.closeDrawer(GravityCompat.START, false);
            assertEquals("LocationsActivity", nextScreen(about));
            AppRun.tap(about, R.id.boxNotifications);
            assertEquals("MessageActivity", nextScreen(about));
            AppRun.tap(about, R.id.viewLanguage);
            assertEquals("UpdateLanguageActivity", nextScreen(about));
            AppRun.tap(about, R.id.viewMyAccountWrapper);
            assertEquals("no customer logged in", "GalriRioLoginActivity", nextScreen(about));
        }
    }

    @Test
    public void pushedMessageIsNotifiedAndListedInTheInbox() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            FCMPushNotificationService service = Robolectric.buildService(FCMPushNotificationService.class).create().get();
            java.util.Map<String, String> data = new java.util.HashMap<>();
            data.put("title", "Summer sale");
            data.put("body", "Everything 20% off");
            data.put("type", "0");
            data.put("appKey", "GAL-STD-0001");
            service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
            android.app.NotificationManager notifications =
                    (android.app.NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue("notified", AppRun.settle(() -> Shadows.shadowOf(notifications).size() == 1, 5000));
            Activity inbox = run.open(MessageActivity.class, MessageActivity.getCallingIntent(APP, "MESSAGE_LIST"));
            assertTrue(shows(inbox, "Summer sale"));
        }
    }

    @Test
    public void periodicSyncBringsTheShopsChangesIntoTheApp() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            Field seed = field(run.server, "state").getClass().getDeclaredField("seed");
            seed.setAccessible(true);
            for (com.google.gson.JsonElement module : ((com.google.gson.JsonObject) seed.get(field(run.server, "state")))
                    .getAsJsonArray("modules")) {
                if ("about".equals(module.getAsJsonObject().get("id").getAsString())) {
                    module.getAsJsonObject().getAsJsonObject("metaData").addProperty("description", "Now open on Sundays.");
                }
            }
            Robolectric.buildService(AutoSyncService.class).create();
            assertTrue("AUTO_SYNC_DATA sent", AppRun.settle(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getBroadcastIntents().stream().anyMatch(i -> "AUTO_SYNC_DATA".equals(i.getAction())), 8000));
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(APP, "about", "About us"));
            assertTrue(shows(about, "Now open on Sundays."));
        }
    }

    private static String nextScreen(Activity from) {
        AppRun.settle(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 3000);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        String name = next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    /** Lays the screen out and waits until it shows all the given texts. */
    private static boolean shows(Activity screen, String... expected) {
        boolean all = AppRun.settle(() -> {
            android.view.View root = screen.getWindow().getDecorView();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return AppRun.texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(expected));
        }, 5000);
        System.out.println(screen.getClass().getSimpleName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
        return all;
    }

    @Test
    public void aboutUsShowsTheShopStory() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            Activity about = run.open(AboutUsActivity.class,
                    AboutUsActivity.getCallingIntent(APP, "about", "About us"));
            AppRun.settle(() -> AppRun.texts(about.getWindow().getDecorView()).toString().contains("family shop"), 5000);
            List<String> texts = AppRun.texts(about.getWindow().getDecorView());
            System.out.println("about: " + texts);
            assertTrue(texts.toString(), texts.contains("A family shop since 1990, now in your pocket."));
            AppRun.tap(about, R.id.tvPhone);
            Intent call = Shadows.shadowOf(about).getNextStartedActivity();
            assertTrue(String.valueOf(call), call != null && call.getDataString().replace(" ", "").contains("+31200000001"));
            AppRun.tap(about, R.id.tvSite);
            assertEquals("SimpleWebActivity", nextScreen(about));
        }
    }

    @Test
    public void customerEnquiryReachesTheShopOnlyWhenComplete() throws Exception {
        try (AppRun run = new AppRun()) {
            run.startApp("GAL-STD-0001");
            Activity form = run.open(CustomerEnquiryActivity.class,
                    CustomerEnquiryActivity.getCallingIntent(APP, "enquiry", "Contact us"));
            List<?> enquiries = enquiries(run);
            AppRun.type(form, R.id.edtName, "Jane Doe");
            AppRun.type(form, R.id.edtEmail, "jane@shop.test");
            AppRun.tap(form, R.id.btnSubmit);
            AppRun.settle(() -> false, 1000);
            assertEquals("no message, nothing sent", 0, enquiries.size());

            AppRun.type(form, R.id.edtSubject, "Opening hours");
            AppRun.type(form, R.id.edtMessage, "Are you open on Sunday?");
            AppRun.tap(form, R.id.btnSubmit);
            assertTrue("enquiry stored", AppRun.settle(() -> enquiries.size() == 1, 8000));
            System.out.println("enquiry: " + enquiries);
            assertTrue(enquiries.get(0).toString().contains("Are you open on Sunday?"));
            assertTrue(enquiries.get(0).toString().contains("\"moduleId\":\"enquiry\""));
            AppRun.settle(() -> ((android.widget.TextView) form.findViewById(R.id.edtMessage)).length() == 0, 2000);
            assertEquals("form cleared", 0, ((android.widget.TextView) form.findViewById(R.id.edtMessage)).length());
        }
    }

    private static List<?> enquiries(AppRun run) throws Exception {
        return (List<?>) field(field(run.server, "state"), "enquiries");
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
