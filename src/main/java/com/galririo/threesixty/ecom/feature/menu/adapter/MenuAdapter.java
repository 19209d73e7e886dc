/*
 * Drives a RecyclerView of menu entries that can switch between a list and a grid layout. The
 * caller supplies items plus the currently active module id through notifyDataSetChanged(items,
 * moduleId). Each bind fills a MenuViewHolder with name, optional image and selected state. mMode
 * decides the item layout, the view type and how many empty footer rows follow the content. Clicks
 * on an item's wrapper reach the shared onItemClick listener, which finds the holder through the
 * view tag and reports that holder's MenuItemModel to the Callback.
 */
package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.MenuSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu adapter which uses to display for both list and grid mode
 */
public class MenuAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int LIST_HEADER_COUNT = 0;
    /**
     * List mode adds one empty footer row and grid mode adds two, each built by
     * onCreateFooterViewHolder.
     */
    private static final int LIST_FOOTER_COUNT = 1;

    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;
    private static final int TYPE_GRID = 2;

    /**
     * Starts in list mode. It is changed only through switchToMode, which triggers a full refresh.
     */
    private MenuSettings.DisplayMode mMode = MenuSettings.DisplayMode.LIST;

    private List<MenuItemModel> mItems;
    private Callback mCallback;
    /**
     * Compared case-insensitively with each item's action module id to mark the selected entry.
     */
    private String mCurrentModuleId;

    public MenuAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        // Returns zero before the first notifyDataSetChanged(items, moduleId), while mItems is
        // still null.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Do nothing
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Do nothing
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Not implement
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        final View emptyView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        final View menuItem = LayoutInflater
                .from(parent.getContext())
                .inflate(getResourceIdViaMode(), parent, false);
        // The holder gets the shared listener, so every item reports clicks through onItemClick.
        return new MenuViewHolder(menuItem, onItemClick);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        final MenuItemModel menuItemModel = mItems.get(position);
        final String imgUrl = menuItemModel.getImageUrl();

        menuViewHolder.menuItemModel = menuItemModel;
        menuViewHolder.tvCategoryName.setText(menuItemModel.getName());

        // A recycled holder may still show an earlier image, so the drawable is cleared before the
        // view is hidden.
        if (TextUtils.isEmpty(imgUrl)) {
            final int viewType = getViewType(position);
            menuViewHolder.imvCategory.setImageDrawable(null);

            switch (viewType) {
                case TYPE_LIST:
                    // GONE removes the image from the row's layout, while INVISIBLE in grid mode
                    // keeps its space in the cell.
                    menuViewHolder.imvCategory.setVisibility(View.GONE);
                    break;
                case TYPE_GRID:
                    menuViewHolder.imvCategory.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            menuViewHolder.imvCategory.setVisibility(View.VISIBLE);
            UILUtils
                    .displayImageForMenu(menuItemModel.getImageUrl(), menuViewHolder.imvCategory);
        }

        // Both selected state and typeface are set on every bind, so a recycled holder never keeps
        // bold text from a previous item. This relies on mCurrentModuleId having been set by
        // notifyDataSetChanged(items, moduleId).
        final boolean isSeleted = mCurrentModuleId.equalsIgnoreCase(menuItemModel.getActionModuleId());
        menuViewHolder.menuMenuItemWrapper.setSelected(isSeleted);
        menuViewHolder.tvCategoryName.setTypeface(null, isSeleted ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected int getContentViewType(int position) {
        // The view type follows the mode, so after a switch RecyclerView will not rebind a list
        // holder as a grid cell; it creates new holders with the matching layout.
        return getViewType(position);
    }

    public void switchToListView() {
        switchToMode(MenuSettings.DisplayMode.LIST);
    }

    public void switchToGridView() {
        switchToMode(MenuSettings.DisplayMode.GRID);
    }

    /**
     * Replaces the content with a copy of the given items and records the active module id. A null
     * or empty list leaves zero content rows, and the later call redraws everything.
     */
    public void notifyDataSetChanged(List<MenuItemModel> items, String moduleId) {
        mCurrentModuleId = moduleId;
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Refreshes only when the mode actually changes, so repeated calls for the current mode cost
     * no rebind.
     */
    private void switchToMode(MenuSettings.DisplayMode displayMode) {
        switch (displayMode) {
            case LIST:
                if (MenuSettings.DisplayMode.LIST != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (MenuSettings.DisplayMode.GRID != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    private int getResourceIdViaMode() {
        switch (mMode) {
            case LIST:
            // Any mode other than GRID falls back to the list layout and the TYPE_LIST view type.
            default:
                return R.layout.adapter_menu_list_view;
            case GRID:
                return R.layout.adapter_menu_grid_view;
        }
    }

    private int getViewType(int position) {
        switch (mMode) {
            case LIST:
            default:
                return TYPE_LIST;
            case GRID:
                return TYPE_GRID;
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.imvCategory)
        ImageView imvCategory;

        @BindView(R.id.viewMenuItemWrapper)
        View menuMenuItemWrapper;

        /**
         * Updated on every bind, so a click always reports the item currently shown in this
         * holder.
         */
        public MenuItemModel menuItemModel;

        public MenuViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            menuMenuItemWrapper.setOnClickListener(clickListener);
            // The tag lets the single shared click listener get back to this holder from the
            // clicked view.
            menuMenuItemWrapper.setTag(this);
        }
    }

    /**
     * Ignores clicks when no callback was given or the view carries no holder tag.
     */
    private View.OnClickListener onItemClick = v -> {
        final MenuViewHolder holder = (MenuViewHolder) v.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onMenuItemSelected(holder.menuItemModel);
        }
    };

    public interface Callback {

        void onMenuItemSelected(MenuItemModel menuItemModel);
    }
}
