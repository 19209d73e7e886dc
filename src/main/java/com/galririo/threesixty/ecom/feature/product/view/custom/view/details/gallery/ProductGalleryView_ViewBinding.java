/*
 * ButterKnife binding that finds ProductGalleryView's ViewPager and indicator row by id when it is
 * constructed and nulls both fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ProductGalleryView_ViewBinding implements Unbinder {
    private ProductGalleryView target;

    public ProductGalleryView_ViewBinding(ProductGalleryView target) {
        // The gallery view is its own lookup root, so its layout must be inflated before this
        // binding is created.
        this(target, target);
    }

    public ProductGalleryView_ViewBinding(ProductGalleryView target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has the wrong type, so both
        // views must exist in the inflated layout.
        target.vpImage = Utils.findRequiredViewAsType(source, R.id.vpImage, "field 'vpImage'", ViewPager.class);
        target.boxPager = Utils.findRequiredViewAsType(source, R.id.boxPager, "field 'boxPager'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductGalleryView target = this.target;
        // A cleared binding rejects a second unbind with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpImage = null;
        target.boxPager = null;
    }
}
