/*
 * Renders a text-entry option and reports each edit to the base class through changeInputValue.
 * renderOption chooses the keyboard input type from the option's type string, then fills the field
 * with the stored input value while the watcher is detached, so that fill is not reported as an
 * edit. renderOptionValues and renderDefaultOptions are empty overrides, because this view keeps
 * no list of values. Every edit also clears the title highlight.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;

import java.util.List;

/**
 * A text option (text, multi-line text, numbers only, date). Every change of the text goes to the
 * callback with the option.
 */
public class TextOptionView extends BaseOptionView implements TextWatcher {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;

    public TextOptionView(Context context) {
        super(context);
    }

    public TextOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_text_view;
    }

    @Override
    public void renderOption(BCMOptionModel optionModel) {
        mOptionModel = optionModel;
        setTitle((TextView) tvTitle);

        String type = optionModel.getType();
        // Type names are compared ignoring case. Any type not matched here, including null, falls
        // back to plain text.
        if ("numbers_only_text".equalsIgnoreCase(type)) {
            // Numeric keyboard that also accepts a decimal point and a sign, such as -12.5.
            edtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if ("multi_line_text".equalsIgnoreCase(type)) {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            // Turns off single-line mode as well as setting the multi-line flag.
            edtContent.setSingleLine(false);
        } else if ("date".equalsIgnoreCase(type)) {
            // Requests a date-style keyboard. The typed text is still passed on as plain text.
            edtContent.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        } else {
            edtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Detaching before setText and reattaching after keeps the programmatic fill from reaching
        // afterTextChanged. Removing first also stops repeated renders from adding the watcher
        // twice.
        edtContent.removeTextChangedListener(this);
        edtContent.setText(optionModel.getInputValue());
        edtContent.addTextChangedListener(this);
    }

    @Override
    public void renderOptionValues(List<BCMOptionValueModel> optionValues) {
    }

    @Override
    public void renderDefaultOptions() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearHighlightView();
        // Sends the whole current text, not just the change. A field that has been emptied sends
        // an empty string.
        changeInputValue(s.toString());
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
