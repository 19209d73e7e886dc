/*
 * Drives the shop app end to end under Robolectric, one AppRun per test started with a shop's app
 * key, and checks what its screens show against the products, customers, carts and reviews that
 * the test server keeps in its private state. Each test taps views through AppRun and the click,
 * search and details helpers, then polls with wait until the screen or the server state reaches
 * the expected value, and asserts only after that. Expected lists come from byPrice, which reads
 * the server's products by reflection, so the assertions follow that data rather than fixed lists
 * of names. Some tests write extra wishes, reviews or product options into the same state before
 * the screen that loads them is opened, which is why those writes come first. screen and dialog
 * lay the window out at 1080 by 1920 pixels before reading texts, so only the rows that fit that
 * size exist to be read.
 */
package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BarCodeProductDialog;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The home's buttons and search box, an inbox link to a category, barcode search (also of a variant's code),
 * catalogue with sort, filter and category tree, details (simple and configurable), related products, search, writing
 * and reading reviews, wish lists and sharing, from the app's start (jane signed in through My Account where needed).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * The home's Shop button opens the catalogue at its one root, above the shop's categories; its
     * rows show their prices and add to the phone's cart; the sort box and the filter offer what the stand-in's list
     * sends, and the category tree opens Shoes.
     */
    @Test
    public void catalogueSortsFiltersAndOpensATreeCategory() throws Exception {
        // The AppRun is closed when the test leaves this block, whether its assertions pass or
        // fail, so nothing of one run reaches the next test.
        try (AppRun run = new AppRun()) {
            // startApp opens the home screen for app key GAL-STD-0001; homeButton presses its Shop
            // tile and returns the catalogue activity that the tap starts.
            Activity shop = homeButton(run, run.startApp("GAL-STD-0001"), "Shop");
            // The rows fill only after the server answers, so the poll waits for a known product
            // before anything on the screen is read.
            wait(() -> screen(shop).contains("Basic T-shirt"));
            System.out.println("JOB43 " + screen(shop));
            // The first text of the laid-out window is the toolbar title, so index 0 shows the
            // catalogue opened at its root, Shop.
            assertEquals("Shop", screen(shop).get(0));
            // click matches a TextView whose text is exactly this string and presses its nearest
            // clickable ancestor; the sub-categories it reveals are checked, then the close text
            // folds them away so the product rows are back in view.
            click(shop.getWindow().getDecorView(), "Action expand");
            System.out.println("JOB43 sub-categories " + screen(shop));
            assertTrue(screen(shop).containsAll(List.of("Clothing", "Shoes", "Accessories")));
            click(shop.getWindow().getDecorView(), "Action close");
            // Prices are formatted with no-break spaces, so those become plain spaces before the
            // joined texts are compared; the sequence fixes the order within the first row
            // (regular price, then special price) and the start of the next row.
            assertTrue(String.join("|", screen(shop)).replace('\u00a0', ' ').contains("Basic T-shirt|€ 20|€ 15|Striped T-shirt|€ 25")); // each price once
            // rowControl finds the attached row whose texts include the name and returns its
            // add-to-cart icon, which is pressed straight from the list without opening the
            // details.
            AppRun.press(rowControl(shop, "Striped T-shirt", R.id.leftImvAddToCart));
            // The badge is read from tvCount; polling until it reads 1 covers the time the add
            // takes before the assertion.
            wait(() -> "1".equals(count(shop)));
            assertEquals("1", count(shop));

            // The sort box opens a dialog; dialog() idles the looper and lays out the latest
            // dialog so that its option rows exist and can be read.
            AppRun.tap(shop, R.id.boxSorting);
            List<String> orders = AppRun.texts(dialog());
            System.out.println("JOB43 sort " + orders);
            assertTrue(orders.containsAll(List.of("Position", "Name", "Price")));
            // After choosing Price, the poll waits until Cotton socks (3 pack) is shown, taking
            // that as the reordered list having arrived.
            click(dialog(), "Price");
            wait(() -> screen(shop).contains("Cotton socks (3 pack)"));
            System.out.println("JOB43 by price " + screen(shop));
            // Only the first three names are compared, because names() reads the RecyclerView's
            // attached children and a 1920-pixel screen holds only so many rows, while byPrice
            // gives the whole expected list, cheapest first.
            assertEquals(byPrice(run, p -> true).subList(0, 3), names(shop).subList(0, 3));

            AppRun.tap(shop, R.id.imvFilter);
            // The filter's facets are awaited before Brand is pressed; each brand row carries its
            // product count in brackets, and the label must match exactly for click to find it.
            wait(() -> AppRun.texts(dialog()).contains("Brand"));
            click(dialog(), "Brand");
            System.out.println("JOB43 filter " + AppRun.texts(dialog()));
            click(dialog(), "Nordic (3)");
            click(dialog(), "Done");
            // the filter empties the list at once; the stand-in's answer fills it again
            List<String> nordic = byPrice(run, p -> "Nordic".equals(p.get("brand").getAsString()));
            // equals on the whole list waits for the exact filtered content in price order, so a
            // list that is still empty or only partly refilled does not pass.
            wait(() -> nordic.equals(names(shop)));
            System.out.println("JOB43 Nordic " + screen(shop));
            assertEquals(nordic, names(shop));

            // The category tree opens in its own dialog; choosing Shoes must replace the list, so
            // the poll waits both for a shoe to appear and for a T-shirt to be gone.
            AppRun.tap(shop, R.id.imvTreeCategory);
            wait(() -> AppRun.texts(dialog()).contains("Shoes"));
            System.out.println("JOB43 tree " + AppRun.texts(dialog()));
            click(dialog(), "Shoes");
            wait(() -> screen(shop).contains("Leather boots") && !screen(shop).contains("Premium T-shirt"));
            System.out.println("JOB43 Shoes " + screen(shop));
            // The expected products are those whose categories array prints exactly as [20]; a
            // product in that category and in another as well would print differently and so not
            // be expected.
            assertEquals(byPrice(run, p -> p.get("categories").toString().equals("[20]")), names(shop));
        }
    }

    /** On a shop of the lists' second form (Magento; LightSpeed's is the same): prices, sort and filter. */
    @Test
    public void magentoCatalogueRowsShowPricesAndSortAndFilter() throws Exception {
        try (AppRun run = new AppRun()) {
            // Same flow on app key MGT-0002, whose rows also show a review count between the name
            // and the prices, as the joined string checks.
            Activity shop = homeButton(run, run.startApp("MGT-0002"), "Shop");
            wait(() -> screen(shop).contains("Basic T-shirt"));
            System.out.println("JOB43 MGT " + screen(shop));
            assertTrue(String.join("|", screen(shop)).replace('\u00a0', ' ').contains("Basic T-shirt|2 reviews|€ 20|€ 15|Striped T-shirt|€ 25"));
            AppRun.tap(shop, R.id.boxSorting);
            // Sorting by Name waits until Canvas sneakers is shown, taking that as the reordered
            // list having arrived.
            click(dialog(), "Name");
            wait(() -> screen(shop).contains("Canvas sneakers"));
            AppRun.tap(shop, R.id.imvFilter);
            wait(() -> AppRun.texts(dialog()).contains("Brand"));
            click(dialog(), "Brand");
            click(dialog(), "Acme (5)");
            click(dialog(), "Done");
            // byPrice gives the Acme products cheapest first; List.sort is stable, so after the
            // case-insensitive sort any names equal but for case keep their price order.
            List<String> acme = byPrice(run, p -> "Acme".equals(p.get("brand").getAsString()));
            acme.sort(String.CASE_INSENSITIVE_ORDER);
            // the filter empties the list at once; the stand-in's answer fills it again
            wait(() -> names(shop).size() >= 3 && acme.subList(0, 3).equals(names(shop).subList(0, 3)));
            System.out.println("JOB43 MGT Acme by name " + screen(shop));
            // The wait above also required at least three rows, so subList is taken on lists long
            // enough for it, and only the rows that fit the screen are compared.
            assertEquals(acme.subList(0, 3), names(shop).subList(0, 3));
        }
    }

    /** On BigCommerce: each row's price, not the login label; the stand-in's sort orders and brand filter. */
    @Test
    public void bigCommerceCatalogueSortsAndFilters() throws Exception {
        try (AppRun run = new AppRun()) {
            // On app key BCM-0004 each row shows a Sale label and puts the special price before
            // the regular one, the reverse of the GAL-STD-0001 rows.
            Activity shop = homeButton(run, run.startApp("BCM-0004"), "Shop");
            wait(() -> screen(shop).contains("Basic T-shirt"));
            String shown = String.join("|", screen(shop)).replace('\u00a0', ' ');
            System.out.println("JOB43 BCM " + shown);
            // String.matches must cover the whole string, so the leading and trailing .* let other
            // texts surround the rows while the order inside each row stays fixed; the joined
            // string is the failure message.
            assertTrue(shown, shown.matches(".*Basic T-shirt\\|2 reviews\\|Sale\\|€ 15\\|€ 20\\|.*Striped T-shirt\\|€ 25\\|.*"));
            // The app was started without signing in, yet prices must show, so the Show price
            // label must not appear anywhere on the screen.
            assertFalse(shown, shown.contains("Show price"));
            AppRun.tap(shop, R.id.boxSorting);
            System.out.println("JOB43 BCM sort " + AppRun.texts(dialog()));
            // This shop offers exactly these two sort orders, in this order, so the whole option
            // list is compared rather than checked for containment.
            assertEquals(List.of("Name", "Price"), AppRun.texts(dialog()));
            click(dialog(), "Price");
            wait(() -> screen(shop).contains("Cotton socks (3 pack)"));
            System.out.println("JOB43 BCM by price " + screen(shop));
            // Only the first two rows are compared here, against the two cheapest products that
            // byPrice returns.
            assertEquals(byPrice(run, p -> true).subList(0, 2), names(shop).subList(0, 2));
            AppRun.tap(shop, R.id.imvFilter);
            wait(() -> AppRun.texts(dialog()).contains("Brand"));
            click(dialog(), "Brand");
            System.out.println("JOB43 BCM filter " + AppRun.texts(dialog()));
            click(dialog(), "Nordic (3)");
            click(dialog(), "Done");
            // The expected Nordic products come from the server data, cheapest first, because the
            // list keeps the Price order chosen above.
            List<String> nordic = byPrice(run, p -> "Nordic".equals(p.get("brand").getAsString()));
            // the filter empties the list at once; the stand-in's answer fills it again
            wait(() -> names(shop).size() >= 2 && nordic.subList(0, 2).equals(names(shop).subList(0, 2)));
            System.out.println("JOB43 BCM Nordic " + screen(shop));
            assertEquals(nordic.subList(0, 2), names(shop).subList(0, 2)); // the rows the screen has room for
        }
    }

    /** A pushed message that links the catalogue's category Shoes opens that category from the inbox. */
    @Test
    public void inboxMessageLinkingACategoryOpensItsProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.startApp("GAL-STD-0001");
            // The payload holds the title and body the inbox shows, plus the type, module and
            // category that the message links to, and the app key of the shop; copying into a
            // HashMap makes it mutable, unlike Map.of.
            java.util.Map<String, String> data = new java.util.HashMap<>(java.util.Map.of("title", "Shoes on sale",
                    "body", "New sneakers", "type", "3", "moduleId", "catalog", "catId", "20", "appKey", "GAL-STD-0001"));
            // Robolectric builds and creates the messaging service, and the message goes straight
            // to onMessageReceived, so no network delivery takes part; the address passed to the
            // builder is its destination argument.
            org.robolectric.Robolectric.buildService(com.galririo.threesixty.ecom.FCMPushNotificationService.class).create().get()
                    .onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
            // The inbox is reached through the side menu's notifications entry; openNext returns
            // the activity that the tap started.
            AppRun.tap(AppRun.sideMenu(home), R.id.boxNotifications);
            Activity inbox = run.openNext(home);
            wait(() -> screen(inbox).contains("Shoes on sale"));
            // AppRun.list looks up the message list by id, and click presses the row that shows
            // the title.
            click(AppRun.list(inbox, R.id.rcvMessageList), "Shoes on sale");
            // The module link exists only once the message has been opened, so its view is awaited
            // before it is tapped.
            wait(() -> inbox.findViewById(R.id.boxMessageModule) != null);
            AppRun.tap(inbox, R.id.boxMessageModule);
            // The link starts another activity; peekNextStartedActivity does not consume it, which
            // leaves it for openNext to take.
            wait(() -> Shadows.shadowOf(inbox).peekNextStartedActivity() != null);
            Activity shoes = run.openNext(inbox);
            wait(() -> screen(shoes).contains("Leather boots"));
            System.out.println("JOB57 category " + screen(shoes));
            // The category name must be among the shown texts, besides the product rows matching
            // byPrice for category [20].
            assertTrue(screen(shoes).contains("Shoes"));
            assertEquals(byPrice(run, p -> p.get("categories").toString().equals("[20]")), names(shoes));
        }
    }

    /** On BigCommerce: the inbox's link to the category Shoes opens its products; back goes up to the shop. */
    @Test
    public void bigCommerceInboxMessageLinkingACategoryOpensItsProductsAndBackLeaves() throws Exception {
        try (AppRun run = new AppRun()) {
            // Same inbox flow on app key BCM-0004, with the payload's appKey changed to match the
            // shop.
            Activity home = run.startApp("BCM-0004");
            java.util.Map<String, String> data = new java.util.HashMap<>(java.util.Map.of("title", "Shoes on sale",
                    "body", "New sneakers", "type", "3", "moduleId", "catalog", "catId", "20", "appKey", "BCM-0004"));
            org.robolectric.Robolectric.buildService(com.galririo.threesixty.ecom.FCMPushNotificationService.class).create().get()
                    .onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
            AppRun.tap(AppRun.sideMenu(home), R.id.boxNotifications);
            Activity inbox = run.openNext(home);
            wait(() -> screen(inbox).contains("Shoes on sale"));
            click(AppRun.list(inbox, R.id.rcvMessageList), "Shoes on sale");
            wait(() -> inbox.findViewById(R.id.boxMessageModule) != null);
            AppRun.tap(inbox, R.id.boxMessageModule);
            wait(() -> Shadows.shadowOf(inbox).peekNextStartedActivity() != null);
            Activity shoes = run.openNext(inbox);
            wait(() -> screen(shoes).contains("Leather boots"));
            System.out.println("JOB57 BCM category " + screen(shoes));
            assertEquals(byPrice(run, p -> p.get("categories").toString().equals("[20]")), names(shoes));
            // back goes up from Shoes to the shop's top level
            shoes.onBackPressed();
            // onBackPressed here keeps the same activity, so the same reference is read again, and
            // the poll waits for a top-level product to come back.
            wait(() -> screen(shoes).contains("Basic T-shirt"));
            System.out.println("JOB57 BCM back " + screen(shoes));
            // The Shoes text being gone shows that the screen left the category rather than
            // staying in it.
            assertFalse(screen(shoes).contains("Shoes"));
            assertTrue(screen(shoes).contains("Basic T-shirt"));
        }
    }

    /**
     * Opens the photo catalogue from the side menu; its categories show their product counts
     * joined to the name, as in T-shirts(3), and opening one lists only that category's products.
     */
    @Test
    public void photoCatalogueShowsItsModulesCategoriesAndProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity photo = run.menu(run.startApp("GAL-STD-0001"), "Photo catalogue");
            wait(() -> screen(photo).contains("T-shirts(3)"));
            System.out.println("JOB44 photo " + screen(photo));
            assertTrue(screen(photo).containsAll(List.of("T-shirts(3)", "Jeans(2)")));
            // click finds the TextView whose text is exactly T-shirts(3) and presses its nearest
            // clickable ancestor.
            click(photo.getWindow().getDecorView(), "T-shirts(3)");
            wait(() -> screen(photo).containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            List<String> tShirts = screen(photo);
            System.out.println("JOB44 photo T-shirts " + tShirts);
            assertTrue(tShirts.containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            // A product of the jeans category must not be listed among the T-shirts.
            assertFalse(tShirts.contains("Slim jeans"));
            // the special price beside the plain one
            assertTrue(String.join("|", tShirts).replace('\u00a0', ' ').contains("Basic T-shirt|In stock|€ 20|€ 15|"));
            // Opening a product shows its details in the same activity, which the poll detects by
            // the Add to cart text.
            click(photo.getWindow().getDecorView(), "Premium T-shirt");
            wait(() -> screen(photo).contains("Add to cart"));
            System.out.println("JOB44 photo details " + screen(photo));
            assertTrue(screen(photo).contains("Add to cart"));
        }
    }

    /**
     * The text catalogue from the side menu lists its module's T-shirts, and the poll waits for
     * the last of them before the list is checked, with no jeans among them.
     */
    @Test
    public void textCatalogueListsItsModulesProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity text = run.menu(run.startApp("GAL-STD-0001"), "Text catalogue");
            wait(() -> screen(text).contains("Premium T-shirt"));
            System.out.println("JOB44 text " + screen(text));
            assertTrue(screen(text).containsAll(List.of("Basic T-shirt", "Striped T-shirt")));
            assertFalse(screen(text).contains("Slim jeans"));
        }
    }

    /**
     * Barcode search on app key GAL-STD-0001, run through the shared barcode helper.
     */
    @Test
    public void barcodeSearchOpensTheProductWithThatCode() throws Exception {
        barcode("GAL-STD-0001");
    }

    /**
     * The same barcode search on app key BCM-0004.
     */
    @Test
    public void bigCommerceBarcodeSearchFindsTheProductWithThatCode() throws Exception {
        barcode("BCM-0004");
    }

    /** With one variant's code: the scan dialog names that variant and offers its details. */
    @Test
    public void scannedVariantCodeShowsTheVariantInTheScanDialog() throws Exception {
        try (AppRun run = new AppRun()) {
            // CartJobsTest.login signs in on app key MGT-0002, and CartJobsTest.scanner opens the
            // scanner from there; decode feeds the scanner a code as if it had been read by the
            // camera.
            Activity scan = CartJobsTest.scanner(run, CartJobsTest.login(run, "MGT-0002"));
            CartJobsTest.decode(scan, "8710000001013"); // Basic T-shirt in size M
            // Polls until the latest dialog is a BarCodeProductDialog whose texts include the
            // product's name.
            wait(() -> ShadowDialog.getLatestDialog() instanceof BarCodeProductDialog
                    && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Basic T-shirt"));
            android.app.Dialog found = ShadowDialog.getLatestDialog();
            System.out.println("JOB40 variant " + AppRun.texts(found.getWindow().getDecorView()));
            // The variant is shown by its product name and by its option as a label and value,
            // Size: M.
            assertTrue(AppRun.texts(found.getWindow().getDecorView()).containsAll(List.of("Basic T-shirt", "Size: M")));
            // isShown requires the details button and every one of its ancestors to be visible, so
            // a button hidden in a collapsed part fails.
            assertTrue(found.findViewById(R.id.btnConfig).isShown());
        }
    }

    /** The side menu's Scan a product opens the phone's scanner, whose code opens that product. */
    private static void barcode(String app) throws Exception {
        try (AppRun run = new AppRun()) {
            // The camera permission is granted to the application before the app starts and before
            // the scan entry is chosen.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            Activity home = run.startApp(app);
            System.out.println("JOB16 scanner " + run.menu(home, "Scan a product"));
            // The scanner is started for a result; Robolectric records that intent, and
            // receiveResult answers it with RESULT_OK and a SCAN_RESULT extra, as a scanning app
            // would.
            org.robolectric.shadows.ShadowActivity.IntentForResult scan = Shadows.shadowOf(home).getNextStartedActivityForResult();
            Shadows.shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8710000001011"));
            // The product found for the code opens in a new activity, which openNext takes.
            Activity found = run.openNext(home);
            wait(() -> screen(found).contains("Add to cart"));
            System.out.println("JOB16 " + app + " " + screen(found));
            // the one product with that code opens at once
            assertTrue(app, screen(found).containsAll(List.of("Basic T-shirt", "Add to cart")));
            // Another product must not be on the screen, so the code led to one product's details
            // and not to a list.
            assertFalse(app, screen(found).contains("Canvas sneakers"));
        }
    }

    /** On a shop without suggestions: the search bar's dialog lists the products that match, and opens one. */
    @Test
    public void searchListsOnlyMatchingProducts() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity shop = homeButton(run, run.startApp("GAL-STD-0001"), "Shop");
            wait(() -> screen(shop).contains("Basic T-shirt"));
            // The search bar opens a dialog; search() types into the edtSearch under the given
            // root and fires the search action.
            AppRun.tap(shop, R.id.boxSearchBar);
            search(dialog(), "umbrella");
            System.out.println("JOB47 none " + AppRun.texts(dialog()));
            // toString joins every text of the list, so this checks that T-shirt appears in no
            // text at all, not only in no whole row.
            assertFalse(AppRun.texts(dialog()).toString().contains("T-shirt"));
            search(dialog(), "T-shirt");
            wait(() -> AppRun.texts(dialog()).contains("Premium T-shirt"));
            System.out.println("JOB47 " + AppRun.texts(dialog()));
            assertTrue(AppRun.texts(dialog()).containsAll(List.of("Basic T-shirt", "Striped T-shirt", "Premium T-shirt")));
            assertFalse(AppRun.texts(dialog()).contains("Slim jeans"));
            click(dialog(), "Premium T-shirt");
            wait(() -> screen(shop).contains("Add to cart"));
            System.out.println("JOB47 opened " + screen(shop));
            // The opened details show the product's name, its price and Add to cart in this order.
            assertTrue(String.join("|", screen(shop)).replace('\u00a0', ' ').matches(".*Premium T-shirt.*€ 35.*Add to cart.*"));
        }
    }

    /** With suggestions (Magento): two letters bring the stand-in's words and products; the search lists the matches, and its filter offers their brands. */
    @Test
    public void searchSuggestsAsTypedAndListsTheMatches() throws Exception {
        try (AppRun run = new AppRun()) {
            // App key MGT-0002 offers suggestions while typing, which the other shop's search
            // dialog does not.
            Activity shop = homeButton(run, run.startApp("MGT-0002"), "Shop");
            wait(() -> screen(shop).contains("Basic T-shirt"));
            AppRun.tap(shop, R.id.boxSearchBar);
            // Once the box exists, its text is set without the search action, so only the
            // suggestions react to the two letters.
            wait(() -> shop.findViewById(R.id.edtSearch) != null);
            ((EditText) shop.findViewById(R.id.edtSearch)).setText("sh");
            // the suggestions' own screen, above the catalogue (which lists the T-shirts too)
            View suggested = CartJobsTest.top((androidx.fragment.app.FragmentActivity) shop).getView();
            // The suggestions must hold one word and three products whose names contain the typed
            // letters.
            List<String> expected = List.of("shirt", "Basic T-shirt", "Striped T-shirt", "Premium T-shirt");
            wait(() -> AppRun.texts(suggested).containsAll(expected));
            System.out.println("JOB47 suggested " + AppRun.texts(suggested));
            assertTrue(AppRun.texts(suggested).containsAll(expected));
            assertFalse(AppRun.texts(suggested).contains("Slim jeans"));
            // This time the search action fires, on the edtSearch found under the whole window.
            search(shop.getWindow().getDecorView(), "jeans");
            // the suggestions for the typed word show the jeans before the result list has its answer
            List<String> jeans = byPrice(run, p -> p.get("name").getAsString().contains("jeans"));
            // The expected list is the jeans products cheapest first, and names() reads the last
            // fragment that holds a product list, the result screen.
            wait(() -> jeans.equals(names(shop)));
            System.out.println("JOB47 found " + screen(shop));
            assertEquals(jeans, names(shop));
            // The filter button is looked up in the top fragment's view, because the catalogue
            // below may hold a view with the same id.
            AppRun.press(CartJobsTest.top((androidx.fragment.app.FragmentActivity) shop).getView().findViewById(R.id.imvFilter));
            wait(() -> AppRun.texts(dialog()).contains("Brand"));
            click(dialog(), "Brand");
            System.out.println("JOB47 filter " + AppRun.texts(dialog()));
            // The brand facet of the jeans results lists Denimco with a count of 2.
            assertTrue(AppRun.texts(dialog()).contains("Denimco (2)"));
        }
    }

    /**
     * The home's search box lists the stand-in's products that match the typed word; an empty box
     * opens nothing; a word that matches none says so.
     */
    @Test
    public void homeSearchBoxListsTheMatchesAndAnEmptyOneNothing() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity home = run.startApp("MGT-0002");
            // The home search box is polled until it is shown; AppRun.list serves here as a typed
            // lookup by id.
            wait(() -> AppRun.list(home, R.id.edtSearch).isShown());
            EditText box = AppRun.list(home, R.id.edtSearch);
            // A non-zero width and height show that the box was laid out and can take the press.
            assertTrue(box.getWidth() > 0 && box.getHeight() > 0);
            AppRun.press(box);
            // An empty search is fired first; no activity may start, which is checked by peeking,
            // so nothing is taken from the queue.
            search(home.getWindow().getDecorView(), "");
            assertEquals(null, Shadows.shadowOf(home).peekNextStartedActivity());
            search(home.getWindow().getDecorView(), "jeans");
            // The jeans search starts a new activity, which openNext takes.
            Activity shop = run.openNext(home);
            // the stand-in's own match: name, description, code or brand
            List<String> jeans = byPrice(run, p -> (p.get("name") + " " + p.get("description") + " " + p.get("sku")
                    + " " + p.get("brand")).toLowerCase().contains("jeans"));
            // Each JsonElement prints as JSON, with quotes around strings, and a missing field
            // prints as null, so the expected list comes from a lower-case substring test over
            // those printed texts; a product named Slim jeans is expected through its name.
            wait(() -> names(shop).equals(jeans));
            System.out.println("JOB23 home search " + screen(shop));
            // A non-empty expected list keeps the comparison from passing between two empty lists.
            assertFalse(jeans.isEmpty());
            assertEquals(jeans, names(shop));
            // a word that no product of the stand-in matches: the result says so
            assertTrue(byPrice(run, p -> p.toString().toLowerCase().contains("kimono")).isEmpty());
            // The kimono search opens a fresh result activity of its own, which openNext takes.
            search(home.getWindow().getDecorView(), "kimono");
            Activity none = run.openNext(home);
            // The empty-result label may not exist until the answer arrives, so it is checked for
            // null before isShown.
            wait(() -> none.findViewById(R.id.tvNoProductFound) != null && none.findViewById(R.id.tvNoProductFound).isShown());
            TextView nothing = none.findViewById(R.id.tvNoProductFound);
            System.out.println("JOB23 home search kimono " + screen(none));
            assertTrue(nothing.isShown());
            // The label's whole text is compared, not only a part of it.
            assertEquals("No products found.", nothing.getText().toString());
        }
    }

    /** On BigCommerce with suggestions: the search word opens the shop's result screen, which sorts, filters and switches layout. */
    @Test
    public void bigCommerceSearchResultsSortFilterAndSwitchLayout() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity shop = homeButton(run, run.startApp("BCM-0004"), "Shop");
            wait(() -> screen(shop).contains("Basic T-shirt"));
            AppRun.tap(shop, R.id.boxSearchBar);
            wait(() -> shop.findViewById(R.id.edtSearch) != null);
            // On app key BCM-0004 the word is searched at once with the search action, without
            // waiting for suggestions.
            search(shop.getWindow().getDecorView(), "shirt");
            // The result screen is the topmost fragment, and its view is kept to read texts and
            // find its sort, filter and layout controls.
            View found = CartJobsTest.top((androidx.fragment.app.FragmentActivity) shop).getView();
            // The expected matches search the printed name and description only, lower-cased, as
            // with the home search.
            java.util.function.Predicate<com.google.gson.JsonObject> shirt = p -> (p.get("name") + " " + p.get("description")).toLowerCase().contains("shirt");
            List<String> shirts = byPrice(run, shirt);
            // The poll waits only for as many rows as expected shirts; their order is checked
            // later, after sorting by name.
            wait(() -> names(shop).size() == shirts.size());
            String shown = String.join("|", AppRun.texts(found)).replace('\u00a0', ' ');
            System.out.println("JOB47 BCM " + shown);
            // matches covers the whole string, so the first text shown must be Basic T-shirt,
            // followed by its review count, label and both prices.
            assertTrue(shown, shown.matches("Basic T-shirt\\|2 reviews\\|Sale\\|€ 15\\|€ 20\\|.*Striped T-shirt\\|€ 25\\|.*Premium T-shirt\\|€ 35\\|.*"));
            assertTrue(names(shop).containsAll(shirts));
            AppRun.press(found.findViewById(R.id.boxSorting));
            click(dialog(), "Name");
            // The byPrice list is sorted in place into case-insensitive name order to match the
            // Name sort.
            shirts.sort(String.CASE_INSENSITIVE_ORDER);
            wait(() -> names(shop).equals(shirts));
            System.out.println("JOB47 BCM by name " + AppRun.texts(found));
            assertEquals(shirts, names(shop));
            AppRun.press(found.findViewById(R.id.imvFilter));
            wait(() -> AppRun.texts(dialog()).contains("Brand"));
            click(dialog(), "Brand");
            System.out.println("JOB47 BCM filter " + AppRun.texts(dialog()));
            click(dialog(), "Acme (2)");
            click(dialog(), "Done");
            // The expected Acme products must pass both the shirt test and the brand test, then
            // are sorted by name, since the Name order still applies.
            List<String> acme = byPrice(run, shirt.and(p -> "Acme".equals(p.get("brand").getAsString())));
            acme.sort(String.CASE_INSENSITIVE_ORDER);
            wait(() -> names(shop).equals(acme));
            System.out.println("JOB47 BCM Acme by name " + AppRun.texts(found));
            assertEquals(acme, names(shop));
            // Two presses move from list to card to grid; settle with a condition that never holds
            // gives each switch 300 of its time to take effect.
            for (int i = 0; i < 2; i++) { // list, card, then grid
                AppRun.press(found.findViewById(R.id.imvSwitchLayout));
                AppRun.settle(() -> false, 300);
            }
            wait(() -> screen(shop).size() > 0);
            RecyclerView grid = found.findViewById(R.id.rcvProduct);
            // all(grid) returns the grid and every view under it, so only its direct children that
            // hold a tvTitle, the product cells, are kept.
            List<View> rows = all(grid).stream().filter(v -> v.getParent() == grid && v.findViewById(R.id.tvTitle) != null)
                    .collect(java.util.stream.Collectors.toList());
            System.out.println("JOB47 BCM grid " + AppRun.texts(found));
            assertEquals(acme, names(shop));
            // In a grid the second cell starts further right than the first; in a one-column list
            // both would share the same left edge.
            assertTrue(rows.get(1).getLeft() > rows.get(0).getLeft()); // side by side
        }
    }

    @Test
    public void detailsShowPriceAndAddToCartReachesTheShop() throws Exception {
        try (AppRun run = new AppRun()) {
            // shop() signs in and opens the catalogue, and details() opens the product there,
            // returning the same activity.
            Activity details = details(shop(run, "GAL-STD-0001"), "Premium T-shirt");
            System.out.println("JOB45 " + screen(details));
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Premium T-shirt.*€ 35.*"));
            assertFalse(screen(details).contains("Show price")); // the login label only where the price is hidden
            // This shop keeps the cart on the phone (no online cart): the badge counts it.
            AppRun.tap(details, R.id.btnAddToCart);
            // getText returns a CharSequence, so contentEquals compares its characters with 1
            // without needing a String.
            wait(() -> "1".contentEquals(((android.widget.TextView) details.findViewById(R.id.tvCount)).getText()));
            System.out.println("JOB45 cart " + state(run, "carts") + " " + screen(details));
            assertEquals("1", ((android.widget.TextView) details.findViewById(R.id.tvCount)).getText().toString());
        }
    }

    @Test
    public void productAddedWithoutItsGiftWrapStillOffersItWhenOpenedAgain() throws Exception {
        try (AppRun run = new AppRun()) {
            // The Yes text is the gift wrap option offered on Slim jeans' details before anything
            // is added.
            Activity details = details(shop(run, "GAL-STD-0001"), "Slim jeans");
            assertTrue(screen(details).contains("Yes")); // the gift wrap
            AppRun.tap(details, R.id.btnAddToCart);
            wait(() -> "1".contentEquals(((android.widget.TextView) details.findViewById(R.id.tvCount)).getText()));
            // back returns the same activity after the back key, and details opens the product
            // again from the catalogue.
            Activity again = details(back(details), "Slim jeans");
            System.out.println("JOB45 again " + screen(again));
            // The gift wrap option must still be offered after the product was added without it.
            assertTrue(screen(again).contains("Yes"));
        }
    }

    @Test
    public void wishListKeepsTheProduct() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "GAL-STD-0001"), "Straight jeans");
            // The heart sends the wish to the server; the customers map prints as JSON, so the
            // product id appears in quotes.
            AppRun.tap(details, R.id.imvWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"202\""));
            System.out.println("JOB50 " + screen(details));
            assertTrue(state(run, "customers").contains("\"productId\":\"202\""));
        }
    }

    /**
     * The product with key 101 gets a required size and, written into the server state here, an
     * extra radio option; without a size the add must fail, and with one the cart and wish list
     * take it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void configurableProductNeedsASizeForTheCartAndKeepsItInTheWishList() throws Exception {
        try (AppRun run = new AppRun()) {
            // the shop gives the T-shirt an optional print too, which the cart line leaves out
            ((java.util.Map<Integer, com.google.gson.JsonObject>) CartJobsTest.field(CartJobsTest.field(run.server, "state"),
                    "products")).get(101).add("customOptions", com.google.gson.JsonParser.parseString("[{\"id\": \"co2\","
                    + " \"label\": \"Print\", \"inputType\": \"radio\", \"values\": [{\"id\": \"co2-1\", \"label\": \"Front print\"},"
                    + " {\"id\": \"co2-2\", \"label\": \"Back print\"}]}]"));
            // The option was written before this opens the product, so the details load it with
            // the option.
            Activity details = details(shop(run, "GAL-STD-0001"), "Basic T-shirt");
            AppRun.tap(details, R.id.btnAddToCart);
            System.out.println("JOB45 no size " + screen(details));
            // Without a size the add is refused, which leaves the badge text empty.
            assertEquals("", count(details));
            // find returns the first Spinner in a depth-first walk of the window, taken here as
            // the size picker.
            Spinner size = find(details.getWindow().getDecorView(), Spinner.class);
            // setSelection(2) picks the third entry, and the poll then waits for M among the shown
            // texts.
            size.setSelection(2);
            wait(() -> screen(details).contains("M"));
            AppRun.tap(details, R.id.btnAddToCart);
            wait(() -> "1".equals(count(details)));
            System.out.println("JOB45 size M " + screen(details));
            assertEquals("1", count(details));
            AppRun.tap(details, R.id.imvWishList);
            // The wish for product 101 must reach the server's customers data.
            wait(() -> state(run, "customers").contains("\"productId\":\"101\""));
            System.out.println("JOB50 conf " + state(run, "customers"));
            assertTrue(state(run, "customers").contains("\"productId\":\"101\""));
            // opened again from the catalogue, the print still offers both its values
            Activity again = details(back(details), "Basic T-shirt");
            System.out.println("JOB45 again " + screen(again));
            // Both values of the added option must be offered when the product is opened again.
            assertTrue(screen(again).containsAll(List.of("Front print", "Back print")));
        }
    }

    @Test
    public void writtenReviewIsShownWithTheProduct() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "GAL-STD-0001"), "Straight jeans");
            // The form opens in the same activity, detected by its submit button.
            AppRun.tap(details, R.id.btnWriteReview);
            wait(() -> details.findViewById(R.id.btnSubmitReview) != null);
            System.out.println("JOB48 form " + screen(details));
            // fill gives every EditText under the form the same text and every RatingBar four
            // stars.
            fill(details.findViewById(R.id.boxReviewForm), "Comfortable all day");
            AppRun.tap(details, R.id.btnSubmitReview);
            wait(() -> state(run, "reviews").contains("Comfortable all day"));
            System.out.println("JOB48 " + state(run, "reviews") + " " + screen(details));
            // The reviews map prints each product id as a key followed by = and its list, so the
            // key 202 comes before the new text and the rating 4.0, the float from the bar.
            assertTrue(state(run, "reviews").matches(".*202=.*Comfortable all day.*\"value\":4.0.*"));
            // back from the review form to the details, and from there to the catalogue, to open the product again
            Activity again = details(back(back(details)), "Straight jeans");
            // The product is opened again, and its details must now list the new review.
            wait(() -> screen(again).contains("Comfortable all day"));
            System.out.println("JOB49 " + screen(again));
            assertTrue(screen(again).contains("Comfortable all day"));
        }
    }

    @Test
    public void relatedAndUpSellProductsOpenTheirDetails() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "GAL-STD-0001"), "Basic T-shirt");
            // The details show related and up-sell products, which arrive after the page itself,
            // so they are polled for.
            wait(() -> screen(details).containsAll(List.of("Striped T-shirt", "Premium T-shirt")));
            System.out.println("JOB46 " + screen(details));
            assertTrue(screen(details).containsAll(List.of("Striped T-shirt", "Premium T-shirt")));
            // Pressing a related product opens its details in place, detected by a required Colour
            // option.
            click(details.getWindow().getDecorView(), "Striped T-shirt");
            wait(() -> screen(details).contains("Colour (required)"));
            System.out.println("JOB46 opened " + screen(details));
            assertTrue(screen(details).contains("Colour (required)"));
        }
    }

    /** The online cart's cross-sells (Magento: Wool scarf offers Basic T-shirt) open in the related products screen. */
    @Test
    public void cartCrossSellOpensItsProductInTheRelatedProductsScreen() throws Exception {
        try (AppRun run = new AppRun()) {
            // details() returns the same activity, kept here under the name shop for the toolbar
            // controls.
            Activity shop = details(shop(run, "MGT-0002"), "Wool scarf");
            AppRun.tap(shop, R.id.btnAddToCart);
            // The wish of an online cart: the add is confirmed by the server's carts data holding
            // product 401.
            wait(() -> state(run, "carts").contains("\"productId\":\"401\""));
            AppRun.tap(shop, R.id.boxShoppingCart);
            // The toolbar's cart opens a new activity, which openNext takes.
            Activity cart = run.openNext(shop);
            wait(() -> cart.findViewById(R.id.btnCheckOut) != null && screen(cart).contains("Wool scarf"));
            AppRun.tap(cart, R.id.btnCheckOut);
            // the cross-sell screen of the Check out, its list laid out as a phone's
            java.util.function.Supplier<RecyclerView> offers = () -> CartJobsTest.rows(
                    CartJobsTest.top((androidx.fragment.app.FragmentActivity) cart).getView());
            // The supplier looks up the top fragment and its list again on each call, so every
            // poll reads the current screen rather than a stale view.
            wait(() -> AppRun.texts(offers.get()).contains("Basic T-shirt"));
            System.out.println("JOB46 cross-sell " + AppRun.texts(offers.get()));
            click(offers.get(), "Basic T-shirt");
            // Pressing the offered product starts another activity, which openNext takes.
            Activity related = run.openNext(cart);
            // the details show their Add to cart before the product, which this shop asks the stand-in for
            wait(() -> String.join("|", screen(related)).replace('\u00a0', ' ').matches(".*Basic T-shirt.*€ 15.*Add to cart.*"));
            System.out.println("JOB46 cross-sell product " + related + " " + screen(related));
            // The cross-sell must open in RelatedProductActivity itself, not a subclass, as equals
            // on the classes requires.
            assertEquals(RelatedProductActivity.class, related.getClass());
            assertTrue(String.join("|", screen(related)).replace('\u00a0', ' ').matches(".*Basic T-shirt.*€ 15.*Add to cart.*"));
        }
    }

    @Test
    public void shareSendsTheProductLink() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "GAL-STD-0001"), "Premium T-shirt");
            AppRun.tap(details, R.id.imvShare);
            // The share tap starts a chooser; getNextStartedActivity takes it, and its
            // EXTRA_INTENT holds the wrapped send intent.
            Intent chooser = Shadows.shadowOf(details).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("JOB51 " + chooser + " " + send.getExtras());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The link is the server's base URL followed by /p/ and the product id, 103 for
            // Premium T-shirt, the same id the wish list tests use.
            assertEquals(run.server.url() + "/p/103", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * On Magento: two wishes from the details reach the shop's list; the toolbar's wish list moves one to the
     * cart (badge and the stand-in's cart) and removes the other, each leaving the screen.
     */
    @Test
    public void magentoWishListMovesAnItemToTheCartAndRemovesOne() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity shop = shop(run, "MGT-0002");
            // details() opens the product in the same activity, so shop stays the reference for
            // every later step.
            details(shop, "Premium T-shirt");
            System.out.println("JOB45 MGT " + screen(shop));
            assertTrue(String.join("|", screen(shop)).replace('\u00a0', ' ').matches(".*Premium T-shirt.*€ 35.*"));
            assertFalse(screen(shop).contains("Show price"));
            // wishes adds this product and Straight jeans, then opens the toolbar's wish list.
            wishes(run, shop, "Straight jeans");
            System.out.println("JOB50 MGT " + screen(shop));
            // Rows are compared in order, and wished reads the same two ids from the server, in
            // the order they were added.
            assertEquals(List.of("Premium T-shirt", "Straight jeans"), wishRows(shop));
            assertEquals(List.of("103", "202"), wished(run));
            // A row shows the name, the price and the quantity, 1, and nothing else.
            assertEquals("Premium T-shirt|€ 35|1", String.join("|", AppRun.texts(wishRow(shop, "Premium T-shirt"))).replace('\u00a0', ' '));
            // a scroll of the list that starts on a row's minus (its number tapped open) takes nothing away
            AppRun.press(wishRow(shop, "Straight jeans").findViewById(R.id.tvQuantity));
            // scroll puts a finger down on the minus control and drags it up; the wait for fewer
            // than two wishes is not expected to be met, so it runs its whole span before the
            // unchanged lists are asserted.
            scroll(shop, wishRow(shop, "Straight jeans").findViewById(R.id.boxDecrease));
            wait(() -> wished(run).size() < 2);
            assertEquals(List.of("Premium T-shirt", "Straight jeans"), wishRows(shop));
            assertEquals(List.of("103", "202"), wished(run));

            // The row's cart icon moves the item: the poll waits for its row to leave the list.
            AppRun.press(wishRow(shop, "Premium T-shirt").findViewById(R.id.imvAddToCart));
            wait(() -> !wishRows(shop).contains("Premium T-shirt"));
            System.out.println("JOB50 MGT moved " + screen(shop) + " " + state(run, "carts"));
            assertEquals(List.of("Straight jeans"), wishRows(shop));
            assertEquals(List.of("202"), wished(run));
            // The moved product's id must now be in the server's carts data.
            assertTrue(state(run, "carts").contains("\"productId\":\"103\""));
            // The badge shows the one moved item.
            wait(() -> "1".equals(count(shop)));
            assertEquals("1", count(shop));

            // The row's delete control removes the last wish, and the list must become empty on
            // the screen and on the server.
            AppRun.press(wishRow(shop, "Straight jeans").findViewById(R.id.layout_delete));
            wait(() -> wishRows(shop).isEmpty());
            System.out.println("JOB50 MGT removed " + screen(shop));
            assertEquals(List.of(), wishRows(shop));
            assertEquals(List.of(), wished(run));
        }
    }

    /** On LightSpeed, whose list the phone keeps: moving to the cart and removing, as on Magento. */
    @Test
    public void lightSpeedWishListMovesAnItemToTheCartAndRemovesOne() throws Exception {
        try (AppRun run = new AppRun()) {
            // Same steps on app key LS-PTS-0003, with the two wishes added from the details before
            // the list opens.
            Activity shop = shop(run, "LS-PTS-0003");
            details(shop, "Premium T-shirt");
            wishes(run, shop, "Straight jeans");
            System.out.println("JOB50 LS list " + screen(shop));
            assertEquals(List.of("Premium T-shirt", "Straight jeans"), wishRows(shop));
            assertEquals(List.of("103", "202"), wished(run));

            AppRun.press(wishRow(shop, "Premium T-shirt").findViewById(R.id.imvAddToCart));
            // Both the row leaving and the badge reading 1 are polled together before either is
            // asserted.
            wait(() -> !wishRows(shop).contains("Premium T-shirt") && "1".equals(count(shop)));
            System.out.println("JOB50 LS moved " + screen(shop) + " " + state(run, "carts"));
            assertEquals(List.of("Straight jeans"), wishRows(shop));
            assertEquals(List.of("202"), wished(run));
            assertTrue(state(run, "carts").contains("\"productId\":\"103\""));
            assertEquals("1", count(shop));

            // Removing the last wish must empty both the rows and the server's list.
            AppRun.press(wishRow(shop, "Straight jeans").findViewById(R.id.layout_delete));
            wait(() -> wishRows(shop).isEmpty());
            System.out.println("JOB50 LS removed " + screen(shop));
            assertEquals(List.of(), wishRows(shop));
            assertEquals(List.of(), wished(run));
        }
    }

    /**
     * On app key BCM-0004 the details show reviews under a separate tab button, and the heart
     * keeps the wish on the server and opens the wish list.
     */
    @Test
    public void bigCommerceDetailsShowReviewsAndKeepTheWish() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "BCM-0004"), "Basic T-shirt");
            // The reviews tab button is awaited before the price texts are read.
            wait(() -> details.findViewById(R.id.btnReview) != null);
            System.out.println("JOB45 BCM " + screen(details));
            // The details show the special price before the regular one, as the list rows of this
            // shop do.
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Basic T-shirt\\|.*\\|€ 15\\|€ 20\\|.*"));
            assertFalse(screen(details).contains("Show price"));
            // The tab shows the product's stored reviews, detected by one of their texts.
            AppRun.tap(details, R.id.btnReview);
            wait(() -> screen(details).contains("Fits well."));
            System.out.println("JOB49 BCM " + screen(details));
            assertTrue(screen(details).contains("Fits well."));
            // This shop's heart has its own id, imvAddToWishList.
            AppRun.tap(details, R.id.imvAddToWishList);
            wait(() -> state(run, "customers").contains("\"productId\":\"101\""));
            System.out.println("JOB50 BCM " + screen(details));
            assertTrue(state(run, "customers").contains("\"productId\":\"101\""));
            // the heart opens the wish list, which shows the product; back on the details, Jane reviews it
            wait(() -> wishRows(details).contains("Basic T-shirt"));
            System.out.println("JOB50 BCM list " + screen(details));
            assertTrue(String.join("|", screen(details)).replace('\u00a0', ' ').matches(".*Basic T-shirt\\|.*€ 15\\|€ 20.*"));
            // back returns from the wish list to the details in the same activity, where the
            // review form is opened.
            back(details);
            AppRun.tap(details, R.id.btnWriteReview);
            wait(() -> details.findViewById(R.id.btnSubmitReview) != null);
            System.out.println("JOB48 BCM form " + screen(details));
            // fill writes the text into every field of the form and gives the rating bar four
            // stars.
            fill(details.findViewById(R.id.boxReviewForm), "Soft and warm");
            AppRun.tap(details, R.id.btnSubmitReview);
            wait(() -> state(run, "reviews").contains("Soft and warm"));
            System.out.println("JOB48 BCM " + state(run, "reviews") + " " + screen(details));
            assertTrue(state(run, "reviews").contains("Soft and warm"));
        }
    }


    /** BCM: a wish list row opens its product's details, whose Review tab shows that product's reviews. */
    @Test
    public void bigCommerceWishListItemShowsItsProductsReviews() throws Exception {
        try (AppRun run = new AppRun()) {
            // After details() the activity, named shop here, shows the product, and its heart
            // opens the wish list in the same activity.
            Activity shop = details(shop(run, "BCM-0004"), "Basic T-shirt");
            AppRun.tap(shop, R.id.imvAddToWishList);
            wait(() -> wishRows(shop).contains("Basic T-shirt"));
            // Pressing the row's layoutWishListItem opens the product's details as the new top
            // fragment.
            AppRun.press(wishRow(shop, "Basic T-shirt").findViewById(R.id.layoutWishListItem));
            // The supplier reads the top fragment's view anew on each call, so the poll sees the
            // details once they replace the list.
            java.util.function.Supplier<View> top = () -> CartJobsTest.top((androidx.fragment.app.FragmentActivity) shop).getView();
            wait(() -> top.get() != null && top.get().findViewById(R.id.btnReview) != null);
            View details = top.get();
            AppRun.press(details.findViewById(R.id.btnReview));
            // The reviews are read from the details fragment's own view, not from the whole
            // window.
            wait(() -> AppRun.texts(details).contains("Fits well."));
            System.out.println("JOB49 BCM wish " + AppRun.texts(details));
            assertTrue(AppRun.texts(details).contains("Fits well."));
        }
    }

    /**
     * A BigCommerce wish list longer than a page: Jane's list on the shop holds ten wishes, her heart on the Basic
     * T-shirt adds the eleventh, and scrolling to the list's end brings that one in below the first ten.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void bigCommerceWishListLoadsItsNextPageAtItsEnd() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity details = details(shop(run, "BCM-0004"), "Basic T-shirt");
            // Ten wishes are written straight into the server customer whose app key and email
            // match, before the heart is tapped; each itemId prefixes 9 to the product id, so
            // product 102 gets 9102.
            for (com.google.gson.JsonObject c : ((java.util.Map<String, com.google.gson.JsonObject>) CartJobsTest.field(
                    CartJobsTest.field(run.server, "state"), "customers")).values()) {
                if ("BCM-0004".equals(c.get("appKey").getAsString()) && "jane@shop.test".equals(c.get("email").getAsString())) {
                    for (String id : List.of("102", "103", "201", "202", "301", "302", "401", "402", "403", "404")) {
                        com.google.gson.JsonObject wish = new com.google.gson.JsonObject();
                        wish.addProperty("itemId", "9" + id);
                        wish.addProperty("productId", id);
                        c.getAsJsonArray("wishlist").add(wish);
                    }
                }
            }
            // The heart adds an eleventh wish and opens the wish list, whose first page holds
            // earlier wishes.
            AppRun.tap(details, R.id.imvAddToWishList);
            // The poll waits for one of the ten written wishes to be shown.
            wait(() -> screen(details).contains("Striped T-shirt"));
            RecyclerView rows = details.findViewById(R.id.rcvWishList);
            // last is true once a row for Basic T-shirt, the eleventh wish, is attached to the
            // list.
            BooleanSupplier last = () -> !screen(details).isEmpty() && AppRun.texts(rows).contains("Basic T-shirt");
            // Up to four scrolls of 3000 pixels, each followed by a poll, stop as soon as that row
            // is in view.
            for (int i = 0; i < 4 && !last.getAsBoolean(); i++) {
                rows.scrollBy(0, 3000);
                wait(last);
            }
            System.out.println("JOB50 BCM next page " + AppRun.texts(rows));
            assertTrue(AppRun.texts(rows).contains("Basic T-shirt"));
            // The adapter holds eleven items: the ten written wishes plus the one added by the
            // heart.
            assertEquals(11, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void ptsShopShowsItsVerifiedReviewsPageWithTheirSummary() throws Exception {
        try (AppRun run = new AppRun()) {
            // On app key LS-PTS-0003 the details list the product's reviews, awaited by the text
            // of one of them.
            Activity details = details(shop(run, "LS-PTS-0003"), "Basic T-shirt");
            wait(() -> screen(details).contains("Soft cotton, washes well."));
            System.out.println("JOB49 PTS " + state(run, "reviews") + " " + screen(details));
            // The server's reviews map prints the key 101 before its two reviews' texts, in this
            // order.
            assertTrue(state(run, "reviews").matches(".*101=.*Fits well.*Soft cotton, washes well.*"));
            // every review of the page, under the count of all of them and their mean rating
            assertTrue(String.join("|", screen(details)).matches(
                    ".*2 reviews\\|Fits well\\.\\|by Jane on Nov 02 2026\\|.*Soft cotton, washes well\\.\\|by John on Nov 20 2026.*"));
            // The summary row's rating bar shows the mean rating, compared within 0.01.
            assertEquals(4.5f, ((RatingBar) details.findViewById(R.id.rvReview)
                    .findViewById(R.id.rbRatings)).getRating(), 0.01f);
            // more reviews than a page: the list goes on with the next page
            @SuppressWarnings("unchecked")
            java.util.Map<Integer, List<com.google.gson.JsonObject>> reviews = (java.util.Map<Integer, List<com.google.gson.JsonObject>>)
                    CartJobsTest.field(CartJobsTest.field(run.server, "state"), "reviews");
            // Ten reviews are added to product 101's list of two, making twelve, which the summary
            // must count.
            for (int i = 1; i <= 10; i++) {
                reviews.get(101).add(com.google.gson.JsonParser.parseString("{\"id\":\"p" + i + "\",\"detail\":\"Review " + i
                        + ".\",\"nickname\":\"Ann\",\"createdAt\":\"2026-12-01\",\"ratings\":[{\"value\":4}]}").getAsJsonObject());
            }
            // The product is opened again so that its reviews are read anew, twelve of them.
            Activity paged = details(back(details), "Basic T-shirt");
            wait(() -> screen(paged).contains("12 reviews"));
            RecyclerView list = paged.findViewById(R.id.rvReview);
            // Each poll scrolls the list down by its own height, as a finger would, until the last
            // added review is in view.
            wait(() -> { // down the list to its last review, as a finger would
                list.scrollBy(0, list.getHeight());
                return screen(paged).contains("Review 10.");
            });
            System.out.println("JOB49 PTS pages " + screen(paged));
            assertTrue(String.join("|", screen(paged)).matches(".*Review 8\\.\\|.*Review 9\\.\\|.*Review 10\\..*"));
            // Thirteen items: one summary row plus twelve reviews, so no review is repeated by the
            // paging.
            assertEquals(13, list.getAdapter().getItemCount()); // the summary and each review once
            // A product without reviews shows the empty label and hides the review list.
            Activity none = details(back(details), "Premium T-shirt");
            wait(() -> none.findViewById(R.id.tvNoReview).isShown());
            System.out.println("JOB49 PTS none " + screen(none));
            assertFalse(none.findViewById(R.id.rvReview).isShown());
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the home's button that shows the text, and returns the screen it opens. */
    private static Activity homeButton(AppRun run, Activity home, String text) throws Exception {
        // Each poll looks for a tile with id boxWrapper1, boxWrapper2 or boxWrapper3 whose texts
        // include the given text, presses it, and returns true so that the polling stops after one
        // press.
        wait(() -> { // the buttons come with the home module's answer
            AppRun.list(home, android.R.id.content);
            for (View view : all(home.getWindow().getDecorView())) {
                if (List.of(R.id.boxWrapper1, R.id.boxWrapper2, R.id.boxWrapper3).contains(view.getId())
                        && AppRun.texts(view).contains(text)) {
                    AppRun.press(view);
                    return true;
                }
            }
            return false;
        });
        // The tap starts another activity; peeking leaves it for openNext to take.
        wait(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        return run.openNext(home);
    }

    /** The names of the stand-in's products that pass the test, cheapest first. */
    private static List<String> byPrice(AppRun run, java.util.function.Predicate<com.google.gson.JsonObject> test) throws Exception {
        // CartJobsTest.field reads private fields by reflection, first the server's state, then
        // its products map keyed by product id.
        @SuppressWarnings("unchecked")
        java.util.Map<Integer, com.google.gson.JsonObject> products = (java.util.Map<Integer, com.google.gson.JsonObject>)
                CartJobsTest.field(CartJobsTest.field(run.server, "state"), "products");
        // Each product sorts by specialPrice when it has one, else by price, so one priced 20 with
        // special price 15 sorts as 15, ahead of one priced 25.
        return products.values().stream().filter(test)
                .sorted(java.util.Comparator.comparingDouble(p -> (p.has("specialPrice") ? p.get("specialPrice") : p.get("price")).getAsDouble()))
                .map(p -> p.get("name").getAsString()).collect(java.util.stream.Collectors.toList());
    }

    /** The product names of the rows of the topmost list of products (catalogue or search result), top down. */
    private static List<String> names(Activity shop) {
        // screen() lays the window out first, so the rows exist; the last fragment in the
        // manager's list that holds an rcvProduct wins, the one added latest.
        screen(shop);
        RecyclerView rows = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            rows = f.getView() != null && f.getView().findViewById(R.id.rcvProduct) != null ? f.getView().findViewById(R.id.rcvProduct) : rows;
        }
        List<String> names = new java.util.ArrayList<>();
        // Only attached children are read, top down, and any child without a tvTitle is skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                names.add(((android.widget.TextView) title).getText().toString());
            }
        }
        return names;
    }

    /** The view of the catalogue row that shows the product's name. */
    private static View rowControl(Activity shop, String name, int id) {
        // The list is looked up first and then laid out by screen(), so its children exist before
        // they are searched.
        RecyclerView rows = shop.findViewById(R.id.rcvProduct);
        screen(shop);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i).findViewById(id);
            }
        }
        // The error message lists every text on the screen, to show what was there instead.
        throw new AssertionError(name + " not in " + screen(shop));
    }

    /** Jane signs in through the side menu's My Account, then opens the side menu's Shop. */
    private static Activity shop(AppRun run, String app) throws Exception {
        // The customer signs in with these credentials before the side menu's Shop is opened.
        Activity shop = run.menu(run.signIn(app, "jane@shop.test", "secret123"), "Shop");
        wait(() -> screen(shop).contains("Basic T-shirt"));
        return shop;
    }

    /** The back key: from a product's details to the catalogue. */
    private static Activity back(Activity details) {
        // The same activity is returned; wait's condition never holds, so it keeps idling the
        // looper until settle's 6000 bound ends, letting the screen go back.
        details.onBackPressed();
        wait(() -> false);
        return details;
    }

    /** Taps the catalogue's row of the product, scrolling down to it as a finger would: the product's details. */
    private static Activity details(Activity shop, String name) {
        // Up to ten scrolls of 600 pixels, 6000 pixels in all, bring the product's row into view,
        // stopping once names() lists it.
        RecyclerView rows = shop.findViewById(R.id.rcvProduct);
        for (int i = 0; i < 10 && !names(shop).contains(name); i++) {
            rows.scrollBy(0, 600);
        }
        // click presses the list child showing exactly that name.
        click(rows, name);
        // the layout shows Add to cart before the product is rendered (a shop of product API v2 asks the stand-in first)
        wait(() -> shop.findViewById(R.id.btnAddToCart) != null && screen(shop).contains("Add to cart")
                && AppRun.texts((View) shop.findViewById(R.id.btnAddToCart).getParent()).contains(name)
                || shop.findViewById(R.id.btnShoppingCart) != null);
        // The wait above accepts the details, with the name beside Add to cart, or a cart button,
        // since && binds tighter than ||; the same activity is returned because the details open
        // in it.
        return shop;
    }

    /** Wishes the open details' product, then the named one's from the catalogue, and opens the toolbar's wish list. */
    private static void wishes(AppRun run, Activity shop, String next) {
        // The count is taken from the server first, so each wait detects exactly one more wish.
        int before = wished(run).size();
        AppRun.tap(shop, R.id.imvWishList);
        wait(() -> wished(run).size() > before);
        // back returns to the catalogue, and details opens the next product.
        details(back(shop), next);
        AppRun.tap(shop, R.id.imvWishList);
        wait(() -> wished(run).size() > before + 1);
        // The toolbar's wish list is opened, and the poll waits until both wishes are rows.
        AppRun.tap(shop, R.id.boxWishList);
        wait(() -> wishRows(shop).size() == 2);
    }

    /** The product ids of jane's wish lists on the stand-in (a test uses one shop). */
    private static List<String> wished(AppRun run) {
        // Reads every customer in the server's customers map with this email, whatever its app
        // key, so a test must stay on one shop for the ids to be that shop's.
        try {
            @SuppressWarnings("unchecked")
            java.util.Collection<com.google.gson.JsonObject> customers = ((java.util.Map<String, com.google.gson.JsonObject>)
                    CartJobsTest.field(CartJobsTest.field(run.server, "state"), "customers")).values();
            List<String> ids = new java.util.ArrayList<>();
            customers.stream().filter(c -> "jane@shop.test".equals(c.get("email").getAsString())).forEach(jane -> jane
                    .getAsJsonArray("wishlist").forEach(w -> ids.add(w.getAsJsonObject().get("productId").getAsString())));
            return ids;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The products of the wish list's rows, as shown (none while its empty label shows). */
    private static List<String> wishRows(Activity shop) {
        // When the activity has no wish list, or its list is hidden while the empty label shows,
        // the result is an empty list.
        List<String> names = new java.util.ArrayList<>();
        RecyclerView rows = shop.findViewById(R.id.rcvWishList);
        screen(shop);
        // Each attached row's tvTitle gives its product, top down.
        for (int i = 0; rows != null && rows.isShown() && i < rows.getChildCount(); i++) {
            names.add(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the first attached wish list row that has the name as one of its texts, or fails
     * with the names of the rows now shown.
     */
    private static View wishRow(Activity shop, String name) {
        RecyclerView rows = shop.findViewById(R.id.rcvWishList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not in " + wishRows(shop));
    }

    /**
     * Returns the cart badge's text, which is empty while nothing has been counted, as the
     * configurable product test checks.
     */
    private static String count(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.tvCount)).getText().toString();
    }

    /** A finger put down on the view and moved up the screen, as a scroll of the list under it starts. */
    private static void scroll(Activity activity, View from) {
        screen(activity);
        // The view must be shown, or the finger would land on whatever covers it.
        assertTrue(from.isShown());
        int[] at = new int[2];
        from.getLocationInWindow(at);
        // The finger goes down at the middle of the view, in window coordinates, so the decor view
        // sends the touch to it.
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        // Down, a move 200 pixels up 50 milliseconds later, and up at 100 milliseconds: a drag
        // that starts on the view.
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, y - 200, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y - 200, 0));
    }

    /** Taps the row that shows the text, as a finger on it would. */
    private static void click(View view, String text) {
        // When no TextView matches, the view itself is pressed.
        View hit = view;
        // The loop keeps the last exact match in depth-first order, so a later match wins over an
        // earlier one.
        for (View v : all(view)) {
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                hit = v;
            }
        }
        // Climbs to the first ancestor that has a click listener or is clickable, stopping at the
        // top view if none is.
        while (!hit.hasOnClickListeners() && !hit.isClickable() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        AppRun.press(hit);
        // settle with a condition that never holds lets the press's work run for 300.
        AppRun.settle(() -> false, 300);
    }

    /**
     * Lists the view and every view under it in depth-first order, the view itself first.
     */
    private static List<View> all(View view) {
        List<View> views = new java.util.ArrayList<>(List.of(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /**
     * Returns the first view of the given type in depth-first order, starting with the view
     * itself, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Walks the tree, giving every EditText the text and every RatingBar four stars; views of
     * other kinds are left as they are.
     */
    private static void fill(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else if (view instanceof RatingBar) {
            // After setRating the listener is also called with fromUser true, as a touch would
            // report it.
            RatingBar stars = (RatingBar) view;
            stars.setRating(4);
            stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** What the stand-in holds under the given name of its shop state. */
    private static String state(AppRun run, String name) {
        try {
            // Reads the server's private state field by reflection, then the named field of that
            // state; String.valueOf prints a null field as null.
            Field stateField = run.server.getClass().getDeclaredField("state");
            stateField.setAccessible(true);
            Object state = stateField.get(run.server);
            Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return String.valueOf(field.get(state));
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so a renamed field fails the test
            // instead of passing it.
            throw new AssertionError(e);
        }
    }

    /** Types the words into the screen's search box and searches, as the keyboard's search key does. */
    private static void search(View screen, String words) {
        // The search key is simulated by onEditorAction with IME_ACTION_SEARCH, after the box's
        // text is set.
        EditText box = screen.findViewById(R.id.edtSearch);
        box.setText(words);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The condition never holds, so the wait lets the search's work run for its whole span
        // before returning.
        wait(() -> false);
    }

    /** The dialog shown last, laid out as on a phone's screen so that its list rows exist. */
    private static View dialog() {
        // Idling the main looper first lets a dialog that was just posted show before the latest
        // one is taken.
        ShadowLooper.idleMainLooper();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The width is exactly 1080, and the height at most 1920, so a short dialog keeps its own
        // height, which the layout then uses.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The texts shown, with the screen laid out as a phone's so that list rows exist. */
    private static List<String> screen(Activity activity) {
        // The looper is idled first, so posted updates reach the views before they are measured.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Width and height are both exactly 1080 and 1920, so a list fills the whole screen and
        // holds as many rows as fit it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppRun.texts(root);
    }

    /** Waits for the network and lets delayed posts run. */
    private static boolean wait(BooleanSupplier done) {
        // Each poll idles the main looper for 100 milliseconds of looper time and then checks the
        // condition, with 6000 passed to settle as its bound; callers mostly ignore the result, so
        // the assertion that follows is what fails.
        return AppRun.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }, 6000);
    }
}
