/*
 * Draws the category path as a horizontal row of CategoryBreadCrumbItemView items and routes taps
 * and back presses to an OnCategorySelectedListener. build keeps its own copy of the path, whose
 * last entry is the current category. canBackPressed and doBackPressed work on that copy, so they
 * reflect the most recent build. Selecting a category only notifies the listener; the row changes
 * when build is called again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of categories down to the current one. A tap on a category above the current one
 * opens it; back goes up one level while there is a level above.
 */
public class BoxCategoryBreadcrumbView extends CustomView {

    @BindView(R.id.scvWrapper)
    HorizontalScrollView scvWrapper;
    @BindView(R.id.boxContent)
    LinearLayout boxContent;

    /**
     * Copy of the path last passed to build, with the top category first.
     */
    private final List<EcomCategoryItemModel> mCategories = new ArrayList<>();
    private OnCategorySelectedListener mListener;

    public BoxCategoryBreadcrumbView(Context context) {
        super(context);
    }

    public BoxCategoryBreadcrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryBreadcrumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_breadcrumb_view;
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        mListener = listener;
    }

    /**
     * The list goes from the top category to the current one, which is shown underlined.
     */
    public void build(List<EcomCategoryItemModel> categories) {
        mCategories.clear();
        if (categories != null) {
            mCategories.addAll(categories);
        }

        boxContent.removeAllViews();
        for (int index = 0; index < mCategories.size(); index++) {
            final EcomCategoryItemModel category = mCategories.get(index);
            // Only the last entry is current; it gets no click listener, so tapping it does
            // nothing.
            final boolean isCurrent = index == mCategories.size() - 1;

            CategoryBreadCrumbItemView itemView = new CategoryBreadCrumbItemView(getContext());
            itemView.render(category, index == 0, isCurrent);
            if (!isCurrent) {
                itemView.setOnClickListener(v -> selectCategory(category));
            }
            boxContent.addView(itemView);
        }
        // An empty or null path hides the whole view.
        setVisibility(mCategories.isEmpty() ? GONE : VISIBLE);
        // Posted so the scroll runs after the new items are laid out, which keeps the current
        // category, at the right end, in view.
        scvWrapper.post(() -> scvWrapper.fullScroll(FOCUS_RIGHT));
    }

    public boolean canBackPressed() {
        // True only when there is a parent level above the current category.
        return mCategories.size() > 1;
    }

    public void doBackPressed() {
        if (canBackPressed()) {
            // Selects the parent: for Women, Shoes, Boots it reports Shoes, and the path itself
            // stays unchanged until the next build.
            selectCategory(mCategories.get(mCategories.size() - 2));
        }
    }

    /**
     * Shared by item taps and back presses; without a listener, both do nothing.
     */
    private void selectCategory(EcomCategoryItemModel category) {
        if (mListener != null) {
            mListener.onCategorySelected(category);
        }
    }

    /**
     * One category of the path: an arrow before all but the first, and the current one underlined.
     */
    public static class CategoryBreadCrumbItemView extends CustomView {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imvArrow)
        View viewArrow;
        @BindView(R.id.viewUnderline)
        View viewUnderline;

        public CategoryBreadCrumbItemView(Context context) {
            super(context);
        }

        public CategoryBreadCrumbItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CategoryBreadCrumbItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cs_product_catalogue_box_category_breadcrumb_item_view;
        }

        void render(EcomCategoryItemModel category, boolean isFirst, boolean isCurrent) {
            tvName.setText(category.getName());
            viewArrow.setVisibility(isFirst ? GONE : VISIBLE);
            // INVISIBLE rather than GONE keeps the underline's space in the layout for items that
            // are not current.
            viewUnderline.setVisibility(isCurrent ? VISIBLE : INVISIBLE);
            tvName.setSelected(isCurrent);
        }
    }
}
