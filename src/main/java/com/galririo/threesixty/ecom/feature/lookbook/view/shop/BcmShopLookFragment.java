/*
 * Shows the products of one look in a vertical list, and is the variant ShopLookActivity adds when
 * the app type is BIG_COMMERCE. BcmShopLookPresenter does the loading and sends results back
 * through the BcmShopLookView methods. Calls must come in order: setUpDagger injects and attaches
 * the presenter, initDefaultData hands it the look arguments, and initUI creates the adapter that
 * renderProductView later fills. A tap goes from the adapter callback to the presenter. Certain
 * login actions posted on the event bus make the list reload.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.BcmShopLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.BcmShopLookAdapter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BcmShopLookFragment extends BaseFragment implements BcmShopLookView, BcmShopLookAdapter.Callback {

    @Inject
    BcmShopLookPresenter mPresenter;

    BcmShopLookAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Stores the look under the same key ShopLookActivity uses for its intent extras. The
     * presenter receives this whole arguments bundle in initDefaultData, so the fragment needs to
     * be created through this factory.
     */
    public static BcmShopLookFragment newInstance(LookBookModel lookBookModel) {
        BcmShopLookFragment fragment = new BcmShopLookFragment();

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
        // The component comes from the host, which must provide a LookBookComponent;
        // ShopLookActivity builds one in injectInjector. The presenter is wired to this view
        // straight after injection, before any presenter call below.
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
        // Needs mPresenter, so setUpDagger must already have run.
        mPresenter.initData(getArguments());
    }

    @Override
    protected void initUI() {
        super.initUI();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // These defaults apply when the host or its business setting is missing: prices are shown,
        // and the adapter receives a null customization bundle.
        boolean isShowPrice = true;
        Bundle priceCustomizeData = null;
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
            isShowPrice = businessSettingModel.getShowPrice();

            // Packs the price-label settings under fixed string keys for BcmShopLookAdapter. Only
            // this variant passes them; the plain ShopLookAdapter gets just the show-price flag.
            priceCustomizeData = new Bundle();
            priceCustomizeData.putBoolean(
                    "enablePriceCustomizeText",
                    businessSettingModel.isEnablePriceCustomizeText());
            priceCustomizeData.putString(
                    "priceTextContent",
                    businessSettingModel.getPriceTextContent());
            priceCustomizeData.putString(
                    "priceTextColor",
                    businessSettingModel.getPriceTextColor());
            priceCustomizeData.putString(
                    "priceTextStyle",
                    businessSettingModel.getPriceTextStyle());
        }

        mAdapter = new BcmShopLookAdapter(this, isShowPrice, priceCustomizeData);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void renderProductView(List<BCMProductModel> magentoProductList) {
        // A null result becomes an empty list, so the adapter's notifyDataSetChanged is never
        // called with null.
        if (magentoProductList == null) {
            magentoProductList = new ArrayList<>();
        }

        mAdapter.notifyDataSetChanged(magentoProductList);
    }

    @Override
    public void openProductDetail(BCMProductModel magentoProductModel) {
        startActivity(ProductCatalogueActivity.getCallingIntent(
                getActivity(), magentoProductModel));
    }

    @Override
    public void onItemClick(BCMProductModel magentoProductModel) {
        // The tap does not open the detail screen itself; the presenter gets the product detail
        // first and can then call openProductDetail.
        mPresenter.getProductDetail(magentoProductModel);
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        // Reloads for the four login actions shared with ShopLookFragment plus
        // BCM_LOGIN_TO_VIEW_PRICE, which that fragment ignores. Any other action leaves the list
        // as it is.
        switch (loginAction) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_WRITE_REVIEW:
            case BCM_LOGIN_TO_VIEW_PRICE:
                // Need to reload product data to refresh the data
                mPresenter.reloadProductList(true);
                break;
        }
    }
}
