/*
 * Binds BackgroundModeHomeFragment's container, background image and button list fields to views
 * found by id in the given root view, and nulls them again on unbind. The constructor fails
 * through Utils if an id is missing or its view has the wrong type.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;

public class BackgroundModeHomeFragment_ViewBinding implements Unbinder {
    private BackgroundModeHomeFragment target;

    public BackgroundModeHomeFragment_ViewBinding(BackgroundModeHomeFragment target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.background_container, "field 'mContainer'", RelativeLayout.class);
        target.mBackgroundImv = Utils.findRequiredViewAsType(source, R.id.home_screen_bg_img, "field 'mBackgroundImv'", BackgroundImageView.class);
        target.buttonsRcv = Utils.findRequiredViewAsType(source, R.id.home_background_based_buttons_view, "field 'buttonsRcv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BackgroundModeHomeFragment target = this.target;
        // unbind may run once per binding: clearing target first makes a second call throw instead
        // of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mBackgroundImv = null;
        target.buttonsRcv = null;
    }
}
