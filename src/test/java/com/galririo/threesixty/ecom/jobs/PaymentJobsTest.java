package com.galririo.threesixty.ecom.jobs;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.StripeSelectPaymentMethodPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.HostedPaymentFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridex.card.GalririoEnterCard;
import com.melridex.common.JmCommon;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.Source;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Jobs 32-35, 72: web payment (and the Galririo order's payment pages), Stripe, BigCommerce review and card entry. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Test
    public void bigCommerceReviewPlacesTheOrderAndTheCardScreenPaysIt() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "BCM-0004");
            JsonObject cart = bcmCart(run);
            FragmentActivity shop = openReview(run, "credit-card", 2);
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            ShadowActivity.IntentForResult card = awaitStarted(shop, "EnterCard");
            System.out.println("review -> " + screen(shop) + " started " + card.intent.getComponent() + " cart " + cart.get("orderId"));
            JsonObject order = order(run, cart.get("orderId").getAsString());
            assertEquals("pending", order.get("status").getAsString());
            assertEquals(GalririoEnterCard.class.getName(), card.intent.getComponent().getClassName());

            Activity enter = run.open(GalririoEnterCard.class, card.intent);
            AppRun.type(enter, R.id.edtCartNumber, "4111111111111111");
            AppRun.type(enter, R.id.edtCartName, "Jane Doe");
            AppRun.type(enter, R.id.tvCartExpire, "12/2030");
            AppRun.type(enter, R.id.edtCartCVV, "123");
            AppRun.tap(enter, R.id.btnPlaceOrder);
            AppRun.settle(enter::isFinishing, 8000);
            System.out.println("card -> " + screen(enter) + " finished " + enter.isFinishing() + " result "
                    + Shadows.shadowOf(enter).getResultCode() + " order " + order.get("status"));
            assertEquals(GalririoEnterCard.RESULT_ORDER_PLACED, Shadows.shadowOf(enter).getResultCode());
            assertEquals("processing", order.get("status").getAsString());

            Shadows.shadowOf(shop).receiveResult(card.intent, GalririoEnterCard.RESULT_ORDER_PLACED, null);
            Fragment thanks = settleTop(shop, "ThankYou");
            System.out.println("thank you -> " + thanks + " " + screen(shop));
            assertNotNull(thanks);
        }
    }

    @Test
    public void webPaymentLoadsTheShopsCheckoutPageAndEndsOnThankYou() throws Exception {
        try (AppRun run = new AppRun()) {
            magento(run).getAsJsonObject("magentoSettings").addProperty("checkoutType", 3);
            login(run, "MGT-0002");
            JsonObject cart = magentoCart(run);
            FragmentActivity shop = placeOrder(run, "webcheckout");
            WebView web = shop.findViewById(R.id.magento_web_payment);
            AppRun.settle(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("webcheckout"), 6000);
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            String page = http(url, null);
            System.out.println("web payment -> " + url + " page " + page);
            assertTrue(url, url.startsWith(run.server.url() + "/ecom/mgt/payment/webcheckout/MGT-0002/DK-"));
            assertTrue(page, page.contains("€30.00"));
            show(web, url, page);

            String action = page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
            String paid = http(action, "payment=webcheckout");
            show(web, action, paid);
            Fragment thanks = settleTop(shop, "ThankYou");
            JsonObject order = order(run, cart.get("orderId").getAsString());
            System.out.println("paid -> " + paid + " top " + thanks + " order " + order.get("status"));
            assertNotNull(thanks);
            assertEquals("processing", order.get("status").getAsString());
        }
    }

    @Test
    public void stripeIdealSourceIsAssociatedChargedAndEndsOnThankYou() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = magentoCart(run);
            FragmentActivity shop = placeOrder(run, JmCommon.CheckOut.STRIPE_IDEAL);
            StripePaymentActivity pay = openStripe(run, shop, JmCommon.CheckOut.STRIPE_IDEAL);
            String screen = screen(pay);
            System.out.println("stripe -> " + screen);
            assertTrue(screen, screen.startsWith("iDEAL|Select your bank"));

            Object presenter = field(pay, "mPresenter");
            String bank = run.server.url() + "/payment/return/ideal";
            deliverSource(presenter, "pending", bank);
            AppRun.settle(() -> cart.has("orderId"), 6000);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            Intent browser = Shadows.shadowOf(pay).getNextStartedActivity();
            System.out.println("associated -> " + order.get("status") + " browser " + browser);
            assertEquals("pending", order.get("status").getAsString());
            assertEquals(bank, browser.getData().toString());

            pollResult(presenter, "chargeable");
            AppRun.settle(pay::isFinishing, 6000);
            System.out.println("charged -> " + order.get("status") + " result " + Shadows.shadowOf(pay).getResultCode());
            assertEquals("processing", order.get("status").getAsString());
            assertEquals(StripePaymentActivity.ACTIVITY_RESULT_THANK_YOU_PAGE, Shadows.shadowOf(pay).getResultCode());
            Shadows.shadowOf(shop).receiveResult(stripeIntent, Shadows.shadowOf(pay).getResultCode(),
                    Shadows.shadowOf(pay).getResultIntent());
            assertNotNull(settleTop(shop, "ThankYou"));
        }
    }

    /** A source the bank refuses: the customer cancels the order the association placed. */
    @Test
    public void stripeFailedSourceLetsTheCustomerCancelTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = magentoCart(run);
            StripePaymentActivity pay = openStripe(run, placeOrder(run, JmCommon.CheckOut.STRIPE_IDEAL),
                    JmCommon.CheckOut.STRIPE_IDEAL);
            Object presenter = field(pay, "mPresenter");
            deliverSource(presenter, "pending", run.server.url() + "/payment/return/ideal");
            AppRun.settle(() -> cart.has("orderId"), 6000);
            pollResult(presenter, "failed");
            answer(false);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            AppRun.settle(() -> "canceled".equals(order.get("status").getAsString()), 6000);
            System.out.println("stripe cancel -> " + order.get("status") + " finished " + pay.isFinishing());
            assertEquals("canceled", order.get("status").getAsString());
            assertTrue(pay.isFinishing());
        }
    }

    /** Card: the stand-in starts the payment intent with its order and key; a refused payment is cancelled. */
    @Test
    public void stripeCardIntentGivesStripeItsKeyAndARefusedPaymentCancelsTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = magentoCart(run);
            String card = JmCommon.CheckOut.STRIPE_MAGENTO_CARD_KEY;
            StripePaymentActivity pay = openStripe(run, placeOrder(run, card), card);
            AppRun.settle(() -> cart.has("orderId"), 6000);
            JsonObject order = order(run, cart.get("orderId").getAsString());
            String key = PaymentConfiguration.getInstance(pay).getPublishableKey();
            System.out.println("stripe card -> intent " + cart.get("paymentIntent") + " order " + order.get("status")
                    + " key " + key);
            assertEquals("pending", order.get("status").getAsString());
            assertTrue(key, key.startsWith("pk_test_") && !key.equals("pk_test_standin"));

            pay.showPaymentIntentFail(); // as Stripe's confirmation (from Stripe's servers) reports a refusal
            answer(false);
            AppRun.settle(() -> "canceled".equals(order.get("status").getAsString()), 6000);
            assertEquals("canceled", order.get("status").getAsString());
            assertTrue(pay.isFinishing());
        }
    }

    @Test
    public void braintreeDropInNoncePaysTheCartThroughTheNativeComplete() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            JsonObject cart = magentoCart(run);
            FragmentActivity shop = placeOrder(run, "braintree");
            WebView web = shop.findViewById(R.id.magento_web_payment);
            AppRun.settle(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 6000);
            Shadows.shadowOf(web).getWebViewClient().onPageFinished(web,
                    Shadows.shadowOf(web).getLastLoadedUrl() + "#braintreejmango");
            ShadowActivity.IntentForResult dropIn = awaitStarted(shop, "DropIn");
            DropInRequest request = dropIn.intent.getParcelableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
            System.out.println("drop-in -> " + dropIn.intent.getComponent() + " token " + request.getAuthorization());
            assertTrue(request.getAuthorization().startsWith("bt_client_"));

            Shadows.shadowOf(shop).receiveResult(dropIn.intent, Activity.RESULT_OK, dropInResult());
            answer(true); // Jane keeps the card
            Fragment thanks = settleTop(shop, "ThankYou");
            JsonObject order = cart.has("orderId") ? order(run, cart.get("orderId").getAsString()) : null;
            System.out.println("braintree -> " + thanks + " order " + order.get("status"));
            assertNotNull(thanks);
            assertEquals("processing", order.get("status").getAsString());
        }
    }

    /** Job 32: a card scanned by card.io is filled into the shop's card form. */
    @Test
    public void scannedCardFillsTheShopsCardForm() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "MGT-0002");
            magentoCart(run);
            FragmentActivity shop = placeOrder(run, "ccsave");
            WebView web = shop.findViewById(R.id.magento_web_payment);
            AppRun.settle(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 6000);
            AppRun.tap(shop, R.id.imvScanCard);
            ShadowActivity.IntentForResult scan = awaitStarted(shop, "CardIOActivity");
            Intent card = new Intent().putExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT,
                    new io.card.payment.CreditCard("4111 1111 1111 1111", 3, 2030, "123", null, null));
            Shadows.shadowOf(shop).receiveResult(scan.intent, Activity.RESULT_OK, card);
            String script = Shadows.shadowOf(web).getLastLoadedUrl();
            System.out.println("card.io -> " + script);
            assertTrue(script, script.contains("payment[cc_number]')[0].value = '4111111111111111'"));
            assertTrue(script, script.contains("'03');") && script.contains("'2030');") && script.contains("'123';"));
        }
    }

    /** The card screen sends nothing while a field is empty; Cancel cancels the pending order. */
    @Test
    public void cardScreenNeedsEveryFieldAndCancelCancelsTheOrder() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "BCM-0004");
            JsonObject cart = bcmCart(run);
            FragmentActivity shop = openReview(run, "credit-card", 2);
            tapIn(shop, R.id.btnContinue);
            assertTrue("terms first", !cart.has("orderId"));
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            ShadowActivity.IntentForResult card = awaitStarted(shop, "EnterCard");
            JsonObject order = order(run, cart.get("orderId").getAsString());
            Activity enter = run.open(GalririoEnterCard.class, card.intent);
            AppRun.type(enter, R.id.edtCartNumber, "4111111111111111");
            AppRun.tap(enter, R.id.btnPlaceOrder);
            AppRun.settle(() -> false, 500);
            System.out.println("empty fields -> " + order.get("status") + " token " + order.get("paymentToken"));
            assertNull(order.get("paymentToken"));
            assertTrue(!enter.isFinishing());

            AppRun.tap(enter, R.id.btnCancel);
            answer(true);
            AppRun.settle(enter::isFinishing, 6000);
            System.out.println("cancel -> " + order.get("status") + " result " + Shadows.shadowOf(enter).getResultCode());
            assertEquals("canceled", order.get("status").getAsString());
            assertEquals(GalririoEnterCard.RESULT_ORDER_CANCEL, Shadows.shadowOf(enter).getResultCode());
            Shadows.shadowOf(shop).receiveResult(card.intent, GalririoEnterCard.RESULT_ORDER_CANCEL, null);
            assertNull(settleTop(shop, "OrderReview"));
        }
    }

    @Test
    public void bigCommerceBraintreeNonceCompletesTheCart() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "BCM-0004");
            JsonObject cart = bcmCart(run);
            FragmentActivity shop = openReview(run, "braintree-in-app", 2);
            tapIn(shop, R.id.cbTermConditions);
            tapIn(shop, R.id.btnContinue);
            ShadowActivity.IntentForResult dropIn = awaitStarted(shop, "DropIn");
            DropInRequest request = dropIn.intent.getParcelableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
            assertTrue(request.getAuthorization().startsWith("bt_client_"));
            Shadows.shadowOf(shop).receiveResult(dropIn.intent, Activity.RESULT_OK, dropInResult());
            answer(false);
            Fragment thanks = settleTop(shop, "ThankYou");
            System.out.println("bcm braintree -> " + thanks + " cart closed " + cart.get("orderId"));
            assertNotNull(thanks);
            assertEquals("processing", order(run, cart.get("orderId").getAsString()).get("status").getAsString());
        }
    }

    /** BigCommerce's web checkout page gets the cart's order review address (the providers' pages are reached from the
     * Galririo order below). */
    @Test
    public void bigCommerceWebCheckoutLoadsTheShopsOrderReviewPage() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, "BCM-0004", false);
            bcmCart(run);
            FragmentActivity shop = run.open(ShoppingCartActivity.class,
                    ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
            AppRun.settle(() -> {
                RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
                return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
            }, 6000);
            AppRun.tap(shop, R.id.btnCheckOut);
            settleTop(shop, "BCMWebPayment");
            String bcm = Shadows.shadowOf((WebView) top(shop).getView().findViewById(R.id.magento_web_payment))
                    .getLastLoadedUrl();
            System.out.println("bcm web -> " + bcm);
            assertTrue(bcm, bcm.startsWith(run.server.url() + "/ecom/bcm/payment/order-review/BCM-0004/DK-"));
        }
    }

    /**
     * A Galririo shop that switched on NAB, Adyen, ICEPAY and AsiaPay offers them once the order is placed. Each page
     * gets the order's fields as the shop signed them. A refusal (NAB's result, Adyen's, ICEPAY's error address) shows
     * the failure and keeps the cart for the next order; AsiaPay's completion ends on the thank-you page and empties
     * the cart.
     */
    @Test
    public void galririoPaymentPagesPostTheSignedOrderAndEndOnTheirResults() throws Exception {
        try (AppRun run = new AppRun()) {
            JsonObject app = apps(run).get("GAL-STD-0001");
            JsonObject setting = app.getAsJsonObject("settings").getAsJsonObject("paymentSetting");
            setting.addProperty("nabEnabled", true);
            setting.addProperty("asiaPayEnabled", true);
            setting.addProperty("adyenEnabled", true);
            setting.addProperty("icepayEnabled", true);
            FragmentActivity shop = galririoOrder(run);
            String offered = pick("NAB");
            Fragment page = settled(shop, "NabPayment");
            JsonObject first = last(run);
            String[] post = posted(page);
            Map<String, String> f = fields(post[1]);
            String amount = String.format(Locale.ROOT, "%.2f", first.get("grandTotal").getAsDouble());
            System.out.println("nab -> offered " + offered + " | " + post[0] + " " + f + " | order " + first);
            assertEquals("Adyen|ICEPAY|Credit card (Braintree)|NAB|AsiaPay", offered);
            assertEquals("https://demo.transact.nab.com.au/directpostv2/authorise", post[0]);
            assertEquals(first.get("id").getAsString(), f.get("EPS_REFERENCEID"));
            assertEquals(amount, f.get("EPS_AMOUNT"));
            assertEquals(sign(f.get("EPS_MERCHANT"), app.get("paymentSecret").getAsString(), f.get("EPS_TXNTYPE"),
                    f.get("EPS_REFERENCEID"), amount, f.get("EPS_TIMESTAMP")), f.get("EPS_FINGERPRINT"));

            result(page, f.get("EPS_RESULTURL") + "?rescode=05&restext=Declined&summarycode=2&refid=" + first.get("id"));
            String refused = ((android.widget.TextView) shop.findViewById(R.id.message_bar_id)
                    .findViewById(R.id.tvMessage)).getText().toString();
            System.out.println("nab refused -> " + refused + " top " + top(shop));
            assertTrue(refused, refused.contains("The payment failed."));
            assertNotNull(settled(shop, "GalririoCheckout"));

            AppRun.tap(shop, R.id.btnSubmit); // Jane orders again, with Adyen, which refuses too
            pick("Adyen");
            page = settled(shop, "AdyenPayment");
            JsonObject adyen = last(run);
            String url = Shadows.shadowOf((WebView) page.getView().findViewById(R.id.webViewPayment)).getLastLoadedUrl();
            System.out.println("adyen -> " + url + " | order " + adyen.get("id"));
            assertTrue(url, url.startsWith("https://test.adyen.com/hpp/select.shtml?merchantReference=" + adyen.get("id")
                    .getAsString() + "&paymentAmount=" + Math.round(adyen.get("grandTotal").getAsDouble() * 100)
                    + "&currencyCode=EUR&shipBeforeDate=20"));
            result(page, run.server.url() + "/payment/return/adyen?authResult=REFUSED");
            assertNotNull(settled(shop, "GalririoCheckout"));

            AppRun.tap(shop, R.id.btnSubmit); // and with ICEPAY, whose page ends on its error address
            pick("ICEPAY");
            page = settled(shop, "IcePayPayment");
            JsonObject ice = last(run);
            String id = ice.get("id").getAsString();
            String total = String.format(Locale.ROOT, "%.2f", ice.get("grandTotal").getAsDouble());
            url = Shadows.shadowOf((WebView) page.getView().findViewById(R.id.webViewPayment)).getLastLoadedUrl();
            System.out.println("icepay -> " + url + " | order " + id);
            assertEquals("https://pay.icepay.eu/basic/?ic_amount=" + Math.round(ice.get("grandTotal").getAsDouble() * 100)
                    + "&ic_country=NL&ic_reference=" + id + "&ic_currency=EUR&ic_orderid=" + id + "&ic_urlcompleted="
                    + run.server.url() + "/payment/return/complete&ic_urlerror=" + run.server.url() + "/payment/return/error"
                    + "&ic_version=2&ic_merchantid=icepay-test&chk=" + sign("icepay-test", id, "EUR", total,
                    app.get("paymentSecret").getAsString()), url);
            result(page, run.server.url() + "/payment/return/error");
            assertNotNull(settled(shop, "GalririoCheckout"));

            AppRun.tap(shop, R.id.btnSubmit);
            pick("AsiaPay");
            page = settled(shop, "AsiaPayPayment");
            JsonObject second = last(run);
            post = posted(page);
            f = fields(post[1]);
            amount = String.format(Locale.ROOT, "%.2f", second.get("grandTotal").getAsDouble());
            System.out.println("asiapay -> " + post[0] + " " + f + " | order " + second);
            assertTrue(second != ice && ice != adyen && adyen != first);
            assertEquals("https://test.paydollar.com/b2cDemo/eng/payment/payForm.jsp", post[0]);
            assertEquals(second.get("id").getAsString(), f.get("orderRef"));
            assertEquals(amount, f.get("amount"));
            assertEquals(sign(f.get("merchantId"), f.get("orderRef"), f.get("currCode"), amount, f.get("payType"),
                    app.get("paymentSecret").getAsString()), f.get("secureHash"));
            assertEquals(run.server.url() + "/payment/return/cancel", f.get("cancelUrl"));
            result(page, f.get("successUrl") + "?Ref=" + second.get("id"));
            Fragment thanks = settled(shop, "ThankYou");
            String screen = thanks == null ? "" : String.join("|",
                    AppRun.texts(((androidx.fragment.app.DialogFragment) thanks).getDialog().getWindow().getDecorView()));
            System.out.println("asiapay paid -> " + thanks + " " + screen);
            assertTrue(screen, screen.contains(second.get("id").getAsString()));
            FragmentActivity cart = run.open(ShoppingCartActivity.class,
                    ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
            assertTrue("the paid cart is emptied", until(() -> cart.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Jane's Galririo order: a T-shirt from its page into the cart, checked out for pickup at Centrum, placed. */
    private static FragmentActivity galririoOrder(AppRun run) throws Exception {
        Activity first = login(run, "GAL-STD-0001");
        until(() -> Shadows.shadowOf(first).peekNextStartedActivity() != null);
        run.openNext(first);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ProductCatalogueActivity.class);
        link.setData(Uri.parse(run.server.url() + "/p/103"));
        Activity details = run.open(ProductCatalogueActivity.class, link);
        until(() -> screen(details).contains("Add to cart"));
        AppRun.tap(details, R.id.btnAddToCart);
        FragmentActivity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        until(() -> screen(shop).contains("Check out"));
        AppRun.tap(shop, R.id.btnCheckOut);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.pickupLayout).performClick();
        settled(shop, "GalririoCheckout");
        androidx.fragment.app.DialogFragment stores = CheckoutJobsTest.pickupStores(shop);
        tapText(stores.getDialog().getWindow().getDecorView(), "Centrum");
        AppRun.tap(shop, R.id.btnSubmit);
        return shop;
    }

    /** Waits as the phone does, its clock running (the screens post delayed work), until done. */
    private static boolean until(java.util.function.BooleanSupplier done) {
        return AppRun.settle(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 8000);
    }

    private static Fragment settled(FragmentActivity a, String nameHas) {
        until(() -> top(a) != null && top(a).getClass().getSimpleName().contains(nameHas));
        return settleTop(a, nameHas);
    }

    /** Taps the option of the payment dialog once it shows; gives all the options shown. */
    private static String pick(String option) {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(option));
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(options, option);
        return String.join("|", AppRun.texts(options));
    }

    private static void tapText(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) {
            View hit = root;
            while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
                hit = (View) hit.getParent();
            }
            hit.performClick();
            AppRun.settle(() -> false, 300);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            tapText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }

    /**
     * What the payment page posts (address and form): its own posting run again on a web view that records
     * it (the test's web view keeps no posts).
     */
    private static String[] posted(Fragment page) throws Exception {
        WebView web = page.getView().findViewById(R.id.webViewPayment);
        Field provider = WebView.class.getDeclaredField("mProvider");
        provider.setAccessible(true);
        Object real = provider.get(web);
        String[] post = new String[2];
        provider.set(web, java.lang.reflect.Proxy.newProxyInstance(WebView.class.getClassLoader(),
                new Class<?>[]{Class.forName("android.webkit.WebViewProvider")}, (proxy, m, args) -> {
                    if (m.getName().equals("postUrl")) {
                        post[0] = (String) args[0];
                        post[1] = new String((byte[]) args[1], StandardCharsets.UTF_8);
                    }
                    return m.invoke(real, args);
                }));
        Method load = HostedPaymentFragment.class.getDeclaredMethod("loadPageFromArguments");
        load.setAccessible(true);
        load.invoke(page);
        return post;
    }

    private static Map<String, String> fields(String form) {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        for (String pair : form.split("&")) {
            fields.put(pair.substring(0, pair.indexOf('=')), Uri.decode(pair.substring(pair.indexOf('=') + 1)));
        }
        return fields;
    }

    /** The provider sends the page to an address, as at the payment's end. */
    private static void result(Fragment page, String url) {
        WebView web = page.getView().findViewById(R.id.webViewPayment);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        AppRun.settle(() -> false, 500);
    }

    /** The providers' signature of fields (SHA-1 of the fields joined by "|"), as the shop computes it. */
    private static String sign(String... fields) throws Exception {
        return (String) call(Class.forName("shopserver.CartRoutes"), "sha1", (Object) fields);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> apps(AppRun run) throws Exception {
        return (Map<String, JsonObject>) field(field(run.server, "state"), "apps");
    }

    @SuppressWarnings("unchecked")
    private static JsonObject last(AppRun run) throws Exception {
        List<JsonObject> orders = (List<JsonObject>) field(field(run.server, "state"), "orders");
        return orders.get(orders.size() - 1);
    }

    /** The drop-in's answer: a card nonce that is not saved yet. */
    private static Intent dropInResult() throws Exception {
        DropInResult result = new DropInResult();
        Method nonce = DropInResult.class.getDeclaredMethod("paymentMethodNonce", PaymentMethodNonce.class);
        nonce.setAccessible(true);
        nonce.invoke(result, CardNonce.fromJson("{\"creditCards\":[{\"nonce\":\"fake-valid-nonce\","
                + "\"type\":\"CreditCard\",\"description\":\"ending in 11\",\"details\":{\"cardType\":"
                + "\"Visa\",\"lastTwo\":\"11\",\"lastFour\":\"1111\"}}]}"));
        return new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, result);
    }

    private static Intent stripeIntent;

    /** The payment page reaches its Stripe anchor: the web payment screen starts the Stripe screen. */
    private static StripePaymentActivity openStripe(AppRun run, FragmentActivity shop, String code) {
        WebView web = shop.findViewById(R.id.magento_web_payment);
        AppRun.settle(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 6000);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url + "#" + code);
        stripeIntent = awaitStarted(shop, "StripePayment").intent;
        return run.open(StripePaymentActivity.class, stripeIntent);
    }

    /** What Stripe's createSource hands back for the form (the SDK would ask Stripe's servers). */
    @SuppressWarnings("unchecked")
    private static void deliverSource(Object presenter, String status, String redirect) throws Exception {
        ((ApiResultCallback<Source>) field(presenter, "sourceCallback")).onSuccess(source(status, redirect));
        AppRun.settle(() -> false, 300);
    }

    /** What Stripe's source retrieval answers when the customer is back from the bank. */
    private static void pollResult(Object presenter, String status) throws Exception {
        Class<?> task = Class.forName(StripeSelectPaymentMethodPresenterImp.class.getName() + "$MyTask");
        Object poll = task.getConstructor(StripeSelectPaymentMethodPresenterImp.class).newInstance(presenter);
        Method done = task.getDeclaredMethod("onPostExecute", Source.class);
        done.setAccessible(true);
        done.invoke(poll, source(status, "jmangostripe://"));
        AppRun.settle(() -> false, 500);
    }

    private static Source source(String status, String redirect) throws Exception {
        return Source.fromJson(new JSONObject("{\"id\":\"src_1\",\"object\":\"source\",\"client_secret\":"
                + "\"src_1_secret\",\"status\":\"" + status + "\",\"flow\":\"redirect\",\"type\":\"ideal\","
                + "\"currency\":\"eur\",\"amount\":3000,\"usage\":\"single_use\",\"livemode\":false,"
                + "\"redirect\":{\"url\":\"" + redirect + "\",\"return_url\":\"jmangostripe://\",\"status\":\"pending\"},"
                + "\"ideal\":{\"bank\":\"ing\"}}"));
    }

    /** Answers the dialog on screen with its yes or no button. */
    private static void answer(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(() -> false, 300);
    }


    /**
     * The summary's place order with the given method, as its presenter posts it to the cart screen
     * (the summary itself ends early while the online cart comes back without "active").
     */
    private static FragmentActivity placeOrder(AppRun run, String code) throws Exception {
        FragmentActivity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        AppRun.settle(() -> {
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        }, 6000);
        AppRun.tap(shop, R.id.btnCheckOut);
        if (settleTop(shop, "CrossSell") != null) {
            tapIn(shop, R.id.btnCheckOut);
        }
        Fragment summary = settleTop(shop, "Checkout");
        CartModel model = (CartModel) summary.getArguments().getSerializable("cart_data");
        model.setStripePublishableKey("pk_test_standin"); // the online cart's answer doesn't carry the key yet
        PaymentMethodModel method = new PaymentMethodModel();
        method.setCode(code);
        method.setTitle(code);
        method.setHostingUrl(run.server.url() + "/checkout/" + code);
        int type = magento(run).getAsJsonObject("magentoSettings").get("checkoutType").getAsInt();
        EventBus.getDefault().post(new MagentoPlaceOrderEvent(method, type, model, null));
        settleTop(shop, "WebPayment");
        return shop;
    }

    /** What the WebView reports for a loaded page: its end, then the page's markup on the console. */
    private static void show(WebView web, String url, String html) throws Exception {
        Object shadow = Shadows.shadowOf(web);
        Field current = shadow.getClass().getDeclaredField("originalUrl");
        current.setAccessible(true);
        current.set(shadow, url);
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        current.set(shadow, url); // scripts the page runs don't change the page's address
        Shadows.shadowOf(web).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("MAGIC" + html, url, 0, ConsoleMessage.MessageLevel.LOG));
        AppRun.settle(() -> false, 500);
    }

    /** Fetches a page as the WebView would (a form's fields posted when given). */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonObject magento(AppRun run) throws Exception {
        return ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get("MGT-0002")
                .getAsJsonObject("settings");
    }

    /** Jane's Magento cart with two of a T-shirt, as an earlier shopping visit left it. */
    @SuppressWarnings("unchecked")
    private static JsonObject magentoCart(AppRun run) throws Exception {
        Object st = field(run.server, "state");
        Class<?> routes = Class.forName("shopserver.CartRoutes");
        JsonObject jane = customer(run, "MGT-0002");
        JsonObject app = ((Map<String, JsonObject>) field(st, "apps")).get("MGT-0002");
        JsonObject cart = (JsonObject) call(routes, "newCart", st, app, "MGT-0002/c" + jane.get("id").getAsString());
        JsonObject product = ((Map<Integer, JsonObject>) field(st, "products")).get(101);
        call(routes, "addLine", st, cart, product, product.getAsJsonArray("variants").get(1).getAsJsonObject(), 2,
                new JsonObject());
        return cart;
    }

    /** The BCM summary's cart (as the cart screen hands it on) opened in the order review with a method. */
    private static FragmentActivity openReview(AppRun run, String code, int type) {
        FragmentActivity shop = run.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        AppRun.settle(() -> {
            RecyclerView rows = shop.findViewById(R.id.rcvShoppingCart);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        }, 6000);
        AppRun.tap(shop, R.id.btnCheckOut);
        Fragment summary = settleTop(shop, "Checkout");
        assertNotNull("BCM checkout summary", summary);
        BCMShoppingCartModel model = (BCMShoppingCartModel) summary.getArguments().getSerializable("cart_data");
        BCMPaymentMethodModel method = new BCMPaymentMethodModel();
        method.setCode(code);
        method.setPaymentType(type);
        ((ShoppingCartActivity) shop).openFragment(BCMOrderReviewFragment.newInstance(model, method));
        settleTop(shop, "OrderReview");
        return shop;
    }

    /** Jane's BCM cart with one line and her address, its id kept by the app as after adding to the cart. */
    @SuppressWarnings("unchecked")
    private static JsonObject bcmCart(AppRun run) throws Exception {
        Object st = field(run.server, "state");
        Class<?> routes = Class.forName("shopserver.CartRoutes");
        JsonObject jane = customer(run, "BCM-0004");
        JsonObject app = ((Map<String, JsonObject>) field(st, "apps")).get("BCM-0004");
        JsonObject cart = (JsonObject) call(routes, "newCart", st, app, "BCM-0004/c" + jane.get("id").getAsString());
        JsonObject product = ((Map<Integer, JsonObject>) field(st, "products")).get(101);
        call(routes, "addLine", st, cart, product, product.getAsJsonArray("variants").get(0).getAsJsonObject(), 1,
                new JsonObject());
        JsonObject address = jane.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        address.addProperty("mode", "shipping");
        address.addProperty("sameAsOther", true);
        call(routes, "setAddress", cart, address, null);
        new FileDataSourceImpl(RuntimeEnvironment.getApplication(), new FileManager(), new JobExecutor())
                .put2("bcm_cart_id", cart.get("id").getAsString());
        return cart;
    }

    private static Object call(Class<?> type, String name, Object... args) throws Exception {
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject order(AppRun run, String id) throws Exception {
        for (JsonObject o : (List<JsonObject>) field(field(run.server, "state"), "orders")) {
            if (id.equals(o.get("id").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The next screen started for a result whose class name has the given part (others passed over). */
    private static ShadowActivity.IntentForResult awaitStarted(Activity a, String nameHas) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppRun.settle(() -> {
            for (ShadowActivity.IntentForResult i = Shadows.shadowOf(a).getNextStartedActivityForResult(); i != null;
                    i = Shadows.shadowOf(a).getNextStartedActivityForResult()) {
                if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().contains(nameHas)) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, 8000);
        return next[0];
    }

    /** Taps a view of the screen's top fragment (views of covered fragments share ids). */
    private static void tapIn(FragmentActivity a, int id) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        all.get(all.size() - 1).getView().findViewById(id).performClick();
        AppRun.settle(() -> false, 300);
    }

    private static String screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle(() -> false, 100);
        return String.join("|", AppRun.texts(root));
    }

    private static Fragment top(FragmentActivity a) {
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static Fragment settleTop(FragmentActivity a, String nameHas) {
        AppRun.settle(() -> top(a) != null && top(a).getClass().getSimpleName().contains(nameHas), 6000);
        Fragment t = top(a);
        return t != null && t.getClass().getSimpleName().contains(nameHas) ? t : null;
    }

    private static Activity login(AppRun run, String appKey) throws Exception {
        return login(run, appKey, true);
    }

    @SuppressWarnings("unchecked")
    private static Activity login(AppRun run, String appKey, boolean nativeCheckout) throws Exception {
        if (!appKey.startsWith("GAL")) {
            JsonObject app = ((Map<String, JsonObject>) field(field(run.server, "state"), "apps")).get(appKey);
            JsonArray apis = app.getAsJsonObject("settings").getAsJsonObject("ecommSettings").getAsJsonArray("supportApis");
            apis.add("onlineCart");
            if (nativeCheckout) { // "2" is BCM's native checkout; the seed's "native" sends BCM to its web checkout
                app.getAsJsonObject("settings").getAsJsonObject("checkoutSettings").addProperty("checkoutType", "2");
            }
        }
        Activity login = run.startApp(appKey);
        if (login == null) { // the harness's start at times misses the 4th app's row (reported): pick it again
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.settle(() -> dev.findViewById(R.id.rcvAppList) != null, 8000);
            RecyclerView apps = AppRun.list(dev, R.id.rcvAppList);
            for (int i = 0; i < apps.getChildCount(); i++) {
                if (AppRun.texts(apps.getChildAt(i)).contains(appKey)) {
                    apps.getChildAt(i).performClick();
                }
            }
            AppRun.settle(() -> dev.findViewById(R.id.continue_text) != null, 8000);
            AppRun.list(dev, R.id.recycler_view);
            dev.findViewById(R.id.continue_text).performClick();
            AppRun.settle(() -> Shadows.shadowOf(dev).peekNextStartedActivity() != null, 20000);
            login = run.openNext(dev);
        }
        assertNotNull("the app's start opens its login", login);
        if (appKey.startsWith("BCM")) {
            AppThemeContextWrapper themed = (AppThemeContextWrapper) login;
            AppRun.settle(() -> themed.provideAppThemeProvider().getThemeByType(5) != null, 5000); // stored theme
            login = run.open(MagentoLoginActivity.class, MagentoLoginActivity.getCallingIntent(RuntimeEnvironment
                    .getApplication(), JmCommon.User.LoginAction.LOGIN_BIG_COMMERCE_ACCOUNT, null, null, null));
        }
        AppRun.type(login, R.id.edtEmail, "jane@shop.test");
        AppRun.type(login, R.id.edtPassword, "secret123");
        AppRun.tap(login, R.id.btnLogin);
        Activity from = login;
        Map<?, ?> tickets = (Map<?, ?>) field(field(run.server, "state"), "tickets");
        assertTrue("jane signed in", AppRun.settle(() -> !tickets.isEmpty()
                || Shadows.shadowOf(from).peekNextStartedActivity() != null, 8000));
        return login;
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

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
