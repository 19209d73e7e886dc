/*
 * Looks up the root View, title TextView and option Spinner of an SCAttributeView by id and stores
 * them in its fields; unbind nulls them again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SCAttributeView_ViewBinding implements Unbinder {
    private SCAttributeView target;

    public SCAttributeView_ViewBinding(SCAttributeView target) {
        this(target, target);
    }

    public SCAttributeView_ViewBinding(SCAttributeView target, View source) {
        this.target = target;

        target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The Spinner is found under the id spnOption even though the field is named spnAttribute,
        // so renaming either side must keep this pairing.
        target.spnAttribute = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnAttribute'", Spinner.class);
    }

    @Override
    public void unbind() {
        SCAttributeView target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.tvTitle = null;
        target.spnAttribute = null;
    }
}
