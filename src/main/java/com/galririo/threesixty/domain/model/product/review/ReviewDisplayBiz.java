package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewDisplayBiz {

    private List<ReviewItemBiz> overviews;

    public List<ReviewItemBiz> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemBiz> overviews) {
        this.overviews = overviews;
    }
}
