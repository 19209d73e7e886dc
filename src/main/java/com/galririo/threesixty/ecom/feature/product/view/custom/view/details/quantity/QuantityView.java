/*
 * Edits the quantity to order in a text field that is bound to edtQuantity. setQuantity writes a
 * number as text, and getQuantity reads the text back. Anything that is not a positive integer
 * comes back as 1.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A quantity typed in by the user.
 */
public class QuantityView extends CustomView {

    @BindView(R.id.edtQuantity)
    EditText edtQuantity;

    public QuantityView(Context context) {
        super(context);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The field edtQuantity is bound from this layout, so the layout must hold a view with id
        // edtQuantity.
        return R.layout.cs_product_details_quantity_view;
    }

    /**
     * The entered quantity; empty or unreadable text counts as 1.
     */
    public int getQuantity() {
        // Spaces around the number are trimmed first, so "  12 " reads as 12.
        String text = edtQuantity.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 1;
        }
        try {
            // Text of zero or less is raised to 1: "0" and "-3" both give 1. Text that is not a
            // number, or is too large for an int (such as "99999999999"), throws and lands in the
            // catch.
            return Math.max(Integer.parseInt(text), 1);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void setQuantity(int quantity) {
        edtQuantity.setText(String.valueOf(quantity));
    }
}
