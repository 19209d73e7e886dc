/*
 * Fills a product card from a message's base product: the photo or a default photo, the title, and
 * price and stock lines that appear only when the product enables them. Tapping the detail box
 * posts a MessageEvent with code 2. initUI caches the in-stock and out-of-stock strings and tints
 * the arrow, and renderView reads those cached strings, so it relies on initUI having run first.
 * Each render with a product hides the description line and keeps the product in a public field.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

/**
 * Product card for a message carrying a GalriRio product. The category box in the same layout is
 * always hidden here.
 */
public class MessageDetailGalriRioProductView extends CustomView {

    @BindView(R.id.boxProduct) public View boxProduct;
    @BindView(R.id.boxProductInfo) public View productLayout;
    @BindView(R.id.boxCategory) public View boxCategory;
    @BindView(R.id.imvProductPhoto) public ImageView productImage;
    @BindView(R.id.tvProductTitle) public TextView tvProductTitle;
    @BindView(R.id.tvProductDescription) public TextView tvProductDescription;
    @BindView(R.id.tvStock) public TextView tvStock;
    @BindView(R.id.imvAction) public ImageView optionImage;
    @BindView(R.id.viewPriceBuilder) public LargePriceViewBuilder viewPriceBuilder;
    @BindView(R.id.imvArrowRight) public ImageView imvArrowRight;

    /**
     * Belong to the category box, which renderView hides, so these keep their layout defaults.
     */
    @BindView(R.id.ImvCategoryPhoto) public ImageView imvCategoryPhoto;
    @BindView(R.id.tvCategoryItemCount) public TextView tvCategoryItemCount;

    /**
     * Set by renderView to the product last rendered; null until a message with a product has been
     * rendered.
     */
    public ProductBaseModel productBaseModel;

    // In/Out Stock text
    private String strInStock;
    /**
     * Filled once in initUI, so renderView picks a string without a resource lookup on each
     * render.
     */
    private String strOutStock;

    public MessageDetailGalriRioProductView(Context context) {
        super(context);
    }

    public MessageDetailGalriRioProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailGalriRioProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_galririo_product;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Must run before renderView, which chooses between these two strings.
        strInStock = getResources().getString(R.string.product_stock_in_stock);
        strOutStock = getResources().getString(R.string.product_stock_out_of_stock);
        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    public void renderView(MessageModel messageModel) {
        ProductBaseModel productBaseModel = messageModel.getProduct();
        // A message without a product leaves every view untouched, including any state from an
        // earlier render.
        if (productBaseModel != null) {
            this.productBaseModel = productBaseModel;

            boxCategory.setVisibility(GONE);
            boxProduct.setVisibility(VISIBLE);

            // A null image falls back to the bundled default photo instead of leaving an earlier
            // image in place.
            if (productBaseModel.getImage() != null) {
                UILUtils.displayImageForView(productBaseModel.getImage(), productImage);
            } else {
                productImage.setImageResource(R.drawable.img_default_photo);
            }

            tvProductTitle.setText(productBaseModel.getTitle());
            tvProductDescription.setVisibility(GONE);

            // The two flags are independent, so the price line and the stock line are each shown
            // or hidden on their own.
            boolean priceEnabled = productBaseModel.isPriceEnabled();
            boolean stockEnabled = productBaseModel.isStockEnabled();
            // Price
            if (priceEnabled) {
                viewPriceBuilder.setVisibility(VISIBLE);
                // The builder receives the whole price model and decides the format itself.
                viewPriceBuilder.displayPrice(productBaseModel.getPriceModel());
            } else {
                viewPriceBuilder.setVisibility(GONE);
            }

            if (stockEnabled) {
                // Example: with stock enabled and isInStock() false, the line shows the
                // out-of-stock text; with stock disabled, the line is hidden whatever isInStock()
                // returns.
                String strStock = productBaseModel.isInStock() ? strInStock : strOutStock;
                tvStock.setVisibility(VISIBLE);
                tvStock.setText(strStock);
            } else {
                tvStock.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.boxProductDetail)
    public void onModuleClick() {
        // Posts the same code 2 event as the BCM product and catalogue views, so listeners cannot
        // tell from the code alone which card was tapped.
        MessageEvent event = new MessageEvent(2);
        EventBus.getDefault().post(event);
    }
}
