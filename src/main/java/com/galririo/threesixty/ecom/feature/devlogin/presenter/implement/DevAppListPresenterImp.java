/*
 * Every public action starts one injected use case with a new inner subscriber, and only those
 * subscribers pass results to the view. Selecting an app runs two use cases in series: the save
 * subscriber starts registration, and only the registration subscriber hides the loading indicator
 * and hands the app to viewApp. The signed-in user is kept in mUserModel, filled by getCasUser and
 * cleared after a successful sign-out, and it decides the sign-out route. setView must come first,
 * since every path calls mView.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Lists the apps of the signed-in developer. Picking an app saves it, registers the device for it
 * with the server, then lets the view go on to the language step.
 */
@PerActivity
public class DevAppListPresenterImp extends BasePresenter implements DevAppListPresenter {

    private final AppModelDataMapper mAppModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * All six use cases share the BaseUseCase type, so each one's role is fixed only by its
     * position in the constructor.
     */
    private final BaseUseCase mGetAppListUseCase;
    private final BaseUseCase mSaveAppUseCase;
    private final BaseUseCase mLogoutCasUserUseCase;
    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mLogoutSOUserUseCase;
    private final BaseUseCase mRegisterServerUseCase;

    /**
     * Set by setView and null until then; every public method and every subscriber dereferences
     * it.
     */
    private DevAppListView mView;
    /**
     * Filled by GetCasUserSubscriber and read by devSignOut; it is cleared only when a logout
     * reports TRUE.
     */
    private UserModel mUserModel;

    @Inject
    public DevAppListPresenterImp(AppModelDataMapper appModelDataMapper,
                                  UserModelDataMapper userModelDataMapper,
                                  BaseUseCase getAppListUseCase,
                                  BaseUseCase saveAppUseCase,
                                  BaseUseCase logoutCasUserUseCase,
                                  BaseUseCase getCasUserUseCase,
                                  BaseUseCase logoutSOUserUseCase,
                                  BaseUseCase registerServerUseCase) {
        mAppModelDataMapper = appModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mGetAppListUseCase = getAppListUseCase;
        mSaveAppUseCase = saveAppUseCase;
        mLogoutCasUserUseCase = logoutCasUserUseCase;
        mGetCasUserUseCase = getCasUserUseCase;
        mLogoutSOUserUseCase = logoutSOUserUseCase;
        mRegisterServerUseCase = registerServerUseCase;
    }

    @Override
    public void setView(DevAppListView view) {
        mView = view;
    }

    /**
     * Unsubscribes each of the six use cases, including ones that never ran.
     */
    @Override
    public void destroy() {
        mGetAppListUseCase.unsubscribe();
        mSaveAppUseCase.unsubscribe();
        mLogoutCasUserUseCase.unsubscribe();
        mGetCasUserUseCase.unsubscribe();
        mLogoutSOUserUseCase.unsubscribe();
        mRegisterServerUseCase.unsubscribe();
    }

    @Override
    public void getCasUser() {
        // No loading indicator is shown here. The result either renders the screen for the user
        // or, when no user is stored, ends in onLogOutSuccess.
        mGetCasUserUseCase.execute(new GetCasUserSubscriber());
    }

    @Override
    public void getAppList() {
        mView.showLoading();
        mGetAppListUseCase.execute(new GetAppListSubscriber());
    }

    @Override
    public void refreshAppList() {
        // Same use case and subscriber as getAppList; only the indicator differs, which is why
        // GetAppListSubscriber hides both loading and refreshing.
        mView.showRefreshing();
        mGetAppListUseCase.execute(new GetAppListSubscriber());
    }

    @Override
    public void appSelected(AppModel appModel) {
        // A null selection is ignored and the view is left untouched.
        if (appModel == null) {
            return;
        }
        mView.showLoading();
        // The domain form is what gets saved. The original AppModel travels with the subscriber,
        // so the object the view passed in is the one that finally reaches viewApp.
        mSaveAppUseCase.setParameter(mAppModelDataMapper.transform(appModel));
        mSaveAppUseCase.execute(new SaveAppSubscriber(appModel));
    }

    /**
     * A developer signed in through the SO login (keypair data present) signs out there; any other
     * developer signs out of CAS.
     */
    @Override
    public void devSignOut() {
        mView.showLoading();
        // Until getCasUser has delivered a user, mUserModel is null and the CAS route is taken.
        if (mUserModel != null && !TextUtils.isEmpty(mUserModel.getSoKeypairData())) {
            mLogoutSOUserUseCase.execute(new LogoutSubscriber());
        } else {
            mLogoutCasUserUseCase.execute(new LogoutSubscriber());
        }
    }

    /**
     * Second step of a selection, reached only from SaveAppSubscriber.onNext. The loading
     * indicator shown in appSelected stays up through it.
     */
    private void registerServer(AppModel appModel) {
        // An empty environment makes the use case reuse the stored one.
        mRegisterServerUseCase.setParameters("", AndroidHelper.getVersion(mView.getContext()));
        mRegisterServerUseCase.execute(new RegisterServerSubscriber(appModel));
    }

    private class GetCasUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // A failure shows a message but never renders the screen, and mUserModel keeps its
            // previous value.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                // No developer is signed in any more: back to the login screen.
                mView.onLogOutSuccess();
                return;
            }
            // Kept for devSignOut as well as rendered.
            mUserModel = mUserModelDataMapper.transform(userBiz);
            mView.renderAppListView(mUserModel);
        }
    }

    private class GetAppListSubscriber extends DefaultSubscriber<Collection<AppBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.hideRefreshing();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Collection<AppBiz> appBizs) {
            mView.hideLoading();
            mView.hideRefreshing();
            // A null collection is passed on as null, so renderAppList must accept it.
            mView.renderAppList(appBizs == null ? null : mAppModelDataMapper.transform(appBizs));
        }
    }

    private class SaveAppSubscriber extends DefaultSubscriber<Boolean> {
        private final AppModel mAppModel;

        SaveAppSubscriber(AppModel appModel) {
            mAppModel = appModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean saved) {
            // The Boolean is not checked: a FALSE or null save still goes on to registration, and
            // only onError stops the chain.
            registerServer(mAppModel);
        }
    }

    private class RegisterServerSubscriber extends DefaultSubscriber<Boolean> {
        private final AppModel mAppModel;

        RegisterServerSubscriber(AppModel appModel) {
            mAppModel = appModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean registered) {
            // As with the save, the registered value is not checked before the app is opened.
            mView.hideLoading();
            mView.viewApp(mAppModel);
        }
    }

    private class LogoutSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // mUserModel is kept, so a retry uses the same sign-out route.
            mView.hideLoading();
            mView.onLogOutFailed();
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Only an explicit TRUE counts as success; FALSE or null reports failure and keeps the
            // user.
            if (Boolean.TRUE.equals(success)) {
                mUserModel = null;
                mView.onLogOutSuccess();
            } else {
                mView.onLogOutFailed();
            }
        }
    }
}
