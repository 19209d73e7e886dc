/*
 * Robolectric tests that drive the app's cart flows from a real sign-in: adding from the
 * catalogue, quantities, coupons, removing lines, scanning barcodes and registering at checkout.
 * Each test opens an AppRun in try-with-resources and chains the helpers in a fixed order. login
 * yields the signed-in screen, addToCart yields the catalogue once its badge counts the product,
 * and openCart yields the cart screen. Checks read both the texts laid out on screen and the cart
 * and customer JSON kept in the private state of run.server, which is reached by reflection
 * through field(). serverCart only finds a cart that has lines, so it is called after something
 * has been added.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BarCodeProductDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Online and offline carts, scan to cart, register to check out (barber booking and locations: LocationJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /** MGT-0002: jane's online cart shows the line she added; a wrong coupon is refused, SAVE10 taken off; the line goes. */
    @Test
    public void customerSeesHerCartAppliesCouponAndRemovesTheLine() throws Exception {
        // The run is scoped to this test; try-with-resources closes it even when an assertion
        // below fails.
        try (AppRun run = new AppRun()) {
            // Read the chain inside out: sign in, add the product with option 0 (no swatch
            // pressed), then open the cart from the catalogue that addToCart returns.
            Activity shop = openCart(run, addToCart(run, login(run, "MGT-0002"), "Premium T-shirt", 0));
            // The same JsonObject is read again after each action below, so the waits poll it for
            // what the server records instead of fetching a new one.
            JsonObject cart = serverCart(run, "MGT-0002");
            // The boolean result is ignored here; the assertions that follow fail with the screen
            // text if the row never appeared.
            AppRun.settle(() -> AppRun.texts(rows(shop)).contains("Premium T-shirt"), 3000);
            // Joining every text in the decor view with '|' gives one string for the contains
            // checks, and it doubles as the assertion message.
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("cart -> " + screen + " rows " + AppRun.texts(rows(shop)) + " server " + cart);
            // Exactly one adapter item: the added line and nothing else, so this cart's list has
            // no footer row.
            assertEquals(1, rows(shop).getAdapter().getItemCount());
            assertEquals("103", cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsString());
            // Currency formatting can put a non-breaking space between the symbol and the amount,
            // so it is turned into a plain space before matching "€ 35".
            assertTrue(screen, screen.replace('\u00a0', ' ').contains("€ 35") && AppRun.texts(rows(shop)).contains("Premium T-shirt"));

            // A code the server refuses. Waiting on a condition that never holds just lets 1500 ms
            // of work run so that any answer arrives before the check.
            AppRun.type(shop, R.id.edtCoupon, "NOPE");
            AppRun.tap(shop, R.id.btnApplyCoupon);
            AppRun.settle(() -> false, 1500);
            System.out.println("bad coupon -> " + AppRun.texts(shop.getWindow().getDecorView()));
            // JsonObject.get returns null for an absent member, so this proves the refused code
            // was never stored on the cart.
            assertNull(cart.get("couponCode"));
            AppRun.type(shop, R.id.edtCoupon, "SAVE10");
            AppRun.tap(shop, R.id.btnApplyCoupon);
            // Both must hold: the server records the coupon and the screen shows the reduced
            // total, € 35 down to 31,50 with a comma decimal in this cart.
            AppRun.settle(() -> cart.has("couponCode")
                    && String.join("|", AppRun.texts(shop.getWindow().getDecorView())).contains("31,50"), 5000);
            screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("coupon -> " + screen + " server " + cart);
            assertEquals("SAVE10", cart.get("couponCode").getAsString());
            assertTrue(screen, screen.contains("31,50"));

            // rows() has just laid the list out, so child 0 is the bound view of the only line.
            AppRun.press(rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart));
            AppRun.settle(() -> shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000);
            System.out.println("removed -> " + AppRun.texts(shop.getWindow().getDecorView()) + " server " + cart);
            // The lines array stays on the cart but is empty, so its size is 0 rather than the
            // member going away.
            assertEquals(0, cart.getAsJsonArray("lines").size());
            assertEquals(View.VISIBLE, shop.findViewById(R.id.viewEmpty).getVisibility());
            AppRun.tap(shop, R.id.btnContinueShopping);
            // isFinishing is already true right after the tap, with no wait in between.
            assertTrue("continue shopping closes the cart", shop.isFinishing());
        }
    }

    /**
     * The first swatch of the striped shirt (option 1) is added, its quantity goes to 2, and
     * checkout first shows cross-sell offers. One offer is added, giving two server lines, and
     * then the checkout fragment takes over.
     */
    @Test
    public void quantityUpThenCheckoutOffersCrossSellAndHandsTheCartToCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = (FragmentActivity) openCart(run,
                    addToCart(run, login(run, "MGT-0002"), "Striped T-shirt", 1));
            JsonObject cart = serverCart(run, "MGT-0002");
            // The class's own press sends a down and an up touch event, which the quantity box
            // reacts to.
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            // The line is taken once; the wait below reads its qty member again on each poll.
            JsonObject line = cart.getAsJsonArray("lines").get(0).getAsJsonObject();
            assertTrue(AppRun.settle(() -> line.get("qty").getAsInt() == 2, 5000));
            AppRun.settle(() -> String.join("|", AppRun.texts(shop.getWindow().getDecorView())).contains("50"), 3000);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("qty 2 -> " + screen + " server " + cart);
            assertTrue(screen, screen.contains("50"));
            // The variant id ties the server line to the swatch that option 1 pressed in the
            // details.
            assertEquals("1021", line.get("variantId").getAsString()); // black, as picked in the details

            AppRun.tap(shop, R.id.btnCheckOut);
            // top() is the last fragment in the manager's list; the wait needs the cross-sell
            // fragment there with more than one offer bound.
            assertTrue(AppRun.settle(() -> top(shop) instanceof CrossSellFragment
                    && ((RecyclerView) top(shop).getView().findViewById(R.id.rcvShoppingCart)).getAdapter().getItemCount() > 1, 5000));
            // Passing the fragment's view makes rows() search that view instead of the activity.
            RecyclerView offers = rows(top(shop).getView());
            System.out.println("cross-sell -> " + AppRun.texts(offers));
            assertTrue(AppRun.texts(offers).toString(), AppRun.texts(offers).contains("Leather boots"));
            AppRun.press(offers.getChildAt(0).findViewById(R.id.imvAddToCart));
            // Two lines on the server cart: the shirt plus the offer pressed above.
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 2, 5000));
            System.out.println("cross-sell added -> server " + cart);

            // The button is looked up inside the cross-sell fragment's view, so it is that
            // screen's checkout that gets pressed.
            AppRun.press(top(shop).getView().findViewById(R.id.btnCheckOut));
            assertTrue(AppRun.settle(() -> top(shop) instanceof MagentoOnlineCartCheckoutFragment, 5000));
            System.out.println("checkout -> " + top(shop).getClass().getSimpleName());
        }
    }

    /**
     * The same quantity and delete steps against a cart screen of another kind, with the server
     * cart checked after each step.
     */
    @Test
    public void lightSpeedCartChangesQuantityAndDropsTheLine() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = (FragmentActivity) openCart(run,
                    addToCart(run, login(run, "LS-PTS-0003"), "Premium T-shirt", 0));
            JsonObject cart = serverCart(run, "LS-PTS-0003");
            // This app key opens its cart in PtsOnlineCartFragment, not the fragment the other
            // online tests use.
            assertTrue(top(shop) instanceof PtsOnlineCartFragment);
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            JsonObject line = cart.getAsJsonArray("lines").get(0).getAsJsonObject();
            assertTrue(AppRun.settle(() -> line.get("qty").getAsInt() == 2, 5000));
            // Two shirts at € 35 each give 70 once the screen redraws.
            AppRun.settle(() -> String.join("|", AppRun.texts(shop.getWindow().getDecorView())).contains("70"), 3000);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("pts qty 2 -> " + screen + " server " + cart);
            assertTrue(screen, screen.contains("70"));
            AppRun.press(rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart));
            // One wait covers both sides: no lines left on the server and the empty view shown.
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 0
                    && shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000));
        }
    }

    /** The Galririo shop keeps the cart on the phone: what the cart screen changes is there when it opens again. */
    @Test
    public void offlineCartKeepsTheQuantityOnThePhoneAndEmpties() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity catalogue = addToCart(run, login(run, "GAL-STD-0001"), "Premium T-shirt", 0);
            FragmentActivity shop = (FragmentActivity) openCart(run, catalogue);
            // For this app key the cart fragment is ShoppingCartFragmentV2, the one that keeps
            // lines on the phone.
            assertTrue(top(shop) instanceof ShoppingCartFragmentV2);
            System.out.println("offline cart -> " + AppRun.texts(rows(shop)));
            press(rows(shop).getChildAt(0).findViewById(R.id.boxIncrease));
            // the new quantity is stored on a background thread; the cart shows it once stored and read back
            AppRun.settle(() -> String.join("|", AppRun.texts(shop.getWindow().getDecorView())).replace('\u00a0', ' ').contains("€ 70"), 5000);
            // The cart activity is closed and opened again from the same catalogue, so the € 70
            // check below can only pass if the quantity was kept between screens.
            shop.finish();
            FragmentActivity again = (FragmentActivity) openCart(run, catalogue);
            String screen = String.join("|", AppRun.texts(again.getWindow().getDecorView()));
            System.out.println("offline cart again -> " + screen);
            // Quantity 2 at € 35 is € 70, read from the freshly opened screen.
            assertTrue(screen, screen.replace('\u00a0', ' ').contains("€ 70"));
            // check out: pickup or delivery, then the order summary takes over
            AppRun.tap(again, R.id.btnCheckOut);
            // ShadowDialog.getLatestDialog is the most recently created dialog, here the pickup or
            // delivery choice.
            assertTrue(AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof OrderMethodsSelectionDialog, 5000));
            AppRun.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pickupLayout));
            assertTrue(AppRun.settle(() -> top(again) instanceof GalririoCheckoutFragment, 5000));
            // Back from the summary is expected to show the cart fragment again; the wait below
            // does not assert it, but the row lookups that follow need it.
            again.onBackPressed();
            AppRun.settle(() -> top(again) instanceof ShoppingCartFragmentV2, 3000);
            // First minus: 2 to 1.
            press(rows(again).getChildAt(0).findViewById(R.id.boxDecrease));
            // the second minus acts on the line as read back after the first is stored (total € 35)
            AppRun.settle(() -> ((TextView) again.findViewById(R.id.tvAmount)).getText().toString().replace('\u00a0', ' ').contains("€ 35"), 5000);
            // Second minus at 1 drops the line, which shows the empty view.
            press(rows(again).getChildAt(0).findViewById(R.id.boxDecrease));
            assertTrue(AppRun.settle(() -> again.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 3000));
            String emptied = String.join("|", AppRun.texts(again.getWindow().getDecorView()));
            System.out.println("offline cart emptied -> " + emptied);
            // No € sign anywhere on screen shows that no total or price is left over.
            assertTrue(emptied, emptied.contains("Your cart is empty.") && !emptied.contains("€"));
            again.finish();
            // Opening the cart once more shows that the emptied state was kept as well.
            Activity empty = openCart(run, catalogue);
            assertTrue(AppRun.settle(() -> empty.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 3000));
        }
    }

    /** The camera can't run here: the code reaches the app the way the journeyapps barcode view hands a decode on. */
    @Test
    public void scannedBarcodeFindsTheProductAndPutsItInTheOnlineCart() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity scan = scanner(run, login(run, "MGT-0002"));
            // The decode goes straight to the scanner's callback, and this code finds no product.
            decode(scan, "8710000009999");
            // no product has that code: the dialog says so and offers to type the code instead
            assertTrue(AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof BarCodeProductDialog
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edtScanBarcode) != null, 5000));
            // The dialog is kept so that its text field and send button can be used.
            android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("unknown code -> " + AppRun.texts(none.getWindow().getDecorView()));
            ((android.widget.TextView) none.findViewById(R.id.edtScanBarcode)).setText("8710000001035");
            AppRun.press(none.findViewById(R.id.btnSendBarcode));
            // The latest dialog is again a BarCodeProductDialog, now showing and naming the
            // product found for the typed code.
            assertTrue(AppRun.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                    instanceof BarCodeProductDialog && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains("Premium T-shirt"), 5000));
            android.app.Dialog found = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("scanned -> " + AppRun.texts(found.getWindow().getDecorView()));
            AppRun.press(found.findViewById(R.id.btnShoppingCart));
            // held() returns the cart JSON as text, so the search includes the quotes exactly as
            // Gson writes the member.
            assertTrue(AppRun.settle(() -> held(run, "MGT-0002").contains("\"productId\":\"103\""), 5000));
            // the dialog closes once the app has the stand-in's answer, which may come after the stand-in holds the line
            assertTrue(AppRun.settle(() -> !found.isShowing(), 5000));
            System.out.println("scan added -> " + held(run, "MGT-0002"));
        }
    }

    /** From the side menu's "Scan to order" (PRODUCT_BARCODE_SCAN_B2B): one code, several products. */
    @Test
    public void codeOfSeveralProductsListsThemAndTheChosenOneGoesInTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            // Camera permission is granted on the application's shadow before the menu opens the
            // scanner.
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(android.Manifest.permission.CAMERA);
            // The menu entry label leads straight to the B2B scanner here, not through the cart.
            Activity scan = run.menu(login(run, "MGT-0002"), "Scan to order");
            assertTrue(String.valueOf(scan), scan instanceof ScanB2BActivity);
            decode(scan, "8710000004036");
            // peekNextStartedActivity turns non-null once the scanner has asked for the results
            // screen; openNext then opens it.
            assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(scan).peekNextStartedActivity() != null, 5000));
            Activity found = run.openNext(scan);
            assertTrue(String.valueOf(found), found instanceof ScanProductsActivity);
            RecyclerView rows = found.findViewById(R.id.recyclerViewProductsBarCode);
            // A layout pass makes the list create child views, which the loop below walks.
            layout(found);
            String screen = String.join("|", AppRun.texts(found.getWindow().getDecorView()));
            System.out.println("several -> " + screen);
            assertTrue(screen, screen.contains("Cotton socks (3 pack)") && screen.contains("Cotton socks (6 pack)"));
            // Only children that were laid out are searched; the add icon is pressed on the row
            // showing the 6 pack.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppRun.texts(rows.getChildAt(i)).contains("Cotton socks (6 pack)")) {
                    AppRun.press(rows.getChildAt(i).findViewById(R.id.imvAddToCart));
                }
            }
            // The id the server records for the chosen pack shows that it was the one added.
            assertTrue(AppRun.settle(() -> held(run, "MGT-0002").contains("\"productId\":\"404\""), 5000));
            System.out.println("several added -> " + held(run, "MGT-0002"));
        }
    }

    /** BCM-0004: signed in to the BigCommerce shop, jane adds a product from its details; in the cart she applies SAVE10, takes it off and removes the line. */
    @Test
    public void bcmCustomerAddsFromDetailsSeesTheLineAndRemovesIt() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity shop = openCart(run, addToCart(run, login(run, "BCM-0004"), "Premium T-shirt", 0));
            JsonObject cart = serverCart(run, "BCM-0004");
            // the coupon footer is a row before the cart's answer comes: wait for the line itself
            AppRun.settle(() -> AppRun.texts(rows(shop)).contains("Premium T-shirt"), 5000);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("bcm cart -> " + screen + " rows " + AppRun.texts(rows(shop)) + " server " + cart);
            assertTrue(AppRun.texts(rows(shop)).toString(), AppRun.texts(rows(shop)).contains("Premium T-shirt"));
            // "Title" anywhere on screen would mean a placeholder text was left in place of the
            // cart.
            assertFalse(screen, AppRun.texts(shop.getWindow().getDecorView()).contains("Title")); // no placeholder over the cart
            assertEquals("103", cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsString());
            // the coupon footer at the end of the list: SAVE10 applied shows on it, and its cancel takes it off
            ((TextView) rows(shop).findViewById(R.id.edtCoupon)).setText("SAVE10");
            AppRun.press(rows(shop).findViewById(R.id.btnApplyCoupon));
            // Applied: the server has the code, and the footer swaps its field for a label reading
            // SAVE10.
            assertTrue(AppRun.settle(() -> cart.has("couponCode") && rows(shop).findViewById(R.id.tvCouponCode).isShown()
                    && ((TextView) rows(shop).findViewById(R.id.tvCouponCode)).getText().toString().equals("SAVE10"), 6000));
            screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println("bcm coupon -> " + screen + " server " + cart);
            assertEquals("SAVE10", cart.get("couponCode").getAsString());
            // This cart formats the reduced total with a dot, 31.50, where the first test expects
            // a comma.
            assertTrue(screen, screen.contains("31.50"));
            AppRun.press(rows(shop).findViewById(R.id.btnCancelCoupon));
            // Cancel clears the code on the server and shows the entry field again.
            assertTrue(AppRun.settle(() -> !cart.has("couponCode") && rows(shop).findViewById(R.id.edtCoupon).isShown(), 6000));
            // the quantity box opens on a tap; minus at 1 gives 0 (the row stays), and a second minus goes no lower
            View row = rows(shop).getChildAt(0);
            AppRun.press(row.findViewById(R.id.tvQuantity));
            // Tapping the quantity label must have opened the box before minus can be pressed.
            assertTrue(row.findViewById(R.id.boxDecrease).isShown());
            press(row.findViewById(R.id.boxDecrease));
            press(row.findViewById(R.id.boxDecrease));
            // 1 minus 1 is 0 and the second minus stays at 0; the row is still there.
            assertEquals("0", ((TextView) row.findViewById(R.id.tvQuantity)).getText().toString());
            // The latest dialog is kept and compared by identity after the pause, so any new
            // dialog would fail the assertSame.
            Dialog before = ShadowDialog.getLatestDialog();
            AppRun.settle(() -> false, 1000); // nothing below 1 goes out: no refusal pops up, the stand-in keeps 1
            assertSame(before, ShadowDialog.getLatestDialog());
            // The server line still says 1, so no quantity of 0 was sent.
            assertEquals(1, cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsInt());
            AppRun.press(rows(shop).getChildAt(0).findViewById(R.id.imvDeleteCart));
            assertTrue(AppRun.settle(() -> cart.getAsJsonArray("lines").size() == 0
                    && shop.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 6000));
            System.out.println("bcm removed -> " + AppRun.texts(shop.getWindow().getDecorView()) + " server " + cart);
        }
    }

    /**
     * A shopper without an account checks out, creates one from the checkout's login (the form
     * shows one error at a time), is signed in with it, and the checkout goes on.
     */
    @Test
    public void shopperRegistersAtCheckoutIsSignedInAndChecksOut() throws Exception {
        try (AppRun run = new AppRun()) {
            // The app starts without a sign-in, so checkout has to send the shopper to log in.
            Activity first = run.startApp("GAL-STD-0001");
            Activity catalogue = addToCart(run, first, "Premium T-shirt", 0);
            // behind the product and cart screens the first screen has stopped, as on a phone
            org.greenrobot.eventbus.EventBus.getDefault().unregister(first);
            FragmentActivity shop = (FragmentActivity) openCart(run, catalogue);
            // Checkout for a shopper without an account starts another activity instead of a
            // dialog.
            AppRun.tap(shop, R.id.btnCheckOut);
            assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivity() != null, 5000));
            FragmentActivity login = (FragmentActivity) run.openNext(shop);
            assertTrue(String.valueOf(login), login instanceof GalriRioLoginActivity);
            AppRun.tap(login, R.id.btnCreateAccount);
            // The sign-up fragment must be on top with its form shown before any field is filled.
            assertTrue(AppRun.settle(() -> top(login) instanceof MagentoSignUpFragmentV2
                    && top(login).getView().findViewById(R.id.registerView).isShown(), 5000));
            View form = top(login).getView();
            // Each entry is the email, the repeated password and the expected message. The first
            // leaves the email empty with matching passwords; the second fills the email but
            // repeats a different password. The message bar shows only one message per attempt.
            String[][] refused = {{"", "rita-pass1", "This field cannot be empty."},
                    {"rita@shop.test", "rita-pass2", "The passwords do not match."}};
            for (String[] attempt : refused) {
                signUp(form, attempt[0], "rita-pass1", attempt[1]);
                // The bar is read right after the press, with no wait in between.
                String bar = ((android.widget.TextView) login.findViewById(R.id.message_bar_id)
                        .findViewById(R.id.tvMessage)).getText().toString();
                System.out.println("job42 refused -> " + bar);
                assertEquals(attempt[2], bar);
            }
            // No customer with that email exists after the two refused attempts.
            assertNull(customer(run, "rita@shop.test"));

            signUp(form, "rita@shop.test", "rita-pass1", "rita-pass1");
            // A valid form closes the login activity, the sign-in included.
            assertTrue(AppRun.settle(() -> login.isFinishing(), 8000));
            JsonObject rita = customer(run, "rita@shop.test");
            // The sign-in fragment is found by the tag of its class name, after the login activity
            // has finished.
            View signIn = ((GalriRioLoginFragmentV3) login.getSupportFragmentManager()
                    .findFragmentByTag(GalriRioLoginFragmentV3.class.getName())).getView();
            System.out.println("job42 stand-in " + rita + " login " + AppRun.texts(signIn));
            // The last name typed by signUp is stored on the new customer.
            assertEquals("Register", rita.get("lastName").getAsString());
            // The sign-in field holds the registered email.
            assertEquals("rita@shop.test", ((android.widget.TextView) signIn.findViewById(R.id.edtEmail)).getText().toString());
            // Each poll idles the main looper for 100 ms, so work posted after the login closes
            // can run until the order-method dialog shows.
            assertTrue(AppRun.settle(() -> {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof OrderMethodsSelectionDialog;
            }, 5000));
            AppRun.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pickupLayout));
            assertTrue(AppRun.settle(() -> top(shop) instanceof GalririoCheckoutFragment, 5000));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Fills the sign-up form as Rita Register with the given email and passwords, and sends it. */
    private static void signUp(View form, String email, String password, String repeat) {
        // ids and values are parallel arrays: index i pairs a field wrapper with the text for it.
        int[] ids = {R.id.viewFirstName, R.id.viewLastName, R.id.viewEmail, R.id.viewPassword, R.id.viewRepeatPassword};
        String[] values = {"Rita", "Register", email, password, repeat};
        for (int i = 0; i < ids.length; i++) {
            // Each id names a wrapper view, so firstEdit digs down to the EditText inside it.
            firstEdit(form.findViewById(ids[i])).setText(values[i]);
        }
        AppRun.press(form.findViewById(R.id.btnSubmit));
    }

    /**
     * Depth-first search returning the view itself when it is an EditText, else the first one
     * among its children, else null. The loop condition checks for ViewGroup, so a plain leaf ends
     * the loop at once.
     */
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
        // Two reflective steps: the server's private state, then its customers map, whose values
        // are searched one by one.
        for (JsonObject c : ((Map<String, JsonObject>) field(field(run.server, "state"), "customers")).values()) {
            // Only customers of the GAL-STD-0001 app match, so the same email under another app
            // key is skipped.
            if ("GAL-STD-0001".equals(c.get("appKey").getAsString()) && email.equals(c.get("email").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** Jane signed in from the app's start (My Account's login); returns the screen her sign-in opened. */
    static Activity login(AppRun run, String appKey) throws Exception {
        // Every test signs in with the same fixed credentials; only the app key changes.
        Activity login = run.signIn(appKey, "jane@shop.test", "secret123");
        Activity next = run.openNext(login);
        // openNext may give null when sign-in started nothing new; the login screen is then
        // returned instead.
        return next != null ? next : login;
    }

    /** The B2B scanner, reached from the screen by the side menu's Shop, the cart and its toolbar, with the camera allowed. */
    static Activity scanner(AppRun run, Activity from) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        // The cart is reached from the Shop screen's cart box.
        Activity shop = run.menu(from, "Shop");
        AppRun.tap(shop, R.id.boxShoppingCart);
        Activity cart = run.openNext(shop);
        // The wait for an empty cart is not asserted: the scan button is tapped whatever the
        // outcome.
        AppRun.settle(() -> cart.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE, 5000);
        return scanFrom(run, cart);
    }

    private static Activity scanFrom(AppRun run, Activity cart) throws Exception {
        // The scan button sits on the cart screen, and the assert below makes sure it really
        // opened the B2B scanner.
        AppRun.tap(cart, R.id.imvScanB2B);
        Activity scan = run.openNext(cart);
        assertTrue(String.valueOf(scan), scan instanceof ScanB2BActivity);
        return scan;
    }

    /** Hands the code to the scanner as the journeyapps barcode view does once its camera decodes one. */
    static void decode(Activity scan, String code) throws Exception {
        // field() reads the private barcodeView of the scanner widget.
        Object view = field(scan.findViewById(R.id.barcodeScanner), "barcodeView");
        // The callback is read through BarcodeView.class because getDeclaredField only sees fields
        // declared on the exact class it is asked about, while field() asks the runtime class.
        java.lang.reflect.Field callback = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((com.journeyapps.barcodescanner.BarcodeCallback) callback.get(view)).barcodeResult(
                new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(code,
                        null, null, com.google.zxing.BarcodeFormat.EAN_13), null));
    }

    /**
     * From the screen by the side menu's Shop: the product's row, its details, the option at that position of
     * its choice (0: none), and the details' add to cart. Returns the catalogue, once its cart badge counts it.
     */
    static Activity addToCart(AppRun run, Activity from, String product, int option) throws Exception {
        // The catalogue is a FragmentActivity, so its details screen can be found with top().
        FragmentActivity shop = (FragmentActivity) run.menu(from, "Shop");
        // tapRow returns false until a bound row shows the name, so the wait retries it for up to
        // 10 s.
        assertTrue(product, AppRun.settle(() -> tapRow(shop, product), 10000));
        // Every poll lays the window out again and waits for the top fragment's view to show the
        // product name, that is, the details.
        assertTrue(AppRun.settle(() -> {
            layout(shop);
            return top(shop).getView() != null && String.join("|", AppRun.texts(top(shop).getView())).contains(product);
        }, 8000));
        View details = top(shop).getView();
        if (option > 0) { // the colour swatch at that place
            // Option n presses child n - 1 of the swatch list, so option 1 is the first swatch.
            AppRun.press(((android.view.ViewGroup) details.findViewById(R.id.rvOption)).getChildAt(option - 1));
            AppRun.settle(() -> false, 300);
        }
        // Details screens carry one of two add buttons; whichever one exists is pressed.
        View add = details.findViewById(R.id.btnAddToCart) != null ? details.findViewById(R.id.btnAddToCart)
                : details.findViewById(R.id.btnShoppingCart);
        AppRun.press(add);
        // A non-empty badge count means the catalogue has counted the addition.
        assertTrue("added: " + AppRun.texts(details), AppRun.settle(() ->
                ((android.widget.TextView) shop.findViewById(R.id.tvCount)).length() > 0, 8000));
        System.out.println("added " + product + " -> " + AppRun.texts(details));
        return shop;
    }

    /** Taps the row of the catalogue's product list that shows the text, scrolling the list to it as a phone's screen would. */
    private static boolean tapRow(FragmentActivity shop, String text) {
        layout(shop);
        RecyclerView list = shop.findViewById(R.id.rcvProduct);
        // The loop stops at once while the list or its adapter is still null, and settle calls it
        // again.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // After scrolling, a full 1080 × 1920 measure and layout binds the holder at position
            // i, so findViewHolderForAdapterPosition can return it.
            list.scrollToPosition(i);
            View root = shop.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && AppRun.texts(row.itemView).contains(text)) {
                AppRun.press(row.itemView);
                return true;
            }
        }
        // False with no match lets the caller's wait try again after the list has loaded more.
        return false;
    }

    /** The customer's open cart of the app on the stand-in. */
    @SuppressWarnings("unchecked")
    static JsonObject serverCart(AppRun run, String appKey) throws Exception {
        // Reflection through the server's state to its carts map; the first cart of the key that
        // has at least one line is returned.
        for (JsonObject cart : ((Map<String, JsonObject>) field(field(run.server, "state"), "carts")).values()) {
            if (appKey.equals(cart.get("appKey").getAsString()) && cart.getAsJsonArray("lines").size() > 0) {
                return cart;
            }
        }
        // AssertionError fails the calling test when no such cart exists.
        throw new AssertionError("no cart of " + appKey);
    }

    /** The app's carts on the stand-in, as text. */
    @SuppressWarnings("unchecked")
    static String held(AppRun run, String appKey) {
        // All of the key's carts are joined as JSON text, giving an empty string when there are
        // none.
        StringBuilder held = new StringBuilder();
        try {
            for (JsonObject cart : ((Map<String, JsonObject>) field(field(run.server, "state"), "carts")).values()) {
                held.append(appKey.equals(cart.get("appKey").getAsString()) ? cart.toString() : "");
            }
        } catch (Exception e) {
            // Checked exceptions are wrapped, so held declares none and can be used directly
            // inside the conditions passed to settle.
            throw new IllegalStateException(e);
        }
        return held.toString();
    }

    /** The cart's rows, laid out as on a phone. */
    static RecyclerView rows(Object screen) {
        // An Activity is searched directly; anything else is cast to View, and any other type
        // would throw ClassCastException.
        RecyclerView rows = screen instanceof Activity ? ((Activity) screen).findViewById(R.id.rcvShoppingCart)
                : ((View) screen).findViewById(R.id.rcvShoppingCart);
        // An exact 1080 × 1500 measure and layout makes the list bind its visible rows, so
        // getChildAt works right after.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1500);
        return rows;
    }

    /** A finger down and up on the view, as a tap on a touch-driven control. */
    static void press(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at point (1, 1), the up 50 ms after the down, with no meta state.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The screen on top of the cart container. */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list, or null when none is attached.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * Depth-first search for the first RecyclerView in the tree, the view itself included, or
     * null.
     */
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

    /** Taps the catalogue's cart and returns the cart screen, once it shows its lines or that it is empty. */
    private static Activity openCart(AppRun run, Activity catalogue) throws Exception {
        AppRun.tap(catalogue, R.id.boxShoppingCart);
        Activity shop = run.openNext(catalogue);
        // The wait ends on bound rows or a shown empty view; its result is not asserted here.
        AppRun.settle(() -> {
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                    || shop.findViewById(R.id.viewEmpty) != null && shop.findViewById(R.id.viewEmpty).isShown();
        }, 5000);
        AppRun.list(shop, R.id.rcvShoppingCart);
        return shop;
    }

    static void layout(Activity activity) {
        // A full-window 1080 × 1920 measure and layout, followed by 200 ms of work, so newly shown
        // views get bound.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle(() -> false, 200);
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException when the name is not declared there.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
