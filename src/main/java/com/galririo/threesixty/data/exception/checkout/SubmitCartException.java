package com.galririo.threesixty.data.exception.checkout;

/**
 * The server refused a cart or order submit; the message is the server's.
 */
public class SubmitCartException extends Exception {

    public SubmitCartException(String message) {
        super(message);
    }
}
