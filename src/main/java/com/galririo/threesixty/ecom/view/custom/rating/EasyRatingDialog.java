/*
 * Decides from counters kept in the activity's private preferences when to ask for a store rating,
 * and shows the dialog that asks. Each call to onStart bumps the start count and stamps the first
 * start time if none is stored. showIfNeeded then checks three things: at least ten starts, at
 * least seven days since the first start, and no earlier answer that ended the asking. The
 * dialog's buttons write back to the same preferences. Rate and never set the done flag, while
 * later resets the count and the first-start time so the wait begins again.
 */
package com.galririo.threesixty.ecom.view.custom.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.galririo.threesixty.ecom.R;

/**
 * Asks the user to rate the app in the store once it has been used for a while: after ten
 * screen starts over at least seven days. Rating or declining ends the asking; "later" starts the
 * count again.
 */
public class EasyRatingDialog {

    private static final String PREFERENCE_NAME = "EasyRatingDialog";
    private static final String KEY_START_COUNT = "start_count";
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_DONE = "done";

    private static final int MIN_STARTS = 10;
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000. The 7L keeps the product
     * in long arithmetic.
     */
    private static final long MIN_DAYS_MS = 7L * 24 * 60 * 60 * 1000;

    private final Activity mActivity;
    private final SharedPreferences mPreferences;
    private AlertDialog mDialog;

    public EasyRatingDialog(Activity activity) {
        mActivity = activity;
        mPreferences = activity.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts one more start of a screen.
     */
    public void onStart() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Zero stands for no first start stored, so the time is written once and later starts keep
        // it.
        if (mPreferences.getLong(KEY_FIRST_START, 0) == 0) {
            editor.putLong(KEY_FIRST_START, System.currentTimeMillis());
        }
        // The timestamp and the count go into one edit, and apply writes them in the background.
        editor.putInt(KEY_START_COUNT, mPreferences.getInt(KEY_START_COUNT, 0) + 1).apply();
    }

    public void showIfNeeded() {
        // Nothing is shown when the counters say no, or when a dialog from an earlier call is
        // still on screen, so two never stack. Nothing is shown either while the activity is
        // closing.
        if (!isTimeToAsk() || (mDialog != null && mDialog.isShowing())
                || mActivity.isFinishing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.rating_dialog_title)
                .setMessage(R.string.rating_dialog_message)
                .setPositiveButton(R.string.rating_dialog_action_rate, (dialog, which) -> {
                    // Done is stored before the store opens, so the user is not asked again even
                    // if opening the store throws.
                    markDone();
                    openStore();
                })
                .setNeutralButton(R.string.rating_dialog_action_later, (dialog, which) -> restart())
                .setNegativeButton(R.string.rating_dialog_action_never, (dialog, which) -> markDone())
                .create();
        mDialog.show();
    }

    private boolean isTimeToAsk() {
        if (mPreferences.getBoolean(KEY_DONE, false)) {
            return false;
        }
        long firstStart = mPreferences.getLong(KEY_FIRST_START, 0);
        // Example: 12 starts with the first start 8 days ago gives true. 12 starts after 3 days,
        // or 9 starts after 30 days, gives false.
        return mPreferences.getInt(KEY_START_COUNT, 0) >= MIN_STARTS
                && firstStart > 0
                && System.currentTimeMillis() - firstStart >= MIN_DAYS_MS;
    }

    private void markDone() {
        mPreferences.edit().putBoolean(KEY_DONE, true).apply();
    }

    private void restart() {
        // The first start is set to now, not 0, so the seven days count from the moment of "later"
        // and onStart leaves that time alone.
        mPreferences.edit().putInt(KEY_START_COUNT, 0)
                .putLong(KEY_FIRST_START, System.currentTimeMillis()).apply();
    }

    /**
     * The store app when there is one, else the store's web page.
     */
    private void openStore() {
        String packageName = mActivity.getPackageName();
        try {
            // The market: scheme opens the store app. When no app handles it, startActivity throws
            // and the web page is opened instead.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
