/*
 * Shows one bundle option as a group of radio rows, lets the shopper pick at most one selection,
 * and keeps a shared quantity box in step with that pick. renderData builds the rows, adds a
 * leading "none" row for optional groups, and records each row by list position and by selection
 * id. The renderDefault methods and onClick go through processAddOption, processReplaceOption or
 * processRemoveAllOption. These set mSelectedSelection, size the quantity box and fire the base
 * class add, replace or remove events. Quantity edits come back through onProductQuantityChanged,
 * and onClick depends on the row list that renderData creates.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioOptionView extends BaseOptionView implements
        View.OnClickListener, BundleOptionQuantityView.Callback {

    @BindView(R.id.tvTitle)
    View tvTitle;

    @BindView(R.id.boxOption)
    LinearLayout boxOption;

    @BindView(R.id.boxQuantity)
    BundleOptionQuantityView boxQuantity;

    /**
     * Rows in display order; each row's index equals its position here, which updateCheckedStatus
     * relies on to find the clicked row.
     */
    private List<RadioItemView> mRadioItemViews;
    /**
     * Maps selection id to its row for the default-selection paths; if two selections share an id,
     * only the last row is kept.
     */
    private Map<Integer, View> mViewManager;

    public RadioOptionView(Context context) {
        super(context);
    }

    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    /**
     * Registering this view as the quantity box callback is what routes quantity edits to
     * onProductQuantityChanged.
     */
    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        viewRoot.setVisibility(VISIBLE);
        boxQuantity.setCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_radio_view;
    }

    @Override
    public void renderData(BundleOptionModel bundleOptionModel, boolean showPrice) {
        mBundleOptionModel = bundleOptionModel;

        final boolean required = mBundleOptionModel.isRequired();
        setTitle(bundleOptionModel.getTitle(), required);

        mRadioItemViews = new ArrayList<>();
        mViewManager = new HashMap<>();

        // Starts at 1 to leave index 0 for the none row; for example, an optional group with two
        // selections gets indices 0 (none), 1 and 2.
        int currentIndex = 1;

        if (!required) {
            RadioItemView noneItemView = new RadioItemView(getContext());
            noneItemView.setIndex(0);
            noneItemView.setOptionSelectionModel(null);
            noneItemView.setOnClickListener(this);
            noneItemView.setCheckedListener(this);
            noneItemView.setDetails(getResources().getString(R.string.common_label_none), "");

            boxOption.addView(noneItemView);
            mRadioItemViews.add(noneItemView);

            // The none row starts checked, so an optional group opens with nothing picked.
            noneItemView.setChecked(true);
        } else {
            // No "none" item, so selections start at the first index
            currentIndex = 0;
        }

        mBundleSelectionList = mBundleOptionModel.getSelections();

        if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {

            for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
                RadioItemView view = new RadioItemView(getContext());
                view.setIndex(currentIndex);
                view.setOptionSelectionModel(bundleSelectionModel);

                if (showPrice) {
                    view.setDetails(
                            bundleSelectionModel.getName(),
                            bundleSelectionModel.getOriginPriceText());
                } else {
                    view.setDetails(bundleSelectionModel.getName(), "");
                }

                view.setOnClickListener(this);
                view.setCheckedListener(this);

                boxOption.addView(view);

                mRadioItemViews.add(view);
                currentIndex++;
                // Only real selections go into mViewManager; the none row can be reached only
                // through mRadioItemViews.
                mViewManager.put(bundleSelectionModel.getSelectionId(), view);
            }

            viewRoot.setVisibility(VISIBLE);
        } else {
            // With no selections the whole option is hidden, even though a none row may already
            // have been added.
            viewRoot.setVisibility(GONE);
        }
    }

    /**
     * Picks the initial selection. A required group with exactly one selection gets that one.
     * Otherwise each selection flagged default is picked in turn, and each pick unchecks all rows
     * and fires an add, so with several defaults the last one stays checked.
     */
    @Override
    public void renderDefaultOptions() {
        // If options is only one and is required => Select one and get default quantity
        if (mBundleSelectionList != null && 1 == mBundleSelectionList.size() && mBundleOptionModel.isRequired()) {
            BundleSelectionModel bundleSelectionModel = mBundleSelectionList.get(0);
            int selectionId = bundleSelectionModel.getSelectionId();
            if (mViewManager != null && mViewManager.containsKey(selectionId)) {
                mSelectedSelection = bundleSelectionModel;
                processAddOption(mSelectedSelection);

                /* Render UI information */
                View view = mViewManager.get(selectionId);
                RadioItemView radioItemView = (RadioItemView) view;
                radioItemView.setChecked(true);
            }
        } else if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
            // If options having highlight default => Select default option and get default quantity
            for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
                if (bundleSelectionModel.isDefault()) {
                    int selectionId = bundleSelectionModel.getSelectionId();
                    if (mViewManager != null && mViewManager.containsKey(selectionId)) {
                        /* Process bundle option */
                        resetAllChecked();
                        mSelectedSelection = bundleSelectionModel;
                        processAddOption(mSelectedSelection);

                        /* Render UI information */
                        View view = mViewManager.get(selectionId);
                        RadioItemView radioItemView = (RadioItemView) view;
                        radioItemView.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Restores selections that already carry an entered quantity; because that quantity is above
     * zero, processAddOption keeps it instead of falling back to the default.
     */
    @Override
    public void renderDefaultInput() {
        if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
            // If options having input quantity default is greater than zero
            // Select that option to render default quantity
            for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
                if (bundleSelectionModel.getInputQuantity() > 0) {
                    int selectionId = bundleSelectionModel.getSelectionId();
                    if (mViewManager != null && mViewManager.containsKey(selectionId)) {
                        /* Process bundle option */
                        /* Render UI information */
                        View view = mViewManager.get(selectionId);
                        RadioItemView radioItemView = (RadioItemView) view;

                        resetAllChecked();
                        mSelectedSelection = bundleSelectionModel;
                        // As in the default path, each matching selection fires its own add event,
                        // and the last match ends up checked.
                        processAddOption(mSelectedSelection);
                        radioItemView.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click or quantity change removes the title highlight set by highlightView.
        clearHighlightView();
        // Returns null when the none row was clicked, since that row has no selection model.
        BundleSelectionModel selectionModel = updateCheckedStatus(v);
        // Four outcomes: none after a pick removes it, a first pick adds, a different pick
        // replaces, and clicking the selection that is already picked does nothing.
        if (selectionModel == null) {
            // None item be selected
            if (mSelectedSelection != null) {
                // Process remove option
                processRemoveAllOption();
            }
        } else {
            if (mSelectedSelection == null) {
                // Current is null, need to process add option
                processAddOption(selectionModel);
            } else {
                // Other item be selected
                if (mSelectedSelection.getSelectionId() != selectionModel.getSelectionId()) {
                    // Process replace option
                    processReplaceOption(mSelectedSelection, selectionModel);
                }
            }
        }
    }

    /**
     * The quantity argument is ignored. The value is read back from the box, stored on the current
     * selection and sent again as an add event rather than a replace; nothing fires when no
     * selection is picked.
     */
    @Override
    public void onProductQuantityChanged(int quantity) {
        clearHighlightView();
        if (mSelectedSelection != null) {
            mSelectedSelection.setInputQuantity(boxQuantity.getQuantity());

            // Fire add option event
            super.onAddOption(mSelectedSelection);
        }
    }

    private void resetAllChecked() {
        // The guard checks mViewManager, so a group with no selections leaves its none row
        // checked.
        if (mViewManager != null && !mViewManager.isEmpty()) {
            for (RadioItemView view : mRadioItemViews) {
                view.setChecked(false);
            }
        }
    }

    /**
     * Update for all other radio buttons
     *
     * @return the new select radio button data
     */
    private BundleSelectionModel updateCheckedStatus(View view) {
        // Unchecks every row and then checks only the clicked one, which gives the group its
        // single-choice behaviour.
        for (RadioItemView radioItemView : mRadioItemViews) {
            radioItemView.setChecked(false);
        }

        // Falls back to index 0 when the view is neither kind; a RadioButton carries its index as
        // an Integer tag instead.
        int currentIndex = 0;
        if (view instanceof RadioItemView) {
            RadioItemView radioItemView = (RadioItemView) view;
            currentIndex = radioItemView.getIndex();
        } else if (view instanceof RadioButton) {
            currentIndex = (Integer) view.getTag();
        }

        // The index must be a valid position in mRadioItemViews, which holds while indices follow
        // the order renderData assigned them in.
        RadioItemView checkedRadioButton = mRadioItemViews.get(currentIndex);
        checkedRadioButton.setChecked(true);

        return checkedRadioButton.getOptionSelectionModel();
    }

    private void processAddOption(BundleSelectionModel selectionModel) {
        mSelectedSelection = selectionModel;

        // Process default quantity
        int defaultQuantity = mSelectedSelection.getInputQuantity();
        // Quantity falls back from the entered value to the selection's default and then to 1; for
        // example, input 0 with default 3 gives 3, and both 0 give 1.
        if (defaultQuantity <= 0) {
            defaultQuantity = mSelectedSelection.getDefaultQty();
            if (defaultQuantity <= 0) {
                defaultQuantity = 1;
            }
        }

        boxQuantity.setVisibility(VISIBLE);
        boxQuantity.setEnabled(mSelectedSelection.isCanChangeQty());
        boxQuantity.setQuantity(defaultQuantity);
        // Writing the quantity back means a later renderDefaultInput sees it as above zero.
        mSelectedSelection.setInputQuantity(defaultQuantity);

        // Fire add option event
        super.onAddOption(selectionModel);
    }

    /**
     * Uses the same quantity fallback as processAddOption, but applies it to the new selection.
     */
    private void processReplaceOption(BundleSelectionModel oldSelectionModel,
            BundleSelectionModel newSelectionModel) {

        // Process default quantity
        int defaultQuantity = newSelectionModel.getInputQuantity();
        if (defaultQuantity <= 0) {
            defaultQuantity = newSelectionModel.getDefaultQty();
            if (defaultQuantity <= 0) {
                defaultQuantity = 1;
            }
        }

        boxQuantity.setVisibility(VISIBLE);
        boxQuantity.setEnabled(newSelectionModel.isCanChangeQty());
        boxQuantity.setQuantity(defaultQuantity);
        newSelectionModel.setInputQuantity(defaultQuantity);

        // Fire replace option event
        super.onReplaceOption(oldSelectionModel, newSelectionModel);

        // Assigned after the event, so mSelectedSelection still holds the old selection while
        // onReplaceOption runs.
        mSelectedSelection = newSelectionModel;
    }

    private void processRemoveAllOption() {
        // Fire remove option event
        super.onRemoveOption(mSelectedSelection);

        // Cleared only after onRemoveOption, which therefore still sees the removed selection in
        // mSelectedSelection.
        mSelectedSelection = null;

        // Reset quantity box
        boxQuantity.setVisibility(GONE);
        // The quantity box is hidden, disabled and reset to 1, so no stale quantity is shown while
        // nothing is picked.
        boxQuantity.setEnabled(false);
        boxQuantity.setQuantity(1);
    }
}
