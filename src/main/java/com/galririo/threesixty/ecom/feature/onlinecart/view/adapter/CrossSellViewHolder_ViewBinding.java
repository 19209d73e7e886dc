/*
 * Fills CrossSellViewHolder's view fields from a row view and clears them again. The constructor
 * looks up every field by resource id, checking the view's class where a concrete type is
 * expected. unbind nulls the same fields so the holder stops referencing the views, and it may run
 * only once per instance.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class CrossSellViewHolder_ViewBinding implements Unbinder {

    private CrossSellViewHolder target;

    public CrossSellViewHolder_ViewBinding(CrossSellViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent or the view has another type; the quoted
        // field name goes into that error message.
        target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'",
                LinearLayout.class);
        target.imvProduct = Utils.findRequiredViewAsType(source, R.id.imvProduct, "field 'imvProduct'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.boxQuantity = Utils.findRequiredViewAsType(source,
                R.id.boxQuantity,
                "field 'boxQuantity'",
                BoxQuantityView.class);
        // The field name and id differ here: tvTotalPrice is bound from tvProductTotalPrice.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source,
                R.id.tvProductTotalPrice,
                "field 'tvTotalPrice'",
                TextView.class);
        // Only a plain View is needed, so no type check is made.
        target.layoutQuantity = Utils.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
        target.tvX = Utils.findRequiredViewAsType(source, R.id.tvX, "field 'tvX'", TextView.class);
        // layoutQuantityPrice is bound from the boxQuantityPrice id.
        target.layoutQuantityPrice = Utils.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
        target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'",
                ImageView.class);
        target.boxClickExpand = Utils.findRequiredView(source, R.id.boxClickExpand, "field 'boxClickExpand'");
        target.boxDescription = Utils.findRequiredView(source, R.id.boxDescription, "field 'boxDescription'");
        target.webViewFullDesc = Utils.findRequiredViewAsType(source,
                R.id.webViewFullDesc,
                "field 'webViewFullDesc'",
                WebView.class);
        target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imvArrow, "field 'imvArrow'", ImageView.class);
        target.tvRandomTextLeft = Utils.findRequiredViewAsType(source,
                R.id.tvRandomTextLeft,
                "field 'tvRandomTextLeft'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CrossSellViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.boxContent = null;
        target.imvProduct = null;
        target.tvName = null;
        target.tvPrice = null;
        target.boxQuantity = null;
        target.tvTotalPrice = null;
        target.layoutQuantity = null;
        target.tvX = null;
        target.layoutQuantityPrice = null;
        target.imvAddToCart = null;
        target.boxClickExpand = null;
        target.boxDescription = null;
        target.webViewFullDesc = null;
        target.imvArrow = null;
        target.tvRandomTextLeft = null;
    }
}
