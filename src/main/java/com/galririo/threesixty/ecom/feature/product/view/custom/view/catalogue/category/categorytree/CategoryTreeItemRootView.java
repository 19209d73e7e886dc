/*
 * The top node of the category tree keeps the model and callback it is built with but draws no
 * title. Its child node views sit in one container, added through the single-argument build.
 * expand and collapse only change the stored mode and that container's visibility, so collapsing
 * hides every child at once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

/**
 * The top node of the category tree, holding the root categories.
 */
public class CategoryTreeItemRootView extends CategoryTreeItemView {

    @BindView(R.id.boxChildCategories)
    LinearLayout boxChildCategories;

    public CategoryTreeItemRootView(Context context) {
        super(context);
    }

    public CategoryTreeItemRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTreeItemRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_tree_item_root_view;
    }

    /**
     * The root holds the top categories only; it has no title of its own.
     */
    @Override
    public void build(EcomCategoryItemModel itemModel, boolean isRootCategory, Callback callback) {
        // Only stores the model and callback for getItemModel and later use; isRootCategory is not
        // used here.
        mItemModel = itemModel;
        mCallback = callback;
    }

    @Override
    public void build(CategoryTreeItemView childItemView) {
        // Children appear in the order they are added.
        boxChildCategories.addView(childItemView);
    }

    @Override
    public void expand() {
        mMode = Mode.EXPANDED;
        boxChildCategories.setVisibility(VISIBLE);
    }

    @Override
    public void collapse() {
        mMode = Mode.COLLAPSED;
        boxChildCategories.setVisibility(GONE);
    }
}
