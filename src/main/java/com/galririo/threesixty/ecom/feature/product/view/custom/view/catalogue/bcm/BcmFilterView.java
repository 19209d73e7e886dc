/*
 * Renders the filter panel for BIG_COMMERCE products and turns the user's input into
 * FilterCallback calls. build fills the panel: it writes the price range into the two fields,
 * turns each item of each selected filter into a removable chip, and adds one
 * BcmFilterNonSelectedView per remaining filter. Apply price reads the fields back, and clearAll
 * empties them. setCallback should come before build, because the non-selected boxes receive
 * whatever callback is current when they are built.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The BIG_COMMERCE filters: a price range (min and max in the shop's currency), the chosen
 * filters, each removed by a tap, and one box a filter that can still be picked.
 */
public class BcmFilterView extends CustomView {

    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.edtMinPrice)
    EditText edtMinPrice;
    @BindView(R.id.edtMaxPrice)
    EditText edtMaxPrice;
    @BindView(R.id.tvPriceError)
    TextView tvPriceError;
    @BindView(R.id.boxSelectedWrapper)
    View boxSelectedWrapper;
    @BindView(R.id.boxSelected)
    LinearLayout boxSelected;
    @BindView(R.id.boxItems)
    LinearLayout boxItems;

    private FilterCallback mCallback;

    public BcmFilterView(Context context) {
        super(context);
    }

    public BcmFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BcmFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_product_catalogue_box_filter_view;
    }

    public void setCallback(FilterCallback callback) {
        mCallback = callback;
    }

    public void build(List<BcmFilterModel> selectedData, List<BcmFilterModel> nonSelectedData,
                      String currency, PriceFilterModel priceFilterModel) {
        tvCurrency.setText(currency);
        tvPriceError.setVisibility(GONE);
        // With no price model, the fields keep the text and hints they had before.
        if (priceFilterModel != null) {
            // Chosen bounds go in as text and the full range as hints; a bound of 0 shows as an
            // empty field, which matches parsePrice reading an empty field as 0.
            edtMinPrice.setText(formatPrice(priceFilterModel.getMinPriceSelected()));
            edtMaxPrice.setText(formatPrice(priceFilterModel.getMaxPriceSelected()));
            edtMinPrice.setHint(formatPrice(priceFilterModel.getMinPrice()));
            edtMaxPrice.setHint(formatPrice(priceFilterModel.getMaxPrice()));
        }

        boxSelected.removeAllViews();
        boolean hasSelected = false;
        if (selectedData != null) {
            for (final BcmFilterModel filter : selectedData) {
                if (filter.getItems() == null) {
                    continue;
                }
                for (final BcmFilterItemModel item : filter.getItems()) {
                    TextView itemView = new TextView(getContext());
                    // A chip reads like Color: Red followed by a cross, and a tap reports that
                    // filter and item for removal.
                    itemView.setText(String.format("%s: %s  \u2715", filter.getTitle(), item.getLabel()));
                    itemView.setOnClickListener(v -> {
                        // The callback is read at tap time, so a callback set after build still
                        // reaches these chips.
                        if (mCallback != null) {
                            mCallback.onFilterRemoved(filter, item);
                        }
                    });
                    boxSelected.addView(itemView);
                    hasSelected = true;
                }
            }
        }
        // The selected area is hidden when no filter produced a chip, including when every
        // selected filter had null items.
        boxSelectedWrapper.setVisibility(hasSelected ? VISIBLE : GONE);

        boxItems.removeAllViews();
        if (nonSelectedData != null) {
            for (BcmFilterModel filter : nonSelectedData) {
                BcmFilterNonSelectedView boxView = new BcmFilterNonSelectedView(getContext());
                boxView.build(filter, mCallback);
                boxItems.addView(boxView);
            }
        }
    }

    /**
     * Empty fields count as 0, i.e. no bound.
     */
    @OnClick(R.id.tvApplyPrice)
    public void onClickApplyPrice() {
        hideKeyboard();
        tvPriceError.setVisibility(GONE);
        double minPrice = parsePrice(edtMinPrice.getText().toString());
        double maxPrice = parsePrice(edtMaxPrice.getText().toString());
        if (mCallback != null) {
            // Both bounds at 0 means no range at all, so the filter is cleared instead. A single 0
            // bound still goes through: min 10 with an empty max gives onRangeChange(10, 0).
            if (minPrice == 0 && maxPrice == 0) {
                mCallback.onClearPriceFilter();
            } else {
                mCallback.onRangeChange(minPrice, maxPrice);
            }
        }
    }

    /**
     * Only shows the message; the next apply or build hides it again.
     */
    public void showErrorInvalidMinPriceFilter(double minPrice) {
        tvPriceError.setText(getContext().getString(R.string.product_filter_error_invalid_min_price,
                formatPrice(minPrice)));
        tvPriceError.setVisibility(VISIBLE);
    }

    /**
     * Empties both fields before reporting, but leaves the chips and any shown price error as they
     * are.
     */
    public void clearAll() {
        edtMinPrice.setText(null);
        edtMaxPrice.setText(null);
        if (mCallback != null) {
            mCallback.onClearAll();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static double parsePrice(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // Text that is not a number, such as 12,5 or abc, is read as 0 like an empty field;
            // surrounding spaces are trimmed first.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String formatPrice(double price) {
        if (price == 0) {
            return "";
        }
        // Whole numbers drop the decimal part: 25.0 gives 25, while 25.5 stays 25.5.
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }
}
