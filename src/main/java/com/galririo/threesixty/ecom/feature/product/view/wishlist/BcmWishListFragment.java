/*
 * Shows a paged wish list in a vertical RecyclerView, acting as the view for BcmWishListPresenter
 * and as the callback for BcmWishListAdapter. Row actions from the adapter go to the presenter:
 * remove, change quantity or note, add to cart, open the product, and reaching the last row. The
 * presenter calls back through the view methods here to render items, toggle spinners and the
 * refresh indicator, and show messages or dialogs. initUI builds the adapter from the host's
 * business settings. initDefaultData hands settings and this view to the presenter and schedules
 * the first load. Event bus handlers reload the list or refresh the cart count.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.google.android.material.snackbar.Snackbar;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BcmWishListView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.BcmWishListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BcmWishListFragment extends BaseFragment implements BcmWishListView,
        BcmWishListAdapter.Callback, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    BcmWishListPresenter mPresenter;

    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.rcvWishList)
    RecyclerView rcvWishList;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.swrWishList)
    SwipeRefreshLayout pullToRefreshLayout;
    @BindView(R.id.viewLoadMore)
    View viewLoadMore;

    /**
     * Created only in initRecyclerView; renderWishList and notifyItemChanged call it with no null
     * check, so they need initUI to have run first.
     */
    private BcmWishListAdapter bcmWishListAdapter;
    /**
     * Holds the latest load-more bar made by showLoadingMore so hideLoading can dismiss it; it
     * stays null until the first one is shown.
     */
    private Snackbar mSnackbar;

    public static BcmWishListFragment newInstance() {
        return new BcmWishListFragment();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so dialogs built with getContext() below, as in
        // showConfigMessage, use the activity as their context.
        return getActivity();
    }

    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_wish_list;
    }

    @Override
    protected void initUI() {
        // setHasFixedSize tells RecyclerView its own size does not change with adapter content, so
        // item changes need not relayout the list itself.
        rcvWishList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(linearLayoutManager);

        initRecyclerView();
        pullToRefreshLayout.setOnRefreshListener(this);

        // Only a catalogue host has its toolbar switched here; doOnBack repeats this for both
        // known host types.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        // Settings reach the presenter only when the host has them; with null, neither setter is
        // called.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            mPresenter.setBusinessSettingModel(businessSettingModel);
            mPresenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }
        setTitleBar(getString(R.string.my_wish_list_title));
        // setView comes before initData and the delayed load so any presenter callback already has
        // a view to reach.
        mPresenter.setView(this);
        // initData runs at once, while loadWishList is posted to a Handler on the current thread's
        // Looper and runs 400 ms later.
        mPresenter.initData();

        // Load the wish list after a short delay
        new Handler().postDelayed(() -> mPresenter.loadWishList(), 400);
    }

    @Override
    public void showWishListItemCount(int itemCount) {

    }

    @Override
    public void renderWishList(List<BcmItemModel> items) {
        // Null and empty lists are treated alike and only swap visibility; only a non-empty list
        // reaches the adapter, which keeps its previous rows while hidden.
        if (items == null || items.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        } else {
            bcmWishListAdapter.notifyDataSetChanged(items);
            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductDetail(BcmItemModel model) {
        // Posts a ProductEvent carrying the chosen item on the fragment's mEventBus; the
        // subscriber that acts on it is outside this class.
        ProductEvent event = new ProductEvent(18);
        event.setBcmWishList(model);
        mEventBus.post(event);
    }

    @Override
    public void getOnlineCartCount() {
        // Only a ProductCatalogueActivity host refetches the cart count; under any other host this
        // does nothing.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);
        // Notify to update cart count
        OnlineCartEvent event = new OnlineCartEvent(1);
        // The message is shown before the event goes out on the default EventBus; the
        // OnlineCartEvent handler in this class answers code 1 by asking the catalogue activity
        // for the count.
        event.setCartCount(cartCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        // One call ends both the full-screen spinner and any load-more bar from showLoadingMore,
        // so a paged load needs only one hide.
        viewProcessing.hide();
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void showRefresh() {
        pullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        pullToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        MessageBar.showOneLineMessage(getActivity(), message);
    }

    @Override
    public void showLoadingMore() {
        // Each call builds a new indefinite snackbar anchored on viewLoadMore and overwrites
        // mSnackbar; it stays up until hideLoading dismisses it.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more,
                Snackbar.LENGTH_INDEFINITE);
        View view = mSnackbar.getView();
        // Background and text colors are fixed here and the text is vertically centred, instead of
        // following the snackbar's own styling.
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView txtSnackbar = view.findViewById(R.id.snackbar_text);
        txtSnackbar.setGravity(Gravity.CENTER_VERTICAL);
        txtSnackbar.setTextColor(Color.parseColor("#000000"));
        mSnackbar.show();
    }

    @Override
    public void notifyItemChanged(BcmItemModel bcmItemModel) {
        bcmWishListAdapter.notifyItemChanged(bcmItemModel);
    }

    @Override
    public void notifyItemRemoved(BcmItemModel bcmItemModel) {

    }

    @Override
    public void notifyItemUpdated(BcmItemModel bcmItemModel) {

    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {

    }

    @Override
    public void showConfigMessage() {
        String message = getString(R.string.product_view_adapter_stock_product_need_configure);
        MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }

    @Override
    public void onRemoveItem(BcmItemModel bcmItemWishListChild) {
        // The adapter row callbacks from here to onUpdateItem do no work of their own and pass the
        // item straight to the matching presenter call.
        mPresenter.removeWishListItem(bcmItemWishListChild);
    }

    @Override
    public void onUpdateItemQuantity(BcmItemModel bcmItemWishListChild, int quantity) {
        mPresenter.updateWishListItemQuantity(bcmItemWishListChild, quantity);
    }

    @Override
    public void onUpdateItemNote(BcmItemModel bcmItemWishListChild, String note) {
        mPresenter.updateWishListItemNote(bcmItemWishListChild, note);
    }

    @Override
    public void onAddToShoppingCart(BcmItemModel bcmItemWishListChild, int quantity) {
        mPresenter.addWishListItemToShoppingCart(bcmItemWishListChild, quantity);
    }

    @Override
    public void onUpdateItem(BcmItemModel bcmItemWishListChild) {
        // An update request reloads the product for the item rather than editing the row in place.
        mPresenter.loadProduct(bcmItemWishListChild);
    }

    @Override
    public void showConfirmDialog(BcmItemModel bcmItemWishListChild) {

    }

    @Override
    public void showConfirmDialogToProductDetail(BcmItemModel bcmItemWishListChild) {
        String message = getString(R.string.my_wish_list_message);
        String btnPositive = getString(R.string.notification_confirm_yes);
        String btnNegative = getString(R.string.cancel_text);

        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                // Only yes acts, loading the product for the item; the no callback is empty.
                mPresenter.loadProduct(bcmItemWishListChild);
            }

            @Override
            public void onClickNo() {
            }
        };

        ConfirmDialog alertDialog = ConfirmDialog.newInstance(
                getContext(),
                message,
                btnPositive,
                btnNegative,
                true, callback);
        alertDialog.show();
    }

    @Override
    public void onReachLastProduct() {
        // Reaching the last row asks the presenter for the next page; this fragment keeps no page
        // counter itself.
        mPresenter.loadWishListNextPage();
    }

    @Override
    public void onRefresh() {
        // The refresh indicator started by the swipe stops only when the presenter calls
        // hideRefresh.
        mPresenter.refreshWishList();
    }

    @Override
    public void doOnBack() {
        // The title is restored on every return, then the toolbar and nav drawer for the two known
        // hosts; any other host gets only the title.
        setTitleBar(getString(R.string.my_wish_list_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolbarForWishList();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        switch (event) {
            case UPDATE_WISH_LIST_ITEM_SUCCESS:
                // A successful item update elsewhere triggers a full reload; every other
                // ProductMessageEvent value is ignored.
                mPresenter.loadWishList();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            // Both cart-change values fall through to the same count refresh, which happens only
            // under a ProductCatalogueActivity.
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        switch (event.getEvent()) {
            // getEvent returns an int code; 1 and 2 share the refetch branch, and with no default
            // case any other code is ignored.
            case 1:
            case 2:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
        }
    }

    private void initRecyclerView() {
        // The host is checked as BaseActivity first, then BaseSingleTaskActivity; if it is neither
        // or has no settings, the defaults below stand.
        BusinessSettingModel businessSettingModel = null;
        if (getActivity() instanceof BaseActivity) {
            businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        } else if (getActivity() instanceof BaseSingleTaskActivity) {
            businessSettingModel = ((BaseSingleTaskActivity) getActivity()).getBusinessSetting();
        }

        // With no settings the adapter is built as (activity, false, this, true, null): stock info
        // hidden, price shown, no price-text bundle.
        boolean isShowStockInfo = false;
        boolean isShowPrice = true;
        Bundle txtPriceBundle = null;
        if (businessSettingModel != null) {
            isShowStockInfo = businessSettingModel.isShowStockInfo();
            isShowPrice = businessSettingModel.getShowPrice();
            txtPriceBundle = new Bundle();
            txtPriceBundle.putBoolean("enablePriceCustomizeText", businessSettingModel.isEnablePriceCustomizeText());
            txtPriceBundle.putString("priceTextContent", businessSettingModel.getPriceTextContent());
            txtPriceBundle.putString("priceTextColor", businessSettingModel.getPriceTextColor());
            txtPriceBundle.putString("priceTextStyle", businessSettingModel.getPriceTextStyle());
        }

        bcmWishListAdapter = new BcmWishListAdapter(getActivity(), isShowStockInfo, this,
                isShowPrice, txtPriceBundle);
        // Multiple mode in the swipe library lets several rows stay swiped open at once.
        bcmWishListAdapter.setMode(Attributes.Mode.Multiple);
        rcvWishList.setAdapter(bcmWishListAdapter);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Answers the base class's event-bus flag with true; the @Subscribe methods above only get
        // events while the fragment is registered.
        return true;
    }
}
