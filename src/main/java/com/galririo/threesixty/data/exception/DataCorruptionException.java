package com.galririo.threesixty.data.exception;

/**
 * Raised when locally stored data can't be written or read back.
 */
public class DataCorruptionException extends Exception {

    public DataCorruptionException() {
        super();
    }

    public DataCorruptionException(String message) {
        super(message);
    }
}
