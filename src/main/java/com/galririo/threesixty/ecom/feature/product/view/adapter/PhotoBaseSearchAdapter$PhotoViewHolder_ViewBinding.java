/*
 * Looks up each view field of a PhotoViewHolder by its id inside the given item view, and clears
 * them all again on unbind. The constructor fills every field from source, and a missing view
 * fails the lookup for every field except the description. The description may stay null when the
 * layout has no such view. unbind can succeed only once, and after it the holder keeps no
 * references to its views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

public class PhotoBaseSearchAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private PhotoBaseSearchAdapter.PhotoViewHolder target;

    public PhotoBaseSearchAdapter$PhotoViewHolder_ViewBinding(PhotoBaseSearchAdapter.PhotoViewHolder target, View source) {
        this.target = target;

        target.categoryImage = Utils.findRequiredViewAsType(source, R.id.ImvCategoryPhoto, "field 'categoryImage'", ImageView.class);
        target.categoryText = Utils.findRequiredViewAsType(source, R.id.tvCategoryItemCount, "field 'categoryText'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.imvProductPhoto, "field 'productImage'", ImageView.class);
        target.productLayout = Utils.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
        target.productText = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'productText'", TextView.class);
        target.productStockText = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'productStockText'", TextView.class);
        target.productPriceBuilder = Utils.findRequiredViewAsType(source, R.id.viewPriceBuilder, "field 'productPriceBuilder'", LargePriceViewBuilder.class);
        // Optional lookup: a layout without this id leaves the field null, so the adapter checks
        // it before setting text.
        target.productDescriptionText = Utils.findOptionalViewAsType(source, R.id.tvProductDescription, "field 'productDescriptionText'", TextView.class);
        target.optionImage = Utils.findRequiredViewAsType(source, R.id.imvAction, "field 'optionImage'", ImageView.class);
        target.photoLayout = Utils.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
    }

    @Override
    public void unbind() {
        PhotoBaseSearchAdapter.PhotoViewHolder target = this.target;
        // A repeated call throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryImage = null;
        target.categoryText = null;
        target.productImage = null;
        target.productLayout = null;
        target.productText = null;
        target.productStockText = null;
        target.productPriceBuilder = null;
        target.productDescriptionText = null;
        target.optionImage = null;
        target.photoLayout = null;
    }
}
