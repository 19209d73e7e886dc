/*
 * Custom view that shows a cart item message, styling its background, icon and text colour by
 * message type before setting the text. Type 1 gets the warning look and type 2 the error look.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageCartItemView extends CustomView {

    @BindView(R.id.boxMessageRight)
    FrameLayout boxMessageRight;

    @BindView(R.id.imvMessage)
    ImageView imvMessage;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    public MessageCartItemView(Context context) {
        super(context);
    }

    public MessageCartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_cart_item;
    }

    /**
     * Any other type matches no case, so the views keep whatever styling they last had and only
     * the text changes. The icon tint and text colour come from the same colour resource, so they
     * match.
     */
    public void displayMessage(SuccessModel success) {
        switch (success.getType()) {
            // warning
            case 1:
                boxMessageRight.setBackgroundResource(R.drawable.bg_message_cart_item_warning);
                imvMessage.setImageResource(R.drawable.ic_info_outline_white_24dp);
                imvMessage.setColorFilter(getResources().getColor(R.color.cart_item_warning));
                tvMessage.setTextColor(getResources().getColor(R.color.cart_item_warning));
                break;
            // error
            case 2:
                boxMessageRight.setBackgroundResource(R.drawable.bg_message_cart_item_error);
                imvMessage.setImageResource(R.drawable.ic_report_white_24dp);
                imvMessage.setColorFilter(getResources().getColor(R.color.cart_item_error));
                tvMessage.setTextColor(getResources().getColor(R.color.cart_item_error));
                break;
        }

        tvMessage.setText(success.getMessage());
    }
}
