/*
 * Runs a developer login and app setup flow as a chain of asynchronous use cases, where each
 * subscriber's result decides which use case runs next or which screen the view opens. Build
 * levels 1 and 2 look up a stored user, register against the server, then load the selected app;
 * level 3 saves the production server type and registers directly. Both branches end in the
 * language check, which either shows a language picker with one entry preselected or goes on to
 * registration. The view must be set before any flow starts, and destroy unsubscribes every use
 * case.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Activity-scoped presenter. Every injected use case has the same BaseUseCase type, so only the
 * constructor parameter order decides which use case fills which role.
 */
@PerActivity
public class DevBusinessPresenterImp extends BasePresenter implements DevBusinessPresenter {

    private final String TAG = DevBusinessPresenterImp.class.getSimpleName();
    /**
     * Set only through setView and never cleared here, so callbacks that arrive late still call
     * into it.
     */
    private DevBusinessView mView;

    private final AppModelDataMapper mAppModelDataMapper;

    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mGetAppUseCase;
    private final BaseUseCase mClearCachingUseCase;
    private final BaseUseCase mGetAvailableLanguageUseCase;
    private final BaseUseCase mGetLanguageUseCase;
    private final BaseUseCase mGetAvailableLanguageWithAppKeyUseCase;
    private final BaseUseCase mSaveServeTypeUseCase;
    private final BaseUseCase mRemoveLanguageUseCase;
    private final BaseUseCase mRegisterServerUseCase;

    @Inject
    public DevBusinessPresenterImp(
            AppModelDataMapper appModelDataMapper,
            BaseUseCase getCasUserUseCase,
            BaseUseCase getAppUseCase,
            BaseUseCase clearCachingUseCase,
            BaseUseCase getAvailableLanguageUseCase,
            BaseUseCase getLanguageUseCase,
            BaseUseCase getAvailableLanguageWithAppKeyUseCase,
            BaseUseCase saveServeTypeUseCase,
            BaseUseCase removeLanguageUseCase,
            BaseUseCase registerServerUseCase) {
        this.mAppModelDataMapper = appModelDataMapper;
        this.mGetCasUserUseCase = getCasUserUseCase;
        this.mGetAppUseCase = getAppUseCase;
        this.mClearCachingUseCase = clearCachingUseCase;
        this.mGetAvailableLanguageUseCase = getAvailableLanguageUseCase;
        this.mGetLanguageUseCase = getLanguageUseCase;
        this.mGetAvailableLanguageWithAppKeyUseCase = getAvailableLanguageWithAppKeyUseCase;
        this.mSaveServeTypeUseCase = saveServeTypeUseCase;
        this.mRemoveLanguageUseCase = removeLanguageUseCase;
        this.mRegisterServerUseCase = registerServerUseCase;
    }

    /**
     * An APP_LEVEL other than 1, 2 or 3 matches no case, so nothing starts. Levels 1 and 2 both
     * take the stored user lookup path.
     */
    @Override
    public void checkAppLevel() {
        // Level 3 registers against the production server
        switch (BuildConfig.APP_LEVEL) {
            case 1:
                getCasUser();
                break;
            case 2:
                getCasUser();
                break;
            case 3:
                saveServerType();
                break;
        }
    }

    /**
     * Start of the language stage, reached from both registration callbacks. A stored language
     * skips the picker and goes to registration.
     */
    @Override
    public void checkAppLanguages() {
        Log.d(TAG, "checkAppLanguages");

        mGetLanguageUseCase.execute(new GetLanguageSubscriber());
    }

    /**
     * Clears the stored language and restarts the flow from checkAppLevel whether removal succeeds
     * or fails, so the later language check finds nothing stored and looks up the list again.
     */
    @Override
    public void onReselectAppLanguage() {
        mRemoveLanguageUseCase.execute(new RemoveLanguageSubscriber());
    }

    /**
     * The key is stored on the use case before execute because execute takes only the subscriber.
     * Calling them in the other order would run with whatever key was set last.
     */
    @Override
    public void getAvailableLanguagesWithAppKey(String appKey) {
        Log.d(TAG, "getAvailableLanguagesWithAppKey");

        mGetAvailableLanguageWithAppKeyUseCase.setParameter(appKey);
        mGetAvailableLanguageWithAppKeyUseCase.execute(new GetAvailableLanguageSubscriber());
    }

    @Override
    public void getAvailableLanguages() {
        Log.d(TAG, "getAvailableLanguages");

        mGetAvailableLanguageUseCase.execute(new GetAvailableLanguageSubscriber());
    }

    /**
     * Cache clearing runs on every resume, apart from the login chain, and its result is only
     * logged.
     */
    @Override
    public void resume() {
        clearCaching();
    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes all nine use cases, including ones that may never have run.
     */
    @Override
    public void destroy() {
        mGetCasUserUseCase.unsubscribe();
        mGetAppUseCase.unsubscribe();
        mClearCachingUseCase.unsubscribe();
        mRegisterServerUseCase.unsubscribe();
        mGetLanguageUseCase.unsubscribe();
        mGetAvailableLanguageUseCase.unsubscribe();
        mGetAvailableLanguageWithAppKeyUseCase.unsubscribe();
        mRemoveLanguageUseCase.unsubscribe();
        mSaveServeTypeUseCase.unsubscribe();
    }

    @Override
    public void setView(DevBusinessView view) {
        this.mView = view;
    }

    private void clearCaching() {
        mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    private void getApp() {
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    private void getCasUser() {
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    /**
     * Stores the production server type before registering. SaveServerTypeSubscriber continues to
     * registration even if saving fails.
     */
    private void saveServerType() {
        Log.d(TAG, "saveServerType");

        mSaveServeTypeUseCase.setParameter(UserModel.SERVER.PRODUCTION.getType());
        mSaveServeTypeUseCase.execute(new SaveServerTypeSubscriber());
    }

    /**
     * Needs mView to be set, since the app version is read from the view's context. Success leads
     * on to getApp.
     */
    private void devRegisterServer() {
        String udid = "";
        String appVersion = AndroidHelper.getVersion(mView.getContext());
        mRegisterServerUseCase.setParameters(udid, appVersion);
        mRegisterServerUseCase.execute(new DevRegisterServerSubscriber());
    }

    /**
     * Makes the same registration call as the developer path but with a fixed identifier. Its
     * subscriber goes straight to the language check instead of loading an app.
     */
    private void prodRegisterServer() {
        String udid = "prod-1480";
        String appVersion = AndroidHelper.getVersion(mView.getContext());
        mRegisterServerUseCase.setParameters(udid, appVersion);
        mRegisterServerUseCase.execute(new RegisterServerSubscriber());
    }

    /**
     * Errors are only printed and success only logged, so a failed cache clear never changes the
     * login flow.
     */
    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            Logger.logE(getClass(), "Caching clear", aBoolean);
        }
    }

    /**
     * A stored user goes on to server registration. A null user opens the developer login screen
     * instead.
     */
    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userModel) {
            if (userModel != null) {
                devRegisterServer();
            } else {
                mView.openDevLogin();
            }
        }
    }

    /**
     * With no app selected, the developer picks one from the list. With an app, the flow moves on
     * to languages.
     */
    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AppBiz appBiz) {
            if (appBiz == null) {
                mView.openDevAppList();
            } else {
                checkAppLanguages();
            }
        }
    }

    /**
     * Maps the business languages to view models and marks at most one as checked before showing
     * the picker.
     */
    private class GetAvailableLanguageSubscriber extends DefaultSubscriber<List<AppLanguageBiz>> {
        @Override
        public void onNext(List<AppLanguageBiz> appLanguageBizs) {
            super.onNext(appLanguageBizs);

            List<AppLanguageModel> appLanguageModels =
                    mAppModelDataMapper.transformAppLanguageBiz(appLanguageBizs);
            // A null or empty mapped list is handled like a failed load and opens registration.
            if (appLanguageModels != null && !appLanguageModels.isEmpty()) {
                boolean hasDeviceLanguage = false;
                // The comparison ignores case and stops at the first match. For example, device
                // language "en" with entries "EN" and "fr" checks only "EN". Entries with an empty
                // language are skipped.
                String deviceLanguage = Locale.getDefault().getLanguage();
                for (AppLanguageModel languageModel : appLanguageModels) {
                    if (!TextUtils.isEmpty(languageModel.getLanguage())) {
                        if (languageModel.getLanguage().equalsIgnoreCase(deviceLanguage)) {
                            hasDeviceLanguage = true;
                            languageModel.setChecked(true);
                            break;
                        }
                    }
                }
                // If doesn't have device language, get default
                if (!hasDeviceLanguage) {
                    // Runs only when no entry matched the device language. For example, device
                    // "de" with "EN" and a default "fr" checks "fr". If no entry is marked
                    // default, the picker opens with nothing checked.
                    for (AppLanguageModel languageModel : appLanguageModels) {
                        if (languageModel.isDefault()) {
                            languageModel.setChecked(true);
                            break;
                        }
                    }
                }
                Log.d(TAG, "languages has data, open app languages");

                mView.openAppLanguage(appLanguageModels);
            } else {
                Log.d(TAG, "languages is empty, open register");

                mView.openAppRegistration();
            }
        }

        /**
         * A load failure goes to registration instead of showing an error.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.d(TAG, "languages is empty, open register");

            mView.openAppRegistration();
        }
    }

    /**
     * An existing language and a lookup error both lead to registration. Only a null result starts
     * the language list lookup.
     */
    private class GetLanguageSubscriber extends DefaultSubscriber<AppLanguageBiz> {
        @Override
        public void onNext(AppLanguageBiz appLanguageBiz) {
            super.onNext(appLanguageBiz);

            if (appLanguageBiz == null) {
                Log.d(TAG, "appLanguage is empty, get languages");

                // Level 3 asks for languages with an empty app key, while levels 1 and 2 use the
                // unkeyed lookup. Any other level matches no case and the flow stops here.
                switch (BuildConfig.APP_LEVEL) {
                    case 1:
                        getAvailableLanguages();
                        break;
                    case 2:
                        getAvailableLanguages();
                        break;
                    case 3:
                        getAvailableLanguagesWithAppKey("");
                        break;
                }
            } else {
                Log.d(TAG, "appLanguage is not empty, open app register");

                mView.openAppRegistration();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.d(TAG, "appLanguage is error, open app register");

            mView.openAppRegistration();
        }
    }

    private class RemoveLanguageSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            checkAppLevel();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            checkAppLevel();
        }
    }

    /**
     * Both outcomes continue to registration, so a failed save does not stop the level 3 flow.
     */
    private class SaveServerTypeSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            prodRegisterServer();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            prodRegisterServer();
        }
    }

    /**
     * Hides loading on either outcome. Only success continues, to the app lookup.
     */
    private class DevRegisterServerSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            getApp();
        }
    }

    /**
     * Success goes to the language check, because the production path has no app lookup step.
     */
    private class RegisterServerSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            checkAppLanguages();
        }
    }

}
