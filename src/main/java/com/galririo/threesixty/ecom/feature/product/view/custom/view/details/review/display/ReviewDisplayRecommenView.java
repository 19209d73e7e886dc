/*
 * Shows whether a reviewer recommends the product as a bold title next to a tick or a cross. The
 * image is chosen from the item's selected value.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * Whether the reviewer recommends the product.
 */
public class ReviewDisplayRecommenView extends BaseReviewDisplayView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imvYesNo)
    ImageView imvYesNo;

    public ReviewDisplayRecommenView(Context context) {
        super(context);
    }

    public ReviewDisplayRecommenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayRecommenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_recommend_view;
    }

    /**
     * A "yes" value shows the tick, anything else the cross.
     */
    @Override
    public void renderReviewDisplay(ReviewItemModel item, int position) {
        // A null title becomes empty, so the markup is still well formed.
        String title = item.getTitle() == null ? "" : item.getTitle();
        tvTitle.setText(Html.fromHtml(String.format("<b>%s</b>", title)));
        // Besides "yes" in any case, "1" and "true" in any case also count as recommended. A null
        // value counts as not recommended.
        boolean recommended = "yes".equalsIgnoreCase(item.getSelected())
                || "1".equals(item.getSelected()) || "true".equalsIgnoreCase(item.getSelected());
        imvYesNo.setImageResource(recommended ? R.drawable.ic_review_recommend_yes
                : R.drawable.ic_review_recommend_no);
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
