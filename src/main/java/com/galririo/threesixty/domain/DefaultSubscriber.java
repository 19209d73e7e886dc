package com.galririo.threesixty.domain;

import rx.Subscriber;

/**
 * Subscriber with empty callbacks, so that a presenter overrides only the events it cares about.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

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
