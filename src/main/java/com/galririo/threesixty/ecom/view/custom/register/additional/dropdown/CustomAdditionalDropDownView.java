/*
 * Shows one choice-valued additional field as a Spinner. renderAdditional turns the field's option
 * map into AdditionalOptionModel items and gives them to an AdditionalDropDownAdapter, which is
 * also the spinner's item listener. It then preselects the item whose key matches the stored
 * value. onOptionItemSelected, this view's side of the adapter's Callback, forwards the picked key
 * through the inherited selection callback; when the key is DEFAULT_SELECTION_VALUE it reports a
 * removal or an empty value instead.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.profile.AdditionalOptionModel;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CustomAdditionalDropDownView extends BaseAdditionalView implements AdditionalDropDownAdapter.Callback {

    /**
     * A key that marks an item as no real choice; onOptionItemSelected compares against it
     * ignoring case.
     */
    public static final String DEFAULT_SELECTION_VALUE = "DEFAULT_SELECTION_VALUE";

    @BindView(R.id.spnOption)
    Spinner spnOption;
    @BindView(R.id.viewSeparator)
    View viewSeparator;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private AdditionalDropDownAdapter optionAdapter;

    public CustomAdditionalDropDownView(Context context) {
        super(context);
    }

    public CustomAdditionalDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdditionalDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_additional_drop_down_view;
    }

    @Override
    public void focusView() {

    }

    @Override
    public void renderAdditional(AdditionalFieldModel mAdditionalFieldModel) {
        // A null model leaves the previous title, adapter and selection as they were.
        if (mAdditionalFieldModel == null) {
            return;
        }
        this.mAdditionalFieldModel = mAdditionalFieldModel;

        String title = mAdditionalFieldModel.getLabel() == null ? "" : mAdditionalFieldModel.getLabel();
        title = title + (mAdditionalFieldModel.isRequired() ? "*" : "");
        tvTitle.setText(title);

        List<AdditionalOptionModel> listOptions = getListData(this.mAdditionalFieldModel.getOptions());
        // The adapter receives this view as its Callback and is also registered as the spinner's
        // item listener.
        optionAdapter = new AdditionalDropDownAdapter(getContext(), listOptions, this);
        spnOption.setAdapter(optionAdapter);
        spnOption.setOnItemSelectedListener(optionAdapter);
        // To select default option
        spnOption.setSelection(
                getDefaultSelectedPosition(listOptions, this.mAdditionalFieldModel.getValue()));

        // Only the keys gender, prefix and suffix get a content description, equal to the key; any
        // other key leaves the spinner's description unchanged.
        switch (mAdditionalFieldModel.getKey()) {
            case "gender":
                spnOption.setContentDescription("gender");
                break;
            case "prefix":
                spnOption.setContentDescription("prefix");
                break;
            case "suffix":
                spnOption.setContentDescription("suffix");
                break;
        }
    }

    /**
     * Returns the index of the first option whose key equals selectedKey ignoring case, and 0 for
     * a null or empty list, a null or empty key, or no match. For example, keys [m, f] with "F"
     * give 1, and "x" gives 0.
     */
    private int getDefaultSelectedPosition(List<AdditionalOptionModel> listOptions, String selectedKey) {
        if (listOptions != null) {
            if (!listOptions.isEmpty()) {
                // Search Default Selection
                if (selectedKey != null && !selectedKey.isEmpty()) {
                    for (int i = 0; i < listOptions.size(); i++) {
                        if (listOptions.get(i).getKey().equalsIgnoreCase(selectedKey)) {
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void onOptionItemSelected(AdditionalOptionModel optionModel) {
        // A real option reports its key and clears the activated state and the error highlight.
        // For the default item, a required field has its value removed, while an optional field is
        // given "" instead.
        if (!optionModel.getKey().equalsIgnoreCase(DEFAULT_SELECTION_VALUE)) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, optionModel.getKey());
            spnOption.setActivated(false);
            clearHighlightView();
        } else {
            if (mAdditionalFieldModel.isRequired()) {
                mAdditionalSelectedCallback.onRemoveOptionValue(mAdditionalFieldModel);
            } else {
                mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, "");
            }
        }
    }

    @Override
    public void onNothingSelected() {
        // Only resets the activated state; no value is reported.
        spnOption.setActivated(false);
    }

    @Override
    public void highlightView() {
        viewSeparator.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    @Override
    public void clearHighlightView() {
        viewSeparator.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_main_content_separation_color));
    }

    /**
     * Makes one item per map entry, copying its key and value; a null map gives an empty list. The
     * item order follows HashMap iteration, which is not guaranteed to match the order in which
     * the options were added.
     */
    private List<AdditionalOptionModel> getListData(HashMap<String, String> mOptions) {
        List<AdditionalOptionModel> items = new ArrayList<>();
        if (null == mOptions) {
            return items;
        }
        Set<String> keySets = mOptions.keySet();

        for (String node : keySets) {
            AdditionalOptionModel optionModel = new AdditionalOptionModel();
            optionModel.setKey(node);
            optionModel.setValue(mOptions.get(node));
            items.add(optionModel);
        }

        return items;
    }

}
