/*
 * Holds one integer count, which starts at 0 and takes any int value given.
 */
package com.galririo.threesixty.domain.model.guide;

public class ShakeGuideBiz {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
