/*
 * Asks in the review form whether the reviewer recommends the product, as a pair of yes and no
 * radio buttons. renderInputField checks a button from the stored selection. A click on either
 * button checks it, unchecks the other and reports "yes" or "no" to the callback, the same strings
 * renderInputField reads back.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * Whether the reviewer recommends the product: yes or no.
 */
public class ReviewFormRecommendView extends BaseReviewFormView {

    @BindView(R.id.rdbYes)
    RadioButton rdbYes;
    @BindView(R.id.rdbNo)
    RadioButton rdbNo;

    public ReviewFormRecommendView(Context context) {
        super(context);
    }

    public ReviewFormRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_recommend_view;
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String reviewType) {
        mReviewItemModel = reviewItem;
        renderTitle(reviewItem);
        // Only "yes" or "no" in any case checks a button. Any other or null selection leaves both
        // unchecked.
        rdbYes.setChecked("yes".equalsIgnoreCase(reviewItem.getSelected()));
        rdbNo.setChecked("no".equalsIgnoreCase(reviewItem.getSelected()));
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
    }

    @OnClick(R.id.rdbYes)
    public void onClickYes() {
        select(true);
    }

    @OnClick(R.id.rdbNo)
    public void onClickNo() {
        select(false);
    }

    private void select(boolean recommended) {
        clearHighlightView();
        // Both buttons are set here, so exactly one stays checked after a click, whatever layout
        // groups them.
        rdbYes.setChecked(recommended);
        rdbNo.setChecked(!recommended);
        // The value is reported as the string "yes" or "no", the same strings renderInputField
        // compares against.
        onOptionValueChanged(mReviewItemModel, recommended ? "yes" : "no");
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }
}
