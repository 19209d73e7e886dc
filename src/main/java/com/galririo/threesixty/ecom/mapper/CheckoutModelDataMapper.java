/*
 * Converts checkout data between domain Biz objects and view models. A cart response becomes a
 * CartResponseModel with its amounts, shipping methods with their options, and payment methods
 * copied field by field; on the way back only the amounts, a single chosen shipping method and
 * addresses are converted. Address and settings work is handed to UserModelDataMapper and
 * GeneralSettingModelDataMapper. Depending on the method, null input gives an empty model, an
 * empty list or null.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the checkout of the Magento and LightSpeed shops: the cart response (amounts, shipping and
 * payment methods) and the checkout addresses.
 */
public class CheckoutModelDataMapper {

    private final ProductModelDataMapper mProductModelDataMapper;
    /**
     * Built in the constructor from the injected product mapper rather than injected itself; every
     * address conversion in this class goes through it.
     */
    private final UserModelDataMapper mUserModelDataMapper;

    @Inject
    public CheckoutModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        mProductModelDataMapper = productModelDataMapper;
        mUserModelDataMapper = new UserModelDataMapper(productModelDataMapper);
    }

    /**
     * A null biz is returned as a bare CartResponseModel with no setter called, so its lists keep
     * whatever defaults that class has, whereas a non-null biz with missing lists gets empty lists
     * instead.
     */
    public CartResponseModel transforms(ShoppingCartResponseBiz biz) {
        CartResponseModel model = new CartResponseModel();
        if (biz == null) {
            return model;
        }
        List<AmountModel> amounts = new ArrayList<>();
        if (biz.getAmounts() != null) {
            for (AmountBiz amountBiz : biz.getAmounts()) {
                AmountModel amount = new AmountModel();
                amount.setCode(amountBiz.getCode());
                amount.setTitle(amountBiz.getTitle());
                amount.setAmount(amountBiz.getAmount());
                amount.setDisplayAmount(amountBiz.getDisplayAmount());
                amounts.add(amount);
            }
        }
        model.setAmountModels(amounts);

        List<ShippingMethodModel> shippingMethods = new ArrayList<>();
        if (biz.getShippingMethods() != null) {
            for (ShippingMethodBiz methodBiz : biz.getShippingMethods()) {
                ShippingMethodModel method = new ShippingMethodModel();
                method.setCode(methodBiz.getCode());
                method.setMethodTitle(methodBiz.getMethodTitle());
                method.setMethodDescription(methodBiz.getMethodDescription());
                method.setPrice(methodBiz.getPrice());
                method.setDisplayPrice(methodBiz.getDisplayPrice());
                List<ShippingOptionModel> options = new ArrayList<>();
                if (methodBiz.getOptions() != null) {
                    for (ShippingOptionBiz optionBiz : methodBiz.getOptions()) {
                        ShippingOptionModel option = new ShippingOptionModel();
                        // Field names change across the boundary: the option's code becomes value
                        // and its title becomes display; transformsShippingBiz maps them back.
                        option.setValue(optionBiz.getCode());
                        option.setDisplay(optionBiz.getTitle());
                        option.setSelected(optionBiz.isSelected());
                        // Every selected option overwrites the method's selected option, so the
                        // last one wins: with A selected, B not and C selected, selectedOption is
                        // C while all three stay in the list; with none selected it stays unset.
                        if (option.isSelected()) {
                            method.setSelectedOption(option);
                        }
                        options.add(option);
                    }
                }
                method.setOptions(options);
                shippingMethods.add(method);
            }
        }
        model.setShippingMethodModels(shippingMethods);

        List<PaymentMethodModel> paymentMethods = new ArrayList<>();
        if (biz.getPaymentMethods() != null) {
            for (PaymentMethodBiz paymentBiz : biz.getPaymentMethods()) {
                PaymentMethodModel payment = new PaymentMethodModel();
                payment.setCode(paymentBiz.getCode());
                payment.setTitle(paymentBiz.getTitle());
                payment.setType(paymentBiz.getType());
                payment.setHostingUrl(paymentBiz.getHostingUrl());
                paymentMethods.add(payment);
            }
        }
        model.setPaymentMethodModels(paymentMethods);
        // The top-level codes and keys are copied as they are, nulls included.
        model.setShippingMethodCode(biz.getShippingMethodCode());
        model.setCartId(biz.getCartId());
        model.setStripePublishableKey(biz.getStripePublishableKey());
        model.setStripeAgentEndpoint(biz.getStripeAgentEndpoint());
        return model;
    }

    /**
     * The amounts of a cart response back in domain form, in the same order.
     */
    public List<AmountBiz> transform(CartResponseModel model) {
        List<AmountBiz> amounts = new ArrayList<>();
        // A null model or a null amount list gives an empty, modifiable list rather than null.
        if (model == null || model.getAmountModels() == null) {
            return amounts;
        }
        for (AmountModel amountModel : model.getAmountModels()) {
            AmountBiz amount = new AmountBiz();
            amount.setCode(amountModel.getCode());
            amount.setTitle(amountModel.getTitle());
            amount.setAmount(amountModel.getAmount());
            amount.setDisplayAmount(amountModel.getDisplayAmount());
            amounts.add(amount);
        }
        return amounts;
    }

    /**
     * The chosen shipping method, with its selected option when it has options.
     */
    public ShippingMethodBiz transformsShippingBiz(ShippingMethodModel model) {
        // Null in gives null out here, unlike the list-building methods above, which return empty
        // containers.
        if (model == null) {
            return null;
        }
        ShippingMethodBiz biz = new ShippingMethodBiz();
        biz.setCode(model.getCode());
        biz.setMethodTitle(model.getMethodTitle());
        biz.setMethodDescription(model.getMethodDescription());
        biz.setPrice(model.getPrice());
        biz.setDisplayPrice(model.getDisplayPrice());
        // The options list is not copied back; only the selected option is, and its flag is set to
        // true outright. Without a selected option the result carries no option at all.
        ShippingOptionModel selected = model.getSelectedOption();
        if (selected != null) {
            ShippingOptionBiz option = new ShippingOptionBiz();
            option.setCode(selected.getValue());
            option.setTitle(selected.getDisplay());
            option.setSelected(true);
            biz.setSelectedOption(option);
        }
        return biz;
    }

    public MagentoSettingModel transform(MagentoSettingBiz biz) {
        // Creates a new GeneralSettingModelDataMapper on every call; the conversion itself lives
        // there.
        return new GeneralSettingModelDataMapper().transform(biz);
    }

    public AddressModel transforms(Address2Biz biz) {
        return mUserModelDataMapper.transform2JmAddress2(biz);
    }

    /**
     * An address in the version-2 form the checkout sends, marked as the "billing" or "shipping"
     * address by mode.
     */
    public Address2Biz transforms(AddressModel model, String mode) {
        if (model == null) {
            return null;
        }
        // Goes through two steps: the instance mapper first turns the model into its intermediate
        // form, then the static transform2Biz builds the version-2 object.
        Address2Biz biz = UserModelDataMapper.transform2Biz(mUserModelDataMapper.transform(model));
        // Set after conversion so the result carries the given mode, even when that is null.
        biz.setMode(mode);
        return biz;
    }

    /**
     * Delegates to the user mapper, so cart addresses end up in the same AddressModel type as the
     * other address conversions here.
     */
    public AddressModel transform(CartAddressModel cartAddress) {
        return mUserModelDataMapper.transform2AddressModel(cartAddress);
    }
}
