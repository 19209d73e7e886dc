package com.galririo.threesixty.ecom.events.payments;

/**
 * An order to track in analytics.
 */
public class TrackTransactionEvent {
    private String mOrderId;

    public TrackTransactionEvent(String orderId) {
        this.mOrderId = orderId;
    }

    public String getOrderId() {
        return mOrderId;
    }
}
