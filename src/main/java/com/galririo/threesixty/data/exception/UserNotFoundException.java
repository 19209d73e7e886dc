package com.galririo.threesixty.data.exception;

/**
 * No signed-in user for a call that needs one. The type tells which shop's login to show.
 */
public class UserNotFoundException extends Exception {

    private int type;

    public UserNotFoundException() {
        super();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
