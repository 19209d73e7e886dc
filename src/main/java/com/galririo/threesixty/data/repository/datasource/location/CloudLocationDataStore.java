/*
 * Serves location lookups by handing each call straight to RestApi: geocoding an address,
 * directions between two points, place search and place details. Each lookup has two overloads.
 * One takes the raw query values plus an explicit key, and the other takes an AppEntityData in
 * their place. Geocoding and direction calls give RestApi a new parser on every call, while search
 * and detail calls pass none, because RestApi already returns typed place results for them.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.LocationParser;

import java.util.List;

import rx.Observable;

public class CloudLocationDataStore implements LocationDataStore {

    private final RestApi mRestApi;
    private final FileDataSource mFileDataSource;
    private final Context mContext;
    private GoogleApiClient mGoogleApiClient;

    public CloudLocationDataStore(Context context, RestApi restApi, FileDataSource fileDataSource) {
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    @Override
    public Observable<LocationData> getLocationFromAddress(LocationData origin, String address) {
        // A fresh LocationParser is built for every request, so no parser state is shared between
        // concurrent lookups.
        return mRestApi.getLocationFromAddress(origin, new LocationParser(), address);
    }

    @Override
    public Observable<LocationData> getLocationFromAddress(AppEntityData appEntity, LocationData originWrap) {
        // The AppEntityData overload wraps the origin as the location to resolve and uses the same
        // parser type as the key-based call.
        return mRestApi.getLocationFromAddress(appEntity, originWrap, new LocationParser());
    }

    @Override
    public Observable<List<String>> getDirection(final String origin, final String destination, String key) {
        // Directions come back as a list of Strings, decoded by a new LocationDirectionParser for
        // each request.
        return mRestApi.getDirection(origin, destination, key, new LocationDirectionParser());
    }

    @Override
    public Observable<List<String>> getDirection(AppEntityData appEntity,
            String origin, String destination) {
        return mRestApi.getDirection(appEntity, origin, destination, new LocationDirectionParser());
    }

    @Override
    public Observable<List<PlaceData>> searchAddress(String input, String components, String types, String key) {
        // No parser is handed over, because RestApi already returns a typed list of PlaceData.
        return mRestApi.searchAddress(input, components, types, key);
    }

    @Override
    public Observable<List<PlaceData>> searchAddress(AppEntityData appEntity,
            String address, String region) {
        return mRestApi.searchAddress(appEntity, address, region);
    }

    @Override
    public Observable<PlaceDetailData> getAddressDetail(String placeId, String key, String language) {
        return mRestApi.getAddressDetail(placeId, key, language);
    }

    @Override
    public Observable<PlaceDetailData> getAddressDetail(AppEntityData appEntity, String placeId) {
        // Takes only the place id. The language and key of the other overload are not passed along
        // here.
        return mRestApi.getAddressDetail(appEntity, placeId);
    }
}
