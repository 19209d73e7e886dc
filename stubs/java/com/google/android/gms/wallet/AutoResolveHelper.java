/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry serves.
 * A payment service is not rebuilt: this holds only the members that the app calls.
 * A finished task's result goes back to the activity's onActivityResult, as a payment sheet's would:
 * RESULT_OK with the payment data, or RESULT_ERROR.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = RESULT_ERROR;
            if (done.isSuccessful() && done.getResult() != null) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                // the activity is gone: nobody waits for the result
            }
        });
    }
}
