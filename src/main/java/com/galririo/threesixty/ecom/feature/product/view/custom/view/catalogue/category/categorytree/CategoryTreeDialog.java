package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Full-screen category picker that shows mItems as an expandable tree. Each category view is built
 * once and kept in mViewManager, keyed by getCategoryIdString.
 */
public class CategoryTreeDialog extends Dialog implements CategoryTreeItemView.Callback {

    /**
     * A category counts as root only when its single parent ID is this value as a string.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;

    public interface Callback {
        public void onCategorySelectedFromCategoryTree(EcomCategoryItemModel itemModel);
    }

    @BindView(R.id.viewLoading) View viewLoading;
    @BindView(R.id.boxCategory) LinearLayout boxCategory;

    private Callback mCallback;
    private List<EcomCategoryItemModel> mItems;
    private EcomCategoryItemModel mCurrentItemModel;
    private Map<String, CategoryTreeItemView> mViewManager;

    private Handler mHandler;
    private boolean isDataRendered = false;
    /**
     * Posted from show() so the tree is built after the dialog is shown, not while show() is
     * running.
     */
    private Runnable mRunnableBuildData = () -> {
        showLoading();
        drawData();
        hideLoading();
    };

    public CategoryTreeDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        initLayout();
    }

    public CategoryTreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected CategoryTreeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    // Call this method to get instance of new Category Tree Dialog
    public static CategoryTreeDialog newInstance(Context context, List<EcomCategoryItemModel> list, Callback callback) {
        CategoryTreeDialog dialog = new CategoryTreeDialog(context);
        dialog.setDataList(list);
        dialog.setCallback(callback);
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Stretch the dialog to fill the screen. getWindow() can return null, so the call is
            // guarded.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drop a pending build so it cannot run after the dialog has left the window.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
    }

    /******** Implement methods ********/

    @Override
    public void onCategorySelected(EcomCategoryItemModel itemModel) {
        // Check if new selected category different than current category
        if (mCurrentItemModel == null || !getCategoryIdString(mCurrentItemModel).equalsIgnoreCase(getCategoryIdString(itemModel))) {
            // Tapping the already current category only dismisses the dialog. mCallback is not
            // null-checked; newInstance always sets it.
            mCallback.onCategorySelectedFromCategoryTree(itemModel); // let's notify to its parent
        }
        dismiss();
    }

    @Override
    public void onCategoryStateChanged(CategoryTreeItemView categoryItemView) {
        // Force collapse all categories which are not in branch chain of expanded category
        if (mViewManager != null && categoryItemView != null) {
            // Expanding a category collapses every view outside its ancestor chain, so only one
            // branch stays open. Collapsing a category also collapses all of its descendants.
            CategoryTreeItemView.Mode mode = categoryItemView.getStatus();
            switch (mode) {
                case EXPANDED:
                    EcomCategoryItemModel selectedItemModel = categoryItemView.getItemModel();

                    // Get all IDs of parents of current expanded category
                    Set<String> parentIds = selectedItemModel.getParentIdStr();

                    // Loop through all item views and collapse all which are not in branch chain of expanded category
                    Collection<CategoryTreeItemView> itemViews = mViewManager.values();
                    for (CategoryTreeItemView itemView : itemViews) {
                        String itemId = getCategoryIdString(itemView.getItemModel());

                        // Check if we need to collapse this item
                        if (!parentIds.contains(itemId) && !getCategoryIdString(selectedItemModel).equalsIgnoreCase(itemId)) {
                            itemView.collapse();
                        }
                    }
                    break;
                case COLLAPSED:
                    collapseItemView(categoryItemView);
                    break;
            }
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }

    /******** Public methods ********/

    public void show(EcomCategoryItemModel currentItemModel) {
        mCurrentItemModel = currentItemModel;

        // The tree is built only once. Later calls just re-expand it to the new current category.
        if (isDataRendered) {
            expandToCurrentCategory();
        } else {
            if (mHandler == null) {
                mHandler = new Handler();
            } else {
                // Remove an earlier post so only one build runs.
                mHandler.removeCallbacks(mRunnableBuildData);
            }
            mHandler.postDelayed(mRunnableBuildData, 100);
        }

        super.show();
    }

    /******** Private methods ********/

    /**
     * Collapse all children view of specific category view
     * which include collapse it's children and their children
     */
    private void collapseItemView(CategoryTreeItemView categoryItemView) {
        // Every child must have a view in mViewManager, or childView is null here. The recursion
        // goes as deep as the tree.
        List<EcomCategoryItemModel> children = categoryItemView.getItemModel().getChildren();

        // Check condition to exclude case there is no children
        if (children != null && !children.isEmpty()) {
            for (EcomCategoryItemModel child : children) {
                // Get view this child
                CategoryTreeItemView childView = mViewManager.get(getCategoryIdString(child));

                // Collapse this child
                childView.collapse();

                // Make this child to collapse all children of it
                collapseItemView(childView);
            }
        }
    }

    private void setDataList(List<EcomCategoryItemModel> list) {
        mItems = list;
    }

    private void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    /**
     * Rebuilds every item view from mItems. Items with the same key overwrite earlier ones. If
     * several roots exist, the last one is used. Items not reachable from that root get views, but
     * those views are never attached.
     */
    private void drawData() {
        if (mViewManager == null) {
            mViewManager = new HashMap<>();
        } else {
            mViewManager.clear();
        }

        boxCategory.removeAllViews();

        EcomCategoryItemModel rootItemModel = null;
        if (mItems != null && !mItems.isEmpty()) {
            // Create item views for all in data list
            for (EcomCategoryItemModel itemModel : mItems) {
                // Check if this is a root category
                boolean isRootCategory = isRootCategory(itemModel);
                if (isRootCategory) {
                    rootItemModel = itemModel;
                }

                CategoryTreeItemSubView itemView = new CategoryTreeItemSubView(getContext());
                itemView.build(itemModel, isRootCategory, this);

                // Add to hash map for later use
                mViewManager.put(getCategoryIdString(itemModel), itemView);
            }

            // Root category is our start point
            if (rootItemModel != null) {
                // Get root category view
                String id = getCategoryIdString(rootItemModel);
                View rootView = mViewManager.get(id);
                boxCategory.addView(rootView);
                // Build tree view from root node
                arrangeViews(rootItemModel);
            }
        }

        // Expand to current category
        if (mCurrentItemModel != null) {
            expandToCurrentCategory();
        }

        // Later show() calls skip the rebuild.
        isDataRendered = true;
    }

    /**
     * Arrange all item view to match structure of categories
     * Use recursive methods to create tree structure for category item views as mItems
     */
    private void arrangeViews(EcomCategoryItemModel itemModel) {
        // Attaches child views depth-first under their parent's view. Any node with children
        // starts collapsed.
        CategoryTreeItemView itemView = mViewManager.get(getCategoryIdString(itemModel));
        List<EcomCategoryItemModel> children = itemModel.getChildren();

        // Check if we need to add child views to tree view
        if (children != null && !children.isEmpty()) {
            for (EcomCategoryItemModel child : children) {
                String childId = getCategoryIdString(child);
                itemView.build(mViewManager.get(childId));
                arrangeViews(child);
            }

            // Update all children views to be collapsed at first
            itemView.collapse();
        }
    }

    /**
     * With no current category, or a root one, all views are collapsed and unselected, and null
     * falls back to the first root in mItems. Otherwise the current category's ancestors are
     * expanded and the rest collapsed. The current category must have a view in mViewManager.
     */
    private void expandToCurrentCategory() {
        if (mViewManager != null && !mViewManager.isEmpty()) {
            if (mCurrentItemModel == null || isRootCategory(mCurrentItemModel)) { // Case there is no parent category
                // Collapse and reset as not selected to all category views
                Collection<CategoryTreeItemView> values = mViewManager.values();
                for (CategoryTreeItemView itemView : values) {
                    itemView.collapse();
                    itemView.setSelected(false);
                }

                if (mCurrentItemModel == null) {
                    // No current category given, fall back to the root category
                    mCurrentItemModel = findRootCategory(mItems);
                }
            } else {
                // Get list IDs of all parents of current category
                Set<String> parentIds = mCurrentItemModel.getParentIdStr();

                // Expand every view whose ID is in the list of parents, collapse the rest
                Collection<CategoryTreeItemView> values = mViewManager.values();
                for (CategoryTreeItemView itemView : values) {
                    EcomCategoryItemModel parentItemModel = itemView.getItemModel();

                    // Make sure all category views are not selected at first
                    itemView.setSelected(false);

                    if (parentItemModel != null && parentIds.contains(getCategoryIdString(parentItemModel))) {
                        itemView.expand();
                    } else {
                        itemView.collapse();
                    }
                }
            }

            CategoryTreeItemView selectedView = mViewManager.get(getCategoryIdString(mCurrentItemModel));
            selectedView.setSelected(true);
            selectedView.expand();
        }
    }

    private void initLayout() {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_catalogue_box_category_tree);
        ButterKnife.bind(this, this);
        // Back press and outside taps do not dismiss the dialog. Only the close button or a
        // selection does.
        setCancelable(false);
    }

    /**
     * For example, parent IDs {"0"} make a root, while {"0", "5"} or an empty set do not.
     */
    private boolean isRootCategory(EcomCategoryItemModel itemModel) {
        return itemModel != null
                && itemModel.getParentIdStr() != null
                && 1 == itemModel.getParentIdStr().size()
                && itemModel.getParentIdStr().contains(String.valueOf(CATEGORY_ROOT_PARENT_ID));
    }

    private EcomCategoryItemModel findRootCategory(Collection<EcomCategoryItemModel> items) {
        if (items != null && !items.isEmpty()) {
            for (EcomCategoryItemModel itemModel : items) {
                if (isRootCategory(itemModel)) {
                    return itemModel;
                }
            }
        }

        return null;
    }

    /**
     * Joins the ID with the manufacturer flag. For example, ID 12 gives "12false" or "12true", so
     * a category and a manufacturer sharing an ID get separate views.
     */
    private String getCategoryIdString(EcomCategoryItemModel itemModel) {
        return "" + itemModel.getId() + itemModel.isManufactureCategory();
    }
}
