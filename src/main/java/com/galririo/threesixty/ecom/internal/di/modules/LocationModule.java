/*
 * Builds the per-activity object graph for the location and address-search screens. Six provider
 * methods each create a use case from repositories plus a ThreadExecutor and a
 * PostExecutionThread. Because all six return the same type, BaseUseCase, each one is tagged with
 * a @Named string, and the five presenter providers ask for those use cases by the same strings.
 * Data flows one way: repositories go into use cases, and use cases go into presenters. A
 * presenter can be built only once every named use case it asks for resolves. Every binding is
 * @PerActivity, so inside one activity-scoped component a use case requested by two presenters is
 * one shared instance.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.location.GetAddressDetailUseCase;
import com.galririo.threesixty.domain.interactor.location.GetDirectionUseCase;
import com.galririo.threesixty.domain.interactor.location.GetLatLngFromAddress2UseCase;
import com.galririo.threesixty.domain.interactor.location.GetLatLngFromAddressUseCase;
import com.galririo.threesixty.domain.interactor.location.GetModuleLocationUseCase;
import com.galririo.threesixty.domain.interactor.location.SearchAddressUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDetailPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationDirectionPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationListPresenterImp;
import com.galririo.threesixty.ecom.feature.location.presenter.implement.LocationMapPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SearchingAddressPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Holds no fields; each provider method only combines its arguments, so one instance can serve any
 * component that installs it.
 */
@dagger.Module
public class LocationModule {

    /**
     * Being public and taking no arguments, this constructor lets the component create the module
     * itself when the caller passes none in.
     */
    public LocationModule() {
    }

    /**
     * This is the only use case here that reads ModuleRepository; every other use case in this
     * module takes both AppRepository and LocationRepository.
     */
    @PerActivity
    @Provides
    @Named("getModuleLocationUseCase")
    BaseUseCase provideGetModuleLocationUseCase(ModuleRepository moduleRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetModuleLocationUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This qualifier lacks the UseCase suffix that the other names carry. Consumers must repeat it
     * character for character, since a qualifier that differs in any way is a different binding
     * and the graph would not resolve.
     */
    @PerActivity
    @Provides
    @Named("getLatLngFromAddress")
    BaseUseCase provideGetLatLngFromAddressUseCase(AppRepository appRepository,
                                                   LocationRepository locationRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new GetLatLngFromAddressUseCase(
                appRepository, locationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * It has the same inputs and argument order as the getLatLngFromAddress binding but is a
     * separate binding, so the list presenter can receive both use cases side by side.
     */
    @PerActivity
    @Provides
    @Named("getLatLngFromAddress2UseCase")
    BaseUseCase provideGetLatLngFromAddress2UseCase(AppRepository appRepository,
                                                   LocationRepository locationRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new GetLatLngFromAddress2UseCase(
                appRepository, locationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Within this module, only the direction presenter consumes this use case.
     */
    @PerActivity
    @Provides
    @Named("getDirectionUseCase")
    BaseUseCase provideGetDirectionUseCase(AppRepository appRepository,
                                           LocationRepository locationRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new GetDirectionUseCase(
                appRepository, locationRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("searchAddressUseCase")
    BaseUseCase provideSearchAddressUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            LocationRepository locationRepository) {
        return new SearchAddressUseCase(
                threadExecutor, postExecutionThread, appRepository, locationRepository);
    }

    /**
     * It has the same inputs and argument order as searchAddressUseCase, and both end up in the
     * searching-address presenter.
     */
    @PerActivity
    @Provides
    @Named("getAddressDetailUseCase")
    BaseUseCase provideGetAddressDetailUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               LocationRepository locationRepository) {
        return new GetAddressDetailUseCase(
                threadExecutor, postExecutionThread, appRepository, locationRepository);
    }

    @PerActivity
    @Provides
    LocationListPresenter provideLocationListPresenter(
            @Named("getModuleLocationUseCase") BaseUseCase getModuleLocationUseCase,
            @Named("getLatLngFromAddress") BaseUseCase getLatLngFromAddressUseCase,
            @Named("getLatLngFromAddress2UseCase") BaseUseCase getLatLngFromAddress2UseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationListPresenterImp(
                getModuleLocationUseCase,
                getLatLngFromAddressUseCase,
                getLatLngFromAddress2UseCase,
                moduleModelDataMapper);
    }

    /**
     * This presenter needs no use case or mapper, so it is built with no arguments.
     */
    @PerActivity
    @Provides
    LocationMapPresenter provideLocationMapPresenter() {
        return new LocationMapPresenterImp();
    }

    /**
     * It asks for the same getLatLngFromAddress binding as the list presenter, so within one
     * activity scope both presenters hold one use case object.
     */
    @PerActivity
    @Provides
    LocationDetailPresenter provideLocationDetailPresenter(
            @Named("getLatLngFromAddress") BaseUseCase getLatLngFromAddressUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new LocationDetailPresenterImp(getLatLngFromAddressUseCase, moduleModelDataMapper);
    }

    /**
     * The direction presenter depends on nothing but the direction use case.
     */
    @PerActivity
    @Provides
    LocationDirectionPresenter provideLocationDirectionPresenter(
            @Named("getDirectionUseCase") BaseUseCase getDirectionUseCase) {
        return new LocationDirectionPresenterImp(getDirectionUseCase);
    }

    @PerActivity
    @Provides
    SearchingAddressPresenter provideSearchingAddressPresenter(
            AppModelDataMapper appModelDataMapper,
            LocationModelDataMapper locationModelDataMapper,
            @Named("searchAddressUseCase") BaseUseCase searchAddressUseCase,
            @Named("getAddressDetailUseCase") BaseUseCase getAddressDetailUseCase,
            @Named("getGeneralSettingsUseCase") BaseUseCase getGeneralSettingsUseCase) {
        // The mappers come first, then the search, detail and settings use cases, following
        // SearchAddressPresenterImp's parameter list. Three BaseUseCase arguments sit in a row
        // here, so any reordering must be checked by hand.
        return new SearchingAddressPresenterImp(
                appModelDataMapper, locationModelDataMapper, searchAddressUseCase,
                getAddressDetailUseCase, getGeneralSettingsUseCase);
    }
}
