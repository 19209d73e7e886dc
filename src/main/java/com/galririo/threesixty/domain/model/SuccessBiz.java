/*
 * Holds a result with an integer code and type, a message and an extra data string, as a mutable
 * bean whose ints default to 0 and whose strings default to null.
 */
package com.galririo.threesixty.domain.model;

public class SuccessBiz {

    /**
     * A code or type of 0 cannot be told apart from one never set, since both fields default to 0.
     */
    private int code;
    private String extradata;
    private String message;
    private int type;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getExtradata() {
        return extradata;
    }

    public void setExtradata(String extradata) {
        this.extradata = extradata;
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
