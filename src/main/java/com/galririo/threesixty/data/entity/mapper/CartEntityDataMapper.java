/*
 * Converts between the stored shopping cart and its domain model in both directions, and shapes
 * cart lines and checkout answers into the entities the order and payment requests carry. Product
 * data goes through the injected ProductEntityDataMapper; everything else is copied field by
 * field. createOrderEntity chains the domain-to-entity conversion into transformToRequest, which
 * flattens nested items into order lines through toOrderItem and prices each through unitPrice.
 * Besides its product mapper the class holds no state.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the local shopping cart (kept on disk) to the domain and back, and builds the order and the
 * request parts that the checkout sends: the order lines with their chosen options, the amounts,
 * the shipping and the payment method.
 */
@Singleton
public class CartEntityDataMapper {

    /**
     * Converts each item's product between its entity and domain forms, in both directions.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public CartEntityDataMapper(ProductEntityDataMapper productEntityDataMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
    }

    //------------------------------ Local cart --------------------------------

    /**
     * The cart on disk as the domain sees it: its items and the sum of their line totals.
     */
    public ShoppingCartBiz transform(CartListData data) {
        ShoppingCartBiz biz = new ShoppingCartBiz();
        List<ShoppingCartItemBiz> items = new ArrayList<>();
        double amount = 0;
        if (data != null && data.getItems() != null) {
            // The items are read from the values of what getItems returns, so the result follows
            // that collection's iteration order.
            for (CartItemData item : data.getItems().values()) {
                ShoppingCartItemBiz itemBiz = transform(item);
                // transform gives null only for a null item, so this skips null values.
                if (itemBiz == null) {
                    continue;
                }
                items.add(itemBiz);
                // Only top-level items add to the sum; their related items do not. For example a
                // final price of 8.5 and a quantity of 3 add 25.5.
                amount += unitPrice(item.getProduct()) * item.getQuantity();
            }
        }
        biz.setShoppingCartItemBizList(items);
        biz.setAmount(amount);
        return biz;
    }

    /**
     * Converts one stored line, recursing through its related items, which may have related items
     * of their own.
     */
    public ShoppingCartItemBiz transform(CartItemData data) {
        if (data == null) {
            return null;
        }
        ShoppingCartItemBiz biz = new ShoppingCartItemBiz();
        biz.setHashCode(data.getHashCode());
        biz.setQuantity(data.getQuantity());
        biz.setProductBiz(mProductEntityDataMapper.transform(data.getProduct()));
        // When the stored line has no related items, the domain line's related item list is left
        // unset rather than empty.
        if (data.getRelatedCartItems() != null) {
            biz.setRelatedCartItem(transform(data.getRelatedCartItems()));
        }
        return biz;
    }

    /**
     * Unlike most list conversions here, a null entry is not dropped: transform returns null for
     * it and that null is added, so the output keeps the input's size and positions.
     */
    public List<ShoppingCartItemBiz> transform(List<CartItemData> dataList) {
        List<ShoppingCartItemBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (CartItemData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    /**
     * Inverse of transform(CartItemData): copies the hash code and quantity, converts the product
     * back and recurses into the related items through transform2.
     */
    public CartItemData jmTransform(ShoppingCartItemBiz biz) {
        if (biz == null) {
            return null;
        }
        CartItemData data = new CartItemData();
        data.setHashCode(biz.getHashCode());
        data.setQuantity(biz.getQuantity());
        data.setProduct(mProductEntityDataMapper.transform(biz.getProductBiz()));
        if (biz.getRelatedCartItem() != null) {
            data.setRelatedCartItems(transform2(biz.getRelatedCartItem()));
        }
        return data;
    }

    /**
     * A null entry becomes a null entry, which transformToRequest later skips.
     */
    public List<CartItemData> transform2(List<ShoppingCartItemBiz> bizList) {
        List<CartItemData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (ShoppingCartItemBiz biz : bizList) {
                dataList.add(jmTransform(biz));
            }
        }
        return dataList;
    }

    //------------------------------ Orders ------------------------------------

    /**
     * The order of the given cart lines. Each line keeps the base price of its product; the prices
     * of its chosen option values travel with it and are added when the order is sent.
     */
    public OrderData createOrderEntity(List<ShoppingCartItemBiz> items, CheckoutBiz checkout, String orderNote) {
        OrderData order = new OrderData();
        order.setOrderNote(orderNote);
        // Without a checkout the payment method type and quote flag are left unset.
        if (checkout != null) {
            order.setPaymentMethodType(checkout.getPaymentMethodType());
            order.setQuoteFeature(checkout.isQuoteFeature());
        }
        // The domain lines are first turned back into cart entities by transform2, then flattened
        // into order lines; null lines become null entities and are skipped there.
        order.setOrderItems(transformToRequest(transform2(items)));
        return order;
    }

    /**
     * Carries only the currency and the two total prices; the order lines of the domain order are
     * not converted and the entity gets an empty list.
     */
    public OrderData transform(GalririoOrderBiz biz) {
        if (biz == null) {
            return null;
        }
        OrderData data = new OrderData();
        data.setCurrency(biz.getCurrency());
        data.setTotalPrice(biz.getTotalPrice());
        data.setDisplayedTotalPrice(biz.getDisplayedTotalPrice());
        data.setOrderItems(new ArrayList<>());
        return data;
    }

    /**
     * The order lines of the given cart items. Related items (such as the children of a bundle)
     * become lines of their own. Null items are skipped.
     */
    public List<OrderItemData> transformToRequest(List<CartItemData> items) {
        List<OrderItemData> lines = new ArrayList<>();
        if (items == null) {
            return lines;
        }
        for (CartItemData item : items) {
            if (item == null) {
                continue;
            }
            lines.add(toOrderItem(item));
            if (item.getRelatedCartItems() != null) {
                // Recursion puts each line's related items right after it, depth first: a bundle A
                // holding B and C, followed by D, gives the lines A, B, C, D.
                lines.addAll(transformToRequest(item.getRelatedCartItems()));
            }
        }
        return lines;
    }

    private OrderItemData toOrderItem(CartItemData item) {
        OrderItemData line = new OrderItemData();
        ProductItemData product = item.getProduct();
        line.setQuantity(item.getQuantity());
        // Options start as an empty list before the product check, so every line has a list the
        // loop below can add to, even a line without a product.
        line.setOptions(new ArrayList<>());
        if (product == null) {
            // Without a product the line carries only its quantity and the empty option list.
            return line;
        }
        // The string id wins; otherwise the numeric id is turned into text, so an id of 42 with no
        // string id sends "42".
        line.setProductId(product.get_id() != null ? product.get_id() : String.valueOf(product.getId()));
        line.setExternalId(product.getExternalId());
        line.setTitle(product.getTitle());
        line.setImage(product.getImage());
        // unitPrice prefers the final price, so a product with price 10 and final price 8 goes out
        // at 8.
        line.setPrice(unitPrice(product));
        if (product.getOptions() != null) {
            for (SimpleOptionData option : product.getOptions()) {
                if (option == null || option.getSelections() == null) {
                    continue;
                }
                List<OrderItemData.Selections> chosen = new ArrayList<>();
                for (SimpleSelectionData selection : option.getSelections()) {
                    // Only selected values are sent, each with a quantity of one.
                    if (selection == null || !selection.isSelected()) {
                        continue;
                    }
                    OrderItemData.Selections value = new OrderItemData.Selections();
                    value.setSelectionId(selection.getId());
                    value.setTitle(selection.getName());
                    value.setPrice(selection.getPrice());
                    value.setQuantity(1);
                    chosen.add(value);
                }
                // An option with no selected value is left out of the line rather than sent with
                // an empty selection list.
                if (!chosen.isEmpty()) {
                    OrderItemData.ProductOption productOption = new OrderItemData.ProductOption();
                    productOption.setOptionId(option.getOptionId());
                    productOption.setTitle(option.getTitle());
                    productOption.setSelections(chosen);
                    line.getOptions().add(productOption);
                }
            }
        }
        return line;
    }

    /**
     * The price of one unit: the final price, else the price, else 0.
     */
    private static double unitPrice(ProductItemData product) {
        // A line without a product counts as free in the cart sum.
        if (product == null) {
            return 0;
        }
        if (product.getFinalPrice() != null) {
            return product.getFinalPrice();
        }
        return product.getPrice() != null ? product.getPrice() : 0;
    }

    //------------------------------ Checkout requests -------------------------

    /**
     * A non-numeric cart id is sent as null.
     */
    public Integer convertCartId(String cartId) {
        // Surrounding spaces are trimmed first, so " 123 " gives 123; a value outside the int
        // range, such as "99999999999", also throws NumberFormatException and gives null.
        if (cartId == null) {
            return null;
        }
        try {
            return Integer.valueOf(cartId.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Copies the code, title and price of the chosen shipping option into the entity the submit
     * request carries; null gives null.
     */
    public SelectedShippingOptionData transform(ShippingOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        SelectedShippingOptionData data = new SelectedShippingOptionData();
        data.setCode(biz.getCode());
        data.setTitle(biz.getTitle());
        data.setPrice(biz.getPrice());
        return data;
    }

    /**
     * A null cart gives an empty list; otherwise its price rows go through
     * transBCMCartCompletedPrices.
     */
    public List<AmountData> transCartCompletedPrice(CartData cartData) {
        if (cartData == null) {
            return new ArrayList<>();
        }
        return transBCMCartCompletedPrices(cartData.getCartPrices());
    }

    /**
     * Keeps the same AmountData objects and only drops nulls, so a change to an entry shows in
     * both lists.
     */
    public List<AmountData> transCartCompletedPrice(List<AmountData> prices) {
        List<AmountData> result = new ArrayList<>();
        if (prices != null) {
            for (AmountData price : prices) {
                if (price != null) {
                    result.add(price);
                }
            }
        }
        return result;
    }

    public List<AmountData> transBCMCartCompletedPrices(List<CartPriceData> prices) {
        List<AmountData> result = new ArrayList<>();
        if (prices != null) {
            for (CartPriceData price : prices) {
                if (price == null) {
                    continue;
                }
                AmountData amount = new AmountData();
                amount.setCode(price.getCode());
                amount.setTitle(price.getTitle());
                // The row's price and display price land in the amount and display amount fields.
                amount.setAmount(price.getPrice());
                amount.setDisplayAmount(price.getDisplayPrice());
                result.add(amount);
            }
        }
        return result;
    }

    /**
     * The shipping method of the cart: the first one the cart offers, or null.
     */
    public ShippingMethodData transCartCompletedShippingMethod(CartData cartData) {
        if (cartData == null || cartData.getShippingMethods() == null) {
            return null;
        }
        // Leading null entries are skipped; the first non-null method is copied into a new object,
        // so changes to the result do not touch the cart's entry.
        for (ShippingMethodData method : cartData.getShippingMethods()) {
            if (method != null) {
                return transCartCompletedShippingMethod(method);
            }
        }
        return null;
    }

    /**
     * Copies code, title, carrier code, price and display price into a new ShippingMethodData.
     */
    public ShippingMethodData transCartCompletedShippingMethod(ShippingMethodData method) {
        if (method == null) {
            return null;
        }
        ShippingMethodData data = new ShippingMethodData();
        data.setCode(method.getCode());
        data.setTitle(method.getTitle());
        data.setCarrierCode(method.getCarrierCode());
        data.setPrice(method.getPrice());
        data.setDisplayPrice(method.getDisplayPrice());
        return data;
    }

    public NativePaymentData transCartCompletedPaymentMethod(NativePaymentData payment) {
        if (payment == null) {
            return null;
        }
        // A new object with the code, title and params of the given payment.
        NativePaymentData data = new NativePaymentData();
        data.setCode(payment.getCode());
        data.setTitle(payment.getTitle());
        data.setParams(payment.getParams());
        return data;
    }

    public NativePaymentData transBCMCartCompletedPaymentMethod(NativePaymentData payment) {
        // Same result as transCartCompletedPaymentMethod.
        return transCartCompletedPaymentMethod(payment);
    }

    /**
     * The addresses sent with a completed payment; null entries are dropped.
     */
    public List<Address2Data> transformCartAddresses(List<Address2Data> addresses) {
        // The same address objects are kept, in input order.
        List<Address2Data> result = new ArrayList<>();
        if (addresses != null) {
            for (Address2Data address : addresses) {
                if (address != null) {
                    result.add(address);
                }
            }
        }
        return result;
    }

    /**
     * The items sent with a completed payment; null items and items without a quantity are
     * dropped.
     */
    public List<CartItemData> transformCartItemsData(Collection<CartItemData> items) {
        List<CartItemData> result = new ArrayList<>();
        if (items != null) {
            for (CartItemData item : items) {
                // A quantity of 0 or below drops the item; the kept items are the same objects as
                // the input's.
                if (item != null && item.getQuantity() > 0) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
