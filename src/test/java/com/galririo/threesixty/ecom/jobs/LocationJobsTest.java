/*
 * Robolectric tests that drive the app end to end through AppRun. They cover booking a barber
 * slot, following a look to a product's details under two app keys, a store's detail actions and
 * route from a simulated GPS fix, and the checkout address search that fills the address form.
 * Each test owns one AppRun, waits on asynchronous screens by polling with AppRun.settle, and
 * checks both the visible text and the state held by run.server. The helpers at the end locate
 * step lists, buttons, tappable rows and dialogs, and recordingMap gives the route screen proxy
 * map delegates that log every call into a list.
 */
package com.galririo.threesixty.ecom.jobs;

import static com.galririo.threesixty.ecom.jobs.CartJobsTest.field;
import static com.galririo.threesixty.ecom.jobs.CartJobsTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.TextView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Barber booking, shop the look, store list, detail and directions, address search. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Test
    public void janeBooksAHaircutWithSamAndTheSlotIsTakenAfterwards() throws Exception {
        // Try-with-resources closes the run even when an assertion fails midway, so one test's run
        // never outlives it.
        try (AppRun run = new AppRun()) {
            // The server's appointments list is read directly with field, so later waits on
            // booked.size() watch the server rather than the screen.
            @SuppressWarnings("unchecked")
            List<JsonObject> booked = (List<JsonObject>) field(field(run.server, "state"), "appointments");
            // The cast is needed because step finds the flow's screens as fragments tagged by
            // their step number.
            FragmentActivity barber = (FragmentActivity) run.menu(ShellJobsTest.janeSignedIn(run, "GAL-STD-0001"),
                    "Book a haircut");
            // Step 0 holds the treatments; the list fills asynchronously, so the next line polls
            // for up to 5000 ms until a matching button exists.
            RecyclerView treatments = step(barber, 0);
            assertTrue(AppRun.settle(() -> button(treatments, "Sam") != null, 5000));
            String screen = String.join("|", AppRun.texts(treatments));
            System.out.println("treatments -> " + screen);
            // The joined texts list each treatment's name and minutes followed by its barbers'
            // buttons, so this prefix pins the order: a 30-minute treatment with two barbers, then
            // a 15-minute one with the first barber again.
            assertTrue(screen, screen.startsWith("Haircut|30|Sam|Alex|Beard trim|15|Sam"));
            // button searches depth-first and returns the first match, so of the two buttons with
            // this name the one under the first treatment is pressed.
            AppRun.press(button(treatments, "Sam"));

            RecyclerView dates = step(barber, 1);
            // Waits for at least two rows before reading the days.
            assertTrue(AppRun.settle(() -> dates.getAdapter().getItemCount() > 1, 5000));
            // RecyclerView only creates child views in a layout pass, so getChildAt and clickable
            // see nothing until layout has run.
            layout(barber);
            System.out.println("dates -> " + AppRun.texts(dates));
            // clickable picks the first row that both has a listener and is enabled, which skips
            // rows that take no tap.
            View day = clickable(dates, 0);
            String dayText = AppRun.texts(day).get(0);
            AppRun.press(day);

            RecyclerView slots = step(barber, 2);
            assertTrue(AppRun.settle(() -> slots.getAdapter().getItemCount() > 0, 5000));
            layout(barber);
            System.out.println(dayText + " slots -> " + AppRun.texts(slots));
            View slot = clickable(slots, 0);
            // The slot's first text is kept because it must equal the stored appointment's time
            // and is used later to find the same row again.
            String time = AppRun.texts(slot).get(0);
            AppRun.press(slot);
            // confirm asserts that the question names the treatment, then presses the dialog's
            // positive button.
            confirm("Haircut");
            // The booking reaches the server asynchronously, so the test polls the shared list
            // instead of checking it once.
            assertTrue(AppRun.settle(() -> booked.size() == 1, 5000));
            System.out.println("booked -> " + booked + " | " + message());
            JsonObject appointment = booked.get(0);
            assertEquals("Jane Doe", appointment.get("name").getAsString());
            // The ids tie the booking to the first barber and treatment pressed above.
            assertEquals("b-1", appointment.get("barberId").getAsString());
            assertEquals("t-cut", appointment.get("treatmentId").getAsString());
            assertEquals(time, appointment.get("time").getAsString());
            // the success message comes once the app has the stand-in's answer, after the stand-in holds the booking
            AppRun.settle(() -> barber.getString(R.string.barber_booking_message_success).equals(message()), 5000);
            assertEquals(barber.getString(R.string.barber_booking_message_success), message());

            // the same slot, still on the screen, cannot be booked twice
            ShadowDialog.getLatestDialog().dismiss();
            // The same row view is pressed again; it still has the listener it had when the slot
            // was free.
            AppRun.press(slot);
            Dialog asked = confirm("Haircut");
            // Waits until a dialog newer than the confirmation appears, which is the server's
            // refusal.
            AppRun.settle(() -> ShadowDialog.getLatestDialog() != asked, 3000);
            System.out.println("again -> " + message());
            assertEquals("This time is no longer free", message());
            // The refused attempt must not add a second appointment.
            assertEquals(1, booked.size());

            // back to the days, and the day again: the booked time is no longer offered
            barber.onBackPressed();
            // A predicate that is never true turns settle into a plain 300 ms wait while the back
            // navigation runs.
            AppRun.settle(() -> false, 300);
            layout(barber);
            AppRun.press(clickable(dates, 0));
            // Layout runs on every poll because reloaded rows only become children after a layout
            // pass.
            AppRun.settle(() -> { // the day's slots come again from the stand-in, with the booked time taken
                layout(barber);
                return java.util.stream.IntStream.range(0, slots.getChildCount()).mapToObj(slots::getChildAt)
                        .anyMatch(row -> AppRun.texts(row).contains(time) && !row.isEnabled());
            }, 5000);
            layout(barber);
            View again = null;
            // If several rows show the time, the last one wins; only its enabled state is
            // asserted.
            for (int i = 0; i < slots.getChildCount(); i++) {
                if (AppRun.texts(slots.getChildAt(i)).contains(time)) {
                    again = slots.getChildAt(i);
                }
            }
            assertFalse(time + " offered again", again.isEnabled());
        }
    }

    @Test
    public void shopTheLookOpensTheLooksProductDetails() throws Exception {
        shopTheLook("GAL-STD-0001");
    }

    @Test
    public void bigCommerceShopTheLookOpensTheLooksProductDetails() throws Exception {
        // The same look flow is run under a second app key, so both app setups must reach the same
        // product details.
        shopTheLook("BCM-0004");
    }

    /**
     * Home's Look book button → the first look (Summer: the stand-in's products 101, 103, 301) → its products → a tap on
     * the first one's name opens its details.
     */
    private static void shopTheLook(String appKey) throws Exception {
        try (AppRun run = new AppRun()) {
            // startApp returns the home screen for the given key.
            Activity home = run.startApp(appKey);
            AppRun.settle(() -> { // the home's buttons come with its module's answer
                layout(home);
                return java.util.stream.Stream.of(R.id.boxWrapper1, R.id.boxWrapper2).map(id -> (View) home.findViewById(id))
                        .anyMatch(wrapper -> wrapper != null && AppRun.texts(wrapper).contains("Look book"));
            }, 5000);
            View button = null; // the button row's Look book (a slide shows the same words)
            // The loop keeps the last wrapper whose texts include the button's label, so a slide
            // with the same words elsewhere on the screen is never pressed.
            for (View wrapper : new View[]{home.findViewById(R.id.boxWrapper1), home.findViewById(R.id.boxWrapper2)}) {
                button = wrapper != null && AppRun.texts(wrapper).contains("Look book") ? wrapper : button;
            }
            AppRun.press(button);
            // peekNextStartedActivity leaves the intent in place, so openNext can still start it.
            assertTrue(AppRun.settle(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 5000));
            Activity book = run.openNext(home);
            RecyclerView looks = CartJobsTest.firstList(book.getWindow().getDecorView());
            // Exactly two looks are expected, and the first row is tapped below.
            assertTrue(AppRun.settle(() -> looks.getAdapter().getItemCount() == 2, 5000));
            layout(book);
            AppRun.press(looks.getChildAt(0));
            assertTrue(AppRun.settle(() -> Shadows.shadowOf(book).peekNextStartedActivity() != null, 5000));
            FragmentActivity shop = (FragmentActivity) run.openNext(book);
            // The products list lives in the shop screen's first fragment, not in the activity's
            // own layout.
            RecyclerView products = shop.getSupportFragmentManager().getFragments().get(0).getView()
                    .findViewById(R.id.recycler_view);
            // Three rows are expected, one for each of the look's products.
            assertTrue(AppRun.settle(() -> products.getAdapter().getItemCount() == 3, 5000));
            layout(shop);
            String screen = String.join("|", AppRun.texts(shop.getWindow().getDecorView()));
            System.out.println(appKey + " shop the look -> " + screen);
            @SuppressWarnings("unchecked")
            java.util.Map<Integer, JsonObject> held = (java.util.Map<Integer, JsonObject>) field(field(run.server, "state"), "products");
            // the first row: the look's first product with its price (the sale price of the stand-in's)
            assertTrue(screen, screen.replace('\u00a0', ' ').matches(".*\\|" + held.get(101).get("name").getAsString()
                    + "\\|.*€ " + held.get(101).get("specialPrice").getAsInt() + "\\b.*"));
            View name = products.getChildAt(0).findViewById(R.id.tvTitle);
            String first = ((TextView) name).getText().toString();
            // The loop climbs the parents until a view with a click listener is found, and presses
            // that view.
            while (!name.hasOnClickListeners()) { // a finger on the name taps the row around it
                name = (View) name.getParent();
            }
            AppRun.press(name);
            assertTrue(AppRun.settle(() -> Shadows.shadowOf(shop).peekNextStartedActivity() != null, 5000));
            Activity details = run.openNext(shop);
            // Waits until the details show both the title and the add button, then asserts on one
            // fresh snapshot.
            AppRun.settle(() -> String.join("|", AppRun.texts(details.getWindow().getDecorView())).contains(first)
                    && String.join("|", AppRun.texts(details.getWindow().getDecorView())).contains("Add to cart"), 5000);
            layout(details);
            String detail = String.join("|", AppRun.texts(details.getWindow().getDecorView()));
            System.out.println(appKey + " look product -> " + detail);
            // The tap must open the product catalogue activity and not some other screen.
            assertEquals(ProductCatalogueActivity.class, details.getClass());
            assertTrue(first + " in " + detail, detail.contains(first) && detail.contains("Add to cart"));
        }
    }

    /** The phone stands at Amsterdam Centraal; Google's map renderer can't run here, so the app gets a map that records. */
    @Test
    public void storeDetailCallsMailsOpensTheSiteAndRoutesFromThePhone() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp("GAL-STD-0001");
            // Location permission is granted and the GPS provider is enabled before the stores
            // screen opens, so the app can read the simulated fix.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.LOCATION_SERVICE);
            Shadows.shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(52.3791);
            here.setLongitude(4.9003);
            // The fix is given the current time.
            here.setTime(System.currentTimeMillis());
            // These coordinates reappear below as the first point of the route polyline.
            Shadows.shadowOf(gps).simulateLocation(here);

            Activity stores = run.menu(first, "Stores");
            RecyclerView list = CartJobsTest.firstList(stores.getWindow().getDecorView());
            assertTrue(AppRun.settle(() -> list.getAdapter().getItemCount() > 0, 5000));
            layout(stores);
            System.out.println("stores -> " + AppRun.texts(list));
            assertTrue(AppRun.texts(list).containsAll(List.of("Shop Amsterdam", "Shop Rotterdam")));
            // Each row showing the store's name is pressed; the detail screen is opened from the
            // next started activity.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRun.texts(list.getChildAt(i)).contains("Shop Amsterdam")) {
                    AppRun.press(list.getChildAt(i));
                }
            }
            Activity detail = run.openNext(stores);
            // The distance text is filled only after the position has been used, so the test waits
            // for it to be non-empty.
            AppRun.settle(() -> !((TextView) detail.findViewById(R.id.distance_txt)).getText().toString().isEmpty(), 3000);
            layout(detail);
            String screen = String.join("|", AppRun.texts(detail.getWindow().getDecorView()));
            System.out.println("store detail -> " + screen);
            assertTrue(screen, screen.contains("Damrak 1, 1012 LG Amsterdam") && screen.contains("+31 20 000 0001")
                    && screen.contains("amsterdam@shop.test") && screen.contains("https://shop.test/stores/amsterdam"));
            // The distance is shown in miles with two decimals, computed from the simulated fix to
            // the store.
            assertTrue(screen, ((TextView) detail.findViewById(R.id.distance_txt)).getText().toString().contains("0.21 miles"));

            // The call button first asks in an AlertDialog; only its positive button starts the
            // dial intent.
            AppRun.tap(detail, R.id.callButton);
            AppRun.press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            AppRun.tap(detail, R.id.emailButton);
            AppRun.tap(detail, R.id.webButton);
            AppRun.tap(detail, R.id.directionLayout);
            StringBuilder opened = new StringBuilder();
            Intent directions = null;
            // getNextStartedActivity removes each intent as it returns it, so the loop drains
            // every started activity in order until it gets null.
            for (Intent i = Shadows.shadowOf(detail).getNextStartedActivity(); i != null;
                    i = Shadows.shadowOf(detail).getNextStartedActivity()) {
                // For the mail action, the started intent carries the real mail intent in
                // EXTRA_INTENT, and its EXTRA_EMAIL array is logged; other intents log their
                // extras.
                Intent mail = i.getParcelableExtra(Intent.EXTRA_INTENT);
                // Uri.decode turns the escaped data back into plain text, so the dial number can
                // be compared with its spaces.
                opened.append(i.getAction()).append(' ').append(Uri.decode(String.valueOf(i.getData()))).append(' ')
                        .append(mail == null ? i.getExtras() : List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)))
                        .append('\n');
                // The intent aimed at LocationDirectionActivity is kept so the route screen can be
                // opened with the same extras.
                directions = i.getComponent() != null && i.getComponent().getClassName()
                        .equals(LocationDirectionActivity.class.getName()) ? i : directions;
            }
            System.out.println("store actions -> " + opened);
            assertTrue(opened.toString(), opened.toString().contains("android.intent.action.DIAL tel:+31 20 000 0001")
                    && opened.toString().contains("[amsterdam@shop.test]")
                    && opened.toString().contains("https://shop.test/stores/amsterdam"));

            Activity route = run.open(LocationDirectionActivity.class, directions);
            List<String> drawn = new ArrayList<>();
            ((OnMapReadyCallback) route).onMapReady(recordingMap(drawn));
            // The route is drawn after an asynchronous fetch, so the test polls the log for a
            // polyline call.
            assertTrue(AppRun.settle(() -> String.join("|", drawn).contains("addPolyline"), 5000));
            String polyline = drawn.stream().filter(c -> c.startsWith("addPolyline")).findFirst().get();
            System.out.println("route -> " + polyline);
            // LatLng prints as "lat/lng: (lat,lng)", so the polyline must start at the phone's fix
            // and end at the store's position.
            assertTrue(polyline, polyline.startsWith("addPolyline[[lat/lng: (52.3791,4.9003)")
                    && polyline.endsWith("lat/lng: (52.3765,4.8977)]]"));
        }
    }

    /** A new address at the checkout starts with the address search; the place found fills the address form. */
    @Test
    public void addressSearchFindsThePlaceAndFillsTheAddressForm() throws Exception {
        try (AppRun run = new AppRun()) {
            // The test signs in under another app key and adds a product to the cart, which gives
            // a cart that reaches checkout.
            Activity catalogue = CartJobsTest.addToCart(run, ShellJobsTest.janeSignedIn(run, "MGT-0002"), "Premium T-shirt", 0);
            AppRun.tap(catalogue, R.id.boxShoppingCart);
            FragmentActivity cart = (FragmentActivity) run.openNext(catalogue);
            // These waits ignore their result; a missing view then fails at the tap that follows.
            AppRun.settle(() -> cart.findViewById(R.id.btnCheckOut) != null && cart.findViewById(R.id.btnCheckOut).isShown(), 8000);
            AppRun.tap(cart, R.id.btnCheckOut);
            AppRun.settle(() -> cart.findViewById(R.id.boxBillingAddress) != null, 8000);
            AppRun.tap(cart, R.id.boxBillingAddress);
            AppRun.settle(() -> cart.findViewById(R.id.btnAddNewAddress) != null, 8000);
            AppRun.tap(cart, R.id.btnAddNewAddress);
            Activity search = run.openNext(cart);
            assertEquals(SearchingAddressActivity.class, search.getClass());
            // The first search has no match and must show the not-found box.
            AppRun.type(search, R.id.edtSearch, "Nowhere street");
            assertTrue(AppRun.settle(() -> search.findViewById(R.id.boxNotFoundAddress).getVisibility() == View.VISIBLE, 5000));
            // The second search replaces the text and must return exactly one place.
            AppRun.type(search, R.id.edtSearch, "Damrak");
            RecyclerView places = search.findViewById(R.id.recycler_view);
            assertTrue(AppRun.settle(() -> places.getAdapter().getItemCount() == 1, 5000));
            layout(search);
            System.out.println("places -> " + AppRun.texts(places));
            assertTrue(AppRun.texts(places).toString().contains("Shop Amsterdam, Damrak 1"));
            // The tap goes to the row's address box, the view inside the row that carries the
            // listener.
            AppRun.press(places.getChildAt(0).findViewById(R.id.boxAddress));
            // A fragment in fragment_container means the address form has opened.
            assertTrue(AppRun.settle(() -> ((FragmentActivity) search).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container) != null, 5000));
            AppRun.settle(() -> { // the form is filled once the app has the shop's settings and the customer
                String filled = String.join("|", AppRun.texts(((FragmentActivity) search).getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container).getView()));
                return filled.contains("Damrak 1") && filled.contains("Amsterdam") && filled.contains("1012 LG");
            }, 5000);
            // The form is read once more after layout so the assertion and the printed text match.
            layout(search);
            String form = String.join("|", AppRun.texts(((FragmentActivity) search).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container).getView()));
            System.out.println("address form -> " + form);
            assertTrue(form, form.contains("Damrak 1") && form.contains("Amsterdam") && form.contains("1012 LG"));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** A Google map that draws nothing and keeps each call the app makes on it, with the positions handed in. */
    private static GoogleMap recordingMap(List<String> calls) {
        // The camera factory gets a recording proxy through CameraUpdateFactory.zza before the map
        // is built, so camera calls land in the same list as map calls.
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate.class, calls));
        // The GoogleMap wraps the proxy delegate, so every call the app makes on the map reaches
        // the handler.
        return new GoogleMap(recorder(IGoogleMapDelegate.class, calls));
    }

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Calls declared on Object are answered locally and never logged: equals by identity,
            // hashCode by identity hash, toString with the interface name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            // Polyline options are replaced by their points and marker options by their position,
            // so the log shows coordinates, for example "addPolyline[[lat/lng: (52.3791,4.9003),
            // …]]".
            List<Object> shown = new ArrayList<>();
            for (Object arg : args == null ? new Object[0] : args) {
                shown.add(arg instanceof PolylineOptions ? ((PolylineOptions) arg).getPoints()
                        : arg instanceof MarkerOptions ? ((MarkerOptions) arg).getPosition() : arg);
            }
            calls.add(method.getName() + shown);
            Class<?> r = method.getReturnType();
            // Primitive returns get defaults: false for boolean, null for void, 0 of the matching
            // type for float, double and long, and int 0 otherwise.
            if (r.isPrimitive()) {
                return r == boolean.class ? false : r == void.class ? null : r == float.class ? 0f
                        : r == double.class ? 0d : r == long.class ? 0L : 0;
            }
            // Interface returns get another recorder on the same list, so calls on returned
            // objects are logged too; IBinder and class types get null.
            return r.isInterface() && r != android.os.IBinder.class ? recorder(r, calls) : null;
        });
    }

    private static RecyclerView step(FragmentActivity activity, int step) {
        // The flow's fragments are tagged with their step number as text, so step 2 looks up tag
        // "2".
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(step)).getView()
                .findViewById(R.id.recycler_view);
    }

    private static Button button(View view, String text) {
        // Only a Button whose text equals the given text exactly matches.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and the first match in depth-first order is returned;
            // null means no button anywhere below the view.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The index-th row of the list that takes a tap (headers and taken slots take none). */
    private static View clickable(RecyclerView list, int index) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The post-decrement counts only rows that are tappable and enabled: for index 1 the
            // first such row sees 1, which fails and leaves 0, and the second sees 0 and is
            // returned.
            if (row.hasOnClickListeners() && row.isEnabled() && index-- == 0) {
                return row;
            }
        }
        // The message shows the index left after counting down, followed by the list's texts.
        throw new AssertionError("no row " + index + " in " + AppRun.texts(list));
    }

    private static Dialog confirm(String expected) {
        // The dialog is captured before the press and returned, so callers can wait for a newer
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message is also the failure text, so a wrong question shows up in the
        // report.
        assertTrue(message(), message().contains(expected));
        AppRun.press(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The standard AlertDialog message view is looked up; a dialog without one yields an empty
        // string.
        android.widget.TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
