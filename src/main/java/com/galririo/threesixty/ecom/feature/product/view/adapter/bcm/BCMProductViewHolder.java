/*
 * Holds the views of one product row and that row's position and product, which BCMProductAdapter
 * rewrites on every bind. ButterKnife.bind fills the annotated fields from the row view, so every
 * mode's row layout needs all of these ids. The constructor attaches the two click listeners
 * passed in by the adapter. It also tags the row view and the add-to-cart icon with this holder,
 * which is how those shared listeners find the tapped product.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.bcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class BCMProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imvImage)
    public ImageView imvImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.viewOutStock)
    public View viewOutStock;
    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    /**
     * Package-private: assigned by the binding class in this package and read by the adapter.
     */
    @BindView(R.id.rbRated)
    CustomRatingBar rbRated;
    @BindView(R.id.tvReviewCounter)
    TextView tvReviewCounter;
    @BindView(R.id.boxAlign)
    LinearLayout boxAlign;
    @BindView(R.id.boxProductTagView)
    ProductTagView boxProductTagView;
    @BindView(R.id.boxPriceBuilder)
    BCMPriceBuilder boxPriceBuilder;
    @BindView(R.id.imvAddToCart)
    ImageView imvAddToCart;
    @BindView(R.id.tvRandomTextLeft)
    TextView tvRandomTextLeft;

    /**
     * Written by the adapter on each bind and never read in this class.
     */
    public int position;
    public BCMProductModel productBaseModel;

    public BCMProductViewHolder(View view, View.OnClickListener onItemClick,
                                View.OnClickListener onClickAddToCart) {
        super(view);
        ButterKnife.bind(this, view);

        view.setOnClickListener(onItemClick);
        // The tag must be this holder, because the adapter's listeners cast view.getTag() to
        // BCMProductViewHolder.
        view.setTag(this);

        imvAddToCart.setOnClickListener(onClickAddToCart);
        // The icon gets the same tag, so the add-to-cart listener finds the holder from the icon
        // itself, not from the row.
        imvAddToCart.setTag(this);
    }

}
