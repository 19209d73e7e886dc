/*
 * Searches addresses for a query string near a location by loading the app record and passing both
 * Strings to the location repository. setParameters must supply four String values before
 * subscription.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class SearchAddressUseCase extends BaseUseCase {

    private AppRepository mAppRepository;
    private LocationRepository mRepository;

    private String mAddress;
    private String mLocation;
    private String mKey;
    private String mLanguage;

    public SearchAddressUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository, LocationRepository repository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mRepository = repository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // Base handling runs first, then the fields are filled in the order address, location,
        // key, language. Fewer than four values throws ArrayIndexOutOfBoundsException.
        super.setParameters(parameters);
        mAddress = (String) parameters[0];
        mLocation = (String) parameters[1];
        mKey = (String) parameters[2];
        mLanguage = (String) parameters[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // One search is issued per app emission, using the field values current at that moment.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mRepository.searchAddress(appBiz, mAddress, mLocation));
    }
}
