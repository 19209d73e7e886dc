/*
 * Holds the views of one up-sell product row, together with the position and model last bound to
 * it. The constructor binds the annotated fields from itemView and then wires the row-click and
 * add-to-cart listeners. It tags both views with this holder, so one shared listener can cast the
 * tag back and read productBaseModel.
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
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductUpSellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and mutable, and written by whatever code binds the row, so it reflects only the most
     * recent bind.
     */
    public int position;

    public ProductBaseModel productBaseModel;

    @BindView(R.id.imvImage)
    public ImageView imvImage;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    @BindView(R.id.viewOutStock)
    public View viewOutStock;

    @BindView(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @BindView(R.id.rbRated)
    public CustomRatingBar rbRated;

    @BindView(R.id.tvReviewCounter)
    public TextView tvReviewCounter;

    @BindView(R.id.boxAlign)
    public LinearLayout boxAlign;

    @BindView(R.id.boxUpSellProduct)
    public LinearLayout boxUpSellProduct;

    @BindView(R.id.tvRandomTextLeftUpSell)
    public TextView tvRandomTextLeftUpSell;

    @BindView(R.id.tvAddToCart)
    public View tvAddToCart;

    public ProductUpSellViewHolder(View itemView, View.OnClickListener onClickItemView
            , View.OnClickListener onClickAddToCart) {
        super(itemView);
        // Binding has to run before tvAddToCart is used below, because until then the field is
        // still null.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onClickItemView);
        // The tag on each clickable view is how a listener shared by all rows finds out which
        // holder was tapped.
        itemView.setTag(this);

        tvAddToCart.setOnClickListener(onClickAddToCart);
        tvAddToCart.setTag(this);
    }
}
