/*
 * Checks how the mappers turn cart, cart price, address, PayPal user and sort data into their
 * domain or screen models. The product mapper comes from ProductMappingRulesTest.productMapper(),
 * so every mapper here wraps the same factory-built graph the product tests use. The cart mapper
 * receives it through a provider lambda, and the checkout and user mappers through their
 * constructors. Each test builds its input with setters, runs one mapper and asserts fields of the
 * output.
 */
package com.galririo.threesixty.ecom.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartPriceBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductDataListModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Cart totals, cart price lines, checkout addresses and sort options as the mappers build them.
 */
public class CartAndAddressMappingRulesTest {

    /**
     * Built once per test instance; the cart, checkout and user mappers below all wrap this one.
     */
    private final ProductModelDataMapper mProductMapper = ProductMappingRulesTest.productMapper();

    @Test
    public void offlineCartLineTotalIsFinalPriceTimesQuantity() {
        // The generated factory takes a provider, so the lambda hands over the shared product
        // mapper whenever it is asked.
        ShoppingCartModelDataMapper mapper = ShoppingCartModelDataMapper_Factory.create(() -> mProductMapper).get();

        PriceBiz price = new PriceBiz();
        price.setPrice(12);
        // Regular price 12 and final price 10 differ so the assertions can show which one the line
        // uses: the item price comes out as 10, and 10 times quantity 3 gives the line total of
        // 30.
        price.setFinalPrice(10);
        ProductBiz product = new ProductBiz();
        product.setId("5");
        product.setType("simple");
        product.setPriceBiz(price);
        ShoppingCartItemBiz line = new ShoppingCartItemBiz();
        line.setProductBiz(product);
        line.setQuantity(3);
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setShoppingCartItemBizList(Collections.singletonList(line));
        // The cart amount equals the 30 the lines add up to, so the expected model amount of 30
        // holds whether the mapper copies it or sums the lines.
        cart.setAmount(30);

        ShoppingCartModel model = mapper.transformShoppingCart(cart);
        ShoppingCartItemModel item = model.getShoppingCartItemModels().get(0);
        assertEquals(10, item.getPrice(), 0);
        assertEquals(30, item.getTotalPrice(), 0);
        assertEquals(30, model.getAmount(), 0);
        // A null cart still yields a model whose item list is empty rather than null.
        assertTrue(mapper.transformShoppingCart(null).getShoppingCartItemModels().isEmpty());
    }

    @Test
    public void cartPriceLinesKeepOrderAndBigCommerceDiscountOnlyWhenGiven() {
        OnlineCartModelDataMapper mapper = OnlineCartModelDataMapper_Factory.newOnlineCartModelDataMapper();
        CartPriceModel subtotal = new CartPriceModel();
        subtotal.setCode("subtotal");
        subtotal.setPrice(40.0);
        subtotal.setDisplayPrice("$40.00");
        // A line with no price set maps to an amount of 0, and order is kept: index 0 is the
        // subtotal and index 1 the tax line.
        CartPriceModel noPrice = new CartPriceModel();
        noPrice.setCode("tax");
        List<AmountModel> amounts = mapper.transform(Arrays.asList(subtotal, noPrice));
        assertEquals("subtotal", amounts.get(0).getCode());
        assertEquals(40, amounts.get(0).getAmount(), 0);
        assertEquals("$40.00", amounts.get(0).getDisplayAmount());
        assertEquals(0, amounts.get(1).getAmount(), 0);

        BCMShoppingCartModel bcmCart = new BCMShoppingCartModel();
        bcmCart.setSubTotal(40);
        bcmCart.setGrandTotal(45);
        // With only subtotal and grand total set, the cart yields four lines, and the grand total
        // is the last one, at index 3.
        List<CartPriceBiz> lines = mapper.transformCartPrices(bcmCart);
        assertEquals(4, lines.size());
        assertEquals(OnlineCartModelDataMapper.PRICE_GRAND_TOTAL, lines.get(3).getCode());
        assertEquals(45, lines.get(3).getPrice(), 0);
        // Once a discount amount is set, the discount line appears at index 1.
        bcmCart.setDiscountAmount(5);
        assertEquals(OnlineCartModelDataMapper.PRICE_DISCOUNT, mapper.transformCartPrices(bcmCart).get(1).getCode());
    }

    @Test
    public void checkoutAddressesCarryStreetModeAndDefaults() {
        CheckoutModelDataMapper mapper = new CheckoutModelDataMapper(mProductMapper);
        AddressModel address = new AddressModel();
        address.setId("8");
        address.setStreetAddress("Main St 12");
        address.setPostCode("1011AB");
        address.setDefaultShipping(true);
        // The second argument becomes the address mode; street address and post code are copied
        // under their biz names, and the default-shipping flag carries over.
        Address2Biz billing = mapper.transforms(address, "billing");
        assertEquals("billing", billing.getMode());
        assertEquals("Main St 12", billing.getStreet());
        assertEquals("1011AB", billing.getPostCode());
        assertTrue(billing.isDefaultShipping());
        // Mapping the biz address back restores the street under its model name, so the round trip
        // keeps it.
        assertEquals("Main St 12", mapper.transforms(billing).getStreetAddress());

        UserModelDataMapper userMapper = new UserModelDataMapper(mProductMapper);
        // Gson fills the model from JSON with snake_case keys such as given_name and
        // street_address.
        PayPalUser payPalUser = new Gson().fromJson("{\"email\":\"ann@example.com\",\"given_name\":\"Ann\","
                + "\"address\":{\"street_address\":\"1 Rue\",\"locality\":\"Lyon\",\"country\":\"FR\"}}",
                PayPalUser.class);
        // The single address in the JSON becomes one address flagged as both default billing and
        // default shipping.
        List<AddressBiz> fromPayPal = userMapper.createAddressFromPaypalUser(payPalUser);
        assertEquals(1, fromPayPal.size());
        assertEquals("1 Rue", fromPayPal.get(0).getStreetAddress());
        assertTrue(fromPayPal.get(0).isDefaultBilling() && fromPayPal.get(0).isDefaultShipping());
        assertEquals("paypal", userMapper.transform(payPalUser).getType());
        // A PayPal user with no address yields an empty list, not null.
        assertTrue(userMapper.createAddressFromPaypalUser(new PayPalUser()).isEmpty());
    }

    @Test
    public void sortOptionSelectsTheSortOfTheResult() {
        BCMProductDataListModel result = new BCMProductDataListModel();
        // With no sort orders set, there is no sort option to build, and the result returns null.
        assertNull(result.transformSortOptModel());
        ProductOrderBiz name = new ProductOrderBiz();
        name.setCode("name");
        name.setLabel("Name");
        ProductOrderBiz price = new ProductOrderBiz();
        price.setCode("price");
        price.setLabel("Price");
        // Orders keep their input order, so index 1 is price. Its label Price becomes the option
        // name, and the selected sort code price marks only that option as selected.
        result.setSortOrders(mProductMapper.transformOrders(Arrays.asList(name, price)));
        result.setSelectedSort("price");
        result.setSortDirection("asc");
        SortOptModel sort = result.transformSortOptModel();
        assertEquals("asc", sort.getSelectedDirection());
        assertEquals("Price", sort.getOrders().get(1).getName());
        assertTrue(sort.getOrders().get(1).isSelected());
        assertTrue(!sort.getOrders().get(0).isSelected());
    }
}
