package com.melridex.common;

public class StringHelper {
    private String mSeparator = null;
    private StringBuilder mStringBuilder = null;

    /**
     * Construct new obj
     *
     * @param separator   text placed between added values
     */
    public StringHelper(String separator) {
        this.mSeparator = separator;
    }

    @Override
    public String toString() {
        // Stays null until the first add, so a helper with no values yields null, not an empty
        // string.
        if (mStringBuilder != null) {
            return mStringBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Add new value, preceded by the separator unless it is the first one
     *
     * @param value new value
     */
    public void add(String value) {
        // The first value gets no separator; adding "a" then "b" with ", " gives "a, b".
        if (mStringBuilder == null) {
            mStringBuilder = new StringBuilder();
            mStringBuilder.append(value);
        } else {
            mStringBuilder.append(mSeparator).append(value);
        }
    }

}
