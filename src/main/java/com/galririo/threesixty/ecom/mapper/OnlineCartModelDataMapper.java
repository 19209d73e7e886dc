/*
 * Converts online carts between domain objects and UI models in both directions.
 * transform(CartBiz) builds a CartModel with its items, price lines, addresses, shipping groups
 * and payment methods, and transformBCMCart does the same for the BigCommerce cart shape. Product,
 * user and success parts are handed to the three injected mappers, which must be filled before the
 * methods that call them run. The reverse methods rebuild only what they are asked for: identity
 * and prices for CartBiz, single shipping options, Pts addresses, and the BigCommerce price lines
 * and addresses derived from a BCMShoppingCartModel.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMConsignmentBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCouponBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMPaymentMethodBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShippingOptionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMConsignmentModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the online (server-side) carts of the Magento, LightSpeed, Pts and BigCommerce shops
 * between the domain and the UI. Lists are never null on the models it builds.
 */
public class OnlineCartModelDataMapper {

    /**
     * Codes that transformCartPrices puts on its price lines. The discount line is left out when
     * there is no discount, which shifts the positions of the later lines, so the code is what
     * tells the lines apart.
     */
    public static final String PRICE_SUBTOTAL = "subtotal";
    public static final String PRICE_DISCOUNT = "discount";
    public static final String PRICE_SHIPPING = "shipping";
    public static final String PRICE_TAX = "tax";
    public static final String PRICE_GRAND_TOTAL = "grand_total";

    /**
     * Maps the product of each online cart item. It is filled by field injection after the
     * constructor, so it is null on an instance created with plain new.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    /**
     * Maps only the cart's success part in transform(CartBiz).
     */
    @Inject
    CommonModelDataMapper mCommonModelDataMapper;

    /**
     * Maps the cart user and every BigCommerce address, in both directions.
     */
    @Inject
    UserModelDataMapper mUserModelDataMapper;

    /**
     * Empty on purpose: the three mapper fields are injected after this constructor returns, never
     * set here.
     */
    @Inject
    public OnlineCartModelDataMapper() {
    }

    //------------------------------ Cart --------------------------------------

    public CartModel transform(CartBiz biz) {
        // A null cart gives null, not an empty model, so callers must check the result.
        if (biz == null) {
            return null;
        }
        CartModel model = new CartModel();
        model.setId(biz.getId());
        model.setActive(biz.isActive());
        model.setItemCount(biz.getItemCount());
        model.setCurrencyCode(biz.getCurrencyCode());
        model.setCouponCode(biz.getCouponCode());
        model.setTotalPriceInCart(biz.getTotalPriceInCart());
        model.setDisplayTotalPriceInCart(biz.getDisplayTotalPriceInCart());
        model.setDisplayTotalDiscount(biz.getDisplayTotalDiscount());
        model.setStripePublishableKey(biz.getStripePublishableKey());
        model.setStripeAgentEndpoint(biz.getStripeAgentEndpoint());
        model.setUserModel(mUserModelDataMapper.transform(biz.getUser()));
        model.setSuccess(mCommonModelDataMapper.transform(biz.getSuccess()));

        // Each list below starts empty and is filled only when the domain list is present, keeping
        // the domain order.
        List<CartItemModel> items = new ArrayList<>();
        if (biz.getItems() != null) {
            for (CartItemBiz itemBiz : biz.getItems()) {
                items.add(transform(itemBiz));
            }
        }
        model.setItems(items);

        List<CartPriceModel> prices = new ArrayList<>();
        if (biz.getCartPrices() != null) {
            for (CartPriceBiz priceBiz : biz.getCartPrices()) {
                // A price line is copied field for field; unlike the reverse mapping, a null price
                // is passed on as it is.
                CartPriceModel price = new CartPriceModel();
                price.setCode(priceBiz.getCode());
                price.setTitle(priceBiz.getTitle());
                price.setPrice(priceBiz.getPrice());
                price.setDisplayPrice(priceBiz.getDisplayPrice());
                prices.add(price);
            }
        }
        model.setCartPrices(prices);

        List<CartAddressModel> addresses = new ArrayList<>();
        if (biz.getAddresses() != null) {
            for (Address2Biz addressBiz : biz.getAddresses()) {
                // Each address keeps its billing or shipping mode and its default flags.
                addresses.add(transformCartAddress(addressBiz));
            }
        }
        model.setAddresses(addresses);

        List<CartShippingGroupModel> groups = new ArrayList<>();
        if (biz.getShippingGroups() != null) {
            for (CartShippingGroupBiz groupBiz : biz.getShippingGroups()) {
                // Each group also gets, for every shipping method, the option marked selected
                // picked out.
                groups.add(transform(groupBiz));
            }
        }
        model.setShippingGroups(groups);

        List<CartPaymentModel> payments = new ArrayList<>();
        if (biz.getPaymentMethods() != null) {
            for (CartPaymentBiz paymentBiz : biz.getPaymentMethods()) {
                // The payment type stays a string here; transforms2PaymentMethodModels turns it
                // into an int later.
                CartPaymentModel payment = new CartPaymentModel();
                payment.setKey(paymentBiz.getKey());
                payment.setTitle(paymentBiz.getTitle());
                payment.setType(paymentBiz.getType());
                payment.setHostingUrl(paymentBiz.getHostingUrl());
                payment.setSelected(paymentBiz.isSelected());
                payments.add(payment);
            }
        }
        model.setPaymentMethods(payments);
        return model;
    }

    /**
     * A cart address keeps its mode ("billing" or "shipping") and its default flags.
     */
    private CartAddressModel transformCartAddress(Address2Biz biz) {
        // Called only from the address loop of transform(CartBiz), and it has no null check of its
        // own.
        CartAddressModel model = new CartAddressModel();
        model.setId(biz.getId());
        model.setMode(biz.getMode());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setStreet(biz.getStreet());
        // The domain suburb becomes the model's city, and the contact number becomes its
        // telephone, because the two types name these fields differently.
        model.setCity(biz.getSuburb());
        model.setRegion(biz.getRegion());
        model.setPostcode(biz.getPostCode());
        model.setCountryId(biz.getCountryId());
        model.setTelephone(biz.getContactNumber());
        model.setDefaultBilling(biz.isDefaultBilling());
        model.setDefaultShipping(biz.isDefaultShipping());
        return model;
    }

    /**
     * Maps one cart item. The product goes through ProductModelDataMapper, and the selection is
     * built only when present, so an item without one leaves the model's selection unset.
     */
    private CartItemModel transform(CartItemBiz biz) {
        CartItemModel model = new CartItemModel();
        model.setId(biz.getId());
        model.setPsItemId(biz.getPsItemId());
        model.setProduct(mProductModelDataMapper.transform(biz.getProduct()));
        CartItemSelectionBiz selectionBiz = biz.getItemSelection();
        if (selectionBiz != null) {
            CartItemSelectionModel selection = new CartItemSelectionModel();
            selection.setQty(selectionBiz.getQty());
            selection.setPrice(selectionBiz.getPrice());
            selection.setTotalPrice(selectionBiz.getTotalPrice());
            selection.setDiscount(selectionBiz.getDiscount());
            selection.setDisplayPrice(selectionBiz.getDisplayPrice());
            selection.setDisplayTotalPrice(selectionBiz.getDisplayTotalPrice());
            selection.setDisplayDiscount(selectionBiz.getDisplayDiscount());
            // Options, super attributes, bundle options, their quantities and grouped products are
            // passed across as the getters return them, with no mapping.
            selection.setOptions(selectionBiz.getOptions());
            selection.setSuperAttribute(selectionBiz.getSuperAttribute());
            selection.setBundleOption(selectionBiz.getBundleOption());
            selection.setBundleOptionQty(selectionBiz.getBundleOptionQty());
            selection.setGroupedProducts(selectionBiz.getGroupedProducts());
            model.setItemSelection(selection);
        }
        return model;
    }

    /**
     * Copies a group's title and methods, and for each method keeps both the full option list and
     * the one selected option.
     */
    private CartShippingGroupModel transform(CartShippingGroupBiz biz) {
        CartShippingGroupModel model = new CartShippingGroupModel();
        model.setTitle(biz.getTitle());
        List<CartShippingModel> methods = new ArrayList<>();
        if (biz.getShippingMethods() != null) {
            for (CartShippingBiz methodBiz : biz.getShippingMethods()) {
                CartShippingModel method = new CartShippingModel();
                method.setCode(methodBiz.getCode());
                method.setTitle(methodBiz.getTitle());
                method.setDescription(methodBiz.getDescription());
                method.setShippingCost(methodBiz.getShippingCost());
                method.setDisplayPrice(methodBiz.getDisplayPrice());
                method.setSelected(methodBiz.isSelected());
                List<ShippingOptionModel> options = new ArrayList<>();
                // Stays null when no option is selected. When several are selected the last one
                // wins: options A (selected), B and C (selected) give C.
                ShippingOptionModel selectedOption = null;
                if (methodBiz.getOptions() != null) {
                    for (ShippingOptionBiz optionBiz : methodBiz.getOptions()) {
                        ShippingOptionModel option = transform(optionBiz);
                        if (option.isSelected()) {
                            selectedOption = option;
                        }
                        options.add(option);
                    }
                }
                method.setOptions(options);
                method.setSelectedOption(selectedOption);
                methods.add(method);
            }
        }
        model.setShippingMethods(methods);
        return model;
    }

    /**
     * The domain code becomes the option's value and the title becomes its display text.
     * transform(ShippingOptionModel) maps them back the same way, so a round trip keeps code,
     * title and selection.
     */
    private ShippingOptionModel transform(ShippingOptionBiz biz) {
        ShippingOptionModel model = new ShippingOptionModel();
        model.setValue(biz.getCode());
        model.setDisplay(biz.getTitle());
        model.setSelected(biz.isSelected());
        return model;
    }

    public ShippingOptionBiz transform(ShippingOptionModel model) {
        // A null option gives null.
        if (model == null) {
            return null;
        }
        ShippingOptionBiz biz = new ShippingOptionBiz();
        biz.setCode(model.getValue());
        biz.setTitle(model.getDisplay());
        biz.setSelected(model.isSelected());
        return biz;
    }

    /**
     * The cart's identity, totals and prices back in domain form.
     */
    public CartBiz transform(CartModel model) {
        if (model == null) {
            return null;
        }
        // Items, addresses, shipping groups, payment methods, user, display discount and Stripe
        // settings are not carried back; only the fields set below reach the domain cart.
        CartBiz biz = new CartBiz();
        biz.setId(model.getId());
        biz.setActive(model.isActive());
        biz.setItemCount(model.getItemCount());
        biz.setCurrencyCode(model.getCurrencyCode());
        biz.setCouponCode(model.getCouponCode());
        biz.setDisplayTotalPriceInCart(model.getDisplayTotalPriceInCart());
        // The total is copied only when present, so a null total leaves CartBiz at its own default
        // instead of being passed on.
        if (model.getTotalPriceInCart() != null) {
            biz.setTotalPriceInCart(model.getTotalPriceInCart());
        }
        // This never yields null: a missing price list becomes an empty one.
        biz.setCartPrices(transformCartPriceModels(model.getCartPrices()));
        return biz;
    }

    private List<CartPriceBiz> transformCartPriceModels(List<CartPriceModel> models) {
        List<CartPriceBiz> bizs = new ArrayList<>();
        if (models != null) {
            for (CartPriceModel model : models) {
                CartPriceBiz biz = new CartPriceBiz();
                biz.setCode(model.getCode());
                biz.setTitle(model.getTitle());
                // A missing price becomes 0. For example, a line with code "discount" and no price
                // reaches the domain with price 0 and its display text unchanged.
                biz.setPrice(model.getPrice() != null ? model.getPrice() : 0);
                biz.setDisplayPrice(model.getDisplayPrice());
                bizs.add(biz);
            }
        }
        return bizs;
    }

    /**
     * The cart's price lines as checkout amounts, in the same order.
     */
    public List<AmountModel> transform(List<CartPriceModel> cartPrices) {
        // Turns price lines into checkout amounts; a null list gives an empty result.
        List<AmountModel> amounts = new ArrayList<>();
        if (cartPrices != null) {
            for (CartPriceModel price : cartPrices) {
                AmountModel amount = new AmountModel();
                amount.setCode(price.getCode());
                amount.setTitle(price.getTitle());
                // A null price becomes 0 here too, so every amount has a number.
                amount.setAmount(price.getPrice() != null ? price.getPrice() : 0);
                amount.setDisplayAmount(price.getDisplayPrice());
                amounts.add(amount);
            }
        }
        return amounts;
    }

    /**
     * The cart payment key becomes the checkout code, and the type string is turned into an int
     * through toInt. A null list gives an empty result.
     */
    public List<PaymentMethodModel> transforms2PaymentMethodModels(List<CartPaymentModel> payments) {
        List<PaymentMethodModel> models = new ArrayList<>();
        if (payments != null) {
            for (CartPaymentModel payment : payments) {
                PaymentMethodModel model = new PaymentMethodModel();
                model.setCode(payment.getKey());
                model.setTitle(payment.getTitle());
                // Type "2" gives 2, while null or a non-numeric type such as "card" gives 0, so 0
                // also covers any type that cannot be read.
                model.setType(toInt(payment.getType()));
                model.setHostingUrl(payment.getHostingUrl());
                model.setSelected(payment.isSelected());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Copies a Pts address field for field; the two default flags are the only values that change
     * on the way.
     */
    public PtsAddressBiz transformPtsAddressBiz(PtsAddressModel model) {
        if (model == null) {
            return null;
        }
        PtsAddressBiz biz = new PtsAddressBiz();
        biz.setId(model.getId());
        biz.setMode(model.getMode());
        biz.setFirstName(model.getFirstName());
        biz.setLastName(model.getLastName());
        biz.setCompany(model.getCompany());
        biz.setStreet(model.getStreet());
        biz.setCity(model.getCity());
        biz.setRegion(model.getRegion());
        biz.setPostcode(model.getPostcode());
        biz.setCountryId(model.getCountryId());
        biz.setId_country(model.getId_country());
        biz.setTelephone(model.getTelephone());
        // Boolean.TRUE.equals turns null into false, so an address with no flags set is sent as
        // neither default billing nor default shipping.
        biz.setDefaultBilling(Boolean.TRUE.equals(model.getDefaultBilling()));
        biz.setDefaultShipping(Boolean.TRUE.equals(model.getDefaultShipping()));
        return biz;
    }

    //------------------------------ BigCommerce -------------------------------

    public BCMShoppingCartModel transformBCMCart(BCMShoppingCartBiz biz) {
        // A null cart gives null. Otherwise every list on the model is set, including the physical
        // items inside the line items, and each is empty when its domain list is missing.
        if (biz == null) {
            return null;
        }
        BCMShoppingCartModel model = new BCMShoppingCartModel();
        model.setId(biz.getId());
        model.setCustomerId(biz.getCustomerId());
        model.setEmail(biz.getEmail());
        model.setCurrency(biz.getCurrency());
        model.setGrandTotal(biz.getGrandTotal());
        model.setSubTotal(biz.getSubTotal());
        model.setDiscountAmount(biz.getDiscountAmount());
        model.setCartAmount(biz.getCartAmount());
        model.setShippingCost(biz.getShippingCost());
        model.setTaxTotal(biz.getTaxTotal());
        model.setDisplayGrandTotal(biz.getDisplayGrandTotal());
        model.setDisplaySubTotal(biz.getDisplaySubTotal());
        model.setDisplayDiscountAmount(biz.getDisplayDiscountAmount());
        model.setDisplayCartAmount(biz.getDisplayCartAmount());
        // The billing address here, and each consignment's shipping address below, are mapped by
        // UserModelDataMapper.
        model.setBillingAddress(mUserModelDataMapper.transformBCMAddressModel(biz.getBillingAddress()));

        // Only physical items are placed in the line items. The LineItems object is created even
        // when the cart has none.
        BCMShoppingCartModel.LineItems lineItems = new BCMShoppingCartModel.LineItems();
        List<BCMCartItemModel> physicalItems = new ArrayList<>();
        if (biz.getPhysicalItems() != null) {
            for (BCMCartItemBiz itemBiz : biz.getPhysicalItems()) {
                physicalItems.add(transform(itemBiz));
            }
        }
        lineItems.setPhysicalItems(physicalItems);
        model.setLineItems(lineItems);

        List<BCMConsignmentModel> consignments = new ArrayList<>();
        if (biz.getConsignments() != null) {
            for (BCMConsignmentBiz consignmentBiz : biz.getConsignments()) {
                // A consignment keeps its id, its shipping address and every shipping option with
                // its own selected flag; no single selected option is picked out here.
                BCMConsignmentModel consignment = new BCMConsignmentModel();
                consignment.setId(consignmentBiz.getId());
                consignment.setShippingAddress(
                        mUserModelDataMapper.transformBCMAddressModel(consignmentBiz.getShippingAddress()));
                List<BCMShippingOptionModel> options = new ArrayList<>();
                if (consignmentBiz.getShippingOptions() != null) {
                    for (BCMShippingOptionBiz optionBiz : consignmentBiz.getShippingOptions()) {
                        BCMShippingOptionModel option = new BCMShippingOptionModel();
                        option.setId(optionBiz.getId());
                        option.setDescription(optionBiz.getDescription());
                        option.setCost(optionBiz.getCost());
                        option.setDisplayPrice(optionBiz.getDisplayPrice());
                        option.setSelected(optionBiz.isSelected());
                        options.add(option);
                    }
                }
                consignment.setShippingOptions(options);
                consignments.add(consignment);
            }
        }
        model.setConsignments(consignments);

        List<BCMCouponModel> coupons = new ArrayList<>();
        if (biz.getCoupons() != null) {
            for (BCMCouponBiz couponBiz : biz.getCoupons()) {
                // Coupon fields are copied unchanged, including the mode and the discounted
                // amount.
                BCMCouponModel coupon = new BCMCouponModel();
                coupon.setId(couponBiz.getId());
                coupon.setCode(couponBiz.getCode());
                coupon.setMode(couponBiz.getMode());
                coupon.setDiscountedAmount(couponBiz.getDiscountedAmount());
                coupons.add(coupon);
            }
        }
        model.setCoupons(coupons);

        List<BCMPaymentMethodModel> paymentMethods = new ArrayList<>();
        if (biz.getPaymentMethods() != null) {
            for (BCMPaymentMethodBiz paymentBiz : biz.getPaymentMethods()) {
                // Payment methods keep only their code, name and payment type.
                BCMPaymentMethodModel payment = new BCMPaymentMethodModel();
                payment.setCode(paymentBiz.getCode());
                payment.setName(paymentBiz.getName());
                payment.setPaymentType(paymentBiz.getPaymentType());
                paymentMethods.add(payment);
            }
        }
        model.setPaymentMethods(paymentMethods);
        return model;
    }

    /**
     * Maps one BigCommerce line item with its sale and list prices, both raw and display forms,
     * and its chosen options.
     */
    private BCMCartItemModel transform(BCMCartItemBiz biz) {
        BCMCartItemModel model = new BCMCartItemModel();
        model.setId(biz.getId());
        model.setProductId(biz.getProductId());
        model.setVariantId(biz.getVariantId());
        model.setName(biz.getName());
        model.setSku(biz.getSku());
        model.setImageUrl(biz.getImageUrl());
        model.setQuantity(biz.getQuantity());
        model.setSalePrice(biz.getSalePrice());
        model.setListPrice(biz.getListPrice());
        model.setDisplaySalePrice(biz.getDisplaySalePrice());
        model.setDisplayListPrice(biz.getDisplayListPrice());
        // Options keep both their names and their ids; the list is empty when the item has none.
        List<BCMCartOptionModel> options = new ArrayList<>();
        if (biz.getOptions() != null) {
            for (BCMCartOptionBiz optionBiz : biz.getOptions()) {
                BCMCartOptionModel option = new BCMCartOptionModel();
                option.setName(optionBiz.getName());
                option.setValue(optionBiz.getValue());
                option.setNameId(optionBiz.getNameId());
                option.setValueId(optionBiz.getValueId());
                options.add(option);
            }
        }
        model.setOptions(options);
        return model;
    }

    /**
     * The price lines of a BigCommerce cart: subtotal, discount (only when there is one),
     * shipping, tax and grand total.
     */
    public List<CartPriceBiz> transformCartPrices(BCMShoppingCartModel model) {
        List<CartPriceBiz> prices = new ArrayList<>();
        // A null cart gives an empty list, not null.
        if (model == null) {
            return prices;
        }
        // Lines carry only a code and a price; title and display price stay unset, because price()
        // sets nothing else.
        prices.add(price(PRICE_SUBTOTAL, model.getSubTotal()));
        // Only a positive discount adds a line. With subtotal 100, discount 0, shipping 10, tax 5
        // and grand total 115, the list holds four lines: subtotal, shipping, tax and grand_total.
        // With discount 20 it holds five, and discount comes second. A negative discount is also
        // left out.
        if (model.getDiscountAmount() > 0) {
            prices.add(price(PRICE_DISCOUNT, model.getDiscountAmount()));
        }
        prices.add(price(PRICE_SHIPPING, model.getShippingCost()));
        prices.add(price(PRICE_TAX, model.getTaxTotal()));
        prices.add(price(PRICE_GRAND_TOTAL, model.getGrandTotal()));
        return prices;
    }

    /**
     * Parses a payment type string. Null, or any text that Integer.parseInt rejects, gives 0
     * instead of an exception: "12" gives 12, while " 12" gives 0 because the space is not
     * accepted.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds a price line with only the code and the amount set; it is used for every BigCommerce
     * price line.
     */
    private static CartPriceBiz price(String code, double value) {
        CartPriceBiz price = new CartPriceBiz();
        price.setCode(code);
        price.setPrice(value);
        return price;
    }

    /**
     * The billing address first, then the shipping address of each consignment.
     */
    public List<BCMAddressBiz> transformBcmAddress(BCMShoppingCartModel model) {
        // A null cart gives an empty list. A missing billing address or consignment address is
        // skipped rather than added as null, so a cart with a billing address and two
        // consignments, one without an address, gives two entries.
        List<BCMAddressBiz> addresses = new ArrayList<>();
        if (model == null) {
            return addresses;
        }
        if (model.getBillingAddress() != null) {
            addresses.add(mUserModelDataMapper.transformBCMAddressBiz(model.getBillingAddress()));
        }
        if (model.getConsignments() != null) {
            for (BCMConsignmentModel consignment : model.getConsignments()) {
                BCMAddressModel shipping = consignment.getShippingAddress();
                if (shipping != null) {
                    addresses.add(mUserModelDataMapper.transformBCMAddressBiz(shipping));
                }
            }
        }
        return addresses;
    }
}
