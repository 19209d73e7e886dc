/*
 * Converts the server-side cart between data entities and domain models. For the generic cart,
 * transform(CartData) builds the full domain cart: items go through the product mapper and the
 * selection overload, addresses through UserEntityDataMapper, shipping methods are grouped by
 * carrier, and payment methods are listed. transforms(CartBiz) carries back only the identity,
 * totals, prices and items. Selections, shipping options and native payments have their own small
 * converters. For BigCommerce, transformBCMCart builds the domain cart and formats all its price
 * fields through displayAmount. The mapper holds only its two injected mappers.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMCartItemSelectionData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMConsignmentData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMPaymentMethodData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMShippingOptionData;
import com.galririo.threesixty.data.entity.cart.bcm.BCMShoppingCartData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingOptionData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.net.response.ResponseBCMGetPaymentToken;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMConsignmentBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCouponBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMPaymentMethodBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMPaymentTokenBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;

import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps the online cart (kept by the server) and its item selections between the data entities and
 * the domain models, for the shops with a server cart and for BigCommerce.
 */
public class OnlineCartEntityDataMapper {

    /**
     * Maps each cart item's product, in both directions.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Used only for the success block of a cart.
     */
    private final CommonEntityMapper mCommonEntityMapper;

    @Inject
    public OnlineCartEntityDataMapper(ProductEntityDataMapper productEntityDataMapper,
                                      CommonEntityMapper commonEntityMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
        mCommonEntityMapper = commonEntityMapper;
    }

    //------------------------------ Cart --------------------------------------

    public CartBiz transform(CartData data) {
        if (data == null) {
            return null;
        }
        CartBiz biz = new CartBiz();
        biz.setId(data.getId());
        biz.setCurrencyCode(data.getCurrencyCode());
        biz.setItemCount(data.getItemCount());
        biz.setTotalPriceInCart(data.getTotalPriceInCart());
        biz.setDisplayTotalPriceInCart(data.getDisplayTotalPriceInCart());
        biz.setDisplayEmptyPrice(data.getDisplayEmptyPrice());
        biz.setCartPrices(transformPriceList(data.getCartPrices()));
        List<CartItemBiz> items = new ArrayList<>();
        if (data.getItems() != null) {
            // Null items are skipped, while itemCount above is copied from the server rather than
            // counted from this list.
            for (CartItemData item : data.getItems()) {
                if (item == null) {
                    continue;
                }
                CartItemBiz itemBiz = new CartItemBiz();
                // The item id comes from the item's hash code field; transforms does not write it
                // back.
                itemBiz.setId(item.getHashCode());
                itemBiz.setProduct(mProductEntityDataMapper.transform(item.getProduct()));
                // Uses the selection overload below, so a missing selection stays null on the
                // item.
                itemBiz.setItemSelection(transform(item.getItemSelection()));
                items.add(itemBiz);
            }
        }
        biz.setItems(items);
        // the addresses set on the cart, each with its mode (billing or shipping)
        List<Address2Biz> addresses = new ArrayList<>();
        if (data.getAddresses() != null) {
            for (Address2Data address : data.getAddresses()) {
                // Each element, as it is, goes to the static UserEntityDataMapper method; this
                // loop does no null filtering.
                addresses.add(UserEntityDataMapper.transformAddress2Data(address));
            }
        }
        biz.setAddresses(addresses);
        biz.setCouponCode(data.getCouponCode());
        biz.setActive(data.isActive());
        biz.setStripePublishableKey(data.getStripePublishableKey());
        // The server lists the shipping methods flat, each with its carrier: one group a carrier.
        Map<String, CartShippingGroupBiz> groups = new LinkedHashMap<>();
        if (data.getShippingMethods() != null) {
            for (ShippingMethodData method : data.getShippingMethods()) {
                // A LinkedHashMap keeps groups in the order their carriers first appear, and keeps
                // methods inside a group in list order. A null carrier code is a valid key and
                // forms its own group with a null title. Example: methods of carriers A, B, A give
                // group A with two methods, then group B.
                if (!groups.containsKey(method.getCarrierCode())) {
                    CartShippingGroupBiz group = new CartShippingGroupBiz();
                    group.setTitle(method.getCarrierCode());
                    group.setShippingMethods(new ArrayList<>());
                    groups.put(method.getCarrierCode(), group);
                }
                CartShippingBiz shipping = new CartShippingBiz();
                shipping.setCode(method.getCode());
                shipping.setTitle(method.getTitle());
                shipping.setDisplayPrice(method.getDisplayPrice());
                // The method's price becomes the shipping cost, and its display price is kept as a
                // separate field.
                shipping.setShippingCost(method.getPrice());
                shipping.setSelected(method.isSelected());
                groups.get(method.getCarrierCode()).getShippingMethods().add(shipping);
            }
        }
        biz.setShippingGroups(new ArrayList<>(groups.values()));
        List<CartPaymentBiz> payments = new ArrayList<>();
        if (data.getPaymentMethods() != null) {
            // Payment methods are copied in order with their selected flag, so the chosen one can
            // be found in the list.
            for (CartPaymentData method : data.getPaymentMethods()) {
                CartPaymentBiz payment = new CartPaymentBiz();
                payment.setKey(method.getKey());
                payment.setTitle(method.getTitle());
                payment.setType(method.getType());
                payment.setHostingUrl(method.getHostingUrl());
                payment.setSelected(method.isSelected());
                payments.add(payment);
            }
        }
        biz.setPaymentMethods(payments);
        // The success block is mapped only when present. A cart without one keeps an unset
        // success, rather than the empty SuccessBiz that CommonEntityMapper would build for null.
        if (data.getSuccess() != null) {
            biz.setSuccess(mCommonEntityMapper.transform(data.getSuccess()));
        }
        return biz;
    }

    /**
     * The reverse of transform. Addresses, coupon, shipping, payment and success are not carried
     * back, and neither is the item id.
     */
    public CartData transforms(CartBiz biz) {
        if (biz == null) {
            return null;
        }
        CartData data = new CartData();
        data.setId(biz.getId());
        data.setCurrencyCode(biz.getCurrencyCode());
        data.setItemCount(biz.getItemCount());
        data.setTotalPriceInCart(biz.getTotalPriceInCart());
        data.setDisplayTotalPriceInCart(biz.getDisplayTotalPriceInCart());
        data.setDisplayEmptyPrice(biz.getDisplayEmptyPrice());
        data.setCartPrices(transformPriceList2(biz.getCartPrices()));
        List<CartItemData> items = new ArrayList<>();
        if (biz.getItems() != null) {
            for (CartItemBiz itemBiz : biz.getItems()) {
                if (itemBiz == null) {
                    continue;
                }
                CartItemData item = new CartItemData();
                item.setProduct(mProductEntityDataMapper.transform(itemBiz.getProduct()));
                item.setItemSelection(transform(itemBiz.getItemSelection()));
                // The quantity field is taken from the selection's qty; with no selection it is
                // left unset.
                if (itemBiz.getItemSelection() != null) {
                    item.setQuantity(itemBiz.getItemSelection().getQty());
                }
                items.add(item);
            }
        }
        data.setItems(items);
        return data;
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input, and a null list gives
     * an empty list.
     */
    public List<CartPriceBiz> transformPriceList(List<CartPriceData> dataList) {
        List<CartPriceBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (CartPriceData data : dataList) {
                if (data == null) {
                    continue;
                }
                CartPriceBiz biz = new CartPriceBiz();
                biz.setCode(data.getCode());
                biz.setPrice(data.getPrice());
                biz.setDisplayPrice(data.getDisplayPrice());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    /**
     * Mirror of transformPriceList, with the same skipping of null entries.
     */
    public List<CartPriceData> transformPriceList2(List<CartPriceBiz> bizList) {
        List<CartPriceData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (CartPriceBiz biz : bizList) {
                if (biz == null) {
                    continue;
                }
                CartPriceData data = new CartPriceData();
                data.setCode(biz.getCode());
                data.setPrice(biz.getPrice());
                data.setDisplayPrice(biz.getDisplayPrice());
                dataList.add(data);
            }
        }
        return dataList;
    }

    //------------------------------ Selections --------------------------------

    public CartItemSelectionBiz transform(CartItemSelectionData data) {
        // Copies each field of the selection as it is, including option, attribute and bundle
        // values, so a selection mapped to domain and back keeps the same values.
        if (data == null) {
            return null;
        }
        CartItemSelectionBiz biz = new CartItemSelectionBiz();
        biz.setQty(data.getQty());
        biz.setPrice(data.getPrice());
        biz.setDiscount(data.getDiscount());
        biz.setTotalPrice(data.getTotalPrice());
        biz.setOptions(data.getOptions());
        biz.setSuperAttribute(data.getSuperAttribute());
        biz.setBundleOption(data.getBundleOption());
        biz.setBundleOptionQty(data.getBundleOptionQty());
        biz.setGroupedProducts(data.getGroupedProducts());
        return biz;
    }

    public CartItemSelectionData transform(CartItemSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        CartItemSelectionData data = new CartItemSelectionData();
        data.setQty(biz.getQty());
        data.setPrice(biz.getPrice());
        data.setDiscount(biz.getDiscount());
        data.setTotalPrice(biz.getTotalPrice());
        data.setOptions(biz.getOptions());
        data.setSuperAttribute(biz.getSuperAttribute());
        data.setBundleOption(biz.getBundleOption());
        data.setBundleOptionQty(biz.getBundleOptionQty());
        data.setGroupedProducts(biz.getGroupedProducts());
        return data;
    }

    /**
     * Builds one BigCommerce item selection from product, variant, quantity and the option and
     * modifier selections.
     */
    public BCMCartItemSelectionData transformCartItemSelection(BCMCartItemSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMCartItemSelectionData data = new BCMCartItemSelectionData();
        data.setProductId(biz.getProductId());
        data.setVariantId(biz.getVariantId());
        data.setQuantity(biz.getQuantity());
        data.setOptionSelections(biz.getOptionSelections());
        data.setModifierSelections(biz.getModifierSelections());
        return data;
    }

    /**
     * Unlike the price lists, null elements are not skipped: each maps to a null entry, so for a
     * non-null list the output length always equals the input length.
     */
    public List<BCMCartItemSelectionData> transformCartItemSelection(List<BCMCartItemSelectionBiz> bizList) {
        List<BCMCartItemSelectionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (BCMCartItemSelectionBiz biz : bizList) {
                dataList.add(transformCartItemSelection(biz));
            }
        }
        return dataList;
    }

    //------------------------------ Shipping and payment ----------------------

    public ShippingOptionData transform(ShippingOptionBiz biz) {
        // One-way domain-to-data converter for the chosen shipping option; the native payment
        // converter below follows the same pattern, and null gives null in both.
        if (biz == null) {
            return null;
        }
        ShippingOptionData data = new ShippingOptionData();
        data.setCode(biz.getCode());
        data.setTitle(biz.getTitle());
        data.setPrice(biz.getPrice());
        data.setDisplayPrice(biz.getDisplayPrice());
        return data;
    }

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

    //------------------------------ BigCommerce -------------------------------

    /**
     * The cart amount is the grand total, shipping included; the billing address is the address
     * set on the cart, the one of its consignment; its coupon is the code applied to the cart.
     */
    public BCMShoppingCartBiz transformBCMCart(BCMShoppingCartData data) {
        if (data == null) {
            return null;
        }
        // The cart's currency code feeds every displayAmount call below, so one code formats all
        // display prices of the cart.
        String currency = data.getCurrencyCode();
        BCMShoppingCartBiz biz = new BCMShoppingCartBiz();
        biz.setId(data.getId());
        biz.setCustomerId(data.getCustomerId());
        biz.setEmail(data.getEmail());
        biz.setCurrency(currency);
        BCMShoppingCartBiz.LineItems lineItems = new BCMShoppingCartBiz.LineItems();
        List<BCMCartItemBiz> items = new ArrayList<>();
        // Only physical items are read. A missing line-item block or a missing physical list gives
        // an empty item list.
        if (data.getLineItems() != null && data.getLineItems().getPhysicalItems() != null) {
            for (BCMCartItemData item : data.getLineItems().getPhysicalItems()) {
                if (item == null) {
                    continue;
                }
                BCMCartItemBiz itemBiz = new BCMCartItemBiz();
                itemBiz.setId(item.getId());
                itemBiz.setProductId(item.getProductId());
                itemBiz.setVariantId(item.getVariantId());
                itemBiz.setName(item.getName());
                itemBiz.setSku(item.getSku());
                itemBiz.setImageUrl(item.getImageUrl());
                itemBiz.setQuantity(item.getQuantity());
                itemBiz.setListPrice(item.getListPrice());
                itemBiz.setSalePrice(item.getSalePrice());
                // Display prices use the cart currency; for example, a list price of 20 in USD
                // displays as "$20.00".
                itemBiz.setDisplayListPrice(displayAmount(currency, item.getListPrice()));
                itemBiz.setDisplaySalePrice(displayAmount(currency, item.getSalePrice()));
                items.add(itemBiz);
            }
        }
        lineItems.setPhysicalItems(items);
        biz.setLineItems(lineItems);
        // The same item list object is set both inside the line-item block and directly on the
        // cart.
        biz.setPhysicalItems(items);

        // Shipping cost is the sum of every non-null consignment's tax-inclusive shipping cost;
        // for example, 4.99 and 3.00 give about 7.99, subject to double rounding.
        double shippingCost = 0;
        List<BCMConsignmentBiz> consignments = new ArrayList<>();
        if (data.getConsignments() != null) {
            for (BCMConsignmentData consignment : data.getConsignments()) {
                if (consignment == null) {
                    continue;
                }
                shippingCost += consignment.getShippingCostIncTax();
                BCMConsignmentBiz consignmentBiz = new BCMConsignmentBiz();
                consignmentBiz.setId(consignment.getId());
                // Each consignment's shipping address goes through the static UserEntityDataMapper
                // converter for BigCommerce addresses.
                consignmentBiz.setShippingAddress(
                        UserEntityDataMapper.transformBCMAddressBiz(consignment.getShippingAddress()));
                List<BCMShippingOptionBiz> options = new ArrayList<>();
                if (consignment.getShippingOptions() != null) {
                    // Options keep their order and selected flag, and each gets a display price in
                    // the cart currency.
                    for (BCMShippingOptionData option : consignment.getShippingOptions()) {
                        BCMShippingOptionBiz optionBiz = new BCMShippingOptionBiz();
                        optionBiz.setId(option.getId());
                        optionBiz.setDescription(option.getDescription());
                        optionBiz.setCost(option.getCost());
                        optionBiz.setDisplayPrice(displayAmount(currency, option.getCost()));
                        optionBiz.setSelected(option.isSelected());
                        options.add(optionBiz);
                    }
                }
                consignmentBiz.setShippingOptions(options);
                consignments.add(consignmentBiz);
            }
        }
        biz.setConsignments(consignments);
        List<BCMPaymentMethodBiz> payments = new ArrayList<>();
        if (data.getPaymentMethods() != null) {
            for (BCMPaymentMethodData method : data.getPaymentMethods()) {
                BCMPaymentMethodBiz paymentBiz = new BCMPaymentMethodBiz();
                paymentBiz.setCode(method.getCode());
                paymentBiz.setName(method.getName());
                paymentBiz.setPaymentType(method.getPaymentType());
                payments.add(paymentBiz);
            }
        }
        biz.setPaymentMethods(payments);
        // The billing address is mapped from the cart's own billing address field.
        biz.setBillingAddress(UserEntityDataMapper.transformBCMAddressBiz(data.getBillingAddress()));
        List<BCMCouponBiz> coupons = new ArrayList<>();
        // At most one coupon is listed, and only when the coupon code is non-empty; its discounted
        // amount is the cart-wide discount.
        if (data.getCouponCode() != null && !data.getCouponCode().isEmpty()) {
            BCMCouponBiz coupon = new BCMCouponBiz();
            coupon.setCode(data.getCouponCode());
            coupon.setDiscountedAmount(data.getDiscountAmount());
            coupons.add(coupon);
        }
        biz.setCoupons(coupons);

        // The subtotal is the base amount. Cart amount and grand total both take the cart amount,
        // so they are equal as set here.
        biz.setSubTotal(data.getBaseAmount());
        biz.setDiscountAmount(data.getDiscountAmount());
        biz.setShippingCost(shippingCost);
        biz.setCartAmount(data.getCartAmount());
        biz.setGrandTotal(data.getCartAmount());
        biz.setDisplaySubTotal(displayAmount(currency, data.getBaseAmount()));
        // The discount is shown as a negative amount and only when it is above zero; for example,
        // a discount of 5 in USD displays as "-$5.00", and a zero discount leaves the display
        // unset.
        if (data.getDiscountAmount() > 0) {
            biz.setDisplayDiscountAmount(displayAmount(currency, -data.getDiscountAmount()));
        }
        biz.setDisplayCartAmount(displayAmount(currency, data.getCartAmount()));
        biz.setDisplayGrandTotal(displayAmount(currency, data.getCartAmount()));
        return biz;
    }

    /** An amount with the symbol of the cart's currency, e.g. "$12.50" or "-\u20ac3.00". */
    private static String displayAmount(String currencyCode, double amount) {
        // A null or empty code gives no symbol, so 12.5 displays as "12.50".
        String symbol = "";
        if (currencyCode != null && !currencyCode.isEmpty()) {
            try {
                // Locale.US fixes which symbol is chosen regardless of the device locale. A code
                // that Currency does not know throws IllegalArgumentException.
                symbol = Currency.getInstance(currencyCode).getSymbol(Locale.US);
            } catch (IllegalArgumentException e) {
                // An unknown code is shown as itself followed by a space, so with 12.5 the result
                // is that code, a space and "12.50".
                symbol = currencyCode + " ";
            }
        }
        // The sign goes before the symbol, and the number is formatted from its absolute value
        // with two decimals in US format, so -3 gives "-", then the symbol, then "3.00", never a
        // minus after the symbol.
        return (amount < 0 ? "-" : "") + symbol + String.format(Locale.US, "%.2f", Math.abs(amount));
    }

    /**
     * Copies the token, payment method id and payment URL from the token response.
     */
    public BCMPaymentTokenBiz transformBCMPaymentToken(ResponseBCMGetPaymentToken response) {
        if (response == null) {
            return null;
        }
        BCMPaymentTokenBiz biz = new BCMPaymentTokenBiz();
        biz.setBigcomPaymentToken(response.getBigcomPaymentToken());
        biz.setPaymentMethodId(response.getPaymentMethodId());
        biz.setPaymentUrl(response.getPaymentUrl());
        return biz;
    }
}
