/*
 * Runs an Android form for entering a new address, with CreateAddressPresenter doing the loading
 * and saving. initDefaultData hands the host's business setting and the fragment arguments to the
 * presenter and asks it to load settings and the user. The CreateAddressView methods then fill
 * fields, preselect a country and decide whether the state is typed or picked. Country and state
 * are chosen in separate activities started for a result, and those results update the shared
 * selection fields. Each keystroke clears that field's error and rebuilds mAddressCreating, while
 * the create button builds a fresh AddressModel and passes it to the presenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateAddressFragmentV2 extends BaseFragment
        implements CreateAddressView {

    /**
     * Request codes that onActivityResult uses to tell the country picker result from the state
     * picker result, so the two values must stay distinct.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;

    /**
     * Stored only by renderView, and only when non-null. renderRegionSpinner reads it to decide
     * whether the state field is shown; while it is null the state field is always visible.
     */
    GeneralSettingsModel mGeneralSettings;

    @BindView(R.id.edtName)
    EditText edtName;

    @BindView(R.id.textInputLayoutCompany)
    TextInputLayout mWrapperCompany;

    @BindView(R.id.textInputLayoutName)
    TextInputLayout mWrapperName;

    @BindView(R.id.textInputLayoutFirstName)
    TextInputLayout mWrapperFirstName;

    @BindView(R.id.textInputLayoutLastName)
    TextInputLayout mWrapperLastName;

    @BindView(R.id.textInputLayoutEmailAddress)
    TextInputLayout mWrapperEmail;

    @BindView(R.id.textInputLayoutPhone)
    TextInputLayout mWrapperPhone;

    @BindView(R.id.textInputLayoutAddress)
    TextInputLayout mWrapperAddress;

    @BindView(R.id.textInputLayoutCity)
    TextInputLayout mWrapperCity;

    @BindView(R.id.textInputLayoutState)
    TextInputLayout mWrapperState;

    @BindView(R.id.textInputLayoutFax)
    TextInputLayout mWrapperFax;

    @BindView(R.id.textInputLayoutCountry)
    TextInputLayout mWrapperCountry;

    @BindView(R.id.textInputLayoutPostZipCode)
    TextInputLayout mWrapperPostZipCode;

    @BindView(R.id.textInputStreetNumber)
    TextInputLayout mWrapperStreetNumber;

    @BindView(R.id.edtCompany)
    EditText mEdtCompany;

    @BindView(R.id.edtFirstName)
    EditText mEdtFirstName;

    @BindView(R.id.edtLastName)
    EditText mEdtLastName;

    @BindView(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;

    @BindView(R.id.edtPhone)
    EditText mEdtPhone;

    @BindView(R.id.edtAddress)
    EditText mEdtAddress;

    @BindView(R.id.edtCitySuburb)
    EditText mEdtCitySuburb;

    @BindView(R.id.edtState)
    EditText mEdtState;

    @BindView(R.id.edtCountry)
    TextView mEdtCountry;

    @BindView(R.id.edtStreetNumber)
    EditText mEdtStreetNumber;

    @BindView(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;

    @BindView(R.id.edtFax)
    EditText mEdtFax;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.create_address_button)
    FloatingActionButton mCreateButton;

    @BindView(R.id.emailAddressLayout)
    LinearLayout emailAddressLayout;

    @BindView(R.id.viewSupportLoading)
    View viewSupportLoading;

    @BindView(R.id.cboSameAddress)
    protected CheckBox cboSameAddress;

    @BindView(R.id.edtExtension)
    EditText mEdtExtension;

    @BindView(R.id.boxExtension)
    LinearLayout boxExtension;

    @BindView(R.id.textInputExtension)
    TextInputLayout textInputExtension;

    @BindView(R.id.boxState)
    LinearLayout boxState;

    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;

    @BindView(R.id.companyLayout)
    LinearLayout companyLayout;

    /**
     * Country name copied into every built AddressModel. It is set by onCountrySelected or by
     * renderDefaultValue(PlaceDetailModel).
     */
    String mCountryNameSelected;

    /**
     * Country id used for the state and post-code rules, for the country picker's starting value
     * and for the saved address.
     */
    String mCountryIdSelected;

    /**
     * Region chosen in the state picker or given by renderDefaultSelectedRegion. Its region id is
     * used as the saved region only while mPickState is true.
     */
    RegionDataModel.Region mRegionModelSelected = null;

    /**
     * Full country model whose id onClickState passes to the state picker. It is set by
     * defaultSelectCountry or by the country picker result, but not by
     * renderDefaultValue(PlaceDetailModel).
     */
    protected CountryModel mCountryModelSelected;

    /**
     * Replaced with a new model on every text change and again on save; only the copy built in
     * saveAddress is passed to the presenter.
     */
    AddressModel mAddressCreating;

    @Inject
    protected CreateAddressPresenter mPresenter;

    /**
     * Stores the place detail under the key that the presenter's parseExtrasData reads back from
     * getArguments() in initDefaultData.
     */
    public static CreateAddressFragmentV2 newInstance(PlaceDetailModel model) {

        CreateAddressFragmentV2 fragment = new CreateAddressFragmentV2();
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.place_detail.key", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the single-argument factory, plus the customer stored under "customer_model" for the
     * presenter to parse.
     */
    public static CreateAddressFragmentV2 newInstance(PlaceDetailModel model, UserModel customer) {

        CreateAddressFragmentV2 fragment = new CreateAddressFragmentV2();
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.place_detail.key", model);
        args.putSerializable("customer_model", customer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only RESULT_OK results that carry extras change anything. A cancelled picker leaves the
     * previous country or region untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mCountryModelSelected = (CountryModel) extras.getSerializable("com.melridex.ecom.country.key");

                    // onCountrySelected also clears the state text and asks the presenter for the
                    // new country's regions, so a state from the old country is not kept on
                    // screen.
                    onCountrySelected(mCountryModelSelected);

                    // Rebuilds the snapshot so it reflects the newly chosen country.
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mRegionModelSelected = (RegionDataModel.Region) extras.getSerializable("com.melridex.ecom.region.key");

                    // Shows the region's name, or its code when the name is empty.
                    onRegionSelected(mRegionModelSelected);

                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts; the title is applied through setTitle.
        mPresenter.getTitle();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Puts the address section title back when returning to MyAccountActivity; other hosts
        // keep whatever title they have.
        if (getActivity() instanceof MyAccountActivity) {
            setTitleBar(getString(R.string.my_account_address_title));
        }
    }

    @Override
    protected void setUpDagger() {
        // The presenter is injected from whichever component the host provides:
        // ShoppingCartComponent inside ShoppingCartActivity, MyAccountComponent otherwise.
        if (getBaseActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(MyAccountComponent.class).inject(this);
        }
        // Must come after injection, because mPresenter is null until inject runs.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        enableDisableCreateAddressView(false);
        // Marks required fields with " *". The street hint is set in setupExtensionView, and the
        // state and post-code hints may later be replaced per country in onCountrySelected.
        displayHint();
    }

    private void displayHint() {
        mWrapperFirstName.setHint(getString(R.string.my_account_address_hint_firstname) + " *");
        mWrapperLastName.setHint(getString(R.string.my_account_address_hint_lastname) + " *");
        mWrapperEmail.setHint(getString(R.string.my_account_address_hint_email) + " *");
        mWrapperCountry.setHint(getString(R.string.my_account_address_hint_country) + " *");
        mWrapperStreetNumber.setHint(getString(R.string.my_account_address_street_number) + " *");
        mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode) + " *");
        mWrapperCity.setHint(getString(R.string.my_account_address_hint_city) + " *");
        mWrapperState.setHint(getString(R.string.my_account_address_hint_state) + " *");
        mWrapperPhone.setHint(getString(R.string.my_account_address_hint_phonenumber) + " *");
        mWrapperName.setHint(getString(R.string.my_account_address_name) + " *");
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        BusinessSettingModel businessSetting = null;
        // The business setting is only available when the host is a BaseActivity; otherwise it
        // stays null and the default layout is used.
        if (getContext() instanceof BaseActivity) {
            businessSetting = ((BaseActivity) getContext()).getBusinessSetting();
        }
        // The views are configured from the business setting before the presenter receives it.
        // parseExtrasData runs before the loads so the presenter already holds the place and
        // customer arguments.
        goneTelephoneForLightSpeed(businessSetting);
        setupExtensionView(businessSetting);
        mPresenter.setBusinessSettingModel(businessSetting);
        mPresenter.parseExtrasData(getArguments());
        mPresenter.loadGeneralSettings();
        mPresenter.loadUser();
    }

    /**
     * Hides the phone row for the LIGHT_SPEED app type; a null setting or any other type leaves it
     * visible.
     */
    private void goneTelephoneForLightSpeed(BusinessSettingModel businessSetting) {
        if (businessSetting != null) {
            if (businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                phoneLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * LIGHT_SPEED shows the extension box, uses the street-name hint and hides the company row.
     * Any other type, or a missing setting or type, hides the extension box and uses the plain
     * street hint.
     */
    private void setupExtensionView(BusinessSettingModel businessSetting) {
        if (businessSetting != null && businessSetting.getAppType() != null) {
            if (businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                boxExtension.setVisibility(View.VISIBLE);
                mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street_name) + " *");
                companyLayout.setVisibility(View.GONE);
            } else {
                boxExtension.setVisibility(View.GONE);
                mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street) + " *");
            }
        } else {
            boxExtension.setVisibility(View.GONE);
            mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street) + " *");
        }
    }

    @Override
    public void renderCreateAddressResponse(Boolean success) {
        // On success the form is cleared, the fragment removes itself and pops the back stack, and
        // REFRESH_ADDRESS is posted so listeners can reload addresses. On failure the form stays
        // open and an error bar is shown.
        if (success) {
            resetFields();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel generalSettings, List<CountryModel> countries) {
        // Preselects a country only when the settings name a non-empty default country code.
        if (generalSettings != null && !TextUtils.isEmpty(generalSettings.getDefaultCountry())) {
            defaultSelectCountry(countries, generalSettings.getDefaultCountry());
        }
    }

    @Override
    public void onContrySelected(String countryId, List<CountryModel> countries) {
        // Selects the country matching the given code, using the same lookup as the
        // default-country path.
        defaultSelectCountry(countries, countryId);
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettings, List<RegionDataModel.Region> regions) {
        // Visibility rule: without stored settings the state is shown. With
        // isShowNotRequiredRegion it is also shown. Otherwise it is shown only if the presenter
        // says the current country requires a state. This reads the mGeneralSettings field rather
        // than the generalSettings argument.
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                if (mPresenter.isStateRequire(mCountryIdSelected)) {
                    //state is required
                    mWrapperState.setVisibility(View.VISIBLE);
                } else {
                    mWrapperState.setVisibility(View.GONE);
                }
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }
        // With no region list the user types the state. With a list, the field can't take focus,
        // so a tap goes to onClickState and opens the picker.
        if (regions == null || regions.isEmpty()) {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);
            mPickState = false;
        } else {
            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);
            mPickState = true;
        }
    }

    @Override
    public void renderDefaultSelectedRegion(RegionDataModel.Region region) {
        // region must be non-null here, because its name is read right away.
        mRegionModelSelected = region;
        mEdtState.setText(region.getName());
    }

    /**
     * True while the current country has a region list. It decides whether tapping the state opens
     * the picker and whether the saved region is a region id or the typed text.
     */
    boolean mPickState = false;

    @Override
    public void renderView(GeneralSettingsModel settings) {
        // A null settings object is ignored, so an earlier value stays.
        if (settings != null) {
            mGeneralSettings = settings;
        }
    }

    @Override
    public void renderDefaultValue(UserModel customer) {
        // Fills the name fields and phone but not the email. The combined name is "first last",
        // and a null part appears as the text "null" through string concatenation.
        mEdtFirstName.setText(customer.getFirstName());
        mEdtLastName.setText(customer.getLastName());
        mEdtPhone.setText(customer.getPhone());
        edtName.setText(customer.getFirstName() + " " + customer.getLastName());
    }

    @Override
    public void renderDefaultValue(PlaceDetailModel placeDetailModel) {
        // Fills the address from a place lookup and sets the country id and name directly. This
        // does not set mCountryModelSelected and does not request regions.
        if (placeDetailModel != null) {
            mEdtAddress.setText(placeDetailModel.getAddress());
            mEdtStreetNumber.setText(placeDetailModel.getStreetNumber());
            mEdtState.setText(placeDetailModel.getState());
            mEdtCitySuburb.setText(placeDetailModel.getCity());
            mEdtPostZipCode.setText(placeDetailModel.getPostCode());
            mEdtCountry.setText(placeDetailModel.getCountry());

            this.mCountryNameSelected = placeDetailModel.getCountry();
            this.mCountryIdSelected = placeDetailModel.getCountryId();
        }
    }

    @Override
    public void renderCustomerValue(UserModel model) {
        // Unlike renderDefaultValue(UserModel), this also fills the email and leaves the combined
        // name field alone.
        if (model != null) {
            mEdtFirstName.setText(model.getFirstName());
            mEdtLastName.setText(model.getLastName());
            mEdtEmailAddress.setText(model.getEmail());
            mEdtPhone.setText(model.getPhone());
        }
    }

    @Override
    public void showErrorMissingLsName(boolean isFocus) {
        // Each showErrorMissing method puts a message on the field's wrapper and moves focus there
        // only when isFocus is true.
        showErrorField(mWrapperName, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            edtName.requestFocus();
        }
    }

    @Override
    public void showErrorMissingFirstName(boolean isFocus) {
        showErrorField(mWrapperFirstName, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtFirstName.requestFocus();
        }
    }

    @Override
    public void showErrorMissingLastName(boolean isFocus) {
        showErrorField(mWrapperLastName, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtLastName.requestFocus();
        }
    }

    @Override
    public void showErrorMissingEmail(boolean isFocus) {
        showErrorField(mWrapperEmail, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtEmailAddress.requestFocus();
        }
    }

    @Override
    public void showErrorInvalidEmail(boolean isFocus) {
        // Same wrapper as the missing-email error, but with its own message.
        showErrorField(mWrapperEmail, getString(R.string.checkout_message_contact_detail_missing_email));
        if (isFocus) {
            mEdtEmailAddress.requestFocus();
        }
    }

    @Override
    public void showErrorMissingPhone(boolean isFocus) {
        showErrorField(mWrapperPhone, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtPhone.requestFocus();
        }
    }

    @Override
    public void showErrorMissingAddress(boolean isFocus) {
        showErrorField(mWrapperAddress, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtAddress.requestFocus();
        }
    }

    @Override
    public void showErrorMissingCitySuburb(boolean isFocus) {
        // Sets the error directly, then showErrorField resets it and sets the same message again;
        // the message shown is the same.
        mWrapperCity.setError(getString(R.string.checkout_view_address_required_field));
        showErrorField(mWrapperCity, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtCitySuburb.requestFocus();
        }
    }

    @Override
    public void showErrorMissingState(boolean isFocus) {
        showErrorField(mWrapperState, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtState.requestFocus();
        }
    }

    @Override
    public void showErrorMissingCountry(boolean isFocus) {
        showErrorField(mWrapperCountry, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtCountry.requestFocus();
        }
    }

    @Override
    public void showErrorMissingStreetNumber(boolean isFocus) {
        showErrorField(mWrapperStreetNumber, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtStreetNumber.requestFocus();
        }
    }

    @Override
    public void showErrorMissingPostZipCode(boolean isFocus) {
        showErrorField(mWrapperPostZipCode, getString(R.string.checkout_view_address_required_field));
        if (isFocus) {
            mEdtPostZipCode.requestFocus();
        }
    }

    /**
     * Clearing and disabling the error first makes every call start from a blank state.
     * TextInputLayout.setError with non-null text turns error display back on.
     */
    private void showErrorField(TextInputLayout textInputLayout, String errorMessage) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(errorMessage);
    }

    @Override
    public void resetErrorFields() {
        // Clears errors set on the EditTexts themselves. Wrapper errors from showErrorField are
        // cleared per field by the text-change handlers.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
        mEdtEmailAddress.setError(null);
    }

    @Override
    public void addGuestAddressSuccess(AddressModel address, String addressType) {
        // Guest flow: the form closes as on a normal success but posts GuestAddressAddedEvent
        // carrying the address, and does not clear the fields.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        GuestAddressAddedEvent event = new GuestAddressAddedEvent(address);
        EventBus.getDefault().post(event);
    }

    @Override
    public void resetFields() {
        // Clears seven fields only. Company, email, country, street number, extension and the
        // combined name keep their text.
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean isEnable) {
        mCreateButton.setEnabled(true);
    }

    @Override
    public void showView(boolean isShow) {
        // Shows or hides the whole email row.
        if (isShow)
            emailAddressLayout.setVisibility(View.VISIBLE);
        else
            emailAddressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLSSameCheckBox(String type) {
        // "billing" (any case) labels the box "use for shipping" and ticks it; "shipping" labels
        // it "use for billing" without changing the tick. Null or other values just show the box
        // with its current text.
        cboSameAddress.setVisibility(View.VISIBLE);
        if (type != null && type.equalsIgnoreCase("billing")) {
            cboSameAddress.setText(getString(R.string.checkout_label_use_for_shipping));
            cboSameAddress.setChecked(true);
        } else if (type != null && type.equalsIgnoreCase("shipping")) {
            cboSameAddress.setText(getString(R.string.checkout_label_use_for_billing));
        }
    }

    @Override
    public void showLSShippingMode() {
        // Replaces first and last name with the single name field and hides phone and the
        // same-address checkbox.
        mEdtFirstName.setVisibility(View.GONE);
        mEdtLastName.setVisibility(View.GONE);
        mWrapperPhone.setVisibility(View.GONE);
        mWrapperName.setVisibility(View.VISIBLE);
        mWrapperFirstName.setVisibility(View.GONE);
        mWrapperLastName.setVisibility(View.GONE);
        cboSameAddress.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        setTitleBar(title);
    }

    @Override
    public void displaySelectAddressFragment(String addressType) {

    }

    @Override
    public void displayState(boolean show) {
        // Toggles the whole state row, whereas renderRegionSpinner toggles only the state wrapper
        // inside it.
        if (show)
            boxState.setVisibility(View.VISIBLE);
        else
            boxState.setVisibility(View.GONE);
    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isDefault) {

    }

    @Override
    public void showGuestUI() {

    }

    @Override
    public void showDefaultSelectedCountry(int position) {

    }

    @Override
    public void showSearchAddress(String addressType, AddressModel addressModel, AddressModel shippingAddress, UserModel customer) {

    }

    @Override
    public void showDefault(AddressModel address) {

    }

    @Override
    public void showCheckBoxSameAsBilling() {

    }

    @Override
    public void showCheckBoxSameAsShipping() {

    }

    @Override
    public void showLoading() {
        // The processing view and the support overlay are shown and hidden together; hideLoading
        // reverses both.
        viewProcessing.show();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // Shows the message with no title.
        MessageBar.showErrorMessage(getActivity(), null, error);
    }

    /***********************************************************************************************
     * EVENT
     **********************************************************************************************/
    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        // Passes the current country id to the picker; the chosen country comes back under
        // REQUEST_SELECT_COUNTRY.
        Intent i = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountryIdSelected);
        startActivityForResult(i, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        // In free-text mode a tap does nothing here and the field just takes focus. Picker mode
        // reads the id from mCountryModelSelected, not from mCountryIdSelected.
        if (mPickState) {
            Intent i = SelectStateForAddressActivity.getCallingIntent(getActivity(), mCountryModelSelected.getId(), mRegionModelSelected);
            startActivityForResult(i, REQUEST_SELECT_STATE);
        }
    }

    @OnTextChanged(R.id.edtCountry)
    public void onCountryTextChanged(CharSequence text) {
        // Every text handler follows this pattern: hide that wrapper's error, then rebuild the
        // snapshot. This handler also fires when onCountrySelected sets the country text.
        mWrapperCountry.setErrorEnabled(false);
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence s) {

        mWrapperFirstName.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence s) {

        mWrapperLastName.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtEmailAddress)
    public void onEmailTextChanged(CharSequence s) {

        mWrapperEmail.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence s) {
        mWrapperCompany.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtAddress)
    public void onStreetTextChanged(CharSequence s) {
        mWrapperAddress.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence s) {
        mWrapperCity.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtState)
    public void onStateTextChanged(CharSequence s) {
        // Also fires when onCountrySelected clears the state text on a country change.
        mWrapperState.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence c) {

        mWrapperPostZipCode.setErrorEnabled(false);

        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence c) {
        mWrapperPhone.setErrorEnabled(false);
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtStreetNumber)
    public void onStreetNumberTextChanged(CharSequence c) {
        mWrapperStreetNumber.setErrorEnabled(false);
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtName)
    public void oNameTextChanged(CharSequence c) {
        mWrapperName.setErrorEnabled(false);
        getDataFromFields();
    }

    @OnClick(R.id.create_address_button)
    public void saveAddress() {


        // Hides the keyboard before the presenter may show errors or loading.
        KeyboardUtils.hideKeyboard(getActivity());

        // Built fresh from the fields, so it does not depend on the last snapshot. Unlike
        // getDataFromFields it also sets the extension, the same-as-other flag and the combined
        // name. Both region and state are set, and the street number is trimmed.
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setCompany(mEdtCompany.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        // In picker mode with no region chosen, region and state stay unset. In free-text mode
        // both hold the trimmed typed text.
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
                mAddressCreating.setState(mRegionModelSelected.getRegionId());
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
            mAddressCreating.setState(mEdtState.getText().toString().trim());
        }
        // The display text is the field text in both modes, for example the region name shown
        // after picking.
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString().trim());
        // Extension and combined name are stored without trimming.
        mAddressCreating.setExtension(mEdtExtension.getText().toString());
        mAddressCreating.setSameAsOther(cboSameAddress.isChecked());
        mAddressCreating.setLSName(edtName.getText().toString());

        // The showErrorMissing methods, renderCreateAddressResponse and addGuestAddressSuccess are
        // the view methods that report the outcome.
        mPresenter.createAddress(mAddressCreating);
    }

    /***********************************************************************************************
     * BINDING DATA
     **********************************************************************************************/
    protected void onCountrySelected(CountryModel model) {
        // Setting the text fires onCountryTextChanged, and clearing the state fires
        // onStateTextChanged, so the snapshot is rebuilt twice.
        mEdtCountry.setText(model.getName());
        mEdtState.setText("");
        this.mCountryIdSelected = model.getId();
        this.mCountryNameSelected = model.getName();
        // Requests the new country's regions, which decide free-text versus picker mode for the
        // state.
        mPresenter.getRegion(mCountryIdSelected);

        // A required state gets the " *" hint, otherwise the optional label. The post code follows
        // the inverse check: isOptionalPostZipCode true gives the optional label.
        if (mPresenter.isStateRequire(mCountryIdSelected)) {
            //state is required
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state) + " *");
        } else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));
        }

        if (mPresenter.isOptionalPostZipCode(mCountryIdSelected)) {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        } else {
            //post code is required
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode) + " *");
        }

    }

    private void onRegionSelected(final RegionDataModel.Region region) {
        // Prefers the region name and falls back to its code; if both are empty the state text is
        // left unchanged.
        if (!TextUtils.isEmpty(region.getName())) {
            mEdtState.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            mEdtState.setText(region.getCode());
        }
    }

    private void getDataFromFields() {

        // Keeps mAddressCreating in step with the form while typing. saveAddress overwrites it
        // with its own build before sending.
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

        // Picker mode with nothing chosen gives an empty region rather than a missing one.
        // Free-text mode uses the typed text.
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            } else {
                mAddressCreating.setRegion("");
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setCompany(mEdtCompany.getText().toString().trim());
        // Unlike the other fields, the street number is stored untrimmed here.
        mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString());

    }

    private void defaultSelectCountry(List<CountryModel> countries, String countryCodeToSelect) {
        // Selects the country only if the code maps to a list entry; with no match, nothing
        // changes.
        int position = getCountryIndexUse2Code(countries, countryCodeToSelect);

        if (position != -1) {
            mCountryModelSelected = countries.get(position);
            onCountrySelected(mCountryModelSelected);
        }
    }

    private int getCountryIndexUse2Code(List<CountryModel> countries, String twoCharCode) {
        // Turns a two-letter region code into its country name in the device's default language.
        // For example, "AU" gives "Australia" on an English device. A match therefore needs the
        // list names to be in that same language.
        String countryName = new Locale("", twoCharCode).getDisplayName();
        int index = 0;
        for (CountryModel model : countries) {
            // Case-insensitive match on the name; the first match wins and its position is
            // returned.
            if (model.getName().compareToIgnoreCase(countryName) == 0) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    @Override
    public void displayCountrySelected(CountryModel countryModel) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment posts events but does not subscribe to any.
        return false;
    }
}
