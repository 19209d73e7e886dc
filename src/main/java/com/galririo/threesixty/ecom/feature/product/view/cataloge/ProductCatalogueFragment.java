/*
 * Acts as the ProductCatalogueView for ProductCataloguePresenter: user actions go to the
 * presenter, and the presenter calls back the render, show and hide methods here. initDefaultData
 * runs in a fixed order. It passes the business settings, builds the UI, the sub-category grid and
 * the product adapter, then loads the module settings, whose renderModuleSettings callback sets
 * layout and sorting and starts the category load. Most category, sort and filter changes first
 * empty the product adapter, then ask the presenter to reload. Cart and login events from the
 * event bus refresh the cart count or reload the list.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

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
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.divider.GridViewDivider;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryBreadcrumbView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxSubCategoryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree.CategoryTreeDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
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
 * The product catalogue of a GALRIRIO / MAGENTO shop: the categories of a module (breadcrumb,
 * sub-categories, category tree, or a static block of categories), and the products of the
 * chosen category with sorting, layered navigation filters, paging, pull to refresh and add to
 * cart. A product opens its details through the event bus.
 */
public class ProductCatalogueFragment extends BaseFragment implements ProductCatalogueView,
        OnCategorySelectedListener, BoxSortingView.Callback, ProductAdapterV2.Callback,
        SwipeRefreshLayout.OnRefreshListener, FilterCallback, CategoryTreeDialog.Callback,
        BoxSortingDialog.Callback {

    @BindView(R.id.boxBottomAction)
    View boxBottomAction;
    @BindView(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @BindView(R.id.boxCategoryBreadcrumb)
    BoxCategoryBreadcrumbView boxCategoryBreadcrumb;
    @BindView(R.id.boxSubCategory)
    BoxSubCategoryView boxSubCategory;
    @BindView(R.id.rcvCategoryList)
    RecyclerView rcvCategory;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.tvNoProducts)
    TextView tvNoProducts;
    @BindView(R.id.viewBlocked)
    View viewBlocked;
    @BindView(R.id.boxPullToRefresh)
    SwipeRefreshLayout boxPullToRefresh;
    @BindView(R.id.viewSubCategoryPadding)
    View viewSubCategoryPadding;
    @BindView(R.id.viewLoadMore)
    View viewLoadMore;
    @BindView(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;
    @BindView(R.id.boxSorting)
    BoxSortingView boxSorting;
    @BindView(R.id.imvFilter)
    View imvFilter;
    @BindView(R.id.boxStaticBlock)
    View boxStaticBlock;
    @BindView(R.id.boxProductCatalogue)
    View boxProductCatalogue;

    /**
     * Injected in setUpDagger and returned by getPresenter.
     */
    @Inject
    ProductCataloguePresenter mProductCataloguePresenter;

    /**
     * Kept so a second tap on the sorting box can close the dialog that is open.
     */
    BoxSortingDialog boxSortingDialog;

    private SubCategoryAdapter mSubCategoryAdapter;
    private ProductAdapterV2 mProductsAdapter;
    private FilterDialog mFilterDialog;
    /**
     * Starts as LIST until module settings give a default layout; the switch button then steps it
     * with ProductSettings.nextMode.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;
    /**
     * Held so hideLoading can dismiss the indefinite load-more snackbar.
     */
    private Snackbar mSnackbar;
    private Animation mFadeIn, mFadeOut;
    private CategoryTreeDialog mCategoryTreeDialog;

    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName) {
        ProductCatalogueFragment fragment = new ProductCatalogueFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in loadModuleSettings.
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the catalogue at a category, e.g. from a message link.
     */
    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName,
                                                       int categoryId) {
        ProductCatalogueFragment fragment = newInstance(moduleId, moduleName);
        // getArguments() is the bundle the two-argument factory just set, so it is not null here.
        fragment.getArguments().putInt("message_link_category_id_key", categoryId);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_catalogue_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(this);
        // Links the presenter back to this fragment, so its calls reach the ProductCatalogueView
        // methods below.
        mProductCataloguePresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mProductCataloguePresenter;
    }

    @Override
    protected void initDefaultData() {
        // The settings may be missing. Then the price shows and add to cart from the list is off,
        // as decided in initProductList.
        BusinessSettingModel businessSetting = getBaseActivity() == null ? null
                : getBaseActivity().getBusinessSetting();
        if (businessSetting != null) {
            mProductCataloguePresenter.setBusinessSetting(businessSetting);
            mProductCataloguePresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
        }
        // initProductList must run before loadModuleSettings, because renderModuleSettings calls
        // mProductsAdapter.setAlignInfo.
        initDefaultUI();
        initSubCategoryList();
        initProductList(businessSetting);
        loadModuleSettings();
        mProductCataloguePresenter.checkShowTourGuide();
    }

    @Override
    public void doOnBack() {
        // Only under ProductCatalogueActivity: it restores the default toolbar, refreshes the wish
        // list count and turns the drawer back on.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
            ((ProductCatalogueActivity) getActivity()).getWishListCount();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        }
    }

    // --- view ---

    @Override
    public void renderModuleSettings(ModuleSettingModel moduleSetting) {
        // With no module settings, the current display mode and sorting are kept and categories
        // still load.
        if (moduleSetting != null) {
            mDisplayMode = ProductSettings.convertToDisplayMode(moduleSetting.getDefaultLayout());
            boxSorting.renderCurrentSortOpt(moduleSetting.getSortOptModel());
            mProductsAdapter.setAlignInfo(moduleSetting.getAlignInfo());
        }
        // Runs whether or not settings came, so the layout and the switch icon always match
        // mDisplayMode.
        renderProductDisplayLayout();
        mProductCataloguePresenter.loadCategoryList();
    }

    @Override
    public void showStaticBlock() {
        boxStaticBlock.setVisibility(View.VISIBLE);
        boxProductCatalogue.setVisibility(View.GONE);
    }

    @Override
    public void showProductCatalogue() {
        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderStaticBlock(List<EcomCategoryItemModel> categoryList) {
        // A null or empty list shows the no-products text; the grid is rebuilt either way and gets
        // the list as it is.
        if (categoryList == null || categoryList.isEmpty()) {
            showNoProducts();
        } else {
            hideNoProducts();
        }
        // Creates a new adapter each time. The divider is not added twice, thanks to the count
        // check in initSubCategoryList.
        initSubCategoryList();
        mSubCategoryAdapter.notifyDataSetChanged(categoryList);
    }

    @Override
    public void renderProductList(List<ProductBaseModel> products) {
        // A null list leaves the empty-state views as they are, while an empty list shows the
        // no-products text; the adapter receives the list in both cases.
        if (products != null) {
            if (products.isEmpty()) {
                showNoProducts();
            } else {
                hideNoProducts();
            }
        }
        mProductsAdapter.notifyDataSetChanged(products);
    }

    @Override
    public void renderSubCategory(List<EcomCategoryItemModel> categoryList) {
        // The padding view follows the sub-category box, so it shows only when there are
        // sub-categories.
        if (categoryList != null && !categoryList.isEmpty()) {
            boxSubCategory.setVisibility(View.VISIBLE);
            boxSubCategory.build(categoryList);
            viewSubCategoryPadding.setVisibility(View.VISIBLE);
        } else {
            boxSubCategory.setVisibility(View.GONE);
            viewSubCategoryPadding.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryList) {
        boxCategoryBreadcrumb.build(categoryList);
    }

    @Override
    public void showLoadingMore() {
        // LENGTH_INDEFINITE keeps the snackbar up until hideLoading dismisses it.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more,
                Snackbar.LENGTH_INDEFINITE);
        View snackbarView = mSnackbar.getView();
        snackbarView.setBackgroundColor(Color.WHITE);
        // snackbar_text is the Material library's id for the message TextView inside a Snackbar.
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.BLACK);
        mSnackbar.show();
    }

    @Override
    public void showRefreshing() {
        showViewBlocked();
        // Sets the spinner's end position 150 px below the top, without scaling, and starts it
        // from code rather than from a pull.
        boxPullToRefresh.setProgressViewOffset(false, 0, 150);
        boxPullToRefresh.setRefreshing(true);
    }

    @Override
    public void renderSorting(SortingModel sortingModel) {
    }

    @Override
    public void renderSorting(SortOptModel sortOpt) {
        boxSorting.renderCurrentSortOpt(sortOpt);
    }

    @Override
    public void showSortingList(List<SortingModel> sortingCollection, SortingModel selectedSorting) {
    }

    @Override
    public void showSortingList(SortOptModel sortOpt) {
        // A new dialog is made each time the list is asked for; boxSortingDialog keeps the latest
        // one for onClickBoxSorting.
        boxSortingDialog = BoxSortingDialog.newInstance(sortOpt);
        boxSortingDialog.setCallback(this);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss doesn't throw if the state is already saved, but the dialog can
        // then be lost on restore.
        ft.add(boxSortingDialog, "sort_dialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        imvFilter.setEnabled(enabled);
        // Disabled and hidden together, so a hidden filter button can't be clicked.
        imvFilter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilterList(List<LayerNavigationModel> filterCollections,
                               List<LayerNavigationModel> selectedItems) {
        // The dialog is made once and reused. show is skipped while it is already up;
        // updateFilterList changes it in place instead.
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.newInstance(getContext(), this);
        }
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(filterCollections, selectedItems);
        }
    }

    @Override
    public void updateFilterList(List<LayerNavigationModel> filterCollections,
                                 List<LayerNavigationModel> selectedItems) {
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            // Updates apply only to a dialog that is on screen. Otherwise they are dropped, and
            // the next showFilterList passes fresh lists.
            mFilterDialog.notifyDataChanged(filterCollections, selectedItems);
        }
    }

    @Override
    public synchronized void showCategoryTree(List<EcomCategoryItemModel> categoryTree,
                                              EcomCategoryItemModel category) {
        // Made once, with the first tree it receives. Later calls reuse it and only pass the newly
        // selected category.
        if (mCategoryTreeDialog == null) {
            mCategoryTreeDialog = CategoryTreeDialog.newInstance(getContext(), categoryTree, this);
        }
        mCategoryTreeDialog.show(category);
    }

    /**
     * The activity opens the details of the product (event 1).
     */
    @Override
    public void showProductDetail(ProductBaseModel product) {
        ProductEvent event = new ProductEvent(1);
        event.setProduct(product);
        mEventBus.post(event);
    }

    @Override
    public void renderTourGuide(boolean showProductCat, boolean showCatFilter,
                                SortOptModel sortOptModel, ProductSettings.DisplayMode displayMode,
                                boolean showProductCat2, boolean showStaticBlock) {
        GuideDialog guideDialog = new GuideDialog();
        guideDialog.initData(showProductCat, showCatFilter, sortOptModel, displayMode,
                showProductCat2, showStaticBlock);
        guideDialog.show(getChildFragmentManager(), "guide_dialog");
        // The guide flag is set to false as soon as the guide is shown, not when it is closed.
        mProductCataloguePresenter.updateShowTourGuide(false);
    }

    @Override
    public void onAddShoppingCartSuccess() {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        // The activity re-reads the cart count here, while onAddOnlineCartSuccess passes on the
        // count it was given.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Override
    public void onAddOnlineCartSuccess(int productCount) {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).showCartItemCount(productCount);
        }
    }

    @Override
    public void showLoading() {
        // The filter dialog, once created, shows its own spinner too, since loading may follow a
        // filter change.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // hideLoading reverses each step here, and also stops the pull-to-refresh spinner and
        // dismisses the load-more snackbar.
        viewProcessing.showUndimmed();
        showViewBlocked();
        boxBottomAction.setEnabled(false);
    }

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

    @Override
    public void showError(String message) {
        // Skipped once the fragment has no activity, because the dialog is built on it.
        if (getActivity() != null) {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        }
    }

    // --- user actions ---

    @Override
    public void onCategorySelected(EcomCategoryItemModel categoryModel) {
        // Hides both content boxes and the sub-categories and empties the product list, until the
        // presenter decides what the new category shows.
        boxProductCatalogue.setVisibility(View.GONE);
        boxStaticBlock.setVisibility(View.GONE);
        boxSubCategory.setVisibility(View.GONE);
        boxSubCategory.collapse(true);
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.processCategorySelected(categoryModel);
    }

    @Override
    public void onCategorySelectedFromCategoryTree(EcomCategoryItemModel category) {
        GAUtils.getInstance().trackEvent(category.getName(), "Open Category Tree",
                category.getId() + "");
        // Unlike onCategorySelected, this leaves the content boxes' visibility as it is.
        mProductsAdapter.notifyDataSetChanged(null);
        boxSubCategory.collapse(true);
        mProductCataloguePresenter.processCategorySelected(category);
    }

    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        // The list is emptied first, so old items don't show under the new order while it loads.
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.sortProductList(sortingModel);
    }

    @Override
    public void onSortingSelected(SortOptModel sortOpt) {
        mProductsAdapter.notifyDataSetChanged(null);
        // The box shows the new choice at once, before the reload ends.
        boxSorting.renderCurrentSortOpt(sortOpt);
        mProductCataloguePresenter.sortProductList(sortOpt);
    }

    @Override
    public void onReachLastProduct() {
        // Both scroll callbacks ask for the next page in the same way.
        mProductCataloguePresenter.loadProductNextPage();
    }

    @Override
    public void onReachAlmostLastProduct() {
        mProductCataloguePresenter.loadProductNextPage();
    }

    /**
     * With product API v2 the full product is loaded first; otherwise the list item opens as is.
     */
    @Override
    public void onViewProductDetails(ProductBaseModel product) {
        if (mProductCataloguePresenter.isEnableProductApiV2()) {
            mProductCataloguePresenter.loadProduct(product);
        } else {
            showProductDetail(product);
        }
    }

    @Override
    public void onAddToCart(ProductBaseModel product) {
        mProductCataloguePresenter.addItemToCart(product);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh goes to the presenter; the spinner stops in hideLoading.
        mProductCataloguePresenter.refreshProductList();
    }

    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel,
                                 LayerNavigationModel.LayerItemModel layerItem) {
        // Each filter change empties the list and lets the presenter reload with the new filters.
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.addFilter(navigationModel, layerItem);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel,
                                LayerNavigationModel.LayerItemModel layerItem) {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.removeFilter(navigationModel, layerItem);
    }

    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null);
        mProductCataloguePresenter.clearAllFiler();
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The first visible position is saved before the switch and restored after, so the user
        // stays on the same item when the layout changes.
        int firstVisibleItem = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(firstVisibleItem);
    }

    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        // A tap while the dialog is showing closes it instead of loading the list again.
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null
                && boxSortingDialog.getDialog().isShowing()) {
            boxSortingDialog.dismissAllowingStateLoss();
        } else {
            mProductCataloguePresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        mProductCataloguePresenter.loadNavigationFilterList();
    }

    @OnClick(R.id.imvTreeCategory)
    public void onClickCategoryTree() {
        mProductCataloguePresenter.loadCategoryTree();
    }

    // --- events ---

    @Subscribe
    public void onEvent(SortOptModel sortOpt) {
        // Sort choices posted on the event bus go to sortChanged, not sortProductList; a null
        // payload is ignored.
        if (sortOpt != null) {
            boxSorting.renderCurrentSortOpt(sortOpt);
            mProductsAdapter.notifyDataSetChanged(null);
            mProductCataloguePresenter.sortChanged(sortOpt);
        }
    }

    @Subscribe
    public void onEvent(SortingModel sortingModel) {
        if (sortingModel != null) {
            mProductsAdapter.notifyDataSetChanged(null);
            mProductCataloguePresenter.sortChanged(sortingModel);
        }
    }

    /**
     * After a login the prices may show, so the list is drawn again.
     */
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // Only these login reasons reload the list, passing true to the presenter; any other
        // reason leaves the list as it is.
        switch (action) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
            case LOGIN_TO_ADD_TO_CART:
                mProductCataloguePresenter.reloadProductList(true);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        // Event code 1 is the only one that refreshes the cart count, and only under
        // ProductCatalogueActivity.
        if (event.getEvent() == 1 && getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Only SHOPPING_CART_DATA_CHANGED refreshes the count, and only under
        // ProductCatalogueActivity.
        if (event == ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED
                && getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    // --- back through the categories ---

    public boolean canBackPressed() {
        // False when the breadcrumb view isn't bound or reports nothing to go back to.
        return boxCategoryBreadcrumb != null && boxCategoryBreadcrumb.canBackPressed();
    }

    public void doBackPressed() {
        if (boxCategoryBreadcrumb != null) {
            boxCategoryBreadcrumb.doBackPressed();
        }
    }

    // --- helpers ---

    private void showNoProducts() {
        // These two helpers swap the list and the no-products text, so after either one exactly
        // one of them is visible.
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

    private void renderProductDisplayLayout() {
        // Each mode sets the list's layout, the adapter's item layout and the switch icon
        // together; changing one without the others would leave rows and layout out of step.
        switch (mDisplayMode) {
            case LIST:
                rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                rcvProduct.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                rcvProduct.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        boxCategoryBreadcrumb.setOnCategorySelectedListener(this);
        // Sub-categories start collapsed with false; later category changes collapse them with
        // true.
        boxSubCategory.collapse(false);
        boxSubCategory.setOnCategorySelectedListener(this);
        boxSorting.setCallback(this);
        boxPullToRefresh.setOnRefreshListener(this);
        // The product catalogue shows first; showStaticBlock swaps the two boxes later if the
        // presenter asks.
        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
    }

    private void initProductList(BusinessSettingModel businessSetting) {
        // The price shows unless settings exist and turn it off, while add to cart from the list
        // needs settings that turn it on. For example, null settings give showPrice true and
        // showAddToCart false.
        boolean showPrice = businessSetting == null || businessSetting.getShowPrice();
        boolean showAddToCart = businessSetting != null && businessSetting.isEnableAddToCartFromList();
        mProductsAdapter = new ProductAdapterV2(getActivity(), this, businessSetting,
                showAddToCart, showPrice);
        mProductsAdapter.setEnableLoadMoreLastItem(false);
        // Two scroll listeners run side by side: one tied to the image loader from UILUtils, and
        // onScrollListener for the bottom bar.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(),
                true, true));
        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    /**
     * The bottom bar hides while the list scrolls.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any state other than IDLE hides the bar. The visibility checks stop a fade from
            // restarting on repeated state changes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
                    // clearAnimation stops a fade that is still running before the opposite fade
                    // starts.
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeIn);
                }
            } else if (boxBottomAction.getVisibility() == View.VISIBLE) {
                boxBottomAction.setVisibility(View.GONE);
                boxBottomAction.clearAnimation();
                boxBottomAction.startAnimation(mFadeOut);
            }
        }
    };

    private void initSubCategoryList() {
        // Two-column grid. The divider is added only when none exists, because this method runs
        // again from renderStaticBlock and decorations would otherwise stack.
        rcvCategory.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvCategory.setHasFixedSize(true);
        if (rcvCategory.getItemDecorationCount() == 0) {
            rcvCategory.addItemDecoration(new GridViewDivider(4, 2));
        }
        // A new adapter on each call, so the grid is empty until notifyDataSetChanged fills it.
        mSubCategoryAdapter = SubCategoryAdapter.newInstanceGridView(this);
        rcvCategory.setAdapter(mSubCategoryAdapter);
    }

    private void loadModuleSettings() {
        // Without arguments there is no module id, so nothing loads.
        if (getArguments() == null) {
            return;
        }
        String moduleId = getArguments().getString("MODULE_ID_BUNDLE_KEY", null);
        // -1 means no category link was given. For example, the three-argument factory with
        // categoryId 12 sends 12 to loadModuleSettingWithCatId.
        int catId = getArguments().getInt("message_link_category_id_key", -1);
        if (-1 == catId) {
            mProductCataloguePresenter.loadModuleSetting(moduleId);
        } else {
            mProductCataloguePresenter.loadModuleSettingWithCatId(moduleId, catId);
        }
    }
}
