/*
 * Carries one review photo or one review video to show full screen. The constructor that is called
 * decides mViewType, so a receiver reads getViewType first and then the matching getter. The other
 * getter returns null.
 */
package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

/**
 * Opens a review's photo or video full screen.
 */
public class GoToReviewMediaEvent {

    public enum ViewType {
        VIEW_PHOTO,
        VIEW_VIDEO
    }

    /**
     * Final and set by both constructors, so it always names the medium field that was filled.
     */
    private final ViewType mViewType;
    private PhotoSelectionModel mPhotoSelectionModel;
    private VideoSelectionModel mVideoSelectionModel;

    public GoToReviewMediaEvent(PhotoSelectionModel photoSelectionModel) {
        this.mViewType = ViewType.VIEW_PHOTO;
        this.mPhotoSelectionModel = photoSelectionModel;
    }

    public GoToReviewMediaEvent(VideoSelectionModel videoSelectionModel) {
        this.mViewType = ViewType.VIEW_VIDEO;
        this.mVideoSelectionModel = videoSelectionModel;
    }

    public ViewType getViewType() {
        return mViewType;
    }

    public PhotoSelectionModel getPhotoSelectionModel() {
        return mPhotoSelectionModel;
    }

    public VideoSelectionModel getVideoSelectionModel() {
        return mVideoSelectionModel;
    }
}
