package com.galririo.threesixty.ecom.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app as its start does, for the job tests: the backend stand-in on a free loopback
 * port, the saved server URL pointed at it, screens opened by Robolectric, and a user's taps.
 */
public class AppRun implements AutoCloseable {

    public final ShopServer server;

    public AppRun() throws Exception {
        // Screens of earlier tests are never destroyed: a fresh default bus keeps them from hearing this test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A phone creates the manifest's content providers (Facebook's SDK start) as the app's process starts;
        // Robolectric leaves them out.
        for (android.content.pm.ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                    provider.authority);
        }
        server = ShopServer.start(0);
        new FileDataSourceImpl(RuntimeEnvironment.getApplication(), new FileManager(), new JobExecutor())
                .putSync("server_url", server.url());
    }

    public <T extends Activity> T open(Class<T> activity, Intent intent) {
        T opened = Robolectric.buildActivity(activity, intent).setup().get();
        settle(() -> false, 500);
        return opened;
    }

    /** Opens the screen that the given one started last, or returns null. */
    public Activity openNext(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(type, next);
    }

    /** Lets the main thread run while background threads and the network answer, until done. */
    public static boolean settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        press(activity.findViewById(id));
        settle(() -> false, 300);
    }

    /** A user's tap: it fails on a view that is not shown or not enabled, which a user can't tap. */
    public static boolean press(View view) {
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new AssertionError("a user can't tap " + view
                    + (view == null ? "" : " (shown " + view.isShown() + ", enabled " + view.isEnabled() + ")"));
        }
        return view.performClick();
    }

    /** Lays the list out as a phone screen would, so that its rows exist. */
    public static <T extends View> T list(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        T list = activity.findViewById(id);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The developer's whole start: login, pick the app with the given key from the list, keep the
     * offered language, and let the registration open the app's first module, which is returned.
     */
    public Activity startApp(String appKey) throws Exception {
        Activity dev = open(com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(),
                        com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity.class));
        if (dev.findViewById(com.galririo.threesixty.ecom.R.id.edtUsername) != null) {
            type(dev, com.galririo.threesixty.ecom.R.id.edtUsername, "dev@shop.test");
            type(dev, com.galririo.threesixty.ecom.R.id.edtPassword, "devpass123");
            tap(dev, com.galririo.threesixty.ecom.R.id.btnLogin);
        }
        settle(() -> tapRow(dev, appKey), 20000);
        settle(() -> dev.findViewById(com.galririo.threesixty.ecom.R.id.continue_text) != null, 8000);
        View next = dev.findViewById(com.galririo.threesixty.ecom.R.id.continue_text);
        if (next != null) {
            list(dev, com.galririo.threesixty.ecom.R.id.recycler_view);
            press(next);
        }
        settle(() -> Shadows.shadowOf(dev).peekNextStartedActivity() != null, 10000);
        return openNext(dev);
    }

    /** Opens the screen's side menu, taps its item that shows the text and returns the screen that opens. */
    public Activity menu(Activity screen, String item) throws ClassNotFoundException {
        settle(() -> {
            RecyclerView menu = screen.findViewById(com.galririo.threesixty.ecom.R.id.rcvMenu);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0;
        }, 8000);
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(com.galririo.threesixty.ecom.R.id.drawer_layout);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        RecyclerView menu = list(screen, com.galririo.threesixty.ecom.R.id.rcvMenu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i); // the item may lie below the drawer's fold
            // the drawer gives the list no height of its own here: lay the list out as a phone would
            menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 800, 2400);
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(item)) {
                press(row.itemView.findViewById(com.galririo.threesixty.ecom.R.id.viewMenuItemWrapper));
                break;
            }
        }
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
        settle(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 5000);
        return openNext(screen);
    }

    /** Opens the screen's side menu, as a user's swipe does, so that its entries are shown; returns the screen. */
    public static Activity sideMenu(Activity screen) {
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(com.galririo.threesixty.ecom.R.id.drawer_layout);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        list(screen, android.R.id.content);
        return screen;
    }

    /** Taps the side menu's My Account entry and returns the screen it opens (the shop's login or the hub). */
    public Activity myAccount(Activity screen) throws ClassNotFoundException {
        settle(() -> screen.findViewById(com.galririo.threesixty.ecom.R.id.viewMyAccountWrapper) != null
                && screen.findViewById(com.galririo.threesixty.ecom.R.id.viewMyAccountWrapper).getVisibility()
                == View.VISIBLE, 8000);
        tap(sideMenu(screen), com.galririo.threesixty.ecom.R.id.viewMyAccountWrapper);
        settle(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 8000);
        return openNext(screen);
    }

    /**
     * The start, then the customer's sign-in on the shop's login: the one the start opens where the shop
     * asks for it, else the one My Account opens from the first module. Returns the login screen, once
     * the stand-in has signed the customer in.
     */
    public Activity signIn(String appKey, String email, String password) throws Exception {
        Activity first = startApp(appKey);
        Activity login = first.findViewById(com.galririo.threesixty.ecom.R.id.edtEmail) != null ? first : null;
        if (login == null) {
            // the registration may still be storing the app's settings on a slow machine
            settle(() -> ((com.galririo.threesixty.ecom.GalriRioApplication) RuntimeEnvironment.getApplication())
                    .getApplicationComponent().appRepository().getAppMetaDataSync() != null, 15000);
            login = myAccount(first);
        }
        Activity screen = login;
        // a shop's login pager makes its pages once it is laid out
        settle(() -> list(screen, android.R.id.content) != null
                && screen.findViewById(com.galririo.threesixty.ecom.R.id.edtEmail) != null, 8000);
        if (screen.findViewById(com.galririo.threesixty.ecom.R.id.edtEmail) == null) {
            throw new AssertionError("no login on " + screen + ": " + texts(screen.getWindow().getDecorView()));
        }
        int before = signedIn();
        type(screen, com.galririo.threesixty.ecom.R.id.edtEmail, email);
        type(screen, com.galririo.threesixty.ecom.R.id.edtPassword, password);
        tap(screen, com.galririo.threesixty.ecom.R.id.btnLogin);
        if (!settle(() -> signedIn() > before, 10000)) {
            throw new AssertionError(email + " not signed in to " + appKey + ": " + texts(screen.getWindow().getDecorView()));
        }
        settle(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null || screen.isFinishing(), 3000);
        return screen;
    }

    /** How many customers the stand-in holds signed in (their access tickets). */
    private int signedIn() {
        try {
            java.lang.reflect.Field state = ShopServer.class.getDeclaredField("state");
            state.setAccessible(true);
            java.lang.reflect.Field tickets = state.get(server).getClass().getDeclaredField("tickets");
            tickets.setAccessible(true);
            return ((java.util.Map<?, ?>) tickets.get(state.get(server))).size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the app list's row that shows the key, once the list holds it. */
    private static boolean tapRow(Activity dev, String appKey) {
        RecyclerView apps = dev.findViewById(com.galririo.threesixty.ecom.R.id.rcvAppList);
        for (int i = 0; apps != null && apps.getAdapter() != null && i < apps.getAdapter().getItemCount(); i++) {
            apps.scrollToPosition(i);
            list(dev, com.galririo.threesixty.ecom.R.id.rcvAppList);
            RecyclerView.ViewHolder row = apps.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(appKey)) {
                press(row.itemView);
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() {
        server.stop();
    }
}
