/*
 * Serves the MemoryApi binding by taking a MemoryApiImp from the injected provider and passing it
 * to ApplicationModule.provideMemoryApi, which returns it typed as the interface. get repeats this
 * on every call and throws a NullPointerException with the given message if the module yields
 * null; create wires up an instance, and the static proxy makes the checked module call with a
 * MemoryApiImp the caller already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMemoryApiFactory implements Factory<MemoryApi> {
  private final ApplicationModule module;

  private final Provider<MemoryApiImp> memoryApiProvider;

  public ApplicationModule_ProvideMemoryApiFactory(
      ApplicationModule module,
      Provider<MemoryApiImp> memoryApiProvider) {
    this.module = module;
    this.memoryApiProvider = memoryApiProvider;
  }

  @Override
  public MemoryApi get() {
    return Preconditions.checkNotNull(
        module.provideMemoryApi(memoryApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMemoryApiFactory create(
      ApplicationModule module,
      Provider<MemoryApiImp> memoryApiProvider) {
    return new ApplicationModule_ProvideMemoryApiFactory(module, memoryApiProvider);
  }

  public static MemoryApi proxyProvideMemoryApi(
      ApplicationModule instance,
      MemoryApiImp memoryApi) {
    return Preconditions.checkNotNull(
        instance.provideMemoryApi(memoryApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
