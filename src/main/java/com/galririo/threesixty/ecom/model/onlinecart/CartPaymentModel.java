/*
 * Describes one payment choice for a cart: string key, title, type and hostingUrl, plus a selected
 * flag. The flag belongs to each instance alone, so nothing here stops several methods in a list
 * from being selected at once.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartPaymentModel implements Serializable {

    private String key;
    private String title;
    private String type;
    private String hostingUrl;
    /**
     * False until setSelected(true) is called.
     */
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
