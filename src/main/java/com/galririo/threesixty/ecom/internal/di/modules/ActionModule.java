/*
 * Supplies web-view and web-login presenters by wrapping use cases that other modules bind under
 * @Named qualifiers. No @Provides method here is scoped, so each request builds a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.implement.SimpleWebPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoSocialWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.FacebookWebLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoSocialWebLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoWebPresenterImp;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The included modules are installed wherever this one is, which makes the named BaseUseCase
 * parameters and the ProductModelDataMapper below resolvable.
 */
@Module(includes = {SpecialModule.class, UserModule.class, ProductModule.class})
public class ActionModule {

    // All four use cases share the BaseUseCase type, so the @Named value alone decides which
    // binding arrives. A name with no matching binding fails the Dagger build.
    @Provides
    SimpleWebPresenter provideSimpleWebPresenter(
            @Named("getAutoLoginUrlUseCase") BaseUseCase autoLoginUrlUseCase,
            @Named("getUserUseCase") BaseUseCase userUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmLoggedInUserUseCase,
            ProductModelDataMapper mapper,
            @Named("getBCMProductDetailsFromUrlUseCase") BaseUseCase bcmProductDetailsUseCase) {
        // Arguments pass positionally into SimpleWebPresenterImp. Swapping two BaseUseCase
        // arguments still compiles but hands the presenter the wrong use case.
        return new SimpleWebPresenterImp(
                autoLoginUrlUseCase, userUseCase, bcmLoggedInUserUseCase,
                mapper, bcmProductDetailsUseCase);
    }

    @Provides
    MagentoWebPresenter provideMagentoWebPresenterImp(
            @Named("getAutoLoginUrlUseCase") BaseUseCase autoLoginUrlUseCase,
            @Named("getUserUseCase") BaseUseCase userUseCase) {
        return new MagentoWebPresenterImp(autoLoginUrlUseCase, userUseCase);
    }

    // Needs no dependencies; each request constructs a fresh instance.
    @Provides
    FacebookWebLoginPresenter provideFacebookWebLoginPresenter() {
        return new FacebookWebLoginPresenterImp();
    }

    @Provides
    MagentoSocialWebLoginPresenter provideMagentoSocialWebLoginPresenter(
            @Named("getAutoLoginUrlUseCase") BaseUseCase autoLoginUrlUseCase,
            @Named("socialLoginUseCase") BaseUseCase socialLoginUseCase) {
        return new MagentoSocialWebLoginPresenterImp(autoLoginUrlUseCase, socialLoginUseCase);
    }

}
