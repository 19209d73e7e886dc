/*
 * Converts checkout and order entities into domain models, and a few domain choices back into
 * entities. The answer overloads all produce a ShoppingCartResponseBiz but fill different parts of
 * it, and transform(Object) picks among them by runtime type. Amounts and shipping methods are
 * converted one at a time by small overloads that the list methods call in order; the class holds
 * no state.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.response.ResponseCreateStripeAssociate;
import com.galririo.threesixty.data.net.response.ResponseStripeInitPaymentIntent;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.checkout.StripeAssociateSourceBiz;
import com.galririo.threesixty.domain.model.checkout.StripeInitPaymentIntentBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the answers of the checkout calls (coupon, addresses, shipping, submit) to the shopping cart
 * answer of the domain, and the amounts, shipping and payment choices back to their entities.
 */
@Singleton
public class CheckoutEntityDataMapper {

    @Inject
    public CheckoutEntityDataMapper() {
    }

    //------------------------------ Answers -----------------------------------

    public ShoppingCartResponseBiz transform(CouponResponseEntityData data) {
        if (data == null) {
            return null;
        }
        ShoppingCartResponseBiz biz = new ShoppingCartResponseBiz();
        // The amounts and shipping methods go through the list converters, so a null list in the
        // answer gives an empty list and null entries stay null.
        biz.setAmounts(transformAmounts(data.getAmounts()));
        biz.setShippingMethods(transformShippingMethods(data.getShippingMethods()));
        // Only the coupon answer carries the publishable key and agent endpoint; the address
        // answer below sets amounts and shipping methods alone.
        biz.setStripePublishableKey(data.getStripePublishableKey());
        biz.setStripeAgentEndpoint(data.getStripeAgentEndpoint());
        return biz;
    }

    public ShoppingCartResponseBiz transform(SetCartAddressResponseData data) {
        if (data == null) {
            return null;
        }
        ShoppingCartResponseBiz biz = new ShoppingCartResponseBiz();
        biz.setAmounts(transformAmounts(data.getAmounts()));
        biz.setShippingMethods(transformShippingMethods(data.getShippingMethods()));
        return biz;
    }

    /**
     * Fills only the cart id and amounts; shipping methods stay unset.
     */
    public ShoppingCartResponseBiz transform(SubmitCartEcomResponseData data) {
        if (data == null) {
            return null;
        }
        ShoppingCartResponseBiz biz = new ShoppingCartResponseBiz();
        // A missing cart id becomes 0, so callers see 0 rather than null.
        biz.setCartId(data.getCartId() != null ? data.getCartId() : 0);
        biz.setAmounts(transformAmounts(data.getAmountDataList()));
        return biz;
    }

    /**
     * A submitted order answers with no cart data; the answer carries an empty order list.
     */
    public ShoppingCartResponseBiz transform(SubmitGalririoCartResponseData data) {
        if (data == null) {
            return null;
        }
        ShoppingCartResponseBiz biz = new ShoppingCartResponseBiz();
        biz.setGalririoOrderBizList(new ArrayList<>());
        // The placed order's id is what the checkout pays and completes.
        if (data.getOrderId() != null && data.getOrderId().matches("\\d+")) {
            biz.setCartId(Integer.parseInt(data.getOrderId()));
        }
        return biz;
    }

    /**
     * For an answer whose static type was lost on the way (a call with a raw list hands on a raw
     * Observable): the checkout answers are mapped by their own overloads, anything else gives
     * null.
     */
    public ShoppingCartResponseBiz transform(Object response) {
        // A null response fails every instanceof check and gives null.
        if (response instanceof SubmitGalririoCartResponseData) {
            return transform((SubmitGalririoCartResponseData) response);
        }
        if (response instanceof SubmitCartEcomResponseData) {
            return transform((SubmitCartEcomResponseData) response);
        }
        if (response instanceof SetCartAddressResponseData) {
            return transform((SetCartAddressResponseData) response);
        }
        if (response instanceof CouponResponseEntityData) {
            return transform((CouponResponseEntityData) response);
        }
        return null;
    }

    /**
     * The answer of a status change reports only its error; no error gives code 0.
     */
    public ErrorBiz transform(GalririoOrderHistoryResponseData data) {
        // An ErrorBiz is returned even for null input; its code and message are set only when the
        // answer has a success part, and come from that part.
        ErrorBiz biz = new ErrorBiz();
        if (data != null && data.getSuccess() != null) {
            biz.setCode(data.getSuccess().getCode());
            biz.setMessage(data.getSuccess().getMessage());
        }
        return biz;
    }

    public ErrorBiz transform(NetError error) {
        // Never returns null: a null error gives an ErrorBiz with its fields unset.
        ErrorBiz biz = new ErrorBiz();
        if (error != null) {
            biz.setCode(error.getCode());
            biz.setMessage(error.getMessage());
        }
        return biz;
    }

    /**
     * Null gives null; otherwise the order id is all that is read from the answer.
     */
    public StripeAssociateSourceBiz transform(ResponseCreateStripeAssociate data) {
        if (data == null) {
            return null;
        }
        StripeAssociateSourceBiz biz = new StripeAssociateSourceBiz();
        // The same order id fills both the order code and the display number.
        biz.setOrderCode(data.getOrderId());
        biz.setOrderDisplayNumber(data.getOrderId());
        return biz;
    }

    /**
     * Null gives null; otherwise each field read here is copied into a new domain object.
     */
    public StripeInitPaymentIntentBiz transform(ResponseStripeInitPaymentIntent data) {
        if (data == null) {
            return null;
        }
        StripeInitPaymentIntentBiz biz = new StripeInitPaymentIntentBiz();
        biz.setStripePaymentIntentId(data.getPaymentIntentId());
        biz.setStripePaymentIntentClientSecret(data.getClientSecret());
        biz.setStripePublishableKey(data.getPublishableKey());
        biz.setStripePaymentIntentStatus(data.getStatus());
        biz.setStripeCustomerId(data.getCustomerId());
        biz.setStripeEphemeralKey(data.getEphemeralKey());
        // Here the order code and display number come from two separate fields, unlike the
        // associate answer above.
        biz.setOrderCode(data.getOrderId());
        biz.setOrderDisplayNumber(data.getOrderDisplayNumber());
        return biz;
    }

    /**
     * Copies code, name and region id of each region into a new domain region.
     */
    public RegionDataBiz transform(RegionDataData data) {
        if (data == null) {
            return null;
        }
        RegionDataBiz biz = new RegionDataBiz();
        List<RegionDataBiz.Region> regions = new ArrayList<>();
        // Null regions are dropped, and a missing region list gives an empty list, never null.
        if (data.getRegions() != null) {
            for (RegionDataData.Region region : data.getRegions()) {
                if (region == null) {
                    continue;
                }
                RegionDataBiz.Region item = new RegionDataBiz.Region();
                item.setCode(region.getCode());
                item.setName(region.getName());
                item.setRegionId(region.getRegionId());
                regions.add(item);
            }
        }
        biz.setRegions(regions);
        return biz;
    }

    //------------------------------ Orders ------------------------------------

    public GalririoOrderBiz transform(OrderData data) {
        // Currency and both totals are copied as they are; the lines are converted one by one
        // below.
        if (data == null) {
            return null;
        }
        GalririoOrderBiz biz = new GalririoOrderBiz();
        biz.setCurrency(data.getCurrency());
        biz.setTotalPrice(data.getTotalPrice());
        biz.setDisplayedTotalPrice(data.getDisplayedTotalPrice());
        List<OrderItemBiz> items = new ArrayList<>();
        if (data.getOrderItems() != null) {
            // A null order line maps to a null entry, so the item list keeps the input's size.
            for (OrderItemData item : data.getOrderItems()) {
                items.add(transform(item));
            }
        }
        biz.setOrderItemBizs(items);
        return biz;
    }

    public OrderItemBiz transform(OrderItemData data) {
        if (data == null) {
            return null;
        }
        OrderItemBiz biz = new OrderItemBiz();
        // Only price, quantity and the two display prices are carried over.
        biz.setPrice(data.getPrice());
        biz.setQuantity(data.getQuantity());
        biz.setDisplayPrice(data.getDisplayPrice());
        biz.setDisplayTotalPrice(data.getDisplayTotalPrice());
        return biz;
    }

    //------------------------------ Amounts, shipping, payment ----------------

    public AmountBiz transform(AmountData data) {
        // Null gives null, which the list method passes on as a null entry.
        if (data == null) {
            return null;
        }
        AmountBiz biz = new AmountBiz();
        biz.setAmount(data.getAmount());
        biz.setDisplayAmount(data.getDisplayAmount());
        return biz;
    }

    /**
     * Null entries map to null entries here, while transformAmountData skips them.
     */
    public List<AmountBiz> transformAmounts(List<AmountData> dataList) {
        List<AmountBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (AmountData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    /**
     * Builds new entities from the domain amounts, in order.
     */
    public List<AmountData> transformAmountData(List<AmountBiz> bizList) {
        List<AmountData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (AmountBiz biz : bizList) {
                if (biz == null) {
                    continue;
                }
                // Only amount and display amount go back; the code and title of the new AmountData
                // stay unset.
                AmountData data = new AmountData();
                data.setAmount(biz.getAmount());
                data.setDisplayAmount(biz.getDisplayAmount());
                dataList.add(data);
            }
        }
        return dataList;
    }

    public ShippingMethodBiz transform(ShippingMethodData data) {
        if (data == null) {
            return null;
        }
        ShippingMethodBiz biz = new ShippingMethodBiz();
        biz.setCode(data.getCode());
        // The entity's title becomes the method title; the carrier code is not carried over in
        // either direction.
        biz.setMethodTitle(data.getTitle());
        biz.setPrice(data.getPrice());
        biz.setDisplayPrice(data.getDisplayPrice());
        return biz;
    }

    public List<ShippingMethodBiz> transformShippingMethods(List<ShippingMethodData> dataList) {
        List<ShippingMethodBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ShippingMethodData data : dataList) {
                // Null methods stay as null entries.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    /**
     * Inverse of the conversion above: the method title goes back into title.
     */
    public ShippingMethodData transform(ShippingMethodBiz biz) {
        if (biz == null) {
            return null;
        }
        ShippingMethodData data = new ShippingMethodData();
        data.setCode(biz.getCode());
        data.setTitle(biz.getMethodTitle());
        data.setPrice(biz.getPrice());
        data.setDisplayPrice(biz.getDisplayPrice());
        return data;
    }

    /**
     * Copies code, title and params into a new payment entity; null gives null.
     */
    public NativePaymentData transform(NativePaymentBiz biz) {
        if (biz == null) {
            return null;
        }
        NativePaymentData data = new NativePaymentData();
        data.setCode(biz.getCode());
        data.setTitle(biz.getTitle());
        data.setParams(biz.getParams());
        return data;
    }
}
