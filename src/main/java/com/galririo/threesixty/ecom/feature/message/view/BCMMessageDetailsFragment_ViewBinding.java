/*
 * Binds and releases the four view fields of BCMMessageDetailsFragment. The constructor looks up
 * each view by id in the inflated layout and stores it on the target, and it fails if a view is
 * missing or has the wrong type. unbind nulls those fields and drops the target.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.message.view.customview.BCMMessageDetailView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMMessageDetailsFragment_ViewBinding implements Unbinder {
    private BCMMessageDetailsFragment target;

    public BCMMessageDetailsFragment_ViewBinding(BCMMessageDetailsFragment target, View source) {
        this.target = target;

        target.tvMessageDetails = Utils.findRequiredViewAsType(source, R.id.tvMessageDetails, "field 'tvMessageDetails'", TextView.class);
        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
        target.viewBlocked = Utils.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
        target.boxMessageDetail = Utils.findRequiredViewAsType(source, R.id.boxMessageDetail, "field 'boxMessageDetail'", BCMMessageDetailView.class);
    }

    @Override
    public void unbind() {
        BCMMessageDetailsFragment target = this.target;
        // Because the target is cleared on the first call, unbind works only once; a second call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessageDetails = null;
        target.viewProcessing = null;
        target.viewBlocked = null;
        target.boxMessageDetail = null;
    }
}
