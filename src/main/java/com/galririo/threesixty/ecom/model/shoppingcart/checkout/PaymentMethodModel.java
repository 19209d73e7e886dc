/*
 * Describes one payment method offered at checkout: its code and title, an int type, a hosting
 * URL, and whether it is the chosen method.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class PaymentMethodModel implements Serializable {

    private String hostingUrl;
    private String code;
    private String title;
    /**
     * Defaults to 0. The numbers it can take are not defined in this class.
     */
    private int type;
    /**
     * Each method carries its own flag; setting it here does not clear the flag on any other
     * method.
     */
    private boolean selected;

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
