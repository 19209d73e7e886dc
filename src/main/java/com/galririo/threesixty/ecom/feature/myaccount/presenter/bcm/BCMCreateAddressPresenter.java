package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;

/**
 * A BigCommerce address form: a new address, or, given an address id, a saved one to change.
 */
public interface BCMCreateAddressPresenter extends Presenter<BCMCreateAddressPresenter.AddressFormView> {

    /**
     * The screen that shows the form.
     */
    interface AddressFormView extends LoadDataView {
        void displayAddressForm(List<BcmFieldModel> fields);

        void renderStateView(List<BCMStateModel> states);

        void highLightError(List<BcmFieldModel> errorFields);

        void showErrorMessage(String message);

        void onSaveAddressSuccess();
    }

    /**
     * Null for a new address.
     */
    void setAddressId(String addressId);

    void getAddressFormData();

    void onOptionValueChanged(BcmFieldModel field, Object value);

    boolean validateFields();

    void saveAddress();

    /**
     * The states of a country given by name or two-letter code.
     */
    void getState(String country);

    List<BCMStateModel> getStateList();
}
