/*
 * Fills and clears the view fields of a BCMProductViewHolder. The constructor assigns each field
 * from the source view, and unbind sets them all back to null. Every lookup is a required one, so
 * a row layout that lacks one of these ids, or holds a view of another type there, fails during
 * construction instead of leaving a null field. The binding keeps its holder until unbind, which
 * may run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.bcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public final class BCMProductViewHolder_ViewBinding implements Unbinder {
    private BCMProductViewHolder target;

    public BCMProductViewHolder_ViewBinding(BCMProductViewHolder target, View source) {
        this.target = target;

        // Each lookup names the field in its description string, which is used when the view is
        // missing or has the wrong type.
        target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // viewOutStock is fetched without a type check because the field is a plain View.
        target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
        target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
        target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
        target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
        target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
        target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", BCMPriceBuilder.class);
        target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
        target.tvRandomTextLeft = Utils.findRequiredViewAsType(source, R.id.tvRandomTextLeft, "field 'tvRandomTextLeft'", TextView.class);
    }

    @Override
    public void unbind() {
        BCMProductViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.boxProductTagView = null;
        target.boxPriceBuilder = null;
        target.imvAddToCart = null;
        target.tvRandomTextLeft = null;
    }
}
