/*
 * Shows one text value of a review in one of two modes. In TITLE mode the text is bold and
 * preceded by the review's position number. In DETAIL mode, the default, it is plain text.
 * displayHtmlText sets arbitrary HTML in place of the item's value.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * A text of a review: its title or its details.
 */
public class ReviewDisplayTextView extends BaseReviewDisplayView {

    @BindView(R.id.tvReviewDetails)
    TextView tvReviewDetails;
    @BindView(R.id.tvPosition)
    TextView tvPosition;

    public ReviewDisplayTextView(Context context) {
        super(context);
    }

    public ReviewDisplayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_text_view;
    }

    /**
     * TITLE shows the review's title in bold with its number; DETAIL shows plain text.
     */
    public enum Mode {
        TITLE,
        DETAIL
    }

    /**
     * The mode is read at render time, so setMode must come before renderReviewDisplay to take
     * effect.
     */
    private Mode mMode = Mode.DETAIL;

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Shows HTML text, e.g. who wrote the review and when.
     */
    public void displayHtmlText(String html) {
        // The position number is hidden because this text is not a numbered title.
        tvPosition.setVisibility(GONE);
        tvReviewDetails.setText(Html.fromHtml(html));
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel item, int position) {
        // The first entry of the item's values is preferred. With no values it falls back to the
        // item's selected string.
        String text = item.getValues() != null && !item.getValues().isEmpty()
                ? item.getValues().get(0) : item.getSelected();
        if (mMode == Mode.TITLE) {
            // A position of 0 or less hides the number, so only positive positions (1, 2, …) are
            // shown.
            tvPosition.setVisibility(position > 0 ? VISIBLE : GONE);
            tvPosition.setText(String.valueOf(position));
            tvReviewDetails.setText(Html.fromHtml("<b>" + (text == null ? "" : text) + "</b>"));
        } else {
            tvPosition.setVisibility(GONE);
            // In DETAIL mode the text is not parsed as HTML, so tags show as typed.
            tvReviewDetails.setText(text);
        }
    }

    @Override
    public int getLabelWidth() {
        // This view has no label that is aligned, so it reports 0 and ignores setLabelWidth.
        return 0;
    }

    @Override
    public void setLabelWidth(int screenWidth, int labelWidth) {
    }
}
