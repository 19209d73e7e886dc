/*
 * Holds an error flag, false by default, and a message that may stay null. Its JSON mapper reads
 * and writes both under the keys error and message.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ChangePasswordResponseData implements GalriRioType {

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
