/*
 * Dagger members injector for SelectTreatmentFragment: injectMembers gets a
 * SelectTreatmentPresenter from the provider held since construction and puts it into the
 * fragment's mPresenter.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTreatmentFragment_MembersInjector implements MembersInjector<SelectTreatmentFragment> {
  private final Provider<SelectTreatmentPresenter> mPresenterProvider;

  public SelectTreatmentFragment_MembersInjector(Provider<SelectTreatmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTreatmentFragment> create(Provider<SelectTreatmentPresenter> mPresenterProvider) {
    return new SelectTreatmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTreatmentFragment instance) {
    // A new get call on each injection, so injecting twice replaces the fragment's presenter with
    // the provider's newer value.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field straight in, so mPresenter in the fragment must not be private.
   */
  public static void injectMPresenter(SelectTreatmentFragment instance, SelectTreatmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
