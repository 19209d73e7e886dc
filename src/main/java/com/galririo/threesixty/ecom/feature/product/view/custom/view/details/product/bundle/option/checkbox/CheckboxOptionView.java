/*
 * Renders a multi-select bundle option as check boxes built from the option's selections. Each
 * check is reported as an add and each uncheck as a remove. renderData rebuilds the boxes and
 * indexes them by selection id in mViewManager, and renderDefaultOptions and renderDefaultInput
 * then tick boxes by default flag or by an entered quantity. Ticking goes through setChecked, so
 * it fires onCheckedChanged and reports the add just as a user tap would. Each box carries its
 * selection as its tag, which is how the listener finds the model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A multi-select bundle option (checkbox, multi): one check box a selection. A checked selection
 * is added with its default quantity (at least 1); an unchecked one is removed.
 */
public class CheckboxOptionView extends BaseOptionView implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.boxOption)
    LinearLayout boxOption;

    /**
     * Keyed by selection id. If two selections share an id, the later box replaces the earlier one
     * in the map while both stay on screen.
     */
    private final Map<Integer, CheckBox> mViewManager = new HashMap<>();
    private boolean mShowPrice;

    public CheckboxOptionView(Context context) {
        super(context);
    }

    public CheckboxOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_checkbox_view;
    }

    @Override
    public void renderData(BundleOptionModel bundleOption, boolean showPrice) {
        mBundleOptionModel = bundleOption;
        mShowPrice = showPrice;
        setTitle(bundleOption.getTitle(), bundleOption.isRequired());

        // Cleared before the empty check, so an option re-rendered with no selections keeps no
        // stale boxes.
        boxOption.removeAllViews();
        mViewManager.clear();
        mBundleSelectionList = bundleOption.getSelections();
        if (mBundleSelectionList == null || mBundleSelectionList.isEmpty()) {
            viewRoot.setVisibility(GONE);
            return;
        }
        viewRoot.setVisibility(VISIBLE);

        for (BundleSelectionModel selection : mBundleSelectionList) {
            CheckBox checkBox = new CheckBox(getContext());
            String price = mShowPrice ? selection.getOriginPriceText() : null;
            // Example: name "Cable" with price text "5.00" gives "Cable  5.00", with two spaces.
            // With prices off, or an empty price text, only the name shows.
            checkBox.setText(TextUtils.isEmpty(price) ? selection.getName()
                    : selection.getName() + "  " + price);
            checkBox.setTag(selection);
            // The listener is attached before any box is ticked, so later setChecked calls in the
            // render-default methods also report adds.
            checkBox.setOnCheckedChangeListener(this);
            boxOption.addView(checkBox);
            mViewManager.put(selection.getSelectionId(), checkBox);
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mBundleSelectionList == null) {
            return;
        }
        for (BundleSelectionModel selection : mBundleSelectionList) {
            // containsKey skips a selection whose id has no box. Every default selection is
            // ticked, not just the first.
            if (selection.isDefault() && mViewManager.containsKey(selection.getSelectionId())) {
                mViewManager.get(selection.getSelectionId()).setChecked(true);
            }
        }
    }

    @Override
    public void renderDefaultInput() {
        if (mBundleSelectionList == null) {
            return;
        }
        for (BundleSelectionModel selection : mBundleSelectionList) {
            // Ticks each selection whose stored input quantity is above zero.
            if (selection.getInputQuantity() > 0 && mViewManager.containsKey(selection.getSelectionId())) {
                mViewManager.get(selection.getSelectionId()).setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        clearHighlightView();
        BundleSelectionModel selection = (BundleSelectionModel) buttonView.getTag();
        if (isChecked) {
            // A quantity already set is kept. Otherwise the default quantity is used with a floor
            // of 1, so default 0 gives 1 and default 3 gives 3. Unchecking does not reset the
            // quantity, so checking the box again keeps it.
            if (selection.getInputQuantity() <= 0) {
                selection.setInputQuantity(Math.max(selection.getDefaultQty(), 1));
            }
            onAddOption(selection);
        } else {
            onRemoveOption(selection);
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
