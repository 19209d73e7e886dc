/*
 * Displays one child item of a grouped or pack product and reports quantity changes back to the
 * details screen. render fills the name, picture and divider, hands price display to renderPrice,
 * and then decides whether the item can be bought from both the parent's stock and the item's own
 * stock. The quantity box's listener writes the new quantity into the same GroupedItemModel
 * instance the caller passed in and gives that instance to the OptionSelectedCallback, so the
 * caller sees the change on its own model. renderPrice rebuilds the tier rows on every call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.price.PriceBizMode;

/**
 * One item of a grouped (or pack) product.
 */
public class GroupedItemView extends CustomView {

    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSpecialPrice)
    TextView tvSpecialPrice;
    @BindView(R.id.boxTierPrice)
    LinearLayout boxTierPrice;
    @BindView(R.id.tvOutStock)
    View viewOutStock;
    @BindView(R.id.boxQuantity)
    GroupedItemQuantityView boxQuantity;
    @BindView(R.id.viewDivider)
    View viewDivider;
    @BindView(R.id.imvPhoto)
    ImageView imvPhoto;
    @BindView(R.id.boxLabelQuantity)
    View boxLabelQuantity;
    @BindView(R.id.lbQuantity)
    TextView lbQuantity;

    public GroupedItemView(Context context) {
        super(context);
    }

    public GroupedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_view;
    }

    /**
     * Kept as fields because the quantity lambda reads them when it fires, so it always uses the
     * item and callback from the most recent render.
     */
    private GroupedItemModel mGroupedItem;
    private OptionSelectedCallback mCallback;

    /**
     * Renders the item: picture, name, price (special price and tiers when it has them) and a
     * quantity box, or the out-of-stock label instead of the box. A changed quantity is written
     * on the item and handed to the callback as an added option.
     */
    public void render(GroupedItemModel groupedItem, PriceHelper priceHelper, boolean showPrice,
                       boolean parentInStock, boolean isLast, OptionSelectedCallback callback) {
        mGroupedItem = groupedItem;
        mCallback = callback;

        tvName.setText(groupedItem.getName());
        UILUtils.displayImageForView(groupedItem.getImage(), imvPhoto);
        // The last row hides its divider, so the list does not end with a line.
        viewDivider.setVisibility(isLast ? GONE : VISIBLE);

        renderPrice(groupedItem.getPriceModel(), priceHelper, showPrice);

        // An item can be bought only when both the item and its parent are in stock, but the
        // out-of-stock label depends on the item alone. So an in-stock item under an out-of-stock
        // parent shows neither the label nor the quantity box.
        boolean canBuy = parentInStock && groupedItem.isInStock();
        viewOutStock.setVisibility(groupedItem.isInStock() ? GONE : VISIBLE);
        boxQuantity.setVisibility(canBuy ? VISIBLE : GONE);
        boxLabelQuantity.setVisibility(canBuy ? VISIBLE : GONE);
        if (canBuy) {
            // A negative stored quantity is shown as 0; for example, -1 becomes 0.
            boxQuantity.setQuantity(Math.max(groupedItem.getInputQuantity(), 0));
            boxQuantity.setCallback(quantity -> {
                mGroupedItem.setInputQuantity(quantity);
                if (mCallback != null) {
                    mCallback.onAddOption(mGroupedItem);
                }
            });
        }
    }

    private void renderPrice(PriceModel priceModel, PriceHelper priceHelper, boolean showPrice) {
        // Cleared first, even when prices are hidden, so tier rows from an earlier render never
        // remain.
        boxTierPrice.removeAllViews();
        if (!showPrice || priceModel == null || priceHelper == null) {
            tvPrice.setVisibility(GONE);
            tvSpecialPrice.setVisibility(GONE);
            return;
        }

        tvPrice.setVisibility(VISIBLE);
        tvPrice.setText(priceHelper.formatBasePrice(priceModel, 0));
        PriceBizMode bizMode = priceModel.getPriceBizMode();
        // The biz mode's int value is divided by 100 with integer division to get a price type,
        // and a null mode counts as type 1. For example, a value of 215 gives type 2 and 105 gives
        // type 1. Only type 2 together with a non-empty special price strikes through the base
        // price.
        int type = bizMode == null ? 1 : bizMode.toIntValue() / 100;
        String specialPrice = priceHelper.formatSpecialPrice(priceModel, 0);
        if (type == 2 && !TextUtils.isEmpty(specialPrice)) {
            // The strike flag is added or cleared with bit operations rather than set outright, so
            // the other paint flags are kept and a later render without a special price removes
            // the strike.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSpecialPrice.setText(specialPrice);
            tvSpecialPrice.setVisibility(VISIBLE);
        } else {
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvSpecialPrice.setVisibility(GONE);
        }

        for (String tierPrice : priceHelper.formatTierPriceList(priceModel, 0)) {
            GroupedItemTierPriceView tierView = new GroupedItemTierPriceView(getContext());
            tierView.render(tierPrice);
            boxTierPrice.addView(tierView);
        }
    }

    public GroupedItemModel getGroupedItem() {
        return mGroupedItem;
    }
}
