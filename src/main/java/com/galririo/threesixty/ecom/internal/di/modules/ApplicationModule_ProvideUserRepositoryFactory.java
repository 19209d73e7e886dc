/*
 * Resolves UserRepository for injection: get() asks the provider for a UserDataRepository, passes
 * it to the module's provideUserRepository, and returns the result only when non-null. create
 * mirrors the constructor; the proxy method performs the same call with a data repository the
 * caller already has.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // On a null return, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  /**
   * No provider lookup happens here; the given data repository goes straight to the module.
   */
  public static UserRepository proxyProvideUserRepository(
      ApplicationModule instance,
      UserDataRepository userDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
