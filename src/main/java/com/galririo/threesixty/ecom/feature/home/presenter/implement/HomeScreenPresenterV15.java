/*
 * Presenter for the newer home screen that drives four independent use cases against a
 * HomeScreenViewV15: module loading, two kinds of product detail, and the current user. Each load
 * sets its parameter on the matching use case and runs it with its own inner subscriber. That
 * subscriber maps the business result through a data mapper and pushes it to the view. Module
 * loads use showLoading/hideLoading, and product loads use the separate
 * showLoadingV2/hideLoadingV2 pair, so the two indicators are independent. loadUser caches the
 * mapped user in mUserModel, and isUserLogin reads that cache. setView must be called before any
 * load.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeScreenPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeScreenPresenterV15 extends BasePresenter implements HomeScreenPresenter {

    private final BaseUseCase mGetModuleHomeV15UseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetBCMProductDetailsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Set only by setView; every load and callback dereferences it without a null check.
     */
    private HomeScreenViewV15 mView;
    /**
     * Written only by GetUserSubscriber.onNext; stays null until loadUser delivers a non-null
     * user.
     */
    private UserModel mUserModel;

    @Inject
    public HomeScreenPresenterV15(ModuleModelDataMapper moduleModelDataMapper,
            UserModelDataMapper userModelDataMapper, @Named("getModuleHomeV15UseCase") BaseUseCase getModuleHomeV15UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            ProductModelDataMapper mProductModelDataMapper,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase) {
        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetModuleHomeV15UseCase = getModuleHomeV15UseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        this.mProductModelDataMapper = mProductModelDataMapper;
        this.mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
        this.mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void destroy() {
        // All four use cases are unsubscribed, so no callback reaches the view after destroy.
        mGetModuleHomeV15UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mGetBCMProductDetailsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(HomeScreenViewV15 view) {
        mView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        showViewLoading();
        mGetModuleHomeV15UseCase.setParameter(moduleId);
        mGetModuleHomeV15UseCase.execute(new GetHomeScreenSubscriber());
    }

    @Override
    public void loadProductDetail(String productId, String productType) {
        // show loading of product detail
        mView.showLoadingV2();

        // The map carries a single "productId" entry and is passed to whichever product use case
        // is chosen below.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("productId", productId);

        // The comparison ignores case, so "bcm" and "BCM" both go to the BCM use case. A null type
        // or any other value, such as "normal", goes to the V2 use case.
        if (productType != null && productType.equalsIgnoreCase("bcm")) {
            mGetBCMProductDetailsUseCase.setParameter(params);
            mGetBCMProductDetailsUseCase.execute(new ReformatProductDetailsSubscriber());
        } else {
            mGetProductDetailsV2UseCase.setParameter(params);
            mGetProductDetailsV2UseCase.execute(new GetProductDetailSubscriber());
        }
    }

    @Override
    public void loadUser() {
        // No parameter is set; the result only updates mUserModel and is never rendered.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed user fetch leaves mUserModel as it was and only shows a message.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null UserBiz is read as logged out and clears any user cached by an earlier call.
            if (userBiz == null) {     // user not login
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }
        }
    }

    @Override
    public boolean isUserLogin() {
        // Reflects only the last completed loadUser; it returns false before the first result
        // arrives.
        return mUserModel != null;
    }

    private class GetProductDetailSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoadingV2();
            // Shows the raw exception message; Throwable.getMessage can return null.
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoadingV2();
            mView.showProductDetail(mProductModelDataMapper.transform(productBiz));
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoadingV2();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(BCMProductBiz bcmProductBiz) {
            mView.hideLoadingV2();
            // BCM results go through transformBCM and a separate view method, not through
            // showProductDetail.
            mView.showProductBcmDetail(mProductModelDataMapper.transformBCM(bcmProductBiz));
        }
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleV15Biz> {
        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // Unlike the product errors, module errors go through the inherited getErrorMessage
            // with the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(HomeScreenModuleV15Biz homeScreenBiz) {
            hideViewLoading();
            // Uses the V15-specific mapper method; no title is set, unlike the older presenters.
            HomeScreenModelV15 homeScreenModel =
                    mModuleModelDataMapper.transformHomeScreenModelV15(homeScreenBiz);
            mView.renderModuleData(homeScreenModel);
        }
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
