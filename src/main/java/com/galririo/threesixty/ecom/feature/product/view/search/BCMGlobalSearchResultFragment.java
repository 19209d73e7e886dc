/*
 * Displays the result list of a product search and keeps the sort, filter, paging and layout
 * controls around it in step. The search input comes from the fragment arguments, either a keyword
 * with an optional module id or a product id. The injected BCMGlobalSearchPresenter does the
 * loading and calls back through the BCMGlobalSearchView methods to render lists, toggle loading
 * indicators and open the sort and filter dialogs. Adapter, dialog and sort-box callbacks clear
 * the shown list and then forward the user's choice to the presenter. Shared flags decide whether
 * paging continues and whether a single result opens its details, and event-bus subscriptions
 * handle re-searching, login-to-see-price reloads and cart counts.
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
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMGlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.bcm.BCMProductAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxBcmSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm.BcmFilterDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm.FilterCallback;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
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

public class BCMGlobalSearchResultFragment extends BaseFragment implements
        BCMGlobalSearchView, BoxSortingView.Callback, BCMProductAdapter.Callback,
        FilterCallback, BoxBcmSortingDialog.Callback {

    @BindView(R.id.boxLoading)
    View boxLoading;

    @BindView(R.id.boxLoading2)
    View boxLoading2;

    @BindView(R.id.boxBottomAction)
    View boxBottomAction;

    @BindView(R.id.boxProductCatalogue)
    View boxProductList;

    @BindView(R.id.rcvProduct)
    ProductRecycleView rcvProduct;

    @BindView(R.id.boxSorting)
    BoxSortingView boxSorting;

    @BindView(R.id.imvFilter)
    View imvFilter;

    @BindView(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;

    @BindView(R.id.tvNoProductFound)
    View tvNoProductFound;

    @BindView(R.id.viewLoadMore)
    View viewLoadMore;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    BCMGlobalSearchPresenter mPresenter;

    /**
     * Created on first use in showFilterList and reused after that, so it stays null until the
     * user first opens the filters; the loading methods check it for null before forwarding to it.
     */
    private BcmFilterDialog mFilterDialog;
    /**
     * Replaced by a new dialog on every showSortingList call; onClickBoxSorting reads it to decide
     * whether a tap should close the open dialog or request a new one.
     */
    BoxBcmSortingDialog boxSortingDialog;

    private BCMProductAdapter mProductsAdapter;

    private String mKeyword;
    private String mModuleId;
    private String mProductId;
    /**
     * Read from the arguments; a value of 1 turns on opening the product details automatically
     * when a search returns exactly one product.
     */
    private int mType = 0;

    /**
     * Starts in LIST mode and changes only through onClickSwitchLayout.
     */
    private ProductSettings.DisplayMode mDisplayMode
            = ProductSettings.DisplayMode.LIST;

    private Animation mFadeIn;
    private Animation mFadeOut;

    private Snackbar mSnackbar;

    /**
     * Stays true when the host activity has no business setting; it is read in initDefaultData
     * before initProductList passes it to the adapter constructor, so the adapter gets the
     * setting's value.
     */
    private boolean isShowPrice = true;

    /**
     * Set by the presenter through onNoMoreProduct and cleared through resetNoMoreProduct; while
     * it is true, reaching the end of the list requests no further page.
     */
    private boolean noMoreProduct;
    /**
     * Set when the user picks a filter and reset by every keyword search, so a filter that narrows
     * the results to one product does not jump into that product's details.
     */
    private boolean isSelectedFilter;

    public static BCMGlobalSearchResultFragment newInstance(
            int type,
            String moduleId,
            String keyword) {
        // Keeps the values in the arguments Bundle so they survive fragment recreation;
        // initDefaultData reads them back under the same keys, and "productId" stays absent in
        // this variant.
        BCMGlobalSearchResultFragment fragment = new BCMGlobalSearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        bundle.putString("moduleId", moduleId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BCMGlobalSearchResultFragment newInstance(int type, String productId) {
        // Only type and product id are stored, so keyword and module id read back as null and
        // initDefaultData starts no search for this variant.
        BCMGlobalSearchResultFragment fragment = new BCMGlobalSearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the soft keyboard, which may still be open from the search input, once the result
        // view exists.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void doOnBack() {
        // On back, restores the host toolbar to show the search keyword when the host is
        // ProductCatalogueActivity.
        KeyboardUtils.hideKeyboard(getActivity());
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_result;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    protected void initDefaultData() {
        // getArguments() is dereferenced directly, so the fragment must be created through one of
        // the newInstance factories.
        mKeyword = getArguments().getString("keyword");
        mModuleId = getArguments().getString("moduleId");
        mProductId = getArguments().getString("productId");
        mType = getArguments().getInt("type");
        // The presenter learns the type before any search or module request is sent to it.
        mPresenter.setType(mType);

        // Load business setting
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            isShowPrice = businessSetting.getShowPrice();
            mPresenter.setPriceFilter(businessSetting.getCurrency(),
                    businessSetting.getPriceFilter());
        }

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity())
                    .setUpToolBarForSearchResult(mKeyword);
        }

        // The UI and the adapter are set up before any request is made, because results are
        // rendered into mProductsAdapter and boxSorting.
        initDefaultUI();
        initProductList();

        // A non-empty module id takes priority: the keyword search is not issued here, and
        // renderDefaultSettings issues it after applying the module's sort and layout. With an
        // empty module id and a null product id, the keyword search starts now. With only a
        // product id, nothing is requested.
        if (!TextUtils.isEmpty(mModuleId)) {
            // Search with moduleId
            mPresenter.initDefault(mModuleId);

        } else if (TextUtils.isEmpty(mProductId)) {
            // No module and no product given, search with keyword
            searchWithKeyword();
        }
    }

    @Override
    public void showLoading() {
        // Uses the full loading box and hides boxLoading2, so only one indicator is visible at a
        // time; showLoadingWhenSort does the reverse.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }

        boxLoading2.setVisibility(View.GONE);
        boxLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }

        // Hides both loading boxes and dismisses any load-more snackbar, whichever of the three
        // indicators was shown.
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.GONE);

        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        // A result can arrive after the fragment has left its activity; the error dialog is
        // skipped in that case.
        if (getActivity() != null) {
            MessageDialog dialog = MessageDialog.newInstance(getActivity(),
                    message, null, true, null);
            dialog.show();
        }
    }

    @Override
    public void renderDefaultSettings(ModuleSettingModel moduleSetting) {
        // Applies the module's default sort option and the current layout before searching, then
        // enables the filter button.
        boxSorting.renderCurrentSortOpt(moduleSetting.getSortOptModel());
        renderProductDisplayLayout();
        searchWithKeyword();
        setFilterEnabled(true);
    }

    @Override
    public void renderProductList(List<BCMProductModel> productModels) {
        // Tracking runs before the null and empty check, so empty or null results are reported
        // too.
        FirebaseTrackerUtils.getInstance().trackBcmProductList(mKeyword, productModels);
        if (productModels != null && !productModels.isEmpty()) {
            rcvProduct.setVisibility(View.VISIBLE);
            boxProductList.setVisibility(View.VISIBLE);
            tvNoProductFound.setVisibility(View.GONE);
            mProductsAdapter.notifyDataSetChanged(productModels);

            // View product detail if only one product found
            if (mType == 1 && !isSelectedFilter && productModels.size() == 1) {
                BCMProductModel product = productModels.get(0);
                onViewProductDetails(product);
            }
        } else {
            // An empty or null result hides the whole catalogue box here and leaves the recycler's
            // visibility unchanged.
            boxProductList.setVisibility(View.GONE);
            tvNoProductFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderProductListWithFilter(List<BCMProductModel> productModels) {
        FirebaseTrackerUtils.getInstance().trackBcmProductList(mKeyword, productModels);
        if (productModels != null && !productModels.isEmpty()) {
            rcvProduct.setVisibility(View.VISIBLE);
            boxProductList.setVisibility(View.VISIBLE);
            tvNoProductFound.setVisibility(View.GONE);
            mProductsAdapter.notifyDataSetChanged(productModels);

            // View product detail if only one product found
            if (mType == 1 && !isSelectedFilter && productModels.size() == 1) {
                BCMProductModel product = productModels.get(0);
                onViewProductDetails(product);
            }
        } else {
            // Unlike renderProductList, this keeps boxProductList visible and makes only the
            // recycler INVISIBLE, so it keeps its layout space while the no-product text shows.
            rcvProduct.setVisibility(View.INVISIBLE);
            tvNoProductFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingMore() {
        // Shows an indefinite snackbar restyled to black text on white; it stays until hideLoading
        // or hideLoadingProduct dismisses the instance held in mSnackbar.
        mSnackbar = Snackbar.make(viewLoadMore,
                R.string.product_catalogue_label_load_more, Snackbar.LENGTH_INDEFINITE);
        View sbView = mSnackbar.getView();
        sbView.setBackgroundColor(Color.WHITE);
        // snackbar_text is the Material library's id for the snackbar's message view.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.BLACK);
        mSnackbar.show();
    }

    @Override
    public void showLoadingWhenSort() {
        // Sorting uses the second loading box and keeps the main one hidden.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }

        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSortingList(List<SortingModel> sortingList, SortingModel currentSorting) {

    }

    @Override
    public void showSortingList(SortOptModel sortOptModel) {
        // The dialog reports the user's choice back through onSortingSelected(SortOptModel),
        // because this fragment is its callback.
        boxSortingDialog = BoxBcmSortingDialog.newInstance(sortOptModel);
        boxSortingDialog.setCallback(this);
        boxSortingDialog.show(getChildFragmentManager(), "sort_dialog");
    }

    @Override
    public void setFilterEnabled(boolean enable) {
        // Disabling the filter button also removes it from the layout rather than just greying it
        // out.
        if (enable) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterList(String contentName,
                               PriceFilterModel priceOption,
                               List<BcmFilterModel> filterList,
                               List<BcmFilterModel> filterSelectedList) {
        // The dialog is shown only when it is not already open, so repeated taps do not reopen it;
        // data that arrives later while it is open goes through updateFilterList.
        if (mFilterDialog == null) {
            mFilterDialog = BcmFilterDialog.newInstance(getContext(), this);
        }
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(contentName, priceOption, filterList, filterSelectedList);
        }
    }

    @Override
    public void updateFilterList(PriceFilterModel priceOption,
                                 List<BcmFilterModel> filterList,
                                 List<BcmFilterModel> filterSelectedList) {
        // Updates that arrive while the dialog is closed are dropped; the next showFilterList
        // passes fresh lists.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(priceOption, filterList, filterSelectedList);
        }
    }

    @Override
    public void closeFilterList() {
        if (mFilterDialog.isShowing()) {
            mFilterDialog.dismiss();
        }
    }

    @Override
    public void notifySortingChanged(SortingModel newSortingModel) {
        // Sorting changes are published on the event bus for other subscribers rather than handled
        // in this fragment.
        mEventBus.post(newSortingModel);
    }

    @Override
    public void notifySortingChanged(SortOptModel newSortOptModel) {
        mEventBus.post(newSortOptModel);
    }

    @Override
    public void renderSorting(SortOptModel currentSorting) {
        boxSorting.renderCurrentSortOpt(currentSorting);
    }

    @Override
    public void showProductDetail(BCMProductModel productModel) {
        // Does not navigate itself; it hands the product to event-bus subscribers as a
        // ProductEvent of code 15.
        ProductEvent event = new ProductEvent(15);
        event.setBCMProduct(productModel);
        mEventBus.post(event);
    }

    @Override
    public void showLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // Loading a single product uses the processing view instead of the list loading boxes;
        // hideLoadingProduct undoes it.
        viewProcessing.showUndimmed();
    }

    @Override
    public void saveKeyword() {
        // Publishes the current keyword as a ProductEvent of code 10 for another subscriber to
        // store.
        ProductEvent event = new ProductEvent(10);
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

    @Subscribe
    public void onEvent(ProductEvent event) {
        // Code 11 pops the back stack once; in a ProductCatalogueActivity it pops a second time
        // and then opens the search with the event's keyword, and any other code is ignored.
        if (11 == event.getEvent()) {
            // Go back and search
            FragmentActivity activity = getActivity();
            activity.getSupportFragmentManager()
                    .popBackStackImmediate();

            if (activity instanceof ProductCatalogueActivity) {
                activity.getSupportFragmentManager()
                        .popBackStackImmediate();

                ((ProductCatalogueActivity) activity)
                        .showSearchWithKey(event.getKeyword());
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // Only the BCM login-to-view-price action reloads the list, so prices appear once the user
        // is logged in; other actions are ignored.
        switch (action) {
            case BCM_LOGIN_TO_VIEW_PRICE:
                mPresenter.reloadProductList(true);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        // Codes 1 and 2 pass the cart count to the host toolbar when the host is
        // ProductCatalogueActivity; other codes do nothing.
        switch (event.getEvent()) {
            case 1:
            case 2:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    int quantity = event.getCartCount();
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(quantity);
                }
                break;
        }
    }

    @Override
    public void onReachLastProduct() {
        // Both end-of-list callbacks request the next page through the presenter, and both stop
        // once noMoreProduct is set.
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
    public void onViewProductDetails(BCMProductModel productModel) {
        // Reached from a tap in the adapter and from the single-result auto-open; the presenter
        // loads the full product.
        mPresenter.loadProduct(productModel);
    }

    @Override
    public void onAddToCart(BCMProductModel productModel) {

    }

    @Override
    public void onSortingSelected(SortingModel sorting) {

    }

    @Override
    public void onSortingSelected(SortOptModel sortOpt) {
        // The adapter is emptied first so that old results do not stay on screen while the sorted
        // list loads, then the sort label is updated and the presenter re-sorts.
        mProductsAdapter.notifyDataSetChanged(null);
        boxSorting.renderCurrentSortOpt(sortOpt);
        mPresenter.sortProductList(sortOpt);
    }

    @Override
    public void onFilterSelected(BcmFilterModel selectedFilter, BcmFilterItemModel filterItem) {
        mProductsAdapter.notifyDataSetChanged(null);
        // Marking a filter as selected stops the single-result auto-open for the results that
        // follow.
        isSelectedFilter = true;
        mPresenter.addFilter(selectedFilter, filterItem);
    }

    @Override
    public void onFilterRemoved(BcmFilterModel filterModel, BcmFilterItemModel filterItem) {
        // Removing a filter leaves isSelectedFilter set; only a new keyword search clears it.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.removeFilter(filterModel, filterItem);
    }

    @Override
    public void onRangeChange(double minPrice, double maxPrice) {
        // (0,0) is ignored. (50,0) filters by minimum only, without validation. (100,50) and
        // (50,50) show the invalid-minimum error and send nothing. (20,80) clears the list and
        // calls priceChange.
        if (0 != minPrice || 0 != maxPrice) {
            if (0 == maxPrice) {
                // No need to validate, just filter by min price
            } else {
                // Validate
                if (minPrice >= maxPrice) {
                    mFilterDialog.showErrorInvalidMinPriceFilter(maxPrice);
                    return;
                }
            }
            mProductsAdapter.notifyDataSetChanged(null);
            mPresenter.priceChange(minPrice, maxPrice);
        }
    }

    @Override
    public void onClearPriceFilter() {
        // Clears the shown list before asking the presenter to drop the price range.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.clearPriceFilter();
    }

    @Override
    public void onClearAll() {
        // Clears the shown list and asks the presenter to drop every filter; isSelectedFilter
        // keeps its value.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.clearAllFiler();
    }

    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        // Acts as a toggle: a tap while the sort dialog is showing closes it; otherwise it asks
        // the presenter for the sort options, and showSortingList opens the dialog for them.
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null
                && boxSortingDialog.getDialog().isShowing()) {
            boxSortingDialog.dismiss();
        } else {
            mPresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The scroll position is saved before the layout changes and restored afterwards, so the
        // user keeps their place in the list.
        int position = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(position);
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        // The presenter loads the filter lists, which reach the screen through showFilterList.
        mPresenter.loadNavigationFilterList();
    }

    private void initProductList() {
        // Stays null when there is no business setting, so the adapter gets no price text
        // customisation.
        Bundle priceCustomizeData = null;

        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();

            priceCustomizeData = new Bundle();
            priceCustomizeData.putBoolean("enablePriceCustomizeText",
                    businessSetting.isEnablePriceCustomizeText());
            priceCustomizeData.putString("priceTextContent",
                    businessSetting.getPriceTextContent());
            priceCustomizeData.putString(
                    "priceTextColor", businessSetting.getPriceTextColor());
            priceCustomizeData.putString(
                    "priceTextStyle", businessSetting.getPriceTextStyle());
        }

        // isShowPrice must already hold the business setting's value here, because the adapter
        // receives it at construction.
        mProductsAdapter = new BCMProductAdapter(
                getActivity(),
                this,
                true,
                isShowPrice,
                priceCustomizeData);

        mProductsAdapter.setEnableLoadMoreLastItem(true);
        if (getBaseActivity().getBusinessSetting() != null) {
            // The review display is left at the adapter's default when there is no business
            // setting.
            mProductsAdapter.setShowReview(
                    getBaseActivity().getBusinessSetting().isEnableProductReview());
        }

        // Two scroll listeners are attached: one built around UILUtils' image loader, and
        // onScrollListener, which hides and shows the bottom action bar.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(
                UILUtils.getImageLoader(), true, true));

        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    private void searchWithKeyword() {
        // A fresh keyword search clears the filter flag, so the single-result auto-open applies
        // again, and logs a GA event with the keyword.
        isSelectedFilter = false;
        GAUtils.getInstance().trackEvent(mKeyword, "Search Product", "");
        mPresenter.searchProductList(mKeyword);
    }

    private void initDefaultUI() {
        // The fade animations are loaded once here and reused by the scroll listener for every
        // show and hide.
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        boxSorting.setCallback(this);
    }

    private void renderProductDisplayLayout() {
        // Each mode switches both the recycler's layout and the adapter's item layout together, so
        // they stay matched, and sets the button icon for that mode.
        switch (mDisplayMode) {
            case LIST:
                rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;

            case GRID:
                rcvProduct.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;

            case CARD:
                rcvProduct.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
        }
    }

    private RecyclerView.OnScrollListener onScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The visibility checks make the fade run only on a change between moving and
                // idle, so repeated state callbacks do not restart it; clearAnimation cancels a
                // fade that is still running.
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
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

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private void sendProductDetailTracker(ProductBaseModel modelModel) {
        // A null model records nothing.
        if (modelModel == null) {
            return;
        }

        // The brand comes from the model's catalog display, and the Product carries id, title,
        // category and brand under a "detail" action with the search-details list name.
        String brandName = ProductDetailsUtils.getBrandName(modelModel.getCatalogDisplay());
        Product product = new Product()
                .setId(modelModel.getId())
                .setName(modelModel.getTitle())
                .setCategory(modelModel.getCategory())
                .setBrand(brandName);

        ProductAction productAction = new ProductAction("detail");
        productAction.setProductActionList("VIEW_SEARCH_PRODUCT_DETAILS");

        GAUtils.getInstance().trackProduct(product, productAction);
    }

}
