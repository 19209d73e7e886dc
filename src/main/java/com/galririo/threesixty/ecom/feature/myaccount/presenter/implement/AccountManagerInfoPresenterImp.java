/*
 * Loads account manager details and keeps the latest result for later callers. setView must run
 * before fetchAccountManagerInfo, which shows loading and starts the use case with an inner
 * subscriber. On success the subscriber maps the business object through UserModelDataMapper,
 * caches it and renders it. On error it clears the cache and renders null instead.
 * getAccountManager returns whatever the last callback stored, so it is null before any result
 * arrives. destroy unsubscribes the use case.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AccountManagerInfoBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.AccountManagerInfoView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.AccountManagerInfoModel;

public class AccountManagerInfoPresenterImp extends BasePresenter
    implements AccountManagerInfoPresenter {

    private AccountManagerInfoView mView;

    private final BaseUseCase mGetAccountManagerInfoUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Last mapped result, written only by the subscriber callbacks and read by getAccountManager.
     */
    private AccountManagerInfoModel mAccountManger;

    public AccountManagerInfoPresenterImp(UserModelDataMapper mUserModelDataMapper,
                                          BaseUseCase mGetAccountManagerInfoUseCase) {
        this.mUserModelDataMapper = mUserModelDataMapper;
        this.mGetAccountManagerInfoUseCase = mGetAccountManagerInfoUseCase;
    }

    @Override
    public void setView(AccountManagerInfoView view) {
        this.mView = view;
    }

    @Override
    public void fetchAccountManagerInfo() {
        mView.showLoading();
        mGetAccountManagerInfoUseCase.execute(new GetAccountManagerInfoSubscriber());
    }

    @Override
    public AccountManagerInfoModel getAccountManager() {
        return mAccountManger;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        mGetAccountManagerInfoUseCase.unsubscribe();
    }

    private class GetAccountManagerInfoSubscriber
            extends DefaultSubscriber<AccountManagerInfoBiz> {
        @Override
        public void onNext(AccountManagerInfoBiz accountManagerInfoBiz) {
            super.onNext(accountManagerInfoBiz);
            mView.hideLoading();

            // The cached model is replaced before rendering, so getAccountManager and the view
            // agree on the same object.
            mAccountManger = mUserModelDataMapper.transform(accountManagerInfoBiz);

            mView.renderView(mAccountManger);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.hideLoading();

            // Clearing the cache stops getAccountManager from returning data from an earlier
            // successful fetch after a later one fails. The view receives null here and must
            // handle it.
            mAccountManger = null;
            mView.renderView(mAccountManger);
        }
    }
}
