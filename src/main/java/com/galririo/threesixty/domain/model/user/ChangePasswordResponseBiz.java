/*
 * Reports the outcome as an error flag, false unless set, and a message string that stays null
 * until set.
 */
package com.galririo.threesixty.domain.model.user;

public class ChangePasswordResponseBiz {

    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
