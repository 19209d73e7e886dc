/*
 * Connects EditAddressFragment's address fields, progress bar, state wrapper and delete link to
 * views found under a given source view, and releases them on unbind. Every lookup is required, so
 * a layout missing any of these ids fails during construction rather than leaving a null field.
 * Only the delete link gets a click handler, which forwards to deleteAddress. Unbind nulls every
 * field, detaches that handler and works only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class EditAddressFragment_ViewBinding implements Unbinder {
  private EditAddressFragment target;

  private View tvDeleteAddressView;

  public EditAddressFragment_ViewBinding(final EditAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup also casts to the requested type, so a view with the right id but an
    // incompatible class fails here too.
    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'mEdtFirstName'", TextView.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'mEdtLastName'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", TextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'mEdtAddress'", TextView.class);
    target.mEdtCitySuburb = Utils.findRequiredViewAsType(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb'", TextView.class);
    target.mEdtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'mEdtState'", TextView.class);
    target.mEdtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'mEdtCountry'", TextView.class);
    target.mEdtPostZipCode = Utils.findRequiredViewAsType(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The delete link is found untyped first, so the same View can be cast into the field and also
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tvDeleteAddress, "field 'mTvDeleteAddress' and method 'deleteAddress'");
    target.mTvDeleteAddress = Utils.castView(view, R.id.tvDeleteAddress, "field 'mTvDeleteAddress'", TextView.class);
    tvDeleteAddressView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a quick burst calls deleteAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAddress();
      }
    });
    target.mInputStateLayout = Utils.findRequiredViewAsType(source, R.id.viewStateWrapper, "field 'mInputStateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditAddressFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtPostZipCode = null;
    target.mProgressBar = null;
    target.mTvDeleteAddress = null;
    target.mInputStateLayout = null;

    // Removing the listener keeps the anonymous handler, which holds target, from outliving the
    // binding.
    tvDeleteAddressView.setOnClickListener(null);
    tvDeleteAddressView = null;
  }
}
