/*
 * Declares the calls a review form screen makes: pass its argument bundle, report added inputs and
 * changed values, then submit.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMCreateReviewView;

/**
 * Write a review for a BIG_COMMERCE product.
 */
public interface BCMCreateReviewPresenter extends Presenter<BCMCreateReviewView> {

    void getExtras(Bundle arguments);

    void onAddOption(Object input);

    void onOptionValueChanged(Object key, Object value);

    void submitReview();
}
