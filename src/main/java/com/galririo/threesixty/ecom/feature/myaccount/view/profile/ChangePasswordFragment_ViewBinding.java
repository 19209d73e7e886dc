/*
 * Binds the change-password layout's three EditTexts, its ProgressBar and its Button into
 * ChangePasswordFragment. The button's clicks are routed through a debouncing listener to
 * changePassword. unbind nulls those fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChangePasswordFragment target;

    /**
     * The button view, kept so that unbind can detach its click listener.
     */
    private View view7f0901e6;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mCurrentPasswordEdt = Utils.findRequiredViewAsType(source, R.id.current_password_edt, "field 'mCurrentPasswordEdt'", EditText.class);
        target.mNewPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'mNewPasswordEdt'", EditText.class);
        target.mRepeatPasswordEdt = Utils.findRequiredViewAsType(source, R.id.repeat_new_password_edt, "field 'mRepeatPasswordEdt'", EditText.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // A single lookup yields both the mChangePassword field and the click source.
        view = Utils.findRequiredView(source, R.id.change_password_txt, "field 'mChangePassword' and method 'changePassword'");
        target.mChangePassword = Utils.castView(view, R.id.change_password_txt, "field 'mChangePassword'", Button.class);
        view7f0901e6 = view;
        // The listener captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePassword();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind lands here because the first one nulled the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrentPasswordEdt = null;
        target.mNewPasswordEdt = null;
        target.mRepeatPasswordEdt = null;
        target.mProgressBar = null;
        target.mChangePassword = null;

        // Removing the listener drops the captured fragment reference held by the button.
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
    }
}
