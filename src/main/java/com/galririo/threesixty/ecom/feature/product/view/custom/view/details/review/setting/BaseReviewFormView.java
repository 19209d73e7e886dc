/*
 * Holds what every field of the review form shares. The shared parts are a title view, the review
 * item the field edits, and an optional callback for input. Subclasses store the item and draw the
 * title in renderInputField. They then report user input through the protected onAddOption,
 * onRemoveOption and onOptionValueChanged methods, which pass it on to the callback. Highlighting
 * marks the field, and the subclasses shown set it through the title's selected state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One field of the write-a-review form. Input goes to the callback with the field's review item.
 */
public abstract class BaseReviewFormView extends CustomView {

    @BindView(R.id.viewRoot)
    protected LinearLayout viewRoot;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * This stays null until a subclass's renderInputField stores the item. Until then
     * getReviewItem returns null, and input handlers that read it would fail.
     */
    protected ReviewItemModel mReviewItemModel;

    /**
     * This may be unset. The forwarding methods then drop input without error.
     */
    private OptionSelectedCallback mCallback;

    public BaseReviewFormView(Context context) {
        super(context);
    }

    public BaseReviewFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseReviewFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders the field; the review type tells the form it belongs to.
     */
    public abstract void renderInputField(ReviewItemModel reviewItem, String reviewType);

    public abstract void renderData(ReviewItemModel reviewItem);

    public abstract void highlightView();

    public abstract void clearHighlightView();

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    public ReviewItemModel getReviewItem() {
        return mReviewItemModel;
    }

    /**
     * A required field's title ends with an asterisk.
     */
    protected void renderTitle(ReviewItemModel reviewItem) {
        String title = reviewItem.getTitle() == null ? "" : reviewItem.getTitle();
        // A required field titled "Comfort" shows "Comfort *". A null title shows just " *" when
        // required and nothing otherwise.
        tvTitle.setText(reviewItem.isRequired() ? title + " *" : title);
    }

    protected void onAddOption(Object input) {
        // Input is dropped without error when no callback is set, so setCallback must come before
        // the user can interact.
        if (mCallback != null) {
            mCallback.onAddOption(input);
        }
    }

    protected void onRemoveOption(Object input) {
        if (mCallback != null) {
            mCallback.onRemoveOption(input);
        }
    }

    protected void onOptionValueChanged(Object key, Object value) {
        if (mCallback != null) {
            mCallback.onOptionValueChanged(key, value);
        }
    }
}
