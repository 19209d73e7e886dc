package com.galririo.threesixty.domain.model.product.review;

public class PtsReviewBiz {
}
