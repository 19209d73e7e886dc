package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

/**
 * A photo or video was added to the review being written. It carries the review item it belongs
 * to and the one added medium; the other medium is null.
 */
public class AddedMediaEvent {

    private final ReviewItemModel mReviewItemModel;
    private PhotoSelectionModel mPhotoSelectionModel;
    private VideoSelectionModel mVideoSelectionModel;

    public AddedMediaEvent(ReviewItemModel reviewItemModel, PhotoSelectionModel photoSelectionModel) {
        this.mReviewItemModel = reviewItemModel;
        this.mPhotoSelectionModel = photoSelectionModel;
    }

    public AddedMediaEvent(ReviewItemModel reviewItemModel, VideoSelectionModel videoSelectionModel) {
        this.mReviewItemModel = reviewItemModel;
        this.mVideoSelectionModel = videoSelectionModel;
    }

    public ReviewItemModel getReviewItemModel() {
        return mReviewItemModel;
    }

    public PhotoSelectionModel getPhotoSelectionModel() {
        return mPhotoSelectionModel;
    }

    public VideoSelectionModel getVideoSelectionModel() {
        return mVideoSelectionModel;
    }
}
