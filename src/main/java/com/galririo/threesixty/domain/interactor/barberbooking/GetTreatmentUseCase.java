/*
 * Loads the app record and flatMaps it into the barber repository's treatment query for the salon
 * set through setParameter.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetTreatmentUseCase extends BaseUseCase {

    String mSalonId;
    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetTreatmentUseCase(AppRepository appRepository, BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The parameter must be a String salon id; any other type throws ClassCastException here,
        // not at subscription.
        mSalonId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mSalonId is read when the app emits, so it stays null if setParameter was never called.
        return mAppRepository.getApp()
                .flatMap(biz -> mBarberRepository.getTreatments(biz, mSalonId));
    }
}
