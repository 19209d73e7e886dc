/*
 * Runs the shop's registration form. On start it asks the presenter for the country list and the
 * form fields, renders the fields when they arrive and registers only after the presenter's
 * validation passes. Each field change goes to the presenter; a change to a country field also
 * resolves an ISO2 code from the presenter's country list and loads that country's states. Tapping
 * the state field opens a picker, whose choice is written back into the form. After a successful
 * registration the entered email and password are posted on the event bus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMRegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.BCMSelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BcmBoxSignUpFormView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LoginCallBack;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.model.user.bcm.WrapBCMStateModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The account registration of a BigCommerce shop, built from the shop's sign-up form. Choosing a
 * country loads its states for the state field. A registered account is handed to the login page,
 * prefilled.
 */
public class BCMSignUpFragment extends BaseFragment implements BCMRegisterView, BaseBcmFieldView.Callback {

    /**
     * Request code matched in onActivityResult; only results carrying this code are read as a
     * state choice.
     */
    private static final int REQUEST_SELECT_STATE = 301;

    @Inject
    BCMRegisterPresenter mPresenter;

    @BindView(R.id.scLayout)
    ScrollView scLayout;
    @BindView(R.id.signUpFormView)
    BcmBoxSignUpFormView signUpFormView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.btnSignUp)
    Button btnSignUp;

    public static BCMSignUpFragment newInstance(LoginCallBack callBack) {
        return new BCMSignUpFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_sign_up;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        // Both loads start here; the country list must have arrived for findCountryCode to match a
        // chosen country name, otherwise only the two-character fallback applies.
        mPresenter.getCountries();
        mPresenter.getSignUpFormData();
    }

    @OnClick(R.id.btnSignUp)
    public void onClickSignUp() {
        KeyboardUtils.hideKeyboard(getActivity());
        // registerUser is reached only when the presenter's validation returns true; otherwise
        // nothing is sent.
        if (mPresenter.validateFields()) {
            mPresenter.registerUser();
        }
    }

    @Override
    public void displayRegisterForm(List<BcmFieldModel> fields) {
        // This fragment is passed as the field callback, so option changes and state taps come
        // back to onOptionValueChanged and showSelectState.
        signUpFormView.renderForm(fields, this);
    }

    @Override
    public void renderStateView(List<BCMStateModel> states) {
        // The form only learns whether states exist: a null list and an empty list both mean no
        // state list.
        signUpFormView.setHasState(states != null && !states.isEmpty());
    }

    @Override
    public void highLightError(List<BcmFieldModel> errorFields) {
        // The scroll view moves to the vertical offset returned by the form's highLightError, at
        // horizontal position zero.
        scLayout.smoothScrollTo(0, signUpFormView.highLightError(errorFields));
    }

    @Override
    public void showRegisterFailed(Throwable e) {
        // A null throwable still shows the error bar, with a null message.
        showError(e != null ? e.getMessage() : null);
    }

    @Override
    public void showErrorMessage(String text) {
        showError(text);
    }

    @Override
    public void showWarningMessage(String text) {
        MessageBar.showWarningMessage(getActivity(), null, text);
    }

    /**
     * The login page opens prefilled with the new account's email and password.
     */
    @Override
    public void onRegisterSuccess() {
        Map<String, String> values = mPresenter.getValueSelected();
        // Forms may name the email field either "email" or "email-address"; the first is used when
        // it has a value, else the second, which may also be null.
        String email = values.get("email") != null ? values.get("email") : values.get("email-address");
        // Posting this event is the whole hand-off to login; this fragment neither closes itself
        // nor navigates.
        mEventBus.post(new SignUpSuccessEvent(email, values.get("password")));
    }

    /**
     * A country choice loads that country's states.
     */
    @Override
    public void onOptionValueChanged(BcmFieldModel field, Object value) {
        // The presenter records every option change, not only country changes.
        mPresenter.onOptionValueChanged(field, value);
        String code = field.getCode();
        // A country field is recognised by its code, compared without case against three names; a
        // null value loads no states.
        if (value != null && ("countryCode".equalsIgnoreCase(code) || "country".equalsIgnoreCase(code)
                || "countryId".equalsIgnoreCase(code))) {
            String countryCode = findCountryCode(value.toString());
            if (countryCode != null) {
                mPresenter.getState(countryCode);
            }
        }
    }

    /**
     * Maps a country name or ISO2 code to the ISO2 code from the presenter's country list,
     * ignoring case. Example: "france" matches a model whose country is "France" and returns that
     * model's ISO2 code; with no list or no match, "FR" comes back as it is because it has two
     * characters, while "Francia" gives null and no states are loaded.
     */
    private String findCountryCode(String country) {
        List<BCMCountryModel> countries = mPresenter.getCountryList();
        if (countries != null) {
            for (BCMCountryModel model : countries) {
                if (country.equalsIgnoreCase(model.getCountry()) || country.equalsIgnoreCase(model.getCountryIso2())) {
                    return model.getCountryIso2();
                }
            }
        }
        // Fallback when nothing matched: a two-character value is taken to be a code already.
        return country.length() == 2 ? country : null;
    }

    @Override
    public void showSelectState(BcmFieldModel field) {
        // The presenter's current state list is wrapped and passed to the picker together with the
        // field's current value.
        WrapBCMStateModel wrap = new WrapBCMStateModel();
        wrap.setBcmStateModels(mPresenter.getStateList());
        startActivityForResult(BCMSelectStateForAddressActivity.getCallingIntent(getActivity(), field.getValue(), wrap),
                REQUEST_SELECT_STATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and missing extras are all ignored, leaving the
        // state field as it was.
        if (requestCode == REQUEST_SELECT_STATE && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            RegionDataModel.Region region =
                    (RegionDataModel.Region) data.getExtras().getSerializable("com.melridex.ecom.region.key");
            if (region != null) {
                // Only the region's name is written into the form's state field.
                signUpFormView.setState(region.getName());
            }
        }
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
