/*
 * Static colour arithmetic on Android ARGB ints: darkening and lightening channels, parsing colour
 * strings with a three-digit hex fallback, shading toward black or white, replacing alpha,
 * percentage scaling, a luminance-based darkness test and random opaque colours. The shadeColor
 * overloads meet in a private string-based version that takes a "#RRGGBB" string and moves each
 * channel toward black or white. Overload choice depends on argument type: shadeColor(c, 0.5)
 * takes the double path, which shifts RGB, while shadeColor(c, 0.5f) takes the float path, which
 * sets alpha.
 */
package com.galririo.threesixty.ecom.utils;

import android.graphics.Color;

import com.crittercism.app.Crittercism;

import java.util.Random;

public class ColorUtils {

    /**
     * Scales each channel and keeps alpha: fraction 0.8 turns (200,100,50) into (160,80,40).
     */
    public static int makeDarker(int color, float fraction) {
        int alpha = Color.alpha(color);
        int red = (int) (Color.red(color) * fraction);
        int green = (int) (Color.green(color) * fraction);
        int blue = (int) (Color.blue(color) * fraction);
        return Color.argb(alpha, Math.max(red, 0), Math.max(green, 0), Math.max(blue, 0));
    }

    public static int makeLighter(int color, float percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        // Blends toward white: the result is percent*255 + c*(1-percent). With percent 0.5, red
        // 100 becomes (0.5 + 50/255)*255 = 177.5, which truncates to 177.
        red = (int) ((percent + red * (1 - percent) / 255) * 255);
        green = (int) ((percent + green * (1 - percent) / 255) * 255);
        blue = (int) ((percent + blue * (1 - percent) / 255) * 255);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Returns 0 when parsing fails and the string has no leading "#". The failure is still logged
     * to Crittercism.
     */
    public static int parseColor(String colorName) {
        int color = 0;

        try {
            color = Color.parseColor(colorName);
        } catch (IllegalArgumentException e) {
            Crittercism.logHandledException(e);
            if (colorName.startsWith("#")) {
                int[] rgb = getRGB(colorName.replace("#", ""));
                color = Color.rgb(rgb[0], rgb[1], rgb[2]);
            }
        }

        return color;
    }

    /**
     * Reads the first three hex digits as shorthand and doubles each one, so "f80" gives
     * "ff","88","00", which is (255,136,0). Fewer than three characters throws
     * ArrayIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
     */
    private static int[] getRGB(String colorStr) {
        int[] rgb = new int[3];
        char[] chars = colorStr.toCharArray();

        for (int i = 0; i < rgb.length; i++)
            rgb[i] = Integer.parseInt(String.valueOf(chars[i]) + chars[i], 16);


        return rgb;
    }

    public static int shadeColor(int color, double percent) {
        // The mask drops alpha, and %06X zero-pads, so 0x0000FF formats as "#0000FF".
        return shadeColor(String.format("#%06X", (0xFFFFFF & color)), percent);
    }

    /**
     * A dark colour is lightened 50% toward white, and a light one is darkened 20% toward black.
     */
    public static int shadeColor(int color) {
        if (isColorDark(color)) {
            return shadeColor(String.format("#%06X", (0xFFFFFF & color)), 0.5);
        } else {
            return shadeColor(String.format("#%06X", (0xFFFFFF & color)), -0.2);
        }
    }

    /**
     * Keeps RGB and sets alpha to percent*255, so 0.5f gives alpha 127.
     */
    public static int shadeColor(int color, float percent) {
        return Color.argb((int) (percent * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int shadeColor2(int color) {
        return Color.argb(127, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A negative percent targets black (0) and a positive one targets white (255), and each
     * channel moves |percent| of the way there. R=100 at -0.2 gives round(-20)+100=80, and at 0.5
     * gives round(77.5)+100=178.
     */
    private static int shadeColor(String color, double percent) {
        long f = Long.parseLong(color.substring(1), 16);
        double t = 0.0;
        if (percent < 0) {
            t = 0.0;
        } else {
            t = 255.0;
        }

        double p = 0.0;
        if (percent < 0) {
            p = -1 * percent;
        } else {
            p = percent;
        }
        long R = f >> 16;
        long G = f >> 8 & 0x00FF;
        long B = f & 0x0000FF;
        return Color.rgb((int) (Math.round((t - R) * p) + R),
                (int) (Math.round((t - G) * p) + G), (int) (Math.round((t - B) * p) + B));
    }

    /**
     * Takes percent in whole units: 20 scales each channel by 1.2, so 200 becomes 240 and 230 caps
     * at 255.
     */
    public static int shadeColor2(int color, double percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        red = (int) (red * (100 + percent) / 100);
        green = (int) (green * (100 + percent) / 100);
        blue = (int) (blue * (100 + percent) / 100);

        if (red >= 255) {
            red = 255;
        }
        if (green >= 255) {
            green = 255;
        }
        if (blue >= 255) {
            blue = 255;
        }

        return Color.rgb(red, green, blue);
    }

    private static boolean isColorDark(int rgb) {
        // Uses the 0.299/0.587/0.114 luma weights. Pure red gives 1-0.299=0.701, which counts as
        // dark, and white gives 0, which counts as light. Exactly 0.5 counts as dark.
        double darkness = 1 - (0.299 * Color.red(rgb) + 0.587 * Color.green(rgb) + 0.114 * Color
                .blue(rgb)) / 255;
        if (darkness < 0.5) {
            return false; // It's a light color
        } else {
            return true; // It's a dark color
        }
    }

    /**
     * Alpha is fixed at 255, so the colour is always opaque. A fresh Random is created on each
     * call.
     */
    public static int randomColor() {
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        return Color.argb(255, red, green, blue);
    }

}
