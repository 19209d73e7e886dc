/*
 * Requests slot data for one salon, treatment, barber and date by chaining the app record into the
 * barber repository's slot query. All four values come from setParameters and must be set before
 * subscription.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetSlotUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mDate;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetSlotUseCase(AppRepository appRepository, BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mBarberRepository = barberRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Fills only the salon, so the slot query would run with null treatment, barber and date
        // unless setParameters was called earlier.
        mSalonId = (String) parameter;
    }

    @Override
    public void setParameters(Object... params) {
        // Order is salon, treatment, barber, date; at least four String values are required or a
        // cast or index exception is thrown.
        mSalonId = (String) params[0];
        mTreatmentId = (String) params[1];
        mBarberId = (String) params[2];
        mDate = (String) params[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each app emission triggers one slot request; errors from either source end the stream
        // through onError.
        return mAppRepository.getApp()
                .flatMap(biz -> mBarberRepository.getSlot(biz, mSalonId, mTreatmentId, mBarberId, mDate));
    }
}
