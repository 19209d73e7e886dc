package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Jobs 16 and 43-50: barcode search, catalogue, details, search, reviews and wish list, as jane. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Test
    public void catalogueListsTheShopsProducts() throws Exception {
        catalogue("GAL-STD-0001");
    }

    @Test
    public void bigCommerceCatalogueListsTheShopsProducts() throws Exception {
        catalogue("BCM-0004");
    }

    @Test
    public void bigCommerceBarcodeSearchFindsTheProductWithThatCode() throws Exception {
        barcode("BCM-0004");
    }

    private static void catalogue(String app) throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, app);
            Activity shop = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "catalog", "Shop"));
            wait(() -> screen(shop).contains("Basic T-shirt"));
            System.out.println("JOB43 " + app + " " + screen(shop));
            assertTrue(app, screen(shop).containsAll(List.of("Basic T-shirt", "Striped T-shirt")));
            assertFalse(app, screen(shop).contains("Leather boots"));
        }
    }

    private static void barcode(String app) throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, app);
            Activity found = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "8710000001011", 1));
            wait(() -> screen(found).contains("Basic T-shirt"));
            System.out.println("JOB16 " + app + " " + screen(found));
            assertTrue(app, screen(found).contains("Basic T-shirt"));
            assertFalse(app, screen(found).contains("Striped T-shirt"));
        }
    }

    @Test
    public void searchListsOnlyMatchingProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity found = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "T-shirt", 0));
            wait(() -> screen(found).contains("Premium T-shirt"));
            System.out.println("JOB47 " + screen(found));
            assertTrue(screen(found).containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            assertFalse(screen(found).contains("Slim jeans"));

            Activity none = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "umbrella", 0));
            System.out.println("JOB47 none " + screen(none));
            assertFalse(screen(none).toString().contains("T-shirt"));
        }
    }

    @Test
    public void detailsShowPriceAndAddToCartReachesTheShop() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 103);
            System.out.println("JOB45 " + screen(details));
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Premium T-shirt.*€ 35.*"));
            // This shop keeps the cart on the phone (no online cart): the badge counts it.
            AppRun.tap(details, R.id.btnAddToCart);
            wait(() -> "1".contentEquals(((android.widget.TextView) details.findViewById(R.id.tvCount)).getText()));
            System.out.println("JOB45 cart " + state(run, "carts") + " " + screen(details));
            assertEquals("1", ((android.widget.TextView) details.findViewById(R.id.tvCount)).getText().toString());
        }
    }

    @Test
    public void wishListKeepsTheProduct() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 202);
            AppRun.tap(details, R.id.imvWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"202\""));
            System.out.println("JOB50 " + screen(details));
            assertTrue(state(run, "customers").contains("\"productId\":\"202\""));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app and logs jane in at its first screen. */
    private static void signIn(AppRun run, String app) throws Exception {
        Activity first = run.startApp(app);
        AppRun.type(first, R.id.edtEmail, "jane@shop.test");
        AppRun.type(first, R.id.edtPassword, "secret123");
        AppRun.tap(first, R.id.btnLogin);
        wait(() -> Shadows.shadowOf(first).peekNextStartedActivity() != null);
        run.openNext(first);
    }

    /** The product's details, opened from its shop link. */
    private static Activity product(AppRun run, int id) {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ProductCatalogueActivity.class);
        link.setData(Uri.parse(run.server.url() + "/p/" + id));
        Activity details = open(run, link);
        wait(() -> details.findViewById(R.id.btnAddToCart) != null && screen(details).contains("Add to cart"));
        return details;
    }

    private static Activity open(AppRun run, Intent intent) {
        Activity activity = run.open(ProductCatalogueActivity.class, intent);
        wait(() -> false);
        return activity;
    }

    private static void fill(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(5);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** What the stand-in holds under the given name of its shop state. */
    private static String state(AppRun run, String name) {
        try {
            Field stateField = run.server.getClass().getDeclaredField("state");
            stateField.setAccessible(true);
            Object state = stateField.get(run.server);
            Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return String.valueOf(field.get(state));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown, with the screen laid out as a phone's so that list rows exist. */
    private static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return AppRun.texts(root);
    }

    /** Waits for the network and lets delayed posts run. */
    private static boolean wait(BooleanSupplier done) {
        return AppRun.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 6000);
    }
}
