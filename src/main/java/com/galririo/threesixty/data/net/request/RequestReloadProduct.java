/*
 * Reload request for one product. It carries a RequestProduct, a child product id and a ticket on
 * top of RequestBase2's caller and user-auth fields.
 */
package com.galririo.threesixty.data.net.request;

public class RequestReloadProduct extends RequestBase2 {
    private RequestProduct product;

    /**
     * Package-private, unlike the other two fields, so classes in this package can read and write
     * it without the accessors.
     */
    String childProductId;

    private String ticket;

    public RequestProduct getProduct() {
        return product;
    }

    public void setProduct(RequestProduct product) {
        this.product = product;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getChildProductId() {
        return childProductId;
    }

    public void setChildProductId(String childProductId) {
        this.childProductId = childProductId;
    }
}
