package com.galririo.threesixty.data.net.response;

/**
 * Number of items in a cart.
 */
public class ResponseCartItemCount extends BaseResponse {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
