/*
 * Implements the location repository over the cloud location data source, offering two forms of
 * each lookup: one taking explicit keys, tokens or languages, and one taking an AppBiz that is
 * mapped to AppEntityData. Each method asks the factory for the cloud store, calls the lookup, and
 * converts the reply with the location mapper through map. Direction lookups return their string
 * list unmapped. No state is kept between calls.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.LocationRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Shared single instance; all three fields are final and set once in the constructor.
 */
@Singleton
public class LocationDataRepository implements LocationRepository {

    private final LocationDataSourceFactory mDataStoreFactory;
    private final LocationEntityDataMapper mLocationEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public LocationDataRepository(LocationDataSourceFactory dataStoreFactory,
                                  LocationEntityDataMapper locationEntityDataMapper,
                                  AppEntityDataMapper appEntityDataMapper) {
        mDataStoreFactory = dataStoreFactory;
        mLocationEntityDataMapper = locationEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    /**
     * Sends the location converted to its data form plus the address name, and maps the resolved
     * location back to LocationBiz.
     */
    @Override
    public Observable<LocationBiz> getLocationFromAddress(LocationBiz locationBiz, String addressName) {
        return mDataStoreFactory.createCloudDataStore()
                .getLocationFromAddress(mLocationEntityDataMapper.transform(locationBiz), addressName)
                .map(mLocationEntityDataMapper::transform);
    }

    /**
     * App-based form: sends the mapped app and location with no separate address name.
     */
    @Override
    public Observable<LocationBiz> getLocationFromAddress(AppBiz appBiz, LocationBiz locationBiz) {
        AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return mDataStoreFactory.createCloudDataStore()
                .getLocationFromAddress(appData, mLocationEntityDataMapper.transform(locationBiz))
                .map(mLocationEntityDataMapper::transform);
    }

    /**
     * Returns the route as the store's List<String> with no mapping; the token is passed through
     * as given.
     */
    @Override
    public Observable<List<String>> getDirection(String origin, String destination, String token) {
        return mDataStoreFactory.createCloudDataStore()
                .getDirection(origin, destination, token);
    }

    @Override
    public Observable<List<String>> getDirection(AppBiz appBiz, String origin, String destination) {
        AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return mDataStoreFactory.createCloudDataStore()
                .getDirection(appData, origin, destination);

    }

    /**
     * Search results are converted list-wise by transformPlaceData into PlaceBiz items.
     */
    @Override
    public Observable<List<PlaceBiz>> searchAddress(String query, String components, String types, String token) {
        return mDataStoreFactory.createCloudDataStore()
                .searchAddress(query, components, types, token)
                .map(mLocationEntityDataMapper::transformPlaceData);
    }

    @Override
    public Observable<List<PlaceBiz>> searchAddress(AppBiz appBiz, String query, String location) {
        AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return mDataStoreFactory.createCloudDataStore()
                .searchAddress(appData, query, location)
                .map(mLocationEntityDataMapper::transformPlaceData);
    }

    /**
     * Looks up one place by id with an explicit API key and language; the app-based form below
     * sends neither, only the mapped app and the id.
     */
    @Override
    public Observable<PlaceDetailBiz> getAddressDetail(String addressId, String apiKey, String appLanguage) {
        return mDataStoreFactory.createCloudDataStore()
                .getAddressDetail(addressId, apiKey, appLanguage)
                .map(mLocationEntityDataMapper::transform);
    }

    @Override
    public Observable<PlaceDetailBiz> getAddressDetail(AppBiz appBiz, String addressId) {
        AppEntityData appData = mAppEntityDataMapper.transform(appBiz);
        return mDataStoreFactory.createCloudDataStore()
                .getAddressDetail(appData, addressId)
                .map(mLocationEntityDataMapper::transform);
    }
}
