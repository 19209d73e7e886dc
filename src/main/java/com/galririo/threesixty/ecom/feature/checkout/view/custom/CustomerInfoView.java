/*
 * Shows the checkout customer as a name line and a detail block of email and phone, or an
 * enter-details prompt when no customer is given. The name joins first, middle and last name with
 * single spaces, trimming each part and skipping blank ones.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer box of the checkout summary: a hint until the customer is known, then the name, email
 * and phone.
 */
public class CustomerInfoView extends CustomView {

    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.tvCustomerDetail)
    TextView tvCustomerDetail;

    public CustomerInfoView(Context context) {
        super(context);
    }

    public CustomerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_customer_info_view;
    }

    /**
     * Hides the detail block but keeps its text. displayCustomerInfo rewrites that text whenever
     * it gets a customer.
     */
    public void displayDefault() {
        tvCustomerName.setText(R.string.checkout_label_enter_customer_info);
        tvCustomerDetail.setVisibility(GONE);
    }

    /**
     * A null customer shows the hint again.
     */
    public void displayCustomerInfo(UserModel user) {
        if (user == null) {
            displayDefault();
            return;
        }
        List<String> names = new ArrayList<>();
        // For example, " Ann ", a blank middle name and "Lee" give "Ann Lee".
        for (String part : new String[]{user.getFirstName(), user.getMiddleName(), user.getLastName()}) {
            if (part != null && !part.trim().isEmpty()) {
                names.add(part.trim());
            }
        }
        tvCustomerName.setText(TextUtils.join(" ", names));

        List<String> lines = new ArrayList<>();
        // Email and phone are kept as given, not trimmed, and are left out only when null or
        // empty. A text made only of spaces still produces a line.
        if (user.getEmail() != null && !user.getEmail().isEmpty()) {
            lines.add(user.getEmail());
        }
        if (user.getPhone() != null && !user.getPhone().isEmpty()) {
            lines.add(user.getPhone());
        }
        tvCustomerDetail.setText(TextUtils.join("\n", lines));
        // With neither email nor phone present, the detail block is hidden.
        tvCustomerDetail.setVisibility(lines.isEmpty() ? GONE : VISIBLE);
    }
}
