package com.galririo.threesixty.domain.model.product.review;

public class ReviewSettingBiz {
}
