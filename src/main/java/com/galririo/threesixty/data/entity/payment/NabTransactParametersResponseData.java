/*
 * Plain mutable bean with nine String fields and a nested ErrorData, each behind a getter and
 * setter; it holds values without checking or converting them.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

/**
 * With only the implicit constructor, every field starts null.
 */
public class NabTransactParametersResponseData implements GalriRioType {

    private String merchantId;
    private String transactionPassword;
    private String transactionType;
    private String referenceId;
    /**
     * Reachable only through setAmount and getAmount; the JSON mapper for this class neither reads
     * nor writes it, so parsed instances leave it null.
     */
    private String amount;
    /**
     * Text, not a parsed time; comparisons or arithmetic must convert it first.
     */
    private String timestamp;
    private String fingerprint;
    private String resultUrl;
    private String paymentUrl;
    /**
     * Filled by the mapper from an "error" key; null when that key is absent.
     */
    private ErrorData error;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTransactionPassword() {
        return transactionPassword;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }
}
