/*
 * Describes a shipping method with a code, a title, a description and a price in numeric and
 * display form, plus its list of options and the option currently chosen.
 */
package com.galririo.threesixty.domain.model.checkout;

import java.util.List;

public class ShippingMethodBiz {

    private String code;
    private String displayPrice;
    private String methodDescription;
    private String methodTitle;
    /**
     * options and selectedOption are set separately. setSelectedOption neither checks that the
     * option is in this list nor changes any option's selected flag.
     */
    private List<ShippingOptionBiz> options;
    /**
     * price and displayPrice are independent, so changing one does not update the other.
     */
    private double price;
    private ShippingOptionBiz selectedOption;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }

    public List<ShippingOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionBiz> options) {
        this.options = options;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ShippingOptionBiz getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(ShippingOptionBiz selectedOption) {
        this.selectedOption = selectedOption;
    }
}
