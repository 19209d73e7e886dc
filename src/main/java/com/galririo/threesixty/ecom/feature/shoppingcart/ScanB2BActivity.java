/*
 * Scans barcodes continuously with a DecoratedBarcodeView and pauses the camera on each hit. It
 * hands the trimmed text to ScanB2BPresenter, which answers through the SearchProductBarcodeView
 * callbacks below. One match opens a BarCodeProductDialog, several open ScanProductsActivity, and
 * no match shows the dialog in its not-found layout. The dialog calls back addToCart,
 * goToProductDetail, sendBarcode, close and closeDialog. The fields barcodeId and quantity carry
 * the last scanned or typed code and the chosen amount across an EventBus-driven login, after
 * which the presenter reloads that code.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.checkout.AddToCartFromScanEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BarCodeProductDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SearchProductBarcodeView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the dialog's callback, so results flow presenter to activity
 * to dialog and user actions flow dialog to activity to presenter.
 */
public class ScanB2BActivity extends BaseActivity implements HasComponent<ShoppingCartComponent>, SearchProductBarcodeView, BarCodeProductDialog.Callback{
    @BindView(R.id.barcodeScanner)
    DecoratedBarcodeView barcodeScanner;
    @BindView(R.id.progress_bar_scan)
    ProcessingView progressBar;
    @BindView(R.id.lnEnterCode)
    LinearLayout lnEnterCode;
    @BindView(R.id.closeScanScreen)
    LinearLayout closeScanScreen;
    @BindView(R.id.openCloseFlash)
    LinearLayout openCloseFlash;
    @BindView(R.id.imvClose)
    ImageView imvClose;

    /**
     * Built in injectInjector and handed out by getComponent.
     */
    ShoppingCartComponent mComponent;
    @Inject
    ScanB2BPresenter mPresenter;
    /**
     * A single dialog slot is reused for found, not-found and manual-entry states; the old dialog
     * is dismissed before a new one replaces it, so only one window is open.
     */
    BarCodeProductDialog barCodeProductDialog;
    private ProductBaseModel mProductBaseModel;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ScanB2BActivity.class);
    }
    /**
     * Counts torch button presses: an even count means the next press turns the torch on, an odd
     * count turns it off.
     */
    private int checkFlash = 0;
    /**
     * Starts at 1 and is overwritten by AddToCartFromScanEvent; updateDialogProductFromAddToCart
     * adds this amount after login.
     */
    private int quantity = 1;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_scan_b2b;
    }
    /**
     * Last code from the camera or from manual entry; given to the not-found dialog and to the
     * reload calls after login.
     */
    private String barcodeId;
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {

            // Pausing first stops the continuous decoder from reporting the same code again while
            // the search runs; the close, success and activity-result paths resume it.
            barcodeScanner.pause();
            // A null or empty decode sends no search and stores no code.
            if (result.getText() != null && !result.getText().isEmpty()) {
                // Analytics gets the raw text, while the search and barcodeId get the trimmed
                // form.
                FirebaseTrackerUtils.getInstance().trackSearchProduct("ScannerB2B", result.getText());
                // The search and barcodeId both use the trimmed text.
                mPresenter.searchProduct(result.getText().trim(), "");
                barcodeId = result.getText().trim();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the scanner from the launching intent's extras before decoding starts.
        barcodeScanner.initializeFromIntent(getIntent());
        barcodeScanner.setStatusText("");
        imvClose.setColorFilter(Color.parseColor("#CECDCD"));
        // The presenter gets its view and business settings before decodeContinuous, so the first
        // decoded code finds it ready.
        mPresenter.setView(this);
        mPresenter.setBusinessSettingModel(getBusinessSetting());
        // Registers the callback; each decoded code calls barcodeResult until the scanner is
        // paused.
        barcodeScanner.decodeContinuous(callback);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component combines the application component and the activity module; inject(this)
        // then sets mPresenter, which onCreate and every callback use.
        mComponent = DaggerShoppingCartComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
    }

    @Override
    public ShoppingCartComponent getComponent() {
        return mComponent;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume reach the default
        // handling.
        return barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
        // Restarts the camera only when no product dialog is on screen, so scanning does not run
        // behind an open dialog.
        if (barCodeProductDialog == null || !barCodeProductDialog.isShowing()) {
            barcodeScanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScanner.pause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity is torn down, so its window does not outlive
        // the activity.
        if (barCodeProductDialog != null) {
            barCodeProductDialog.dismiss();
        }
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void renderProduct(ProductDataListModel dataListModel,String msgErrorNoProductScan) {
        // A non-empty product list counts as found; a null model or an empty list takes the
        // not-found branch.
        if (dataListModel != null && dataListModel.getProductBaseModelList() != null &&
                !dataListModel.getProductBaseModelList().isEmpty()) {
            if (barCodeProductDialog != null && barCodeProductDialog.isShowing()){
                barCodeProductDialog.hide();
            }
            // More than one match opens a list screen with request code 56, and onActivityResult
            // resumes scanning when it returns. Exactly one match shows that product in the
            // dialog.
            if (dataListModel.getProductBaseModelList().size() > 1) {
                Intent intent = new Intent(this,ScanProductsActivity.class);
                intent.putExtra("products",dataListModel);
                startActivityForResult(intent,56);
            }else {
                mProductBaseModel = dataListModel.getProductBaseModelList().get(0);
                if (barCodeProductDialog != null) {
                    barCodeProductDialog.dismiss();
                }
                barCodeProductDialog = new BarCodeProductDialog(this,dataListModel,this);
                barCodeProductDialog.setActivity(this);
                // In this class 2 is passed for a single match, 1 for no match and 0 for manual
                // entry.
                barCodeProductDialog.setCheckLayout(2);
                barCodeProductDialog.show();
            }

        } else {

            // If a dialog is already showing, for example the manual-entry one, it is rebuilt in
            // place by clearing its views and rendering the empty result instead of opening a
            // second window.
            if (barCodeProductDialog != null && barCodeProductDialog.isShowing()) {
                barCodeProductDialog.setActivity(this);
                barCodeProductDialog.setCheckLayout(1);
                barCodeProductDialog.setBarcodeId(barcodeId);
                barCodeProductDialog.setMsgErrorNoProductScan(msgErrorNoProductScan);
                barCodeProductDialog.viewRoot.removeAllViews();
                barCodeProductDialog.render(dataListModel);
                barCodeProductDialog.show();
            }else {
                if (barCodeProductDialog != null) {
                    barCodeProductDialog.dismiss();
                }
                barCodeProductDialog = new BarCodeProductDialog(this,dataListModel,this);
                barCodeProductDialog.setActivity(this);
                barCodeProductDialog.setCheckLayout(1);
                barCodeProductDialog.setBarcodeId(barcodeId);
               barCodeProductDialog.setMsgErrorNoProductScan(msgErrorNoProductScan);
                barCodeProductDialog.show();
            }

        }


    }

    @Override
    public void onAddOnlineCartSuccess(int quantity) {
        // The dialog's spinner and the dialog are hidden, scanning restarts and a success message
        // is shown.
        if (barCodeProductDialog != null && barCodeProductDialog.isShowing()){
            barCodeProductDialog.progressBarScanDialog.hide();
            barCodeProductDialog.hide();
        }
        barcodeScanner.resume();
        MessageBar.showOneLineMessage(this,
                getResources().getString(R.string.product_message_shopping_cart_add_success));
    }

    @Override
    public void onAddOnlineCartSuccessNotLogin(int quantity) {
        if (barCodeProductDialog != null && barCodeProductDialog.isShowing()){
            barCodeProductDialog.hideProcessBar();
            barCodeProductDialog.hide();
        }

    }

    @Override
    public void showProductDetail(ProductBaseModel productBaseModel) {
        if (barCodeProductDialog != null && barCodeProductDialog.isShowing()){
            barCodeProductDialog.hide();
        }
        // Uses request code 56 so that returning from the product screen resumes scanning.
        startActivityForResult(ProductCatalogueActivity.getCallingIntentScan(this,productBaseModel),56);
    }

    @Override
    public void updateDialogProduct(ProductDataListModel productDataListModel) {
        if(barCodeProductDialog != null){
            barCodeProductDialog.update(productDataListModel);
        }

    }

    @Override
    public void updateDialogProductFromAddToCart(ProductDataListModel productDataListModel) {
        // Runs after a login-to-add flow: the dialog is refreshed with the reloaded product, then
        // the first product is added with the stored quantity. Example: an event carrying 3 sets
        // quantity to 3, and that 3 is passed here.
        if (barCodeProductDialog != null){
            barCodeProductDialog.updateToAddToCart(productDataListModel);
            if (productDataListModel != null && productDataListModel.getProductBaseModelList() != null &&
                    !productDataListModel.getProductBaseModelList().isEmpty()) {
                mPresenter.addToCart(productDataListModel.getProductBaseModelList().get(0), quantity);
            }
        }

    }

    @Override
    public void showErrorNotLogin(String message) {
        if (barCodeProductDialog != null){
            barCodeProductDialog.hideProcessBar();

        }
        MessageDialog.newInstance(getContext(),message,null,false,null).show();

    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Only event value 8 is handled; it opens login with the view-price action, and the
        // matching LoginAction event later reloads the product.
        if (productEvent.getEvent() == 8) {
            startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                    JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, "",
                    "", null));

        }
    }

    @Subscribe
    public void onEvent(AddToCartFromScanEvent productEvent) {
        // The event's value is kept as the amount to add once login succeeds and the reload
        // reaches updateDialogProductFromAddToCart.
        quantity = productEvent.getEvent();
        startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_ADD_TO_CART_SCAN, "",
                "", null));

    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void hideLoading() {
        progressBar.hide();
    }

    @Override
    public void showError(String message) {

        // Stops the dialog's own spinner before showing the error.
        if(barCodeProductDialog != null){
            barCodeProductDialog.progressBarScanDialog.hide();
        }
        MessageDialog messageDialog = MessageDialog.newInstance(this, message, null, false, null);
        messageDialog.show();

    }

    @OnClick(R.id.lnEnterCode)
    public void clickEnterCode() {
        // Manual entry pauses the camera and opens a fresh dialog with no product data in layout
        // 0; a typed code comes back through sendBarcode.
        barcodeScanner.pause();
        if (barCodeProductDialog != null) {
            barCodeProductDialog.dismiss();
        }
        barCodeProductDialog = new BarCodeProductDialog(this, null, this);
        barCodeProductDialog.setActivity(this);
        barCodeProductDialog.setCheckLayout(0);
        if(!barCodeProductDialog.isShowing()){
            barCodeProductDialog.show();
        }

    }

    @OnClick(R.id.openCloseFlash)
    public void openFlash() {
        // Example: count 0 turns the torch on and becomes 1, count 1 turns it off and becomes 2.
        if (checkFlash == 0 || checkFlash % 2 == 0) {
            barcodeScanner.setTorchOn();
            checkFlash = checkFlash + 1;
        } else {
            barcodeScanner.setTorchOff();
            checkFlash = checkFlash + 1;
        }
    }

    @OnClick(R.id.closeScanScreen)
    public void closeScan() {
        finish();
    }

    @Override
    public void close() {
        // Hides rather than dismisses, so the same dialog instance can be shown again later.
        if (barCodeProductDialog.isShowing()) {
            barCodeProductDialog.hide();
            barcodeScanner.resume();
        }
    }

    @Override
    public void addToCart(ProductBaseModel productBaseModel,int quantity) {
        mPresenter.addToCart(productBaseModel,quantity);

    }

    @Override
    public void goToProductDetail(ProductBaseModel productBaseModel) {
        // Marks the business setting before navigation when a setting is available; navigation
        // goes ahead either way.
        if (getBusinessSetting() != null) {
            getBusinessSetting().setCheckGotoFromProductScan(1);
        }
        mPresenter.goToProductDetail(productBaseModel);

    }

    @Override
    public void closeDialog() {
        barcodeScanner.resume();

    }

    @Override
    public void sendBarcode(String barcodeId) {
        // Empty input is ignored; a typed code is stored so that a later not-found dialog and any
        // reload after login use it.
        if (barcodeId != null && !barcodeId.isEmpty()) {
            this.barcodeId = barcodeId;
            mPresenter.searchProductFromEnterCode(barcodeId,null);


        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        // After login, the dialog spinner is shown and the product for the stored barcodeId is
        // reloaded. Viewing prices goes through reloadProduct, and adding to cart goes through
        // reloadProductFromAddToCart.
        switch (loginAction) {
            case LOGIN_TO_VIEW_PRICE:
                barCodeProductDialog.progressBarScanDialog.show();
                mPresenter.reloadProduct(barcodeId,"");
                break;

            case LOGIN_ADD_TO_CART_SCAN:
                barCodeProductDialog.progressBarScanDialog.show();
                mPresenter.reloadProductFromAddToCart(barcodeId,"");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the multi-result list and the product detail screen start with code 56, so either
        // return restarts the camera.
        if (requestCode == 56) {
            barcodeScanner.resume();
        }
    }


}
