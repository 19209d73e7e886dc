/*
 * loadAccountInfo shows the loading state and runs the sign-in module use case. The inner
 * subscriber then hides loading and passes the module's account settings, mapped to the app model,
 * to the inherited setData. An error, a null module or a null mapping all lead to setData(null).
 * destroy cancels only this module request.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

/**
 * The checkout customer form of a Pts (PrestaShop) shop. It reads the account settings from the
 * shop's sign-in module, then shows and checks the form as CheckoutCustomerInfoPresenterImp does.
 */
public class PrestashopCustomerInfoPresenterImp extends CheckoutCustomerInfoPresenterImp
        implements PrestashopCustomerInfoPresenter {

    private final BaseUseCase mGetAuthModuleUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    public PrestashopCustomerInfoPresenterImp(BaseUseCase getAuthModuleUseCase,
                                              ModuleModelDataMapper moduleModelDataMapper) {
        // Both parent arguments are null, so the account settings reach the form only through
        // setData below.
        super(null, null);
        mGetAuthModuleUseCase = getAuthModuleUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void loadAccountInfo() {
        // mView is inherited and must already be set, or this call throws.
        mView.showLoading();
        mGetAuthModuleUseCase.execute(new GetAuthModuleSubscriber());
    }

    @Override
    public void destroy() {
        // Only the module request is unsubscribed; the parent's destroy is not called.
        mGetAuthModuleUseCase.unsubscribe();
    }

    /**
     * Without the module the form keeps its plain fields.
     */
    private class GetAuthModuleSubscriber extends DefaultSubscriber<AuthModuleBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            setData(null);
        }

        @Override
        public void onNext(AuthModuleBiz module) {
            mView.hideLoading();
            // The mapper is skipped for a null module, so either null ends in the same
            // setData(null) as onError.
            AuthModuleModel authModule = module != null ? mModuleModelDataMapper.transformAuthModule(module) : null;
            setData(authModule != null ? authModule.getAccountInfo() : null);
        }
    }
}
