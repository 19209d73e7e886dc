/*
 * Shows one checkout address as a name line and a detail block, or shows a prompt that subclasses
 * supply through getHintId when no address is set. The three display overloads take the
 * shop-specific address models and build their lines the same way. Each part is trimmed, and null
 * or blank parts are dropped by addIfPresent and join, so no empty lines or double spaces appear.
 * The static format and formatDetail produce the same BigCommerce text for callers that only need
 * a string.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * An address box of the checkout summary: a hint until an address is chosen, then the name and
 * the address lines. A disabled box is dimmed.
 */
public abstract class CheckoutAddressView extends CustomView {

    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressDetail)
    TextView tvAddressDetail;

    public CheckoutAddressView(Context context) {
        super(context);
    }

    public CheckoutAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_address_view;
    }

    /**
     * The text shown while no address is chosen.
     */
    protected abstract int getHintId();

    /**
     * Used for the empty state and by every display overload on a null address. The detail is
     * cleared as well as hidden, so old text is not left behind.
     */
    public void displayDefault() {
        tvAddressName.setText(getHintId());
        tvAddressDetail.setText("");
        tvAddressDetail.setVisibility(GONE);
    }

    /**
     * A null address shows the hint again.
     */
    public void displayCheckoutAddress(AddressModel address) {
        if (address == null) {
            displayDefault();
            return;
        }
        tvAddressName.setText(join(" ", address.getFirstName(), address.getLastName()));

        List<String> lines = new ArrayList<>();
        addIfPresent(lines, address.getCompany());
        // Street, number and extension share one line: "Main St", "12" and a blank extension give
        // "Main St 12".
        addIfPresent(lines, join(" ", address.getStreetAddress(), address.getStreetNumber(), address.getExtension()));
        addIfPresent(lines, join(" ", address.getPostCode(), address.getSuburb()));
        // A present but blank regionDisplay wins over region and is then dropped, so in that case
        // no region is shown at all.
        addIfPresent(lines, address.getRegionDisplay() != null ? address.getRegionDisplay() : address.getRegion());
        addIfPresent(lines, address.getCountry());
        addIfPresent(lines, address.getContactNumber());
        tvAddressDetail.setText(TextUtils.join("\n", lines));
        // The detail block is hidden when every part is missing, leaving only the name.
        tvAddressDetail.setVisibility(lines.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The Pts (PrestaShop) form of an address. A null address shows the hint again.
     */
    public void displayCheckoutAddress(PtsAddressModel address) {
        if (address == null) {
            displayDefault();
            return;
        }
        tvAddressName.setText(join(" ", address.getFirstName(), address.getLastName()));

        List<String> lines = new ArrayList<>();
        addIfPresent(lines, address.getCompany());
        addIfPresent(lines, address.getStreet());
        addIfPresent(lines, join(" ", address.getPostcode(), address.getCity()));
        addIfPresent(lines, address.getRegion());
        addIfPresent(lines, address.getTelephone());
        tvAddressDetail.setText(TextUtils.join("\n", lines));
        tvAddressDetail.setVisibility(lines.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The BigCommerce form of an address. A null address shows the hint again.
     */
    public void displayCheckoutAddress(BCMAddressModel address) {
        if (address == null) {
            displayDefault();
            return;
        }
        tvAddressName.setText(join(" ", address.getFirstName(), address.getLastName()));
        String detail = formatDetail(address);
        tvAddressDetail.setText(detail);
        tvAddressDetail.setVisibility(detail.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The lines of a BigCommerce address under its name: company, street, town, state, country
     * and phone, each only when present.
     */
    public static String formatDetail(BCMAddressModel address) {
        // The address must not be null here. The BigCommerce overload and format both check for
        // null before calling.
        List<String> lines = new ArrayList<>();
        addIfPresent(lines, address.getCompany());
        addIfPresent(lines, address.getAddress1());
        addIfPresent(lines, address.getAddress2());
        addIfPresent(lines, join(" ", address.getPostalCode(), address.getCity()));
        addIfPresent(lines, address.getStateOrProvince());
        addIfPresent(lines, address.getCountry());
        addIfPresent(lines, address.getPhone());
        return TextUtils.join("\n", lines);
    }

    /**
     * The name and lines of a BigCommerce address in one text.
     */
    public static String format(BCMAddressModel address) {
        if (address == null) {
            return "";
        }
        String name = join(" ", address.getFirstName(), address.getLastName());
        String detail = formatDetail(address);
        // Name and detail are joined by a line break only when both are present. With only one
        // present, that one is returned; with neither, the result is an empty text.
        return name.isEmpty() ? detail : detail.isEmpty() ? name : name + "\n" + detail;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled box is drawn at half opacity, and the super call keeps the enabled state
        // itself in step.
        setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Stores the trimmed value, so " Leeds " is added as "Leeds".
     */
    private static void addIfPresent(List<String> lines, String value) {
        if (value != null && !value.trim().isEmpty()) {
            lines.add(value.trim());
        }
    }

    /**
     * Joins only the present parts, trimmed: " Ann ", null and "Lee" give "Ann Lee". When every
     * part is missing, the result is an empty text.
     */
    private static String join(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            addIfPresent(present, part);
        }
        return TextUtils.join(separator, present);
    }
}
