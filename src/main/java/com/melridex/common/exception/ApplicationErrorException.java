package com.melridex.common.exception;

/**
 * The app setup the server returned cannot be used.
 */
public class ApplicationErrorException extends Exception {

    public ApplicationErrorException() {
        super();
    }
}
