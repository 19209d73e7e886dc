package com.melridex.common.logger;

/**
 * Whether the app writes its debug log. The application sets it at start from its build type.
 */
public class LoggerSettings {

    private static boolean sEnabled;

    public static void initialize(boolean enabled) {
        sEnabled = enabled;
    }
}
