/*
 * Shows the scanned products passed in by the launching Intent and lets the user open a product's
 * details or add one unit of it to the cart. Taps on list rows come back through the adapter
 * Callback and go to the injected presenter. The presenter answers through the ProductsScanView
 * methods to show loading, open details or report a cart add. Products without a visible price
 * send the user to login first; EventBus login events then reveal prices on the whole list or
 * finish the pending add. The screen closes after a successful add or when the details screen
 * returns result code 1001.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductScanBarCodeAdapter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductsScanView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ScanProductsActivity extends BaseActivity
        implements HasComponent<ShoppingCartComponent>,
        ProductScanBarCodeAdapter.Callback,
        ProductsScanView {

    private ProductScanBarCodeAdapter mProductsAdapter;

    @BindView(R.id.recyclerViewProductsBarCode)
    RecyclerView recyclerViewProductsBarCode;
    @BindView(R.id.progress_bar_scan)
    ProcessingView progressBar;

    private ShoppingCartComponent mComponent;

    @Inject
    ProductsScanB2BPresenter mPresenter;

    /**
     * Product from the last add-to-cart tap, kept so the add can be repeated once a login started
     * from that tap reports back.
     */
    private ProductBaseModel mProductBaseModel;

    public static int RESULT_SHOW_MESSAGE_SUCCESS_ADD_TO_CART = 45;
    /**
     * Matched against the resultCode given to onActivityResult; any screen started from here that
     * returns 1001 makes this screen finish as well.
     */
    public static int SCAN_RESULT_REQUEST_CODE = 1001;

    /**
     * The same list the adapter displays; the LOGIN_TO_VIEW_PRICE handler changes these objects in
     * place before rebuilding the adapter.
     */
    private List<ProductBaseModel> productBaseModels;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_products_scan_bar_code;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_scan_b2b_products_activity_toolbar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    public ShoppingCartComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the presenter's view, so the presenter's callbacks can reach
        // the list and progress bar.
        mPresenter.setView(this);

        if (getBusinessSetting() != null) {
            mPresenter.setBusinessSettingModel(getBusinessSetting());
        }

        mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);

        mActionBarMain.setDisplayHomeAsUpEnabled(true);

        // Precondition: the Intent must carry a ProductDataListModel under the "products" key,
        // because its list is read immediately with no null check.
        ProductDataListModel productDataListModel = (ProductDataListModel) getIntent().getSerializableExtra("products");

        productBaseModels = productDataListModel.getProductBaseModelList();

        // Title is the product count, a space and a label; for example, three products give "3 "
        // followed by the found-products string.
        tvTitle.setText(productDataListModel.getProductBaseModelList().size() + " " + getResources().getString(R.string.checkout_label_scan_products_found));

        // The adapter reports row taps back here through its Callback, that is,
        // onViewProductDetails and onAddToCart.
        mProductsAdapter = new ProductScanBarCodeAdapter(getContext(), getBusinessSetting(), this);
        mProductsAdapter.notifyDataSetChanged(productBaseModels);
        recyclerViewProductsBarCode.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProductsBarCode.setAdapter(mProductsAdapter);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the shopping cart component from the application component and activity module,
        // then injects mPresenter through it; getComponent returns null until this has run.
        mComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        mPresenter.goToProductDetail(productBaseModel);
    }

    /**
     * Adds quantity 1 at once when the product's price label is shown. Otherwise it records the
     * product and opens login with LOGIN_ADD_TO_CART_SCAN, and the matching login event later adds
     * mProductBaseModel. A null product is ignored.
     */
    @Override
    public void onAddToCart(ProductBaseModel productBaseModel) {
        if (productBaseModel != null) {
            mProductBaseModel = productBaseModel;
            if (productBaseModel.isShowPriceLabel()) {
                mPresenter.addToCart(productBaseModel, 1);
            } else {
                startActivity(MagentoLoginActivity.getCallingIntent(
                        getContext(),
                        JmCommon.User.LoginAction.LOGIN_ADD_TO_CART_SCAN,
                        "",
                        "",
                        null));
            }
        }
    }

    /**
     * Installs tbMain as the action bar with logo, home, up arrow and title hidden; without tbMain
     * only the base setup applies.
     */
    @Override
    protected void setUpToolBar() {
        super.setUpToolBar();
        Toolbar mainToolbar = findViewById(R.id.tbMain);
        if (mainToolbar != null) {
            setSupportActionBar(mainToolbar);
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);

            }
        }
    }

    @Override
    public void onAddOnlineCartSuccess(int quantity) {
        MessageBar.showOneLineMessage(
                this,
                getResources().getString(R.string.product_message_shopping_cart_add_success));
        // The Handler uses the calling thread's looper; finishing after 1000 ms keeps the success
        // message on screen for about a second before the activity closes.
        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> {
            finish();
        }, 1000);
    }

    @Override
    public void showProductDetail(ProductBaseModel productBaseModel) {
        // The flag is 1 while the details screen opened from here is in front; onResume sets it
        // back to 0 when the user returns.
        if (getBusinessSetting() != null) {
            getBusinessSetting().setCheckGotoFromProductScan(1);
        }
        Intent intent = ProductCatalogueActivity.getCallingIntentScan(this, productBaseModel);
        // Request code 1000 is not checked in onActivityResult; only the result code decides
        // whether this screen finishes.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == SCAN_RESULT_REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void hideLoading() {
        progressBar.hide();
    }


    /**
     * EventBus handler that acts only on event code 8, opening login with LOGIN_TO_VIEW_PRICE;
     * every other code is ignored.
     */
    @Subscribe
    public void onEvent(ProductEvent event) {
        switch (event.getEvent()) {
            case 8:
                startActivity(MagentoLoginActivity.getCallingIntent(
                        getContext(),
                        JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                        "",
                        "",
                        null));
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        switch (loginAction) {
            case LOGIN_TO_VIEW_PRICE:
                // After a view-price login, marks each product and its price mode as showing the
                // price. It then installs a new adapter so every row redraws with prices. A null
                // or empty list is left alone.
                if (productBaseModels != null && !productBaseModels.isEmpty()) {
                    for (ProductBaseModel productBaseModel : productBaseModels) {
                        if (!productBaseModel.getPriceModel().getPriceBizMode().isShowPriceLabel()) {
                            productBaseModel.getPriceModel().getPriceBizMode().appendShowPriceLabel(true);
                        }
                        if (!productBaseModel.isShowPriceLabel()) {
                            productBaseModel.setShowPriceLabel(true);
                        }
                    }
                    mProductsAdapter = new ProductScanBarCodeAdapter(getContext(), getBusinessSetting(), this);
                    mProductsAdapter.notifyDataSetChanged(productBaseModels);
                    recyclerViewProductsBarCode.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewProductsBarCode.setAdapter(mProductsAdapter);
                }
                break;
            // Completes the add that onAddToCart stored before it asked for login; nothing happens
            // if no product was tapped.
            case LOGIN_ADD_TO_CART_SCAN:
                if (mProductBaseModel != null) {
                    mPresenter.addToCart(mProductBaseModel, 1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
        // Clears the flag set by showProductDetail, so it stays 0 while this list is showing.
        if (getBusinessSetting() != null) {
            getBusinessSetting().setCheckGotoFromProductScan(0);
        }
    }
}
