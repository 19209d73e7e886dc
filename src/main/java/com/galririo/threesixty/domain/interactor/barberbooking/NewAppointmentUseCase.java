/*
 * Submits a new barber appointment. It takes a JmNewAppointment parameter, loads the app record,
 * then spreads the appointment's fields into the barber repository's newAppointment call. The
 * parameter must be set before subscription.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class NewAppointmentUseCase extends BaseUseCase {

    final AppRepository mAppRepository;
    final BarberRepository mBarberRepository;
    /**
     * Holds the booking details; it stays null until setParameter runs.
     */
    JmNewAppointment mJmNewAppointment;

    public NewAppointmentUseCase(
            AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mBarberRepository = barberRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Only a JmNewAppointment is accepted; a different object throws ClassCastException.
        mJmNewAppointment = (JmNewAppointment) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The arguments are positional, nineteen after the app record, so their order must match
        // newAppointment exactly. The getters run when the app record emits, so a missing
        // appointment throws NullPointerException inside the lambda, and RxJava routes it to
        // onError.
        return mAppRepository.getApp()
                .flatMap(biz -> mBarberRepository.newAppointment(biz,
                        mJmNewAppointment.getSalonId(),
                        mJmNewAppointment.getSlot(),
                        mJmNewAppointment.getFirstName(),
                        mJmNewAppointment.getMiddleName(),
                        mJmNewAppointment.getLastName(),
                        mJmNewAppointment.getMobile(),
                        mJmNewAppointment.getGender(),
                        mJmNewAppointment.getEmail(),
                        mJmNewAppointment.isForSomeoneElse(),
                        mJmNewAppointment.getChildFirstName(),
                        mJmNewAppointment.getChildMiddleName(),
                        mJmNewAppointment.getLastName(),
                        mJmNewAppointment.getChildMobile(),
                        mJmNewAppointment.getChildGender(),
                        mJmNewAppointment.getComment(),
                        mJmNewAppointment.isNewCustomer(),
                        mJmNewAppointment.isSignUp(),
                        mJmNewAppointment.getPassword(),
                        mJmNewAppointment.isSignUpToNewsletter()));
    }
}
