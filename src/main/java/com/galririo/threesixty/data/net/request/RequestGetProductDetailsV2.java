/*
 * Product-details request that names the product, a ticket and a customer id on top of
 * BaseRequest's caller keys. All three are plain strings and stay null until set.
 */
package com.galririo.threesixty.data.net.request;

public class RequestGetProductDetailsV2 extends BaseRequest {
    private String productId;

    private String ticket;

    private String customerId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
