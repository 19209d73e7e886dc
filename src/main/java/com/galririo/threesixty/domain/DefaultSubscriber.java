package com.galririo.threesixty.domain;

import rx.Subscriber;

/**
 * Subscriber with empty callbacks, so that a presenter overrides only the events it cares about.
 * A presenter cancels a subscriber whose request it has superseded; the subscriber then stops
 * receiving, and a callback already under way can tell by isCancelled.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private volatile boolean mCancelled;

    public void cancel() {
        mCancelled = true;
        unsubscribe();
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
