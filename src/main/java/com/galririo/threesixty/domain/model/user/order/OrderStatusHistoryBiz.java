/*
 * Records one entry in an order's status history: a numeric status, its display text, a timestamp
 * kept as a String, and seller comments.
 */
package com.galririo.threesixty.domain.model.user.order;

public class OrderStatusHistoryBiz {

    private Integer status;
    private String statusDisplay;
    private String timeStamp;
    private String sellerComments;

    /**
     * status is a boxed Integer but this getter returns int. Calling it before setStatus unboxes
     * null and throws a NullPointerException.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSellerComments() {
        return sellerComments;
    }

    public void setSellerComments(String sellerComments) {
        this.sellerComments = sellerComments;
    }
}
