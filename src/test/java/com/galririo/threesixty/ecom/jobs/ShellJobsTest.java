package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

/** Jobs 19-20, 22-24, 71: module routing, home screen, about us and the customer enquiry. */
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
                Intent next = Shadows.shadowOf(first).getNextStartedActivity();
                assertEquals(route[0], route[2], next.getComponent().getShortClassName()
                        .substring(next.getComponent().getShortClassName().lastIndexOf('.') + 1));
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
        Field state = run.server.getClass().getDeclaredField("state");
        state.setAccessible(true);
        Object shop = state.get(run.server);
        Field list = shop.getClass().getDeclaredField("enquiries");
        list.setAccessible(true);
        return (List<?>) list.get(shop);
    }
}
