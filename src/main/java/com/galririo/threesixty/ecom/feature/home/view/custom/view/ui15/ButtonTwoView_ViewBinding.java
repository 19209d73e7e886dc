/*
 * Binds a ButtonTwoView's two wrapper views and two image-and-title pairs from the source view by
 * id, and nulls those six fields on unbind. Unbind works once: it empties its own target reference
 * before the fields, so a repeated call throws.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

public class ButtonTwoView_ViewBinding implements Unbinder {
    private ButtonTwoView target;

    public ButtonTwoView_ViewBinding(ButtonTwoView target) {
        // Used when the target view is itself the root holding the bound ids.
        this(target, target);
    }

    public ButtonTwoView_ViewBinding(ButtonTwoView target, View source) {
        this.target = target;

        target.boxWrapper1 = Utils.findRequiredView(source, R.id.boxWrapper1, "field 'boxWrapper1'");
        target.boxWrapper2 = Utils.findRequiredView(source, R.id.boxWrapper2, "field 'boxWrapper2'");
        // The image ids must resolve to HomeImageView and the title ids to TextView, or the typed
        // lookup fails.
        target.imvOne = Utils.findRequiredViewAsType(source, R.id.imvOne, "field 'imvOne'", HomeImageView.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'tvTitleOne'", TextView.class);
        target.imvTwo = Utils.findRequiredViewAsType(source, R.id.imvTwo, "field 'imvTwo'", HomeImageView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvTitleTwo, "field 'tvTitleTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        ButtonTwoView target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxWrapper1 = null;
        target.boxWrapper2 = null;
        target.imvOne = null;
        target.tvTitleOne = null;
        target.imvTwo = null;
        target.tvTitleTwo = null;
    }
}
