/*
 * Module record that adds a list of tracker strings, held by reference, to the inherited module
 * fields.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class TrackerModuleBiz extends BaseModuleBiz {

    private List<String> listTracker;

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(List<String> listTracker) {
        this.listTracker = listTracker;
    }
}
