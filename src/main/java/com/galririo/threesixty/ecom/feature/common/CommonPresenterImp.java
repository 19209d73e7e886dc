/*
 * Coordinates app-wide work for a CommonView: loading and applying business settings, checking
 * login state, registering the push token, guide flags, and resetting local data. Each public call
 * sets up one BaseUseCase with setParameter or setParameters and then executes it with a private
 * subscriber class. That subscriber's onNext or onError feeds the result back into presenter
 * fields or view calls. The shared state is the current settings model, the two user models and a
 * push-retry counter, and the settings model decides the login screen, price rule type and cart
 * type. setView must come before results arrive, because most subscribers call mView without a
 * null check.
 */
package com.galririo.threesixty.ecom.feature.common;

import com.activeandroid.util.Log;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.galririo.threesixty.ecom.utils.GCMUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;

/**
 * Implements CommonPresenter on top of BasePresenter, whose updateProcessingStatus is called with
 * DONE after each reset path finishes.
 */
public class CommonPresenterImp extends BasePresenter implements CommonPresenter {

    private final UserModelDataMapper mUserModelDataMapper;

    private CommonView mView;
    /**
     * Written by GetUserSubscriber and CheckUserLoginSubscriber; null means no logged-in user, and
     * openLogin shows a login screen only while it is null.
     */
    private UserModel mUserModel;
    /**
     * Written only by CheckBCMUserLoginSubscriber and kept apart from mUserModel, so openLogin and
     * getUser never see it.
     */
    private BCMUserModel mBCMUserModel;
    /**
     * Null until setBusinessSetting or a settings load completes; while null, checkUserLogin takes
     * the general user path and openLogin does nothing, and clearCart reads it without a check.
     */
    private BusinessSettingModel mSettingModel;

    private final BaseUseCase mClearCachingUseCase;
    private final BaseUseCase mCheckPushNotificationUseCase;
    private final BaseUseCase mRegisterPushNotificationUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mBackToDevAppListUseCase;
    private final CurrencyFormatter mCurrencyFormatter;
    private final AppThemeProvider mAppThemeProvider;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;

    private final BaseUseCase mCheckShakeGuideCountUseCase;
    private final BaseUseCase mUpdateShakeGuideCountUseCase;

    private final BaseUseCase mGetUserUseCase;

    private final BaseUseCase mClearRecentSearchesUseCase;

    private final BaseUseCase mCheckShowMyAccountTourGuideUseCase;
    private final BaseUseCase mUpdateShowMyAccountTourGuideUseCase;

    private final BaseUseCase mUpdateEnableWishListFeatureUseCase;

    private final BaseUseCase mClearAppDataUseCase;

    private final BaseUseCase mDeleteAllItemInCartUseCase;

    private final BaseUseCase mBCMGetLoggedInUserUseCase;

    /**
     * Counts push-registration retries; it starts at 0, goes to 1 on the first failure and is
     * never reset here, so one presenter retries at most once.
     */
    private int registerPushTime = 0;

    public CommonPresenterImp(GeneralSettingModelDataMapper generalSettingModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            CurrencyFormatter currencyFormatter,
            AppThemeProvider appThemeProvider,
            BaseUseCase getGeneralSettingUseCase,
            BaseUseCase checkPushNotificationUseCase,
            BaseUseCase registerPushNotificationUseCase,
            BaseUseCase backToDevAppListUseCase,
            BaseUseCase clearCachingUseCase,
            BaseUseCase checkShakeGuideCountUseCase,
            BaseUseCase updateShakeGuideCountUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase clearRecentSearchesUseCase,
            BaseUseCase checkShowMyAccountTourGuideUseCase,
            BaseUseCase updateShowMyAccountTourGuideUseCase,
            BaseUseCase updateEnableWishListFeatureUseCase,
            BaseUseCase clearAppDataUseCase,
            BaseUseCase deleteAllItemInCartUseCase,
            BaseUseCase bcmGetLoggedInUserUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mClearCachingUseCase = clearCachingUseCase;
        mCheckPushNotificationUseCase = checkPushNotificationUseCase;
        mRegisterPushNotificationUseCase = registerPushNotificationUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mBackToDevAppListUseCase = backToDevAppListUseCase;
        mCurrencyFormatter = currencyFormatter;
        mAppThemeProvider = appThemeProvider;
        mGeneralSettingEntityDataMapper = generalSettingModelDataMapper;
        mCheckShakeGuideCountUseCase = checkShakeGuideCountUseCase;
        mUpdateShakeGuideCountUseCase = updateShakeGuideCountUseCase;
        mGetUserUseCase = getUserUseCase;
        mClearRecentSearchesUseCase = clearRecentSearchesUseCase;
        mCheckShowMyAccountTourGuideUseCase = checkShowMyAccountTourGuideUseCase;
        mUpdateShowMyAccountTourGuideUseCase = updateShowMyAccountTourGuideUseCase;
        mUpdateEnableWishListFeatureUseCase = updateEnableWishListFeatureUseCase;
        mClearAppDataUseCase = clearAppDataUseCase;
        mDeleteAllItemInCartUseCase = deleteAllItemInCartUseCase;
        mBCMGetLoggedInUserUseCase = bcmGetLoggedInUserUseCase;
    }

    /**
     * Applies a model supplied by the caller through the same path as a fresh load, so the view
     * gets renderBusinessSetting rather than the reload renderer.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
        onCheckGeneralSetting(businessSettingModel);
    }

    @Override
    public void loadBusinessSetting() {
        // A successful load flows through GetSettingSubscriber into onCheckGeneralSetting; a
        // failure is shown as an error.
        mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void reloadBusinessSetting() {
        // Same use case as loadBusinessSetting, but the result is rendered with
        // reloadRenderBusinessSetting and errors are dropped silently.
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    @Override
    public void checkPushNotificationModule() {
        // The subscriber registers a new FCM token only when this check reports false.
        mCheckPushNotificationUseCase.setParameter("YOUR_FCM_SENDER_ID");
        mCheckPushNotificationUseCase.execute(new CheckPushNotificationSubscriber());
    }

    @Override
    public void clearProductCaching() {
        mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    @Override
    public void backToDevAppList() {
        mBackToDevAppListUseCase.setParameter(null);
        // Success and failure both end in checkOnBackToDevAppList, so the local reset and
        // navigation happen even when the use case fails.
        mBackToDevAppListUseCase.execute(new BackToDevAppListSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void checkAppRequiredLogin() {
        // Only chooses between the login-required screen and the first module; unlike loadUser it
        // stores no user.
        mGetUserUseCase.execute(new CheckUserLoginForRequiredLoginSubscriber());
    }

    @Override
    public void checkShakeGuide() {
        mCheckShakeGuideCountUseCase.setParameter(null);
        mCheckShakeGuideCountUseCase.execute(new CheckShakeGuideSubscriber());
    }

    @Override
    public void updateShakeGuide() {
        mUpdateShakeGuideCountUseCase.setParameter(null);
        mUpdateShakeGuideCountUseCase.execute(new UpdateShakeGuideCountSubscriber());
    }

    @Override
    public void loadUser() {
        // The result replaces mUserModel and is also copied to the GalriRioApplication instance
        // when one is reachable.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void checkUserLogin() {
        // BigCommerce apps use their own use case and BCM user model; every other app type, and
        // the case where no settings are loaded yet, use the general user lookup.
        if (mSettingModel != null
                && mSettingModel.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            mBCMGetLoggedInUserUseCase.execute(new CheckBCMUserLoginSubscriber());
        } else {
            mGetUserUseCase.execute(new CheckUserLoginSubscriber());
        }
    }

    @Override
    public void openLogin() {
        // Acts only when settings are known and no user is held; BigCommerce falls to the no-op
        // branch because CheckBCMUserLoginSubscriber opens the BCM login itself.
        if (mSettingModel != null && mUserModel == null) {
            final JmConstants.AppType appType = mSettingModel.getAppType();
            switch (appType) {
                case GALRIRIO:
                    mView.showGalririoLogin();
                    break;
                case MAGENTO:
                case LIGHT_SPEED:
                    mView.showMagentoLogin();
                    break;
                case BIG_COMMERCE:
                default:
                    break;
            }
        }
    }

    @Override
    public void checkMyAccountGuide() {
        // Only a true result shows the guide; the matching update call below stores the flag that
        // this check later reads.
        mCheckShowMyAccountTourGuideUseCase.execute(new CheckShowMyAccountTourGuideSubscriber());
    }

    @Override
    public void updateMyAccountGuide(boolean isEnable) {
        mUpdateShowMyAccountTourGuideUseCase.setParameter(isEnable);
        mUpdateShowMyAccountTourGuideUseCase.execute(new UpdateShowMyAccountTourGuideSubscriber());
    }

    @Override
    public void updateEnableWithListFeature(boolean isEnable) {
        // Called from settings handling with the Magento wishlist flag, so storage follows
        // whatever the server last sent.
        mUpdateEnableWishListFeatureUseCase.setParameter(isEnable);
        mUpdateEnableWishListFeatureUseCase.execute(new UpdateEnableWishListFeatureSubscriber());
    }

    @Override
    public void clearAppData() {
        mClearAppDataUseCase.setParameter(null);
        // Success and failure both run resetAppData, so the reset and registration screen follow
        // even if clearing fails.
        mClearAppDataUseCase.execute(new ClearAppDataSubscriber());
    }

    @Override
    public void clearCartData() {
        // The cart is cleared only when no user is found or the user lookup fails; for a logged-in
        // user nothing is deleted.
        checkUserLoginToClearCart();
    }

    @Override
    public UserModel getUser() {
        // Returns the last value stored by the user subscribers; null if no lookup has finished
        // yet or no user was found.
        return mUserModel;
    }

    /**
     * Unsubscribes the shake-guide, recent-search, settings, user, push and cart use cases.
     */
    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
        mCheckPushNotificationUseCase.unsubscribe();
        mRegisterPushNotificationUseCase.unsubscribe();
        mDeleteAllItemInCartUseCase.unsubscribe();
        mCheckShakeGuideCountUseCase.unsubscribe();
        mUpdateShakeGuideCountUseCase.unsubscribe();
        mClearRecentSearchesUseCase.unsubscribe();
    }

    @Override
    public void setView(CommonView view) {
        mView = view;
    }

    private void clearRecentSearches() {
        // An empty list is passed as the new recent-search set; on success the subscriber also
        // empties the static in-memory list.
        ArrayList<String> list = new ArrayList<>();
        mClearRecentSearchesUseCase.setParameter(list);
        mClearRecentSearchesUseCase.execute(new ClearRecentSearchSubscriber());
    }

    /**
     * Mutates the given model: it stamps the build's app level and selects the global price rule
     * type through the static PriceRuleBuilder.mAppType. It then renders the model and stores the
     * wishlist flag, so whichever settings were applied last decide price rules for all callers.
     */
    private void onCheckGeneralSetting(BusinessSettingModel settingModel) {
        this.mSettingModel = settingModel;

        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        final JmConstants.AppType appType = mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                // For non-GalriRio apps, the build flag overrides whatever the server sent for My
                // Account. GalriRio apps keep the server value.
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            // BigCommerce shares the MAGENTO price rule type and, like Magento and LightSpeed,
            // takes My Account from the build flag.
            case BIG_COMMERCE:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            default:
                break;
        }

        mView.renderBusinessSetting(mSettingModel);

        // The wishlist flag is written only when Magento sub-settings exist, for example a Magento
        // app with online wishlist enabled leads to updateEnableWithListFeature(true); otherwise
        // the stored flag is left as it was.
        if (mSettingModel.getMagentoSetting() != null) {
            updateEnableWithListFeature(mSettingModel.getMagentoSetting().isEnableOnlineWishlist());
        }
    }

    /**
     * Matches onCheckGeneralSetting step for step except for the view's render call; a change to
     * the app-type mapping must be made in both.
     */
    private void onCheckReloadGeneralSetting(BusinessSettingModel settingModel) {
        this.mSettingModel = settingModel;

        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        final JmConstants.AppType appType = mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            case BIG_COMMERCE:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            default:
                break;
        }

        mView.reloadRenderBusinessSetting(mSettingModel);

        if (mSettingModel.getMagentoSetting() != null) {
            updateEnableWithListFeature(mSettingModel.getMagentoSetting().isEnableOnlineWishlist());
        }
    }

    /**
     * Order of the reset: start the asynchronous recent-search clear, reset currency formatting
     * and theme, navigate if a view is attached, then report DONE.
     */
    private void checkOnBackToDevAppList() {
        clearRecentSearches();
        resetCurrency();
        resetAppTheme();
        if (mView != null) {
            mView.backToDevAppList();
        }
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    private void registerFCMKey(final String fcmAppId) {
        // Without Play services nothing is registered and no retry is scheduled.
        if (GCMUtils.isPlayServicesAvailable(mView.getContext())) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            // A token fetch failure is only logged; registerPushTime is not
                            // touched, so no retry follows from this path.
                            if (!task.isSuccessful()) {
                                Logger.logE("registerFCMKey", "FCMgetInstanceId failed");
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();

                            // The sender id and the fresh token go together to the registration
                            // use case, whose result lands in RegisterPushNotificationSubscriber.
                            mRegisterPushNotificationUseCase.setParameters(fcmAppId, token);
                            mRegisterPushNotificationUseCase
                                    .execute(new RegisterPushNotificationSubscriber());
                        }
                    });
        }
    }

    private void checkUserLoginToClearCart() {
        mGetUserUseCase.execute(new CheckUserLoginToClearCartSubscriber());
    }

    private void clearCart() {
        // The app type chooses which cart the use case empties; mSettingModel must be set before
        // clearCartData is called.
        mDeleteAllItemInCartUseCase.setParameter(mSettingModel.getAppType());
        mDeleteAllItemInCartUseCase.execute(new DeleteAllItemInCartSubscirber());
    }

    /**
     * Same reset sequence as checkOnBackToDevAppList, but it ends on the app registration screen
     * instead of the dev app list.
     */
    private void resetAppData() {
        clearRecentSearches();
        resetCurrency();
        resetAppTheme();
        if (mView != null) {
            mView.showRegisterApp();
        }
        updateProcessingStatus(ProcessingState.DONE);
    }

    private class BackToDevAppListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            checkOnBackToDevAppList();
        }

        @Override
        public void onError(Throwable e) {
            checkOnBackToDevAppList();
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onNext(BusinessSettingBiz settingBiz) {
            // The mapper turns the domain settings into the presentation model before it is
            // applied.
            onCheckGeneralSetting(mGeneralSettingEntityDataMapper.transform(settingBiz));
        }

        /**
         * On failure the error is shown, nothing is rendered, and mSettingModel keeps its previous
         * value, which may be null.
         */
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onNext(BusinessSettingBiz settingBiz) {
            onCheckReloadGeneralSetting(mGeneralSettingEntityDataMapper.transform(settingBiz));
        }

        /**
         * Reload errors are ignored, so the previous settings and rendered state stay in place.
         */
        @Override
        public void onError(Throwable e) {

        }
    }

    private class CheckPushNotificationSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            // A null result does nothing; false starts token registration; true skips it.
            if (result != null) {
                if (!result) {
                    registerFCMKey("YOUR_FCM_SENDER_ID");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    private class RegisterPushNotificationSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            Logger.logE(getClass(), "Success", result);
            // Retry rule traced: with registerPushTime at 0, a false result or an error reruns
            // checkPushNotificationModule and sets the counter to 1; any later failure sees 1 and
            // stops.
            if (!result) {
                if (registerPushTime == 0) {
                    checkPushNotificationModule();
                    registerPushTime++;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (registerPushTime == 0) {
                checkPushNotificationModule();
                registerPushTime++;
            }
        }
    }

    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            Logger.logE(getClass(), "Caching clear", result);
        }
    }

    private class UpdateShakeGuideCountSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            Logger.logE(getClass(), "Update shake count", result);
        }
    }

    private class CheckShakeGuideSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean needShow) {
            // Only true shows the guide; false leaves the view unchanged.
            if (needShow) {
                mView.showShakeGuide();
            }
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user clears any previously held model, so getUser reflects the logged-out
            // state.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                /**Transform UserBiz into UserModel*/
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            // Publishes the user to the application object for use outside this presenter; skipped
            // when there is no context or the application is another class.
            if (mView.getContext() != null
                    && mView.getContext().getApplicationContext() != null
                    && mView.getContext().getApplicationContext() instanceof GalriRioApplication) {
                ((GalriRioApplication) mView.getContext().getApplicationContext())
                        .setUserModel(mUserModel);
            }
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // A lookup error is treated as not logged in: the error is shown, then the login
            // screen for the app type.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            openLogin();
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                mUserModel = null;
            } else {
                /**Transform UserBiz into UserModel*/
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            // A logged-in user goes to My Account; otherwise openLogin picks the Galririo or
            // Magento login from the settings.
            if (mUserModel != null) {
                mView.showMyAccount();
            } else {
                openLogin();
            }
        }
    }

    private class CheckBCMUserLoginSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            openLogin();
        }

        @Override
        public void onNext(BCMUserBiz userBiz) {
            if (userBiz == null) {
                mBCMUserModel = null;
            } else {
                mBCMUserModel = mUserModelDataMapper.transformBCMUser(userBiz);
            }

            if (mBCMUserModel != null) {
                mView.showMyAccount();
            } else {
                // The BCM login is opened directly rather than through openLogin, whose switch
                // does nothing for BigCommerce.
                mView.showBCMLogin();
            }
        }
    }

    private class CheckUserLoginForRequiredLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // No user means the app asks for login before use; any user opens the first module.
            if (userBiz == null) {
                mView.showLoginToUseApplication();
            } else {
                mView.openTheFirstModule();
            }
        }
    }

    private class ClearRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The static recent-search list is emptied only after the stored searches are cleared
            // successfully.
            GlobalSearchSuggestionPresenterImp.mRecentSearches.clear();
        }
    }

    private class CheckShowMyAccountTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            if (result) {
                mView.showMyAccountGuide();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class UpdateShowMyAccountTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("result = " + result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class UpdateEnableWishListFeatureSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("result = " + result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class ClearAppDataSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            resetAppData();
        }

        @Override
        public void onError(Throwable e) {
            resetAppData();
        }
    }

    private class DeleteAllItemInCartSubscirber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz cartBiz) {
            super.onNext(cartBiz);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class CheckUserLoginToClearCartSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            clearCart();
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A logged-in user's cart is left untouched; only the no-user case and the error path
            // clear it.
            if (userBiz == null) {
                clearCart();
            }
        }
    }
}
