/*
 * Supplies the GuideMyAccountPresenter returned by SpecialModule.provideGuideMyAccountPresenter,
 * which takes no arguments, so the factory holds only the module. Each get() calls that method and
 * rejects a null presenter; the static proxy does the same for a given module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.guide.presenter.GuideMyAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialModule_ProvideGuideMyAccountPresenterFactory implements Factory<GuideMyAccountPresenter> {
  private final SpecialModule module;

  public SpecialModule_ProvideGuideMyAccountPresenterFactory(
      SpecialModule module) {
    this.module = module;
  }

  @Override
  public GuideMyAccountPresenter get() {
    // A null presenter causes a NullPointerException with the message below instead of a null
    // return.
    return Preconditions.checkNotNull(
        module.provideGuideMyAccountPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGuideMyAccountPresenterFactory create(
      SpecialModule module) {
    return new SpecialModule_ProvideGuideMyAccountPresenterFactory(module);
  }

  public static GuideMyAccountPresenter proxyProvideGuideMyAccountPresenter(
      SpecialModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGuideMyAccountPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
