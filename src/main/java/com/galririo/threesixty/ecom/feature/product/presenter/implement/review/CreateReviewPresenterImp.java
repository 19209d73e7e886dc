/*
 * Runs a review form built from review settings passed in the arguments. Each answer, and each
 * added photo or video, is stored on the matching review item. The items list is the settings' own
 * list, so answers are written into it. Every change re-runs findMissingItems to enable or disable
 * submit, and submitReview runs the same check again before copying each item into a request item
 * and sending it with the product id.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import android.os.Bundle;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Write a review for a GALRIRIO / MAGENTO product. The form comes from the product's review
 * settings; each answer is kept on its review item. Submit is enabled once every required item
 * has an answer; submitting checks the items again and shows those still missing.
 */
public class CreateReviewPresenterImp extends BasePresenter implements CreateReviewPresenter {

    private CreateReviewView mView;

    private final BaseUseCase mGetReviewSettingUseCase;
    private final BaseUseCase mSubmitReviewUseCase;
    private final BaseUseCase mUploadPhotoUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;

    private ProductBaseModel mProduct;
    /**
     * Replaced in getExtras; starting empty lets updateSubmitButton and findItem run before any
     * settings arrive.
     */
    private List<ReviewItemModel> mReviewItems = new ArrayList<>();

    public CreateReviewPresenterImp(BaseUseCase getReviewSettingUseCase,
                                    BaseUseCase submitReviewUseCase,
                                    BaseUseCase uploadPhotoUseCase,
                                    BaseUseCase getUserUseCase,
                                    ProductModelDataMapper productModelDataMapper) {
        mGetReviewSettingUseCase = getReviewSettingUseCase;
        mSubmitReviewUseCase = submitReviewUseCase;
        mUploadPhotoUseCase = uploadPhotoUseCase;
        mGetUserUseCase = getUserUseCase;
        mProductModelDataMapper = productModelDataMapper;
    }

    @Override
    public void setView(CreateReviewView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetReviewSettingUseCase.unsubscribe();
        mSubmitReviewUseCase.unsubscribe();
        mUploadPhotoUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    /**
     * The arguments hold the review settings ("setting") and the product ("product").
     */
    @Override
    public void getExtras(Bundle arguments) {
        // With null arguments the method returns early: no form is rendered, the submit button is
        // not updated and mProduct is left as it was.
        if (arguments == null) {
            return;
        }
        ReviewSettingModel setting = (ReviewSettingModel) arguments.getSerializable("setting");
        mProduct = (ProductBaseModel) arguments.getSerializable("product");

        if (mProduct != null) {
            mView.renderProductView(mProduct);
        }
        // The settings' list is used as is, not copied; without settings the list is empty, so
        // nothing is missing and submit is enabled.
        mReviewItems = setting == null || setting.getReviews() == null
                ? new ArrayList<>() : setting.getReviews();
        mView.renderReviewInputForm(mReviewItems, null);
        // The submit state is computed right after the first render.
        updateSubmitButton();
    }

    @Override
    public void onAddOption(Object input) {
        // The input itself is not stored; only the submit state is re-evaluated.
        updateSubmitButton();
    }

    /**
     * The answer of a review item: a text, a chosen option value or "true"/"false" for the terms.
     */
    @Override
    public void onOptionValueChanged(Object key, Object value) {
        // The value is stored as its String.valueOf form, so a boolean for the terms becomes
        // "true" or "false", which findMissingItems parses again.
        if (key instanceof ReviewItemModel) {
            ((ReviewItemModel) key).setSelected(value == null ? null : String.valueOf(value));
        }
        updateSubmitButton();
    }

    /**
     * A photo or video added on the media screen joins its review item.
     */
    @Override
    public void addMedia(AddedMediaEvent event) {
        // The event's item is matched to the presenter's own item by identity or by id, so a copy
        // carrying the same id still finds its target.
        ReviewItemModel item = findItem(event.getReviewItemModel());
        if (item == null) {
            return;
        }
        PhotoSelectionModel photo = event.getPhotoSelectionModel();
        if (photo != null) {
            // The media lists are created on first use, so an item that came without them can
            // still take photos and videos.
            if (item.getPhotoSelections() == null) {
                item.setPhotoSelections(new ArrayList<>());
            }
            item.getPhotoSelections().add(photo);
        }
        VideoSelectionModel video = event.getVideoSelectionModel();
        if (video != null) {
            if (item.getVideoSelections() == null) {
                item.setVideoSelections(new ArrayList<>());
            }
            item.getVideoSelections().add(video);
        }
        // The form is re-rendered so the new media shows, and submit is re-checked because media
        // can answer a text&multimedia item.
        mView.renderReviewInputForm(mReviewItems, null);
        updateSubmitButton();
    }

    @Override
    public void submitReview() {
        // This is the same rule that drives the submit button.
        List<ReviewItemModel> errors = findMissingItems();
        if (!errors.isEmpty()) {
            mView.showError(errors);
            return;
        }
        // Without a product nothing is sent and no message is shown.
        if (mProduct == null) {
            return;
        }

        List<ReviewItemBiz> items = new ArrayList<>();
        // Every item is copied, including optional ones with no answer.
        for (ReviewItemModel model : mReviewItems) {
            ReviewItemBiz biz = new ReviewItemBiz();
            biz.setId(model.getId());
            biz.setCode(model.getCode());
            biz.setType(model.getType());
            biz.setTitle(model.getTitle());
            biz.setRequired(model.isRequired());
            // Only the fields set here are copied to the request item.
            biz.setMaxLength(model.getMaxLength());
            biz.setSelected(model.getSelected());
            items.add(biz);
        }

        mView.showLoading();
        // The request takes the item list and the product id as its two parameters.
        mSubmitReviewUseCase.setParameters(items, mProduct.getId());
        mSubmitReviewUseCase.execute(new SubmitReviewSubscriber());
    }

    private ReviewItemModel findItem(ReviewItemModel item) {
        if (item == null) {
            return null;
        }
        for (ReviewItemModel reviewItem : mReviewItems) {
            // An item matches when it is the same object or when its getId() compares equal with
            // ==.
            if (reviewItem == item || reviewItem.getId() == item.getId()) {
                return reviewItem;
            }
        }
        return null;
    }

    /**
     * Required items without an answer; the terms count as answered only when accepted.
     */
    private List<ReviewItemModel> findMissingItems() {
        List<ReviewItemModel> missing = new ArrayList<>();
        for (ReviewItemModel item : mReviewItems) {
            // Optional items are never reported as missing, whatever their answer.
            if (!item.isRequired()) {
                continue;
            }
            String selected = item.getSelected();
            boolean answered;
            // Terms count as answered only for "true" in any letter case; null, "false" or any
            // other text leaves them missing.
            if ("t&c".equalsIgnoreCase(item.getType())) {
                answered = Boolean.parseBoolean(selected);
            } else if ("text&multimedia".equalsIgnoreCase(item.getType())) {
                answered = !TextUtils.isEmpty(selected)
                        || (item.getPhotoSelections() != null && !item.getPhotoSelections().isEmpty())
                        || (item.getVideoSelections() != null && !item.getVideoSelections().isEmpty());
            } else {
                // Every other type needs a non-empty text; a value of only spaces passes.
                answered = !TextUtils.isEmpty(selected);
            }
            if (!answered) {
                missing.add(item);
            }
        }
        return missing;
    }

    private void updateSubmitButton() {
        // Submit is enabled only when no required item is missing.
        if (findMissingItems().isEmpty()) {
            mView.enableSubmitButton();
        } else {
            mView.disableSubmitButton();
        }
    }

    private final class SubmitReviewSubscriber extends DefaultSubscriber<SuccessBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz success) {
            mView.hideLoading();
            // A null result shows the dialog with a null message instead of failing.
            mView.showSuccessDialog(success == null ? null : success.getMessage());
        }
    }
}
