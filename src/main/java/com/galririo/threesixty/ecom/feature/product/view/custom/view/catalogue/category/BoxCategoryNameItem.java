/*
 * Shows one category row in a list of category names. render puts the model's name in the title.
 * For every row except the last, it also shows the arrow and the bottom divider. The caller
 * decides which row is last, so the final row of a list has neither arrow nor divider.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One category of a category name list: its name, an arrow to the next level and a divider.
 */
public class BoxCategoryNameItem extends CustomView {

    @BindView(R.id.imvArrow)
    View imvArrow;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewBottom)
    View viewBottom;

    public BoxCategoryNameItem(Context context) {
        super(context);
    }

    public BoxCategoryNameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryNameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_name_item;
    }

    /**
     * GONE rather than INVISIBLE makes the last row take no space for the arrow or divider;
     * itemModel must not be null because its name is read at once.
     */
    public void render(EcomCategoryItemModel itemModel, boolean isLast) {
        tvTitle.setText(itemModel.getName());
        imvArrow.setVisibility(isLast ? GONE : VISIBLE);
        viewBottom.setVisibility(isLast ? GONE : VISIBLE);
    }
}
