/*
 * Names a product by its string id and asks for one page of its reviews, with the BaseRequest
 * fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * One page of a BigCommerce product's reviews.
 */
public class RequestGetBCMReviewDisplay extends BaseRequest {
    private String productId;
    /**
     * pageNum and pageSize are ints, so both are 0 when never set.
     */
    private int pageNum;
    private int pageSize;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
