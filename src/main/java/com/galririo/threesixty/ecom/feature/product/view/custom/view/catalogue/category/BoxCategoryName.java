/*
 * Fills a box with one BoxCategoryNameItem per category and forwards taps to the listener passed
 * to build, which is the only place the listener is held.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * A list of category names.
 */
public class BoxCategoryName extends CustomView {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;

    public BoxCategoryName(Context context) {
        super(context);
    }

    public BoxCategoryName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_name;
    }

    /**
     * One row a category; a tap on a row tells the listener.
     */
    public void build(List<EcomCategoryItemModel> categories,
                      final OnCategorySelectedListener listener) {
        // Old rows are removed first, so a null list leaves the box empty.
        viewRoot.removeAllViews();
        if (categories == null) {
            return;
        }
        for (int index = 0; index < categories.size(); index++) {
            final EcomCategoryItemModel category = categories.get(index);
            BoxCategoryNameItem itemView = new BoxCategoryNameItem(getContext());
            // The second argument is true only for the last row.
            itemView.render(category, index == categories.size() - 1);
            // Each row captures its own category; with a null listener the rows are still built,
            // but taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategorySelected(category);
                }
            });
            viewRoot.addView(itemView);
        }
    }
}
