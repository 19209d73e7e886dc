/*
 * Drives the app's account screens end to end under Robolectric against the test server held in
 * run.server, with one AppRun per test that try-with-resources closes even when an assertion
 * fails. Each test starts an app by its key, signs a customer in, works forms by view id, and then
 * checks both what the screen shows and what the server's state records. The helpers share one
 * rhythm: act, then poll with wait, which idles the main looper in 100 ms steps until a condition
 * holds or the limit passes. Screen reads go through screen(), which adds message bar texts
 * prefixed "bar: ", and server reads go through state() by reflection.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Customer login, my account, profile, password, addresses, orders, manager, terms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1920dp") // a tall screen: every row of the developer's app list is laid out
public class MyAccountJobsTest {

    /** Jane logs in from My Account, sees her account and logs out. */
    @Test
    public void customerLogsInSeesHerAccountAndLogsOut() throws Exception {
        try (AppRun run = new AppRun()) {
            // signedIn returns only once the hub shows the customer's email, so the checks below
            // need no wait of their own.
            Activity account = signedIn(run, "GAL-STD-0001", "jane@shop.test", "secret123");
            assertEquals("MyAccountActivity", account.getClass().getSimpleName());
            List<String> shown = screen(account);
            // The printed lines are diagnostics only and assert nothing.
            System.out.println("JOB63 account " + shown);
            assertTrue(shown.contains("jane@shop.test"));
            // The name is matched on the joined list text rather than as a whole entry, because it
            // can appear inside a longer text such as a full name.
            assertTrue(shown.toString().contains("Jane"));
            // logOut has already waited for every test email to leave the screen; the assert below
            // restates that for this customer.
            logOut(account);
            System.out.println("JOB63 after logout " + screen(account));
            assertFalse(screen(account).contains("jane@shop.test"));
        }
    }

    /** Rules: an empty email or a wrong password is refused and the login screen stays. */
    @Test
    public void loginIsRefusedWithoutEmail() throws Exception {
        try (AppRun run = new AppRun()) {
            // myAccount opens My Account from the started app, which shows the login form here
            // because nobody is signed in yet.
            Activity first = run.myAccount(run.startApp("GAL-STD-0001"));
            // Only the password is typed, so the email field stays empty.
            AppRun.type(first, R.id.edtPassword, "secret123");
            AppRun.tap(first, R.id.btnLogin);
            System.out.println("JOB59 empty email " + screen(first));
            // An empty email is reported on the message bar with the same string as a bad username
            // or password; screen() adds the "bar: " prefix this line matches.
            assertTrue(screen(first).contains("bar: " + first.getString(R.string.common_error_invalid_username_password)));
        }
    }

    /**
     * A wrong password starts no next screen, so the wait in login() runs out and the test expects
     * login() to hand back null.
     */
    @Test
    public void loginIsRefusedWithWrongPassword() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.myAccount(run.startApp("GAL-STD-0001"));
            Activity refused = login(run, first, "jane@shop.test", "wrong-pass");
            System.out.println("JOB59 wrong password -> " + refused + " " + screen(first));
            // The latest toast is printed for inspection only and is not asserted.
            System.out.println("JOB59 wrong password -> " + refused + " " + ShadowToast.getTextOfLatestToast());
            assertNull(refused);
        }
    }

    /** Forgot password for an unknown and for a known email. */
    @Test
    public void forgotPasswordSendsTheResetMailOnlyForAnAccount() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.myAccount(run.startApp("GAL-STD-0001"));
            AppRun.tap(first, R.id.tvForgotPassword);
            // The forgot-password form is a fragment, so the test waits until its submit button is
            // attached before looking it up.
            wait(() -> first.findViewById(R.id.btnSubmit) != null);
            // The form's own view is taken from the fragment found by its class-name tag, so the
            // edtEmail lookups below stay inside it instead of reaching the login form's edtEmail
            // field in the same activity.
            android.view.View form = ((androidx.fragment.app.FragmentActivity) first).getSupportFragmentManager()
                    .findFragmentByTag(ForgotPasswordFragment.class.getName()).getView();
            // An unknown email comes first and must get the no-account message.
            setIn(form, R.id.edtEmail, "nobody@shop.test");
            AppRun.press(form.findViewById(R.id.btnSubmit));
            wait(() -> screen(first).toString().contains("no account"));
            System.out.println("JOB62 unknown " + screen(first));
            assertTrue(screen(first).toString().contains("There is no account with this email address"));
            // The same form is reused; setIn overwrites the unknown email with a known one.
            setIn(form, R.id.edtEmail, "jane@shop.test");
            AppRun.press(form.findViewById(R.id.btnSubmit));
            wait(() -> screen(first).toString().contains("We sent you"));
            System.out.println("JOB62 jane " + screen(first));
            assertTrue(screen(first).toString().contains("We sent you an email to reset your password"));
            // A known email makes the server store a resetCode on that customer's record; only its
            // presence is checked.
            assertNotNull(customer(run, "GAL-STD-0001", "jane@shop.test").get("resetCode"));
        }
    }

    /** John changes his password; the old one no longer logs in, the new one does. */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        try (AppRun run = new AppRun()) {
            // The home activity is kept so that My Account can be opened again after the first
            // account screen finishes.
            Activity home = run.startApp("GAL-STD-0001");
            Activity account = login(run, run.myAccount(home), "john@shop.test", "secret456");
            wait(() -> screen(account).contains("john@shop.test"));
            AppRun.tap(account, R.id.tvChangePassword);
            wait(() -> account.findViewById(R.id.current_password_edt) != null);
            AppRun.type(account, R.id.current_password_edt, "secret456");
            AppRun.type(account, R.id.new_password_edt, "newpass789");
            AppRun.type(account, R.id.repeat_new_password_edt, "newpass789");
            AppRun.tap(account, R.id.change_password_txt);
            // This waits for any toast at all; its text is only printed, and the logins further
            // down are what prove the change.
            wait(() -> ShadowToast.getTextOfLatestToast() != null);
            System.out.println("JOB65 " + ShadowToast.getTextOfLatestToast() + " " + screen(account));
            logOut(account);
            // Finishing the logged-out account screen lets myAccount start a fresh one from home
            // with the login form.
            account.finish();
            Activity again = run.myAccount(home);
            // The old password no longer leads to any next screen.
            assertNull(login(run, again, "john@shop.test", "secret456"));
            System.out.println("JOB65 old password " + screen(again));
            assertEquals("MyAccountActivity", login(run, again, "john@shop.test", "newpass789")
                    .getClass().getSimpleName());
            // The server's record holds the new password exactly as typed.
            assertEquals("newpass789", customer(run, "GAL-STD-0001", "john@shop.test").get("password").getAsString());
        }
    }

    /** Jane renames herself in her account details; the stand-in keeps it and the hub shows it. */
    @Test
    public void editedProfileIsKeptAndShownOnTheHub() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "GAL-STD-0001", "jane@shop.test", "secret123");
            AppRun.tap(account, R.id.tvEditProfile);
            // fragment() waits until the fragment is attached under its class-name tag before
            // handing back its view.
            View form = fragment(account, AccountDetailsFragment.class);
            // The fields are edited only after the loaded name shows, so that the details arriving
            // later cannot replace the typed values.
            wait(() -> "Jane".equals(text(form, R.id.tvFirstName)));
            setIn(form, R.id.tvFirstName, "Janet");
            setIn(form, R.id.tvLastName, "Doe-Smit");
            AppRun.press(form.findViewById(R.id.tvSaveProfile));
            // The hub shows first and last name joined by one space as a single entry, for example
            // "Janet Doe-Smit".
            wait(() -> screen(account).contains("Janet Doe-Smit"));
            System.out.println("JOB64 " + ShadowToast.getTextOfLatestToast() + " " + screen(account));
            assertTrue(screen(account).contains("Janet Doe-Smit"));
            // The server record is checked as well, proving the save reached the server and not
            // only the screen.
            assertEquals("Janet", customer(run, "GAL-STD-0001", "jane@shop.test").get("firstName").getAsString());
        }
    }

    /** For a BigCommerce shop: the shop's profile form saves the new name; the hub shows it. */
    @Test
    public void bigCommerceProfileFormSavesTheNewName() throws Exception {
        try (AppRun run = new AppRun()) {
            // Under the BCM-0004 app key the profile form is built from field views inside
            // signUpFormView, which bcmField searches.
            Activity account = signedIn(run, "BCM-0004", "jane@shop.test", "secret123");
            AppRun.tap(account, R.id.tvEditProfile);
            // bcmField returns null until the form is built, hence the null check before its text
            // is read.
            wait(() -> bcmField(account, "firstName") != null && "Jane".equals(bcmField(account, "firstName").getText().toString()));
            // Only the first name changes and the last name stays Doe, which is why the hub check
            // below expects "Janet Doe".
            bcmField(account, "firstName").setText("Janet");
            AppRun.tap(account, R.id.btnEditProfileSaveChange);
            wait(() -> screen(account).contains("Janet Doe"));
            System.out.println("JOB64 bcm " + screen(account));
            assertTrue(screen(account).contains("Janet Doe"));
            assertEquals("Janet", customer(run, "BCM-0004", "jane@shop.test").get("firstName").getAsString());
        }
    }

    /**
     * For a LightSpeed shop: the custom-field profile (filled by the shop) saves the new name, and the street
     * typed before a country is picked (by its name, as the shop's countries are named) with that country; the hub
     * shows the name.
     */
    @Test
    public void lightSpeedCustomProfileSavesTheNewNameAndAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "LS-PTS-0003", "jane@shop.test", "secret123");
            AppRun.tap(account, R.id.tvEditProfile);
            // The wait needs both the save button and the seeded street; the street text shows
            // that the custom fields have been filled in.
            wait(() -> account.findViewById(R.id.signUpButton) != null && screen(account).contains("Keizersgracht 10"));
            // Every EditText under boxOption is gathered depth first, because the fields are found
            // below by their filled-in value.
            List<android.widget.EditText> edits = new java.util.ArrayList<>();
            collect(account.findViewById(R.id.boxOption), edits);
            // A one-element array lets the lambda in the wait below read the street field the loop
            // picks, since a lambda can only capture effectively final locals.
            android.widget.EditText[] street = {null};
            for (android.widget.EditText e : edits) {
                if ("Jane".equals(e.getText().toString())) {
                    e.setText("Janet");
                } else if ("Keizersgracht 10".equals(e.getText().toString())) {
                    e.setText("Unter den Linden 5");
                    street[0] = e;
                }
            }
            // find returns the first CountryAdditionalTextInput under boxOption; pressing its
            // edtCountry starts the country picker for a result.
            AppRun.press(find(account.findViewById(R.id.boxOption),
                    com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.country.CountryAdditionalTextInput.class)
                    .edtCountry);
            // pick hands back the picker rows that showed before any scrolling, which are compared
            // with the seeded names below.
            List<String> countries = pick(run, account, "Germany");
            // the shop's address fields for the picked country replace the shown ones
            wait(() -> !street[0].isAttachedToWindow());
            System.out.println("JOB64 ls countries " + countries + " form " + screen(account));
            // The picker's first rows must equal, in order, the country names built from the
            // seeded registration form's options.
            assertEquals(countryNames(run), countries);
            // The typed street still shows after the address fields are rebuilt, next to the new
            // name and the picked country.
            assertTrue(screen(account).containsAll(java.util.Arrays.asList("Janet", "Unter den Linden 5", "Germany")));
            AppRun.tap(account, R.id.signUpButton);
            // The success message appears on the message bar, so it is matched with the "bar: "
            // prefix that screen() adds.
            String saved = "bar: " + account.getString(R.string.my_account_profile_message_profile_update_success);
            wait(() -> screen(account).contains(saved));
            System.out.println("JOB64 ls " + screen(account));
            com.google.gson.JsonObject jane = customer(run, "LS-PTS-0003", "jane@shop.test");
            System.out.println("JOB64 ls stand-in " + jane);
            assertEquals("Janet", jane.get("firstName").getAsString());
            // The profile's street lands in the customer's first address, and the picked country
            // is stored there as its id.
            com.google.gson.JsonObject address = jane.getAsJsonArray("addresses").get(0).getAsJsonObject();
            assertEquals("Unter den Linden 5", address.get("street").getAsString());
            assertEquals("DE", address.get("countryId").getAsString());
            assertTrue(screen(account).contains(saved));
            // The hub is checked after the save message, so the new name must have made it back to
            // the hub.
            wait(() -> screen(account).contains("Janet Doe"));
            System.out.println("JOB64 ls hub " + screen(account));
            assertTrue(screen(account).contains("Janet Doe"));
        }
    }

    /**
     * For a LightSpeed shop, a customer with no address yet: the street, postcode and city typed in the
     * profile, with a picked country, make his billing address on the shop.
     */
    @Test
    public void lightSpeedProfileMakesTheFirstAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            // In this shop the second customer starts with no address, so the profile has to
            // create one.
            Activity account = signedIn(run, "LS-PTS-0003", "john@shop.test", "secret456");
            AppRun.tap(account, R.id.tvEditProfile);
            // labelled finds fields by their hint; the wait holds until the "Street*" field has
            // been built.
            wait(() -> account.findViewById(R.id.signUpButton) != null && labelled(account.findViewById(R.id.boxOption), "Street*") != null);
            // The country is picked before any address field is typed, since a picked country
            // rebuilds the address fields, as the previous test shows by waiting for the old
            // street field to detach.
            AppRun.press(find(account.findViewById(R.id.boxOption),
                    com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.country.CountryAdditionalTextInput.class)
                    .edtCountry);
            pick(run, account, "Germany");
            wait(() -> screen(account).contains("Germany"));
            // Each field is looked up again at the moment it is used, because the rebuild replaced
            // the earlier views.
            labelled(account.findViewById(R.id.boxOption), "Street*").setText("Unter den Linden 5");
            labelled(account.findViewById(R.id.boxOption), "Postcode*").setText("10117");
            labelled(account.findViewById(R.id.boxOption), "City*").setText("Berlin");
            AppRun.tap(account, R.id.signUpButton);
            String saved = "bar: " + account.getString(R.string.my_account_profile_message_profile_update_success);
            wait(() -> screen(account).contains(saved));
            com.google.gson.JsonObject john = customer(run, "LS-PTS-0003", "john@shop.test");
            System.out.println("JOB64 ls first address " + screen(account) + " " + john);
            assertTrue(screen(account).contains(saved));
            com.google.gson.JsonObject address = john.getAsJsonArray("addresses").get(0).getAsJsonObject();
            assertEquals("Unter den Linden 5", address.get("street").getAsString());
            assertEquals("10117", address.get("postcode").getAsString());
            assertEquals("Berlin", address.get("city").getAsString());
            assertEquals("DE", address.get("countryId").getAsString());
            // The first address made this way becomes the default billing address.
            assertTrue(address.get("defaultBilling").getAsBoolean());
        }
    }

    /** Jane's account manager card (a shop that has managers); call and email open the dialer and the mail app. */
    @Test
    public void accountManagerCardCallsAndMailsJanesManager() throws Exception {
        try (AppRun run = new AppRun()) {
            // managerCard returns the account activity just after its manager entry was tapped, so
            // the card still has to load.
            Activity card = managerCard(run, "jane@shop.test", "secret123");
            wait(() -> screen(card).contains("Mark Manager"));
            assertTrue(screen(card).containsAll(java.util.Arrays.asList("+31 6 0000 0099", "mark@shop.test", "B2B-0001")));
            AppRun.tap(card, R.id.tvPhoneNumber);
            // getNextStartedActivity takes the intent off the queue, so the next call after the
            // email tap gets the mail intent and not this one.
            android.content.Intent call = Shadows.shadowOf(card).getNextStartedActivity();
            AppRun.tap(card, R.id.tvEmailAddress);
            android.content.Intent mail = Shadows.shadowOf(card).getNextStartedActivity();
            System.out.println("JOB68 " + call + " " + mail);
            // The tel URI carries the number with its spaces exactly as the card shows it.
            assertEquals("tel:+31 6 0000 0099", call.getData().toString());
            assertEquals("mailto:mark@shop.test", mail.getData().toString());
        }
    }

    /** Jane's address book lists her address; she adds one (country and state from the pickers) and deletes it. */
    @Test
    public void addressBookCreatesAndDeletesAnAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "GAL-STD-0001", "jane@shop.test", "secret123");
            AppRun.tap(account, R.id.tvAddressBook);
            // The address book has loaded once the seeded address shows.
            wait(() -> screen(account).toString().contains("Keizersgracht 10"));
            AppRun.tap(account, R.id.tvAddNewAddress);
            View form = fragment(account, CreateAddressFragmentV2.class);
            setIn(form, R.id.edtFirstName, "Jane");
            setIn(form, R.id.edtLastName, "Doe");
            setIn(form, R.id.edtPhone, "+49 30 1234");
            setIn(form, R.id.edtAddress, "Unter den Linden 5");
            setIn(form, R.id.edtCitySuburb, "Berlin");
            setIn(form, R.id.edtPostZipCode, "10117");
            // Pressing the country field starts the picker that pick() answers.
            AppRun.press(form.findViewById(R.id.edtCountry));
            pick(run, account, "Germany");
            // The picked name must show in the field before the state field is looked at.
            wait(() -> "Germany".equals(text(form, R.id.edtCountry)));
            // the state field shows once the country's regions are in, for a country that asks for one
            wait(() -> form.findViewById(R.id.edtState).isShown());
            AppRun.press(form.findViewById(R.id.edtState));
            pick(run, account, "Berlin");
            AppRun.press(form.findViewById(R.id.create_address_button));
            // The server count is polled: two addresses mean the new one was created next to the
            // seeded one.
            wait(() -> addresses(run).size() == 2);
            System.out.println("JOB66 created " + addresses(run) + " " + screen(account));
            // The new address is the second entry, and its region holds the value the server
            // stored for the picked state.
            com.google.gson.JsonObject added = addresses(run).get(1).getAsJsonObject();
            assertEquals("DE", added.get("countryId").getAsString());
            assertEquals("21", added.get("region").getAsString());
            assertEquals("Unter den Linden 5", added.get("street").getAsString());
            wait(() -> screen(account).toString().contains("Unter den Linden 5"));
            // AppRun.list gives the recycler view; only rows that are currently bound are its
            // children.
            android.view.ViewGroup rows = AppRun.list(account, R.id.rcvAddress);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppRun.texts(rows.getChildAt(i)).contains("Unter den Linden 5")) {
                    // Tapping the "Address" text in the new address's row opens that address for
                    // editing.
                    tapText(rows.getChildAt(i), "Address");
                }
            }
            View delete = fragment(account, EditAddressFragment.class);
            // The edit form must show the loaded street before the delete, so the right address is
            // the one removed.
            wait(() -> text(delete, R.id.edtAddress).contains("Unter den Linden"));
            AppRun.press(delete.findViewById(R.id.tvDeleteAddress));
            // The server is back to its single seeded address once the delete goes through.
            wait(() -> addresses(run).size() == 1);
            System.out.println("JOB66 deleted " + ShadowToast.getTextOfLatestToast() + " " + addresses(run));
            assertEquals(1, addresses(run).size());
        }
    }

    /** John filters his orders to the pending one, opens it and an item, and goes to pay it. */
    @Test
    public void ordersAreFilteredOpenedAndPaid() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "GAL-STD-0001", "john@shop.test", "secret456");
            AppRun.tap(account, R.id.tvMyOrder);
            // both orders shown, and the next page (asked for when the last row shows) has answered
            String more = account.getString(R.string.my_account_orders_label_load_more);
            wait(() -> screen(account).contains("pending") && screen(account).contains("complete")
                    && !screen(account).contains(more));
            AppRun.tap(account, R.id.imvFilterMyOrderList);
            // The tap on the filter icon opens an AlertDialog, read here as the latest dialog
            // Robolectric recorded.
            androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog's status list is the first ListView found under its decor view.
            android.widget.ListView statuses = find(filter.getWindow().getDecorView(), android.widget.ListView.class);
            for (int i = 0; i < statuses.getCount(); i++) {
                if ("pending".equals(statuses.getItemAtPosition(i))) {
                    // Every row whose item equals "pending" is clicked before the dialog is
                    // confirmed.
                    statuses.performItemClick(null, i, i);
                }
            }
            AppRun.press(filter.getButton(DialogInterface.BUTTON_POSITIVE));
            // After the filter is confirmed only pending orders remain, so the complete one leaves
            // the screen.
            wait(() -> !screen(account).contains("complete"));
            System.out.println("JOB67 filtered " + screen(account));
            assertTrue(screen(account).contains("pending") && !screen(account).contains("complete"));
            // Tapping the pending row opens that order's details.
            tapText(account.findViewById(R.id.rv_orders), "pending");
            // The order id comes from the server, since the details show it as "#" followed by the
            // id.
            String id = order(run, "GAL-STD-0001", "pending").get("id").getAsString();
            wait(() -> screen(account).contains("Canvas sneakers"));
            assertTrue(screen(account).containsAll(java.util.Arrays.asList("#" + id, "Wool scarf")));
            AppRun.tap(account, R.id.payNowButton);
            // Pay now starts an activity whose extras must carry the server's payment return URL
            // for this order.
            android.content.Intent pay = Shadows.shadowOf(account).getNextStartedActivity();
            System.out.println("JOB67 pay now " + pay + " " + pay.getExtras());
            assertTrue(pay.getExtras().toString().contains(run.server.url() + "/payment/return/" + id));
            // The item is tapped from the activity's content root, where the details fragment
            // shows it.
            tapText(account.findViewById(android.R.id.content), "Canvas sneakers");
            View item = fragment(account, MagentoOrderItemDetailsFragment.class);
            wait(() -> AppRun.texts(item).contains("Canvas sneakers"));
            System.out.println("JOB67 item " + AppRun.texts(item));
            assertTrue(AppRun.texts(item).contains("Canvas sneakers"));
            // turn() recreates the activity in landscape; the item fragment is looked up by its
            // tag in the new activity and must still show the item.
            View turned = fragment(turn(account), MagentoOrderItemDetailsFragment.class);
            assertTrue(AppRun.texts(turned).contains("Canvas sneakers"));
        }
    }

    /** Turns the phone to landscape, as the system does, and gives the activity that it recreates. */
    private static Activity turn(Activity activity) throws Exception {
        // ShadowActivity keeps the ActivityController that runs the activity in a private field
        // named controller, reached by reflection so the test can drive a configuration change.
        java.lang.reflect.Field controller = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        org.robolectric.android.controller.ActivityController<?> phone =
                (org.robolectric.android.controller.ActivityController<?>) controller.get(Shadows.shadowOf(activity));
        // The current configuration is copied so that only the orientation differs.
        android.content.res.Configuration turn = new android.content.res.Configuration(activity.getResources().getConfiguration());
        turn.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange passes the new configuration to the controller, which recreates the
        // activity unless that activity handles the change itself.
        phone.configurationChange(turn);
        // get() gives the activity the controller now holds, which is the recreated one whenever
        // recreation happened.
        return phone.get();
    }

    /** For a Magento shop, whose My Account offers My orders as its product ordering is on: John's orders list. */
    @Test
    public void magentoAccountListsTheCustomersOrders() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "MGT-0002", "john@shop.test", "secret456");
            // The My orders entry must be shown on this shop's hub before it is tapped.
            assertTrue(account.findViewById(R.id.tvMyOrder).isShown());
            AppRun.tap(account, R.id.tvMyOrder);
            String id = order(run, "MGT-0002", "pending").get("id").getAsString();
            // Here the id is matched anywhere in the joined text, not as a "#" entry.
            wait(() -> screen(account).toString().contains(id) && screen(account).contains("complete"));
            System.out.println("JOB67 mgt orders " + screen(account));
            assertTrue(screen(account).toString().contains(id));
            assertTrue(screen(account).containsAll(java.util.Arrays.asList("pending", "complete")));
        }
    }

    /** For a BigCommerce shop: John's orders list; the pending one opens with its items, and an item. */
    @Test
    public void bigCommerceOrdersListAndOpenWithTheirItems() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "BCM-0004", "john@shop.test", "secret456");
            AppRun.tap(account, R.id.tvMyOrder);
            com.google.gson.JsonObject pending = order(run, "BCM-0004", "pending");
            String id = pending.get("id").getAsString();
            wait(() -> screen(account).contains("#" + id) && screen(account).contains("complete"));
            System.out.println("JOB67 bcm orders " + screen(account));
            // The total is formatted with two decimals in the German locale, so a grand total of
            // 79.9 reads "79,90", as the screens are expected to show it.
            String total = String.format(java.util.Locale.GERMANY, "%.2f", pending.get("grandTotal").getAsDouble());
            assertTrue(screen(account).containsAll(java.util.Arrays.asList("#" + id, "pending", "complete")));
            assertTrue(screen(account).toString().contains(total));
            tapText(account.findViewById(R.id.rv_orders), "#" + id);
            View order = fragment(account, com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment.class);
            wait(() -> AppRun.texts(order).contains("Canvas sneakers"));
            System.out.println("JOB67 bcm details " + AppRun.texts(order));
            String shown = AppRun.texts(order).toString();
            // The first argument prints the shown texts if the assert fails.
            assertTrue(shown, shown.contains("#" + id) && shown.contains("Wool scarf") && shown.contains("1 x") && shown.contains(total));
            assertTrue(shown, shown.contains("49,95") && shown.contains("29,95")); // each item's price
            tapText(order, "Canvas sneakers");
            View item = fragment(account, BCMOrderItemDetailsFragment.class);
            wait(() -> AppRun.texts(item).contains("Canvas sneakers"));
            System.out.println("JOB67 bcm item " + AppRun.texts(item));
            assertTrue(AppRun.texts(item).contains("Canvas sneakers"));
            assertTrue(AppRun.texts(item).toString().contains("49,95"));
        }
    }

    /** For a BigCommerce shop: an ordered item still shows once the phone is turned. */
    @Test
    public void bigCommerceOrderItemTurnedWithThePhoneStillShowsTheItem() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "BCM-0004", "john@shop.test", "secret456");
            AppRun.tap(account, R.id.tvMyOrder);
            String id = order(run, "BCM-0004", "pending").get("id").getAsString();
            wait(() -> screen(account).contains("#" + id));
            // The order's details open from its "#" entry in the orders list.
            tapText(account.findViewById(R.id.rv_orders), "#" + id);
            View order = fragment(account, com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMOrderDetailsFragment.class);
            wait(() -> AppRun.texts(order).contains("Canvas sneakers"));
            tapText(order, "Canvas sneakers");
            View shown = fragment(account, BCMOrderItemDetailsFragment.class);
            wait(() -> AppRun.texts(shown).contains("Canvas sneakers"));
            // The item screen must survive recreation in landscape with its name and price.
            View item = fragment(turn(account), BCMOrderItemDetailsFragment.class);
            System.out.println("JOB67 bcm item turned " + AppRun.texts(item));
            assertTrue(AppRun.texts(item).contains("Canvas sneakers"));
            assertTrue(AppRun.texts(item).toString().contains("49,95"));
        }
    }

    /** For a BigCommerce shop: the hub shows Jane, and logging out ends her stand-in session. */
    @Test
    public void bigCommerceHubShowsTheCustomerAndLogsOut() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "BCM-0004", "jane@shop.test", "secret123");
            // The server's open sessions are printed before and after logout for comparison.
            System.out.println("JOB63 bcm " + screen(account) + " " + sessions(run));
            assertTrue(screen(account).toString().contains("Jane Doe"));
            logOut(account);
            System.out.println("JOB63 bcm after logout " + screen(account) + " " + sessions(run));
            assertFalse(screen(account).contains("jane@shop.test"));
            assertFalse(screen(account).contains("Log out"));
            // After logout no session text on the server mentions "customer".
            assertFalse(sessions(run).contains("customer"));
        }
    }

    /** Error path: John has no manager (nor a mobile number): the card says so. */
    @Test
    public void accountManagerCardIsEmptyWithoutAManager() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity card = managerCard(run, "john@shop.test", "secret456");
            // The empty-card text comes from the app's resources, so the test follows its wording.
            String empty = card.getString(R.string.my_account_account_manager_empty);
            wait(() -> screen(card).contains(empty));
            System.out.println("JOB68 john " + screen(card));
            assertTrue(screen(card).contains(empty));
        }
    }

    /** Rules: an emptied name or a blank new address is refused before the stand-in sees it. */
    @Test
    public void profileAndAddressFormsRefuseMissingFields() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity account = signedIn(run, "GAL-STD-0001", "jane@shop.test", "secret123");
            AppRun.tap(account, R.id.tvEditProfile);
            View form = fragment(account, AccountDetailsFragment.class);
            wait(() -> "Jane".equals(text(form, R.id.tvFirstName)));
            // The first name is cleared to test the required-field rule.
            setIn(form, R.id.tvFirstName, "");
            AppRun.press(form.findViewById(R.id.tvSaveProfile));
            // The refusal shows as an error on the field itself, so the wait polls getError until
            // one appears.
            wait(() -> ((android.widget.TextView) form.findViewById(R.id.tvFirstName)).getError() != null);
            assertEquals(account.getString(R.string.my_account_error_missing_all),
                    String.valueOf(((android.widget.TextView) form.findViewById(R.id.tvFirstName)).getError()));
            // Back leaves the profile form for the hub, where the address book entry can be
            // tapped.
            account.onBackPressed();
            AppRun.tap(account, R.id.tvAddressBook);
            wait(() -> screen(account).toString().contains("Keizersgracht 10"));
            AppRun.tap(account, R.id.tvAddNewAddress);
            View address = fragment(account, CreateAddressFragmentV2.class);
            // The create button is pressed with every field left blank.
            AppRun.press(address.findViewById(R.id.create_address_button));
            wait(() -> screen(account).contains("This field is required."));
            System.out.println("JOB66 blank " + screen(account));
            assertTrue(screen(account).contains("This field is required."));
            // Neither refused form reached the server: the name and the address count are
            // unchanged.
            assertEquals("Jane", customer(run, "GAL-STD-0001", "jane@shop.test").get("firstName").getAsString());
            assertEquals(1, addresses(run).size());
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Types the account and taps login; returns the screen the login leads to, or null. */
    private static Activity login(AppRun run, Activity screen, String email, String password) throws Exception {
        // Email and password are typed into the given login screen, then login is tapped.
        AppRun.type(screen, R.id.edtEmail, email);
        AppRun.type(screen, R.id.edtPassword, password);
        AppRun.tap(screen, R.id.btnLogin);
        // The wait's result is ignored; when nothing is started, the next line hands back whatever
        // openNext gives, which the refused-login tests expect to be null.
        wait(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return run.openNext(screen);
    }

    /** The customer signs in on the login that My Account opens, which leads to the account hub. */
    private static Activity signedIn(AppRun run, String app, String email, String password) throws Exception {
        // run.signIn gives the login screen the app opened and has already signed in there.
        Activity login = run.signIn(app, email, password);
        wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity account = run.openNext(login);
        // The hub counts as loaded once the customer's email shows on it.
        wait(() -> screen(account).toString().contains(email));
        return account;
    }

    /**
     * The account manager card of the shop that has managers (its start asks for the login): the customer
     * signs in, then My Account's manager entry.
     */
    private static Activity managerCard(AppRun run, String email, String password) throws Exception {
        // This app key is the shop that has managers; its start asks for the login first.
        Activity login = run.signIn("YOUR_APP_KEY_1", email, password);
        wait(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // The hub is reached through My Account from the screen the login leads to.
        Activity account = run.myAccount(run.openNext(login));
        wait(() -> screen(account).toString().contains(email));
        AppRun.tap(account, R.id.tvAccountManager);
        return account;
    }

    /** The text input of the BigCommerce form field with the given code. */
    private static android.widget.EditText bcmField(Activity activity, String code) {
        // A null form, or no rootView inside it, yields null so the callers' waits can keep
        // polling.
        View form = activity.findViewById(R.id.signUpFormView);
        android.view.ViewGroup fields = form == null ? null : form.findViewById(R.id.rootView);
        for (int i = 0; fields != null && i < fields.getChildCount(); i++) {
            // Every child of rootView is cast to BaseBcmFieldView, and its field code decides
            // which one is the match.
            BaseBcmFieldView field = (BaseBcmFieldView) fields.getChildAt(i);
            // Children with no field yet are skipped.
            if (field.getField() != null && code.equals(field.getField().getCode())) {
                return find(field, android.widget.EditText.class);
            }
        }
        return null;
    }

    /**
     * Logs out through the hub's entry, confirms the dialog and waits until no test email shows.
     */
    private static void logOut(Activity account) {
        AppRun.tap(account, R.id.tvLogOut);
        // The log out tap opens a confirm dialog; its positive button does the logout.
        AppRun.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE));
        // The wait ends once no text containing the test email domain remains on the screen.
        wait(() -> !screen(account).toString().contains("@shop.test"));
    }

    /** What the screen shows, with the message bar's last message (it shows only while animating). */
    private static List<String> screen(Activity activity) {
        // All texts under the content root come first; message bar entries are appended after
        // them.
        List<String> texts = AppRun.texts(AppRun.list(activity, android.R.id.content));
        android.view.View bar = activity.findViewById(R.id.message_bar_id);
        if (bar != null) {
            // The bar's title, message and one-line message are each checked.
            for (int id : new int[]{R.id.tvTitle, R.id.tvMessage, R.id.tvOneLineMessage}) {
                android.widget.TextView text = bar.findViewById(id);
                // Only visible, non-empty texts count, so a hidden bar adds nothing.
                if (text != null && text.getVisibility() == android.view.View.VISIBLE && text.getText().length() > 0) {
                    texts.add("bar: " + text.getText());
                }
            }
        }
        return texts;
    }

    /** Picks the row with that text in the picker the screen opened, and hands its answer back; the rows first shown. */
    private static List<String> pick(AppRun run, Activity host, String row) throws Exception {
        // The for-result request is read with a peek, so it stays queued for openNext and is still
        // at hand for receiveResult below.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                Shadows.shadowOf(host).peekNextStartedActivityForResult();
        Activity picker = run.openNext(host);
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.recycler_view);
        // The picker's rows arrive after a load, so the wait holds until the adapter has any.
        wait(() -> rows.getAdapter().getItemCount() > 0);
        // The bound rows are read before scrolling, which is the list pick() returns.
        List<String> shown = AppRun.texts(AppRun.list(picker, R.id.recycler_view));
        // Only bound rows are views, so the list is scrolled five rows at a time until the wanted
        // text shows; for a row at position 23 it scrolls to 0, 5, 10, 15, 20 and 25.
        for (int i = 0; i < rows.getAdapter().getItemCount() && !screen(picker).contains(row); i += 5) {
            rows.scrollToPosition(i);
        }
        // The matching row is tapped wherever it now shows.
        tapText(AppRun.list(picker, R.id.recycler_view), row);
        // The picker finishes itself once a row is tapped.
        wait(picker::isFinishing);
        // The picker's result code and intent are delivered to the host through receiveResult,
        // with the original request intent.
        Shadows.shadowOf(host).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        return shown;
    }

    /** The names of the countries that the shop's profile form offers, as the stand-in names them. */
    private static List<String> countryNames(AppRun run) {
        // The seed is read from the server's state and must be a JsonObject.
        com.google.gson.JsonObject seed = (com.google.gson.JsonObject) state(run, "seed");
        List<String> names = new java.util.ArrayList<>();
        // Each address field's options hold country ids; every option is matched against the
        // seeded countries, so the names keep the options' order.
        for (com.google.gson.JsonElement f : seed.getAsJsonObject("registrationForm").getAsJsonArray("addressFields")) {
            for (com.google.gson.JsonElement code : f.getAsJsonObject().getAsJsonArray("options")) {
                for (com.google.gson.JsonElement c : seed.getAsJsonArray("countries")) {
                    if (code.getAsString().equals(c.getAsJsonObject().get("id").getAsString())) {
                        names.add(c.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
        }
        return names;
    }

    /** Taps the shown text, or the nearest row around it that answers taps. */
    private static void tapText(View root, String text) {
        // A match is a TextView whose whole text equals the given text.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            View target = root;
            // The walk climbs from the text to the first ancestor with a click listener, stopping
            // at the top of the view tree.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            AppRun.press(target);
            // settle runs with a condition that never holds, so it spends its full limit of 300
            // and lets the tap's work run.
            AppRun.settle(() -> false, 300);
        } else if (root instanceof android.view.ViewGroup) {
            // The search goes on after a match, so every view showing that text is tapped.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Adds every EditText under root to edits, root first and then children in order.
     */
    private static void collect(View root, List<android.widget.EditText> edits) {
        if (root instanceof android.widget.EditText) {
            edits.add((android.widget.EditText) root);
        }
        // The loop condition checks for a ViewGroup, so a plain view ends the recursion.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            collect(((android.view.ViewGroup) root).getChildAt(i), edits);
        }
    }

    /** The text input of the form field that shows that label. */
    private static android.widget.EditText labelled(View root, String label) {
        // A TextInputLayout whose hint equals the label gives its EditText.
        if (root instanceof com.google.android.material.textfield.TextInputLayout
                && label.contentEquals(((com.google.android.material.textfield.TextInputLayout) root).getHint())) {
            return ((com.google.android.material.textfield.TextInputLayout) root).getEditText();
        }
        // Children are searched in order and the first match wins.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.EditText found = labelled(((android.view.ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first view of the given type in a depth-first search from root itself, or null
     * when there is none.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** John's order in that status on the stand-in (the seed gives him one complete and one pending). */
    @SuppressWarnings("unchecked")
    private static com.google.gson.JsonObject order(AppRun run, String appKey, String status) {
        // The order is matched by the second customer's id in that app, because orders reference
        // customers by id.
        String john = customer(run, appKey, "john@shop.test").get("id").getAsString();
        // The first order with that customer and status is returned, or null when none matches.
        for (com.google.gson.JsonObject o : (List<com.google.gson.JsonObject>) state(run, "orders")) {
            if (john.equals(o.get("customerId").getAsString()) && status.equals(o.get("status").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * The address book of the first customer in GAL-STD-0001, live from the server record.
     */
    private static com.google.gson.JsonArray addresses(AppRun run) {
        return customer(run, "GAL-STD-0001", "jane@shop.test").getAsJsonArray("addresses");
    }

    /** The stand-in's open sessions (key pairs), as text. */
    private static String sessions(AppRun run) {
        // String.valueOf turns a null field into "null", so the check can still run.
        return String.valueOf(state(run, "keyPairs"));
    }

    /**
     * Reads a named field of the server's private state object by reflection.
     */
    private static Object state(AppRun run, String name) {
        try {
            // The state field is read from the server's own class, then the named field from the
            // state object's class.
            java.lang.reflect.Field state = run.server.getClass().getDeclaredField("state");
            state.setAccessible(true);
            java.lang.reflect.Field field = state.get(run.server).getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(state.get(run.server));
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as an AssertionError, so the test fails at this
            // point.
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until a fragment tagged with the class name is attached, then returns its view.
     */
    private static View fragment(Activity activity, Class<?> type) {
        wait(() -> ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getName()) != null);
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getName()).getView();
    }

    /**
     * Reads a TextView's text below root; the id must name a TextView.
     */
    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The stand-in's record of the customer of that app. */
    @SuppressWarnings("unchecked")
    private static com.google.gson.JsonObject customer(AppRun run, String appKey, String email) {
        // The customers map's values are searched; the first record matching both app key and
        // email is returned, or null.
        for (com.google.gson.JsonObject c : ((java.util.Map<String, com.google.gson.JsonObject>)
                state(run, "customers")).values()) {
            if (appKey.equals(c.get("appKey").getAsString()) && email.equals(c.get("email").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Sets the text straight on the view found under root, without typing key events.
     */
    private static void setIn(android.view.View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }

    /** Waits for the network and lets the screens' delayed posts (login events, 500 ms) run. */
    private static boolean wait(BooleanSupplier done) {
        // Each check first idles the main looper for 100 ms, so posted work due by then runs, and
        // settle repeats this until the check holds or the limit of 6000 passes.
        return AppRun.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 6000);
    }
}
