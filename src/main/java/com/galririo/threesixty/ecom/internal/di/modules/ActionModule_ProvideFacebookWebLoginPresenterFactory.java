/*
 * Dagger factory that hands out the Facebook web-login presenter. Each get() calls the module's
 * provider method, with no caching in this class. A null result becomes a NullPointerException
 * carrying the given message. create() builds the factory, and the static proxy calls a given
 * module directly with the same null check.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionModule_ProvideFacebookWebLoginPresenterFactory implements Factory<FacebookWebLoginPresenter> {
  /**
   * This module instance supplies the presenter; it stays fixed for the factory's lifetime.
   */
  private final ActionModule module;

  public ActionModule_ProvideFacebookWebLoginPresenterFactory(
      ActionModule module) {
    this.module = module;
  }

  @Override
  public FacebookWebLoginPresenter get() {
    return Preconditions.checkNotNull(
        module.provideFacebookWebLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionModule_ProvideFacebookWebLoginPresenterFactory create(
      ActionModule module) {
    return new ActionModule_ProvideFacebookWebLoginPresenterFactory(module);
  }

  public static FacebookWebLoginPresenter proxyProvideFacebookWebLoginPresenter(
      ActionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFacebookWebLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
