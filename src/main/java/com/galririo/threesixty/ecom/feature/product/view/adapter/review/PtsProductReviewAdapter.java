/*
 * Lists a product's reviews as a RecyclerView of one overview header followed by one row per
 * review, and asks its Callback for more reviews when the last row is bound. notifyOverviewChanged
 * and notifyReviewsDataSetChanged store new data and trigger a full rebind. getItemCount and
 * getItemViewType reserve position 0 for the header. onBindViewHolder fills the header from the
 * stored overview and each row from the review at position - 1, building the author and date line
 * as HTML.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewOverViewModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PtsProductReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Can be null; the load-more request is skipped in that case.
     */
    private Callback mCallback;

    private List<PtsReviewItemModel> mItems = new ArrayList<>();
    /**
     * Stays null until notifyOverviewChanged receives a non-null overview. Header binding leaves
     * the header fields unset while it is null.
     */
    private PtsReviewOverViewModel mOverview;

    private Context mContext;

    public PtsProductReviewAdapter(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_HEADER and TYPE_ITEM come from getItemViewType, so every produced type creates
        // a holder.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_HEADER:
                View viewOverview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_pts_product_overview, parent, false);
                vh = new PtsProductOverviewViewHolder(viewOverview);
                break;
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_pts_product_review_item, parent, false);
                vh = new PtsProductReviewViewHolder(view);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Load more review
        if (position != 0 && position == getItemCount() - 1 && mCallback != null) {
            // The request fires when the last review row is bound, never when the header is. For
            // example, with 3 reviews the item count is 4 and the request fires at position 3.
            // With no reviews the only position is 0, so nothing is requested. It runs before the
            // holder type is checked, and it runs again on every rebind of that row.
            mCallback.onReachLastPtsReviewItem();
        }

        if (holder instanceof PtsProductOverviewViewHolder) {
            PtsProductOverviewViewHolder overviewViewHolder = (PtsProductOverviewViewHolder) holder;
            // The holder's overviews field is updated even when the overview is null. The early
            // return then leaves the counter and stars showing whatever a previous bind set.
            overviewViewHolder.overviews = mOverview;
            if (mOverview == null) {
                return;
            }
            overviewViewHolder.tvReviewCounter.setText(
                    String.format("%s %s", String.valueOf(mOverview.getTotalReviewCount()),
                            mContext.getString(R.string.product_details_review_count)));

            // The rating bar is fixed at five stars. A null rate shows as 0 instead of failing on
            // unboxing.
            overviewViewHolder.rbRatings.setNumStars(5);
            overviewViewHolder.rbRatings.setRating(mOverview.getRate() == null
                    ? 0.0F
                    : mOverview.getRate().floatValue());
        } else if (holder instanceof PtsProductReviewViewHolder) {
            PtsProductReviewViewHolder reviewViewHolder = (PtsProductReviewViewHolder) holder;
            // Review rows start at position 1, so position 1 reads index 0.
            PtsReviewItemModel reviewItem = mItems.get(position - 1);
            reviewViewHolder.ptsReviewItemModel = reviewItem;
            // The title view shows the review's comment text.
            reviewViewHolder.tvTitle.setText(reviewItem.getComment());

            reviewViewHolder.rbRatings.setNumStars(5);
            reviewViewHolder.rbRatings.setRating(Float.valueOf(reviewItem.getRate()));

            // The display date comes from StringUtil.formatPtsReviewDate, not from the raw comment
            // date.
            String reviewDate = StringUtil.formatPtsReviewDate(reviewItem.getCommentDate());
            // Customer name is user input, escape it before it goes into the markup
            String customerName = reviewItem.getCustomerName() == null
                    ? null
                    : TextUtils.htmlEncode(reviewItem.getCustomerName());
            // The line reads as the "by" label, the bold customer name, the "on" label and the
            // italic date, separated by spaces. Html.fromHtml turns the tags into styled text for
            // the view.
            String html = String.format("%s <b><font>%s</font></b> %s <i>%s</i>",
                    mContext.getString(R.string.product_details_review_by),
                    customerName,
                    mContext.getString(R.string.product_details_review_on),
                    reviewDate);
            reviewViewHolder.tvReviewByUser.setText(Html.fromHtml(html));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header is always present, so the count is the number of reviews plus one.
        return this.mItems.size() + 1;
    }

    public class PtsProductReviewViewHolder extends RecyclerView.ViewHolder {

        public PtsReviewItemModel ptsReviewItemModel;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvReviewByUser)
        TextView tvReviewByUser;

        @BindView(R.id.rbRatings)
        CustomRatingBar rbRatings;

        @BindView(R.id.tvReviewComment)
        TextView tvReviewComment;

        public PtsProductReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    public class PtsProductOverviewViewHolder extends RecyclerView.ViewHolder {

        public PtsReviewOverViewModel overviews;

        @BindView(R.id.tvReviewCounter)
        TextView tvReviewCounter;

        @BindView(R.id.rbRatings)
        CustomRatingBar rbRatings;

        public PtsProductOverviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    /**
     * Publish updates for list of overview
     *
     * @param overview {@link PtsReviewOverViewModel}
     */
    public synchronized void notifyOverviewChanged(PtsReviewOverViewModel overview) {
        // A null overview does not erase a previously stored one; the adapter still rebinds.
        if (overview != null) {
            this.mOverview = overview;
        }

        this.notifyDataSetChanged();
    }

    /**
     * Publish updates for list of reviews
     *
     * @param items {@link PtsReviewItemModel}
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<PtsReviewItemModel> items) {
        // The call replaces the review list rather than adding to it. A null or empty collection
        // leaves only the header, which also stops load-more requests because no row is at the
        // last position.
        if(this.mItems == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            this.mItems.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Position 0 alone is treated as the header.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Implemented by the screen that owns the adapter. The single method signals that the final
     * review row came into binding, so the screen can fetch the next page and pass the combined
     * list back through notifyReviewsDataSetChanged.
     */
    public interface Callback {
        void onReachLastPtsReviewItem();
    }
}
