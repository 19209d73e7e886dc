/*
 * Supplies a GalriRioGlobalSearchPresenter each time get() is called. It does this by resolving
 * two mappers and a search BaseUseCase through stored providers and handing them to
 * GalriRioAppModModule.provideGalriRioGlobalSearchPresenter. Construction and create only capture
 * references, so a null provider surfaces as a NullPointerException at the first get(), not
 * earlier. The static proxy runs the same module method with caller-supplied arguments, under the
 * same non-null rule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory implements Factory<GalriRioGlobalSearchPresenter> {
  private final GalriRioAppModModule module;

  private final Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Unlike the two mapper providers, this one is typed only as BaseUseCase. Which use case arrives
   * here depends entirely on how the provider was wired when the factory was built.
   */
  private final Provider<BaseUseCase> searchGalriRioProductUseCaseProvider;

  public GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory(
      GalriRioAppModModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> searchGalriRioProductUseCaseProvider) {
    this.module = module;
    this.photoModelDataMapperProvider = photoModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.searchGalriRioProductUseCaseProvider = searchGalriRioProductUseCaseProvider;
  }

  /**
   * The three providers are resolved in argument order: photo mapper, then product mapper, then
   * search use case. That order must match the module method's parameters. Each call repeats the
   * resolution, because no result is kept. A null presenter is rejected with a
   * NullPointerException.
   */
  @Override
  public GalriRioGlobalSearchPresenter get() {
    return Preconditions.checkNotNull(
        module.provideGalriRioGlobalSearchPresenter(photoModelDataMapperProvider.get(), productModelDataMapperProvider.get(), searchGalriRioProductUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory create(
      GalriRioAppModModule module,
      Provider<PhotoModelDataMapper> photoModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> searchGalriRioProductUseCaseProvider) {
    return new GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory(module, photoModelDataMapperProvider, productModelDataMapperProvider, searchGalriRioProductUseCaseProvider);
  }

  /**
   * Lets callers build the presenter directly from instances they already hold. This bypasses the
   * providers but keeps the null check.
   */
  public static GalriRioGlobalSearchPresenter proxyProvideGalriRioGlobalSearchPresenter(
      GalriRioAppModModule instance,
      PhotoModelDataMapper photoModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase searchGalriRioProductUseCase) {
    return Preconditions.checkNotNull(
        instance.provideGalriRioGlobalSearchPresenter(photoModelDataMapper, productModelDataMapper, searchGalriRioProductUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
