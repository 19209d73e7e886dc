/*
 * Connects PtsAdditionalEditProfileFragment to its layout: it looks up each annotated view by id
 * and assigns it to the matching field. It also routes clicks on the submit button to
 * onClickSignUp. The binding holds the fragment until unbind, which clears every field and the
 * click listener. A second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register.BoxAdditionalRegisterView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class PtsAdditionalEditProfileFragment_ViewBinding implements Unbinder {
  private PtsAdditionalEditProfileFragment target;

  private View signUpView;

  public PtsAdditionalEditProfileFragment_ViewBinding(final PtsAdditionalEditProfileFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so a layout lacking any of these views fails at binding time.
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ScrollView.class);
    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", BoxAdditionalRegisterView.class);
    View view;
    // The button view is kept in signUpView so that unbind can take its listener off again.
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'btnSignUp' and method 'onClickSignUp'");
    target.btnSignUp = Utils.castView(view, R.id.signUpButton, "field 'btnSignUp'", Button.class);
    signUpView = view;
    // The debouncing listener drops clicks that come while an earlier click is still being
    // handled, so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    target.viewInputFields = Utils.findRequiredViewAsType(source, R.id.viewInputFields, "field 'viewInputFields'", LinearLayout.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processingView, "field 'processingView'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    PtsAdditionalEditProfileFragment target = this.target;
    // The cleared target marks this binding as used, which is why a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLayout = null;
    target.boxOption = null;
    target.btnSignUp = null;
    target.layoutRoot = null;
    target.layoutBottom = null;
    target.viewInputFields = null;
    target.processingView = null;

    // Removing the listener stops the button from keeping a reference to the released fragment.
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
