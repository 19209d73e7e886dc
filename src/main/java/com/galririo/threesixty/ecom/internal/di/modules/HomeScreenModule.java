/*
 * Binds objects for the home feature: two BaseUseCase instances, each built from a
 * ModuleRepository and the two executor objects, and a presenter that wraps one use case together
 * with a ModuleModelDataMapper. Because both use cases share the BaseUseCase type, only the @Named
 * strings tell them apart, and a consumer must quote the exact string.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.home.GetModuleHomeScreenUseCase;
import com.galririo.threesixty.domain.interactor.home.GetModuleHomeV15UseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeActivityPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Home screens: the classic home module and the V15 home with slides and button rows.
 */
@Module
public class HomeScreenModule {

    /**
     * The method keeps no instance of its own and returns a new GetModuleHomeScreenUseCase each
     * time it runs.
     */
    @PerActivity
    @Provides
    @Named("getModuleHomeScreenUseCase")
    BaseUseCase provideGetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetModuleHomeScreenUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same inputs as the method above; only the class built and the qualifier string differ.
     */
    @PerActivity
    @Provides
    @Named("getModuleHomeV15UseCase")
    BaseUseCase provideGetModuleHomeV15UseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetModuleHomeV15UseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    HomeActivityPresenter provideHomeActivityPresenter(@Named("getModuleHomeScreenUseCase") BaseUseCase getModuleHomeScreenUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new HomeActivityPresenterImp(getModuleHomeScreenUseCase, moduleModelDataMapper);
    }
}
