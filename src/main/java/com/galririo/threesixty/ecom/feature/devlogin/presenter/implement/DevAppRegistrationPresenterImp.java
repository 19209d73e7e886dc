/*
 * parserData must run before startRegistration, since it sets the one flag that
 * GetLanguageSubscriber reads. startRegistration shows the loading indicator, which stays up until
 * a step ends the chain. The chain ends in one of these ways: a failure reported through
 * showRegistrationError, a request to pick the language again, a request to sign in,
 * onEmptyItemCase, or registerCompleted with the first usable menu item. Not every failure stops
 * it: a failed upgrade check, language lookup or theme load carries on to the next step. The
 * upgrade's logout and cart removal run alongside with empty subscribers, so their results are
 * never awaited.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Registration runs as a chain, each step started by the previous step's subscriber: record the
 * app version (an upgrade signs the user out and empties the cart), save the branded app (level 3
 * only), register app and device, check the chosen language, load the business setting and theme,
 * check whether the app needs a signed-in user, then open the first menu item.
 */
@PerActivity
public class DevAppRegistrationPresenterImp extends BasePresenter
        implements DevAppRegistrationPresenter {

    private final AppRepository mAppRepository;
    private final MenuItemDataMapper mMenuItemDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingDataMapper;
    /**
     * All twelve use cases share the BaseUseCase type, so each one's role comes only from its
     * constructor position.
     */
    private final BaseUseCase mSaveBrandedAppSettingUseCase;
    private final BaseUseCase mSaveAppDataUseCase;
    private final BaseUseCase mRegisterAppUseCase;
    private final BaseUseCase mGetAppThemeUseCase;
    private final BaseUseCase mGetMenuItemUseCase;
    private final BaseUseCase mCheckUserAuthenticationUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;
    private final BaseUseCase mGetLanguageUseCase;
    private final BaseUseCase mCheckAppUpgradeUseCase;
    private final BaseUseCase mLogOutUserUseCase;
    private final BaseUseCase mRegisterPushNotificationUseCase;

    /**
     * Set by setView; every step dereferences it, so it must be set before startRegistration.
     */
    private DevAppRegistrationView mView;
    /**
     * Set when registration follows a language choice: a missing language then sends the user
     * back to choose one again.
     */
    private boolean mShowSelectLanguage;

    @Inject
    public DevAppRegistrationPresenterImp(AppRepository appRepository,
                                          MenuItemDataMapper menuItemDataMapper,
                                          GeneralSettingModelDataMapper generalSettingDataMapper,
                                          BaseUseCase saveBrandedAppSettingUseCase,
                                          BaseUseCase saveAppDataUseCase,
                                          BaseUseCase registerAppUseCase,
                                          BaseUseCase getAppThemeUseCase,
                                          BaseUseCase getMenuItemUseCase,
                                          BaseUseCase checkUserAuthenticationUseCase,
                                          BaseUseCase getGeneralSettingUseCase,
                                          BaseUseCase removeShoppingCartUseCase,
                                          BaseUseCase getLanguageUseCase,
                                          BaseUseCase checkAppUpgradeUseCase,
                                          BaseUseCase logOutUserUseCase,
                                          BaseUseCase registerPushNotificationUseCase) {
        mAppRepository = appRepository;
        mMenuItemDataMapper = menuItemDataMapper;
        mGeneralSettingDataMapper = generalSettingDataMapper;
        mSaveBrandedAppSettingUseCase = saveBrandedAppSettingUseCase;
        mSaveAppDataUseCase = saveAppDataUseCase;
        mRegisterAppUseCase = registerAppUseCase;
        mGetAppThemeUseCase = getAppThemeUseCase;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mCheckUserAuthenticationUseCase = checkUserAuthenticationUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
        mGetLanguageUseCase = getLanguageUseCase;
        mCheckAppUpgradeUseCase = checkAppUpgradeUseCase;
        mLogOutUserUseCase = logOutUserUseCase;
        mRegisterPushNotificationUseCase = registerPushNotificationUseCase;
    }

    @Override
    public void setView(DevAppRegistrationView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Unsubscribes all twelve, which includes the logout and cart removal that nothing waits
        // for.
        mSaveBrandedAppSettingUseCase.unsubscribe();
        mSaveAppDataUseCase.unsubscribe();
        mRegisterAppUseCase.unsubscribe();
        mGetAppThemeUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        mCheckUserAuthenticationUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mRemoveShoppingCartUseCase.unsubscribe();
        mGetLanguageUseCase.unsubscribe();
        mCheckAppUpgradeUseCase.unsubscribe();
        mLogOutUserUseCase.unsubscribe();
        mRegisterPushNotificationUseCase.unsubscribe();
    }

    @Override
    public void parserData(Bundle bundle) {
        // A null bundle or a missing key leaves the flag false. A missing language then lets
        // registration go on instead of reopening the language choice.
        mShowSelectLanguage = bundle != null
                && bundle.getBoolean(DevAppRegistrationFragment.SHOW_RESELECT_LANGUAGE, false);
    }

    @Override
    public void startRegistration() {
        mView.showLoading();
        // The build's VERSION_CODE is the only input the upgrade check gets.
        mCheckAppUpgradeUseCase.setParameter(BuildConfig.VERSION_CODE);
        mCheckAppUpgradeUseCase.execute(new CheckAppUpgradeSubscriber());
    }

    private void saveBrandedAppOrRegister() {
        // The branch is fixed at build time. For example, APP_LEVEL 1 goes straight to
        // registerApp, while 3 first saves an app built from APP_KEY and APP_NAME for PRODUCTION,
        // and SaveBrandedAppSubscriber then calls registerApp.
        if (BuildConfig.APP_LEVEL == 3) {
            // A branded build carries its own app key and always talks to production.
            AppBiz appBiz = new AppBiz();
            appBiz.setAppKey(BuildConfig.APP_KEY);
            appBiz.setAppName(BuildConfig.APP_NAME);
            mSaveBrandedAppSettingUseCase.setParameters(UserModel.SERVER.PRODUCTION.getType(), appBiz);
            mSaveBrandedAppSettingUseCase.execute(new SaveBrandedAppSubscriber());
        } else {
            registerApp();
        }
    }

    /**
     * Each step method here only starts its use case. What runs next is decided in that use case's
     * subscriber, so the order lives in the subscribers.
     */
    private void registerApp() {
        mRegisterAppUseCase.execute(new RegisterAppSubscriber());
    }

    private void checkLanguage() {
        mGetLanguageUseCase.execute(new GetLanguageSubscriber());
    }

    private void loadGeneralSetting() {
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingSubscriber());
    }

    private void loadAppTheme() {
        mGetAppThemeUseCase.execute(new GetAppThemeSubscriber());
    }

    private void checkUserAuthentication() {
        mCheckUserAuthenticationUseCase.execute(new CheckUserAuthenticationSubscriber());
    }

    private void loadMenu() {
        mGetMenuItemUseCase.execute(new GetMenuItemSubscriber());
    }

    /**
     * Shared end for the five fatal failures: branded save, registration, business setting,
     * authentication check and menu load.
     */
    private void onRegistrationFailed(Throwable e) {
        mView.hideLoading();
        mView.showRegistrationError(getErrorMessage(mView.getContext(), e));
    }

    /**
     * Skips contact-style entries (CALL, SMS, EMAIL, WEB); if all entries are such, the first one
     * is taken.
     */
    private MenuItemModel findFirstItem(List<MenuItemModel> menuItemModels) {
        // Null or empty gives null, which GetMenuItemSubscriber turns into onEmptyItemCase.
        if (menuItemModels == null || menuItemModels.isEmpty()) {
            return null;
        }
        for (MenuItemModel menuItem : menuItemModels) {
            String type = menuItem.getType();
            // The match ignores case, and a null type passes because equalsIgnoreCase(null) is
            // false. For example, types [call, Web, PRODUCT] pick the PRODUCT item, while [SMS,
            // EMAIL] fall through to the SMS item.
            if (!"CALL".equalsIgnoreCase(type) && !"SMS".equalsIgnoreCase(type)
                    && !"EMAIL".equalsIgnoreCase(type) && !"WEB".equalsIgnoreCase(type)) {
                return menuItem;
            }
        }
        return menuItemModels.get(0);
    }

    private class CheckAppUpgradeSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // A failed check is not fatal; registration goes on as if there were no upgrade.
            saveBrandedAppOrRegister();
        }

        @Override
        public void onNext(Boolean upgraded) {
            // Only an explicit TRUE counts as an upgrade; FALSE or null skip the clean-up.
            if (Boolean.TRUE.equals(upgraded)) {
                // A new version starts without the old session and cart.
                mLogOutUserUseCase.execute(new DefaultSubscriber<Boolean>());
                mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<Boolean>());
            }
            // Runs at once, without waiting for the logout or cart removal, so those may still be
            // running during registration.
            saveBrandedAppOrRegister();
        }
    }

    private class SaveBrandedAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // Registration never starts when the branded app could not be saved.
            onRegistrationFailed(e);
        }

        @Override
        public void onNext(Boolean saved) {
            registerApp();
        }
    }

    private class RegisterAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            onRegistrationFailed(e);
        }

        @Override
        public void onNext(Boolean registered) {
            // As with the branded save, the Boolean is ignored and any onNext moves on to the
            // language check.
            checkLanguage();
        }
    }

    private class GetLanguageSubscriber extends DefaultSubscriber<AppLanguageBiz> {
        @Override
        public void onError(Throwable e) {
            // A failed lookup is treated like a found language and goes on, even when
            // mShowSelectLanguage is set.
            loadGeneralSetting();
        }

        @Override
        public void onNext(AppLanguageBiz languageBiz) {
            // The chain stops here only when no language is stored and the flag is set. With the
            // flag clear, a null language still goes on to the business setting.
            if (languageBiz == null && mShowSelectLanguage) {
                mView.hideLoading();
                mView.showReSelectLanguage();
            } else {
                loadGeneralSetting();
            }
        }
    }

    private class GetGeneralSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {
        @Override
        public void onError(Throwable e) {
            onRegistrationFailed(e);
        }

        @Override
        public void onNext(BusinessSettingBiz settingBiz) {
            // A null setting reaches the view as null, so onRenderGeneralSetting must accept it.
            BusinessSettingModel settingModel = settingBiz == null
                    ? null : mGeneralSettingDataMapper.transform(settingBiz);
            if (settingModel != null) {
                // Stamps the build's APP_LEVEL onto the model before the view sees it.
                settingModel.setAppLevel(BuildConfig.APP_LEVEL);
            }
            mView.onRenderGeneralSetting(settingModel);
            // The tracker is set up only when the Magento setting and its tracker list are both
            // present; either way the theme load follows.
            if (settingModel != null && settingModel.getMagentoSetting() != null
                    && settingModel.getMagentoSetting().getListTracker() != null) {
                mView.instanceTracker(settingModel.getMagentoSetting().getListTracker());
            }
            loadAppTheme();
        }
    }

    private class GetAppThemeSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onError(Throwable e) {
            // The app runs with the default colours when no theme is stored.
            checkUserAuthentication();
        }

        @Override
        public void onNext(Object theme) {
            // The theme value itself is not used here; success and failure both lead to the
            // authentication check.
            checkUserAuthentication();
        }
    }

    private class CheckUserAuthenticationSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            onRegistrationFailed(e);
        }

        /**
         * False means the app may only be used by a signed-in user and none is signed in.
         */
        @Override
        public void onNext(Boolean canUseApp) {
            // Only an explicit FALSE stops the chain; TRUE or null go on to the menu.
            if (Boolean.FALSE.equals(canUseApp)) {
                mView.hideLoading();
                mView.showLoginToUseApplication();
            } else {
                loadMenu();
            }
        }
    }

    private class GetMenuItemSubscriber extends DefaultSubscriber<MenuBiz> {
        @Override
        public void onError(Throwable e) {
            onRegistrationFailed(e);
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            // Hidden before the outcome is chosen, because both outcomes end the chain.
            mView.hideLoading();
            MenuModel menuModel = menuBiz == null ? null : mMenuItemDataMapper.transform(menuBiz);
            MenuItemModel firstItem =
                    menuModel == null ? null : findFirstItem(menuModel.getMenuItemModels());
            if (firstItem == null) {
                mView.onEmptyItemCase();
            } else {
                mView.registerCompleted(firstItem);
            }
        }
    }
}
