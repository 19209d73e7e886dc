package com.galririo.threesixty.ecom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 6-9: developer login, the app list, language, registration and the first module. */
@RunWith(RobolectricTestRunner.class)
public class DevShellJobsTest {

    @Test
    public void developerLogsInAndSeesHisFourApps() throws Exception {
        try (AppRun run = new AppRun()) {
            Activity dev = run.open(DevelopmentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DevelopmentActivity.class));
            AppRun.type(dev, R.id.edtUsername, "dev@shop.test");
            AppRun.type(dev, R.id.edtPassword, "devpass123");
            AppRun.tap(dev, R.id.btnLogin);
            assertTrue("app list shown", AppRun.settle(() -> {
                RecyclerView list = dev.findViewById(R.id.rcvAppList);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 8000));
            RecyclerView list = AppRun.list(dev, R.id.rcvAppList);
            assertEquals(4, list.getAdapter().getItemCount());
            System.out.println(AppRun.texts(dev.getWindow().getDecorView()));
        }
    }

    @Test
    public void galririoAppAsksForTheCustomerLogin() throws Exception {
        assertEquals("GalriRioLoginActivity", firstScreen("GAL-STD-0001"));
    }

    @Test
    public void magentoAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("MGT-0002") != null);
    }

    @Test
    public void lightSpeedAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("LS-PTS-0003") != null);
    }

    @Test
    public void bigCommerceAppOpensItsFirstModule() throws Exception {
        assertTrue(firstScreen("BCM-0004") != null);
    }

    private static String firstScreen(String appKey) throws Exception {
        try (AppRun run = new AppRun()) {
            Activity first = run.startApp(appKey);
            System.out.println(appKey + " -> " + (first == null ? null : first.getClass().getSimpleName()
                    + " " + AppRun.texts(first.getWindow().getDecorView())));
            return first == null ? null : first.getClass().getSimpleName();
        }
    }
}
