/*
 * Finds each view of a ProductByScanHolder row by id and writes it into the matching holder field,
 * then clears those fields again on unbind. Every lookup is required, so a missing id or a view of
 * the wrong class fails during construction, and the quoted field name appears in the error.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.SmallPriceViewBuilder;

public class ProductByScanHolder_ViewBinding implements Unbinder {
    private ProductByScanHolder target;

    public ProductByScanHolder_ViewBinding(ProductByScanHolder target, View source) {
        this.target = target;

        target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", SmallPriceViewBuilder.class);
        target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // viewOutStock is fetched as a plain View, matching its field type, so only its presence
        // is checked.
        target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
        target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
        target.rootCombination = Utils.findRequiredViewAsType(source, R.id.rootCombination, "field 'rootCombination'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductByScanHolder target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's view fields are null, so any later use of them throws
        // NullPointerException.
        target.viewProductPrice = null;
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.tvCatalogDisplay = null;
        target.imvAddToCart = null;
        target.rootCombination = null;
    }
}
