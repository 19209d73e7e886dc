/*
 * Fills the view fields of a PhotoBaseAdapter.PhotoViewHolder from one inflated row and clears
 * them on unbind. Each lookup searches under source by resource id and throws if the id is absent.
 * Every list, card and grid row layout the adapter inflates must therefore hold all eleven ids,
 * including both the category box and the product box.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

public class PhotoBaseAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    private PhotoBaseAdapter.PhotoViewHolder target;

    public PhotoBaseAdapter$PhotoViewHolder_ViewBinding(PhotoBaseAdapter.PhotoViewHolder target, View source) {
        this.target = target;

        target.boxCategory = Utils.findRequiredView(source, R.id.boxCategory, "field 'boxCategory'");
        target.boxProduct = Utils.findRequiredView(source, R.id.boxProduct, "field 'boxProduct'");
        // Several field names differ from their ids: imvCategoryPhoto reads ImvCategoryPhoto,
        // productImage reads imvProductPhoto, productLayout reads boxProductInfo and optionImage
        // reads imvAction.
        target.imvCategoryPhoto =
                Utils.findRequiredViewAsType(source, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'", ImageView.class);
        target.tvCategoryItemCount =
                Utils.findRequiredViewAsType(source, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'", TextView.class);
        target.productImage =
                Utils.findRequiredViewAsType(source, R.id.imvProductPhoto, "field 'productImage'", ImageView.class);
        target.productLayout =
                Utils.findRequiredViewAsType(source, R.id.boxProductInfo, "field 'productLayout'", LinearLayout.class);
        target.tvProductTitle =
                Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
        // viewPriceBuilder is cast to LargePriceViewBuilder, so the view with this id in each
        // layout must be of that type or the lookup fails.
        target.viewPriceBuilder =
                Utils.findRequiredViewAsType(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'", LargePriceViewBuilder.class);
        target.tvProductDescription =
                Utils.findRequiredViewAsType(source, R.id.tvProductDescription, "field 'tvProductDescription'", TextView.class);
        target.optionImage = Utils.findRequiredViewAsType(source, R.id.imvAction, "field 'optionImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoBaseAdapter.PhotoViewHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops all eleven view references so the holder no longer refers to the row's views.
        target.boxCategory = null;
        target.boxProduct = null;
        target.imvCategoryPhoto = null;
        target.tvCategoryItemCount = null;
        target.productImage = null;
        target.productLayout = null;
        target.tvProductTitle = null;
        target.tvStock = null;
        target.viewPriceBuilder = null;
        target.tvProductDescription = null;
        target.optionImage = null;
    }
}
