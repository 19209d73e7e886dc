// Small stand-in for the unserved ActiveAndroid library, written from this app's calls
// (GalriRioApplication, CommonPresenterImp and the Aa* tables behind DatabaseApiImpl).
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Database name, version and the table classes to create.
 */
public class Configuration {

    private final Context context;
    private final String databaseName;
    private final int databaseVersion;
    private final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, String databaseName, int databaseVersion,
            List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
        this.modelClasses = modelClasses;
    }

    public Context getContext() {
        return context;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public List<Class<? extends Model>> getModelClasses() {
        return modelClasses;
    }

    public static class Builder {
        /**
         * The library first looks for a default name in the manifest's AA_DB_NAME meta-data; this
         * stub always falls back to this constant.
         */
        private static final String AA_DB_NAME = "Application.db";
        private static final String AA_DB_VERSION = "AA_DB_VERSION";

        private final Context context;
        /**
         * Only classes added here get tables, whereas the library scans the app for Model
         * subclasses when none are added.
         */
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();
        private String databaseName;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        public Builder setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public Configuration create() {
            return new Configuration(context, databaseName != null ? databaseName : AA_DB_NAME,
                    readVersion(), modelClasses);
        }

        /**
         * As in the library, the schema version comes from the manifest's AA_DB_VERSION meta-data,
         * 1 when absent.
         */
        private int readVersion() {
            try {
                android.os.Bundle metaData = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        android.content.pm.PackageManager.GET_META_DATA).metaData;
                if (metaData != null && metaData.containsKey(AA_DB_VERSION)) {
                    return metaData.getInt(AA_DB_VERSION);
                }
            } catch (Exception ignored) {
                // No package info: default version.
            }
            return 1;
        }
    }
}
