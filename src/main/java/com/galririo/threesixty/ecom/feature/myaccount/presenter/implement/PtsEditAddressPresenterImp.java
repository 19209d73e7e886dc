/*
 * Drives the edit-address screen for an existing address: it loads the server-defined field
 * settings, fills them with the user's current input and submits an update. After setView,
 * parserBundleData reads the address model and starts the load.
 * GetAdditionAddressSettingSubscriber stores settingModel, merges the view's input into
 * enteredOptionData and renders the field list, and onSelectCountry repeats the load for a new
 * country. updateCustomAddress reshapes the input to the loaded field keys, adds the address id
 * and runs the update use case, reporting the result or error message to the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PtsEditAddressPresenterImp extends BasePresenter implements PtsEditAddressPresenter {

    private final BaseUseCase mGetAdditionalAddressSettingUseCase;
    private final BaseUseCase mUpdateAdditionalAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private PtsEditAddressView mView;
    /**
     * Address being edited, read from the bundle; updateCustomAddress dereferences it, so an
     * update needs parserBundleData to have found a model first.
     */
    PtsAddressModel mPtsAddressModel;

    /**
     * Latest loaded settings, null until a load succeeds and replaced on each successful load.
     */
    AdditionAddressSettingModel settingModel;

    /**
     * Created on the first successful load and only added to after that, so input survives reloads
     * after a country change.
     */
    HashMap<String, String> enteredOptionData;


    public PtsEditAddressPresenterImp(BaseUseCase getAdditionalAddressSettingUseCase,
                                      BaseUseCase updateAdditionalAddressUseCase,
                                      UserModelDataMapper userModelDataMapper) {
        mGetAdditionalAddressSettingUseCase = getAdditionalAddressSettingUseCase;
        mUpdateAdditionalAddressUseCase = updateAdditionalAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetAdditionalAddressSettingUseCase.unsubscribe();
    }

    @Override
    public void setView(PtsEditAddressView view) {
        mView = view;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            mPtsAddressModel = (PtsAddressModel) bundle.getSerializable("ptsAddressModel");
            // With no bundle, or no model stored under the key, no settings are loaded and the
            // view gets no field list.
            if(mPtsAddressModel!=null){
                // The numeric country id is turned into a string by concatenation, and the address
                // id is passed as the second setting parameter.
                loadSetting(mPtsAddressModel.getId_country()+"", mPtsAddressModel.getId());
            }


        }
    }

    public void loadSetting(String country, String addressId) {
        mView.showLoading();
        // The third parameter is left empty; mView must already be set when this runs.
        mGetAdditionalAddressSettingUseCase.setParameters(country, addressId, "");
        mGetAdditionalAddressSettingUseCase.execute(new GetAdditionAddressSettingSubscriber());
    }

    private class GetAdditionAddressSettingSubscriber extends DefaultSubscriber<AdditionAddressSettingBiz> {
        @Override
        public void onError(Throwable e) {
            // A failure only hides the spinner, leaving earlier settings and fields in place.
            mView.hideLoading();
        }

        @Override
        public void onNext(AdditionAddressSettingBiz settingBiz) {
            mView.hideLoading();
            settingModel = mUserModelDataMapper.transformAddressSetting(settingBiz);
            if(settingModel !=null && settingModel.getAddressFields() !=null){
                if(enteredOptionData==null){
                    enteredOptionData = new HashMap<>();
                }
                // Current view input is merged over earlier entries before the fields are filled.
                enteredOptionData.putAll(mView.getAddressEnteredData());

                // When the merged input is empty, the field list is rendered with the values the
                // mapper produced; unlike the create flow, there is no place-based prefill.
                List<AdditionAddressFieldModel> resultList = fillSearchAddressData(settingModel.getAddressFields(), enteredOptionData);
                mView.renderAdditionalField(resultList);
            }
        }
    }

    @Override
    public AdditionAddressSettingModel getSettingModel(){
        return settingModel;
    }

    @Override
    public List<AdditionAddressFieldModel> validateCustomField(List<AdditionAddressFieldModel> originalAdditionalFieldList, HashMap<String, String> enteredOptionData) {
        List<AdditionAddressFieldModel> invalidFieldList = new ArrayList<>();

        // A required field is invalid when its key maps to null or an empty string in the given
        // map, which shadows the field of the same name.
        for(AdditionAddressFieldModel addrFieldModel : originalAdditionalFieldList){
            if (addrFieldModel.getRequired() && (enteredOptionData.get(addrFieldModel.getKey()) ==null  || enteredOptionData.get(addrFieldModel.getKey()).isEmpty())) {
                invalidFieldList.add(addrFieldModel);
            }
        }

        return invalidFieldList;
    }

    @Override
    public void updateCustomAddress(HashMap<String, String> enteredOptionData) {
        mView.showLoading();
        HashMap<String, String> allValues = mapSelectedOption(enteredOptionData);
        // Added after reshaping so the id is kept even though it is not a configured field key;
        // when no settings are loaded, mapSelectedOption returns the caller's map, which then
        // receives the id entry itself.
        allValues.put("id", mPtsAddressModel.getId());
        mUpdateAdditionalAddressUseCase.setParameters(allValues);
        mUpdateAdditionalAddressUseCase.execute(new UpdateAdditionAddressSubscriber());
    }

    private HashMap<String, String> mapSelectedOption(HashMap<String, String> enteredOptionData){
        HashMap<String, String> optionValues = new HashMap<>();
        if(settingModel ==null || settingModel.getAddressFields() ==null){
            // Without settings, the input map is passed through as it is.
            return enteredOptionData;
        }
        // One entry per configured key, with an empty string for missing input; any other keys are
        // dropped.
        for(AdditionAddressFieldModel fieldModel : settingModel.getAddressFields()) {
            String value = enteredOptionData.get(fieldModel.getKey());
            optionValues.put(fieldModel.getKey(), (value ==null) ? "" : value);
        }
        return optionValues;
    }

    @Override
    public void onSelectCountry(String countryId) {
        mView.showLoading();
        // A country change clears the address id and the third parameter, so the reload is keyed
        // by the country alone.
        mGetAdditionalAddressSettingUseCase.setParameters(countryId, "", "");
        mGetAdditionalAddressSettingUseCase.execute(new GetAdditionAddressSettingSubscriber());
    }

    private class UpdateAdditionAddressSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Loading is hidden before the error message is shown; on success the Boolean goes to
            // onUpdateAddressResponse.
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            mView.onUpdateAddressResponse(aBoolean);
        }
    }

    private List<AdditionAddressFieldModel> fillSearchAddressData(List<AdditionAddressFieldModel> originalAdditionalFieldList, HashMap<String, String> enteredData){
        // Only non-empty entered data is applied, and a key missing from the map sets that field's
        // value to null.
        if(enteredData !=null && !enteredData.isEmpty()) {
            if(originalAdditionalFieldList ==null || enteredData ==null){
                return originalAdditionalFieldList;
            }
            for(AdditionAddressFieldModel addrFieldModel : originalAdditionalFieldList){
                if(addrFieldModel.getKey() !=null){
                    addrFieldModel.setValue(enteredData.get(addrFieldModel.getKey()));
                }
            }
        }
        return originalAdditionalFieldList;
    }
}
