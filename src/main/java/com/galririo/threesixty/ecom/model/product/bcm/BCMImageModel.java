package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMImageModel implements Serializable {

    private boolean thumbnail;
    private String urlStandard;

    public boolean isThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrlStandard() {
        return urlStandard;
    }

    public void setUrlStandard(String urlStandard) {
        this.urlStandard = urlStandard;
    }
}
