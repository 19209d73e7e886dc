package com.melridex.common.exception;

/**
 * The server did not answer in time.
 */
public class NetworkTimeOutException extends Exception {

    public NetworkTimeOutException() {
        super();
    }
}
