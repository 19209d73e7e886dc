/*
 * Renders one selectable shipping row from either a ShippingMethodModel or a CartShippingModel,
 * depending on which display overload was called. A tap on the row or its radio button goes to
 * onClick. A method with options reveals a spinner that starts with a placeholder and is reported
 * only once a real option is picked. Any other row reports itself as checked at once. Through
 * Callback the parent clears other rows and learns the choice; it restores or clears this row
 * through setChecked, renderDefaultOption and resetState.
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

public class ShippingMethodItemView extends CustomView implements View.OnClickListener, ShippingOptionAdapter.Callback {
    /**
     * Implemented by the parent that holds several rows; the two onChecked overloads match the two
     * display overloads.
     */
    public interface Callback {
        void resetState();
        void onChecked(ShippingMethodModel shippingMethodModel, boolean isChecked);
        void onChecked(CartShippingModel cartShippingModel, boolean isChecked);
    }

    /**
     * Value of the placeholder spinner entry; onOptionItemSelected ignores an option carrying it.
     */
    public static final String DEFAULT_SELECTION_VALUE = "DEFAULT_SELECTION_VALUE";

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
     * Set by display(ShippingMethodModel); onClick checks it before the cart model, so it wins if
     * both were set.
     */
    private ShippingMethodModel mShippingMethodModel;
    private CartShippingModel mCartShippingModel;
    private ShippingOptionAdapter optionAdapter;

    private Callback mCallback;

    public ShippingMethodItemView(Context context) {
        super(context);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_item_view;
    }

    @Override
    public void onClick(View view) {
        if (mShippingMethodModel != null
                && mShippingMethodModel.getOptions() != null
                && !mShippingMethodModel.getOptions().isEmpty()) {

            // resetState runs before this row's box and radio change, so even if the parent's
            // reset also clears this row, the option box and check mark set below survive.
            if (mCallback != null) mCallback.resetState();

            boxSelectOption.setVisibility(VISIBLE);

        } else {
            if (mCallback != null) {
                if (mShippingMethodModel != null) {
                    mCallback.onChecked(mShippingMethodModel, true);
                } else if (mCartShippingModel != null) {
                    mCallback.onChecked(mCartShippingModel, true);
                }
            }
        }

        rbtnValue.setChecked(true);
    }

    /**
     * A callback from options adapter
     */
    @Override
    public void onOptionItemSelected(ShippingOptionModel optionModel) {
        // The chosen option is stored on the method model before onChecked fires, so the parent
        // can read it from there; the placeholder, a null option or a null value reports nothing.
        if (mCallback != null
                && mShippingMethodModel != null
                && optionModel != null
                && optionModel.getValue() != null
                && !optionModel.getValue().equals(DEFAULT_SELECTION_VALUE)) {
            mShippingMethodModel.setSelectedOption(optionModel);
            mCallback.onChecked(mShippingMethodModel, true);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void display(ShippingMethodModel shippingMethodModel) {
        this.mShippingMethodModel = shippingMethodModel;

        // Missing or empty text hides the TextView rather than leaving a blank line.
        if (shippingMethodModel.getMethodTitle() == null || shippingMethodModel.getMethodTitle().isEmpty()) {
            tvShippingName.setVisibility(View.GONE);
        } else {
            tvShippingName.setText(shippingMethodModel.getMethodTitle());
        }

        if (shippingMethodModel.getDisplayPrice() == null || shippingMethodModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setVisibility(View.GONE);
        } else {
            tvShippingPrice.setText(shippingMethodModel.getDisplayPrice());
        }

        if (shippingMethodModel.getMethodDescription() == null || shippingMethodModel.getMethodDescription().isEmpty()) {
            tvMethodDescription.setVisibility(View.GONE);
        } else {
            tvMethodDescription.setVisibility(VISIBLE);
            tvMethodDescription.setText(shippingMethodModel.getMethodDescription());
        }

        // The spinner list is the placeholder followed by the method's options, so option i sits
        // at position i + 1; for options [A, B] it shows [placeholder, A, B]. Without options no
        // adapter is set and onClick reports the method directly.
        if (shippingMethodModel.getOptions() != null && !shippingMethodModel.getOptions().isEmpty()) {
            List<ShippingOptionModel> list = new ArrayList<>();
            String defaulSelection = getContext().getString(R.string.checkout_label_choose_option);
            ShippingOptionModel defaultOption = new ShippingOptionModel();
            defaultOption.setDisplay(defaulSelection);
            defaultOption.setValue(DEFAULT_SELECTION_VALUE);
            list.add(defaultOption);
            list.addAll(shippingMethodModel.getOptions());
            optionAdapter = new ShippingOptionAdapter(getContext(), list, this);
            spnOption.setAdapter(optionAdapter);
            // The adapter is also the selection listener and hands picks back through
            // onOptionItemSelected.
            spnOption.setOnItemSelectedListener(optionAdapter);
        }
    }

    /**
     * Cart rows show only title and price and get no spinner; when no method model is set, onClick
     * reports this cart model directly.
     */
    public void display(CartShippingModel cartShippingModel) {
        this.mCartShippingModel = cartShippingModel;
        if (cartShippingModel.getTitle() == null || cartShippingModel.getTitle().isEmpty()) {
            tvShippingName.setVisibility(View.GONE);
        } else {
            tvShippingName.setText(cartShippingModel.getTitle());
        }

        if (cartShippingModel.getDisplayPrice() == null || cartShippingModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setVisibility(View.GONE);
        } else {
            tvShippingPrice.setText(cartShippingModel.getDisplayPrice());
        }
    }

    public boolean isEqualShippingMethod(String methodCode) {
        // Codes are compared ignoring case; a row built only from a cart model gives false.
        return mShippingMethodModel != null && mShippingMethodModel.getCode().equalsIgnoreCase(methodCode);
    }

    public boolean isEqualShippingMethod() {
        // Cart rows take their selection from the model's own isSelected flag instead of a code
        // comparison.
        if (mCartShippingModel != null) {
            return mCartShippingModel.isSelected();
        } else {
            return false;
        }
    }

    public void setChecked(boolean isChecked) {
        rbtnValue.setChecked(isChecked);
    }

    public void renderDefaultOption(ShippingOptionModel shippingOptionModel) {
        if (mShippingMethodModel != null
                && shippingOptionModel != null) {
            boxSelectOption.setVisibility(VISIBLE);
            // Example: if the saved option matches option index 1, the spinner goes to position 2;
            // an unmatched value yields index 0 and so the first real option, not the placeholder.
            int defaultOption = getDefaultSelectedOption(shippingOptionModel);
            // the spinner's first entry is the "choose option" placeholder
            spnOption.setDefaultSelection(defaultOption + 1);
        }
    }

    private int getDefaultSelectedOption(ShippingOptionModel selectedOption) {
        if (mShippingMethodModel.getOptions() != null) {
            for (int i = 0; i < mShippingMethodModel.getOptions().size(); i++) {
                // Values are compared ignoring case, and the first match wins.
                if (mShippingMethodModel.getOptions().get(i).getValue().equalsIgnoreCase(selectedOption
                        .getValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void resetState() {
        // Only the view is reset; any option stored on the method model by onOptionItemSelected is
        // kept.
        boxSelectOption.setVisibility(GONE);
        setChecked(false);
    }
}
