/*
 * Stand-in for Google+ sign-in (com.google.android.gms:play-services-plus), which no registry serves.
 * A sign-in service is not rebuilt: this holds only the members that the app calls, so that its
 * Google+ path runs. The account API answers that no account is signed in.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.concurrent.TimeUnit;

public final class Plus {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Plus.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    public static final Scope SCOPE_PLUS_PROFILE = new Scope("https://www.googleapis.com/auth/plus.me");

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    /** The signed-in account of a client: none in this stand-in. */
    public static final class Account {

        public String getAccountName(GoogleApiClient client) {
            return null;
        }

        public void clearDefaultAccount(GoogleApiClient client) {
        }

        public PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client) {
            return new DonePendingResult(new Status(CommonStatusCodes.SUCCESS));
        }
    }

    /** A result that is already there: callbacks get it at once. */
    private static final class DonePendingResult extends PendingResult<Status> {
        private final Status mStatus;

        DonePendingResult(Status status) {
            mStatus = status;
        }

        @Override
        public Status await() {
            return mStatus;
        }

        @Override
        public Status await(long time, TimeUnit unit) {
            return mStatus;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback) {
            callback.onResult(mStatus);
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) {
            callback.onResult(mStatus);
        }
    }
}
