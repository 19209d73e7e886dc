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
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BarCodeProductDialog;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Jobs 16, 40 (a variant's code) and 43-51: barcode search, catalogue, details (simple and configurable), related
 * products, search, writing and reading reviews, wish lists and sharing, as jane.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Test
    public void catalogueListsTheShopsProducts() throws Exception {
        assertTrue(String.join("|", catalogue("GAL-STD-0001")).replace('\u00a0', ' ').contains("Basic T-shirt|€ 20|€ 15|Striped T-shirt|€ 25")); // each price once
    }

    @Test
    public void bigCommerceCatalogueListsTheShopsProducts() throws Exception {
        String shown = String.join("|", catalogue("BCM-0004")).replace('\u00a0', ' ');
        // each row shows its price (the sale price beside the plain one), not the login label
        assertTrue(shown, shown.contains("Basic T-shirt|2 reviews|Sale|€ 15|€ 20|Striped T-shirt|€ 25"));
        assertFalse(shown, shown.contains("Show price"));
    }

    @Test
    public void photoCatalogueShowsItsModulesCategoriesAndProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            // as the Navigator opens a PRODUCT_CATALOG module
            Activity photo = run.open(PhotoCatalogueActivity.class, PhotoCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "photo", "Photo catalogue", true));
            wait(() -> screen(photo).contains("T-shirts(3)"));
            System.out.println("JOB44 photo " + screen(photo));
            assertTrue(screen(photo).containsAll(List.of("T-shirts(3)", "Jeans(2)")));
            click(photo.getWindow().getDecorView(), "T-shirts(3)");
            wait(() -> screen(photo).containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            List<String> tShirts = screen(photo);
            System.out.println("JOB44 photo T-shirts " + tShirts);
            assertTrue(tShirts.containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            assertFalse(tShirts.contains("Slim jeans"));
            // the special price beside the plain one
            assertTrue(String.join("|", tShirts).replace('\u00a0', ' ').contains("Basic T-shirt|In stock|€ 20|€ 15|"));
            click(photo.getWindow().getDecorView(), "Premium T-shirt");
            wait(() -> screen(photo).contains("Add to cart"));
            System.out.println("JOB44 photo details " + screen(photo));
            assertTrue(screen(photo).contains("Add to cart"));
        }
    }

    @Test
    public void textCatalogueListsItsModulesProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            // as the Navigator opens a PRODUCT_CATALOG_TEXT_BASE module
            Activity text = run.open(TextCatalogueActivity.class, TextCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "text", "Text catalogue", true));
            wait(() -> screen(text).contains("Premium T-shirt"));
            System.out.println("JOB44 text " + screen(text));
            assertTrue(screen(text).containsAll(List.of("Basic T-shirt", "Striped T-shirt")));
            assertFalse(screen(text).contains("Slim jeans"));
        }
    }

    @Test
    public void barcodeSearchOpensTheProductWithThatCode() throws Exception {
        barcode("GAL-STD-0001");
    }

    @Test
    public void bigCommerceBarcodeSearchFindsTheProductWithThatCode() throws Exception {
        barcode("BCM-0004");
    }

    /** Job 40 with one variant's code: the scan dialog names that variant and offers its details. */
    @Test
    public void scannedVariantCodeShowsTheVariantInTheScanDialog() throws Exception {
        try (AppRun run = new AppRun()) {
            CartJobsTest.login(run, "MGT-0002");
            Activity scan = CartJobsTest.scanner(run);
            CartJobsTest.decode(scan, "8710000001013"); // Basic T-shirt in size M
            wait(() -> ShadowDialog.getLatestDialog() instanceof BarCodeProductDialog
                    && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Basic T-shirt"));
            android.app.Dialog found = ShadowDialog.getLatestDialog();
            System.out.println("JOB40 variant " + AppRun.texts(found.getWindow().getDecorView()));
            assertTrue(AppRun.texts(found.getWindow().getDecorView()).containsAll(List.of("Basic T-shirt", "Size: M")));
            assertTrue(found.findViewById(R.id.btnConfig).isShown());
        }
    }

    private static List<String> catalogue(String app) throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, app);
            Activity shop = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "catalog", "Shop"));
            wait(() -> screen(shop).contains("Basic T-shirt"));
            System.out.println("JOB43 " + app + " " + screen(shop));
            assertTrue(app, screen(shop).containsAll(List.of("Basic T-shirt", "Striped T-shirt")));
            assertFalse(app, screen(shop).contains("Leather boots"));
            return screen(shop);
        }
    }

    private static void barcode(String app) throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, app);
            Activity found = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "8710000001011", 1));
            wait(() -> screen(found).contains("Add to cart"));
            System.out.println("JOB16 " + app + " " + screen(found));
            // the one product with that code opens at once
            assertTrue(app, screen(found).containsAll(List.of("Basic T-shirt", "Add to cart")));
            assertFalse(app, screen(found).contains("Canvas sneakers"));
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
            assertFalse(screen(details).contains("Show price")); // the login label only where the price is hidden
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

    @Test
    public void configurableProductNeedsASizeForTheCartAndKeepsItInTheWishList() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 101);
            AppRun.tap(details, R.id.btnAddToCart);
            System.out.println("JOB45 no size " + screen(details));
            assertEquals("", count(details));
            Spinner size = find(details.getWindow().getDecorView(), Spinner.class);
            size.setSelection(2);
            wait(() -> screen(details).contains("M"));
            AppRun.tap(details, R.id.btnAddToCart);
            wait(() -> "1".equals(count(details)));
            System.out.println("JOB45 size M " + screen(details));
            assertEquals("1", count(details));
            AppRun.tap(details, R.id.imvWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"101\""));
            System.out.println("JOB50 conf " + state(run, "customers"));
            assertTrue(state(run, "customers").contains("\"productId\":\"101\""));
        }
    }

    @Test
    public void writtenReviewIsShownWithTheProduct() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 202);
            AppRun.tap(details, R.id.btnWriteReview);
            wait(() -> details.findViewById(R.id.btnSubmitReview) != null);
            System.out.println("JOB48 form " + screen(details));
            fill(details.findViewById(R.id.boxReviewForm), "Comfortable all day");
            AppRun.tap(details, R.id.btnSubmitReview);
            wait(() -> state(run, "reviews").contains("Comfortable all day"));
            System.out.println("JOB48 " + state(run, "reviews") + " " + screen(details));
            assertTrue(state(run, "reviews").matches(".*202=.*Comfortable all day.*\"value\":4.0.*"));
            Activity again = product(run, 202);
            wait(() -> screen(again).contains("Comfortable all day"));
            System.out.println("JOB49 " + screen(again));
            assertTrue(screen(again).contains("Comfortable all day"));
        }
    }

    @Test
    public void relatedAndUpSellProductsOpenTheirDetails() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 101);
            wait(() -> screen(details).containsAll(List.of("Striped T-shirt", "Premium T-shirt")));
            System.out.println("JOB46 " + screen(details));
            assertTrue(screen(details).containsAll(List.of("Striped T-shirt", "Premium T-shirt")));
            click(details.getWindow().getDecorView(), "Striped T-shirt");
            wait(() -> screen(details).contains("Colour (required)"));
            System.out.println("JOB46 opened " + screen(details));
            assertTrue(screen(details).contains("Colour (required)"));
            // the cart's cross-sells open a product in the related products screen
            ProductBaseModel scarf = new ProductBaseModel();
            scarf.setId("401");
            Activity crossSell = run.open(RelatedProductActivity.class, RelatedProductActivity
                    .getProductDetailCallingIntent(RuntimeEnvironment.getApplication(), scarf));
            wait(() -> screen(crossSell).contains("Wool scarf"));
            System.out.println("JOB46 cross-sell " + screen(crossSell));
            assertTrue(screen(crossSell).contains("Wool scarf"));
        }
    }

    @Test
    public void shareSendsTheProductLink() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "GAL-STD-0001");
            Activity details = product(run, 103);
            AppRun.tap(details, R.id.imvShare);
            Intent chooser = Shadows.shadowOf(details).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("JOB51 " + chooser + " " + send.getExtras());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(run.server.url() + "/p/103", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void magentoWishListKeepsTheProductOnline() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "MGT-0002");
            Activity details = product(run, 103);
            System.out.println("JOB45 MGT " + screen(details));
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Premium T-shirt.*€ 35.*"));
            assertFalse(screen(details).contains("Show price"));
            AppRun.tap(details, R.id.imvWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"103\""));
            System.out.println("JOB50 MGT " + screen(details));
            assertTrue(state(run, "customers").contains("\"productId\":\"103\""));
        }
    }

    @Test
    public void lightSpeedOfflineWishListShowsTheProductAddedInItsDetails() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "LS-PTS-0003");
            Activity details = product(run, 103);
            AppRun.tap(details, R.id.imvWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"103\""));
            System.out.println("JOB50 LS " + screen(details));
            // the shop's offline wish list reads the list kept on the phone
            Activity wishes = open(run, ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
            wait(() -> screen(wishes).contains("Premium T-shirt"));
            System.out.println("JOB50 LS list " + screen(wishes));
            assertTrue(screen(wishes).contains("Premium T-shirt"));
            assertFalse(screen(wishes).contains("Basic T-shirt"));
        }
    }

    @Test
    public void bigCommerceDetailsShowReviewsAndKeepTheWish() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "BCM-0004");
            Activity details = open(run, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "catalog", "Shop"));
            wait(() -> screen(details).contains("Basic T-shirt"));
            click(details.getWindow().getDecorView(), "Basic T-shirt");
            wait(() -> details.findViewById(R.id.btnReview) != null);
            System.out.println("JOB45 BCM " + screen(details));
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Basic T-shirt\\|.*\\|€ 15\\|€ 20\\|.*"));
            assertFalse(screen(details).contains("Show price"));
            AppRun.tap(details, R.id.btnReview);
            wait(() -> screen(details).contains("Fits well."));
            System.out.println("JOB49 BCM " + screen(details));
            assertTrue(screen(details).contains("Fits well."));
            AppRun.tap(details, R.id.imvAddToWishList);
            Activity login = run.openNext(details); // the wish list asks for the shop's own login
            System.out.println("JOB50 BCM login " + login);
            AppRun.type(login, R.id.edtEmail, "jane@shop.test");
            AppRun.type(login, R.id.edtPassword, "secret123");
            AppRun.tap(login, R.id.btnLogin);
            wait(login::isFinishing);
            AppRun.tap(details, R.id.imvAddToWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"101\""));
            System.out.println("JOB50 BCM " + screen(details));
            assertTrue(state(run, "customers").contains("\"productId\":\"101\""));
            AppRun.tap(details, R.id.btnWriteReview);
            wait(() -> details.findViewById(R.id.btnSubmitReview) != null);
            System.out.println("JOB48 BCM form " + screen(details));
            fill(details.findViewById(R.id.boxReviewForm), "Soft and warm");
            AppRun.tap(details, R.id.btnSubmitReview);
            wait(() -> state(run, "reviews").contains("Soft and warm"));
            System.out.println("JOB48 BCM " + state(run, "reviews") + " " + screen(details));
            assertTrue(state(run, "reviews").contains("Soft and warm"));
            Activity wishes = open(run, ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
            wait(() -> screen(wishes).contains("Basic T-shirt"));
            System.out.println("JOB50 BCM list " + screen(wishes));
            assertTrue(String.join("|", screen(wishes)).replace('\u00a0', ' ').matches(".*Basic T-shirt\\|.*€ 15\\|€ 20.*"));
        }
    }


    @Test
    public void ptsShopShowsItsVerifiedReviewsPageWithTheirSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            signIn(run, "LS-PTS-0003");
            Activity details = product(run, 101);
            wait(() -> screen(details).contains("Soft cotton, washes well."));
            System.out.println("JOB49 PTS " + state(run, "reviews") + " " + screen(details));
            assertTrue(state(run, "reviews").matches(".*101=.*Fits well.*Soft cotton, washes well.*"));
            // every review of the page, under the count of all of them and their mean rating
            assertTrue(String.join("|", screen(details)).matches(
                    ".*2 reviews\\|Fits well\\.\\|by Jane on Nov 02 2026\\|.*Soft cotton, washes well\\.\\|by John on Nov 20 2026.*"));
            assertEquals(4.5f, ((RatingBar) details.findViewById(R.id.rvReview)
                    .findViewById(R.id.rbRatings)).getRating(), 0.01f);
            // more reviews than a page: the list goes on with the next page
            @SuppressWarnings("unchecked")
            java.util.Map<Integer, List<com.google.gson.JsonObject>> reviews = (java.util.Map<Integer, List<com.google.gson.JsonObject>>)
                    CartJobsTest.field(CartJobsTest.field(run.server, "state"), "reviews");
            for (int i = 1; i <= 10; i++) {
                reviews.get(101).add(com.google.gson.JsonParser.parseString("{\"id\":\"p" + i + "\",\"detail\":\"Review " + i
                        + ".\",\"nickname\":\"Ann\",\"createdAt\":\"2026-12-01\",\"ratings\":[{\"value\":4}]}").getAsJsonObject());
            }
            Activity paged = product(run, 101);
            wait(() -> screen(paged).contains("12 reviews"));
            RecyclerView list = paged.findViewById(R.id.rvReview);
            wait(() -> { // down the list to its last review, as a finger would
                list.scrollBy(0, list.getHeight());
                return screen(paged).contains("Review 10.");
            });
            System.out.println("JOB49 PTS pages " + screen(paged));
            assertTrue(String.join("|", screen(paged)).matches(".*Review 8\\.\\|.*Review 9\\.\\|.*Review 10\\..*"));
            assertEquals(13, list.getAdapter().getItemCount()); // the summary and each review once
            Activity none = product(run, 103);
            wait(() -> none.findViewById(R.id.tvNoReview).isShown());
            System.out.println("JOB49 PTS none " + screen(none));
            assertFalse(none.findViewById(R.id.rvReview).isShown());
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app and logs jane in at its first screen. */
    private static Activity signIn(AppRun run, String app) throws Exception {
        Activity first = start(run, app);
        AppRun.type(first, R.id.edtEmail, "jane@shop.test");
        AppRun.type(first, R.id.edtPassword, "secret123");
        AppRun.tap(first, R.id.btnLogin);
        wait(() -> Shadows.shadowOf(first).peekNextStartedActivity() != null);
        return run.openNext(first);
    }

    /**
     * The start of AppRun.startApp, waiting for the app's own row: the developer's list can show
     * before all its apps are in it, and a later row is then missed.
     */
    private static Activity start(AppRun run, String app) throws Exception {
        Activity dev = run.open(DevelopmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
        if (dev.findViewById(R.id.edtUsername) != null) {
            AppRun.type(dev, R.id.edtUsername, "dev@shop.test");
            AppRun.type(dev, R.id.edtPassword, "devpass123");
            AppRun.tap(dev, R.id.btnLogin);
        }
        AppRun.settle(() -> row(dev, app) != null, 15000);
        row(dev, app).performClick();
        AppRun.settle(() -> dev.findViewById(R.id.continue_text) != null, 8000);
        AppRun.list(dev, R.id.recycler_view);
        dev.findViewById(R.id.continue_text).performClick();
        AppRun.settle(() -> Shadows.shadowOf(dev).peekNextStartedActivity() != null, 10000);
        return run.openNext(dev);
    }

    private static View row(Activity dev, String app) {
        RecyclerView apps = dev.findViewById(R.id.rcvAppList);
        if (apps == null || apps.getAdapter() == null) {
            return null;
        }
        AppRun.list(dev, R.id.rcvAppList);
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (AppRun.texts(apps.getChildAt(i)).contains(app)) {
                return apps.getChildAt(i);
            }
        }
        return null;
    }

    /** The product's details, opened from its shop link. */
    private static Activity product(AppRun run, int id) {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ProductCatalogueActivity.class);
        link.setData(Uri.parse(run.server.url() + "/p/" + id));
        Activity details = open(run, link);
        wait(() -> details.findViewById(R.id.btnAddToCart) != null && screen(details).contains("Add to cart")
                || details.findViewById(R.id.btnShoppingCart) != null);
        return details;
    }

    private static String count(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.tvCount)).getText().toString();
    }

    /** Taps the row that shows the text, as a finger on it would. */
    private static void click(View view, String text) {
        View hit = view;
        for (View v : all(view)) {
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                hit = v;
            }
        }
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        AppRun.settle(() -> false, 300);
    }

    private static List<View> all(View view) {
        List<View> views = new java.util.ArrayList<>(List.of(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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
            RatingBar stars = (RatingBar) view;
            stars.setRating(4);
            stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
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
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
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
