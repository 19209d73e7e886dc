/*
 * Lays out a city, state and postal code as one or two text lines inside viewRoot, choosing the
 * order and grouping from a country code. Each of the four public methods creates two fresh item
 * views, either plain or checkout rows, and passes them to displayView or to the private
 * BCMDisplay overload. Both share the same four country groups and differ only in the first
 * group's checks. Every call clears viewRoot first. getTextDisplay joins the values that share a
 * line.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Locale;

public class CityStatePostCodeView extends CustomView {

    /**
     * Receives the item views in the order they are added, so the add order below decides which
     * line comes first.
     */
    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;

    public CityStatePostCodeView(Context context) {
        super(context);
    }

    public CityStatePostCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityStatePostCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds plain CityStatePostCodeItemView rows, used through the CityItemView type.
     * displayInCheckout differs only in building CheckoutCityStatePostCodeItemView rows.
     */
    public void display(String countryCode, String city, String state, String postCode) {
        CityItemView cityItemView1 = new CityStatePostCodeItemView(getContext());
        CityItemView cityItemView2 = new CityStatePostCodeItemView(getContext());

        displayView(cityItemView1, cityItemView2, countryCode, city, state, postCode);
    }

    public void displayInCheckout(String countryCode, String city, String state, String postCode) {
        CityItemView cityItemView1 = new CheckoutCityStatePostCodeItemView(getContext());
        CityItemView cityItemView2 = new CheckoutCityStatePostCodeItemView(getContext());

        displayView(cityItemView1, cityItemView2, countryCode, city, state, postCode);
    }

    /**
     * Uses the same rows as display but routes them to the BCMDisplay overload, whose first group
     * adds the state line whenever state is non-null.
     */
    public void BCMDisplay(String countryCode, String city, String state, String postCode) {
        CityItemView cityItemView1 = new CityStatePostCodeItemView(getContext());
        CityItemView cityItemView2 = new CityStatePostCodeItemView(getContext());

        BCMDisplay(cityItemView1, cityItemView2, countryCode, city, state, postCode);
    }

    /**
     * Combines checkout rows with the BCMDisplay layout rules.
     */
    public void BCMDisplayInCheckout(String countryCode, String city, String state, String postCode) {
        CityItemView cityItemView1 = new CheckoutCityStatePostCodeItemView(getContext());
        CityItemView cityItemView2 = new CheckoutCityStatePostCodeItemView(getContext());

        BCMDisplay(cityItemView1, cityItemView2, countryCode, city, state, postCode);
    }

    /**
     * view1 and view2 must not be attached anywhere yet, since either may be added to viewRoot. A
     * null or empty countryCode falls back to the device locale's country, so the layout then
     * follows the phone's region.
     */
    private void displayView(CityItemView view1, CityItemView view2,
                             String countryCode, String city, String state, String postCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getCountry();
        }

        if (countryCode == null) return;

        // Clearing first keeps repeated calls from stacking old lines on top of the new ones.
        viewRoot.removeAllViews();

        // Matching ignores case, so "nl" and "NL" pick the same group. For example, ("1012",
        // "Amsterdam") with an empty state gives the single line "1012 Amsterdam".
        if (countryCode.equalsIgnoreCase("NL")
                || countryCode.equalsIgnoreCase("ES")
                || countryCode.equalsIgnoreCase("IT")
                || countryCode.equalsIgnoreCase("DE")
                || countryCode.equalsIgnoreCase("PT")
                || countryCode.equalsIgnoreCase("SE")
                || countryCode.equalsIgnoreCase("DK")) {

            /* Format: postCode + city - state */

            view1.display(getTextDisplay(postCode, city));
            viewRoot.addView(view1);

            if (state != null && !state.isEmpty()) {
                view2.display(state);
                viewRoot.addView(view2);
            }
        } else {
            // Builds one line; for example, ("Austin", "TX", "78701") gives "Austin TX 78701". An
            // empty state is skipped with no double space, giving "Austin 78701".
            if (countryCode.equalsIgnoreCase("US")
                    || countryCode.equalsIgnoreCase("AU")
                    || countryCode.equalsIgnoreCase("SA")) {

                /* Format: city - state postCode* */

                view1.display(getTextDisplay(city, state, postCode));
                viewRoot.addView(view1);

            } else {
                // Also builds a single line; only the value order differs from the group above.
                if (countryCode.equalsIgnoreCase("CN")
                        || countryCode.equalsIgnoreCase("FR")
                        || countryCode.equalsIgnoreCase("IL")) {

                    /* Format: postCode + city + state */

                    view1.display(getTextDisplay(postCode, city, state));
                    viewRoot.addView(view1);

                } else {
                    /* Format: city, then postCode + state */

                    String streetInfo = getTextDisplay(postCode, state);

                    if (city != null && !city.isEmpty()) {
                        view2.display(city);
                        viewRoot.addView(view2);
                    }

                    if (streetInfo != null && !streetInfo.isEmpty()) {
                        view1.display(streetInfo);
                        viewRoot.addView(view1);
                    }
                }
            }
        }
    }

    /**
     * Mirrors displayView; only the first country group below checks its inputs differently.
     */
    private void BCMDisplay(CityItemView view1, CityItemView view2,
                            String countryCode, String city, String state, String postCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getCountry();
        }

        if (countryCode == null) return;

        viewRoot.removeAllViews();

        if (countryCode.equalsIgnoreCase("NL")
                || countryCode.equalsIgnoreCase("ES")
                || countryCode.equalsIgnoreCase("IT")
                || countryCode.equalsIgnoreCase("DE")
                || countryCode.equalsIgnoreCase("PT")
                || countryCode.equalsIgnoreCase("SE")
                || countryCode.equalsIgnoreCase("DK")) {

            /* Format: postCode + city - state */

            String postCodeAndCity = getTextDisplay(postCode, city);

            if (postCodeAndCity != null) {
                view1.display(postCodeAndCity);
                viewRoot.addView(view1);
            }

            // Only a null state is skipped here. Unlike displayView, an empty state still adds
            // view2 with empty text.
            if (state != null) {
                view2.display(state);
                viewRoot.addView(view2);
            }
        } else {
            if (countryCode.equalsIgnoreCase("US")
                    || countryCode.equalsIgnoreCase("AU")
                    || countryCode.equalsIgnoreCase("SA")) {

                /* Format: city - state postCode* */

                view1.display(getTextDisplay(city, state, postCode));
                viewRoot.addView(view1);

            } else {
                if (countryCode.equalsIgnoreCase("CN")
                        || countryCode.equalsIgnoreCase("FR")
                        || countryCode.equalsIgnoreCase("IL")) {

                    /* Format: postCode + city + state */

                    view1.display(getTextDisplay(postCode, city, state));
                    viewRoot.addView(view1);

                } else {
                    /* Format: city, then postCode + state */

                    String streetInfo = getTextDisplay(postCode, state);

                    if (city != null && !city.isEmpty()) {
                        view2.display(city);
                        viewRoot.addView(view2);
                    }

                    if (streetInfo != null && !streetInfo.isEmpty()) {
                        view1.display(streetInfo);
                        viewRoot.addView(view1);
                    }
                }
            }
        }
    }

    /**
     * Skips null and empty values through TextUtils.isEmpty and appends a space after a kept value
     * unless it is in the last argument position. For example, ("Austin", "", "78701") gives
     * "Austin 78701". With no non-empty value the result is "", which the fallback group's isEmpty
     * check uses to drop the line.
     */
    private String getTextDisplay(String... values) {
        String display = "";
        int count = values.length;
        int counter = 0;

        for (String s : values) {
            if (!TextUtils.isEmpty(s)) {
                display += s;

                if (counter != (count - 1)) {
                    display += " ";
                }
            }
            counter++;
        }

        return display;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_city_state_post_code_view;
    }
}
