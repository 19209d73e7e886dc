/*
 * Fills the injectable fields of a LookBookActivity from seven Dagger providers handed in at
 * construction. injectMembers first sets the four fields the base activity declares, through
 * BaseActivity_MembersInjector, and then the activity's own three presenters through the static
 * setters below. Each provider's get() is called once per injection, so whether two activities
 * share a presenter depends on how that provider is scoped. The static setters can also be called
 * alone to set a single field.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets injected fields on the activity: the base class fields first, then its presenters.
 */
public final class LookBookActivity_MembersInjector implements MembersInjector<LookBookActivity> {
  /**
   * The first four providers feed fields of the base activity; the last three feed fields declared
   * on LookBookActivity itself.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<LookBookPresenter> mPresenterProvider;

  private final Provider<LookBookUIPresenter> mUIPresenterProvider;

  private final Provider<ViewLookUIPresenter> mViewLookPresenterProvider;

  public LookBookActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LookBookPresenter> mPresenterProvider,
      Provider<LookBookUIPresenter> mUIPresenterProvider,
      Provider<ViewLookUIPresenter> mViewLookPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUIPresenterProvider = mUIPresenterProvider;
    this.mViewLookPresenterProvider = mViewLookPresenterProvider;
  }

  /**
   * Static factory taking the same seven providers, in the same order, as the constructor.
   */
  public static MembersInjector<LookBookActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LookBookPresenter> mPresenterProvider,
      Provider<LookBookUIPresenter> mUIPresenterProvider,
      Provider<ViewLookUIPresenter> mViewLookPresenterProvider) {
    return new LookBookActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider,
        mAutoSyncPresenterProvider, mAppThemeProvider, mPresenterProvider, mUIPresenterProvider,
        mViewLookPresenterProvider);
  }

  /**
   * Base fields are set before the subclass's, so by the time the presenters are assigned, the
   * navigator, common presenter, auto-sync presenter and theme provider are already in place.
   */
  @Override
  public void injectMembers(LookBookActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // Here the base class's injectMPresenter receives the AutoSyncPresenter; the unqualified
    // injectMPresenter two lines down is this class's own and sets the LookBookPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUIPresenter(instance, mUIPresenterProvider.get());
    injectMViewLookPresenter(instance, mViewLookPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class
   * shares the activity's package.
   */
  public static void injectMPresenter(LookBookActivity instance, LookBookPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUIPresenter(LookBookActivity instance,
      LookBookUIPresenter mUIPresenter) {
    instance.mUIPresenter = mUIPresenter;
  }

  public static void injectMViewLookPresenter(LookBookActivity instance,
      ViewLookUIPresenter mViewLookPresenter) {
    instance.mViewLookPresenter = mViewLookPresenter;
  }
}
