/*
 * Holds the scanned code in query and the customer's id in customerId, both plain strings with
 * accessors, with the RequestBase2 fields inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Product search by barcode.
 */
public class RequestSearchBarcode extends RequestBase2 {
    private String query;
    private String customerId;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
