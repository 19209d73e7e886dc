package com.galririo.threesixty.ecom.events.devlogin;

import android.content.Intent;

/**
 * Asks the development host to start this intent and close itself. Navigation inside the host is
 * asked for with the Event values instead.
 */
public class DevLoginEvent {

    /**
     * The development screens the host can open, and the log-out from the app list.
     */
    public enum Event {
        OPEN_DEV_LOGIN,
        OPEN_DEV_APP_LIST,
        OPEN_APP_LANGUAGE,
        OPEN_APP_REGISTRATION,
        OPEN_GALRIRIO_LOGIN,
        OPEN_RELOAD_LANGUAGE,
        LOG_OUT
    }

    private final Intent mIntent;

    public DevLoginEvent(Intent intent) {
        this.mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }
}
