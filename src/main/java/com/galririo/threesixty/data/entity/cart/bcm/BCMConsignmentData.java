/*
 * Holds one consignment's shipping and handling costs, the ids of the line items it covers, its
 * shipping address and its shipping options. Each field has a plain getter and setter that store
 * and return values without checks or copies.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;

import java.util.List;

public class BCMConsignmentData {

    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * directly and bypass the accessors.
     */
    String id;
    /**
     * The four cost fields are primitive doubles and start at 0.0, so a cost that was never set
     * cannot be told apart from a real zero.
     */
    double shippingCostIncTax;
    double shippingCostExTax;
    double handlingCostIncTax;
    double handlingCostExTax;
    /**
     * Both lists start as null, and setters keep the caller's list object, so later changes to
     * that list show up here.
     */
    List<String> lineItemIds;
    BCMAddressData shippingAddress;
    List<BCMShippingOptionData> shippingOptions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getShippingCostIncTax() {
        return shippingCostIncTax;
    }

    public void setShippingCostIncTax(double shippingCostIncTax) {
        this.shippingCostIncTax = shippingCostIncTax;
    }

    public double getShippingCostExTax() {
        return shippingCostExTax;
    }

    public void setShippingCostExTax(double shippingCostExTax) {
        this.shippingCostExTax = shippingCostExTax;
    }

    public double getHandlingCostIncTax() {
        return handlingCostIncTax;
    }

    public void setHandlingCostIncTax(double handlingCostIncTax) {
        this.handlingCostIncTax = handlingCostIncTax;
    }

    public double getHandlingCostExTax() {
        return handlingCostExTax;
    }

    public void setHandlingCostExTax(double handlingCostExTax) {
        this.handlingCostExTax = handlingCostExTax;
    }

    public List<String> getLineItemIds() {
        return lineItemIds;
    }

    public void setLineItemIds(List<String> lineItemIds) {
        this.lineItemIds = lineItemIds;
    }

    public BCMAddressData getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(BCMAddressData shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<BCMShippingOptionData> getShippingOptions() {
        return shippingOptions;
    }

    public void setShippingOptions(List<BCMShippingOptionData> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }
}
