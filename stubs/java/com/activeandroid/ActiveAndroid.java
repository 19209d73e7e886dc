// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid;

/**
 * Opens the database and creates the tables of the configured model classes.
 */
public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        Cache.initialize(configuration);
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }
}
