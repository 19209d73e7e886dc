/*
 * Small stand-in for the AndroidSwipeLayout library, which no package registry serves. Written
 * from this app's calls.
 */
package com.daimajia.swipe.util;

public class Attributes {

    /**
     * Single keeps at most one row of a list open; Multiple lets any number stay open.
     */
    public enum Mode {
        Single,
        Multiple
    }
}
