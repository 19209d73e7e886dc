package com.galririo.threesixty.data.entity.guide;

/**
 * Kept on disk through Gson: how often the shake guide was shown and whether it is done.
 */
public class ShakeGuideData {

    private int count;
    private boolean done;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
