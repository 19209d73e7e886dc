/*
 * Turns the cart data returned by the server into display-ready values for online-cart use cases.
 * processCartItemPrice goes through each cart item: it marks which options, attributes and bundle
 * quantities were chosen, builds the product's price details through a price rule and product
 * formatter, and sums the item totals. processCartPrice formats payment, price-row, discount and
 * shipping amounts and appends a computed total_with_discount row. Both first call
 * setCartCurrency, which can replace the shared mCurrencyFormatter, so every later format call in
 * that pass uses the cart's currency. Subclasses pass the repositories in through the constructor
 * and call these helpers from their observables.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPaymentBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartShippingGroupBiz;
import com.galririo.threesixty.domain.model.onlinecart.DiscountBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses get the repositories as protected fields; the currency formatter stays private and is
 * reached only through the helpers below.
 */
public abstract class BaseOnlineCartUseCase extends BaseUseCase {

    protected final UserRepository mUserRepository;
    protected final AppRepository mAppRepository;
    protected final OnlineCartRepository mOnlineCartRepository;

    /**
     * Shared by every formatting helper in the class. It is replaced only when a cart carries a
     * currency code and is never reset, so a later cart without a code keeps the previous cart's
     * currency.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    public BaseOnlineCartUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 UserRepository userRepository,
                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mOnlineCartRepository = onlineCartRepository;
        // The default formatter comes from the app repository and is used until a cart with its
        // own currency code is processed.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * Leaves the formatter unchanged for a null cart or for a null or empty currency code.
     */
    private void setCartCurrency(CartBiz cart) {
        if (cart != null
                && cart.getCurrencyCode() != null
                && !cart.getCurrencyCode().isEmpty()) {
            mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(cart.getCurrencyCode());
        }
    }

    /**
     * Mutates the given cart in place and returns the same object. cartBiz and its item list must
     * be non-null, and each item needs a product and a selection, because all of them are
     * dereferenced without checks.
     */
    protected CartBiz processCartItemPrice(CartBiz cartBiz, JmConstants.AppType mAppType) {
        setCartCurrency(cartBiz);

        double totalPriceIncart = 0;

        for (CartItemBiz cartItemBiz : cartBiz.getItems()) {
            /* Process price display for product in cart */
            ProductBiz productBiz = cartItemBiz.getProduct();
            CartItemSelectionBiz itemSelectionBiz = cartItemBiz.getItemSelection();

            final String productType = productBiz.getType();

            // Runs before the price rule and product formatter read the product, so the selected
            // flags it sets are already present when they do.
            mapperSelected(productBiz, itemSelectionBiz);

            // Magento and Lightspeed apps share the MAGENTO price rule. Every other app type uses
            // the GALRIRIO rule.
            final PriceRule priceRule = PriceRuleBuilder.build(productType,
                    (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED)
                            ? PriceRuleBuilder.AppType.MAGENTO : PriceRuleBuilder.AppType.GALRIRIO);

            itemSelectionBiz.setDisplayPrice(mCurrencyFormatter
                    .formatTotalPrice(itemSelectionBiz.getPrice()));
            itemSelectionBiz.setDisplayTotalPrice(mCurrencyFormatter
                    .formatTotalPrice(itemSelectionBiz.getTotalPrice()));
            // The discount is negated so that it shows as a reduction: a discount of 5 is
            // formatted as -5.
            itemSelectionBiz.setDisplayDiscount(mCurrencyFormatter
                    .formatCartPrice(-itemSelectionBiz.getDiscount()));

            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));

            ProductFormatterBuilder.build(productType).formatForShoppingCart(productBiz, mCurrencyFormatter);

            /* After process display price, calculate total price in cart */
            double totalPrice = itemSelectionBiz.getTotalPrice();
            // Fix case when display total price < 0
            if (totalPrice < 0) {
                totalPrice = 0;
            }
            // Example: item totals 20, -3 and 7.5 add up to 27.5, because the -3 is counted as 0.
            totalPriceIncart += totalPrice;
        }

        // Holds the plain sum of the item totals, before any cart-level discount.
        cartBiz.setTotalPriceInCart(totalPriceIncart);

        Double subtotalAndDiscountPrice;

        // Lightspeed carts show the server's subtotal row. Every other app type shows the item sum
        // minus the discount row, so the server subtotal is not used there.
        if (mAppType == JmConstants.AppType.LIGHT_SPEED) {
            subtotalAndDiscountPrice = getSubtotalPrice(cartBiz.getCartPrices());
        } else {
            subtotalAndDiscountPrice = getSubtotalAndDiscountPrice(cartBiz.getCartPrices(),
                    totalPriceIncart);
        }

        cartBiz.setDisplayTotalPriceInCart(mCurrencyFormatter.formatTotalPrice(subtotalAndDiscountPrice));
        // Gives an empty string when the cart has no discount row, so callers can tell "no
        // discount" apart from a zero amount.
        cartBiz.setDisplayTotalDiscount(getDisplayTotalDiscount(cartBiz.getCartPrices()));

        return cartBiz;
    }

    /**
     * Takes the price of the first row whose code is "subtotal", ignoring case. Gives 0 when no
     * such row exists or when the value is negative. cartPrices must be non-null.
     */
    private double getSubtotalPrice(List<CartPriceBiz> cartPrices) {
        double result = 0;
        for (CartPriceBiz price : cartPrices) {
            if (price.getCode().equalsIgnoreCase("subtotal")) {
                result = price.getPrice();
                break;
            }
        }
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    /**
     * Subtracts the absolute value of the first "discount" row, so a row of -10 and a row of 10
     * reduce the total by the same amount. Example: 27.5 with a discount row of -10 gives 17.5; a
     * discount of 40 gives -12.5, which is clamped to 0.
     */
    private double getSubtotalAndDiscountPrice(List<CartPriceBiz> cartPrices, double totalPriceIncart) {
        double discount = 0;
        for (CartPriceBiz price : cartPrices) {
            if (price.getCode().equalsIgnoreCase("discount")) {
                discount = Math.abs(price.getPrice());
                break;
            }
        }

        double result = totalPriceIncart - discount;

        if (result < 0) {
            result = 0;
        }

        return result;
    }

    /**
     * Mutates and returns the same cart. getCartPrices must be non-null, while the discount lists
     * and shipping groups may be null. Each call appends another total_with_discount row and does
     * not check for one that already exists.
     */
    protected CartBiz processCartPrice(CartBiz cartBiz) {
        setCartCurrency(cartBiz);

        /* Process payment methods */
        final List<CartPaymentBiz> paymentBizs = processPaymentMethod(cartBiz.getPaymentMethods());
        cartBiz.setPaymentMethods(paymentBizs);

        /* Process cart price display */
        final List<CartPriceBiz> cartPriceBizs = cartBiz.getCartPrices();
        for (CartPriceBiz cartPriceBiz : cartPriceBizs) {
            // Uses formatCartPrice, not formatTotalPrice, so these rows keep their sign; only the
            // item-level totals above are clamped.
            cartPriceBiz.setDisplayPrice(mCurrencyFormatter.formatCartPrice(cartPriceBiz.getPrice()));
        }

        /* Process promotion discount */
        if (cartBiz.getDiscounts() != null) {
            for (DiscountBiz discountBiz : cartBiz.getDiscounts()) {
                discountBiz.setDisplayPrice(mCurrencyFormatter
                        .formatCartPrice(discountBiz.getReductionAmount()));
            }
        }

        /* Process added promotion discount */
        if (cartBiz.getAddedDiscounts() != null) {
            for (DiscountBiz addedDiscountBiz : cartBiz.getAddedDiscounts()) {
                addedDiscountBiz.setDisplayPrice(mCurrencyFormatter
                        .formatCartPrice(addedDiscountBiz.getReductionAmount()));
                // Added discounts show both the reduction amount and the real value, each
                // formatted separately.
                addedDiscountBiz.setDisplayRealValue(mCurrencyFormatter
                        .formatCartPrice(addedDiscountBiz.getRealValue()));
            }
        }

        // A formatted zero amount in the cart's currency, kept on the cart so that the display has
        // a zero value in that currency.
        cartBiz.setDisplayEmptyPrice(mCurrencyFormatter.formatCartPrice(0.0));

        // Runs after the row-display loop, so the appended row is not formatted a second time;
        // updateDiscountPrice sets its display price itself.
        updateDiscountPrice(cartPriceBizs);

        /* Process shipping methods of shipping items in store */
        List<CartShippingGroupBiz> shippingGroupBizs = cartBiz.getShippingGroups();
        // Groups are skipped when the list is null or empty, and a group is skipped when its
        // method list is null or empty; only the methods present get a formatted shipping cost.
        if (shippingGroupBizs != null && !shippingGroupBizs.isEmpty()) {
            for (CartShippingGroupBiz shippingGroupBiz : shippingGroupBizs) {
                List<CartShippingBiz> shippingBizs = shippingGroupBiz.getShippingMethods();
                if (shippingBizs == null || shippingBizs.isEmpty()) {
                    continue;
                }
                for (CartShippingBiz shippingBiz : shippingBizs) {
                    shippingBiz.setDisplayPrice(mCurrencyFormatter
                            .formatCartPrice(shippingBiz.getShippingCost()));
                }
            }
        }

        return cartBiz;
    }

    /**
     * Returns a null or empty input as it is, so null stays null rather than becoming an empty
     * list. Otherwise it builds a new list without the entries that have a null key or a key
     * equal, ignoring case, to STRIPE_APPLE_PAY_KEY.
     */
    private List<CartPaymentBiz> processPaymentMethod(List<CartPaymentBiz> paymentBizs) {
        List<CartPaymentBiz> result = new ArrayList<>();
        if (paymentBizs == null || paymentBizs.isEmpty()) {
            return paymentBizs;
        }
        for (CartPaymentBiz paymentBiz : paymentBizs) {
            if (paymentBiz.getKey() == null) {
                continue;
            }
            if (!paymentBiz.getKey().equalsIgnoreCase(JmCommon.CheckOut.STRIPE_APPLE_PAY_KEY)) {
                result.add(paymentBiz);
            }
        }

        return result;
    }

    /**
     * Has no break, so the last row of each code wins, unlike the getters above, which take the
     * first. The new row is added only when both a discount row and a subtotal row exist. Example:
     * subtotal 50 and discount -8 give total_with_discount 42. The result is not clamped, so it
     * can be negative.
     */
    private void updateDiscountPrice(List<CartPriceBiz> cartPriceBizs) {
        CartPriceBiz discountPrice = null;
        CartPriceBiz subTotalPrice = null;
        for (CartPriceBiz price : cartPriceBizs) {
            if (price.getCode().equalsIgnoreCase("discount")) {
                discountPrice = price;
            }
            if (price.getCode().equalsIgnoreCase("subtotal")) {
                subTotalPrice = price;
            }
        }

        if (discountPrice != null && subTotalPrice != null) {
            double totalWithDiscountPrice = subTotalPrice.getPrice() - Math.abs(discountPrice.getPrice());
            CartPriceBiz finalCartPriceBiz = new CartPriceBiz();
            finalCartPriceBiz.setCode("total_with_discount");
            finalCartPriceBiz.setPrice(totalWithDiscountPrice);
            finalCartPriceBiz.setDisplayPrice(mCurrencyFormatter.formatCartPrice(totalWithDiscountPrice));
            cartPriceBizs.add(finalCartPriceBiz);
        }
    }

    /**
     * A null cart saves nothing; otherwise the cart id is stored through the repository.
     */
    protected void processSaveCartIdToLocal(CartBiz cartBiz) {
        if (cartBiz != null) {
            mOnlineCartRepository.saveCartIdToLocal(cartBiz.getId());
        }
    }

    /**
     * Chooses a branch by product type, ignoring case, and only ever sets flags to true or fills
     * in values; it never clears earlier selections. superAttribute maps an attribute id string to
     * the chosen option id string, and options maps a custom option id to its chosen value ids or
     * entered text. Types not named here are left unchanged.
     */
    private void mapperSelected(ProductBiz productBiz, CartItemSelectionBiz cartItemSelectionBiz) {
        final String type = productBiz.getType();
        final Map<String, List<String>> bundleOption = cartItemSelectionBiz.getBundleOption();
        final Map<String, List<String>> bundleOptionQty = cartItemSelectionBiz.getBundleOptionQty();
        final Map<String, String> superAttribute = cartItemSelectionBiz.getSuperAttribute();
        final Map<String, List<String>> options = cartItemSelectionBiz.getOptions();
        cartItemSelectionBiz.getGroupedProducts();

        if (type.equalsIgnoreCase("configurable_scp")) {
            if (superAttribute != null && !superAttribute.isEmpty()) {
                List<SCAttributeBiz> configurableAttributes = productBiz.getConfigurableAttributes();
                if (configurableAttributes != null && !configurableAttributes.isEmpty()) {
                    for (SCAttributeBiz attributeBiz : configurableAttributes) {
                        List<SCOptionBiz> optionBizs = attributeBiz.getOptions();
                        for (SCOptionBiz option : optionBizs) {
                            // Both ids are compared as strings, ignoring case. Example: with
                            // superAttribute {"92": "17"}, attribute 92 marks its option with id
                            // 17 as selected.
                            if (superAttribute.get(String.valueOf(attributeBiz.getId())).equalsIgnoreCase(
                                    String.valueOf(option.getId()))) {
                                option.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("grouped")) {
            // Grouped products have no selections to map
        } else if (type.equalsIgnoreCase("configurable") || type.equalsIgnoreCase("configurable_lp")) {
            if (superAttribute != null && !superAttribute.isEmpty()) {
                List<AssociatedAttributeBiz> associatedAttributes = productBiz
                        .getAssociatedAttributes();

                if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                    // Configurable types mark matches in both the associated attribute values and
                    // the SC attribute options, from the same superAttribute map.
                    for (AssociatedAttributeBiz associatedAttribute : associatedAttributes) {
                        List<AttributeValueBiz> valueList = associatedAttribute.getValueList();

                        if (valueList == null || valueList.isEmpty()) {
                            continue;
                        }

                        for (AttributeValueBiz attributeValue : valueList) {
                            if (superAttribute.get(String.valueOf(associatedAttribute.getId()))
                                    .equalsIgnoreCase(String.valueOf(attributeValue.getId()))) {
                                attributeValue.setSelected(true);
                            }
                        }
                    }
                }

                List<SCAttributeBiz> configurableAttributes = productBiz.getConfigurableAttributes();

                if (configurableAttributes != null && !configurableAttributes.isEmpty()) {
                    for (SCAttributeBiz attributeBiz : configurableAttributes) {
                        List<SCOptionBiz> optionBizs = attributeBiz.getOptions();

                        if (optionBizs == null || optionBizs.isEmpty()) {
                            continue;
                        }

                        for (SCOptionBiz option : optionBizs) {
                            if (superAttribute.get(String.valueOf(attributeBiz.getId())
                            ).equalsIgnoreCase(String.valueOf(option.getId()))) {
                                option.setSelected(true);
                            }
                        }
                    }
                }
            }
            /*Options*/
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> productOptions = productBiz.getProductOptions();
                if (productOptions != null && !productOptions.isEmpty()) {
                    for (SimpleOptionBiz productOptionBiz : productOptions) {
                        // Holds a list because one option can have several chosen values, as with
                        // a multi-select.
                        List<String> selectedValueIds = options.get(productOptionBiz.getOptionId());
                        String inputType = productOptionBiz.getInputType();

                        if (selectedValueIds == null || selectedValueIds.isEmpty()) {
                            continue;
                        }

                        for (SimpleSelectionBiz selectionBiz : productOptionBiz.getSelections()) {
                            for (String selectedValueId : selectedValueIds) {
                                if (selectionBiz.getValueId().equalsIgnoreCase(selectedValueId)) {
                                    selectionBiz.setSelected(true);
                                    // Moves on to the next chosen id, so a value that matches a
                                    // value id is not also stored as typed input.
                                    continue;
                                }

                                // For free-text types (field, area, date, date_time, time), the
                                // stored string is what the shopper entered, not a value id, so a
                                // value that does not match is copied into the selection as its
                                // input. Example: a field option with ["Happy birthday"] gets that
                                // text as its input value and is marked selected.
                                if ("field".equalsIgnoreCase(inputType)
                                        || "area".equalsIgnoreCase(inputType)
                                        || "date".equalsIgnoreCase(inputType)
                                        || "date_time".equalsIgnoreCase(inputType)
                                        || "time".equalsIgnoreCase(inputType)) {
                                    selectionBiz.setInputValue(selectedValueId);
                                    selectionBiz.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("simple")) {
            /*Options*/
            if (options != null && !options.isEmpty()) {
                // Simple products map only custom options, with the same matching rules as the
                // configurable branch.
                List<SimpleOptionBiz> productOptions = productBiz.getProductOptions();
                if (productOptions != null && !productOptions.isEmpty()) {
                    for (SimpleOptionBiz productOptionBiz : productOptions) {
                        List<String> selectedValueIds = options.get(productOptionBiz.getOptionId());
                        String inputType = productOptionBiz.getInputType();

                        if (selectedValueIds == null || selectedValueIds.isEmpty()) {
                            continue;
                        }

                        for (SimpleSelectionBiz selectionBiz : productOptionBiz.getSelections()) {
                            for (String selectedValueId : selectedValueIds) {
                                if (selectionBiz.getValueId().equalsIgnoreCase(selectedValueId)) {
                                    selectionBiz.setSelected(true);
                                    continue;
                                }

                                if ("field".equalsIgnoreCase(inputType)
                                        || "area".equalsIgnoreCase(inputType)
                                        || "date".equalsIgnoreCase(inputType)
                                        || "date_time".equalsIgnoreCase(inputType)
                                        || "time".equalsIgnoreCase(inputType)) {
                                    selectionBiz.setInputValue(selectedValueId);
                                    selectionBiz.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
        } else if (type.equalsIgnoreCase("bundle")) {
            /*Options*/
            if (options != null && !options.isEmpty()) {
                List<SimpleOptionBiz> productOptions = productBiz.getProductOptions();
                if (productOptions != null && !productOptions.isEmpty()) {
                    for (SimpleOptionBiz productOptionBiz : productOptions) {
                        List<String> selectedValueIds = options.get(productOptionBiz.getOptionId());
                        String inputType = productOptionBiz.getInputType();

                        if (selectedValueIds == null || selectedValueIds.isEmpty()) {
                            continue;
                        }

                        for (SimpleSelectionBiz selectionBiz : productOptionBiz.getSelections()) {
                            for (String selectedValueId : selectedValueIds) {
                                if (selectionBiz.getValueId().equalsIgnoreCase(selectedValueId)) {
                                    // The else-if gives the same result as the continue used in
                                    // the other branches: an id match is not also stored as text.
                                    selectionBiz.setSelected(true);
                                } else if ("field".equalsIgnoreCase(inputType)
                                        || "area".equalsIgnoreCase(inputType)
                                        || "date".equalsIgnoreCase(inputType)
                                        || "date_time".equalsIgnoreCase(inputType)
                                        || "time".equalsIgnoreCase(inputType)) {
                                    selectionBiz.setInputValue(selectedValueId);
                                    selectionBiz.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
            /*Bundle option*/
            if (bundleOption != null && bundleOptionQty != null) {
                List<BundleOptionBiz> bundleOptionBizs = productBiz.getBundleOptions();
                for (BundleOptionBiz optionBiz : bundleOptionBizs) {
                    List<BundleSelectionBiz> selections = optionBiz.getSelections();
                    // Both maps are keyed by the bundle option id as a string: bundleOption holds
                    // the chosen selection ids and bundleOptionQty holds "id:qty" entries.
                    List<String> selectedValueIds = bundleOption.get(String.valueOf
                            (optionBiz.getOptionId()));
                    List<String> qtyStrings = bundleOptionQty.get(String.valueOf
                            (optionBiz.getOptionId()));

                    if (selectedValueIds != null && !selectedValueIds.isEmpty() &&
                            selections != null && !selections.isEmpty()) {
                        for (BundleSelectionBiz selection : selections) {
                            String selectionId = String.valueOf(selection.getSelectionId());
                            // Example: bundleOption {"3": ["12"]} and bundleOptionQty {"3":
                            // ["12:2"]} give selection 12 of option 3 an input quantity of 2. A
                            // missing entry yields -1, and the qty > 0 check then skips it, as it
                            // also skips a quantity of 0.
                            if (qtyStrings != null && isContains(selectionId, selectedValueIds)) {
                                int qty = getQuantity(selectionId, qtyStrings);
                                if (qty > 0) {
                                    selection.setInputQuantity(qty);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks membership ignoring case and returns false for a null or empty list.
     */
    private boolean isContains(String needValue, List<String> values) {
        if (values == null || values.isEmpty()) {
            return false;
        }
        for (String value : values) {
            if (needValue.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entries have the form "id:qty". qtyStrings must be non-null. Returns the number after the
     * colon of the first entry whose id matches, for example 3 from "12:3". Returns -1 when none
     * match. A non-integer quantity throws NumberFormatException.
     */
    private int getQuantity(String selectionId, List<String> qtyStrings) {
        for (String qtyString : qtyStrings) {
            /* format id:qty */
            String[] split = qtyString.split("[:]");
            if (split[0].equalsIgnoreCase(selectionId)) {
                String qty = split[1];
                return Integer.parseInt(qty);
            }
        }
        return -1;
    }

    public void processBCMCartItemPrice(BCMShoppingCartBiz bcmShoppingCartBiz) {
        if (bcmShoppingCartBiz == null
                || bcmShoppingCartBiz.getLineItems() == null
                || bcmShoppingCartBiz.getLineItems().getPhysicalItems() == null) {
            return;
        }
        for (BCMCartItemBiz cartItemBiz : bcmShoppingCartBiz.getLineItems().getPhysicalItems()) {
            /* Process price display for product in cart */
            cartItemBiz.setDisplaySalePrice(mCurrencyFormatter.formatPrice(cartItemBiz.getSalePrice()));
        }
    }

    /**
     * Adds up the absolute values of every "discount" row, unlike getSubtotalAndDiscountPrice,
     * which uses only the first. Example: rows -5 and -3 are formatted as 8. Returns an empty
     * string when the list is null or has no discount row.
     */
    private String getDisplayTotalDiscount(List<CartPriceBiz> cartPriceBizs) {
        boolean isFoundDiscount = false;
        double discount = 0;
        if (cartPriceBizs != null) {
            for (CartPriceBiz cartPriceBiz : cartPriceBizs) {
                if (cartPriceBiz.getCode().equalsIgnoreCase("discount")) {
                    isFoundDiscount = true;
                    discount += Math.abs(cartPriceBiz.getPrice());
                }
            }
        }

        if (isFoundDiscount) {
            return mCurrencyFormatter.formatCartPrice(discount);
        } else {
            return "";
        }
    }

}
