/*
 * Draws a route between the device and a store on a directions screen. The destination is fixed
 * from the store's coordinates when setLocationData runs. The source is taken from the provider's
 * last known device location. getCurrentLocation reads that position and, in
 * DisplayTextOnViewAction, goes on to call showLocationDirection, which runs a direction use case.
 * GetDirectionSubscriber parses the returned "lat,lng" strings into a path for the view.
 * fetchCurrentLocation only marks the device on the map, using the second action class.
 * initLocationService must run before either fetch, and a fetch must succeed before
 * showLocationDirection has a source.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.ArrayList;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LocationDirectionPresenterImp implements LocationDirectionPresenter {

    public static final String TAG = LocationDirectionPresenter.class.getSimpleName();

    /**
     * The pending last-known-location lookup. Each fetch cancels it before starting another, and
     * destroy cancels it too.
     */
    private Subscription lastKnownLocationSubscription;
    private ReactiveLocationProvider locationProvider;
    Observable<Location> lastKnownLocationObservable;

    LocationDirectionView mView;

    BaseUseCase mGetDirectionUseCase;

    LocationDataModuleModel mLocation;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * The route starts at the device position, set by either location action, and ends at the
     * store position, set in setLocationData.
     */
    LatLng mSrcLatLng;
    LatLng mDstLatLng;

    public LocationDirectionPresenterImp(BaseUseCase mGetDirectionUseCase) {
        this.mGetDirectionUseCase = mGetDirectionUseCase;
    }

    @Override
    public void destroy() {
        if (lastKnownLocationSubscription != null)
            lastKnownLocationSubscription.unsubscribe();
        mGetDirectionUseCase.unsubscribe();
    }

    @Override
    public void setView(LocationDirectionView v) {
        this.mView = v;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel model) {
        this.mBusinessSettingModel = model;
    }

    @Override
    public void setLocationData(LocationDataModuleModel locationData) {
        this.mLocation = locationData;
        // The destination is copied once, so coordinates changed on the model later do not move
        // it.
        mDstLatLng = new LatLng(mLocation.getLocationLat(), mLocation.getLocationLong());
    }

    /**
     * Fetches the device position and then requests a route. Compare fetchCurrentLocation, which
     * only shows the position.
     */
    @Override
    public void getCurrentLocation() {
        mView.showGetCurrentLocationLoading();
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            lastKnownLocationSubscription = lastKnownLocationObservable
                    .subscribe(new DisplayTextOnViewAction(), new ErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
            // With location providers off, the map is centred on the store instead of showing a
            // route.
            mView.moveLocation(mLocation);
        }
    }

    /**
     * Shows only the device's own position and requests no route.
     */
    @Override
    public void fetchCurrentLocation() {
        mView.showGetCurrentLocationLoading();
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (lastKnownLocationSubscription != null) {
                lastKnownLocationSubscription.unsubscribe();
            }
            lastKnownLocationObservable = locationProvider.getLastKnownLocation();
            lastKnownLocationSubscription = lastKnownLocationObservable
                    .subscribe(new DisplayTextOnViewAction2(), new ErrorHandler());
        } else {
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
        }
    }

    @Override
    public void showLocationDirection() {
        // The coordinates are sent as text, for example a source of 10.5,106.25.
        String src = mSrcLatLng.latitude + "," + mSrcLatLng.longitude;
        String dst = mDstLatLng.latitude + "," + mDstLatLng.longitude;
        // The Places key comes from the business settings when they have been set.
        String apiKey = "";
        if (mBusinessSettingModel != null)
            apiKey = mBusinessSettingModel.getPlaceApiKey();
        mGetDirectionUseCase.setParameters(src, dst, apiKey);
        mGetDirectionUseCase.execute(new GetDirectionSubscriber());
    }

    @Override
    public void showLocationDetail() {
        if (mLocation != null) {
            mView.renderDetailView(mLocation);
            mView.renderMapView(mLocation);
        }
    }

    @Override
    public void initLocationService(Activity activity) {
        locationProvider = new ReactiveLocationProvider(activity);
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();
    }

    @Override
    public void pause() {
        // Do nothing
    }

    @Override
    public void resume() {
        // Do nothing
    }

    /**
     * Turns the use case's list of coordinate strings into a path from source to destination.
     */
    public class GetDirectionSubscriber extends DefaultSubscriber<List<String>> {

        @Override
        public void onError(Throwable t) {
            mView.showErrorGetCurrentLocationLoading();
        }

        @Override
        public void onNext(List<String> strings) {
            // When no route points come back, the map just moves to the store.
            if (strings == null || strings.isEmpty()) {
                mView.moveLocation(mLocation);
            } else {
                List<LatLng> list = new ArrayList<>();
                for (String pair : strings) {
                    // Each string must hold a latitude and a longitude split by a comma, for
                    // example "10.5,106.25" becomes LatLng(10.5, 106.25).
                    String[] s = pair.split("[,]");
                    double lt = Double.parseDouble(s[0]);
                    double lg = Double.parseDouble(s[1]);

                    LatLng item = new LatLng(lt, lg);
                    list.add(item);
                }
                // The device marker is placed before the route is drawn, and the route gets both
                // end points plus the parsed points between them.
                mView.showCurrentLocation(mSrcLatLng);
                mView.renderDirection(mSrcLatLng, mDstLatLng, list);
            }
        }
    }

    /**
     * Shared by both fetches: it logs the error, shows the error state and ends the loading
     * indicator.
     */
    public class ErrorHandler implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.showErrorGetCurrentLocationLoading();
            mView.hideLoadingLocation();
        }
    }

    /**
     * Ends loading, stores the device position as the route source and requests directions. A null
     * position shows the error instead.
     */
    public class DisplayTextOnViewAction implements Action1<Location> {

        @Override
        public void call(Location location) {
            mView.hideLoadingLocation();
            if (location != null) {
                mSrcLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showLocationDirection();
            } else {
                mView.showErrorGetCurrentLocationLoading();
            }
        }
    }

    /**
     * Same as DisplayTextOnViewAction, but it only marks the device position and requests no
     * route.
     */
    public class DisplayTextOnViewAction2 implements Action1<Location> {

        @Override
        public void call(Location location) {
            mView.hideLoadingLocation();
            if (location != null) {
                mSrcLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mView.showCurrentLocation(mSrcLatLng);
            } else {
                mView.showErrorGetCurrentLocationLoading();
            }
        }
    }
}
