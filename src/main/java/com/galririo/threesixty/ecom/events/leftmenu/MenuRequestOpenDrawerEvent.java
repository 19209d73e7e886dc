package com.galririo.threesixty.ecom.events.leftmenu;

/**
 * Asks the current screen to open its side menu.
 */
public class MenuRequestOpenDrawerEvent {
}
