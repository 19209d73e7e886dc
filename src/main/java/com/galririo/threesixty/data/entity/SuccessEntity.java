package com.galririo.threesixty.data.entity;

/**
 * Result block of a call that reports success or failure with a code, a message and a type.
 */
public class SuccessEntity implements GalriRioType {

    private int code;
    private String message;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
