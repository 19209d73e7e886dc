/*
 * Builds an order's list of product rows and its totals block from a MagentoOrderItemV2Model.
 * displayMagnetoItems stores the click callback. It then inflates one row per product item into
 * itemsDetailLayout and one title and price row per total into boxPriceView. Each product row gets
 * a base price line, followed by an article code line or, failing that, a SKU line. A false
 * showPrice hides the item prices, the base price line and the whole totals box. Rows are only
 * ever appended, so repeated calls duplicate them.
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
import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderPriceV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class MagentoOrderItemsView extends CustomView implements BaseOrderItemsViewBehavior {
  @BindView(R.id.itemsDetailLayout)
  LinearLayout itemsDetailLayout;
  @BindView(R.id.boxTitle)
  LinearLayout boxTitle;
  @BindView(R.id.boxPrice)
  LinearLayout boxPrice;
  @BindView(R.id.boxPriceView)
  LinearLayout boxPriceView;

  /**
   * Set on every displayMagnetoItems call, before the null check. Row click listeners read it only
   * when tapped, so a null callback fails only at click time.
   */
  private Callback mCallback;

  /**
   * Receives the product item of the row that was tapped.
   */
  public interface Callback {
    void onClickViewItem(MagentoOrderProductItemV2Model model);
  }

  public MagentoOrderItemsView(Context context) {
    super(context);
  }

  public MagentoOrderItemsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MagentoOrderItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_magento_order_items_details_view;
  }

  @Override
  public void displayBigCommerceItems(BCMOrderDetailModel bigCommerceOrderModel,
                                      Activity activity,
                                      BCMOrderItemsView.Callback callback,
                                      boolean showPrice) {

  }

  @Override
  public void displayMagnetoItems(MagentoOrderItemV2Model orderItem,
                                  Activity activity,
                                  MagentoOrderItemsView.Callback callback,
                                  boolean showPrice) {
    mCallback = callback;
    // A null order item returns after the callback has been stored, leaving every layout
    // untouched.
    if (orderItem == null) return;

    // Display items
    for (MagentoOrderProductItemV2Model productItem : orderItem.getItems()) {
      // getItems must not be null. Each row is inflated without a parent and gets default layout
      // params from addView.
      itemsDetailLayout.addView(getItemView(activity.getLayoutInflater(), productItem, showPrice));
    }

    // Display prices
    displayPriceView(orderItem.getTotals(), activity, showPrice);
  }

  @Override
  public void displayItems(MagentoOrderModel order, Activity activity) {

  }

  /**
   * Gives the separator to grand_total_incl if any price has that code, otherwise to grand_total.
   * For example, the codes subtotal, tax, grand_total and grand_total_incl put the separator only
   * on the grand_total_incl row. The scan runs even when showPrice is false, so prices and every
   * code must be non-null.
   */
  private void displayPriceView(List<MagentoOrderPriceV2Model> prices, Activity activity, boolean showPrice) {
    boolean isGrandTotalCodeExist = false;
    for (MagentoOrderPriceV2Model price : prices) {
      if (price.getCode().equalsIgnoreCase("grand_total_incl")) {
        isGrandTotalCodeExist = true;
      }
    }

    String codePrice = "grand_total";
    if (isGrandTotalCodeExist) {
      codePrice = "grand_total_incl";
    }

    // With showPrice false, no rows are inflated and the box is hidden entirely.
    if (showPrice) {
      for (MagentoOrderPriceV2Model price : prices) {
        // Rows follow list order, so the order of the totals list is the order on screen.
        View view = activity.getLayoutInflater().inflate(R.layout.item_order_item_price_text_view, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);

        tvTitle.setText(getTitlePrice(price));
        tvPrice.setText(price.getDisplayPrice());

        if (price.getCode().equalsIgnoreCase(codePrice)) {
          view.findViewById(R.id.separatorView).setVisibility(View.VISIBLE);
        }

        // Both grand totals are bold, whichever of them received the separator.
        if (price.getCode().equalsIgnoreCase("grand_total")
                || price.getCode().equalsIgnoreCase("grand_total_incl")) {
          boldText(tvTitle, tvPrice);
        }

        boxPriceView.addView(view);
      }
    } else {
      boxPriceView.setVisibility(GONE);
    }
  }

  /**
   * A null typeface with BOLD makes TextView use the default family in bold.
   */
  private void boldText(TextView title, TextView price) {
    title.setTypeface(null, Typeface.BOLD);
    price.setTypeface(null, Typeface.BOLD);
  }

  /**
   * A title sent with the price is used as is. Only a null or empty title falls back to a
   * localized label chosen by code.
   */
  private String getTitlePrice(MagentoOrderPriceV2Model price) {
    if (price.getTitle() == null || price.getTitle().isEmpty()) {
      return getTitleByCode(price.getCode());
    }

    return price.getTitle();
  }

  /**
   * Matches codes without regard to case; discount and coupon_code share one label. A null or
   * unknown code gives an empty title, so that row shows only its price.
   */
  private String getTitleByCode(String code) {
    if (code == null) return "";

    if (code.equalsIgnoreCase("subtotal")) {
      return getContext().getString(R.string.checkout_label_subtotal);
    } else if (code.equalsIgnoreCase("tax")) {
      return getContext().getString(R.string.my_account_orders_label_tax);
    } else if (code.equalsIgnoreCase("grand_total")) {
      return getContext().getString(R.string.checkout_label_grand_total);
    } else if (code.equalsIgnoreCase("shipping")) {
      return getContext().getString(R.string.my_account_orders_label_shipping_billing);
    } else if (code.equalsIgnoreCase("grand_total_incl")) {
      return getContext().getString(R.string.checkout_label_grand_total_tax);
    } else if(code.equalsIgnoreCase("discount") || code.equalsIgnoreCase("coupon_code")) {
      return getContext().getString(R.string.my_account_orders_label_discount);
    }

    return "";
  }

  /**
   * Builds one product row: a quantity prefix, the name, an optional total price, the option
   * lines, and a click handler that passes this item to the stored callback.
   */
  private View getItemView(LayoutInflater layoutInflater, final MagentoOrderProductItemV2Model productItem, boolean showPrice) {
    View view = layoutInflater.inflate(R.layout.item_ordered_product, null);
    LinearLayout orderItemLayout = (LinearLayout) view.findViewById(R.id.orderItemLayout);
    TextView productTitle = (TextView) view.findViewById(R.id.productTitle);
    TextView productPrice = (TextView) view.findViewById(R.id.productPrice);
    TextView numberItem = (TextView) view.findViewById(R.id.tvNumberItem);
    ImageView imgIndicator = (ImageView) view.findViewById(R.id.imvMagentoOrderItemArrow);
    LinearLayout layoutOption = (LinearLayout) view.findViewById(R.id.boxOption);
    View vSeparate = view.findViewById(R.id.vSeparate);

    // The quantity is cast to int, which drops any fraction. For example, 2.0 shows "2 x " and 1.9
    // shows "1 x ". A null quantity throws.
    double numItemDouble = Double.valueOf(productItem.getQtyOrdered());
    numberItem.setText(String.valueOf((int) numItemDouble) + " x ");

    productTitle.setText(productItem.getName());


    // showPrice switches the total price and its vSeparate divider on or off together.
    if (showPrice) {
      productPrice.setVisibility(VISIBLE);
      vSeparate.setVisibility(VISIBLE);
      productPrice.setText(productItem.getDisplayTotalPrice());
    } else {
      productPrice.setVisibility(GONE);
      vSeparate.setVisibility(GONE);
    }

    addOptionItemView(layoutInflater, productItem, layoutOption, showPrice);

    // The listener reads mCallback at tap time, so it uses whichever callback was stored most
    // recently.
    orderItemLayout.setOnClickListener((view1) -> {
        mCallback.onClickViewItem(productItem);
    });

    return view;
  }

  /**
   * Adds a base price line, then an article code line if its value is non-empty, otherwise a SKU
   * line if the SKU is non-empty. If neither holds, only the base price line is added.
   */
  private void addOptionItemView(LayoutInflater layoutInflater, MagentoOrderProductItemV2Model orderProductItem, LinearLayout layoutOption, boolean showPrice) {
    if (orderProductItem == null) return;

    // Display item details:
    layoutOption.addView(getItemOPtionView(layoutInflater, getContext().getString(R.string.product_price_label_base_price), orderProductItem.getDisplayItemPrice(), showPrice));

    // Display the item option title
    // If the article exists, display it. Otherwise the SKU will be display
    if (orderProductItem.getArticleCode() != null && ! isEmptyValue(orderProductItem.getArticleCode().getName(),
            orderProductItem.getArticleCode().getValue())) {
      // The article line is used whenever its value is non-empty, even with a null or empty name.
      // In that case it renders as "(value)".
      layoutOption.addView(getItemArticleView(layoutInflater, orderProductItem.getArticleCode().getName(),
              orderProductItem.getArticleCode().getValue()));
    } else if (orderProductItem.getSku() != null && !orderProductItem.getSku().isEmpty()) {
      // The literal title "SKU" is what keeps this line visible in getItemOPtionView when
      // showPrice is false.
      layoutOption.addView(getItemOPtionView(layoutInflater, "SKU", orderProductItem.getSku(), showPrice));
    }
  }

  /**
   * Net effect: returns true exactly when value is null or empty, whatever name holds. For
   * example, ("Colour", "") is empty and (null, "A1") is not.
   */
  private boolean isEmptyValue(String name, String value) {
    if (name == null && value == null) {
      return true;
    }

    if (name != null && name.isEmpty() && value != null && value.isEmpty()) {
      return true;
    }

    return value == null || (value != null && value.isEmpty());
  }

  /**
   * Renders name and value as one styled line, such as "Size: L" with a name or "(L)" without one.
   * The prefix is bold grey and the value is grey. value must be non-null, since its length bounds
   * the second span.
   */
  private View getItemArticleView(LayoutInflater layoutInflater, String name, String value) {
    View itemView = layoutInflater.inflate(R.layout.item_option, null);
    TextView itemTitle = (TextView) itemView.findViewById(R.id.itemTitle);

    String firstWord;
    SpannableStringBuilder spannable = new SpannableStringBuilder();

    if (name == null || name.isEmpty() || value == null || value.isEmpty()) {
      firstWord = name == null ? "" : name;
    } else {
      firstWord = name + ": ";
    }

    spannable.append(firstWord);

    // Without a name, firstWord is empty, so the bold span covers nothing and only the value in
    // parentheses is shown.
    if (name == null || (name != null && name.isEmpty())) {
      spannable.append("(");
      spannable.append(value);
      spannable.append(")");
    } else {
      spannable.append(value);
    }

    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 0, firstWord.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, firstWord.length(), android.graphics.Typeface.NORMAL);

    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), firstWord.length(),
        firstWord.length() + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    itemTitle.setText(spannable, TextView.BufferType.SPANNABLE);

    return itemView;
  }

  /**
   * Builds a "title: value" line. A "SKU" title always shows. Any other title shows only when
   * showPrice is true; otherwise the text view is hidden, but the inflated row is still returned
   * and added by the caller.
   */
  private View getItemOPtionView(LayoutInflater layoutInflater, String title, String value, boolean showPrice) {
    View view = layoutInflater.inflate(R.layout.item_option, null);
    TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);


    if (title != null && title.equals("SKU")) {
      generate(title, itemTitle, value);
    } else if (showPrice) {
      generate(title, itemTitle, value);
    } else {
      itemTitle.setVisibility(GONE);
    }

    return view;
  }

  /**
   * Writes the title plus ": " in bold grey, then the value in grey. A null title prints as "null:
   * ", and value must be non-null for the span length.
   */
  private void generate(String title, TextView itemTitle, String value) {
    String firstWord = title + ": ";
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    spannable.append(firstWord);
    spannable.append(value);

    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 0, firstWord.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, firstWord.length(), android.graphics.Typeface.NORMAL);

    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), firstWord.length(),
        firstWord.length() + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    itemTitle.setVisibility(View.VISIBLE);
    itemTitle.setText(spannable, TextView.BufferType.SPANNABLE);
  }

}
