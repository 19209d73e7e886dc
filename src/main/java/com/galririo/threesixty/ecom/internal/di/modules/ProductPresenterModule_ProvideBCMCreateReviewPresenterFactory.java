/*
 * Supplies the create-review presenter by resolving two use case providers and a product mapper,
 * then calling the module's provideBCMCreateReviewPresenter with them. get does this on every
 * call, while the static proxy method takes ready instances. Both throw a NullPointerException if
 * the module method returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMCreateReviewPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory implements Factory<BCMCreateReviewPresenter> {
  private final ProductPresenterModule module;

  /**
   * This field and the next both have the type Provider<BaseUseCase>, so the compiler cannot tell
   * them apart. Swapping them in the constructor or in create would compile and silently give the
   * presenter the logged-in-user use case where it expects the review use case.
   */
  private final Provider<BaseUseCase> createBCMReviewUseCaseProvider;

  private final Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory(
      ProductPresenterModule module,
      Provider<BaseUseCase> createBCMReviewUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.module = module;
    this.createBCMReviewUseCaseProvider = createBCMReviewUseCaseProvider;
    this.BCMGetLoggedInUserUseCaseProvider = BCMGetLoggedInUserUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public BCMCreateReviewPresenter get() {
    // Argument order matches the module method: review use case first, logged-in-user use case
    // second, mapper third. A null from the module stops here with the message below rather than
    // reaching the caller of get.
    return Preconditions.checkNotNull(
        module.provideBCMCreateReviewPresenter(createBCMReviewUseCaseProvider.get(), BCMGetLoggedInUserUseCaseProvider.get(), productModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory create(
      ProductPresenterModule module,
      Provider<BaseUseCase> createBCMReviewUseCaseProvider,
      Provider<BaseUseCase> BCMGetLoggedInUserUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory(module, createBCMReviewUseCaseProvider, BCMGetLoggedInUserUseCaseProvider, productModelDataMapperProvider);
  }

  public static BCMCreateReviewPresenter proxyProvideBCMCreateReviewPresenter(
      ProductPresenterModule instance,
      BaseUseCase createBCMReviewUseCase,
      BaseUseCase bCMGetLoggedInUserUseCase,
      ProductModelDataMapper productModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideBCMCreateReviewPresenter(createBCMReviewUseCase, bCMGetLoggedInUserUseCase, productModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
