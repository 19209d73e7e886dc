package com.galririo.threesixty.ecom.base.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galririo.threesixty.ecom.R;

/**
 * A yes/no question. Each button closes the dialog and then reports to the callback.
 */
public class ConfirmDialog extends AlertDialog {

    public interface Callback {
        void onClickYes();

        void onClickNo();
    }

    protected ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Null button texts fall back to the app's yes and no. A cancelable dialog also closes on back
     * and on a touch outside it, without calling the callback.
     */
    public static ConfirmDialog newInstance(Context context, String message, String yesText,
            String noText, boolean cancelable, Callback callback) {
        return newInstance(context, message, yesText, noText, cancelable, cancelable, callback);
    }

    public static ConfirmDialog newInstance(Context context, String message, String yesText,
            String noText, boolean cancelable, boolean canceledOnTouchOutside,
            Callback callback) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.init(message, yesText, noText, cancelable, canceledOnTouchOutside, callback);
        return dialog;
    }

    protected void init(String message, String yesText, String noText, boolean cancelable,
            boolean canceledOnTouchOutside, final Callback callback) {
        setMessage(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        String yes = yesText != null ? yesText : getContext().getString(R.string.common_action_yes);
        String no = noText != null ? noText : getContext().getString(R.string.common_action_no);
        setButton(DialogInterface.BUTTON_POSITIVE, yes, (dialog, which) -> {
            if (callback != null) {
                callback.onClickYes();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, no, (dialog, which) -> {
            if (callback != null) {
                callback.onClickNo();
            }
        });
    }
}
