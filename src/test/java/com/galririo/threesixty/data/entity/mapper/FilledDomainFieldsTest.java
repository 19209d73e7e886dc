/*
 * Checks that the data mappers turn JSON answers, parsed with Gson into response entities, into
 * the domain models the screens read. Each test parses a literal JSON string, runs one mapper, and
 * asserts on derived fields: variant keys, formatted currency strings, address text and the order
 * of total codes. The only shared state is the static Gson instance, which also goes into the
 * product mapper that the cart and order mappers are built on. Every test builds its mappers
 * fresh.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.bcm.product.Product;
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
import com.galririo.threesixty.data.net.response.ResponseBCMCart;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderPriceV2Biz;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The domain fields that the screens read, filled from the answers as the backend sends them.
 */
public class FilledDomainFieldsTest {

    /**
     * Used by the JSON parsing in every test and also handed to each product mapper built below.
     */
    private static final Gson GSON = new Gson();

    /**
     * Builds a new ProductEntityDataMapper with its whole tree of sub-mappers. One PriceMapper
     * instance goes both to the product mapper and to the GroupedItemMapper, so products and
     * grouped items share it. The cart and order tests pass the result into their own mappers.
     */
    private static ProductEntityDataMapper productMapper() {
        PriceMapper priceMapper = new PriceMapper();
        return new ProductEntityDataMapper(GSON, priceMapper,
                new SimpleOptionMapper(new SimpleSelectionMapper()), new GroupedItemMapper(priceMapper),
                new BundleOptionMapper(new BundleSelectionMapper()), new AssociatedProductMapper(),
                new AssociatedAttributeMapper(new AttributeValueMapper()), new LayerNavigationEntityMapper(),
                new ConfigurableAttributeMapper(new ConfigurableOptionMapper(new ConfigurableProductMapper())));
    }

    @Test
    public void bigCommerceVariantKeysAreOptionIdUnderscoreValueIdOfItsOptionValues() {
        // One option, id 3, has values 10 and 11, and there are two variants. Variant 70 uses
        // value 10 of option 3. Variant 71 uses value 11 of option 3 plus value 20 of option 4, an
        // option that is absent from the options list.
        Product product = GSON.fromJson("{\"id\":7,\"baseVariantId\":70,\"options\":[{\"id\":3,"
                + "\"optionValues\":[{\"id\":10,\"optionId\":3,\"label\":\"Red\",\"isDefault\":true},"
                + "{\"id\":11,\"optionId\":3,\"label\":\"Blue\"}]}],\"variants\":[{\"id\":70,"
                + "\"optionValues\":[{\"id\":10,\"optionId\":3}]},{\"id\":71,\"optionValues\":"
                + "[{\"id\":11,\"optionId\":3},{\"id\":20,\"optionId\":4}]}]}", Product.class);

        BCMProductBiz biz = productMapper().transformBCM(product);
        // Each variant key is the option id, an underscore and the value id, so optionId 3 with id
        // 10 gives 3_10. Variant 71 gives 3_11 then 4_20, in the order of its option values, so a
        // value whose option is not listed still gets a key.
        assertEquals(Arrays.asList("3_10"), biz.getVariants().get(0).getKeys());
        assertEquals(Arrays.asList("3_11", "4_20"), biz.getVariants().get(1).getKeys());
        // Option values keep their order and ids, so the second value of option 3 is 11, and
        // baseVariantId passes through as 70.
        assertEquals(Integer.valueOf(11), biz.getOptions().get(0).getOptionValues().get(1).getId());
        assertEquals(70, biz.getBaseVariantId());
    }

    @Test
    public void bigCommerceCartTakesItsBillingAddressAndItsConsignmentsShippingAndShowsTheCurrency() {
        // A EUR cart with one physical line: two items at sale price 10, base amount 20, discount
        // 2 and cart amount 23. It has one consignment that ships to one city with a flat option
        // of cost 5, and a billing address in another city.
        ResponseBCMCart response = GSON.fromJson("{\"cart\":{\"id\":\"c1\",\"currencyCode\":\"EUR\","
                + "\"baseAmount\":20,\"discountAmount\":2,\"cartAmount\":23,\"lineItems\":{\"physicalItems\":"
                + "[{\"id\":\"l1\",\"productId\":7,\"name\":\"Shirt\",\"quantity\":2,\"salePrice\":10}]},"
                + "\"consignments\":[{\"id\":\"k\",\"shippingCostIncTax\":5,\"shippingAddress\":"
                + "{\"firstName\":\"Ann\",\"city\":\"Delft\"},\"shippingOptions\":[{\"id\":\"flat\","
                + "\"cost\":5}]}],\"billingAddress\":{\"firstName\":\"Ann\",\"city\":\"Leiden\"}}}",
                ResponseBCMCart.class);

        BCMShoppingCartBiz cart = new OnlineCartEntityDataMapper(productMapper(), new CommonEntityMapper())
                .transformBCMCart(response.getCart());
        assertEquals("Shirt", cart.getPhysicalItems().get(0).getName());
        // Amounts are formatted in the cart's currencyCode, so EUR gives a euro sign and two
        // decimals. The unit salePrice 10 shows as 10.00, not the line total of 20.
        assertEquals("\u20ac10.00", cart.getPhysicalItems().get(0).getDisplaySalePrice());
        // The cart's shipping cost is the consignment's shippingCostIncTax of 5, and the delta of
        // 0 requires an exact match.
        assertEquals(5, cart.getShippingCost(), 0);
        // Billing comes from the cart's own billingAddress, while each consignment keeps its
        // shipping address, so the two cities stay apart.
        assertEquals("Leiden", cart.getBillingAddress().getCity());
        assertEquals("Delft", cart.getConsignments().get(0).getShippingAddress().getCity());
        // The subtotal shows baseAmount 20, the discount is shown negative with a leading minus,
        // and the cart amount shows cartAmount 23.
        assertEquals("\u20ac20.00", cart.getDisplaySubTotal());
        assertEquals("-\u20ac2.00", cart.getDisplayDiscountAmount());
        assertEquals("\u20ac23.00", cart.getDisplayCartAmount());
        assertEquals("\u20ac5.00", cart.getConsignments().get(0).getShippingOptions().get(0).getDisplayPrice());

        // The same response is reused with no consignments and a zero discount to cover the empty
        // cases.
        response.getCart().setConsignments(null);
        response.getCart().setDiscountAmount(0);
        cart = new OnlineCartEntityDataMapper(productMapper(), new CommonEntityMapper())
                .transformBCMCart(response.getCart());
        // A null consignment list becomes an empty list rather than null. A zero discount yields
        // no display text at all rather than a minus zero amount.
        assertTrue(cart.getConsignments().isEmpty());
        assertNull(cart.getDisplayDiscountAmount());
    }

    @Test
    public void magentoOrderDetailHasItsAddressesItemOptionsAndTotalsByCode() {
        // An order with a billing address but no shipping address, and one item of quantity 2. The
        // item has one option with two selections, and the order carries display strings for the
        // subtotal and the grand total.
        ResponseGetOrderDetailV2 response = GSON.fromJson("{\"order\":{\"id\":\"5\",\"paymentMethod\":"
                + "\"checkmo\",\"shippingDescription\":\"flat\",\"discountAmount\":0,\"displaySubtotal\":"
                + "\"$9.00\",\"displayGrandTotal\":\"$12.00\",\"billingAddress\":{\"firstName\":\"Ann\","
                + "\"lastName\":\"Lee\",\"streetAddress\":\"Main 1\",\"postCode\":\"2611\"},\"items\":"
                + "[{\"title\":\"Shirt\",\"quantity\":2,\"options\":[{\"title\":\"Size\",\"selections\":"
                + "[{\"title\":\"M\"},{\"title\":\"L\"}]}]}]}}", ResponseGetOrderDetailV2.class);

        MagentoOrderDetailV2Biz order = new UserEntityDataMapper(productMapper(), new CheckoutEntityDataMapper())
                .transform(response);
        // The payment and shipping titles are taken unchanged from paymentMethod and
        // shippingDescription.
        assertEquals("checkmo", order.getPaymentTitle());
        assertEquals("flat", order.getShippingTitle());
        // The billing address becomes one block of text: first and last name joined by a space,
        // then the street and the post code, each on its own line. The fields absent from the JSON
        // leave no blank lines.
        assertEquals("Ann Lee\nMain 1\n2611", order.getBillingAddress());
        // With no shippingAddress in the JSON, the formatted shipping address is null rather than
        // an empty text.
        assertNull(order.getShippingAddress());
        // The integer quantity 2 becomes the string 2, and the option's selections are joined with
        // a comma and a space into M, L.
        assertEquals("2", order.getItems().get(0).getQtyOrdered());
        assertEquals("M, L", order.getItems().get(0).getOptions().get(0).getValue());
        // Collects the total codes in order, to check that the totals list has exactly four rows
        // in a fixed order.
        List<String> codes = new ArrayList<>();
        for (MagentoOrderPriceV2Biz total : order.getTotals()) {
            codes.add(total.getCode());
        }
        assertEquals(Arrays.asList("subtotal", "shipping", "tax", "grand_total"), codes);
        // The fourth row, grand_total, shows displayGrandTotal unchanged.
        assertEquals("$12.00", order.getTotals().get(3).getDisplayPrice());
    }
}
