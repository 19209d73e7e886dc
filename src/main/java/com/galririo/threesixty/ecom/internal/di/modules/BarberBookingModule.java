/*
 * Declares the injection bindings for the barber booking flow. Five provider methods build use
 * cases of the shared BaseUseCase type, each from the same four dependencies passed in the same
 * order. Because they share one type, each carries a distinct @Named qualifier. Three presenter
 * methods then select use cases by those names, so a rename must be made on both sides. Every
 * binding is marked @PerActivity, so a component carrying that scope builds each object once and
 * reuses it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.barberbooking.GetBarberUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetDateUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetSlotUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.GetTreatmentUseCase;
import com.galririo.threesixty.domain.interactor.barberbooking.NewAppointmentUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectDatePresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectSlotPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.SelectTreatmentPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Barber booking: treatments, barbers, dates, slots and the new appointment.
 */
@Module
public class BarberBookingModule {

    @PerActivity
    @Provides
    @Named("getTreatmentUseCase")
    BaseUseCase provideGetTreatmentUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The constructor order is app repository, barber repository, thread executor,
        // post-execution thread; the other four use cases are built with the same order.
        return new GetTreatmentUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getBarberUseCase")
    BaseUseCase provideGetBarberUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBarberUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getDateUseCase")
    BaseUseCase provideGetDateUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetDateUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getSlotUseCase")
    BaseUseCase provideGetSlotUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetSlotUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This binding is requested only by the slot presenter below, alongside the slot lookup.
     */
    @PerActivity
    @Provides
    @Named("newAppointmentUseCase")
    BaseUseCase provideNewAppointmentUseCase(AppRepository appRepository,
            BarberRepository barberRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new NewAppointmentUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Takes three use cases by name. The third, getUserUseCase, has no provider method in this
     * class, so its binding must be supplied elsewhere in the component.
     */
    @PerActivity
    @Provides
    SelectTreatmentPresenter provideSelectTreatmentPresenter(@Named("getTreatmentUseCase") BaseUseCase getTreatmentUseCase,
            @Named("getBarberUseCase") BaseUseCase getBarberUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        // Argument order matters here because all three parameters share the BaseUseCase type, so
        // a swap would still compile but hand the presenter the wrong use cases.
        return new SelectTreatmentPresenterImp(getTreatmentUseCase, getBarberUseCase, getUserUseCase);
    }

    /**
     * Depends on a single named use case, so it is the simplest of the three presenters to rewire.
     */
    @PerActivity
    @Provides
    SelectDatePresenter provideSelectDatePresenter(@Named("getDateUseCase") BaseUseCase getDateUseCase) {
        return new SelectDatePresenterImp(getDateUseCase);
    }

    /**
     * Also requests getUserUseCase, the same named binding the treatment presenter uses.
     */
    @PerActivity
    @Provides
    SelectSlotPresenter provideSelectSlotPresenter(@Named("getSlotUseCase") BaseUseCase getSlotUseCase,
            @Named("newAppointmentUseCase") BaseUseCase newAppointmentUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        return new SelectSlotPresenterImp(getSlotUseCase, newAppointmentUseCase, getUserUseCase);
    }
}
