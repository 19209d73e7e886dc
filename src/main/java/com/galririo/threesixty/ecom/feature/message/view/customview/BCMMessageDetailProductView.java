/*
 * Renders one product card inside a message detail: the title, the display image and a price block
 * chosen from the price model's type string. It also posts a MessageEvent when the card is tapped.
 * BCMMessageDetailView creates it and calls renderView with the message and the business settings.
 * initUI tints the right arrow with the message text colour. Each render with a product hides the
 * catalogue label and the out-of-stock marker.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class BCMMessageDetailProductView extends CustomView {

    /**
     * Bound views from the cs_bcm_message_detail_product layout; the binding class fills these and
     * its unbind sets them back to null, so they are usable only between the two.
     */
    @BindView(R.id.imvImage) public ImageView imvImage;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.viewOutStock) public View viewOutStock;
    @BindView(R.id.tvCatalogDisplay) public TextView tvCatalogDisplay;
    @BindView(R.id.boxAlign) LinearLayout boxAlign;
    @BindView(R.id.boxProductTagView) ProductTagView boxProductTagView;
    @BindView(R.id.boxPriceBuilder) BCMPriceBuilder boxPriceBuilder;
    @BindView(R.id.imvArrowRight) public ImageView imvArrowRight;

    public BCMProductModel productBaseModel;

    public BCMMessageDetailProductView(Context context) {
        super(context);
    }

    public BCMMessageDetailProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMMessageDetailProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource holding the views bound above; each bound id must exist in it or the
        // binding throws.
        return R.layout.cs_bcm_message_detail_product;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Reads a bound view, so binding has to be complete before initUI runs; the GalriRio
        // product card applies the same tint colour to its arrow.
        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    /**
     * Reads the BCM product rather than getProduct(); when that is null nothing is changed and the
     * card keeps its layout defaults. businessSettingModel may be null.
     */
    public void renderView(MessageModel messageModel, BusinessSettingModel businessSettingModel) {
        BCMProductModel productModel = messageModel.getBCMProduct();
        if (productModel != null) {
            tvTitle.setText(productModel.getName());
            tvCatalogDisplay.setVisibility(GONE);
            viewOutStock.setVisibility(GONE);

            UILUtils.displayProductImage(productModel.getDisplayImage(), imvImage);

            final BCMPriceModel priceModel = productModel.getPriceModel();
            final String priceType = priceModel.getPriceType();
            if (productModel.isShowPriceLabel()) {
                // With the label flag set, the builder's show-price box is hidden and its labels
                // are upper-cased before exactly one of the render calls below.
                boxPriceBuilder.hideBoxShowPrice();
                boxPriceBuilder.setLabelAllCaps(true);
                // Literal-first equals lets a null price type fall through to the default branch.
                // Each type picks which display prices go to the builder; for example
                // "retail_variant" passes the variant price first and the retail price second to
                // renderRetailPrice.
                if ("price".equals(priceType)) {
                    // Normal price
                    boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            null);
                } else if ("range".equals(priceType)) {
                    // Range price
                    boxPriceBuilder.renderFromToPrice(priceModel.getDisplayMinPrice(),
                            priceModel.getDisplayMaxPrice(),
                            null);
                } else if ("sale".equals(priceType)) {
                    // Sale price
                    boxPriceBuilder.renderBasePrice(priceModel.getDisplaySalePrice(),
                            null);
                } else if ("sale_price".equals(priceType)) {
                    // Two-price form: the regular display price first, the sale price second.
                    boxPriceBuilder.renderSalePrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplaySalePrice(),
                            null);
                } else if ("retail_price".equals(priceType)) {
                    boxPriceBuilder.renderRetailPrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplayRetailPrice(),
                            null);
                } else if ("retail_sale".equals(priceType)) {
                    // Unlike "retail_price", the retail price comes first here and is paired with
                    // the sale price.
                    boxPriceBuilder.renderRetailSale(priceModel.getDisplayRetailPrice(),
                            priceModel.getDisplaySalePrice(),
                            null);
                } else if ("retail_variant".equals(priceType)) {
                    boxPriceBuilder.renderRetailPrice(priceModel.getDisplayVariantPrice(),
                            priceModel.getDisplayRetailPrice(),
                            null);
                } else if ("retail_sale_price".equals(priceType)) {
                    // Three-price form takes the display, retail and sale prices in that order.
                    boxPriceBuilder.renderRetailSalePrice(priceModel.getDisplayPrice(),
                            priceModel.getDisplayRetailPrice(),
                            priceModel.getDisplaySalePrice(),
                            null);
                } else if ("variant".equals(priceType)) {
                    // Variant price
                    boxPriceBuilder.renderBasePrice(priceModel.getDisplayVariantPrice(),
                            null);
                } else {
                    // Default to normal price
                    boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
                            null);
                }
            } else {
                // Without the price label flag no price from the model is shown; the builder
                // renders its login-to-view state instead.
                boxPriceBuilder.renderLoginToViewPrice();
            }

            if (businessSettingModel != null) {
                businessSettingModel.isEnableProductReview();
            }
        }
    }

    /**
     * Tapping the product posts a MessageEvent with code 2 on the default EventBus. The catalogue
     * and GalriRio product views post the same code.
     */
    @OnClick(R.id.boxProductDetail)
    public void onModuleClick() {
        MessageEvent event = new MessageEvent(2);
        EventBus.getDefault().post(event);
    }
}
