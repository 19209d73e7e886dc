/*
 * Dagger fills TwitterWebFragment's mPresenter through this class: create wraps the provider, and
 * each injectMembers call takes one TwitterWebPresenter from it and assigns the field through
 * injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterWebFragment_MembersInjector implements MembersInjector<TwitterWebFragment> {
    private final Provider<TwitterWebPresenter> mPresenterProvider;

    public TwitterWebFragment_MembersInjector(Provider<TwitterWebPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TwitterWebFragment> create(Provider<TwitterWebPresenter> mPresenterProvider) {
        return new TwitterWebFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TwitterWebFragment instance) {
        // Injection must finish before setUpDagger calls mPresenter.setView, which would otherwise
        // hit a null field.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(TwitterWebFragment instance, TwitterWebPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
