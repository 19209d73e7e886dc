package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageActivity;
import com.galririo.threesixty.ecom.feature.menu.adapter.MenuAdapter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuView;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.GridViewDivider;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.SingleLineDivider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainMenuView extends CustomView implements SideMenuView, MenuAdapter.Callback {

    @BindView(R.id.app_language_text)
    TextView mAppLanguageText;

    @BindView(R.id.flag_language_image)
    ImageView mFlagLanguageImage;

    @BindView(R.id.rcvMenu)
    MenuRecycleView rcvMenu;

    @BindView(R.id.tvBuildInfo)
    TextView tvBuildInfo;

    @BindView(R.id.tvGodMode)
    TextView tvGodMode;

    @BindView(R.id.srlMainMenu)
    SwipeRefreshLayout srlMainMenu;

    @BindView(R.id.viewMyAccountWrapper)
    View viewMyAccountWrapper;

    @BindView(R.id.boxNotifications)
    View boxNotifications;

    @BindView(R.id.viewScanWrapper)
    View viewScanWrapper;

    @BindView(R.id.viewLanguage)
    View mLanguageLayout;

    @BindView(R.id.imvNotifications)
    ImageView imvNotifications;
    @BindView(R.id.tvNotificationCounter)
    TextView tvNotificationCounter;
    @BindView(R.id.tvNotificationLabel)
    TextView tvNotificationLabel;

    private String mSelfModuleId;

    private String mPreviousModuleId;

    private RecyclerView.ItemDecoration mItemDecoration;

    MenuAdapter mMenuAdapter;

    @Inject
    SideMenuPresenter mSideMenuPresenter;

    @BindView(R.id.imvAvatar)
    ImageView imvAvatar;

    @BindView(R.id.tvAccountName)
    TextView tvAccountName;

    @BindView(R.id.tvAccountEmail)
    TextView tvAccountEmail;

    @BindView(R.id.tvMyAccount)
    View tvMyAccount;

    private int mSelfPosition = 0;

    private Callback mCallback;

    private static String mLastSelectedModuleId;

    // Taps on the build info text needed to open dev mode
    private int count = 1;
    Toast m_currentToast;
    private Activity mActivity;

    public MainMenuView(Context context) {
        super(context);
        initView();
    }

    public MainMenuView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainMenuView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_side_bar_menu;
    }

    @Override
    protected void initUI() {
        tvBuildInfo.setText(AndroidHelper.getBuildInfoLocalize(getContext()));
    }

    @Override
    public void renderBusinessSetting(
            BusinessSettingModel settingModel) {
        if (settingModel != null) {
            if (settingModel.isMyAccountEnabled()) {
                tvNotificationLabel.setVisibility(GONE);
                viewMyAccountWrapper.setVisibility(VISIBLE);
            } else {
                viewMyAccountWrapper.setVisibility(GONE);
                tvNotificationLabel.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void renderModuleMenu(MenuModel menuModel) {
        if (menuModel != null) {
            createNavDrawerItems(menuModel.getViewType(), menuModel.getMenuItemModels());
        }
    }

    @Override
    public void renderUser(UserModel currentUser) {
        if (currentUser == null) {
            imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            tvAccountName.setText(R.string.my_account_actionbar_title);

            tvAccountName.setVisibility(GONE);
            tvAccountEmail.setVisibility(GONE);
            tvMyAccount.setVisibility(VISIBLE);
        } else {
            tvMyAccount.setVisibility(GONE);

            String firstName =
                    currentUser.getFirstName() == null ? "" : currentUser.getFirstName();
            String lastName = currentUser.getLastName() == null ? "" : currentUser.getLastName();
            if (!firstName.isEmpty() || !lastName.isEmpty()) {
                tvAccountName.setVisibility(VISIBLE);
                tvAccountName.setText(String.format("%s %s", firstName, lastName));
                tvAccountName.setVisibility(VISIBLE);
            } else {
                tvAccountName.setVisibility(GONE);
            }

            String email = currentUser.getEmail();
            tvAccountEmail.setText(email);
            tvAccountEmail.setVisibility(VISIBLE);

            if (email == null || email.isEmpty()) {
                imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            } else {
                UILUtils.displayGravatar(email, imvAvatar);
            }
        }
    }

    @Override
    public void renderBCMUser(BCMUserModel currentUser) {
        if (currentUser == null) {
            imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            tvAccountName.setText(R.string.my_account_actionbar_title);

            tvAccountName.setVisibility(GONE);
            tvAccountEmail.setVisibility(GONE);
            tvMyAccount.setVisibility(VISIBLE);
        } else {
            tvMyAccount.setVisibility(GONE);

            String firstName =
                    currentUser.getFirstName() == null ? "" : currentUser.getFirstName();
            String lastName = currentUser.getLastName() == null ? "" : currentUser.getLastName();
            if (!firstName.isEmpty() || !lastName.isEmpty()) {
                tvAccountName.setVisibility(VISIBLE);
                tvAccountName.setText(String.format("%s %s", firstName, lastName));
                tvAccountName.setVisibility(VISIBLE);
            } else {
                tvAccountName.setVisibility(GONE);
            }

            String email = currentUser.getEmail();
            tvAccountEmail.setText(email);
            tvAccountEmail.setVisibility(VISIBLE);

            if (email == null || email.isEmpty()) {
                imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            } else {
                UILUtils.displayGravatar(email, imvAvatar);
            }
        }
    }

    @Override
    public void renderSynAppCompleted() {
        srlMainMenu.setRefreshing(false);

        if (mCallback != null) {
            String selfModuleId = getSelfModuleId();
            MenuItemModel selfModuleItem = mSideMenuPresenter.findMenuItem(selfModuleId);
            if (selfModuleItem == null) {
                selfModuleItem = getFirstModule();
            }
            mCallback.onSyncModuleCompleted(selfModuleItem);
        }
    }

    @Override
    public void renderCountUnReadMessage(int count) {
        applyThemeForTextCart(tvNotificationCounter);
        if (count == 0) {
            tvNotificationCounter.setVisibility(GONE);
        } else {
            tvNotificationCounter.setVisibility(VISIBLE);
            tvNotificationCounter.setText(String.valueOf(count));
        }
    }

    @Override
    public void showDevModeScreen(final DevInfoModel devInfoModel) {
        if (mCallback != null) {
            if (devInfoModel != null) {
                String buildNumber = AndroidHelper.getBuildInfo(getContext());
                devInfoModel.setBuildNumber(buildNumber);
            }
            mCallback.onGodModeActivated(devInfoModel);
        }
    }

    @Override
    public void renderLanguageSelected(AppLanguageModel languageModel) {
        if (languageModel != null) {
            mLanguageLayout.setVisibility(VISIBLE);
            mAppLanguageText.setText(languageModel.getLabel());
            if (TextUtils.isEmpty(languageModel.getIconUrl())) {
                mFlagLanguageImage.setVisibility(GONE);
            } else {
                mFlagLanguageImage.setVisibility(VISIBLE);
                ImageLoader.getInstance().displayImage(languageModel.getIconUrl(), mFlagLanguageImage);
            }
        } else {
            mLanguageLayout.setVisibility(GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        srlMainMenu.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        try {
            if (mActivity != null && !mActivity.isFinishing() && error != null) {
                MessageDialog.newInstance(mActivity, error, null, true,
                        null)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMenuItemSelected(MenuItemModel model) {
        if (mCallback != null) {
            // Tracking menu action
            trackMenuAction(model);

            mLastSelectedModuleId = model.getActionModuleId();
            mCallback.onMenuItemSelected(model);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.getEvent() == 0) {
            getCountUnReadMessage();
        }
    }

    // --------------------------------------------------
    // Public methods
    // --------------------------------------------------

    public void loadMenuItems() {
        mSideMenuPresenter.loadModuleMenu();
    }

    public MenuItemModel getFirstModule() {
        return mSideMenuPresenter.getFirstMenuItem();
    }

    public MenuItemModel getFirstHomeModule() {
        return mSideMenuPresenter.getFirstHomeMenuItem();
    }

    public MenuItemModel findMenuItem(String moduleId) {
        return mSideMenuPresenter.findMenuItem(moduleId);
    }

    public MenuItemModel findMenuCatalogItem() {
        return mSideMenuPresenter.findMenuCatalogItem();
    }

    public MenuItemModel findMenuItem(String moduleId,
                                      String moduleType) {
        return mSideMenuPresenter.findMenuItem(moduleId, moduleType);
    }

    public void initialize(Callback callback,
                           String selfModuleId,
                           String previousModuleId,
                           BusinessSettingModel settingModel) {
        mCallback = callback;
        mSelfModuleId = selfModuleId;
        mPreviousModuleId = previousModuleId;

        initData(settingModel);
        loadLoggedInUser();
        checkDevMode();
    }

    public void scrollToSelectedModulePosition() {
        if (mSelfPosition != 0) {
            int finalSelectedPosition = mSelfPosition;
            if (mMenuAdapter != null && (mMenuAdapter.getItemCount() - 1) > mSelfPosition) {
                finalSelectedPosition = finalSelectedPosition + 1;
            }

            rcvMenu.smoothScrollToPosition(finalSelectedPosition);
        }
    }

    @OnClick(R.id.viewMyAccountWrapper)
    public void onClickMyAccount() {
        if (mCallback != null) {
            mCallback.onMyAccountSelected();
        }
    }

    @OnClick(R.id.boxNotifications)
    public void onClickNotificationIcon() {
        mCallback.openMessageScreen();
    }

    @OnClick(R.id.tvNotificationLabel)
    public void onClickNotificationLabel() {
        mCallback.openMessageScreen();
    }

    @OnClick(R.id.viewScanWrapper)
    public void onClickScan() {
        if (mCallback != null) {
            mCallback.openScanBarCode();
        }
    }

    @OnClick(R.id.viewLanguage)
    public void onClickLanguage() {
        Intent callingIntent = UpdateLanguageActivity.getCallingIntent(getContext());
        getContext().startActivity(callingIntent);
    }

    @OnClick(2131297566)
    public void onClickRootView() {
        if (mCallback != null) {
            mCallback.onCloseMenu();
        }
    }

    @OnClick(R.id.tvBuildInfo)
    public void onClickBuildInfo() {
        if (count == 7) {
            count = 1;
            mSideMenuPresenter.getDevModeInfo();
        } else {
            if (7 - count <= 3) {
                if (m_currentToast != null) {
                    m_currentToast.cancel();
                }
                m_currentToast = Toast.makeText(getContext(), "" + (7 - count), Toast.LENGTH_LONG);
                m_currentToast.show();
            }
            count++;
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOGIN_SUCCESS:
                loadLoggedInUser();
                break;
            case LOGOUT_SUCCESS:
                loadLoggedInUser();
                break;
        }
    }

    /**
     * Opens the module to continue shopping in
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("goto_continue_shopping")) {
            MenuItemModel lastSelectedMenuItem = findMenuItem(mLastSelectedModuleId);
            MenuItemModel firstHomeModule = getFirstHomeModule();
            MenuItemModel currentSelectedMenuItem = findMenuItem(mSelfModuleId);

            if (lastSelectedMenuItem != null && "ECOMMERCE_CATALOG"
                    .equalsIgnoreCase(
                    lastSelectedMenuItem.getActionModuleType())
                    && currentSelectedMenuItem == null && firstHomeModule == null) {
                mCallback.onOpenMenuItem(lastSelectedMenuItem);
            } else if (firstHomeModule != null) {
                mCallback.onOpenMenuItem(firstHomeModule);
            } else if (currentSelectedMenuItem != null) {
                mCallback.onOpenMenuItem(currentSelectedMenuItem);
            } else {
                MenuItemModel catalogMenuItem = findMenuCatalogItem();
                mCallback.onOpenMenuItem(catalogMenuItem);
            }
        }
    }

    @Subscribe
    public void onEvent(BackedViews event) {
        switch (event) {
            case RELOAD_LANGUAGE: {
                mSideMenuPresenter.loadAvailableLanguage();
                break;
            }
        }
    }

    // --------------------------------------------------
    // Getter/Setter
    // --------------------------------------------------

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void getCountUnReadMessage() {
        mSideMenuPresenter.getCountUnReadMessage();
    }

    // --------------------------------------------------
    // Private methods
    // --------------------------------------------------

    private void initView() {
        injectInjector();
        initPresenter();
        initEvents();
    }

    private void initData(BusinessSettingModel settingModel) {
        if (settingModel == null) {
            mSideMenuPresenter.loadBusinessSetting();
        } else {
            mSideMenuPresenter.setGeneralSetting(settingModel);
        }
    }

    private void injectInjector() {
        if (getContext() instanceof BaseActivity) {
            ((GalriRioApplication) ((BaseActivity) getContext()).getApplication()).getApplicationComponent()
                    .inject(this);
        }
    }

    private void initPresenter() {
        this.mSideMenuPresenter.setView(this);
    }

    private void initEvents() {
        srlMainMenu.setOnRefreshListener(this::syncModuleData);
        EventBus.getDefault().register(this);
    }

    private void createNavDrawerItems(String viewType, List<MenuItemModel> menuDatas) {
        mMenuAdapter = new MenuAdapter(this);
        rcvMenu.setAdapter(mMenuAdapter);

        if (mItemDecoration != null) {
            rcvMenu.removeItemDecoration(mItemDecoration);
        }

        if (viewType.equalsIgnoreCase("grid")) {
            mItemDecoration = createItemDecorationForGrid();
            rcvMenu.addItemDecoration(mItemDecoration);
            rcvMenu.switchToGridView();
            mMenuAdapter.switchToGridView();
        } else if (viewType.equalsIgnoreCase("list")) {
            mItemDecoration = createItemDecorationForList();
            rcvMenu.addItemDecoration(mItemDecoration);
            rcvMenu.switchToListView();
            mMenuAdapter.switchToListView();
        }

        String selfModuleId = getSelfModuleId();
        if("GLOBAL_SEARCH".equalsIgnoreCase(selfModuleId)){
            selfModuleId = getPreviousModuleId();
        }

        mSelfPosition = findSelfModuleIdPosition(menuDatas, selfModuleId);
        mMenuAdapter.notifyDataSetChanged(menuDatas, selfModuleId);
    }

    private int findSelfModuleIdPosition(List<MenuItemModel> menuItemModels,
                                         String selfModuleId) {
        if (menuItemModels == null
                || menuItemModels.isEmpty()
                || selfModuleId == null) {
            return 0;
        }

        int result = 0;
        final int size = menuItemModels.size();
        for (int i = 0; i < size; i++) {
            String id = menuItemModels.get(i).getActionModuleId();
            if (selfModuleId.equalsIgnoreCase(id)) {
                result = i;
                break;
            }
        }

        return result;
    }

    private RecyclerView.ItemDecoration createItemDecorationForList() {
        Drawable divider = new ColorDrawable(Color.parseColor("#EBEBEB"));
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.side_bar_menu_mode_list_divider_size);

        return new SingleLineDivider(divider, dividerHeight);
    }

    private RecyclerView.ItemDecoration createItemDecorationForGrid() {
        int dimenSpace = getResources().getDimensionPixelOffset(R.dimen.side_bar_menu_mode_list_divider_size);
        return new GridViewDivider(dimenSpace, 2);
    }

    private String getSelfModuleId() {
        return mSelfModuleId;
    }

    private String getPreviousModuleId() {
        return mPreviousModuleId;
    }

    private void syncModuleData() {
        mSideMenuPresenter.reloadAppData();
    }

    private void loadLoggedInUser() {
        mSideMenuPresenter.getUser();
    }

    private void checkDevMode() {
        if (BuildConfig.DEV_MODE_ENABLED) {
            tvGodMode.setVisibility(VISIBLE);
        } else {
            tvGodMode.setVisibility(GONE);
        }
    }

    private void trackMenuAction(MenuItemModel menuItemModel) {
        if (menuItemModel == null) {
            return;
        }

        String moduleType = menuItemModel.getActionModuleType();
        if (moduleType != null) {
            if (moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG")
                    || moduleType.equalsIgnoreCase("PRODUCT_CATALOG")
                    || moduleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")
                    || moduleType.equalsIgnoreCase("BARBER_BOOKING")
                    || moduleType.equalsIgnoreCase("LOOKBOOK")) {
                GAUtils.getInstance().trackEvent(
                        menuItemModel.getName(),
                        "Event Side Menu",
                        "" + menuItemModel.getId());
            }
        }
    }

    @OnClick(R.id.tvGodMode)
    public void enterGodMode() {
        mSideMenuPresenter.getDevModeInfo();
    }

    public interface Callback {
        void onMenuItemSelected(MenuItemModel menuItem);

        void onOpenMenuItem(MenuItemModel menuItem);

        void onCloseMenu();

        void openScanBarCode();

        void onMyAccountSelected();

        void openHomeScreen(MenuItemModel menuItem);

        void onSyncModuleCompleted(MenuItemModel menuItem);

        void onGodModeActivated(DevInfoModel devInfoModel);

        void openMessageScreen();
    }

    public void refreshMenuAfterSync() {
        mSideMenuPresenter.refreshMenuAfterSync();
    }

    public void applyThemeForTextCart(TextView tvCartCount) {
        ThemeModel themeModel = ((BaseActivity) mActivity)
                .provideAppThemeProvider()
                .getThemeByType(5);

        if (themeModel != null) {
            Drawable cartCountBackground = getResources().getDrawable(
                    R.drawable.xml_shopping_cart_count_bg_white);
            cartCountBackground.setColorFilter(themeModel.getBackgroundColorCode(),
                    PorterDuff.Mode.MULTIPLY);
            tvCartCount.setBackground(cartCountBackground);

            tvCartCount.setTextColor(themeModel.getForegroundColorCode());
        }
    }

    public void loadLanguageSelected() {
        mSideMenuPresenter.loadAvailableLanguage();
    }
}
