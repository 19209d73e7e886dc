/*
 * Lists product reviews in a RecyclerView from a list the adapter owns.
 * notifyDataSetChanged(Collection) replaces that list. Each bind puts the review's name in the
 * nickname text and hands the whole review to a BCMReviewDisplayBuilderView for the rest of the
 * row. The holder binds its views with ButterKnife once, when it is created, and keeps the review
 * it shows in a public field.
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
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.BCMReviewDisplayBuilderView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The reviews of a BIG_COMMERCE product, one row a review.
 */
public class BCMProductReviewAdapter extends RecyclerView.Adapter<BCMProductReviewAdapter.ProductReviewViewHolder> {

    /**
     * Used for the LayoutInflater, so rows inflate with this context's theme rather than the
     * parent's.
     */
    private final Context mContext;
    /**
     * Adapter-owned copy: items are copied in, so later changes to the caller's collection don't
     * show until the next notifyDataSetChanged call.
     */
    private final List<BCMReviewItemModel> mItems = new ArrayList<>();

    public BCMProductReviewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ProductReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_bcm_product_review_item, parent, false);
        return new ProductReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductReviewViewHolder holder, int position) {
        BCMReviewItemModel review = mItems.get(position);
        // Kept on the holder so code that holds the holder can reach the review shown in that row.
        holder.reviewItemModel = review;
        holder.tvNickname.setText(review.getName());
        holder.viewReviewDisplay.render(review);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * synchronized covers only this clear-and-fill. A null collection leaves the list empty, so
     * the RecyclerView shows no rows.
     */
    public synchronized void notifyDataSetChanged(Collection<BCMReviewItemModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static class ProductReviewViewHolder extends RecyclerView.ViewHolder {

        public BCMReviewItemModel reviewItemModel;

        @BindView(R.id.viewReviewDisplay)
        BCMReviewDisplayBuilderView viewReviewDisplay;
        @BindView(R.id.tvNickname)
        TextView tvNickname;

        public ProductReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
