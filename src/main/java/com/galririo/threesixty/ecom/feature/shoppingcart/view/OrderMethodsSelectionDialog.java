/*
 * Shows a full-width dialog without a title, anchored to the bottom of the screen, that displays a
 * delivery amount and lets the user pick delivery or pickup. Each choice posts a plain string on
 * the default EventBus and then closes the dialog, so subscribers to those strings act on the
 * pick.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

import org.greenrobot.eventbus.EventBus;

public class OrderMethodsSelectionDialog extends Dialog {

    @BindView(R.id.deliveryAmount)
    TextView deliveryAmount;
    String dlAmount;

    public OrderMethodsSelectionDialog(Context context, String dlAmount) {
        super(context);
        // Window features must be requested before setContentView, which init calls next.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        setOwnerActivity((Activity)context);
        this.dlAmount = dlAmount;
        init();
    }

    @OnClick(R.id.deliveryLayout)
    public void deliverySelected() {
        EventBus.getDefault().post("method_delivery");
        dismiss();
    }

    @OnClick(R.id.pickupLayout)
    public void pickupSelected() {
        EventBus.getDefault().post("method_pickup");
        dismiss();
    }

    private void init() {
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wmlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(wmlp);
        setContentView(R.layout.order_methods_selection_dialog);
        // Binding runs after setContentView so deliveryAmount can be found; setting its text
        // before this would hit a null field.
        ButterKnife.bind(this);
        deliveryAmount.setText(dlAmount);
    }
}
