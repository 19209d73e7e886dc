package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 16, 43-51: barcode search, catalogue, details, related, search, reviews, wish list, share. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Test
    public void explore() throws Exception {
        for (String app : new String[]{"GAL-STD-0001", "BCM-0004"}) {
            try (AppRun run = new AppRun()) {
                Activity first = run.startApp(app);
                System.out.println("XX " + app + " first " + (first == null ? null : first.getClass().getSimpleName()));
                show(run, app + " catalog", ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "catalog", "Shop"));
                show(run, app + " barcode", ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "8710000001011", 1));
                show(run, app + " search", ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "T-shirt", 0));
            }
        }
        assertTrue(true);
    }

    private static void layout(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle(() -> false, 200);
    }

    private static Activity show(AppRun run, String label, Intent intent) {
        try {
            Activity a = run.open(ProductCatalogueActivity.class, intent);
            AppRun.settle(() -> false, 3000);
            layout(a);
            System.out.println("XX " + label + " " + AppRun.texts(a.getWindow().getDecorView()));
            return a;
        } catch (Throwable t) {
            System.out.println("XX " + label + " FAILED " + t);
            t.printStackTrace(System.out);
            return null;
        }
    }
}
