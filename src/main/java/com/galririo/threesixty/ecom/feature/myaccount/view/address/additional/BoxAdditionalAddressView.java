/*
 * Builds a form from a list of field definitions, one view per field. Its static helpers work on
 * any LinearLayout so that sign-up sections can reuse them, and the instance methods apply them to
 * rootView. A field's type picks its view class. Country updates, error highlights and clearing
 * reach each child that is a BaseAddressAdditionalView and skip any other child.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.check.AddressAdditionalCheckBox;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.country.CountryAdditionalTextInput;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.date.DateTimeAdditionalTextInput;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.input.AddressAdditionalTextArea;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.input.AddressAdditionalTextInput;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.label.AddressAdditionalLabelText;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.radio.AddressAdditionalRadio;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * An address form made of additional (custom) fields, one view per field in the given order.
 */
public class BoxAdditionalAddressView extends CustomView {

    /**
     * This container holds the field views that every instance method works on.
     */
    @BindView(R.id.rootView)
    LinearLayout rootView;

    public BoxAdditionalAddressView(Context context) {
        super(context);
    }

    public BoxAdditionalAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxAdditionalAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_pts_addition_address_view;
    }

    /**
     * The view for a field's type: "textarea", "date"/"datetime", "country", "checkbox"/"boolean",
     * "radio"/"select", "label"; any other type is a one-line text input.
     */
    public static BaseAddressAdditionalView createFieldView(Context context, AdditionAddressFieldModel field) {
        // Lower-casing makes "TextArea" match "textarea". A null type becomes "" and falls through
        // to the one-line input.
        String type = field.getType() != null ? field.getType().toLowerCase() : "";
        switch (type) {
            case "textarea":
                return new AddressAdditionalTextArea(context);
            case "date":
            case "datetime":
                return new DateTimeAdditionalTextInput(context);
            case "country":
                return new CountryAdditionalTextInput(context);
            case "checkbox":
            case "boolean":
                return new AddressAdditionalCheckBox(context);
            case "radio":
            case "select":
                return new AddressAdditionalRadio(context);
            case "label":
                return new AddressAdditionalLabelText(context);
            default:
                return new AddressAdditionalTextInput(context);
        }
    }

    /**
     * Adds one view per field to the container, after clearing it. The callback is set before the
     * field is rendered, so the value rendering writes is reported too.
     */
    public static void renderFields(LinearLayout container, List<AdditionAddressFieldModel> fields,
            AdditionalAddressSelectedCallback callback) {
        // Clearing first makes a second render replace the old views rather than add to them. A
        // null list leaves the container empty.
        container.removeAllViews();
        if (fields == null) {
            return;
        }
        for (AdditionAddressFieldModel field : fields) {
            BaseAddressAdditionalView fieldView = createFieldView(container.getContext(), field);
            fieldView.setAdditionalAddressSelectedCallback(callback);
            fieldView.renderAdditional(field);
            // Views are added in list order, so the on-screen order follows the field list.
            container.addView(fieldView);
        }
    }

    public static void updateCountry(LinearLayout container, AdditionCountryOptionModel country) {
        // Every field view receives the country and decides for itself whether it applies; the
        // label view, for example, ignores it.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof BaseAddressAdditionalView) {
                ((BaseAddressAdditionalView) child).updateCountrySelected(country);
            }
        }
    }

    /**
     * Highlights the field's view and returns its offset in the container, at least 1; 0 when no
     * view shows that field.
     */
    public static int showViewInError(LinearLayout container, AdditionAddressFieldModel field) {
        // A field without a key cannot be matched, so it is reported as not shown.
        if (field == null || field.getKey() == null) {
            return 0;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof BaseAddressAdditionalView) {
                BaseAddressAdditionalView fieldView = (BaseAddressAdditionalView) child;
                AdditionAddressFieldModel model = fieldView.getAdditionAddressFieldModel();
                // Matching is by key, and only the first view with that key is highlighted and
                // focused.
                if (model != null && field.getKey().equals(model.getKey())) {
                    fieldView.highlightView();
                    fieldView.focusView();
                    // The sum places the child within the container's parent. For example, a
                    // container at 40 and a child at 120 give 160. A first child in a container at
                    // 0 would give 0, so Math.max raises it to 1 and keeps 0 meaning "not found".
                    return Math.max(1, container.getTop() + child.getTop());
                }
            }
        }
        return 0;
    }

    public void renderView(List<AdditionAddressFieldModel> fields, AdditionalAddressSelectedCallback callback) {
        renderFields(rootView, fields, callback);
    }

    public void updateCountry(AdditionCountryOptionModel country) {
        updateCountry(rootView, country);
    }

    /**
     * Highlights every field in the list and returns the offset of the first one found.
     */
    public int showViewInError(List<AdditionAddressFieldModel> fields) {
        // Stays 0 until a field is found, so the first non-zero result is kept while later fields
        // are still highlighted.
        int offset = 0;
        if (fields != null) {
            for (AdditionAddressFieldModel field : fields) {
                int fieldOffset = showViewInError(rootView, field);
                // For example, offsets 0, 300 and 120 for three fields return 300, which is the
                // first found, not the smallest.
                if (offset == 0) {
                    offset = fieldOffset;
                }
            }
        }
        return offset;
    }

    /**
     * Every field's error mark is cleared.
     */
    public void clearErrors() {
        // Goes over every child, not only the ones in error, because the box does not record which
        // views were highlighted.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof BaseAddressAdditionalView) {
                ((BaseAddressAdditionalView) child).clearHighlightView();
            }
        }
    }
}
