/*
 * Shows one chosen option of a cart line, with an optional title and the chosen values joined by
 * commas. Each public builder first collects the chosen values from its own model type, whether
 * simple option, bundle option, configurable attribute or SC attribute. It then passes them to
 * render, which writes the views only when there is at least one value. A false result means
 * nothing was shown, so the caller can leave the view out.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * One chosen option of a cart line: its title and the chosen values, joined with commas. Each
 * builder returns false, and shows nothing, when nothing of the option is chosen.
 */
public class SingleSelectionView extends CustomView {

    /**
     * Inserted only between values, never at the start or the end.
     */
    private static final String SEPARATOR = ", ";

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvValue)
    TextView tvValue;

    public SingleSelectionView(Context context) {
        super(context);
    }

    public SingleSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The same layout as SingleSelectionValueView, which supplies the tvName and tvValue ids.
        return R.layout.cs_bcm_cart_single_selection_value_view;
    }

    /**
     * Text options show the text typed in; choice options their chosen values, each with its
     * price when prices are shown.
     */
    public boolean buildSimpleOption(SimpleOptionModel option, boolean visibleAttributeLabel,
                                     boolean visibleAttributePrice) {
        // A missing option or selection list returns false without touching the views.
        if (option == null || option.getSelections() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (SimpleSelectionModel selection : option.getSelections()) {
            // Typed text takes precedence over the selected flag. A selection with input is shown
            // as that text, price left out.
            if (selection.getInputValue() != null && !selection.getInputValue().isEmpty()) {
                values.add(selection.getInputValue());
            } else if (selection.isSelected()) {
                // Example: a selected "Gift wrap" with a price of "1.50", with prices shown,
                // becomes "Gift wrap (1.50)".
                values.add(withPrice(selection.getName(), selection.getDisplayPrice(),
                        visibleAttributePrice));
            }
        }
        // Passing null as the title hides the label, so the values appear alone.
        return render(visibleAttributeLabel ? option.getTitle() : null, values);
    }

    /**
     * Chosen bundle items, with their quantity when more than one, for example "2 x Cable".
     */
    public boolean buildBundleOption(BundleOptionModel option) {
        if (option == null || option.getSelections() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (BundleSelectionModel selection : option.getSelections()) {
            if (selection.isSelected()) {
                int quantity = selection.getInputQuantity();
                // Example: a quantity of 2 gives "2 x Cable", while a quantity of 1 or less gives
                // "Cable" alone.
                values.add(quantity > 1 ? quantity + " x " + selection.getName()
                        : selection.getName());
            }
        }
        return render(option.getTitle(), values);
    }

    public boolean buildConfigurableOption(AssociatedAttributeModel attribute,
                                           boolean visibleAttributeLabel) {
        if (attribute == null || attribute.getValueList() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (AttributeValueModel value : attribute.getValueList()) {
            if (value.isSelected()) {
                values.add(value.getName());
            }
        }
        // Only values flagged as selected are listed. Without one, the method returns false.
        return render(visibleAttributeLabel ? attribute.getName() : null, values);
    }

    public boolean buildSCAttribute(SCAttributeModel attribute, boolean visibleAttributeLabel) {
        if (attribute == null || attribute.getOptions() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (SCOptionModel option : attribute.getOptions()) {
            if (option.isSelected()) {
                values.add(option.getLabel());
            }
        }
        // Uses each option's label and the attribute's label, instead of names as the other
        // builders do.
        return render(visibleAttributeLabel ? attribute.getLabel() : null, values);
    }

    private String withPrice(String name, String displayPrice, boolean visiblePrice) {
        if (visiblePrice && displayPrice != null && !displayPrice.isEmpty()) {
            // The price is added only when prices are shown and the price is non-empty. Otherwise
            // the bare name is returned.
            return String.format("%s (%s)", name, displayPrice);
        }
        return name;
    }

    private boolean render(String title, List<String> values) {
        // With no values the views are left as they are and the result is false, so the caller can
        // skip this view.
        if (values.isEmpty()) {
            return false;
        }
        if (title != null && !title.isEmpty()) {
            tvName.setVisibility(VISIBLE);
            tvName.setText(title);
        } else {
            tvName.setVisibility(GONE);
        }
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            // Example: the values "Red" and "Large" become "Red, Large", and a single value gets
            // no separator.
            if (text.length() > 0) {
                text.append(SEPARATOR);
            }
            text.append(value);
        }
        tvValue.setText(text.toString());
        return true;
    }
}
