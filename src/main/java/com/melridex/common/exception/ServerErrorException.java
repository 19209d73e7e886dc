package com.melridex.common.exception;

/**
 * The server answered with an error or with no usable body. The message, when given, is the
 * server's own error text.
 */
public class ServerErrorException extends Exception {

    /**
     * The HTTP status of the failed answer; 0 when unknown.
     */
    private int code;

    /**
     * Set when the server's error text arrives after the exception is made.
     */
    private String message;

    public ServerErrorException() {
        super();
    }

    public ServerErrorException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
