/*
 * Runs the app sync use case and reacts to its result. syncData() starts the sync with a new
 * subscriber. Each emitted value is logged and, if a service was supplied via setService,
 * announced as an "AUTO_SYNC_DATA" broadcast through that service. Errors are only logged, and
 * destroy() unsubscribes the use case.
 */
package com.galririo.threesixty.ecom.feature.menu.presenter;

import android.content.Intent;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public class AutoSyncPresenterImp extends BasePresenter implements AutoSyncPresenter {

    private final BaseUseCase mSyncAppUseCase;
    /**
     * Stays null until setService is called, and while it is null a successful sync is only
     * logged.
     */
    private AutoSyncService mAutoSyncService;

    public AutoSyncPresenterImp(BaseUseCase syncAppUseCase) {
        this.mSyncAppUseCase = syncAppUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mSyncAppUseCase.unsubscribe();
    }

    @Override
    public void syncData() {
        // Every call starts a fresh execution with its own subscriber. The result does not depend
        // on any view, because setView ignores its argument.
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    @Override
    public void setView(LoadDataView view) {

    }

    @Override
    public void setService(AutoSyncService autoSyncService) {
        mAutoSyncService = autoSyncService;
    }

    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {

        /**
         * Method invoked when the Observable fails with an error.
         *
         * @param e The thrown Throwable instance.
         */
        @Override
        public void onError(Throwable e) {
            // Only the message is logged, which may be null for some throwables.
            Log.log("SyncError", e.getMessage());
        }

        /**
         * Method invoked when the Observable emits an item; broadcasts that the sync succeeded.
         *
         * @param aBoolean A {@link Boolean} object emitted by the Observable.
         */
        @Override
        public void onNext(Boolean aBoolean) {
            Log.log("SyncSuccess", "SyncSuccess");
            if (mAutoSyncService != null) {
                Intent broadcastIntent = new Intent("AUTO_SYNC_DATA");
                mAutoSyncService.sendBroadcast(broadcastIntent);
            }
        }
    }
}
