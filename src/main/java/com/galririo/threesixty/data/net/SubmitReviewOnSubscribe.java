/*
 * When subscribed, this code builds the reviews URL and posts the review with a user auth header
 * from RestApiImpl. It then sends either the success entity followed by completion, or one error,
 * to the subscriber. Network failures become the shared timeout and server exception types, so
 * subscribers deal with a small set of errors.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.ServerErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;

/**
 * Posts a product review and emits the transformed success entity, or routes every failure to
 * onError.
 */
class SubmitReviewOnSubscribe implements Observable.OnSubscribe<SuccessEntity> {
    /**
     * These values are captured once and read on every subscription, so subscribing to the same
     * Observable twice posts the review twice.
     */
    final RestApiImpl restApiImpl;
    final String baseServerUrl;
    final RequestSubmitReview requestSubmitReview;
    final String productId;
    final UserData userData;

    SubmitReviewOnSubscribe(RestApiImpl restApiImpl, String baseServerUrl, RequestSubmitReview requestSubmitReview, String productId, UserData userData) {
        this.restApiImpl = restApiImpl;
        this.baseServerUrl = baseServerUrl;
        this.requestSubmitReview = requestSubmitReview;
        this.productId = productId;
        this.userData = userData;
    }

    @Override
    public void call(Subscriber<? super SuccessEntity> subscriber) {
        try {
            // With app type code "A" and product id "42", this appends
            // "/ecom/A/products/42/reviews" to the base URL; Locale.US keeps the formatting
            // independent of the device locale.
            String url = this.baseServerUrl + String.format(Locale.US, "/ecom/%s/products/%s/reviews", this.requestSubmitReview.getAppTypeCode(), this.productId);
            // The post runs on whichever thread subscribes, and its body is parsed into a
            // BaseResponse that can carry either an error part or a success part.
            BaseResponse response = ApiConnection.createConnection(url).doPostRequestForBody(this.requestSubmitReview, BaseResponse.class, this.restApiImpl.createUserAuthHeader(this.userData));
            // A server-reported error arrives in a normal response body, so it is turned into an
            // error here.
            if(response.getError() != null) {
                subscriber.onError(new JSONException(response.getError().getMessage()));
            } else {
                // The success part is transformed into the SuccessEntity that subscribers receive.
                NetSuccess entity = response.getSuccess();
                // onNext may receive null when the response has no success part.
                subscriber.onNext(entity == null?null:entity.transform());
                subscriber.onCompleted();
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            subscriber.onError(new NetworkTimeOutException());
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            subscriber.onError(new NetworkTimeOutException());
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(new ServerErrorException());
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
