/*
 * Shows a scanned simple product with its title, catalog label, image, price, variant attributes,
 * a quantity box and an add-to-cart button. The caller creates it with a Callback and calls
 * build() with the product; build records the price-label flag and fills the views. A tap on
 * btnShoppingCart reads the quantity from boxQuantity and, depending on that recorded flag, either
 * calls Callback.addToCart or posts an AddToCartFromScanEvent on the default EventBus, so the two
 * paths reach different receivers.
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
import com.galririo.threesixty.ecom.events.checkout.AddToCartFromScanEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.SmallPriceViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SimpleProductScanBarCodeView extends CustomView {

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
    @BindView(R.id.btnShoppingCart)
    Button btnShoppingCart;
    @BindView(R.id.rootCombination)
    LinearLayout rootCombination;
    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantity;
    @BindView(R.id.boxOutOfStock)
    LinearLayout boxOutOfStock;
    @BindView(R.id.boxAddToCart)
    LinearLayout boxAddToCart;

    /**
     * Copied from the product in build() and read only at click time; it stays false until build
     * runs with a non-null product, which sends taps down the event path.
     */
    boolean isShowLabelPrice;
    /**
     * Set only by the Callback constructor; the inflation constructors leave it null.
     */
    private Callback mCallback;

    public SimpleProductScanBarCodeView(Context context, Callback callback) {
        super(context);
        mCallback = callback;
    }

    public SimpleProductScanBarCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleProductScanBarCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_box_scan_simple_opion_product;
    }

    /**
     * Returns false, without touching any view, only when the product is null; otherwise true.
     */
    public boolean build(ProductBaseModel productBaseModel){
        boolean valid = false;
        if(productBaseModel != null){

            isShowLabelPrice = productBaseModel.isShowPriceLabel();
            viewOutStock.setVisibility(View.GONE);
            tvTitle.setText(productBaseModel.getTitle());
            // Prefers the catalog list value if it has non-blank text, then the custom label if
            // non-empty, else hides the label; a list value of only spaces counts as blank.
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

            // One VariantOptionView per attribute, added only when its value is non-empty, e.g.
            // {Size=M, Color=""} yields the single row "Size: M".
            for (Map.Entry<String, String> attribute : productBaseModel.getVariantTitles().entrySet()) {
                VariantOptionView tvCombination = new VariantOptionView(getContext());
                boolean isAdded = tvCombination.build(attribute.getKey(), attribute.getValue());
                if(isAdded){
                    rootCombination.addView(tvCombination);
                }
            }

            // Here availability alone decides; the price-label flag does not hide the add-to-cart
            // box.
            if(productBaseModel.isAvailable()){

                boxOutOfStock.setVisibility(View.GONE);
                boxAddToCart.setVisibility(View.VISIBLE);

            }else{

                boxOutOfStock.setVisibility(View.VISIBLE);
                boxAddToCart.setVisibility(View.GONE);
            }

            valid = true;
        }

        return valid;
    }


    @OnClick(R.id.btnShoppingCart)
    public void clickAddToCart(){

        // With the flag true the chosen quantity goes to the callback, e.g. a quantity of 3
        // reaches addToCart(3).
        if(isShowLabelPrice){

            mCallback.addToCart(boxQuantity.getQuantity());

        }else{
            // With the flag false the same quantity is posted as an event to any EventBus
            // subscriber instead of the callback.
            EventBus.getDefault().post(new AddToCartFromScanEvent(boxQuantity.getQuantity()));
        }
    }


    public interface Callback {
        void addToCart(int qty);
    }




}
