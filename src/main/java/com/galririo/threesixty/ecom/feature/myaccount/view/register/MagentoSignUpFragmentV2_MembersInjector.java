package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoSignUpFragmentV2_MembersInjector implements MembersInjector<MagentoSignUpFragmentV2> {
    private final Provider<RegisterAccountPresenter> mPresenterProvider;

    public MagentoSignUpFragmentV2_MembersInjector(Provider<RegisterAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoSignUpFragmentV2> create(Provider<RegisterAccountPresenter> mPresenterProvider) {
        return new MagentoSignUpFragmentV2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoSignUpFragmentV2 instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoSignUpFragmentV2 instance, RegisterAccountPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
