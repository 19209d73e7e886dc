/*
 * Coordinates a side-menu screen by running injected use cases, turning their domain results into
 * view models through the mappers, and pushing the results to a SideMenuView. Each public action
 * starts one use case with a private subscriber. The subscriber either renders the result or
 * starts the next use case, so several flows are chains of callbacks. The last loaded menu is kept
 * in a static field, and the lookup methods search it synchronously. The developer-info flow runs
 * app info, push id, device info, then user in that order, filling shared fields as it goes, and
 * every step continues to the next even when the previous one fails.
 */
package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

/**
 * Every subscriber reads mView without a null check, so setView must be called before any use case
 * is executed.
 */
public class SideMenuPresenterImp extends BasePresenter implements SideMenuPresenter {

    private final AppThemeProvider mAppThemeProvider;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final AppModelDataMapper mAppModelDataMapper;
    private final CurrencyFormatter mCurrencyFormatter;
    private final MenuItemDataMapper mMenuItemDataMapper;

    /*Use cases*/
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetMenuItemUseCase;
    private final BaseUseCase mSyncAppUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetCountUnReadUseCase;
    private final BaseUseCase mGetPushNotificationIdUseCase;
    private final BaseUseCase mGetDeviceInfoUseCase;
    private final BaseUseCase mGetAppInfoUseCase;
    private final BaseUseCase mGetLanguageUseCase;
    private final BaseUseCase mGetListLanguageUseCase;
    /**
     * Used instead of mGetUserUseCase when the business setting says the app type is BIG_COMMERCE;
     * see getUser.
     */
    private final BaseUseCase BCMGetLoggedInUserUseCase;

    private SideMenuView mView;

    /**
     * Static, so the menu is shared by all instances of this presenter. It is replaced whenever
     * any menu subscriber receives data, and all find and getFirst lookups read it.
     */
    private static MenuModel mMenuModel;
    private BusinessSettingModel mSettingModel;
    /**
     * These four fields are filled by the developer-info chain before parserDeviceInfo copies
     * them. Each is assigned only on a non-null or non-blank result, so a failed step leaves the
     * value from an earlier run, or null.
     */
    private String mAppName;
    private String mAppKey;
    private String mDeviceKey;
    private String mNotificationId;
    /**
     * Holds the last selected language. It is reset to null when loading the language fails.
     */
    private AppLanguageModel mAppLanguageModel;

    /**
     * All collaborators are injected; the presenter creates none of them.
     */
    public SideMenuPresenterImp(AppThemeProvider appThemeProvider, MenuItemDataMapper menuItemDataMapper, UserModelDataMapper userModelDataMapper,
            CurrencyFormatter currencyFormatter, GeneralSettingModelDataMapper generalSettingEntityDataMapper, AppModelDataMapper appModelDataMapper,
            BaseUseCase getGeneralSettingUseCase, BaseUseCase getMenuItemUseCase, BaseUseCase syncAppUseCase, BaseUseCase getUserUseCase,
            BaseUseCase getCountUnReadUseCase, BaseUseCase getPushNotificationIdUseCase, BaseUseCase getDeviceInfoUseCase,
            BaseUseCase getAppInfoUseCase, BaseUseCase getLanguageUseCase, BaseUseCase createListLanguageUseCase, BaseUseCase BCMGetLoggedInUserUseCase) {
        mAppThemeProvider = appThemeProvider;
        mUserModelDataMapper = userModelDataMapper;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        mAppModelDataMapper = appModelDataMapper;
        mSyncAppUseCase = syncAppUseCase;
        mMenuItemDataMapper = menuItemDataMapper;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mCurrencyFormatter = currencyFormatter;
        mGetUserUseCase = getUserUseCase;
        mGetCountUnReadUseCase = getCountUnReadUseCase;
        mGetPushNotificationIdUseCase = getPushNotificationIdUseCase;
        mGetDeviceInfoUseCase = getDeviceInfoUseCase;
        mGetAppInfoUseCase = getAppInfoUseCase;
        mGetLanguageUseCase = getLanguageUseCase;
        mGetListLanguageUseCase = createListLanguageUseCase;
        this.BCMGetLoggedInUserUseCase = BCMGetLoggedInUserUseCase;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Unsubscribes all eleven use cases, so no callback can reach the view after the screen is
     * torn down.
     */
    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
        mGetCountUnReadUseCase.unsubscribe();
        mGetPushNotificationIdUseCase.unsubscribe();
        mGetDeviceInfoUseCase.unsubscribe();
        mGetAppInfoUseCase.unsubscribe();
        mGetListLanguageUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        BCMGetLoggedInUserUseCase.unsubscribe();
        mGetLanguageUseCase.unsubscribe();
    }

    @Override
    public void setView(SideMenuView view) {
        mView = view;
    }

    @Override
    public void loadBusinessSetting() {
        mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    /**
     * Stores a setting supplied by the caller, so getUser can choose its branch, then applies the
     * same build-config overrides and rendering as a setting loaded through loadBusinessSetting.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel settingModel) {
        this.mBusinessSettingModel = settingModel;
        this.mSettingModel = settingModel;
        checkBusinessSetting(settingModel);
    }

    @Override
    public void loadModuleMenu() {
        mGetMenuItemUseCase.execute(new GetMenuItemSubscriber());
    }

    /**
     * Picks the user source from mBusinessSettingModel. If no setting has been stored yet, the
     * null check sends the call to the standard user use case.
     */
    @Override
    public void getUser() {

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            BCMGetLoggedInUserUseCase.execute(new GetBCMUserSubscriber());
        } else {
            mGetUserUseCase.execute(new GetUserSubscriber());
        }


    }

    /**
     * Returns null when no menu has loaded or it has no items; otherwise delegates to
     * findFirstItem, which always returns an item for a non-empty list.
     */
    @Override
    public MenuItemModel getFirstMenuItem() {
        if (mMenuModel == null
                || mMenuModel.getMenuItemModels() == null
                || mMenuModel.getMenuItemModels().isEmpty()) {
            return null;
        }
        return findFirstItem(mMenuModel.getMenuItemModels());
    }

    /**
     * Unlike getFirstMenuItem, this can return null even with a non-empty menu if no item is a
     * home screen.
     */
    @Override
    public MenuItemModel getFirstHomeMenuItem() {
        if (mMenuModel == null
                || mMenuModel.getMenuItemModels() == null
                || mMenuModel.getMenuItemModels().isEmpty()) {
            return null;
        }
        return findFirstHomeMenuItem(mMenuModel.getMenuItemModels());
    }

    /**
     * Matches the module id case-insensitively and returns the first match in list order.
     */
    @Override
    public MenuItemModel findMenuItem(String actionModuleId) {
        if (actionModuleId == null
                || mMenuModel == null
                || mMenuModel.getMenuItemModels() == null
                || mMenuModel.getMenuItemModels().isEmpty()) {
            return null;
        }
        for (MenuItemModel menuItem : mMenuModel.getMenuItemModels()) {
            if (actionModuleId.equalsIgnoreCase(menuItem.getActionModuleId())) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * Prefers the first item whose action module type is ECOMMERCE_CATALOG. Otherwise it takes the
     * first item that is not a CALL, SMS, EMAIL or WEB link.
     */
    @Override
    public MenuItemModel findMenuCatalogItem() {
        if (mMenuModel == null
                || mMenuModel.getMenuItemModels() == null
                || mMenuModel.getMenuItemModels().isEmpty()) {
            return null;
        }
        List<MenuItemModel> menuItems = mMenuModel.getMenuItemModels();
        MenuItemModel menuItemCataloging = null;
        for (MenuItemModel menuItem : menuItems) {
            if ("ECOMMERCE_CATALOG".equalsIgnoreCase(menuItem.getActionModuleType())) {
                menuItemCataloging = menuItem;
                break;
            }
        }
        // Unlike findFirstItem, there is no fallback to the first item. For example, a menu of
        // only CALL and EMAIL items returns null here.
        if (menuItemCataloging == null) {
            for (MenuItemModel menuItem : menuItems) {
                if (!menuItem.getType().equalsIgnoreCase("CALL")
                        && !menuItem.getType().equalsIgnoreCase("SMS")
                        && !menuItem.getType().equalsIgnoreCase("EMAIL")
                        && !menuItem.getType().equalsIgnoreCase("WEB")) {
                    menuItemCataloging = menuItem;
                    return menuItemCataloging;
                }
            }
        }

        return menuItemCataloging;
    }

    /**
     * Both values must match case-insensitively on the same item; a null argument returns null
     * rather than matching items whose field is null.
     */
    @Override
    public MenuItemModel findMenuItem(String actionModuleType, String actionForType) {
        if (mMenuModel == null
                || mMenuModel.getMenuItemModels() == null
                || mMenuModel.getMenuItemModels().isEmpty()
                || actionModuleType == null
                || actionForType == null) {
            return null;
        }
        for (MenuItemModel menuItem : mMenuModel.getMenuItemModels()) {
            if (actionModuleType.equalsIgnoreCase(menuItem.getActionModuleType())
                    && actionForType.equalsIgnoreCase(menuItem.getActionForType())) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * Shows loading before syncing. ReloadAppSubscriber hides it on both success and error, then
     * on success reloads the menu.
     */
    @Override
    public void reloadAppData() {
        mView.showLoading();
        mSyncAppUseCase.execute(new ReloadAppSubscriber());
    }

    @Override
    public void getCountUnReadMessage() {
        mGetCountUnReadUseCase.execute(new GetCountUnReadMessageSubscriber());
    }

    /**
     * Starts the developer-info chain. Its result arrives later through showDevModeScreen, not as
     * a return value.
     */
    @Override
    public void getDevModeInfo() {
        getAppInfo();
    }

    /**
     * Runs the same reset and menu reload as a successful reload, but without syncing first. A
     * menu error is shown to the user instead of triggering a re-sync.
     */
    @Override
    public void refreshMenuAfterSync() {
        resetCurrency();
        resetAppTheme();
        mAppThemeProvider.initThemeData();
        mGetMenuItemUseCase.execute(new GetMenuItemAfterAutoSyncDataSubscriber());
    }

    @Override
    public void loadLanguageSelected() {
        mGetLanguageUseCase.execute(new GetLanguageSubscriber());
    }

    @Override
    public void loadAvailableLanguage() {
        // Clears the shown language first. It stays cleared if fewer than two languages are
        // available, because then GetListLanguageSubscriber never loads the selection.
        mView.renderLanguageSelected(null);
        mGetListLanguageUseCase.execute(new GetListLanguageSubscriber());
    }

    private void getPushNotificationId() {
        mGetPushNotificationIdUseCase.execute(new GetPushNotificationIdSubscriber());
    }

    private void getDeviceInfo() {
        mGetDeviceInfoUseCase.execute(new GetDeviceInfoSubscriber());
    }

    private void getAppInfo() {
        mGetAppInfoUseCase.execute(new GetAppInfoSubscriber());
    }

    /**
     * Skips contact-style items, meaning CALL, SMS, EMAIL and WEB, case-insensitively. For
     * example, [CALL, WEB, CATALOG] gives CATALOG.
     */
    private MenuItemModel findFirstItem(List<MenuItemModel> menuItemModels) {
        if (menuItemModels == null || menuItemModels.isEmpty()) {
            return null;
        }
        MenuItemModel menuItem = null;
        for (int i = 0; i < menuItemModels.size(); i++) {
            if (!menuItemModels.get(i).getType().equalsIgnoreCase("CALL")
                    && !menuItemModels.get(i).getType().equalsIgnoreCase("SMS")
                    && !menuItemModels.get(i).getType().equalsIgnoreCase("EMAIL")
                    && !menuItemModels.get(i).getType().equalsIgnoreCase("WEB")) {
                menuItem = menuItemModels.get(i);
                break;
            }
        }
        // When every item is a contact type, such as [CALL, SMS], the first item, CALL, is
        // returned instead of null.
        if (menuItem == null) {
            menuItem = menuItemModels.get(0);
        }

        return menuItem;
    }

    /**
     * Accepts either HOME_SCREEN or HOME_SCREEN2 as the action module type and returns the first
     * one found.
     */
    private MenuItemModel findFirstHomeMenuItem(List<MenuItemModel> menuItemModels) {
        if (menuItemModels == null) {
            return null;
        }
        MenuItemModel homeMenuItem = null;
        for (MenuItemModel menuItem : menuItemModels) {
            if ("HOME_SCREEN".equalsIgnoreCase(menuItem.getActionModuleType())
                    || "HOME_SCREEN2".equalsIgnoreCase(menuItem.getActionModuleType())) {
                homeMenuItem = menuItem;
                break;
            }
        }
        return homeMenuItem;
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    /**
     * Stamps the build's app level onto the setting and, for MAGENTO, LIGHT_SPEED and BIG_COMMERCE
     * apps, the build's my-account flag before the view sees it. Other app types keep the
     * my-account value they arrived with.
     */
    private void checkBusinessSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;

        this.mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);
        switch (mSettingModel.getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
            case BIG_COMMERCE:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                break;
        }
        mView.renderBusinessSetting(this.mSettingModel);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    /**
     * Used as the fallback when loading the menu fails. SyncAppSubscriber only resets currency and
     * theme and does not reload the menu, so the fallback cannot loop back into itself.
     */
    private void reSyncAppData() {
        mView.showLoading();
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    /**
     * The fourth step of the developer-info chain. It copies the app and push values gathered by
     * the earlier steps, adds device details when present, then fetches the user so the email can
     * be attached before the screen is shown.
     */
    private void parserDeviceInfo(DeviceInfoBiz deviceInfoBiz) {
        DevInfoModel instance = new DevInfoModel();
        instance.setAppName(mAppName);
        instance.setAppKey(mAppKey);
        instance.setDeviceKey(mDeviceKey);
        instance.setNotificationId(mNotificationId);

        if (deviceInfoBiz != null) {
            instance.setManufacturer(deviceInfoBiz.getManufacturer());
            instance.setModel(deviceInfoBiz.getModel());
            // The OS is shown as name and version joined by one space, for example "Android 13".
            instance.setOs(deviceInfoBiz.getOs() + " " + deviceInfoBiz.getVersion());
        }

        mGetUserUseCase.execute(new GetUserForDeviceSubscriber(instance));
    }

    /**
     * Loads the selected language only when at least two languages are available. With zero or one
     * language, there is nothing to choose, so the cleared selection stays.
     */
    private class GetListLanguageSubscriber extends DefaultSubscriber<List<AppLanguageBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<AppLanguageBiz> appLanguageBizs) {
            super.onNext(appLanguageBizs);
            if (appLanguageBizs == null
                    || appLanguageBizs.isEmpty()
                    || appLanguageBizs.size() <= 1) {
                return;
            }
            loadLanguageSelected();
        }
    }

    /**
     * On failure the selection is cleared in both the field and the view, so a stale language is
     * not left on screen.
     */
    private class GetLanguageSubscriber extends DefaultSubscriber<AppLanguageBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAppLanguageModel = null;
            mView.renderLanguageSelected(null);
        }

        @Override
        public void onNext(AppLanguageBiz appLanguageBiz) {
            super.onNext(appLanguageBiz);
            mAppLanguageModel = mAppModelDataMapper.transform(appLanguageBiz);
            mView.renderLanguageSelected(mAppLanguageModel);
        }
    }

    /**
     * The first step of the developer-info chain. Success or failure both go on to the push id
     * step; a failure is also shown as an error.
     */
    private class GetAppInfoSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            getPushNotificationId();
        }

        @Override
        public void onNext(AppBiz appBiz) {
            super.onNext(appBiz);
            if (appBiz != null) {
                mAppName = appBiz.getAppName();
                mAppKey = appBiz.getAppKey();
                mDeviceKey = appBiz.getDeviceKey();
            }
            getPushNotificationId();
        }
    }

    /**
     * The third step of the chain. On error it still builds the developer info, passing null so
     * only the fields gathered earlier are filled.
     */
    private class GetDeviceInfoSubscriber extends DefaultSubscriber<DeviceInfoBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            parserDeviceInfo(null);
        }

        @Override
        public void onNext(DeviceInfoBiz deviceInfoBiz) {
            super.onNext(deviceInfoBiz);
            parserDeviceInfo(deviceInfoBiz);
        }
    }

    /**
     * The second step of the chain. It stores the push id trimmed and only when it is non-blank,
     * and moves on to device info even on error, after only printing the stack trace.
     */
    private class GetPushNotificationIdSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            getDeviceInfo();
        }

        @Override
        public void onNext(String notificationId) {
            if (notificationId != null && !notificationId.trim().isEmpty()) {
                mNotificationId = notificationId.trim();
            }
            getDeviceInfo();
        }
    }

    /**
     * A failed count is rendered as 0, so the badge always receives a value.
     */
    private class GetCountUnReadMessageSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.renderCountUnReadMessage(0);
        }

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);
            mView.renderCountUnReadMessage(integer);
        }
    }

    /**
     * The last step of the chain. It shows the developer screen in both callbacks, adding the
     * user's email only when a user was returned.
     */
    private class GetUserForDeviceSubscriber extends DefaultSubscriber<UserBiz> {

        DevInfoModel devInfoModel;

        public GetUserForDeviceSubscriber(DevInfoModel devInfoModel) {
            this.devInfoModel = devInfoModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.showDevModeScreen(devInfoModel);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                devInfoModel.setDeviceUser(userBiz.getEmailAddress());
            }

            mView.showDevModeScreen(devInfoModel);
        }
    }

    /**
     * A null user is rendered through renderUser(null), the same empty state as the standard flow,
     * rather than through renderBCMUser.
     */
    private class GetBCMUserSubscriber extends DefaultSubscriber<BCMUserBiz> {

        @Override
        public void onNext(BCMUserBiz userBiz) {
            if (userBiz == null) {
                mView.renderUser(null);
            } else {
                mView.renderBCMUser(mUserModelDataMapper.transformBCMUser(userBiz));
            }
        }

        /**
         * Errors are ignored, so the view keeps whatever user it last rendered.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * A null user is passed on as null so the view can show its logged-out state.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                mView.renderUser(null);
            } else {
                mView.renderUser(mUserModelDataMapper.transform(userBiz));
            }
        }

        /**
         * Errors are ignored, so the view keeps whatever user it last rendered.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Errors are ignored, so a failed load leaves the current setting on screen.
     */
    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            // Maps the domain setting, then goes through checkBusinessSetting so the build-config
            // overrides are applied before rendering.
            checkBusinessSetting(mGeneralSettingEntityDataMapper.transform(businessSettingBiz));
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * After a reload sync, currency and theme are reset before initThemeData rebuilds the theme.
     * The menu is then fetched again, because the sync may have changed it.
     */
    private class ReloadAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            resetCurrency();
            resetAppTheme();
            mAppThemeProvider.initThemeData();
            // The sync-completed signal is sent only once this menu load has succeeded.
            mGetMenuItemUseCase.execute(new GetMenuItemAfterSyncDataSubscriber());
        }
    }

    /**
     * Used only by reSyncAppData. It restores currency and theme but leaves the menu as it was.
     */
    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            resetCurrency();
            resetAppTheme();
            mAppThemeProvider.initThemeData();
        }
    }

    /**
     * Menu load used by refreshMenuAfterSync. Errors are shown but not retried.
     */
    private class GetMenuItemAfterAutoSyncDataSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
        }
    }

    /**
     * Menu load used after a user-started reload. On success it renders the menu and then signals
     * that the sync has finished.
     */
    private class GetMenuItemAfterSyncDataSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed menu load triggers a fresh sync with no menu reload afterwards, so
            // renderSynAppCompleted is not sent on this path.
            reSyncAppData();
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
            mView.renderSynAppCompleted();
        }
    }

    /**
     * The initial menu load from loadModuleMenu. Success replaces the shared static menu that all
     * the lookup methods read.
     */
    private class GetMenuItemSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            // Recovers from a failed first load by syncing app data again.
            reSyncAppData();
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
        }
    }
}
