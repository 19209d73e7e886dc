package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.date.DateFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.input.TextFieldView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.picklist.BCMPickListOptionView;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.state.StateFieldView;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * A BigCommerce form (sign-up, profile or address), one view per field in the given order.
 */
public class BcmBoxSignUpFormView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout rootView;

    public BcmBoxSignUpFormView(Context context) {
        super(context);
    }

    public BcmBoxSignUpFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BcmBoxSignUpFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_box_sign_up_form_view;
    }

    /**
     * A state field is a state picker, a "date" field a date picker, a field with a pick list a
     * spinner; any other field is a text input.
     */
    private BaseBcmFieldView createFieldView(BcmFieldModel field) {
        String code = field.getCode() != null ? field.getCode() : "";
        if ("stateOrProvince".equalsIgnoreCase(code) || "state".equalsIgnoreCase(code)
                || "region".equalsIgnoreCase(code)) {
            return new StateFieldView(getContext());
        }
        if ("date".equalsIgnoreCase(field.getType())) {
            return new DateFieldView(getContext());
        }
        if (field.getPickList() != null && !field.getPickList().isEmpty()) {
            return new BCMPickListOptionView(getContext());
        }
        return new TextFieldView(getContext());
    }

    /**
     * The callback is set before each field is rendered, so the values rendering writes are
     * reported too.
     */
    public void renderForm(List<BcmFieldModel> fields, BaseBcmFieldView.Callback callback) {
        rootView.removeAllViews();
        if (fields == null) {
            return;
        }
        for (BcmFieldModel field : fields) {
            BaseBcmFieldView fieldView = createFieldView(field);
            fieldView.setCallback(callback);
            fieldView.renderField(field);
            rootView.addView(fieldView);
        }
    }

    /**
     * Marks the given fields, clears the others and returns the offset of the first marked one.
     */
    public int highLightError(List<BcmFieldModel> errorFields) {
        int offset = -1;
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (!(child instanceof BaseBcmFieldView)) {
                continue;
            }
            BaseBcmFieldView fieldView = (BaseBcmFieldView) child;
            if (isIn(fieldView.getField(), errorFields)) {
                fieldView.highlightView();
                if (offset < 0) {
                    offset = rootView.getTop() + child.getTop();
                    fieldView.focusView();
                }
            } else {
                fieldView.clearHighlightView();
            }
        }
        return Math.max(offset, 0);
    }

    private boolean isIn(BcmFieldModel field, List<BcmFieldModel> fields) {
        if (field == null || fields == null) {
            return false;
        }
        for (BcmFieldModel other : fields) {
            if (other.getCode() != null && other.getCode().equals(field.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * With states, the state field becomes a picker; without, a text input.
     */
    public void setHasState(boolean hasState) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof StateFieldView) {
                ((StateFieldView) child).setHasState(hasState);
            }
        }
    }

    public void setState(String state) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof StateFieldView) {
                ((StateFieldView) child).setText(state);
            }
        }
    }
}
