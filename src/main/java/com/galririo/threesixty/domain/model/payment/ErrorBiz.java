/*
 * An error result made of an int code and a text message; until their setters run, the code reads
 * 0 and the message reads null.
 */
package com.galririo.threesixty.domain.model.payment;

public class ErrorBiz {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
