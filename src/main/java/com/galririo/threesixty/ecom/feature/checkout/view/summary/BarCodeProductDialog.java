/*
 * Shows a full-screen dialog with the outcome of a barcode scan. It shows a manual barcode entry
 * view when no product was found, and a product view for the first result otherwise. render
 * chooses the view by checking the product list and then whether the first product has required
 * options; update and updateToAddToCart replace the shown content with a new result. The dialog
 * acts as callback for all three child views and forwards their add-to-cart, product-detail and
 * barcode requests to its own Callback, showing the progress view while an add or detail request
 * is pending. The activity, barcode id, error message and check layout should be set before render
 * builds the entry view.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner.ConfigProductScanBarCodeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner.EnterBarCodeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner.SimpleProductScanBarCodeView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BarCodeProductDialog extends Dialog
        implements SimpleProductScanBarCodeView.Callback,
        ConfigProductScanBarCodeView.Callback, EnterBarCodeView.Callback {

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Handed to the manual entry view. It is null unless setActivity was called.
     */
    private Activity activity;

    @BindView(R.id.viewRoot) public LinearLayout viewRoot;

    @BindView(R.id.tvClose) TextView tvClose;
    @BindView(R.id.progressBarScanDialog)
    public ProcessingView progressBarScanDialog;

    private ProductDataListModel mProductDataListModel;
    private Callback             mCallback;

    /**
     * This constructor leaves the model and callback unset, so the first render shows the entry
     * view.
     */
    public BarCodeProductDialog(Context context) {
        super(context);
    }

    public BarCodeProductDialog(Context context,
            ProductDataListModel productDataListModel,
            Callback callback) {
        super(context, android.R.style.Theme_Light);

        this.mProductDataListModel = productDataListModel;
        this.mCallback = callback;
    }

    /**
     * Unlike updateToAddToCart, this also hides the progress view. Both clear viewRoot first, so
     * the new result replaces the old one instead of stacking beneath it.
     */
    public void update(ProductDataListModel productDataListModel) {
        this.mProductDataListModel = productDataListModel;
        progressBarScanDialog.hide();
        this.viewRoot.removeAllViews();
        render(productDataListModel);
    }

    /**
     * Leaves the progress view as it is, so a progress view shown by addToCart stays visible until
     * hideProcessBar or update runs.
     */
    public void updateToAddToCart(ProductDataListModel productDataListModel) {
        this.mProductDataListModel = productDataListModel;
        this.viewRoot.removeAllViews();
        render(productDataListModel);
    }

    public void hideProcessBar(){
        progressBarScanDialog.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_view_bar_code_product);
        ButterKnife.bind(this);

        // The first render uses the model given to the constructor.
        render(mProductDataListModel);
    }

    public void render(ProductDataListModel productDataListModel) {
        // A null model, a null list and an empty list all mean that no product matched.
        if (productDataListModel == null
                || productDataListModel.getProductBaseModelList() == null
                || productDataListModel.getProductBaseModelList().isEmpty()) {
            EnterBarCodeView enterBarCodeView = new EnterBarCodeView(getContext(), this);
            enterBarCodeView.setActivity(activity);
            // The entry view is built from the values set through setCheckLayout, setBarcodeId and
            // setMsgErrorNoProductScan at the time of this call.
            enterBarCodeView.build(getCheckLayout(), getBarcodeId(), getMsgErrorNoProductScan());
            viewRoot.addView(enterBarCodeView);
        } else {
            // Only the first product is used, here and in addToCart and goToProductDetail.
            final ProductBaseModel productBaseModel =
                    productDataListModel.getProductBaseModelList().get(0);
            // A product with a null or empty type gets no view, which leaves viewRoot empty.
            if (productBaseModel.getType() != null
                    && !productBaseModel.getType().isEmpty()) {
                // Products with required options get the configurable view. All others get the
                // simple view.
                if (productBaseModel.isHasRequiredOptions()) {
                    ConfigProductScanBarCodeView configProductScanBarCodeView =
                            new ConfigProductScanBarCodeView(getContext(), this);
                    configProductScanBarCodeView.build(productBaseModel);
                    viewRoot.addView(configProductScanBarCodeView);
                } else {
                    SimpleProductScanBarCodeView simpleProductScanBarCodeView =
                            new SimpleProductScanBarCodeView(getContext(), this);
                    simpleProductScanBarCodeView.build(productBaseModel);
                    viewRoot.addView(simpleProductScanBarCodeView);
                }
            }
        }
    }

    @OnClick(R.id.tvClose)
    public void onClickCloseDialog() {
        // This method does not dismiss the dialog itself. It only reports close to the callback.
        mCallback.close();
    }

    @Override
    public void addToCart(int quantity) {
        // The progress view is shown before the callback runs and stays visible until update or
        // hideProcessBar hides it.
        progressBarScanDialog.show();
        // Reads the stored model, so it uses the latest result passed to update or
        // updateToAddToCart.
        mCallback.addToCart(mProductDataListModel.getProductBaseModelList().get(0),
                quantity);
    }

    @Override
    public void goToProductDetail() {
        progressBarScanDialog.show();
        mCallback.goToProductDetail(mProductDataListModel.getProductBaseModelList().get(0));
    }

    @Override
    public void sendBarcode(String barcodeID) {
        // Barcodes typed in the entry view go straight to the callback, and no progress view is
        // shown for them.
        mCallback.sendBarcode(barcodeID);
    }

    @Override
    public void onBackPressed() {
        // Back dismisses first and then calls closeDialog. The close text calls close instead.
        this.dismiss();
        mCallback.closeDialog();
    }

    public interface  Callback {
        void addToCart(ProductBaseModel productBaseModel, int quantity);

        void goToProductDetail(ProductBaseModel productBaseModel);

        void sendBarcode(String barcode);

        void close();
        void closeDialog();
    }

    private String barcodeId;
    public String getBarcodeId() {
        return barcodeId;
    }

    public void setBarcodeId(String barcodeId) {
        this.barcodeId = barcodeId;
    }

    private String msgErrorNoProductScan;
    public String getMsgErrorNoProductScan() {
        return msgErrorNoProductScan;
    }

    public void setMsgErrorNoProductScan(String msgErrorNoProductScan) {
        this.msgErrorNoProductScan = msgErrorNoProductScan;
    }

    /**
     * Passed to EnterBarCodeView.build as its first argument. It stays 0 unless setCheckLayout is
     * called.
     */
    int checkLayout;
    public int getCheckLayout() {
        return checkLayout;
    }

    public void setCheckLayout(int checkLayout) {
        this.checkLayout = checkLayout;
    }
}
