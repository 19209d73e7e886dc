package com.galririo.threesixty.data.net.entity;

import com.galririo.threesixty.data.entity.SuccessEntity;

/**
 * The "success" part of a server answer: a code, a message to show and a message type.
 */
public class NetSuccess {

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

    public SuccessEntity transform() {
        SuccessEntity entity = new SuccessEntity();
        entity.setCode(code);
        entity.setMessage(message);
        entity.setType(type);
        return entity;
    }
}
