/*
 * Drives the create-address screen: it loads a server-defined set of address fields, prefills
 * them, checks required ones and submits the entered values. After setView, parserBundleData reads
 * an optional searched place and starts the settings load. Each load, including those started by
 * onSelectCountry, ends in GetAdditionAddressSettingSubscriber, which stores settingModel, merges
 * the view's current input into enteredOptionData and hands the filled field list back to the
 * view. createCustomAddress then reshapes the input to the loaded field keys before running the
 * create use case, whose result or error message goes back to the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsCreateAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PtsCreateAddressPresenterImp extends BasePresenter implements PtsCreateAddressPresenter {

    private final BaseUseCase mGetAdditionalAddressSettingUseCase;
    private final BaseUseCase mCreateAdditionalAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private PtsCreateAddressView mView;

    /**
     * Most recently loaded field settings, replaced on every successful load and read by
     * mapSelectedOption and getSettingModel; null until the first load succeeds.
     */
    AdditionAddressSettingModel settingModel;

    /**
     * Created on the first successful load and after that only added to, so values typed before a
     * country change are still there when the new field list is filled.
     */
    HashMap<String, String> enteredOptionData;

    /**
     * Searched place passed in through the bundle; it stays null when none was passed, and it is
     * used as a prefill source only when no input has been entered.
     */
    PlaceDetailModel mPlaceDetailModel;

    public PtsCreateAddressPresenterImp(BaseUseCase getAdditionalAddressSettingUseCase,
                                        BaseUseCase createAdditionalAddressUseCase,
                                        UserModelDataMapper userModelDataMapper) {
        mGetAdditionalAddressSettingUseCase = getAdditionalAddressSettingUseCase;
        mCreateAdditionalAddressUseCase = createAdditionalAddressUseCase;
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
    public void setView(PtsCreateAddressView view) {
        mView = view;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            mPlaceDetailModel = (PlaceDetailModel) bundle.getSerializable("com.melridex.ecom.place_detail.key");
        }
        // Runs even without a bundle; the third argument is the place's country id, or an empty
        // string when no place was read.
        loadSetting("", "", (mPlaceDetailModel!=null) ? mPlaceDetailModel.getCountryId() : "");
    }

    public void loadSetting(String country, String state, String city) {
        // mView is used here, so setView must be called before parserBundleData or
        // onSelectCountry.
        mView.showLoading();
        mGetAdditionalAddressSettingUseCase.setParameters(country, state, city);
        mGetAdditionalAddressSettingUseCase.execute(new GetAdditionAddressSettingSubscriber());
    }

    /**
     * Shared by the initial load and by country changes; onError only hides the spinner, so
     * settingModel and the rendered fields keep their previous state.
     */
    private class GetAdditionAddressSettingSubscriber extends DefaultSubscriber<AdditionAddressSettingBiz> {
        @Override
        public void onError(Throwable e) {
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
                // The view's current input is merged over earlier entries; keys the view no longer
                // returns keep their older value.
                enteredOptionData.putAll(mView.getAddressEnteredData());

                // Nothing is rendered when the mapped settings or their field list are null.
                List<AdditionAddressFieldModel> resultList = fillSearchAddressData(settingModel.getAddressFields(), mPlaceDetailModel, enteredOptionData);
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
        // The enteredOptionData parameter shadows the field of the same name. For example, a
        // required field keyed postcode is reported when the map lacks postcode or maps it to an
        // empty string; optional fields are never reported.
        List<AdditionAddressFieldModel> invalidFieldList = new ArrayList<>();

        for(AdditionAddressFieldModel addrFieldModel : originalAdditionalFieldList){
            if (addrFieldModel.getRequired() && (enteredOptionData.get(addrFieldModel.getKey()) ==null  || enteredOptionData.get(addrFieldModel.getKey()).isEmpty())) {
                invalidFieldList.add(addrFieldModel);
            }
        }

        return invalidFieldList;
    }

    @Override
    public void createCustomAddress(HashMap<String, String> enteredOptionData) {

        mView.showLoading();
        HashMap<String, String> allValues = mapSelectedOption(enteredOptionData);
        mCreateAdditionalAddressUseCase.setParameters(allValues);
        mCreateAdditionalAddressUseCase.execute(new CreateAdditionAddressSubscriber());
    }

    private HashMap<String, String> mapSelectedOption(HashMap<String, String> enteredOptionData){
        HashMap<String, String> optionValues = new HashMap<>();
        // Before any settings have loaded, the caller's map is returned unchanged, extra keys
        // included.
        if(settingModel ==null || settingModel.getAddressFields() ==null){
            return enteredOptionData;
        }
        // The output holds one entry per configured field key: keys outside the settings are
        // dropped and missing ones become empty strings. For example, fields [address1, city] with
        // input {address1: X, note: y} give {address1: X, city: ""}.
        for(AdditionAddressFieldModel fieldModel : settingModel.getAddressFields()) {
            String value = enteredOptionData.get(fieldModel.getKey());
            optionValues.put(fieldModel.getKey(), (value ==null) ? "" : value);
        }
        return optionValues;
    }

    @Override
    public void onSelectCountry(String countryId) {
        mView.showLoading();
        // Same settings load as parserBundleData, but keyed by the chosen country in the first
        // argument, with the other two arguments cleared.
        mGetAdditionalAddressSettingUseCase.setParameters(countryId, "", "");
        mGetAdditionalAddressSettingUseCase.execute(new GetAdditionAddressSettingSubscriber());
    }

    private class CreateAdditionAddressSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // Loading is hidden before the error message is shown; on success the Boolean result
            // goes to the view as it is.
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            mView.renderCreateAddressResponse(aBoolean);
        }
    }

    // Uses already entered values if there are any, otherwise prefills from the searched place.
    private List<AdditionAddressFieldModel> fillSearchAddressData(List<AdditionAddressFieldModel> originalAdditionalFieldList, PlaceDetailModel mPlaceDetailModel, HashMap<String, String> enteredData){
        // Entered data wins as a whole: once any value exists, place data is ignored even for
        // fields the user left blank.
        if(enteredData !=null && !enteredData.isEmpty()) {
            if(originalAdditionalFieldList ==null || enteredData ==null){
                return originalAdditionalFieldList;
            }
            for(AdditionAddressFieldModel addrFieldModel : originalAdditionalFieldList){
                if(addrFieldModel.getKey() !=null){
                    // A field whose key is absent from the map gets a null value, replacing any
                    // value the settings carried.
                    addrFieldModel.setValue(enteredData.get(addrFieldModel.getKey()));
                }
            }
        }else{
            if(originalAdditionalFieldList ==null || mPlaceDetailModel ==null){
                return originalAdditionalFieldList;
            }
            for(AdditionAddressFieldModel addrFieldModel : originalAdditionalFieldList){
                // Keys are matched ignoring case; fields with any other key keep the value they
                // came with.
                if(addrFieldModel.getKey().equalsIgnoreCase("address1")){
                    addrFieldModel.setValue(mPlaceDetailModel.getAddress());
                }
                if(addrFieldModel.getKey().equalsIgnoreCase("postcode")){
                    addrFieldModel.setValue(mPlaceDetailModel.getPostCode());
                }
                if(addrFieldModel.getKey().equalsIgnoreCase("city")){
                    addrFieldModel.setValue(mPlaceDetailModel.getCity());
                }
                if(addrFieldModel.getKey().equalsIgnoreCase("id_state")){
                    addrFieldModel.setValue(mPlaceDetailModel.getState());
                }
            }
        }
        return originalAdditionalFieldList;
    }
}
