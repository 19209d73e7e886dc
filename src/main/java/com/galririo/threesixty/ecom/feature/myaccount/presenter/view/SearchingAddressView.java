/*
 * The callbacks receive a LatLng to turn into an address, a list of PlaceModel matches, or a
 * not-found state (with or without the searched text). A chosen PlaceDetailModel opens one of
 * several address forms.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Address search screen: typed search, current location, and the create-address form the chosen place opens.
 */
public interface SearchingAddressView extends LoadDataView {

    void showLoadingGetLocation();

    void hideLoadingGetLocation();

    void getAddressFromLocation(LatLng latLng);

    void renderAddress(List<PlaceModel> places);

    void renderCurrentAddress(String address);

    void renderNotFoundAddress();

    /**
     * This overload also carries the search text that found nothing.
     */
    void renderNotFoundAddress(String searchingAddress);

    void showMessage(String message);

    /**
     * The openCreateAddress overloads differ in what comes with the place: nothing, an address
     * type with the current and billing addresses (optionally also a user), or a checkout method
     * type with billing and shipping addresses.
     */
    void openCreateAddress(PlaceDetailModel model);

    void openCreateAddress(PlaceDetailModel model, String addressType, AddressModel addressModel, AddressModel billingAddress);

    void openCreateAddress(PlaceDetailModel model, String addressType, AddressModel addressModel, AddressModel billingAddress, UserModel userModel);

    void openCreateAddress(PlaceDetailModel model, String addressType, String checkoutMethodType, AddressModel billingAddress, AddressModel shippingAddress);

    /**
     * The shipping-address form opens with or without a UserModel.
     */
    void openCreateShippingAddress(PlaceDetailModel model);

    void openCreateShippingAddress(PlaceDetailModel model, UserModel userModel);

    /**
     * openLSUpdateAddress and openPtsGuestCreateAddress both take the place, but only the first
     * also takes a UserModel.
     */
    void openLSUpdateAddress(PlaceDetailModel model, UserModel userModel);

    void openPtsGuestCreateAddress(PlaceDetailModel model);
}
