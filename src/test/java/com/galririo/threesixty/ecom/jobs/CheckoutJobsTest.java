package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/** Jobs 27-31, 35-37: checkout summary, address, pickup/delivery, shipping, contact, Galririo order, thank you, cart preview. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    @Test
    public void magentoCheckoutSummaryOpensFromTheCartWithTheDefaultAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run);
            String screen = screen(top(shop));
            System.out.println("job27 magento -> " + screen + " | server " + cart.get("addresses"));
            assertTrue(screen, screen.contains("Keizersgracht 10") && screen.contains("Place order"));
            assertEquals(2, cart.getAsJsonArray("addresses").size());
        }
    }

    @Test
    public void magentoBillingAddressPickedFromTheListGoesOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject second = new JsonObject();
            for (String[] kv : new String[][]{{"id", "9001"}, {"firstName", "Jane"}, {"lastName", "Doe"},
                    {"street", "Damrak 1"}, {"city", "Amsterdam"}, {"postcode", "1012 LG"}, {"countryId", "NL"},
                    {"telephone", "+31 6 0000 0002"}, {"email", "jane@shop.test"}}) {
                second.addProperty(kv[0], kv[1]);
            }
            JsonObject cart = magentoCheckout(run);
            customer(run, "MGT-0002").getAsJsonArray("addresses").add(second);
            AppRun.tap(shop, R.id.boxBillingAddress);
            Fragment list = settleTop(shop, "SelectAddress");
            until(() -> screen(list).contains("Damrak 1"));
            System.out.println("job28 list -> " + screen(list));
            tapRow(list.getView(), "Damrak 1", R.id.address_layout);
            until(() -> cart.toString().contains("Damrak 1"));
            String screen = screen(top(shop));
            System.out.println("job28 magento -> " + screen + " | server " + cart.get("addresses"));
            assertEquals("Damrak 1", address(cart, "billing").get("street").getAsString());
            assertEquals("Keizersgracht 10", address(cart, "shipping").get("street").getAsString());
            assertTrue(screen, screen.contains("Damrak 1") && screen.contains("Keizersgracht 10"));
        }
    }

    @Test
    public void magentoShippingMethodChosenIsSetOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run);
            AppRun.tap(shop, R.id.tvShippingMethod);
            Fragment methods = settleTop(shop, "ShippingMethod");
            System.out.println("job30 methods -> " + screen(methods));
            tapText(methods.getView(), "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(top(shop));
            System.out.println("job30 magento -> " + screen + " | server " + cart.get("shippingCode"));
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    @Test
    public void galririoOffersPickupOrDeliveryAndThePickupStore() throws Exception {
        try (AppRun run = new AppRun()) {
            Dialog methods = galririoCheckout(run);
            String offered = String.join("|", AppRun.texts(methods.getWindow().getDecorView()));
            System.out.println("job29 methods -> " + offered);
            methods.findViewById(R.id.pickupLayout).performClick();
            Fragment summary = settleTop(shop, "GalririoCheckout");
            DialogFragment stores = pickupStores(shop);
            System.out.println("job29 stores -> " + screen(stores.getDialog().getWindow().getDecorView()));
            tapText(stores.getDialog().getWindow().getDecorView(), "Centrum");
            String screen = screen(summary.getView());
            System.out.println("job29 summary -> " + screen);
            assertTrue(offered, offered.contains("4,95"));
            assertTrue(screen, screen.contains("Pick up") && screen.contains("Centrum"));
        }
    }

    @Test
    public void galririoDeliveryOrderIsSubmittedToTheShop() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            int before = orders.size();
            galririoCheckout(run).findViewById(R.id.deliveryLayout).performClick();
            Fragment summary = settleTop(shop, "GalririoCheckout");
            AppRun.tap(shop, R.id.boxShippingAddress);
            Fragment list = settleTop(shop, "SelectAddress");
            until(() -> screen(list).contains("Keizersgracht 10"));
            tapRow(list.getView(), "Keizersgracht 10", R.id.address_layout);
            until(() -> top(shop) == summary);
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> orders.size() > before);
            String offered = ShadowDialog.getLatestDialog() == null ? ""
                    : screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("job35 summary -> " + screen(summary) + " | pay " + offered + " | server " + last(orders));
            assertEquals(before + 1, orders.size());
            assertEquals("pending", last(orders).get("status").getAsString());
            assertEquals(39.95, last(orders).get("grandTotal").getAsDouble(), 0.001);
            assertTrue(offered, offered.contains("Braintree"));
        }
    }

    @Test
    public void galririoDeliveryWithoutAnAddressIsNotSent() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            int before = orders.size();
            galririoCheckout(run).findViewById(R.id.deliveryLayout).performClick();
            settleTop(shop, "GalririoCheckout");
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> false, 1000);
            System.out.println("rule galririo no address -> orders " + orders.size() + " top " + top(shop));
            assertEquals(before, orders.size());
            assertEquals(null, ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() ? "payment offered" : null);
        }
    }

    @Test
    public void galririoOrderPaidShowsTheThankYouPage() throws Exception {
        try (AppRun run = new AppRun()) {
            List<JsonObject> orders = orders(run);
            galririoCheckout(run).findViewById(R.id.pickupLayout).performClick();
            Fragment summary = settleTop(shop, "GalririoCheckout");
            DialogFragment stores = pickupStores(shop);
            tapText(stores.getDialog().getWindow().getDecorView(), "Centrum");
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog().getWindow()
                    .getDecorView()).contains("Braintree"));
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Braintree");
            Intent dropIn = until(() -> org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivityForResult() != null)
                    ? org.robolectric.Shadows.shadowOf(shop).getNextStartedActivityForResult().intent : null;
            assertNotNull("drop-in opened", dropIn);
            // The drop-in hands back its result with a card nonce, as the Braintree SDK does.
            summary.onActivityResult(51, Activity.RESULT_OK, new Intent().putExtra(
                    "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", dropInResult("fake-valid-nonce")));
            Fragment thanks = settleTop(shop, "ThankYouPage");
            until(() -> "processing".equals(last(orders).get("status").getAsString()));
            String screen = screen(((DialogFragment) thanks).getDialog().getWindow().getDecorView());
            System.out.println("job36 thank you -> " + screen + " | server " + last(orders));
            assertTrue(screen, screen.contains(last(orders).get("id").getAsString()));
            assertEquals("processing", last(orders).get("status").getAsString());
        }
    }

    @Test
    public void galririoContactDetailsNeedAValidEmailAndShowOnTheSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            galririoCheckout(run).findViewById(R.id.pickupLayout).performClick();
            Fragment summary = settleTop(shop, "GalririoCheckout");
            AppRun.tap(shop, R.id.tvContactDetail);
            Dialog form = ((DialogFragment) settleTop(shop, "ContactDetail")).getDialog();
            System.out.println("job31 form -> " + screen(form.getWindow().getDecorView()));
            ((TextView) form.findViewById(R.id.emailEditText)).setText("jane-at-shop");
            form.findViewById(R.id.contactDetailDoneButton).performClick();
            until(() -> false, 300);
            assertTrue("a bad email keeps the form open", form.isShowing());
            ((TextView) form.findViewById(R.id.nameEditText)).setText("Jane Doe");
            ((TextView) form.findViewById(R.id.emailEditText)).setText("jane.doe@shop.test");
            ((TextView) form.findViewById(R.id.phoneEditText)).setText("+31 6 1111 2222");
            form.findViewById(R.id.contactDetailDoneButton).performClick();
            until(() -> !form.isShowing());
            String screen = screen(summary);
            System.out.println("job31 summary -> " + screen);
            assertTrue(screen, screen.contains("jane.doe@shop.test") && screen.contains("+31 6 1111 2222"));
        }
    }

    @Test
    public void magentoCartPreviewListsTheCartLines() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = magentoCheckout(run);
            AppRun.tap(shop, R.id.titleLayout);
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            String preview = screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("job37 magento -> " + preview + " | server " + cart.get("lines"));
            assertTrue(preview, preview.contains("Basic T-shirt") && preview.contains("€ 30"));
        }
    }

    @Test
    public void ptsCheckoutSummaryOpensFromTheCartWithTheDefaultAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = ptsCheckout(run);
            Fragment summary = top(shop);
            String screen = screen(summary);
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
            Fragment list = settleTop(shop, "PtsSelectAddress");
            System.out.println("job28 pts list -> " + screen(list));
            AppRun.tap(shop, R.id.btnAddNewAddress);
            Fragment form = settleTop(shop, "PtsAddAddress");
            until(() -> ((android.view.ViewGroup) form.getView().findViewById(R.id.layoutFields)).getChildCount() > 0);
            android.view.ViewGroup fields = form.getView().findViewById(R.id.layoutFields);
            for (int i = 0; i < fields.getChildCount(); i++) {
                if (fields.getChildAt(i) instanceof com.google.android.material.textfield.TextInputLayout) {
                    com.google.android.material.textfield.TextInputLayout field =
                            (com.google.android.material.textfield.TextInputLayout) fields.getChildAt(i);
                    String hint = String.valueOf(field.getHint()).toLowerCase();
                    field.getEditText().setText(hint.contains("first") ? "Jane" : hint.contains("last") ? "Doe"
                            : hint.contains("post") ? "1012 LG" : hint.contains("city") ? "Amsterdam"
                            : hint.contains("phone") ? "+31 6 0000 0003" : hint.contains("street") ? "Damrak 1" : "");
                } else if (fields.getChildAt(i) instanceof android.widget.Spinner) {
                    ((android.widget.Spinner) fields.getChildAt(i)).setSelection(1);
                }
            }
            System.out.println("job28 pts form -> " + screen(form));
            AppRun.tap(shop, R.id.btnSubmit);
            // The new address is saved to jane's account, then picked from her address list.
            Fragment list2 = settleTop(shop, "SelectAddressFragmentV2");
            until(() -> screen(list2).contains("Damrak 1"));
            tapRow(list2.getView(), "Damrak 1", R.id.address_layout);
            until(() -> cart.toString().contains("Damrak 1") && screen(summary).contains("Damrak 1"));
            String screen = screen(summary);
            System.out.println("job28 pts -> " + screen + " | server " + cart.get("addresses"));
            assertEquals("Damrak 1", address(cart, "shipping").get("street").getAsString());
            assertEquals("Keizersgracht 10", address(cart, "billing").get("street").getAsString());
            assertTrue(screen, screen.contains("Damrak 1"));
        }
    }

    @Test
    public void bigCommerceCheckoutAsksForSignInThenShowsTheSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            String screen = screen(shop.getWindow().getDecorView());
            System.out.println("job27 bcm -> " + screen + " | server " + cart);
            assertTrue(screen, screen.contains("Select billing address") && screen.contains("Place order"));
            assertTrue(screen, screen.contains("View cart €15.00"));
            assertTrue(!shop.findViewById(R.id.btnPlaceOrder).isEnabled() && cart.getAsJsonArray("addresses").size() == 0);
            assertTrue("steps wait for the billing address", !shop.findViewById(R.id.boxShippingAddress).isEnabled()
                    && !shop.findViewById(R.id.tvShippingMethod).isEnabled());
        }
    }

    @Test
    public void bigCommerceAddressPickedFromTheListGoesOnTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            String screen = bcmPickAddress(cart);
            System.out.println("job28 bcm -> " + screen.replace('\n', ' ') + " | server " + cart.get("addresses"));
            assertEquals("Keizersgracht 10", address(cart, "shipping").get("street").getAsString());
            assertTrue(screen, screen.contains("Keizersgracht 10") && !screen.contains("Select billing address"));
            assertTrue(shop.findViewById(R.id.tvShippingMethod).isEnabled());
            AppRun.tap(shop, R.id.boxShippingAddress); // the picker marks the address the cart ships to
            Fragment list = settleTop(shop, "BCMSelectAddress");
            until(() -> screen(list).contains("Keizersgracht 10"));
            RecyclerView rows = list.getView().findViewById(R.id.list);
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.imvSelected).getVisibility());
        }
    }

    @Test
    public void bigCommerceShippingMethodIsSetOnTheCartAndPlaceOrderOpensTheReview() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            bcmPickAddress(cart);
            AppRun.tap(shop, R.id.tvShippingMethod);
            Fragment methods = settleTop(shop, "BCMShippingMethod");
            System.out.println("job30 bcm methods -> " + screen(methods));
            tapText(methods.getView(), "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            until(() -> screen(top(shop)).contains("Next-day"));
            String screen = screen(top(shop)).replace('\n', ' ');
            System.out.println("job30 bcm -> " + screen + " | server " + cart.get("shippingCode"));
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
            AppRun.tap(shop, R.id.tvPaymentMethod); // then a method the order review places, and place order
            tapText(settleTop(shop, "BCMPaymentMethod").getView(), "checkmo");
            until(() -> shop.findViewById(R.id.btnPlaceOrder).isEnabled());
            AppRun.tap(shop, R.id.btnPlaceOrder);
            Fragment review = settleTop(shop, "BCMOrderReview");
            System.out.println("job27 bcm place order -> " + (review == null ? top(shop) : screen(review).replace('\n', ' ')));
            assertTrue(screen(review), screen(review).contains("€24.95"));
        }
    }

    /** A method paid on the shop's page: place order opens the order review page of the cart in the web view. */
    @Test
    public void bigCommerceWebPaidMethodOpensTheShopsReviewPage() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            bcmPickAddress(cart);
            AppRun.tap(shop, R.id.tvShippingMethod);
            tapText(settleTop(shop, "BCMShippingMethod").getView(), "Standard delivery");
            until(() -> shop.findViewById(R.id.tvPaymentMethod).isEnabled());
            AppRun.tap(shop, R.id.tvPaymentMethod);
            tapText(settleTop(shop, "BCMPaymentMethod").getView(), "webcheckout");
            AppRun.tap(shop, R.id.btnPlaceOrder);
            Fragment web = settleTop(shop, "BCMWebPayment");
            assertNotNull(web);
            android.webkit.WebView page = (android.webkit.WebView) find(web.getView(), android.webkit.WebView.class);
            until(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl() != null);
            String url = java.net.URLDecoder.decode(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl(), "UTF-8");
            System.out.println("bcm web pay -> " + url + " | server " + cart.get("shippingCode"));
            assertTrue(url, url.startsWith(run.server.url() + "/ecom/bcm/autologin/BCM-0004/") && url.contains(
                    "/ecom/bcm/payment/order-review/BCM-0004/") && url.contains(cart.get("id").getAsString()
                    + "?paymentMethod=webcheckout"));
        }
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void bigCommerceCartPreviewListsTheCartLines() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject cart = bcmCheckout(run);
            AppRun.tap(shop, R.id.titleLayout);
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            String preview = screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            System.out.println("job37 bcm -> " + preview + " | server " + cart.get("lines"));
            assertTrue(preview, preview.contains("Basic T-shirt") && preview.contains("€15.00"));
        }
    }

    @Test
    public void ptsGuestEntersTheCustomerDetailsOnTheCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            guestCheckout(run, "LS-PTS-0003");
            Fragment summary = settleTop(shop, "PtsOnlineCartCheckout");
            AppRun.tap(shop, R.id.boxCustomerInfo);
            Fragment form = settleTop(shop, "PrestashopCustomerInfo");
            System.out.println("job31 pts guest form -> " + screen(form));
            AppRun.type(shop, R.id.edtFirstName, "Gina");
            AppRun.type(shop, R.id.edtLastName, "Guest");
            AppRun.type(shop, R.id.edtEmailAddress, "gina@shop.test");
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> top(shop) == summary);
            String screen = screen(summary);
            System.out.println("job31 pts guest -> " + screen);
            assertTrue(screen, screen.contains("Gina") && screen.contains("gina@shop.test"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lightSpeedGuestEntersTheCustomerDetailsOnTheCheckout() throws Exception {
        try (AppRun run = new AppRun()) {
            ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get("LS-PTS-0003")
                    .addProperty("appTypeCode", "ls");
            guestCheckout(run, "LS-PTS-0003");
            Fragment summary = settleTop(shop, "LightSpeedOnlineCartCheckout");
            AppRun.tap(shop, R.id.boxCustomerInfo);
            Fragment form = settleTop(shop, "LightSpeedCustomerInfo");
            System.out.println("job31 ls guest form -> " + screen(form));
            AppRun.type(shop, R.id.edtFirstName, "Gina");
            AppRun.type(shop, R.id.edtLastName, "Guest");
            AppRun.type(shop, R.id.edtEmailAddress, "gina@shop.test");
            AppRun.tap(shop, R.id.btnSubmit);
            until(() -> top(shop) == summary);
            String screen = screen(summary);
            System.out.println("job31 ls guest -> " + screen);
            assertTrue(screen, screen.contains("Gina") && screen.contains("gina@shop.test"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lightSpeedCartKeptOnThePhoneIsSentAndItsShippingMethodChosen() throws Exception {
        try (AppRun run = new AppRun()) {
            offlineCheckout(run, "LS-PTS-0003");
            Fragment summary = settleTop(shop, "LightSpeedCheckout");
            Object st = field(run.server, "state");
            JsonObject cart = ((Map<String, JsonObject>) field(st, "carts")).get(((Map<String, String>) field(st,
                    "openCarts")).get("LS-PTS-0003/c" + customer(run, "LS-PTS-0003").get("id").getAsString()));
            until(() -> cart.getAsJsonArray("addresses").size() > 1 && shop.findViewById(R.id.tvShippingMethod).isEnabled());
            AppRun.tap(shop, R.id.tvShippingMethod);
            Fragment methods = settleTop(shop, "ShippingMethod");
            System.out.println("job30 offline methods -> " + screen(methods));
            tapText(methods.getView(), "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(summary);
            System.out.println("job30 offline ls -> " + screen + " | server " + cart);
            assertEquals(103, cart.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsInt());
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void magentoCartKeptOnThePhoneIsSentAndItsShippingMethodChosen() throws Exception {
        try (AppRun run = new AppRun()) {
            Object st = field(run.server, "state");
            JsonArray apis = ((Map<String, JsonObject>) field(st, "apps")).get("MGT-0002").getAsJsonObject("settings")
                    .getAsJsonObject("ecommSettings").getAsJsonArray("supportApis");
            apis.remove(new com.google.gson.JsonPrimitive("onlineCart"));
            offlineCheckout(run, "MGT-0002");
            Fragment summary = settleTop(shop, "MagentoCheckout");
            JsonObject cart = ((Map<String, JsonObject>) field(st, "carts")).get(((Map<String, String>) field(st,
                    "openCarts")).get("MGT-0002/c" + customer(run, "MGT-0002").get("id").getAsString()));
            until(() -> cart.getAsJsonArray("addresses").size() > 1 && shop.findViewById(R.id.tvShippingMethod).isEnabled());
            AppRun.tap(shop, R.id.tvShippingMethod);
            tapText(settleTop(shop, "ShippingMethod").getView(), "Next-day delivery");
            until(() -> cart.has("shippingCode"));
            String screen = screen(summary);
            System.out.println("job30 offline magento -> " + screen + " | server " + cart);
            assertEquals("express", cart.get("shippingCode").getAsString());
            assertTrue(screen, screen.contains("Next-day delivery"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Jane signs in to a shop whose carts stay on the phone, puts a T-shirt in the cart and checks out. */
    private void offlineCheckout(AppRun run, String appKey) throws Exception {
        signIn(run, appKey);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ProductCatalogueActivity.class);
        link.setData(Uri.parse(run.server.url() + "/p/103"));
        Activity details = run.open(ProductCatalogueActivity.class, link);
        until(() -> screen(details.getWindow().getDecorView()).contains("Add to cart"));
        AppRun.tap(details, R.id.btnAddToCart);
        shop = run.open(ShoppingCartActivity.class, ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        until(() -> screen(shop.getWindow().getDecorView()).contains("Check out"));
        AppRun.tap(shop, R.id.btnCheckOut);
    }

    /** A shopper who is not signed in fills the cart, checks out and goes on as a guest from the login. */
    @SuppressWarnings("unchecked")
    private void guestCheckout(AppRun run, String appKey) throws Exception {
        Object st = field(run.server, "state");
        JsonObject settings = ((Map<String, JsonObject>) field(st, "apps")).get(appKey).getAsJsonObject("settings");
        settings.getAsJsonObject("ecommSettings").getAsJsonArray("supportApis").add("onlineCart");
        JsonObject ordering = new JsonObject();
        ordering.addProperty("allowGuestCheckout", true);
        ordering.addProperty("showPrices", true);
        settings.add("productOrderingSettings", ordering);
        run.startApp(appKey);
        String device = null;
        for (Map.Entry<String, JsonObject> d : ((Map<String, JsonObject>) field(st, "devices")).entrySet()) {
            device = appKey.equals(d.getValue().get("appKey").getAsString()) ? d.getKey() : device;
        }
        putInCart(run, appKey, appKey + "/d" + device, 101, 1012, 1);
        shop = openCart(run);
        AppRun.tap(shop, R.id.btnCheckOut);
        until(() -> org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivity() != null);
        AppRun.tap(run.openNext(shop), R.id.btnCheckOutAsGuest);
    }

    /** Jane's BigCommerce cart; she taps check out, signs in to the shop when asked and reaches the summary. */
    @SuppressWarnings("unchecked")
    private JsonObject bcmCheckout(AppRun run) throws Exception {
        JsonObject app = ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get("BCM-0004");
        app.getAsJsonObject("settings").getAsJsonObject("checkoutSettings").addProperty("checkoutType", "2");
        login(run, "BCM-0004");
        JsonObject cart = putInCart(run, "BCM-0004", 101, 1011, 1);
        new com.galririo.threesixty.data.file.FileDataSourceImpl(RuntimeEnvironment.getApplication(),
                new com.galririo.threesixty.data.file.FileManager(), new com.galririo.threesixty.data.executor.JobExecutor())
                .put2("bcm_cart_id", cart.get("id").getAsString());
        shop = openCart(run);
        AppRun.tap(shop, R.id.btnCheckOut);
        until(() -> org.robolectric.Shadows.shadowOf(shop).peekNextStartedActivity() != null);
        Activity signIn = run.openNext(shop);
        System.out.println("bcm sign-in asked -> " + signIn);
        AppRun.type(signIn, R.id.edtEmail, "jane@shop.test");
        AppRun.type(signIn, R.id.edtPassword, "secret123");
        AppRun.tap(signIn, R.id.btnLogin);
        until(signIn::isFinishing, 8000);
        assertNotNull(settleTop(shop, "BCMOnlineCartCheckout"));
        return cart;
    }

    /** Jane picks her saved address as the billing address, which the summary also ships to. */
    private String bcmPickAddress(JsonObject cart) {
        Fragment summary = top(shop);
        AppRun.tap(shop, R.id.boxBillingAddress);
        Fragment list = settleTop(shop, "BCMSelectAddress");
        until(() -> screen(list).contains("Keizersgracht 10"));
        System.out.println("job28 bcm list -> " + screen(list).replace('\n', ' '));
        tapText(list.getView(), "Keizersgracht 10");
        until(() -> cart.getAsJsonArray("addresses").size() > 0 && screen(summary).contains("Keizersgracht 10"));
        return screen(summary);
    }


    private FragmentActivity shop;

    /** Jane signs in to the Pts shop, opens her cart and checks out. */
    private JsonObject ptsCheckout(AppRun run) throws Exception {
        login(run, "LS-PTS-0003");
        JsonObject cart = putInCart(run, "LS-PTS-0003", 101, 1012, 2);
        shop = openCart(run);
        AppRun.tap(shop, R.id.btnCheckOut);
        assertNotNull(settleTop(shop, "PtsOnlineCartCheckout"));
        until(() -> cart.getAsJsonArray("addresses").size() > 1);
        return cart;
    }

    /** Jane signs in to the Galririo shop, puts a T-shirt in her cart and checks out. */
    private Dialog galririoCheckout(AppRun run) throws Exception {
        Activity first = login(run, "GAL-STD-0001");
        until(() -> org.robolectric.Shadows.shadowOf(first).peekNextStartedActivity() != null);
        run.openNext(first);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ProductCatalogueActivity.class);
        link.setData(Uri.parse(run.server.url() + "/p/103"));
        Activity details = run.open(ProductCatalogueActivity.class, link);
        until(() -> screen(details.getWindow().getDecorView()).contains("Add to cart"));
        AppRun.tap(details, R.id.btnAddToCart);
        shop = run.open(ShoppingCartActivity.class, ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        until(() -> screen(shop.getWindow().getDecorView()).contains("Check out"));
        AppRun.tap(shop, R.id.btnCheckOut);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Jane signs in to the Magento shop, opens her cart and checks out (past the cross-sell page). */
    private JsonObject magentoCheckout(AppRun run) throws Exception {
        login(run, "MGT-0002");
        JsonObject cart = putInCart(run, "MGT-0002", 101, 1012, 2);
        shop = openCart(run);
        AppRun.tap(shop, R.id.btnCheckOut);
        tapIn(settleTop(shop, "CrossSell"), R.id.btnCheckOut);
        assertNotNull(settleTop(shop, "MagentoOnlineCartCheckout"));
        until(() -> cart.getAsJsonArray("addresses").size() > 0);
        return cart;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> orders(AppRun run) throws Exception {
        return (List<JsonObject>) field(field(run.server, "state"), "orders");
    }

    private static JsonObject last(List<JsonObject> list) {
        return list.get(list.size() - 1);
    }

    private static com.braintreepayments.api.dropin.DropInResult dropInResult(String nonce) throws Exception {
        com.braintreepayments.api.models.CardNonce card = new com.braintreepayments.api.models.CardNonce();
        Field value = com.braintreepayments.api.models.PaymentMethodNonce.class.getDeclaredField("mNonce");
        value.setAccessible(true);
        value.set(card, nonce);
        com.braintreepayments.api.dropin.DropInResult result = new com.braintreepayments.api.dropin.DropInResult();
        Method set = result.getClass().getDeclaredMethod("paymentMethodNonce",
                com.braintreepayments.api.models.PaymentMethodNonce.class);
        set.setAccessible(true);
        return (com.braintreepayments.api.dropin.DropInResult) set.invoke(result, card);
    }

    private static JsonObject address(JsonObject cart, String mode) {
        for (com.google.gson.JsonElement a : cart.getAsJsonArray("addresses")) {
            if (mode.equals(a.getAsJsonObject().get("mode").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps the row or button that shows the given text, as a finger on it would. */
    private static void tapText(View root, String text) {
        View hit = find(root, text);
        assertNotNull("no view shows " + text, hit);
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        until(() -> false, 300);
    }

    /** Taps the given part of the list row that shows the text. */
    private static void tapRow(View root, String text, int part) {
        View row = find(root, text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(part).performClick();
        until(() -> false, 300);
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String screen(Fragment f) {
        return screen(f.getView());
    }

    private static String screen(View root) {
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 1920);
        until(() -> false, 300);
        return String.join("|", AppRun.texts(root)).replace('\u00a0', ' ');
    }

    private static void tapIn(Fragment f, int id) {
        assertNotNull(f);
        f.getView().findViewById(id).performClick();
        until(() -> false, 300);
    }

    private static Fragment top(FragmentActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Opens the pickup stores; a tap before the summary has its settings does nothing, so it is tapped again. */
    static DialogFragment pickupStores(FragmentActivity a) {
        until(() -> {
            if (top(a).getClass().getSimpleName().contains("SelectPickupAddress")) {
                return true;
            }
            a.findViewById(R.id.tvPickupAddress).performClick();
            return false;
        }, 15000);
        return (DialogFragment) settleTop(a, "SelectPickupAddress");
    }

    private static Fragment settleTop(FragmentActivity a, String nameHas) {
        until(() -> top(a) != null && top(a).getClass().getSimpleName().contains(nameHas), 15000);
        Fragment t = top(a);
        return t != null && t.getClass().getSimpleName().contains(nameHas) ? t : null;
    }

    private static Activity login(AppRun run, String appKey) throws Exception {
        if (!appKey.startsWith("GAL")) {
            JsonObject app = ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get(appKey);
            JsonArray apis = app.getAsJsonObject("settings").getAsJsonObject("ecommSettings").getAsJsonArray("supportApis");
            apis.add("onlineCart");
            apis.add("couponCode");
        }
        return signIn(run, appKey);
    }

    private static Activity signIn(AppRun run, String appKey) throws Exception {
        Activity login = run.startApp(appKey);
        AppRun.type(login, R.id.edtEmail, "jane@shop.test");
        AppRun.type(login, R.id.edtPassword, "secret123");
        AppRun.tap(login, R.id.btnLogin);
        Map<?, ?> tickets = (Map<?, ?>) field(field(run.server, "state"), "tickets");
        assertTrue("jane signed in", until(() -> !tickets.isEmpty(), 8000));
        return login;
    }

    private static FragmentActivity openCart(AppRun run) {
        FragmentActivity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        until(() -> {
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        AppRun.list(shop, R.id.rcvShoppingCart);
        return shop;
    }

    /** Puts a line in jane's open cart on the stand-in, as an earlier shopping visit would have. */
    private static JsonObject putInCart(AppRun run, String appKey, int productId, int variantId, int qty)
            throws Exception {
        return putInCart(run, appKey, appKey + "/c" + customer(run, appKey).get("id").getAsString(), productId,
                variantId, qty);
    }

    /** The same for the given cart owner: a customer, or the device of a guest. */
    @SuppressWarnings("unchecked")
    private static JsonObject putInCart(AppRun run, String appKey, String owner, int productId, int variantId,
            int qty) throws Exception {
        Object st = field(run.server, "state");
        Class<?> routes = Class.forName("shopserver.CartRoutes");
        JsonObject app = ((Map<String, JsonObject>) field(st, "apps")).get(appKey);
        Method newCart = routes.getDeclaredMethod("newCart", st.getClass(), JsonObject.class, String.class);
        newCart.setAccessible(true);
        JsonObject cart = (JsonObject) newCart.invoke(null, st, app, owner);
        JsonObject product = ((Map<Integer, JsonObject>) field(st, "products")).get(productId);
        JsonObject variant = null;
        for (com.google.gson.JsonElement v : product.getAsJsonArray("variants")) {
            if (v.getAsJsonObject().get("id").getAsInt() == variantId) {
                variant = v.getAsJsonObject();
            }
        }
        Method addLine = routes.getDeclaredMethod("addLine", st.getClass(), JsonObject.class, JsonObject.class,
                JsonObject.class, int.class, JsonObject.class);
        addLine.setAccessible(true);
        addLine.invoke(null, st, cart, product, variant, qty, new JsonObject());
        return cart;
    }

    @SuppressWarnings("unchecked")
    private static JsonObject customer(AppRun run, String appKey) throws Exception {
        for (JsonObject c : ((Map<String, JsonObject>) field(field(run.server, "state"), "customers")).values()) {
            if ("jane@shop.test".equals(c.get("email").getAsString()) && appKey.equals(c.get("appKey").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** Lets the network answer and delayed posts run, until done or six seconds pass. */
    private static boolean until(java.util.function.BooleanSupplier done) {
        return until(done, 6000);
    }

    private static boolean until(java.util.function.BooleanSupplier done, long millis) {
        return AppRun.settle(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, millis);
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        until(() -> false, 300);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
