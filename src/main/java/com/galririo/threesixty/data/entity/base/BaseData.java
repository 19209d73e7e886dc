package com.galririo.threesixty.data.entity.base;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Common part of the module items: the server id.
 */
public class BaseData implements GalriRioType {

    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
