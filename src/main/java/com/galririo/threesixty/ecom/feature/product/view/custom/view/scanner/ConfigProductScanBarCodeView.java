/*
 * Shows a scanned configurable product in a box: title, catalog label, image, price, the variant
 * attributes, an out-of-stock area and a config button. The caller constructs it with a Callback,
 * then calls build() with the product; build fills the bound child views from the model, and a tap
 * on btnConfig is forwarded to Callback.goToProductDetail(). Whether the config box appears is
 * decided by availability first and then by the price-label flag, in that order, so the later
 * check can override the earlier one.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.SmallPriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Map;

public class ConfigProductScanBarCodeView extends CustomView {

    @BindView(R.id.imvImage)
    ImageView imvImage;
    @BindView(R.id.viewOutStock)
    LinearLayout viewOutStock;
    @BindView(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;
    @BindView(R.id.viewProductPrice)
    SmallPriceViewBuilder viewProductPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnConfig)
    Button btnConfig;
    @BindView(R.id.boxOutOfStock)
    LinearLayout boxOutOfStock;
    @BindView(R.id.boxConfigProduct)
    LinearLayout boxConfigProduct;
    @BindView(R.id.rootCombination)
    LinearLayout rootCombination;

    /**
     * Receives the button tap; only the Callback constructor sets it, and the two inflation
     * constructors leave it null.
     */
    private Callback mCallback;

    public ConfigProductScanBarCodeView(Context context, Callback callback) {
        super(context);
        mCallback = callback;
    }

    public ConfigProductScanBarCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigProductScanBarCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_box_scan_config_product;
    }

    /**
     * Returns false, touching no views, only when the product is null; any non-null product fills
     * every section and returns true.
     */
    public boolean build(ProductBaseModel productBaseModel){
        boolean valid = false;
        if(productBaseModel != null){

            viewOutStock.setVisibility(View.GONE);
            tvTitle.setText(productBaseModel.getTitle());
            // The catalog list value wins when it holds non-whitespace text; a value of "  " trims
            // to empty and falls through to the custom label, and with neither present the label
            // is hidden.
            if (productBaseModel.getCatalogDisplay() != null
                    && productBaseModel.getCatalogDisplay().getList() != null
                    && productBaseModel.getCatalogDisplay().getList().getValue() != null
                    && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
                tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
                tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
                tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
                tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                tvCatalogDisplay.setVisibility(View.GONE);
            }
            UILUtils.displayProductImage(productBaseModel.getImage(), imvImage);
            viewProductPrice.displayPrice(productBaseModel.getPriceModel());

            // Available products show the config box and button; unavailable ones show only the
            // out-of-stock box.
            if(productBaseModel.isAvailable()){

                boxOutOfStock.setVisibility(View.GONE);
                boxConfigProduct.setVisibility(View.VISIBLE);
                btnConfig.setVisibility(View.VISIBLE);

            }else{

                boxOutOfStock.setVisibility(View.VISIBLE);
                boxConfigProduct.setVisibility(View.GONE);
                btnConfig.setVisibility(View.GONE);
            }

            // Each attribute entry becomes one VariantOptionView, key as name and value as text;
            // an entry whose value is null or empty is built but not added, so it never shows.
            for (Map.Entry<String, String> attribute : productBaseModel.getVariantTitles().entrySet()) {
                VariantOptionView tvCombination = new VariantOptionView(getContext());
                boolean isAdded = tvCombination.build(attribute.getKey(), attribute.getValue());
                if(isAdded){
                    rootCombination.addView(tvCombination);
                }
            }

            // Runs after the availability branch so a product that hides its price label loses the
            // config box even when available; btnConfig's own visibility stays as set above.
            if(!productBaseModel.isShowPriceLabel()){
                boxConfigProduct.setVisibility(View.GONE);
            }

            valid = true;
        }

        return valid;
    }


    @OnClick(R.id.btnConfig)
    public void goToProductDetail(){
        mCallback.goToProductDetail();
    }

    public interface Callback {
        void goToProductDetail();
    }




}
