/*
 * Renders an order's product rows and price summary into an inflated layout.
 * displayBigCommerceItems is the working entry point: it stores the click Callback, adds one row
 * per product through getItemView, and then has displayPriceView either fill or hide the totals
 * box. Each row gets option lines from addOptionItemView, which builds them with getItemOPtionView
 * and generate. A row tap calls the stored callback with that row's product. The two Magento-style
 * methods of the interface have empty bodies here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderPriceV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BCMOrderItemsView extends CustomView implements BaseOrderItemsViewBehavior {

    @BindView(R.id.itemsDetailLayout)
    LinearLayout itemsDetailLayout;
    @BindView(R.id.boxTitle)
    LinearLayout boxTitle;
    @BindView(R.id.boxPrice)
    LinearLayout boxPrice;
    @BindView(R.id.boxPriceView)
    LinearLayout boxPriceView;

    /**
     * Read when a row is clicked rather than when the row is built, so it must be set before the
     * user taps an item.
     */
    private Callback mCallback;

    public BCMOrderItemsView(Context context) {
        super(context);
    }

    public BCMOrderItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMOrderItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_items_details_view;
    }

    @Override
    public void displayBigCommerceItems(BCMOrderDetailModel model, Activity activity, BCMOrderItemsView.Callback callback, boolean isDisplayOrderItemsPrice) {
        // The callback is stored before the null check, so it is kept even when there is no model
        // to show.
        mCallback = callback;
        if (model == null) {
            return;
        }

        //Add items
        List<BCMProductModel> modelList = model.getProducts();
        // Rows are appended to itemsDetailLayout and nothing clears earlier rows, so each call
        // adds another set.
        for (BCMProductModel item : modelList) {
            itemsDetailLayout.addView(getItemView(activity.getLayoutInflater(), item, isDisplayOrderItemsPrice));
        }
        displayPriceView(model, activity, isDisplayOrderItemsPrice);
    }

    private void displayPriceView(BCMOrderDetailModel orderDetailModel, Activity activity, boolean isDisplayOrderItemsPrice) {
        // The flag decides between the full totals block and hiding boxPriceView altogether.
        if (isDisplayOrderItemsPrice) {
            String subTotal = activity.getString(R.string.checkout_label_subtotal);
            String discount = activity.getString(R.string.orders_discount);
            String shipping = activity.getString(R.string.orders_shipping);
            String handling = activity.getString(R.string.order_handling);
            String grandTotal = activity.getString(R.string.my_account_orders_label_grand_total);
            String couponCode = activity.getString(R.string.orders_discount_by_coupon);

            // Lines are added in a fixed order: subtotal, optional discount, optional coupon
            // discount, shipping, handling, and finally the bold grand total.
            View subtotal = createPriceLineView(activity, subTotal, orderDetailModel.getDisplaySubtotalPrice());
            boxPriceView.addView(subtotal);
            // The discount line appears only when its display string is non-null and non-empty;
            // subtotal, shipping and handling are always added.
            if (orderDetailModel.getDisplayDiscountPrice() != null && !orderDetailModel.getDisplayDiscountPrice().isEmpty()) {
                View discountView = createPriceLineView(activity, discount, orderDetailModel.getDisplayDiscountPrice());
                boxPriceView.addView(discountView);
            }
            if (orderDetailModel.getDisplayCouponDiscountPrice() != null && !orderDetailModel.getDisplayCouponDiscountPrice().isEmpty()) {
                View couponView = createPriceLineView(activity, couponCode, orderDetailModel.getDisplayCouponDiscountPrice());
                boxPriceView.addView(couponView);
            }
            View shippingView = createPriceLineView(activity, shipping, orderDetailModel.getDisplayShippingCostIncTax());
            boxPriceView.addView(shippingView);
            View handlingView = createPriceLineView(activity, handling, orderDetailModel.getDisplayHandlingCostIncTax());
            boxPriceView.addView(handlingView);

            View grandTotalView = createGrandTotalPriceLineView(activity, grandTotal, orderDetailModel.getDisplayGrandTotalPrice());
            boxPriceView.addView(grandTotalView);

        } else {
            boxPriceView.setVisibility(GONE);
        }
    }

    private View createPriceLineView(Activity activity, String title, String price) {
        // Inflating with a null parent means the row's layout parameters are supplied by
        // boxPriceView when it is added.
        View itemPriceView = activity.getLayoutInflater().inflate(R.layout.item_order_item_price_text_view, null);
        TextView tvTitle = (TextView) itemPriceView.findViewById(R.id.tvTitle);
        TextView tvPrice = (TextView) itemPriceView.findViewById(R.id.tvPrice);

        tvTitle.setText(title);
        tvPrice.setText(price);

        return itemPriceView;
    }

    /**
     * Same row layout as createPriceLineView, but with the separator made visible and both texts
     * set in bold, to set off the total.
     */
    private View createGrandTotalPriceLineView(Activity activity, String title, String price) {
        View itemPriceView = activity.getLayoutInflater().inflate(R.layout.item_order_item_price_text_view, null);
        TextView tvTitle = (TextView) itemPriceView.findViewById(R.id.tvTitle);
        TextView tvPrice = (TextView) itemPriceView.findViewById(R.id.tvPrice);

        tvTitle.setText(title);
        tvPrice.setText(price);

        itemPriceView.findViewById(R.id.separatorView).setVisibility(VISIBLE);
        boldText(tvTitle, tvPrice);

        return itemPriceView;
    }

    private void boldText(TextView tvTitle, TextView tvPrice) {
        tvTitle.setTypeface(null, Typeface.BOLD);
        tvPrice.setTypeface(null, Typeface.BOLD);
    }


    /**
     * An order price model's own title wins; only a null or empty title falls back to a label
     * looked up from its code.
     */
    private String getTitlePrice(MagentoOrderPriceV2Model priceModel) {
        if (priceModel.getTitle() == null || priceModel.getTitle().isEmpty()) {
            return getTitleByCode(priceModel.getCode());
        }
        return priceModel.getTitle();
    }

    /**
     * Codes are matched without regard to case, so "Grand_Total" maps the same as "grand_total". A
     * null code or a code outside the listed ones gives an empty string.
     */
    private String getTitleByCode(String code) {
        if (code == null) {
            return "";
        }

        if (code.equalsIgnoreCase("subtotal")) {
            return getContext().getString(R.string.checkout_label_subtotal);
        }

        if (code.equalsIgnoreCase("tax")) {
            return getContext().getString(R.string.my_account_orders_label_tax);
        }

        if (code.equalsIgnoreCase("grand_total")) {
            return getContext().getString(R.string.checkout_label_grand_total);
        }
        if (code.equalsIgnoreCase("shipping")) {
            return getContext().getString(R.string.my_account_orders_label_shipping_billing);
        }

        if (code.equalsIgnoreCase("grand_total_incl")) {
            return getContext().getString(R.string.checkout_label_grand_total_tax);
        }

        // Both discount and coupon_code share the same discount label.
        if (code.equalsIgnoreCase("discount") || code.equalsIgnoreCase("coupon_code")) {
            return getContext().getString(R.string.my_account_orders_label_discount);
        }

        return "";
    }

    @Override
    public void displayItems(MagentoOrderModel model, Activity activity) {


    }

    @Override
    public void displayMagnetoItems(MagentoOrderItemV2Model model, Activity activity, MagentoOrderItemsView.Callback callback, boolean showPrice) {

    }

    private View getItemView(LayoutInflater inflater, BCMProductModel item, boolean isDisplayOrderItemsPrice) {
        View view = inflater.inflate(R.layout.item_ordered_product, null);
        LinearLayout orderItemLayout = (LinearLayout) view.findViewById(R.id.orderItemLayout);
        TextView productTitle = (TextView) view.findViewById(R.id.productTitle);
        TextView productPrice = (TextView) view.findViewById(R.id.productPrice);
        TextView tvNumberItem = (TextView) view.findViewById(R.id.tvNumberItem);
        ImageView viewOrderDetail = (ImageView) view.findViewById(R.id.imvMagentoOrderItemArrow);
        LinearLayout boxOption = (LinearLayout) view.findViewById(R.id.boxOption);
        View vSeparate = view.findViewById(R.id.vSeparate);

        // The quantity prefix reads, for example, "2 x " for a quantity of 2.
        tvNumberItem.setText(String.valueOf(item.getQuantity()) + " x ");

        productTitle.setText(item.getName());
        // Hiding the price also hides the separator next to it, so the row shows no gap where the
        // price would be.
        if (isDisplayOrderItemsPrice) {
            productPrice.setVisibility(VISIBLE);
            vSeparate.setVisibility(VISIBLE);
            productPrice.setText(item.getPriceModel().getDisplayOrderItemWithQuantityPrice());
        } else {
            productPrice.setVisibility(GONE);
            vSeparate.setVisibility(GONE);
        }

        addOptionItemView(inflater, item, boxOption, isDisplayOrderItemsPrice);

        // The lambda captures this row's item, so each row reports its own product when tapped.
        orderItemLayout.setOnClickListener(view1 -> mCallback.onClickViewItem(item));
        return view;
    }

    private void addOptionItemView(LayoutInflater inflater, BCMProductModel item, LinearLayout boxOption, boolean isDisplayOrderItemsPrice) {
        if (item == null) return;

        String basePrice = getContext().getString(R.string.product_price_label_base_price);
        // A null display price becomes an empty string, so the base-price line still renders as
        // "label: ".
        String baseValue = item.getPriceModel().getDisplayOrderItemPrice() == null ? "" : item.getPriceModel().getDisplayOrderItemPrice();
        // The base-price line passes the price flag, so it is hidden when prices are off.
        boxOption.addView(getItemOPtionView(inflater, basePrice, baseValue, isDisplayOrderItemsPrice));
        //ArticleNumber
        if (item.getSku() != null && !item.getSku().isEmpty()) {
            boxOption.addView(getItemOPtionView(inflater, "SKU", item.getSku(), isDisplayOrderItemsPrice));
        }
    }

    /**
     * Traced case by case, this returns true exactly when value is null or empty; key never
     * changes the result. For example, ("a", "") gives true and (null, "x") gives false.
     */
    private boolean isEmptyValue(String key, String value) {
        if (key == null && value == null) {
            return true;
        } else if (key != null && key.isEmpty() && value != null && value.isEmpty()) {
            return true;
        } else if (value == null || (value != null && value.isEmpty())) {
            return true;
        }
        return false;
    }

    private View getItemArticleView(LayoutInflater inflater, String key, String Value) {
        View view = inflater.inflate(R.layout.item_option, null);
        TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
        SpannableStringBuilder str;
        str = new SpannableStringBuilder();
        // The ": " separator is added only when both key and value are non-empty; for example,
        // ("Size", "M") gives "Size: M".
        key = (key != null && !key.isEmpty()) && (Value != null && !Value.isEmpty()) ? key + ": " : key;
        str.append(key);
        // With an empty key the value is wrapped in parentheses, for example "(M)".
        if (key == null || key.isEmpty()) {
            str.append("(");
            str.append(Value);
            str.append(")");
        } else {
            str.append(Value);
        }
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, key.length(), 0);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), key.length(), key.length() + Value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemTitle.setText(str, TextView.BufferType.SPANNABLE);

        return view;
    }

    private View getItemOPtionView(LayoutInflater inflater, String key, String Value, boolean isDisplay) {
        View view = inflater.inflate(R.layout.item_option, null);
        TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
        // The key "SKU" is matched exactly and always shown; every other key is shown only when
        // isDisplay is true, and otherwise its title is hidden but the view is still returned.
        if (key != null && key.equals("SKU")) {
            generate(key, Value, itemTitle);
        } else {
            if (isDisplay) {
                generate(key, Value, itemTitle);
            } else {
                itemTitle.setVisibility(GONE);
            }
        }

        return view;
    }

    private void generate(String key, String Value, TextView itemTitle) {
        SpannableStringBuilder str;
        // The bold, coloured span covers the key plus ": ", and the value gets only the colour.
        // For "SKU" and "AB12", the bold span covers 0 to 5 and the value span covers 5 to 9.
        String tempKey = key + ": ";
        str = new SpannableStringBuilder();
        str.append(tempKey);
        str.append(Value);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 0, tempKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, tempKey.length(), 0);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), tempKey.length(), tempKey.length() + Value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemTitle.setText(str, TextView.BufferType.SPANNABLE);
    }

    /**
     * Receives taps on product rows.
     */
    public interface Callback {

        void onClickViewItem(BCMProductModel model);

    }
}
