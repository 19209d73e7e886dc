/*
 * Asks for one page of wish list items, using two ints for page number and page size that both
 * default to 0, with the BaseRequest fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * One page of the customer's wish list.
 */
public class RequestGetMagentoWishList extends BaseRequest {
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
}
