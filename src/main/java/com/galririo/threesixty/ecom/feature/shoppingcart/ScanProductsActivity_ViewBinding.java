/*
 * Links ScanProductsActivity's RecyclerView and ProcessingView fields to views in its layout and
 * clears them on unbind. The one-argument constructor looks them up from the activity window's
 * decor view. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ScanProductsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScanProductsActivity target;

    public ScanProductsActivity_ViewBinding(ScanProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanProductsActivity_ViewBinding(ScanProductsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType raises an error rather than returning null when the id is missing
        // or the view has another type.
        target.recyclerViewProductsBarCode = Utils.findRequiredViewAsType(source, R.id.recyclerViewProductsBarCode, "field 'recyclerViewProductsBarCode'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_scan, "field 'progressBar'", ProcessingView.class);
    }

    @Override
    public void unbind() {
        ScanProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewProductsBarCode = null;
        target.progressBar = null;

        super.unbind();
    }
}
