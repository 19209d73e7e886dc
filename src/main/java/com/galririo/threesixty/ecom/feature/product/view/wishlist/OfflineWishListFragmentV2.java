/*
 * Shows the wish list in a vertical RecyclerView, acting as the view for OfflineWishList2Presenter
 * and as the callback for PtsOfflineWishListAdapter. Row actions go to the presenter: remove, view
 * detail and add to cart. The presenter calls back here to render items, toggle the spinner and
 * refresh indicator, and show messages, dialogs or cart counts. initUI attaches the adapter.
 * initDefaultData passes business settings and this view to the presenter and schedules the first
 * load. Event bus handlers reload the list after item updates, cart changes or a login to see
 * prices, and update the cart count.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.OfflineWishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.OfflineWishList2View;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PtsOfflineWishListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OfflineWishListFragmentV2 extends BaseFragment implements OfflineWishList2View,
        PtsOfflineWishListAdapter.Callback, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    OfflineWishList2Presenter mPresenter;

    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.rcvWishList)
    RecyclerView rcvWishList;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.swrWishList)
    SwipeRefreshLayout pullToRefreshLayout;

    /**
     * Created in initRecyclerView; renderWishList and notifyItemChanged use it with no null check,
     * so they need initUI to have run.
     */
    private PtsOfflineWishListAdapter mWishList2Adapter;

    public static OfflineWishListFragmentV2 newInstance() {
        return new OfflineWishListFragmentV2();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which the dialogs built with getContext() use as their
        // context.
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
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void initUI() {
        rcvWishList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(linearLayoutManager);

        initRecyclerView();
        pullToRefreshLayout.setOnRefreshListener(this);

        // Only a ProductCatalogueActivity host has its toolbar switched to the wish-list layout at
        // setup.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // Without settings, neither presenter setter is called.
        if (businessSettingModel != null) {
            mPresenter.setBusinessSettingModel(businessSettingModel);
            mPresenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }
        setTitleBar(getString(R.string.my_wish_list_title));
        // The view is set before the delayed load so the presenter can call back; loadWishList2 is
        // posted to the current thread's Looper and runs 400 ms later.
        mPresenter.setView(this);

        // Load the wish list after a short delay
        new Handler().postDelayed(() -> mPresenter.loadWishList2(), 400);
    }

    @Override
    public void showWishListItemCount(int itemCount) {

    }

    @Override
    public void renderWishList(List<WishList2ItemModel> itemModels) {
        // Null and empty are treated alike: only the empty label and list visibility change, and
        // only a non-empty list reaches the adapter.
        if (itemModels == null || itemModels.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        } else {
            mWishList2Adapter.notifyDataSetChanged(itemModels);
            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductDetail(WishList2ItemModel wishList2ItemModel) {
        // Posts a ProductEvent carrying the item on mEventBus; the subscriber that acts on it is
        // outside this class.
        ProductEvent event = new ProductEvent(2);
        event.setWishList2Item(wishList2ItemModel);
        mEventBus.post(event);
    }

    @Override
    public void getOnlineCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        // Only the full-screen spinner is hidden; the pull-to-refresh indicator has its own
        // hideRefresh.
        viewProcessing.hide();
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
    public void notifyItemChanged(WishList2ItemModel wishList2ItemModel) {
        mWishList2Adapter.notifyItemChanged(wishList2ItemModel);
    }

    /**
     * Shows a plain notice with no item attached; the overload below instead offers a route to the
     * product.
     */
    public void showConfigMessage() {
        String message = getString(R.string.product_view_adapter_stock_product_need_configure);
        MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }

    @Override
    public void showConfigMessage(final WishList2ItemModel wishList2ItemModel) {
        // Confirming routes through onViewDetail, so yes here does the same as a row's detail
        // action; the no callback is empty.
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                onViewDetail(wishList2ItemModel);
            }

            @Override
            public void onClickNo() {

            }
        };

        ConfirmDialog.newInstance(getContext(),
                getString(R.string.my_wish_list_message),
                getString(R.string.ok_text),
                getString(R.string.cancel_text),
                false, callback).show();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh is handed to the presenter; the indicator stops only when hideRefresh
        // is called.
        mPresenter.refreshWishList2();
    }

    @Override
    public void onRemoveItem(WishList2ItemModel wishList2ItemModel) {
        mPresenter.removeWishListItem(wishList2ItemModel);
    }

    @Override
    public void onViewDetail(WishList2ItemModel wishList2ItemModel) {
        mPresenter.loadProduct(wishList2ItemModel);
    }

    @Override
    public void onAddToCart(WishList2ItemModel wishList2ItemModel, int quantity) {
        // A null item is dropped silently.
        if (wishList2ItemModel == null) {
            return;
        }
        // Grouped products, matched case-insensitively, are reloaded through loadProduct instead
        // of being added. For example, type "Grouped" with quantity 3 ignores the 3. Any other
        // type sets qty to 3 on the item itself before the presenter is asked to add it.
        if (wishList2ItemModel.getProductBaseModel().getType().equalsIgnoreCase("grouped")) {
            mPresenter.loadProduct(wishList2ItemModel);
        } else {
            wishList2ItemModel.setQty(quantity);
            mPresenter.addWishListItemToShoppingCart(wishList2ItemModel);
        }
    }

    @Override
    public void doOnBack() {
        // The title is restored every time, plus the toolbar and nav drawer for the two known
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
                // A successful item update elsewhere triggers a full reload; other values are
                // ignored.
                mPresenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
                // Cart changes call loadLocalWishList2 first, then refresh the count under a
                // catalogue host.
                mPresenter.loadLocalWishList2();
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
            // Codes 1 and 2 push the count carried by the event straight to the catalogue
            // activity, with no refetch; there is no default, so other codes are ignored.
            case 1:
            case 2:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(event.getCartCount());
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        switch (loginAction) {
            // Only LOGIN_TO_VIEW_PRICE reloads the list; other login actions are ignored.
            case LOGIN_TO_VIEW_PRICE:
                mPresenter.loadWishList2();
                break;
        }
    }

    private void initRecyclerView() {
        // The adapter is built from the activity and this callback alone; no business settings are
        // passed to it.
        mWishList2Adapter = new PtsOfflineWishListAdapter(getActivity(), this);
        rcvWishList.setAdapter(mWishList2Adapter);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Answers the base class's event-bus flag with true; the @Subscribe methods above only get
        // events while the fragment is registered.
        return true;
    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {

    }

    @Override
    public void notifyItemRemoved(WishList2ItemModel wishList2ItemModel) {

    }
}
