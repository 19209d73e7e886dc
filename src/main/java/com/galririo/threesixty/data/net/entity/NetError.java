package com.galririo.threesixty.data.net.entity;

/**
 * The "error" part of a server answer: a code (0 means no error) and a message.
 */
public class NetError {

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
