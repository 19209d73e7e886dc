/*
 * Binds the views of one catalogue or search product item. A tap on the whole item goes to a
 * listener shared by all items, which finds this holder through the item's tag.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.PriceAddCartView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

/**
 * Holder of a product row, card or grid cell of the catalogue and search lists.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imvImage)
    public ImageView imvImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.viewOutStock)
    public View viewOutStock;
    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    @BindView(R.id.rbRated)
    public CustomRatingBar rbRated;
    @BindView(R.id.tvReviewCounter)
    public TextView tvReviewCounter;
    @BindView(R.id.boxAlign)
    public LinearLayout boxAlign;
    @BindView(R.id.boxProductTagView)
    public ProductTagView boxProductTagView;
    @BindView(R.id.viewPriceAddCart)
    public PriceAddCartView viewPriceAddCart;

    /**
     * Not set by the constructor (null and 0); they hold the item's product and position for the
     * shared listener.
     */
    public ProductBaseModel productBaseModel;
    public int position;

    /**
     * The row carries this holder as its tag, so the shared click listener can read its product.
     */
    public ProductViewHolder(View itemView, View.OnClickListener onItemClick) {
        super(itemView);
        // The fields stay null until this bind runs, so it must precede any use of them.
        ButterKnife.bind(this, itemView);
        // The tag is set on itemView itself, the same view that gets the listener, so the View the
        // listener receives is the one carrying the holder.
        itemView.setTag(this);
        itemView.setOnClickListener(onItemClick);
    }
}
