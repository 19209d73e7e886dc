/*
 * Presents an iDEAL bank picker as a Stripe payment sub-view. After the base setup runs, initUI
 * fills a spinner with a prompt entry followed by a fixed list of banks, and registers this view
 * as the spinner's selection listener. Each selection copies the chosen option's code into
 * selectedBank, and getSelectedBank hands that code to callers. The country, holder-name and IBAN
 * getters return null because this form has no such inputs.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;

import java.util.ArrayList;
import java.util.List;

public class BoxStripeIdealView extends BaseStripePaymentView implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.spinner)
    Spinner spinner;

    private List<SpinnerOptionModel> banks = new ArrayList<>();
    /**
     * Holds the code of the current spinner option. It starts as the prompt entry's empty code, so
     * callers get "" until the user picks a bank.
     */
    private String selectedBank;

    public BoxStripeIdealView(Context context) {
        super(context);
    }

    public BoxStripeIdealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeIdealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        super.initUI();
        initDefault();
    }

    /**
     * Rebuilds the option list from scratch on each call, so calling it again replaces the banks
     * rather than appending to them, and resets the selection to the prompt entry.
     */
    public void initDefault() {
        banks = new ArrayList<>();
        // Index 0 is a localized prompt with an empty code. It stays selectable, and choosing it
        // sets selectedBank back to "".
        banks.add(new SpinnerOptionModel(getContext().getString(R.string.checkout_label_stripe_select_bank), ""));
        banks.add(new SpinnerOptionModel("ABN AMRO", "abn_amro"));
        banks.add(new SpinnerOptionModel("ASN Bank", "asn_bank"));
        banks.add(new SpinnerOptionModel("Bunq", "bunq"));
        banks.add(new SpinnerOptionModel("Handelsbanken", "handelsbanken"));
        banks.add(new SpinnerOptionModel("ING", "ing"));
        banks.add(new SpinnerOptionModel("Knab", "knab"));
        banks.add(new SpinnerOptionModel("Moneyou", "moneyou"));
        banks.add(new SpinnerOptionModel("Rabobank", "rabobank"));
        banks.add(new SpinnerOptionModel("RegioBank", "regiobank"));
        banks.add(new SpinnerOptionModel("SNS Bank (De Volksbank)", "sns_bank"));
        banks.add(new SpinnerOptionModel("Triodos Bank", "triodos_bank"));
        banks.add(new SpinnerOptionModel("Van Lanschot", "van_lanschot"));

        selectedBank = banks.get(0).getCode();

        // ArrayAdapter renders each item through its toString by default, so that is how the
        // options appear in the dropdown.
        final ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, banks);
        spinner.setAdapter(adapter);
        // The listener is attached after the adapter is set. The spinner's first layout pass may
        // still report position 0, which only repeats the prompt's empty code.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current item rather than the position argument. The null checks skip
        // the update when the spinner is unbound or has no item selected.
        if (spinner != null && spinner.getSelectedItem() != null) {
            selectedBank = ((SpinnerOptionModel) spinner.getSelectedItem()).getCode();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public String getSelectedBank() {
        return selectedBank;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_stripe_ideal_view;
    }

    /**
     * This form collects only a bank, so country, holder name and IBAN have no source and return
     * null. setDefaultSelection ignores its argument.
     */
    @Override
    public String getSelectedCountry() {
        return null;
    }

    @Override
    public void setDefaultSelection(String bank) { }

    @Override
    public String getAccountHolderName() {
        return null;
    }

    @Override
    public String getIbanCode() {
        return null;
    }
}
