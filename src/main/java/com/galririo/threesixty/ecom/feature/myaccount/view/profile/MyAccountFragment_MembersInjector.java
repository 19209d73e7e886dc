/*
 * Injects the my-account fragment's presenter: injectMembers takes a value from the Dagger
 * provider and hands it to the static injectMMyAccountPresenter, which writes the fragment's
 * package-visible field. The field is only written here, so a fragment injected twice keeps the
 * second presenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
    private final Provider<MyAccountPresenter> mMyAccountPresenterProvider;

    public MyAccountFragment_MembersInjector(Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
        this.mMyAccountPresenterProvider = mMyAccountPresenterProvider;
    }

    public static MembersInjector<MyAccountFragment> create(Provider<MyAccountPresenter> mMyAccountPresenterProvider) {
        return new MyAccountFragment_MembersInjector(mMyAccountPresenterProvider);
    }

    @Override
    public void injectMembers(MyAccountFragment instance) {
        injectMMyAccountPresenter(instance, mMyAccountPresenterProvider.get());
    }

    public static void injectMMyAccountPresenter(MyAccountFragment instance, MyAccountPresenter mMyAccountPresenter) {
        instance.mMyAccountPresenter = mMyAccountPresenter;
    }
}
