/*
 * loadUser is the entry point: without a business setting it fetches one, renders it and then
 * loads the user; with one it loads the user at once. The app type in that setting picks the user
 * request and the login or sign-up screen a guest is sent to. The user subscribers cache the
 * result in mUserModel, null for a guest, and the open methods check that cache to choose between
 * the wanted screen and login or sign-up. Logout runs only when the inherited isReadyToProcess
 * allows it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.app.Activity;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

/**
 * The my-account hub. The business setting always reaches the view before the user does, since
 * the view reads it while rendering a signed-in user. A guest who opens a screen that needs an
 * account is sent to the login (or sign-up) of the shop's kind instead.
 */
public class MyAccountPresenterImp extends BasePresenter implements MyAccountPresenter {

    private MyAccountView mView;

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mLogOutUserUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;

    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingModelDataMapper;

    /**
     * The last user loaded, or null for a guest and after a logout; a failed load leaves the
     * previous value in place.
     */
    private UserModel mUserModel;

    public MyAccountPresenterImp(BaseUseCase getUserUseCase, BaseUseCase logOutUserUseCase,
            BaseUseCase getGeneralSettingUseCase, UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper, BaseUseCase bcmGetLoggedInUserUseCase) {
        mGetUserUseCase = getUserUseCase;
        mBCMGetLoggedInUserUseCase = bcmGetLoggedInUserUseCase;
        mLogOutUserUseCase = logOutUserUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mGeneralSettingModelDataMapper = generalSettingModelDataMapper;
    }

    @Override
    public void setView(MyAccountView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // Null is stored too, which makes the next loadUser fetch the setting again; only a
        // non-null setting is rendered.
        mBusinessSettingModel = businessSettingModel;
        if (businessSettingModel != null) {
            mView.renderBusinessSetting(businessSettingModel);
        }
    }

    /**
     * Without a business setting yet, it is loaded first and the user after it.
     */
    @Override
    public void loadUser() {
        // On first use the setting is null: the setting is fetched, and its subscriber renders it
        // and then calls getUser. Once set, calls go straight to getUser.
        if (mBusinessSettingModel == null) {
            mView.showLoading();
            mGetGeneralSettingUseCase.execute(new GetBusinessSettingSubscriber());
        } else {
            getUser();
        }
    }

    @Override
    public void reloadUser() {
        // A reload does not fetch a known setting again.
        loadUser();
    }

    @Override
    public void logoutUser() {
        // The state becomes PROCESSING here and DONE in both outcomes of LogOutSubscriber, so a
        // failed logout can be tried again.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            mLogOutUserUseCase.execute(new LogOutSubscriber());
        }
    }

    @Override
    public void openEditProfile() {
        if (mUserModel != null) {
            mView.showEditProfile();
        } else {
            // For profile editing a guest is offered sign-up, while the other screens send a guest
            // to login.
            showRegister();
        }
    }

    @Override
    public void openAddressList() {
        if (mUserModel != null) {
            mView.showAddressList();
        } else {
            showLogin();
        }
    }

    @Override
    public void openMyOrderList() {
        if (mUserModel != null) {
            mView.showOrderListView();
        } else {
            showLogin();
        }
    }

    @Override
    public void openWishList() {
        if (mUserModel != null) {
            mView.showWishList();
        } else {
            showLogin();
        }
    }

    /**
     * Leaving the screen takes the keyboard down with it.
     */
    @Override
    public void onPause(Activity activity) {
        // A null activity is skipped.
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mLogOutUserUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
    }

    /**
     * A BigCommerce customer is kept apart from the other shops' users.
     */
    private void getUser() {
        // Each request shows loading here; its subscriber hides it on success and on error.
        mView.showLoading();
        // Only BIG_COMMERCE uses the BigCommerce request; every other type, the default included,
        // uses the common one.
        if (getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            mBCMGetLoggedInUserUseCase.execute(new GetBCMUserSubscriber());
        } else {
            mGetUserUseCase.execute(new GetUserSubscriber());
        }
    }

    private JmConstants.AppType getAppType() {
        // A missing setting or app type counts as GALRIRIO, e.g. before any setting has loaded.
        return mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null
                ? mBusinessSettingModel.getAppType() : JmConstants.AppType.GALRIRIO;
    }

    private void showLogin() {
        // MAGENTO and LIGHT_SPEED share the Magento screens; every other type, BigCommerce
        // included, gets the default one.
        switch (getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
                mView.showMagentoLogin();
                break;
            default:
                mView.showGalririoLogin();
                break;
        }
    }

    private void showRegister() {
        // Same split as showLogin, for sign-up.
        switch (getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
                mView.showMagentoRegisterView();
                break;
            default:
                mView.showGalriRioRegisterView();
                break;
        }
    }

    private class GetBusinessSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            BusinessSettingModel model = mGeneralSettingModelDataMapper.transform(businessSettingBiz);
            // A setting that maps to null stops the chain: loading is hidden, no user is loaded
            // and the setting stays unset, so the next loadUser tries again.
            if (model == null) {
                mView.hideLoading();
                return;
            }
            // Order matters: getUser reads the app type from the setting just stored.
            setGeneralSetting(model);
            getUser();
        }
    }

    /**
     * A null user is a guest.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();
            // Null from the use case renders as a guest; otherwise the mapper builds the model.
            mUserModel = userBiz == null ? null : mUserModelDataMapper.transform(userBiz);
            mView.renderUser(mUserModel);
        }
    }

    private class GetBCMUserSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            mView.hideLoading();
            // Reset first, so a null reply replaces a previous user with a guest. Only id, first
            // and last name and email are copied.
            mUserModel = null;
            if (userBiz != null) {
                mUserModel = new UserModel();
                mUserModel.setId(userBiz.getId());
                mUserModel.setFirstName(userBiz.getFirstName());
                mUserModel.setLastName(userBiz.getLastName());
                mUserModel.setEmail(userBiz.getEmail());
            }
            mView.renderUser(mUserModel);
        }
    }

    private class LogOutSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // The Boolean is not read: any reply clears the cached user and reports the logout.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mUserModel = null;
            mView.onLoggedOut();
        }
    }
}
