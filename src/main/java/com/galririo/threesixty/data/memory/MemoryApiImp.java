/*
 * Keeps values in a ConcurrentHashMap for the life of this object, with lookups checked against
 * the requested type and removal by key prefix.
 */
package com.galririo.threesixty.data.memory;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemoryApiImp implements MemoryApi {

    private final Map<String, Object> mValues = new ConcurrentHashMap<>();

    @Inject
    public MemoryApiImp() {
    }

    /**
     * Null when nothing of that type is kept under the key.
     */
    @Override
    public <T> T get(String key, Class<T> type) {
        Object value = mValues.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    @Override
    public void put(String key, Object value) {
        // ConcurrentHashMap rejects null values, so storing null removes the key instead.
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
    }

    @Override
    public void evictAllStartingWith(String startingWithKey) {
        // This map's key iterator allows remove during the walk and tolerates concurrent puts,
        // which may or may not be seen.
        Iterator<String> keys = mValues.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().startsWith(startingWithKey)) {
                keys.remove();
            }
        }
    }
}
