/*
 * Fills the view fields of an OfflineWishList2ViewHolder from a row's view tree and clears them
 * again on unbind. The constructor finds each view by resource id under source and casts it to the
 * field's type where a type is given. Utils.findRequiredView throws if an id is missing, so the
 * row layout must contain every id listed. unbind nulls the same fields and can succeed only once
 * per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class OfflineWishList2ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private OfflineWishList2ViewHolder target;

    public OfflineWishList2ViewHolder_ViewBinding(OfflineWishList2ViewHolder target, View source) {
        this.target = target;

        target.swipeLayout =
                Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        // layoutDelete and viewOutStock are bound as plain View, so no cast is made and any view
        // type with these ids fits.
        target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
        target.viewProductPrice =
                Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
        target.tvCatalogDisplay =
                Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
        target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
        target.tvReviewCounter =
                Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
        target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
        target.boxProductTagView =
                Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
        target.layoutWishListItem =
                Utils.findRequiredViewAsType(source, R.id.layoutWishListItem, "field 'layoutWishListItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfflineWishList2ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binding keeps no hold on the holder, and any
        // later unbind fails at the check above.
        this.target = null;

        // Releases the same thirteen views that the constructor bound, so the holder no longer
        // refers to the row's views.
        target.swipeLayout = null;
        target.layoutDelete = null;
        target.ivDelete = null;
        target.imvImage = null;
        target.tvTitle = null;
        target.viewOutStock = null;
        target.viewProductPrice = null;
        target.tvCatalogDisplay = null;
        target.rbRated = null;
        target.tvReviewCounter = null;
        target.boxAlign = null;
        target.boxProductTagView = null;
        target.layoutWishListItem = null;
    }
}
