package com.melridex.common;

/**
 * Constants shared by every layer.
 */
public class JmConstants {

    /**
     * The kind of shop an app is built on. It decides which screens and calls are used.
     */
    public enum AppType {
        GALRIRIO,
        MAGENTO,
        LIGHT_SPEED,
        BIG_COMMERCE
    }
}
