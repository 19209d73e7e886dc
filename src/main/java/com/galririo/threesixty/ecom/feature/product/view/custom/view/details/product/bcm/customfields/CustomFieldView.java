/*
 * Lays out a product's custom fields as rows. renderCustomFields clears the container, then adds
 * one CustomFieldItemView per field and lets each row render its own field. The view's visibility
 * follows whether there is anything to show, so callers need not hide it themselves.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The custom fields of a BIG_COMMERCE product (name and value rows).
 */
public class CustomFieldView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    public CustomFieldView(Context context) {
        super(context);
    }

    public CustomFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_custom_field_view;
    }

    /**
     * One row a custom field; without fields the view hides.
     */
    public void renderCustomFields(List<BCMCustomFieldModel> customFields) {
        // Old rows go first, so hiding on an empty list also removes what was shown before.
        viewRoot.removeAllViews();
        if (customFields == null || customFields.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Rows keep list order, and each row gets its own field.
        for (BCMCustomFieldModel field : customFields) {
            CustomFieldItemView itemView = new CustomFieldItemView(getContext());
            itemView.renderCustomField(field);
            viewRoot.addView(itemView);
        }
    }
}
