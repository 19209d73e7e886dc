/*
 * Shows a dialog with no title and a transparent window background. Back presses and outside taps
 * cannot cancel it. Its only close button hands control to the Callback, which decides how the
 * dialog goes away.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

public class LinkHomeProductDialog extends Dialog {

    @BindView(R.id.closeDialog)
    Button closeDialog;

    private Callback mCallback;

    public LinkHomeProductDialog(Context context, Callback callback) {
        super(context);
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to precede setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_link_home_product);
        setCancelable(false);
        // Binding comes after setContentView, so the close button exists in the window when it is
        // looked up.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.closeDialog)
    public void onClick() {
        mCallback.closeDialog();
    }

    public interface Callback {
        void closeDialog();
    }
}
