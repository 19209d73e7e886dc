/*
 * Renders a product's price inside a vertical LinearLayout by replacing its children with one
 * price view chosen from the price model's biz mode. displayPrice clears the children, filters out
 * missing, disabled or label-hidden prices, and maps the biz mode to a type. buildPriceView turns
 * that type into a view. Subclasses only choose between the horizontal and vertical variants
 * through isVertical.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsConfiguredPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.BasePriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.FromToPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtVerticalView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

/**
 * The price of a product in a list. displayPrice picks one price view from the price's biz mode
 * type (PriceBizMode.toIntValue() / 100): 1 base price, 2 old and special price, 3 "starting
 * at" the lowest price (grouped), 4 from / to, 5 "as low as", 6 and 7 the sell price with options,
 * 8 the price as configured. A disabled or hidden price shows nothing.
 */
public class ProductPriceView extends LinearLayout {

    protected BusinessSettingModel mBusinessSetting;

    public ProductPriceView(Context context) {
        super(context);
        // All three constructors set vertical orientation, so the view behaves the same whether
        // built in code or inflated from a layout.
        setOrientation(VERTICAL);
    }

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ProductPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    /**
     * Horizontal views put the label and the prices in one row; the small builder stacks them.
     */
    protected boolean isVertical() {
        // Only the variants for types 2, 3 and 5 depend on this; the other types use one view for
        // both orientations.
        return false;
    }

    public void displayPrice(PriceModel priceModel) {
        // Clearing first means a repeated call replaces the old price, and a null, disabled or
        // label-hidden price leaves the view empty.
        removeAllViews();

        if (priceModel == null) {
            return;
        }
        PriceBizMode bizMode = priceModel.getPriceBizMode();
        // A null biz mode is not filtered out here; it goes on to the base price.
        if (bizMode != null && (!bizMode.isPriceEnabled() || !bizMode.isShowPriceLabel())) {
            return;
        }

        // Integer division keeps the hundreds digit: a biz mode value of 250 gives type 2, and 899
        // gives type 8. Types other than 2 to 8 reach the default base price.
        int type = bizMode == null ? 1 : bizMode.toIntValue() / 100;
        View priceView = buildPriceView(type, priceModel);
        if (priceView != null) {
            addView(priceView);
        }
    }

    private View buildPriceView(int type, PriceModel priceModel) {
        Context context = getContext();
        switch (type) {
            case 2: {
                // Without a special price there is nothing to strike through, so the plain display
                // price is shown instead.
                if (TextUtils.isEmpty(priceModel.getDisplaySpecialPrice())) {
                    return buildBasePrice(priceModel.getDisplayPrice());
                }
                if (isVertical()) {
                    SpecialVerticalPriceView view = new SpecialVerticalPriceView(context);
                    view.renderPrice(priceModel.getDisplayPrice(), priceModel.getDisplaySpecialPrice());
                    return view;
                }
                SpecialHorizontalPriceView view = new SpecialHorizontalPriceView(context);
                view.renderPrice(priceModel.getDisplayPrice(), priceModel.getDisplaySpecialPrice());
                return view;
            }
            case 3: {
                if (isVertical()) {
                    StartingAtVerticalView view = new StartingAtVerticalView(context);
                    view.renderPrice(priceModel.getDisplayMinimalPrice());
                    return view;
                }
                StartingAtHorizontalPriceView view = new StartingAtHorizontalPriceView(context);
                view.renderPrice(priceModel.getDisplayMinimalPrice());
                return view;
            }
            case 4: {
                FromToPriceView view = new FromToPriceView(context);
                // The minimal display price is the lower bound and the display price the upper
                // bound; this view has no vertical variant.
                view.renderPrice(priceModel.getDisplayMinimalPrice(), priceModel.getDisplayPrice());
                return view;
            }
            case 5: {
                if (isVertical()) {
                    AsLowAsVerticalPriceView view = new AsLowAsVerticalPriceView(context);
                    view.renderPrice(priceModel.getDisplayMinimalPrice());
                    return view;
                }
                AsLowAsHorizontalPriceView view = new AsLowAsHorizontalPriceView(context);
                view.renderPrice(priceModel.getDisplayMinimalPrice());
                return view;
            }
            case 6:
            case 7:
                // The sell price is preferred. A null or empty sell price falls back to the
                // display price, since TextUtils.isEmpty treats both alike.
                return buildBasePrice(TextUtils.isEmpty(priceModel.getDisplaySellPrice())
                        ? priceModel.getDisplayPrice() : priceModel.getDisplaySellPrice());
            case 8: {
                AsConfiguredPriceView view = new AsConfiguredPriceView(context);
                // Uses the as-configured display price rather than the display price.
                view.renderPrice(priceModel.getDisplayPriceAsConfigured());
                return view;
            }
            default:
                // Type 1, a null biz mode and any type outside 2 to 8 end here.
                return buildBasePrice(priceModel.getDisplayPrice());
        }
    }

    /**
     * Wraps the given text in one BasePriceView. The default branch, types 6 and 7, and a type 2
     * price without a special price all use it.
     */
    private View buildBasePrice(String price) {
        BasePriceView view = new BasePriceView(getContext());
        view.renderPrice(price);
        return view;
    }
}
