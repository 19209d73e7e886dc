/*
 * Defines a custom view that shows five checkout step labels, each a TextView bound by id and tied
 * to its own click handler through CheckoutStepView_ViewBinding. A step is drawn either as
 * selected, with its text cleared and the selected background, or as normal, with its step text
 * and the normal background.
 */
package com.galririo.threesixty.ecom.view.custom.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckoutStepView extends CustomView {

    @BindView(R.id.text_step_1)
    TextView mTextStep1;

    @BindView(R.id.text_step_2)
    TextView mTextStep2;

    @BindView(R.id.text_step_3)
    TextView mTextStep3;

    @BindView(R.id.text_step_4)
    TextView mTextStep4;

    @BindView(R.id.text_step_5)
    TextView mTextStep5;

    /**
     * Gives CustomView the layout resource that holds the five step TextViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_step;
    }

    public CheckoutStepView(Context context) {
        super(context);
    }

    public CheckoutStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears the label so only the selected background drawable marks this step.
     */
    private void updateSelectedView(TextView stepView) {
        stepView.setText("");
        stepView.setBackgroundResource(R.drawable.xml_check_out_step_selected);
    }

    /**
     * The view stores no step text, so the caller passes the label to restore along with the
     * normal background.
     */
    private void updateNormalView(TextView stepView, String step) {
        stepView.setText(step);
        stepView.setBackgroundResource(R.drawable.xml_check_out_step_normal);
    }

    @OnClick(R.id.text_step_1)
    public void onClickStep1() {

    }

    @OnClick(R.id.text_step_2)
    public void onClickStep2() {

    }

    @OnClick(R.id.text_step_3)
    public void onClickStep3() {

    }

    @OnClick(R.id.text_step_4)
    public void onClickStep4() {

    }

    @OnClick(R.id.text_step_5)
    public void onClickStep5() {

    }

}
