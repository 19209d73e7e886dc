/*
 * Declares a Dagger module that binds a GetModuleByIdUseCase, built from a ModuleRepository and
 * two executors, as a qualified BaseUseCase.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleByIdUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Use cases shared by screens of every kind of shop.
 */
@Module
public class BaseModule {

    @Provides
    @Named("getModuleByIdUseCase")
    BaseUseCase getModuleByIdUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetModuleByIdUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }
}
