/*
 * Shows the offline wish list through a presenter. The presenter pushes items, loading state,
 * refresh state and messages back through the PtsOfflineWishListView methods, while adapter row
 * actions and pull-to-refresh come in through the Callback and OnRefreshListener methods. initUI
 * builds the RecyclerView and adapter before initDefaultData hands this view to the presenter and,
 * after a short delay, starts the first load. Event-bus handlers reload the list or update the
 * cart badge when wish-list, cart, online-cart or login events arrive.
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
import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PtsOfflineWishListView;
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

public class PtsOfflineWishListFragment extends BaseFragment
        implements PtsOfflineWishListView,
        PtsOfflineWishListAdapter.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initRecyclerView during initUI and shared by renderWishList and
     * notifyItemChanged, which both assume initUI has already run.
     */
    private PtsOfflineWishListAdapter mPtsOfflineWishListAdapter;

    /**
     * Filled by setUpDagger from ProductComponent, whatever activity hosts the fragment.
     */
    @Inject
    PtsOfflineWishListPresenter mPresenter;

    /**
     * These four view fields are set and cleared by PtsOfflineWishListFragment_ViewBinding, so
     * they are null after unbind.
     */
    @BindView(R.id.tvEmpty)
    View tvEmpty;

    @BindView(R.id.rcvWishList)
    RecyclerView rcvWishList;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.swrWishList)
    SwipeRefreshLayout pullToRefreshLayout;

    public static PtsOfflineWishListFragment newInstance() {
        return new PtsOfflineWishListFragment();
    }

    /**
     * Returns the host activity, so it is null whenever the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderWishList(List<WishList2ItemModel> wishList2ItemModel) {
        // A null or empty list only swaps in the empty placeholder and leaves the adapter's
        // previous rows untouched, just hidden.
        if (wishList2ItemModel != null && !wishList2ItemModel.isEmpty()) {
            mPtsOfflineWishListAdapter.notifyDataSetChanged(wishList2ItemModel);
            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        }
    }

    /**
     * The item count and login state are accepted but not shown by this screen.
     */
    @Override
    public void showWishListItemCount(int itemCount) {
    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {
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

    /**
     * Asks for confirmation first; choosing yes goes through onViewDetail, which has the presenter
     * load the product, and choosing no does nothing.
     */
    @Override
    public void showConfigMessage(final WishList2ItemModel wishList2ItemModel) {
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                PtsOfflineWishListFragment.this.onViewDetail(wishList2ItemModel);
            }

            @Override
            public void onClickNo() {
            }
        };

        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getContext(),
                getString(R.string.my_wish_list_message), null, null, false, callback);
        confirmDialog.show();
    }

    /**
     * Called on a pull gesture; the spinner stays visible until hideRefresh sets refreshing back
     * to false.
     */
    @Override
    public void onRefresh() {
        mPresenter.refreshWishList2();
    }

    /**
     * Restores the title and the wish-list toolbar, and re-enables the nav drawer, for the two
     * known host activities; any other host only gets the title.
     */
    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_wish_list_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolbarForWishList();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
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
    protected void initUI() {
        // The list's own size does not follow its content, so RecyclerView can skip a full layout
        // pass when items change.
        rcvWishList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(llm);
        initRecyclerView();

        // Routes pull gestures to onRefresh.
        pullToRefreshLayout.setOnRefreshListener(this);

        // Only ProductCatalogueActivity gets the toolbar set here, whereas doOnBack also handles
        // RelatedProductActivity.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        // When the host has no business setting, both presenter setters are skipped and the
        // presenter keeps whatever settings it already had.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();

        if (businessSettingModel != null) {
            mPresenter.setBusinessSettingModel(businessSettingModel);
            mPresenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }

        setTitleBar(getString(R.string.my_wish_list_title));
        // The view must be attached before any load, so that results have somewhere to be
        // delivered.
        mPresenter.setView(this);

        // Defers the first load by 400 ms after setView instead of starting it straight away.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadWishList2();
            }
        }, 400);
    }

    @Override
    public void showProductDetail(WishList2ItemModel itemModel) {
        // Posts the item on the event bus rather than opening a screen directly, leaving
        // navigation to whichever subscriber handles this event code.
        ProductEvent event = new ProductEvent(17);
        event.setWishList2Item(itemModel);
        mEventBus.post(event);
    }

    @Override
    public void notifyItemChanged(WishList2ItemModel itemModel) {
        mPtsOfflineWishListAdapter.notifyItemChanged(itemModel);
    }

    /**
     * Left empty, so a removed item stays in the adapter until a later reload renders a new list.
     */
    @Override
    public void notifyItemRemoved(WishList2ItemModel itemModel) {
    }

    /**
     * Only a ProductCatalogueActivity host is asked to refresh its cart count.
     */
    @Override
    public void getOnlineCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    @Override
    public void showLoading() {
        // Uses the undimmed variant of the processing view.
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String error) {
        MessageDialog messageDialog = MessageDialog.newInstance(getActivity(), error, null, true, null);
        messageDialog.show();
    }

    @Override
    public void onRemoveItem(WishList2ItemModel itemModel) {
        mPresenter.removeWishListItem(itemModel);
    }

    @Override
    public void onViewDetail(WishList2ItemModel itemModel) {
        mPresenter.loadProduct(itemModel);
    }

    /**
     * A null item is ignored. For a product whose type equals "grouped" in any letter case, the
     * product is loaded instead of being added, because no quantity is applied to it. Otherwise
     * the chosen quantity is written onto the item itself before the item is passed to the
     * presenter.
     */
    @Override
    public void onAddToCart(WishList2ItemModel itemModel, int quantity) {
        if (itemModel == null) {
            return;
        }

        if (itemModel.getProductBaseModel().getType().equalsIgnoreCase("grouped")) {
            mPresenter.loadProduct(itemModel);
        } else {
            itemModel.setQty(quantity);
            mPresenter.addWishListItemToShoppingCart(itemModel);
        }
    }

    /**
     * Delivered only because isSubscribeEventBus returns true.
     */
    @Subscribe
    public void onEvent(ProductMessageEvent messageEvent) {
        // Only UPDATE_WISH_LIST_ITEM_SUCCESS triggers a full reload; every other message is
        // ignored.
        switch (messageEvent) {
            case UPDATE_WISH_LIST_ITEM_SUCCESS:
                mPresenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        switch (shoppingCartEvent) {
            // Both cases fall through to the same reload of the local list and to a cart-count
            // refresh on a ProductCatalogueActivity host.
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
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
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        // Only event codes 1 and 2 update the badge, using the count carried by the event itself.
        if (onlineCartEvent.getEvent() == 1
                || onlineCartEvent.getEvent() == 2) {
            if (getActivity() instanceof ProductCatalogueActivity) {
                ((ProductCatalogueActivity) getActivity()).showCartItemCount(onlineCartEvent.getCartCount());
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        switch (loginAction) {
            // Only LOGIN_TO_VIEW_PRICE reloads the list; other login actions are ignored.
            case LOGIN_TO_VIEW_PRICE:
                mPresenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        // This fragment is passed as the adapter's Callback, so remove, detail and add-to-cart
        // taps come back to onRemoveItem, onViewDetail and onAddToCart.
        mPtsOfflineWishListAdapter = new PtsOfflineWishListAdapter(getActivity(), this);
        rcvWishList.setAdapter(mPtsOfflineWishListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }
}
