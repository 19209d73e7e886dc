/*
 * Shows layered navigation filters as one flat RecyclerView list with three row kinds: already
 * selected filter values, section titles and selectable values.
 * notifyDataSetChanged(navigationModels, selectedItemModels) rebuilds the shared myItemList,
 * putting every selected value first and then, for each navigation model, a title row followed by
 * its value rows. getItemViewType, onCreateViewHolder and onBindViewHolder then dispatch on each
 * MyItem's type. Taps recover their holder from a view tag and pass the holder's navigation model
 * and item model to the Callback as an added or removed filter.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NavigationFilterAdapter extends RecyclerView.Adapter<NavigationFilterAdapter.ViewHolder> {

    /**
     * These values serve both as RecyclerView view types and as MyItem.type, so the switches in
     * onCreateViewHolder and onBindViewHolder must cover the same set.
     */
    private static final int TYPE_SECTION = 0x00;
    private static final int TYPE_SELECTED_ITEM_MODEL = 0x01;
    private static final int TYPE_ITEM_MODEL = 0x02;

    /**
     * Stays null until the first call to notifyDataSetChanged(List, List). getItemCount treats
     * null as empty, so the adapter can be attached before any data arrives.
     */
    private List<MyItem> myItemList;

    /**
     * May be null, in which case both click listeners do nothing.
     */
    private Callback mCallback;

    public NavigationFilterAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public NavigationFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION:
                View type1View = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_title_view, parent, false);
                return new TitleViewHolder(type1View);

            case TYPE_SELECTED_ITEM_MODEL:
                View type2View = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_selected_item_view, parent, false);
                // Each value holder gets the adapter's shared listener, which recovers the tapped
                // row from the tag the holder set on its view.
                return new SelectedItemViewHolder(type2View, onClickRemoveFilter);

            case TYPE_ITEM_MODEL:
                View type3View = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_item_view, parent, false);
                return new ItemViewHolder(type3View, onClickAddFilter);

            default:
                break;
        }
        // Reached only for a type other than the three constants, which the converters below never
        // store.
        return null;
    }

    @Override
    public void onBindViewHolder(NavigationFilterAdapter.ViewHolder holder, int position) {
        final MyItem myItem = myItemList.get(position);
        switch (myItem.getType()) {
            case TYPE_SECTION: {
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.tvTitle.setText(myItem.getTitle());

                break;
            }

            case TYPE_SELECTED_ITEM_MODEL: {
                final SelectedItemViewHolder selectedItemViewHolder = (SelectedItemViewHolder) holder;
                final LayerNavigationModel.LayerItemModel itemModel = myItem.getItemModel();
                // For a navigation titled "Color" with value label "Red", the row reads "Color:
                // Red".
                final String displayLabel = String.format("%s: %s", myItem.getNavigationModel().getTitle(),
                        itemModel.getLabel());

                selectedItemViewHolder.tvTitle.setText(displayLabel);
                selectedItemViewHolder.itemModel = itemModel;
                selectedItemViewHolder.navigationModel = myItem.getNavigationModel();

                break;
            }

            case TYPE_ITEM_MODEL: {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final LayerNavigationModel.LayerItemModel itemModel = myItem.getItemModel();

                itemViewHolder.itemModel = itemModel;
                itemViewHolder.navigationModel = myItem.getNavigationModel();
                // Holders are reused, and onClickAddFilter may have checked this box for an
                // earlier row, so every bind starts unchecked.
                itemViewHolder.cboValue.setChecked(false);

                String title = itemModel.getLabel();
                // Turns the HTML entity in labels into a plain ampersand, so "Shoes &amp; Bags"
                // shows as "Shoes & Bags".
                if (title.contains("&amp;")) {
                    title = title.replaceAll("&amp;", "&");
                }
                // For title "Red" with count 5, mTitle is "Red (5)" and the span runs from index 4
                // to 7, colouring only "(5)" red and skipping the space. A count of 0 or less
                // shows the bare title.
                if (itemModel.getCount() > 0) {
                    String mTitle = String.format("%s (%d)", title, itemModel.getCount());
                    Spannable discountSpanStr = new SpannableString(mTitle);
                    discountSpanStr.setSpan(new ForegroundColorSpan(Color.RED), title.length() + 1,
                            mTitle.length(), 0);
                    itemViewHolder.tvTitle.setText(discountSpanStr);
                } else {
                    itemViewHolder.tvTitle.setText(title);
                }

                break;
            }

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, which is 0 while the list is null.
        return myItemList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return myItemList == null ? 0 : myItemList.size();
    }

    public void notifyDataSetChanged(List<LayerNavigationModel> navigationModels,
                                     List<LayerNavigationModel> selectedItemModels) {
        // The same list instance is reused after the first call, and its old rows are dropped
        // before the rebuild.
        if (myItemList == null) {
            myItemList = new ArrayList<>();
        } else {
            myItemList.clear();
        }

        // Selected values are added first, so they always sit at the top, above every section.
        if (selectedItemModels != null && !selectedItemModels.isEmpty()) {
            myItemList.addAll(convertSelectedData(selectedItemModels));
        }

        if (navigationModels != null && !navigationModels.isEmpty()) {
            myItemList.addAll(convertData(navigationModels));
        }

        // The no-argument call here is RecyclerView's own refresh, which this overload wraps.
        notifyDataSetChanged();
    }

    private List<MyItem> convertSelectedData(List<LayerNavigationModel> navigationModels) {
        List<MyItem> itemList = new ArrayList<>();
        if (navigationModels != null && !navigationModels.isEmpty()) {
            for (LayerNavigationModel model : navigationModels) {
                List<LayerNavigationModel.LayerItemModel> itemModels = model.getItems();
                if (itemModels != null && !itemModels.isEmpty()) {
                    // Selected values get no section header row; each row carries its navigation
                    // model, and onBindViewHolder puts the model's title into the row's text
                    // instead.
                    itemList.addAll(convertToMyItem(model, itemModels, true));
                }
            }
        }

        return itemList;
    }

    private List<MyItem> convertData(List<LayerNavigationModel> navigationModels) {
        List<MyItem> itemList = new ArrayList<>();
        if (navigationModels != null && !navigationModels.isEmpty()) {
            for (LayerNavigationModel model : navigationModels) {
                // A model with a null title gets no header, but its value rows are still added.
                MyItem sectionItem = convertToMyItem(model.getTitle());
                if (sectionItem != null) {
                    itemList.add(sectionItem);
                }
                List<LayerNavigationModel.LayerItemModel> itemModels = model.getItems();
                if (itemModels != null && !itemModels.isEmpty()) {
                    itemList.addAll(convertToMyItem(model, itemModels, false));
                }
            }
        }

        return itemList;
    }

    private List<MyItem> convertToMyItem(LayerNavigationModel navigationModel,
                                         List<LayerNavigationModel.LayerItemModel> itemModels, boolean isSelected) {
        List<MyItem> itemList = new ArrayList<>();
        if (itemModels != null && !itemModels.isEmpty()) {
            for (LayerNavigationModel.LayerItemModel itemModel : itemModels) {
                itemList.add(convertToMyItem(navigationModel, itemModel, isSelected));
            }
        }
        return itemList;
    }

    private MyItem convertToMyItem(LayerNavigationModel navigationModel,
                                   LayerNavigationModel.LayerItemModel itemModel, boolean isSelected) {
        MyItem myItem = null;
        if (itemModel != null) {
            myItem = new MyItem();
            if (isSelected) {
                myItem.setType(TYPE_SELECTED_ITEM_MODEL);
            } else {
                myItem.setType(TYPE_ITEM_MODEL);
            }
            // Value rows keep a null title, because their text comes from itemModel and
            // navigationModel when they are bound.
            myItem.setTitle(null);
            myItem.setItemModel(itemModel);
            myItem.setNavigationModel(navigationModel);
        }
        return myItem;
    }

    private MyItem convertToMyItem(String title) {
        MyItem myItem = null;
        if (title != null) {
            myItem = new MyItem();
            myItem.setType(TYPE_SECTION);
            myItem.setTitle(title);
            myItem.setItemModel(null);
        }
        return myItem;
    }

    /**
     * One flat row entry. type selects the row kind, title is set only for section rows, and
     * navigationModel and itemModel are set only for the two value kinds.
     */
    private static final class MyItem {
        private int type;
        private String title;
        private LayerNavigationModel navigationModel;
        private LayerNavigationModel.LayerItemModel itemModel;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public LayerNavigationModel.LayerItemModel getItemModel() {
            return itemModel;
        }

        public void setItemModel(LayerNavigationModel.LayerItemModel itemModel) {
            this.itemModel = itemModel;
        }

        public LayerNavigationModel getNavigationModel() {
            return navigationModel;
        }

        public void setNavigationModel(LayerNavigationModel navigationModel) {
            this.navigationModel = navigationModel;
        }
    }

    /**
     * Common base that lets one adapter type hold all three row holders; onBindViewHolder casts to
     * the subclass that matches the row's type.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {

        /**
         * Filled on each bind so the click listener can report which filter value the tapped row
         * shows.
         */
        public LayerNavigationModel navigationModel;
        public LayerNavigationModel.LayerItemModel itemModel;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.cboValue)
        CheckBox cboValue;
        @BindView(R.id.viewWrapper)
        View viewWrapper;

        public ItemViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The holder is stored as the row's tag because onClickAddFilter receives only the
            // View and reads the holder back from it.
            itemView.setTag(this);
            itemView.setOnClickListener(onClickListener);

            // The checkbox takes no focus or taps, so touches reach the row's click listener and
            // the check state changes only through the adapter.
            cboValue.setFocusable(false);
            cboValue.setFocusableInTouchMode(false);
            cboValue.setClickable(false);
        }
    }

    public static class SelectedItemViewHolder extends ViewHolder {

        public LayerNavigationModel navigationModel;
        public LayerNavigationModel.LayerItemModel itemModel;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imvDelete)
        ImageView imvDelete;

        public SelectedItemViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Here only the delete icon carries the tag and listener; tapping elsewhere on a
            // selected row does nothing.
            imvDelete.setTag(this);
            imvDelete.setOnClickListener(onClickListener);
        }
    }

    public static class TitleViewHolder extends ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reports the value first and then checks its box. The check is visual only and is cleared on
     * the next bind.
     */
    private View.OnClickListener onClickAddFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) v.getTag();
                mCallback.onNavigationItemSelected(itemViewHolder.navigationModel, itemViewHolder.itemModel);
                itemViewHolder.cboValue.setChecked(true);
            }
        }
    };

    /**
     * Only reports the removal; the row stays in myItemList until notifyDataSetChanged(List, List)
     * is called again.
     */
    private View.OnClickListener onClickRemoveFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                final SelectedItemViewHolder selectedItemViewHolder = (SelectedItemViewHolder) v.getTag();
                mCallback.onNavigationItemRemoved(selectedItemViewHolder.navigationModel,
                        selectedItemViewHolder.itemModel);
            }
        }
    };

    /**
     * Receives each added or removed filter value together with the navigation model it belongs
     * to.
     */
    public interface Callback {

        void onNavigationItemSelected(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel);

        void onNavigationItemRemoved(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel);
    }
}
