/*
 * Drives the app's checkout screens end to end under Robolectric, from sign-in and the cart
 * through the summary, the address and shipping pickers, the contact and guest forms and payment,
 * for each kind of shop chosen by app key. Each test opens an AppRun, whose test server holds
 * carts, customers and orders as JSON objects; the helpers read these by reflection and poll them
 * while the app works. The checkout helpers store the cart screen in the shop field, and the tap,
 * screen and wait helpers then act on it, so a test must call one of them before using those
 * helpers. Waiting goes through until, which idles the main looper in 100 ms steps. Screen text is
 * read by laying out the view tree and joining its texts.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/** Checkout summary, address, pickup/delivery, shipping, contact, Galririo order, thank you, cart preview. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    /**
     * Product title matched against the catalogue row, the cart preview and the ordered-product
     * list; addToCart taps the row that shows it.
     */
    static final String PREMIUM = "Premium T-shirt";

    /**
     * Signs in, adds the product and checks out. magentoCheckout has already waited for the server
     * cart to hold two addresses. The summary must show the default street and Place order, and
     * the first cart line must carry the expected productId.
     */
    @Test
    public void magentoCheckoutSummaryOpensFromTheCartWithTheDefaultAddress() throws Exception {
        // try-with-resources closes the AppRun when the test ends, also after a failed assertion.
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run, "MGT-0002");
            String screen = screen(top(shop));
            // The printed line records what the screen and the server held, for reading a failed
            // run; no assertion depends on it.
            System.out.println("job27 magento -> " + screen + " | server " + cart.get("addresses"));
            assertTrue(screen, screen.contains("Keizersgracht 10") && screen.contains("Place order"));
            assertEquals(2, cart.getAsJsonArray("addresses").size());
            assertEquals(103, cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsInt());
        }
    }

    /** One-page checkout (Magento checkout type 3): no shipping or payment method step. */
    @Test
    public void magentoOnePageCheckoutShowsNoMethodSteps() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run, "MGT-OPC-0007");
            String screen = screen(top(shop));
            System.out.println("job27 one page -> " + screen + " | server " + cart.get("addresses"));
            assertTrue(screen, screen.contains("Keizersgracht 10") && screen.contains("Place order"));
            // isShown is false when a view or any of its ancestors is not visible, so boxes that
            // are gone or hidden pass; both ids must still be in the layout, since findViewById is
            // called on them directly.
            assertTrue(!shop.findViewById(R.id.boxShippingMethod).isShown() && !shop.findViewById(R.id.boxPaymentMethod).isShown());
        }
    }

    /** An address Jane added to her address book, picked as the billing address on the summary. */
    @Test
    public void magentoBillingAddressPickedFromTheListGoesOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            // The second address is created from the account's address book before checkout, so
            // the summary's picker has a second row to choose from.
            Activity account = signIn(run, "MGT-0002");
            AppRun.tap(account, R.id.tvAddressBook);
            // Waiting for the existing default street makes sure the address book has loaded
            // before Add new address is tapped.
            until(() -> screen(account.getWindow().getDecorView()).contains("Keizersgracht 10"));
            AppRun.tap(account, R.id.tvAddNewAddress);
            until(() -> account.findViewById(R.id.create_address_button) != null);
            // typed and ids are parallel arrays: entry i of typed goes into field ids[i], so both
            // must keep the same order and length.
            String[] typed = {"Jane", "Doe", "+31 6 0000 0003", "Damrak 1", "Amsterdam", "1012 LG"};
            int[] ids = {R.id.edtFirstName, R.id.edtLastName, R.id.edtPhone, R.id.edtAddress, R.id.edtCitySuburb,
                    R.id.edtPostZipCode};
            for (int i = 0; i < ids.length; i++) {
                AppRun.type(account, ids[i], typed[i]);
            }
            // The country field starts a picker activity for a result; pickRow taps the
            // Netherlands row and hands the picker's result back to the account screen.
            AppRun.tap(account, R.id.edtCountry);
            pickRow(run, account, "Netherlands");
            AppRun.tap(account, R.id.create_address_button);
            // The server's customer record must reach two addresses before checkout goes on, so
            // the summary's list loads the new one.
            assertTrue(until(() -> customer(run, "MGT-0002").getAsJsonArray("addresses").size() == 2));
            // The three-argument form starts from the signed-in account screen instead of signing
            // in again.
            JsonObject cart = magentoCheckout(run, account, "MGT-0002");
            // The summary is kept now because the address list covers it until a row is chosen.
            Fragment summary = top(shop);
            AppRun.tap(shop, R.id.boxBillingAddress);
            Fragment list = settleTop(shop, "SelectAddress");
            until(() -> screen(list).contains("Damrak 1"));
            System.out.println("job28 list -> " + screen(list));
            // The tap goes to the row's address_layout, the part that takes the click, and not to
            // the text that matched.
            tapRow(list.getView(), "Damrak 1", R.id.address_layout);
            // cart is the server's live object, so its toString changes as the app sets the
            // address; both it and the summary must show the new street.
            until(() -> cart.toString().contains("Damrak 1") && screen(summary).contains("Damrak 1"));
            String screen = screen(summary);
            System.out.println("job28 magento -> " + screen + " | server " + cart.get("addresses"));
            // Only the billing address changes; the shipping address keeps the default street.
            assertEquals("Damrak 1", address(cart, "billing").get("street").getAsString());
            assertEquals("Keizersgracht 10", address(cart, "shipping").get("street").getAsString());
            assertTrue(screen, screen.contains("Damrak 1") && screen.contains("Keizersgracht 10"));
        }
    }

    @Test
    public void magentoShippingMethodChosenIsSetOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run, "MGT-0002");
            // ShippingMethod is matched against the simple class name of the fragment that the
            // shipping box opens, and the method is then tapped by its shown title.
            chooseShipping("ShippingMethod", "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(top(shop));
            System.out.println("job30 magento -> " + screen + " | server " + cart.get("shippingCode"));
            // The method shown as Next-day delivery is stored on the server cart under the code
            // express.
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    @Test
    public void galririoOffersPickupOrDeliveryAndThePickupStore() throws Exception {
        try (AppRun run = new AppRun()) {
            // galririoCheckout returns the dialog that asks for pickup or delivery; its texts are
            // joined so the offered delivery fee can be checked.
            Dialog methods = galririoCheckout(run);
            String offered = String.join("|", AppRun.texts(methods.getWindow().getDecorView()));
            System.out.println("job29 methods -> " + offered);
            // Choosing pickup opens the checkout summary; the store is then picked from a dialog
            // fragment.
            AppRun.press(methods.findViewById(R.id.pickupLayout));
            Fragment summary = settleTop(shop, "GalririoCheckout");
            DialogFragment stores = pickupStores(shop);
            System.out.println("job29 stores -> " + screen(stores.getDialog().getWindow().getDecorView()));
            tapText(stores.getDialog().getWindow().getDecorView(), "Centrum");
            until(() -> screen(summary).contains("€ 35")); // the total shows once the app has the cart and the shop's settings
            String screen = screen(summary.getView());
            System.out.println("job29 summary -> " + screen);
            // The fee figure shows in the methods dialog, while the pickup summary's total stays
            // at the product price.
            assertTrue(offered, offered.contains("4,95"));
            assertTrue(screen, screen.contains("Pick up") && screen.contains("Centrum") && screen.contains("€ 35"));
        }
    }

    /**
     * Delivery: the order carries the shop's delivery fee, the address and the contact details; the phone's
     * cart is emptied once the shop holds the order; the Braintree drop-in is asked for the order's total, fee included.
     */
    @Test
    public void galririoDeliveryOrderIsSubmittedToTheShop() throws Exception {
        try (AppRun run = new AppRun()) {
            // orders is the server's own list, read once; the waits below see the app's new orders
            // because they poll this same list.
            List<JsonObject> orders = orders(run);
            // before counts earlier orders, so the test can tell that exactly one order was added.
            int before = orders.size();
            AppRun.press(galririoCheckout(run).findViewById(R.id.deliveryLayout));
            Fragment summary = settleTop(shop, "GalririoCheckout");
            until(() -> screen(summary).contains("Jane Doe")); // the summary knows its signed-in customer
            AppRun.tap(shop, R.id.boxShippingAddress);
            Fragment list = settleTop(shop, "SelectAddress");
            until(() -> screen(list).contains("Keizersgracht 10"));
            tapRow(list.getView(), "Keizersgracht 10", R.id.address_layout);
            until(() -> top(shop) == summary && screen(summary).contains("€ 39,95")); // the fee comes with the shop's settings
            String shown = screen(summary);
            // Submit sends the order; the server appends it to orders, which ends the next wait.
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> orders.size() > before);
            // the payment options show, and the phone's cart is emptied, once the app has the stand-in's answer
            until(() -> ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog().getWindow()
                    .getDecorView()).contains("Braintree") && phoneCartLines() == 0);
            // When no dialog exists this gives an empty string, so the printed line and the
            // assertion message still work.
            String offered = ShadowDialog.getLatestDialog() == null ? ""
                    : screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The newest order is the one this test submitted, since the count grew by exactly
            // one.
            JsonObject order = last(orders);
            System.out.println("job35 summary -> " + shown + " | pay " + offered + " | server " + order);
            assertEquals(before + 1, orders.size());
            assertEquals("pending", order.get("status").getAsString());
            assertTrue(shown, shown.contains("€ 39,95"));
            // 39.95 is the product's 35 plus the 4.95 delivery fee offered in the methods dialog;
            // the 0.001 delta absorbs double rounding.
            assertEquals(39.95, order.get("grandTotal").getAsDouble(), 0.001);
            assertEquals("Keizersgracht 10", order.getAsJsonObject("shippingAddress").get("street").getAsString());
            // The billing address carries the signed-in account's email, which comes from the
            // contact details.
            assertEquals(JANE, order.getAsJsonObject("billingAddress").get("email").getAsString());
            assertTrue(offered, offered.contains("Braintree"));
            assertEquals(0, phoneCartLines());

            // Choosing Braintree starts the drop-in activity for a result; this test only inspects
            // the request and never completes it.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Braintree");
            until(() -> Shadows.shadowOf(shop).peekNextStartedActivityForResult() != null);
            // The drop-in request is read from the started intent under the library's checkout
            // request key.
            Object dropIn = Shadows.shadowOf(shop).getNextStartedActivityForResult().intent
                    .getParcelableExtra(com.braintreepayments.api.dropin.DropInRequest.EXTRA_CHECKOUT_REQUEST);
            // getAmount is reached by reflection with setAccessible, so the call works whatever
            // the method's access.
            Method amount = dropIn.getClass().getDeclaredMethod("getAmount");
            amount.setAccessible(true);
            // The expected amount is formatted with two decimals in Locale.ROOT, so 39.95 is
            // compared with a point rather than a comma, whatever the device locale.
            assertEquals(String.format(java.util.Locale.ROOT, "%.2f", order.get("grandTotal").getAsDouble()),
                    amount.invoke(dropIn));
        }
    }

    @Test
    public void galririoDeliveryWithoutAnAddressIsNotSent() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            int before = orders.size();
            AppRun.press(galririoCheckout(run).findViewById(R.id.deliveryLayout));
            // settleTop's result is not kept: the submit is tapped without choosing an address.
            settleTop(shop, "GalririoCheckout");
            AppRun.tap(shop, R.id.btnSubmit);
            // A condition that never holds lets queued work and network answers run for up to a
            // second before the orders are counted.
            until(() -> false, 1000);
            System.out.println("rule galririo no address -> orders " + orders.size() + " top " + top(shop));
            assertEquals(before, orders.size());
            // The ternary yields a message only while a dialog is still showing, so a visible
            // payment dialog fails assertNull with that message; no dialog, or a dismissed one,
            // passes.
            assertNull(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? "payment offered" : null);
        }
    }

    /** On the shop that takes quotes (prices hidden): the quote reaches the shop with its delivery address. */
    @Test
    public void galririoQuoteIsSubmittedWithTheDeliveryAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            int before = orders.size();
            // This app key selects the shop that takes quotes.
            AppRun.press(galririoCheckout(run, "YOUR_APP_KEY_1").findViewById(R.id.deliveryLayout));
            Fragment summary = settleTop(shop, "GalririoCheckout");
            until(() -> screen(summary).contains("Jane Doe"));
            AppRun.tap(shop, R.id.boxShippingAddress);
            Fragment list = settleTop(shop, "SelectAddress");
            until(() -> screen(list).contains("Keizersgracht 10"));
            tapRow(list.getView(), "Keizersgracht 10", R.id.address_layout);
            until(() -> top(shop) == summary);
            String shown = screen(summary);
            AppRun.tap(shop, R.id.btnSubmit);
            // the stand-in lists the quote before it puts its addresses on
            until(() -> orders.size() > before && last(orders).has("shippingAddress"));
            JsonObject quote = last(orders);
            System.out.println("job35 quote summary -> " + shown + " | server " + quote);
            assertTrue(shown, shown.contains("Keizersgracht 10"));
            // The server marks the submission as a quote in its kind field.
            assertEquals("quote", quote.get("kind").getAsString());
            assertEquals("Keizersgracht 10", quote.getAsJsonObject("shippingAddress").get("street").getAsString());
        }
    }

    /**
     * Pickup: the preview names the ordered lines; the order costs what the summary showed (no
     * delivery fee), is paid through the Braintree drop-in and ends on the thank-you page; the cart is then empty.
     */
    @Test
    public void galririoPickupOrderPaidShowsTheThankYouPage() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            AppRun.press(galririoCheckout(run).findViewById(R.id.pickupLayout));
            Fragment summary = settleTop(shop, "GalririoCheckout");
            // pickupStores keeps pressing until the store dialog is on top; Centrum is then tapped
            // inside that dialog's window.
            tapText(pickupStores(shop).getDialog().getWindow().getDecorView(), "Centrum");
            // the cart's total and Jane's contact details (which the order needs) come with the app's own answers
            until(() -> screen(summary).contains("€ 35") && screen(summary).contains("Jane Doe"));
            String shown = screen(summary);
            // tvItems opens the ordered-product preview; its text is read, then the preview is
            // closed with back before the order is submitted.
            AppRun.tap(shop, R.id.tvItems);
            String preview = screen(settleTop(shop, "OrderedProduct"));
            shop.onBackPressed();
            // Back must pop the preview so the summary is again the top fragment; otherwise
            // btnSubmit would not be the summary's button.
            until(() -> top(shop) == summary);
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog().getWindow()
                    .getDecorView()).contains("Braintree"));
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Braintree");
            until(() -> Shadows.shadowOf(shop).peekNextStartedActivityForResult() != null);
            // The drop-in activity never runs; the test answers its request itself.
            Intent dropIn = Shadows.shadowOf(shop).getNextStartedActivityForResult().intent;
            // the drop-in hands back its card nonce, as the Braintree SDK does
            Shadows.shadowOf(shop).receiveResult(dropIn, Activity.RESULT_OK, new Intent().putExtra(
                    "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", dropInResult("fake-valid-nonce")));
            // After RESULT_OK with a nonce, the app opens the thank-you page, which is a dialog
            // fragment.
            Fragment thanks = settleTop(shop, "ThankYouPage");
            // order is the server's live object, so the wait sees its status turn to processing
            // after the payment.
            JsonObject order = last(orders);
            until(() -> "processing".equals(order.get("status").getAsString()));
            String screen = screen(((DialogFragment) thanks).getDialog().getWindow().getDecorView());
            System.out.println("job37 preview -> " + preview + " | job35 summary -> " + shown + " | job36 -> " + screen
                    + " | server " + order);
            // The preview prints the price as 35.00, while the summary uses the € 35 form.
            assertTrue(preview, preview.contains(PREMIUM) && preview.contains("35.00"));
            assertTrue(shown, shown.contains("Subtotal (1 items)") && shown.contains("€ 35"));
            assertEquals(35.0, order.get("grandTotal").getAsDouble(), 0.001);
            assertEquals("Centrum", order.getAsJsonObject("shippingAddress").get("company").getAsString());
            // The thank-you dialog must show the order's server id.
            assertTrue(screen, screen.contains(order.get("id").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
            assertEquals(0, phoneCartLines());
        }
    }

    @Test
    public void galririoContactDetailsNeedAValidEmailAndShowOnTheSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            AppRun.press(galririoCheckout(run).findViewById(R.id.pickupLayout));
            Fragment summary = settleTop(shop, "GalririoCheckout");
            AppRun.tap(shop, R.id.tvContactDetail);
            Dialog form = ((DialogFragment) settleTop(shop, "ContactDetail")).getDialog();
            System.out.println("job31 form -> " + screen(form.getWindow().getDecorView()));
            ((TextView) form.findViewById(R.id.emailEditText)).setText("jane-at-shop");
            // The email typed just before has no at sign, so Done must leave the form open.
            AppRun.press(form.findViewById(R.id.contactDetailDoneButton));
            // The 300 ms wait gives a wrongly accepted form time to close before isShowing is
            // checked.
            until(() -> false, 300);
            assertTrue("a bad email keeps the form open", form.isShowing());
            ((TextView) form.findViewById(R.id.nameEditText)).setText("Jane Doe");
            ((TextView) form.findViewById(R.id.emailEditText)).setText("jane.doe@shop.test");
            ((TextView) form.findViewById(R.id.phoneEditText)).setText("+31 6 1111 2222");
            // With a name, a valid email and a phone set, Done must close the form and put the
            // details on the summary.
            AppRun.press(form.findViewById(R.id.contactDetailDoneButton));
            until(() -> !form.isShowing());
            String screen = screen(summary);
            System.out.println("job31 summary -> " + screen);
            assertTrue(screen, screen.contains("jane.doe@shop.test") && screen.contains("+31 6 1111 2222"));
        }
    }

    @Test
    public void magentoCartPreviewListsTheCartLines() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run, "MGT-0002");
            // The summary's title bar opens the cart preview as a dialog; ShadowDialog reports it
            // as the latest dialog.
            AppRun.tap(shop, R.id.titleLayout);
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            String preview = screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("job37 magento -> " + preview + " | server " + cart.get("lines"));
            assertTrue(preview, preview.contains(PREMIUM) && preview.contains("€ 35"));
        }
    }

    @Test
    public void ptsCheckoutSummaryOpensFromTheCartWithTheDefaultAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = ptsCheckout(run);
            String screen = screen(top(shop));
            System.out.println("job27 pts -> " + screen + " | server " + cart.get("addresses"));
            assertTrue(screen, screen.contains("Keizersgracht 10"));
            assertEquals(2, cart.getAsJsonArray("addresses").size());
        }
    }

    @Test
    public void ptsNewShippingAddressIsAddedAndSetOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = ptsCheckout(run);
            Fragment summary = top(shop);
            AppRun.tap(shop, R.id.boxShippingAddress);
            // The summary's shipping box opens the PtsSelectAddress list, from which a new address
            // is added.
            Fragment list = settleTop(shop, "PtsSelectAddress");
            System.out.println("job28 pts list -> " + screen(list));
            AppRun.tap(shop, R.id.btnAddNewAddress);
            Fragment form = settleTop(shop, "PtsAddAddress");
            // The form builds its fields at run time, so it is filled only once layoutFields has
            // children.
            until(() -> ((ViewGroup) form.getView().findViewById(R.id.layoutFields)).getChildCount() > 0);
            // fillAddress chooses each field's value from its hint and fills only fields that are
            // still empty.
            fillAddress(form.getView().findViewById(R.id.layoutFields), "Damrak 1");
            System.out.println("job28 pts form -> " + screen(form));
            AppRun.tap(shop, R.id.btnSubmit);
            // The new address is saved to jane's account, then picked from her address list.
            Fragment list2 = settleTop(shop, "SelectAddressFragmentV2");
            until(() -> screen(list2).contains("Damrak 1"));
            tapRow(list2.getView(), "Damrak 1", R.id.address_layout);
            until(() -> cart.toString().contains("Damrak 1") && screen(summary).contains("Damrak 1"));
            String screen = screen(summary);
            System.out.println("job28 pts -> " + screen + " | server " + cart.get("addresses"));
            // Here the new address becomes the shipping one, while billing keeps the default
            // street.
            assertEquals("Damrak 1", address(cart, "shipping").get("street").getAsString());
            assertEquals("Keizersgracht 10", address(cart, "billing").get("street").getAsString());
            assertTrue(screen, screen.contains("Damrak 1"));
        }
    }

    /** BCM: a shopper's cart, Check out asks for the sign-in, then the summary waits for the billing address. */
    @Test
    public void bigCommerceCheckoutAsksForSignInThenShowsTheSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            // The app starts without a sign-in, so Check out must ask for one.
            shop = openCart(run, addToCart(run, run.startApp("BCM-0004"), PREMIUM));
            AppRun.tap(shop, R.id.btnCheckOut);
            // The sign-in screen is an activity started by the cart screen; run.openNext brings it
            // up.
            until(() -> Shadows.shadowOf(shop).peekNextStartedActivity() != null);
            Activity signIn = run.openNext(shop);
            AppRun.list(signIn, android.R.id.content);
            System.out.println("bcm sign-in asked -> " + signIn);
            AppRun.type(signIn, R.id.edtEmail, JANE);
            AppRun.type(signIn, R.id.edtPassword, "secret123");
            AppRun.tap(signIn, R.id.btnLogin);
            // Waits up to 8 s for the sign-in activity to finish, after which the cart screen
            // moves on to the summary.
            until(signIn::isFinishing, 8000);
            assertNotNull(settleTop(shop, "BCMOnlineCartCheckout"));
            JsonObject cart = lastCart(run, "BCM-0004");
            String screen = screen(shop.getWindow().getDecorView());
            System.out.println("job27 bcm -> " + screen + " | server " + cart);
            assertTrue(screen, screen.contains("Select billing address") && screen.contains("Place order"));
            // This shop's format puts no space between € and the amount.
            assertTrue(screen, screen.contains("View cart €35.00"));
            // The cart's owner ends in /c followed by the customer's server id, which ties the
            // cart to the signed-in customer.
            assertTrue(cart.get("owner").getAsString().endsWith("/c" + customer(run, "BCM-0004").get("id").getAsString()));
            // Place order stays disabled while the cart has no address, and the server cart holds
            // none yet.
            assertTrue(!shop.findViewById(R.id.btnPlaceOrder).isEnabled() && cart.getAsJsonArray("addresses").size() == 0);
            assertTrue("steps wait for the billing address", !shop.findViewById(R.id.boxShippingAddress).isEnabled()
                    && !shop.findViewById(R.id.tvShippingMethod).isEnabled());
        }
    }

    /** BCM: the billing address also ships; a shipping address added later replaces the shipping one only. */
    @Test
    public void bigCommerceShippingAddressChosenAfterTheBillingOneKeepsTheBilling() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            // bcmPickAddress sets the billing address, which the summary also uses for shipping.
            String screen = bcmPickAddress(cart);
            System.out.println("job28 bcm -> " + screen.replace('\n', ' ') + " | server " + cart.get("addresses"));
            assertEquals("Keizersgracht 10", address(cart, "shipping").get("street").getAsString());
            assertTrue(screen, screen.contains("Keizersgracht 10") && !screen.contains("Select billing address"));
            AppRun.tap(shop, R.id.boxShippingAddress); // the picker marks the address the cart ships to
            Fragment list = settleTop(shop, "BCMSelectAddress");
            until(() -> screen(list).contains("Keizersgracht 10"));
            RecyclerView rows = list.getView().findViewById(R.id.list);
            // The first row is the address the cart ships to, so its selected mark must be
            // visible.
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.imvSelected).getVisibility());
            AppRun.tap(shop, R.id.btnAddNewAddress);
            Fragment form = settleTop(shop, "BCMCreateAddress");
            // rootView holds one BaseBcmFieldView per field, built at run time; the wait lets the
            // form add them.
            ViewGroup fields = form.getView().findViewById(R.id.rootView);
            until(() -> fields.getChildCount() > 0);
            // typed maps each field code to a value; fields with other codes are left as they are.
            Map<String, String> typed = Map.of("firstName", "Jane", "lastName", "Doe", "street", "Damrak 1",
                    "city", "Amsterdam", "countryId", "NL", "postcode", "1012 LG", "telephone", "+31 6 0000 0003");
            for (int i = 0; i < fields.getChildCount(); i++) {
                // The code comes from each field view itself, so values follow the codes whatever
                // order the fields are in.
                String code = ((com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView) fields.getChildAt(i))
                        .getField().getCode();
                // all walks the whole subtree of the field view, so every EditText inside it gets
                // the value.
                for (View v : all(fields.getChildAt(i))) {
                    if (v instanceof android.widget.EditText && typed.containsKey(code)) {
                        ((TextView) v).setText(typed.get(code));
                    }
                }
            }
            // Save brings back the BCMSelectAddress list, now with the new address.
            tapIn(form, R.id.btnSave);
            Fragment list2 = settleTop(shop, "BCMSelectAddress");
            until(() -> screen(list2).contains("Damrak 1"));
            // Picking from the list opened by the shipping box changes only the shipping address.
            tapText(list2.getView(), "Damrak 1");
            until(() -> cart.toString().contains("Damrak 1") && screen(top(shop)).contains("Damrak 1"));
            screen = screen(top(shop));
            System.out.println("job28 bcm shipping -> " + screen.replace('\n', ' ') + " | server " + cart.get("addresses"));
            assertEquals("Damrak 1", address(cart, "shipping").get("street").getAsString());
            assertEquals("Keizersgracht 10", address(cart, "billing").get("street").getAsString());
            assertTrue(screen, screen.contains("Damrak 1") && screen.contains("Keizersgracht 10"));
        }
    }

    @Test
    public void bigCommerceShippingMethodIsSetOnTheCartAndPlaceOrderOpensTheReview() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            bcmPickAddress(cart);
            // BCMShippingMethod names this shop's method list fragment.
            chooseShipping("BCMShippingMethod", "Next-day delivery");
            until(() -> cart.has("shippingCode") && screen(top(shop)).contains("Next-day"));
            String screen = screen(top(shop)).replace('\n', ' ');
            System.out.println("job30 bcm -> " + screen + " | server " + cart.get("shippingCode"));
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
            // checkmo is tapped by its shown text on the payment list; Place order then opens the
            // review fragment.
            Fragment review = bcmPlaceOrder("checkmo", "BCMOrderReview");
            System.out.println("job27 bcm place order -> " + screen(review).replace('\n', ' '));
            // The review must show €44.95 for this cart with the next-day method chosen.
            assertTrue(screen(review), screen(review).contains("€44.95"));
        }
    }

    /** A method paid on the shop's page: place order opens the cart's order review page, signed in, in the web view. */
    @Test
    public void bigCommerceWebPaidMethodOpensTheShopsReviewPage() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            bcmPickAddress(cart);
            chooseShipping("BCMShippingMethod", "Standard delivery");
            // webcheckout opens the web payment fragment, whose web view loads the shop's page.
            Fragment web = bcmPlaceOrder("webcheckout", "BCMWebPayment");
            android.webkit.WebView page = web.getView().findViewById(R.id.magento_web_payment);
            // Waits until the shadow web view has been given a URL to load.
            until(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
            String loaded = Shadows.shadowOf(page).getLastLoadedUrl();
            // The autologin URL carries the page to open afterwards in its url query parameter.
            String url = android.net.Uri.parse(loaded).getQueryParameter("url");
            System.out.println("bcm web pay -> " + loaded + " | server " + cart.get("shippingCode"));
            // The loaded URL goes through the server's autologin path for this app key and has a
            // non-empty keypairData parameter.
            assertTrue(loaded, loaded.startsWith(run.server.url() + "/ecom/bcm/autologin/BCM-0004/DK-")
                    && android.net.Uri.parse(loaded).getQueryParameter("keypairData").length() > 0);
            // The target is the order-review page for this cart's id, with the chosen payment
            // method in its query.
            assertTrue(url, url.startsWith(run.server.url() + "/ecom/bcm/payment/order-review/BCM-0004/DK-")
                    && url.endsWith("/" + cart.get("id").getAsString() + "?paymentMethod=webcheckout"));
        }
    }

    @Test
    public void bigCommerceCartPreviewListsTheCartLines() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            AppRun.tap(shop, R.id.titleLayout);
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            String preview = screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("job37 bcm -> " + preview + " | server " + cart.get("lines"));
            assertTrue(preview, preview.contains(PREMIUM) && preview.contains("€35.00"));
        }
    }

    @Test
    public void ptsGuestEntersTheCustomerDetailsOnTheCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            // guestCheckout taps Check out as guest on the login screen, which brings the shopper
            // back to the checkout summary.
            guestCheckout(run, "LS-PTS-0003");
            Fragment summary = settleTop(shop, "PtsOnlineCartCheckout");
            AppRun.tap(shop, R.id.boxCustomerInfo);
            Fragment form = settleTop(shop, "PrestashopCustomerInfo");
            System.out.println("job31 pts guest form -> " + screen(form));
            // enterGuest types the guest's names and email into the form and checks that the
            // summary then shows them.
            enterGuest(summary);
        }
    }

    @Test
    public void lightSpeedGuestEntersTheCustomerDetailsOnTheCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            guestCheckout(run, "LS-0008");
            Fragment summary = settleTop(shop, "LightSpeedOnlineCartCheckout");
            AppRun.tap(shop, R.id.boxCustomerInfo);
            Fragment form = settleTop(shop, "LightSpeedCustomerInfo");
            System.out.println("job31 ls guest form -> " + screen(form));
            enterGuest(summary);
        }
    }

    /** The online cart's last line removed: the empty cart, without the total or the coupon. */
    @Test
    public void lightSpeedCartEmptiedShowsTheEmptyCartWithoutItsCoupon() throws Exception {
        try (AppRun run = new AppRun()) {
            shop = openCart(run, addToCart(run, signIn(run, "LS-0008"), PREMIUM));
            AppRun.type(shop, R.id.edtCoupon, "SAVE10");
            AppRun.tap(shop, R.id.btnApplyCoupon);
            JsonObject cart = lastCart(run, "LS-0008");
            // The coupon must reach the server cart and show on screen before the totals are read.
            until(() -> cart.has("couponCode") && screen(shop.getWindow().getDecorView()).contains("SAVE10"));
            String before = screen(shop.getWindow().getDecorView());
            // Non-breaking spaces become plain spaces, the same cleaning screen applies, so the
            // total can be found in the screen text.
            String total = ((TextView) shop.findViewById(R.id.tvAmount)).getText().toString().replace('\u00a0', ' ');
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            // The rows are laid out through AppRun.list before the first row's delete button is
            // taken.
            until(() -> AppRun.<RecyclerView>list(shop, R.id.rcvShoppingCart).getChildCount() > 0);
            AppRun.press(rows.getChildAt(0).findViewById(R.id.imvDeleteCart));
            // Both the server's line list and the empty view must change before the empty screen
            // is read.
            until(() -> cart.getAsJsonArray("lines").size() == 0 && shop.findViewById(R.id.viewEmpty).isShown());
            String after = screen(shop.getWindow().getDecorView());
            System.out.println("job39 ls -> " + before + " | emptied -> " + after + " | server " + cart);
            assertTrue(before, before.contains(total) && before.contains("SAVE10") && before.contains("Subtotal (1 items)"));
            // After emptying, neither the coupon code nor the old total may show.
            assertTrue(after, after.contains("Your cart is empty.") && !after.contains("SAVE10") && !after.contains(total));
            assertTrue(!shop.findViewById(R.id.viewContent).isShown());
        }
    }

    @Test
    public void lightSpeedCartKeptOnThePhoneIsSentAndItsShippingMethodChosen() throws Exception {
        try (AppRun run = new AppRun()) {
            // phoneCheckout returns once the LightSpeedCheckout summary is open, the server cart
            // has both addresses and the shipping box is enabled.
            JsonObject cart = phoneCheckout(run, "LS-PTS-0009", "LightSpeedCheckout");
            chooseShipping("ShippingMethod", "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(top(shop));
            System.out.println("job30 offline ls -> " + screen + " | server " + cart);
            assertEquals(103, cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsInt());
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    @Test
    public void magentoCartKeptOnThePhoneIsSentAndItsShippingMethodChosen() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = phoneCheckout(run, "MGT-PHONE-0005", "MagentoCheckout");
            chooseShipping("ShippingMethod", "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(top(shop));
            System.out.println("job30 offline magento -> " + screen + " | server " + cart);
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    // ------------------------------------------------------------------ helpers

    static final String JANE = "jane@shop.test";

    /**
     * Cart screen of the current test: the checkout helpers set it, and the tap, wait and screen
     * helpers read it. JUnit makes a new instance for each test, so it starts as null.
     */
    FragmentActivity shop;

    /** Jane signs in from the app's start; returns the screen she is on then (it has the side menu). */
    static Activity signIn(AppRun run, String appKey) throws Exception {
        // run.signIn gives the login screen. The screen it started, if there is one, is returned;
        // otherwise the login screen itself is returned.
        Activity login = run.signIn(appKey, JANE, "secret123");
        Activity next = run.openNext(login);
        return next != null ? next : login;
    }

    /** The side menu's Shop, the product's row, Add to cart on its page: the catalogue, once its cart box counts it. */
    static Activity addToCart(AppRun run, Activity from, String product) throws Exception {
        Activity catalogue = run.menu(from, "Shop");
        // The catalogue row may not be there at first, so tapListRow is retried for up to 10 s.
        assertTrue(product, until(() -> tapListRow(catalogue, product), 10000));
        // A one-element array lets the lambda keep the view it finds across checks.
        View[] add = {null}; // the details' own Add to cart (a BigCommerce shop's has its own id), not a list row's
        assertTrue("Add to cart", until(() -> {
            AppRun.list(catalogue, android.R.id.content);
            Fragment details = top((FragmentActivity) catalogue);
            // With no fragment on top, the search covers no views, and the next check tries again.
            for (View v : details == null ? List.<View>of() : all(details.getView())) {
                boolean inList = false;
                // The walk climbs from v to its topmost View ancestor; inList ends true if any
                // ancestor's parent is a RecyclerView, as for a button inside a related-products
                // row.
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    inList |= p.getParent() instanceof RecyclerView;
                }
                // Only the first shown match outside every list is kept; later matches are
                // skipped.
                if (add[0] == null && !inList && v.isShown()
                        && (v.getId() == R.id.btnAddToCart || v.getId() == R.id.btnShoppingCart)) {
                    add[0] = v;
                }
            }
            return add[0] != null;
        }));
        // tvCount is the cart badge; its text from before the tap is compared afterwards to tell
        // that the cart took the product.
        TextView count = catalogue.findViewById(R.id.tvCount);
        String before = count.getText().toString();
        // a tap before the page has its product does nothing: tapped again, as a shopper would
        for (int i = 0; i < 4 && before.contentEquals(count.getText()); i++) {
            AppRun.press(add[0]);
            until(() -> !before.contentEquals(count.getText()), 3000);
        }
        assertTrue(screen(catalogue.getWindow().getDecorView()), !before.contentEquals(count.getText()));
        return catalogue;
    }

    /** The catalogue's cart box: the cart screen, once it offers the checkout. */
    static FragmentActivity openCart(AppRun run, Activity catalogue) throws Exception {
        AppRun.tap(catalogue, R.id.boxShoppingCart);
        // The cart screen is the activity the catalogue started; it is cast to FragmentActivity
        // because top reads its fragment manager.
        FragmentActivity cart = (FragmentActivity) run.openNext(catalogue);
        until(() -> screen(cart.getWindow().getDecorView()).contains("Check out"));
        return cart;
    }

    /** Jane signs in to the Magento shop, puts the T-shirt in her cart and checks out (past the cross-sell page). */
    JsonObject magentoCheckout(AppRun run, String appKey) throws Exception {
        return magentoCheckout(run, signIn(run, appKey), appKey);
    }

    /**
     * Shared by both magentoCheckout forms: from is the signed-in screen that the side menu's Shop
     * is opened from.
     */
    private JsonObject magentoCheckout(AppRun run, Activity from, String appKey) throws Exception {
        shop = openCart(run, addToCart(run, from, PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        // Check out may first show a cross-sell page; the wait ends when either that page or the
        // summary is on top.
        until(() -> top(shop).getClass().getSimpleName().matches("CrossSell.*|MagentoOnlineCartCheckout.*"));
        if (top(shop).getClass().getSimpleName().startsWith("CrossSell")) {
            // The cross-sell page has its own btnCheckOut, which is tapped inside that fragment.
            tapIn(top(shop), R.id.btnCheckOut);
        }
        assertNotNull(settleTop(shop, "MagentoOnlineCartCheckout"));
        JsonObject cart = lastCart(run, appKey);
        until(() -> cart.getAsJsonArray("addresses").size() > 1); // the stand-in sets billing, then shipping
        return cart;
    }

    /** Jane signs in to the Pts shop, puts the T-shirt in her cart and checks out. */
    private JsonObject ptsCheckout(AppRun run) throws Exception {
        shop = openCart(run, addToCart(run, signIn(run, "LS-PTS-0003"), PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        assertNotNull(settleTop(shop, "PtsOnlineCartCheckout"));
        JsonObject cart = lastCart(run, "LS-PTS-0003");
        // Returns only once the server cart holds more than one address.
        until(() -> cart.getAsJsonArray("addresses").size() > 1);
        return cart;
    }

    /** Jane signs in to the Galririo shop, puts the T-shirt in her cart and checks out: the pickup/delivery dialog. */
    Dialog galririoCheckout(AppRun run) throws Exception {
        // Uses the standard shop's app key; the two-argument form takes another key.
        return galririoCheckout(run, "GAL-STD-0001");
    }

    Dialog galririoCheckout(AppRun run, String appKey) throws Exception {
        shop = openCart(run, addToCart(run, signIn(run, appKey), PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        // Check out here shows the pickup or delivery choice as a plain Dialog, which ShadowDialog
        // reports as the latest dialog.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Jane's cart kept on the phone of a Magento or LightSpeed shop: Check out sends it; the summary once it has both addresses. */
    private JsonObject phoneCheckout(AppRun run, String appKey, String summary) throws Exception {
        shop = openCart(run, addToCart(run, signIn(run, appKey), PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        assertNotNull(settleTop(shop, summary));
        // The cart is sent after the summary opens, so lastCart is polled until the server holds
        // one for this app key.
        until(() -> lastCart(run, appKey) != null);
        JsonObject cart = lastCart(run, appKey);
        until(() -> cart.getAsJsonArray("addresses").size() > 1 && shop.findViewById(R.id.tvShippingMethod).isEnabled());
        return cart;
    }

    /** A shopper who is not signed in fills the cart, checks out and goes on as a guest from the login. */
    private void guestCheckout(AppRun run, String appKey) throws Exception {
        shop = openCart(run, addToCart(run, run.startApp(appKey), PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        until(() -> Shadows.shadowOf(shop).peekNextStartedActivity() != null);
        Activity login = run.openNext(shop);
        AppRun.list(login, android.R.id.content);
        AppRun.tap(login, R.id.btnCheckOutAsGuest);
    }

    /** The guest's details typed into the customer form, and shown on the summary. */
    private void enterGuest(Fragment summary) {
        AppRun.type(shop, R.id.edtFirstName, "Gina");
        AppRun.type(shop, R.id.edtLastName, "Guest");
        AppRun.type(shop, R.id.edtEmailAddress, "gina@shop.test");
        AppRun.tap(shop, R.id.btnSubmit);
        // Submit closes the form; once the wait ends, the summary is on top again.
        until(() -> top(shop) == summary);
        String screen = screen(summary);
        System.out.println("job31 guest -> " + screen);
        assertTrue(screen, screen.contains("Gina") && screen.contains("gina@shop.test"));
    }

    /** Jane's BigCommerce cart: she signs in, puts the T-shirt in her cart and checks out to the summary. */
    JsonObject bcmCheckout(AppRun run) throws Exception {
        shop = openCart(run, addToCart(run, signIn(run, "BCM-0004"), PREMIUM));
        AppRun.tap(shop, R.id.btnCheckOut);
        assertNotNull(settleTop(shop, "BCMOnlineCartCheckout"));
        // Unlike the other checkout helpers, this one returns without waiting for addresses,
        // because this cart has none until bcmPickAddress runs.
        return lastCart(run, "BCM-0004");
    }

    /** Jane picks her saved address as the billing address, which the summary also ships to. */
    String bcmPickAddress(JsonObject cart) {
        // The summary is taken before the address list opens over it.
        Fragment summary = top(shop);
        AppRun.tap(shop, R.id.boxBillingAddress);
        Fragment list = settleTop(shop, "BCMSelectAddress");
        until(() -> screen(list).contains("Keizersgracht 10"));
        System.out.println("job28 bcm list -> " + screen(list).replace('\n', ' '));
        tapText(list.getView(), "Keizersgracht 10");
        until(() -> cart.getAsJsonArray("addresses").size() > 1 && screen(summary).contains("Keizersgracht 10"));
        return screen(summary);
    }

    /** The summary's payment method, then its Place order: the screen that opens. */
    Fragment bcmPlaceOrder(String method, String opens) {
        // The payment method box is enabled only after the earlier steps, so the helper waits for
        // it.
        until(() -> shop.findViewById(R.id.tvPaymentMethod).isEnabled());
        AppRun.tap(shop, R.id.tvPaymentMethod);
        tapText(settleTop(shop, "BCMPaymentMethod").getView(), method);
        until(() -> shop.findViewById(R.id.btnPlaceOrder).isEnabled());
        AppRun.tap(shop, R.id.btnPlaceOrder);
        // Returns the fragment whose class name contains opens, or null after 15 s.
        return settleTop(shop, opens);
    }

    /** The summary's shipping method box, then the method of that title on the list that opens. */
    void chooseShipping(String list, String method) {
        until(() -> shop.findViewById(R.id.tvShippingMethod).isEnabled());
        AppRun.tap(shop, R.id.tvShippingMethod);
        Fragment methods = settleTop(shop, list);
        System.out.println("job30 methods -> " + screen(methods));
        tapText(methods.getView(), method);
    }

    /** Types an address into the form's fields, told apart by their hints. */
    private static void fillAddress(View form, String street) {
        for (View v : all(form)) {
            if (v instanceof com.google.android.material.textfield.TextInputLayout) {
                com.google.android.material.textfield.TextInputLayout field = (com.google.android.material.textfield.TextInputLayout) v;
                // String.valueOf turns a missing hint into the text null, which matches no case
                // and so gives an empty value.
                String hint = String.valueOf(field.getHint()).toLowerCase();
                // Only empty fields are filled, so values the form already holds stay as they are.
                if (field.getEditText() != null && field.getEditText().getText().length() == 0) {
                    // The checks run in order: first, last, post or zip, city, phone, then street
                    // or address. For example, a hint of Postcode gets 1012 LG, Street address
                    // gets street, and an unmatched hint sets empty text.
                    field.getEditText().setText(hint.contains("first") ? "Jane" : hint.contains("last") ? "Doe"
                            : hint.contains("post") || hint.contains("zip") ? "1012 LG" : hint.contains("city") ? "Amsterdam"
                            : hint.contains("phone") ? "+31 6 0000 0003" : hint.contains("street") || hint.contains("address")
                            ? street : "");
                }
            } else if (v instanceof android.widget.Spinner && ((android.widget.Spinner) v).getCount() > 1) {
                ((android.widget.Spinner) v).setSelection(1);
            }
        }
    }

    /** The picker the screen started for a result: the row with the text, and its answer handed back. */
    private static void pickRow(AppRun run, Activity host, String row) throws Exception {
        // The request intent is taken before the picker opens, because it must be handed back
        // together with the result.
        Intent asked = Shadows.shadowOf(host).peekNextStartedActivityForResult().intent;
        Activity picker = run.openNext(host);
        assertTrue(row, until(() -> tapListRow(picker, row)));
        until(picker::isFinishing);
        // The picker's result code and intent are passed to the host, as the system does when the
        // picker finishes.
        Shadows.shadowOf(host).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        // Gives the host up to 300 ms to handle the result before the caller goes on.
        until(() -> false, 300);
    }

    /**
     * Returns v and all its descendants in depth-first pre-order; a view that is not a group gives
     * a list of one.
     */
    static List<View> all(View v) {
        List<View> views = new java.util.ArrayList<>();
        views.add(v);
        // The loop condition checks the type on every pass, so it never runs for a view that is
        // not a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return views;
    }

    /** Taps the row of the screen's lists that shows the text, scrolling each list to it. */
    static boolean tapListRow(Activity screen, String text) {
        for (View v : all(screen.getWindow().getDecorView())) {
            // Only shown RecyclerViews are searched; any other view gives null and skips the inner
            // loop.
            RecyclerView list = v instanceof RecyclerView && v.isShown() ? (RecyclerView) v : null;
            // Each position is scrolled to and laid out before its view holder is taken, since
            // rows off screen have no holder.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.list(screen, android.R.id.content);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // An exact match is tried first, then a contains match, so a row titled with the
                // text wins over a row that only has it inside a longer text.
                View hit = row == null ? null : find(row.itemView, text, true);
            hit = hit != null || row == null ? hit : find(row.itemView, text);
                if (hit != null) {
                    // Climbs to the nearest ancestor with a click listener, stopping at the row's
                    // root view.
                    while (!hit.hasOnClickListeners() && hit != row.itemView) {
                        hit = (View) hit.getParent();
                    }
                    AppRun.press(hit);
                    return true;
                }
            }
        }
        return false;
    }

    /** How many lines the cart kept on the phone holds (the app's own store of it). */
    static int phoneCartLines() {
        // Reads the file the app keeps under shopping_cart and blocks for its first emitted value.
        String json = new com.galririo.threesixty.data.file.FileDataSourceImpl(org.robolectric.RuntimeEnvironment
                .getApplication(), new com.galririo.threesixty.data.file.FileManager(),
                new com.galririo.threesixty.data.executor.JobExecutor()).get("shopping_cart").toBlocking().first();
        // Null or empty data counts as no cart.
        JsonObject cart = json == null || json.isEmpty() ? null : com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        // Counts the members of the items object; a cart without items counts as zero.
        return cart == null || !cart.has("items") ? 0 : cart.getAsJsonObject("items").size();
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> orders(AppRun run) throws Exception {
        // Reads the server's state field, then its orders field, by reflection.
        return (List<JsonObject>) field(field(run.server, "state"), "orders");
    }

    /** The stand-in's newest cart of the app. */
    @SuppressWarnings("unchecked")
    static JsonObject lastCart(AppRun run, String appKey) {
        try {
            JsonObject last = null;
            // Keeps the last matching cart in the map's iteration order, or null if no cart has
            // this app key.
            for (JsonObject cart : ((Map<String, JsonObject>) field(field(run.server, "state"), "carts")).values()) {
                last = appKey.equals(cart.get("appKey").getAsString()) ? cart : last;
            }
            return last;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject last(List<JsonObject> list) {
        // Throws on an empty list, so callers use it only after an order is known to exist.
        return list.get(list.size() - 1);
    }

    static com.braintreepayments.api.dropin.DropInResult dropInResult(String nonce) throws Exception {
        com.braintreepayments.api.models.CardNonce card = new com.braintreepayments.api.models.CardNonce();
        // The card nonce's private field is set by reflection, since the test must build the nonce
        // that the SDK would normally hand out.
        Field value = com.braintreepayments.api.models.PaymentMethodNonce.class.getDeclaredField("mNonce");
        value.setAccessible(true);
        value.set(card, nonce);
        com.braintreepayments.api.dropin.DropInResult result = new com.braintreepayments.api.dropin.DropInResult();
        // The result's nonce setter is not public, so it is invoked by reflection; the value it
        // returns is cast and used as the result.
        Method set = result.getClass().getDeclaredMethod("paymentMethodNonce",
                com.braintreepayments.api.models.PaymentMethodNonce.class);
        set.setAccessible(true);
        return (com.braintreepayments.api.dropin.DropInResult) set.invoke(result, card);
    }

    static JsonObject address(JsonObject cart, String mode) {
        // Returns the first address whose mode matches, or null.
        for (com.google.gson.JsonElement a : cart.getAsJsonArray("addresses")) {
            if (mode.equals(a.getAsJsonObject().get("mode").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps the row or button that shows the given text, as a finger on it would. */
    static void tapText(View root, String text) {
        View hit = find(root, text);
        assertNotNull("no view shows " + text, hit);
        // Climbs to the nearest ancestor with a click listener; if there is none, it stops at the
        // topmost View and presses that.
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        AppRun.press(hit);
        // Gives the app up to 300 ms to handle the tap before the caller goes on.
        until(() -> false, 300);
    }

    /** Taps the given part of the list row that shows the text. */
    private static void tapRow(View root, String text, int part) {
        View row = find(root, text);
        assertNotNull("no row shows " + text, row);
        // The text must sit inside a RecyclerView row; the climb stops at the row that is a direct
        // child of the list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppRun.press(row.findViewById(part));
        until(() -> false, 300);
    }

    static View find(View v, String text) {
        return find(v, text, false);
    }

    /** The shown text view whose text has (or, exactly, is) the given text. */
    static View find(View v, String text, boolean exactly) {
        // Only shown TextViews count, which includes buttons and edit fields, and their text is
        // trimmed before matching.
        String shown = v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString().trim() : null;
        if (shown != null && (exactly ? shown.equals(text) : shown.contains(text))) {
            return v;
        }
        // Searches depth-first, so the first match in child order is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, exactly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String screen(Fragment f) {
        return screen(f.getView());
    }

    static String screen(View root) {
        // Lays out the whole window at 1080 by 1920 px so that views are measured and report
        // isShown before their text is read.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 1920);
        until(() -> false, 300);
        // Non-breaking spaces, which a currency format may put after €, become plain spaces so
        // that tests can match € 35.
        return String.join("|", AppRun.texts(root)).replace('\u00a0', ' ');
    }

    private static void tapIn(Fragment f, int id) {
        assertNotNull(f);
        AppRun.press(f.getView().findViewById(id));
        until(() -> false, 300);
    }

    /**
     * The last fragment in the manager's list is taken as the one on top; an activity with no
     * fragments gives null.
     */
    static Fragment top(FragmentActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Opens the pickup stores; a tap before the summary has its settings does nothing, so it is tapped again. */
    static DialogFragment pickupStores(FragmentActivity a) {
        until(() -> {
            // Each check that does not find the dialog presses the pickup box again, for up to 15
            // s.
            if (top(a).getClass().getSimpleName().contains("SelectPickupAddress")) {
                return true;
            }
            AppRun.press(a.findViewById(R.id.tvPickupAddress));
            return false;
        }, 15000);
        return (DialogFragment) settleTop(a, "SelectPickupAddress");
    }

    static Fragment settleTop(FragmentActivity a, String nameHas) {
        // Waits up to 15 s for the top fragment's simple class name to contain nameHas.
        until(() -> top(a) != null && top(a).getClass().getSimpleName().contains(nameHas), 15000);
        Fragment t = top(a);
        // Returns null when the wait ran out, so callers assert the result is not null or fail on
        // it.
        return t != null && t.getClass().getSimpleName().contains(nameHas) ? t : null;
    }

    @SuppressWarnings("unchecked")
    static JsonObject customer(AppRun run, String appKey) {
        try {
            // Returns the customer with the JANE email and this app key, or null if there is none.
            for (JsonObject c : ((Map<String, JsonObject>) field(field(run.server, "state"), "customers")).values()) {
                if (JANE.equals(c.get("email").getAsString()) && appKey.equals(c.get("appKey").getAsString())) {
                    return c;
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the network answer and delayed posts run, until done or six seconds pass. */
    static boolean until(java.util.function.BooleanSupplier done) {
        // Uses a six-second limit when none is given.
        return until(done, 6000);
    }

    static boolean until(java.util.function.BooleanSupplier done, long millis) {
        return AppRun.settle(() -> {
            // Each check first runs the main looper's tasks for 100 ms of looper time, so posted
            // work and answers are handled before the condition is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, millis);
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, so the field must be declared
        // there and not inherited.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
