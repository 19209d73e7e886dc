/*
 * Sends the store-checkout HTTP requests (regions, cart submission, coupons, cart addresses and
 * shipping, payment method and payment completion) and hands each reply back as an RxJava 1
 * Observable. Every networked method follows the same path: read the base server URL stored under
 * "server_url", check connectivity through the inherited helper, append an "/ecom/<storeId>/..."
 * path, send the body through ApiConnection, usually with a header map built from the user's key
 * pair, and then emit the typed response. A null body, an error field in the reply or a thrown
 * exception becomes Observable.error carrying one of the app's own exception types. The web
 * checkout method is the exception: it only builds a URL. The two private header builders are the
 * only helpers the requests share.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.exception.checkout.CouponInvalidException;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.request.RequestBCMSubmitBrainTreePaymentComplete;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;

import rx.Observable;

/**
 * Relies on RestfulResource for mFileDataSource and isThereInternetConnection, which every method
 * here uses, so the superclass constructor must receive both the context and the file source.
 */
public class RestEcomApiImpl extends RestfulResource implements RestEcomApi {

    private static final String TAG = RestEcomApiImpl.class.getSimpleName();

    /**
     * Built by the javax.inject container. Both arguments go straight to the superclass, which
     * keeps them.
     */
    @Inject
    public RestEcomApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    /**
     * Each request starts here and re-reads the value stored under "server_url". Changing that
     * stored value therefore redirects every later call without rebuilding this object.
     */
    public Observable<String> getBaseServerUrl() {
        return mFileDataSource.get("server_url");
    }

    /**
     * POSTs the region request to base + "/ecom/<storeId>/region/list" with the user's key-pair
     * headers. For example, store "s1" gives base + "/ecom/s1/region/list".
     */
    @Override
    public Observable<RegionDataData> getRegionList(final RegionDataRequestData requestData,
            final String storeId, final UserData userData) {
        // The request runs only when the returned Observable is subscribed, once for each base URL
        // the source emits, and on whichever thread emits it. Nothing here chooses a scheduler.
        return getBaseServerUrl().flatMap(baseUrl -> {
            // When offline, the call fails with NoInternetException before any connection is
            // created.
            if (isThereInternetConnection()) {
                try {
                    // The URL is built inside the try, so a null base URL (StringBuilder throws
                    // NullPointerException) ends in the general catch below instead of escaping
                    // the lambda.
                    final RegionDataData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl).append(
                                    String.format("/ecom/%s/region/list", storeId)
                            ).toString()
                    ).doPostRequestForBody(
                            requestData, RegionDataData.class, createUserAuthHeader(userData)
                    );

                    // A missing body counts as a server failure. Because the throw is inside the
                    // try, the catch blocks below turn it into Observable.error.
                    if (responseData == null) {
                        throw new ServerErrorException();
                    }

                    return Observable.just(responseData);
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                // The Observable fails without any request being sent.
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * POSTs the cart to base + "/ecom/<storeId>/carts/submit" with the user's key-pair headers,
     * using the US locale for formatting.
     */
    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(final SubmitCartEcomRequestData requestData,
            final String storeId, final UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final SubmitCartEcomResponseData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl).append(
                                    String.format(Locale.US, "/ecom/%s/carts/submit", storeId)
                            ).toString()
                    ).doPostRequestForBody(
                            requestData, SubmitCartEcomResponseData.class,
                            createUserAuthHeader(userData)
                    );

                    if (responseData == null) {
                        throw new ServerErrorException();
                    }

                    // Only a positive error code counts as failure. Code 3 raises
                    // SubmitCartException with the server's message, while code 0 or a negative
                    // code lets the response through.
                    if (responseData.getError() != null && responseData.getError().getCode() > 0) {
                        // Thrown inside the try, so the catch blocks below hand it on as
                        // Observable.error.
                        throw new SubmitCartException(responseData.getError().getMessage());
                    }
                    return Observable.just(responseData);
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * Works like submitCart but posts to base + "/ecom/<storeId>/carts/ordering/submit" and
     * returns the order-specific response type. The positive-code rule is the same.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(
            final SubmitGalririoCartRequestData requestData, final String storeId,
            final UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final SubmitGalririoCartResponseData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl).append(
                                    String.format(Locale.US, "/ecom/%s/carts/ordering/submit", storeId)
                            ).toString()
                    ).doPostRequestForBody(
                            requestData, SubmitGalririoCartResponseData.class,
                            createUserAuthHeader(userData)
                    );

                    if (responseData == null) {
                        throw new ServerErrorException();
                    }

                    // As in submitCart, a code above zero fails and zero or below passes.
                    if (responseData.getError() != null && responseData.getError().getCode() > 0) {
                        throw new SubmitCartException(responseData.getError().getMessage());
                    }
                    return Observable.just(responseData);
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * POSTs the coupon to base + "/ecom/<storeId>/carts/coupon/add".
     */
    @Override
    public Observable<CouponResponseEntityData> applyCoupon(final ApplyCouponRequestData requestData,
            final String storeId, final UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final CouponResponseEntityData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl).append(
                                    String.format(Locale.US, "/ecom/%s/carts/coupon/add", storeId)
                            ).toString()
                    ).doPostRequestForBody(
                            requestData, CouponResponseEntityData.class,
                            createUserAuthHeader(userData)
                    );

                    if (responseData == null) {
                        throw new ServerErrorException();
                    }

                    // Unlike the submit methods, any non-zero code rejects the coupon. Code -2
                    // raises CouponInvalidException with the server's message, and only code 0 or
                    // an absent error object emits the response.
                    if (responseData.getError() != null && responseData.getError().getCode() != 0) {
                        throw new CouponInvalidException(responseData.getError().getMessage());
                    } else {
                        return Observable.just(responseData);
                    }
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * POSTs to base + "/ecom/<storeId>/carts/coupon/remove" and shares its response type with
     * applyCoupon.
     */
    @Override
    public Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData requestData,
            String storeId, UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final CouponResponseEntityData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl).append(
                                    String.format(Locale.US, "/ecom/%s/carts/coupon/remove", storeId)
                            ).toString()
                    ).doPostRequestForBody(
                            requestData, CouponResponseEntityData.class,
                            createUserAuthHeader(userData)
                    );

                    // Only a null body is treated as failure here. The response's error field is
                    // left for the caller to inspect.
                    if (responseData == null) {
                        throw new ServerErrorException();
                    }

                    return Observable.just(responseData);
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * POSTs the addresses to base + "/ecom/<storeId>/carts/set-addresses" through the overload
     * without a header map, so no key-pair headers go out with this request.
     */
    @Override
    public Observable<SetCartAddressResponseData> setAddressesForCart(SetCartAddressRequestData requestData,
                                                                      String storeId, UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final SetCartAddressResponseData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl)
                                    .append(
                                            String.format(Locale.US, "/ecom/%s/carts/set-addresses", storeId)
                                    ).toString()
                    ).doPostRequestForBody(
                            requestData, SetCartAddressResponseData.class
                    );

                    if (responseData == null)
                        throw new ServerErrorException();

                    // Any non-zero code fails the call. The server's message is copied onto a
                    // ServerErrorException through setMessage, so callers can show the text.
                    if (responseData.getError() != null && responseData.getError().getCode() != 0) {
                        ServerErrorException exception = new ServerErrorException();
                        exception.setMessage(responseData.getError().getMessage());
                        throw exception;
                    }

                    return Observable.just(responseData);
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * POSTs to base + "/ecom/<storeId>/carts/set-shipping-method" with key-pair headers and reuses
     * the address response type for the reply.
     */
    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(SetShippingMethodRequestData requestData, String storeId, UserData userData) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final SetCartAddressResponseData responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl)
                                    .append(
                                            String.format(Locale.US, "/ecom/%s/carts/set-shipping-method", storeId)
                                    ).toString()
                    ).doPostRequestForBody(
                            requestData, SetCartAddressResponseData.class,
                            createUserAuthHeader(userData)
                    );

                    if (responseData == null)
                        throw new ServerErrorException();

                    // The response type decides failure through hasError(). The error is returned
                    // directly rather than thrown, so the catch blocks are skipped for this case
                    // and the server message reaches the caller inside the ServerErrorException.
                    if (responseData.hasError()) {
                        return Observable.error(new ServerErrorException(responseData.getError().getMessage()));
                    } else {
                        return Observable.just(responseData);
                    }
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * PUTs the completion body to base + "/ecom/<storeId>/carts/cart/<cartId>/complete". The
     * parameter order (cartId before storeId) differs from the URL order: store "s1" with cart
     * "c7" gives base + "/ecom/s1/carts/cart/c7/complete".
     */
    @Override
    public Observable<ResponseSubmitNativePaymentComplete> updateNativePaymentComplete(RequestSubmitNativePaymentComplete requestSubmitNativePaymentComplete, UserData userData, String cartId, String storeId) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    // Uses PUT rather than POST. The same endpoint is also reached by
                    // onBCMBrainTreePaymentComplete with a different body and header source.
                    final ResponseSubmitNativePaymentComplete responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl)
                                    .append(String.format(Locale.US, "/ecom/%s/carts/cart/%s/complete", storeId, cartId)

                                    ).toString()
                    ).doPutRequestForBody(
                            requestSubmitNativePaymentComplete, ResponseSubmitNativePaymentComplete.class,
                            createUserAuthHeader(userData)
                    );

                    if (responseData == null)
                        throw new ServerErrorException();

                    // Failure is decided by hasError() on the reply and returned as a
                    // ServerErrorException that carries the server's message.
                    if (responseData.hasError()) {
                        return Observable.error(new ServerErrorException(responseData.getError().getMessage()));
                    } else {
                        return Observable.just(responseData);
                    }
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * PUTs the payment method to base + "/ecom/<storeId>/carts/cart/<cartId>/payment" without a
     * header map and reduces the reply to a Boolean. Store "s1" with cart "c7" gives base +
     * "/ecom/s1/carts/cart/c7/payment".
     */
    @Override
    public Observable<Boolean> setPaymentMethod(RequestSetPaymentMethod requestSetPaymentMethod, String cartId, String storeId) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    // Only the shared BaseResponse fields are read, so whatever else the server
                    // returns is dropped.
                    final BaseResponse responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl)
                                    .append(String.format(Locale.US, "/ecom/%s/carts/cart/%s/payment", storeId, cartId)

                                    ).toString()
                    ).doPutRequestForBody(
                            requestSetPaymentMethod, BaseResponse.class
                    );

                    if (responseData == null)
                        throw new ServerErrorException();

                    // The Observable never emits false. A failed call arrives as an error, and a
                    // successful one always emits true.
                    if (responseData.hasError()) {
                        return Observable.error(new ServerErrorException(responseData.getError().getMessage()));
                    } else {
                        return Observable.just(true);
                    }
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * Builds the web checkout URL only. No connectivity check and no request are made. Store "s1",
     * app key "c9" and device key "p2" give base + "/ecom/s1/payment/webcheckout/c9/p2".
     */
    @Override
    public Observable<String> createWebPaymentUrl(String storeId, String appKey, String deviceKey) {
        // Emits one string for each base URL emitted. If the base URL is null, StringBuilder
        // throws inside flatMap, and RxJava delivers that as onError because no try block is
        // present here.
        return getBaseServerUrl().flatMap(baseUrl -> Observable.just(
                new StringBuilder(baseUrl).append(String.format("/ecom/%s/payment/webcheckout/%s/%s", storeId, appKey, deviceKey)).toString()
        ));
    }

    /**
     * Same endpoint, PUT and error handling as updateNativePaymentComplete. The difference is that
     * the headers come from BCMUserData through createBCMUserAuthHeader.
     */
    @Override
    public Observable<ResponseSubmitNativePaymentComplete> onBCMBrainTreePaymentComplete(final RequestBCMSubmitBrainTreePaymentComplete request,
                                                                                         final BCMUserData userData, final String cartId,
                                                                                         final String storeId) {
        return getBaseServerUrl().flatMap(baseUrl -> {
            if (isThereInternetConnection()) {
                try {
                    final ResponseSubmitNativePaymentComplete responseData = ApiConnection.createConnection(
                            new StringBuilder(baseUrl)
                                    .append(String.format(Locale.US, "/ecom/%s/carts/cart/%s/complete", storeId, cartId)

                                    ).toString()
                    ).doPutRequestForBody(
                            request, ResponseSubmitNativePaymentComplete.class,
                            createBCMUserAuthHeader(userData)
                    );

                    if (responseData == null)
                        throw new ServerErrorException();

                    // The server's message travels inside ServerErrorException, as in the other
                    // completion call.
                    if (responseData.hasError()) {
                        return Observable.error(new ServerErrorException(responseData.getError().getMessage()));
                    } else {
                        return Observable.just(responseData);
                    }
                } catch (final SocketTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final ConnectTimeoutException e) {
                    e.printStackTrace();
                    return Observable.error(new NetworkTimeOutException());
                } catch (final IOException e) {
                    e.printStackTrace();
                    return Observable.error(new ServerErrorException());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            } else {
                return Observable.error(new NoInternetException());
            }
        });
    }

    /**
     * Builds the key-pair headers for a UserData. A null user gives an empty map, and each of the
     * three headers is added only when its value is neither null nor empty. For example, version
     * "2", empty data and expiration "x" give {JM360_KP_VER=2, JM360_KP_EXP=x}.
     */
    private Map<String, String> createUserAuthHeader(UserData userData) {
        // A new map is built on every call, so no headers carry over from one request or user to
        // the next.
        final Map<String, String> map = new HashMap<>();
        if (userData != null) {
            if (userData.getKeypairVersion() != null && !userData.getKeypairVersion().isEmpty())
                map.put("JM360_KP_VER", userData.getKeypairVersion());
            if (userData.getKeypairData() != null && !userData.getKeypairData().isEmpty())
                map.put("JM360_KP", userData.getKeypairData());
            if (userData.getKeypairExpiration() != null && !userData.getKeypairExpiration().isEmpty())
                map.put("JM360_KP_EXP", userData.getKeypairExpiration());
        }

        return map;
    }

    /**
     * Mirrors createUserAuthHeader for BCMUserData, except for how the expiration is handled.
     */
    private Map<String, String> createBCMUserAuthHeader(BCMUserData userData) {
        final Map<String, String> map = new HashMap<>();
        if (userData != null) {
            if (userData.getKeypairVersion() != null && !userData.getKeypairVersion().isEmpty())
                map.put("JM360_KP_VER", userData.getKeypairVersion());
            if (userData.getKeypairData() != null && !userData.getKeypairData().isEmpty())
                map.put("JM360_KP", userData.getKeypairData());
            // The expiration is only null-checked and then passed through String.valueOf. A value
            // of 42 becomes the header "42", and unlike the other two fields there is no
            // empty-value test.
            if (userData.getKeyPairExpiration() != null)
                map.put("JM360_KP_EXP", String.valueOf(userData.getKeyPairExpiration()));
        }

        return map;
    }
}
