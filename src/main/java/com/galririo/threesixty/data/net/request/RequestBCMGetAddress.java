/*
 * Request body asking for one page of a customer's addresses, with the customer id and the paging
 * values as ints, plus the BaseRequest fields.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Lists the addresses of a BigCommerce customer.
 */
public class RequestBCMGetAddress extends BaseRequest {
    private int customerId;

    /**
     * Both paging ints default to 0 when not set; the class does not check that they are positive.
     */
    private int pageNumber;
    private int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
