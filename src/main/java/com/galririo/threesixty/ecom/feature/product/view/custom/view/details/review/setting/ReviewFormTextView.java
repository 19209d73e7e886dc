/*
 * Shows one free-text field of the review form as a single-line or multi-line edit box and reports
 * every edit, trimmed, to the option callback. The mode has to be set before renderInputField,
 * because that method reads it to configure the box. renderInputField also stores the item for
 * later callbacks and fills in the saved answer without triggering the watcher. Typing after that
 * runs afterTextChanged, which clears any error highlight and passes the item and the text on.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * A text field of the review form: one line (FIELD) or several (AREA), limited to the item's
 * maximum length. Every change goes to the callback.
 */
public class ReviewFormTextView extends BaseReviewFormView implements TextWatcher {

    public enum Mode {
        FIELD,
        AREA
    }

    @BindView(R.id.edtContent)
    EditText edtContent;

    /**
     * FIELD unless setMode is called. It is read only in renderInputField, so a change after
     * rendering has no effect until the next render.
     */
    private Mode mMode = Mode.FIELD;

    public ReviewFormTextView(Context context) {
        super(context);
    }

    public ReviewFormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_text_view;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String reviewType) {
        mReviewItemModel = reviewItem;
        renderTitle(reviewItem);

        if (mMode == Mode.AREA) {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            edtContent.setSingleLine(false);
            // A multi-line area opens at least three lines tall.
            edtContent.setMinLines(3);
        } else {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT);
            edtContent.setSingleLine(true);
        }
        // A maximum of 0 or below sets no filter here; a maximum of 200 stops input at 200
        // characters.
        if (reviewItem.getMaxLength() > 0) {
            edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(reviewItem.getMaxLength())});
        }

        // The watcher is detached around setText, so filling in the saved answer is not reported
        // back as a user edit.
        edtContent.removeTextChangedListener(this);
        edtContent.setText(reviewItem.getSelected());
        edtContent.addTextChangedListener(this);
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearHighlightView();
        // Surrounding spaces are dropped, so "  nice  " reaches the callback as "nice".
        onOptionValueChanged(mReviewItemModel, s.toString().trim());
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
        edtContent.setActivated(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
        edtContent.setActivated(false);
    }
}
