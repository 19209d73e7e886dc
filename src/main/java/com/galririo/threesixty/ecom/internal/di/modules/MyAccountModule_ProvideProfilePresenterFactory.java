package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MyAccountModule module;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileV2UseCaseProvider;

  private final Provider<BaseUseCase> reloadUserProfileUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideProfilePresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getUserProfileV2UseCaseProvider,
      Provider<BaseUseCase> reloadUserProfileUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserProfileV2UseCaseProvider = getUserProfileV2UseCaseProvider;
    this.reloadUserProfileUseCaseProvider = reloadUserProfileUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(getUserUseCaseProvider.get(), getUserProfileV2UseCaseProvider.get(), reloadUserProfileUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideProfilePresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getUserProfileV2UseCaseProvider,
      Provider<BaseUseCase> reloadUserProfileUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideProfilePresenterFactory(module, getUserUseCaseProvider, getUserProfileV2UseCaseProvider, reloadUserProfileUseCaseProvider, userModelDataMapperProvider);
  }

  public static ProfilePresenter proxyProvideProfilePresenter(
      MyAccountModule instance,
      BaseUseCase getUserUseCase,
      BaseUseCase getUserProfileV2UseCase,
      BaseUseCase reloadUserProfileUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(getUserUseCase, getUserProfileV2UseCase, reloadUserProfileUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
