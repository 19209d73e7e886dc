/*
 * Supplies the FCMMessagePresenter that SpecialModule.provideFCMMessagePresenter builds from a
 * message mapper and two BaseUseCase dependencies. The module and three providers are stored at
 * construction, and get() resolves them on every call in parameter order. The two use case
 * providers share one type, so only their positions keep them apart. The static proxy method takes
 * resolved values, and both paths throw NullPointerException on a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideFCMMessagePresenterFactory implements Factory<FCMMessagePresenter> {
  private final SpecialModule module;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  /**
   * Second argument of the module method; shares the type BaseUseCase with the next provider, so a
   * swap between them would still compile.
   */
  private final Provider<BaseUseCase> saveMessageUseCaseProvider;

  private final Provider<BaseUseCase> getAppInfoUseCaseProvider;

  public SpecialModule_ProvideFCMMessagePresenterFactory(
      SpecialModule module,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> saveMessageUseCaseProvider,
      Provider<BaseUseCase> getAppInfoUseCaseProvider) {
    this.module = module;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    this.saveMessageUseCaseProvider = saveMessageUseCaseProvider;
    this.getAppInfoUseCaseProvider = getAppInfoUseCaseProvider;
  }

  @Override
  public FCMMessagePresenter get() {
    // Mapper first, then the save-message use case, then the app-info use case; each call resolves
    // all three again.
    return Preconditions.checkNotNull(
        module.provideFCMMessagePresenter(messageModelDataMapperProvider.get(), saveMessageUseCaseProvider.get(), getAppInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideFCMMessagePresenterFactory create(
      SpecialModule module,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> saveMessageUseCaseProvider,
      Provider<BaseUseCase> getAppInfoUseCaseProvider) {
    return new SpecialModule_ProvideFCMMessagePresenterFactory(module, messageModelDataMapperProvider, saveMessageUseCaseProvider, getAppInfoUseCaseProvider);
  }

  /**
   * The third parameter binds by position to what get() takes from getAppInfoUseCaseProvider,
   * whatever its name.
   */
  public static FCMMessagePresenter proxyProvideFCMMessagePresenter(
      SpecialModule instance,
      MessageModelDataMapper messageModelDataMapper,
      BaseUseCase saveMessageUseCase,
      BaseUseCase getAppUseCase) {
    return Preconditions.checkNotNull(
        instance.provideFCMMessagePresenter(messageModelDataMapper, saveMessageUseCase, getAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
