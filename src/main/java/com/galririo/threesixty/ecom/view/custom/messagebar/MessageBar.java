/*
 * Each static method gets the activity's bar through findOrAddBar and passes its arguments on to
 * the MessageBarView method of the same name, or does nothing when no bar can be had. A bar is
 * looked up by R.id.message_bar_id and a created bar is given that id, so later calls on the same
 * activity reuse it rather than stacking new bars.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galririo.threesixty.ecom.R;

/**
 * Shows a MessageBarView on top of an activity. The bar in the activity's layout is used when
 * there is one; otherwise one is added over the content the first time.
 */
public class MessageBar {

    public static void showSimpleMessage(Activity activity, String title, String message) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showSimpleMessage(title, message);
        }
    }

    public static void showSimpleMessage(Activity activity, String title, String message,
            long waitingDuration, MessageBarView.Callback callback) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showSimpleMessage(title, message, waitingDuration, callback);
        }
    }

    public static void showOneLineMessage(Activity activity, String message) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showOneLineMessage(message);
        }
    }

    public static void showErrorMessage(Activity activity, String title, String message) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showErrorMessage(title, message);
        }
    }

    public static void showWarningMessage(Activity activity, String title, String message) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showWarningMessage(title, message);
        }
    }

    public static void showWarningMessage(Activity activity, String title, String message,
            long waitingDuration, MessageBarView.Callback callback) {
        MessageBarView bar = findOrAddBar(activity);
        if (bar != null) {
            bar.showWarningMessage(title, message, waitingDuration, callback);
        }
    }

    /**
     * Null for a missing or finishing activity, so a late message is dropped.
     */
    private static MessageBarView findOrAddBar(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Finds a bar placed in the layout or one added by an earlier call, since both carry this
        // id.
        MessageBarView bar = activity.findViewById(R.id.message_bar_id);
        if (bar == null) {
            // The frame holding the activity's content view, which is a FrameLayout, hence the
            // FrameLayout params below.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return null;
            }
            // Built with the activity as context, so it takes the activity's theme.
            bar = new MessageBarView(activity);
            bar.setId(R.id.message_bar_id);
            // Full width with wrapped height and no gravity, so it sits at the top of the content,
            // added after the existing views.
            content.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Raises the bar above views added after it, which would otherwise cover it.
        bar.bringToFront();
        return bar;
    }
}
