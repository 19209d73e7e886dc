/*
 * Fetches address details for a place id after loading the app record. setParameters must provide
 * the place id, key and language as Strings before the observable is subscribed.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetAddressDetailUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final LocationRepository mRepository;

    private String mPlaceId;
    private String mKey;
    private String mLanguage;

    public GetAddressDetailUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository,
                                   LocationRepository locationRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mRepository = locationRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Runs the base implementation first, then assigns the fields from the same array.
        super.setParameters(parameters);
        // Order is place id, key, language; fewer than three values throws
        // ArrayIndexOutOfBoundsException.
        mPlaceId = (String) parameters[0];
        mKey = (String) parameters[1];
        mLanguage = (String) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mPlaceId is read when the app emits; it is null if setParameters was never called.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mRepository.getAddressDetail(appBiz, mPlaceId));
    }
}
