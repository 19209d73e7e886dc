package com.galririo.threesixty.ecom.view.settings;

/**
 * How the side menu shows its items.
 */
public class MenuSettings {

    public enum DisplayMode {
        LIST,
        GRID
    }
}
