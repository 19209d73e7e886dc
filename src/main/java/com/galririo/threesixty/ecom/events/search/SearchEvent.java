package com.galririo.threesixty.ecom.events.search;

/**
 * A search request. Code 1 searches for the keyword.
 */
public class SearchEvent {
    private int mEvent;
    private String mKeyword;

    public SearchEvent(int event, String keyword) {
        this.mEvent = event;
        this.mKeyword = keyword;
    }

    public int getEvent() {
        return mEvent;
    }

    public String getKeyword() {
        return mKeyword;
    }
}
