// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The FROM part of a select or delete. Values of the WHERE clauses are bound as parameters.
 */
public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> arguments = new ArrayList<>();
    private String orderBy;
    private String limit;
    private String offset;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('(').append(clause).append(')');
        for (Object arg : args) {
            arguments.add(arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public From offset(int offset) {
        this.offset = String.valueOf(offset);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = Cache.openDatabase();
        String table = Cache.getTableName(type);
        String selection = where.length() > 0 ? where.toString() : null;
        String[] args = arguments.toArray(new String[0]);
        List<T> result = new ArrayList<>();
        if (delete) {
            db.delete(table, selection, args);
            // A delete returns an empty list here, whereas the library's execute returns null for
            // a delete.
            return result;
        }
        String limitClause = limit == null ? null : (offset == null ? limit : offset + "," + limit);
        try (Cursor cursor = db.query(table, null, selection, args, null, null, orderBy, limitClause)) {
            while (cursor.moveToNext()) {
                result.add((T) Cache.fromCursor(type, cursor));
            }
        }
        return result;
    }

    public <T extends Model> T executeSingle() {
        if (!delete) {
            limit(1);
        }
        List<T> list = execute();
        return list.isEmpty() ? null : list.get(0);
    }

    public int count() {
        String selection = where.length() > 0 ? " WHERE " + where : "";
        try (Cursor cursor = Cache.openDatabase().rawQuery("SELECT COUNT(*) FROM "
                + Cache.getTableName(type) + selection, arguments.toArray(new String[0]))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
