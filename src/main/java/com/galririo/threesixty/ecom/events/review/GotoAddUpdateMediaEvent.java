package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * Opens the screen that adds a photo or video to a review field, or replaces the one with this
 * local id.
 */
public class GotoAddUpdateMediaEvent {

    public enum ViewType {
        ADD_PHOTO,
        ADD_VIDEO,
        UPDATE_PHOTO,
        UPDATE_VIDEO
    }

    private final ReviewItemModel mReviewItemModel;
    /**
     * Local id of the media to replace; null when adding.
     */
    private final String mId;
    private final ViewType mViewType;

    public GotoAddUpdateMediaEvent(ReviewItemModel reviewItemModel, String id, ViewType viewType) {
        this.mReviewItemModel = reviewItemModel;
        this.mId = id;
        this.mViewType = viewType;
    }

    public ReviewItemModel getReviewItemModel() {
        return mReviewItemModel;
    }

    public String getId() {
        return mId;
    }

    public ViewType getViewType() {
        return mViewType;
    }
}
