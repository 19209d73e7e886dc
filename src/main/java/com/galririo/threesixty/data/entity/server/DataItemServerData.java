/*
 * Plain property holder whose getters and setters are read and written by its JSON mapper under
 * the same names, with _id keeping its underscore.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * One stored item of an app or a module: its raw JSON data and its place in the list.
 */
public class DataItemServerData implements GalriRioType {

    private String _id;
    private String type;
    private String data;
    /**
     * Holds 0 until set. The JSON mapper also turns a missing or null position into 0 and always
     * writes it back.
     */
    private int position;
    private int changeStatus;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }
}
