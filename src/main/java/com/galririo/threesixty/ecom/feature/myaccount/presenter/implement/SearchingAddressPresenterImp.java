/*
 * Drives an address search screen. Typed text goes to a place search use case, and its results or
 * a not-found state are rendered. A chosen place is then fetched in detail. That detail, or the
 * device's geocoded current position, becomes a PlaceDetailModel that must pass the
 * allowed-country check before a create-address screen opens. Which screen opens, and with which
 * extra models, depends on the integer type read from the launch bundle. Two location
 * subscriptions share one handler, which stores a "lat,lng" string used to bias later searches and
 * asks the view to geocode the point.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.crittercism.app.Crittercism;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceAddressComponentModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SearchingAddressPresenterImp implements SearchingAddressPresenter {
    private SearchingAddressView mView;

    private final BaseUseCase mSearchAddressUseCase;
    private final BaseUseCase mGetAddressDetailUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;

    private BusinessSettingModel mBusinessSettingModel;
    private GeneralSettingsModel mGeneralSettingsModel;
    private AppModelDataMapper mAppModelDataMapper;

    private final LocationModelDataMapper mMapper;

    /**
     * Text of the most recent non-empty query. SearchAddressSubscriber reads this field when
     * rendering not-found, so it always shows the query issued last.
     */
    private String mSearchingAddress;

    //Current address
    private ReactiveLocationProvider mLocationProvider;
    private Observable<Location> mLocationUpdatesObservable;
    private Subscription mLocationUpdatesSubscription;
    private Observable<Location> mLastKnownLocationObservable;
    private Subscription mLastKnownLocationSubscription;
    private Address mCurrentAddress;
    private String mCurrentAddressText;
    /**
     * "latitude,longitude" text of the last received position, sent with every search. It stays
     * null until a location has arrived.
     */
    private String mLocation;
    /**
     * Set on the first settings result, so the settings-resolution dialog is offered at most once
     * per presenter instance, even if the settings check runs again.
     */
    private boolean mCheckEnableGps = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter. It
     * is used only for the delayed hiding of the location spinner.
     */
    private Handler mHandler = new Handler();

    /**
     * Request code given to startResolutionForResult; the activity receives it in its result
     * callback when the settings dialog closes.
     */
    private static final int REQUEST_CHECK_SETTINGS = 101;

    /**
     * Selects the branch in openCreateAddress. It comes from the "type" bundle key, and
     * Bundle.getInt returns 0 for a missing key, which matches no case.
     */
    private int type;
    private String addressType;
    private AddressModel addressModel;
    private AddressModel billingAddress, shippingAddress;
    private String checkoutMethodType;
    private String addressMode;
    private UserModel userModel;

    public SearchingAddressPresenterImp(AppModelDataMapper appModelDataMapper,
                                        LocationModelDataMapper mapper,
                                        BaseUseCase searchAddressUseCase,
                                        BaseUseCase getAddressDetailUseCase,
                                        BaseUseCase getGeneralSettingUseCase) {
        this.mAppModelDataMapper = appModelDataMapper;
        this.mMapper = mapper;
        this.mSearchAddressUseCase = searchAddressUseCase;
        this.mGetAddressDetailUseCase = getAddressDetailUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
    }

    @Override
    public void destroy() {
        // Cancels in-flight search and detail requests so their subscribers stop reaching the
        // view. The location subscriptions are null-checked because they exist only after
        // initLocationService or getCurrentLocation has run.
        mSearchAddressUseCase.unsubscribe();
        mGetAddressDetailUseCase.unsubscribe();
        if (mLastKnownLocationSubscription != null) {
            mLastKnownLocationSubscription.unsubscribe();
        }
        if (mLocationUpdatesSubscription != null) {
            mLocationUpdatesSubscription.unsubscribe();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(SearchingAddressView view) {
        this.mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        this.mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void getExtras(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("type");
            addressType = bundle.getString("address_type");
            checkoutMethodType = bundle.getString("checkout_method_type");
            addressModel = (AddressModel) bundle.getSerializable("address");
            billingAddress = (AddressModel) bundle.getSerializable("address_billing");
            shippingAddress = (AddressModel) bundle.getSerializable("address_shipping");
            userModel = (UserModel) bundle.getSerializable("user");
            addressMode = (String) bundle.getSerializable("address_mode");
        }
        // When the business settings disable address search, the create form opens at once with no
        // pre-filled place. This only works if setBusinessSetting was called before getExtras.
        if (mBusinessSettingModel != null && mBusinessSettingModel.isDisableGoogleAddressSearch()) {
            openCreateAddress(null);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initLocationService(Activity activity) {
        // getCurrentLocation reuses this provider, so this method has to run before it.
        mLocationProvider = new ReactiveLocationProvider(activity);
        // Low-power priority with a 2 * 60 * 1000 = 120000 ms (two-minute) update interval.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                .setInterval(2 * 60 * 1000);

        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).build();
        // The settings check emits its result first, and flatMap then switches to real location
        // updates built from the same request.
        mLocationUpdatesObservable = mLocationProvider.checkLocationSettings(locationSettingsRequest).doOnNext(locationSettingsResult -> {
            if (mCheckEnableGps == false) {
                mCheckEnableGps = true;
                Status status = locationSettingsResult.getStatus();

                // Only RESOLUTION_REQUIRED launches the system dialog. Any other status falls
                // through, and location updates are still requested.
                if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the dialog is logged as a handled exception, and the
                        // chain continues to request updates.
                        Crittercism.logHandledException(e);
                    }
                }
            }
        }).flatMap(settingsResult -> mLocationProvider.getUpdatedLocation(locationRequest));
        // Dropping any earlier subscription keeps repeated calls from stacking several update
        // streams onto the same handler.
        if (mLocationUpdatesSubscription != null) {
            mLocationUpdatesSubscription.unsubscribe();
        }
        mLocationUpdatesSubscription = mLocationUpdatesObservable
                .subscribe(new DisplayTextOnViewAction(), new ErrorHandler());
    }

    @Override
    public void searchAddress(String address) {
        // Null or empty text clears the result list directly, without calling the search use case.
        if (TextUtils.isEmpty(address)) {
            List<PlaceModel> places = new ArrayList<>();
            mView.renderAddress(places);
        } else {
            // Language and API key stay "" until general and business settings have been loaded or
            // set.
            String language = "";
            if (mGeneralSettingsModel != null) {
                language = mGeneralSettingsModel.getLanguageCode();
            }
            mSearchingAddress = address;
            String apiKey = "";
            if (mBusinessSettingModel != null) {
                apiKey = mBusinessSettingModel.getPlaceApiKey();
            }
            // mLocation may still be null here if no position has arrived yet.
            mSearchAddressUseCase.setParameters(mSearchingAddress,
                    mLocation, apiKey, language);
            mSearchAddressUseCase.execute(new SearchAddressSubscriber());
        }
    }

    @Override
    public void getAddressDetail(PlaceModel placeModel) {
        String language = "";
        if (mGeneralSettingsModel != null) {
            language = mGeneralSettingsModel.getLanguageCode();
        }
        String apiKey = "";
        if (mBusinessSettingModel != null) {
            apiKey = mBusinessSettingModel.getPlaceApiKey();
        }
        // placeModel has to be non-null. Its place id is the only field taken from it.
        mGetAddressDetailUseCase.setParameters(placeModel.getPlaceId(), apiKey, language);
        mGetAddressDetailUseCase.execute(new GetAddressDetailSubscriber());
    }

    @Override
    public void getCurrentLocation() {
        // The spinner is hidden by DisplayTextOnViewAction, by ErrorHandler, or by the 3000 ms
        // delayed post, whichever comes first.
        mView.showLoadingGetLocation();
        LocationManager service = (LocationManager) mView.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off there is no position to read, so the spinner
        // is hidden and no subscription starts. A null LocationManager does not stop the request.
        if (service != null
                && !service.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mView.hideLoadingGetLocation();
            return;
        }
        if (mLastKnownLocationSubscription != null) {
            mLastKnownLocationSubscription.unsubscribe();
        }
        // Last-known location goes through the same DisplayTextOnViewAction as periodic updates,
        // so both paths update mLocation and trigger geocoding.
        mLastKnownLocationObservable = mLocationProvider.getLastKnownLocation();
        mLastKnownLocationSubscription = mLastKnownLocationObservable
                .subscribe(new DisplayTextOnViewAction(),
                        new ErrorHandler());
        // After 3000 ms the spinner is hidden whether or not a location arrived, so a request that
        // never emits does not leave it showing.
        mHandler.postDelayed(() -> mView.hideLoadingGetLocation(), 3000);
    }

    @Override
    public void setCurrentAddress(Address currentAddress, String addressText) {
        // Kept for openCreateAddressFromCurrentLocation, which does nothing until a non-null
        // address has been stored here.
        mCurrentAddress = currentAddress;
        mCurrentAddressText = addressText;
        mView.renderCurrentAddress(mCurrentAddressText);
    }

    @Override
    public void openCreateAddressFromCurrentLocation() {
        // With no stored address, nothing happens and no message is shown.
        if (mCurrentAddress != null) {
            PlaceDetailModel model = new PlaceDetailModel();
            model.setFormattedAddress(mCurrentAddressText);

            // The Android Address fields are repacked as components tagged with place type names,
            // so the current position reaches the create form in the same shape as a place detail
            // result. Note that locality is tagged administrative_area_level_2 and the admin area
            // administrative_area_level_1.
            List<PlaceAddressComponentModel> components = new ArrayList<>();
            PlaceAddressComponentModel zipCode = new PlaceAddressComponentModel();
            zipCode.setLongName(mCurrentAddress.getPostalCode());
            zipCode.setShortName(mCurrentAddress.getPostalCode());
            zipCode.setTypes(Collections.singletonList("postal_code"));

            PlaceAddressComponentModel province = new PlaceAddressComponentModel();
            province.setLongName(mCurrentAddress.getLocality());
            province.setShortName(mCurrentAddress.getLocality());
            province.setTypes(Collections.singletonList("administrative_area_level_2"));

            PlaceAddressComponentModel area = new PlaceAddressComponentModel();
            area.setLongName(mCurrentAddress.getAdminArea());
            area.setShortName(mCurrentAddress.getAdminArea());
            area.setTypes(Collections.singletonList("administrative_area_level_1"));

            PlaceAddressComponentModel number = new PlaceAddressComponentModel();
            number.setLongName(mCurrentAddress.getSubThoroughfare());
            number.setShortName(mCurrentAddress.getSubThoroughfare());
            number.setTypes(Collections.singletonList("street_number"));

            PlaceAddressComponentModel route = new PlaceAddressComponentModel();
            route.setLongName(mCurrentAddress.getThoroughfare());
            route.setShortName(mCurrentAddress.getThoroughfare());
            route.setTypes(Collections.singletonList("route"));

            // Country is the only component whose two names differ: the full name is the long name
            // and the country code is the short name.
            PlaceAddressComponentModel country = new PlaceAddressComponentModel();
            country.setLongName(mCurrentAddress.getCountryName());
            country.setShortName(mCurrentAddress.getCountryCode());
            country.setTypes(Collections.singletonList("country"));

            components.add(zipCode);
            components.add(province);
            components.add(area);
            components.add(number);
            components.add(route);
            components.add(country);

            model.setAddressComponents(components);

            //Check allow country
            if (checkAllowCountry(model)) {
                openCreateAddress(model);
            } else {
                mView.showMessage(mView.getContext().getString(R.string.my_account_address_not_allowed));
            }
        }
    }

    @Override
    public void openCreateAddressManually() {
        openCreateAddress(null);
    }

    /**
     * The GALRIRIO app type accepts every country. Other app types need a loaded, non-empty allowed
     * list that contains the place's country id, compared case-insensitively. If general settings
     * failed to load, every address is rejected.
     */
    private boolean checkAllowCountry(PlaceDetailModel detailModel) {
        if (mBusinessSettingModel != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.GALRIRIO) {
                return true;
            }
        }
        if (mGeneralSettingsModel == null
                || mGeneralSettingsModel.getAllowedCountries() == null
                || mGeneralSettingsModel.getAllowedCountries().isEmpty()
                || detailModel == null
                || detailModel.getCountryId() == null) {
            return false;
        } else {
            // Linear scan of the allowed list. For example, ["AU","NZ"] with country id "nz"
            // matches on the second entry and returns true.
            for (String country : mGeneralSettingsModel.getAllowedCountries()) {
                if (country.equalsIgnoreCase(detailModel.getCountryId())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void getGeneralSetting() {
        // The result only lands in mGeneralSettingsModel. Until then, searches send language ""
        // and checkAllowCountry rejects app types that are not exempt.
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    private void openCreateAddress(PlaceDetailModel model) {
        // Each type forwards a different set of the bundle models. For example, type 4 passes the
        // address type, checkout method, and both billing and shipping addresses. Any value
        // outside 1 to 9, including 0, opens nothing.
        switch (type) {
            case 1:
                mView.openCreateAddress(model);
                break;
            case 2:
                mView.openCreateAddress(model, addressType, addressModel, billingAddress, userModel);
                break;
            case 3:
                mView.openCreateAddress(model, addressType, addressModel, billingAddress);
                break;
            case 4:
                mView.openCreateAddress(model, addressType, checkoutMethodType, billingAddress, shippingAddress);
                break;
            case 5:
                mView.openCreateShippingAddress(model);
                break;
            case 6:
                mView.openCreateShippingAddress(model, userModel);
                break;
            case 7:
                // Types 7 and 8 need a model to carry addressMode, so a null model from manual
                // creation is replaced by an empty one.
                if (model == null) {
                    model = new PlaceDetailModel();
                }
                model.setMode(addressMode);
                mView.openCreateAddress(model);
                break;
            case 8:
                if (model == null) {
                    model = new PlaceDetailModel();
                }
                model.setMode(addressMode);
                mView.openLSUpdateAddress(model, userModel);
                break;
            case 9:
                mView.openPtsGuestCreateAddress(model);
                break;
        }
    }

    private class SearchAddressSubscriber extends DefaultSubscriber<List<PlaceBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any failure is shown as not found for the last query text.
            mView.renderNotFoundAddress(mSearchingAddress);
        }

        @Override
        public void onNext(List<PlaceBiz> places) {
            super.onNext(places);
            List<PlaceModel> placeModels = mMapper.transformPlaceBiz(places);
            // A null mapping is treated like an empty list, and an empty list is shown as not
            // found rather than as an empty result list.
            if (placeModels == null) {
                placeModels = new ArrayList<>();
            }
            if (placeModels.isEmpty()) {
                mView.renderNotFoundAddress(mSearchingAddress);
            } else {
                mView.renderAddress(placeModels);
            }
        }
    }

    private class GetAddressDetailSubscriber extends DefaultSubscriber<PlaceDetailBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Failure uses the no-argument not-found rendering, since a detail request has no
            // query text.
            mView.renderNotFoundAddress();
        }

        @Override
        public void onNext(PlaceDetailBiz detailBiz) {
            super.onNext(detailBiz);
            // The mapped detail must pass the country check before any create screen opens.
            PlaceDetailModel placeDetailModel = mMapper.transform(detailBiz);
            //Check allow country
            if (checkAllowCountry(placeDetailModel)) {
                openCreateAddress(placeDetailModel);
            } else {
                mView.showMessage(mView.getContext().getString(R.string.my_account_address_not_allowed));
            }
        }
    }

    private class GetGeneralSettingsSubscriber extends DefaultSubscriber<GeneralSettingBiz> {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {
            // Replaces any earlier settings. Later searches and country checks read the new value.
            mGeneralSettingsModel = mAppModelDataMapper.transform(generalSettingBiz);
        }
    }

    private class DisplayTextOnViewAction implements Action1<Location> {
        @Override
        public void call(Location location) {
            // The spinner is hidden even when the emitted location is null.
            mView.hideLoadingGetLocation();
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // For example, latitude 10.5 and longitude 106.7 give "10.5,106.7". The
                // concatenation already yields a String before valueOf.
                mLocation = String.valueOf(location.getLatitude() + "," + location.getLongitude());
                mView.getAddressFromLocation(latLng);
            }
        }
    }

    private class ErrorHandler implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            // In RxJava 1 an error ends the subscription, so periodic updates stop until
            // initLocationService runs again.
            throwable.printStackTrace();
            mView.hideLoadingGetLocation();
        }
    }
}
