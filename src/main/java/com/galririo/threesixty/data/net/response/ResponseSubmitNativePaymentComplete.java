/*
 * Wraps the order created by an in-app payment in one nested Payment object, on top of
 * BaseResponse. Payment carries the order id, the order number shown to the user and a status, all
 * as plain strings. The payment field stays null when the answer holds no such object.
 */
package com.galririo.threesixty.data.net.response;

/**
 * The placed order after an in-app payment.
 */
public class ResponseSubmitNativePaymentComplete extends BaseResponse {
    private Payment payment;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public static class Payment {
        private String orderId;
        private String orderDisplayNumber;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderDisplayNumber() {
            return orderDisplayNumber;
        }

        public void setOrderDisplayNumber(String orderDisplayNumber) {
            this.orderDisplayNumber = orderDisplayNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
