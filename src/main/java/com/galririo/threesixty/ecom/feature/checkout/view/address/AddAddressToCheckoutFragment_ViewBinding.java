package com.galririo.threesixty.ecom.feature.checkout.view.address;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * Binds the views, text watchers and click handlers of AddAddressToCheckoutFragment to its fields and
 * methods. unbind releases them again. One instance serves one target and one unbind.
 */
public class AddAddressToCheckoutFragment_ViewBinding implements Unbinder {
  private AddAddressToCheckoutFragment target;

  private View view2131362030;
  /**
   * Each watcher is kept in a field because removeTextChangedListener only detaches the same
   * instance that was added. A fresh TextWatcher in unbind would leave this one attached.
   */
  private TextWatcher view2131362030TextWatcher;
  private View view2131362206;
  private TextWatcher view2131362206TextWatcher;
  private View view2131362220;
  private TextWatcher view2131362220TextWatcher;
  private View view2131362059;
  private TextWatcher view2131362059TextWatcher;
  private View view2131362049;
  private TextWatcher view2131362049TextWatcher;
  private View view2131362222;
  private TextWatcher view2131362222TextWatcher;
  private View view2131362050;
  private TextWatcher view2131362050TextWatcher;
  private View view2131362226;
  private TextWatcher view2131362226TextWatcher;
  private View view2131362061;
  private TextWatcher view2131362061TextWatcher;
  private View view2131362223;
  private TextWatcher view2131362223TextWatcher;
  private View view2131362208;
  private TextWatcher view2131362208TextWatcher;
  private View view2131362210;
  private TextWatcher view2131362210TextWatcher;
  private View view2131362211;

  /**
   * Every lookup is required, so source must contain all the listed ids. target must declare each
   * assigned field and handler with matching types.
   */
  public AddAddressToCheckoutFragment_ViewBinding(final AddAddressToCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and methods in that error. Views bound before a failure stay set on the target
    // with their listeners attached.
    view = Utils.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    // castView fails if the found view is not the requested type, so the layout and the field type
    // must agree.
    target.mEdtFirstName = Utils.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'", EditText.class);
    view2131362030 = view;
    // TextWatcher callbacks also fire for programmatic setText calls, not only for typing.
    // onFirstnameTextChanged therefore runs whenever the fragment fills this field itself. Only
    // the new text is passed on; start, before and count are dropped.
    view2131362030TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstnameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362030TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName' and method 'onLastnameTextChanged'");
    target.mEdtLastName = Utils.castView(view, R.id.edtLastName, "field 'mEdtLastName'", EditText.class);
    view2131362206 = view;
    view2131362206TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastnameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362206TextWatcher);
    // edtPhone feeds onPhoneCodeTextChanged, not a method named after the phone field. Keep the
    // two in step if either is renamed.
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone' and method 'onPhoneCodeTextChanged'");
    target.mEdtPhone = Utils.castView(view, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    view2131362220 = view;
    view2131362220TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362220TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress' and method 'onStreetTextChanged'");
    target.mEdtAddress = Utils.castView(view, R.id.edtAddress, "field 'mEdtAddress'", EditText.class);
    view2131362059 = view;
    view2131362059TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362059TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb' and method 'onCityTextChanged'");
    target.mEdtCitySuburb = Utils.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'", EditText.class);
    view2131362049 = view;
    view2131362049TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362049TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', and method 'onStateTextChanged'");
    target.mEdtState = Utils.castView(view, R.id.edtState, "field 'mEdtState'", EditText.class);
    view2131362222 = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so onClickState is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState();
      }
    });
    view2131362222TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStateTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362222TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
    // Unlike the other inputs, edtCountry is bound as a TextView. Changing the layout element to
    // something that is not a TextView breaks this cast and both casts in unbind.
    target.mEdtCountry = Utils.castView(view, R.id.edtCountry, "field 'mEdtCountry'", TextView.class);
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    view2131362050TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362050TextWatcher);
    // The handler name oNameTextChanged must match the method on AddAddressToCheckoutFragment exactly.
    // The description string repeats it for error messages.
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName' and method 'oNameTextChanged'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    view2131362226 = view;
    view2131362226TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.oNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362226TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtCompany, "field 'mEdtCompany' and method 'onCompanyTextChanged'");
    target.mEdtCompany = Utils.castView(view, R.id.edtCompany, "field 'mEdtCompany'", EditText.class);
    view2131362061 = view;
    view2131362061TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362061TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode' and method 'onPostCodeTextChanged'");
    target.mEdtPostZipCode = Utils.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'", EditText.class);
    view2131362223 = view;
    view2131362223TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPostCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362223TextWatcher);
    // Views bound without listeners are looked up and cast in one step. Nothing needs detaching
    // later, so only the target field is set.
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.viewSupportLoading = Utils.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    view = Utils.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
    target.mEdtEmailAddress = Utils.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'", EditText.class);
    view2131362208 = view;
    view2131362208TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362208TextWatcher);
    // mEdtFax has no listener, so no view field is kept for it. unbind only nulls the target
    // field.
    target.mEdtFax = Utils.findRequiredViewAsType(source, R.id.edtFax, "field 'mEdtFax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtStreetNumber, "field 'mEdtStreetNumber' and method 'onStreetNumberTextChanged'");
    target.mEdtStreetNumber = Utils.castView(view, R.id.edtStreetNumber, "field 'mEdtStreetNumber'", EditText.class);
    view2131362210 = view;
    view2131362210TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362210TextWatcher);
    target.mEdtExtension = Utils.findRequiredViewAsType(source, R.id.edtExtension, "field 'mEdtExtension'", EditText.class);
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
    target.textInputExtension = Utils.findRequiredViewAsType(source, R.id.textInputExtension, "field 'textInputExtension'", TextInputLayout.class);
    target.emailAddressLayout = Utils.findRequiredViewAsType(source, R.id.emailAddressLayout, "field 'emailAddressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.create_address_button, "field 'mCreateButton' and method 'saveAddress'");
    target.mCreateButton = Utils.castView(view, R.id.create_address_button, "field 'mCreateButton'", FloatingActionButton.class);
    view2131362211 = view;
    // The create button only gets a click listener and no watcher, so unbind just clears the click
    // listener. Debouncing keeps a quick double tap from calling saveAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    target.boxExtension = Utils.findRequiredViewAsType(source, R.id.boxExtension, "field 'boxExtension'", LinearLayout.class);
    target.cboSameAddress = Utils.findRequiredViewAsType(source, R.id.cboSameAddress, "field 'cboSameAddress'", CheckBox.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyLayout, "field 'companyLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.boxState = Utils.findRequiredViewAsType(source, R.id.boxState, "field 'boxState'", LinearLayout.class);
  }

  /**
   * Nulls every bound field on the target, then detaches each watcher and click listener. After
   * this the target holds no view references, and edits to the views no longer reach it.
   */
  @Override
  public void unbind() {
    AddAddressToCheckoutFragment target = this.target;
    // A second unbind call fails here, because this.target is cleared on the next line. Callers
    // must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing runs before listener removal. A watcher firing in between would see null
    // fields, so handlers should not assume their views are bound.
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
    target.viewProcessing = null;
    target.viewSupportLoading = null;
    target.mEdtEmailAddress = null;
    target.mEdtFax = null;
    target.mEdtStreetNumber = null;
    target.mEdtExtension = null;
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
    target.textInputExtension = null;
    target.emailAddressLayout = null;
    target.mCreateButton = null;
    target.boxExtension = null;
    target.cboSameAddress = null;
    target.companyLayout = null;
    target.phoneLayout = null;
    target.boxState = null;

    ((TextView) view2131362030).removeTextChangedListener(view2131362030TextWatcher);
    view2131362030TextWatcher = null;
    view2131362030 = null;
    ((TextView) view2131362206).removeTextChangedListener(view2131362206TextWatcher);
    view2131362206TextWatcher = null;
    view2131362206 = null;
    ((TextView) view2131362220).removeTextChangedListener(view2131362220TextWatcher);
    view2131362220TextWatcher = null;
    view2131362220 = null;
    ((TextView) view2131362059).removeTextChangedListener(view2131362059TextWatcher);
    view2131362059TextWatcher = null;
    view2131362059 = null;
    ((TextView) view2131362049).removeTextChangedListener(view2131362049TextWatcher);
    view2131362049TextWatcher = null;
    view2131362049 = null;
    // edtState carries both a click listener and a watcher, so both are cleared. Dropping either
    // line leaves the view calling back into a fragment whose fields are already null.
    view2131362222.setOnClickListener(null);
    ((TextView) view2131362222).removeTextChangedListener(view2131362222TextWatcher);
    view2131362222TextWatcher = null;
    view2131362222 = null;
    // edtCountry also has both listeners attached. The unbind cast is to TextView, which matches
    // its bound type even though it is not an EditText.
    view2131362050.setOnClickListener(null);
    ((TextView) view2131362050).removeTextChangedListener(view2131362050TextWatcher);
    view2131362050TextWatcher = null;
    view2131362050 = null;
    ((TextView) view2131362226).removeTextChangedListener(view2131362226TextWatcher);
    view2131362226TextWatcher = null;
    view2131362226 = null;
    ((TextView) view2131362061).removeTextChangedListener(view2131362061TextWatcher);
    view2131362061TextWatcher = null;
    view2131362061 = null;
    ((TextView) view2131362223).removeTextChangedListener(view2131362223TextWatcher);
    view2131362223TextWatcher = null;
    view2131362223 = null;
    ((TextView) view2131362208).removeTextChangedListener(view2131362208TextWatcher);
    view2131362208TextWatcher = null;
    view2131362208 = null;
    ((TextView) view2131362210).removeTextChangedListener(view2131362210TextWatcher);
    view2131362210TextWatcher = null;
    view2131362210 = null;
    // Only the click listener was attached to this view, so there is no watcher to remove.
    view2131362211.setOnClickListener(null);
    view2131362211 = null;
  }
}
