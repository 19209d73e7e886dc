/*
 * Renders one selectable shipping-method row with a radio button, name, optional price and
 * description and, when the method has options, a spinner whose first entry is a placeholder. A
 * row is filled by either display overload. The cart overload is the one the group view calls, and
 * it also restores a previously chosen option. Clicks and spinner choices go to the Callback
 * owner, which unchecks rows across all groups before this row checks its own radio.
 * isEqualShippingMethod(String) can only match after display(ShippingMethodModel) has set
 * mShippingMethodModel.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.ShippingOptionAdapter;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MagentoShippingMethodItemView extends CustomView
        implements View.OnClickListener, ShippingOptionAdapter.Callback {

    @BindView(R.id.rbtnValue)
    RadioButton rbtnValue;
    @BindView(R.id.layoutShippingItem)
    RelativeLayout layoutShippingItem;
    @BindView(R.id.tvShippingName)
    TextView tvShippingName;
    @BindView(R.id.tvShippingPrice)
    TextView tvShippingPrice;
    @BindView(R.id.spnOption)
    MySpinner spnOption;
    @BindView(R.id.boxSelectOption)
    LinearLayout boxSelectOption;
    @BindView(R.id.tvMethodDescription)
    TextView tvMethodDescription;
    /**
     * Created only when the cart model has options. It also acts as the spinner's item-selected
     * listener and reports back through onOptionItemSelected.
     */
    private ShippingOptionAdapter optionAdapter;

    /**
     * Set only by display(ShippingMethodModel). isEqualShippingMethod(String) and the placeholder
     * reset in renderDefaultOption depend on it.
     */
    private ShippingMethodModel mShippingMethodModel;
    /**
     * Set by the cart overload of display. Click and option handling read its options and
     * selection.
     */
    private CartShippingModel mCartShippingModel;
    private Callback mCallback;

    public MagentoShippingMethodItemView(Context context) {
        super(context);
    }

    public MagentoShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // The row and the radio share one handler, so tapping anywhere on the row selects the
        // method.
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_shipping_method_item_view;
    }

    @Override
    public void onClick(View v) {
        // Method without options: selecting it checks it directly
        if (mCartShippingModel == null || mCartShippingModel.getOptions() == null
                || mCartShippingModel.getOptions().isEmpty()) {

            // resetState comes before onChecked so that every row is unchecked with its option box
            // hidden before the owner notifies its listener and re-syncs checks.
            if (mCallback != null) {
                mCallback.resetState();
                mCallback.onChecked(mCartShippingModel, true);
            }
            boxSelectOption.setVisibility(GONE);
        } else {
            // For a method with options, this only unchecks other rows and reveals the spinner.
            // Nothing is reported until a real option is picked in onOptionItemSelected.
            mCallback.resetSelected();
            boxSelectOption.setVisibility(VISIBLE);
        }
        // This runs last, so the row stays checked after the callbacks above have unchecked the
        // others.
        rbtnValue.setChecked(true);
    }

    @Override
    public void onOptionItemSelected(ShippingOptionModel model) {
        // Picking the placeholder at spinner position 0 is ignored. A selection is stored and
        // reported only for a real option.
        if (mCallback != null && mCartShippingModel != null && model != null
                && model.getValue() != null
                && !model.getValue().equals("DEFAULT_SELECTION_VALUE")) {
            mCartShippingModel.setSelectedOption(model);
            // Set shipping method model khi chọn cartshipping option.
            mCallback.onChecked(mCartShippingModel, true);
        }
    }

    public void setCallback(MagentoShippingMethodItemView.Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * An empty title or price hides that text view, and no branch makes it visible again. A view
     * hidden once stays hidden if the row is displayed again.
     */
    public void display(ShippingMethodModel model) {
        mShippingMethodModel = model;

        if (model.getMethodTitle() != null && !model.getMethodTitle().isEmpty()) {
            tvShippingName.setText(model.getMethodTitle());
        } else {
            tvShippingName.setVisibility(GONE);
        }

        if (model.getDisplayPrice() != null && !model.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(model.getDisplayPrice());
        } else {
            tvShippingPrice.setVisibility(GONE);
        }
    }

    public void display(CartShippingModel model, boolean isEnablePaymentInvoiceHasShipping) {
        mCartShippingModel = model;

        // The radio mirrors the model's selected flag at display time.
        rbtnValue.setChecked(model.isSelected());

        if (model.getTitle() != null && !model.getTitle().isEmpty()) {
            tvShippingName.setText(model.getTitle());
        } else {
            tvShippingName.setVisibility(GONE);
        }

        // The price is shown only when the flag is on and a price string exists.
        if (isEnablePaymentInvoiceHasShipping) {
            if (model.getDisplayPrice() != null && !model.getDisplayPrice().isEmpty()) {
                tvShippingPrice.setText(model.getDisplayPrice());
            } else {
                tvShippingPrice.setVisibility(GONE);
            }
        } else {
            tvShippingPrice.setVisibility(GONE);
        }

        if (model.getDescription() != null && !model.getDescription().isEmpty()) {
            tvMethodDescription.setVisibility(VISIBLE);
            tvMethodDescription.setText(model.getDescription());
        } else {
            tvMethodDescription.setVisibility(GONE);
        }

        // Có xổ sổ chọn shipping method options
        if (model.getOptions() != null && !model.getOptions().isEmpty()) {

            // The placeholder goes at index 0, so spinner position equals option index plus one.
            // For example, options [A, B] become [choose, A, B].
            List<ShippingOptionModel> shippingOptionList = new ArrayList<>();
            String defaultText = getContext()
                    .getString(R.string.checkout_label_choose_option);
            ShippingOptionModel defaultModel = new ShippingOptionModel();
            defaultModel.setDisplay(defaultText);
            defaultModel.setValue("DEFAULT_SELECTION_VALUE");
            shippingOptionList.add(defaultModel);
            shippingOptionList.addAll(model.getOptions());

            optionAdapter = new ShippingOptionAdapter(getContext(),
                    shippingOptionList, this);
            spnOption.setAdapter(optionAdapter);
            spnOption.setOnItemSelectedListener(optionAdapter);

            boxSelectOption.setVisibility(VISIBLE);
        }

        // Default selected
        if (mCartShippingModel != null && mCartShippingModel.getSelectedOption() != null) {
            // A stored selectedOption takes precedence over the per-option selected flags.
            renderDefaultOption(mCartShippingModel.getSelectedOption());
        } else {
            // For a selected method, the first option flagged selected is shown. If none is
            // flagged, the method returns without touching the spinner. Otherwise
            // renderDefaultOption(null) runs, which resets the spinner only when
            // mShippingMethodModel is set.
            if (mCartShippingModel != null && mCartShippingModel.getOptions() != null) {
                // set selected is checked
                if (mCartShippingModel.isSelected()) {
                    for (ShippingOptionModel option : mCartShippingModel.getOptions()) {
                        if (option.isSelected()) {
                            renderDefaultOption(option);
                            return;
                        }
                    }
                    return;
                }
            }
            renderDefaultOption(null);
        }
    }

    /**
     * Matches the code against mShippingMethodModel, ignoring case. Returns false while that model
     * is unset, as after display(CartShippingModel) alone.
     */
    public boolean isEqualShippingMethod(String methodCode) {
        return mShippingMethodModel != null
                && mShippingMethodModel.getCode().equalsIgnoreCase(methodCode);
    }

    /**
     * Although it takes no code, it reports only the cart model's selected flag, and false when no
     * cart model was displayed.
     */
    public boolean isEqualShippingMethod() {
        if (mCartShippingModel != null) {
            return mCartShippingModel.isSelected();
        }
        return false;
    }

    public void setChecked(boolean isChecked) {
        rbtnValue.setChecked(isChecked);
    }


    /**
     * Shows the option box whenever a selection exists. Trace: options [A, B, C] with B selected
     * give index 1 and spinner position 2.
     */
    public void renderDefaultOption(ShippingOptionModel selectedOption) {
        if (mCartShippingModel != null && selectedOption != null) {
            boxSelectOption.setVisibility(VISIBLE);
            int optionPosition = getDefaultSelectedOption(selectedOption);
            spnOption.setDefaultSelection(optionPosition + 1);//+1 cho default choose option
        } else if (mShippingMethodModel != null) {
            //set ve default CHOOSE OPTIONS
            spnOption.setDefaultSelection(0);
        }
    }

    /**
     * Matches by value, ignoring case, against the cart options only, without the placeholder.
     * With no match or no options it returns 0, so renderDefaultOption then selects position 1,
     * the first real option.
     */
    private int getDefaultSelectedOption(ShippingOptionModel selectOption) {
        if (mCartShippingModel.getOptions() != null) {
            for (int i = 0; i < mCartShippingModel.getOptions().size(); i++) {
                ShippingOptionModel model = mCartShippingModel.getOptions().get(i);
                if (model.getValue().equalsIgnoreCase(selectOption.getValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Called through the owner before a method without options is checked. It hides the option
     * spinner and unchecks the radio.
     */
    public void resetState() {
        boxSelectOption.setVisibility(GONE);
        setChecked(false);
    }

    /**
     * Only unchecks, so a row whose options were revealed keeps its spinner visible.
     */
    public void resetSelected() {
        setChecked(false);
    }

    /**
     * Implemented by the view spanning all groups. isUserAction true makes it forward the model to
     * its own listener.
     */
    public interface Callback {

        void onChecked(CartShippingModel model, boolean isUserAction);

        void resetState();

        void resetSelected();
    }
}
