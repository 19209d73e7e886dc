package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The messages of one cart line (warnings, errors), one MessageCartItemView each. The box is
 * hidden when the line has none.
 */
public class MessageCartView extends CustomView {

    @BindView(R.id.boxMessage)
    LinearLayout boxMessage;

    public MessageCartView(Context context) {
        super(context);
    }

    public MessageCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_cart_view;
    }

    /**
     * The cart line model carries no messages of its own yet, so a line shows none.
     */
    public void displayMessages(CartItemModel cartItem) {
        displayMessages((List<SuccessModel>) null);
    }

    public void displayMessages(List<SuccessModel> messages) {
        // Rows are rebuilt on every bind, so a recycled row never keeps an earlier line's messages.
        boxMessage.removeAllViews();
        if (messages == null || messages.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        for (SuccessModel message : messages) {
            MessageCartItemView itemView = new MessageCartItemView(getContext());
            itemView.displayMessage(message);
            boxMessage.addView(itemView);
        }
        setVisibility(View.VISIBLE);
    }
}
