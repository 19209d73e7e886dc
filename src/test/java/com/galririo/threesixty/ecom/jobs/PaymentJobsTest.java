/*
 * Robolectric tests that drive the shop app's payment flows from the checkout summary to the
 * order's result, against the local server that AppRun runs. The flows covered are card entry
 * after a review, Braintree drop-in nonces, web checkouts in a web view or an external browser,
 * Stripe sources and intents, hosted payment pages and PayPal. Each test reaches the summary
 * through the CheckoutJobsTest helpers or the shared checkout instance. It then does what
 * Robolectric leaves undone: it starts recorded activities itself, hands their results back with
 * receiveResult, fetches pages over HTTP and reports them to the web view's clients. Orders and
 * carts are JsonObjects held in the server's state, and they are read again after each step, so
 * the tests expect their fields to change in place. Reflection reaches the private fields and
 * methods the tests need to inject answers.
 */
package com.galririo.threesixty.ecom.jobs;

import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.PREMIUM;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.last;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.orders;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.screen;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.settleTop;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.tapText;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.top;
import static com.galririo.threesixty.ecom.jobs.CheckoutJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.StripeSelectPaymentMethodPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.HostedPaymentFragment;
import com.google.gson.JsonObject;
import com.melridex.card.GalririoEnterCard;
import com.melridex.common.JmCommon;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.Source;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Web payment (and the Galririo order's payment pages), Stripe, BigCommerce review and card entry. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Shared flow helper: its magentoCheckout, galririoCheckout and bcmCheckout flows leave the
     * current activity in checkout.shop, which the tests and the placeOrder and bcmReview helpers
     * read back right after calling them.
     */
    private final CheckoutJobsTest checkout = new CheckoutJobsTest();

    /** The summary's card method, the review places the order and the card screen pays it. */
    @Test
    public void bigCommerceReviewPlacesTheOrderAndTheCardScreenPaysIt() throws Exception {
        // Try-with-resources closes the run at the end of the test whether the assertions pass or
        // throw, so no run outlives its test.
        try (AppRun run = new AppRun()) {
            // Brings the BigCommerce cart to the fragment matched by BCMOrderReview with the
            // credit-card method chosen, and returns the activity that holds it.
            FragmentActivity shop = bcmReview(run, "credit-card");
            String review = screen(top(shop));
            // The terms box must be ticked first; the next test shows that Continue without it
            // creates no order.
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            // Only the started intent is recorded, so the card screen is opened by hand from it
            // below.
            ShadowActivity.IntentForResult card = awaitStarted(shop, "EnterCard");
            // The newest order is the one Continue just created; this same object is read again
            // after the card payment, so its status is expected to change in place.
            JsonObject order = last(orders(run));
            System.out.println("review -> " + review + " started " + card.intent.getComponent() + " order " + order);
            assertTrue(review, review.contains(PREMIUM) && review.contains("€39.95"));
            assertEquals("pending", order.get("status").getAsString());
            assertEquals(39.95, order.get("grandTotal").getAsDouble(), 0.001);

            // Robolectric does not launch started activities, so the card screen is created from
            // the recorded intent.
            Activity enter = run.open(GalririoEnterCard.class, card.intent);
            AppRun.type(enter, R.id.edtCartNumber, "4111111111111111");
            AppRun.type(enter, R.id.edtCartName, "Jane Doe");
            AppRun.type(enter, R.id.tvCartExpire, "12/2030");
            AppRun.type(enter, R.id.edtCartCVV, "123");
            AppRun.tap(enter, R.id.btnPlaceOrder);
            // Polls until the card screen finishes itself, giving up after 8000 ms.
            AppRun.settle(enter::isFinishing, 8000);
            System.out.println("card -> " + screen(enter.getWindow().getDecorView()) + " result "
                    + Shadows.shadowOf(enter).getResultCode() + " order " + order.get("status"));
            assertEquals(GalririoEnterCard.RESULT_ORDER_PLACED, Shadows.shadowOf(enter).getResultCode());
            assertEquals("processing", order.get("status").getAsString());

            // Hands the card screen's result back to the shop's onActivityResult, since
            // Robolectric does not route results between activities.
            Shadows.shadowOf(shop).receiveResult(card.intent, GalririoEnterCard.RESULT_ORDER_PLACED, null);
            String thanks = thanks(shop);
            System.out.println("thank you -> " + thanks);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("id").getAsString()));

            // After the order: Jane goes on shopping (home) and opens her cart again, which the order emptied
            AppRun.press(((DialogFragment) top(shop)).getDialog().findViewById(R.id.continueShoppingButton));
            // The continue-shopping button starts the home screen; openNext opens the next
            // activity the shop started.
            Activity home = run.openNext(shop);
            AppRun.tap(home, R.id.boxShoppingCart);
            FragmentActivity cart = (FragmentActivity) run.openNext(home);
            // Waits for the empty-cart view, which only shows once the cart has been reloaded
            // without lines.
            until(() -> cart.findViewById(R.id.viewEmpty).isShown());
            String emptied = screen(cart.getWindow().getDecorView());
            System.out.println("cart after the order -> " + emptied);
            assertTrue(emptied, emptied.contains("Your cart is empty.") && !emptied.contains("Check out"));
            // The cart record on the server keeps the id of the order that consumed it.
            assertNotNull(CheckoutJobsTest.lastCart(run, "BCM-0004").get("orderId"));
        }
    }

    /** The card screen sends nothing while a field is empty; Cancel cancels the pending order. */
    @Test
    public void cardScreenNeedsEveryFieldAndCancelCancelsTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = bcmReview(run, "credit-card");
            // Counts the orders so that a tap without the terms box can be shown to create none.
            int before = orders(run).size();
            tapIn(shop, R.id.btnContinue);
            // The order count is unchanged: Continue does nothing until the terms are accepted.
            assertEquals("terms first", before, orders(run).size());
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            ShadowActivity.IntentForResult card = awaitStarted(shop, "EnterCard");
            JsonObject order = last(orders(run));
            Activity enter = run.open(GalririoEnterCard.class, card.intent);
            AppRun.type(enter, R.id.edtCartNumber, "4111111111111111");
            // Only the number is filled in; name, expiry and CVV stay empty.
            AppRun.tap(enter, R.id.btnPlaceOrder);
            // A condition of false makes settle wait the full 500 ms, a fixed pause that leaves
            // room for any request to be sent.
            AppRun.settle(() -> false, 500);
            System.out.println("empty fields -> " + order.get("status") + " token " + order.get("paymentToken"));
            // No payment token reached the order, and the screen is still open.
            assertNull(order.get("paymentToken"));
            assertTrue(!enter.isFinishing());

            AppRun.tap(enter, R.id.btnCancel);
            // Confirms the cancel dialog with its positive button.
            answer(true);
            AppRun.settle(enter::isFinishing, 6000);
            System.out.println("cancel -> " + order.get("status") + " result " + Shadows.shadowOf(enter).getResultCode());
            assertEquals("canceled", order.get("status").getAsString());
            assertEquals(GalririoEnterCard.RESULT_ORDER_CANCEL, Shadows.shadowOf(enter).getResultCode());
            Shadows.shadowOf(shop).receiveResult(card.intent, GalririoEnterCard.RESULT_ORDER_CANCEL, null);
            // After the cancel result the review fragment is no longer on top, so settleTop finds
            // nothing matching OrderReview.
            assertNull(settleTop(shop, "OrderReview"));
        }
    }

    /**
     * With the payment service out of reach the card screen says so and stays; paid again, the
     * card holder's name reaches the payment service as she typed it.
     */
    @Test
    public void cardScreenReportsAnUnreachablePaymentAndSendsTheNameWhole() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = bcmReview(run, "credit-card");
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            ShadowActivity.IntentForResult card = awaitStarted(shop, "EnterCard");
            JsonObject order = last(orders(run));
            Activity enter = run.open(GalririoEnterCard.class, card.intent);
            AppRun.type(enter, R.id.edtCartNumber, "4111111111111111");
            AppRun.type(enter, R.id.edtCartName, "Zoë Łukasiewicz");
            AppRun.type(enter, R.id.tvCartExpire, "12/2030");
            AppRun.type(enter, R.id.edtCartCVV, "123");
            // Reaches the server's private state object so that the address the server advertises
            // can be changed during the test.
            Object state = CheckoutJobsTest.field(run.server, "state");
            Field baseUrl = state.getClass().getDeclaredField("baseUrl");
            baseUrl.setAccessible(true);
            int closed;
            // Port 0 binds a free port. The socket closes at the end of the block, so that port
            // most likely has nothing listening when the app calls it.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            // Replaces only a trailing ":digits". For example, a server url ending in ":8080" with
            // closed 50000 becomes the same url ending in ":50000". A url with a path after the
            // port would be left unchanged.
            baseUrl.set(state, run.server.url().replaceFirst(":\\d+$", ":" + closed));
            AppRun.tap(enter, R.id.btnPlaceOrder);
            // The message bar may not be attached yet, so the supplier gives "" until it exists
            // and then its message text.
            java.util.function.Supplier<String> bar = () -> enter.findViewById(R.id.message_bar_id) == null ? "" : ((android.widget.TextView)
                    enter.findViewById(R.id.message_bar_id).findViewById(R.id.tvMessage)).getText().toString();
            // Waits until the bar shows any text, up to 8000 ms.
            AppRun.settle(() -> !bar.get().isEmpty(), 8000);
            String unreachable = bar.get();
            System.out.println("payment out of reach -> " + unreachable + " order " + order);
            assertEquals("Somethings went wrong when we process the request", unreachable);
            assertTrue(!enter.isFinishing());
            // A failed call leaves the order pending and the screen open for another try.
            assertEquals("pending", order.get("status").getAsString());

            // Restores the real address, so the second tap reaches the server.
            baseUrl.set(state, run.server.url());
            AppRun.tap(enter, R.id.btnPlaceOrder);
            AppRun.settle(enter::isFinishing, 8000);
            System.out.println("card -> " + order);
            assertEquals(GalririoEnterCard.RESULT_ORDER_PLACED, Shadows.shadowOf(enter).getResultCode());
            // The non-ASCII letters of the name must come through unchanged in the order record.
            assertEquals("Zoë Łukasiewicz", order.get("cardholderName").getAsString());
        }
    }

    /**
     * BigCommerce with the in-app Braintree method: the review starts the drop-in, a nonce result
     * comes back, the dialog that follows is answered no, and the order ends on the thank-you page
     * as processing.
     */
    @Test
    public void bigCommerceBraintreeNonceCompletesTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = bcmReview(run, "braintree-in-app");
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            // The drop-in activity is only recorded; its request is read from the intent's
            // checkout-request extra.
            ShadowActivity.IntentForResult dropIn = awaitStarted(shop, "DropIn");
            DropInRequest request = dropIn.intent.getParcelableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
            // The drop-in is authorised with a client token, which the test recognises by its
            // prefix.
            assertTrue(request.getAuthorization().startsWith("bt_client_"));
            // Delivers a successful drop-in result carrying an unsaved card nonce, built by
            // dropInResult.
            Shadows.shadowOf(shop).receiveResult(dropIn.intent, Activity.RESULT_OK, dropInResult());
            // Answers the dialog shown after the nonce with its negative button.
            answer(false);
            String thanks = thanks(shop);
            JsonObject order = last(orders(run));
            System.out.println("bcm braintree -> " + thanks + " order " + order);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("id").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
        }
    }

    /** BigCommerce's web checkout (a shop that checks out on the web): the cart's order review page, signed in. */
    @Test
    public void bigCommerceWebCheckoutLoadsTheShopsOrderReviewPage() throws Exception {
        try (AppRun run = new AppRun()) {
            // Signs in BCM-WEB-0010, adds PREMIUM to the cart and opens the cart screen.
            FragmentActivity shop = CheckoutJobsTest.openCart(run, CheckoutJobsTest.addToCart(run,
                    CheckoutJobsTest.signIn(run, "BCM-WEB-0010"), PREMIUM));
            AppRun.tap(shop, R.id.btnCheckOut);
            // Check out opens the fragment matched by BCMWebPayment instead of a native summary.
            Fragment web = settleTop(shop, "BCMWebPayment");
            WebView page = web.getView().findViewById(R.id.magento_web_payment);
            // The web view's last loaded url is null until the app has built its sign-in address.
            until(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null); // it loads once the app has its sign-in address
            String bcm = Shadows.shadowOf(page).getLastLoadedUrl();
            System.out.println("bcm web -> " + bcm);
            // The web view loads the sign-in address for the app key, not the review page itself.
            assertTrue(bcm, bcm.startsWith(run.server.url() + "/ecom/bcm/autologin/BCM-WEB-0010/DK-"));
            // The review page to open after sign-in travels in the url query parameter.
            String review = android.net.Uri.parse(bcm).getQueryParameter("url");
            // The review address ends with the cart's id and the web payment method.
            assertTrue(review, review.startsWith(run.server.url() + "/ecom/bcm/payment/order-review/BCM-WEB-0010/DK-")
                    && review.endsWith(CheckoutJobsTest.lastCart(run, "BCM-WEB-0010").get("id").getAsString() + "?paymentMethod=web"));
            // Fetching the sign-in address directly returns a signed-in page, which shows that the
            // address itself carries the sign-in.
            assertTrue(http(bcm, null).contains("Signed in as jane@shop.test"));
        }
    }

    /** With the one-page checkout (Magento checkout type 3): the shop's own checkout page, then thank you. */
    @Test
    public void webPaymentLoadsTheShopsCheckoutPageAndEndsOnThankYou() throws Exception {
        try (AppRun run = new AppRun()) {
            // Runs the Magento checkout for the one-page app MGT-OPC-0007 and returns its cart
            // record; the activity is left in checkout.shop.
            JsonObject cart = checkout.magentoCheckout(run, "MGT-OPC-0007");
            FragmentActivity shop = checkout.shop;
            until(() -> shop.findViewById(R.id.btnPlaceOrder).isEnabled()); // once the cart has the addresses
            AppRun.tap(shop, R.id.btnPlaceOrder);
            WebView web = webPayment(shop);
            // Waits until the web view has loaded the webcheckout page, not just any page, up to
            // 6000 ms.
            AppRun.settle(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("webcheckout"), 6000);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            // The shadow web view fetches nothing, so the page is fetched over HTTP and then
            // reported with show.
            String page = http(url, null);
            System.out.println("web payment -> " + url + " page " + page);
            assertTrue(url, url.startsWith(run.server.url() + "/ecom/mgt/payment/webcheckout/MGT-OPC-0007/DK-"));
            assertTrue(page, page.contains("1 items, €35.00"));
            show(web, url, page);

            String action = page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
            // Posts the form as the page would, with its payment field.
            String paid = http(action, "payment=webcheckout");
            show(web, action, paid);
            String thanks = thanks(shop);
            // Looks the order up by the id the cart record was given when it was placed.
            JsonObject order = order(run, cart.get("orderId").getAsString());
            System.out.println("paid -> " + paid + " top " + thanks + " order " + order);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("incrementId").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
        }
    }

    /**
     * Checkout on the shop's web site: the web view opens the shop's checkout page signed in; its
     * Place order makes the order of Jane's cart, and the app shows its thank-you page, its cart then empty.
     */
    @Test
    public void webCheckoutPlacesTheOrderOnTheShopsCheckoutPage() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity catalogue = CheckoutJobsTest.addToCart(run, CheckoutJobsTest.signIn(run, "MGT-WEB-0006"), PREMIUM);
            // Check out on the cart of a shop that checks out on its web site leads to the web
            // payment screen.
            FragmentActivity shop = checkOut(run, catalogue);
            WebView web = webPayment(shop);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            // The Browser follows meta-refresh forwards and keeps the session cookie, so opening
            // the sign-in address ends on the checkout page; browser.url is the final address.
            Browser browser = new Browser();
            String page = browser.open(url, null);
            System.out.println("web checkout -> " + url + " page " + browser.url + " " + page);
            assertTrue(url, url.startsWith(run.server.url() + "/ecom/mgt/autologin/MGT-WEB-0006/"));
            assertEquals(run.server.url() + "/shop/MGT-WEB-0006/checkout/", browser.url);
            assertTrue(page, page.contains("1 x " + PREMIUM + " €35.00") && page.contains("Total €35.00"));
            show(web, browser.url, page);

            String action = page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
            // An empty form, unlike null, makes open send a POST.
            String placed = browser.open(action, "");
            show(web, action, placed);
            String thanks = thanks(shop);
            JsonObject order = last(orders(run));
            // The catalogue starts the cart again once the order is placed; openNext opens that
            // activity.
            Activity cart = run.openNext(catalogue); // the catalogue shows the cart again once the order is placed
            until(() -> cart.findViewById(R.id.viewEmpty).isShown());
            String emptied = screen(cart.getWindow().getDecorView());
            System.out.println("placed -> " + placed + " top " + thanks + " order " + order + " cart " + emptied);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("incrementId").getAsString()));
            // The order belongs to the signed-in customer's record.
            assertEquals(CheckoutJobsTest.customer(run, "MGT-WEB-0006").get("id"), order.get("customerId"));
            assertEquals(PREMIUM, order.getAsJsonArray("items").get(0).getAsJsonObject().get("title").getAsString());
            assertEquals(35.0, order.get("grandTotal").getAsDouble(), 0.001);
            assertTrue(emptied, emptied.contains("Your cart is empty.") && !emptied.contains(PREMIUM));
        }
    }

    /** Checkout in the browser: Check out opens the browser at the shop's checkout page, signed in. */
    @Test
    public void checkoutInTheBrowserPlacesTheOrderOnTheShopsCheckoutPage() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = checkOut(run, CheckoutJobsTest.addToCart(run,
                    CheckoutJobsTest.signIn(run, "MGT-EXT-0013"), PREMIUM));
            // The external browser is started with a plain startActivity, so the test waits on the
            // non-result queue.
            until(() -> Shadows.shadowOf(shop).peekNextStartedActivity() != null);
            // Takes the VIEW intent from the queue; its data string is the signed-in checkout
            // address.
            Intent view = Shadows.shadowOf(shop).getNextStartedActivity();
            Browser browser = new Browser();
            String page = browser.open(view.getDataString(), null);
            // Posts the checkout page's form (its last action attribute) with an empty body, as
            // its Place order button would.
            String placed = browser.open(page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1"), "");
            JsonObject order = last(orders(run));
            System.out.println("browser -> " + view + " page " + page + " placed " + placed + " order " + order);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString(), view.getDataString().startsWith(run.server.url() + "/ecom/mgt/autologin/MGT-EXT-0013/"));
            assertTrue(page, page.contains("1 x " + PREMIUM + " €35.00") && page.contains("Place order"));
            assertTrue(placed, placed.contains("Your order number is " + order.get("incrementId").getAsString()));
            assertEquals(CheckoutJobsTest.customer(run, "MGT-EXT-0013").get("id"), order.get("customerId"));
            assertEquals(35.0, order.get("grandTotal").getAsDouble(), 0.001);
        }
    }

    /** The summary's Braintree method loads its hosted page, which hands over to the drop-in. */
    @Test
    public void braintreeDropInNoncePaysTheCartThroughTheNativeComplete() throws Exception {
        try (AppRun run = new AppRun()) {
            // Brings the Magento cart to Place order with the braintree method chosen.
            FragmentActivity shop = placeOrder(run, "braintree");
            JsonObject cart = CheckoutJobsTest.lastCart(run, "MGT-0002");
            WebView web = webPayment(shop);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            // The web payment screen first loads the method's page for the cart, with the method
            // and a version parameter.
            assertEquals(run.server.url() + "/ecom/mgt/payment/method/" + cart.get("id").getAsString()
                    + "?method=braintree&ver=2.67.2", url);
            // The page forwards to an anchor address, and that is what starts the drop-in.
            follow(web);
            ShadowActivity.IntentForResult dropIn = awaitStarted(shop, "DropIn");
            DropInRequest request = dropIn.intent.getParcelableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
            System.out.println("drop-in -> " + url + " " + dropIn.intent.getComponent() + " token " + request.getAuthorization());
            assertTrue(request.getAuthorization().startsWith("bt_client_"));

            // A successful drop-in result with an unsaved nonce.
            Shadows.shadowOf(shop).receiveResult(dropIn.intent, Activity.RESULT_OK, dropInResult());
            answer(true); // Jane keeps the card
            String thanks = thanks(shop);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            System.out.println("braintree -> " + thanks + " order " + order);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("incrementId").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
            assertEquals("braintree", order.get("paymentMethod").getAsString());
        }
    }

    /** A card scanned by card.io fills the shop's card form, which then pays the order. */
    @Test
    public void scannedCardFillsTheShopsCardFormWhichPaysTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            // The ccsave method shows the shop's own card form in the web view.
            FragmentActivity shop = placeOrder(run, "ccsave");
            JsonObject cart = CheckoutJobsTest.lastCart(run, "MGT-0002");
            WebView web = webPayment(shop);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            String page = http(url, null);
            // Reports the form page as loaded, which makes the scan icons show.
            show(web, url, page);
            // the scan icon shows at the toolbar's start, or at its end while it is pointed out to the user
            AppRun.tap(shop, shop.findViewById(R.id.imvScanCard).isShown() ? R.id.imvScanCard : R.id.imvScanCardInRight);
            ShadowActivity.IntentForResult scan = awaitStarted(shop, "CardIOActivity");
            // A scan result with month 3, year 2030 and a CVV; the number keeps its spaces as the
            // scanner gives it.
            Intent card = new Intent().putExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT,
                    new io.card.payment.CreditCard("4111 1111 1111 1111", 3, 2030, "123", null, null));
            Shadows.shadowOf(shop).receiveResult(scan.intent, Activity.RESULT_OK, card);
            // The app fills the form by evaluating JavaScript; the last script evaluated holds
            // every field assignment.
            String script = Shadows.shadowOf(web).getLastEvaluatedJavascript();
            System.out.println("card.io -> " + page + " | " + script);
            // Each card field must be both a named input on the page and assigned in the script,
            // so the script and the form use the same names.
            for (String field : new String[]{"cc_number", "cc_owner", "cc_exp_month", "cc_exp_year", "cc_type", "cc_cid"}) {
                assertTrue(field, page.contains("name=\"payment[" + field + "]\"") && script.contains("payment[" + field + "]"));
            }
            // The scanned number is written without its spaces.
            assertTrue(script, script.contains("payment[cc_number]')[0].value = '4111111111111111'"));
            // Month 3 is written with two digits, "03", next to the year and the CVV.
            assertTrue(script, script.contains("'03');") && script.contains("'2030');") && script.contains("'123';"));

            // the form as the script filled it, sent by the page
            String action = page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
            // The shadow web view cannot run the script, so the form is posted with the values the
            // script would have set, URL-encoded.
            String paid = http(action, "payment=ccsave&payment%5Bcc_number%5D=4111111111111111&payment%5Bcc_exp_month%5D=03"
                    + "&payment%5Bcc_exp_year%5D=2030&payment%5Bcc_cid%5D=123");
            show(web, action, paid);
            String thanks = thanks(shop);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            System.out.println("card form paid -> " + thanks + " order " + order);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("incrementId").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
            // The order keeps only the card's last four digits.
            assertEquals("1111", order.get("cardEnding").getAsString());
        }
    }

    /** A card scanned without its expiry date fills the number and code, and the shop's card form stays shown. */
    @Test
    public void scannedCardWithoutExpiryKeepsTheShopsCardForm() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = placeOrder(run, "ccsave");
            WebView web = webPayment(shop);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            // Reports the card form as loaded.
            show(web, url, http(url, null));
            // Remembers the address shown, so it can be checked that filling the form loads
            // nothing else.
            String shown = Shadows.shadowOf(web).getLastLoadedUrl();
            AppRun.tap(shop, shop.findViewById(R.id.imvScanCard).isShown() ? R.id.imvScanCard : R.id.imvScanCardInRight);
            ShadowActivity.IntentForResult scan = awaitStarted(shop, "CardIOActivity");
            Intent card = new Intent().putExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT,
                    new io.card.payment.CreditCard("4111 1111 1111 1111", 0, 0, "123", null, null));
            Shadows.shadowOf(shop).receiveResult(scan.intent, Activity.RESULT_OK, card);
            String script = Shadows.shadowOf(web).getLastEvaluatedJavascript();
            System.out.println("card.io without expiry -> " + script);
            assertEquals(shown, Shadows.shadowOf(web).getLastLoadedUrl()); // the script loads nothing in the form's place
            assertTrue(script, script.contains("payment[cc_number]')[0].value = '4111111111111111'") && script.contains("'123';"));
            assertTrue(script, script.contains("'00');") && script.contains("'2000');")); // no month or year option is picked
        }
    }

    /**
     * Stripe iDEAL: a pending source places the order and opens the bank page; a chargeable poll
     * result finishes the Stripe screen with the thank-you result code, which the shop turns into
     * its thank-you page.
     */
    @Test
    public void stripeIdealSourceIsAssociatedChargedAndEndsOnThankYou() throws Exception {
        try (AppRun run = new AppRun()) {
            // Places the order with the iDEAL method; the Stripe screen opens from the web payment
            // screen through openStripe.
            FragmentActivity shop = placeOrder(run, JmCommon.CheckOut.STRIPE_IDEAL);
            JsonObject cart = CheckoutJobsTest.lastCart(run, "MGT-0002");
            StripePaymentActivity pay = openStripe(run, shop);
            String screen = screen(pay.getWindow().getDecorView());
            String key = PaymentConfiguration.getInstance(pay).getPublishableKey();
            System.out.println("stripe -> " + screen + " key " + key);
            // The Stripe screen opens on iDEAL's bank choice.
            assertTrue(screen, screen.startsWith("iDEAL|Select your bank"));
            // Stripe is configured with the publishable key from the app's record on the server.
            assertEquals(app(run, "MGT-0002").get("stripeKey").getAsString(), key);

            // The presenter holds the callbacks that Stripe's SDK would call, reached by
            // reflection.
            Object presenter = field(pay, "mPresenter");
            String bank = run.server.url() + "/payment/return/ideal";
            // A pending source whose redirect is the bank's page, as createSource would return it.
            deliverSource(presenter, "pending", bank);
            // the bank's page opens once the app has the stand-in's answer, which comes after the stand-in holds the order
            AppRun.settle(() -> cart.has("orderId") && Shadows.shadowOf(pay).peekNextStartedActivity() != null, 6000);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            Intent browser = Shadows.shadowOf(pay).getNextStartedActivity();
            System.out.println("associated -> " + order.get("status") + " browser " + browser);
            assertEquals("pending", order.get("status").getAsString());
            // The bank's page opens in a browser at the source's redirect address.
            assertEquals(bank, browser.getData().toString());

            // The customer is back from the bank and the source is chargeable, which charges the
            // order.
            pollResult(presenter, "chargeable");
            AppRun.settle(pay::isFinishing, 6000);
            System.out.println("charged -> " + order.get("status") + " result " + Shadows.shadowOf(pay).getResultCode());
            assertEquals("processing", order.get("status").getAsString());
            assertEquals(StripePaymentActivity.ACTIVITY_RESULT_THANK_YOU_PAGE, Shadows.shadowOf(pay).getResultCode());
            // stripeIntent is the request the web payment screen used to start the Stripe screen;
            // the Stripe screen's result and data go back to the shop.
            Shadows.shadowOf(shop).receiveResult(stripeIntent, Shadows.shadowOf(pay).getResultCode(),
                    Shadows.shadowOf(pay).getResultIntent());
            assertNotNull(settleTop(shop, "ThankYou"));
        }
    }

    /** A source the bank refuses: the customer cancels the order the association placed. */
    @Test
    public void stripeFailedSourceLetsTheCustomerCancelTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = placeOrder(run, JmCommon.CheckOut.STRIPE_IDEAL);
            JsonObject cart = CheckoutJobsTest.lastCart(run, "MGT-0002");
            StripePaymentActivity pay = openStripe(run, shop);
            Object presenter = field(pay, "mPresenter");
            // A pending source places the order, as in the iDEAL test.
            deliverSource(presenter, "pending", run.server.url() + "/payment/return/ideal");
            // the order can be cancelled once the app has the association's answer (the bank's page opens with it)
            AppRun.settle(() -> cart.has("orderId") && Shadows.shadowOf(pay).peekNextStartedActivity() != null, 6000);
            // A failed source makes the Stripe screen ask about the order.
            pollResult(presenter, "failed");
            // The negative button is the answer that leads to the cancellation the next wait
            // checks.
            answer(false);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            // Waits until the order is canceled on the server and the Stripe screen finishes.
            AppRun.settle(() -> "canceled".equals(order.get("status").getAsString()) && pay.isFinishing(), 6000);
            System.out.println("stripe cancel -> " + order.get("status") + " finished " + pay.isFinishing());
            assertEquals("canceled", order.get("status").getAsString());
            assertTrue(pay.isFinishing());
        }
    }

    /** Card: the stand-in starts the payment intent with its order and key; a refused payment is cancelled. */
    @Test
    public void stripeCardIntentGivesStripeItsKeyAndARefusedPaymentCancelsTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            // The Magento Stripe card method creates a payment intent for the order.
            FragmentActivity shop = placeOrder(run, JmCommon.CheckOut.STRIPE_MAGENTO_CARD_KEY);
            JsonObject cart = CheckoutJobsTest.lastCart(run, "MGT-0002");
            StripePaymentActivity pay = openStripe(run, shop);
            // the order can be cancelled once the app has the stand-in's payment intent: its spinner goes then
            AppRun.settle(() -> cart.has("orderId") && !pay.findViewById(R.id.processingView).isShown(), 6000);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            String key = PaymentConfiguration.getInstance(pay).getPublishableKey();
            System.out.println("stripe card -> intent " + cart.get("paymentIntent") + " order " + order.get("status")
                    + " key " + key);
            assertEquals("pending", order.get("status").getAsString());
            // Stripe gets the publishable key from the app's record.
            assertEquals(app(run, "MGT-0002").get("stripeKey").getAsString(), key);

            pay.showPaymentIntentFail(); // as Stripe's confirmation (from Stripe's servers) reports a refusal
            // Answers the refusal dialog with its negative button, which cancels the order.
            answer(false);
            AppRun.settle(() -> "canceled".equals(order.get("status").getAsString()) && pay.isFinishing(), 6000);
            assertEquals("canceled", order.get("status").getAsString());
            assertTrue(pay.isFinishing());
        }
    }

    /**
     * On a LightSpeed (Pts) shop: its own Stripe card method chosen on the summary, Place order opens Stripe
     * with the shop's key for the order's payment intent.
     */
    @Test
    public void lightSpeedStripeCardIsPaidThroughTheOrdersIntent() throws Exception {
        try (AppRun run = new AppRun()) {
            FragmentActivity shop = CheckoutJobsTest.openCart(run, CheckoutJobsTest.addToCart(run,
                    CheckoutJobsTest.signIn(run, "LS-PTS-0003"), CheckoutJobsTest.PREMIUM));
            // chooseShipping is an instance method of checkout, so its shop is set to the activity
            // opened here first.
            checkout.shop = shop;
            AppRun.tap(shop, R.id.btnCheckOut);
            // The fragment matched by PtsOnlineCartCheckout is the LightSpeed summary.
            settleTop(shop, "PtsOnlineCartCheckout"); // the summary opens with the stand-in's cart
            JsonObject cart = CheckoutJobsTest.lastCart(run, "LS-PTS-0003");
            // Picks Standard delivery, then waits until the summary is back on top with the
            // payment method enabled.
            checkout.chooseShipping("ShippingMethod", "Standard delivery");
            until(() -> top(shop).getClass().getSimpleName().startsWith("PtsOnlineCartCheckout")
                    && shop.findViewById(R.id.tvPaymentMethod).isEnabled());
            AppRun.tap(shop, R.id.tvPaymentMethod);
            // The method is picked by its code, STRIPE_LIGHTSPEED_CARD_KEY, shown as the option's
            // text.
            tapText(settleTop(shop, "PaymentInformation").getView(), JmCommon.CheckOut.STRIPE_LIGHTSPEED_CARD_KEY);
            until(() -> top(shop).getClass().getSimpleName().startsWith("PtsOnlineCartCheckout")
                    && shop.findViewById(R.id.btnPlaceOrder).isEnabled()); // once the stand-in has validated the method
            AppRun.tap(shop, R.id.btnPlaceOrder);
            // Place order leads through the web payment screen to the Stripe screen.
            StripePaymentActivity pay = openStripe(run, shop);
            AppRun.settle(() -> cart.has("paymentIntent") && cart.has("orderId"), 6000); // the stand-in names the order last
            JsonObject order = order(run, cart.get("orderId").getAsString());
            String key = PaymentConfiguration.getInstance(pay).getPublishableKey();
            System.out.println("pts stripe card -> intent " + cart.get("paymentIntent") + " order " + order + " key " + key);
            assertEquals("pending", order.get("status").getAsString());
            // The cart keeps the chosen payment code.
            assertEquals(JmCommon.CheckOut.STRIPE_LIGHTSPEED_CARD_KEY, cart.get("paymentCode").getAsString());
            // Stripe is configured with the LightSpeed app's key.
            assertEquals(app(run, "LS-PTS-0003").get("stripeKey").getAsString(), key);
        }
    }

    /**
     * A Galririo pickup order, paid through the shop's payment providers. Each page gets the order's fields
     * as the shop signed them. A refusal (NAB's result, Adyen's, ICEPAY's error address) shows the failure; ordering
     * again from the summary pays the same order (no second one, the phone's cart was emptied when it was placed);
     * AsiaPay's completion ends on the thank-you page.
     */
    @Test
    public void galririoPaymentPagesPostTheSignedOrderAndEndOnTheirResults() throws Exception {
        try (AppRun run = new AppRun()) {
            // The live list of orders; it is read again at the end to show that only one order was
            // created across all attempts.
            List<JsonObject> orders = orders(run);
            int before = orders.size();
            // Presses the pickup option on the Galririo checkout screen.
            AppRun.press(checkout.galririoCheckout(run).findViewById(R.id.pickupLayout));
            FragmentActivity shop = checkout.shop;
            settled(shop, "GalririoCheckout");
            // Picks the Centrum store from the pickup-stores dialog.
            tapText(CheckoutJobsTest.pickupStores(shop).getDialog().getWindow().getDecorView(), "Centrum");
            until(() -> screen(shop.getWindow().getDecorView()).contains("Jane Doe")); // the contact details the order needs
            AppRun.tap(shop, R.id.btnSubmit);
            JsonObject app = app(run, "GAL-STD-0001");
            // Submitting opens the payment dialog; pick taps NAB and returns every option shown,
            // joined by "|".
            String offered = pick("NAB");
            Fragment page = settled(shop, "NabPayment");
            JsonObject order = last(orders);
            // Runs the hosted page's post again through a recording provider, which gives the
            // target address and the body.
            String[] post = posted(page);
            // Splits the posted body into its decoded fields, in the order they were sent.
            Map<String, String> f = fields(post[1]);
            // Locale.ROOT keeps a decimal point: a grand total of 35.0 gives "35.00", which is the
            // form the providers are sent.
            String amount = String.format(Locale.ROOT, "%.2f", order.get("grandTotal").getAsDouble());
            System.out.println("nab -> offered " + offered + " | " + post[0] + " " + f + " | order " + order);
            assertEquals("Adyen|ICEPAY|Credit card (Braintree)|NAB|PayPal|AsiaPay", offered);
            // The phone's cart was emptied when the order was placed.
            assertEquals(0, CheckoutJobsTest.phoneCartLines());
            assertEquals("35.00", amount);
            assertEquals("https://demo.transact.nab.com.au/directpostv2/authorise", post[0]);
            assertEquals(order.get("id").getAsString(), f.get("EPS_REFERENCEID"));
            assertEquals(amount, f.get("EPS_AMOUNT"));
            // The fingerprint is SHA-1 of merchant, shop secret, transaction type, reference,
            // amount and timestamp, joined by "|"; the test computes it again from the posted
            // fields.
            assertEquals(sign(f.get("EPS_MERCHANT"), app.get("paymentSecret").getAsString(), f.get("EPS_TXNTYPE"),
                    f.get("EPS_REFERENCEID"), amount, f.get("EPS_TIMESTAMP")), f.get("EPS_FINGERPRINT"));

            // The provider sends the page to its result address with a declined result code.
            result(page, f.get("EPS_RESULTURL") + "?rescode=05&restext=Declined&summarycode=2&refid=" + order.get("id"));
            // The refusal is shown in the message bar.
            String refused = ((android.widget.TextView) shop.findViewById(R.id.message_bar_id)
                    .findViewById(R.id.tvMessage)).getText().toString();
            System.out.println("nab refused -> " + refused + " top " + top(shop));
            assertTrue(refused, refused.contains("The payment failed."));
            // After a refusal the checkout summary is back on top.
            assertNotNull(settled(shop, "GalririoCheckout"));

            // A second submit pays the same order; no new order is expected.
            AppRun.tap(shop, R.id.btnSubmit); // Jane pays again, with Adyen, which refuses too
            pick("Adyen");
            page = settled(shop, "AdyenPayment");
            // This provider's page is loaded by address, not posted, so its url carries the
            // fields.
            String url = Shadows.shadowOf((WebView) page.getView().findViewById(R.id.webViewPayment)).getLastLoadedUrl();
            System.out.println("adyen -> " + url);
            // The amount goes in minor units: 35.00 becomes 3500.
            assertTrue(url, url.startsWith("https://test.adyen.com/hpp/select.shtml?merchantReference=" + order.get("id")
                    .getAsString() + "&paymentAmount=3500&currencyCode=EUR&shipBeforeDate=20"));
            // A refused result sends the page to the return address, which reopens the summary.
            result(page, run.server.url() + "/payment/return/adyen?authResult=REFUSED");
            assertNotNull(settled(shop, "GalririoCheckout"));

            AppRun.tap(shop, R.id.btnSubmit); // and with ICEPAY, whose page ends on its error address
            pick("ICEPAY");
            page = settled(shop, "IcePayPayment");
            String id = order.get("id").getAsString();
            url = Shadows.shadowOf((WebView) page.getView().findViewById(R.id.webViewPayment)).getLastLoadedUrl();
            System.out.println("icepay -> " + url);
            // The checksum is SHA-1 of merchant id, order id, currency, amount and secret joined
            // by "|", a different field order from the first fingerprint.
            assertEquals("https://pay.icepay.eu/basic/?ic_amount=3500&ic_country=NL&ic_reference=" + id
                    + "&ic_currency=EUR&ic_orderid=" + id + "&ic_urlcompleted=" + run.server.url()
                    + "/payment/return/complete&ic_urlerror=" + run.server.url() + "/payment/return/error"
                    + "&ic_version=2&ic_merchantid=icepay-test&chk=" + sign("icepay-test", id, "EUR", amount,
                    app.get("paymentSecret").getAsString()), url);
            // The provider's error address also brings the summary back.
            result(page, run.server.url() + "/payment/return/error");
            assertNotNull(settled(shop, "GalririoCheckout"));

            AppRun.tap(shop, R.id.btnSubmit);
            pick("AsiaPay");
            page = settled(shop, "AsiaPayPayment");
            post = posted(page);
            f = fields(post[1]);
            System.out.println("asiapay -> " + post[0] + " " + f + " | order " + order);
            // Four payment attempts created just one order.
            assertEquals(before + 1, orders.size());
            assertEquals("https://test.paydollar.com/b2cDemo/eng/payment/payForm.jsp", post[0]);
            assertEquals(id, f.get("orderRef"));
            assertEquals(amount, f.get("amount"));
            // The secure hash is SHA-1 of merchant id, order reference, currency code, amount, pay
            // type and secret, joined by "|".
            assertEquals(sign(f.get("merchantId"), f.get("orderRef"), f.get("currCode"), amount, f.get("payType"),
                    app.get("paymentSecret").getAsString()), f.get("secureHash"));
            assertEquals(run.server.url() + "/payment/return/cancel", f.get("cancelUrl"));
            // The success address with the order's reference ends on the thank-you page.
            result(page, f.get("successUrl") + "?Ref=" + id);
            String screen = thanks(shop);
            until(() -> "processing".equals(order.get("status").getAsString())); // the thank-you page completes the order
            System.out.println("asiapay paid -> " + screen + " | order " + order);
            assertTrue(screen, screen.contains(id));
            assertEquals("processing", order.get("status").getAsString());
        }
    }

    /**
     * With PayPal: PayPal's payment screen for the order's total with the shop's PayPal setting; a cancelled
     * screen leaves the order to pay, Place order offers the payment again, and PayPal's confirmation completes it.
     */
    @Test
    public void galririoPayPalPaysTheOrderAndACancelledScreenLeavesItPayable() throws Exception {
        try (AppRun run = new AppRun()) {
            // Reaches the Galririo checkout screen and chooses pickup.
            AppRun.press(checkout.galririoCheckout(run).findViewById(R.id.pickupLayout));
            FragmentActivity shop = checkout.shop;
            settled(shop, "GalririoCheckout");
            tapText(CheckoutJobsTest.pickupStores(shop).getDialog().getWindow().getDecorView(), "Centrum");
            until(() -> screen(shop.getWindow().getDecorView()).contains("Jane Doe")); // the contact details the order needs
            AppRun.tap(shop, R.id.btnSubmit);
            pick("PayPal");
            // PayPal's PaymentActivity is only recorded; its configuration and payment are read
            // from the intent's extras.
            ShadowActivity.IntentForResult payPal = awaitStarted(shop, "PaymentActivity");
            JsonObject order = last(orders(run));
            // The PayPal settings inside the app record's payment settings.
            JsonObject setting = app(run, "GAL-STD-0001").getAsJsonObject("settings")
                    .getAsJsonObject("paymentSetting").getAsJsonObject("paypalSettings");
            String config = payPal.intent.getParcelableExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION).toString();
            PayPalPayment payment = payPal.intent.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT);
            System.out.println("paypal -> " + config + " " + payment.toJSONObject() + " order " + order);
            // The configuration carries the shop's client id and the sandbox environment.
            assertTrue(config, config.contains(setting.get("clientId").getAsString())
                    && config.contains(PayPalConfiguration.ENVIRONMENT_SANDBOX));
            // The payment's amount and currency match the order.
            assertEquals(order.get("grandTotal").getAsDouble(), payment.toJSONObject().getDouble("amount"), 0.001);
            assertEquals(order.get("currencyCode").getAsString(), payment.toJSONObject().getString("currency_code"));

            // A cancelled PayPal screen leaves the order pending, to be paid again.
            Shadows.shadowOf(shop).receiveResult(payPal.intent, Activity.RESULT_CANCELED, null);
            assertEquals("pending", order.get("status").getAsString());
            AppRun.tap(shop, R.id.btnSubmit);
            pick("PayPal");
            payPal = awaitStarted(shop, "PaymentActivity");
            // The confirmation and proof of payment are built by reflection through their declared
            // constructors, so the test can hand back a PayPal confirmation itself.
            Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(
                    String.class, String.class, String.class, String.class, String.class);
            Constructor<PaymentConfirmation> confirmed = PaymentConfirmation.class.getDeclaredConstructor(
                    String.class, PayPalPayment.class, ProofOfPayment.class);
            proof.setAccessible(true);
            confirmed.setAccessible(true);
            // An approved sale confirmation for the same payment is returned as PayPal's result.
            Shadows.shadowOf(shop).receiveResult(payPal.intent, Activity.RESULT_OK, new Intent().putExtra(
                    PaymentActivity.EXTRA_RESULT_CONFIRMATION, confirmed.newInstance(PayPalConfiguration.ENVIRONMENT_SANDBOX,
                            payment, proof.newInstance("approved", "PAY-1", "2026-01-01T10:00:00Z", "sale", "TX-1"))));
            String thanks = thanks(shop);
            // Waits until the order is processing, up to 5000 ms.
            AppRun.settle(() -> "processing".equals(order.get("status").getAsString()), 5000);
            System.out.println("paypal paid -> " + thanks + " order " + order);
            assertTrue(thanks, thanks.contains("Order number: " + order.get("id").getAsString()));
            assertEquals("processing", order.get("status").getAsString());
            // The phone's cart stays empty after the payment.
            assertEquals(0, CheckoutJobsTest.phoneCartLines());
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Jane's Magento cart at the summary: a shipping method, the payment method, Place order. */
    private FragmentActivity placeOrder(AppRun run, String method) throws Exception {
        // Runs the Magento checkout for MGT-0002; the activity is left in checkout.shop.
        checkout.magentoCheckout(run, "MGT-0002");
        FragmentActivity shop = checkout.shop;
        checkout.chooseShipping("ShippingMethod", "Standard delivery");
        // Waits until the Magento summary is on top and the payment-method row is enabled, which
        // happens once shipping is saved.
        until(() -> top(shop).getClass().getSimpleName().startsWith("MagentoOnlineCartCheckout")
                && shop.findViewById(R.id.tvPaymentMethod).isEnabled());
        AppRun.tap(shop, R.id.tvPaymentMethod);
        // Picks the method whose text matches the given method code.
        tapText(settleTop(shop, "PaymentInformation").getView(), method);
        // Place order is only enabled once the method is accepted.
        until(() -> top(shop).getClass().getSimpleName().startsWith("MagentoOnlineCartCheckout")
                && shop.findViewById(R.id.btnPlaceOrder).isEnabled()); // once the stand-in has validated the method
        AppRun.tap(shop, R.id.btnPlaceOrder);
        return shop;
    }

    /** Jane's BigCommerce cart at the summary: her address, a shipping method, the payment method, Place order. */
    private FragmentActivity bcmReview(AppRun run, String method) throws Exception {
        // Runs the BigCommerce checkout and returns the cart record that the address step needs.
        JsonObject cart = checkout.bcmCheckout(run);
        checkout.bcmPickAddress(cart);
        checkout.chooseShipping("BCMShippingMethod", "Standard delivery");
        // Place order with the method must reach the fragment matched by BCMOrderReview.
        assertNotNull(checkout.bcmPlaceOrder(method, "BCMOrderReview"));
        return checkout.shop;
    }

    /** The web payment screen's web view, once it loaded a page. */
    private static WebView webPayment(FragmentActivity shop) {
        // Fails unless a fragment matching WebPayment comes to the top.
        assertNotNull(settleTop(shop, "WebPayment"));
        WebView web = top(shop).getView().findViewById(R.id.magento_web_payment);
        // Waits until the web view has loaded its first page, so callers can read that address.
        until(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /** The cart's Check out (the T-shirt has no cross-sell page in between). */
    private static FragmentActivity checkOut(AppRun run, Activity catalogue) throws Exception {
        // Opens the cart from the given activity and taps Check out; callers wait for what
        // follows.
        FragmentActivity shop = CheckoutJobsTest.openCart(run, catalogue);
        AppRun.tap(shop, R.id.btnCheckOut);
        return shop;
    }

    /** The web view follows the page's forward to its anchor (which the app takes over). */
    private static void follow(WebView web) throws Exception {
        // Fetches the page the web view last loaded, since the shadow web view does not fetch it.
        String page = http(Shadows.shadowOf(web).getLastLoadedUrl(), null);
        // Extracts the zero-delay meta-refresh target; when no tag matches, next is the whole
        // page.
        String next = page.replaceAll("(?s).*http-equiv=\"refresh\" content=\"0; url=([^\"]+)\".*", "$1");
        // The forward target must carry an anchor.
        assertTrue(page, next.contains("#"));
        // Reports the anchor address as finished, as the web view would after following the
        // forward; the app acts on that address.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, next);
        // Fixed 300 ms pause for the app to react.
        AppRun.settle(() -> false, 300);
    }

    /**
     * The intent that started the Stripe screen, set by openStripe and read by the iDEAL test for
     * receiveResult; it is static, so it keeps the value of the last openStripe call.
     */
    private static Intent stripeIntent;

    /** The method's page forwards to its Stripe anchor: the web payment screen starts the Stripe screen. */
    private static StripePaymentActivity openStripe(AppRun run, FragmentActivity shop) throws Exception {
        // Follows the method page's anchor, which makes the web payment screen start the Stripe
        // screen.
        follow(webPayment(shop));
        stripeIntent = awaitStarted(shop, "StripePayment").intent;
        // Opens the Stripe screen from the recorded intent, since Robolectric does not launch it.
        return run.open(StripePaymentActivity.class, stripeIntent);
    }

    /** What Stripe's createSource hands back for the form (the SDK would ask Stripe's servers). */
    @SuppressWarnings("unchecked")
    private static void deliverSource(Object presenter, String status, String redirect) throws Exception {
        ((ApiResultCallback<Source>) field(presenter, "sourceCallback")).onSuccess(source(status, redirect));
        // Fixed 300 ms pause for the presenter's reaction to the source.
        AppRun.settle(() -> false, 300);
    }

    /** What Stripe's source retrieval answers when the customer is back from the bank. */
    private static void pollResult(Object presenter, String status) throws Exception {
        // The presenter's nested MyTask class is loaded by its binary name with "$".
        Class<?> task = Class.forName(StripeSelectPaymentMethodPresenterImp.class.getName() + "$MyTask");
        // MyTask's constructor takes the presenter, so the task is bound to the screen's own
        // presenter.
        Object poll = task.getConstructor(StripeSelectPaymentMethodPresenterImp.class).newInstance(presenter);
        // onPostExecute is called directly, as the task would after retrieving the source in the
        // background.
        Method done = task.getDeclaredMethod("onPostExecute", Source.class);
        done.setAccessible(true);
        // The source carries the given status; its redirect is the app's return address.
        done.invoke(poll, source(status, "jmangostripe://"));
        AppRun.settle(() -> false, 500);
    }

    /**
     * Builds a single-use iDEAL redirect Source from JSON with an amount of 3995 in minor units.
     * Status and redirect are inserted into the JSON text as they are, so a quote in either would
     * break the parse.
     */
    private static Source source(String status, String redirect) throws Exception {
        return Source.fromJson(new JSONObject("{\"id\":\"src_1\",\"object\":\"source\",\"client_secret\":"
                + "\"src_1_secret\",\"status\":\"" + status + "\",\"flow\":\"redirect\",\"type\":\"ideal\","
                + "\"currency\":\"eur\",\"amount\":3995,\"usage\":\"single_use\",\"livemode\":false,"
                + "\"redirect\":{\"url\":\"" + redirect + "\",\"return_url\":\"jmangostripe://\",\"status\":\"pending\"},"
                + "\"ideal\":{\"bank\":\"ing\"}}"));
    }

    /** Answers the dialog on screen with its yes or no button. */
    private static void answer(boolean yes) {
        // Takes the latest dialog Robolectric recorded; a dialog of any other type than
        // AlertDialog fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Presses the positive button for yes and the negative one for no.
        AppRun.press(dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
        AppRun.settle(() -> false, 300);
    }

    /** What the WebView reports for a loaded page: its end, then the page's markup on the console. */
    private static void show(WebView web, String url, String html) throws Exception {
        // Sets the shadow's private originalUrl, so the web view reports the given address as its
        // current page.
        Object shadow = Shadows.shadowOf(web);
        Field current = shadow.getClass().getDeclaredField("originalUrl");
        current.setAccessible(true);
        current.set(shadow, url);
        // Tells the app's WebViewClient that the page finished loading.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        current.set(shadow, url); // scripts the page runs don't change the page's address
        // Then sends the page's markup to the app's WebChromeClient as a LOG console message,
        // after the fixed "MAGIC" prefix.
        Shadows.shadowOf(web).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("MAGIC" + html, url, 0, ConsoleMessage.MessageLevel.LOG));
        // Fixed 500 ms pause for the app to handle both calls.
        AppRun.settle(() -> false, 500);
    }

    /** Fetches a page as the WebView would (a form's fields posted when given). */
    private static String http(String url, String form) throws Exception {
        // A GET unless form is given; pages come from the local server.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            // setDoOutput makes HttpURLConnection send a POST with the form as its body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing page fails the test; the body is
        // decoded as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A browser: it follows a page's forward, keeps the shop's session cookie and posts a form's fields when given. */
    static final class Browser {
        /**
         * The session cookie as name=value; it starts empty and is sent with every request.
         */
        private String cookie = "";
        String url;

        String open(String address, String form) throws Exception {
            // Records the address before fetching, so after a chain of forwards url is the last
            // address opened.
            url = address;
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setRequestProperty("Cookie", cookie);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            String page;
            try (InputStream in = c.getInputStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Keeps the part before the first ';', which is the name=value pair, and keeps the old
            // cookie when the response sets none.
            cookie = c.getHeaderField("Set-Cookie") == null ? cookie : c.getHeaderField("Set-Cookie").split(";")[0];
            // Looks for a zero-delay meta-refresh and opens its target with a GET, recursively,
            // until a page does not forward.
            java.util.regex.Matcher forward = java.util.regex.Pattern.compile("http-equiv=\"refresh\" content=\"0; url=([^\"]+)\"").matcher(page);
            return forward.find() ? open(forward.group(1), null) : page;
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonObject app(AppRun run, String appKey) throws Exception {
        // The server state's apps map, keyed by app key, holds each app's record with keys and
        // settings.
        return ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get(appKey);
    }

    /**
     * Linear search of the server's orders by id; gives null when none matches.
     */
    private static JsonObject order(AppRun run, String id) throws Exception {
        for (JsonObject o : orders(run)) {
            if (id.equals(o.get("id").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The next screen started for a result whose class name has the given part (others passed over). */
    private static ShadowActivity.IntentForResult awaitStarted(Activity a, String nameHas) {
        // A one-element array lets the lambda hand back the match it found.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppRun.settle(() -> {
            // Drains every recorded start-for-result; non-matching ones are taken off the queue
            // and lost.
            for (ShadowActivity.IntentForResult i = Shadows.shadowOf(a).getNextStartedActivityForResult(); i != null;
                    i = Shadows.shadowOf(a).getNextStartedActivityForResult()) {
                if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().contains(nameHas)) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, 8000);
        // Fails with the searched name when nothing matching started within 8000 ms.
        assertNotNull(nameHas + " started", next[0]);
        return next[0];
    }

    /** Taps a view of the screen's top fragment (views of covered fragments share ids). */
    private static void tapIn(FragmentActivity a, int id) {
        // Looks the id up in the top fragment's view only, so a covered fragment with the same id
        // is not tapped.
        AppRun.press(top(a).getView().findViewById(id));
        AppRun.settle(() -> false, 300);
    }

    /** What the thank-you page shows, once it opens. */
    private static String thanks(FragmentActivity shop) {
        // Waits for a fragment matching ThankYou to come to the top.
        Fragment thanks = settleTop(shop, "ThankYou");
        assertNotNull(thanks);
        // The thank-you fragment is a dialog, so its texts are read from the dialog's window,
        // joined by "|".
        return String.join("|", AppRun.texts(((DialogFragment) thanks).getDialog().getWindow().getDecorView()));
    }

    private static Fragment settled(FragmentActivity a, String nameHas) {
        // Same as settleTop; used in the Galririo tests.
        return settleTop(a, nameHas);
    }

    /** Taps the option of the payment dialog once it shows; gives all the options shown. */
    private static String pick(String option) {
        // Waits until the latest dialog is showing and one of its texts is the option.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(option));
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // All option texts joined by "|", in the order AppRun.texts gives them, for example
        // "Adyen|ICEPAY|...".
        String all = String.join("|", AppRun.texts(options));
        tapText(options, option);
        return all;
    }

    /**
     * What the payment page posts (address and form): its own posting run again on a web view that records
     * it (the test's web view keeps no posts).
     */
    private static String[] posted(Fragment page) throws Exception {
        // The hosted page's web view.
        WebView web = page.getView().findViewById(R.id.webViewPayment);
        // WebView delegates its work to a private provider; swapping it lets postUrl be recorded.
        Field provider = WebView.class.getDeclaredField("mProvider");
        provider.setAccessible(true);
        Object real = provider.get(web);
        String[] post = new String[2];
        // A proxy for the WebViewProvider interface forwards every call to the real provider and
        // records the address and body of postUrl.
        provider.set(web, java.lang.reflect.Proxy.newProxyInstance(WebView.class.getClassLoader(),
                new Class<?>[]{Class.forName("android.webkit.WebViewProvider")}, (proxy, m, args) -> {
                    if (m.getName().equals("postUrl")) {
                        post[0] = (String) args[0];
                        post[1] = new String((byte[]) args[1], StandardCharsets.UTF_8);
                    }
                    return m.invoke(real, args);
                }));
        // Runs the fragment's own loading again, which posts through the proxy; if it posts
        // nothing, both entries stay null.
        Method load = HostedPaymentFragment.class.getDeclaredMethod("loadPageFromArguments");
        load.setAccessible(true);
        load.invoke(page);
        return post;
    }

    /**
     * Splits a urlencoded body on "&" and "=" into a LinkedHashMap that keeps the sent order; only
     * values are decoded. For example, "a=1&b=x%20y" gives {a=1, b=x y}. A pair without "=" makes
     * substring throw.
     */
    private static Map<String, String> fields(String form) {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        for (String pair : form.split("&")) {
            fields.put(pair.substring(0, pair.indexOf('=')), Uri.decode(pair.substring(pair.indexOf('=') + 1)));
        }
        return fields;
    }

    /** The provider sends the page to an address, as at the payment's end. */
    private static void result(Fragment page, String url) {
        // Reports the page as starting to load the address, as when the provider redirects at the
        // payment's end; the app reacts to it.
        WebView web = page.getView().findViewById(R.id.webViewPayment);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        AppRun.settle(() -> false, 500);
    }

    /** The providers' signature of fields: SHA-1 (hex) of the fields joined by "|". */
    private static String sign(String... fields) throws Exception {
        // For example, sign("a", "b") digests "a|b"; each byte becomes two lowercase hex digits,
        // giving 40 characters.
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(String.join("|", fields)
                .getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The drop-in's answer: a card nonce that is not saved yet. */
    private static Intent dropInResult() throws Exception {
        // Puts the drop-in result, built by CheckoutJobsTest with an unsaved nonce, under the
        // drop-in's result extra key.
        return new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT",
                CheckoutJobsTest.dropInResult("fake-valid-nonce"));
    }

    /**
     * Reads a declared field of the object's runtime class by reflection; fields inherited from a
     * superclass are not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
