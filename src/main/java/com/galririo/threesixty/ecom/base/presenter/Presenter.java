package com.galririo.threesixty.ecom.base.presenter;

/**
 * A presenter follows its view's lifecycle. The view is set before any call that reports back.
 */
public interface Presenter<T extends LoadDataView> {

    void setView(T view);

    default void resume() {
    }

    default void pause() {
    }

    void destroy();
}
