/*
 * A custom view that shows one product from a message: its title, catalogue or custom label,
 * out-of-stock marker, price and image. A tap posts the same EventBus event that the module view
 * posts. renderView reads everything from message.getProduct() and stores that product in
 * productBaseModel.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailProductView extends CustomView {

    @BindView(R.id.imvImage)
    public ImageView imvImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.viewOutStock)
    public View viewOutStock;
    @BindView(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;
    @BindView(R.id.tvCatalogDisplay)
   public TextView tvCatalogDisplay;

    @BindView(R.id.imvArrowRight)
    public ImageView imvArrowRight;

    /**
     * Holds the last product passed to renderView. It stays at its previous value when a message
     * with no product is rendered.
     */
    public ProductBaseModel productBaseModel;

    public MessageDetailProductView(Context context) {
        super(context);
    }

    public MessageDetailProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_product;
    }

    @Override
    protected void initUI() {
        super.initUI();

        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    public void renderView(MessageModel message) {
        ProductBaseModel product = message.getProduct();
        // With a null product, nothing is touched and the views keep whatever an earlier render
        // showed.
        if (product != null) {
            productBaseModel = product;

            // The title is parsed as HTML, so tags in it become styling and entities are decoded
            // instead of being shown as raw text.
            tvTitle.setText(Html.fromHtml(product.getTitle()));

            // The catalogue list value wins over the custom label. A value made only of whitespace
            // counts as empty and falls through to the label, and when neither is set the label
            // view is hidden.
            if (product.getCatalogDisplay() != null && product.getCatalogDisplay().getList() != null &&
                    product.getCatalogDisplay().getList().getValue() != null &&
                    !product.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
                tvCatalogDisplay.setText(product.getCatalogDisplay().getList().getValue());
                tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else if (product.getCustomLabel() != null && !TextUtils.isEmpty(product.getCustomLabel())) {
                tvCatalogDisplay.setText(product.getCustomLabel());
                tvCatalogDisplay.setVisibility(View.VISIBLE);

            } else {
                tvCatalogDisplay.setVisibility(View.GONE);
            }

            // The out-of-stock marker shows only when stock tracking is enabled and the product is
            // unavailable. If tracking is off, or the product is available, it stays hidden.
            int outOfStockVisibility = (!product.isStockEnabled() || product.isAvailable()) ? View.GONE : View.VISIBLE;
            viewOutStock.setVisibility(outOfStockVisibility);
            viewProductPrice.displayPrice(product.getPriceModel());

            UILUtils.displayProductImage(product.getImage(), imvImage);
        }
    }

    /**
     * Bound to boxProductDetail by the generated binding.
     */
    @OnClick(R.id.boxProductDetail)
    public void onModuleClick() {
        MessageEvent nmodel = new MessageEvent(2);
        EventBus.getDefault().post(nmodel);
    }

}
