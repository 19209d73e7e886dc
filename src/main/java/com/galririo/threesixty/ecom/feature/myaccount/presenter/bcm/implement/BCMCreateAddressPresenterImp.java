/*
 * Drives one address form from load to save. getAddressFormData starts the country and form
 * requests together. As the view reports edits, the values collect in one map keyed by field code;
 * validateFields checks the required fields against that map, and saveAddress sends a copy of it.
 * getState uses the loaded countries to turn a country name into its ISO2 code before asking for
 * states, and caches the states for getStateList. setView must come before any other call, and
 * setAddressId before getAddressFormData and saveAddress, since both read the id at that moment.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMCountryBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFormModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates a BigCommerce address, or changes a saved one: the form comes from the shop, the values
 * are collected by field code and sent once every required field is filled. The same class serves
 * both; the use cases given decide which.
 */
public class BCMCreateAddressPresenterImp extends BasePresenter implements BCMCreateAddressPresenter {

    private final BaseUseCase mGetFormUseCase;
    private final BaseUseCase mGetCountriesUseCase;
    private final BaseUseCase mGetStateUseCase;
    private final BaseUseCase mSaveAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetLoggedInUserUseCase;

    private AddressFormView mView;
    /**
     * Null for a new address; otherwise both the form request and the save carry this id.
     */
    private String mAddressId;
    /**
     * Fields of the last loaded form, or null before it arrives or when the mapper gives null, in
     * which case validation finds nothing missing.
     */
    private List<BcmFieldModel> mFields;
    private List<BCMCountryModel> mCountries;
    private List<BCMStateModel> mStates;
    /**
     * Field code to its latest value as text. It is never cleared, so a code edited once stays in
     * every later save, and a new value for the same code replaces the old one.
     */
    private final HashMap<String, String> mValueSelected = new HashMap<>();

    public BCMCreateAddressPresenterImp(BaseUseCase getFormUseCase, BaseUseCase getCountriesUseCase,
            BaseUseCase getStateUseCase, BaseUseCase saveAddressUseCase, UserModelDataMapper userModelDataMapper,
            BaseUseCase getLoggedInUserUseCase) {
        mGetFormUseCase = getFormUseCase;
        mGetCountriesUseCase = getCountriesUseCase;
        mGetStateUseCase = getStateUseCase;
        mSaveAddressUseCase = saveAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mGetLoggedInUserUseCase = getLoggedInUserUseCase;
    }

    @Override
    public void setView(AddressFormView view) {
        mView = view;
    }

    @Override
    public void setAddressId(String addressId) {
        mAddressId = addressId;
    }

    @Override
    public void getAddressFormData() {
        // Loading is hidden only by the form subscriber; the country request runs alongside and
        // leaves the loading state alone.
        mView.showLoading();
        mGetCountriesUseCase.execute(new GetCountriesSubscriber());
        if (mAddressId != null) {
            mGetFormUseCase.setParameter(mAddressId);
        }
        mGetFormUseCase.execute(new GetFormSubscriber());
    }

    @Override
    public void onOptionValueChanged(BcmFieldModel field, Object value) {
        // A value of 42 is stored as "42"; a null value is stored as "", which a required field
        // then rejects.
        mValueSelected.put(field.getCode(), value != null ? value.toString() : "");
    }

    @Override
    public boolean validateFields() {
        List<BcmFieldModel> errorFields = new ArrayList<>();
        if (mFields != null) {
            for (BcmFieldModel field : mFields) {
                // TextUtils.isEmpty fails both a code never set and one set to ""; fields that are
                // not required pass either way.
                if (field.isRequired() && TextUtils.isEmpty(mValueSelected.get(field.getCode()))) {
                    errorFields.add(field);
                }
            }
        }
        if (!errorFields.isEmpty()) {
            mView.showErrorMessage(mView.getContext().getString(R.string.my_account_info_message_required));
            mView.highLightError(errorFields);
            return false;
        }
        return true;
    }

    @Override
    public void saveAddress() {
        mView.showLoading();
        // The copy keeps later edits out of the request being sent.
        HashMap<String, String> values = new HashMap<>(mValueSelected);
        // With an id the use case gets the id and the values, else only the values.
        if (mAddressId != null) {
            mSaveAddressUseCase.setParameters(mAddressId, values);
        } else {
            mSaveAddressUseCase.setParameters(values);
        }
        mSaveAddressUseCase.execute(new SaveAddressSubscriber());
    }

    @Override
    public void getState(String country) {
        String countryCode = country;
        // Without loaded countries the text is sent as it is. With a country named Canada and code
        // CA, both "canada" and "ca" become "CA"; if several entries match, the last one wins, and
        // no match leaves the text unchanged. The country must not be null once countries are
        // loaded.
        if (mCountries != null) {
            for (BCMCountryModel model : mCountries) {
                if (country.equalsIgnoreCase(model.getCountry()) || country.equalsIgnoreCase(model.getCountryIso2())) {
                    countryCode = model.getCountryIso2();
                }
            }
        }
        // Cancels any earlier state request before the use case is reused for the new country.
        mGetStateUseCase.unsubscribe();
        mGetStateUseCase.setParameters(countryCode);
        mGetStateUseCase.execute(new GetStateSubscriber());
    }

    @Override
    public List<BCMStateModel> getStateList() {
        return mStates;
    }

    @Override
    public void destroy() {
        mGetFormUseCase.unsubscribe();
        mGetCountriesUseCase.unsubscribe();
        mGetStateUseCase.unsubscribe();
        mSaveAddressUseCase.unsubscribe();
        mGetLoggedInUserUseCase.unsubscribe();
    }

    private class GetFormSubscriber extends DefaultSubscriber<BcmFormBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BcmFormBiz formBiz) {
            mView.hideLoading();
            BcmFormModel formModel = mUserModelDataMapper.transformForm(formBiz);
            mFields = formModel != null ? formModel.getFields() : null;
            mView.displayAddressForm(mFields);
        }
    }

    /**
     * Countries are kept to turn a chosen country name into its code.
     */
    private class GetCountriesSubscriber extends DefaultSubscriber<List<BCMCountryBiz>> {

        @Override
        public void onError(Throwable e) {
            // Clearing the list makes getState fall back to the raw country text.
            mCountries = null;
        }

        @Override
        public void onNext(List<BCMCountryBiz> countries) {
            mCountries = mUserModelDataMapper.transformBCMCountryModels(countries);
        }
    }

    private class GetStateSubscriber extends DefaultSubscriber<List<BCMStateBiz>> {

        @Override
        public void onError(Throwable e) {
            // Both the cache and the view are reset to null, so getStateList no longer returns
            // states of an earlier country.
            mStates = null;
            mView.renderStateView(null);
        }

        @Override
        public void onNext(List<BCMStateBiz> states) {
            mStates = mUserModelDataMapper.transformBCMStateModels(states);
            mView.renderStateView(mStates);
        }
    }

    private class SaveAddressSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            // Only Boolean TRUE counts as saved; false and null both show the create-failure
            // message.
            if (isSuccess != null && isSuccess) {
                mView.onSaveAddressSuccess();
            } else {
                mView.showError(mView.getContext().getString(R.string.text_create_address_create_fail));
            }
        }
    }
}
