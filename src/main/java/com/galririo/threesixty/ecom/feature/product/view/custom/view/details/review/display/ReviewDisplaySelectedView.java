/*
 * Renders a select-type review item as one HTML line: the item's title in bold, then the label of
 * the chosen option in grey. The label is found by matching the item's selected value against its
 * options. The row opts out of label alignment by reporting width 0 and ignoring setLabelWidth.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.List;

public class ReviewDisplaySelectedView extends BaseReviewDisplayView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public ReviewDisplaySelectedView(Context context) {
        super(context);
    }

    public ReviewDisplaySelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplaySelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_selected_view;
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel mItem, int position) {
        List<ReviewOptionModel> optionModelList = mItem.getOptions();
        String selected = mItem.getSelected();

        // Options with value 2 labelled Good, selected 2 and title Quality give <b>Quality</b>
        // <font color=#666666>Good</font>; with no match only the title shows.
        String label = getSelectedOption(optionModelList, selected);
        String title = mItem.getTitle() == null ? "" : mItem.getTitle();
        String htmlTitle = String.format("<b>%s</b>  <font color=#666666>%s</font>", title, label);
        tvTitle.setText(Html.fromHtml(htmlTitle));
    }

    /**
     * Returns the label of the first option whose value equals selected ignoring case, or an empty
     * string when either argument is null or nothing matches.
     */
    private String getSelectedOption(List<ReviewOptionModel> optionModelList,
                                     String selected) {
        if (optionModelList != null && selected != null) {
            for (ReviewOptionModel optionModel : optionModelList) {
                String value = optionModel.getValue();
                if (value.equalsIgnoreCase(selected)) {
                    return optionModel.getLabel();
                }
            }
        }

        return "";
    }

    @Override
    public int getLabelWidth() {
        return 0;
    }

    @Override
    public void setLabelWidth(int screenWidth, int labelWidth) {
        // Do nothing
    }
}
