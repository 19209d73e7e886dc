/*
 * Binds the views of AccountManagerInfoFragment's layout into its fields and connects six
 * clickable views so that the phone number, its label and its icon call onClickPhone, while the
 * email address, its label and its icon call onClickEmail. The constructor looks up every view in
 * the given source hierarchy and fails fast if one is missing or of the wrong type. It also keeps
 * each clickable view in a field of its own. unbind later uses those fields to null the fragment's
 * fields and detach the listeners. unbind may run only once after construction, because a second
 * call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountManagerInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is the signal that makes any
     * later unbind call throw.
     */
    private AccountManagerInfoFragment target;

    /**
     * The six clickable views, kept only so that unbind can remove their listeners; the
     * non-clickable views get no such field.
     */
    private View view7f0906d1;
    private View view7f09067c;
    private View view7f0903ae;
    private View view7f090358;
    private View view7f090334;
    private View view7f0903ac;

    public AccountManagerInfoFragment_ViewBinding(final AccountManagerInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // names the field in that error.
        target.frameAvatar = Utils.findRequiredView(source, R.id.frameAvatar, "field 'frameAvatar'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imvAvatar, "field 'imvAvatar'", CircleImageView.class);
        target.imvAvatar2 = Utils.findRequiredViewAsType(source, R.id.imvAvatar2, "field 'imvAvatar2'", CircleImageView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names the method as well.
        view = Utils.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber' and method 'onClickPhone'");
        // castView checks that the found view really is a TextView and throws with the field
        // description if it is not.
        target.tvPhoneNumber = Utils.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        view7f0906d1 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to the fragment,
        // so a double tap does not fire onClickPhone twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEmailAddress, "field 'tvEmailAddress' and method 'onClickEmail'");
        target.tvEmailAddress = Utils.castView(view, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
        view7f09067c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail();
            }
        });
        target.tvRegistration = Utils.findRequiredViewAsType(source, R.id.tvRegistration, "field 'tvRegistration'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", TextView.class);
        // The field is lbPhoneNumber but the id is labelPhoneNumber, and the error text uses the
        // field name, so searches for one will not find the other.
        view = Utils.findRequiredView(source, R.id.labelPhoneNumber, "field 'lbPhoneNumber' and method 'onClickPhone'");
        target.lbPhoneNumber = Utils.castView(view, R.id.labelPhoneNumber, "field 'lbPhoneNumber'", TextView.class);
        view7f0903ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone();
            }
        });
        // Together with the number and its label, the icon makes a third view that forwards to
        // onClickPhone.
        view = Utils.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
        target.imvPhone = Utils.castView(view, R.id.imvPhone, "field 'imvPhone'", ImageView.class);
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
        target.imvEmail = Utils.castView(view, R.id.imvEmail, "field 'imvEmail'", ImageView.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.labelEmailAddress, "field 'lbEmailAddress' and method 'onClickEmail'");
        target.lbEmailAddress = Utils.castView(view, R.id.labelEmailAddress, "field 'lbEmailAddress'", TextView.class);
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail();
            }
        });
        // The views from here on are display-only, so they are bound without listeners or stored
        // references.
        target.imvRegistration = Utils.findRequiredViewAsType(source, R.id.imvRegistration, "field 'imvRegistration'", ImageView.class);
        target.lbRegistration = Utils.findRequiredViewAsType(source, R.id.lbRegistration, "field 'lbRegistration'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
        target.tvWhite = Utils.findRequiredView(source, R.id.tvWhite, "field 'tvWhite'");
        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be nulled first while the fields are still cleared through
        // the copy.
        AccountManagerInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds any view from the destroyed layout.
        target.frameAvatar = null;
        target.tvName = null;
        target.imvAvatar = null;
        target.imvAvatar2 = null;
        target.tvPhoneNumber = null;
        target.tvEmailAddress = null;
        target.tvRegistration = null;
        target.tvEmpty = null;
        target.tvAvatar = null;
        target.lbPhoneNumber = null;
        target.imvPhone = null;
        target.imvEmail = null;
        target.lbEmailAddress = null;
        target.imvRegistration = null;
        target.lbRegistration = null;
        target.divider = null;
        target.divider2 = null;
        target.divider3 = null;
        target.tvWhite = null;
        target.viewProcessing = null;

        // Each anonymous listener captures target, so leaving one attached would keep the fragment
        // reachable from that view; each listener is removed before its reference is dropped.
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
        view7f09067c.setOnClickListener(null);
        view7f09067c = null;
        view7f0903ae.setOnClickListener(null);
        view7f0903ae = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
    }
}
