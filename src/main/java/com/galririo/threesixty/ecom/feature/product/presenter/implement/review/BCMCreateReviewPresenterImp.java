/*
 * Runs a fixed review form whose answers are plain strings kept on review items. getExtras reads
 * the product, builds five required items, renders the form and then fetches the logged-in user so
 * that the name and email can be pre-filled. View edits reach the items through
 * onOptionValueChanged. submitReview requires every item to be non-empty, reads the answers back
 * by code, parses the rating and sends the review with the product id. setView must come before
 * getExtras, because building the items and rendering both use mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import android.os.Bundle;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMCreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMCreateReviewView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Write a review for a BIG_COMMERCE product. The form has a rating (1 to 5 stars), a title, the
 * text, and the reviewer's name and email, filled from the logged-in customer. All are required.
 */
public class BCMCreateReviewPresenterImp extends BasePresenter implements BCMCreateReviewPresenter {

    /**
     * Each code is both an item's code and its lookup key in valueOf and findItem, which return
     * the first match, so the codes must stay distinct.
     */
    private static final String CODE_RATING = "ratings";
    private static final String CODE_TITLE = "title";
    private static final String CODE_DETAIL = "detail";
    private static final String CODE_NAME = "nickname";
    private static final String CODE_EMAIL = "email";

    private BCMCreateReviewView mView;

    private final BaseUseCase mCreateBCMReviewUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;

    private BCMProductModel mProduct;
    /**
     * The same list is reused and is cleared in getExtras, so calling getExtras again does not
     * duplicate the items.
     */
    private final List<ReviewItemModel> mReviewItems = new ArrayList<>();

    public BCMCreateReviewPresenterImp(BaseUseCase createBCMReviewUseCase,
                                       BaseUseCase bCMGetLoggedInUserUseCase,
                                       ProductModelDataMapper productModelDataMapper) {
        mCreateBCMReviewUseCase = createBCMReviewUseCase;
        mBCMGetLoggedInUserUseCase = bCMGetLoggedInUserUseCase;
        mProductModelDataMapper = productModelDataMapper;
    }

    @Override
    public void setView(BCMCreateReviewView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mCreateBCMReviewUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
    }

    /**
     * The arguments hold the product ("product").
     */
    @Override
    public void getExtras(Bundle arguments) {
        // Missing arguments or a missing product leave mProduct null; the form is still built, but
        // submitReview stops after validation.
        mProduct = arguments == null ? null : (BCMProductModel) arguments.getSerializable("product");
        if (mProduct != null) {
            mView.renderProductView(mProduct);
        }

        // The ids 1 to 5 follow the order in which the items are added.
        mReviewItems.clear();
        mReviewItems.add(buildRatingItem());
        mReviewItems.add(buildItem(2, CODE_TITLE, "field", R.string.product_review_label_title));
        mReviewItems.add(buildItem(3, CODE_DETAIL, "area", R.string.product_review_label_text));
        mReviewItems.add(buildItem(4, CODE_NAME, "field", R.string.product_review_label_name));
        mReviewItems.add(buildItem(5, CODE_EMAIL, "field", R.string.product_review_label_email));
        mView.renderReviewInputForm(mReviewItems, null);

        // The user is fetched only after the first render; its subscriber fills only blank fields,
        // so anything typed meanwhile is kept.
        mBCMGetLoggedInUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void onAddOption(Object input) {
    }

    @Override
    public void onOptionValueChanged(Object key, Object value) {
        // Keys that are not review items are ignored; a null value clears the answer, which makes
        // the item missing again.
        if (key instanceof ReviewItemModel) {
            ((ReviewItemModel) key).setSelected(value == null ? null : String.valueOf(value));
        }
    }

    @Override
    public void submitReview() {
        List<ReviewItemModel> missing = new ArrayList<>();
        for (ReviewItemModel item : mReviewItems) {
            // TextUtils.isEmpty counts both null and "" as missing, but a value of only spaces
            // passes.
            if (TextUtils.isEmpty(item.getSelected())) {
                missing.add(item);
            }
        }
        if (!missing.isEmpty()) {
            // All missing items are reported together, and this happens before the product check.
            mView.showError(missing);
            return;
        }
        if (mProduct == null) {
            // Without a product nothing is sent and nothing is shown.
            return;
        }

        BCMReviewItemBiz review = new BCMReviewItemBiz();
        review.setProductId(mProduct.getId());
        review.setTitle(valueOf(CODE_TITLE));
        review.setText(valueOf(CODE_DETAIL));
        review.setName(valueOf(CODE_NAME));
        review.setEmail(valueOf(CODE_EMAIL));
        // The rating options hold "1" to "5", so "4" becomes 4; a null or non-numeric value makes
        // parseInt throw NumberFormatException, and the rating becomes 0.
        review.setRating(parseRating(valueOf(CODE_RATING)));
        review.setStatus("pending");

        mView.showLoading();
        // The product id is sent twice: as a string parameter and inside the review object.
        mCreateBCMReviewUseCase.setParameters(new Object[]{String.valueOf(mProduct.getId()), review});
        mCreateBCMReviewUseCase.execute(new CreateReviewSubscriber());
    }

    private ReviewItemModel buildRatingItem() {
        ReviewItemModel item = buildItem(1, CODE_RATING, "radio", R.string.product_review_label_rating);
        List<ReviewOptionModel> options = new ArrayList<>();
        // Each star option uses the same string for its value and its label, for example "3" and
        // "3".
        for (int star = 1; star <= 5; star++) {
            ReviewOptionModel option = new ReviewOptionModel();
            option.setValue(String.valueOf(star));
            option.setLabel(String.valueOf(star));
            options.add(option);
        }
        item.setOptions(options);
        return item;
    }

    private ReviewItemModel buildItem(int id, String code, String type, int titleRes) {
        ReviewItemModel item = new ReviewItemModel();
        item.setId(id);
        item.setCode(code);
        item.setType(type);
        item.setRequired(true);
        // Without a context the item's code, such as "title", is used as its visible title.
        item.setTitle(mView.getContext() == null ? code : mView.getContext().getString(titleRes));
        return item;
    }

    private ReviewItemModel findItem(String code) {
        for (ReviewItemModel item : mReviewItems) {
            // The code is compared first because the constants are never null, while an item's
            // code may be.
            if (code.equals(item.getCode())) {
                return item;
            }
        }
        return null;
    }

    private String valueOf(String code) {
        ReviewItemModel item = findItem(code);
        // Returns null when no item has the code, which submitReview then passes on as a missing
        // field.
        return item == null ? null : item.getSelected();
    }

    private static int parseRating(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Pre-fills name and email from the logged-in customer, keeping what the user already typed.
     */
    private final class GetUserSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onNext(BCMUserBiz user) {
            if (user == null) {
                return;
            }
            ReviewItemModel name = findItem(CODE_NAME);
            if (name != null && TextUtils.isEmpty(name.getSelected())) {
                // Example: first name "Ann" and a null last name give "Ann " and then "Ann" after
                // trimming; if both names are null the result is "", and the field still counts as
                // missing.
                String fullName = ((user.getFirstName() == null ? "" : user.getFirstName()) + " "
                        + (user.getLastName() == null ? "" : user.getLastName())).trim();
                name.setSelected(fullName);
            }
            ReviewItemModel email = findItem(CODE_EMAIL);
            if (email != null && TextUtils.isEmpty(email.getSelected())) {
                // A null email from the user leaves the field empty and still required.
                email.setSelected(user.getEmail());
            }
            // The whole form is re-rendered so that the pre-filled values appear.
            mView.renderReviewInputForm(mReviewItems, null);
        }
    }

    private final class CreateReviewSubscriber extends DefaultSubscriber<SuccessBiz> {
        @Override
        public void onError(Throwable e) {
            // Loading is hidden on both the error path and the success path.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz success) {
            mView.hideLoading();
            // The content of the success result is not read.
            mView.onSubmitReviewSuccess();
        }
    }
}
