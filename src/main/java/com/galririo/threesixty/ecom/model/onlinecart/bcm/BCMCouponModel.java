package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMCouponModel implements Serializable {

    private int mode;
    private String code;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
