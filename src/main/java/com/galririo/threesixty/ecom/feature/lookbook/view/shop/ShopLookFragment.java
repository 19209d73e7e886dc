/*
 * Shows the products of one look in a vertical list for every app type other than BIG_COMMERCE.
 * ShopLookPresenter does the loading and sends results back through the ShopLookView methods.
 * Calls must come in order: setUpDagger injects and attaches the presenter, initDefaultData hands
 * it the look arguments, and initUI creates the adapter that renderProductView fills. Taps go
 * through the adapter callback to the presenter, and certain login actions on the event bus
 * trigger a reload.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.ShopLookAdapter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ShopLookFragment extends BaseFragment implements ShopLookView, ShopLookAdapter.Callback {

    @Inject
    ShopLookPresenter mPresenter;

    ShopLookAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * The argument key matches the one ShopLookActivity puts in its intent, and the presenter
     * receives this whole bundle in initDefaultData.
     */
    public static ShopLookFragment newInstance(LookBookModel lookBookModel) {
        ShopLookFragment fragment = new ShopLookFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.look_book.key", lookBookModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_look;
    }

    @Override
    protected void setUpDagger() {
        // Requires a host that provides a LookBookComponent. The view is attached straight after
        // injection so that later presenter calls have it.
        getComponent(LookBookComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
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
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.initData(getArguments());
    }

    @Override
    protected void initUI() {
        super.initUI();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Prices are shown by default when the host or its business setting is missing. Unlike
        // BcmShopLookFragment, no price-text customization reaches the adapter.
        boolean isShowPrice = true;
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
            isShowPrice = businessSettingModel.getShowPrice();
        }

        mAdapter = new ShopLookAdapter(this, isShowPrice);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void renderProductView(List<ProductBaseModel> productList) {
        // Null is replaced with an empty list, so the adapter always receives a list.
        if (productList == null) {
            productList = new ArrayList<>();
        }

        mAdapter.notifyDataSetChanged(productList);
    }

    @Override
    public void openProductDetail(ProductBaseModel productModel) {
        startActivity(ProductCatalogueActivity.getCallingIntent(
                getActivity(), productModel));
    }

    @Override
    public void onItemClick(ProductBaseModel productModel) {
        // The detail screen opens only through the presenter, which can call openProductDetail.
        mPresenter.getProductDetail(productModel);
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        // Only these four actions reload; BCM_LOGIN_TO_VIEW_PRICE and any other action are ignored
        // here.
        switch (loginAction) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_WRITE_REVIEW:
                // Need to reload product data to refresh the data
                mPresenter.reloadProductList(true);
                break;
        }
    }
}
