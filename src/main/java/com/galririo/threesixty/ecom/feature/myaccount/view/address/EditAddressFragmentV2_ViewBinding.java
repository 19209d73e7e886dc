package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * Attaches the layout's views to EditAddressFragmentV2's fields and routes their text changes and
 * clicks to its handler methods; unbind() undoes all of it. If a view is missing from the layout
 * or has the wrong type, the constructor throws, and the quoted field and method names appear in
 * the message. Layout ids and the fragment's field types must stay in step with the R.id values
 * used here.
 */
public class EditAddressFragmentV2_ViewBinding implements Unbinder {
  private EditAddressFragmentV2 target;

  /**
   * Each view that gets a listener is kept alongside the exact TextWatcher instance added to it,
   * because removeTextChangedListener detaches only that same instance. Views bound without
   * listeners are not stored here.
   */
  private View edtFirstNameView;
  private TextWatcher edtFirstNameWatcher;
  private View edtLastNameView;
  private TextWatcher edtLastNameWatcher;
  private View edtPhoneView;
  private TextWatcher edtPhoneWatcher;
  private View edtAddressView;
  private TextWatcher edtAddressWatcher;
  private View edtCitySuburbView;
  private TextWatcher edtCitySuburbWatcher;
  private View edtStateView;
  private TextWatcher edtStateWatcher;
  private View edtCountryView;
  private TextWatcher edtCountryWatcher;
  private View edtNameView;
  private TextWatcher edtNameWatcher;
  private View edtCompanyView;
  private TextWatcher edtCompanyWatcher;
  private View edtPostZipCodeView;
  private TextWatcher edtPostZipCodeWatcher;
  private View edtEmailAddressView;
  private TextWatcher edtEmailAddressWatcher;
  private View btnSubmitView;
  private View edtStreetNumberView;
  private TextWatcher edtStreetNumberWatcher;

  /**
   * The anonymous listeners below capture the target parameter itself, not this.target. They keep
   * calling into the fragment until unbind() removes them, even after this.target has been
   * cleared.
   */
  public EditAddressFragmentV2_ViewBinding(final EditAddressFragmentV2 target, View source) {
    this.target = target;

    // Reused for every view that gets a listener. Each view must be copied into its *View field
    // before the next lookup overwrites this local, or unbind() cannot detach that view's
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    target.mEdtFirstName = Utils.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'", EditText.class);
    edtFirstNameView = view;
    // Only onTextChanged forwards, passing the field's full current text; the before and after
    // hooks are left empty. A TextWatcher also fires when the fragment sets text in code, so the
    // handler runs while the form is being filled in, not just when the user types.
    edtFirstNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstnameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtFirstNameWatcher);
    view = Utils.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName' and method 'onLastnameTextChanged'");
    target.mEdtLastName = Utils.castView(view, R.id.edtLastName, "field 'mEdtLastName'", EditText.class);
    edtLastNameView = view;
    edtLastNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastnameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtLastNameWatcher);
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone' and method 'onPhoneCodeTextChanged'");
    target.mEdtPhone = Utils.castView(view, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    edtPhoneView = view;
    edtPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress' and method 'onStreetTextChanged'");
    target.mEdtAddress = Utils.castView(view, R.id.edtAddress, "field 'mEdtAddress'", EditText.class);
    edtAddressView = view;
    edtAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAddressWatcher);
    view = Utils.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb' and method 'onCityTextChanged'");
    target.mEdtCitySuburb = Utils.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'", EditText.class);
    edtCitySuburbView = view;
    edtCitySuburbWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCitySuburbWatcher);
    // State gets both a click handler and a text watcher. A tap goes to onClickState, while any
    // text change, including text set from code, goes to onStateTextChanged.
    view = Utils.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', and method 'onStateTextChanged'");
    target.mEdtState = Utils.castView(view, R.id.edtState, "field 'mEdtState'", EditText.class);
    edtStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState();
      }
    });
    edtStateWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStateTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtStateWatcher);
    view = Utils.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
    // Country is cast to TextView, not EditText. It can still take a watcher because
    // addTextChangedListener is declared on TextView, which is why every watcher call here casts
    // to TextView.
    target.mEdtCountry = Utils.castView(view, R.id.edtCountry, "field 'mEdtCountry'", TextView.class);
    edtCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    edtCountryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCountryWatcher);
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName' and method 'oNameTextChanged'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    edtNameView = view;
    edtNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.oNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtNameWatcher);
    view = Utils.findRequiredView(source, R.id.edtCompany, "field 'mEdtCompany' and method 'onCompanyTextChanged'");
    target.mEdtCompany = Utils.castView(view, R.id.edtCompany, "field 'mEdtCompany'", EditText.class);
    edtCompanyView = view;
    edtCompanyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCompanyWatcher);
    view = Utils.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode' and method 'onPostCodeTextChanged'");
    target.mEdtPostZipCode = Utils.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'", EditText.class);
    edtPostZipCodeView = view;
    edtPostZipCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPostCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPostZipCodeWatcher);
    view = Utils.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
    target.mEdtEmailAddress = Utils.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'", EditText.class);
    edtEmailAddressView = view;
    edtEmailAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtEmailAddressWatcher);
    // These views get no listeners. No extra reference is held, and unbind() only has to clear the
    // fragment's field.
    target.mEdtFax = Utils.findRequiredViewAsType(source, R.id.edtFax, "field 'mEdtFax'", EditText.class);
    target.mWrapperFirstName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'", TextInputLayout.class);
    target.mWrapperLastName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'", TextInputLayout.class);
    target.mWrapperCountry = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCountry, "field 'mWrapperCountry'", TextInputLayout.class);
    target.mWrapperStreetNumber = Utils.findRequiredViewAsType(source, R.id.textInputStreetNumber, "field 'mWrapperStreetNumber'", TextInputLayout.class);
    target.mWrapperEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'", TextInputLayout.class);
    target.mWrapperCompany = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCompany, "field 'mWrapperCompany'", TextInputLayout.class);
    target.mWrapperAddress = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAddress, "field 'mWrapperAddress'", TextInputLayout.class);
    target.mWrapperCity = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCity, "field 'mWrapperCity'", TextInputLayout.class);
    target.mWrapperState = Utils.findRequiredViewAsType(source, R.id.textInputLayoutState, "field 'mWrapperState'", TextInputLayout.class);
    target.mWrapperPostZipCode = Utils.findRequiredViewAsType(source, R.id.textInputLayoutPostZipCode, "field 'mWrapperPostZipCode'", TextInputLayout.class);
    target.mWrapperPhone = Utils.findRequiredViewAsType(source, R.id.textInputLayoutPhone, "field 'mWrapperPhone'", TextInputLayout.class);
    target.mWrapperFax = Utils.findRequiredViewAsType(source, R.id.textInputLayoutFax, "field 'mWrapperFax'", TextInputLayout.class);
    target.mWrapperName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutName, "field 'mWrapperName'", TextInputLayout.class);
    target.emailAddressLayout = Utils.findRequiredViewAsType(source, R.id.emailAddressLayout, "field 'emailAddressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'saveAddress'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppStateSolidButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A quick double tap therefore calls saveAddress once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.viewSupportLoading = Utils.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    view = Utils.findRequiredView(source, R.id.edtStreetNumber, "field 'mEdtStreetNumber' and method 'onStreetNumberTextChanged'");
    target.mEdtStreetNumber = Utils.castView(view, R.id.edtStreetNumber, "field 'mEdtStreetNumber'", EditText.class);
    edtStreetNumberView = view;
    edtStreetNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtStreetNumberWatcher);
    target.mEdtExtension = Utils.findRequiredViewAsType(source, R.id.edtExtension, "field 'mEdtExtension'", EditText.class);
    target.boxExtension = Utils.findRequiredViewAsType(source, R.id.boxExtension, "field 'boxExtension'", LinearLayout.class);
    target.cboSameAddress = Utils.findRequiredViewAsType(source, R.id.cboSameAddress, "field 'cboSameAddress'", CheckBox.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyLayout, "field 'companyLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.boxState = Utils.findRequiredViewAsType(source, R.id.boxState, "field 'boxState'", LinearLayout.class);
  }

  /**
   * Can run only once: a second call throws IllegalStateException. this.target is cleared before
   * anything else so that check catches every later call.
   */
  @Override
  public void unbind() {
    EditAddressFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding the views after its layout is gone. Any
    // later use of these fields then fails with a null dereference instead of touching a detached
    // view.
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.edtName = null;
    target.mEdtCompany = null;
    target.mEdtPostZipCode = null;
    target.mEdtEmailAddress = null;
    target.mEdtFax = null;
    target.mWrapperFirstName = null;
    target.mWrapperLastName = null;
    target.mWrapperCountry = null;
    target.mWrapperStreetNumber = null;
    target.mWrapperEmail = null;
    target.mWrapperCompany = null;
    target.mWrapperAddress = null;
    target.mWrapperCity = null;
    target.mWrapperState = null;
    target.mWrapperPostZipCode = null;
    target.mWrapperPhone = null;
    target.mWrapperFax = null;
    target.mWrapperName = null;
    target.emailAddressLayout = null;
    target.btnSubmit = null;
    target.viewProcessing = null;
    target.viewSupportLoading = null;
    target.mEdtStreetNumber = null;
    target.mEdtExtension = null;
    target.boxExtension = null;
    target.cboSameAddress = null;
    target.companyLayout = null;
    target.phoneLayout = null;
    target.boxState = null;

    ((TextView) edtFirstNameView).removeTextChangedListener(edtFirstNameWatcher);
    // The watcher must be removed before its reference is nulled. Nulling first would pass null to
    // removeTextChangedListener and leave the original watcher attached and still calling the
    // fragment.
    edtFirstNameWatcher = null;
    edtFirstNameView = null;
    ((TextView) edtLastNameView).removeTextChangedListener(edtLastNameWatcher);
    edtLastNameWatcher = null;
    edtLastNameView = null;
    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneWatcher);
    edtPhoneWatcher = null;
    edtPhoneView = null;
    ((TextView) edtAddressView).removeTextChangedListener(edtAddressWatcher);
    edtAddressWatcher = null;
    edtAddressView = null;
    ((TextView) edtCitySuburbView).removeTextChangedListener(edtCitySuburbWatcher);
    edtCitySuburbWatcher = null;
    edtCitySuburbView = null;
    // State and country also carry click handlers, so each needs its click listener cleared as
    // well as its watcher removed.
    edtStateView.setOnClickListener(null);
    ((TextView) edtStateView).removeTextChangedListener(edtStateWatcher);
    edtStateWatcher = null;
    edtStateView = null;
    edtCountryView.setOnClickListener(null);
    ((TextView) edtCountryView).removeTextChangedListener(edtCountryWatcher);
    edtCountryWatcher = null;
    edtCountryView = null;
    ((TextView) edtNameView).removeTextChangedListener(edtNameWatcher);
    edtNameWatcher = null;
    edtNameView = null;
    ((TextView) edtCompanyView).removeTextChangedListener(edtCompanyWatcher);
    edtCompanyWatcher = null;
    edtCompanyView = null;
    ((TextView) edtPostZipCodeView).removeTextChangedListener(edtPostZipCodeWatcher);
    edtPostZipCodeWatcher = null;
    edtPostZipCodeView = null;
    ((TextView) edtEmailAddressView).removeTextChangedListener(edtEmailAddressWatcher);
    edtEmailAddressWatcher = null;
    edtEmailAddressView = null;
    // Submit only had a click listener, so there is no watcher to remove.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ((TextView) edtStreetNumberView).removeTextChangedListener(edtStreetNumberWatcher);
    edtStreetNumberWatcher = null;
    edtStreetNumberView = null;
  }
}
