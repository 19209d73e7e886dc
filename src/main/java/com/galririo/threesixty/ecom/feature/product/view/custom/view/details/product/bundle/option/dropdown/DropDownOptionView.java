/*
 * Renders a single-pick bundle option as a Spinner, where row 0 is a "none" label and row i+1 is
 * selection i, with a quantity box for the picked selection. onItemSelected maps the row back to a
 * selection and fills its input quantity. It reports an add for a first pick, a replace when the
 * pick changes, and a remove when none is chosen, and mSelectedSelection carries the pick between
 * calls. Quantity edits in the box update the picked selection and are reported again as an add.
 * The render-default methods pick a row with setSelection, which reaches onItemSelected through
 * the listener.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down bundle option (select): the first row is "none", then one row a selection. The
 * picked selection comes with a quantity box when its quantity may change.
 */
public class DropDownOptionView extends BaseOptionView implements
        AdapterView.OnItemSelectedListener, BundleOptionQuantityView.Callback {

    @BindView(R.id.spnOption)
    Spinner spnOption;
    @BindView(R.id.boxQuantity)
    BundleOptionQuantityView boxQuantity;

    public DropDownOptionView(Context context) {
        super(context);
    }

    public DropDownOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_drop_down_view;
    }

    @Override
    protected void initUI() {
        // The box starts hidden and is shown only once a selection is picked.
        boxQuantity.setCallback(this);
        boxQuantity.setVisibility(GONE);
    }

    @Override
    public void renderData(BundleOptionModel bundleOption, boolean showPrice) {
        mBundleOptionModel = bundleOption;
        setTitle(bundleOption.getTitle(), bundleOption.isRequired());

        mBundleSelectionList = bundleOption.getSelections();
        List<String> labels = new ArrayList<>();
        // Row 0 is always the none label, which shifts every selection one row down.
        labels.add(getResources().getString(R.string.common_label_none));
        if (mBundleSelectionList != null) {
            for (BundleSelectionModel selection : mBundleSelectionList) {
                String price = showPrice ? selection.getOriginPriceText() : null;
                labels.add(TextUtils.isEmpty(price) ? selection.getName()
                        : selection.getName() + "  " + price);
            }
        }
        // The root is hidden when the option has no selections, though the adapter still gets the
        // none row.
        viewRoot.setVisibility(mBundleSelectionList == null || mBundleSelectionList.isEmpty()
                ? GONE : VISIBLE);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOption.setAdapter(adapter);
        // When the Spinner reports row 0 while nothing is picked, the handler only hides the
        // quantity box.
        spnOption.setOnItemSelectedListener(this);
    }

    @Override
    public void renderDefaultOptions() {
        if (mBundleSelectionList == null) {
            return;
        }
        for (int index = 0; index < mBundleSelectionList.size(); index++) {
            if (mBundleSelectionList.get(index).isDefault()) {
                // Only the first default is used. For example, defaults at indices 1 and 3 select
                // row 2.
                spnOption.setSelection(index + 1);
                return;
            }
        }
    }

    @Override
    public void renderDefaultInput() {
        if (mBundleSelectionList == null) {
            return;
        }
        for (int index = 0; index < mBundleSelectionList.size(); index++) {
            if (mBundleSelectionList.get(index).getInputQuantity() > 0) {
                // Picks the first selection with a stored quantity above zero, shifted by one for
                // the none row.
                spnOption.setSelection(index + 1);
                return;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        clearHighlightView();
        // Row 0 means none; otherwise, for example, row 3 maps to selection index 2.
        BundleSelectionModel selection = position == 0 || mBundleSelectionList == null
                ? null : mBundleSelectionList.get(position - 1);

        if (selection == null) {
            // Switching to none removes the previous pick, if there is one, and forgets it.
            if (mSelectedSelection != null) {
                onRemoveOption(mSelectedSelection);
                mSelectedSelection = null;
            }
            boxQuantity.setVisibility(GONE);
            return;
        }

        // Example: a stored quantity of 2 stays 2. A stored 0 with default 0 gives 1, and with
        // default 4 gives 4.
        int quantity = selection.getInputQuantity() > 0 ? selection.getInputQuantity()
                : Math.max(selection.getDefaultQty(), 1);
        selection.setInputQuantity(quantity);
        boxQuantity.setVisibility(VISIBLE);
        // When the selection's quantity is fixed, the box stays visible but disabled.
        boxQuantity.setEnabled(selection.isCanChangeQty());
        boxQuantity.setQuantity(quantity);

        if (mSelectedSelection == null) {
            onAddOption(selection);
        } else if (mSelectedSelection.getSelectionId() != selection.getSelectionId()) {
            // A change of selection id is reported as one replace of the old pick by the new one.
            onReplaceOption(mSelectedSelection, selection);
        }
        mSelectedSelection = selection;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onProductQuantityChanged(int quantity) {
        if (mSelectedSelection != null) {
            // Reads the quantity back from the box rather than from the argument. The picked
            // selection is then reported again through onAddOption, not through a separate
            // quantity event.
            mSelectedSelection.setInputQuantity(boxQuantity.getQuantity());
            onAddOption(mSelectedSelection);
        }
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }
}
