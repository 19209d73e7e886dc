/*
 * Displays the wish list in a pull-to-refresh RecyclerView and passes the user's actions on it to
 * WishList2Presenter, which reports back through the WishList2View methods to render items, toggle
 * spinners and show messages or dialogs. initDefaultData hands the host activity's business
 * settings to the presenter, makes this fragment its view and schedules the first load. initUI
 * builds the adapter, whose Callback methods send remove, quantity, note, cart and detail actions
 * to the presenter or the event bus. Subscribed handlers reload the list after wish-list or
 * shopping-cart changes and pass cart counts to a ProductCatalogueActivity host.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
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
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.WishList2Adapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WishListFragmentV2 extends BaseFragment
        implements WishList2View,
        WishList2Adapter.Callback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shown in place of the list when renderWishList gets a null or empty list; renderWishList
     * sets this and the list's visibility together in both branches.
     */
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.rcvWishList)
    RecyclerView rcvWishList;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    /**
     * Its spinner is driven by showRefresh and hideRefresh, and a swipe reaches onRefresh because
     * initUI registers this fragment as the listener.
     */
    @BindView(R.id.swrWishList)
    SwipeRefreshLayout pullToRefreshLayout;

    /**
     * Assigned only in initRecyclerView; renderWishList with items and notifyItemChanged
     * dereference it, so neither may run before initUI has built it.
     */
    private WishList2Adapter mWishList2Adapter;

    @Inject
    WishList2Presenter mWishList2Presenter;

    public static WishListFragmentV2 newInstance() {
        return new WishListFragmentV2();
    }

    /**
     * Returns the host activity, so the dialogs built from getContext() get an activity context;
     * it is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return this.getActivity();
    }

    @Override
    public void renderWishList(List<WishList2ItemModel> aWishList2ItemModels) {
        // Null and empty lists take the same branch, and the adapter is not touched there, so it
        // keeps its previous items while hidden.
        if (aWishList2ItemModels == null || aWishList2ItemModels.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        } else {
            mWishList2Adapter.notifyDataSetChanged(aWishList2ItemModels);
            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        }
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
    public void showMessage(String aMessage) {
        MessageBar.showOneLineMessage(getActivity(), aMessage);
    }

    @Override
    public void isLoggedInUser(boolean aIsLoggedIn) {
        // Do nothing
    }

    @Override
    public void showWishListItemCount(int aCount) {
        // Do nothing
    }

    @Override
    public void notifyItemRemoved(WishList2ItemModel aWishList2ItemModel) {

    }

    @Override
    public void notifyItemUpdated(WishList2ItemModel aWishList2ItemModel) {

    }

    /**
     * Unlike notifyItemRemoved and notifyItemUpdated, which are empty, this passes the single
     * changed item on to the adapter.
     */
    @Override
    public void notifyItemChanged(WishList2ItemModel aWishList2ItemModel) {
        this.mWishList2Adapter.notifyItemChanged(aWishList2ItemModel);
    }

    @Override
    public void showConfigMessage() {
        MessageDialog
                .newInstance(
                        getContext(),
                        this.getString(R.string.product_view_adapter_stock_product_need_configure),
                        null,
                        true,
                        null
                 )
                .show();
    }

    /**
     * A swipe calls refreshWishList2, not loadWishList2, which is used for the first load and
     * after update events.
     */
    @Override
    public void onRefresh() {
        mWishList2Presenter.refreshWishList2();
    }

    /**
     * Restores the title, then the wish-list toolbar and navigation drawer for the two host types
     * handled here; any other host gets only the title.
     */
    @Override
    public void doOnBack() {
        this.setTitleBar(this.getString(R.string.my_wish_list_title));
        if (this.getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) this.getActivity()).setUpToolbarForWishList();
            ((ProductCatalogueActivity) this.getActivity()).enableNavDrawer();
        } else if (this.getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) this.getActivity()).setUpToolbarForWishList();
            ((RelatedProductActivity) this.getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void setUpDagger() {
        this.getComponent(ProductComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mWishList2Presenter;
    }

    /**
     * The list is vertical with a fixed size; only a ProductCatalogueActivity host has its toolbar
     * switched here, whereas doOnBack also handles RelatedProductActivity.
     */
    @Override
    protected void initUI() {
        rcvWishList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(mLayoutManager);

        this.initRecyclerView();

        this.pullToRefreshLayout.setOnRefreshListener(this);

        if (this.getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) this.getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        // The settings are handed over before setView and before the delayed load, so that load
        // already sees them; without settings both setters are skipped.
        BusinessSettingModel businessSettingModel = this.getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            mWishList2Presenter.setBusinessSettingModel(businessSettingModel);
            mWishList2Presenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }

        this.setTitleBar(this.getString(R.string.my_wish_list_title));

        mWishList2Presenter.setView(this);

        // The first load is posted to this thread's looper with a 400 ms delay rather than run
        // inline, so it starts only after this method has returned.
        new Handler().postDelayed(() -> WishListFragmentV2.this.mWishList2Presenter.loadWishList2(), 400);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Detail is not opened here: a ProductEvent carrying the item is posted on the shared bus for
     * whichever subscriber handles it.
     */
    @Override
    public void showProductDetail(WishList2ItemModel aWishList2ItemModel) {
        ProductEvent aEvent = new ProductEvent(2);
        aEvent.setWishList2Item(aWishList2ItemModel);
        mEventBus.post(aEvent);
    }

    /**
     * A cart count refresh is requested only from a ProductCatalogueActivity host; any other host
     * skips it.
     */
    @Override
    public void getOnlineCartCount() {
        if (this.getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) this.getActivity()).getCartCount();
        }
    }

    @Override
    public void showLoading() {
        this.viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        this.viewProcessing.hide();
    }

    @Override
    public void showError(String aMessage) {
        MessageDialog
                .newInstance(
                        this.getActivity(),
                        aMessage,
                        null,
                        true,
                        null
                )
                .show();
    }

    /**
     * These adapter callbacks pass the item and the user's value straight to the presenter, which
     * does the work and reports back through the view methods.
     */
    @Override
    public void onRemoveItem(WishList2ItemModel aWishList2ItemModel) {
        mWishList2Presenter.removeWishListItem(aWishList2ItemModel);
    }

    @Override
    public void onUpdateItemQuantity(WishList2ItemModel aWishList2ItemModel, int aQuantity) {
        mWishList2Presenter.updateWishListItemQuantity(aWishList2ItemModel, aQuantity);
    }

    @Override
    public void onUpdateItemNote(WishList2ItemModel aWishList2ItemModel, String aNote) {
        mWishList2Presenter.updateWishListItemNote(aWishList2ItemModel, aNote);
    }

    @Override
    public void onAddToShoppingCart(WishList2ItemModel aWishList2ItemModel, int aQuantity) {
        // A null item is ignored, so the presenter never receives null from this path.
        if (aWishList2ItemModel == null) return;

        // For type "grouped" in any letter case, the full product is loaded and the chosen
        // quantity is not used; for any other type the quantity is written onto the item model
        // itself, e.g. choosing 3 sets its qty to 3, before the presenter adds it.
        if (aWishList2ItemModel.getProductBaseModel().getType().equalsIgnoreCase("grouped")) {
            mWishList2Presenter.loadProduct(aWishList2ItemModel);
        } else {
            aWishList2ItemModel.setQty(aQuantity);
            mWishList2Presenter.addWishListItemToShoppingCart(aWishList2ItemModel);
        }
    }

    @Override
    public void onUpdateItem(WishList2ItemModel aWishList2ItemModel) {
        mWishList2Presenter.loadProduct(aWishList2ItemModel);
    }

    /**
     * Yes leads to onUpdateItem, which loads the full product for the item; No does nothing.
     */
    @Override
    public void showConfirmDialog(WishList2ItemModel wishList2ItemModel) {
        String message = getString(R.string.my_wish_list_message);
        String textButton1 = getString(R.string.notification_confirm_yes);
        String textButton2 = getString(R.string.cancel_text);
        ConfirmDialog.newInstance(getContext(),
                message,
                textButton1,
                textButton2,
                true,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        WishListFragmentV2.this.onUpdateItem(wishList2ItemModel);
                    }

                    @Override
                    public void onClickNo() {
                    }
                }).show();
    }

    /**
     * Only a successful wish-list item update triggers a full reload; all other product messages
     * are ignored.
     */
    @Subscribe
    public void onEvent(ProductMessageEvent aEvent) {
        switch (aEvent) {
            case UPDATE_WISH_LIST_ITEM_SUCCESS:
                mWishList2Presenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    /**
     * Both cart events call loadLocalWishList2 rather than loadWishList2, then ask a
     * ProductCatalogueActivity host to refresh its cart count.
     */
    @Subscribe
    public void onEvent(ShoppingCartEvent aEvent) {
        switch (aEvent) {
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
                mWishList2Presenter.loadLocalWishList2();
                if (this.getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) this.getActivity()).getCartCount();
                }
                break;
            default:
                break;
        }
    }

    /**
     * For event codes 1 and 2 the count carried by the event goes to showCartItemCount on a
     * ProductCatalogueActivity host; other codes and hosts are ignored.
     */
    @Subscribe
    public void onEvent(OnlineCartEvent aEvent) {
        switch (aEvent.getEvent()) {
            case 1:
            case 2:
                if (this.getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) this.getActivity()).showCartItemCount(aEvent.getCartCount());
                }
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        // BaseActivity is checked first; with no settings, stock info is hidden and prices are
        // shown, e.g. any other host gives isShowStockInfo false and isShowPrice true.
        BusinessSettingModel businessSettingModel = null;
        if (this.getActivity() instanceof BaseActivity) {
            businessSettingModel = ((BaseActivity) this.getActivity()).getBusinessSetting();
        } else if (this.getActivity() instanceof BaseSingleTaskActivity) {
            businessSettingModel = ((BaseSingleTaskActivity) this.getActivity()).getBusinessSetting();
        }
        final boolean isShowStockInfo = businessSettingModel != null && businessSettingModel.isShowStockInfo();
        final boolean isShowPrice = businessSettingModel != null ? businessSettingModel.getShowPrice() : true;

        this.mWishList2Adapter = new WishList2Adapter(
                this.getActivity(),
                this.getFragmentManager(),
                isShowStockInfo,
                this,
                isShowPrice
        );
        // Multiple mode of the swipe library allows more than one row to be swiped open at the
        // same time.
        this.mWishList2Adapter.setMode(Attributes.Mode.Multiple);
        rcvWishList.setAdapter(mWishList2Adapter);
    }
}
