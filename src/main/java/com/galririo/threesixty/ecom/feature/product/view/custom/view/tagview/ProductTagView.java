/*
 * Label badge for a product picture. It is hidden at the start and shown only when build gets a
 * sticky info with a non-empty label.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppImageView;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The tag over a product picture (sale, new ...).
 */
public class ProductTagView extends CustomView {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.imvTag)
    AppImageView imvTag;

    public ProductTagView(Context context) {
        super(context);
    }

    public ProductTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_tag_view;
    }

    @Override
    protected void initUI() {
        // The image part is hidden here and nothing in this class shows it, so the badge is text
        // only.
        imvTag.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Shows the tag with the label of the sticky info; without a label the view hides.
     */
    public void build(StickyInfoModel stickyInfo) {
        // A null model is treated the same as a missing label.
        String label = stickyInfo == null ? null : stickyInfo.getLabel();
        // Both null and "" hide the badge, and the old text is cleared as well, so a hidden badge
        // keeps no stale label.
        if (TextUtils.isEmpty(label)) {
            tvTag.setText(null);
            setVisibility(GONE);
        } else {
            tvTag.setText(label);
            // This overrides any visibility the host set earlier, so whichever call comes last
            // decides.
            setVisibility(VISIBLE);
        }
    }
}
