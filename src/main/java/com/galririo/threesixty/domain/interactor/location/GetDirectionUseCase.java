/*
 * Requests a direction between a source and a destination by loading the app record and passing
 * both points to the location repository. The points arrive through setParameters as Strings;
 * setParameter is a no-op.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetDirectionUseCase extends BaseUseCase {

    String mSrcLatLng;
    String mDstLatLng;
    AppRepository mAppRepository;
    LocationRepository mRepository;
    private String mKey;

    public GetDirectionUseCase(AppRepository appRepository, LocationRepository directionRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mRepository = directionRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both point fields are read in the lambda at emission time; if they are unset, null
        // reaches the repository.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mRepository.getDirection(appBiz, mSrcLatLng, mDstLatLng));
    }

    /**
     * All inputs come through setParameters, so a single parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
        // Do nothing
    }

    @Override
    public void setParameters(Object... parameters) {
        // Base handling runs first. After that, index 0 is the source, index 1 the destination and
        // index 2 the key, and at least three values are required.
        super.setParameters(parameters);
        mSrcLatLng = (String) parameters[0];
        mDstLatLng = (String) parameters[1];
        mKey = (String) parameters[2];
    }
}
