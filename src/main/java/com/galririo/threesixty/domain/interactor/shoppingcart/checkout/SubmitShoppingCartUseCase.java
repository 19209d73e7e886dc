/*
 * Submits the shopping cart as an order. setParameter stores addresses, a cart id and order
 * details from a map. buildUseCaseObservable zips the stored cart, the app and the logged-in user,
 * then prunes each cart item's product down to the options the shopper actually chose. It then
 * branches on the app's application type: type 0 submits an order and formats prices on the
 * returned orders, types 1 and 3 submit the cart and format its amounts, and any other type emits
 * null. The filter methods change the cart objects in place and return the same references.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SubmitShoppingCartUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ShoppingCartRepository mShoppingCartRepository;
    private final CheckoutRepository mCheckoutRepository;

    /**
     * address2List is sent on both submit paths, cartId only to submitCart, and checkoutBiz only
     * to submitGalririoOrder.
     */
    private List<Address2Biz> address2List;
    private String cartId;
    private CheckoutBiz checkoutBiz;
    /**
     * Built once in the constructor from the app repository, then used for every price and amount
     * formatted after a submit.
     */
    private CurrencyFormatter mCurrencyFormatter;

    public SubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            ShoppingCartRepository shoppingCartRepository,
            CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);

        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mShoppingCartRepository = shoppingCartRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object param) {
        // Unchecked cast: the parameter must be a map keyed by "address2", "cartId" and
        // "galririo_order"; a missing key leaves the matching field null.
        Map<String, Object> params = (Map<String, Object>) param;

        address2List = (List<Address2Biz>) params.get("address2");
        cartId = (String) params.get("cartId");
        checkoutBiz = (CheckoutBiz) params.get("galririo_order");

        // When no cart id is supplied, the string "-1" is sent to submitCart in place of null.
        if (cartId == null) {
            cartId = "-1";
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> getAppObservable = mAppRepository.getApp();
        Observable<UserBiz> getUserObservable = mUserRepository.getLoggedInUser();
        Observable<ShoppingCartBiz> getShoppingCartObservable = mShoppingCartRepository.getShoppingCart();

        // zip waits for one emission from each of the three sources and combines them in order;
        // the map only carries the three values into the flatMap, which casts them back by key.
        return Observable.zip(getShoppingCartObservable, getAppObservable, getUserObservable,
                (cartBiz, appBiz, userBiz) -> {
                    Map<String, Object> listItems = new HashMap<>();
                    listItems.put("app", appBiz);
                    listItems.put("user", userBiz);
                    listItems.put("cart", cartBiz);
                    return listItems;
                })
                .flatMap(result -> {
                    AppBiz appBiz = (AppBiz) result.get("app");
                    UserBiz userBiz = (UserBiz) result.get("user");
                    ShoppingCartBiz cartBiz = (ShoppingCartBiz) result.get("cart");
                    // Filtering runs before either submit, so the repository receives only the
                    // chosen selections, values and quantities.
                    cartBiz = filter(cartBiz);
                    //create order
                    if (appBiz.getApplicationType() == 0) {
                        return mCheckoutRepository.submitGalririoOrder(appBiz, userBiz, address2List,
                                cartBiz.getShoppingCartItemBizList(), checkoutBiz, mAppRepository.getAppCurrency())
                                .flatMap(orderResponseBiz -> {
                                    // A null response is passed on as a null emission, not as an
                                    // error.
                                    if (orderResponseBiz != null) {
                                        orderResponseBiz.setGalririoOrderBizList(processGalririoOrderList(
                                                orderResponseBiz.getGalririoOrderBizList()));
                                        return Observable.just(orderResponseBiz);
                                    } else {
                                        return Observable.just(null);
                                    }
                                });
                    } else if (appBiz.getApplicationType() == 1
                            || appBiz.getApplicationType() == 3) {
                        return mCheckoutRepository.submitCart(appBiz, userBiz, address2List,
                                cartBiz.getShoppingCartItemBizList(), cartId)
                                .flatMap(shoppingCartBiz -> {
                                    if (shoppingCartBiz != null) {
                                        // Each amount gets a formatted display string beside its
                                        // numeric amount; a null or empty list is set back
                                        // unchanged.
                                        List<AmountBiz> amountBizList = shoppingCartBiz.getAmounts();
                                        if (amountBizList != null && !amountBizList.isEmpty()) {
                                            for (AmountBiz amountBiz : amountBizList) {
                                                String displayPrice = mCurrencyFormatter
                                                        .formatTotalPrice(amountBiz.getAmount());
                                                amountBiz.setDisplayAmount(displayPrice);
                                            }
                                        }

                                        shoppingCartBiz.setAmounts(amountBizList);
                                        return Observable.just(shoppingCartBiz);
                                    } else {
                                        return Observable.just(null);
                                    }
                                });
                    }

                    return Observable.just(null);
                });
    }

    /**
     * Adds display strings to each order. The total price text is parsed to a double and formatted
     * with that order's currency. Each item then gets a unit display price and a line total of
     * price times quantity; for example, price 2.5 with quantity 4 formats 10.0. A total price
     * text that is not numeric makes Double.valueOf throw NumberFormatException.
     */
    private List<GalririoOrderBiz> processGalririoOrderList(List<GalririoOrderBiz> galririoOrderBizList) {
        for (GalririoOrderBiz galririoOrderBiz : galririoOrderBizList) {
            String totalPriceText = galririoOrderBiz.getTotalPrice();
            double totalPrice = Double.valueOf(totalPriceText);
            String displayTotalPrice = mCurrencyFormatter
                    .formatPrice(totalPrice, galririoOrderBiz.getCurrency());
            galririoOrderBiz.setDisplayedTotalPrice(displayTotalPrice);

            List<OrderItemBiz> orderItemBizList = galririoOrderBiz.getOrderItemBizs();
            if (orderItemBizList != null) {
                for (OrderItemBiz orderItemBiz : orderItemBizList) {
                    double price = Double.valueOf(orderItemBiz.getPrice());
                    String displayPrice = mCurrencyFormatter
                            .formatPrice(price, galririoOrderBiz.getCurrency());
                    orderItemBiz.setDisplayPrice(displayPrice);

                    double totalItemPrice = orderItemBiz.getPrice() * orderItemBiz.getQuantity();
                    String displayItemPrice = mCurrencyFormatter
                            .formatPrice(totalItemPrice, galririoOrderBiz.getCurrency());
                    orderItemBiz.setDisplayTotalPrice(displayItemPrice);
                }
            }
        }

        return galririoOrderBizList;
    }

    /**
     * Replaces the cart's item list with a new list of filtered items. A null or empty item list
     * becomes null, and a null cart is returned as null.
     */
    private ShoppingCartBiz filter(ShoppingCartBiz cart) {
        if (cart != null) {
            List<ShoppingCartItemBiz> items = cart.getShoppingCartItemBizList();
            List<ShoppingCartItemBiz> filteredItems = null;
            if (items != null && !items.isEmpty()) {
                filteredItems = new ArrayList<>();
                for (ShoppingCartItemBiz item : items) {
                    filteredItems.add(filter(item));
                }
            }

            cart.setShoppingCartItemBizList(filteredItems);
        }

        return cart;
    }

    /**
     * Compares the product type string to the known types, ignoring case, and applies the matching
     * filter; an unknown type leaves the product untouched. The item is returned as it came, even
     * when null.
     */
    private ShoppingCartItemBiz filter(ShoppingCartItemBiz item) {
        if (item != null) {
            ProductBiz product = item.getProductBiz();
            String type = product.getType();
            if ("simple".equalsIgnoreCase(type)) {
                product = filterSimpleProduct(product);
            } else if ("bundle".equalsIgnoreCase(type)) {
                product = filterBundleProduct(product);
            } else if ("grouped".equalsIgnoreCase(type)) {
                product = filterGroupedProduct(product);
            } else if ("configurable".equalsIgnoreCase(type)) {
                product = filterConfigurableProduct(product);
            } else if ("configurable_lp".equalsIgnoreCase(type)) {
                product = filterLpProduct(product);
            }

            item.setProductBiz(product);
        }

        return item;
    }

    /**
     * Keeps, for each option, only the selections that are marked selected or carry non-blank
     * input text. For example, selections (selected), (unselected, "  ") and (unselected, "blue")
     * reduce to the first and third. Options with a null or empty selection list are left as they
     * are.
     */
    private ProductBiz filterSimpleProduct(ProductBiz product) {
        if (product != null) {
            List<SimpleOptionBiz> options = product.getProductOptions();
            if (options != null && !options.isEmpty()) {
                for (SimpleOptionBiz option : options) {
                    List<SimpleSelectionBiz> selections = option.getSelections();

                    if (selections != null && !selections.isEmpty()) {
                        List<SimpleSelectionBiz> finalSelections = new ArrayList<>();

                        for (SimpleSelectionBiz selection : selections) {
                            if (!selection.isSelected()) {
                                String inputValue = selection.getInputValue();
                                if (inputValue == null || inputValue.trim().isEmpty()) {
                                    continue;
                                }
                            }

                            // Selected or has an input value
                            finalSelections.add(selection);
                        }

                        option.setSelections(finalSelections);
                    }
                }
            }
        }

        return product;
    }

    /**
     * Keeps only bundle selections whose input quantity is above zero, so a quantity of 0 or a
     * negative value drops the selection; options without selections are skipped.
     */
    private ProductBiz filterBundleProduct(ProductBiz product) {
        if (product != null) {
            List<BundleOptionBiz> options = product.getBundleOptions();
            if (options != null && !options.isEmpty()) {
                for (BundleOptionBiz option : options) {
                    List<BundleSelectionBiz> selections = option.getSelections();

                    if (selections != null && !selections.isEmpty()) {
                        List<BundleSelectionBiz> finalSelections = new ArrayList<>();

                        for (BundleSelectionBiz selection : selections) {
                            int quantity = selection.getInputQuantity();
                            if (quantity > 0) {
                                finalSelections.add(selection);
                            }
                        }

                        option.setSelections(finalSelections);
                    }
                }
            }
        }

        return product;
    }

    /**
     * Unlike the other filters, this one always sets a new list: a null or empty grouped-item list
     * becomes an empty list, and only items with an input quantity above zero remain.
     */
    private ProductBiz filterGroupedProduct(ProductBiz product) {
        if (product != null) {
            List<GroupedItemBiz> groupedItems = product.getGroupedItems();
            List<GroupedItemBiz> finalSelections = new ArrayList<>();

            if (groupedItems != null && !groupedItems.isEmpty()) {
                for (GroupedItemBiz item : groupedItems) {
                    int quantity = item.getInputQuantity();
                    if (quantity > 0) {
                        finalSelections.add(item);
                    }
                }
            }

            product.setGroupedItems(finalSelections);
        }

        return product;
    }

    /**
     * Runs two passes: attribute values are cut to those marked selected, then product options are
     * cut by the same rule as simple products, selected or with non-blank input.
     */
    private ProductBiz filterConfigurableProduct(ProductBiz product) {
        if (product != null) {
            List<AssociatedAttributeBiz> associatedAttributes = product.getAssociatedAttributes();
            if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                for (AssociatedAttributeBiz associatedAttribute : associatedAttributes) {
                    List<AttributeValueBiz> values = associatedAttribute.getValueList();

                    if (values != null && !values.isEmpty()) {
                        List<AttributeValueBiz> finalValues = new ArrayList<>();

                        for (AttributeValueBiz value : values) {
                            if (value.isSelected()) {
                                finalValues.add(value);
                            }
                        }

                        associatedAttribute.setValueList(finalValues);
                    }
                }
            }

            List<SimpleOptionBiz> options = product.getProductOptions();

            if (options != null && !options.isEmpty()) {
                for (SimpleOptionBiz option : options) {
                    List<SimpleSelectionBiz> selections = option.getSelections();

                    if (selections != null && !selections.isEmpty()) {
                        List<SimpleSelectionBiz> finalSelections = new ArrayList<>();

                        for (SimpleSelectionBiz selection : selections) {
                            if (!selection.isSelected()) {
                                String inputValue = selection.getInputValue();
                                if (inputValue == null || inputValue.trim().isEmpty()) {
                                    continue;
                                }
                            }

                            // Selected or has an input value
                            finalSelections.add(selection);
                        }

                        option.setSelections(finalSelections);
                    }
                }
            }
        }

        return product;
    }

    /**
     * Runs the same attribute pass as configurable products, then filterOption prunes this
     * product's options and, when present, the options of its final product.
     */
    private ProductBiz filterLpProduct(ProductBiz product) {
        if (product != null) {
            List<AssociatedAttributeBiz> associatedAttributes = product.getAssociatedAttributes();
            if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                for (AssociatedAttributeBiz associatedAttribute : associatedAttributes) {
                    List<AttributeValueBiz> values = associatedAttribute.getValueList();

                    if (values != null && !values.isEmpty()) {
                        List<AttributeValueBiz> finalValues = new ArrayList<>();

                        for (AttributeValueBiz value : values) {
                            if (value.isSelected()) {
                                finalValues.add(value);
                            }
                        }

                        associatedAttribute.setValueList(finalValues);
                    }
                }
            }

            List<SimpleOptionBiz> options = product.getProductOptions();
            filterOption(options);

            ProductBiz childProduct = product.getFinalProduct();
            if (childProduct != null) {
                filterOption(childProduct.getProductOptions());
            }
        }

        return product;
    }

    /**
     * Shared selection rule: a selection stays if it is selected, or if it is unselected but its
     * input value is non-null and non-blank after trimming; each option's list is replaced in
     * place.
     */
    private void filterOption(List<SimpleOptionBiz> options) {
        if (options != null && !options.isEmpty()) {
            for (SimpleOptionBiz option : options) {
                List<SimpleSelectionBiz> selections = option.getSelections();

                if (selections != null && !selections.isEmpty()) {
                    List<SimpleSelectionBiz> finalSelections = new ArrayList<>();

                    for (SimpleSelectionBiz selection : selections) {
                        if (!selection.isSelected()) {
                            String inputValue = selection.getInputValue();
                            if (inputValue == null || inputValue.trim().isEmpty()) {
                                continue;
                            }
                        }

                        // Selected or has an input value
                        finalSelections.add(selection);
                    }

                    option.setSelections(finalSelections);
                }
            }
        }
    }
}
