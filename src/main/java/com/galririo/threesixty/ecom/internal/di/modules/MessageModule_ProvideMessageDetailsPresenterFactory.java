/*
 * Assembles a MessageDetailsPresenter for Dagger from three model mappers and ten BaseUseCase
 * dependencies, all stored as providers and forwarded to
 * MessageModule.provideMessageDetailsPresenter. Creating the factory, by constructor or create,
 * only records the providers. get() later resolves each one in declaration order and calls the
 * module, while the static proxy method makes the same call with instances the caller already
 * holds. Either way, a null presenter is rejected with a NullPointerException. The dependency list
 * differs from the BCM details factory's by having a by-id product search use case where that one
 * has BCM product details.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageDetailsPresenterFactory implements Factory<MessageDetailsPresenter> {
  /**
   * Held by reference, so one module instance serves every get() and any state inside it is shared
   * between calls.
   */
  private final MessageModule module;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  /**
   * Ten fields of type Provider<BaseUseCase> start here and differ only in position. Swapping two
   * of them in the constructor, create, get or the proxy still compiles but gives the presenter
   * the wrong use case.
   */
  private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider;

  /**
   * Seventh among the module method's arguments, between the product-details-of-message and
   * check-message-valid providers. Its position must follow the module signature exactly.
   */
  private final Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider;

  private final Provider<BaseUseCase> checkMessageValidUseCaseProvider;

  private final Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;

  private final Provider<BaseUseCase> checkCatInModuleUseCaseProvider;

  private final Provider<BaseUseCase> getMessageByIdUseCaseProvider;

  private final Provider<BaseUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  /**
   * No validation happens here. A null provider or module is only noticed when get() calls through
   * it.
   */
  public MessageModule_ProvideMessageDetailsPresenterFactory(
      MessageModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider,
      Provider<BaseUseCase> checkMessageValidUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider,
      Provider<BaseUseCase> checkCatInModuleUseCaseProvider,
      Provider<BaseUseCase> getMessageByIdUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider) {
    this.module = module;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.getProductDetailsOfMessageUseCaseProvider = getProductDetailsOfMessageUseCaseProvider;
    this.searchGalriRioProductByIdUseCaseProvider = searchGalriRioProductByIdUseCaseProvider;
    this.checkMessageValidUseCaseProvider = checkMessageValidUseCaseProvider;
    this.searchGalriRioProductByModuleIdAndProductIdUseCaseProvider = searchGalriRioProductByModuleIdAndProductIdUseCaseProvider;
    this.checkCatInModuleUseCaseProvider = checkCatInModuleUseCaseProvider;
    this.getMessageByIdUseCaseProvider = getMessageByIdUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // Java evaluates these thirteen arguments left to right, so providers are queried in field
    // order, and a failure in one skips the rest and the module call. With no caching, two get()
    // calls produce twenty-six provider lookups and two module calls.
    return Preconditions.checkNotNull(
        module.provideMessageDetailsPresenter(moduleModelDataMapperProvider.get(), productModelDataMapperProvider.get(), messageModelDataMapperProvider.get(), getModuleByIdUseCaseProvider.get(), getProductDetailsV2UseCaseProvider.get(), getProductDetailsOfMessageUseCaseProvider.get(), searchGalriRioProductByIdUseCaseProvider.get(), checkMessageValidUseCaseProvider.get(), searchGalriRioProductByModuleIdAndProductIdUseCaseProvider.get(), checkCatInModuleUseCaseProvider.get(), getMessageByIdUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), syncAppUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen arguments in the same order.
   */
  public static MessageModule_ProvideMessageDetailsPresenterFactory create(
      MessageModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<BaseUseCase> getModuleByIdUseCaseProvider,
      Provider<BaseUseCase> getProductDetailsV2UseCaseProvider,
      Provider<BaseUseCase> getProductDetailsOfMessageUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByIdUseCaseProvider,
      Provider<BaseUseCase> checkMessageValidUseCaseProvider,
      Provider<BaseUseCase> searchGalriRioProductByModuleIdAndProductIdUseCaseProvider,
      Provider<BaseUseCase> checkCatInModuleUseCaseProvider,
      Provider<BaseUseCase> getMessageByIdUseCaseProvider,
      Provider<BaseUseCase> markMessageAsReadUseCaseProvider,
      Provider<BaseUseCase> syncAppUseCaseProvider) {
    return new MessageModule_ProvideMessageDetailsPresenterFactory(module, moduleModelDataMapperProvider, productModelDataMapperProvider, messageModelDataMapperProvider, getModuleByIdUseCaseProvider, getProductDetailsV2UseCaseProvider, getProductDetailsOfMessageUseCaseProvider, searchGalriRioProductByIdUseCaseProvider, checkMessageValidUseCaseProvider, searchGalriRioProductByModuleIdAndProductIdUseCaseProvider, checkCatInModuleUseCaseProvider, getMessageByIdUseCaseProvider, markMessageAsReadUseCaseProvider, syncAppUseCaseProvider);
  }

  /**
   * Lets a caller supply resolved instances directly and control when each is obtained. Because
   * ten parameters share the BaseUseCase type, argument order is the only thing keeping them
   * matched to the module method.
   */
  public static MessageDetailsPresenter proxyProvideMessageDetailsPresenter(
      MessageModule instance,
      ModuleModelDataMapper moduleModelDataMapper,
      ProductModelDataMapper productModelDataMapper,
      MessageModelDataMapper messageModelDataMapper,
      BaseUseCase getModuleByIdUseCase,
      BaseUseCase getProductDetailsV2UseCase,
      BaseUseCase getProductDetailsOfMessageUseCase,
      BaseUseCase searchGalriRioProductByIdUseCase,
      BaseUseCase checkMessageValidUseCase,
      BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
      BaseUseCase checkCatInModuleUseCase,
      BaseUseCase getMessageByIdUseCase,
      BaseUseCase markMessageAsReadUseCase,
      BaseUseCase syncAppUseCase) {
    // The module's return value must be non-null; otherwise this throws NullPointerException with
    // the @Provides message.
    return Preconditions.checkNotNull(
        instance.provideMessageDetailsPresenter(moduleModelDataMapper, productModelDataMapper, messageModelDataMapper, getModuleByIdUseCase, getProductDetailsV2UseCase, getProductDetailsOfMessageUseCase, searchGalriRioProductByIdUseCase, checkMessageValidUseCase, searchGalriRioProductByModuleIdAndProductIdUseCase, checkCatInModuleUseCase, getMessageByIdUseCase, markMessageAsReadUseCase, syncAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
