/*
 * Checks entity and mapper rules in plain JUnit, with no Android runtime. Theme JSON goes through
 * LoganSquare, parsed and written back; a cart map goes through CartEntityDataMapper to a
 * ShoppingCartBiz; a cart line goes through transformToRequest into an OrderData that
 * JmOrderEntityPriceCalculator prices. PriceMapper is checked on its own against a product whose
 * prices are changed between calls. Every mapper used in the cart cases comes from cartMapper,
 * which builds its own set of mappers on each call.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.entity.app.ThemeData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.CartListData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules held by the entities and their mappers: the nested JSON shapes, the cart total and the
 * order line price with the chosen options.
 */
public class EntityRulesTest {

    /**
     * Wires the cart mapper by hand with its full product mapper graph; a single PriceMapper is
     * shared by ProductEntityDataMapper and GroupedItemMapper.
     */
    private static CartEntityDataMapper cartMapper() {
        PriceMapper priceMapper = new PriceMapper();
        ConfigurableProductMapper configurableProductMapper = new ConfigurableProductMapper();
        ProductEntityDataMapper productMapper = new ProductEntityDataMapper(new Gson(), priceMapper,
                new SimpleOptionMapper(new SimpleSelectionMapper()),
                new GroupedItemMapper(priceMapper),
                new BundleOptionMapper(new BundleSelectionMapper()),
                new AssociatedProductMapper(),
                new AssociatedAttributeMapper(new AttributeValueMapper()),
                new LayerNavigationEntityMapper(),
                new ConfigurableAttributeMapper(new ConfigurableOptionMapper(configurableProductMapper)));
        return new CartEntityDataMapper(productMapper);
    }

    /**
     * finalPrice is a Double, so null is allowed; the cart test shows such a line adds nothing to
     * the total.
     */
    private static ProductItemData product(String id, Double finalPrice) {
        ProductItemData product = new ProductItemData();
        product.set_id(id);
        product.setFinalPrice(finalPrice);
        return product;
    }

    /**
     * Callers give the cart map key and the item's hash code the same string.
     */
    private static CartItemData line(String key, ProductItemData product, int quantity) {
        CartItemData item = new CartItemData();
        item.setHashCode(key);
        item.setProduct(product);
        item.setQuantity(quantity);
        return item;
    }

    @Test
    public void nestedShapesParseAndWriteBack() throws Exception {
        // The JSON carries an unknown key holding a nested array and an explicit null navbutton;
        // parsing must skip the first and leave the second null.
        ThemeData theme = LoganSquare.parse(
                "{\"titleBar\":{\"bgColor\":\"#112233\",\"transparent\":true,\"transparentLevel\":40},"
                        + "\"unknown\":{\"a\":[1,2]},\"navbutton\":null}", ThemeData.class);
        assertEquals("#112233", theme.getTitleBar().getBgColor());
        assertTrue(theme.getTitleBar().isTransparent());
        assertEquals(40, theme.getTitleBar().getTransparentLevel());
        assertNull(theme.getNavbutton());

        // Serializing and then parsing again must keep the colour and the level.
        ThemeData again = LoganSquare.parse(LoganSquare.serialize(theme), ThemeData.class);
        assertEquals("#112233", again.getTitleBar().getBgColor());
        assertEquals(40, again.getTitleBar().getTransparentLevel());
    }

    @Test
    public void cartTotalIsTheSumOfTheLineTotals() {
        // A LinkedHashMap keeps the lines in the order a, b, c.
        Map<String, CartItemData> items = new LinkedHashMap<>();
        items.put("a", line("a", product("1", 2.5), 4));
        items.put("b", line("b", product("2", 10.0), 1));
        items.put("c", line("c", product("3", null), 3));
        CartListData cart = new CartListData();
        cart.setItems(items);

        ShoppingCartBiz biz = cartMapper().transform(cart);

        assertEquals(3, biz.getShoppingCartItemBizList().size());
        // Worked total: 2.5 × 4 = 10, plus 10.0 × 1 = 10, plus line c with a null price × 3 = 0,
        // gives 20.0, and all three lines stay in the list.
        assertEquals(20.0, biz.getAmount(), 0.0001);
        // The cast selects the CartListData overload, and a null cart maps to a cart whose amount
        // is 0 rather than to a null result.
        assertEquals(0.0, cartMapper().transform((CartListData) null).getAmount(), 0.0);
    }

    @Test
    public void orderLineCarriesOnlyTheChosenOptionsAndAddsTheirPrices() {
        SimpleSelectionData chosen = new SimpleSelectionData();
        chosen.setId("s1");
        chosen.setPrice(1.5);
        chosen.setSelected(true);
        // Only s1 is selected; the unselected s2, priced at 100, would change the line price if it
        // were counted.
        SimpleSelectionData other = new SimpleSelectionData();
        other.setId("s2");
        other.setPrice(100);
        SimpleOptionData option = new SimpleOptionData();
        option.setOptionId("o1");
        option.setSelections(Arrays.asList(chosen, other));
        ProductItemData product = product("7", 10.0);
        product.setOptions(Arrays.asList(option));

        OrderData order = new OrderData();
        // transformToRequest turns the cart line into the order's line item, keeping only the
        // selected s1 in the option's selections.
        order.setOrderItems(cartMapper().transformToRequest(Arrays.asList(line("k", product, 2))));

        assertEquals(1, order.getOrderItems().size());
        assertEquals("7", order.getOrderItems().get(0).getProductId());
        assertEquals(1, order.getOrderItems().get(0).getOptions().get(0).getSelections().size());
        // Worked price: a final price of 10.0 plus the chosen 1.5 gives 11.5 even though the
        // quantity is 2, so the line price is per unit, not 23.0.
        assertEquals(11.5, JmOrderEntityPriceCalculator.format(order).getOrderItems().get(0).getPrice(), 0.0001);
    }

    @Test
    public void specialPriceWinsOnlyWhenLower() {
        PriceMapper mapper = new PriceMapper();
        ProductItemData product = product("1", 20.0);
        product.setBasePrice(25.0);
        product.setSpecialPrice(15.0);
        // The special price of 15 is below the final price of 20, so it becomes the sell price;
        // the saving is the base 25 minus 15, which is 10, and the sale tag shows.
        PriceBiz sale = mapper.transform(product);
        assertEquals(15.0, sale.getSellPrice(), 0.0001);
        assertEquals(10.0, sale.getSavingPrice(), 0.0001);
        assertTrue(sale.isShowSaleTag());

        // A special price of -1 is not used, so the sell price falls back to the final price of
        // 20.
        product.setSpecialPrice(-1.0);
        PriceBiz plain = mapper.transform(product);
        assertEquals(20.0, plain.getSellPrice(), 0.0001);
        // The product object is changed in place; with the base equal to the final price of 20 and
        // no usable special price, no sale tag shows.
        product.setBasePrice(20.0);
        assertFalse(mapper.transform(product).isShowSaleTag());
    }
}
