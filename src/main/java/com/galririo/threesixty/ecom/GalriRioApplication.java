/*
 * Sets up process-wide services when the app starts: logging, activity lifecycle tracking,
 * dependency injection, the local database, the image loader, crash reporting, font scaling and
 * Firebase. After that it holds session state (user, business settings, registration flag) that
 * other components reach by casting the application object. The order inside onCreate matters: the
 * injection component must exist before services ask for it, and stale databases are deleted
 * before ActiveAndroid opens the file. Storing business settings also writes a numeric app type
 * into a shared static field on ApplicationHelper.
 */
package com.galririo.threesixty.ecom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.crittercism.app.Crittercism;
import com.google.firebase.FirebaseApp;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.db.schema.AaNavigationFilter;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AppLifecycleHandler;
import com.galririo.threesixty.ecom.utils.FontUtils;
import com.melridex.common.ApplicationHelper;
import com.melridex.common.logger.LoggerSettings;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class GalriRioApplication extends MultiDexApplication {

    /**
     * A database file with a non-zero stored version below this value is deleted at startup; for
     * example, version 100 is deleted and version 108 is kept.
     */
    private static final int STABLE_DATA_VERSION = 108;
    private UserModel mUserModel;
    private ApplicationComponent applicationComponent;
    private BusinessSettingModel businessSettingModel;

    /**
     * A plain in-memory flag: false until setAppRegistered is called, and not persisted across
     * process restarts.
     */
    private boolean appRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        initLogger();
        // Registered before any activity starts, so the lifecycle handler sees every activity and
        // isAppStarted and isAppForeground reflect them.
        registerActivityLifecycleCallbacks(new AppLifecycleHandler());
        initPackageName();
        // getApplicationComponent returns null until this runs; services and activities call it
        // from their own onCreate, which comes after this method.
        this.initializeInjector();
        // Before ActiveAndroid initializes, initDataBase deletes any outdated database file, so it
        // is never opened.
        this.initDataBase();
        this.initImageLoader();
        initCrittercism();
        FontUtils.adjustFontScale(getApplicationContext());

        FirebaseApp.initializeApp(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // during the rest of startup.
        MultiDex.install(this);
    }

    public BusinessSettingModel getBusinessSettingModel() {
        return businessSettingModel;
    }

    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        this.businessSettingModel = businessSettingModel;
        // Each call recomputes the app type; a null model leaves the previously stored static
        // value as it was.
        initGalriRio360AppType();
    }

    public UserModel getUserModel() {
        return this.mUserModel;
    }

    public void setUserModel(UserModel mUserModel) {
        this.mUserModel = mUserModel;
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public boolean isAppStarted() {
        return AppLifecycleHandler.isApplicationVisible();
    }

    public boolean isAppForeground() {
        return AppLifecycleHandler.isApplicationInForeground();
    }

    public boolean isAppRegistered() {
        return appRegistered;
    }

    public void setAppRegistered(boolean appRegistered) {
        this.appRegistered = appRegistered;
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    private void initDataBase() {
        cleanUpOldDatabase();
        Configuration.Builder builder = new Configuration.Builder(this);
        builder.addModelClass(AaModule.class);
        builder.addModelClass(AaModuleItem.class);
        builder.addModelClass(AaNavigationFilter.class);
        builder.addModelClass(AaProduct.class);
        builder.addModelClass(AaMessage.class);
        // The same resource name that cleanUpOldDatabase checks, so both work on the same file.
        builder.setDatabaseName(getString(R.string.database_name));
        Configuration config = builder.create();
        ActiveAndroid.initialize(config);
    }

    private void cleanUpOldDatabase() {
        String databaseName = getString(R.string.database_name);
        File databaseFile = getDatabasePath(databaseName);
        // On a fresh install there is no file, and nothing is checked or deleted.
        if (databaseFile.exists()) {
            try {
                int databaseVersion = getDbVersionFromFile(databaseFile);
                // If the header gives 0, the file is opened through SQLiteDatabase as a second
                // source; only when both give 0 is the version treated as unknown and the file
                // kept.
                if (databaseVersion == 0) {
                    databaseVersion = getDbVersion(databaseFile);
                }
                Log.d("DB", "databaseVersion: " + databaseVersion);
                if (databaseVersion != 0 && databaseVersion < STABLE_DATA_VERSION) {
                    Log.d("DB", "deleteDatabase");
                    deleteDatabase(databaseName);
                }
            } catch (Exception ex) {
                Crittercism.logHandledException(ex);
                ex.printStackTrace();
            }
        }
    }

    // Reads the SQLite header's user version (4 bytes at offset 60)
    private static int getDbVersionFromFile(File file) throws Exception {
        try (RandomAccessFile databaseFile = new RandomAccessFile(file, "r")) {
            databaseFile.seek(60);
            byte[] buffer = new byte[4];
            databaseFile.read(buffer, 0, 4);
            // ByteBuffer reads big-endian by default, which matches the byte order SQLite uses for
            // header integers.
            return ByteBuffer.wrap(buffer).getInt();
        }
    }

    private static int getDbVersion(File file) throws Exception {
        // Opening read-only means checking the version does not change the file being judged.
        SQLiteDatabase databaseFile = SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        int version = databaseFile.getVersion();
        databaseFile.close();
        return version;
    }

    private void initImageLoader() {
        // Three loader threads, a memory cache of 10% of available memory, a disk cache of 1024 ×
        // 1024 × 50 = 52,428,800 bytes with MD5-hashed file names, and LIFO ordering, so the most
        // recently requested images load first.
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(getApplicationContext())
                        .threadPriority(3)
                        .threadPoolSize(3)
                        .denyCacheImageMultipleSizesInMemory()
                        .memoryCacheSizePercentage(10)
                        .diskCacheSize(1024 * 1024 * 50)
                        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .build();
        L.writeLogs(false);
        ImageLoader.getInstance().init(config);
    }

    private void initCrittercism() {
        // Initialization comes before the username and metadata calls, which attach to the started
        // session.
        Crittercism.initialize(getApplicationContext(), BuildConfig.CRITTERCISM);
        try {
            Crittercism.setUsername("");
            // put can throw JSONException; if it does, setMetadata is skipped and the error is
            // logged as handled.
            JSONObject metadata = new JSONObject();
            metadata.put("app_level", BuildConfig.APP_LEVEL);
            metadata.put("app_name", BuildConfig.APP_NAME);
            metadata.put("app_key", BuildConfig.APP_KEY);
            metadata.put("version_code", BuildConfig.VERSION_CODE);
            metadata.put("version_name", BuildConfig.VERSION_NAME);
            Crittercism.setMetadata(metadata);
        } catch (JSONException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
    }

    private void initLogger() {
        LoggerSettings.initialize(BuildConfig.DEBUG);
    }

    private void initPackageName() {
        ApplicationHelper.PACKAGE_NAME = getPackageName();
    }

    private void initGalriRio360AppType() {
        if (businessSettingModel != null) {
            int appType = 3; // LightSpeed
            // Mapping: GALRIRIO is 0, LIGHT_SPEED keeps the default 3, BIG_COMMERCE is 7, and any
            // other type is 1.
            switch (businessSettingModel.getAppType()) {
                case GALRIRIO:
                    appType = 0;
                    break;
                case LIGHT_SPEED:
                    break;
                case BIG_COMMERCE:
                    appType = 7;
                    break;
                default:
                    appType = 1;
                    break;
            }
            // Written only when business settings are present; other code reads this shared static
            // field.
            ApplicationHelper.JM360_APP_TYPE = appType;
        }
    }
}
