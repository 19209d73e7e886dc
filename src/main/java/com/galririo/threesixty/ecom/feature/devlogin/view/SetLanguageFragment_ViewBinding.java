/*
 * Connects SetLanguageFragment to its inflated view. The constructor finds the title, list and
 * continue views and sends continue clicks to onContinueClick, and unbind clears them again.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SetLanguageFragment_ViewBinding implements Unbinder {
    private SetLanguageFragment target;

    private View view7f090211;

    public SetLanguageFragment_ViewBinding(final SetLanguageFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The continue view is looked up once and then cast, because it serves both as the
        // mContinueText field and as the click source.
        view = Utils.findRequiredView(source, R.id.continue_text, "field 'mContinueText' and method 'onContinueClick'");
        target.mContinueText = Utils.castView(view, R.id.continue_text, "field 'mContinueText'", TextView.class);
        view7f090211 = view;
        // Closely repeated clicks are ignored, which limits duplicate onContinueClick calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        SetLanguageFragment target = this.target;
        // Unbinding twice throws, since target is nulled on the first call. The fields are cleared
        // so the fragment holds no views once its view is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mRecyclerView = null;
        target.mContinueText = null;

        view7f090211.setOnClickListener(null);
        view7f090211 = null;
    }
}
