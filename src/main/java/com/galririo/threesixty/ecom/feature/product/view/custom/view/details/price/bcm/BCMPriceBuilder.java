/*
 * Shows one product price layout at a time in a single container. Each of the six price render
 * methods makes exactly one of the five price child views visible, hands it the price strings and
 * the styling Bundle, and hides the other price views and the grid text line. disableDisplayPrice
 * hides the title and every price view, and renderLoginToViewPrice builds on it to reveal only the
 * show-price box. The price renders never touch the saving line or the show-price box, so callers
 * reset those through their own methods. Tapping the show-price text posts a ProductEvent to the
 * default EventBus.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BCMProductPriceViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BCMPriceBuilder extends CustomView implements BCMProductPriceViewBehavior {

    /**
     * Filled by BCMPriceBuilder_ViewBinding; every method below dereferences these fields, so
     * binding has to happen before any of them runs.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.priceView)
    PriceView priceView;
    @BindView(R.id.salePriceView)
    SalePriceView salePriceView;
    @BindView(R.id.retailPriceView)
    RetailPriceView retailPriceView;
    @BindView(R.id.retailSalePriceView)
    RetailSalePriceView retailSalePriceView;
    @BindView(R.id.fromToPriceView)
    FromToPriceView fromToPriceView;
    /**
     * Only renderLoginToViewPrice shows this box and only hideBoxShowPrice hides it;
     * disableDisplayPrice and the price renders leave it as it is.
     */
    @BindView(R.id.boxShowPrice)
    View boxShowPrice;
    @BindView(R.id.tvShowPrice)
    TextView tvShowPrice;
    @BindView(R.id.tvSavingPrice)
    TextView tvSavingPrice;
    /**
     * Every render here hides this line; BCMPriceBuilderApplyGridView fills and shows it after
     * calling these renders.
     */
    @BindView(R.id.tvTextPriceIncludeGridView)
    TextView tvTextPriceIncludeGridView;

    public BCMPriceBuilder(Context context) {
        super(context);
    }

    public BCMPriceBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMPriceBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_price_builder_view;
    }

    /**
     * Starts with the title and every price view hidden and the sale labels not forced to
     * capitals, so nothing shows until a render method picks a view.
     */
    @Override
    protected void initUI() {
        super.initUI();
        disableDisplayPrice();
        setLabelAllCaps(false);
    }

    /**
     * Hides the box only if it is showing, so a call while it is already gone does nothing.
     */
    public void hideBoxShowPrice() {
        if (boxShowPrice.getVisibility() == VISIBLE) {
            boxShowPrice.setVisibility(GONE);
        }
    }

    /**
     * Only the two sale-style views take the flag; the other price views are unaffected.
     */
    @Override
    public void setLabelAllCaps(boolean labelAllCaps) {
        salePriceView.setLabelAllCaps(labelAllCaps);
        retailSalePriceView.setLabelAllCaps(labelAllCaps);
    }

    /**
     * Hides the title, all price views and the grid text line, but not the saving line or the
     * show-price box, which keep their current visibility.
     */
    @Override
    public void disableDisplayPrice() {
        showPriceLabel(false);
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(GONE);
        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    @Override
    public void renderBasePrice(String basePrice, Bundle priceBundle) {
        priceView.setVisibility(VISIBLE);
        priceView.renderBasePrice(basePrice, priceBundle);

        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(GONE);
        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    /**
     * Both strings go straight to retailPriceView in the order received.
     */
    @Override
    public void renderRetailPrice(String basePrice, String retailPrice, Bundle priceBundle) {
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(VISIBLE);
        retailPriceView.renderRetailPrice(basePrice, retailPrice, priceBundle);

        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    @Override
    public void renderSalePrice(String specialPrice, String oldPrice, Bundle priceBundle) {
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(VISIBLE);
        salePriceView.renderSpecialPrice(specialPrice, oldPrice, priceBundle);

        retailPriceView.setVisibility(GONE);
        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    @Override
    public void renderRetailSalePrice(String basePrice, String retailPrice, String salePrice, Bundle priceBundle) {
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(GONE);
        retailSalePriceView.setVisibility(VISIBLE);
        retailSalePriceView.renderRetailSpecialPrice(basePrice, retailPrice, salePrice, priceBundle);

        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    /**
     * Reuses retailPriceView instead of a sale view and swaps the argument order: with special
     * "80" and old "100" it calls renderRetailPrice("100", "80", bundle), so oldPrice fills the
     * first slot and specialPrice the second.
     */
    @Override
    public void renderRetailSale(String specialPrice, String oldPrice, Bundle priceBundle) {
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(VISIBLE);
        retailPriceView.renderRetailPrice(oldPrice, specialPrice, priceBundle);

        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(GONE);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice, Bundle priceBundle) {
        priceView.setVisibility(GONE);
        salePriceView.setVisibility(GONE);
        retailPriceView.setVisibility(GONE);
        retailSalePriceView.setVisibility(GONE);
        fromToPriceView.setVisibility(VISIBLE);
        fromToPriceView.renderFromToPrice(fromPrice, toPrice, priceBundle);
        tvTextPriceIncludeGridView.setVisibility(GONE);
    }

    @Override
    public void renderBulkPrice(List<String> infoList) {

    }

    /**
     * TextUtils.isEmpty is true for null or "", so either value hides the line; otherwise the
     * value is the format argument of product_price_label_you_save, e.g. "5.00" is inserted into
     * that string.
     */
    @Override
    public void renderSavingPrice(String savingValue) {
        if (!TextUtils.isEmpty(savingValue)) {
            tvSavingPrice.setVisibility(VISIBLE);
            tvSavingPrice.setText(getResources().getString(R.string.product_price_label_you_save, savingValue));
        } else {
            tvSavingPrice.setVisibility(GONE);
        }
    }

    /**
     * Everything disableDisplayPrice hides stays hidden, and the saving line keeps its current
     * state.
     */
    @Override
    public void renderLoginToViewPrice() {
        disableDisplayPrice();
        boxShowPrice.setVisibility(VISIBLE);
    }

    public void showPriceLabel(boolean isShow) {
        tvTitle.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * isShown is true only while tvShowPrice and all its ancestors are visible and it is attached
     * to a window, so a tap arriving while the prompt is hidden posts nothing.
     */
    @OnClick(R.id.tvShowPrice)
    public void onClick() {
        if (tvShowPrice.isShown()) {
            EventBus.getDefault().post(new ProductEvent(19));
        }
    }
}
