/*
 * Callbacks a review form for a BCMProductModel gets on top of LoadDataView: the input form with a
 * currency, the product, a submit success, and errors given as the review items that failed.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.List;

public interface BCMCreateReviewView extends LoadDataView {

    void renderReviewInputForm(List<ReviewItemModel> mainReviews, String currency);

    void renderProductView(BCMProductModel product);

    void onSubmitReviewSuccess();

    void showError(List<ReviewItemModel> errorViews);
}
