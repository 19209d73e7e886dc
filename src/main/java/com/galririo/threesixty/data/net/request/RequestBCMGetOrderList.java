/*
 * Paged order-list request on top of BaseRequest. Both int fields default to 0 until their setters
 * run.
 */
package com.galririo.threesixty.data.net.request;

public class RequestBCMGetOrderList extends BaseRequest{
    int pageNumber;
    int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
