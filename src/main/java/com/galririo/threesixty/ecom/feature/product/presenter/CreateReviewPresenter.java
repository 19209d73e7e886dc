package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;

/**
 * Write a review for a GALRIRIO or MAGENTO product: loads the review form settings, collects the
 * inputs and media, validates and submits.
 */
public interface CreateReviewPresenter extends Presenter<CreateReviewView> {

    void getExtras(Bundle arguments);

    void onAddOption(Object input);

    void onOptionValueChanged(Object key, Object value);

    void addMedia(AddedMediaEvent event);

    void submitReview();
}
