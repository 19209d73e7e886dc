/*
 * Adapts ApplicationModule.provideMessageRepository to Dagger's Factory so the component can
 * supply a MessageRepository, backed by whatever MessageDataRepository the provider returns.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final ApplicationModule module;

  /**
   * Asked once per get call and never in the constructor, so building this factory does not build
   * a MessageDataRepository.
   */
  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public ApplicationModule_ProvideMessageRepositoryFactory(
      ApplicationModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    this.module = module;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    // A null module result becomes a NullPointerException with the message below; otherwise the
    // module's return value is passed through as it is.
    return Preconditions.checkNotNull(
        module.provideMessageRepository(messageDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMessageRepositoryFactory create(
      ApplicationModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    return new ApplicationModule_ProvideMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }

  /**
   * The same checked call for a caller that already has the data repository.
   */
  public static MessageRepository proxyProvideMessageRepository(
      ApplicationModule instance,
      MessageDataRepository messageDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideMessageRepository(messageDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
