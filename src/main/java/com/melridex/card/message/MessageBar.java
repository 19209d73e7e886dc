package com.melridex.card.message;

/**
 * The card screen's message bar: the app's MessageBar, reached under this package's name.
 */
public class MessageBar extends com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar {
}
