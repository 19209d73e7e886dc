/*
 * Mutable holder for the fields of a merchant signature response: twenty-one private fields,
 * twenty of them Strings and one an ErrorData, each reached only through a matching getter and
 * setter with no validation, conversion or derived value.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * caller fills it through the setters.
 */
public class MerchantSignatureResponseData implements GalriRioType {

    /**
     * Stored as received; this class does not compute or verify it from the other fields.
     */
    private String checksum;
    private String country;
    private String currency;
    /**
     * The one structured field and the only member that is not plain text; it stays null unless a
     * setter call supplies an ErrorData.
     */
    private ErrorData error;
    private String lang;
    private String merchantAccount;
    private String merchantId;
    private String merchantReference;
    private String merchantSignature;
    private String orderId;
    private String orderReference;
    private String originalReferences;
    private String secretCode;
    /**
     * Held as raw text like every other value here; nothing in this class parses or checks a date
     * or time format, so callers must do that themselves, and the same holds for shipBeforeDate
     * below.
     */
    private String sessionValidity;
    private String shipBeforeDate;
    private String skinCode;
    /**
     * Kept as a String, not a number, so no rounding or parsing happens: a value such as "12.50"
     * comes back from getTotalPrice exactly as stored.
     */
    private String totalPrice;
    private String transactionReference;
    private String urlCompleted;
    private String urlError;
    private String urlCancelled;

    public String getChecksum() {
        return checksum;
    }

    /**
     * Every setter stores the given reference as is, so passing null clears the field and a later
     * getter returns that same null or instance.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getMerchantSignature() {
        return merchantSignature;
    }

    public void setMerchantSignature(String merchantSignature) {
        this.merchantSignature = merchantSignature;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public String getOriginalReferences() {
        return originalReferences;
    }

    public void setOriginalReferences(String originalReferences) {
        this.originalReferences = originalReferences;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public String getSessionValidity() {
        return sessionValidity;
    }

    public void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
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

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public String getUrlCompleted() {
        return urlCompleted;
    }

    public void setUrlCompleted(String urlCompleted) {
        this.urlCompleted = urlCompleted;
    }

    public String getUrlError() {
        return urlError;
    }

    public void setUrlError(String urlError) {
        this.urlError = urlError;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Like every getter here, returns the field directly with no default, so an unset URL reads as
     * null.
     */
    public String getUrlCancelled() {
        return urlCancelled;
    }

    public void setUrlCancelled(String urlCancelled) {
        this.urlCancelled = urlCancelled;
    }
}
