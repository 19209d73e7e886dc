/*
 * Holds the views of one scanned-product row and wires its two taps: the whole row goes to
 * clickListener and the cart icon to clickAddToCart. Both views carry the holder as their tag, so
 * one shared listener can read the row's product and position from view.getTag().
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
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.SmallPriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class ProductByScanHolder extends RecyclerView.ViewHolder{

    /**
     * Fields without public are still assigned by the binding class, which lives in the same
     * package.
     */
    @BindView(R.id.viewProductPrice) SmallPriceViewBuilder viewProductPrice;
    @BindView(R.id.imvImage) public ImageView imvImage;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.viewOutStock) public View viewOutStock;
    @BindView(R.id.tvCatalogDisplay) public TextView tvCatalogDisplay;
    @BindView(R.id.imvAddToCart) ImageView imvAddToCart;
    @BindView(R.id.rootCombination) LinearLayout rootCombination;


    public ProductBaseModel productBaseModel;
    public int position;

    public ProductByScanHolder(View view, View.OnClickListener clickListener, View.OnClickListener clickAddToCart) {
        super(view);
        // Fills the @BindView fields from view, and must come before the listener setup that reads
        // imvAddToCart.
        ButterKnife.bind(this, view);

        view.setOnClickListener(clickListener);
        view.setTag(this);
        imvAddToCart.setOnClickListener(clickAddToCart);
        imvAddToCart.setTag(this);

    }

}
