/*
 * Holds the container, image and label of one button cell. They are looked up once through
 * ButterKnife in the constructor, so an adapter can rebind them on each reuse.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * A home button below the slide show: image and label.
 */
public class HomeSlideBasedButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.img_homescreen_button1)
    ImageView homeImage;

    @BindView(R.id.label1)
    TextView homeLabel;

    /**
     * The item view's layout must contain all three ids, since required bindings fail when one is
     * missing.
     */
    public HomeSlideBasedButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
