package com.galririo.threesixty.ecom.feature.product.common;

/**
 * A product details validation error: its kind, the message to show, and the item at fault (an
 * option model or a grouped item), which the view uses to highlight and scroll to it.
 */
public class ErrorModel {

    public enum Type {
        MISSING_OPTION,
        INVALID_OPTION,
        INVALID_QUANTITY
    }

    private Type type;
    private String message;
    private Object data;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
