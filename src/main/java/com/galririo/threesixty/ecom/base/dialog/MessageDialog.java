package com.galririo.threesixty.ecom.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.galririo.threesixty.ecom.R;

/**
 * A message with a single OK button. OK closes the dialog and then reports to the callback, if
 * any.
 */
public class MessageDialog extends AlertDialog {

    public interface Callback {
        void onClickOK();
    }

    private MessageDialog(Context context) {
        super(context);
    }

    /**
     * The title is shown only when it is not empty. A cancelable dialog also closes on back and on
     * a touch outside it, without calling the callback.
     */
    public static MessageDialog newInstance(Context context, String message, String title,
            boolean cancelable, final Callback callback) {
        MessageDialog dialog = new MessageDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.common_action_ok), (d, which) -> {
                    if (callback != null) {
                        callback.onClickOK();
                    }
                });
        return dialog;
    }
}
