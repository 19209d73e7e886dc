/*
 * Checks the colour helpers that theme colours are derived from, running under Robolectric so
 * android.graphics.Color works in a JVM test.
 */
package com.galririo.threesixty.ecom.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The theme colours are derived from the business settings' colours by these rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorUtilsTest {

    @Test
    public void darkerAndLighterScaleEachChannel() {
        int darker = ColorUtils.makeDarker(Color.argb(200, 200, 100, 50), 0.8f);
        // Red, green and blue are each multiplied by 0.8 (200 to 160, 100 to 80, 50 to 40), while
        // alpha 200 is kept.
        assertEquals(Color.argb(200, 160, 80, 40), darker);
        assertEquals(177, Color.red(ColorUtils.makeLighter(Color.rgb(100, 0, 0), 0.5f)));
    }

    @Test
    public void shadeMovesDarkColoursTowardWhiteAndLightOnesTowardBlack() {
        // dark: 50% toward white
        assertEquals(Color.rgb(128, 128, 128), ColorUtils.shadeColor(Color.BLACK));
        // light: 20% toward black
        assertEquals(Color.rgb(204, 204, 204), ColorUtils.shadeColor(Color.WHITE));
        // the float overload only sets the alpha
        assertEquals(Color.argb(127, 0x33, 0x66, 0x99), ColorUtils.shadeColor(0xFF336699, 0.5f));
        // The expected channels match scaling each one by 120 percent and capping at 255: 200
        // becomes 240, 250 becomes 255, and 0 stays 0.
        assertEquals(Color.rgb(240, 255, 0), ColorUtils.shadeColor2(Color.rgb(200, 250, 0), 20));
    }

    @Test
    public void parseColorFallsBackOnUnparsableValues() {
        assertEquals(Color.rgb(0x33, 0x66, 0x99), ColorUtils.parseColor("#336699"));
        // Text that is not a colour gives 0 rather than an exception.
        assertEquals(0, ColorUtils.parseColor("not a colour"));
    }
}
