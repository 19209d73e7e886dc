package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * A home button over the background image: icon and label. The adapters keep the bound menu item
 * here.
 */
public class HomeBGViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bg_button_container)
    LinearLayout bgButtonContainer;

    @BindView(R.id.homeButtonIcon)
    ImageView imageIcon;

    @BindView(R.id.homeButtonLabel)
    TextView label;

    MenuItemModel menuItem;

    public HomeBGViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
