/*
 * Supplies Dagger with the SetLanguagePresenter built by
 * DevBusinessModule.provideSetLanguagePresenter. It stores the module and three providers without
 * calling them. Each get() pulls the mapper, the save-language use case and the get-app use case
 * in that order, passes them to the module method, and throws if the module returns null. The
 * static proxy does the same for callers that already hold resolved instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideSetLanguagePresenterFactory
        implements Factory<SetLanguagePresenter> {
    private final DevBusinessModule module;

    private final Provider<AppModelDataMapper> appModelDataMapperProvider;

    /**
     * The two BaseUseCase providers share a type, so only their position tells them apart. Callers
     * of the constructor or create must pass the save-language provider before the get-app
     * provider, matching the module method's saveLanguageUseCase and getAppUseCase parameters.
     */
    private final Provider<BaseUseCase> saveLanguageUseCaseProvider;

    private final Provider<BaseUseCase> getAppUseCaseProvider;

    public DevBusinessModule_ProvideSetLanguagePresenterFactory(DevBusinessModule module,
            Provider<AppModelDataMapper> appModelDataMapperProvider,
            Provider<BaseUseCase> saveLanguageUseCaseProvider,
            Provider<BaseUseCase> getAppUseCaseProvider) {
        this.module = module;
        this.appModelDataMapperProvider = appModelDataMapperProvider;
        this.saveLanguageUseCaseProvider = saveLanguageUseCaseProvider;
        this.getAppUseCaseProvider = getAppUseCaseProvider;
    }

    /**
     * Each call invokes the module method again with newly pulled values; this class itself keeps
     * no presenter between calls.
     */
    @Override
    public SetLanguagePresenter get() {
        // Preconditions.checkNotNull turns a null presenter from the module into a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideSetLanguagePresenter(appModelDataMapperProvider.get(),
                        saveLanguageUseCaseProvider.get(), getAppUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; the same positional rule for the two use case
     * providers applies here.
     */
    public static DevBusinessModule_ProvideSetLanguagePresenterFactory create(DevBusinessModule module,
            Provider<AppModelDataMapper> appModelDataMapperProvider,
            Provider<BaseUseCase> saveLanguageUseCaseProvider,
            Provider<BaseUseCase> getAppUseCaseProvider) {
        return new DevBusinessModule_ProvideSetLanguagePresenterFactory(module,
                appModelDataMapperProvider, saveLanguageUseCaseProvider, getAppUseCaseProvider);
    }

    /**
     * Same module call and null check as get(), but it takes the three values directly instead of
     * pulling them from providers.
     */
    public static SetLanguagePresenter proxyProvideSetLanguagePresenter(
            DevBusinessModule instance,
            AppModelDataMapper appDataMapper,
            BaseUseCase saveLanguageUseCase,
            BaseUseCase getAppUseCase) {
        return Preconditions.checkNotNull(
                instance.provideSetLanguagePresenter(appDataMapper, saveLanguageUseCase,
                        getAppUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
