package com.galririo.threesixty.data.entity.cart.common;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Common part of a simple response: the success flag and its message.
 */
public class ResponseData implements GalriRioType {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
