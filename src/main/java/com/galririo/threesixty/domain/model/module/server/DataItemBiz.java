/*
 * Mutable holder for one data item: a string id, type and data payload plus two int fields,
 * position and changeStatus, each stored as given with no range checks.
 */
package com.galririo.threesixty.domain.model.module.server;

public class DataItemBiz {

    /**
     * Defaults to 0 until set; the class gives no meaning to particular values.
     */
    private int changeStatus;
    private String data;
    private String id;
    private int position;
    private String type;

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
