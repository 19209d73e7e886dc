/*
 * parserBundleData reads the searched place and the address type, then starts two separate
 * requests: the user lookup, which decides mIsGuestUser, and the address settings for the place's
 * country. Each settings result replaces mSettingModel, merges the view's current entries into
 * mEnteredData and renders fields prefilled by fillFields; onSelectCountry repeats that load.
 * createCustomAddress trims the entries to the setting keys, then hands them back at once for a
 * guest or sends them to the create use case, whose success reopens the address list. setView must
 * run first, since every path and subscriber uses mView.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCreateCheckoutAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for adding a Pts (PrestaShop) address during checkout. The fields come from the
 * shop's per-country address settings. A signed-in user's address is saved on the shop, after
 * which the address list opens again; a guest's address goes straight back to the checkout.
 */
public class PtsCreateCheckoutAddressPresenterImp extends BasePresenter
        implements PtsCreateCheckoutAddressPresenter {

    /**
     * Bundle key read by parserBundleData; setTitle treats only "select_shipping" as the shipping
     * case.
     */
    public static final String ADDRESS_TYPE_KEY = "address_type";
    public static final String PLACE_DETAIL_KEY = "com.melridex.ecom.place_detail.key";

    private final BaseUseCase mGetAdditionalAddressSettingUseCase;
    private final BaseUseCase mCreateAdditionalAddressUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Set by setView and dereferenced without a null check everywhere else.
     */
    private PtsCreateCheckoutAddressView mView;
    /**
     * Null until the first settings result arrives, so getSettingModel and mapFieldValues must
     * cope with null.
     */
    private AdditionAddressSettingModel mSettingModel;
    private PlaceDetailModel mPlaceDetailModel;
    private String mAddressType;
    /**
     * Stays false until GetUserSubscriber answers, so a create sent before then takes the
     * signed-in path.
     */
    private boolean mIsGuestUser;
    /**
     * Read only after a successful create, to choose which list opens next.
     */
    private boolean mIsSameAddress;

    /**
     * The entries survive a settings reload, so a value typed before a country change is filled
     * back into the field with the same key.
     */
    private final HashMap<String, String> mEnteredData = new HashMap<>();

    public PtsCreateCheckoutAddressPresenterImp(BaseUseCase getAdditionalAddressSettingUseCase,
                                                BaseUseCase createAdditionalAddressUseCase,
                                                BaseUseCase getUserUseCase,
                                                UserModelDataMapper userModelDataMapper) {
        mGetAdditionalAddressSettingUseCase = getAdditionalAddressSettingUseCase;
        mCreateAdditionalAddressUseCase = createAdditionalAddressUseCase;
        mGetUserUseCase = getUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(PtsCreateCheckoutAddressView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetAdditionalAddressSettingUseCase.unsubscribe();
        mCreateAdditionalAddressUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            mPlaceDetailModel = (PlaceDetailModel) bundle.getSerializable(PLACE_DETAIL_KEY);
            mAddressType = bundle.getString(ADDRESS_TYPE_KEY);
        }
        // The user lookup and the settings load run side by side; either may finish first.
        mGetUserUseCase.execute(new GetUserSubscriber());
        // With no searched place the settings are asked for with an empty country id.
        loadSetting(mPlaceDetailModel != null ? mPlaceDetailModel.getCountryId() : "");
    }

    @Override
    public void setTitle() {
        // Any other type, null included, gets the billing title.
        boolean isShipping = "select_shipping".equals(mAddressType);
        mView.setTitle(mView.getContext().getString(isShipping
                ? R.string.checkout_label_select_shipping_address
                : R.string.checkout_label_select_billing_address));
    }

    @Override
    public void onSelectCountry(String country) {
        loadSetting(country);
    }

    @Override
    public void onSelectSameBillingAddress(Boolean isSameAddress) {
        // A null Boolean counts as not ticked, which also avoids an unboxing exception.
        mIsSameAddress = isSameAddress != null && isSameAddress;
    }

    private void loadSetting(String country) {
        mView.showLoading();
        // A null country is sent as ""; the other two parameters are always empty.
        mGetAdditionalAddressSettingUseCase.setParameters(country != null ? country : "", "", "");
        mGetAdditionalAddressSettingUseCase.execute(new GetAdditionAddressSettingSubscriber());
    }

    /**
     * The required fields left empty.
     */
    @Override
    public List<AdditionAddressFieldModel> validateCustomField(List<AdditionAddressFieldModel> fieldList,
                                                               HashMap<String, String> data) {
        // Example: fields a (required) and b (optional) with data {a: ""} give [a]. A null field
        // list gives an empty list, but data must not be null.
        List<AdditionAddressFieldModel> invalidFields = new ArrayList<>();
        if (fieldList == null) {
            return invalidFields;
        }
        for (AdditionAddressFieldModel field : fieldList) {
            String value = data.get(field.getKey());
            // getRequired is a Boolean, so null counts as optional.
            if (Boolean.TRUE.equals(field.getRequired()) && (value == null || value.isEmpty())) {
                invalidFields.add(field);
            }
        }
        return invalidFields;
    }

    @Override
    public void createCustomAddress(HashMap<String, String> fieldMap) {
        HashMap<String, String> values = mapFieldValues(fieldMap);
        // The guest path skips loading and the create request.
        if (mIsGuestUser) {
            // A guest's address is not stored on the shop, so it has no id yet.
            mView.onAddressAdded("", values);
            return;
        }
        mView.showLoading();
        mCreateAdditionalAddressUseCase.setParameters(values);
        mCreateAdditionalAddressUseCase.execute(new CreateAddressSubscriber());
    }

    @Override
    public AdditionAddressSettingModel getSettingModel() {
        return mSettingModel;
    }

    /**
     * Keeps only the keys the settings know, with "" for a field left empty. Without settings the
     * entries go as they are.
     */
    private HashMap<String, String> mapFieldValues(HashMap<String, String> entered) {
        // Here the same map that was passed in is returned, not a copy.
        if (mSettingModel == null || mSettingModel.getAddressFields() == null) {
            return entered;
        }
        // Example: setting keys address1 and city with entries {address1: "Main 1", note: "x"}
        // give {address1: "Main 1", city: ""}.
        HashMap<String, String> values = new HashMap<>();
        for (AdditionAddressFieldModel field : mSettingModel.getAddressFields()) {
            String value = entered.get(field.getKey());
            values.put(field.getKey(), value == null ? "" : value);
        }
        return values;
    }

    /**
     * Fills the fields with what was typed so far, or else with the searched place.
     */
    private List<AdditionAddressFieldModel> fillFields(List<AdditionAddressFieldModel> fields) {
        // The fields are changed in place and the same list is returned.
        for (AdditionAddressFieldModel field : fields) {
            // A null key is skipped, since equalsIgnoreCase below would throw on it.
            if (field.getKey() == null) {
                continue;
            }
            // A kept entry wins even when empty; the place fills only address1, postcode, city and
            // id_state, compared ignoring case.
            if (mEnteredData.containsKey(field.getKey())) {
                field.setValue(mEnteredData.get(field.getKey()));
            } else if (mPlaceDetailModel != null) {
                if (field.getKey().equalsIgnoreCase("address1")) {
                    field.setValue(mPlaceDetailModel.getAddress());
                } else if (field.getKey().equalsIgnoreCase("postcode")) {
                    field.setValue(mPlaceDetailModel.getPostCode());
                } else if (field.getKey().equalsIgnoreCase("city")) {
                    field.setValue(mPlaceDetailModel.getCity());
                } else if (field.getKey().equalsIgnoreCase("id_state")) {
                    field.setValue(mPlaceDetailModel.getState());
                }
            }
        }
        return fields;
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // A failed lookup is treated as a guest.
            mIsGuestUser = true;
            mView.updateGuestLayout(true);
        }

        @Override
        public void onNext(UserBiz user) {
            // A null user also means a guest.
            mIsGuestUser = user == null;
            mView.updateGuestLayout(mIsGuestUser);
        }
    }

    private class GetAdditionAddressSettingSubscriber extends DefaultSubscriber<AdditionAddressSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AdditionAddressSettingBiz settingBiz) {
            mView.hideLoading();
            // A null mapping is stored too, clearing the old settings, so mapFieldValues then
            // sends entries unchanged.
            mSettingModel = mUserModelDataMapper.transformAddressSetting(settingBiz);
            if (mSettingModel != null && mSettingModel.getAddressFields() != null) {
                // Merging before fillFields lets the view's current values overwrite older ones,
                // while keys missing from the new settings stay for later reloads.
                mEnteredData.putAll(mView.getAddressEnteredData());
                mView.renderAdditionalField(fillFields(mSettingModel.getAddressFields()));
            }
        }
    }

    private class CreateAddressSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isCreated) {
            mView.hideLoading();
            // The result is shown for true and false alike; only true clears the form and opens
            // the list.
            mView.renderCreateAddressResponse(isCreated);
            if (isCreated != null && isCreated) {
                mView.resetFields();
                // The new address is picked from the refreshed list. Ticked "same address" picks
                // it for billing, where the checkout copies it to shipping.
                mView.showSelectAddress(mIsSameAddress ? "select_billing" : mAddressType, "");
            }
        }
    }
}
