/*
 * Shows the product price in one of three states inside an inflated layout: a configured-price box
 * with a base price and optionally a special price, a show-price prompt for shoppers who must log
 * in, or nothing, with an optional tier-price list next to the configured box. Most render methods
 * set the visibility of all three boxes and then fill the visible one, so the last call wins.
 * initUI starts with everything hidden. renderTierPrice changes only the tier wrapper, so it must
 * come after the base, special or configured price call, because those hide it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ProductPriceViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Build view price for multiple price type.
 * Render as usual, tier price, special price
 */

public class BoxPriceBuilder extends CustomView implements ProductPriceViewBehavior {

    @BindView(R.id.boxPriceAsConfigured)
    PriceAsConfiguredView boxPriceAsConfigured;
    @BindView(R.id.boxTierPriceWrapper)
    View boxTierPriceWrapper;
    @BindView(R.id.boxTierPrice)
    TierPriceView boxTierPrice;

    /**
     * Shown only by the login-to-view-price methods; every other state-setting method here hides
     * it.
     */
    @BindView(R.id.boxShowPrice)
    View boxShowPrice;
    @BindView(R.id.tvShowPriceTitle)
    TextView tvShowPriceTitle;

    public BoxPriceBuilder(Context context) {
        super(context);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_builder_view;
    }

    @Override
    protected void initUI() {
        // Hides every box so nothing is visible until a render method picks a state.
        disableDisplayPrice();
    }

    @Override
    public void disableDisplayPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
    }

    @Override
    public void renderBasePrice(String basePrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);

        boxPriceAsConfigured.renderPriceAsConfigured(basePrice);
    }

    @Override
    public void renderAsLowAs(String asLowAsPrice) {

    }

    /**
     * The base price is written first, then the special price is added to the same configured box.
     */
    @Override
    public void renderSpecialPrice(String basePrice, String specialPrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);

        boxPriceAsConfigured.renderPriceAsConfigured(basePrice);
        boxPriceAsConfigured.renderSpecialPrice(specialPrice);
    }

    @Override
    public void renderTierPrice(List<String> tierPrices) {
        // A null or empty list hides the wrapper instead of rendering zero rows, so an empty list
        // after a product with three tiers hides the old rows.
        if (tierPrices != null && !tierPrices.isEmpty()) {
            boxTierPriceWrapper.setVisibility(VISIBLE);
            boxTierPrice.renderTierPriceList(tierPrices);
        } else {
            boxTierPriceWrapper.setVisibility(GONE);
        }
    }

    @Override
    public void renderPriceAsConfigured(String basePrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);

        boxPriceAsConfigured.renderPriceAsConfigured(basePrice);
    }

    /**
     * Only forces caps and leaves the title text as it was, so a label set earlier by a tax
     * variant stays but is shown upper-cased.
     */
    @Override
    public void renderLoginToViewPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        tvShowPriceTitle.setAllCaps(true);
        boxShowPrice.setVisibility(VISIBLE);
    }

    /**
     * Same state as renderLoginToViewPrice, but with a mixed-case "incl. tax" label instead of the
     * caps setting.
     */
    public void renderLoginToViewPriceInclTax() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(VISIBLE);
        tvShowPriceTitle.setAllCaps(false);
        tvShowPriceTitle.setText(R.string.product_price_label_incl_tax);
    }

    /**
     * Differs from the incl. tax variant only in the label string.
     */
    public void renderLoginToViewPriceExclTax() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(VISIBLE);
        tvShowPriceTitle.setAllCaps(false);
        tvShowPriceTitle.setText(R.string.product_price_label_excl_tax);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {

    }

    /**
     * Delegates to the configured box, so the title only appears while that box is visible.
     */
    public void setTitle(String title) {
        boxPriceAsConfigured.setTitle(title);
    }

    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        // Posts a ProductEvent with code 8 to the default EventBus. Subscribers decide the
        // outcome, and this view keeps no state about the click.
        EventBus.getDefault().post(new ProductEvent(8));
    }

    /**
     * The loading indicator belongs to the configured box; pair this with hideLoadingPrice.
     */
    public void showLoadingPrice() {
        boxPriceAsConfigured.showLoadingPrice();
    }

    public void hideLoadingPrice() {
        boxPriceAsConfigured.hideLoadingPrice();
    }

    /**
     * Sets caps for the configured box's title only. tvShowPriceTitle's caps are set by the login
     * methods instead.
     */
    public void setLabelAllCaps(boolean labelAllCaps) {
        boxPriceAsConfigured.setTitleAllCaps(labelAllCaps);
    }
}
