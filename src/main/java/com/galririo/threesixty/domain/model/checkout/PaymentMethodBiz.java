/*
 * Describes one payment method by a code, a title, an integer type and a hosting URL string.
 */
package com.galririo.threesixty.domain.model.checkout;

public class PaymentMethodBiz {

    private String code;
    /**
     * Stored as a String, not as a URL object, so it is never parsed or checked for form here.
     */
    private String hostingUrl;
    private String title;
    /**
     * Defaults to 0. CheckoutBiz also carries an int paymentMethodType, and nothing here links the
     * two.
     */
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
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
}
