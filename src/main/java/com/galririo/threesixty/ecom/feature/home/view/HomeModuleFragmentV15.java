/*
 * Shows one home screen module. It asks the injected presenter for the module whose id arrives in
 * the fragment arguments. The returned model is then drawn as a toolbar title or logo, an
 * auto-advancing slide pager, rows of buttons, and search and cart boxes on the host activity. A
 * button tap does one of three things: it loads a product through the presenter, it opens
 * LinkHomeProductDialog when no product id is set, or it posts an OnMenuActionEvent on the event
 * bus. One Handler and one runnable drive the slideshow, and each page selection reposts the
 * runnable, so the cycle runs until onDestroy removes it. renderSearchBox and
 * renderShoppingCartBox cast getActivity() without a check, so the host is expected to be
 * HomeModuleActivityV15.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.home.common.HomeModuleCalculator;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.feature.home.view.adapter.HomeSlidesAdapterV15;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonOneView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonThreeView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonTwoView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonUI15View;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HomeModuleFragmentV15 extends BaseFragment implements
        HomeScreenViewV15,
        ButtonUI15View.Callback,
        ViewPager.OnPageChangeListener,
        HomeSlidesAdapterV15.Callback,
        LinkHomeProductDialog.Callback {

    /**
     * Delay in milliseconds before the slideshow advances, counted again from every page
     * selection.
     */
    private static final int DELAY_TIME = 5000;

    @BindView(R.id.vpSlide)
    ViewPager vpSlide;

    @BindView(R.id.boxSlide)
    View boxSlide;

    @BindView(R.id.boxButtons)
    LinearLayout boxButtons;

    @BindView(R.id.home_screen_indicator)
    CirclePageIndicator homeSlideIndicator;

    @BindView(R.id.offset_layout)
    View offsetLayout;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    HomeScreenPresenterV15 mHomePresenter;

    private String mModuleId;

    /**
     * Created lazily by renderSlideShow or onPageSelected, whichever runs first, and shared by
     * both to post and cancel the same runnable.
     */
    private Handler mHandler;

    /**
     * Reused by onLoadProductAction, replaced with a fresh instance by showEmptyProductId, and
     * dismissed in onDestroy.
     */
    private LinkHomeProductDialog dialog;

    /**
     * Argument key that initDefaultData reads the module id from.
     */
    private static final String MODULE_ID_BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";

    /**
     * The toolbar is configured first, including its transparency, which follows the slideshow
     * flag; the pager and buttons come next, then the activity-level boxes and the offset.
     */
    @Override
    public void renderModuleData(HomeScreenModelV15 data) {
        renderTitleBar(data);
        renderSlideShow(data);
        renderContent(data);

        renderSearchBox(data);
        renderShoppingCartBox(data);
        renderOffset(data);
    }

    /**
     * Base products open through the home-screen variant of the catalogue intent, while BCM
     * products below use the plain getCallingIntent.
     */
    @Override
    public void showProductDetail(ProductBaseModel product) {
        Intent intent = ProductCatalogueActivity.getCallingIntentFromHomeScreen(getContext(), product);
        getActivity().startActivity(intent);
    }

    @Override
    public void showProductBcmDetail(BCMProductModel product) {
        Intent intent = ProductCatalogueActivity.getCallingIntent(getContext(), product);
        getActivity().startActivity(intent);
    }

    @Override
    public void showLoadingV2() {
        viewProcessing.show();
    }

    @Override
    public void hideLoadingV2() {
        viewProcessing.hide();
    }

    /**
     * Search box visibility comes straight from the module flag on each render.
     */
    public void renderSearchBox(HomeScreenModelV15 data) {
        if (data.isSearchOptionEnabled()) {
            ((HomeModuleActivityV15) getActivity()).showSearchBox();
        } else {
            ((HomeModuleActivityV15) getActivity()).hideSearchBox();
        }
    }

    /**
     * Cart visibility needs both the business-wide ordering switch and the module's cart flag; for
     * example, ordering on with the cart flag off hides the box.
     */
    public void renderShoppingCartBox(HomeScreenModelV15 data) {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        // With no business setting loaded, the cart box is neither shown nor hidden and keeps its
        // current state.
        if (businessSetting != null) {
            boolean isOrderingEnabled = businessSetting.isProductOrderingEnabled();
            if (isOrderingEnabled) {
                if (data.isShoppingCartEnabled()) {
                    ((HomeModuleActivityV15) getActivity()).showShoppingCartBox();
                } else {
                    ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
                }
            } else {
                ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
            }
        }
    }

    /**
     * The spacer collapses when the title bar overlays the content and is visible otherwise.
     */
    public void renderOffset(HomeScreenModelV15 data) {
        boolean titleOverlay = data.isTitleBarOverlay();

        offsetLayout.setVisibility(titleOverlay ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    /**
     * GA tracking runs before any branch, so it records every tap, including taps that later
     * return early without posting an event.
     */
    @Override
    public void onButtonItemClicked(HomeButtonV15 data) {

        //Track Event to GA
        GAUtils.getInstance().trackEvent(data.getModuleName(), "Open Category from Homescreen",
                data.getModuleId());

        // getAction() is dereferenced directly, so every button is expected to carry a non-null
        // action.
        if (data.getAction().equalsIgnoreCase("LOAD_PRODUCT")) {
            onLoadProductAction(data);
        } else {
            OnMenuActionEvent event;
            // Branch order matters: the account-manager check precedes the generic WEB-with-text
            // case, so an account-manager button titles its event with the module name even when
            // it has text.
            if (data.getActionModuleType() != null &&
                    data.getActionModuleType().equalsIgnoreCase("WEB") &&
                    "ACCOUNT_MANAGER".equalsIgnoreCase(data.getActionForType())) {
                //Load Account manager Page
                if (!mHomePresenter.isUserLogin()) {
                    // A logged-out user gets an error dialog, and neither the menu event nor the
                    // Firebase tracking happens.
                    showError(getString(R.string.home_screen_account_manager_please_login));
                    return;
                }
                event = new OnMenuActionEvent(data.getModuleName(), data.getModuleId(),
                        data.getActionModuleType(), data.getActionForType(), data.isOpenInExternalBrowser());
            } else if (data.getActionModuleType() != null &&
                    data.getActionModuleType().equalsIgnoreCase("WEB") &&
                    data.getText() != null &&
                    !data.getText().equalsIgnoreCase("")) {
                //Load Web and paste "text" as title action bar
                event = new OnMenuActionEvent(data.getText(), data.getModuleId(),
                        data.getActionModuleType(), data.getActionForType(), data.isOpenInExternalBrowser());
            } else if (data.getActionModuleType() != null &&
                    data.getActionModuleType().equalsIgnoreCase("PRODUCT_BARCODE_SCAN")) {
                //Load Scan Barcode
                event = new OnMenuActionEvent(data.getText(), data.getModuleId(),
                        data.getActionModuleType(), data.getActionForType(), data.isOpenInExternalBrowser());
            } else if (data.isWebLinked()) {
                // A web-linked button with a null or empty link does nothing: no event is posted
                // and no Firebase tracking is recorded.
                if (data.getWebLink() != null && !data.getWebLink().isEmpty()) {
                    //Load Web link for V15
                    event = new OnMenuActionEvent(data.getModuleName(), data.getModuleId(),
                            data.getActionModuleType(), data.getActionContent(), data.getWebLink(),
                            data.isOpenInExternalBrowser());
                } else return;
            } else {
                //Load Native menu
                event = new OnMenuActionEvent(data.getModuleName(), data.getModuleId(),
                        data.getActionModuleType(), data.getActionForType(), data.isOpenInExternalBrowser());
            }

            // Only the branches that built an event reach this point, and each is followed by a
            // select-content track.
            mEventBus.post(event);

            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromHomeScreen",
                    data.getModuleName());
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Any selection, whether by swipe or by the runnable itself, cancels the pending advance and
     * schedules a new one 5000 ms later. Because the runnable never reposts itself, this callback
     * is what keeps the slideshow looping.
     */
    @Override
    public void onPageSelected(int selectedPage) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        } else {
            mHandler = new Handler();
        }
        mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
    }

    /**
     * A non-empty action data string is treated as the product id; null or empty opens the link
     * dialog instead.
     */
    private void onLoadProductAction(HomeButtonV15 homeButtonV15) {
        if (homeButtonV15.getActionData() != null && !homeButtonV15.getActionData().isEmpty()) {
            // The display code falls back to an empty string when no business setting is
            // available; loadProductDetail below uses the same fallback.
            String displayCode = "";
            if (getBaseActivity().getBusinessSetting() != null) {
                displayCode = getBaseActivity().getBusinessSetting().getAppTypeCode();
            }
            mHomePresenter.loadProductDetail(homeButtonV15.getActionData(), displayCode);
        } else {
            // The dialog is created once and shown again on later taps.
            if (dialog == null) {
                dialog = new LinkHomeProductDialog(getContext(), this);
            }
            dialog.show();
        }
    }

    /**
     * Removing the pending runnable keeps it from touching the pager after the fragment is gone,
     * and dismissing the dialog releases its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Leaving this screen restores the toolbar on the host activity.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showToolbar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setUpDagger() {
        getComponent(HomeScreenComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mHomePresenter;
    }

    @Override
    protected void initUI() {
        vpSlide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vpSlide.addOnPageChangeListener(this);
    }

    /**
     * The view is attached to the presenter before any load starts, so results have a view to
     * render into.
     */
    @Override
    protected void initDefaultData() {
        mHomePresenter.setView(this);
        mHomePresenter.loadUser();

        Bundle bundle = getArguments();
        // Without arguments no module is requested and the screen stays unrendered.
        if (bundle != null) {
            mModuleId = bundle.getString(MODULE_ID_BUNDLE_KEY);

            mHomePresenter.loadModule(mModuleId);
        }
    }

    /**
     * The title string holds either the screen title text or a logo URL, depending on
     * isDisplayScreenTitle.
     */
    private void renderTitleBar(HomeScreenModelV15 data) {

        boolean isDisplayTitle = data.isDisplayScreenTitle();
        String title;
        if (isDisplayTitle) {
            title = data.getScreenTitle();
        } else {
            title = data.getScreenTitleLogoUrl();
        }

        boolean slideShowEnabled = data.isSlideShowEnabled();

        if (getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showToolbar();

            if (isDisplayTitle) {
                ((HomeModuleActivityV15) getActivity()).setHomeTitle(title);
                ((HomeModuleActivityV15) getActivity()).hideHomeLogo();
            } else {
                ((HomeModuleActivityV15) getActivity()).setHomeLogo(title);
                ((HomeModuleActivityV15) getActivity()).hideHomeTitle();
            }

            ((HomeModuleActivityV15) getActivity()).setTransparentToolBar(slideShowEnabled);
        }
    }

    private void renderSlideShow(HomeScreenModelV15 data) {
        if (data.isSlideShowEnabled()) {
            // Slide height is derived only from screen width, so the slide box keeps a fixed
            // aspect across devices.
            int width = ScreenHelper.getScreenWidth(getActivity());
            int slideHeight = HomeModuleCalculator.getSlideHeight(width);
            boxSlide.getLayoutParams().height = slideHeight;

            List<HomeModelSlide> slides = data.getHomeSlides();

            // In right-to-left locales the slide list is reversed so that the first slide ends up
            // at the highest index.
            if (slides != null && ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                Collections.reverse(slides);
            }

            vpSlide.setAdapter(new HomeSlidesAdapterV15(getContext(),
                    slides, getResources(), this));

            homeSlideIndicator.setViewPager(vpSlide);

            // The pager starts on index 0; for example, three slides in RTL start at index 2,
            // which after the reversal holds the first slide.
            int position = 0;

            if (ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                if (slides != null && !slides.isEmpty()) {
                    position = slides.size() - 1;
                }
            }
            vpSlide.setCurrentItem(position, true);
            // The indicator is told the page explicitly so its highlighted dot matches the start
            // position.
            homeSlideIndicator.onPageSelected(position);

            homeSlideIndicator.setStrokeColor(Color.WHITE);

            // One slide or none hides the indicator, since a single dot carries no position.
            if (slides != null && slides.size() > 1) {
                homeSlideIndicator.setVisibility(View.VISIBLE);
            } else {
                homeSlideIndicator.setVisibility(View.GONE);
            }

            // A null or empty slide list collapses the box to zero height and starts no timer.
            if (slides == null || slides.size() < 1) {
                ViewGroup.LayoutParams layoutParam = boxSlide.getLayoutParams();
                layoutParam.height = 0;
                boxSlide.setLayoutParams(layoutParam);
            } else {
                boxSlide.setVisibility(View.VISIBLE);
                // Any pending advance is cancelled before posting, so a re-render never leaves two
                // runnables queued.
                if (mHandler == null) {
                    mHandler = new Handler();
                }
                mHandler.removeCallbacks(runnableAutoRunSlideShow);
                mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
            }
        } else {
            ViewGroup.LayoutParams layoutParam = boxSlide.getLayoutParams();
            layoutParam.height = 0;
            boxSlide.setLayoutParams(layoutParam);
        }
    }

    /**
     * Advances one page and wraps at the end. It does nothing when there is no adapter or only one
     * page. The resulting onPageSelected call schedules the next run.
     */
    private Runnable runnableAutoRunSlideShow = new Runnable() {
        @Override
        public void run() {
            if (vpSlide.getAdapter() != null && vpSlide.getAdapter().getCount() > 1) {
                int count = vpSlide.getAdapter().getCount();
                int currentItem = vpSlide.getCurrentItem();

                int nextItem;
                // RTL moves toward lower indices; with 3 pages, index 0 wraps to 2. LTR moves up,
                // and index 2 wraps to 0.
                if (ScreenUtils.isRtl(getContext(), Locale.getDefault())) {
                    nextItem = currentItem == 0 ? (count - 1) : (currentItem - 1);
                } else {
                    nextItem = currentItem == (count - 1) ? 0 : (currentItem + 1);
                }

                vpSlide.setCurrentItem(nextItem, true);
            }
        }
    };

    /**
     * Empty or missing groups add no buttons at all.
     */
    private void renderContent(HomeScreenModelV15 data) {
        List<HomeModuleDataItemV15> groups = data.getHomeButtonGroups();
        if (groups != null && !groups.isEmpty()) {
            HomeModelButtonStyleV15 buttonStyleV15 = data.getButtonStyleV15();
            String color = null;
            if (buttonStyleV15 != null) {
                color = buttonStyleV15.getBgColor();
            }
            // Without a style or colour, 0 is passed, which as an ARGB int is fully transparent.
            int backgroundColor = 0;
            if (color != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the colour must be a valid colour string.
                backgroundColor = Color.parseColor(color);
            }

            int height = HomeModuleCalculator.getButtonHeight(
                    ScreenHelper.getScreenWidth(getActivity()));

            // Each group becomes one row of the shared height; groups whose views come back null
            // are skipped.
            for (HomeModuleDataItemV15 group : groups) {
                ButtonUI15View buttonUI15View = createButtonView(group);
                if (buttonUI15View != null) {
                    ViewGroup.LayoutParams lp = buttonUI15View.getLayoutParams();
                    if (lp == null) {
                        lp = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    lp.height = height;
                    buttonUI15View.setLayoutParams(lp);
                    buttonUI15View.setCallback(this);

                    // The row is attached to the container before build fills it with the group's
                    // buttons and colour.
                    boxButtons.addView(buttonUI15View);
                    buttonUI15View.build(backgroundColor, group);
                }
            }
        }

    }

    /**
     * The view type follows the button count: 1 gives a one-button row, 2 a two-button row, and 3
     * or more a three-button row. Null or zero buttons return null.
     */
    private ButtonUI15View createButtonView(HomeModuleDataItemV15 group) {
        int size = group.getButtons() == null ? 0 : group.getButtons().size();

        if (size > 0) {
            switch (size) {
                case 1:
                    return new ButtonOneView(getActivity());
                case 2:
                    return new ButtonTwoView(getActivity());
                default:
                    return new ButtonThreeView(getActivity());
            }
        }

        return null;
    }

    private int getButtonHeight(boolean hasSlideShow) {
        if (hasSlideShow) {
            return ScreenHelper.getScreenHeight(getActivity()) / 5;
        }

        return ScreenHelper.getScreenContentViewHeight(getActivity()) / 5;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        // Only event code 1 opens search, with the event's keyword, and only when the host is
        // HomeModuleActivityV15.
        if (1 == event.getEvent() &&
                getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showSearchWithKeyword(event.getKeyword());
        }
    }

    /**
     * Called by the slide adapter; it uses the same display-code fallback as onLoadProductAction.
     */
    @Override
    public void loadProductDetail(String productId) {
        String displayCode = "";
        if (getBaseActivity().getBusinessSetting() != null) {
            displayCode = getBaseActivity().getBusinessSetting().getAppTypeCode();
        }
        mHomePresenter.loadProductDetail(productId, displayCode);
    }

    /**
     * Unlike onLoadProductAction, this always replaces the dialog with a new instance after
     * dismissing any old one.
     */
    @Override
    public void showEmptyProductId() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new LinkHomeProductDialog(getContext(), this);
        dialog.show();
    }

    /**
     * Callback from the dialog's close button; it runs only while the dialog is showing.
     */
    @Override
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }
}
