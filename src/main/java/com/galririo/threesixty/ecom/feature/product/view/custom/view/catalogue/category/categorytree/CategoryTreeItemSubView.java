/*
 * Shows one category node: a title row, an expand/collapse icon, and a box that holds child node
 * views. The dialog first calls build with the model, then build once for each child view; adding
 * a child also shows the icon. expand and collapse set the mode, show or hide the child box and
 * swap the icon. Tapping the icon toggles the mode and reports it; tapping the title reports the
 * category as selected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public class CategoryTreeItemSubView extends CategoryTreeItemView {

    @BindView(R.id.boxTitle) View boxTitle;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.imvAction) ImageView imvAction;
    @BindView(R.id.boxChildCategories) LinearLayout boxChildCategories;

    public CategoryTreeItemSubView(Context context) {
        super(context);
    }

    public CategoryTreeItemSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTreeItemSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        // Resetting boxChildCategories to false below keeps nested category rows from looking
        // selected when this node is.
        super.setSelected(selected);
        boxTitle.setSelected(selected);

        // We currently don't care selected state of children
        // and of course we only need selected of current category
        boxChildCategories.setSelected(false);
    }

    @Override
    public void build(EcomCategoryItemModel itemModel, boolean isRootCategory, Callback callback) {
        mItemModel = itemModel;
        mCallback = callback;

        String name = itemModel.getName();
        // Only a root name is upper-cased; a null or empty name is shown unchanged.
        if (isRootCategory && name != null && !name.isEmpty()) {
            name = name.toUpperCase();
        }
        tvName.setText(name);

        // A leaf keeps the icon hidden, because only build(childItemView) makes it visible.
        imvAction.setVisibility(GONE);
        // Worked example: if standard_spacing_small is 9px, a root title gets 9 and its child box
        // gets its existing left padding plus 9. A non-root title gets 9 / 2 = 4.
        int standardSpacingSmall = getResources().getDimensionPixelOffset(R.dimen.standard_spacing_small);
        if (isRootCategory) {
            // Set start padding of title
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // On API 17 and later, relative padding puts the indent on the start side, so it
                // follows the layout direction.
                boxTitle.setPaddingRelative(standardSpacingSmall, 0, 0, 0);
            } else {
                boxTitle.setPadding(standardSpacingSmall, 0, 0, 0);
            }

            // Make start padding of children box to be bigger
            int newPadding = boxChildCategories.getPaddingLeft() + standardSpacingSmall;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                boxChildCategories.setPaddingRelative(newPadding, 0, 0, 0);
            } else {
                boxChildCategories.setPadding(newPadding, 0, 0, 0);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                boxTitle.setPaddingRelative(standardSpacingSmall / 2, 0, 0, 0);
            } else {
                boxTitle.setPadding(standardSpacingSmall / 2, 0, 0, 0);
            }
        }
    }

    @Override
    public void build(CategoryTreeItemView childItemView) {
        // Children appear in the order they are added; the dialog adds them in model order.
        boxChildCategories.addView(childItemView);
        imvAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void expand() {
        // expand and collapse do not notify the callback, so the dialog can call them on many
        // views without triggering onCategoryStateChanged.
        mMode = Mode.EXPANDED;
        boxChildCategories.setVisibility(View.VISIBLE);
        imvAction.setImageResource(R.drawable.ic_product_catalogue_category_tree_minus);
    }

    @Override
    public void collapse() {
        mMode = Mode.COLLAPSED;
        boxChildCategories.setVisibility(View.GONE);
        imvAction.setImageResource(R.drawable.ic_product_catalogue_category_tree_plus);
    }

    /******** Events ********/

    @OnClick(R.id.imvAction)
    public void onClickAction() {
        // Let's toggle mode
        toggle();

        // Notify to parent to take action
        if (mCallback != null) {
            // toggle runs first, so the dialog reads the new mode when it decides what to
            // collapse.
            mCallback.onCategoryStateChanged(this);
        }
    }

    @OnClick(R.id.boxTitle)
    public void onClickTitle() {
        if (mCallback != null) {
            // The dialog answers by reporting a changed category and then dismissing itself.
            mCallback.onCategorySelected(mItemModel);
        }
    }

    /******** Private methods ********/

    private void toggle() {
        // Any mode other than EXPANDED, including the starting one, leads to expand.
        if (Mode.EXPANDED == mMode) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain boxTitle, tvName, imvAction and boxChildCategories, or binding
        // fails.
        return R.layout.cs_product_catalogue_box_category_tree_item_sub_view;
    }
}
