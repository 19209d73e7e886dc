package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One option or modifier of a BIG_COMMERCE product. Value options (radio, rectangles, swatch,
 * pick list) report the picked value (a BCMOptionValueModel) through onAddOption, onReplaceOption
 * and onRemoveOption; input options report the option and its text through onOptionValueChanged.
 */
public abstract class BaseOptionView extends CustomView {

    @BindView(R.id.viewRoot)
    protected View viewRoot;

    protected BCMOptionModel mOptionModel;
    protected BCMOptionValueModel mSelectedValue;
    protected FragmentManager mFragmentManager;

    private OptionSelectedCallback mCallback;

    public BaseOptionView(Context context) {
        super(context);
    }

    public BaseOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders the option with all its values.
     */
    public abstract void renderOption(BCMOptionModel optionModel);

    /**
     * Shows only the given values, e.g. those that still match a variant; null clears the choice
     * and shows every value again.
     */
    public abstract void renderOptionValues(List<BCMOptionValueModel> optionValues);

    public abstract void highlightView();

    public abstract void clearHighlightView();

    /**
     * Picks the values that come selected or marked default with the product.
     */
    public void renderDefaultOptions() {
        List<BCMOptionValueModel> values = mOptionModel == null ? null : mOptionModel.getOptionValues();
        if (values == null) {
            return;
        }
        for (BCMOptionValueModel value : values) {
            if (value.isSelected() || value.isDefault()) {
                selectValue(value);
                break;
            }
        }
    }

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public BCMOptionModel getOptionModel() {
        return mOptionModel;
    }

    /**
     * Shows the value as picked in the view; subclasses mark their item views.
     */
    protected void showSelectedValue(BCMOptionValueModel value) {
    }

    /**
     * The option's index in the product goes with each value, so the details logic finds its
     * option.
     */
    protected void prepareValues() {
        List<BCMOptionValueModel> values = mOptionModel.getOptionValues();
        if (values != null) {
            for (BCMOptionValueModel value : values) {
                value.setOptionIndex(mOptionModel.getSortOrder());
            }
        }
    }

    protected void setTitle(TextView title) {
        String name = mOptionModel.getDisplayName();
        title.setText(mOptionModel.isRequired() ? name + " *" : name);
    }

    /**
     * A first pick adds, another value replaces, the same value again does nothing.
     */
    protected void selectValue(BCMOptionValueModel value) {
        if (value == null) {
            clearSelectedValue();
            return;
        }
        showSelectedValue(value);
        if (mSelectedValue == null) {
            mSelectedValue = value;
            if (mCallback != null) {
                mCallback.onAddOption(value);
            }
        } else if (!sameValue(mSelectedValue, value)) {
            BCMOptionValueModel oldValue = mSelectedValue;
            mSelectedValue = value;
            if (mCallback != null) {
                mCallback.onReplaceOption(oldValue, value);
            }
        }
        if (mCallback != null) {
            mCallback.onSwatchSelected();
        }
    }

    protected void clearSelectedValue() {
        showSelectedValue(null);
        if (mSelectedValue != null) {
            BCMOptionValueModel oldValue = mSelectedValue;
            mSelectedValue = null;
            if (mCallback != null) {
                mCallback.onRemoveOption(oldValue);
            }
        }
    }

    protected void changeInputValue(String value) {
        if (mCallback != null) {
            mCallback.onOptionValueChanged(mOptionModel, value);
        }
    }

    private static boolean sameValue(BCMOptionValueModel first, BCMOptionValueModel second) {
        return first.getId() != null && first.getId().equals(second.getId());
    }
}
