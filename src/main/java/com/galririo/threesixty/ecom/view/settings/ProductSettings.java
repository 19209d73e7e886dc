/*
 * Maps integer codes to product display modes and steps a mode to the next one; neither method
 * ever returns WISH_LIST.
 */
package com.galririo.threesixty.ecom.view.settings;

public class ProductSettings {

    public enum DisplayMode {
        LIST, CARD, GRID, WISH_LIST
    }

    /**
     * Codes 1 and 2 give CARD and GRID; 0 and any other value, such as -1 or 5, fall back to LIST.
     */
    public static DisplayMode convertToDisplayMode(int mode) {
        DisplayMode displayMode;
        switch (mode) {
            case 1:
                displayMode = DisplayMode.CARD;
                break;
            case 2:
                displayMode = DisplayMode.GRID;
                break;
            case 0:
            default:
                displayMode = DisplayMode.LIST;
        }

        return displayMode;
    }

    /**
     * Cycles LIST to CARD to GRID and back to LIST; WISH_LIST also goes to LIST, and a null mode
     * throws NullPointerException from the switch.
     */
    public static DisplayMode nextMode(DisplayMode currentMode) {
        DisplayMode nextMode;

        switch (currentMode) {
            case LIST:
                nextMode = DisplayMode.CARD;
                break;
            case CARD:
                nextMode = DisplayMode.GRID;
                break;
            case GRID:
                nextMode = DisplayMode.LIST;
                break;
            default:
                nextMode = DisplayMode.LIST;
        }

        return nextMode;
    }

}
