// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the open database and the table description of each model class.
 */
public final class Cache {

    private static SQLiteOpenHelper openHelper;
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    private Cache() {
    }

    /**
     * A new configuration replaces the one before, closing its database.
     */
    static synchronized void initialize(final Configuration configuration) {
        // A second call closes the old database and starts over, whereas the library ignores every
        // call after the first.
        dispose();
        for (Class<? extends Model> modelClass : configuration.getModelClasses()) {
            getTableInfo(modelClass);
        }
        Context context = configuration.getContext();
        openHelper = new SQLiteOpenHelper(context, configuration.getDatabaseName(), null,
                configuration.getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, configuration);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                createTables(db, configuration);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade here only adds missing tables; the library also runs its migration
                // scripts from the app's assets.
                createTables(db, configuration);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db, configuration);
            }
        };
    }

    private static void createTables(SQLiteDatabase db, Configuration configuration) {
        for (Class<? extends Model> modelClass : configuration.getModelClasses()) {
            db.execSQL(getTableInfo(modelClass).createSql());
        }
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (openHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return openHelper.getWritableDatabase();
    }

    public static synchronized void dispose() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    static synchronized TableInfo getTableInfo(Class<?> type) {
        TableInfo info = TABLES.get(type);
        if (info == null) {
            info = new TableInfo(type);
            TABLES.put(type, info);
        }
        return info;
    }

    /**
     * Each row yields a new object here, whereas the library returns its cached object for that id
     * when it has one.
     */
    public static Model fromCursor(Class<?> type, android.database.Cursor cursor) {
        return getTableInfo(type).fromCursor(cursor);
    }

    public static String getTableName(Class<? extends Model> type) {
        return getTableInfo(type).getTableName();
    }
}
