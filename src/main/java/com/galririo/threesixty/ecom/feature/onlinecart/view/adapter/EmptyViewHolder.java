/*
 * Placeholder online-cart row holder that tags its view with itself and binds nothing.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.View;

public class EmptyViewHolder extends OnlineCartViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }

    @Override
    public void bind(Context context, Object object, boolean isEditMode) {
        // No logic to do here
    }
}
