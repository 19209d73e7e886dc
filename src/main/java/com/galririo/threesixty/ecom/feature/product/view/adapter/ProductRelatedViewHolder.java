/*
 * Holds the views of one related-product row, which has a selection checkbox and an add-to-cart
 * view besides the row itself. The constructor binds the fields, then gives each of the three
 * interactive views its listener and tags it with this holder. Shared listeners can then get the
 * row's product and position from getTag(), whichever view fired.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public final class ProductRelatedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imvImage) public ImageView imvImage;
    @BindView(R.id.viewProductPrice) public ProductPriceView viewProductPrice;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvCatalogDisplay) public TextView tvCatalogDisplay;
    @BindView(R.id.rbRated) public CustomRatingBar rbRated;
    @BindView(R.id.tvReviewCounter) public TextView tvReviewCounter;
    @BindView(R.id.viewOutStock) public View viewOutStock;
    @BindView(R.id.boxAlign) public LinearLayout boxAlign;
    @BindView(R.id.cbSelected) public CheckBox cbSelected;
    @BindView(R.id.boxRelatedProduct) public LinearLayout boxRelatedProduct;
    @BindView(R.id.tvAddToCart) public View tvAddToCart;
    @BindView(R.id.tvRandomTextLeft) public TextView tvRandomTextLeft;

    /**
     * Set by whoever binds the row; listeners read them through the tag, so they must be up to
     * date before any tap.
     */
    public ProductBaseModel productBaseModel;
    public int position;

    public ProductRelatedViewHolder(View view, View.OnClickListener clickListener,
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener ,
            View.OnClickListener addToCartClickListener) {
        super(view);
        ButterKnife.bind(this, view);

        view.setOnClickListener(clickListener);
        view.setTag(this);
        // An OnCheckedChangeListener also fires when setChecked changes the state from code, so a
        // binder that sets this checkbox will trigger it.
        cbSelected.setOnCheckedChangeListener(onCheckedChangeListener);
        cbSelected.setTag(this);
        tvAddToCart.setOnClickListener(addToCartClickListener);
        tvAddToCart.setTag(this);
    }

}
