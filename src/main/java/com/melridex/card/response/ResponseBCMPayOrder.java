package com.melridex.card.response;

/**
 * The payment server's answer to a card payment. A paid order has data with status "success";
 * a refused one has no data and a title that says why.
 */
public class ResponseBCMPayOrder {

    private Data data;
    private String title;

    public Data getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public static class Data {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
