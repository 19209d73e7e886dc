/*
 * A plain Serializable holder in which every value is a String, stored by its setter and returned
 * unchanged by its getter, with no checks, defaults or derived values. Because every field is a
 * String, Java serialization can write the whole object as is, and every field reads as null until
 * its setter is called.
 */
package com.melridex.card;

import java.io.Serializable;

/**
 * What the card screen needs: the order and app it pays for, where the backend is, the keypair headers, and the texts it shows.
 */
public class CardDataModel implements Serializable {
    /**
     * Keys, app id and base address have no format enforced here, so an empty or malformed value
     * is kept exactly as given.
     */
    private String orderId;
    private String appKey;
    private String deviceKey;
    private String appID;
    private String baseURL;
    /**
     * The keypair expiry is a String, so no date parsing or comparison happens in this class.
     */
    private String keypairVersion;
    private String keypairData;
    private String keypairExpire;
    /**
     * The card values are Strings, so a CVV such as "012" keeps its leading zero, which an int
     * would drop to 12, and the expiry keeps whatever form the caller writes.
     */
    private String cardNumber;
    private String cardName;
    private String cardExpire;
    private String cardCVV;
    /**
     * The screen texts are held rather than looked up, so a text that was never set stays null
     * here and any fallback has to happen where it is read.
     */
    private String textCancel;
    private String textPlaceOrder;
    private String textTitle;
    private String textCancelTitle;
    private String textCancelMessage;
    private String textIsRequire;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Each setter overwrites its field with no trimming; calling one twice keeps only the last
     * value.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }

    public String getKeypairData() {
        return keypairData;
    }

    public void setKeypairData(String keypairData) {
        this.keypairData = keypairData;
    }

    public String getKeypairExpire() {
        return keypairExpire;
    }

    public void setKeypairExpire(String keypairExpire) {
        this.keypairExpire = keypairExpire;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardExpire() {
        return cardExpire;
    }

    public void setCardExpire(String cardExpire) {
        this.cardExpire = cardExpire;
    }

    public String getCardCVV() {
        return cardCVV;
    }

    public void setCardCVV(String cardCVV) {
        this.cardCVV = cardCVV;
    }

    public String getTextCancel() {
        return textCancel;
    }

    public void setTextCancel(String textCancel) {
        this.textCancel = textCancel;
    }

    public String getTextPlaceOrder() {
        return textPlaceOrder;
    }

    public void setTextPlaceOrder(String textPlaceOrder) {
        this.textPlaceOrder = textPlaceOrder;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextCancelTitle() {
        return textCancelTitle;
    }

    public void setTextCancelTitle(String textCancelTitle) {
        this.textCancelTitle = textCancelTitle;
    }

    public String getTextCancelMessage() {
        return textCancelMessage;
    }

    public void setTextCancelMessage(String textCancelMessage) {
        this.textCancelMessage = textCancelMessage;
    }

    public String getTextIsRequire() {
        return textIsRequire;
    }

    public void setTextIsRequire(String textIsRequire) {
        this.textIsRequire = textIsRequire;
    }
}
