/*
 * Pairs a URL string with a flag, both filled in and read back by CustomUrl$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class CustomUrl implements GalriRioType {

    private String url;
    /**
     * Defaults to false when the JSON lacked the key.
     */
    private boolean isCustomized;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIsCustomized() {
        return isCustomized;
    }

    public void setIsCustomized(boolean isCustomized) {
        this.isCustomized = isCustomized;
    }
}
