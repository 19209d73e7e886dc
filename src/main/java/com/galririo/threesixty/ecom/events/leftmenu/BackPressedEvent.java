package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.common.BackedViews;

/**
 * Posted on every default back press. views says which screen was left; it stays until replaced.
 */
public class BackPressedEvent {
    public BackedViews views;
}
