/*
 * A Sofort payment box that asks the user to pick a country from a spinner, and offers it as the
 * only value this box collects. initDefault fills the spinner with a prompt entry whose code is
 * empty, followed by six countries. onItemSelected stores the chosen code in selectedCountry and
 * turns the parent's submit button on or off through mCallBack. validate and getSelectedCountry
 * both read selectedCountry, so a payment is valid only once a real country is picked; the holder
 * name, bank and IBAN getters return null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoxStripeSofortView extends BaseStripePaymentView
        implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.tvCountryCode) TextView tvCountryCode;
    @BindView(R.id.spinner) Spinner spinner;

    /**
     * Entries shown in the spinner. Index 0 is the prompt with code "", and indexes 1 to 6 hold
     * AT, BE, DE, IT, NL and ES in that order.
     */
    private List<SpinnerOptionModel> countries = new ArrayList<>();

    /**
     * Code of the current spinner entry. It is "" while the prompt is selected.
     */
    private String selectedCountry;

    public BoxStripeSofortView(Context context) {
        super(context);
    }

    public BoxStripeSofortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeSofortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_stripe_sofort_view;
    }

    @Override
    protected void initUI() {
        super.initUI();
        initDefault();
    }

    /**
     * Sets the label with a trailing asterisk, rebuilds the country list and attaches the adapter
     * and this listener to the spinner.
     */
    public void initDefault() {
        tvCountryCode.setText(getContext().getString(R.string.my_account_address_hint_country)
                + "*");

        String selectCountry = getContext().getString(R.string.checkout_label_stripe_select_country);
        // A fresh list replaces the old one, so calling this again does not add the countries
        // twice.
        countries = new ArrayList<>();
        countries.add(new SpinnerOptionModel(selectCountry, ""));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("AT", "Austria"), "AT"));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("BE", "Belgium"), "BE"));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("DE", "Germany"), "DE"));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("IT", "Italy"), "IT"));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("NL", "Netherlands"), "NL"));
        countries.add(new SpinnerOptionModel(getCountryNameByCode("ES", "Spain"), "ES"));

        // Starts with the prompt's empty code, so validate returns false until the user picks a
        // country.
        selectedCountry = countries.get(0).getCode();

        // The spinner shows each SpinnerOptionModel through the adapter's default rendering of the
        // item.
        ArrayAdapter adapter = new ArrayAdapter<SpinnerOptionModel>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, countries);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Builds a country-only Locale and takes its display name in the device's default language.
     * For example, "DE" shows as "Germany" on an English device. The English defaultName is used
     * only when that name is null or empty.
     */
    private String getCountryNameByCode(String countryCode, String defaultName) {
        Locale locale = new Locale("", countryCode);
        String name = locale.getDisplayCountry();
        return name != null && !name.isEmpty() ? name : defaultName;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (spinner != null && spinner.getSelectedItem() != null) {
            selectedCountry = ((SpinnerOptionModel) spinner.getSelectedItem()).getCode();
            if (selectedCountry != null && !selectedCountry.isEmpty()) {
                if (mCallBack != null) {
                    mCallBack.enableSubmitButton(true);
                }
            } else {
                if (mCallBack != null) {
                    mCallBack.enableSubmitButton(false);
                }
            }
        }
    }

    @Override
    public void setDefaultSelection(String countryCode) {
        if (countries != null && !countries.isEmpty() && countryCode != null) {
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getCode().equalsIgnoreCase(countryCode)) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public String getAccountHolderName() {
        return null;
    }

    @Override
    public String getSelectedBank() {
        return null;
    }

    @Override
    public String getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public String getIbanCode() {
        return null;
    }

    @Override
    public boolean validate() {
        return selectedCountry != null && !selectedCountry.isEmpty();
    }

}
