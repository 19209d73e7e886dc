package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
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
import java.util.Map;

/** Jobs 32-34, 72: web payment, Stripe, BigCommerce order review and card entry. */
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

    /** The other payment pages: BigCommerce's web checkout, and Adyen's and ICEPAY's pages with their signed fields. */
    @Test
    public void otherPaymentPagesGetTheirAddressesAndSignedFields() throws Exception {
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

            MerchantSignatureResponseModel adyen = signed(1, run.server.url());
            ((ShoppingCartActivity) shop).openFragment(AdyenPaymentFragment.newInstance(adyen, "REF-1"));
            String page = pageOf(shop, "Adyen");
            MerchantSignatureResponseModel icepay = signed(2, run.server.url());
            ((ShoppingCartActivity) shop).openFragment(IcePayPaymentFragment.newInstance(icepay, "REF-1"));
            String ice = pageOf(shop, "IcePay");
            System.out.println("psp -> " + page + " | " + ice);
            assertTrue(page, page.startsWith("https://test.adyen.com/hpp/select.shtml?merchantReference=REF-1"
                    + "&paymentAmount=3000&currencyCode=EUR&") && page.endsWith("&merchantSig=a%2Bb%2Fc%3D"));
            assertTrue(ice, ice.startsWith("https://pay.icepay.eu/basic/?ic_amount=3000&ic_country=NL&ic_reference=REF-1"
                    + "&ic_currency=EUR&ic_orderid=REF-1&ic_urlcompleted=" + run.server.url() + "/payment/return/complete"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** A payment provider's signed fields, as the shop's signature call answers them. */
    private static MerchantSignatureResponseModel signed(int provider, String shop) {
        MerchantSignatureResponseModel m = new MerchantSignatureResponseModel();
        m.setWhat(provider);
        m.setTotalPrice("30.00");
        m.setMerchantReference("REF-1");
        m.setTransactionReference("REF-1");
        m.setOrderReference("REF-1");
        m.setCurrency("EUR");
        m.setCountry("NL");
        m.setSkinCode("test");
        m.setMerchantAccount("shop-test");
        m.setMerchantSignature("a+b/c=");
        m.setChecksum("c0ffee");
        m.setUrlCompleted(shop + "/payment/return/complete");
        m.setUrlError(shop + "/payment/return/error");
        return m;
    }

    private static String pageOf(FragmentActivity shop, String fragment) {
        settleTop(shop, fragment);
        return Shadows.shadowOf((WebView) top(shop).getView().findViewById(R.id.webViewPayment)).getLastLoadedUrl();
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

    private static void login(AppRun run, String appKey) throws Exception {
        login(run, appKey, true);
    }

    @SuppressWarnings("unchecked")
    private static void login(AppRun run, String appKey, boolean nativeCheckout) throws Exception {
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
