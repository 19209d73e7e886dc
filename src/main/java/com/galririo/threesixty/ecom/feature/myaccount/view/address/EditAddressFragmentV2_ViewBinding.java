/*
 * Wires the edit-address screen's submit button to its save action on top of the create-address
 * bindings, and undoes that wiring on unbind. The constructor runs the parent binding before its
 * own lookup. Unbind clears this class's state and then hands off to the parent, so both layers
 * are released together.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;

/**
 * Binds what EditAddressFragmentV2 adds to the create form: the submit button, whose click saves.
 * The create form's views and handlers are bound by the parent binding.
 */
public class EditAddressFragmentV2_ViewBinding extends CreateAddressFragmentV2_ViewBinding {
  private EditAddressFragmentV2 target;

  private View btnSubmitView;

  @UiThread
  public EditAddressFragmentV2_ViewBinding(final EditAddressFragmentV2 target, View source) {
    // Runs first, so the shared create-form views are bound before the submit button is looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'saveAddress'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppStateSolidButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressFragmentV2 target = this.target;
    // A second unbind throws here and never reaches super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
