package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.AddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.AddressToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.AddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import org.greenrobot.eventbus.EventBus;

/**
 * The address form of a checkout: the My Account create form, run by the presenter of the shop
 * kind. The new address goes back to the checkout summary in AddressAddedEvent, or in
 * GuestAddressAddedEvent for a guest.
 */
public abstract class AddAddressToCheckoutFragment extends CreateAddressFragmentV2
        implements AddressToCheckoutView {

    /**
     * The injected presenter of the shop kind.
     */
    protected abstract AddressToCheckoutPresenter getAddressPresenter();

    /**
     * The arguments the presenter reads: the address type ("select_billing" or
     * "select_shipping"), the customer and the searched place.
     */
    protected static Bundle createArguments(String addressType, UserModel customer, PlaceDetailModel placeDetail) {
        Bundle args = new Bundle();
        args.putString(AddressToCheckoutPresenterImp.ADDRESS_TYPE_KEY, addressType);
        args.putSerializable(AddressToCheckoutPresenterImp.CUSTOMER_KEY, customer);
        args.putSerializable(AddressToCheckoutPresenterImp.PLACE_DETAIL_KEY, placeDetail);
        return args;
    }

    /**
     * The subclass injected the shop kind's presenter in setUpDagger; it runs the form.
     */
    @Override
    protected void initDefaultData() {
        mPresenter = getAddressPresenter();
        mPresenter.setView(this);
        super.initDefaultData();
    }

    /**
     * Only a failure reaches here; a created address goes through onAddressCreated.
     */
    @Override
    public void renderCreateAddressResponse(Boolean success) {
        if (success == null || !success) {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void onAddressCreated(AddressModel address, String addressType, boolean isGuestUser) {
        resetFields();
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        if (isGuestUser) {
            EventBus.getDefault().post(new GuestAddressAddedEvent(address));
        } else {
            EventBus.getDefault().post(new AddressAddedEvent(address, addressType));
        }
    }
}
