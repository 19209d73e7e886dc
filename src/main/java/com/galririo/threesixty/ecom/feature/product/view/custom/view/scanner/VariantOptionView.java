/*
 * Shows one variant attribute as a single line of text for the scan boxes' attribute lists;
 * build() fills the text and tells the caller whether the row is worth adding.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class VariantOptionView extends CustomView {

    @BindView(R.id.tvVariantOption)
    TextView tvVariantOption;

    public VariantOptionView(Context context) {
        super(context);
    }

    public VariantOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VariantOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.variant_option_item_view;
    }

    /**
     * Returns false, leaving the text untouched, when the value is null or empty; otherwise writes
     * "name: value", or the value alone when the name is null or empty, e.g. ("Color", "Red")
     * gives "Color: Red" and (null, "Red") gives "Red".
     */
    public boolean build(String combinationName, String combination){
        boolean isValid;
        if(combination != null && !combination.isEmpty()){
            StringBuilder combinationBuilder = new StringBuilder();
            if(combinationName != null && !combinationName.isEmpty()){
                combinationBuilder.append(combinationName);
                combinationBuilder.append(": ");
                combinationBuilder.append(combination);
            }else{
                combinationBuilder.append(combination);
            }
            tvVariantOption.setText(combinationBuilder.toString());
            isValid = true;
        }else{
            isValid = false;
        }
        return isValid;
    }
}
