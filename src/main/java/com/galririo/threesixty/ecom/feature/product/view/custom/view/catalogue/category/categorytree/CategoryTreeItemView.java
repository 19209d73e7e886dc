/*
 * Base for the nodes of a category tree view. Subclasses fill the model and callback in the
 * three-argument build, attach child nodes through the one-argument build, and change the mode in
 * expand and collapse. getStatus and getItemModel read that state back. Callback is the interface
 * through which a node reports a chosen category or a changed expanded state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A node of the category tree: its category, whether its children show, and the callback told of
 * taps on it.
 */
public abstract class CategoryTreeItemView extends CustomView {

    public enum Mode {
        EXPANDED,
        COLLAPSED
    }

    protected EcomCategoryItemModel mItemModel;
    protected Callback mCallback;
    /**
     * Every node starts collapsed until expand is called.
     */
    protected Mode mMode = Mode.COLLAPSED;

    public CategoryTreeItemView(Context context) {
        super(context);
    }

    public CategoryTreeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTreeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void build(EcomCategoryItemModel itemModel, boolean isRootCategory,
                               Callback callback);

    /**
     * Adds a child node under this one.
     */
    public abstract void build(CategoryTreeItemView childItemView);

    public abstract void expand();

    public abstract void collapse();

    /**
     * Returns the mode last set by expand or collapse, and COLLAPSED before either.
     */
    public Mode getStatus() {
        return mMode;
    }

    public EcomCategoryItemModel getItemModel() {
        return mItemModel;
    }

    public interface Callback {

        void onCategorySelected(EcomCategoryItemModel itemModel);

        void onCategoryStateChanged(CategoryTreeItemView categoryItemView);
    }
}
