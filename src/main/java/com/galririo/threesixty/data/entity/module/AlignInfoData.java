/*
 * Mutable holder of three int settings named for card, list and grid views, with plain accessors;
 * any field never set reads as 0.
 */
package com.galririo.threesixty.data.entity.module;

public class AlignInfoData {
    private int cardView;
    private int listView;
    private int gridView;

    public int getCardView() {
        return cardView;
    }

    public void setCardView(int cardView) {
        this.cardView = cardView;
    }

    public int getListView() {
        return listView;
    }

    public void setListView(int listView) {
        this.listView = listView;
    }

    public int getGridView() {
        return gridView;
    }

    public void setGridView(int gridView) {
        this.gridView = gridView;
    }

}
