package com.galririo.threesixty.ecom.feature.home.common;

/**
 * Sizes of the V15 home screen parts, from the screen width: the slide show is 3:2 and a button
 * row is a third of the width high, so three buttons in a row are square.
 */
public class HomeModuleCalculator {

    private HomeModuleCalculator() {
    }

    public static int getSlideHeight(int screenWidth) {
        return screenWidth * 2 / 3;
    }

    public static int getButtonHeight(int screenWidth) {
        return screenWidth / 3;
    }
}
