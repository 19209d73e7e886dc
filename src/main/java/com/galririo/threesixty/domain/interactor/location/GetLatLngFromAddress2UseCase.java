/*
 * Resolves coordinates for a list of locations. It zips the app record with the list, then fans
 * out one repository lookup per location. Each lookup's non-null results are collected into its
 * own list, so the stream emits one list per location.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GetLatLngFromAddress2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final LocationRepository mLocationRepository;

    /**
     * Assigned by an unchecked cast, so elements are type-checked only when the stream casts them.
     */
    private List<LocationBiz> mLocationBizs;
    private String mAPIKey;

    public GetLatLngFromAddress2UseCase(AppRepository appRepository,
                                        LocationRepository locationRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mLocationRepository = locationRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Index 0 must be a List of LocationBiz and index 1 a String key.
        mLocationBizs = (List<LocationBiz>) parameters[0];
        mAPIKey = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip waits for both the app record and the list; the list is wrapped with just so the two
        // can be combined.
        return Observable.zip(
                mAppRepository.getApp(),
                Observable.just(mLocationBizs).subscribeOn(Schedulers.io()),
                (appBiz, locations) -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("app", appBiz);
                    result.put("location", locations);
                    return result;
                }
        ).flatMap(map -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            // toList sits on each per-location lookup, so every location yields its own list,
            // which is empty when all its results are null. An empty input list emits nothing, and
            // inner lists arrive in completion order.
            return Observable.from((List<LocationBiz>) map.get("location")).flatMap(locationBiz -> mLocationRepository.getLocationFromAddress(appBiz, locationBiz)
                    .filter(locationBiz1 -> locationBiz1 != null).toList());
        });
    }
}
