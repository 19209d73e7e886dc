/*
 * Shows one custom field as a single text line: the name, a colon, a newline and then the value,
 * with the name part bolded. Only tvName carries text. A null field hides tvName as well, leaving
 * nothing visible.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CustomFieldItemView extends CustomView {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvValue)
    TextView tvValue;

    public CustomFieldItemView(Context context) {
        super(context);
    }

    public CustomFieldItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFieldItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void renderCustomField(BCMCustomFieldModel field) {
        // Hidden on every call, because the value is shown inside tvName.
        tvValue.setVisibility(GONE);

        if (field != null) {
            // A null name or value shows as the text null, because string concatenation converts
            // it. Example: name Color and value Red give "Color: \nRed", and "Color: \n" is
            // bolded.
            String display = field.getName() + ": \n" + field.getValue();
            tvName.setVisibility(VISIBLE);
            tvName.setText(boldText(display, field.getName() + ": \n"));
        } else {
            tvName.setVisibility(GONE);
        }
    }

    /**
     * Bolds the first match of boldText. A null argument or a missing match throws inside the try
     * and returns an empty Spannable.
     */
    private Spannable boldText(String text, String boldText) {
        try {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(text);
            sb.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        } catch (Exception e) {
            return new SpannableStringBuilder();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_custom_field_item_view;
    }
}
