/*
 * Abstract base for cart rows: each holder stores itself as its root view's tag, which the
 * adapter's listeners read back, and a subclass renders its row in bind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melridex.common.JmConstants;

public abstract class OnlineCartViewHolder extends RecyclerView.ViewHolder {

    public JmConstants.AppType appType;

    public Object data;

    public OnlineCartViewHolder(View v) {
        super(v);
        v.setTag(this);
    }

    public void setAppType(JmConstants.AppType appType) {
        this.appType = appType;
    }

    public abstract void bind(Context mContext, Object data, boolean _isShowProductPrice);
}
