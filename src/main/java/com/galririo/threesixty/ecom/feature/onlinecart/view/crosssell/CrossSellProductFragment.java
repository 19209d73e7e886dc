/*
 * Lists the cross-sell products handed to it, each with an add-to-cart button. newInstance stores
 * a copy of the product list in the arguments, and initDefaultData passes the setting and the
 * arguments to the presenter, which renders through renderProduct. Add-to-cart taps go to the
 * presenter, and success shows a message and posts the new cart count. When the business setting
 * changes, the presenter reloads the list with the new show-price flag, and a null setting counts
 * as showing prices.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * All cross-sell products of the cart as a list, each with an add-to-cart button. The products
 * come in the arguments. It uses the online cart's layout with only the list and the progress
 * view.
 */
public class CrossSellProductFragment extends BaseFragment
        implements CrossSellProductView, ProductCrossSellListAdapter.Callback {

    /**
     * The key under which newInstance stores the product list and which initDefaultData's
     * arguments carry to the presenter.
     */
    private static final String KEY_PRODUCT_LIST = "com.melridex.ecom.upsell_product.key";

    @BindView(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    CrossSellProductPresenter mPresenter;

    private ProductCrossSellListAdapter mAdapter;

    public static CrossSellProductFragment newInstance(List<ProductBaseModel> products) {
        Bundle args = new Bundle();
        // A null list becomes empty, and copying into an ArrayList gives a serializable list that
        // later changes to the caller's list don't affect.
        args.putSerializable(KEY_PRODUCT_LIST, (Serializable) new ArrayList<>(
                products == null ? new ArrayList<ProductBaseModel>() : products));
        CrossSellProductFragment fragment = new CrossSellProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_cart;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // Unlike the cross-sell step, this screen hides the checkout button too, leaving only the
        // list and the progress view.
        for (int viewId : new int[]{R.id.viewTotal, R.id.viewEmpty, R.id.btnCheckOut,
                R.id.boxCrossSell, R.id.boxShoppingCartCouponView, R.id.boxTotalDiscount,
                R.id.btnContinueShopping}) {
            // Views not present in the layout, or a missing root view, are skipped without error.
            View view = getView() != null ? getView().findViewById(viewId) : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        rcvShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ProductCrossSellListAdapter(getActivity(), this);
        rcvShoppingCart.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        mPresenter.setGeneralSetting(businessSetting);
        mPresenter.getShoppingCartList();
        // The product list is read only when arguments exist; the cart list is requested either
        // way.
        if (getArguments() != null) {
            mPresenter.getExtras(getArguments());
        }
    }

    @Override
    public void onUpdateBusinessSetting(BusinessSettingModel businessSetting) {
        mPresenter.setGeneralSetting(businessSetting);
        // A null setting means prices are shown, matching the default used elsewhere.
        mPresenter.reloadProductList(businessSetting == null || businessSetting.getShowPrice());
    }

    @Override
    public void renderProduct(List<ProductBaseModel> products) {
        mAdapter.notifyDataSetChanged(products);
    }

    @Override
    public void onAddOnlineCartSuccess(int itemCount) {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(itemCount);
        // Only the count event is posted here, with no cart-reload event.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        startActivity(RelatedProductActivity.getProductDetailCallingIntent(getActivity(),
                productBaseModel));
    }

    @Override
    public void onAddToCart(ProductBaseModel productBaseModel) {
        // No quantity is chosen in this list, so the presenter gets only the product.
        mPresenter.addItemIntoCart(productBaseModel);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }
}
