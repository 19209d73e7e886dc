package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/** Jobs 26-41, 52-55: online cart, checkout, look book, store locations, barber booking. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Test
    public void customerSeesHerCartAppliesCouponAndRemovesTheLine() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = putInCart(run, "MGT-0002", 101, 1012, 2);
            Activity shop = openCart(run);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("cart -> " + screen);
            RecyclerView lines = shop.findViewById(R.id.rcvShoppingCart);
            assertEquals(1, lines.getAdapter().getItemCount());
            assertTrue(screen, screen.contains("30"));

            AppRun.type(shop, R.id.edtCoupon, "SAVE10");
            AppRun.tap(shop, R.id.btnApplyCoupon);
            AppRun.settle(() -> cart.has("couponCode"), 5000);
            screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("coupon -> " + screen + " server " + cart);
            assertEquals("SAVE10", cart.get("couponCode").getAsString());
            assertTrue(screen, screen.contains("27"));

            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1500);
            rows.getChildAt(0).findViewById(R.id.imvDeleteCart).performClick();
            AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 0, 5000);
            System.out.println("removed -> " + AppRun.texts(shop.getWindow().getDecorView()) + " server " + cart);
            assertEquals(0, cart.getAsJsonArray("lines").size());
            assertEquals(View.VISIBLE, shop.findViewById(R.id.viewEmpty).getVisibility());
        }
    }

    @Test
    public void unknownCouponLeavesTheCartWithoutDiscount() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = putInCart(run, "MGT-0002", 101, 1012, 1);
            Activity shop = openCart(run);
            AppRun.type(shop, R.id.edtCoupon, "NOPE");
            AppRun.tap(shop, R.id.btnApplyCoupon);
            AppRun.settle(() -> false, 1500);
            System.out.println("bad coupon -> " + AppRun.texts(shop.getWindow().getDecorView()));
            assertNull(cart.get("couponCode"));
            assertEquals(View.VISIBLE, shop.findViewById(R.id.btnApplyCoupon).getVisibility());
        }
    }

    @Test
    public void storeLocationsListTheSeededShops() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "GAL-STD-0001");
            Activity stores = run.open(LocationsActivity.class, LocationsActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "locations", "Stores"));
            AppRun.settle(() -> false, 2000);
            layout(stores);
            String screen = String.join("|", AppRun.texts(stores.getWindow().getDecorView()));
            System.out.println("locations -> " + screen);
            assertTrue(screen, screen.contains("Shop Amsterdam") && screen.contains("Shop Rotterdam"));
        }
    }

    @Test
    public void lookBookShowsItsPages() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "GAL-STD-0001");
            Activity book = run.open(LookBookActivity.class, LookBookActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "lookbook", "Look book"));
            AppRun.settle(() -> false, 2000);
            layout(book);
            RecyclerView pages = firstList(book.getWindow().getDecorView());
            System.out.println("lookbook -> " + AppRun.texts(book.getWindow().getDecorView()) + " pages "
                    + (pages == null ? null : pages.getAdapter().getItemCount()));
            assertTrue(pages != null && pages.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void barberBookingOffersTreatments() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "GAL-STD-0001");
            Activity barber = run.open(BarberBookingActivity.class, BarberBookingActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "barber", "Barber"));
            AppRun.settle(() -> false, 2000);
            layout(barber);
            String screen = String.join("|", AppRun.texts(barber.getWindow().getDecorView()));
            System.out.println("barber -> " + screen);
            assertTrue(screen, screen.contains("Haircut"));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void login(AppRun run, String appKey) throws Exception {
        if (!appKey.startsWith("GAL")) {
            enableOnlineCart(run, appKey);
        }
        Activity login = run.startApp(appKey);
        AppRun.type(login, R.id.edtEmail, "jane@shop.test");
        AppRun.type(login, R.id.edtPassword, "secret123");
        AppRun.tap(login, R.id.btnLogin);
        Map<?, ?> tickets = (Map<?, ?>) field(field(run.server, "state"), "tickets");
        assertTrue("jane signed in", AppRun.settle(() -> !tickets.isEmpty(), 8000));
    }

    /** The seed lists "cart" where the app looks for "onlineCart" and "couponCode" (reported). */
    @SuppressWarnings("unchecked")
    private static void enableOnlineCart(AppRun run, String appKey) throws Exception {
        JsonObject app = ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get(appKey);
        app.getAsJsonObject("settings").getAsJsonObject("ecommSettings").getAsJsonArray("supportApis")
                .add("onlineCart");
        app.getAsJsonObject("settings").getAsJsonObject("ecommSettings").getAsJsonArray("supportApis")
                .add("couponCode");
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity openCart(AppRun run) {
        Activity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        AppRun.settle(() -> {
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        }, 5000);
        AppRun.list(shop, R.id.rcvShoppingCart);
        return shop;
    }

    /** Puts a line in jane's open cart on the stand-in, as an earlier shopping visit would have. */
    private static JsonObject putInCart(AppRun run, String appKey, int productId, int variantId, int qty)
            throws Exception {
        Object st = field(run.server, "state");
        Class<?> routes = Class.forName("shopserver.CartRoutes");
        Class<?> stType = st.getClass();
        JsonObject jane = null;
        for (JsonObject c : ((Map<String, JsonObject>) field(st, "customers")).values()) {
            if ("jane@shop.test".equals(c.get("email").getAsString()) && appKey.equals(c.get("appKey").getAsString())) {
                jane = c;
            }
        }
        JsonObject app = ((Map<String, JsonObject>) field(st, "apps")).get(appKey);
        Method newCart = routes.getDeclaredMethod("newCart", stType, JsonObject.class, String.class);
        newCart.setAccessible(true);
        JsonObject cart = (JsonObject) newCart.invoke(null, st, app, appKey + "/c" + jane.get("id").getAsString());
        JsonObject product = ((Map<Integer, JsonObject>) field(st, "products")).get(productId);
        JsonObject variant = null;
        for (JsonObject v : (List<JsonObject>) (List<?>) toList(product.getAsJsonArray("variants"))) {
            if (v.get("id").getAsInt() == variantId) {
                variant = v;
            }
        }
        Method addLine = routes.getDeclaredMethod("addLine", stType, JsonObject.class, JsonObject.class,
                JsonObject.class, int.class, JsonObject.class);
        addLine.setAccessible(true);
        addLine.invoke(null, st, cart, product, variant, qty, new JsonObject());
        return cart;
    }

    private static List<String> started(Activity activity) {
        List<String> started = new java.util.ArrayList<>();
        for (android.content.Intent i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity(); i != null;
                i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) {
            started.add(String.valueOf(i.getComponent()));
        }
        return started;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle(() -> false, 200);
    }

    private static List<Object> toList(JsonArray array) {
        List<Object> list = new java.util.ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
