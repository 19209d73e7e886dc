/*
 * Declares the device storage contract: most reads and writes return rx Observables, while
 * putSync, evictFile, evictAll(), isFileExist and getValue return directly. Overloads taking a
 * preferenceName name the preferences store; the rest leave that choice to the implementation.
 */
package com.galririo.threesixty.data.file;

import rx.Observable;

/**
 * Key-value storage of JSON documents and plain strings on the device.
 */
public interface FileDataSource {

    <T> Observable<T> get(String key, Class<T> classOfT);

    Observable<String> get(String preferenceName, String key);

    Observable<String> get(String key);

    Observable<Boolean> put(String key, Object object);

    Observable<Boolean> put(String key, String data);

    boolean putSync(String key, String data);

    Observable<Boolean> put(String preferenceName, String key, String data);

    Observable<Boolean> evictAll(String preferenceName);

    Observable<Boolean> evictAllStartingWith(String preferenceName, String startingWithKey);

    void evictFile(String key);

    void evictAll();

    boolean isFileExist(String key);

    <T> T getValue(String key, Class<T> tClass);
}
