/*
 * Runs the injected presenter's data sync as soon as the service is created, and again every 15
 * minutes on a Handler tied to the thread that created the service, until the service is
 * destroyed. The application's injection component supplies the presenter, which gets a reference
 * back to this service before the first sync. START_STICKY asks the system to recreate the service
 * if it is killed.
 */
package com.galririo.threesixty.ecom;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;

import javax.inject.Inject;

/**
 * Periodic service
 */
public class AutoSyncService extends Service {

    private Handler handler;
    /**
     * 1000 ms × 60 × 15 gives a 15-minute period.
     */
    private final int runTime = 1000 * 60 * 15;//900000
    private Runnable runnable;

    @Inject
    AutoSyncPresenter mPresenter;

    public AutoSyncService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first: mPresenter stays null until it runs, and the next line
        // dereferences it.
        getComponent(getApplicationContext()).inject(this);
        mPresenter.setService(this);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.syncData();
                }
                // Reposting this same runnable keeps the cycle going, and the delay counts from
                // when syncData returns.
                handler.postDelayed(this, runTime);
            }
        };
        // post rather than postDelayed, so the first sync happens on the next loop pass instead of
        // after a full period.
        handler.post(runnable);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing the pending runnable ends the cycle, so no sync fires after the service is
            // destroyed.
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    private ApplicationComponent getComponent(Context context) {
        // The cast requires the application context to be a GalriRioApplication.
        GalriRioApplication application = (GalriRioApplication) context;
        return application.getApplicationComponent();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
