package com.galririo.threesixty.data.entity.onlinecart.common;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * A payment method the online cart offers once a shipping method is chosen.
 */
public class CartPaymentData implements GalriRioType {

    private String key;
    private String title;
    private String type;
    private String hostingUrl;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public boolean isSelected() {
        return selected;
    }
}
