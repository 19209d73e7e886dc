/*
 * Resolves coordinates for a single LocationBiz by loading the app record and flatMapping it into
 * the location repository's address lookup. The location can come from setParameter or from
 * setParameters.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetLatLngFromAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final LocationRepository mLocationRepository;

    private LocationBiz mLocationBiz;
    private String mAPIKey;

    public GetLatLngFromAddressUseCase(
            AppRepository appRepository,
            LocationRepository locationRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mLocationRepository = locationRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The single-parameter form sets only the location and leaves mAPIKey unchanged.
        mLocationBiz = (LocationBiz) parameter;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Index 0 is the LocationBiz and index 1 the String key; a wrong type throws
        // ClassCastException.
        mLocationBiz = (LocationBiz) parameters[0];
        mAPIKey = (String) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mLocationBiz is read when the app emits, so it must be set before subscription.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mLocationRepository.getLocationFromAddress(appBiz, mLocationBiz));
    }
}
