package com.melridex.common.exception;

/**
 * The device has no network connection.
 */
public class NoInternetException extends Exception {

    public NoInternetException() {
        super();
    }
}
