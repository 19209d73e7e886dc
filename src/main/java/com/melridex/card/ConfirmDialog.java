package com.melridex.card;

import android.content.Context;

/**
 * The card screen's yes/no question: the app's ConfirmDialog, reached under this package's name.
 */
public class ConfirmDialog extends com.galririo.threesixty.ecom.base.dialog.ConfirmDialog {

    private ConfirmDialog(Context context) {
        super(context);
    }
}
