/*
 * Plain holder of an int code and a string message; the code starts at 0 and the message at null,
 * and neither setter checks its argument.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ErrorData implements GalriRioType {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
