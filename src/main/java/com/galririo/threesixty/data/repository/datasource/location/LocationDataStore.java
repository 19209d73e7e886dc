/*
 * Declares the location lookups a store must provide, as RxJava 1 Observables: geocoding,
 * directions, place search and place details. Each lookup has two overloads, one taking the query
 * values with an explicit key and one taking an AppEntityData instead.
 */
package com.galririo.threesixty.data.repository.datasource.location;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;

import java.util.List;

import rx.Observable;

public interface LocationDataStore {

    Observable<LocationData> getLocationFromAddress(LocationData origin, String address);

    Observable<LocationData> getLocationFromAddress(AppEntityData appEntity,
            LocationData locationWrap);

    /**
     * The three Strings are origin, destination and key, in that order, and the compiler cannot
     * catch a swap.
     */
    Observable<List<String>> getDirection(String origin, String destination, String key);

    Observable<List<String>> getDirection(AppEntityData appEntity,
            String origin, String destination);

    Observable<List<PlaceData>> searchAddress(String input, String components, String types, String key);

    Observable<List<PlaceData>> searchAddress(AppEntityData appEntityData, String address, String region);

    Observable<PlaceDetailData> getAddressDetail(String placeId, String key, String lang);

    Observable<PlaceDetailData> getAddressDetail(AppEntityData appEntityData, String placeId);
}
