// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

/**
 * A row of the table that the subclass's @Table names. save() inserts or updates it by its id.
 */
public abstract class Model {

    static final String ID_NAME = "Id";

    private Long mId;

    public final Long getId() {
        return mId;
    }

    final void setId(long id) {
        mId = id;
    }

    public final Long save() {
        SQLiteDatabase db = Cache.openDatabase();
        TableInfo info = Cache.getTableInfo(getClass());
        if (mId == null) {
            mId = db.insert(info.getTableName(), null, info.toValues(this));
        } else {
            db.update(info.getTableName(), info.toValues(this), ID_NAME + "=?",
                    new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        if (mId != null) {
            Cache.openDatabase().delete(Cache.getTableInfo(getClass()).getTableName(),
                    ID_NAME + "=?", new String[]{String.valueOf(mId)});
        }
    }
}
