/*
 * Lets the component supply an OnlineCartRepository by handing the OnlineCartDataRepository from
 * its provider to ApplicationModule.provideOnlineCartRepository, which returns it under the
 * interface type.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOnlineCartRepositoryFactory implements Factory<OnlineCartRepository> {
  private final ApplicationModule module;

  /**
   * Resolved inside get rather than at construction, so creating this factory requests nothing
   * from the graph.
   */
  private final Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider;

  public ApplicationModule_ProvideOnlineCartRepositoryFactory(
      ApplicationModule module,
      Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
    this.module = module;
    this.onlineCartDataRepositoryProvider = onlineCartDataRepositoryProvider;
  }

  @Override
  public OnlineCartRepository get() {
    // Each call repeats the lookup and the module call, since nothing is cached here, and a null
    // module result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOnlineCartRepository(onlineCartDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideOnlineCartRepositoryFactory create(
      ApplicationModule module,
      Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider) {
    return new ApplicationModule_ProvideOnlineCartRepositoryFactory(module, onlineCartDataRepositoryProvider);
  }

  /**
   * The same checked module call for a caller already holding the data repository, without
   * touching any provider.
   */
  public static OnlineCartRepository proxyProvideOnlineCartRepository(
      ApplicationModule instance,
      OnlineCartDataRepository onlineCartDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideOnlineCartRepository(onlineCartDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
