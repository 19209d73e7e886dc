/*
 * Dagger members injector that takes an AppThemeProvider from its provider on each injectMembers
 * call and assigns it to the activity's mAppThemeProvider.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the only injected field of BaseSingleTaskActivity.
 */
public final class BaseSingleTaskActivity_MembersInjector
    implements MembersInjector<BaseSingleTaskActivity> {
  private final Provider<AppThemeProvider> mAppThemeProvider;

  public BaseSingleTaskActivity_MembersInjector(Provider<AppThemeProvider> mAppThemeProvider) {
    this.mAppThemeProvider = mAppThemeProvider;
  }

  public static MembersInjector<BaseSingleTaskActivity> create(
      Provider<AppThemeProvider> mAppThemeProvider) {
    return new BaseSingleTaskActivity_MembersInjector(mAppThemeProvider);
  }

  @Override
  public void injectMembers(BaseSingleTaskActivity instance) {
    // BaseSingleTaskActivity.onCreate calls initThemeData on this field right after the
    // component's inject call, so the field must be filled by then.
    injectMAppThemeProvider(instance, mAppThemeProvider.get());
  }

  public static void injectMAppThemeProvider(
      BaseSingleTaskActivity instance, AppThemeProvider mAppThemeProvider) {
    instance.mAppThemeProvider = mAppThemeProvider;
  }
}
