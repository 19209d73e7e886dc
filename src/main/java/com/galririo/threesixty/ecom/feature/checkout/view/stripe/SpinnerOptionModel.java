package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

/**
 * One spinner entry of the Stripe forms: the label shown to the user and the code sent to Stripe.
 */
public class SpinnerOptionModel {
    private final String name;
    private final String code;

    public SpinnerOptionModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * ArrayAdapter shows an item by its toString, so this is the label.
     */
    @Override
    public String toString() {
        return name;
    }
}
