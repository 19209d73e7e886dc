/*
 * Holds the views of one cross-sell product row and connects them to the adapter's click
 * listeners. The constructor first binds the annotated fields. It then attaches the row listener
 * and the add-to-cart listener and tags both views with this holder. A listener can therefore read
 * productBaseModel, which the adapter sets on each bind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductCrossSellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Content position and product set by the adapter on each bind; the click listeners read them
     * through the view tag.
     */
    public int position;

    public ProductBaseModel productBaseModel;

    @BindView(R.id.tvRandomTextLeftCrossSell)
    public TextView tvRandomTextLeftCrossSell;

    @BindView(R.id.boxAlign)
    public LinearLayout boxAlign;

    @BindView(R.id.imvImage)
    public ImageView imvImage;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.viewOutStock)
    public View viewOutStock;

    @BindView(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    @BindView(R.id.rbRated)
    public CustomRatingBar rbRated;

    @BindView(R.id.tvReviewCounter)
    public TextView tvReviewCounter;

    @BindView(R.id.imvAddToCart)
    public ImageView imvAddToCart;

    public ProductCrossSellViewHolder(View itemView,
                                      View.OnClickListener itemClickListener,
                                      View.OnClickListener addToCartClickListener) {
        super(itemView);

        // Must run before imvAddToCart is used below, because binding is what fills that field.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(this);

        imvAddToCart.setOnClickListener(addToCartClickListener);
        imvAddToCart.setTag(this);

    }
}
