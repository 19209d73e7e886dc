/*
 * One titled section of a sign-up or profile form that runs BoxAdditionalAddressView's static
 * helpers on its own rootView. renderView records an int tag that callers read back with
 * getViewType. displayTitle shows or hides the title row.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.AdditionalAddressSelectedCallback;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BoxAdditionalAddressView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One titled section of the sign-up / profile form (personal, company, address ...), one view per
 * field. The view type tags which section it is.
 */
public class BoxSignUpAdditionalView extends CustomView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Holds the int passed by the most recent renderView, and 0 before any render.
     */
    private int mViewType;

    public BoxSignUpAdditionalView(Context context) {
        super(context);
    }

    public BoxSignUpAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSignUpAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_sign_up_additional_view;
    }

    public void renderView(List<AdditionAddressFieldModel> fields, AdditionalAddressSelectedCallback callback,
            int viewType) {
        // The tag is stored before rendering, so it is set even when fields is null and no view is
        // added.
        mViewType = viewType;
        BoxAdditionalAddressView.renderFields(rootView, fields, callback);
    }

    /**
     * An empty title hides the title row.
     */
    public void displayTitle(String text) {
        title.setText(text);
        // TextUtils.isEmpty treats both null and "" as empty. GONE also frees the row's space,
        // unlike INVISIBLE.
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void updateCountry(AdditionCountryOptionModel country) {
        // Every field view in this section gets the country, including those that ignore it.
        BoxAdditionalAddressView.updateCountry(rootView, country);
    }

    public int getViewType() {
        return mViewType;
    }

    /**
     * The field's offset within this section, at least 1; 0 when the section does not show it.
     */
    public int showViewInError(AdditionAddressFieldModel field) {
        // To scroll a form that holds several sections to this field, the caller has to add this
        // section's own position to the result.
        return BoxAdditionalAddressView.showViewInError(rootView, field);
    }
}
