/*
 * Stand-in for Google+ sign-in (com.google.android.gms:play-services-plus), which no registry serves.
 * A sign-in service is not rebuilt: this holds only the members that the app calls, so that its
 * Google+ path runs as on a phone with no Google account: the account API answers that no account is
 * signed in, and the client's connection fails with "sign-in required", resolved by the phone's
 * account chooser (where an account would be added).
 */
package com.google.android.gms.plus;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Plus {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Plus.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connected,
                        GoogleApiClient.OnConnectionFailedListener failed) {
                    // The connection callbacks, settings and options passed in are ignored here;
                    // the client reports its sign-in failure only through the callbacks that
                    // connect() receives.
                    return new NoAccountClient(context, looper);
                }
            }, new Api.ClientKey<Api.Client>());

    public static final Scope SCOPE_PLUS_PROFILE = new Scope("https://www.googleapis.com/auth/plus.me");

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    /** The signed-in account of a client: none in this stand-in. */
    public static final class Account {

        public String getAccountName(GoogleApiClient client) {
            // Gives null for every client, where the library gives the name of the account the
            // client signed in with.
            return null;
        }

        /**
         * Empty body, where the library clears the account that the client signed in with.
         */
        public void clearDefaultAccount(GoogleApiClient client) {
        }

        public PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client) {
            // Reports SUCCESS at once and leaves the client as it is, where the library revokes
            // the app's access and disconnects the client.
            return new DonePendingResult(new Status(CommonStatusCodes.SUCCESS));
        }
    }

    /** The client on a phone with no Google account: each connection asks for a sign-in. */
    private static final class NoAccountClient implements Api.Client {
        private final Context mContext;
        private final Handler mHandler;

        NoAccountClient(Context context, Looper looper) {
            mContext = context;
            mHandler = new Handler(looper);
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"},
                    null, null, null, null);
            mHandler.post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                    PendingIntent.getActivity(mContext, 0, chooser, PendingIntent.FLAG_IMMUTABLE))));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void disconnect(String reason) {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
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
            // The callback runs on the calling thread before this method returns.
            callback.onResult(mStatus);
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) {
            callback.onResult(mStatus);
        }
    }
}
