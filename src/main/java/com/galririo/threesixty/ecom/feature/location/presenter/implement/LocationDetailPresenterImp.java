/*
 * Presents one store location on a detail screen and fills in two values the model may lack:
 * coordinates found from the street address, and the distance from the device. showLocationDetail
 * is the entry point. It renders the views, then either starts a geocoding use case or reads the
 * last known device location through a reactive provider. The geocoding subscriber writes the
 * coordinates back into the model and may trigger the distance lookup again. setView,
 * setLocationModel and initLocationService must run first, because the lookups read mView,
 * mLocation and locationProvider, and destroy cancels both kinds of lookup.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class LocationDetailPresenterImp implements LocationDetailPresenter {

    /**
     * Geocoding use case that takes the address and a Places key. It delivers coordinates to
     * GetLatLngForAddress.
     */
    private final BaseUseCase mGetLatLngFromAddress;
    private LocationDataModuleModel mLocation;
    private ModuleModelDataMapper mModuleDataMapper;
    private BusinessSettingModel mBusinessSettingModel;
    private LocationDetailView mView;

    /**
     * The pending last-known-location lookup, which each getCurrentLocation call replaces. Being
     * non-null also shows that a lookup has already been started, and GetLatLngForAddress checks
     * for that.
     */
    private Subscription lastKnownLocationSubscription;
    private ReactiveLocationProvider locationProvider;
    private Observable<Location> lastKnownLocationObservable;

    public LocationDetailPresenterImp(
            BaseUseCase mGetLatLngFromAddress,
            ModuleModelDataMapper moduleModelDataMapper) {
        this.mGetLatLngFromAddress = mGetLatLngFromAddress;
        this.mModuleDataMapper = moduleModelDataMapper;
    }

    @Override
    public void showConfirmCallDialog() {
        // The call dialog is offered only when the location has a phone number; otherwise nothing
        // happens.
        if (!TextUtils.isEmpty(mLocation.getPhonenumber())) {
            mView.renderConfirmCallView(mLocation);
        }
    }

    @Override
    public void showLocationDetail() {
        if (mLocation != null) {
            mView.renderAddressView(mLocation);
            mView.renderMapView(mLocation);
            mView.renderOpeningHoursView(mLocation);
            // A distance of 0 counts as not yet computed, so the device position is looked up only
            // in that case.
            // While the coordinates are still unknown and will be geocoded, the lookup waits for
            // the geocoded result instead.
            if (mLocation.getDistance() == 0 && !(mLocation.isDetectAddressLocation()
                    && mLocation.getLocationLat() == 0 && mLocation.getLocationLong() == 0)) {
                getCurrentLocation();
            }
            // The flag together with coordinates of exactly 0,0 marks a location whose position
            // has to come from its address.
            if (mLocation.isDetectAddressLocation()
                    && mLocation.getLocationLat() == 0 && mLocation.getLocationLong() == 0) {
                detectLatLngFromAddress();
            }
        }
    }

    @Override
    public void openPhone(
            Navigator navigator,
            Activity activity) {
        // action type 4: call
        navigator.executeAction(activity, 4, mLocation.getPhonenumber());
    }

    @Override
    public void openEmail(
            Navigator navigator,
            Activity activity) {
        // action type 3: mail
        navigator.executeAction(activity, 3,
                mLocation.getEmail());
    }

    @Override
    public void openHomePage(
            Navigator navigator,
            Activity activity) {
        // action type 5: web page
        navigator.executeAction(activity, 5, mLocation.getHomepageUrl());
    }

    @Override
    public void initLocationService(Activity activity) {
        locationProvider = new ReactiveLocationProvider(activity);
    }

    @Override
    public void getCurrentLocation() {
        // The view's context is used, so setView must have run before this.
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        // When neither the GPS nor the network provider is on, the view shows an error and no
        // lookup starts.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Only one lookup runs at a time, so an older result cannot overwrite the distance
            // after a newer request.
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            // The device position is first turned into a stored distance and a success flag, and
            // that flag then picks which view to show.
            lastKnownLocationSubscription = lastKnownLocationObservable.map(new GetDistanceFunc())
                    .subscribe(new DisplayTextOnViewAction(), new GetCurrentLocationErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationView();
        }
    }

    @Override
    public void detectLatLngFromAddress() {
        if (mLocation.isDetectAddressLocation()) {
            // The request is built from the location id and its free-text address only.
            LocationModel map = new LocationModel(mLocation.getId(), mLocation.getAddress());
            LocationBiz biz = mModuleDataMapper.transform(map);
            String apiKey = "";
            // The Places key comes from the business settings when they have been set.
            if (mBusinessSettingModel != null)
                apiKey = mBusinessSettingModel.getPlaceApiKey();
            mGetLatLngFromAddress.setParameters(biz, apiKey);
            // The subscriber holds this exact model, so the coordinates land on it even if
            // setLocationModel replaces mLocation before the result arrives.
            mGetLatLngFromAddress.execute(new GetLatLngForAddress(mLocation));
        }
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel mBusinessSettingModel) {
        this.mBusinessSettingModel = mBusinessSettingModel;
    }

    @Override
    public void setLocationModel(LocationDataModuleModel location) {
        this.mLocation = location;
    }

    @Override
    public LocationDataModuleModel getLocationModel() {
        return mLocation;
    }

    @Override
    public void destroy() {
        mGetLatLngFromAddress.unsubscribe();
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(LocationDetailView v) {
        mView = v;
    }

    @Override
    public void pause() {
        // Do nothing
    }

    @Override
    public void resume() {
        // Do nothing
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        // Do nothing
    }

    /**
     * Receives geocoded coordinates, stores them on the requesting model and redraws the map.
     * Errors are only logged.
     */
    private class GetLatLngForAddress extends DefaultSubscriber<LocationBiz> {
        LocationDataModuleModel locationDataModuleModel;

        GetLatLngForAddress(LocationDataModuleModel locationDataModuleModel) {
            this.locationDataModuleModel = locationDataModuleModel;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(LocationBiz biz) {
            super.onNext(biz);
            locationDataModuleModel.setLocationLat(biz.getLat());
            locationDataModuleModel.setLocationLong(biz.getLng());
            mView.renderMapView(locationDataModuleModel);
            // The distance is recomputed only for the model still on screen. It runs when no
            // distance exists yet, or when an earlier lookup may have measured against the 0,0
            // placeholder instead of the real store position.
            if (locationDataModuleModel == mLocation
                    && (mLocation.getDistance() == 0 || lastKnownLocationSubscription != null)) {
                getCurrentLocation();
            }
        }
    }

    /**
     * Turns the device position into the distance to the store, stored on mLocation in kilometres.
     * It returns false when the provider has no last known position.
     */
    private class GetDistanceFunc implements Func1<Location, Boolean> {

        @Override
        public Boolean call(Location location) {
            if (location != null) {
                Location storeLocation = new Location("Store");
                storeLocation.setLatitude(mLocation.getLocationLat());
                storeLocation.setLongitude(mLocation.getLocationLong());
                // distanceTo gives metres, so a device 2500 m away gives a distance of 2.5.
                float distance = location.distanceTo(storeLocation) / 1000;
                mLocation.setDistance(distance);
                return true;
            } else return false;
        }
    }

    /**
     * On success it re-renders the address view so the new distance shows; a null position shows
     * the error view instead.
     */
    private class DisplayTextOnViewAction implements Action1<Boolean> {

        @Override
        public void call(Boolean result) {
            if (result) {
                mView.showSuccessGetCurrentLocationView();
                mView.renderAddressView(mLocation);
            } else {
                mView.showErrorGetCurrentLocationView();
            }
        }
    }

    /**
     * An error from the location stream shows the same error view as having no position.
     */
    private class GetCurrentLocationErrorHandler implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            mView.showErrorGetCurrentLocationView();
        }
    }
}
