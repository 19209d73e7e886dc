package com.galririo.threesixty.domain;

/**
 * Plain logger for the layers that must not depend on Android: it writes one tagged line to the
 * standard output.
 */
public final class Log {

    private Log() {
    }

    public static void log(String tag, String message) {
        System.out.println(tag + ": " + message);
    }
}
