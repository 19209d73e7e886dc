/*
 * Callbacks of a review form for a ProductBaseModel on top of LoadDataView: the input form with a
 * currency, the product, control of the submit button, a success dialog with a message, and errors
 * given as the review items that failed.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.List;

public interface CreateReviewView extends LoadDataView {

    void renderReviewInputForm(List<ReviewItemModel> mainReviews, String currency);

    void renderProductView(ProductBaseModel product);

    void disableSubmitButton();

    void enableSubmitButton();

    void showSuccessDialog(String message);

    void showError(List<ReviewItemModel> errorViews);
}
