/*
 * Declares the location queries: turning an address into a location, searching places, reading
 * place details and getting directions. Each query has two overloads. For search, details and
 * directions, one form takes an explicit apiKey String and the other takes an AppBiz in its place.
 * All results arrive through RxJava Observables.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;

import java.util.List;

import rx.Observable;

public interface LocationRepository {

    Observable<LocationBiz> getLocationFromAddress(LocationBiz location, String addressName);

    /**
     * queryName, components, types and apiKey are four Strings in a row. A swap compiles
     * unnoticed.
     */
    Observable<List<PlaceBiz>> searchAddress(String queryName, String components, String types, String apiKey);

    Observable<List<PlaceBiz>> searchAddress(AppBiz app, String address, String location);

    Observable<PlaceDetailBiz> getAddressDetail(String address, String apiKey, String appLanguage);

    Observable<LocationBiz> getLocationFromAddress(AppBiz app, LocationBiz location);

    Observable<PlaceDetailBiz> getAddressDetail(AppBiz app, String placeId);

    /**
     * origin and destination are both Strings, so swapping them compiles. The route comes back as
     * a List of Strings.
     */
    Observable<List<String>> getDirection(String origin, String destination, String apiKey);

    Observable<List<String>> getDirection(AppBiz app, String origin, String destination);
}
