/*
 * Backs a RecyclerView of search suggestions built from four sections: recent searches, plain
 * product strings, product detail results and matching categories. Each notify method rebuilds
 * only its own section from the caller's data, adding a header row for the recent and category
 * sections. updateDataSetChanged then joins all sections into mData in a fixed order and refreshes
 * the whole list. Rows are MyItem pairs of a view type and a payload, and onCreateViewHolder picks
 * a holder class and click listener by that type. A click finds the holder through the item view's
 * tag and forwards the payload to the Callback, cast to the type that row was built with.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionViewHolder> {

    /**
     * View type codes stored in each MyItem and returned by getItemViewType; onCreateViewHolder
     * switches on these values to choose layout and holder.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_RECENT = 1;
    public static final int VIEW_TYPE_STRING = 2;
    public static final int VIEW_TYPE_CATEGORY = 3;
    public static final int VIEW_TYPE_PRODUCT_DETAIL = 4;

    /**
     * Flattened rows the list shows, rebuilt from the four section lists on every update; stays
     * null until the first notify call.
     */
    private List<MyItem> mData;

    /**
     * Per-section rows, each replaced as a whole by its own notify method, so one section can
     * change without touching the others.
     */
    private List<MyItem> mRecentData;
    private List<MyItem> mProductData;
    private List<MyItem> mCategoryData;
    private List<MyItem> mProductDetailData;

    /**
     * Receives row clicks; when null, the click listeners do nothing.
     */
    private Callback mCallback;
    private Context mContext;

    public SearchSuggestionAdapter(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SearchSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type not listed below; each constant above has a case.
        SearchSuggestionViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_item_header, parent, false);
                viewHolder = new SearchSuggestionHeaderViewHolder(view);
                break;

            // createProductDataList tags both recent and product strings as VIEW_TYPE_STRING, so
            // they share this layout, holder and keyword listener; VIEW_TYPE_RECENT maps to the
            // same.
            case VIEW_TYPE_STRING:
            case VIEW_TYPE_RECENT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_suggestion_item, parent, false);
                viewHolder = new SearchSuggestionStringViewHolder(view, onProductClicked);
                break;

            case VIEW_TYPE_CATEGORY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_suggestion_item, parent, false);
                viewHolder = new SearchSuggestionCategoryViewHolder(view, onCategoryClicked);
                break;

            case VIEW_TYPE_PRODUCT_DETAIL: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_suggestion_item, parent, false);
                viewHolder = new SearchSuggestionProductViewHolder(view, onViewProductDetailClicked);
                break;
            }
        }

        return viewHolder;
    }

    /**
     * Reads the holder back from the clicked view's tag, which each holder's constructor sets, and
     * sends its String payload to fill the search keyword.
     */
    private View.OnClickListener onProductClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchSuggestionStringViewHolder holder = (SearchSuggestionStringViewHolder) v.getTag();
            if (holder != null && mCallback != null) {
                mCallback.onFillSearchKeyword((String) holder.data);
            }
        }
    };

    /**
     * The cast relies on createCategoryDataList having wrapped SuggestedEcomModuleItemModel
     * objects for category rows.
     */
    private View.OnClickListener onCategoryClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchSuggestionCategoryViewHolder holder = (SearchSuggestionCategoryViewHolder) v.getTag();
            if (holder != null && mCallback != null) {
                mCallback.onClickToOpenSubCategory((SuggestedEcomModuleItemModel) holder.data);
            }
        }
    };

    /**
     * The cast relies on createProductDetailDataList having wrapped SuggestionProductModel objects
     * for product detail rows.
     */
    private View.OnClickListener onViewProductDetailClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchSuggestionProductViewHolder holder = (SearchSuggestionProductViewHolder) v.getTag();
            if (holder != null && mCallback != null) {
                mCallback.onClickGotoProductDetail((SuggestionProductModel) holder.data);
            }
        }
    };

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(SearchSuggestionViewHolder holder, int position) {
        // Passes the whole MyItem, not just its payload; each holder unwraps it and keeps the
        // payload in data for its click listener.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Zero until a notify method first builds mData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Clears the recent section, then, if there are strings, adds a "most recent" header followed
     * by one string row each. Null or empty input leaves the section empty, so no header shows.
     * Example: ["shoes", "bag"] gives three rows: header, "shoes", "bag".
     */
    public synchronized void notifyRecentDataSetChanged(List<String> recentStrings) {
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }

        if (recentStrings != null && !recentStrings.isEmpty()) {
            MyItem header = new MyItem(VIEW_TYPE_HEADER,
                    mContext.getString(R.string.product_search_most_recent));
            mRecentData.add(header);
            List<MyItem> myItems = createProductDataList(recentStrings);
            mRecentData.addAll(myItems);
        }

        updateDataSetChanged();
    }

    /**
     * Like the recent section but with no header; these rows appear right after the recent rows.
     */
    public synchronized void notifyProductDataSetChanged(List<String> productStrings) {
        if (mProductData == null) {
            mProductData = new ArrayList<>();
        } else {
            mProductData.clear();
        }

        if (productStrings != null && !productStrings.isEmpty()) {
            List<MyItem> myItems = createProductDataList(productStrings);
            mProductData.addAll(myItems);
        }

        updateDataSetChanged();
    }

    /**
     * The "matching categories" header is added only when the list is non-empty, so an empty
     * result removes both header and rows.
     */
    public synchronized void notifyCategoryDataSetChanged(List<SuggestedEcomModuleItemModel> categories) {
        if (mCategoryData == null) {
            mCategoryData = new ArrayList<>();
        } else {
            mCategoryData.clear();
        }

        if (categories != null && !categories.isEmpty()) {
            MyItem header = new MyItem(VIEW_TYPE_HEADER,
                    mContext.getString(R.string.product_search_matching_categories));
            mCategoryData.add(header);
            List<MyItem> myItems = createCategoryDataList(categories);
            mCategoryData.addAll(myItems);
        }

        updateDataSetChanged();
    }

    /**
     * Product detail rows get no header.
     */
    public synchronized void notifyProductDetailDataSetChanged(List<SuggestionProductModel> products) {
        if (mProductDetailData == null) {
            mProductDetailData = new ArrayList<>();
        } else {
            mProductDetailData.clear();
        }

        if (products != null && !products.isEmpty()) {
            mProductDetailData.addAll(createProductDetailDataList(products));
        }

        updateDataSetChanged();
    }

    /**
     * Returns null for null or empty input; the callers check for emptiness first, so addAll never
     * receives null.
     */
    private List<MyItem> createProductDataList(List<String> productStrings) {
        List<MyItem> products = null;
        if (productStrings != null && !productStrings.isEmpty()) {
            products = new ArrayList<>();
            for (String product : productStrings) {
                MyItem item = new MyItem(VIEW_TYPE_STRING, product);
                products.add(item);
            }
        }
        return products;
    }

    private List<MyItem> createCategoryDataList(List<SuggestedEcomModuleItemModel> categories) {
        List<MyItem> categoriesData = null;
        if (categories != null && !categories.isEmpty()) {
            categoriesData = new ArrayList<>();
            for (SuggestedEcomModuleItemModel category : categories) {
                MyItem item = new MyItem(VIEW_TYPE_CATEGORY, category);
                categoriesData.add(item);
            }
        }
        return categoriesData;
    }

    private List<MyItem> createProductDetailDataList(List<SuggestionProductModel> products) {
        List<MyItem> items = null;
        if (products != null && !products.isEmpty()) {
            items = new ArrayList<>();
            for (SuggestionProductModel product : products) {
                MyItem item = new MyItem(VIEW_TYPE_PRODUCT_DETAIL, product);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Sections are joined in a fixed order: recent, product strings, product details, categories.
     * Example: 2 recent strings, no product strings, 1 product and 3 categories give (1 + 2) + 0 +
     * 1 + (1 + 3) = 8 rows. The whole data set is reported as changed, so every visible row is
     * rebound.
     */
    private void updateDataSetChanged() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (mRecentData != null && !mRecentData.isEmpty()) {
            mData.addAll(mRecentData);
        }

        if (mProductData != null && !mProductData.isEmpty()) {
            mData.addAll(mProductData);
        }

        if (mProductDetailData != null && !mProductDetailData.isEmpty()) {
            mData.addAll(mProductDetailData);
        }

        if (mCategoryData != null && !mCategoryData.isEmpty()) {
            mData.addAll(mCategoryData);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Implemented by the screen hosting the list; each method matches one clickable row kind.
     */
    public interface Callback {
        void onFillSearchKeyword(String keyword);

        /**
         * @param category the selected category
         */
        void onClickToOpenSubCategory(SuggestedEcomModuleItemModel category);

        void onClickGotoProductDetail(SuggestionProductModel productModel);
    }

    /**
     * Inner non-static class, so each instance holds a reference to its adapter. The payload type
     * follows viewType: String for header and string rows, SuggestedEcomModuleItemModel for
     * categories, SuggestionProductModel for product details.
     */
    public class MyItem {

        private int viewType;

        private Object data;

        public MyItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

    }

}
