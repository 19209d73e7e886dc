/*
 * Shows a product's reviews as a RecyclerView list made of one summary header followed by one row
 * per review list model. Callers push data through notifyOverviewDataSetChanged and
 * notifyReviewsDataSetChanged. Each call replaces the stored data and triggers a full rebind.
 * getItemCount and getItemViewType reserve position 0 for the header. onBindViewHolder reads the
 * shared overview list and counter for the header, and shifts every later position down by one to
 * index the review list. The header and the rows draw their content through
 * ReviewDisplayBuilderView.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Holds review rows only; adapter position p maps to index p - 1 because the header occupies
     * position 0.
     */
    private List<ReviewItemListModel> mItems = new ArrayList<>();
    /**
     * Stays null until notifyOverviewDataSetChanged runs, so a header bound before that passes
     * null overviews to the holder and the display view.
     */
    private List<ReviewItemModel> mOverviews;

    /**
     * Total shown in the header. It keeps the int default of 0 until a counter is supplied, so the
     * header reads "0" plus the count label.
     */
    private int overviewCounter;

    private Context mContext;

    public ProductReviewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields TYPE_HEADER or TYPE_ITEM, so the switch covers every type
        // this adapter produces.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_HEADER:
                View viewOverview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_product_overview, parent, false);
                vh = new ProductOverviewViewHolder(viewOverview);
                break;
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_product_review_item, parent, false);
                vh = new ProductReviewViewHolder(view);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header text joins the counter and the localized label with a space; a counter of 12
        // gives "12 " followed by the label string.
        if (holder instanceof ProductOverviewViewHolder) {
            ((ProductOverviewViewHolder)holder).overviews = this.mOverviews;
            ((ProductOverviewViewHolder)holder).tvReviewCounter.setText(
                    String.format("%s %s", String.valueOf(overviewCounter),
                            mContext.getString(R.string.product_details_review_count)));
            ((ProductOverviewViewHolder)holder).viewOverviewDisplay.renderOverviews(mOverviews);
        } else if (holder instanceof ProductReviewViewHolder) {
            ((ProductReviewViewHolder)holder).reviewList = this.mItems.get(position - 1);
            ((ProductReviewViewHolder)holder).viewReviewDisplay
                    .renderReviewList(mItems.get(position - 1), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    /**
     * One more than the review count, so an empty review list still shows the header. For example,
     * 3 reviews give 4 items: the header at position 0 and the rows at positions 1 to 3.
     */
    @Override
    public int getItemCount() {
        return this.mItems.size() + 1;
    }

    public class ProductReviewViewHolder extends RecyclerView.ViewHolder {

        public ReviewItemListModel reviewList;

        @BindView(R.id.viewReviewDisplay)
        ReviewDisplayBuilderView viewReviewDisplay;

        @BindView(R.id.tvNickname)
        TextView tvNickname;

        public ProductReviewViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so these fields are
            // usable only after this call.
            ButterKnife.bind(this, itemView);
            // Tagging the root view with its holder lets code that only has the view recover the
            // holder.
            itemView.setTag(this);
        }
    }

    public class ProductOverviewViewHolder extends RecyclerView.ViewHolder {

        public List<ReviewItemModel> overviews;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvReviewCounter)
        TextView tvReviewCounter;

        @BindView(R.id.viewOverviewDisplay)
        ReviewDisplayBuilderView viewOverviewDisplay;

        public ProductOverviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    /**
     * Publish updates for list of overview
     *
     * @param overviews {@link ReviewItemModel}
     */
    public synchronized void notifyOverviewDataSetChanged(Collection<ReviewItemModel> overviews,
                                                          int counter) {
        // Reuses the existing list once it exists, so the header holder's overviews field and the
        // adapter keep pointing at the same list object across updates.
        if(this.mOverviews == null) {
            this.mOverviews = new ArrayList<>();
        } else {
            this.mOverviews.clear();
        }

        // The counter is stored even when the collection is null or empty, so the header can
        // report a total while no overview entries are shown.
        this.overviewCounter = counter;

        if (overviews != null && !overviews.isEmpty()) {
            this.mOverviews.addAll(overviews);
        }

        // A full data-set change rebinds the header and every row, since the header depends on
        // this data.
        this.notifyDataSetChanged();
    }

    /**
     * Publish updates for list of reviews
     *
     * @param items {@link ReviewItemListModel}
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<ReviewItemListModel> items) {
        // The contents are replaced, not appended. Passing null or an empty collection leaves only
        // the header.
        if(this.mItems == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            this.mItems.addAll(items);
        }

        // Rebinds everything, including the header, because row positions are derived from the
        // list size.
        this.notifyDataSetChanged();
    }

    /**
     * Only position 0 is the header; every other position is a review row.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
