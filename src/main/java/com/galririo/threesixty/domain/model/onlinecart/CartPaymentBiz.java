/*
 * Mutable description of one payment method offered in a cart: a key, type, title, a hosting URL
 * and a selected flag, all stored as given with no checks.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartPaymentBiz {

    private String hostingUrl;
    private String key;
    /**
     * False until set; nothing here clears the flag on other methods when one is selected, so
     * keeping a single choice is up to the caller.
     */
    private boolean selected;
    private String title;
    private String type;

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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
}
