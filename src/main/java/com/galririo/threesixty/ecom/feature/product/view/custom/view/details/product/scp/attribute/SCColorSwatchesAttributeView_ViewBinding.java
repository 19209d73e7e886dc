/*
 * Looks up by id every child view an SCColorSwatchesAttributeView uses, from its title and swatch
 * grid to the price box, and stores each one in its field; unbind nulls each one again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SCColorSwatchesAttributeView_ViewBinding implements Unbinder {
    private SCColorSwatchesAttributeView target;

    public SCColorSwatchesAttributeView_ViewBinding(SCColorSwatchesAttributeView target) {
        // The view serves as its own source, so all six ids must exist in its own hierarchy.
        this(target, target);
    }

    public SCColorSwatchesAttributeView_ViewBinding(SCColorSwatchesAttributeView target, View source) {
        this.target = target;

        target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
        // boxPrice and viewRoot are plain Views with no type check, while the other four are cast
        // to their declared widget types and fail if the found view differs.
        target.boxPrice = Utils.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        SCColorSwatchesAttributeView target = this.target;
        // Calling unbind a second time throws, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.tvTitle = null;
        target.rvOption = null;
        target.boxPrice = null;
        target.tvName = null;
        target.tvPrice = null;
    }
}
