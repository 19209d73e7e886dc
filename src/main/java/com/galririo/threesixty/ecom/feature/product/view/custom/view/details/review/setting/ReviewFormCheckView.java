/*
 * Renders a terms-and-conditions checkbox entry whose title joins two string resources, with the
 * second shown in blue. Ticking the box stores "true" or "false" as the item's value, and tapping
 * the title posts ShowTermReviewEvent. A failed validation shows an error message bar rather than
 * marking the field itself.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.review.ShowTermReviewEvent;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import org.greenrobot.eventbus.EventBus;

public class ReviewFormCheckView extends BaseReviewFormView {

    @BindView(R.id.cbBoolean)
    CheckBox cbBoolean;

    Context mContext;

    public ReviewFormCheckView(Context context) {
        super(context);
        mContext = context;
    }

    public ReviewFormCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ReviewFormCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_check_view;
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String selectedOption) {
        mReviewItemModel = reviewItem;

        // parseBoolean gives true only for "true" ignoring case, so a null or missing selection
        // starts unchecked.
        boolean isSelected = Boolean.parseBoolean(reviewItem.getSelected());

        cbBoolean.setChecked(isSelected);

        String term1 = mContext.getString(R.string.product_review_term1);
        String term2 = mContext.getString(R.string.product_review_term2);

        SpannableString termCondition = new SpannableString(term1 + " " + term2);
        // The span starts after term1 and the joining space, so only term2 is blue; with a
        // 12-character term1 it covers index 13 to the end.
        termCondition.setSpan(new ForegroundColorSpan(Color.BLUE),
                term1.length() + 1, termCondition.length(), 0);

        tvTitle.setText(termCondition);
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
    }

    @Override
    public void highlightView() {
        // The context is cast to BaseActivity, so this view must be created from one.
        MessageBar.showErrorMessage((BaseActivity) getContext(), "", getContext().getString(R.string.product_review_require_term_condition));
    }

    @Override
    public void clearHighlightView() {

    }

    @OnClick(R.id.cbBoolean)
    public void onCheckedChange() {
        // The checkbox has already toggled by the time the click arrives, so isChecked is the new
        // state, sent as "true" or "false".
        boolean isChecked = cbBoolean.isChecked();

        cbBoolean.setChecked(isChecked);

        onOptionValueChanged(mReviewItemModel, String.valueOf(isChecked));
    }

    @OnClick(R.id.tvTitle)
    public void onTextClick() {
        EventBus.getDefault().post(new ShowTermReviewEvent(mReviewItemModel));
    }
}
