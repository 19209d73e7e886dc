package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BarCodeProductDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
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

/** Jobs 38-42: online and offline carts, scan to cart, register to check out (26, 52-55: LocationJobsTest). */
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

            rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart).performClick();
            AppRun.settle(() -> shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000);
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
            AppRun.tap(shop, R.id.btnContinueShopping);
            assertTrue("continue shopping closes the cart", shop.isFinishing());
        }
    }

    @Test
    public void quantityUpThenCheckoutOffersCrossSellAndHandsTheCartToCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = putInCart(run, "MGT-0002", 102, 1021, 2);
            FragmentActivity shop = (FragmentActivity) openCart(run);
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            JsonObject line = cart.getAsJsonArray("lines").get(0).getAsJsonObject();
            assertTrue(AppRun.settle(() -> line.get("qty").getAsInt() == 3, 5000));
            AppRun.settle(() -> String.join("|", AppRun.texts(shop.getWindow().getDecorView())).contains("75"), 3000);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("qty 3 -> " + screen + " server " + cart);
            assertTrue(screen, screen.contains("75"));

            AppRun.tap(shop, R.id.btnCheckOut);
            assertTrue(AppRun.settle(() -> top(shop) instanceof CrossSellFragment
                    && ((RecyclerView) top(shop).getView().findViewById(R.id.rcvShoppingCart)).getAdapter().getItemCount() > 1, 5000));
            RecyclerView offers = rows(top(shop).getView());
            System.out.println("cross-sell -> " + AppRun.texts(offers));
            assertTrue(AppRun.texts(offers).toString(), AppRun.texts(offers).contains("Leather boots"));
            offers.getChildAt(0).findViewById(R.id.imvAddToCart).performClick();
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 2, 5000));
            System.out.println("cross-sell added -> server " + cart);

            top(shop).getView().findViewById(R.id.btnCheckOut).performClick();
            assertTrue(AppRun.settle(() -> top(shop) instanceof MagentoOnlineCartCheckoutFragment, 5000));
            System.out.println("checkout -> " + top(shop).getClass().getSimpleName());
        }
    }

    @Test
    public void lightSpeedCartChangesQuantityAndDropsTheLine() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "LS-PTS-0003");
            JsonObject cart = putInCart(run, "LS-PTS-0003", 103, 0, 1);
            FragmentActivity shop = (FragmentActivity) openCart(run);
            assertTrue(top(shop) instanceof PtsOnlineCartFragment);
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            JsonObject line = cart.getAsJsonArray("lines").get(0).getAsJsonObject();
            assertTrue(AppRun.settle(() -> line.get("qty").getAsInt() == 2, 5000));
            AppRun.settle(() -> String.join("|", AppRun.texts(shop.getWindow().getDecorView())).contains("70"), 3000);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("pts qty 2 -> " + screen + " server " + cart);
            assertTrue(screen, screen.contains("70"));
            rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart).performClick();
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 0
                    && shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000));
        }
    }

    /** The Galririo shop keeps the cart on the phone: what the cart screen changes is there when it opens again. */
    @Test
    public void offlineCartKeepsTheQuantityOnThePhoneAndEmpties() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "GAL-STD-0001");
            addFromDetails(run, 103);
            FragmentActivity shop = (FragmentActivity) openCart(run);
            assertTrue(top(shop) instanceof ShoppingCartFragmentV2);
            System.out.println("offline cart -> " + AppRun.texts(rows(shop)));
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            AppRun.settle(() -> false, 500);
            shop.finish();
            FragmentActivity again = (FragmentActivity) openCart(run);
            String screen = String.join("|", AppRun.texts(again.getWindow().getDecorView()));
            System.out.println("offline cart again -> " + screen);
            assertTrue(screen, screen.replace('\u00a0', ' ').contains("€ 70"));
            // check out: pickup or delivery, then the order summary takes over
            AppRun.tap(again, R.id.btnCheckOut);
            AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof OrderMethodsSelectionDialog
                    || top(again) instanceof GalririoCheckoutFragment, 5000);
            if (org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof OrderMethodsSelectionDialog) {
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pickupLayout).performClick();
            }
            assertTrue(AppRun.settle(() -> top(again) instanceof GalririoCheckoutFragment, 5000));
            again.onBackPressed();
            AppRun.settle(() -> top(again) instanceof ShoppingCartFragmentV2, 3000);
            press(rows(again).getChildAt(0).findViewById(R.id.boxDecrease));
            AppRun.settle(() -> false, 300);
            press(rows(again).getChildAt(0).findViewById(R.id.boxDecrease));
            assertTrue(AppRun.settle(() -> again.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 3000));
            again.finish();
            FragmentActivity empty = (FragmentActivity) run.open(ShoppingCartActivity.class,
                    ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
            assertTrue(AppRun.settle(() -> empty.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 3000));
        }
    }

    /** The camera can't run here: the code reaches the app the way the journeyapps barcode view hands a decode on. */
    @Test
    public void scannedBarcodeFindsTheProductAndPutsItInTheOnlineCart() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            Activity scan = scanner(run);
            decode(scan, "8710000009999");
            // no product has that code: the dialog says so and offers to type the code instead
            assertTrue(AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof BarCodeProductDialog
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edtScanBarcode) != null, 5000));
            android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("unknown code -> " + AppRun.texts(none.getWindow().getDecorView()));
            ((android.widget.TextView) none.findViewById(R.id.edtScanBarcode)).setText("8710000001035");
            none.findViewById(R.id.btnSendBarcode).performClick();
            assertTrue(AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                    instanceof BarCodeProductDialog && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains("Premium T-shirt"), 5000));
            android.app.Dialog found = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("scanned -> " + AppRun.texts(found.getWindow().getDecorView()));
            found.findViewById(R.id.btnShoppingCart).performClick();
            assertTrue(AppRun.settle(() -> {
                try {
                    return serverCart(run, "MGT-0002").toString().contains("\"productId\":\"103\"");
                } catch (Throwable e) {
                    return false;
                }
            }, 5000));
            System.out.println("scan added -> " + serverCart(run, "MGT-0002") + " dialog showing " + found.isShowing());
            assertFalse(found.isShowing());
        }
    }

    @Test
    public void codeOfSeveralProductsListsThemAndTheChosenOneGoesInTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            Activity scan = scanner(run);
            decode(scan, "8710000004036");
            assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(scan).peekNextStartedActivity() != null, 5000));
            Activity found = run.openNext(scan);
            assertTrue(String.valueOf(found), found instanceof ScanProductsActivity);
            RecyclerView rows = found.findViewById(R.id.recyclerViewProductsBarCode);
            layout(found);
            String screen = String.join("|", AppRun.texts(found.getWindow().getDecorView()));
            System.out.println("several -> " + screen);
            assertTrue(screen, screen.contains("Cotton socks (3 pack)") && screen.contains("Cotton socks (6 pack)"));
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppRun.texts(rows.getChildAt(i)).contains("Cotton socks (6 pack)")) {
                    rows.getChildAt(i).findViewById(R.id.imvAddToCart).performClick();
                }
            }
            assertTrue(AppRun.settle(() -> {
                try {
                    return serverCart(run, "MGT-0002").toString().contains("\"productId\":\"404\"");
                } catch (Throwable e) {
                    return false;
                }
            }, 5000));
            System.out.println("several added -> " + serverCart(run, "MGT-0002"));
        }
    }

    /** Job 38 (BCM-0004): signed in to the BigCommerce shop, jane adds a product from its details and removes it in the cart. */
    @Test
    public void bcmCustomerAddsFromDetailsSeesTheLineAndRemovesIt() throws Exception {
        try (AppRun run = new AppRun()) {
            enableOnlineCart(run, "BCM-0004");
            run.startApp("BCM-0004");
            AppRun.settle(() -> ((com.galririo.threesixty.ecom.GalriRioApplication) RuntimeEnvironment.getApplication())
                    .getApplicationComponent().appRepository().getAppMetaDataSync() != null, 15000);
            Activity login = run.open(com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity.class,
                    com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity.getCallingIntent(
                            RuntimeEnvironment.getApplication(),
                            com.melridex.common.JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT,
                            null, null, null));
            AppRun.type(login, R.id.edtEmail, "jane@shop.test");
            AppRun.type(login, R.id.edtPassword, "secret123");
            AppRun.tap(login, R.id.btnLogin);
            assertTrue("signed in", AppRun.settle(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null, 8000));
            System.out.println("bcm login -> " + started(login));

            // the shop's code search finds the one product and opens its details (as in ProductJobsTest)
            Activity details = run.open(ProductCatalogueActivity.class, ProductCatalogueActivity.getCallingIntent(
                    RuntimeEnvironment.getApplication(), "8710000001035", 1));
            assertTrue(AppRun.settle(() -> {
                layout(details);
                return AppRun.texts(details.getWindow().getDecorView()).contains("Add to cart");
            }, 8000));
            System.out.println("bcm details -> " + ((FragmentActivity) details).getSupportFragmentManager().getFragments()
                    + " " + AppRun.texts(details.getWindow().getDecorView()));
            top((FragmentActivity) details).getView().findViewById(R.id.btnShoppingCart).performClick();
            AppRun.settle(() -> {
                try {
                    return serverCart(run, "BCM-0004") != null;
                } catch (Throwable e) {
                    return org.robolectric.Shadows.shadowOf(details).peekNextStartedActivity() != null;
                }
            }, 6000);
            System.out.println("bcm add -> started " + started(details) + " screen " + AppRun.texts(details.getWindow().getDecorView()));
            JsonObject cart = serverCart(run, "BCM-0004");
            System.out.println("bcm add -> server " + cart);

            Activity shop = openCart(run);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("bcm cart -> " + screen + " rows " + AppRun.texts(rows(shop)));
            assertTrue(AppRun.texts(rows(shop)).toString(), AppRun.texts(rows(shop)).contains("Premium T-shirt"));
            assertFalse(screen, AppRun.texts(shop.getWindow().getDecorView()).contains("Title")); // no placeholder over the cart
            assertEquals("103", cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsString());
            rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart).performClick();
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 0
                    && shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 6000));
            System.out.println("bcm removed -> " + AppRun.texts(shop.getWindow().getDecorView()) + " server " + cart);
        }
    }

    /**
     * Job 42: a shopper without an account checks out, creates one from the checkout's login (the form
     * shows one error at a time), is signed in with it, and the checkout goes on.
     */
    @Test
    public void shopperRegistersAtCheckoutIsSignedInAndChecksOut() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // behind the product and cart screens the first screen has stopped, as on a phone
            org.greenrobot.eventbus.EventBus.getDefault().unregister(first);
            addFromDetails(run, 103);
            FragmentActivity shop = (FragmentActivity) openCart(run);
            AppRun.tap(shop, R.id.btnCheckOut);
            assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivity() != null, 5000));
            FragmentActivity login = (FragmentActivity) run.openNext(shop);
            assertTrue(String.valueOf(login), login instanceof GalriRioLoginActivity);
            AppRun.tap(login, R.id.btnCreateAccount);
            assertTrue(AppRun.settle(() -> top(login) instanceof MagentoSignUpFragmentV2
                    && top(login).getView().findViewById(R.id.registerView).isShown(), 5000));
            View form = top(login).getView();
            String[][] refused = {{"", "rita-pass1", "This field cannot be empty."},
                    {"rita@shop.test", "rita-pass2", "The passwords do not match."}};
            for (String[] attempt : refused) {
                signUp(form, attempt[0], "rita-pass1", attempt[1]);
                String bar = ((android.widget.TextView) login.findViewById(R.id.message_bar_id)
                        .findViewById(R.id.tvMessage)).getText().toString();
                System.out.println("job42 refused -> " + bar);
                assertEquals(attempt[2], bar);
            }
            assertNull(customer(run, "rita@shop.test"));

            signUp(form, "rita@shop.test", "rita-pass1", "rita-pass1");
            assertTrue(AppRun.settle(() -> login.isFinishing(), 8000));
            JsonObject rita = customer(run, "rita@shop.test");
            View signIn = ((GalriRioLoginFragmentV3) login.getSupportFragmentManager()
                    .findFragmentByTag(GalriRioLoginFragmentV3.class.getName())).getView();
            System.out.println("job42 stand-in " + rita + " login " + AppRun.texts(signIn));
            assertEquals("Register", rita.get("lastName").getAsString());
            assertEquals("rita@shop.test", ((android.widget.TextView) signIn.findViewById(R.id.edtEmail)).getText().toString());
            assertTrue(AppRun.settle(() -> {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof OrderMethodsSelectionDialog;
            }, 5000));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pickupLayout).performClick();
            assertTrue(AppRun.settle(() -> top(shop) instanceof GalririoCheckoutFragment, 5000));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Fills the sign-up form as Rita Register with the given email and passwords, and sends it. */
    private static void signUp(View form, String email, String password, String repeat) {
        int[] ids = {R.id.viewFirstName, R.id.viewLastName, R.id.viewEmail, R.id.viewPassword, R.id.viewRepeatPassword};
        String[] values = {"Rita", "Register", email, password, repeat};
        for (int i = 0; i < ids.length; i++) {
            firstEdit(form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.btnSubmit).performClick();
    }

    private static android.widget.EditText firstEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = firstEdit(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The Galririo shop's customer with the email on the stand-in, or null. */
    @SuppressWarnings("unchecked")
    private static JsonObject customer(AppRun run, String email) throws Exception {
        for (JsonObject c : ((Map<String, JsonObject>) field(field(run.server, "state"), "customers")).values()) {
            if ("GAL-STD-0001".equals(c.get("appKey").getAsString()) && email.equals(c.get("email").getAsString())) {
                return c;
            }
        }
        return null;
    }

    static void login(AppRun run, String appKey) throws Exception {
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

    /** The B2B scanner, opened from the cart's toolbar with the camera allowed. */
    static Activity scanner(AppRun run) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        Activity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        AppRun.settle(() -> shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000);
        AppRun.tap(shop, R.id.imvScanB2B);
        Activity scan = run.openNext(shop);
        assertTrue(String.valueOf(scan), scan instanceof ScanB2BActivity);
        return scan;
    }

    /** Hands the code to the scanner as the journeyapps barcode view does once its camera decodes one. */
    static void decode(Activity scan, String code) throws Exception {
        Object view = field(scan.findViewById(R.id.barcodeScanner), "barcodeView");
        java.lang.reflect.Field callback = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((com.journeyapps.barcodescanner.BarcodeCallback) callback.get(view)).barcodeResult(
                new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(code,
                        null, null, com.google.zxing.BarcodeFormat.EAN_13), null));
    }

    /** Opens the product from its shop link, as a shared link would, and taps "Add to cart". */
    static void addFromDetails(AppRun run, int productId) {
        android.content.Intent link = new android.content.Intent(RuntimeEnvironment.getApplication(),
                ProductCatalogueActivity.class);
        link.setData(android.net.Uri.parse(run.server.url() + "/p/" + productId));
        Activity details = run.open(ProductCatalogueActivity.class, link);
        assertTrue(AppRun.settle(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            layout(details);
            return AppRun.texts(details.getWindow().getDecorView()).contains("Add to cart");
        }, 6000));
        AppRun.tap(details, R.id.btnAddToCart);
        AppRun.settle(() -> "1".contentEquals(((android.widget.TextView) details.findViewById(R.id.tvCount)).getText()), 5000);
    }

    /** The customer's open cart of the app on the stand-in. */
    @SuppressWarnings("unchecked")
    static JsonObject serverCart(AppRun run, String appKey) throws Exception {
        for (JsonObject cart : ((Map<String, JsonObject>) field(field(run.server, "state"), "carts")).values()) {
            if (appKey.equals(cart.get("appKey").getAsString()) && cart.getAsJsonArray("lines").size() > 0) {
                return cart;
            }
        }
        throw new AssertionError("no cart of " + appKey);
    }

    /** The cart's rows, laid out as on a phone. */
    static RecyclerView rows(Object screen) {
        RecyclerView rows = screen instanceof Activity ? ((Activity) screen).findViewById(R.id.rcvShoppingCart)
                : ((View) screen).findViewById(R.id.rcvShoppingCart);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1500);
        return rows;
    }

    /** A finger down and up on the view, as a tap on a touch-driven control. */
    static void press(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The screen on top of the cart container. */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    static RecyclerView firstList(View view) {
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
        for (JsonObject v : (List<JsonObject>) (List<?>) toList(product.has("variants")
                ? product.getAsJsonArray("variants") : new JsonArray())) {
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

    static List<String> started(Activity activity) {
        List<String> started = new java.util.ArrayList<>();
        for (android.content.Intent i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity(); i != null;
                i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) {
            started.add(String.valueOf(i.getComponent()));
        }
        return started;
    }

    static void layout(Activity activity) {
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

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
