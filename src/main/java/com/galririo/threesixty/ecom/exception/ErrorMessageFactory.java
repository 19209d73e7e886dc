package com.galririo.threesixty.ecom.exception;

import android.content.Context;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;

import java.io.IOException;

/**
 * Turns an exception from a use case into the message that a screen shows: a failed connection
 * gets the no-connection text, any other error its own message, or the general error label.
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    public static String create(Context context, Exception exception) {
        if (exception instanceof IOException) {
            return context.getString(R.string.exception_message_no_connection);
        }
        String message = exception != null ? exception.getMessage() : null;
        return TextUtils.isEmpty(message) ? context.getString(R.string.common_label_error) : message;
    }
}
