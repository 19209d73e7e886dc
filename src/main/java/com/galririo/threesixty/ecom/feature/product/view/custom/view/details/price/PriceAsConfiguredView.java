package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The price of the product as configured, with its title, an optional special price and a loading mark while a new price comes.
 */
public class PriceAsConfiguredView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;
    @BindView(R.id.progressBarPrice)
    View progressBarPrice;

    public PriceAsConfiguredView(Context context) {
        super(context);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAsConfiguredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_as_configured_view;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleAllCaps(boolean allCaps) {
        tvTitle.setAllCaps(allCaps);
    }

    /**
     * Shows the price alone; a special price shown before is cleared.
     */
    public void renderPriceAsConfigured(String price) {
        tvPrice.setText(price);
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tvSpecialPrice.setVisibility(GONE);
    }

    /**
     * Strikes the price through and shows the special price beside it.
     */
    public void renderSpecialPrice(String specialPrice) {
        if (TextUtils.isEmpty(specialPrice)) {
            tvSpecialPrice.setVisibility(GONE);
            return;
        }
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSpecialPrice.setText(specialPrice);
        tvSpecialPrice.setVisibility(VISIBLE);
    }

    public void showLoadingPrice() {
        progressBarPrice.setVisibility(VISIBLE);
        tvPrice.setVisibility(INVISIBLE);
    }

    public void hideLoadingPrice() {
        progressBarPrice.setVisibility(GONE);
        tvPrice.setVisibility(VISIBLE);
    }
}
