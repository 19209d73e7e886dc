/*
 * Supplies a GlobalSearchSuggestionPresenter through Dagger's Factory interface by handing the
 * work to ProductPresenterModule.provideGlobalSearchSuggestionPresenter. The constructor or
 * create() captures the module and nine providers: two mappers first, then seven use cases. Each
 * get() call resolves every provider in that order and passes the results by position to the
 * module method. A null result is rejected before it can reach the caller.
 * proxyProvideGlobalSearchSuggestionPresenter makes the same module call with values the caller
 * already holds, so no provider is used.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory implements Factory<GlobalSearchSuggestionPresenter> {
  /**
   * Builds the presenter; this class adds no construction logic and only forwards arguments to it.
   */
  private final ProductPresenterModule module;

  /**
   * Each provider is stored unresolved and asked for its value again on every get(), never once at
   * construction.
   */
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Seven fields share the type Provider<BaseUseCase>, so the compiler cannot catch two of them
   * being swapped. Position alone ties each one to a parameter of the module method.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getSearchSuggestionUseCaseProvider;

  private final Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider;

  private final Provider<BaseUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<BaseUseCase> saveRecentSearchesUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  /**
   * Stores its arguments without checking them. A null module or provider is noticed only when
   * get() dereferences it and throws a NullPointerException.
   */
  public ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider,
      Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    this.getSearchSuggestionUseCaseProvider = getSearchSuggestionUseCaseProvider;
    this.searchModuleCategoriesUseCaseProvider = searchModuleCategoriesUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.saveRecentSearchesUseCaseProvider = saveRecentSearchesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
  }

  /**
   * Keeps no cached presenter. Whether two calls return the same object depends on the providers
   * and the module method, not on this class.
   */
  @Override
  public GlobalSearchSuggestionPresenter get() {
    // Java evaluates arguments left to right, so the nine provider calls run in the listed order
    // before the module method starts. checkNotNull throws a NullPointerException carrying this
    // message only when the module returns null.
    return Preconditions.checkNotNull(
        module.provideGlobalSearchSuggestionPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), getModuleSettingUseCaseProvider.get(), getSearchSuggestionUseCaseProvider.get(), searchModuleCategoriesUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), saveRecentSearchesUseCaseProvider.get(), getUserUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that gives the same result as the constructor called with the same
   * arguments in the same order.
   */
  public static ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory create(
      ProductPresenterModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getSearchSuggestionUseCaseProvider,
      Provider<BaseUseCase> searchModuleCategoriesUseCaseProvider,
      Provider<BaseUseCase> getRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> saveRecentSearchesUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider) {
    return new ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, getModuleSettingUseCaseProvider, getSearchSuggestionUseCaseProvider, searchModuleCategoriesUseCaseProvider, getRecentSearchesUseCaseProvider, saveRecentSearchesUseCaseProvider, getUserUseCaseProvider, getProductDetailsV2UseCaseProvider);
  }

  /**
   * Passes values straight to the given module instance, so no provider is touched and each value
   * is used exactly as supplied. The same null check guards the result.
   */
  public static GlobalSearchSuggestionPresenter proxyProvideGlobalSearchSuggestionPresenter(
      ProductPresenterModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      BaseUseCase getModuleSettingUseCase,
      BaseUseCase getSearchSuggestionUseCase,
      BaseUseCase searchModuleCategoriesUseCase,
      BaseUseCase getRecentSearchesUseCase,
      BaseUseCase saveRecentSearchesUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase getProductDetailsV2UseCase) {
    return Preconditions.checkNotNull(
        instance.provideGlobalSearchSuggestionPresenter(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getSearchSuggestionUseCase, searchModuleCategoriesUseCase, getRecentSearchesUseCase, saveRecentSearchesUseCase, getUserUseCase, getProductDetailsV2UseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
