/*
 * Builds a CreateReviewPresenter through ProductPresenterModule.provideCreateReviewPresenter. It
 * uses four BaseUseCase providers (review setting, submit review, upload photo and get user) and a
 * ProductModelDataMapper provider. The constructor only stores the providers; get() resolves all
 * five and hands them to the module, and each get() call makes a fresh module call. The static
 * proxy method skips the providers and takes resolved values directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideCreateReviewPresenterFactory implements Factory<CreateReviewPresenter> {
  private final ProductPresenterModule module;

  /**
   * The four use case providers share the type Provider<BaseUseCase>, so they are told apart only
   * by position. Swapping two of them in the constructor, in create() or in get() still compiles,
   * but the presenter then receives the wrong use case.
   */
  private final Provider<BaseUseCase> getReviewSettingUseCaseProvider;

  private final Provider<BaseUseCase> submitReviewUseCaseProvider;

  private final Provider<BaseUseCase> uploadPhotoUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public ProductPresenterModule_ProvideCreateReviewPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> getReviewSettingUseCaseProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider,
      Provider<BaseUseCase> uploadPhotoUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.module = module;
    this.getReviewSettingUseCaseProvider = getReviewSettingUseCaseProvider;
    this.submitReviewUseCaseProvider = submitReviewUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public CreateReviewPresenter get() {
    // Arguments are resolved left to right, from the review setting use case to the mapper. If the
    // module returns a null presenter, it is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCreateReviewPresenter(getReviewSettingUseCaseProvider.get(), submitReviewUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), getUserUseCaseProvider.get(), productModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; its six parameters must keep the constructor's order,
   * because four of them share one type.
   */
  public static ProductPresenterModule_ProvideCreateReviewPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> getReviewSettingUseCaseProvider,
      Provider<BaseUseCase> submitReviewUseCaseProvider,
      Provider<BaseUseCase> uploadPhotoUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideCreateReviewPresenterFactory(module, getReviewSettingUseCaseProvider, submitReviewUseCaseProvider, uploadPhotoUseCaseProvider, getUserUseCaseProvider, productModelDataMapperProvider);
  }

  public static CreateReviewPresenter proxyProvideCreateReviewPresenter(
      ProductPresenterModule instance,
      BaseUseCase getReviewSettingUseCase,
      BaseUseCase submitReviewUseCase,
      BaseUseCase uploadPhotoUseCase,
      BaseUseCase getUserUseCase,
      ProductModelDataMapper productModelDataMapper) {
    // Same module call and null check as get(), but with values the caller already holds, so no
    // provider is read.
    return Preconditions.checkNotNull(
        instance.provideCreateReviewPresenter(getReviewSettingUseCase, submitReviewUseCase, uploadPhotoUseCase, getUserUseCase, productModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
