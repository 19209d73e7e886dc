/*
 * Supplies a ViewLookUIPresenter to Dagger. It pulls two BaseUseCase instances and a
 * ProductModelDataMapper from stored providers and passes them to
 * LookBookModule.provideViewLookUIPresenter. The providers are resolved only when get() runs, not
 * when the factory is built. A null result from the module aborts with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookBookModule_ProvideViewLookUIPresenterFactory implements Factory<ViewLookUIPresenter> {
  private final LookBookModule module;

  private final Provider<BaseUseCase> getProductOfLookBookUseCaseProvider;

  /**
   * This field has the same BaseUseCase type as the field above, so the compiler cannot catch the
   * two being swapped. The constructor, create and get must all keep this one in second place.
   */
  private final Provider<BaseUseCase> getBcmProductOfLookBookUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public LookBookModule_ProvideViewLookUIPresenterFactory(
      LookBookModule module,
      Provider<BaseUseCase> getProductOfLookBookUseCaseProvider,
      Provider<BaseUseCase> getBcmProductOfLookBookUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    this.module = module;
    this.getProductOfLookBookUseCaseProvider = getProductOfLookBookUseCaseProvider;
    this.getBcmProductOfLookBookUseCaseProvider = getBcmProductOfLookBookUseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  @Override
  public ViewLookUIPresenter get() {
    // Each call repeats all three provider lookups and the module call, so two calls to get()
    // invoke provideViewLookUIPresenter twice. Arguments are evaluated left to right, in the
    // module method's parameter order.
    return Preconditions.checkNotNull(
        module.provideViewLookUIPresenter(getProductOfLookBookUseCaseProvider.get(), getBcmProductOfLookBookUseCaseProvider.get(), productModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideViewLookUIPresenterFactory create(
      LookBookModule module,
      Provider<BaseUseCase> getProductOfLookBookUseCaseProvider,
      Provider<BaseUseCase> getBcmProductOfLookBookUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    return new LookBookModule_ProvideViewLookUIPresenterFactory(module, getProductOfLookBookUseCaseProvider, getBcmProductOfLookBookUseCaseProvider, productModelDataMapperProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved dependencies, but applies the same
   * null check to the presenter.
   */
  public static ViewLookUIPresenter proxyProvideViewLookUIPresenter(
      LookBookModule instance,
      BaseUseCase getProductOfLookBookUseCase,
      BaseUseCase getBcmProductOfLookBookUseCase,
      ProductModelDataMapper productModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideViewLookUIPresenter(getProductOfLookBookUseCase, getBcmProductOfLookBookUseCase, productModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
