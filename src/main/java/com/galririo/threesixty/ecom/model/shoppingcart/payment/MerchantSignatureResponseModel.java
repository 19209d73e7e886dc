/*
 * Carries the fields of a payment signing response: the merchant account and reference, the
 * amount, currency and country, the order and transaction references, the completion and error
 * URLs, a session validity and a ship-before date, a skin code, a merchant signature and a
 * checksum. All are plain values set one at a time; nothing in the class builds, checks or parses
 * them.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;

public class MerchantSignatureResponseModel implements Serializable {

    /**
     * An int that defaults to 0 until set. Its values are not defined here.
     */
    private int what;
    private String urlCompleted;
    /**
     * Held as text rather than a number, so any arithmetic needs parsing first, unlike the double
     * prices in the cart models.
     */
    private String totalPrice;
    private String merchantReference;
    private String currency;
    /**
     * Kept as a string; no date format is applied or checked here.
     */
    private String shipBeforeDate;
    private String skinCode;
    private String merchantAccount;
    /**
     * Also plain text with no parsing.
     */
    private String sessionValidity;
    private String country;
    /**
     * Stored exactly as received. Neither this value nor checksum is computed or compared inside
     * this class.
     */
    private String merchantSignature;
    private String transactionReference;
    private String orderReference;
    /**
     * Paired with urlCompleted; both are stored as given, and this class does not choose between
     * them.
     */
    private String urlError;
    private String checksum;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public String getUrlCompleted() {
        return urlCompleted;
    }

    public void setUrlCompleted(String urlCompleted) {
        this.urlCompleted = urlCompleted;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShipBeforeDate() {
        return shipBeforeDate;
    }

    public void setShipBeforeDate(String shipBeforeDate) {
        this.shipBeforeDate = shipBeforeDate;
    }

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getSessionValidity() {
        return sessionValidity;
    }

    public void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMerchantSignature() {
        return merchantSignature;
    }

    public void setMerchantSignature(String merchantSignature) {
        this.merchantSignature = merchantSignature;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public String getUrlError() {
        return urlError;
    }

    public void setUrlError(String urlError) {
        this.urlError = urlError;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
