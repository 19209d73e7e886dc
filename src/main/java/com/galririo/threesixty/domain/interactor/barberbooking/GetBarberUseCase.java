/*
 * Loads the app record, then asks the barber repository for barbers matching a salon and a
 * treatment, returned as an RxJava 1 Observable. The ids must be set through setParameter or
 * setParameters before the observable is built and subscribed.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetBarberUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetBarberUseCase(AppRepository appRepository, BarberRepository barberRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mBarberRepository = barberRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Sets only the salon; mTreatmentId keeps its previous value, which is null until
        // setParameters has run.
        mSalonId = (String) parameter;
    }

    @Override
    public void setParameters(Object... params) {
        // Unlike the other booking use cases, index 0 here is the treatment id and index 1 the
        // salon id. Fewer than two values throws ArrayIndexOutOfBoundsException.
        mTreatmentId = (String) params[0];
        mSalonId = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The lambda reads the fields when the app record emits, so a change made after building
        // but before that emission is still used.
        return mAppRepository.getApp()
                .flatMap(biz -> mBarberRepository.getBarber(biz, mSalonId, mTreatmentId));
    }
}
