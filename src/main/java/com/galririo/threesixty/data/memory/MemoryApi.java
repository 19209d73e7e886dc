package com.galririo.threesixty.data.memory;

/**
 * In-memory values for the life of the process, such as the module settings.
 */
public interface MemoryApi {

    <T> T get(String key, Class<T> type);

    void put(String key, Object value);

    void evictAllStartingWith(String startingWithKey);
}
