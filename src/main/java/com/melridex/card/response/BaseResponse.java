package com.melridex.card.response;

/**
 * A backend answer read with Gson. A failed call carries an error object with a code above zero.
 */
public class BaseResponse {

    private Error error;

    public Error getError() {
        return error;
    }

    public boolean hasError() {
        return error != null && error.getCode() > 0;
    }

    public static class Error {

        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
