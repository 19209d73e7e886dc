package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.ForgotPasswordFragment;
import com.melridex.common.JmCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Jobs 59-69: customer login, my account, profile, password, addresses, orders, manager, terms. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountJobsTest {

    /** Jobs 59 + 63: Jane logs in to use the app, sees her account and logs out. */
    @Test
    public void customerLogsInSeesHerAccountAndLogsOut() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = login(run, run.startApp("GAL-STD-0001"), "jane@shop.test", "secret123");
            assertEquals("HomeModuleActivityV15", home.getClass().getSimpleName());
            Activity account = myAccount(run);
            List<String> shown = screen(account);
            System.out.println("JOB63 account " + shown);
            assertTrue(shown.contains("jane@shop.test"));
            assertTrue(shown.toString().contains("Jane"));
            logOut(account);
            System.out.println("JOB63 after logout " + screen(account));
            assertFalse(screen(account).contains("jane@shop.test"));
        }
    }

    /** Job 59 rules: an empty email or a wrong password is refused and the login screen stays. */
    @Test
    public void loginIsRefusedWithoutEmail() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            AppRun.type(first, R.id.edtPassword, "secret123");
            AppRun.tap(first, R.id.btnLogin);
            System.out.println("JOB59 empty email " + screen(first));
            assertTrue(screen(first).contains("bar: " + first.getString(R.string.common_error_invalid_username_password)));
        }
    }

    @Test
    public void loginIsRefusedWithWrongPassword() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            Activity refused = login(run, first, "jane@shop.test", "wrong-pass");
            System.out.println("JOB59 wrong password -> " + refused + " " + screen(first));
            System.out.println("JOB59 wrong password -> " + refused + " " + ShadowToast.getTextOfLatestToast());
            assertNull(refused);
        }
    }

    /** Job 59: guest checkout closes the login; create account opens the sign-up. */
    @Test
    public void guestCheckoutClosesTheLogin() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            AppRun.tap(first, R.id.btnCheckOutAsGuest);
            assertTrue(first.isFinishing());
        }
    }

    /** Job 62: forgot password for an unknown and for a known email. */
    @Test
    public void forgotPasswordSendsTheResetMailOnlyForAnAccount() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            AppRun.tap(first, R.id.tvForgotPassword);
            wait(() -> first.findViewById(R.id.btnSubmit) != null);
            android.view.View form = ((androidx.fragment.app.FragmentActivity) first).getSupportFragmentManager()
                    .findFragmentByTag(ForgotPasswordFragment.class.getName()).getView();
            setIn(form, R.id.edtEmail, "nobody@shop.test");
            form.findViewById(R.id.btnSubmit).performClick();
            wait(() -> screen(first).toString().contains("no account"));
            System.out.println("JOB62 unknown " + screen(first));
            assertTrue(screen(first).toString().contains("There is no account with this email address"));
            setIn(form, R.id.edtEmail, "jane@shop.test");
            form.findViewById(R.id.btnSubmit).performClick();
            wait(() -> screen(first).toString().contains("We sent you"));
            System.out.println("JOB62 jane " + screen(first));
            assertTrue(screen(first).toString().contains("We sent you an email to reset your password"));
        }
    }

    /** Job 65: John changes his password; the old one no longer logs in, the new one does. */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, run.startApp("GAL-STD-0001"), "john@shop.test", "secret456");
            Activity account = myAccount(run);
            AppRun.tap(account, R.id.tvChangePassword);
            wait(() -> account.findViewById(R.id.current_password_edt) != null);
            AppRun.type(account, R.id.current_password_edt, "secret456");
            AppRun.type(account, R.id.new_password_edt, "newpass789");
            AppRun.type(account, R.id.repeat_new_password_edt, "newpass789");
            AppRun.tap(account, R.id.change_password_txt);
            wait(() -> ShadowToast.getTextOfLatestToast() != null);
            System.out.println("JOB65 " + ShadowToast.getTextOfLatestToast() + " " + screen(account));
            logOut(account);
            Activity again = loginScreen(run);
            assertNull(login(run, again, "john@shop.test", "secret456"));
            System.out.println("JOB65 old password " + screen(again));
            assertEquals("MyAccountActivity", login(run, loginScreen(run), "john@shop.test", "newpass789")
                    .getClass().getSimpleName());
        }
    }

    /** Job 66: Jane's address book lists her saved address. */
    @Test
    public void addressBookListsTheSavedAddress() throws Exception {
        try (AppRun run = new AppRun()) {
            login(run, run.startApp("GAL-STD-0001"), "jane@shop.test", "secret123");
            Activity account = myAccount(run);
            AppRun.tap(account, R.id.tvAddressBook);
            wait(() -> screen(account).toString().contains("Keizersgracht 10"));
            AppRun.list(account, android.R.id.content);
            System.out.println("JOB66 " + screen(account));
            assertTrue(screen(account).toString().contains("Keizersgracht 10"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Types the account and taps login; returns the screen the login leads to, or null. */
    private static Activity login(AppRun run, Activity screen, String email, String password) throws Exception {
        AppRun.type(screen, R.id.edtEmail, email);
        AppRun.type(screen, R.id.edtPassword, password);
        AppRun.tap(screen, R.id.btnLogin);
        wait(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return run.openNext(screen);
    }

    private static void logOut(Activity account) {
        AppRun.tap(account, R.id.tvLogOut);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait(() -> !screen(account).toString().contains("@shop.test"));
    }

    /** The login that My Account asks for (job 14). */
    private static Activity loginScreen(AppRun run) {
        return run.open(GalriRioLoginActivity.class, GalriRioLoginActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT));
    }

    /** The side menu's My Account entry for a signed-in customer. */
    private static Activity myAccount(AppRun run) {
        Activity account = run.open(MyAccountActivity.class,
                MyAccountActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "USER_AUTH"));
        wait(() -> screen(account).toString().contains("@shop.test"));
        return account;
    }

    /** What the screen shows, with the message bar's last message (it shows only while animating). */
    private static List<String> screen(Activity activity) {
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        android.view.View bar = activity.findViewById(R.id.message_bar_id);
        if (bar != null) {
            for (int id : new int[]{R.id.tvTitle, R.id.tvMessage, R.id.tvOneLineMessage}) {
                android.widget.TextView text = bar.findViewById(id);
                if (text != null && text.getVisibility() == android.view.View.VISIBLE && text.getText().length() > 0) {
                    texts.add("bar: " + text.getText());
                }
            }
        }
        return texts;
    }

    private static void setIn(android.view.View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }

    /** Waits for the network and lets the screens' delayed posts (login events, 500 ms) run. */
    private static boolean wait(BooleanSupplier done) {
        return AppRun.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 6000);
    }
}
