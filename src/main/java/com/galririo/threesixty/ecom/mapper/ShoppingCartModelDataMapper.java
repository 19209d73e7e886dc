/*
 * Converts the cart kept on the device between domain objects and screen models, using an injected
 * ProductModelDataMapper for the product inside each line. transformToJmCartItem builds a domain
 * cart line from a selected product. transformShoppingCart turns a whole domain cart into its
 * model by passing each line through transform(ShoppingCartItemBiz). The remaining overloads map
 * ordering settings and shipping options one object at a time. The product mapper field must be
 * set by the injector before any method that carries a product runs.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the offline shopping cart (kept on the device) between the domain and the UI.
 */
public class ShoppingCartModelDataMapper {

    /**
     * Package-visible so ShoppingCartModelDataMapper_MembersInjector can assign it; it stays null
     * if the class is created with new and never injected.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public ShoppingCartModelDataMapper() {
    }

    /**
     * A cart line for the product as it is now selected. Its line key is given when the line is
     * added to the cart.
     */
    public ShoppingCartItemBiz transformToJmCartItem(ProductBaseModel product, int quantity) {
        // A missing product yields no line at all, rather than a line with an empty product.
        if (product == null) {
            return null;
        }
        ShoppingCartItemBiz item = new ShoppingCartItemBiz();
        item.setProductBiz(mProductModelDataMapper.transform2(product));
        item.setQuantity(quantity);
        return item;
    }

    /**
     * Each line's total is its unit price (the product's final price) times its quantity; the
     * cart amount comes from the domain cart.
     */
    public ShoppingCartModel transformShoppingCart(ShoppingCartBiz biz) {
        ShoppingCartModel model = new ShoppingCartModel();
        List<ShoppingCartItemModel> items = new ArrayList<>();
        // A null cart still gives a model with an empty, non-null line list. Its amount and
        // display price keep the model's defaults.
        if (biz == null) {
            model.setShoppingCartItemModels(items);
            return model;
        }
        if (biz.getShoppingCartItemBizList() != null) {
            for (ShoppingCartItemBiz itemBiz : biz.getShoppingCartItemBizList()) {
                // Lines keep the domain order; a null line becomes a null entry because transform
                // returns null for it.
                items.add(transform(itemBiz));
            }
        }
        model.setShoppingCartItemModels(items);
        model.setAmount(biz.getAmount());
        model.setDisplayPrice(biz.getDisplayAmount());
        return model;
    }

    public ShoppingCartItemModel transform(ShoppingCartItemBiz biz) {
        if (biz == null) {
            return null;
        }
        ShoppingCartItemModel model = new ShoppingCartItemModel();
        ProductBaseModel product = mProductModelDataMapper.transform(biz.getProductBiz());
        model.setProduct(product);
        model.setQuantity(biz.getQuantity());
        model.setHashCode(biz.getHashCode());
        // The price stays 0 when the product or its price model is missing, so that line totals 0
        // and gets no display price. Example: a final price of 12.5 and a quantity of 3 give a
        // unit price of 12.5 and a total of 37.5.
        double price = 0;
        if (product != null && product.getPriceModel() != null) {
            price = product.getPriceModel().getFinalPrice();
            model.setDisplayPrice(product.getPriceModel().getDisplayPrice());
        }
        model.setPrice(price);
        model.setTotalPrice(price * biz.getQuantity());
        return model;
    }

    public ProductOrderingSettingModel transform(ProductOrderingSettingBiz biz) {
        if (biz == null) {
            return null;
        }
        ProductOrderingSettingModel model = new ProductOrderingSettingModel();
        model.setDeliveryEnabled(biz.isDeliveryEnabled());
        model.setPickupEnabled(biz.isPickupEnabled());
        model.setAllowGuestCheckout(biz.isAllowGuestCheckout());
        model.setShowPrices(biz.isShowPrices());
        model.setShippingFee(biz.getShippingFee());
        model.setShippingFeeDisplay(biz.getShippingFeeDisplay());
        model.setOrderSuccessLogo(biz.getOrderSuccessLogo());
        return model;
    }

    public ShippingOptionBiz transform(ShippingOptionModel model) {
        if (model == null) {
            return null;
        }
        ShippingOptionBiz biz = new ShippingOptionBiz();
        // The model's value becomes the shipping code and its display text becomes the title.
        biz.setCode(model.getValue());
        biz.setTitle(model.getDisplay());
        biz.setSelected(model.isSelected());
        return biz;
    }
}
