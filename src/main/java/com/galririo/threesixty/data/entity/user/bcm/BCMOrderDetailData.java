/*
 * Holds one order's detail: an int id, status, creation date and currency as strings, six double
 * amounts, five preformatted price strings, a list of Product and a BCMAddressData billing
 * address. Each field has a plain getter and setter with no validation or copying, and
 * BCMOrderDetailData$$JsonObjectMapper reads and writes the fields under the same names.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.bcm.product.Product;

import java.util.List;

public class BCMOrderDetailData implements GalriRioType {

    /**
     * Defaults to 0; the mapper writes it unconditionally, so an unset id is written as 0.
     */
    private int id;
    private String status;
    /**
     * Kept as the raw string from JSON; nothing here parses it or checks its format.
     */
    private String dateCreated;
    private String currencyCode;
    /**
     * The amounts are independent doubles, and nothing here checks that totalIncTax agrees with
     * the others or with the display strings. Binary doubles do not hold all decimal amounts
     * exactly: 0.1 + 0.2 gives 0.30000000000000004, so sums built from these fields can differ
     * slightly from the display strings.
     */
    private double subtotalIncTax;
    private double shippingCostIncTax;
    private double handlingCostIncTax;
    private double discountAmount;
    private double couponDiscount;
    private double totalIncTax;
    /**
     * Text forms of the amounts, kept apart from the doubles; each is null when the JSON lacks it,
     * and is then left out on serialize.
     */
    private String displaySubtotalPrice;
    private String displayShippingPrice;
    private String displayDiscountPrice;
    private String displayCouponDiscountPrice;
    private String displayGrandTotalPrice;
    /**
     * Null when the JSON had no products array or had a non-array value, while an empty array
     * gives an empty list. The list is stored and returned by reference, so changes made through
     * getProducts change this object.
     */
    private List<Product> products;
    /**
     * Null when the key is absent or holds a JSON null, and in that case the mapper leaves the key
     * out.
     */
    private BCMAddressData billingAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getSubtotalIncTax() {
        return subtotalIncTax;
    }

    public void setSubtotalIncTax(double subtotalIncTax) {
        this.subtotalIncTax = subtotalIncTax;
    }

    public double getShippingCostIncTax() {
        return shippingCostIncTax;
    }

    public void setShippingCostIncTax(double shippingCostIncTax) {
        this.shippingCostIncTax = shippingCostIncTax;
    }

    public double getHandlingCostIncTax() {
        return handlingCostIncTax;
    }

    public void setHandlingCostIncTax(double handlingCostIncTax) {
        this.handlingCostIncTax = handlingCostIncTax;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public double getTotalIncTax() {
        return totalIncTax;
    }

    public void setTotalIncTax(double totalIncTax) {
        this.totalIncTax = totalIncTax;
    }

    public String getDisplaySubtotalPrice() {
        return displaySubtotalPrice;
    }

    public void setDisplaySubtotalPrice(String displaySubtotalPrice) {
        this.displaySubtotalPrice = displaySubtotalPrice;
    }

    public String getDisplayShippingPrice() {
        return displayShippingPrice;
    }

    public void setDisplayShippingPrice(String displayShippingPrice) {
        this.displayShippingPrice = displayShippingPrice;
    }

    public String getDisplayDiscountPrice() {
        return displayDiscountPrice;
    }

    public void setDisplayDiscountPrice(String displayDiscountPrice) {
        this.displayDiscountPrice = displayDiscountPrice;
    }

    public String getDisplayCouponDiscountPrice() {
        return displayCouponDiscountPrice;
    }

    public void setDisplayCouponDiscountPrice(String displayCouponDiscountPrice) {
        this.displayCouponDiscountPrice = displayCouponDiscountPrice;
    }

    public String getDisplayGrandTotalPrice() {
        return displayGrandTotalPrice;
    }

    public void setDisplayGrandTotalPrice(String displayGrandTotalPrice) {
        this.displayGrandTotalPrice = displayGrandTotalPrice;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public BCMAddressData getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BCMAddressData billingAddress) {
        this.billingAddress = billingAddress;
    }
}
