/*
 * Serializable result of an operation, holding an int type, a message and an extra data string,
 * all read and written through plain accessors.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

public class SuccessModel implements Serializable {

    /**
     * Defaults to 0, and no values for it are defined here.
     */
    private int type;
    private String message;
    private String extradata;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtradata() {
        return extradata;
    }

    public void setExtradata(String extradata) {
        this.extradata = extradata;
    }
}
