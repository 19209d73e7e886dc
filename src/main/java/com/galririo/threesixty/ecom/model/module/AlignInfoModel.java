/*
 * Holds one int each for list, card and grid views; none is range-checked and all start at 0, so
 * an unset instance reads 0 for every view.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class AlignInfoModel implements Serializable {

    private int listView;
    private int cardView;
    private int gridView;

    public int getListView() {
        return listView;
    }

    public void setListView(int listView) {
        this.listView = listView;
    }

    public int getCardView() {
        return cardView;
    }

    public void setCardView(int cardView) {
        this.cardView = cardView;
    }

    public int getGridView() {
        return gridView;
    }

    public void setGridView(int gridView) {
        this.gridView = gridView;
    }
}
