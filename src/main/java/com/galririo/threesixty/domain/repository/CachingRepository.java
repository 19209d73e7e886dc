package com.galririo.threesixty.domain.repository;

import rx.Observable;

/**
 * The cache of product lists: one category, or all of it, can be dropped so the next read loads
 * fresh data.
 */
public interface CachingRepository {

    Observable<Boolean> evictAll();

    Observable<Boolean> evictCategory(String categoryId);
}
