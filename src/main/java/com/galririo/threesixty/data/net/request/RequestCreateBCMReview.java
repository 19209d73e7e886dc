/*
 * Request body for posting a review. productId names the target product and productReview carries
 * the BCMReviewItemData content, alongside the caller keys inherited from BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.bcm.product.BCMReviewItemData;

public class RequestCreateBCMReview extends BaseRequest {
    private String productId;

    private BCMReviewItemData productReview;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public BCMReviewItemData getProductReview() {
        return productReview;
    }

    public void setProductReview(BCMReviewItemData productReview) {
        this.productReview = productReview;
    }
}
