/*
 * Reports the gender chosen on the account form as a string taken from two radio buttons. Nothing
 * is stored; getGender reads the buttons' checked state each time it is called.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The gender choice of the account form: male or female.
 */
public class GenderView extends CustomView {

    /**
     * These are the exact strings getGender returns for each button.
     */
    private static final String GENDER_MALE = "male";
    private static final String GENDER_FEMALE = "female";

    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;

    public GenderView(Context context) {
        super(context);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_gender_view;
    }

    /**
     * "male", "female", or "" when neither is chosen.
     */
    public String getGender() {
        // Male is tested first, so if both buttons were checked together the result would be
        // "male".
        if (rbMale.isChecked()) {
            return GENDER_MALE;
        }
        if (rbFemale.isChecked()) {
            return GENDER_FEMALE;
        }
        return "";
    }
}
