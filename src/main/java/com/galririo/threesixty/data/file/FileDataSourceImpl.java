/*
 * Stores and reads JSON or plain strings in SharedPreferences through FileManager, exposed mostly
 * as RxJava 1 Observables. Methods that take only a key share one default preference name and turn
 * the key into a stored name with buildFileName. Methods that take a preferenceName use the key
 * unchanged, so the two families never see each other's entries. Each Observable does its work
 * only when subscribed, on the subscribing thread. putSync, evictFile, isFileExist and getValue
 * run at once on the calling thread, and evictAll() hands its work to the ThreadExecutor.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;

import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.utils.JsonSerializer;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class FileDataSourceImpl implements FileDataSource {

    private static final String DEFAULT_FILE_NAME = "user_";
    /**
     * Used both as the preference file name and as the first part of each built key.
     */
    private static final String DEFAULT_SHARED_PREFERENCE_NAME = "GalriRioPreference";

    private final Context context;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    public FileDataSourceImpl(Context context, FileManager fileManager,
                               ThreadExecutor threadExecutor) {
        // All three collaborators are required; a null one fails construction at once instead of
        // at the first read or write.
        if (context == null || fileManager == null || threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeping the application context stops this singleton from holding on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Reads the entry for key and deserializes it as classOfT. A missing entry emits null and then
     * completes instead of raising an error, so subscribers must handle a null item. Exceptions
     * from reading or deserializing reach onError unchanged.
     */
    @Override
    public <T> Observable<T> get(String key, final Class<T> classOfT) {
        return Observable.create((Subscriber<? super T> subscriber) -> {
            try {
                String fileName = buildFileName(key);
                String fileContent = fileManager.getStringFromPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                        fileName);
                if (fileContent != null) {
                    T t = JsonSerializer.deserialize(fileContent, classOfT);
                    subscriber.onNext(t);
                } else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }



    /**
     * Reads a raw string from the named preference file, using the key as given, without the
     * prefix buildFileName adds.
     */
    @Override
    public Observable<String> get(String preferenceName, String key) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(fileManager.getStringFromPreferences(context, preferenceName, key));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Counterpart of put(key, String). It returns the stored text with surrounding whitespace
     * trimmed, so "  abc\n" comes back as "abc", and it returns null when nothing is stored.
     */
    @Override
    public Observable<String> get(String key) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String fileName = buildFileName(key);
                String fileContent = fileManager.getStringFromPreferences(context,
                        DEFAULT_SHARED_PREFERENCE_NAME, fileName);
                subscriber.onNext(fileContent == null ? null : fileContent.trim());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Serializes object to JSON before storing it, which matches get(key, Class) and getValue. Any
     * failure in serializing or writing reaches the subscriber as a DataCorruptionException,
     * without the original exception.
     */
    @Override
    public Observable<Boolean> put(String key, Object object) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    final String fileName = buildFileName(key);
                    String json = JsonSerializer.serialize(object);
                    fileManager.writeToPreferences(context,DEFAULT_SHARED_PREFERENCE_NAME,
                            fileName, json);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    /**
     * Stores data as given, without JSON serialization; read it back with get(key).
     */
    @Override
    public Observable<Boolean> put(String key, final String data) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    final String fileName = buildFileName(key);
                    fileManager.writeToPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                            fileName, data);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }


    /**
     * Blocking form of put(key, String). It returns true when the write threw nothing and false
     * after printing the exception; the boolean that writeToPreferences returns is not consulted.
     */
    @Override
    public boolean putSync(String key, final String data) {
        try {
            final String fileName = buildFileName(key);
            fileManager.writeToPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                    fileName, data);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike the keyed put methods, this one emits the boolean that writeToPreferences returns and
     * stores under key exactly as passed.
     */
    @Override
    public Observable<Boolean> put(String preferenceName, String key, String data) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(fileManager.writeToPreferences(context, preferenceName, key, data));
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<Boolean> evictAll(String preferenceName) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    subscriber.onNext(fileManager.evictAll(context, preferenceName));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    /**
     * Emits what FileManager.evictAllStartingWith returns for the named preference, or a
     * DataCorruptionException if that call throws.
     */
    @Override
    public Observable<Boolean> evictAllStartingWith(String preferenceName,
                                                     String startingWithKey) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    subscriber.onNext(fileManager.evictAllStartingWith(
                            context, preferenceName, startingWithKey));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    /**
     * Runs on the calling thread and targets only the default-preference entry for this key.
     */
    @Override
    public void evictFile(String key) {
        String fileName = buildFileName(key);
        fileManager.evict(context, DEFAULT_SHARED_PREFERENCE_NAME, fileName);
    }

    /**
     * Returns as soon as the CacheEvictor is handed to the executor. The eviction may still be
     * running, and a read made right after can still find old entries.
     */
    @Override
    public synchronized void evictAll() {
        executeAsynchronously(new CacheEvictor(context, fileManager, DEFAULT_SHARED_PREFERENCE_NAME));
    }

    @Override
    public boolean isFileExist(String key) {
        String fileName = buildFileName(key);
        return fileManager.exists(context, DEFAULT_SHARED_PREFERENCE_NAME, fileName);
    }

    /**
     * Synchronous counterpart of get(key, Class) that reads on the calling thread. Unlike the
     * Observable form, any exception is thrown to the caller instead of being delivered through
     * onError.
     */
    @Override
    public <T> T getValue(String key, Class<T> tClass) {
        String fileName = buildFileName(key);
        return JsonSerializer.deserialize(fileManager.getStringFromPreferences(
                context, DEFAULT_SHARED_PREFERENCE_NAME, fileName), tClass);
    }

    /**
     * Every default-preference key is stored as preference name, separator, "user_", then key.
     * With '/' as the separator, key "cart" becomes "GalriRioPreference/user_cart". Changing this
     * format leaves entries stored under the old names unreachable.
     */
    private String buildFileName(String key) {
        return String.format("%s%s%s%s", DEFAULT_SHARED_PREFERENCE_NAME, File.separator,
                DEFAULT_FILE_NAME, key);
    }


    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * Static, so the task keeps no reference to the outer instance. It captures only what evictAll
     * needs and calls FileManager.evictAll for the named preference when run.
     */
    private static class CacheEvictor implements Runnable {

        private final Context context;
        private final FileManager fileManager;
        private final String sharedPreferenceName;

        CacheEvictor(Context context, FileManager fileManager,
                     String sharedPreferenceName) {
            this.context = context;
            this.fileManager = fileManager;
            this.sharedPreferenceName = sharedPreferenceName;
        }

        @Override
        public void run() {
            this.fileManager.evictAll(context, sharedPreferenceName);
        }
    }
}
