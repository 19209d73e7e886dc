/*
 * Builds a product card row with a price and an add-to-cart button. build fills the prices
 * according to the business setting and shows the product's text label, and setGravity picks which
 * aligned copy is visible. The product stored by build or displayPrice is the one that any cart
 * tap hands to the callback. If neither of those has run, a tap with a callback set passes null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Card form of the price and add-to-cart row. Holds three copies of the price view and cart
 * button (left, center, right). setGravity shows exactly one copy, and every other setter updates all three so switching gravity never reveals
 * stale content.
 */
public class BoxCardPriceAddCartView extends PriceAddCartView {

    @BindView(R.id.viewWrapper)
    LinearLayout viewWrapper;

    @BindView(R.id.leftViewProductPrice)
    LargePriceViewBuilder leftViewProductPrice;

    @BindView(R.id.centerViewProductPrice)
    LargePriceViewBuilder centerViewProductPrice;

    @BindView(R.id.rightViewProductPrice)
    LargePriceViewBuilder rightViewProductPrice;

    @BindView(R.id.leftImvAddToCart)
    ImageView leftImvAddToCart;

    @BindView(R.id.centerImvAddToCart)
    ImageView centerImvAddToCart;

    @BindView(R.id.rightImvAddToCart)
    ImageView rightImvAddToCart;

    @BindView(R.id.leftLayout)
    RelativeLayout leftLayout;

    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;

    @BindView(R.id.rightLayout)
    RelativeLayout rightLayout;

    private ProductBaseModel mProductBaseModel;

    private Callback mCallback;

    @BindView(R.id.tvIncludeCardViewLeft)
    TextView tvIncludeCardViewLeft;

    @BindView(R.id.tvIncludeCardViewCenter)
    TextView tvIncludeCardViewCenter;

    @BindView(R.id.tvIncludeCardViewRight)
    TextView tvIncludeCardViewRight;

    public BoxCardPriceAddCartView(Context context) {
        super(context);
    }

    public BoxCardPriceAddCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCardPriceAddCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource that supplies every view id bound by the fields of this class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cs_card_product_price_add_cart;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void build(BusinessSettingModel businessSettingModel,
                      ProductBaseModel productBaseModel) {

        // Kept so the three cart click handlers can report the product that was last built.
        mProductBaseModel = productBaseModel;

        // A missing business setting counts as showing prices. For example, build(null, product)
        // still fills all three price views and passes null to setBusinessSetting.
        final boolean isShowPrice = businessSettingModel != null
                ? businessSettingModel.getShowPrice()
                : true;

        if (isShowPrice) {
            leftViewProductPrice.setBusinessSetting(businessSettingModel);
            leftViewProductPrice.displayPrice(productBaseModel.getPriceModel());

            centerViewProductPrice.setBusinessSetting(businessSettingModel);
            centerViewProductPrice.displayPrice(productBaseModel.getPriceModel());

            rightViewProductPrice.setBusinessSetting(businessSettingModel);
            rightViewProductPrice.displayPrice(productBaseModel.getPriceModel());
        } else {
            // GONE, not INVISIBLE, so the hidden price views take no space in the card.
            leftViewProductPrice.setVisibility(View.GONE);
            centerViewProductPrice.setVisibility(View.GONE);
            rightViewProductPrice.setVisibility(View.GONE);
        }

        // The text label is handled whether or not prices are shown.
        displayTextContentLabel(productBaseModel.getTextContentLabel(), productBaseModel.getTextContentColor());
    }


    @Override
    public void setGravity(int gravity) {
        // The wrapper and the price views get the same gravity, so the content inside the visible
        // copy is aligned as well.
        viewWrapper.setGravity(gravity);

        leftViewProductPrice.setGravity(gravity);
        centerViewProductPrice.setGravity(gravity);
        rightViewProductPrice.setGravity(gravity);

        // Only exact CENTER and END are matched. Any other value, such as Gravity.START or a
        // combined CENTER_VERTICAL | END, falls through to the left copy.
        if (gravity == Gravity.CENTER) {
            centerLayout.setVisibility(View.VISIBLE);

            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);

        } else if (gravity == Gravity.END) {
            rightLayout.setVisibility(View.VISIBLE);

            centerLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.GONE);

        } else {
            leftLayout.setVisibility(View.VISIBLE);

            centerLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHideCart(int visibility) {
        // The visibility constant is applied unchanged to the cart button of each copy.
        leftImvAddToCart.setVisibility(visibility);
        centerImvAddToCart.setVisibility(visibility);
        rightImvAddToCart.setVisibility(visibility);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        // Tints only the cart icons; the price views and the label keep their colours.
        leftImvAddToCart.setColorFilter(color, mode);
        centerImvAddToCart.setColorFilter(color, mode);
        rightImvAddToCart.setColorFilter(color, mode);
    }

    @Override
    public void setCallBack(Callback callback) {
        // A null callback is allowed, because each click handler checks it before calling.
        mCallback = callback;
    }

    @Override
    public void setPriceVisibility(int visibility) {
        leftViewProductPrice.setVisibility(visibility);
        centerViewProductPrice.setVisibility(visibility);
        rightViewProductPrice.setVisibility(visibility);
    }

    @Override
    public void displayPrice(ProductBaseModel productBaseModel) {
        // Replaces the stored product so later cart taps report this one. The business setting and
        // the text label stay as build left them.
        mProductBaseModel = productBaseModel;

        // Price visibility is not changed here, so prices hidden by build stay hidden.
        leftViewProductPrice.displayPrice(productBaseModel.getPriceModel());
        centerViewProductPrice.displayPrice(productBaseModel.getPriceModel());
        rightViewProductPrice.displayPrice(productBaseModel.getPriceModel());
    }

    /**
     * Each copy's button reports the same stored product; only the copy left visible by setGravity
     * can be tapped.
     */
    @OnClick(R.id.leftImvAddToCart)
    public void onClickAddToCart() {
        if (null != mCallback) {
            mCallback.onSelectedAddToCart(mProductBaseModel);
        }
    }

    @OnClick(R.id.centerImvAddToCart)
    public void onClickAddToCartCenter() {
        if (null != mCallback) {
            mCallback.onSelectedAddToCart(mProductBaseModel);
        }
    }

    @OnClick(R.id.rightImvAddToCart)
    public void onClickAddToCartRight() {
        if (null != mCallback) {
            mCallback.onSelectedAddToCart(mProductBaseModel);
        }
    }

    private void displayTextContentLabel(String textContent, String color){
        // Null or empty text hides all three labels; otherwise all three get the same text and
        // colour.
        if (textContent != null && !textContent.isEmpty()){
            tvIncludeCardViewLeft.setVisibility(VISIBLE);
            tvIncludeCardViewCenter.setVisibility(VISIBLE);
            tvIncludeCardViewRight.setVisibility(VISIBLE);

            tvIncludeCardViewLeft.setText(textContent);
            tvIncludeCardViewCenter.setText(textContent);
            tvIncludeCardViewRight.setText(textContent);
            // A missing colour defaults to black.
            if (color == null || color.isEmpty()){
                color = "#000000";
            }
            // A colour Color.parseColor cannot parse falls back to black as well.
            try {
                Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                color = "#000000";
            }
            // By this point the colour is known to parse, so these calls do not throw. For
            // example, "red" parses by name, while "#12" falls back to black above.
            tvIncludeCardViewLeft.setTextColor(Color.parseColor(color));
            tvIncludeCardViewCenter.setTextColor(Color.parseColor(color));
            tvIncludeCardViewRight.setTextColor(Color.parseColor(color));

        }else {
            tvIncludeCardViewLeft.setVisibility(GONE);
            tvIncludeCardViewCenter.setVisibility(GONE);
            tvIncludeCardViewRight.setVisibility(GONE);
        }
    }
}
