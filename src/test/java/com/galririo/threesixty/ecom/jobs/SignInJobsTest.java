package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.state.StateFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Sign-up, social sign-in, the Magento/LightSpeed/BigCommerce login pager, web login, terms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1920dp") // a tall screen: every row of the developer's app list is laid out
public class SignInJobsTest {

    /** A new customer creates an account from My Account's login, and the new account logs in. */
    @Test
    public void newCustomerCreatesAnAccountAndIsSignedIn() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = run.myAccount(run.startApp("GAL-STD-0001"));
            AppRun.tap(login, R.id.btnCreateAccount);
            wait(() -> login.findViewById(R.id.registerView) != null
                    && login.findViewById(R.id.registerView).isShown());
            View form = login.findViewById(R.id.registerView);
            signUp(form, "Nina", "Nieuw", "nina@shop.test", "nina-pass1");
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB59 sign-up " + screen(login));
            JsonObject nina = customer(run, "GAL-STD-0001", "nina@shop.test");
            System.out.println("JOB59 stand-in " + nina);
            assertEquals("Nieuw", nina.get("lastName").getAsString());
            Activity account = run.openNext(login);
            wait(() -> screen(account).contains("nina@shop.test"));
            assertEquals("MyAccountActivity", account.getClass().getSimpleName());
            assertTrue(screen(account).contains("Nina Nieuw"));
        }
    }

    /**
     * Rules: guest checkout is offered only on the login that the checkout asks for (a cart's Check out
     * when no one is signed in), and going on as a guest closes that login.
     */
    @Test
    public void guestCheckoutIsOfferedOnlyWhenCheckingOut() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.startApp("GAL-STD-0001");
            assertFalse(run.myAccount(home).findViewById(R.id.btnCheckOutAsGuest).isShown());
            Activity shop = run.menu(home, "Shop");
            wait(() -> tapText(AppRun.list(shop, android.R.id.content), "Premium T-shirt"));
            wait(() -> shop.findViewById(R.id.btnAddToCart) != null && AppRun.list(shop, R.id.btnAddToCart).isShown());
            AppRun.tap(shop, R.id.btnAddToCart);
            wait(() -> "1".contentEquals(((TextView) shop.findViewById(R.id.tvCount)).getText()));
            AppRun.tap(shop, R.id.boxShoppingCart);
            Activity cart = run.openNext(shop);
            wait(() -> screen(cart).contains("Check out"));
            AppRun.tap(cart, R.id.btnCheckOut);
            wait(() -> Shadows.shadowOf(cart).peekNextStartedActivity() != null);
            Activity checkout = run.openNext(cart);
            System.out.println("JOB59 checkout login " + checkout.getClass().getSimpleName() + " " + screen(checkout));
            assertTrue(checkout.findViewById(R.id.btnCheckOutAsGuest).isShown());
            AppRun.tap(checkout, R.id.btnCheckOutAsGuest);
            assertTrue(checkout.isFinishing());
        }
    }

    /**
     * Social sign-in: Google's SDK delivers its signed-in account to My Account's login as an activity
     * result, which makes a new customer; after she logs out, Jane's Google account finds her own.
     */
    @Test
    public void socialSignInsMakeOrFindTheAccount() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.startApp("GAL-STD-0001");
            Activity gina = google(run, run.myAccount(home), "gina@gmail.test", "Gina");
            System.out.println("JOB59 google gina -> " + screen(gina) + " " + customer(run, "GAL-STD-0001", "gina@gmail.test"));
            assertNotNull(customer(run, "GAL-STD-0001", "gina@gmail.test"));
            AppRun.tap(gina, R.id.tvLogOut);
            AppRun.press(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            wait(() -> !screen(gina).contains("gina@gmail.test"));
            gina.finish();
            Activity jane = google(run, run.myAccount(home), "jane@shop.test", "Jane");
            System.out.println("JOB59 google jane -> " + screen(jane));
            assertTrue(screen(jane).contains("Jane Doe"));
            assertNull(customer(run, "GAL-STD-0001", "jane@shop.test").get("socialProvider"));
        }
    }

    /**
     * Twitter: the login's Twitter opens Twitter's authorize page (the stand-in's) for the shop's consumer
     * key; allowed, it goes back to the callback with a verifier, and the Twitter account with its email becomes
     * the shop's customer, whom the hub shows. Logged out, the same account signs in to that customer again.
     */
    @Test
    public void twitterSignInMakesTheCustomerAndFindsHerAgain() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.startApp(SOCIAL);
            Activity tess = twitter(run, run.myAccount(home), "screen_name=tesstweets&name=Tess+Tweet&email=tess%40twitter.test");
            System.out.println("JOB59 twitter -> " + screen(tess) + " " + customer(run, SOCIAL, "tess@twitter.test"));
            assertTrue(screen(tess).contains("tess@twitter.test"));
            assertTrue(screen(tess).toString().contains("Tess Tweet"));
            String id = customer(run, SOCIAL, "tess@twitter.test").get("id").getAsString();
            AppRun.tap(tess, R.id.tvLogOut);
            AppRun.press(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            wait(() -> !screen(tess).contains("tess@twitter.test"));
            tess.finish();
            Activity again = twitter(run, run.myAccount(home), "screen_name=tesstweets");
            System.out.println("JOB59 twitter again -> " + screen(again));
            assertTrue(screen(again).contains("tess@twitter.test"));
            assertEquals(id, customer(run, SOCIAL, "tess@twitter.test").get("id").getAsString());
        }
    }

    /**
     * PayPal: the login's PayPal starts PayPal's service with the app data's selected client id and opens
     * PayPal's profile-sharing screen; the code that screen hands back (PayPal's sign-in, the stand-in's) gives the
     * app the PayPal profile, whose name and address make the customer, whom the hub shows.
     */
    @Test
    public void payPalSignInMakesTheCustomerWithTheProfilesAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = run.myAccount(run.startApp(SOCIAL));
            AppRun.tap(login, R.id.btnPayPal);
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (!PayPalService.class.getName().equals(service.getComponent().getClassName())) {
                service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            String configuration = String.valueOf(service.getParcelableExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION));
            System.out.println("JOB59 paypal service " + configuration);
            java.util.regex.Matcher clientId = java.util.regex.Pattern.compile("client_id:([^,}]*)").matcher(configuration);
            assertTrue(configuration.contains("environment:sandbox") && clientId.find());
            ShadowActivity.IntentForResult screen = Shadows.shadowOf(login).getNextStartedActivityForResult();
            assertEquals(PayPalProfileSharingActivity.class.getName(), screen.intent.getComponent().getClassName());
            // PayPal's own screen, as a phone opens it, bound to the PayPal service that the app started: it stays open
            PayPalService payPal = Robolectric.buildService(PayPalService.class, service).create().startCommand(0, 1).get();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    service.getComponent(), payPal.onBind(service));
            Activity sharing = Robolectric.buildActivity(PayPalProfileSharingActivity.class, screen.intent).setup().get();
            AppRun.settle(() -> false, 1000);
            System.out.println("JOB59 paypal screen " + sharing.isFinishing() + " " + Shadows.shadowOf(sharing).getResultCode()
                    + " " + AppRun.texts(sharing.getWindow().getDecorView()));
            assertFalse(sharing.isFinishing());
            assertNotEquals(PayPalProfileSharingActivity.RESULT_EXTRAS_INVALID, Shadows.shadowOf(sharing).getResultCode());
            Shadows.shadowOf(login).getNextStartedActivity(); // the screen, open above, is answered for below
            // PayPal's screen: Pia signs in at PayPal, which gives the authorization code that the screen returns
            HttpURLConnection signIn = http(run.server.url() + "/signin/authorize", "client_id=" + clientId.group(1)
                    + "&given_name=Pia&family_name=Pal&email=pia%40paypal.test&street_address=Damrak+5"
                    + "&locality=Amsterdam&postal_code=1012+LG&country=NL", null);
            String code = com.google.gson.JsonParser.parseString(new String(signIn.getInputStream().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("code").getAsString();
            android.os.Parcel parcel = android.os.Parcel.obtain();
            parcel.writeString(PayPalConfiguration.ENVIRONMENT_SANDBOX);
            parcel.writeString(code);
            parcel.writeString("pia@paypal.test");
            parcel.setDataPosition(0);
            PayPalAuthorization authorization = (PayPalAuthorization) PayPalAuthorization.CREATOR.createFromParcel(parcel);
            Shadows.shadowOf(login).receiveResult(screen.intent, Activity.RESULT_OK,
                    new Intent().putExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION, authorization));
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Activity account = run.openNext(login);
            wait(() -> screen(account).contains("pia@paypal.test"));
            JsonObject pia = customer(run, SOCIAL, "pia@paypal.test");
            System.out.println("JOB59 paypal -> " + screen(account) + " " + pia);
            assertTrue(screen(account).contains("Pia Pal"));
            JsonObject address = pia.getAsJsonArray("addresses").get(0).getAsJsonObject();
            assertEquals("Damrak 5", address.get("street").getAsString());
            assertEquals("1012 LG", address.get("postcode").getAsString());
            assertEquals("NL", address.get("countryId").getAsString());
        }
    }

    /** A Magento customer signs up on the pager's second page and is signed in to My Account. */
    @Test
    public void magentoPagerSignsUpAndLogsIn() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "MGT-0002");
            AppRun.tap(login, R.id.tvCreateAccount);
            View form = login.findViewById(R.id.registerView);
            signUp(form, "Mark", "Magento", "mark@shop.test", "mark-pass1");
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB60 magento sign-up " + screen(login) + " -> "
                    + Shadows.shadowOf(login).peekNextStartedActivity());
            assertEquals("mark-pass1", customer(run, "MGT-0002", "mark@shop.test").get("password").getAsString());
            assertEquals("MyAccountActivity", run.openNext(login).getClass().getSimpleName());
        }
    }

    /** A BigCommerce customer fills the shop's sign-up form and is signed in. */
    @Test
    public void bigCommerceSignUpFormCreatesTheCustomer() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "BCM-0004");
            AppRun.tap(login, R.id.tvCreateAccount);
            wait(() -> bcmField(login, "email") != null);
            bcmField(login, "email").setText("bea@shop.test");
            bcmField(login, "password").setText("bea-pass1");
            bcmField(login, "firstName").setText("Bea");
            bcmField(login, "lastName").setText("Commerce");
            AppRun.tap(login, R.id.btnSignUp);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB60 bcm sign-up " + screen(login) + " -> "
                    + Shadows.shadowOf(login).peekNextStartedActivity());
            System.out.println("JOB60 bcm stand-in " + customer(run, "BCM-0004", "bea@shop.test"));
            assertEquals("Commerce", customer(run, "BCM-0004", "bea@shop.test").get("lastName").getAsString());
            assertEquals("MyAccountActivity", run.openNext(login).getClass().getSimpleName());
        }
    }

    /**
     * Rules: the BigCommerce sign-up form refuses missing required fields, and a chosen country
     * turns its state field into a picker of that country's states.
     */
    @Test
    public void bigCommerceFormNeedsItsFieldsAndOffersTheStates() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "BCM-0004");
            AppRun.tap(login, R.id.tvCreateAccount);
            wait(() -> bcmField(login, "region") != null);
            bcmField(login, "email").setText("sam@shop.test");
            AppRun.tap(login, R.id.btnSignUp);
            System.out.println("JOB60 bcm missing fields " + screen(login));
            assertTrue(screen(login).contains("bar: " + login.getString(R.string.my_account_info_message_required)));
            assertNull(customer(run, "BCM-0004", "sam@shop.test"));
            bcmField(login, "countryId").setText("NL");
            wait(() -> ((StateFieldView) bcmView(login, "region")).mHasState);
            AppRun.press(bcmField(login, "region"));
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Intent asked = Shadows.shadowOf(login).peekNextStartedActivity();
            Activity states = run.openNext(login);
            androidx.recyclerview.widget.RecyclerView list = AppRun.list(states, R.id.recycler_view);
            System.out.println("JOB60 bcm states " + AppRun.texts(list));
            assertEquals("[Noord-Holland, Utrecht, Zuid-Holland]", AppRun.texts(list).toString());
            AppRun.press(withText(list, "Utrecht"));
            Shadows.shadowOf(login).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(states).getResultIntent());
            assertEquals("Utrecht", bcmField(login, "region").getText().toString());
        }
    }

    /** Rules: the LightSpeed pager refuses a wrong password, and logs Jane in with hers. */
    @Test
    public void lightSpeedPagerRefusesAWrongPassword() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "LS-PTS-0003");
            AppRun.type(login, R.id.edtEmail, "jane@shop.test");
            AppRun.type(login, R.id.edtPassword, "wrong-pass");
            AppRun.tap(login, R.id.btnLogin);
            wait(() -> screen(login).toString().contains("bar: "));
            System.out.println("JOB60 LS wrong password " + screen(login));
            assertTrue(screen(login).toString().contains("Invalid login or password"));
            AppRun.type(login, R.id.edtPassword, "secret123");
            AppRun.tap(login, R.id.btnLogin);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB60 LS login -> " + Shadows.shadowOf(login).peekNextStartedActivity());
            assertEquals("MyAccountActivity", run.openNext(login).getClass().getSimpleName());
        }
    }

    /** Forgot password on the Magento login, for an unknown and a known email. */
    @Test
    public void magentoForgotPasswordSendsTheResetMail() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "MGT-0002");
            forgot(login, MagentoForgotPasswordFragmentV2.class);
            assertTrue(screen(login).contains("bar: " + login.getString(R.string.magento_forgot_password_successful_submit_magento)));
            assertNotNull(customer(run, "MGT-0002", "jane@shop.test").get("resetCode"));
        }
    }

    /** On the BigCommerce login. */
    @Test
    public void bigCommerceForgotPasswordSendsTheResetMail() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "BCM-0004");
            forgot(login, BCMForgotPasswordFragment.class);
            assertTrue(screen(login).contains("bar: We sent you an email to reset your password"));
            assertNotNull(customer(run, "BCM-0004", "jane@shop.test").get("resetCode"));
        }
    }

    /**
     * A Magento shop that signs up on its web site has a login without a sign-up page; its Create
     * account opens the shop's create-account page (built from its base URL), where Wendy signs up.
     */
    @Test
    public void magentoWebSignUpLoadsTheShopsCreateAccountPage() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "MGT-WEB-0006");
            assertEquals(1, ((androidx.viewpager.widget.ViewPager) login.findViewById(R.id.pager)).getAdapter().getCount());
            AppRun.tap(login, R.id.tvCreateAccount);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Activity web = run.openNext(login);
            WebView page = web.findViewById(R.id.wvContent);
            wait(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
            String url = Shadows.shadowOf(page).getLastLoadedUrl();
            String[] cookie = {null};
            String form = browse(page, url, null, cookie);
            System.out.println("JOB61 " + web.getClass().getSimpleName() + " loads " + url + ": " + form);
            assertEquals(run.server.url() + "/shop/MGT-WEB-0006/customer/account/create/", url);
            assertTrue(form.contains("Create an account"));
            String done = browse(page, url, "firstname=Wendy&lastname=Web&email=wendy%40shop.test&password=wendy-pass1", cookie);
            System.out.println("JOB61 Magento web sign-up: " + done);
            assertEquals("Web", customer(run, "MGT-WEB-0006", "wendy@shop.test").get("lastName").getAsString());
        }
    }

    /**
     * A LightSpeed shop whose account module carries no account info resets passwords and signs up
     * on its web site: the login's Forgot password and Create account open the shop's pages.
     */
    @Test
    public void lightSpeedWebForgotPasswordAndSignUpOpenTheShopsPages() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, LS_WEB);
            AppRun.tap(login, R.id.tvForgotPassword);
            WebView reset = webPage(login);
            String url = Shadows.shadowOf(reset).getLastLoadedUrl();
            String[] cookie = {null};
            String answer = browse(reset, url, "email=jane%40shop.test", cookie);
            System.out.println("JOB61 LS forgot password " + url + ": " + answer);
            assertEquals(run.server.url() + "/shop/" + LS_WEB + "/account/password/", url);
            assertTrue(answer.contains("We sent you an email to reset your password"));
            assertNotNull(customer(run, LS_WEB, "jane@shop.test").get("resetCode"));
            login.onBackPressed();
            AppRun.tap(login, R.id.tvCreateAccount);
            WebView signUp = webPage(login);
            url = Shadows.shadowOf(signUp).getLastLoadedUrl();
            answer = browse(signUp, url, "firstname=Luc&lastname=Light&email=luc%40shop.test&password=luc-pass1", cookie);
            System.out.println("JOB61 LS sign-up " + url + ": " + answer);
            assertEquals(run.server.url() + "/shop/" + LS_WEB + "/account/register/", url);
            assertEquals("Light", customer(run, LS_WEB, "luc@shop.test").get("lastName").getAsString());
        }
    }

    /**
     * Magento: a shop that signs in socially on its website has an active Facebook social
     * login; the login page's Facebook button opens that page. Jane signs in at Facebook, the
     * shop's page ends with her email and a login token, the app signs her in with them and the
     * login goes on to My Account.
     */
    @Test
    public void magentoWebSocialLoginSignsInWithFacebookOnTheShopsSite() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "MGT-WEB-0006");
            assertTrue(login.findViewById(R.id.btnFacebook).isShown());
            AppRun.tap(login, R.id.btnFacebook);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Activity web = run.openNext(login);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(login);
            WebView page = web.findViewById(R.id.wvContent);
            String[] cookie = {null};
            assertEquals(run.server.url() + "/shop/MGT-WEB-0006/sociallogin/facebook", Shadows.shadowOf(page).getLastLoadedUrl());
            String facebookPage = browse(page, Shadows.shadowOf(page).getLastLoadedUrl(), null, cookie);
            assertTrue(facebookPage.contains("Log in with Facebook"));
            String end = browse(page, page.getUrl(), "email=jane%40shop.test", cookie);
            System.out.println("JOB61 Magento shop page ends with " + end);
            wait(web::isFinishing);
            assertTrue(web.isFinishing());
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(login);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(login);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB61 Magento login -> " + Shadows.shadowOf(login).peekNextStartedActivity());
            Activity account = run.openNext(login);
            wait(() -> AppRun.texts(AppRun.list(account, android.R.id.content)).contains("jane@shop.test"));
            assertEquals("MyAccountActivity", account.getClass().getSimpleName());
            assertTrue(AppRun.texts(AppRun.list(account, android.R.id.content)).contains("jane@shop.test"));
        }
    }

    /**
     * LightSpeed: with the shop's social login on, the login page's Facebook button opens
     * the shop's Facebook sign-in on its website (under the secure domain its login settings page
     * gives). Jane signs in at Facebook; back on the shop, the web login reads her account page as
     * JSON, and the login page, waiting behind it, signs her in and goes on to My Account.
     */
    @Test
    public void lightSpeedWebLoginSignsInWithFacebookOnTheShopsSite() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = pager(run, "LS-PTS-0003");
            wait(() -> login.findViewById(R.id.btnFacebook).isShown());
            AppRun.tap(login, R.id.btnFacebook);
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            Activity web = run.openNext(login);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(login);
            WebView page = web.findViewById(R.id.wvContent);
            String start = Shadows.shadowOf(page).getLastLoadedUrl();
            assertEquals(run.server.url() + "/shop/LS-PTS-0003/account/loginFacebook", start);
            String[] cookie = {null};
            String facebook = browse(page, start, null, cookie);
            System.out.println("JOB61 LS " + start + " -> " + facebook);
            assertTrue(facebook.contains("Log in with Facebook"));
            String shop = browse(page, page.getUrl(), "email=jane%40shop.test", cookie);
            System.out.println("JOB61 LS back on the shop: " + shop + " -> " + web.isFinishing());
            assertTrue(web.isFinishing());
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            System.out.println("JOB61 LS login -> " + Shadows.shadowOf(login).peekNextStartedActivity());
            Activity account = run.openNext(login);
            wait(() -> AppRun.texts(AppRun.list(account, android.R.id.content)).contains("jane@shop.test"));
            System.out.println("JOB61 LS signed in: " + AppRun.texts(AppRun.list(account, android.R.id.content)));
            assertEquals("MyAccountActivity", account.getClass().getSimpleName());
            assertTrue(AppRun.texts(AppRun.list(account, android.R.id.content)).contains("jane@shop.test"));
        }
    }

    /** The sign-up (of the shop whose start asks for the login) shows the shop's terms, opens their text, and is refused until they are accepted. */
    @Test
    public void signUpShowsTheTermsAndNeedsThemAccepted() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity login = run.startApp("YOUR_APP_KEY_1");
            AppRun.tap(login, R.id.btnCreateAccount);
            wait(() -> login.findViewById(R.id.viewTerms) != null && login.findViewById(R.id.viewTerms).isShown());
            View form = login.findViewById(R.id.registerView);
            signUp(form, "Tom", "Terms", "tom@shop.test", "tom-pass1");
            wait(() -> screen(login).toString().contains("bar: "));
            System.out.println("JOB69 unticked " + screen(login));
            assertTrue(screen(login).contains("bar: " + login.getString(R.string.product_review_term_conditions)));
            AppRun.tap(login, R.id.tvTermHint);
            wait(() -> fragment(login, TermsDialog.class) != null
                    && ((TextView) fragment(login, TermsDialog.class).getView().findViewById(R.id.tvContent)).length() > 0);
            View terms = fragment(login, TermsDialog.class).getView();
            System.out.println("JOB69 dialog " + AppRun.texts(terms));
            assertTrue(AppRun.texts(terms).contains("A family shop since 1990, now in your pocket."));
            ((CheckBox) form.findViewById(R.id.cbTermConditions)).setChecked(true);
            AppRun.press(form.findViewById(R.id.btnSubmit));
            wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
            assertNotNull(customer(run, "YOUR_APP_KEY_1", "tom@shop.test"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The standard shop whose login offers Twitter and PayPal. */
    private static final String SOCIAL = "GAL-SOCIAL-0012";

    /**
     * Taps the login's Twitter; on the authorize page it opens in the app's web view the user allows the app with
     * the given form (the stand-in's page stands in for Twitter's), and the app catches the callback. The hub.
     */
    private static Activity twitter(AppRun run, Activity login, String form) throws Exception {
        AppRun.tap(login, R.id.btnTwitter);
        wait(() -> fragment(login, TwitterWebFragment.class) != null && fragment(login, TwitterWebFragment.class).getView() != null
                && Shadows.shadowOf((WebView) fragment(login, TwitterWebFragment.class).getView().findViewById(R.id.wvContent))
                .getLastLoadedUrl() != null);
        WebView web = fragment(login, TwitterWebFragment.class).getView().findViewById(R.id.wvContent);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        String page = new String(http(url, null, null).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("JOB59 twitter page " + url + ": " + page);
        assertTrue(url.startsWith(run.server.url() + "/oauth/authorize?oauth_token="));
        assertTrue(page.contains("Authorize Galririo Social to use your account?"));
        String callback = http(url, form, null).getHeaderField("Location");
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback));
        wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity account = run.openNext(login);
        wait(() -> screen(account).toString().contains("@twitter.test"));
        return account;
    }

    /** The LightSpeed shop whose account module carries no account info. */
    private static final String LS_WEB = "LS-WEB-0011";

    /**
     * The WebView's way to a page, with the stand-in answering: each redirect is offered to the
     * app's client, the page that stays is started (a page the app loads instead is followed) and
     * finished, and the script the app then runs on it hands its markup on (to the console or to
     * the app's "HTMLOUT" interface). The page's text.
     */
    private static String browse(WebView web, String url, String form, String[] cookie) throws Exception {
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        HttpURLConnection c = http(url, form, cookie[0]);
        while (c.getHeaderField("Location") != null) {
            if (c.getHeaderField("Set-Cookie") != null) {
                cookie[0] = c.getHeaderField("Set-Cookie").split(";")[0];
            }
            url = c.getHeaderField("Location");
            assertFalse(client.shouldOverrideUrlLoading(web, url));
            c = http(url, null, cookie[0]);
        }
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String before = Shadows.shadowOf(web).getLastLoadedUrl();
        client.onPageStarted(web, url, null);
        ShadowLooper.idleMainLooper();
        String instead = Shadows.shadowOf(web).getLastLoadedUrl();
        if (instead.startsWith("http") && !instead.equals(before)) {
            return browse(web, instead, null, cookie);
        }
        Field current = Shadows.shadowOf(web).getClass().getDeclaredField("originalUrl");
        current.setAccessible(true);
        current.set(Shadows.shadowOf(web), url);
        client.onPageFinished(web, url);
        String script = Shadows.shadowOf(web).getLastLoadedUrl();
        current.set(Shadows.shadowOf(web), url); // the page's scripts don't change its address
        String html = text.startsWith("<html>") ? text.substring(6, text.length() - 7)
                : "<head></head><body><pre>" + text + "</pre></body>";
        if (script.startsWith("javascript:console.log('MAGIC'")) {
            Shadows.shadowOf(web).getWebChromeClient().onConsoleMessage(
                    new ConsoleMessage("MAGIC" + html, url, 0, ConsoleMessage.MessageLevel.LOG));
        } else if (script.startsWith("javascript:window.HTMLOUT.processHTML")) {
            Object out = Shadows.shadowOf(web).getJavascriptInterface("HTMLOUT");
            java.lang.reflect.Method process = out.getClass().getDeclaredMethod("processHTML", String.class);
            process.setAccessible(true);
            process.invoke(out, "<head>" + html + "</head>");
        }
        AppRun.settle(() -> false, 500);
        return text;
    }

    /** One request as the WebView sends it (redirects are the WebView's to follow). */
    private static HttpURLConnection http(String url, String form, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    /** The web page that the login opened over itself, once it has its address. */
    private static WebView webPage(Activity login) {
        wait(() -> login.findViewById(R.id.wvContent) != null
                && Shadows.shadowOf((WebView) login.findViewById(R.id.wvContent)).getLastLoadedUrl() != null);
        return login.findViewById(R.id.wvContent);
    }

    /** Google's SDK hands the signed-in account to the login's page (as its activity result); the hub it opens. */
    private static Activity google(AppRun run, Activity login, String email, String name) throws Exception {
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-" + name,
                "google-id-token", email, name + " G", name, "G", null, 0L, "g-" + name, new HashSet<>()));
        fragment(login, GalriRioLoginFragmentV3.class).onActivityResult(101, Activity.RESULT_OK, result);
        wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity account = run.openNext(login);
        wait(() -> screen(account).contains(email));
        return account;
    }

    /** Taps "forgot password", asks for an unknown email, then for Jane's. */
    private static void forgot(Activity login, Class<? extends Fragment> form) {
        AppRun.tap(login, R.id.tvForgotPassword);
        wait(() -> fragment(login, form) != null && fragment(login, form).getView() != null);
        View view = fragment(login, form).getView();
        ((TextView) view.findViewById(R.id.edtEmail)).setText("nobody@shop.test");
        AppRun.press(view.findViewById(R.id.btnSubmit));
        wait(() -> screen(login).toString().contains("bar: "));
        System.out.println("JOB62 " + form.getSimpleName() + " unknown " + screen(login));
        assertTrue(screen(login).toString().contains("There is no account with this email address"));
        ((TextView) view.findViewById(R.id.edtEmail)).setText("jane@shop.test");
        AppRun.press(view.findViewById(R.id.btnSubmit));
        wait(() -> !screen(login).toString().contains("no account"));
        System.out.println("JOB62 " + form.getSimpleName() + " jane " + screen(login));
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The shop's own login (its pager of a Magento, LightSpeed or BigCommerce shop) that My Account opens. */
    private static Activity pager(AppRun run, String appKey) throws Exception {
        Activity first = run.startApp(appKey);
        // the registration may still be storing the app's settings on a slow machine
        AppRun.settle(() -> ((com.galririo.threesixty.ecom.GalriRioApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().appRepository().getAppMetaDataSync() != null, 15000);
        Activity login = run.myAccount(first);
        // the first module is left behind (stopped) once the shop's own login opens over it
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(first);
        wait(() -> AppRun.list(login, android.R.id.content) != null && login.findViewById(R.id.edtEmail) != null);
        return login;
    }

    /** The text input of the BigCommerce form field with the given code. */
    private static EditText bcmField(Activity activity, String code) {
        View field = bcmView(activity, code);
        return field == null ? null : firstEdit(field);
    }

    private static View bcmView(Activity activity, String code) {
        View form = activity.findViewById(R.id.signUpFormView);
        ViewGroup fields = form == null ? null : form.findViewById(R.id.rootView);
        for (int i = 0; fields != null && i < fields.getChildCount(); i++) {
            BaseBcmFieldView field = (BaseBcmFieldView) fields.getChildAt(i);
            if (field.getField() != null && code.equals(field.getField().getCode())) {
                return field;
            }
        }
        return null;
    }

    /** Fills the account form with name, email and (twice) password, and sends it. */
    private static void signUp(View form, String first, String last, String email, String password) {
        fill(form, R.id.viewFirstName, first);
        fill(form, R.id.viewLastName, last);
        fill(form, R.id.viewEmail, email);
        fill(form, R.id.viewPassword, password);
        fill(form, R.id.viewRepeatPassword, password);
        AppRun.press(form.findViewById(R.id.btnSubmit));
    }

    /** Types into the text field inside the form field with the given id. */
    private static void fill(View root, int id, String text) {
        View field = root.findViewById(id);
        EditText edit = field instanceof EditText ? (EditText) field : firstEdit(field);
        edit.setText(text);
    }

    /** Taps the shown text (the nearest view around it that answers taps), once it is shown. */
    private static boolean tapText(View root, String text) {
        View target = withText(root, text);
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target != null && AppRun.press(target);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static JsonObject customer(AppRun run, String appKey, String email) throws Exception {
        for (JsonObject c : ((Map<String, JsonObject>) field(field(run.server, "state"), "customers")).values()) {
            if (appKey.equals(c.get("appKey").getAsString()) && email.equals(c.get("email").getAsString())) {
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

    /** What the screen shows, with the message bar's last message. */
    private static List<String> screen(Activity activity) {
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        View bar = activity.findViewById(R.id.message_bar_id);
        if (bar != null) {
            for (int id : new int[]{R.id.tvTitle, R.id.tvMessage, R.id.tvOneLineMessage}) {
                TextView text = bar.findViewById(id);
                if (text != null && text.getVisibility() == View.VISIBLE && text.getText().length() > 0) {
                    texts.add("bar: " + text.getText());
                }
            }
        }
        return texts;
    }

    /** Waits for the network and lets the screens' delayed posts run. */
    private static boolean wait(BooleanSupplier done) {
        return AppRun.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 6000);
    }
}
