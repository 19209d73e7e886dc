/*
 * Converts e-commerce data between domain objects and screen models: products of each type,
 * product pages with sorting and filters, category trees, reviews and BigCommerce products. It
 * also converts an edited model back into a cart selection. Type-specific parts go to the injected
 * sub-mappers, and the product transforms reuse private helpers here for catalog display, stock
 * level and review items. Null product, price, stock, review item and BigCommerce product inputs
 * map to null, while list and page-level inputs map to empty lists or models. The selection
 * builders read UI state: selected flags, typed input, quantities, and the "optionId_valueId" keys
 * set on BigCommerce option values.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMCartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMImageBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMOptionBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMOptionValueBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductDataListBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMVariantBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmFilterItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.review.PtsReviewBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemListBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.SuggestionProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMImageModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductDataListModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.pack.PackProductModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewOverViewModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Maps products between the domain and the UI. The product type picks the model class:
 * "configurable" gives a ConfigurableProductModel, or an SCProductModel when the product carries
 * simple-configurable attributes; "bundle", "grouped" and "pack" give their own models; anything
 * else is a SimpleProductModel. The cart selection of a product is built from what is selected
 * on its options.
 */
public class ProductModelDataMapper {

    /**
     * Type codes are matched with equalsIgnoreCase, so "Bundle" and "bundle" take the same branch.
     * A null or unmatched type falls through to SimpleProductModel, because equalsIgnoreCase(null)
     * is false.
     */
    private static final String TYPE_CONFIGURABLE = "configurable";
    private static final String TYPE_BUNDLE = "bundle";
    private static final String TYPE_GROUPED = "grouped";
    private static final String TYPE_PACK = "pack";

    /**
     * Used in both directions: from PriceBiz to the price model in transform, and back again in
     * transform2.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    SimpleOptionMapper mSimpleOptionMapper;

    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    /**
     * Shared by grouped and pack products, which both carry grouped items and are mapped the same
     * way in every method here.
     */
    @Inject
    GroupedItemMapper mGroupedItemMapper;

    @Inject
    BundleOptionMapper mBundleOptionMapper;

    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    /**
     * Used only for the plain configurable branch (no simple-configurable attributes), in both
     * transform and transform2.
     */
    @Inject
    AssociatedAttributeMapper mAssociatedAttributeMapper;

    /**
     * Used for the SCProductModel branch, which transform picks whenever the configurable
     * attribute list is non-empty.
     */
    @Inject
    SCAttributeMapper mSCAttributeMapper;

    /**
     * The mappers arrive by field injection after this constructor runs. An instance made with
     * plain new keeps them null, and any transform that delegates to them then throws
     * NullPointerException.
     */
    @Inject
    public ProductModelDataMapper() {
    }

    //------------------------------ Product -----------------------------------

    public ProductBaseModel transform(ProductBiz biz) {
        // A null product gives null, so the list overload adds a null entry for each null product
        // in its input.
        if (biz == null) {
            return null;
        }
        String type = biz.getType();
        ProductBaseModel model;
        // Example: type "configurable" with two configurable attributes becomes an SCProductModel
        // that holds only the SC attribute list. With a null or empty attribute list it becomes a
        // ConfigurableProductModel that holds the associated attributes and products instead.
        if (TYPE_CONFIGURABLE.equalsIgnoreCase(type)) {
            if (biz.getConfigurableAttributes() != null && !biz.getConfigurableAttributes().isEmpty()) {
                SCProductModel scProduct = new SCProductModel();
                scProduct.setScAttributeModelList(mSCAttributeMapper.transform(biz.getConfigurableAttributes()));
                model = scProduct;
            } else {
                ConfigurableProductModel configurable = new ConfigurableProductModel();
                configurable.setAssociatedAttributes(mAssociatedAttributeMapper.transform(biz.getAssociatedAttributes()));
                configurable.setAssociatedProducts(mAssociatedProductMapper.transform(biz.getAssociatedProducts()));
                model = configurable;
            }
        } else if (TYPE_BUNDLE.equalsIgnoreCase(type)) {
            BundleProductModel bundle = new BundleProductModel();
            bundle.setBundleOptions(mBundleOptionMapper.transformBizs(biz.getBundleOptions()));
            model = bundle;
        } else if (TYPE_GROUPED.equalsIgnoreCase(type)) {
            GroupedProductModel grouped = new GroupedProductModel();
            grouped.setGroupedItems(mGroupedItemMapper.transformBizs(biz.getGroupedItems()));
            model = grouped;
        } else if (TYPE_PACK.equalsIgnoreCase(type)) {
            PackProductModel pack = new PackProductModel();
            pack.setGroupedItems(mGroupedItemMapper.transformBizs(biz.getGroupedItems()));
            model = pack;
        } else {
            model = new SimpleProductModel();
        }
        // Common fields are copied after the branch so that every subclass gets them. The type is
        // stored as the original string, with no change of case.
        model.setId(biz.getId());
        model.setTitle(biz.getTitle());
        model.setType(type);
        model.setModuleId(biz.getModuleId());
        model.setProductUrl(biz.getProductUrl());
        model.setProductVersion(biz.getProductVersion());
        model.setImage(biz.getImage());
        model.setDescription(biz.getDescription());
        model.setShortDescription(biz.getShortDescription());
        model.setCategory(biz.getCategory());
        model.setPositionList(biz.getPositionList());
        model.setCustomLabel(biz.getCustomLabel());
        model.setInStock(biz.isInStock());
        model.setAvailable(biz.isAvailable());
        model.setPriceEnabled(biz.isPriceEnabled());
        model.setStockEnabled(biz.isStockEnabled());
        model.setShowStockLabel(biz.isShowStockLabel());
        model.setShoppingCartEnabled(biz.isShoppingCartEnabled());
        model.setShowPriceLabel(biz.isShowPriceLabel());
        model.setAddFromListEnabled(biz.isAddFromListEnabled());
        model.setHasRequiredOptions(biz.isHasRequiredOptions());
        model.setjMangoProductType(biz.getjMangoProductType());
        model.setVariantOptions(biz.getVariantOptions());
        // Variant titles are set only when present, so a null leaves whatever value the new model
        // starts with.
        if (biz.getVariantTitles() != null) {
            model.setVariantTitles(biz.getVariantTitles());
        }
        model.setPriceModel(mPriceMapper.transform(biz.getPriceBiz()));
        // Custom options are mapped for every product type, so any subclass can carry them.
        // transform(ProductBaseModel) later reads them back through transformSelectedOptions.
        model.setOptions(mSimpleOptionMapper.transformBizs(biz.getProductOptions()));
        // These two calls resolve by argument type to the private overloads below, and both return
        // null for a null input.
        model.setCatalogDisplay(transform(biz.getCatalogDisplay()));
        model.setStockLevelInfo(transform(biz.getStockLevelInfo()));
        model.setReview(transformReview(biz.getReview()));
        // Only the label of the sticky info is carried. With no sticky info, the model's field is
        // never set.
        if (biz.getStickyInfo() != null) {
            StickyInfoModel stickyInfo = new StickyInfoModel();
            stickyInfo.setLabel(biz.getStickyInfo().getLabel());
            model.setStickyInfo(stickyInfo);
        }
        return model;
    }

    public List<ProductBaseModel> transform(List<ProductBiz> bizs) {
        // Always returns a list, empty for null input, with entries in input order.
        List<ProductBaseModel> models = new ArrayList<>();
        if (bizs != null) {
            for (ProductBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * The product back in domain form, with its options, items and attributes as they are now
     * selected.
     */
    public ProductBiz transform2(ProductBaseModel model) {
        if (model == null) {
            return null;
        }
        // Only the fields below go back to the domain object. Variant options and titles, catalog
        // display, stock level, review, sticky info and a configurable product's associated
        // products are not written.
        ProductBiz biz = new ProductBiz();
        biz.setId(model.getId());
        biz.setTitle(model.getTitle());
        biz.setType(model.getType());
        biz.setModuleId(model.getModuleId());
        biz.setProductUrl(model.getProductUrl());
        biz.setProductVersion(model.getProductVersion());
        biz.setImage(model.getImage());
        biz.setDescription(model.getDescription());
        biz.setShortDescription(model.getShortDescription());
        biz.setCategory(model.getCategory());
        biz.setPositionList(model.getPositionList());
        biz.setCustomLabel(model.getCustomLabel());
        biz.setInStock(model.isInStock());
        biz.setAvailable(model.isAvailable());
        biz.setPriceEnabled(model.isPriceEnabled());
        biz.setStockEnabled(model.isStockEnabled());
        biz.setShowStockLabel(model.isShowStockLabel());
        biz.setShoppingCartEnabled(model.isShoppingCartEnabled());
        biz.setShowPriceLabel(model.isShowPriceLabel());
        biz.setAddFromListEnabled(model.isAddFromListEnabled());
        biz.setHasRequiredOptions(model.isHasRequiredOptions());
        biz.setjMangoProductType(model.getjMangoProductType());
        // Price and options go back through the same mappers that transform uses, in their
        // model-to-domain direction.
        biz.setPriceBiz(mPriceMapper.transform(model.getPriceModel()));
        biz.setProductOptions(mSimpleOptionMapper.transformModels(model.getOptions()));
        // The runtime class decides which type-specific list is written. A SimpleProductModel adds
        // nothing beyond the common fields.
        if (model instanceof ConfigurableProductModel) {
            biz.setAssociatedAttributes(mAssociatedAttributeMapper.transformModels(
                    ((ConfigurableProductModel) model).getAssociatedAttributes()));
        } else if (model instanceof SCProductModel) {
            biz.setConfigurableAttributes(mSCAttributeMapper.transformModels(
                    ((SCProductModel) model).getScAttributeModelList()));
        } else if (model instanceof BundleProductModel) {
            biz.setBundleOptions(mBundleOptionMapper.transformModels(
                    ((BundleProductModel) model).getBundleOptions()));
        } else if (model instanceof GroupedProductModel) {
            biz.setGroupedItems(mGroupedItemMapper.transformModels(
                    ((GroupedProductModel) model).getGroupedItems()));
        } else if (model instanceof PackProductModel) {
            biz.setGroupedItems(mGroupedItemMapper.transformModels(
                    ((PackProductModel) model).getGroupedItems()));
        }
        return biz;
    }

    /**
     * The cart selection of a product:
     * - custom options: option id to the ids of its selected values, or to the typed text for a
     * text option;
     * - configurable: attribute id to the id of the selected value (super attributes);
     * - bundle: option id to the selected selection ids, with their quantities alongside;
     * - grouped and pack: item product id to its quantity, for items with a quantity above 0.
     * The price is the final price of the product.
     */
    public CartItemSelectionBiz transform(ProductBaseModel model) {
        if (model == null) {
            return null;
        }
        CartItemSelectionBiz selection = new CartItemSelectionBiz();
        selection.setProductId(model.getId());
        // Custom options are read the same way for every product type, before the type-specific
        // maps below are built.
        selection.setOptions(transformSelectedOptions(model.getOptions()));

        // Every selected value overwrites its attribute's entry, so the last one flagged wins.
        // Example: if values "10" and then "12" of attribute "93" are both selected, the map holds
        // "93" to "12". An attribute with no selected value gets no entry.
        Map<String, String> superAttribute = new HashMap<>();
        if (model instanceof ConfigurableProductModel) {
            List<AssociatedAttributeModel> attributes = ((ConfigurableProductModel) model).getAssociatedAttributes();
            if (attributes != null) {
                for (AssociatedAttributeModel attribute : attributes) {
                    if (attribute.getValueList() == null) {
                        continue;
                    }
                    for (AttributeValueModel value : attribute.getValueList()) {
                        if (value.isSelected()) {
                            superAttribute.put(attribute.getId(), value.getId());
                        }
                    }
                }
            }
        } else if (model instanceof SCProductModel) {
            // Simple-configurable attributes follow the same last-selected-wins rule, mapping
            // attribute id to option id.
            List<SCAttributeModel> attributes = ((SCProductModel) model).getScAttributeModelList();
            if (attributes != null) {
                for (SCAttributeModel attribute : attributes) {
                    if (attribute.getOptions() == null) {
                        continue;
                    }
                    for (SCOptionModel option : attribute.getOptions()) {
                        if (option.isSelected()) {
                            superAttribute.put(attribute.getId(), option.getId());
                        }
                    }
                }
            }
        }
        // Each map is set even when it is empty, so other product types send an empty map rather
        // than null. The bundle and grouped maps below follow the same rule.
        selection.setSuperAttribute(superAttribute);

        Map<String, List<String>> bundleOption = new HashMap<>();
        Map<String, List<String>> bundleOptionQty = new HashMap<>();
        if (model instanceof BundleProductModel) {
            List<BundleOptionModel> options = ((BundleProductModel) model).getBundleOptions();
            if (options != null) {
                for (BundleOptionModel option : options) {
                    // Ids and quantities are parallel lists filled in the same step, so position i
                    // of the quantity list belongs to position i of the id list. Example: option
                    // "5" with selection 7 selected at quantity 2 and selection 8 unselected gives
                    // bundleOption {"5": ["7"]} and bundleOptionQty {"5": ["2"]}.
                    List<String> ids = new ArrayList<>();
                    List<String> quantities = new ArrayList<>();
                    if (option.getSelections() != null) {
                        for (BundleSelectionModel selected : option.getSelections()) {
                            if (selected.isSelected()) {
                                ids.add(String.valueOf(selected.getSelectionId()));
                                quantities.add(String.valueOf(selected.getInputQuantity()));
                            }
                        }
                    }
                    // An option with nothing selected gets no entry in either map, which keeps the
                    // key sets of the two maps equal.
                    if (!ids.isEmpty()) {
                        bundleOption.put(option.getOptionId(), ids);
                        bundleOptionQty.put(option.getOptionId(), quantities);
                    }
                }
            }
        }
        selection.setBundleOption(bundleOption);
        selection.setBundleOptionQty(bundleOptionQty);

        Map<String, String> groupedProducts = new HashMap<>();
        // Grouped and pack products share the item handling. For any other type, items stays null
        // and the map stays empty.
        List<GroupedItemModel> items = null;
        if (model instanceof GroupedProductModel) {
            items = ((GroupedProductModel) model).getGroupedItems();
        } else if (model instanceof PackProductModel) {
            items = ((PackProductModel) model).getGroupedItems();
        }
        if (items != null) {
            for (GroupedItemModel item : items) {
                // Only positive quantities count, so an item left at 0 is not sent. If two items
                // share a product id, the later quantity replaces the earlier one. Example:
                // product 31 at quantity 2 and product 32 at quantity 0 give {"31": "2"}.
                if (item.getInputQuantity() > 0) {
                    groupedProducts.put(String.valueOf(item.getProductId()),
                            String.valueOf(item.getInputQuantity()));
                }
            }
        }
        selection.setGroupedProducts(groupedProducts);

        // With no price model, the selection's price is never set.
        if (model.getPriceModel() != null) {
            selection.setPrice(model.getPriceModel().getFinalPrice());
        }
        return selection;
    }

    /**
     * Option id to the selected value ids. A text option gives the value typed into its
     * selection; options without any choice are left out.
     */
    private Map<String, List<String>> transformSelectedOptions(List<SimpleOptionModel> options) {
        // Never null: empty for null options. An option with no chosen or typed value gets no key.
        Map<String, List<String>> result = new HashMap<>();
        if (options == null) {
            return result;
        }
        for (SimpleOptionModel option : options) {
            List<String> values = new ArrayList<>();
            if (option.getSelections() != null) {
                for (SimpleSelectionModel selection : option.getSelections()) {
                    // For each selection, non-empty typed input wins over the selected flag. A
                    // text field therefore sends its text and a choice sends its value id, and one
                    // option can mix both in its list.
                    if (selection.getInputValue() != null && !selection.getInputValue().isEmpty()) {
                        values.add(selection.getInputValue());
                    } else if (selection.isSelected()) {
                        values.add(selection.getValueId());
                    }
                }
            }
            if (!values.isEmpty()) {
                result.put(option.getOptionId(), values);
            }
        }
        return result;
    }

    private CatalogDisplayModel transform(CatalogDisplayBiz biz) {
        if (biz == null) {
            return null;
        }
        CatalogDisplayModel model = new CatalogDisplayModel();
        // The list and details name/value pairs each become an attribute, even when both halves
        // are null.
        model.setList(attribute(biz.getListName(), biz.getListValue()));
        model.setDetails(attribute(biz.getDetailsName(), biz.getDetailsValue()));
        return model;
    }

    private static CatalogDisplayModel.Attribute attribute(String name, String value) {
        CatalogDisplayModel.Attribute attribute = new CatalogDisplayModel.Attribute();
        attribute.setName(name);
        attribute.setValue(value);
        return attribute;
    }

    private StockLevelModel transform(StockLevelBiz biz) {
        if (biz == null) {
            return null;
        }
        // Only label and image are carried. The same helper serves ordinary products, BigCommerce
        // products and their variants.
        StockLevelModel model = new StockLevelModel();
        model.setLabel(biz.getLabel());
        model.setImage(biz.getImage());
        return model;
    }

    public List<OrdersModel> transformOrders(List<ProductOrderBiz> bizList) {
        List<OrdersModel> orders = new ArrayList<>();
        if (bizList != null) {
            for (ProductOrderBiz orderBiz : bizList) {
                // The code becomes the key and the label becomes the name, with the selected flag
                // kept. Both product page mappers use this method.
                OrdersModel order = new OrdersModel();
                order.setKey(orderBiz.getCode());
                order.setName(orderBiz.getLabel());
                order.setSelected(orderBiz.isSelected());
                orders.add(order);
            }
        }
        return orders;
    }

    public ProductDataListModel transformProductDataList(ProductDataListBiz biz) {
        ProductDataListModel model = new ProductDataListModel();
        // A null page still returns a model with an empty product list, but total count, sort and
        // navigation are left unset.
        if (biz == null) {
            model.setProductBaseModelList(new ArrayList<>());
            return model;
        }
        // Goes through the list overload, so a null product list becomes an empty one.
        model.setProductBaseModelList(transform(biz.getProducts()));
        model.setTotalCount(biz.getTotalCount());
        // Sort options are built only when the page has them; otherwise the model's sort stays
        // unset.
        if (biz.getSortOpt() != null) {
            SortOptModel sortOpt = new SortOptModel();
            sortOpt.setSelectedDirection(biz.getSortOpt().getSelectedDirection());
            sortOpt.setOrders(transformOrders(biz.getSortOpt().getOrders()));
            model.setSortOpt(sortOpt);
        }
        // Layered navigation is built from the page's filter objects. Each item's id becomes its
        // value, and transformNavigationLayerModel later joins those values for each key.
        List<LayerNavigationModel> navigations = new ArrayList<>();
        if (biz.getNavigations() != null) {
            for (BcmFilterBiz filterBiz : biz.getNavigations()) {
                LayerNavigationModel navigation = new LayerNavigationModel();
                navigation.setKey(filterBiz.getKey());
                navigation.setTitle(filterBiz.getTitle());
                List<LayerNavigationModel.LayerItemModel> items = new ArrayList<>();
                for (BcmFilterItemBiz itemBiz : filterBiz.getItems()) {
                    LayerNavigationModel.LayerItemModel item = new LayerNavigationModel.LayerItemModel();
                    item.setValue(itemBiz.getId());
                    item.setLabel(itemBiz.getLabel());
                    item.setCount(itemBiz.getCount());
                    items.add(item);
                }
                navigation.setItems(items);
                navigations.add(navigation);
            }
        }
        model.setLayerNavigationModelList(navigations);
        return model;
    }

    /**
     * A matched category is shown in the suggestion list as a product-like row with its name.
     */
    public ProductBaseModel transform(SuggestedCategoryBiz biz) {
        if (biz == null) {
            return null;
        }
        // Only the id, the name (as title) and the module id are set, so the result is a plain
        // base model with no product subclass.
        ProductBaseModel model = new ProductBaseModel();
        model.setId(biz.getId());
        model.setTitle(biz.getName());
        model.setModuleId(biz.getModuleId());
        return model;
    }

    public List<SuggestionProductModel> transformSuggestion(List<ProductBiz> products) {
        // A lighter mapping than transform: only id, title, image and module id, with no
        // type-specific model and no price.
        List<SuggestionProductModel> models = new ArrayList<>();
        if (products != null) {
            for (ProductBiz product : products) {
                SuggestionProductModel model = new SuggestionProductModel();
                model.setId(product.getId());
                model.setTitle(product.getTitle());
                model.setImage(product.getImage());
                model.setModuleId(product.getModuleId());
                models.add(model);
            }
        }
        return models;
    }

    //------------------------------ Category ----------------------------------

    public EcomCategoryModel transform(EcomCatalogueBiz biz) {
        // Each root starts with an empty ancestor set. A null catalogue or null tree gives a model
        // with an empty tree.
        EcomCategoryModel model = new EcomCategoryModel();
        List<EcomCategoryItemModel> tree = new ArrayList<>();
        if (biz != null && biz.getCategoryTree() != null) {
            for (CategoryBiz category : biz.getCategoryTree()) {
                tree.add(transform(category, new HashSet<>()));
            }
        }
        model.setCategoryTree(tree);
        return model;
    }

    /**
     * parentIds holds the ids of every ancestor of the category.
     */
    private EcomCategoryItemModel transform(CategoryBiz biz, Set<String> parentIds) {
        EcomCategoryItemModel model = new EcomCategoryItemModel();
        // The id is copied as given; String.valueOf turns it into text only when it is added to
        // the children's ancestor set.
        model.setId(biz.getId());
        model.setName(biz.getName());
        model.setManufactureCategory(biz.isManufactureCategory());
        model.setParentIdStr(parentIds);
        List<EcomCategoryItemModel> children = new ArrayList<>();
        if (biz.getChildren() != null) {
            // A new set is made for each parent so the caller's set is not changed, and all
            // children of this category share that one set. Example: root 1 with child 2 and
            // grandchild 3 gives the root {}, the child {"1"} and the grandchild {"1", "2"}.
            Set<String> childParents = new HashSet<>(parentIds);
            childParents.add(String.valueOf(biz.getId()));
            for (CategoryBiz child : biz.getChildren()) {
                children.add(transform(child, childParents));
            }
        }
        model.setChildren(children);
        return model;
    }

    //------------------------------ Filters -----------------------------------

    /**
     * Filter key to the ids of its selected items, in the order they were added.
     */
    public HashMap<String, List<String>> transformBcmFilterSelected(ArrayList<BcmFilterModel> filters) {
        // Every item in a filter's list is included. A filter with no items still gets its key,
        // mapped to an empty list, and a repeated key keeps the last filter's ids.
        HashMap<String, List<String>> result = new HashMap<>();
        if (filters != null) {
            for (BcmFilterModel filter : filters) {
                List<String> ids = new ArrayList<>();
                if (filter.getItems() != null) {
                    for (BcmFilterItemModel item : filter.getItems()) {
                        ids.add(item.getId());
                    }
                }
                result.put(filter.getKey(), ids);
            }
        }
        return result;
    }

    /**
     * Layer key to its selected item values, joined by commas.
     */
    public HashMap<String, String> transformNavigationLayerModel(ArrayList<LayerNavigationModel> layers) {
        HashMap<String, String> result = new HashMap<>();
        if (layers != null) {
            for (LayerNavigationModel layer : layers) {
                // The comma goes before each value after the first, so there is none at the end.
                // Example: items "red" and "blue" give "red,blue", and a layer with no items maps
                // to an empty string.
                StringBuilder values = new StringBuilder();
                if (layer.getItems() != null) {
                    for (LayerNavigationModel.LayerItemModel item : layer.getItems()) {
                        if (values.length() > 0) {
                            values.append(',');
                        }
                        values.append(item.getValue());
                    }
                }
                result.put(layer.getKey(), values.toString());
            }
        }
        return result;
    }

    //------------------------------ Review ------------------------------------

    /**
     * The overviews and the reviews of a product, each review with its reviewer and date.
     */
    public ReviewDisplayModel transform(ReviewDisplayBiz biz) {
        // A null input gives empty overview and review lists rather than nulls.
        ReviewDisplayModel model = new ReviewDisplayModel();
        List<ReviewItemModel> overviews = new ArrayList<>();
        List<ReviewItemListModel> reviews = new ArrayList<>();
        if (biz != null && biz.getOverviews() != null) {
            for (ReviewItemBiz itemBiz : biz.getOverviews()) {
                overviews.add(transformReview(itemBiz));
            }
        }
        if (biz != null && biz.getReviews() != null) {
            for (ReviewItemListBiz reviewBiz : biz.getReviews()) {
                // Each review becomes its list of item models plus reviewer and review date, in
                // input order.
                ReviewItemListModel review = new ReviewItemListModel();
                List<ReviewItemModel> items = new ArrayList<>();
                for (ReviewItemBiz itemBiz : reviewBiz.getItems()) {
                    items.add(transformReview(itemBiz));
                }
                review.setItems(items);
                review.setReviewer(reviewBiz.getReviewer());
                review.setReviewDate(reviewBiz.getReviewDate());
                reviews.add(review);
            }
        }
        model.setOverviews(overviews);
        model.setReviews(reviews);
        return model;
    }

    /**
     * Uses the same item mapping as the review overviews, collected into the review form settings.
     * A null input or list gives an empty review list.
     */
    public ReviewSettingModel transforms(ReviewSettingBiz biz) {
        ReviewSettingModel model = new ReviewSettingModel();
        List<ReviewItemModel> items = new ArrayList<>();
        if (biz != null && biz.getReviews() != null) {
            for (ReviewItemBiz itemBiz : biz.getReviews()) {
                items.add(transformReview(itemBiz));
            }
        }
        model.setReviews(items);
        return model;
    }

    /**
     * A review item: a field of the review form, or (type "overview") the rating summary of a
     * product with its percentage and number of reviews.
     */
    private ReviewItemModel transformReview(ReviewItemBiz biz) {
        // A null item becomes a null entry in the lists that the callers above build.
        if (biz == null) {
            return null;
        }
        ReviewItemModel item = new ReviewItemModel();
        // Fields are copied one to one with no conversion or validation of the length limits.
        item.setId(biz.getId());
        item.setCode(biz.getCode());
        item.setType(biz.getType());
        item.setTitle(biz.getTitle());
        item.setRequired(biz.isRequired());
        item.setMaxLength(biz.getMaxLength());
        item.setMinLength(biz.getMinLength());
        item.setSelected(biz.getSelected());
        item.setValues(biz.getValues());
        item.setPercent(biz.getPercent());
        item.setReviewCounter(biz.getReviewCounter());
        return item;
    }

    /**
     * The summary of a product's Pts reviews: their number and the mean rating (of 5).
     */
    public PtsReviewOverViewModel transformPtsOverview(PtsReviewBiz biz) {
        if (biz == null) {
            return null;
        }
        PtsReviewOverViewModel model = new PtsReviewOverViewModel();
        // The count becomes a string for display.
        model.setTotalReviewCount(String.valueOf(biz.getTotalReviewCount()));
        // Dividing the percentage by 20 gives a 0 to 5 scale, in floating point. Examples: 90
        // gives 4.5, 100 gives 5.0 and 73 gives 3.65.
        model.setRate(biz.getRatePercent() / 20.0);
        return model;
    }

    /**
     * The Pts reviews of a page, each dated in ISO 8601 (local time) as the review list shows it.
     */
    public List<PtsReviewItemModel> transformPtsReviews(PtsReviewBiz biz) {
        List<PtsReviewItemModel> models = new ArrayList<>();
        // A null page or a null review list loops over an empty list, so the result is empty
        // rather than null.
        for (PtsReviewBiz review : biz != null && biz.getReviews() != null
                ? biz.getReviews() : new ArrayList<PtsReviewBiz>()) {
            PtsReviewItemModel model = new PtsReviewItemModel();
            model.setComment(review.getComment());
            // The numeric rate is sent on as a string.
            model.setRate(String.valueOf(review.getRate()));
            // commentDate is read as milliseconds since the epoch and formatted in the JVM's
            // default time zone. Locale.US keeps the digits ASCII, and the pattern has no zone
            // suffix. A new SimpleDateFormat is made for each review.
            model.setCommentDate(new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    java.util.Locale.US).format(new java.util.Date(review.getCommentDate())));
            model.setCustomerName(review.getCustomerName());
            models.add(model);
        }
        return models;
    }

    public List<BCMReviewItemModel> transformBCMReviewItemModels(List<BCMReviewItemBiz> bizs) {
        // Field-for-field copy of BigCommerce reviews, in input order. A null list gives an empty
        // result.
        List<BCMReviewItemModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMReviewItemBiz biz : bizs) {
                BCMReviewItemModel model = new BCMReviewItemModel();
                model.setId(biz.getId());
                model.setProductId(biz.getProductId());
                model.setTitle(biz.getTitle());
                model.setText(biz.getText());
                model.setStatus(biz.getStatus());
                model.setRating(biz.getRating());
                model.setName(biz.getName());
                model.setEmail(biz.getEmail());
                model.setDateReviewed(biz.getDateReviewed());
                model.setDateCreated(biz.getDateCreated());
                models.add(model);
            }
        }
        return models;
    }

    //------------------------------ BigCommerce -------------------------------

    public BCMProductModel transformBCM(BCMProductBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMProductModel model = new BCMProductModel();
        // The string id is parsed with toInt, so a non-numeric or null id becomes 0.
        model.setId(toInt(biz.getId()));
        model.setName(biz.getName());
        model.setType(biz.getType());
        model.setProductType(biz.getProductType());
        model.setSku(biz.getSku());
        model.setUpc(biz.getUpc());
        model.setDescription(biz.getDescription());
        model.setProductUrl(biz.getProductUrl());
        model.setBrandName(biz.getBrandName());
        model.setDisplayImage(biz.getDisplayImage());
        model.setWeight(biz.getWeight());
        model.setInventoryLevel(biz.getInventoryLevel());
        // The quantity is turned into a string, while the inventory level keeps its own type.
        model.setQuantity(String.valueOf(biz.getQuantity()));
        model.setInventoryTracking(biz.getInventoryTracking());
        model.setOrderQuantityMinimum(biz.getOrderQuantityMinimum());
        model.setBaseVariantId(biz.getBaseVariantId());
        model.setReviewsCount(biz.getReviewsCount());
        model.setReviewsRatingSum(biz.getReviewsRatingSum());
        model.setFixedCostShippingPrice(biz.getFixedCostShippingPrice());
        model.setFreeShipping(biz.isFreeShipping());
        model.setAllowAddToCart(biz.isAllowAddToCart());
        model.setOutStock(biz.isOutStock());
        model.setShowPriceLabel(biz.isShowPriceLabel());
        // The product's own price and its parent price use the same conversion, and either may be
        // null.
        model.setPriceModel(transformBCMPrice(biz.getPriceBiz()));
        model.setPriceParentModel(transformBCMPrice(biz.getPriceParentBiz()));
        model.setImages(transformBCMImages(biz.getImages()));
        // Options and modifiers both go through fillBCMOption, so both get keys, indexes and
        // default selections the same way.
        model.setOptions(transformBCMOptions(biz.getOptions()));
        model.setModifierOptions(transformBCMModifiers(biz.getModifiers()));
        model.setVariants(transformBCMVariants(biz.getVariants()));
        // Shares the stock-level helper with ordinary products, so only label and image are kept.
        model.setStockLevelInfo(transform(biz.getStockLevelInfo()));
        return model;
    }

    public List<BCMProductModel> transformBCM(List<BCMProductBiz> bizs) {
        List<BCMProductModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMProductBiz biz : bizs) {
                models.add(transformBCM(biz));
            }
        }
        return models;
    }

    public BCMProductDataListModel transformBCM(BCMProductDataListBiz biz) {
        BCMProductDataListModel model = new BCMProductDataListModel();
        // A null page gives empty products and filters. Sort orders, selected sort and direction
        // are left unset.
        if (biz == null) {
            model.setProducts(new ArrayList<>());
            model.setFilters(new ArrayList<>());
            return model;
        }
        // Goes through the list overload, so a null product list becomes empty and a null entry
        // becomes null.
        model.setProducts(transformBCM(biz.getProducts()));
        List<BcmFilterModel> filters = new ArrayList<>();
        // Each filter keeps its key and title. Items keep id, label and count, and a filter with
        // no item list gets an empty one.
        if (biz.getFilters() != null) {
            for (BcmFilterBiz filterBiz : biz.getFilters()) {
                BcmFilterModel filter = new BcmFilterModel();
                filter.setKey(filterBiz.getKey());
                filter.setTitle(filterBiz.getTitle());
                List<BcmFilterItemModel> items = new ArrayList<>();
                if (filterBiz.getItems() != null) {
                    for (BcmFilterItemBiz itemBiz : filterBiz.getItems()) {
                        BcmFilterItemModel item = new BcmFilterItemModel();
                        item.setId(itemBiz.getId());
                        item.setLabel(itemBiz.getLabel());
                        item.setCount(itemBiz.getCount());
                        items.add(item);
                    }
                }
                filter.setItems(items);
                filters.add(filter);
            }
        }
        model.setFilters(filters);
        // Sort orders share transformOrders with the ordinary product page, so code becomes key
        // and label becomes name.
        model.setSortOrders(transformOrders(biz.getSortOrders()));
        model.setSelectedSort(biz.getSelectedSort());
        model.setSortDirection(biz.getSortDirection());
        return model;
    }

    private BCMPriceModel transformBCMPrice(PriceBiz biz) {
        if (biz == null) {
            return null;
        }
        // The minimal-price fields of the domain price become the model's min-price fields; every
        // other field keeps its name.
        BCMPriceModel model = new BCMPriceModel();
        model.setPriceType(biz.getPriceType());
        model.setPrice(biz.getPrice());
        model.setSalePrice(biz.getSalePrice());
        model.setCalculatedPrice(biz.getCalculatedPrice());
        model.setRetailPrice(biz.getRetailPrice());
        model.setSavingPrice(biz.getSavingPrice());
        model.setMinPrice(biz.getMinimalPrice());
        model.setShowSaleTag(biz.isShowSaleTag());
        model.setDisplayPrice(biz.getDisplayPrice());
        model.setDisplaySalePrice(biz.getDisplaySalePrice());
        model.setDisplayRetailPrice(biz.getDisplayRetailPrice());
        model.setDisplaySavingPrice(biz.getDisplaySavingPrice());
        model.setDisplayMinPrice(biz.getDisplayMinimalPrice());
        model.setDisplayOrderItemPrice(biz.getDisplayOrderItemPrice());
        model.setDisplayOrderItemWithQuantityPrice(biz.getDisplayOrderItemWithQuantityPrice());
        return model;
    }

    private List<BCMImageModel> transformBCMImages(List<BCMImageBiz> bizs) {
        List<BCMImageModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMImageBiz biz : bizs) {
                // Images stay in input order. sortOrder is copied, but the list is not sorted by
                // it.
                BCMImageModel model = new BCMImageModel();
                model.setThumbnail(biz.isThumbnail());
                model.setUrlStandard(biz.getUrlStandard());
                model.setUrlThumbnail(biz.getUrlThumbnail());
                model.setSortOrder(biz.getSortOrder());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Accepts both plain options and modifiers, since BCMModifierOptionModel is passed where
     * BCMOptionModel is expected. Values are always replaced by a new list built here.
     */
    private void fillBCMOption(BCMOptionBiz biz, BCMOptionModel model) {
        model.setId(biz.getId());
        model.setType(biz.getType());
        model.setDisplayName(biz.getDisplayName());
        model.setSortOrder(biz.getSortOrder());
        model.setRequired(biz.isRequired());
        ArrayList<BCMOptionValueModel> values = new ArrayList<>();
        if (biz.getOptionValues() != null) {
            // optionIndex is the value's position within this option's list: the first value is 0,
            // the second 1, and so on.
            int index = 0;
            for (BCMOptionValueBiz valueBiz : biz.getOptionValues()) {
                // Example for the key set below: option id 10 and value id 4 give "10_4".
                BCMOptionValueModel value = new BCMOptionValueModel();
                value.setId(valueBiz.getId());
                value.setLabel(valueBiz.getLabel());
                value.setDefault(valueBiz.isDefault());
                // The selection starts from the default flag. Default values are therefore already
                // selected, and they are sent in the cart selection and used for variant matching
                // until the user changes them.
                value.setSelected(valueBiz.isDefault());
                value.setOptionIndex(index++);
                // "optionId_valueId" identifies the value among the variant keys.
                value.setKey(biz.getId() + "_" + valueBiz.getId());
                values.add(value);
            }
        }
        // Always set, and empty when the option has no values.
        model.setOptionValues(values);
    }

    private List<BCMOptionModel> transformBCMOptions(List<BCMOptionBiz> bizs) {
        List<BCMOptionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMOptionBiz biz : bizs) {
                BCMOptionModel model = new BCMOptionModel();
                fillBCMOption(biz, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Same as transformBCMOptions but builds modifier models. The cart selection reads these
     * separately and never uses them to pick a variant.
     */
    private List<BCMModifierOptionModel> transformBCMModifiers(List<BCMOptionBiz> bizs) {
        List<BCMModifierOptionModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMOptionBiz biz : bizs) {
                BCMModifierOptionModel model = new BCMModifierOptionModel();
                fillBCMOption(biz, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * A variant's keys are the "optionId_valueId" keys of its option values, so that the selected
     * values can be matched against them.
     */
    private List<BCMVariantModel> transformBCMVariants(List<BCMVariantBiz> bizs) {
        List<BCMVariantModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMVariantBiz biz : bizs) {
                BCMVariantModel model = new BCMVariantModel();
                model.setId(biz.getId());
                model.setSku(biz.getSku());
                model.setUpc(biz.getUpc());
                model.setWeight(biz.getWeight());
                model.setInventoryLevel(biz.getInventoryLevel());
                model.setOutStock(biz.isOutStock());
                model.setPrice(transformBCMPrice(biz.getPriceBiz()));
                // Keys are copied as given. transform(BCMProductModel) compares them with the keys
                // built in fillBCMOption, so both must use the same "optionId_valueId" form.
                model.setKeys(biz.getKeys());
                model.setStockLevelInfo(transform(biz.getStockLevelInfo()));
                models.add(model);
            }
        }
        return models;
    }

    /**
     * The cart selection of a BigCommerce product: option id to the ids of its selected values,
     * for options and modifiers apart; a text modifier sends its typed text. The variant is the
     * one whose keys all match the selected option values, else the base variant.
     */
    public BCMCartItemSelectionBiz transform(BCMProductModel model) {
        if (model == null) {
            return null;
        }
        BCMCartItemSelectionBiz selection = new BCMCartItemSelectionBiz();
        selection.setProductId(model.getId());
        // Both maps are keyed by the integer option id. An option with nothing selected or typed
        // gets no entry.
        Map<Integer, List<String>> optionSelections = new HashMap<>();
        // Keys come only from regular options, never from modifiers, so modifiers cannot change
        // which variant is picked.
        List<String> selectedKeys = new ArrayList<>();
        if (model.getOptions() != null) {
            for (BCMOptionModel option : model.getOptions()) {
                List<String> values = selectedValues(option);
                if (!values.isEmpty()) {
                    optionSelections.put(option.getId(), values);
                }
                if (option.getOptionValues() != null) {
                    for (BCMOptionValueModel value : option.getOptionValues()) {
                        // Keys are gathered from the selected flag alone, even when the option has
                        // typed input that selectedValues sends instead.
                        if (value.isSelected()) {
                            selectedKeys.add(value.getKey());
                        }
                    }
                }
            }
        }
        // Modifiers are collected the same way as options, but into their own map and without
        // keys.
        Map<Integer, List<String>> modifierSelections = new HashMap<>();
        if (model.getModifierOptions() != null) {
            for (BCMModifierOptionModel modifier : model.getModifierOptions()) {
                List<String> values = selectedValues(modifier);
                if (!values.isEmpty()) {
                    modifierSelections.put(modifier.getId(), values);
                }
            }
        }
        selection.setOptionSelections(optionSelections);
        selection.setModifierSelections(modifierSelections);

        // Starts from the base variant and keeps it when nothing is selected, there is no variant
        // list, or no variant matches.
        int variantId = model.getBaseVariantId();
        if (model.getVariants() != null && !selectedKeys.isEmpty()) {
            for (BCMVariantModel variant : model.getVariants()) {
                // A match needs the same number of keys and every selected key present, so order
                // does not matter. Example: selected ["10_4", "11_7"] matches a variant with keys
                // ["11_7", "10_4"], but not one with ["10_4"] or ["10_4", "11_7", "12_1"]. The
                // first match in list order wins.
                if (variant.getKeys() != null && variant.getKeys().size() == selectedKeys.size()
                        && variant.getKeys().containsAll(selectedKeys)) {
                    variantId = variant.getId();
                    break;
                }
            }
        }
        selection.setVariantId(variantId);
        return selection;
    }

    private static List<String> selectedValues(BCMOptionModel option) {
        List<String> values = new ArrayList<>();
        // Typed text wins over flagged values: a non-empty input value is returned alone and the
        // value list is not read.
        if (option.getInputValue() != null && !option.getInputValue().isEmpty()) {
            values.add(option.getInputValue());
            return values;
        }
        if (option.getOptionValues() != null) {
            for (BCMOptionValueModel value : option.getOptionValues()) {
                if (value.isSelected()) {
                    // Selected value ids are sent as strings.
                    values.add(String.valueOf(value.getId()));
                }
            }
        }
        return values;
    }

    /**
     * Parses a decimal int and returns 0 for anything Integer.parseInt rejects, including null,
     * blank text, "12a" and numbers outside the int range.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
