/*
 * Picks one option of the review form from a drop-down. Its rows are an empty row followed by the
 * option labels in list order. A row's index minus one is its index among the options. This offset
 * is used both when the stored selection is shown and when a picked row is turned back into an
 * option value for the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice of the review form: a drop-down of the item's options, first row empty. The picked
 * option's value goes to the callback.
 */
public class ReviewFormSelectView extends BaseReviewFormView implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spnOption)
    Spinner spnOption;

    public ReviewFormSelectView(Context context) {
        super(context);
    }

    public ReviewFormSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_select_view;
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String reviewType) {
        mReviewItemModel = reviewItem;
        renderTitle(reviewItem);

        List<String> labels = new ArrayList<>();
        // The empty first row stands for "nothing chosen", which shifts every option down by one
        // row.
        labels.add("");
        int selectedPosition = 0;
        List<ReviewOptionModel> options = reviewItem.getOptions();
        if (options != null) {
            for (ReviewOptionModel option : options) {
                labels.add(option.getLabel());
                // Values are matched ignoring case. If several options match, the last one wins.
                // With no match, the empty row stays selected.
                if (option.getValue() != null && option.getValue().equalsIgnoreCase(reviewItem.getSelected())) {
                    // The option just added sits at row labels.size() - 1. The second option, for
                    // example, sits at row 2.
                    selectedPosition = labels.size() - 1;
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOption.setAdapter(adapter);
        // The stored choice is set without animation, before this view starts listening for
        // selections.
        spnOption.setSelection(selectedPosition, false);
        spnOption.setOnItemSelectedListener(this);
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        clearHighlightView();
        List<ReviewOptionModel> options = mReviewItemModel.getOptions();
        // Row 0 reports null, which clears the value. Row 2 reports the value of options.get(1).
        // This relies on the options list being unchanged since the rows were built.
        String value = position > 0 && options != null ? options.get(position - 1).getValue() : null;
        onOptionValueChanged(mReviewItemModel, value);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // When the spinner has no row selected, the value is cleared by passing null.
        onOptionValueChanged(mReviewItemModel, null);
    }

    @Override
    public void highlightView() {
        // The title's selected state carries the highlight, and a new selection clears it.
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }
}
