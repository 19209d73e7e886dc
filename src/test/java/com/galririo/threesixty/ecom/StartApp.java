/*
 * Runs the launcher screen once against a real backend and reports what it shows. The backend URL
 * comes from the server.url property or from a local ShopServer started here. It is written under
 * the server_url key before the activity is built, so it is already stored when setup() runs the
 * activity's lifecycle. settle then pumps the main looper so background answers reach the screen.
 * After that, printTexts walks the view tree and the decor view is drawn into a PNG.
 */
package com.galririo.threesixty.ecom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * The app's start, with Robolectric as the phone: starts the backend stand-in (unless -Dserver.url
 * gives one), points the saved server URL at it, opens the launcher screen, waits for its answers,
 * prints the texts on the screen and saves a picture of it as target/start-screen.png.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty default stands for "property not given", which is the only case that starts a
        // local server.
        String url = System.getProperty("server.url", "");
        ShopServer server = null;
        if (url.isEmpty()) {
            // Port 0 is passed in, and the address actually used is read back through url() on the
            // next line.
            server = ShopServer.start(0);
            url = server.url();
        }
        System.out.println("backend: " + url);
        new FileDataSourceImpl(RuntimeEnvironment.getApplication(), new FileManager(), new JobExecutor())
                .putSync("server_url", url);

        Activity activity = Robolectric.buildActivity(DevelopmentActivity.class).setup().get();
        // Three seconds of looper pumping; anything the screen still waits for after that is
        // missing from both the printout and the picture.
        settle(3000);

        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // Measuring and laying out at exactly 1080x1920 gives the view tree the same size as the
        // bitmap drawn into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target/ does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        // A server named by server.url was not started here, so it is left running.
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the main looper run while background threads and the network answer. */
    static void settle(long millis) throws InterruptedException {
        // The loop alternates a looper drain with a 50 ms sleep until the deadline, which gives
        // other threads time to post results. The drain after the loop picks up anything posted
        // during the last sleep.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, since none of its
        // children can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so empty labels and fields add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
