/*
 * Requests date data from the barber repository for a salon, treatment, barber and from/to range,
 * after first loading the app record that every repository call takes. setParameters must supply
 * all five values before subscription; setParameter alone leaves treatment, barber and range null.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetDateUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mFrom;
    String mTo;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetDateUseCase(AppRepository appRepository, BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mSalonId = (String) parameter;
    }

    @Override
    public void setParameters(Object... params) {
        // Positional order is salon, treatment, barber, from, to. A non-String value throws
        // ClassCastException, and fewer than five values throws ArrayIndexOutOfBoundsException.
        mSalonId = (String) params[0];
        mTreatmentId = (String) params[1];
        mBarberId = (String) params[2];
        mFrom = (String) params[3];
        mTo = (String) params[4];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap issues one date request for each app record emitted, reading the fields at that
        // moment.
        return mAppRepository.getApp()
                .flatMap(biz -> mBarberRepository.getDate(biz, mSalonId, mTreatmentId, mBarberId, mFrom, mTo));
    }
}
