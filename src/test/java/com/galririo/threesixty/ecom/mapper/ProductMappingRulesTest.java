/*
 * Checks the rules a cart line rests on: which choices on simple, configurable, bundle, grouped
 * and big-commerce products become the cart selection, how the bundle summary text reads, and that
 * prices survive mapping in both directions. The static productMapper() assembles
 * ProductModelDataMapper from generated Dagger factories, and CartAndAddressMappingRulesTest
 * reuses it. The private helpers at the end build option, value, item and variant models, so each
 * test sets only the fields that matter to it.
 */
package com.galririo.threesixty.ecom.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The rules a cart line rests on: what is selected on a product becomes its cart selection, and
 * prices survive the mapping. The mapper is built through its Dagger factories, as the app does.
 */
public class ProductMappingRulesTest {

    /**
     * One mapper per test instance, built by the same factory chain the other test class uses.
     */
    private final ProductModelDataMapper mMapper = productMapper();

    /**
     * Package-private and static, so CartAndAddressMappingRulesTest can build the same mapper
     * without an instance of this class.
     */
    static ProductModelDataMapper productMapper() {
        // Arguments follow the order the generated factory declares, and nested factories supply
        // the mappers the outer ones depend on. PriceMapper_Factory and
        // AssociatedProductMapper_Factory appear more than once because several mappers take them.
        // get() then constructs the mapper from this graph.
        return ProductModelDataMapper_Factory.create(
            PriceMapper_Factory.create(),
            SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create()),
            SimpleSelectionMapper_Factory.create(),
            GroupedItemMapper_Factory.create(PriceMapper_Factory.create()),
            BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create()),
            AssociatedProductMapper_Factory.create(),
            AssociatedAttributeMapper_Factory.create(
                    AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create()),
                    AssociatedProductMapper_Factory.create()),
            SCAttributeMapper_Factory.create(SCOptionMapper_Factory.create(
                    SCProductMapper_Factory.create(PriceMapper_Factory.create())))).get();
    }

    @Test
    public void selectedChoicesBecomeTheCartSelection() {
        // Custom options: the selected value, or the typed text of a text option.
        SimpleSelectionModel chosen = selection("a", true, null);
        // Option 10 has one selected and one unselected value, and only "a" lands in its selection
        // list.
        SimpleSelectionModel other = selection("b", false, null);
        // This value is not selected but carries typed text, so the text "hello" is what option 11
        // keeps.
        SimpleSelectionModel typed = selection("t", false, "hello");
        SimpleProductModel simple = new SimpleProductModel();
        simple.setId("1");
        // Option 12 has neither a selected value nor text, so its id is absent from the options
        // map rather than mapped to an empty list.
        simple.setOptions(Arrays.asList(option("10", chosen, other), option("11", typed),
                option("12", selection("c", false, null))));
        CartItemSelectionBiz simpleSelection = mMapper.transform(simple);
        assertEquals(Collections.singletonList("a"), simpleSelection.getOptions().get("10"));
        assertEquals(Collections.singletonList("hello"), simpleSelection.getOptions().get("11"));
        assertFalse(simpleSelection.getOptions().containsKey("12"));

        // Configurable: attribute id to the selected value id.
        AssociatedAttributeModel color = new AssociatedAttributeModel();
        color.setId("93");
        // Value 50 is the selected one, so attribute 93 maps to "50" in the super attribute map.
        color.setValueList(Arrays.asList(value("49", false), value("50", true)));
        ConfigurableProductModel configurable = new ConfigurableProductModel();
        configurable.setAssociatedAttributes(Collections.singletonList(color));
        assertEquals("50", mMapper.transform(configurable).getSuperAttribute().get("93"));

        // Bundle: selected selections with their quantities.
        BundleSelectionModel picked = new BundleSelectionModel();
        picked.setSelectionId(5);
        picked.setSelected(true);
        // Selected with quantity 2, this makes bundle option "1" map to the selection id list
        // ["5"] and the quantity list ["2"], both as strings. Selection 6 is left unselected and
        // is dropped.
        picked.setInputQuantity(2);
        BundleSelectionModel skipped = new BundleSelectionModel();
        skipped.setSelectionId(6);
        BundleOptionModel bundleOption = new BundleOptionModel();
        bundleOption.setOptionId("1");
        bundleOption.setSelections(Arrays.asList(picked, skipped));
        BundleProductModel bundle = new BundleProductModel();
        bundle.setBundleOptions(Collections.singletonList(bundleOption));
        CartItemSelectionBiz bundleSelection = mMapper.transform(bundle);
        assertEquals(Collections.singletonList("5"), bundleSelection.getBundleOption().get("1"));
        assertEquals(Collections.singletonList("2"), bundleSelection.getBundleOptionQty().get("1"));

        // Grouped: only items with a quantity.
        GroupedProductModel grouped = new GroupedProductModel();
        // Item 7 with quantity 3 maps to "3" under key "7"; item 8 with quantity 0 is left out of
        // the map.
        grouped.setGroupedItems(new ArrayList<>(Arrays.asList(item(7, 3), item(8, 0))));
        CartItemSelectionBiz groupedSelection = mMapper.transform(grouped);
        assertEquals("3", groupedSelection.getGroupedProducts().get("7"));
        assertFalse(groupedSelection.getGroupedProducts().containsKey("8"));
    }

    @Test
    public void bundleSummaryNamesTheSelectedItems() {
        BundleSelectionModel picked = new BundleSelectionModel();
        picked.setName("Red strap");
        picked.setSelected(true);
        BundleSelectionModel skipped = new BundleSelectionModel();
        skipped.setName("Blue strap");
        BundleOptionModel strap = new BundleOptionModel();
        strap.setTitle("Strap");
        strap.setSelections(Arrays.asList(picked, skipped));
        BundleProductModel bundle = new BundleProductModel();
        bundle.setType("bundle");
        bundle.setBundleOptions(Collections.singletonList(strap));
        // The expected string is exact, separators and spaces included: the option title, a dash,
        // the selected selection's name, then the trailing text. The unselected Blue strap does
        // not appear, and any change to the join format breaks this assertion.
        assertEquals("Strap-Red strap,  : ", ProductDetailsUtils.getSelectedValue(bundle));
    }

    @Test
    public void bigCommerceSelectionPicksTheVariantOfTheSelectedValues() {
        // Value keys take the form optionId_valueId, so the selected size and colour values give
        // the keys 1_10 and 2_20.
        BCMOptionModel size = bcmOption(1, bcmValue(1, 10, true), bcmValue(1, 11, false));
        BCMOptionModel color = bcmOption(2, bcmValue(2, 20, true), bcmValue(2, 21, false));
        BCMModifierOptionModel engraving = new BCMModifierOptionModel();
        engraving.setId(3);
        engraving.setInputValue("For Ann");
        BCMProductModel product = new BCMProductModel();
        product.setId(77);
        product.setBaseVariantId(100);
        product.setOptions(Arrays.asList(size, color));
        product.setModifierOptions(Collections.singletonList(engraving));
        // Variant 101 carries 1_10 and 2_21, and variant 102 carries 1_10 and 2_20; only 102
        // matches both selected keys, so its id is sent.
        product.setVariants(Arrays.asList(variant(101, "1_10", "2_21"), variant(102, "1_10", "2_20")));

        BCMCartItemSelectionBiz selection = mMapper.transform(product);
        assertEquals(102, selection.getVariantId());
        // Option selections are keyed by option id, with the selected value id as a string: option
        // 2 maps to ["20"].
        assertEquals(Collections.singletonList("20"), selection.getOptionSelections().get(2));
        // A modifier option sends its typed input under its own id, 3.
        assertEquals(Collections.singletonList("For Ann"), selection.getModifierSelections().get(3));

        // No variant carries the selected values: the base variant is sent.
        product.setVariants(Collections.singletonList(variant(101, "1_10", "2_21")));
        // With 102 gone, no variant holds 2_20, so the product's base variant id 100 is used.
        assertEquals(100, mMapper.transform(product).getVariantId());
    }

    @Test
    public void pricesKeepSpecialPriceAndSetPricesCount() {
        PriceBiz biz = new PriceBiz();
        biz.setPrice(20);
        biz.setSpecialPrice(15);
        biz.setFinalPrice(15);
        biz.setDisplaySpecialPrice("$15.00");
        // Mapping biz to model keeps the special price, the final price and the display text of
        // the special price.
        PriceModel model = new PriceMapper().transform(biz);
        assertEquals(15, model.getSpecialPrice(), 0);
        assertEquals(15, model.getFinalPrice(), 0);
        assertEquals("$15.00", model.getDisplaySpecialPrice());
        // No tier prices were set, and the model's tier list comes out empty rather than null.
        assertTrue(model.getTierPriceList().isEmpty());
        // Mapping the model back to biz keeps the special price, so the round trip holds it.
        assertEquals(15, new PriceMapper().transform(model).getSpecialPrice(), 0);

        BCMPriceModel bcmPrice = new BCMPriceModel();
        bcmPrice.setPrice(20);
        // A sale price of 0 counts as not set: hasPrice is true for 20 while hasSalePrice is
        // false, and hasRetailPrice is false when no retail price is given.
        bcmPrice.setSalePrice(0);
        assertTrue(bcmPrice.hasPrice());
        assertFalse(bcmPrice.hasSalePrice());
        assertFalse(bcmPrice.hasRetailPrice());
    }

    /**
     * Builds a custom option value; input is the typed text of a text option, or null for a
     * pick-list value.
     */
    private static SimpleSelectionModel selection(String valueId, boolean selected, String input) {
        SimpleSelectionModel selection = new SimpleSelectionModel();
        selection.setValueId(valueId);
        selection.setSelected(selected);
        selection.setInputValue(input);
        return selection;
    }

    /**
     * Wraps the given selections under one option id, in the order given.
     */
    private static SimpleOptionModel option(String id, SimpleSelectionModel... selections) {
        SimpleOptionModel option = new SimpleOptionModel();
        option.setOptionId(id);
        option.setSelections(Arrays.asList(selections));
        return option;
    }

    private static AttributeValueModel value(String id, boolean selected) {
        AttributeValueModel value = new AttributeValueModel();
        value.setId(id);
        value.setSelected(selected);
        return value;
    }

    /**
     * A grouped child product with the quantity typed for it; the test above shows that 0 leaves
     * it out of the selection.
     */
    private static GroupedItemModel item(int productId, int quantity) {
        GroupedItemModel item = new GroupedItemModel();
        item.setProductId(productId);
        item.setInputQuantity(quantity);
        return item;
    }

    /**
     * The key joins option id and value id with an underscore, which is the form the variants' key
     * lists use to match values.
     */
    private static BCMOptionValueModel bcmValue(int optionId, int id, boolean selected) {
        BCMOptionValueModel value = new BCMOptionValueModel();
        value.setId(id);
        value.setKey(optionId + "_" + id);
        value.setSelected(selected);
        return value;
    }

    private static BCMOptionModel bcmOption(int id, BCMOptionValueModel... values) {
        BCMOptionModel option = new BCMOptionModel();
        option.setId(id);
        // The values are copied into an ArrayList, so the option holds a resizable list.
        option.setOptionValues(new ArrayList<>(Arrays.asList(values)));
        return option;
    }

    /**
     * The keys list the optionId_valueId pairs that make up the variant.
     */
    private static BCMVariantModel variant(int id, String... keys) {
        BCMVariantModel variant = new BCMVariantModel();
        variant.setId(id);
        variant.setKeys(Arrays.asList(keys));
        return variant;
    }
}
