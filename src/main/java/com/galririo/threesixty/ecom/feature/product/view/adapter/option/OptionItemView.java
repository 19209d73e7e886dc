/*
 * Shows one line of option summary text in a single TextView, with one build overload per source:
 * a single simple-option value, a list of checkbox or multiple-choice values, a configurable
 * attribute value, a grouped item, or a bundle selection. Each caller creates a new instance and
 * calls one build on it. Most overloads format the text with String.format and pass it through
 * Html.fromHtml, so markup in names or prices is rendered; the multi-value overload sets plain
 * text.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;
import java.util.Locale;

public class OptionItemView extends CustomView {

    @BindView(R.id.tvValue)
    TextView tvValue;

    public OptionItemView(Context context) {
        super(context);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionItemView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text-entry types (field, area, date, date_time and time) show what the customer entered
     * rather than a value name. A price in parentheses is added only when showPrice is true and
     * the display price is non-empty. Example: title Size, name Large and price +2.00 give Size:
     * Large (+2.00).
     */
    public void build(SimpleOptionModel option, SimpleSelectionModel selection, boolean showPrice) {
        String optionName = option.getTitle();
        String selectionName;
        String optionType = option.getInputType();

        if ("field".equalsIgnoreCase(optionType)
                || "area".equalsIgnoreCase(optionType)
                || "date".equalsIgnoreCase(optionType)
                || "date_time".equalsIgnoreCase(optionType)
                || "time".equalsIgnoreCase(optionType)) {
            selectionName = selection.getInputValue();
        } else {
            selectionName = selection.getName();
        }

        if (showPrice) {
            String priceText = selection.getDisplayPrice();

            if (priceText == null || priceText.isEmpty()) {
                tvValue.setText(Html.fromHtml(String.format("%s: %s ", optionName, selectionName)));
            } else {
                tvValue.setText(Html.fromHtml(String.format("%s: %s (%s)",
                        optionName,
                        selectionName,
                        priceText)));
            }
        } else {
            tvValue.setText(Html.fromHtml(String.format("%s: %s ", optionName, selectionName)));
        }
    }

    /**
     * Builds the title and a colon, then adds each value after a CRLF, so the title sits alone on
     * the first line. When prices are shown, right-to-left locales put the price before the name.
     * Example: values Red and Blue, with only Blue priced +1.00, give in a left-to-right locale
     * the three lines Colour:, Red and Blue (+1.00). An empty list leaves just Colour:.
     */
    public void build(SimpleOptionModel option,
            List<SimpleSelectionModel> selectionList,
            boolean showPrice) {
        String optionName = option.getTitle();

        StringBuilder valueLabeBuilder = new StringBuilder();
        StringBuilder priceBuilder = new StringBuilder();

        for (SimpleSelectionModel selection : selectionList) {
            String selectionName = selection.getName();
            String priceText = selection.getDisplayPrice();

            if (priceText != null && !priceText.isEmpty() && showPrice) {
                if (isRtl()) {
                    selectionName = String.format("(%s) %s", priceText, selectionName);
                } else {
                    selectionName = String.format("%s (%s)", selectionName, priceText);
                }
            }

            priceBuilder.append("\r\n");
            priceBuilder.append(selectionName);
        }

        valueLabeBuilder.append(optionName).append(":").append(priceBuilder.toString());

        // Set as plain text instead of through Html.fromHtml, because HTML parsing would collapse
        // the CRLF line breaks.
        tvValue.setText(valueLabeBuilder);
    }

    public void build(AssociatedAttributeModel associatedAttribute,
            AttributeValueModel attributeValue) {
        String optionName = associatedAttribute.getName();
        String selectionName = attributeValue.getName();

        tvValue.setText(Html.fromHtml(String.format("%s: %s", optionName, selectionName)));
    }

    public void build(GroupedItemModel groupedItem) {
        String productName = groupedItem.getName();
        int quantity = groupedItem.getInputQuantity();

        // Quantity comes before the name, as in 2 x Mug.
        tvValue.setText(Html.fromHtml(String.format("%s x %s", String.valueOf(quantity), productName)));
    }

    /**
     * Takes the parenthesised price from the configured origin price text. When that text is null
     * or empty, or showPrice is false, the line is just quantity x name, such as 1 x Charger.
     */
    public void build(BundleSelectionModel selection, boolean showPrice) {
        String selectionName = selection.getName();
        int qty = selection.getInputQuantity();

        if (showPrice) {
            String priceText = selection.getConfiguredOriginPriceForShoppingCartText();

            if (priceText == null || priceText.isEmpty()) {
                tvValue.setText(Html.fromHtml(String.format("%s x %s",
                        String.valueOf(qty),
                        selectionName)));
            } else {
                tvValue.setText(Html.fromHtml(String.format("%s x %s (%s)",
                        String.valueOf(qty),
                        selectionName,
                        priceText)));
            }
        } else {
            tvValue.setText(Html.fromHtml(String.format("%s x %s", String.valueOf(qty), selectionName)));
        }
    }

    /**
     * Read from the default locale, and used only to decide where prices go in multi-value rows.
     */
    private boolean isRtl() {
        return ScreenUtils.isRtl(getContext(), Locale.getDefault());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_simple_item_view;
    }
}
