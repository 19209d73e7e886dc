/*
 * Response holding product reviews as a list of BCMReviewItemData under productReviews, beside the
 * inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.bcm.product.BCMReviewItemData;

import java.util.List;

public class ResponseGetBCMReviewDisplay extends BaseResponse {

    private List<BCMReviewItemData> productReviews;

    public List<BCMReviewItemData> getProductReviews() {
        return productReviews;
    }

    public void setProductReviews(List<BCMReviewItemData> productReviews) {
        this.productReviews = productReviews;
    }
}
