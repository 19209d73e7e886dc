/*
 * Shows the results of a product search and lets the user sort, filter and switch between list,
 * card and grid layouts. The arguments choose one of three start paths in initDefaultData. A
 * module id first loads module settings and searches once they arrive, a product id loads that one
 * product, and otherwise the keyword is searched at once. GlobalSearchPresenter does the loading
 * and calls back through the GlobalSearchView methods to toggle spinners, render the list, open
 * the sort and filter dialogs, and set or clear the end-of-list flag. Input from the adapter,
 * filter dialog and sort controls is forwarded to the presenter, in most cases after the shown
 * list is emptied. Product-detail and keyword requests go out on the event bus as ProductEvent
 * objects.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.material.snackbar.Snackbar;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the callback for the sort box, sort dialog, product adapter
 * and filter dialog, so every piece of UI input passes through this object to mPresenter.
 */
public class GlobalSearchResultFragment extends BaseFragment implements
        GlobalSearchView, BoxSortingView.Callback,
        ProductAdapterV2.Callback, FilterCallback, BoxSortingDialog.Callback {

    @BindView(R.id.boxProductCatalogue)
    View boxProductList;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.tvNoProductFound)
    View tvNoProductFound;
    @BindView(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @BindView(R.id.boxLoading)
    View boxLoading;
    @BindView(R.id.boxLoading2)
    View boxLoading2;
    @BindView(R.id.viewLoadMore)
    View viewLoadMore;
    @BindView(R.id.boxSorting)
    BoxSortingView boxSorting;
    @BindView(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;
    @BindView(R.id.imvFilter)
    View imvFilter;
    @BindView(R.id.boxBottomAction)
    View boxBottomAction;

    /**
     * Set by setUpDagger, which also registers this fragment as the presenter's view.
     */
    @Inject
    GlobalSearchPresenter mPresenter;

    private String mKeyword;
    private String mModuleId;
    private String mProductId;
    /**
     * Read from the arguments; when it equals 1, renderProductList may open a lone result straight
     * away.
     */
    private int mType = 0;

    /**
     * Becomes true once a filter is chosen and false again on each searchWithKeyword call; while
     * true, a single result is not opened automatically.
     */
    private boolean isSelectedFilter;
    /**
     * Set by onNoMoreProduct and cleared by resetNoMoreProduct; both scroll-end callbacks skip
     * next-page loads while it is true.
     */
    private boolean noMoreProduct;

    /**
     * Starts as LIST, is advanced by onClickSwitchLayout through ProductSettings.nextMode, and is
     * applied by renderProductDisplayLayout.
     */
    private ProductSettings.DisplayMode mDisplayMode =
            ProductSettings.DisplayMode.LIST;
    private ProductAdapterV2 mProductsAdapter;

    /**
     * Kept so that a second tap on the sort box dismisses the open dialog instead of asking for
     * the sorting list again.
     */
    BoxSortingDialog boxSortingDialog;
    /**
     * Created on the first showFilterList call and reused afterwards; the loading methods forward
     * their state to it only once it exists.
     */
    private FilterDialog mFilterDialog;
    /**
     * Only the snackbar from the latest showLoadingMore call is held, and that one is dismissed by
     * hideLoading and hideLoadingProduct.
     */
    private Snackbar mSnackbar;

    private Animation mFadeIn, mFadeOut;

    /**
     * Keyword factory; initDefaultData reads back these same keys, and a non-empty moduleId takes
     * precedence over the keyword path.
     */
    public static GlobalSearchResultFragment newInstance(int type, String moduleId, String keyword) {
        GlobalSearchResultFragment fragment = new GlobalSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        bundle.putString("moduleId", moduleId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Product-id factory; it stores no keyword or module id, so initDefaultData takes the
     * load-by-id branch.
     */
    public static GlobalSearchResultFragment newInstance(int type, String productId) {
        GlobalSearchResultFragment fragment = new GlobalSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides a soft keyboard that may still be open from typing the search.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /* BaseFragment methods */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_result;
    }

    @Override
    protected void setUpDagger() {
        // The injection must come first: mPresenter is only set once inject returns, so setView
        // after it receives a live presenter.
        getComponent(ProductComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns the hosting activity, so FilterDialog.newInstance receives an activity context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void initDefaultData() {
        // Keys missing from the factory that was used come back as null, or 0 for type.
        mKeyword = getArguments().getString("keyword");
        mModuleId = getArguments().getString("moduleId");
        mProductId = getArguments().getString("productId");
        mType = getArguments().getInt("type");
        // The type goes to the presenter before any load starts below.
        mPresenter.setType(mType);
        final BusinessSettingModel businessSetting =
                ((BaseActivity) getActivity()).getBusinessSetting();
        // The Magento setting is passed only when the activity has business settings.
        if (businessSetting != null) {
            mPresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
        }

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }

        // The animations, sort callback and adapter must exist before a load starts, because
        // presenter callbacks such as renderProductList and renderDefaultSettings use them.
        initDefaultUI();
        initProductList();

        // Order of precedence is module id, then product id, then keyword. For example, moduleId
        // "m1" with keyword "shoe" calls initDefault("m1"), and the search for "shoe" starts later
        // in renderDefaultSettings.
        if (!TextUtils.isEmpty(mModuleId)) {
            mPresenter.initDefault(mModuleId);
        } else if (!TextUtils.isEmpty(mProductId)) { //load product detail by id
            // loadProduct takes a model, so the id is wrapped in an otherwise empty
            // ProductBaseModel.
            final ProductBaseModel product = new ProductBaseModel();
            product.setId(mProductId);
            mPresenter.loadProduct(product);
        } else { //search normal with keyword
            searchWithKeyword();
        }
    }
    /* BaseFragment methods */

    /* View methods */
    @Override
    public void showLoading() {
        // The full loading box is shown and the sort-time box hidden, the reverse of
        // showLoadingWhenSort.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        boxLoading2.setVisibility(View.GONE);
        boxLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Clears both loading boxes and any load-more snackbar, whichever of them is showing.
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.GONE);
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void doOnBack() {
        // Hides the keyboard again and puts the search keyword back in the catalogue toolbar.
        KeyboardUtils.hideKeyboard(getActivity());
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }
    }

    @Override
    public void renderDefaultSettings(ModuleSettingModel moduleSettingModel) {
        // Reached on the module path: the saved sort option and the display layout are applied
        // before the keyword search starts, so the first results come back in that order.
        boxSorting.renderCurrentSortOpt(moduleSettingModel.getSortOptModel());
        renderProductDisplayLayout();
        searchWithKeyword();
    }

    @Override
    public void renderProductList(List<ProductBaseModel> productList) {
        // Tracking runs before the checks below, so null and empty results are reported too.
        FirebaseTrackerUtils.getInstance().trackProductList(mKeyword, productList);
        if (productList == null || productList.isEmpty()) {
            boxProductList.setVisibility(View.GONE);
            tvNoProductFound.setVisibility(View.VISIBLE);
        } else {
            boxProductList.setVisibility(View.VISIBLE);
            tvNoProductFound.setVisibility(View.GONE);
            mProductsAdapter.notifyDataSetChanged(productList);
            // Auto-opens only a lone result of a type-1 search with no filter chosen. For example,
            // type 1 with one product opens its details; two products, or one product after a
            // filter, leaves the list on screen.
            if (mType == 1 && !isSelectedFilter && productList.size() == 1) {
                onViewProductDetails(productList.get(0));
            }
        }
    }

    @Override
    public void showLoadingMore() {
        // LENGTH_INDEFINITE keeps the bar up until hideLoading or hideLoadingProduct dismisses it.
        // The view is restyled to a white background with black, vertically centred text.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more, Snackbar.LENGTH_INDEFINITE);
        View sbView = mSnackbar.getView();
        sbView.setBackgroundColor(Color.WHITE);
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.BLACK);
        mSnackbar.show();
    }

    @Override
    public void showLoadingWhenSort() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // Sorting shows the second loading box rather than the full one.
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSortingList(SortOptModel sortOptModel) {
        // A new dialog is built for each request, and this fragment receives its selection.
        boxSortingDialog = BoxSortingDialog.newInstance(sortOptModel);
        boxSortingDialog.setCallback(this);
        boxSortingDialog.show(getChildFragmentManager(), "sort_dialog");
    }

    @Override
    public void setFilterEnabled(boolean isEnabled) {
        if (isEnabled) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            // When disabled, the filter button is also removed from the layout.
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }
    @Override
    public void showSortingList(List<SortingModel> sortingModelList,
                                SortingModel currentSortingModel) {
      
    }

    @Override
    public void showFilterList(List<LayerNavigationModel> layerNavigationList,
                               List<LayerNavigationModel> selectedFilterList) {
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.newInstance(getContext(), this);
        }
        // An already open dialog is not shown again; updateFilterList refreshes its contents
        // instead.
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(layerNavigationList, selectedFilterList);
        }
    }

    @Override
    public void updateFilterList(List<LayerNavigationModel> layerNavigationList,
                                 List<LayerNavigationModel> selectedFilterList) {
        // Updates that arrive while the dialog is closed are dropped.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(layerNavigationList, selectedFilterList);
        }
    }

    @Override
    public void notitySortingChanged(SortingModel sortingModel) {
        // Sort changes are published on the event bus, not sent to the presenter directly.
        mEventBus.post(sortingModel);
    }

    @Override
    public void notifySortingChanged(SortOptModel sortOptModel) {
        mEventBus.post(sortOptModel);
    }

    @Override
    public void renderSorting(SortOptModel sortOptModel) {
        boxSorting.renderCurrentSortOpt(sortOptModel);
    }

    @Override
    public void showProductDetail(ProductBaseModel product) {
        // The product travels inside ProductEvent code 4 for whichever subscriber handles it.
        final ProductEvent event = new ProductEvent(4);
        event.setProduct(product);
        mEventBus.post(event);
    }

    @Override
    public void showLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // Shows the processing view without dimming the screen behind it.
        viewProcessing.showUndimmed();
    }

    @Override
    public void saveKeyword() {
        // The current keyword is posted inside ProductEvent code 10.
        final ProductEvent event = new ProductEvent(10);
        event.setKeyword(mKeyword);
        mEventBus.post(event);
    }

    @Override
    public void onNoMoreProduct() {
        noMoreProduct = true;
    }

    @Override
    public void resetNoMoreProduct() {
        noMoreProduct = false;
    }

    @Override
    public void hideLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        viewProcessing.hide();
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void onAddToCart(ProductBaseModel product) {
    }
    /* View methods */

    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        // The list is emptied so products in the old order are not mixed with the newly sorted
        // pages.
        mProductsAdapter.notifyDataSetChanged(null); //reset list
        mPresenter.sortProductList(sortingModel);
    }

    @Override
    public void onSortingSelected(SortOptModel sortOptModel) {
        mProductsAdapter.notifyDataSetChanged(null); //reset list

        // The sort box shows the new option at once, before the presenter returns results.
        boxSorting.renderCurrentSortOpt(sortOptModel);
        mPresenter.sortProductList(sortOptModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel product) {
        // The detail view is tracked first. Without product API v2 the product is posted as
        // ProductEvent code 1; otherwise the presenter loads it.
        sendProductDetailTracker(product);
        if (!mPresenter.isEnableProductApiV2()) {
            final ProductEvent event = new ProductEvent(1);
            event.setProduct(product);
            mEventBus.post(event);
        } else {
            mPresenter.loadProduct(product);
        }
    }

    @Override
    public void onReachLastProduct() {
        // Both the last-item and almost-last-item callbacks request the next page, and
        // noMoreProduct is the only gate on either.
        if (!noMoreProduct) {
            mPresenter.loadProductNextPage();
        }
    }

    @Override
    public void onReachAlmostLastProduct() {
        if (!noMoreProduct) {
            mPresenter.loadProductNextPage();
        }
    }

    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel,
                                 LayerNavigationModel.LayerItemModel layerItem) {
        mProductsAdapter.notifyDataSetChanged(null); //reset list
        // Marks a filter as chosen so a single filtered result is not auto-opened.
        isSelectedFilter = true;
        mPresenter.addFilter(navigationModel, layerItem);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel,
                                LayerNavigationModel.LayerItemModel layerItem) {
        mProductsAdapter.notifyDataSetChanged(null); //reset list
        mPresenter.removeFilter(navigationModel, layerItem);
    }

    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null); //reset list
        mPresenter.clearAllFiler();
    }

    @OnClick(R.id.boxSorting) public void onClickBoxSorting() {
        // A sort dialog object can exist without a live dialog, so both getDialog and isShowing
        // are checked before the tap is treated as a dismiss.
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null
                && boxSortingDialog.getDialog().isShowing()) {
            boxSortingDialog.dismiss();
        } else {
            mPresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvSwitchLayout) public void onClickSwitchLayout() {
        // The position is captured before the layout changes so that restorePosition can return to
        // the same product afterwards.
        final int currentPosition = rcvProduct.getCurrentPosition();
        // switch layout
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        // force refresh layout
        renderProductDisplayLayout();
        rcvProduct.restorePosition(currentPosition);
    }

    @OnClick(R.id.imvFilter) public void onClickFilter() {
        mPresenter.loadNavigationFilterList();
    }

    /* Events methods */
    @Subscribe
    public void onEvent(ProductEvent event) {
        // Only event code 11 is handled. It pops the top back-stack entry; inside
        // ProductCatalogueActivity it pops one more and opens a search for the event's keyword.
        if (11 == event.getEvent()) {
            final FragmentActivity activity = getActivity();
            activity.getSupportFragmentManager().popBackStackImmediate();

            if (activity instanceof ProductCatalogueActivity) {
                activity.getSupportFragmentManager().popBackStackImmediate();
                ((ProductCatalogueActivity) activity).showSearchWithKey(event.getKeyword());
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        // After any of these three login actions the product list is reloaded with true; other
        // actions are ignored.
        switch (loginAction) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
                mPresenter.reloadProductList(true);
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        // Cart events 1 and 2 both update the cart count shown by the catalogue activity.
        switch (event.getEvent()) {
            case 1:
            case 2:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(event.getCartCount());
                }
                break;
        }
    }
    /* Events methods */

    /* Private methods */
    private void initProductList() {
        final BusinessSettingModel businessSettings = getBaseActivity().getBusinessSetting();
        // The show-price flag defaults to true when no business settings exist.
        boolean showPrice = businessSettings != null ? businessSettings.getShowPrice() : true;
        // The adapter reports clicks and end-of-list reaches back to this fragment.
        mProductsAdapter = new ProductAdapterV2(getActivity(), this, businessSettings, false, showPrice);
        mProductsAdapter.setEnableLoadMoreLastItem(true);
        mProductsAdapter.setIsSearchView(true);
        // Two scroll listeners are attached: one for the image loader and one that toggles the
        // bottom action bar.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(
                UILUtils.getImageLoader(), false, false));
        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The bar is shown with a fade-in when scrolling stops and hidden with a fade-out when
            // scrolling starts. The visibility checks run each fade only on a real change, so
            // going from dragging to settling does not replay the fade-out.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
                    // Any fade still running is cleared before the new one starts.
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeIn);
                }
            } else {
                if (boxBottomAction.getVisibility() == View.VISIBLE) {
                    boxBottomAction.setVisibility(View.GONE);
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeOut);
                }
            }
        }
    };

    private void searchWithKeyword() {
        // A fresh keyword search resets the filter flag and logs an analytics event with the
        // keyword.
        isSelectedFilter = false;
        GAUtils.getInstance().trackEvent(mKeyword,
                "Search Product", "");
        mPresenter.searchProductList(mKeyword);
    }

    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);

        // Sort box taps and selections come back to this fragment.
        boxSorting.setCallback(this);
    }

    private boolean isSorting = false;

    private void renderProductDisplayLayout() {
        // Each mode switches both the recycler view and the adapter so they agree on the layout,
        // and it updates the switch button's icon.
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

    private void sendProductDetailTracker(ProductBaseModel product) {
        // Null products are not tracked.
        if (product == null) {
            return;
        }

        // The brand name comes from the product's catalog display data.
        final String brand = ProductDetailsUtils.getBrandName(product.getCatalogDisplay());
        Product trackerProduct = new Product()
                .setId(product.getId())
                .setName(product.getTitle())
                .setCategory(product.getCategory())
                .setBrand(brand);
        // A detail action, under this list name, is sent with the product to analytics.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL).
                setProductActionList("VIEW_SEARCH_PRODUCT_DETAILS");
        GAUtils.getInstance().trackProduct(trackerProduct, productAction);
    }
}
