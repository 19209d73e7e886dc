/*
 * Builds a BCMMessageDetailsPresenter for Dagger from three model mappers and ten BaseUseCase
 * dependencies, all held as providers and forwarded to
 * MessageModule.provideBCMMessageDetailsPresenter. Building the factory, through the constructor
 * or create, only stores the providers. Nothing is resolved until get() is called, which asks
 * every provider for an instance in turn and then invokes the module. The static proxy path makes
 * the same module call with instances the caller has already resolved. Both paths reject a null
 * presenter with a NullPointerException carrying the @Provides message.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.BCMMessageDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideBCMMessageDetailsPresenterFactory implements Factory<BCMMessageDetailsPresenter> {
  /**
   * The module whose provide method does the actual construction. It is held by reference, so any
   * state it keeps is shared by every get() call.
   */
  private final MessageModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  /**
   * From here on, ten fields share the type Provider<BaseUseCase> and are told apart only by
   * position. Reordering them here, in the constructor or in get() still compiles but hands the
   * presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider;

  private final Provider<BaseUseCase> checkMessageValidUseCaseProvider;

  private final Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;

  private final Provider<BaseUseCase> checkCatInModuleUseCaseProvider;

  private final Provider<BaseUseCase> getMessageByIdUseCaseProvider;

  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  /**
   * Unlike the other providers here, this one has no counterpart in
   * MessageModule_ProvideMessageDetailsPresenterFactory, which takes a by-id product search use
   * case instead.
   */
  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  /**
   * The constructor performs no null checks. A null module or provider surfaces only as a
   * NullPointerException once get() dereferences it.
   */
  public MessageModule_ProvideBCMMessageDetailsPresenterFactory(
      MessageModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider,
      Provider<BaseUseCase> checkMessageValidUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider,
      Provider<BaseUseCase> checkCatInModuleUseCaseProvider,
      Provider<BaseUseCase> getMessageByIdUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.getProductDetailsOfMessageUseCaseProvider = getProductDetailsOfMessageUseCaseProvider;
    this.checkMessageValidUseCaseProvider = checkMessageValidUseCaseProvider;
    this.searchGalriRioProductByModuleIdAndProductIdUseCaseProvider = searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
    this.checkCatInModuleUseCaseProvider = checkCatInModuleUseCaseProvider;
    this.getMessageByIdUseCaseProvider = getMessageByIdUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
  }

  @Override
  public BCMMessageDetailsPresenter get() {
    // Arguments are evaluated left to right, so the thirteen provider.get() calls happen in field
    // order before the module method runs, and if any provider throws, the module is never called.
    // Nothing is cached here: three calls to get() mean three calls to
    // provideBCMMessageDetailsPresenter and thirty-nine provider lookups.
    return Preconditions.checkNotNull(
        module.provideBCMMessageDetailsPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), messageModelDataMapperProvider.get(), getModuleByIdUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getProductDetailsOfMessageUseCaseProvider.get(), checkMessageValidUseCaseProvider.get(), searchGalriRioProductByModuleIdAndProductIdUseCaseProvider.get(), checkCatInModuleUseCaseProvider.get(), getMessageByIdUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), syncAppUseCaseProvider.get(), getBCMProductDetailsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with an identical parameter list. It adds no checks or
   * caching.
   */
  public static MessageModule_ProvideBCMMessageDetailsPresenterFactory create(
      MessageModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider,
      Provider<BaseUseCase> checkMessageValidUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider,
      Provider<BaseUseCase> checkCatInModuleUseCaseProvider,
      Provider<BaseUseCase> getMessageByIdUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider,
      Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider) {
    return new MessageModule_ProvideBCMMessageDetailsPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, messageModelDataMapperProvider, getModuleByIdUseCaseProvider, getProductDetailsV2UseCaseProvider, getProductDetailsOfMessageUseCaseProvider, checkMessageValidUseCaseProvider, searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, checkCatInModuleUseCaseProvider, getMessageByIdUseCaseProvider, markMessageAsReadUseCaseProvider, syncAppUseCaseProvider, getBCMProductDetailsUseCaseProvider);
  }

  /**
   * Takes already-resolved instances instead of providers, so the caller controls when and how
   * often each dependency is obtained. The parameter order must still match
   * provideBCMMessageDetailsPresenter exactly, because ten of the parameters share one type.
   */
  public static BCMMessageDetailsPresenter proxyProvideBCMMessageDetailsPresenter(
      MessageModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      MessageModelDataMapper messageModelDataMapper,
      BaseUseCase getModuleByIdUseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase getProductDetailsOfMessageUseCase,
      BaseUseCase checkMessageValidUseCase,
      BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
      BaseUseCase checkCatInModuleUseCase,
      BaseUseCase getMessageByIdUseCase,
      BaseUseCase markMessageAsReadUseCase,
      BaseUseCase syncAppUseCase,
      BaseUseCase getBCMProductDetailsUseCase) {
    // A null presenter from the module is turned into a NullPointerException here rather than
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideBCMMessageDetailsPresenter(moduleModelDataMapper, productModelDataMapper, messageModelDataMapper, getModuleByIdUseCase, getProductDetailsV2UseCase, getProductDetailsOfMessageUseCase, checkMessageValidUseCase, searchGalriRioProductByModuleIdAndProductIdUseCase, checkCatInModuleUseCase, getMessageByIdUseCase, markMessageAsReadUseCase, syncAppUseCase, getBCMProductDetailsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
