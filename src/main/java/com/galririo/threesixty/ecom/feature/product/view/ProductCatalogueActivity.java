/*
 * Hosts product browsing in one activity. On a fresh start it reads the launch Intent's extras,
 * and 300 ms later its data URI. From these it picks one of six navigation modes and adds the
 * matching first fragment into R.id.fragment_container. After that, EventBus events and toolbar
 * clicks push more fragments (details, wish lists, search, review media) onto the back stack,
 * named after class names. The saved mode decides what happens when the back stack empties and
 * what the cart button does. Badge counts come from the injected presenter, which reports back
 * through the ProductCatalogueUIView callbacks.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.review.GoToReviewMediaEvent;
import com.galririo.threesixty.ecom.events.review.GotoAddUpdateMediaEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.BCMProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.BCMProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateBCMProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.ViewMediaFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.ViewPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.CreateVideoReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.BCMGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.BcmWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.OfflineWishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.PtsOfflineWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements HasComponent so the ProductComponent built in injectInjector can be handed out, and
 * ProductCatalogueUIView so the presenter can push badge counts and login state back here.
 * Fragments are tagged with a class name, usually their own. Each back-stack entry is named with
 * the same string as the tag added in that transaction. onBackStackChanged relies on this to find
 * the fragment now on top.
 */
public class ProductCatalogueActivity extends BaseActivity
        implements HasComponent<ProductComponent>,
        ProductCatalogueUIView {

    /**
     * Views bound by ButterKnife. The setUpToolBar... methods only toggle the visibility, alpha or
     * clickability of these views, which builds one toolbar state for each kind of screen shown in
     * the container.
     */
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvSearchBar)
    protected View tvSearchBar;
    @BindView(R.id.tvSearchKeyword)
    TextView tvSearchKeyword;
    /**
     * Shopping-cart badge, bound to the view with id tvCount and filled by showCartItemCount.
     */
    @BindView(R.id.tvCount)
    TextView tvShoppingCartCount;
    @BindView(R.id.tvWishListCount)
    TextView tvWishListCount;
    @BindView(R.id.boxSubmitReview)
    RelativeLayout boxSubmitReview;
    /**
     * Protected, so subclasses can reach the cart and wish-list boxes. In the default and details
     * toolbars, the wish-list box's visibility is decided by enableWishList.
     */
    @BindView(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;
    @BindView(R.id.boxWishList)
    protected RelativeLayout mBoxWishList;
    @BindView(R.id.boxSearching)
    View boxSearching;
    @BindView(R.id.boxSearchBar)
    View boxSearchBar;
    @BindView(R.id.boxSearchBarResult)
    View boxSearchBarResult;
    @BindView(R.id.imvMenu)
    ImageView imvMenu;

    /**
     * Field-injected in injectInjector through mProductComponent.inject(this). Both fields stay
     * null until that call.
     */
    @Inject
    Navigator mNavigator;
    @Inject
    ProductCatalogueUIPresenter mProductCatalogueUIPresenter;

    /**
     * Built once per activity instance in injectInjector and returned by getComponent.
     */
    private ProductComponent mProductComponent;
    /**
     * Read from MODULE_ID_BUNDLE_KEY. It stays null when the Intent lacks that extra, as with the
     * search-key factories. It is passed to the catalogue and search-result fragments as their
     * module id.
     */
    private String mSelectedModuleId;
    /**
     * Search text or barcode from the search-key extra. mSearchType decides whether a text or a
     * barcode search runs with it.
     */
    private String mKey;
    /**
     * Product id from the search-view-id extra. When that extra is present, initData opens details
     * for a new ProductBaseModel that carries just this id.
     */
    private String mProductId;
    /**
     * Category id from the message-link category extra, or -1 when that extra is absent. It is
     * used only when the extra exists, through gotoProductCatalogFromMessageDetail.
     */
    private int mCatId;
    /**
     * Starts at ORIGIN and is set by initData or processBundle. It is saved in onSaveInstanceState
     * so that back-stack handling and the cart button keep working after recreation.
     */
    private Mode mMode = Mode.ORIGIN;

    /**
     * In initData, 0 runs a text search and 1 a barcode search. Any other value starts no search,
     * although the mode still becomes SEARCH_ONLY.
     */
    private int mSearchType;

    /**
     * Sets only the module id, to the marker "INVALID". initData therefore falls through to its
     * INVALID branch and opens the wish list in WISHLIST_ONLY mode.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        return intent;
    }

    /**
     * Adds a search key with search type 0, so initData enters SEARCH_ONLY and runs a text search.
     * No module id is set, so mSelectedModuleId stays null and the result fragment receives null.
     */
    public static Intent getCallingIntent(Context context, String searchKey) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("com.melridex.ecom.search_key", searchKey);
        intent.putExtra("com.melridex.ecom.search_type_key", 0);
        return intent;
    }

    /**
     * Same as the two-argument search factory, but the caller picks the type: 1 gives a barcode
     * search and 0 a text search.
     */
    public static Intent getCallingIntent(Context context, String searchKey, int searchType) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("com.melridex.ecom.search_key", searchKey);
        intent.putExtra("com.melridex.ecom.search_type_key", searchType);
        return intent;
    }

    /**
     * Module id plus a title. onResume reads the title extra as the analytics screen name. With no
     * more specific extra present, initData opens the catalogue in ORIGIN mode.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String tittle) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        intent.putExtra("MODULE_NAME", tittle);
        return intent;
    }

    /**
     * Also sets the home-as-up flag. In onResume this shows a back arrow and, in portrait, locks
     * the drawer. onClickActionLeft then finishes the activity when the back stack is empty.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String tittle, boolean isShowHomeAsUpButton) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        intent.putExtra("MODULE_NAME", tittle);
        intent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);
        return intent;
    }

    /**
     * Each item-carrying factory also sets the INVALID module id. initData tests the item key
     * before the INVALID marker, so the item wins. Here the cart item opens details in
     * DETAILS_ONLY mode.
     */
    public static Intent getCallingIntent(Context context, ShoppingCartItemModel shoppingCartItem) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("shopping_cart_item", shoppingCartItem);
        return intent;
    }

    /**
     * Barcode-scan product: initData opens details through newInstanceToScanBarCode in
     * DETAILS_ONLY mode.
     */
    public static Intent getCallingIntentScan(Context context, ProductBaseModel product) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("scan_barcode_item", product);
        return intent;
    }
    //HomeScreen goto ProductCatalogueActivity
    public static Intent getCallingIntentFromHomeScreen(Context context, ProductBaseModel product) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        // Opens the same details fragment as a message-link product. The mode is DETAILS_ONLY
        // rather than MESSAGE_LINK, which changes what the cart button does.
        intent.putExtra("home_screen_item", product);
        return intent;
    }

    /**
     * Online cart item: shown through addOnlineCartItemDetailsAsFirstFragment in DETAILS_ONLY
     * mode.
     */
    public static Intent getCallingIntent(Context context, CartItemModel cartItem) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("online_cart_item", cartItem);
        return intent;
    }

    /**
     * BCM cart item: shown in a BCMProductDetailsFragment in DETAILS_ONLY mode.
     */
    public static Intent getCallingIntent(Context context, BCMCartItemModel cartItem) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("bcm_online_cart_item", cartItem);
        return intent;
    }

    /**
     * Product from a message link: MESSAGE_LINK mode with the regular details fragment.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productItem) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("message_link_product_item_key", productItem);
        return intent;
    }

    /**
     * BCM product from a message link: MESSAGE_LINK mode. Details are added through
     * onBCMProductListToProductDetails, which also hides a BCM catalogue if one is present.
     */
    public static Intent getCallingIntent(Context context, BCMProductModel productItem) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        intent.putExtra("bcm_message_link_product_item_key", productItem);
        return intent;
    }

    /**
     * Category link. initData sees the category key and opens a catalogue filtered to categoryId
     * in ORIGIN mode. The BCM or regular catalogue is chosen by app type.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String tittle, int categoryId) {
        Intent intent = new Intent(context, ProductCatalogueActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        intent.putExtra("MODULE_NAME", tittle);
        intent.putExtra("message_link_category_id_key", categoryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is used right below, so the injected fields must be filled by the time
        // super.onCreate returns. injectInjector is where they are filled.
        super.onCreate(savedInstanceState);

        // The online cart count is fetched once here. onStart refreshes only the local count, and
        // later online refreshes come from GoToProductCatalogueEvent or the view-price login
        // action.
        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            }
        }

        // Extras are copied into fields before initData runs, because initData and the fragment
        // builders read the fields rather than the bundle. A missing category id falls back to -1,
        // a missing search type to 0, and the missing boolean to false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
            mKey = getIntent().getExtras().getString("com.melridex.ecom.search_key");
            mProductId = getIntent().getExtras().getString("com.melridex.ecom.search_view_id");
            mCatId = getIntent().getExtras().getInt("message_link_category_id_key", -1);
            mShowHomeAsUpButton = getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");
            mSearchType = getIntent().getExtras().getInt("com.melridex.ecom.search_type_key", 0);
        }

        // Fresh start: initData builds the toolbar and adds the first fragment for the mode.
        if (savedInstanceState == null) {
            initData();
        } else {
            // The fragments and back stack are restored by the framework, so only the setup part
            // of initData is repeated and the saved mode is taken back.
            setUpToolbarColor();
            mActionBarMain.setShowHideAnimationEnabled(true);
            setUpToolBarForDefault();
            mProductCatalogueUIPresenter.setView(this);
            // The mode was written by onSaveInstanceState under the same key. If it is missing,
            // the ORIGIN default stays.
            Mode savedMode = (Mode) savedInstanceState.getSerializable("product_catalogue_mode");
            if (savedMode != null) mMode = savedMode;
        }
        // Badge styling runs on every create, whether fresh or restored.
        applyThemeForTextCart(tvShoppingCartCount);
        applyThemeForTextCart(tvWishListCount);

        // The deep-link check is skipped on restore. A recreated activity therefore does not add a
        // second details fragment for the same URI.
        if (savedInstanceState == null) {
            // The no-argument Handler binds to the main looper here. The 300 ms delay runs
            // processBundle after onCreate, so the URI's details fragment goes on top of whatever
            // initData committed. The mode switches to DETAILS_LINK_ONLY at that later point.
            new Handler().postDelayed(() -> {
                processBundle(getIntent());
            }, 300L);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mode is an enum and therefore Serializable. onCreate reads it back under this key.
        outState.putSerializable("product_catalogue_mode", mMode);
    }

    /**
     * Returns true only when the Intent carries a data URI whose string form is non-empty. The
     * whole URI string is handed to ProductDetailsFragment.newInstance(String).
     */
    private boolean processBundle(Intent intent) {
        if (intent != null && intent.getData() != null) {
            String data = intent.getData().toString();
            if (data == null || data.isEmpty()) return false;
            // The mode is set before the fragment is added, so any onBackStackChanged call caused
            // by this transaction already sees DETAILS_LINK_ONLY.
            mMode = Mode.DETAILS_LINK_ONLY;
            gotoProductDetailFragment(data);
            return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The wish-list count is refreshed on every start, so changes made on other screens show
        // up when the user returns.
        getWishListCount();
        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            // Only the local cart is recounted here. The online count is not requested in onStart.
            if (!getBusinessSetting().isOnlineCartEnabled()) {
                getLocalCartCount();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Only the module-id factories put MODULE_NAME. For other launches, null is passed as
            // the screen name.
            String screenName = getIntent().getExtras().getString("MODULE_NAME");
            FirebaseTrackerUtils.getInstance()
                    .trackScreen(this, screenName);
        }

        // drlMain is inherited and may be null when the layout has no drawer. Landscape locks the
        // drawer closed. Portrait locks it only when the up button is shown and unlocks it
        // otherwise. Other orientation values leave it untouched.
        if (drlMain != null) {
            switch (this.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
            }
        }

        // dam bao hien thi icon back len toolbar
        if (getSupportActionBar() != null && mShowHomeAsUpButton) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    public void onBackStackChanged() {
        // The count is read after the change, so it is the number of entries that remain.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        switch (mMode) {
            // The catalogue fragment is added without a back-stack entry. In ORIGIN, an empty back
            // stack therefore just means the catalogue is showing again, and the base handling
            // runs.
            case ORIGIN:
                super.onBackStackChanged();
                break;
            case SEARCH_ONLY:
            case DETAILS_ONLY:
            case WISHLIST_ONLY:
            case MESSAGE_LINK:
                // No entries left means this mode's first fragment has been popped and nothing
                // remains to show. The activity posts ProductEvent code 14 to other subscribers
                // and finishes. Example: DETAILS_ONLY from a cart item has one entry; back pops
                // it, count becomes 0, and the activity ends.
                if (count == 0) {
                    EventBus.getDefault().post(new ProductEvent(14));
                    ProductCatalogueActivity.this.finish();
                } else {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    // The entry at count - 1 is the one now on top. Its name doubles as the
                    // fragment tag, so findFragmentByTag returns the visible fragment and its
                    // doOnBack hook runs. Example: with search result then details, back pops
                    // details, count is 1, and entry 0 names GlobalSearchResultFragment.
                    FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
                    if (entry != null) {
                        String fragTag = entry.getName();
                        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragTag);
                        if (currentFragment != null && (currentFragment instanceof BaseFragment)) {
                            ((BaseFragment) currentFragment).doOnBack();
                        }
                    }
                }

                // Runs in both the finishing path and the continuing path.
                redrawThemeForToolbar();
                break;
            // Deep-link mode behaves like the modes above, except that on an empty back stack it
            // posts the plain string "goto_continue_shopping" instead of a ProductEvent.
            case DETAILS_LINK_ONLY:
                if (count == 0) {
                    EventBus.getDefault().post("goto_continue_shopping");
                    ProductCatalogueActivity.this.finish();
                } else {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
                    if (entry != null) {
                        String fragTag = entry.getName();
                        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragTag);
                        if (currentFragment != null && (currentFragment instanceof BaseFragment)) {
                            ((BaseFragment) currentFragment).doOnBack();
                        }
                    }
                }

                redrawThemeForToolbar();
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // Both wish-list login actions come back here to open the wish-list variant for the app
        // type. LOGIN_TO_VIEW_PRICE refreshes both badges. Other actions, including
        // BCM_LOGIN_TO_VIEW_PRICE sent by bcmOpenLoginToViewPrice, match no case here.
        switch (action) {
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                onProductListToWishList();
                break;
            case LOGIN_TO_VIEW_PRICE:
                mProductCatalogueUIPresenter.getWishListItemCount();
                getCartCount();
                break;
            case LOGIN_TO_OPEN_BIG_COMERCE_WISHLIST:
                onProductListToWishList();
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(LoginEvent event) {

    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built from the base activity's application component and activity module, then used to
        // fill the @Inject fields of this activity.
        mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mProductComponent.inject(this);
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }

    @Override
    public void showCartItemCount(int productNumber) {
        // Badge rule: 0 hides the badge (INVISIBLE, so it keeps its space), 1 to 99 shows the
        // number, and above 99 shows the text from StringUtils.makeShoppingCartCount. Example: 7
        // shows "7", and 120 shows the capped text. A negative value falls to the last branch and
        // is printed as is.
        if (productNumber == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (productNumber > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            String count = StringUtils.makeShoppingCartCount();
            tvShoppingCartCount.setText(count);
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(productNumber));
        }
    }

    @Override
    public void showWishListItemCount(int productNumber) {
        // Same three-way rule as the cart badge, applied to the wish-list badge. It shares the
        // same over-99 text.
        if (productNumber == 0) {
            tvWishListCount.setVisibility(View.INVISIBLE);
        } else if (productNumber > 99) {
            tvWishListCount.setVisibility(View.VISIBLE);
            String count = StringUtils.makeShoppingCartCount();
            tvWishListCount.setText(count);
        } else {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(String.valueOf(productNumber));
        }
    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {
        // Presenter answer to the checkLoginUser call made by onClickWishList. Logged-in users go
        // straight to the wish list. Others get the login screen with a wish-list LoginAction, one
        // of the cases onEvent(LoginAction) handles.
        if (isLoggedIn) {
            onProductListToWishList();
        } else {
            openMagentoLogin();
        }
    }

    /**
     * getBusinessSetting() is dereferenced without a check, so it must be non-null here. With
     * suggestions enabled, a full-screen fragment opens; otherwise a dialog opens. An empty or
     * null key opens neither.
     */
    public void showSearchWithKey(String key) {
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            if (!TextUtils.isEmpty(key)) showSearchFragmentWithKeyword(key);
        } else {
            if (!TextUtils.isEmpty(key)) showSearchDialogWithKeyword(key);
        }
    }

    /**
     * Same choice between fragment and dialog as showSearchWithKey, but the search opens empty.
     */
    public void showSearch() {
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            showSearchFragment();
        } else {
            showSearchDialog();
        }
    }

    @OnClick(R.id.boxSubmitReview)
    public void onClickSubmitReview() {
        // Code 12 has no case in this class's ProductEvent handler, so this post only reaches
        // other subscribers on the bus.
        ProductEvent event = new ProductEvent(12);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.boxSearchBar)
    public void onClickActionBarSearchView() {
        showSearch();
    }

    @OnClick(R.id.boxSearchBarResult)
    public void onClickSearchResultBar() {

        // Outside SEARCH_ONLY, an empty keyword opens a blank search and a non-empty one reopens
        // with it. In SEARCH_ONLY with an empty keyword, showSearchWithKey ignores the empty key
        // and nothing opens.
        if (Mode.SEARCH_ONLY != mMode && TextUtils.isEmpty(tvSearchKeyword.getText().toString()))
            showSearch();
        else showSearchWithKey(tvSearchKeyword.getText().toString());
    }

    @OnClick(R.id.boxShoppingCart)
    public void onClickShoppingCart() {
        // The action depends on the mode. In DETAILS_ONLY the activity is finished before the cart
        // opens; finish only schedules the close, so startActivity still runs. DETAILS_LINK_ONLY
        // matches no case, and the tap does nothing.
        switch (mMode) {
            case ORIGIN:
                showShoppingCart();
                break;
            case SEARCH_ONLY:
                showShoppingCart();
                break;
            case DETAILS_ONLY:
                this.finish();
                showNewShoppingCart();
                break;
            case WISHLIST_ONLY:
                showShoppingCart();
                break;
            case MESSAGE_LINK:
                showShoppingCart();
                break;
        }
    }

    @OnClick(R.id.boxWishList)
    public void onClickWishList() {
        // Offline wish lists open without a login check. Otherwise the presenter checks the user
        // and answers through isLoggedInUser.
        if (ProductDetailsUtils.isOfflineWishListEnabled(getBusinessSetting())) {
            gotoOfflineWishList();
        } else {
            mProductCatalogueUIPresenter.checkLoginUser();
        }
    }

    @OnClick(R.id.imvMenu)
    public void onClickMenu() {
        openNavDrawer();
    }

    @Subscribe
    public void onEvent(final ProductEvent event) {
        // Routes on the integer code carried by ProductEvent, each case reading the getter the
        // code pairs with that number. Codes with no case, including 12 and 14 which this class
        // posts itself, are ignored here.
        switch (event.getEvent()) {
            case 1:
                onProductListToProductDetails(event.getProduct());
                break;
            case 2:
                onWishListV2ToProductDetails(event.getWishList2Item());
                break;
            case 3:
                onShoppingCartToProductDetails(event.getShoppingCartItem());
                break;
            case 4:
                onSearchProductListToProductDetails(event.getProduct());
                break;
            case 5:
                onSearchToSearchResult(event.getKeyword());
                break;
            // Code 7 follows the same offline-first rule as the wish-list button, but the online
            // branch opens the wish list without the login check.
            case 7:
                if (ProductDetailsUtils.isOfflineWishListEnabled(getBusinessSetting())) {
                    gotoOfflineWishList();
                } else {
                    onProductDetailsToWishListV2();
                }
                break;

            case 8:
                openLoginToViewPrice();
                break;
            case 9:
                onSuggestedSearchToCategory(event.getModuleData(), event.getCategoryId());
                break;
            // getProduct() also feeds a ProductBaseModel parameter in case 1. This call therefore
            // binds to the ProductBaseModel overload rather than the Serializable one, replacing
            // any existing details fragment.
            case 13:
                addProductDetailsAsFirstFragment(event.getProduct());
                break;
            case 15:
                onBCMProductListToProductDetails(event.getBCMProduct());
                break;
            case 17:
                onPtsWishListToProductDetails(event.getWishList2Item());
                break;
            case 18:
                onBcmWishListV2ToProductDetails(event.getBcmWishList());
                break;
            case 19:
                bcmOpenLoginToViewPrice();
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToReviewMediaEvent event) {
        // Opens a viewer for the selected photo or video. Other view types do nothing.
        switch (event.getViewType()) {
            case VIEW_PHOTO:
                onGotoViewPhoto(event.getPhotoSelectionModel());
                break;
            case VIEW_VIDEO:
                onGotoViewVideo(event.getVideoSelectionModel());
                break;
        }
    }

    @Subscribe
    public void onEvent(GotoAddUpdateMediaEvent event) {
        // Add and update share one fragment class per media type. Update passes the review item
        // and the media id; adding a photo passes only the item, and adding a video passes
        // nothing.
        switch (event.getViewType()) {
            case ADD_PHOTO:
                onGotoAddPhoto(event.getReviewItemModel());
                break;
            case ADD_VIDEO:
                onGotoAddVideo();
                break;
            case UPDATE_PHOTO:
                onGotoUpdatePhoto(event.getReviewItemModel(), event.getId());
                break;
            case UPDATE_VIDEO:
                onGotoUpdateVideo(event.getReviewItemModel(), event.getId());
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        // Each local cart change refreshes the local badge. Quantity updates and removals also
        // drop the details fragment. A full item update additionally opens the cart before
        // removing details.
        switch (event) {
            case CLEAR_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                break;
            case ADD_TO_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                break;
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
                getLocalCartCount();
                removeProductDetailsView();
                break;
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                removeProductDetailsView();
                break;
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getLocalCartCount();
                showNewShoppingCart();
                removeProductDetailsView();
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        // Only code 2 is handled: the cart opens and the details fragment is removed. This matches
        // UPDATE_SHOPPING_CART_ITEM_SUCCESS for the local cart, but without a recount.
        if (event.getEvent() == 2) {
            showNewShoppingCart();
            removeProductDetailsView();
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event){
        // Requests the online count without checking isOnlineCartEnabled.
        getOnlineCartCount();
    }

    /**
     * Catalogue state: search bar and cart box visible; result bar, review button and menu icon
     * hidden; wish-list box set by enableWishList. onCreate also calls this on restore.
     */
    public void setUpToolBarForDefault() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.VISIBLE);

        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.VISIBLE);
        boxSearchBarResult.setVisibility(View.GONE);

        if (tvTitle != null) tvTitle.setVisibility(View.GONE);
        enableWishList();
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * drlMain may be null, so both drawer toggles check it first. They change only the lock mode.
     */
    public void enableNavDrawer() {
        if (drlMain != null)
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void disableNavDrawer() {
        if (drlMain != null)
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Search-result state: the keyword shows in the result bar and the wish-list box is hidden.
     * The cart box keeps whatever visibility it had.
     */
    public void setUpToolBarForSearchResult(String keySearch) {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.VISIBLE);

        boxSearchBar.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.VISIBLE);

        tvSearchKeyword.setText(keySearch);
        if (tvTitle != null) tvTitle.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Review-start state: every action box is hidden, including submit review and the menu icon.
     */
    public void setUpToolBarForInitCreateReview() {
        mActionBarMain.show();

        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);

        boxSubmitReview.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Media-entry state: submit review is visible but dimmed to 20% opacity and not clickable.
     * setUpToolbarForCreateReviewReady restores full opacity and clicks.
     */
    public void setUpToolBarForInitCreateMedia() {
        mActionBarMain.show();

        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);

        boxSubmitReview.setAlpha(.2f);
        boxSubmitReview.setClickable(false);
        boxSubmitReview.setVisibility(View.VISIBLE);
        imvMenu.setVisibility(View.GONE);

    }

    public void setUpToolbarForCreateReviewReady() {
        mActionBarMain.show();

        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);

        boxSubmitReview.setAlpha(1.0f);
        boxSubmitReview.setClickable(true);
        boxSubmitReview.setVisibility(View.VISIBLE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Details state: title and menu icon shown, search area hidden, cart visible, and the
     * wish-list box set by business settings.
     */
    public void setUpToolbarForProductDetails() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.VISIBLE);
        if (tvTitle != null) tvTitle.setVisibility(View.VISIBLE);
        imvMenu.setVisibility(View.VISIBLE);
        enableWishList();
    }

    /**
     * Wish-list state: the wish-list box itself is hidden. The cart box is not touched.
     */
    public void setUpToolbarForWishList() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        if (tvTitle != null) tvTitle.setVisibility(View.VISIBLE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Hides the whole action bar. Each of the other setUp methods calls show() first, so any of
     * them brings the bar back.
     */
    public void setUpToolbarForSearch() {
        mActionBarMain.hide();
    }

    public void getWishListCount() {
        mProductCatalogueUIPresenter.getWishListItemCount();
    }

    /**
     * Extras are tested in a fixed order, and the first match picks the mode and the first
     * fragment. Order matters because most item factories also set the INVALID module id; testing
     * INVALID earlier would send those Intents to the wish list. Example:
     * getCallingIntent(context) carries only INVALID, so it reaches that branch and sets
     * WISHLIST_ONLY.
     */
    protected void initData() {
        setUpToolbarColor();
        mActionBarMain.setShowHideAnimationEnabled(true);
        setUpToolBarForDefault();
        mProductCatalogueUIPresenter.setView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("com.melridex.ecom.search_key")) {
                mMode = Mode.SEARCH_ONLY;
                // Type 0 runs a text search and 1 a barcode search. Any other value leaves the
                // container empty.
                if (mSearchType == 0) {
                    onSearchToSearchResult(mKey);
                } else if (mSearchType == 1) {
                    onSearchBarcodeResult(mKey);
                }
            } else if (bundle.containsKey("shopping_cart_item")) {
                mMode = Mode.DETAILS_ONLY;
                // getSerializable returns Serializable, so this call binds to the Serializable
                // overload and the cart item is passed on under that type.
                addProductDetailsAsFirstFragment(bundle.getSerializable("shopping_cart_item"));
            } else if (bundle.containsKey("scan_barcode_item")) {
                mMode = Mode.DETAILS_ONLY;
                addProductSanB2bDetailsAsFirstFragment((ProductBaseModel) bundle.getSerializable("scan_barcode_item"));
            } else if (bundle.containsKey("home_screen_item")) {
                mMode = Mode.DETAILS_ONLY;
                addProductDetailsAsFirstFragment((ProductBaseModel) bundle.getSerializable("home_screen_item"));
            } else if (bundle.containsKey("online_cart_item")) {
                mMode = Mode.DETAILS_ONLY;
                addOnlineCartItemDetailsAsFirstFragment(
                        (CartItemModel) bundle.getSerializable("online_cart_item"));
            } else if (bundle.containsKey("bcm_online_cart_item")) {
                mMode = Mode.DETAILS_ONLY;
                addBCMCartItemDetailsAsFirstFragment(
                        (BCMCartItemModel) bundle.getSerializable(
                                "bcm_online_cart_item"));
            } else if (bundle.containsKey("message_link_product_item_key")) {
                mMode = Mode.MESSAGE_LINK;
                addProductDetailsAsFirstFragment(
                        (ProductBaseModel) bundle.getSerializable("message_link_product_item_key"));
            } else if (bundle.containsKey("bcm_message_link_product_item_key")) {
                mMode = Mode.MESSAGE_LINK;
                onBCMProductListToProductDetails(
                        (BCMProductModel) bundle.getSerializable("bcm_message_link_product_item_key"));
            } else if (bundle.containsKey("message_link_category_id_key")) {
                // Category link from a message: opens a catalogue filtered by mCatId.
                mMode = Mode.ORIGIN;
                gotoProductCatalogFromMessageDetail();
            } else if (bundle.containsKey("message_link_module")) {
                // Regular catalogue for mSelectedModuleId, with no BIG_COMMERCE check on this
                // path.
                mMode = Mode.ORIGIN;
                onMessageDetailToProductCatalogueWithModuleId();
            } else if ("INVALID".equalsIgnoreCase(bundle.getString("MODULE_ID_BUNDLE_KEY"))) {
                mMode = Mode.WISHLIST_ONLY;
                if (ProductDetailsUtils.isOfflineWishListEnabled(getBusinessSetting())) {
                    gotoOfflineWishList();
                } else {
                    addWishListAsFirstFragment();
                }

            } else {
                // Any real module id lands here. The catalogue becomes the base fragment, with no
                // back-stack entry.
                mMode = Mode.ORIGIN;

                gotoProductCatalogFragment();

            }

            // Checked after the chain, so it overrides the mode chosen above and stacks a details
            // fragment on top of whatever that branch added.
            if (bundle.containsKey("com.melridex.ecom.search_view_id")) {
                mMode = Mode.DETAILS_ONLY;
                ProductBaseModel product = new ProductBaseModel();
                product.setId(mProductId);
                addProductDetailsAsFirstFragment(product);
            }
        } else {
            // No extras: ORIGIN with a null module id. For apps other than BIG_COMMERCE, the
            // regular catalogue path then returns without adding anything.
            mMode = Mode.ORIGIN;
            gotoProductCatalogFragment();
        }
    }

    /**
     * Only an app type of BIG_COMMERCE selects the BCM catalogue. Null settings or a null app type
     * fall back to the regular catalogue.
     */
    private void gotoProductCatalogFragment() {
        if (getBusinessSetting() != null && getBusinessSetting().getAppType() != null
                && getBusinessSetting().getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            addBCMProductCatalogueAsFirstFragment();
        } else {
            addProductCatalogueAsFirstFragment();
        }
    }

    /**
     * Same app-type choice as above, passing mCatId to the filtered catalogue.
     */
    private void gotoProductCatalogFromMessageDetail() {
        if (getBusinessSetting() != null && getBusinessSetting().getAppType() != null
                && getBusinessSetting().getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            onMessageDetailToBCMProductCatalogueWithCatId(mCatId);
        } else {
            onMessageDetailToProductCatalogueWithCatId(mCatId);
        }
    }

    /**
     * Requests the count from whichever cart the settings enable. With no settings, nothing is
     * requested.
     */
    public void getCartCount() {
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            } else {
                getLocalCartCount();
            }
        }
    }

    public void getOnlineCartCount() {
        mProductCatalogueUIPresenter.getOnlineCartItemCount();
    }

    public void getLocalCartCount() {
        mProductCatalogueUIPresenter.getLocalCartItemCount();
    }

    /**
     * showShoppingCart and showNewShoppingCart build the same Intent. Being separate protected
     * methods, each can be overridden on its own.
     */
    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    protected void showNewShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    /**
     * A search fragment already present under this tag is removed in this transaction, and the top
     * back-stack entry is popped at once. The new instance is then added with its own entry.
     */
    public void showSearchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        Fragment searchFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (searchFragment != null) {
            transaction.remove(searchFragment);
            getSupportFragmentManager().popBackStackImmediate();
        }
        transaction.add(R.id.fragment_container, GlobalSearchWithSuggestionFragment.newInstance(), tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Same replace sequence as showSearchFragment, with the keyword passed to the new instance.
     */
    public void showSearchFragmentWithKeyword(String keyWord) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        Fragment searchFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (searchFragment != null) {
            transaction.remove(searchFragment);
            getSupportFragmentManager().popBackStackImmediate();
        }
        transaction.add(R.id.fragment_container, GlobalSearchWithSuggestionFragment.newInstance(keyWord), tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Removes each GlobalSearchWithSuggestionFragment and pops back through the entry named with
     * its tag, inclusive. It then commits and runs pending transactions, so the fragment is gone
     * when the method returns.
     */
    public void closeSearchFragment() {
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof GlobalSearchWithSuggestionFragment) {
                    fragmentTransaction.remove(fragment);
                    fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

            commitFragmentTransaction(fragmentTransaction);
            fragmentManager.executePendingTransactions();
        }

    }

    /**
     * Dialog form of search, used when suggestions are off. It is shown with its class name as
     * tag, and this code adds no back-stack entry for it.
     */
    public void showSearchDialog() {
        GlobalSearchFragment.newInstance().show(
                getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialogWithKeyword(String keyWord) {
        GlobalSearchFragment.newInstance(keyWord).show(
                getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    /**
     * Base BCM catalogue with no back-stack entry, so back presses reach onBackPressed's fallback
     * instead of popping it. Unlike the regular version, a null module id is passed through.
     */
    protected void addBCMProductCatalogueAsFirstFragment() {
        BCMProductCatalogueFragment productCatalogueFragment =
                BCMProductCatalogueFragment.newInstance(mSelectedModuleId, null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, productCatalogueFragment,
                BCMProductCatalogueFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * A null module id leaves the container empty.
     */
    protected void addProductCatalogueAsFirstFragment() {
        if (mSelectedModuleId == null) return;
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, productCatalogueFragment,
                ProductCatalogueFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * getBusinessSetting() is used unchecked here. The wish list gets a back-stack entry, so in
     * WISHLIST_ONLY popping it empties the stack and onBackStackChanged finishes the activity.
     */
    protected void addWishListAsFirstFragment() {
        if (getBusinessSetting().getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String tag = BcmWishListFragment.class.getName();
            transaction.add(R.id.fragment_container, BcmWishListFragment.newInstance(),
                    BcmWishListFragment.class.getName());
            transaction.addToBackStack(tag);
            commitFragmentTransaction(transaction);
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String tag = WishListFragmentV2.class.getName();
            transaction.add(R.id.fragment_container, WishListFragmentV2.newInstance(), tag);
            transaction.addToBackStack(tag);
            commitFragmentTransaction(transaction);
        }
    }

    /**
     * Any existing details fragment is removed and its entry popped, and that removal is committed
     * first. A second transaction then adds the new fragment with its own entry under the same
     * tag.
     */
    protected void addProductDetailsAsFirstFragment(Serializable product) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                ProductDetailsFragment.newInstance(product),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Same remove-then-add sequence, for an online cart item.
     */
    protected void addOnlineCartItemDetailsAsFirstFragment(CartItemModel product) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                ProductDetailsFragment.newInstance(product),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Same sequence, but keyed on the BCM details tag, so it replaces only a
     * BCMProductDetailsFragment.
     */
    protected void addBCMCartItemDetailsAsFirstFragment(BCMCartItemModel product) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = BCMProductDetailsFragment.class.getName();
        BCMProductDetailsFragment productDetailsFragment =
                (BCMProductDetailsFragment) getSupportFragmentManager()
                        .findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                BCMProductDetailsFragment.newInstance(product),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * ProductBaseModel overload, chosen over the Serializable one whenever the argument's static
     * type is ProductBaseModel.
     */
    protected void addProductDetailsAsFirstFragment(ProductBaseModel product) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                ProductDetailsFragment.newInstance(product),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Same sequence, building the details fragment through the scan-barcode factory.
     */
    protected void addProductSanB2bDetailsAsFirstFragment(ProductBaseModel product) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                ProductDetailsFragment.newInstanceToScanBarCode(product),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Deep-link variant: the raw URI string goes to ProductDetailsFragment.newInstance(String).
     */
    protected void gotoProductDetailFragment(String url) {
        FragmentTransaction fragmentTransactionDetails = getSupportFragmentManager().beginTransaction();
        String tagProductDetail = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tagProductDetail);

        //Remove exist product details fragment.
        if (productDetailsFragment != null) {
            fragmentTransactionDetails.remove(productDetailsFragment);
            popBackStackImmediate(tagProductDetail);
            commitFragmentTransaction(fragmentTransactionDetails);
        }

        //add new product details fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                ProductDetailsFragment.newInstance(url),
                tagProductDetail);
        fragmentTransaction.addToBackStack(tagProductDetail);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The review fragment is added on top with its own entry, and the details fragment is hidden
     * in the same transaction. Popping that entry reverses both, so details reappear.
     */
    public void onOpenToWriteReview(ReviewSettingModel reviewSetting, ProductBaseModel product, String userName) {
        String tagProductDetail = ProductDetailsFragment.class.getName();
        String tagProductReview = CreateProductReviewFragment.class.getName();
        CreateProductReviewFragment createReviewFragment =
                CreateProductReviewFragment.newInstance(reviewSetting, product, userName);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, createReviewFragment,
                tagProductReview);
        fragmentTransaction.addToBackStack(tagProductReview);

        // ẩn product details layout
        Fragment f = getSupportFragmentManager().findFragmentByTag(tagProductDetail);
        if (f != null) {
            fragmentTransaction.hide(f);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * BCM review: the callback is set on the instance before commit, and the BCM details fragment
     * is hidden. The fragment is tagged with CreateProductReviewFragment's name, so a lookup by
     * that tag finds either review screen.
     */
    public void onOpenBCMWriteReview(BCMProductModel product, CreateBCMProductReviewFragment.CallBack callBack) {
        String tagProductDetail = BCMProductDetailsFragment.class.getName();
        String tagProductReview = CreateProductReviewFragment.class.getName();
        CreateBCMProductReviewFragment createReviewFragment =
                CreateBCMProductReviewFragment.newInstance(product);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, createReviewFragment,
                tagProductReview);
        fragmentTransaction.addToBackStack(tagProductReview);
        createReviewFragment.setCallBack(callBack);
        // ẩn product details layout
        Fragment f = getSupportFragmentManager().findFragmentByTag(tagProductDetail);
        if (f != null) {
            fragmentTransaction.hide(f);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Category-filtered catalogue added as a base fragment without a back-stack entry. The BCM
     * variant below differs only in fragment class and tag.
     */
    public void onMessageDetailToProductCatalogueWithCatId(int categoryId) {
        String tag = ProductCatalogueFragment.class.getName();
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null, categoryId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, productCatalogueFragment, tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onMessageDetailToBCMProductCatalogueWithCatId(int categoryId) {
        String tag = BCMProductCatalogueFragment.class.getName();
        BCMProductCatalogueFragment productCatalogueFragment =
                BCMProductCatalogueFragment.newInstance(mSelectedModuleId, null, categoryId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, productCatalogueFragment, tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Unfiltered regular catalogue for the module id, with no null check and no back-stack entry.
     */
    protected void onMessageDetailToProductCatalogueWithModuleId() {
        String tag = ProductCatalogueFragment.class.getName();
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, productCatalogueFragment, tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The box shows for app type codes lsd or pts, when the magento setting enables the online
     * wish list, or for code bcm with the online wish list on. All other cases hide it. Example:
     * code bcm, online wish list off and no magento setting gives GONE.
     */
    public void enableWishList() {
        BusinessSettingModel businessSettingModel = this.getBusinessSetting();

        if (businessSettingModel != null && businessSettingModel.getAppTypeCode() != null &&
                (businessSettingModel.getAppTypeCode().equalsIgnoreCase("lsd")
                        || businessSettingModel.getAppTypeCode()
                        .equalsIgnoreCase("pts"))) {
            mBoxWishList.setVisibility(View.VISIBLE);
        } else if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null &&
                businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            mBoxWishList.setVisibility(View.VISIBLE);
        } else if (businessSettingModel != null && businessSettingModel.isOnlineWishlistEnabled() &&
                "bcm".equalsIgnoreCase(businessSettingModel.getAppTypeCode())) {
            mBoxWishList.setVisibility(View.VISIBLE);
        } else {
            mBoxWishList.setVisibility(View.GONE);
        }
    }

    /**
     * Only dims the search-bar view to half opacity.
     */
    private void setUpToolbarColor() {
        tvSearchBar.setAlpha(0.5f);
    }

    /**
     * Commits even when no details fragment exists, which commits an empty transaction.
     */
    private void removeProductDetailsView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            transaction.remove(productDetailsFragment);
            popBackStackImmediate(tag);
        }
        commitFragmentTransaction(transaction);
    }

    /**
     * Without settings, no login screen opens. The LoginAction chosen here matches the app type
     * and is one of the two wish-list cases handled in onEvent(LoginAction).
     */
    private void openMagentoLogin() {
        JmConstants.AppType appType = null;
        if (getBusinessSetting() != null) {
            appType = getBusinessSetting().getAppType();
            if (JmConstants.AppType.BIG_COMMERCE == appType) {
                Intent intent = MagentoLoginActivity.getCallingIntent(this,
                        JmCommon.User.LoginAction.LOGIN_TO_OPEN_BIG_COMERCE_WISHLIST,
                        "",
                        "",
                        null);
                startActivity(intent);
            } else {
                Intent intent = MagentoLoginActivity.getCallingIntent(this,
                        JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST,
                        "",
                        "",
                        null);
                startActivity(intent);
            }
        }
    }

    /**
     * An existing details fragment is reloaded in place with the cart item, and the then-empty
     * transaction is still committed. Otherwise a new one is added with a back-stack entry.
     */
    private void onShoppingCartToProductDetails(ShoppingCartItemModel shoppingCartItem) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            productDetailsFragment.reload(shoppingCartItem);
        } else {
            transaction.add(R.id.fragment_container,
                    ProductDetailsFragment.newInstance(shoppingCartItem), tag);
            transaction.addToBackStack(tag);
        }
        commitFragmentTransaction(transaction);
    }

    /**
     * The catalogue is hidden, not removed, so popping the details entry shows it again with its
     * state. The custom animations cover both the push and the pop.
     */
    private void onProductListToProductDetails(ProductBaseModel product) {
        String tag = ProductDetailsFragment.class.getName();
        String tagProductList = ProductCatalogueFragment.class.getName();

        ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(product);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);

        // ẩn product list layout
        Fragment f = getSupportFragmentManager().findFragmentByTag(tagProductList);
        if (f != null) transaction.hide(f);
        commitFragmentTransaction(transaction);
    }

    /**
     * BCM equivalent of the method above: hides the BCM catalogue if present.
     */
    private void onBCMProductListToProductDetails(BCMProductModel product) {
        String tag = BCMProductDetailsFragment.class.getName();
        String tagProductList = BCMProductCatalogueFragment.class.getName();

        BCMProductDetailsFragment fragment = BCMProductDetailsFragment.newInstance(product);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);

        // ẩn product list layout
        Fragment f = getSupportFragmentManager().findFragmentByTag(tagProductList);
        if (f != null) transaction.hide(f);
        commitFragmentTransaction(transaction);
    }

    /**
     * Does nothing without settings. BIG_COMMERCE picks the BCM wish list, and any other app type
     * the V2 one.
     */
    private void onProductListToWishList() {
        if (getBusinessSetting() != null) {
            JmConstants.AppType appType = getBusinessSetting().getAppType();
            if (JmConstants.AppType.BIG_COMMERCE == appType) {
                onProductListToBcmWishList();
            } else {
                onProductListToWishListV2();
            }
        }
    }

    /**
     * The catalogue is hidden and the wish list added on top in one transaction, so back brings
     * the catalogue back.
     */
    private void onProductListToWishListV2() {
        String tagFrom = ProductCatalogueFragment.class.getName();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Fragment fom = fragmentManager.findFragmentByTag(tagFrom);

        // ẩn product list layout
        if (fom != null) transaction.hide(fom);

        // show wish list layout v2
        String tagTo = WishListFragmentV2.class.getName();
        transaction.add(
                R.id.fragment_container,
                WishListFragmentV2.newInstance(),
                tagTo);
        transaction.addToBackStack(tagTo);
        commitFragmentTransaction(transaction);
    }

    private void onProductListToBcmWishList() {
        String tagFrom = BCMProductCatalogueFragment.class.getName();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Fragment fom = fragmentManager.findFragmentByTag(tagFrom);

        // ẩn product list layout
        if (fom != null) transaction.hide(fom);

        // show BigCommerce wish list
        String tagTo = BcmWishListFragment.class.getName();
        transaction.add(R.id.fragment_container,
                BcmWishListFragment.newInstance(), tagTo);
        transaction.addToBackStack(tagTo);

        commitFragmentTransaction(transaction);
    }

    /**
     * App type code pts picks the pts offline list. Every other case, including missing settings,
     * picks the lsd one.
     */
    private void gotoOfflineWishList() {
        BusinessSettingModel businessSettingModel = this.getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getAppTypeCode() != null &&
                businessSettingModel.getAppTypeCode().equalsIgnoreCase("pts")) {
            gotoPtsOfflineWishList();
        } else {
            gotoLsdOfflineWishList();
        }
    }

    /**
     * Tagged with WishListFragmentV2's name, as is the pts variant below. The offline lists
     * therefore share the tag and back-stack name of the online V2 list.
     */
    private void gotoLsdOfflineWishList() {
        String tag = WishListFragmentV2.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OfflineWishListFragmentV2 fragment = OfflineWishListFragmentV2.newInstance();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    private void gotoPtsOfflineWishList() {
        String tag = WishListFragmentV2.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PtsOfflineWishListFragment fragment = PtsOfflineWishListFragment.newInstance();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Reuses a wish list already present under its tag by showing it; otherwise it adds one with a
     * back-stack entry. getBusinessSetting() must not be null here.
     */
    private void onProductDetailsToWishListV2() {
        if (getBusinessSetting().getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            String tagTo = BcmWishListFragment.class.getName();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BcmWishListFragment bcmWishListFragment = (BcmWishListFragment) getSupportFragmentManager()
                    .findFragmentByTag(tagTo);

            if (bcmWishListFragment == null) {
                bcmWishListFragment = BcmWishListFragment.newInstance();
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.add(R.id.fragment_container, bcmWishListFragment, tagTo);
                transaction.addToBackStack(tagTo);
                commitFragmentTransaction(transaction);
            } else {
                transaction.show(bcmWishListFragment);
                commitFragmentTransaction(transaction);
            }
        } else {
            String tagTo = WishListFragmentV2.class.getName();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            WishListFragmentV2 wishListFragmentV2 = (WishListFragmentV2)
                    getSupportFragmentManager().findFragmentByTag(tagTo);
            if (wishListFragmentV2 == null) {
                wishListFragmentV2 = WishListFragmentV2.newInstance();
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                transaction.add(R.id.fragment_container, wishListFragmentV2, tagTo);
                transaction.addToBackStack(tagTo);
                commitFragmentTransaction(transaction);
            } else {
                transaction.show(wishListFragmentV2);
                commitFragmentTransaction(transaction);
            }
        }
    }

    /**
     * Hides the search dialog fragment, if found, while details are on top. Popping the details
     * entry shows it again.
     */
    public void onSearchProductListToProductDetails(ProductBaseModel product) {
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(product);
        Fragment f = getSupportFragmentManager().findFragmentByTag(GlobalSearchFragment.class.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, productDetailsFragment,
                ProductDetailsFragment.class.getName());
        transaction.addToBackStack(ProductDetailsFragment.class.getName());
        if (f != null) transaction.hide(f);
        commitFragmentTransaction(transaction);
    }

    /**
     * Details for a wish-list item are added over the wish list without hiding it.
     */
    private void onWishListV2ToProductDetails(WishList2ItemModel wishList2Item) {
        String tagTo = ProductDetailsFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ProductDetailsFragment productDetailsFragment =
                ProductDetailsFragment.newInstance(wishList2Item);
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, productDetailsFragment, tagTo);
        transaction.addToBackStack(tagTo);
        commitFragmentTransaction(transaction);
    }

    private void onBcmWishListV2ToProductDetails(BcmItemModel wishItem) {
        String tagTo = BCMProductDetailsFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BCMProductDetailsFragment productDetailsFragment =
                BCMProductDetailsFragment.newInstance(wishItem);
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, productDetailsFragment, tagTo);
        transaction.addToBackStack(tagTo);
        commitFragmentTransaction(transaction);
    }

    /**
     * The pts wish list passes the item's inner ProductBaseModel instead of the item itself.
     */
    private void onPtsWishListToProductDetails(WishList2ItemModel wishList2Item) {
        String tagTo = ProductDetailsFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ProductDetailsFragment productDetailsFragment =
                ProductDetailsFragment.newInstance(wishList2Item.getProductBaseModel());
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, productDetailsFragment, tagTo);
        transaction.addToBackStack(tagTo);
        commitFragmentTransaction(transaction);
    }

    /**
     * Passes search type 0 to the result fragment. App type code bcm switches both the fragment
     * class and its tag; this check uses the code string, not AppType.
     */
    public void onSearchToSearchResult(String key) {
        BaseFragment fragment = GlobalSearchResultFragment.newInstance(
                0, mSelectedModuleId, key);
        String tag = GlobalSearchResultFragment.class.getName();
        if (getBusinessSetting() != null
                && getBusinessSetting().getAppTypeCode() != null
                && getBusinessSetting().getAppTypeCode().equalsIgnoreCase("bcm")) {
            fragment = BCMGlobalSearchResultFragment.newInstance(
                    0, mSelectedModuleId, key);
            tag = BCMGlobalSearchResultFragment.class.getName();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Barcode search passes type 1 and commits allowing state loss. The commit is not refused
     * after state is saved, but the fragment may then be missing after a restore.
     */
    public void onSearchBarcodeResult(String key) {
        BaseFragment fragment = GlobalSearchResultFragment.newInstance(
                1, mSelectedModuleId, key);
        String tag = GlobalSearchResultFragment.class.getName();
        if (getBusinessSetting() != null && getBusinessSetting().getAppTypeCode() != null
                && getBusinessSetting().getAppTypeCode().equalsIgnoreCase("bcm")) {
            fragment = BCMGlobalSearchResultFragment.newInstance(1,
                    mSelectedModuleId, key);
            tag = BCMGlobalSearchResultFragment.class.getName();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        commitAllowingStateLossFragmentTransaction(transaction);
    }

    /**
     * Each review-media method below adds one fragment with a back-stack entry named by its tag,
     * and hides nothing beneath it.
     */
    public void onGotoViewVideo(VideoSelectionModel videoSelectionModel) {
        ViewMediaFragment viewMediaFragment = ViewMediaFragment.newInstance(videoSelectionModel);
        String tag = ViewMediaFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, viewMediaFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void onGotoAddPhoto(ReviewItemModel reviewItemModel) {
        AddPhotoFragment addMediaFragment = AddPhotoFragment.newInstance(reviewItemModel);
        String tag = AddPhotoFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, addMediaFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Update passes the media id to the same AddPhotoFragment used for adding.
     */
    public void onGotoUpdatePhoto(ReviewItemModel reviewItemModel, String id) {
        AddPhotoFragment addMediaFragment = AddPhotoFragment.newInstance(reviewItemModel, id);
        String tag = AddPhotoFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, addMediaFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * Adding a video uses the no-argument constructor, while updating goes through newInstance
     * with the item and id.
     */
    public void onGotoAddVideo() {
        CreateVideoReviewFragment createVideoReviewFragment = new CreateVideoReviewFragment();
        String tag = CreateVideoReviewFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, createVideoReviewFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void onGotoUpdateVideo(ReviewItemModel reviewItemModel, String id) {
        CreateVideoReviewFragment createVideoReviewFragment =
                CreateVideoReviewFragment.newInstance(reviewItemModel, id);
        String tag = CreateVideoReviewFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, createVideoReviewFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void onGotoViewPhoto(PhotoSelectionModel photoSelectionModel) {
        ViewPhotoFragment viewAddMediaFragment = ViewPhotoFragment.newInstance(photoSelectionModel);
        String tag = ViewPhotoFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, viewAddMediaFragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * A category from a search suggestion opens through Navigator with the NEXT animation, not as
     * a fragment in this container.
     */
    private void onSuggestedSearchToCategory(ModuleModel moduleData, int categoryId) {
        mNavigator.navigate(this, moduleData, categoryId, Navigator.AnimationType.NEXT);
    }

    /**
     * LOGIN_TO_VIEW_PRICE matches a case in onEvent(LoginAction), which refreshes both badges.
     */
    private void openLoginToViewPrice() {
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                "",
                "",
                null);
        startActivity(intent);
    }

    /**
     * BCM variant that sends BCM_LOGIN_TO_VIEW_PRICE instead.
     */
    private void bcmOpenLoginToViewPrice() {
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.BCM_LOGIN_TO_VIEW_PRICE,
                "",
                "",
                null);
        startActivity(intent);
    }

    /**
     * With the up button shown and nothing on the back stack, the left action closes the activity.
     * Otherwise the base handling runs.
     */
    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                super.onClickActionLeft();
            } else {
                finish();
            }
        } else {
            super.onClickActionLeft();
        }
    }

    /**
     * With entries on the back stack, the base handler pops one. With none, the regular catalogue
     * and then the BCM catalogue may consume the press when canBackPressed allows it. If neither
     * does, the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();
        } else {
            ProductCatalogueFragment fragment = (ProductCatalogueFragment) getSupportFragmentManager()
                    .findFragmentByTag(ProductCatalogueFragment.class.getName());
            BCMProductCatalogueFragment bcmFragment = (BCMProductCatalogueFragment) getSupportFragmentManager()
                    .findFragmentByTag(BCMProductCatalogueFragment.class.getName());
            if (fragment != null && fragment.canBackPressed()) {
                fragment.doBackPressed();
            } else if (bcmFragment != null && bcmFragment.canBackPressed()) {
                bcmFragment.doBackPressed();
            } else {
                finish();
            }
        }
    }

    /**
     * Toolbar layout this activity asks the base class to use.
     */
    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_product_tool_bar;
    }

    /**
     * ORIGIN uses the catalogue as base with the base back handling. DETAILS_ONLY, WISHLIST_ONLY,
     * SEARCH_ONLY and MESSAGE_LINK finish with ProductEvent 14 when the back stack empties.
     * DETAILS_LINK_ONLY is set by processBundle for data URIs and finishes with a string event.
     * The cart button also branches on these values.
     */
    private enum Mode {
        ORIGIN,
        DETAILS_ONLY,
        DETAILS_LINK_ONLY,
        WISHLIST_ONLY,
        SEARCH_ONLY,
        MESSAGE_LINK
    }
}
