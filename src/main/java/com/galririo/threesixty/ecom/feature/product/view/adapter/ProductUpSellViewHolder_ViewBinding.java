/*
 * Fills each view field of a ProductUpSellViewHolder by looking up its id in the row view, and
 * releases those fields again on unbind. The constructor fails if a required view is missing or
 * has an unexpected type. unbind works once: it clears the stored target before nulling the
 * fields, so a second call throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class ProductUpSellViewHolder_ViewBinding implements Unbinder {
    private ProductUpSellViewHolder target;

    public ProductUpSellViewHolder_ViewBinding(ProductUpSellViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view is not of the given class. viewOutStock and tvAddToCart use findRequiredView
        // instead, which only checks that the view exists, because those fields are plain View.
        target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
        target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
        target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
        target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
        target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
        target.boxUpSellProduct = Utils.findRequiredViewAsType(source, R.id.boxUpSellProduct, "field 'boxUpSellProduct'", LinearLayout.class);
        target.tvAddToCart = Utils.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart'");
        target.tvRandomTextLeftUpSell = Utils.findRequiredViewAsType(source, R.id.tvRandomTextLeftUpSell, "field 'tvRandomTextLeftUpSell'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be cleared before the views are
        // released. A second unbind then sees null and throws IllegalStateException.
        ProductUpSellViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the holder's references to the row's views.
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.boxUpSellProduct = null;
        target.tvAddToCart = null;
        target.tvRandomTextLeftUpSell = null;
    }
}
