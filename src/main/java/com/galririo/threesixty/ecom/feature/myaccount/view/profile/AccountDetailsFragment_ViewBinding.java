/*
 * Links AccountDetailsFragment's view fields to the views found under a given root and routes taps
 * on the save button and the change-password link to the fragment's click methods. unbind undoes
 * both and may be called once only.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means the bindings were already cleared.
     */
    private AccountDetailsFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewSaveProfile;
    private View viewChangePassword;

    public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the description string names the field in that error.
        target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", EditText.class);
        target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", EditText.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", EditText.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tvSaveProfile, "field 'tvSaveProfile' and method 'onClickSaveProfile'");
        target.tvSaveProfile = Utils.castView(view, R.id.tvSaveProfile, "field 'tvSaveProfile'", Button.class);
        viewSaveProfile = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onClickSaveProfile once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSaveProfile();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tvChangePassword, "field 'tvChangePassword' and method 'onClickChangePassword'");
        target.tvChangePassword = Utils.castView(view, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickChangePassword();
            }
        });
    }

    @Override
    public void unbind() {
        AccountDetailsFragment target = this.target;
        if (target == null) {
            // A second unbind fails here rather than touching fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared so the fragment holds no views after unbinding.
        target.tvFirstName = null;
        target.tvLastName = null;
        target.tvEmail = null;
        target.tvSaveProfile = null;
        target.progressBar = null;
        target.tvChangePassword = null;

        // Removing the listeners drops the anonymous classes that still point at the fragment.
        viewSaveProfile.setOnClickListener(null);
        viewSaveProfile = null;
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
    }
}
