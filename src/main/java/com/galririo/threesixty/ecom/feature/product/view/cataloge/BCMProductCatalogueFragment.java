/*
 * Shows one module's product catalogue. The fragment reads a module id, a module name and an
 * optional category id from its arguments, then asks the injected presenter for module settings.
 * The presenter answers through the BCMProductCatalogueView methods here, which draw products,
 * subcategories, breadcrumbs, sorting and filters. Taps on categories, sort, filter, paging and
 * refresh clear the product adapter and hand off to the presenter. Event bus handlers react to
 * login results, sort changes and cart changes. initDefaultData must build mProductsAdapter before
 * loadModuleSettings, because renderModuleSettings and every list render write to that adapter.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductCatalogueView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.bcm.BCMProductAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.divider.GridViewDivider;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxBcmSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm.BcmFilterDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryBreadcrumbView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxSubCategoryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree.CategoryTreeDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the callbacks of its child views and dialogs so that each one reports back to this
 * single object, which forwards the choice to mProductCataloguePresenter.
 */
public class BCMProductCatalogueFragment extends BaseFragment implements BCMProductCatalogueView,
        OnCategorySelectedListener, BoxSortingView.Callback, BCMProductAdapter.Callback,
        SwipeRefreshLayout.OnRefreshListener, FilterCallback, CategoryTreeDialog.Callback,
        BoxBcmSortingDialog.Callback
{

    /**
     * Disabled while showLoading is in effect, and shown or hidden by onScrollListener as the
     * product list stops or starts scrolling.
     */
    @BindView(R.id.boxBottomAction)
    View boxBottomAction;

    /**
     * Injected in setUpDagger, which also registers this fragment as the presenter's view; every
     * user action below goes through it.
     */
    @Inject
    BCMProductCataloguePresenter mProductCataloguePresenter;

    /**
     * Product list whose layout renderProductDisplayLayout switches; it is hidden in favour of
     * tvNoProducts when an empty list is rendered.
     */
    @BindView(R.id.rcvProduct)
    ProductRecycleView rcvProduct;

    @BindView(R.id.boxCategoryBreadcrumb)
    BoxCategoryBreadcrumbView boxCategoryBreadcrumb;
    @BindView(R.id.boxSubCategory)
    BoxSubCategoryView boxSubCategory;
    /**
     * Two-column grid of subcategories that renderStaticBlock fills through mSubCategoryAdapter.
     */
    @BindView(R.id.rcvCategoryList)
    RecyclerView rcvCategory;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.tvNoProducts)
    TextView tvNoProducts;
    /**
     * Made visible by showLoading and showRefreshing, and hidden again only by hideLoading.
     */
    @BindView(R.id.viewBlocked)
    View viewBlocked;
    @BindView(R.id.boxPullToRefresh)
    SwipeRefreshLayout boxPullToRefresh;
    @BindView(R.id.viewSubCategoryPadding)
    View viewSubCategoryPadding;
    /**
     * Anchor view for the indefinite load-more snackbar created in showLoadingMore.
     */
    @BindView(R.id.viewLoadMore)
    View viewLoadMore;

    @BindView(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;

    /**
     * Shows the current sort option; clicking it opens the sort dialog, or closes it if it is
     * already open.
     */
    @BindView(R.id.boxSorting)
    BoxSortingView boxSorting;

    @BindView(R.id.imvFilter)
    View imvFilter;

    /**
     * boxStaticBlock and boxProductCatalogue take turns: showStaticBlock and showProductCatalogue
     * each leave exactly one of them visible, and onCategorySelected hides both until the
     * presenter picks one.
     */
    @BindView(R.id.boxStaticBlock)
    View boxStaticBlock;

    @BindView(R.id.boxProductCatalogue)
    View boxProductCatalogue;

    /**
     * Keeps the most recent sort dialog so that a second click on boxSorting can find it and
     * dismiss it.
     */
    BoxBcmSortingDialog boxSortingDialog;

    /**
     * Replaced by a new adapter each time initSubCategoryList runs.
     */
    private SubCategoryAdapter mSubCategoryAdapter;
    private BCMProductAdapter mProductsAdapter;

    /**
     * Created anew by each showFilterList call; showLoading, hideLoading and updateFilterList
     * reach it only once it is non-null.
     */
    private BcmFilterDialog mFilterDialog;
    /**
     * Starts as LIST until module settings supply a default layout, and is then cycled by the
     * switch-layout button.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    /**
     * Last load-more snackbar shown; hideLoading dismisses it.
     */
    private Snackbar mSnackbar;

    /**
     * Product held across the login screen that showLogin opens, so it can be added to the cart
     * when the catalogue add-to-cart login action comes back.
     */
    private BCMProductModel mBcmProductModel;

    /**
     * Loaded in initDefaultUI and played by onScrollListener on boxBottomAction.
     */
    private Animation mFadeIn, mFadeOut;

    /**
     * Built once from the first category list; later showCategoryTree calls reuse it and only
     * change the selected category.
     */
    private CategoryTreeDialog mCategoryTreeDialog;

    /**
     * Puts no category id in the arguments, so loadModuleSettings reads the default -1 and calls
     * loadModuleSetting.
     */
    public static BCMProductCatalogueFragment newInstance(String moduleId,
            String moduleName)
    {
        BCMProductCatalogueFragment fragment = new BCMProductCatalogueFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With a category id, loadModuleSettings calls loadModuleSettingWithCatId. A categoryId of -1
     * takes the same path as the two-argument overload.
     */
    public static BCMProductCatalogueFragment newInstance(String moduleId,
            String moduleName,
            int categoryId)
    {
        BCMProductCatalogueFragment fragment = new BCMProductCatalogueFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleName);
        bundle.putInt("message_link_category_id_key", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    // <editor-fold desc="VIEW ">

    @Override
    public void onAddToCart(BCMProductModel productModel) {
        // The presenter decides whether to add the item or to call showLogin first.
        mProductCataloguePresenter.addItemToCart(productModel);
    }

    /**
     * With null settings the fragment keeps its current display mode, sort and alignment. It still
     * draws the layout, turns the filter button on and starts loading categories.
     */
    @Override
    public void renderModuleSettings(ModuleSettingModel moduleSetting) {
        if (moduleSetting != null) {
            this.mDisplayMode = ProductSettings.convertToDisplayMode(moduleSetting.getDefaultLayout());
            this.boxSorting.renderCurrentSortOpt(moduleSetting.getSortOptModel());
            this.mProductsAdapter.setAlignInfo(moduleSetting.getAlignInfo());
        }
        // Runs even for null settings so that the list, the adapter and the switch icon all match
        // mDisplayMode.
        renderProductDisplayLayout();
        setFilterEnabled(true);
        loadCategoryList();
    }

    @Override
    public void showStaticBlock() {
        this.boxStaticBlock.setVisibility(View.VISIBLE);
        this.boxProductCatalogue.setVisibility(View.GONE);
    }

    @Override
    public void showProductCatalogue() {
        this.boxStaticBlock.setVisibility(View.GONE);
        this.boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null list shows the no-products text. The grid is rebuilt with a fresh adapter
     * on every call before the list is handed to it.
     */
    @Override
    public void renderStaticBlock(List<EcomCategoryItemModel> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) {
            showNoProducts();
        } else {
            hideNoProducts();
        }

        initSubCategoryList();
        this.mSubCategoryAdapter.notifyDataSetChanged(categoryList);
    }

    /**
     * A null list leaves the empty-state views as they are but is still passed to the adapter. An
     * empty list swaps the product list for tvNoProducts.
     */
    @Override
    public void renderProductList(List<BCMProductModel> products) {
        if (products != null) {
            if (products.isEmpty()) {
                showNoProducts();
            } else {
                hideNoProducts();
            }
        }
        mProductsAdapter.notifyDataSetChanged(products);
    }

    /**
     * The spacer view follows the subcategory box, so both appear for a non-empty list and both
     * collapse for a null or empty one.
     */
    @Override
    public void renderSubCategory(List<EcomCategoryItemModel> categoryList) {
        if (categoryList != null && !categoryList.isEmpty()) {
            boxSubCategory.setVisibility(View.VISIBLE);
            boxSubCategory.build(categoryList);
            viewSubCategoryPadding.setVisibility(View.VISIBLE);
        } else {
            boxSubCategory.setVisibility(View.GONE);
            viewSubCategoryPadding.setVisibility(View.GONE);
        }
    }

    /**
     * The list is passed on unchecked, including when it is null.
     */
    @Override
    public void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryList) {
        boxCategoryBreadcrumb.build(categoryList);
    }

    /**
     * The snackbar is LENGTH_INDEFINITE, so it stays up until hideLoading dismisses it. The
     * default text view is restyled to black on white and vertically centred.
     */
    @Override
    public void showLoadingMore() {
        mSnackbar = Snackbar.make(viewLoadMore,
                R.string.product_catalogue_label_load_more,
                Snackbar.LENGTH_INDEFINITE);
        View snackbarView = mSnackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);

        textView.setTextColor(Color.parseColor("#000000"));

        mSnackbar.show();
    }

    /**
     * Blocks input and shows the pull-to-refresh spinner offset 150 pixels from the top;
     * hideLoading clears both.
     */
    @Override
    public void showRefreshing() {
        showViewBlocked();
        boxPullToRefresh.setProgressViewOffset(false, 0, 150);
        boxPullToRefresh.setRefreshing(true);
    }

    /**
     * Builds a new dialog for every request. commitAllowingStateLoss lets the add go through even
     * after the fragment's state is saved, at the cost of losing that transaction if the state is
     * restored.
     */
    @Override
    public void showSortingList(SortOptModel sortOpt) {
        boxSortingDialog = BoxBcmSortingDialog.newInstance(sortOpt);
        boxSortingDialog.setCallback(this);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(boxSortingDialog, "sort_dialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void renderSorting(SortOptModel sortOpt) {
        this.boxSorting.renderCurrentSortOpt(sortOpt);
    }

    /**
     * A disabled filter button is hidden entirely, not just greyed out.
     */
    @Override
    public void setFilterEnabled(boolean enabled) {
        if (enabled) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Because the dialog instance is new on each call, the isShowing check runs against that fresh
     * instance before show is called with the data.
     */
    @Override
    public void showFilterList(String moduleName,
            PriceFilterModel priceFilterModel,
            List<BcmFilterModel> filterList,
            List<BcmFilterModel> filterSelectedList)
    {
        mFilterDialog = BcmFilterDialog.newInstance(getContext(), this);

        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(moduleName, priceFilterModel, filterList, filterSelectedList);
        }
    }

    /**
     * Data that arrives while no filter dialog is open is dropped; the next showFilterList
     * supplies fresh data instead.
     */
    @Override
    public void updateFilterList(PriceFilterModel priceFilterModel, List<BcmFilterModel> filterList,
            List<BcmFilterModel> filterSelectedList)
    {
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(priceFilterModel, filterList, filterSelectedList);
        }
    }

    @Override
    public void closeFilterList() {
        if (mFilterDialog.isShowing()) {
            mFilterDialog.dismiss();
        }
    }

    /**
     * Plain alert whose only button, OK, closes it.
     */
    @Override
    public void showErrorFilter(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(error)
                .setNegativeButton(getString(android.R.string.ok),
                        (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * categoryList is read only when the dialog is first built, so later lists passed here do not
     * change the tree's contents.
     */
    @Override
    public synchronized void showCategoryTree(List<EcomCategoryItemModel> categoryList,
            EcomCategoryItemModel selectedCategory)
    {
        if (this.mCategoryTreeDialog == null) {
            this.mCategoryTreeDialog = CategoryTreeDialog.newInstance(getContext(),
                    categoryList,
                    this);
        }

        mCategoryTreeDialog.show(selectedCategory);
    }

    /**
     * Does not navigate itself: it wraps the product in a ProductEvent and posts it on mEventBus
     * for a subscriber to handle.
     */
    @Override
    public void showProductDetail(BCMProductModel bcmProductModel) {
        ProductEvent event = new ProductEvent(15);
        event.setBCMProduct(bcmProductModel);
        mEventBus.post(event);
    }

    /**
     * Any exception while building or showing the guide dialog is caught and printed, so a failed
     * guide does not break the catalogue screen.
     */
    @Override
    public void renderTourGuide(boolean isShowFilter,
            boolean isShowCategoryTree,
            SortOptModel currentSortOpt,
            ProductSettings.DisplayMode displayMode,
            boolean isEnableMagentoWishlist,
            boolean isEnableBcmWishlist)
    {
        try {
            GuideDialog guideDialog = new GuideDialog();
            guideDialog.initData(isShowFilter,
                    isShowCategoryTree,
                    currentSortOpt,
                    displayMode,
                    isEnableMagentoWishlist,
                    isEnableBcmWishlist);
            guideDialog.show(getChildFragmentManager(), "guide_dialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a one-line confirmation and pushes qty to the host activity's cart badge.
     */
    @Override
    public void onAddOnlineCartSuccess(int qty) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);
        ((ProductCatalogueActivity) getActivity()).showCartItemCount(qty);
    }

    /**
     * Remembers the product, then starts the login screen with the catalogue add-to-cart action
     * and empty menu id and type. The outcome returns as a LoginAction event handled in onEvent
     * below.
     */
    @Override
    public void showLogin(BCMProductModel bcmProductModel) {
        mBcmProductModel = bcmProductModel;

        String menuType = "";
        String menuId = "";

        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_ADD_TO_CART_PRODUCT_CATALOG,
                menuId,
                menuType,
                null);
        startActivity(intent);
    }

    /**
     * Resets the toolbar, refreshes the wishlist count and re-enables the drawer, but only when
     * the host is a ProductCatalogueActivity.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
            ((ProductCatalogueActivity) getActivity()).getWishListCount();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        }
    }

    // </editor-fold>

    // <editor-fold desc="SET UP">

    @Override
    protected void setUpDagger() {
        // Injection must come first, because setView is called on the injected presenter.
        getComponent(ProductComponent.class).inject(this);
        this.mProductCataloguePresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return this.mProductCataloguePresenter;
    }

    /**
     * The adapters are created before loadModuleSettings, because the presenter's replies write to
     * them.
     */
    @Override
    protected void initDefaultData() {
        initDefaultUI();
        initSubCategoryList();
        initProductList();
        loadModuleSettings();
    }

    @Override
    protected int getLayoutId() {
        // Both the static block and the catalogue containers come from this one layout, and their
        // visibility is toggled at runtime.
        return R.layout.fragment_product_catalogue_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
    }

    @Subscribe
    public void onEvent(SortingModel model) {
    }

    //</editor-fold>

    // <editor-fold desc="UI">

    @Override
    public void showLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        viewProcessing.showUndimmed();
        showViewBlocked();
        boxBottomAction.setEnabled(false);
    }

    /**
     * Reverses every loading indicator, whichever one started it: the processing view, the refresh
     * spinner, the load-more snackbar and the blocking view.
     */
    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        viewProcessing.hide();
        boxPullToRefresh.setRefreshing(false);
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        hideViewBlocked();

        boxBottomAction.setEnabled(true);
    }

    /**
     * Skipped when the fragment has no activity, since the dialog needs one.
     */
    @Override
    public void showError(String message) {
        if (getActivity() != null) {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        }
    }

    /**
     * Hides both containers, collapses the subcategories and empties the list before handing off.
     * The presenter then calls showStaticBlock or showProductCatalogue with the results.
     */
    @Override
    public void onCategorySelected(EcomCategoryItemModel categoryModel) {
        boxProductCatalogue.setVisibility(View.GONE);
        boxStaticBlock.setVisibility(View.GONE);

        boxSubCategory.setVisibility(View.GONE);
        boxSubCategory.collapse(true);
        mProductsAdapter.notifyDataSetChanged(null);

        mProductCataloguePresenter.processCategorySelected(categoryModel);
    }

    /**
     * The list is emptied first so that the old order is not shown while the sorted page loads.
     */
    @Override
    public void onSortingSelected(SortOptModel sortOpt) {
        mProductsAdapter.notifyDataSetChanged(null);
        boxSorting.renderCurrentSortOpt(sortOpt);
        mProductCataloguePresenter.sortProductList(sortOpt);
    }

    /**
     * Makes the same next-page request as onReachAlmostLastProduct.
     */
    @Override
    public void onReachLastProduct() {
        mProductCataloguePresenter.loadProductNextPage();
    }

    @Override
    public void onReachAlmostLastProduct() {
        mProductCataloguePresenter.loadProductNextPage();
    }

    @Override
    public void onViewProductDetails(BCMProductModel productModel) {
        // The presenter loads the product, and its answer reaches showProductDetail.
        mProductCataloguePresenter.loadProduct(productModel);
    }

    @Override
    public void onRefresh() {
        mProductCataloguePresenter.refreshProductList();
    }

    /**
     * Adding and removing a filter both empty the list first, so results for the old filter set
     * are not shown while the new ones load.
     */
    @Override
    public void onFilterSelected(BcmFilterModel filter,
            BcmFilterItemModel filterItem)
    {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.addFilter(filter, filterItem);
    }

    @Override
    public void onFilterRemoved(BcmFilterModel filter,
            BcmFilterItemModel filterItem)
    {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.removeFilter(filter, filterItem);
    }

    /**
     * A max of 0 means no upper bound. For (0, 0) nothing happens. For (50, 0) the filter is
     * applied. For (100, 50) or (50, 50) the dialog shows an error with 50, because min must be
     * strictly below a non-zero max.
     */
    @Override
    public void onRangeChange(double minPrice, double maxPrice) {
        if (0.0 != minPrice || 0.0 != maxPrice) {
            if (0.0 != maxPrice && minPrice >= maxPrice) {
                mFilterDialog.showErrorInvalidMinPriceFilter(maxPrice);
            } else {
                mProductsAdapter.notifyDataSetChanged(null);
                mProductCataloguePresenter.priceChange(minPrice, maxPrice);
            }
        }
    }

    @Override
    public void onClearPriceFilter() {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.clearPriceFilter();
    }

    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.clearAllFiler();
    }

    /**
     * Logs an analytics event with the category name, a fixed action and the id as text, then
     * behaves like onCategorySelected but leaves the containers' visibility alone.
     */
    @Override
    public void onCategorySelectedFromCategoryTree(EcomCategoryItemModel category) {
        GAUtils.getInstance()
                .trackEvent(category.getName(),
                        "Open Category Tree",
                        category.getId() + "");
        mProductsAdapter.notifyDataSetChanged(null);
        boxSubCategory.collapse(true);
        mProductCataloguePresenter.processCategorySelected(category);
    }

    // </editor-fold>

    // <editor-fold desc="ACTION">

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        int firstVisibleItem = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(firstVisibleItem);
    }

    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null
                && boxSortingDialog.getDialog().isShowing()) {
            try {
                boxSortingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mProductCataloguePresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        // The presenter replies through showFilterList, or through showErrorFilter.
        mProductCataloguePresenter.loadNavigationFilterList();
    }

    @OnClick(R.id.imvTreeCategory)
    public void onClickCategoryTree() {
        // The presenter replies through showCategoryTree.
        mProductCataloguePresenter.loadCategoryTree();
    }

    /**
     * A sort option arriving over the event bus updates the box and clears the list like a local
     * choice, but goes through sortChanged rather than sortProductList. Null events are ignored.
     */
    @Subscribe
    public void onEvent(SortOptModel sortOpt) {
        if (sortOpt != null) {
            boxSorting.renderCurrentSortOpt(sortOpt);
            mProductsAdapter.notifyDataSetChanged(null);
            mProductCataloguePresenter.sortChanged(sortOpt);
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // The first four actions fall through, so they run reloadProductList(true) and then
        // reloadProductListAfterLogin. The next three run only the after-login reload. The
        // catalogue add-to-cart action first re-adds the product saved by showLogin.
        switch (action) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
                mProductCataloguePresenter.reloadProductList(true);
                // falls through
            case BCM_LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_ADD_TO_CART:
            case LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL:
                mProductCataloguePresenter.reloadProductListAfterLogin();
                break;
            case LOGIN_TO_ADD_TO_CART_PRODUCT_CATALOG:
                mProductCataloguePresenter.addItemToCart(mBcmProductModel);
                mProductCataloguePresenter.reloadProductListAfterLogin();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        // Only event code 1 refreshes the host's cart count; every other code is ignored.
        switch (event.getEvent()) {
            case 1:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // A change in shopping cart data refreshes the host activity's cart count when the host is
        // a ProductCatalogueActivity.
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
            default:
                break;
        }
    }

    // </editor-fold>

    // <editor-fold desc="METHOD">

    private void showNoProducts() {
        rcvProduct.setVisibility(View.GONE);
        tvNoProducts.setVisibility(View.VISIBLE);
    }

    private void hideNoProducts() {
        tvNoProducts.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.VISIBLE);
    }

    private void showViewBlocked() {
        viewBlocked.setVisibility(View.VISIBLE);
    }

    private void hideViewBlocked() {
        viewBlocked.setVisibility(View.GONE);
    }

    /**
     * Each mode sets the recycler's layout, the adapter's item style and the switch button icon
     * together, so the three stay in step.
     */
    private void renderProductDisplayLayout() {
        switch (mDisplayMode) {
            case LIST:
                this.rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                this.imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                this.rcvProduct.switchToCardView();
                mProductsAdapter.switchToCardView();
                this.imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                this.rcvProduct.switchToGridView();
                mProductsAdapter.switchToGridView();
                this.imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    /**
     * The fade animations must be loaded here before the first scroll event reaches
     * onScrollListener. The containers start with the catalogue visible.
     */
    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);

        this.boxCategoryBreadcrumb.setOnCategorySelectedListener(this);
        this.boxSubCategory.collapse(false);
        this.boxSubCategory.setOnCategorySelectedListener(this);
        this.boxSorting.setCallback(this);
        this.boxPullToRefresh.setOnRefreshListener(this);

        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    /**
     * Without business settings, prices are shown and no price customization bundle is passed.
     * Otherwise the four price text settings travel to the adapter in a Bundle under fixed keys.
     */
    private void initProductList() {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();

        boolean showPrice = true;
        Bundle priceCustomizeData = null;
        if (businessSetting != null) {
            showPrice = businessSetting.getShowPrice();
            priceCustomizeData = new Bundle();
            priceCustomizeData.putBoolean("enablePriceCustomizeText",
                    businessSetting.isEnablePriceCustomizeText());
            priceCustomizeData.putString("priceTextContent",
                    businessSetting.getPriceTextContent());
            priceCustomizeData.putString("priceTextColor",
                    businessSetting.getPriceTextColor());
            priceCustomizeData.putString("priceTextStyle",
                    businessSetting.getPriceTextStyle());
        }

        this.mProductsAdapter = new BCMProductAdapter(getActivity(),
                this,
                false,
                showPrice,
                priceCustomizeData);
        // Review display is set only when business settings exist; otherwise the adapter's own
        // default is kept.
        this.mProductsAdapter.setEnableLoadMoreLastItem(false);

        if (getBaseActivity().getBusinessSetting() != null) {
            mProductsAdapter.setShowReview(getBaseActivity().getBusinessSetting()
                    .isEnableProductReview());
        }

        // Two scroll listeners are attached: the image loader's pause-on-scroll listener and the
        // bottom bar listener below.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(),
                true,
                true));
        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(this.mProductsAdapter);
    }

    // Shows the bottom action bar while the list is idle and hides it while scrolling
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The visibility checks mean the fade runs once per transition: showing happens only
            // when the list turns idle, and hiding happens on the first non-idle state.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (boxBottomAction.getVisibility() != View.VISIBLE) {
                        boxBottomAction.setVisibility(View.VISIBLE);
                        boxBottomAction.clearAnimation();
                        boxBottomAction.startAnimation(mFadeIn);
                    }
                    break;
                default:
                    if (boxBottomAction.getVisibility() == View.VISIBLE) {
                        boxBottomAction.setVisibility(View.GONE);
                        boxBottomAction.clearAnimation();
                        boxBottomAction.startAnimation(mFadeOut);
                    }
            }
        }
    };

    /**
     * May run several times, from initDefaultData and from every renderStaticBlock. The divider is
     * added only when none exists, so repeated calls do not stack spacing, while the layout
     * manager and adapter are replaced each time.
     */
    private void initSubCategoryList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcvCategory.setLayoutManager(gridLayoutManager);
        rcvCategory.setHasFixedSize(true);
        if (rcvCategory.getItemDecorationCount() == 0) {
            rcvCategory.addItemDecoration(new GridViewDivider(4, 2));
        }
        this.mSubCategoryAdapter = SubCategoryAdapter.newInstanceGridView(this);
        rcvCategory.setAdapter(this.mSubCategoryAdapter);
    }

    /**
     * When there are no arguments, no settings are requested and the screen stays as initialised.
     * A category id of -1 selects the plain module load.
     */
    private void loadModuleSettings() {
        if (getArguments() != null) {
            String moduleId = getArguments()
                    .getString("MODULE_ID_BUNDLE_KEY", null);
            int catId = getArguments().getInt("message_link_category_id_key",
                    -1);

            if (-1 == catId) {
                mProductCataloguePresenter.loadModuleSetting(moduleId);
            } else {
                this.mProductCataloguePresenter.loadModuleSettingWithCatId(moduleId, catId);
            }
        }
    }

    private void loadCategoryList() {
        // Called from renderModuleSettings, so categories are requested only after the settings
        // have arrived.
        mProductCataloguePresenter.loadCategoryList();
    }

    @Override
    public void showSortingList(List<SortingModel> sortOptList,
            SortingModel currentSortOpt)
    {

    }

    @Override
    public void onSortingSelected(SortingModel sortOpt) {

    }

    @Override
    public void renderSorting(SortingModel sortOpt) {

    }

    /**
     * Back Navigation
     */
    public boolean canBackPressed() {
        return boxCategoryBreadcrumb != null && boxCategoryBreadcrumb.canBackPressed();
    }

    /**
     * Does nothing when the view is not bound; otherwise the breadcrumb moves back one level.
     */
    public void doBackPressed() {
        if (boxCategoryBreadcrumb != null) {
            boxCategoryBreadcrumb.doBackPressed();
        }
    }

    // </editor-fold>
}
