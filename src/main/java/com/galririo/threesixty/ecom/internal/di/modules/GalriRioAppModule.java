/*
 * Binds fifteen use cases, all exposed as BaseUseCase, so the @Named string on each method is the
 * only thing that tells the bindings apart. A consumer must request the exact same name, otherwise
 * Dagger cannot resolve the dependency. Every method needs an AppRepository, a ThreadExecutor and
 * a PostExecutionThread from the object graph. Some also need a UserRepository, ModuleRepository
 * or DeviceRepository. None of the methods carries a scope annotation, so Dagger calls the method
 * again for each injection and each consumer gets its own use case.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.CheckUserAuthenticationUseCase;
import com.galririo.threesixty.domain.interactor.app.DevRegisterServerUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppListUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAvailableLanguageUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAvailableLanguageWithAppKeyUseCase;
import com.galririo.threesixty.domain.interactor.app.GetLanguageUseCase;
import com.galririo.threesixty.domain.interactor.app.GetListLanguageUseCase;
import com.galririo.threesixty.domain.interactor.app.RegisterAppUseCase;
import com.galririo.threesixty.domain.interactor.app.RegisterServerUseCase;
import com.galririo.threesixty.domain.interactor.app.RemoveLanguageUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveAppDataUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveAppUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveLanguageUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * App-level use cases: the registered app, its languages, its theme and the registration of
 * the app and of the server.
 */
@Module
public class GalriRioAppModule {

    @Provides
    @Named("getAppUseCase")
    BaseUseCase provideGetAppUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getLanguageUseCase")
    BaseUseCase provideGetLanguageUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetLanguageUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getListLanguageUseCase")
    BaseUseCase provideGetListLanguageUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetListLanguageUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("saveLanguageUseCase")
    BaseUseCase provideSaveLanguageUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveLanguageUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("removeLanguageUseCase")
    BaseUseCase provideRemoveLanguageUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RemoveLanguageUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getAvailableLanguageUseCase")
    BaseUseCase provideGetAvailableLanguageUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAvailableLanguageUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This name differs from "getAvailableLanguageUseCase" only by its suffix. Mixing up the two
     * strings at an injection site silently selects the other use case, because both have the same
     * type.
     */
    @Provides
    @Named("getAvailableLanguageWithAppKeyUseCase")
    BaseUseCase provideGetAvailableLanguageWithAppKeyUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAvailableLanguageWithAppKeyUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Adds a UserRepository to the standard dependencies. The graph must therefore provide one
     * before this binding can be satisfied.
     */
    @Provides
    @Named("getAppListUseCase")
    BaseUseCase provideGetAppListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAppListUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("saveAppUseCase")
    BaseUseCase provideSaveAppUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Needs a ModuleRepository as well as the AppRepository, so the graph must bind both.
     */
    @Provides
    @Named("saveAppDataUseCase")
    BaseUseCase provideSaveAppDataUseCase(AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveAppDataUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier is "getAppThemeUseCase", but the object built is a GetThemeUseCase. Injection
     * sites must use the qualifier string, not the class name.
     */
    @Provides
    @Named("getAppThemeUseCase")
    BaseUseCase provideGetAppThemeUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetThemeUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Uses the widest dependency set in the module: app, user and module repositories plus both
     * threads.
     */
    @Provides
    @Named("checkUserAuthenticationUseCase")
    BaseUseCase provideCheckUserAuthenticationUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckUserAuthenticationUseCase(appRepository, userRepository, moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This and the next two bindings all take a DeviceRepository and have identical signatures.
     * Only their qualifier strings and the concrete class they build keep them apart.
     */
    @Provides
    @Named("registerAppUseCase")
    BaseUseCase provideRegisterAppUseCase(AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterAppUseCase(appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("registerServerUseCase")
    BaseUseCase provideRegisterServerUseCase(AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterServerUseCase(appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same dependencies as "registerServerUseCase" but builds a DevRegisterServerUseCase, so
     * requesting the wrong name yields the other registration use case.
     */
    @Provides
    @Named("devRegisterServerUseCase")
    BaseUseCase provideDevRegisterServerUseCase(AppRepository appRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new DevRegisterServerUseCase(appRepository, deviceRepository, threadExecutor, postExecutionThread);
    }
}
