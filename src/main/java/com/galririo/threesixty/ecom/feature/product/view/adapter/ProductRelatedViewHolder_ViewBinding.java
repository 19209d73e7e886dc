/*
 * Finds each view of a ProductRelatedViewHolder row by id and assigns it to the holder's field,
 * and unbind reverses this by setting every field to null. Each lookup is required, so a layout
 * that lacks one of the twelve ids, or holds a view of another class, fails as soon as the row is
 * bound, and the message names the field.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductRelatedViewHolder_ViewBinding implements Unbinder {
    private ProductRelatedViewHolder target;

    public ProductRelatedViewHolder_ViewBinding(ProductRelatedViewHolder target, View source) {
        this.target = target;

        target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // viewOutStock and tvAddToCart are fetched as plain View, matching their field types, so
        // only their presence is checked.
        target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
        target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
        target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
        target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
        target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
        target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cbSelected, "field 'cbSelected'", CheckBox.class);
        target.boxRelatedProduct = Utils.findRequiredViewAsType(source, R.id.boxRelatedProduct, "field 'boxRelatedProduct'", LinearLayout.class);
        target.tvAddToCart = Utils.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart'");
        target.tvRandomTextLeft = Utils.findRequiredViewAsType(source, R.id.tvRandomTextLeft, "field 'tvRandomTextLeft'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductRelatedViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, code that touches these holder fields gets a NullPointerException.
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.cbSelected = null;
        target.boxRelatedProduct = null;
        target.tvAddToCart = null;
        target.tvRandomTextLeft = null;
    }
}
