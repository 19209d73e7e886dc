/*
 * Converts catalogue data between the data-layer entities and the domain models, and keeps no
 * state beyond the final mapper references set by the constructor. Full products map both ways
 * between ProductItemData and ProductBiz. The compact V2 form, reviews and most BigCommerce models
 * map one way only, apart from reverse mappings for filters, sort options, review items and a
 * BigCommerce review. List responses are built from three calls: the product list mapping, the
 * sort option mapping and transformFilters. Outgoing filters copy their maps, so later changes to
 * the domain object do not reach the request entity.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.bcm.product.BCMReviewItemData;
import com.galririo.threesixty.data.entity.bcm.product.BcmBrand;
import com.galririo.threesixty.data.entity.bcm.product.BulkPricingRule;
import com.galririo.threesixty.data.entity.bcm.product.Image;
import com.galririo.threesixty.data.entity.bcm.product.Option;
import com.galririo.threesixty.data.entity.bcm.product.OptionValue;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.entity.bcm.product.Variant;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.data.entity.module.ItemFilterData2;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.LayerNavigationItemData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.review.PtsReviewItemData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;
import com.galririo.threesixty.data.entity.product.review.PtsReviewOverViewData;
import com.galririo.threesixty.data.net.response.ResponseGetPtsReviewDisplay;
import com.galririo.threesixty.domain.model.product.bcm.BcmFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmFilterItemBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmMetaBiz;
import com.galririo.threesixty.domain.model.product.review.PtsReviewBiz;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.product.get.BcmMetaData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemListData;
import com.galririo.threesixty.data.entity.product.sort.ProductOrderData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.app.FilterPriceData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.domain.model.FilterPriceBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMImageBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMOptionBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMOptionValueBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMPricingRuleBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMReviewItemBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMVariantBiz;
import com.galririo.threesixty.domain.model.product.bcm.BcmBrandBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemListBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.product.tag.StickyInfoBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps products, product lists, filters, sorting and reviews between the data entities and the
 * domain models. The option, price and attribute blocks of a product go through the dedicated
 * product mappers. Single items map null to null; lists skip nothing and map null to an empty list.
 */
@Singleton
public class ProductEntityDataMapper {

    private final Gson mGson;
    /**
     * Used in both directions. Going in, it reads the whole product item. Going out, it receives
     * the target entity together with the domain price.
     */
    private final PriceMapper mPriceMapper;
    /**
     * This field and the next four, plus mConfigurableAttributeMapper, each handle one nested list
     * of a product. transformEntities turns data into domain objects and transformBizs turns them
     * back, and whatever they do with null or empty lists is what the product gets.
     */
    private final SimpleOptionMapper mSimpleOptionMapper;
    private final GroupedItemMapper mGroupedItemMapper;
    private final BundleOptionMapper mBundleOptionMapper;
    private final AssociatedProductMapper mAssociatedProductMapper;
    private final AssociatedAttributeMapper mAssociatedAttributeMapper;
    /**
     * Read only in transformFilters, whose loop runs over whatever this mapper returns for the raw
     * navigation list.
     */
    private final LayerNavigationEntityMapper mLayerNavigationEntityMapper;
    private final ConfigurableAttributeMapper mConfigurableAttributeMapper;

    @Inject
    public ProductEntityDataMapper(Gson gson,
                                   PriceMapper priceMapper,
                                   SimpleOptionMapper simpleOptionMapper,
                                   GroupedItemMapper groupedItemMapper,
                                   BundleOptionMapper bundleOptionMapper,
                                   AssociatedProductMapper associatedProductMapper,
                                   AssociatedAttributeMapper associatedAttributeMapper,
                                   LayerNavigationEntityMapper layerNavigationEntityMapper,
                                   ConfigurableAttributeMapper configurableAttributeMapper) {
        mGson = gson;
        mPriceMapper = priceMapper;
        mSimpleOptionMapper = simpleOptionMapper;
        mGroupedItemMapper = groupedItemMapper;
        mBundleOptionMapper = bundleOptionMapper;
        mAssociatedProductMapper = associatedProductMapper;
        mAssociatedAttributeMapper = associatedAttributeMapper;
        mLayerNavigationEntityMapper = layerNavigationEntityMapper;
        mConfigurableAttributeMapper = configurableAttributeMapper;
    }

    //------------------------------ Product -----------------------------------

    public ProductBiz transform(ProductItemData data) {
        // Forward mapping of the full product form: plain fields are copied one to one, and each
        // nested block goes to its own mapper or private helper.
        if (data == null) {
            return null;
        }
        ProductBiz biz = new ProductBiz();
        // A present _id wins. Otherwise the numeric id is turned into text, so an item with no _id
        // and id 42 gets the id "42".
        biz.setId(data.get_id() != null ? data.get_id() : String.valueOf(data.getId()));
        biz.setTitle(data.getTitle());
        biz.setImage(data.getImage());
        biz.setDescription(data.getDescription());
        biz.setType(data.getType());
        biz.setModuleId(data.getModuleId());
        biz.setProductUrl(data.getProductUrl());
        biz.setProductVersion(data.getProductVersion());
        biz.setInStock(data.isInStock());
        biz.setAvailable(data.isAvailable());
        biz.setPriceEnabled(data.isPriceEnabled());
        biz.setStockEnabled(data.isStockEnabled());
        biz.setShoppingCartEnabled(data.isShoppingCartEnabled());
        biz.setShowPriceLabel(data.isShowPriceLabel());
        biz.setjMangoProductType(data.getjMangoProductType());
        biz.setPositionList(data.getPositionList());
        biz.setCategories(data.getCategories());
        // The price mapper gets the whole item rather than one field, so it picks the price fields
        // itself.
        biz.setPriceBiz(mPriceMapper.transform(data));
        biz.setProductOptions(mSimpleOptionMapper.transformEntities(data.getOptions()));
        biz.setGroupedItems(mGroupedItemMapper.transformEntities(data.getGroupedItems()));
        biz.setBundleOptions(mBundleOptionMapper.transformEntities(data.getBundleOptions()));
        biz.setAssociatedProducts(mAssociatedProductMapper.transformEntities(data.getAssociatedProducts()));
        biz.setAssociatedAttributes(mAssociatedAttributeMapper.transformEntities(data.getAssociatedAttributes()));
        biz.setConfigurableAttributes(mConfigurableAttributeMapper.transformEntities(data.getConfigurableAttributes()));
        // The rating summary becomes a review item of type "overview". With no summary, the review
        // stays null.
        biz.setReview(transformOverview(data.getReview()));
        // Resolves to the private StickyInfoData overload, which keeps only the text, as the
        // label.
        biz.setStickyInfo(transform(data.getStickyInfo()));
        // The final product is mapped by calling this same method on it. The identity check skips
        // an item that names itself as its own final product, which would otherwise recurse
        // without end. When skipped or absent, the final product on the result is left unset.
        if (data.getFinalProduct() != null && data.getFinalProduct() != data) {
            biz.setFinalProduct(transform(data.getFinalProduct()));
        }
        return biz;
    }

    /**
     * The rating summary as a review item of type "overview": one label a star, the average
     * rating (1 to 5 stars) as a percent, and the number of reviews.
     */
    private ReviewItemBiz transformOverview(OverViewData data) {
        if (data == null) {
            return null;
        }
        ReviewItemBiz biz = new ReviewItemBiz();
        biz.setType("overview");
        // One label for each star, "1" to "5" in order, shared by every overview item.
        biz.setValues(Arrays.asList("1", "2", "3", "4", "5"));
        // Scales the rating by 20 so that five stars read as 100. For example, a rating of 4 gives
        // a percent of 80.
        biz.setPercent(data.getRating() * 20);
        biz.setReviewCounter(data.getCount());
        return biz;
    }

    private StickyInfoBiz transform(StickyInfoData data) {
        if (data == null) {
            return null;
        }
        StickyInfoBiz biz = new StickyInfoBiz();
        // The sticky text is carried as the label; nothing else of the tag is kept.
        biz.setLabel(data.getText());
        return biz;
    }

    public List<ProductBiz> transform(List<ProductItemData> dataList) {
        // A null list gives an empty list. A null element is not skipped: the single-item
        // transform returns null for it, so [a, null] becomes [mapped a, null].
        List<ProductBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ProductItemData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public ProductItemData transform(ProductBiz biz) {
        // Reverse of the forward product mapping. The review overview and sticky info are not
        // carried back to the entity.
        if (biz == null) {
            return null;
        }
        ProductItemData data = new ProductItemData();
        // The one id string fills both id fields. "42" gives _id "42" and id 42, while a
        // non-numeric id such as "a1" keeps _id "a1" but gets id 0 through toInt.
        data.set_id(biz.getId());
        data.setId(toInt(biz.getId()));
        data.setTitle(biz.getTitle());
        data.setImage(biz.getImage());
        data.setDescription(biz.getDescription());
        data.setType(biz.getType());
        data.setModuleId(biz.getModuleId());
        data.setProductUrl(biz.getProductUrl());
        data.setProductVersion(biz.getProductVersion());
        data.setInStock(biz.isInStock());
        data.setAvailable(biz.isAvailable());
        data.setPriceEnabled(biz.isPriceEnabled());
        data.setStockEnabled(biz.isStockEnabled());
        data.setShoppingCartEnabled(biz.isShoppingCartEnabled());
        data.setShowPriceLabel(biz.isShowPriceLabel());
        data.setjMangoProductType(biz.getjMangoProductType());
        // Copied into a new HashMap so that later changes to the domain map do not alter this
        // entity; a null map stays null.
        data.setPositionList(biz.getPositionList() != null ? new HashMap<>(biz.getPositionList()) : null);
        data.setCategories(biz.getCategories());
        // Unlike the other blocks, the price is handed over together with the target entity and no
        // return value is used here, so the price reaches data through this call alone.
        mPriceMapper.transform(data, biz.getPriceBiz());
        data.setOptions(mSimpleOptionMapper.transformBizs(biz.getProductOptions()));
        data.setGroupedItems(mGroupedItemMapper.transformBizs(biz.getGroupedItems()));
        data.setBundleOptions(mBundleOptionMapper.transformBizs(biz.getBundleOptions()));
        data.setAssociatedProducts(mAssociatedProductMapper.transformBizs(biz.getAssociatedProducts()));
        data.setAssociatedAttributes(mAssociatedAttributeMapper.transformBizs(biz.getAssociatedAttributes()));
        data.setConfigurableAttributes(mConfigurableAttributeMapper.transformBizs(biz.getConfigurableAttributes()));
        // Same guard as in the forward mapping: a product that is its own final product is not
        // followed, so the recursion cannot loop on it.
        if (biz.getFinalProduct() != null && biz.getFinalProduct() != biz) {
            data.setFinalProduct(transform(biz.getFinalProduct()));
        }
        return data;
    }

    public List<ProductItemData> transformProductBizs(List<ProductBiz> bizList) {
        // A null list gives an empty list, and null elements become null entries, since the
        // single-item transform returns null for them.
        List<ProductItemData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (ProductBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }

    /**
     * A product of the V2 list calls (compact form).
     */
    public ProductBiz transformV2(ProductCompactData data) {
        // One-way mapping of the compact form. It sets a different subset of fields than the full
        // mapping.
        if (data == null) {
            return null;
        }
        ProductBiz biz = new ProductBiz();
        // Same id rule as the full form: _id first, otherwise the numeric id as text.
        biz.setId(data.get_id() != null ? data.get_id() : String.valueOf(data.getId()));
        biz.setTitle(data.getTitle());
        biz.setType(data.getType());
        biz.setProductUrl(data.getProductUrl());
        biz.setProductVersion(data.getProductVersion());
        // The in-stock flag is taken from the saleable flag of the compact item.
        biz.setInStock(data.isSaleable());
        biz.setImage(data.getImage());
        biz.setCustomLabel(data.getCustomLabel());
        biz.setDescription(data.getDescription());
        biz.setAvailable(data.isAvailable());
        biz.setShowStockLabel(data.isShowStockLabel());
        biz.setHasRequiredOptions(data.isHasRequiredOptions());
        biz.setVariantOptions(data.getVariantOptions());
        biz.setVariantTitles(data.getVariantTitles());
        biz.setShowPriceLabel(data.isShowPriceLabel());
        // the compact form has no price flag: its price shows (ProductDetailsUtils.isPriceEnabled)
        biz.setPriceEnabled(true);
        // Prices of the compact form go through the price mapper's V2 path. No option, grouped,
        // bundle, attribute or final-product fields are set on this path.
        biz.setPriceBiz(mPriceMapper.transformV2(data));
        biz.setReview(transformOverview(data.getReview()));
        biz.setStickyInfo(transform(data.getStickyInfo()));
        return biz;
    }

    public ProductBiz transformV2(ProductFullData data) {
        // Delegates to whichever transform overload the compiler picks for ProductFullData, so
        // full V2 products take that path and not the compact one.
        return transform(data);
    }

    public List<ProductBiz> transformV2(List<ProductFullData> dataList) {
        // A null list gives an empty list, and null elements map to null entries.
        List<ProductBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ProductFullData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<ProductBiz> transformProductsV2(List<ProductCompactData> dataList) {
        // Like the other list mappings: a null list gives an empty list, and each element, null
        // included, goes through the compact transformV2, so a null element gives a null entry.
        List<ProductBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ProductCompactData data : dataList) {
                bizList.add(transformV2(data));
            }
        }
        return bizList;
    }

    public List<ProductBiz> transformSuggestion(List<ProductCompactData> dataList) {
        // Suggestions use the compact list mapping unchanged.
        return transformProductsV2(dataList);
    }

    public ProductBiz transform(ResponseGetProductDetailsV2 response) {
        // A null response gives null. Otherwise only the product inside is mapped, through the
        // transform overload matching its type.
        if (response == null) {
            return null;
        }
        return transform(response.getProduct());
    }

    //------------------------------ Product lists ------------------------------

    public ProductDataListBiz transform(ResponseGetProductListData data) {
        if (data == null) {
            return null;
        }
        ProductDataListBiz biz = new ProductDataListBiz();
        // The three parts are mapped separately: products through the full-form list overload,
        // sort options through the sort overload, and navigation filters through transformFilters.
        biz.setProducts(transform(data.getProductList()));
        biz.setSortOpt(transform(data.getSortOpt()));
        biz.setNavigations(transformFilters(data.getNavigationList()));
        return biz;
    }

    public ProductDataListBiz transform(ResponseGetProductListV2 response) {
        if (response == null) {
            return null;
        }
        ProductDataListBiz biz = new ProductDataListBiz();
        // V2 list responses carry compact products, so they go through transformProductsV2 instead
        // of the full-form list overload.
        biz.setProducts(transformProductsV2(response.getProducts()));
        biz.setSortOpt(transform(response.getSortOpt()));
        biz.setNavigations(transformFilters(response.getNavigations()));
        return biz;
    }

    //------------------------------ Filters and sorting -----------------------

    /**
     * The filter of the catalogue list (cached by filter), with the category and the paging.
     */
    public ItemFilterData transform(ProductFilterBiz biz) {
        // Request filter for the catalogue list. The V2 and search variant transform2 builds on
        // this result.
        if (biz == null) {
            return null;
        }
        ItemFilterData data = new ItemFilterData();
        data.setCategoryId(biz.getCategoryId());
        data.setModuleId(biz.getModuleId());
        data.setQuery(biz.getQuery());
        data.setSortBy(biz.getSortBy());
        data.setSortDirection(biz.getSortDirection());
        data.setPageSize(biz.getPageSize());
        data.setPageNumber(biz.getPageNumber());
        // The private price-filter overload copies min and max, and a missing price filter stays
        // null.
        data.setPriceFilter(transform(biz.getPriceFilter()));
        // The navigation layer map is copied, and a null map becomes an empty one, so the entity
        // always carries a non-null filters map.
        data.setFilters(biz.getProductNavigationLayerBiz() == null ? new HashMap<>()
                : new HashMap<>(biz.getProductNavigationLayerBiz()));
        // filters2 is a new empty list on every call.
        data.setFilters2(new ArrayList<>());
        return data;
    }

    /**
     * The filter of the search and V2 list calls: the same fields, plus the list type and the
     * manufacturer flag.
     */
    public ItemFilterData transform2(ProductFilterBiz biz) {
        // transform returns null only for a null filter, so inside the check biz is known to be
        // non-null and its type and manufacturer flag can be read.
        ItemFilterData data = transform(biz);
        if (data != null) {
            data.setType(biz.getType());
            data.setManufactureCategory(biz.isManufactureCategory());
        }
        return data;
    }

    public ItemFilterData2 transformBcmFilter(ProductFilterBiz biz) {
        // BigCommerce variant of the request filter. The module id is not carried, and the filters
        // come from getFilters rather than from the navigation layer map.
        if (biz == null) {
            return null;
        }
        ItemFilterData2 data = new ItemFilterData2();
        data.setCategoryId(biz.getCategoryId());
        data.setQuery(biz.getQuery());
        data.setSortBy(biz.getSortBy());
        data.setSortDirection(biz.getSortDirection());
        data.setPageSize(biz.getPageSize());
        data.setPageNumber(biz.getPageNumber());
        data.setPriceFilter(transform(biz.getPriceFilter()));
        // A null filter map becomes an empty one; otherwise it is copied so later changes to the
        // domain map do not reach the request.
        data.setFilters(biz.getFilters() == null ? new HashMap<>() : new HashMap<>(biz.getFilters()));
        // Brand ids always start as a new empty list here.
        data.setBrandIds(new ArrayList<>());
        return data;
    }

    private FilterPriceData transform(FilterPriceBiz biz) {
        // A null price filter gives null, which the callers pass on as the entity's price filter.
        if (biz == null) {
            return null;
        }
        FilterPriceData data = new FilterPriceData();
        data.setMinPrice(biz.getMinPrice());
        data.setMaxPrice(biz.getMaxPrice());
        return data;
    }

    public ProductSortOptBiz transform(ProductSortOptData data) {
        if (data == null) {
            return null;
        }
        ProductSortOptBiz biz = new ProductSortOptBiz();
        biz.setCurrentPageNum(data.getCurrentPageNum());
        biz.setCurrentPageSize(data.getCurrentPageSize());
        biz.setLastPageNum(data.getLastPageNum());
        biz.setSelectedDirection(data.getSelectedDirection());
        biz.setTimeStamp(data.getTimeStamp());
        // Orders go through transformOrders, so a null order list becomes an empty one.
        biz.setOrders(transformOrders(data.getOrders()));
        return biz;
    }

    public List<ProductOrderBiz> transformOrders(List<ProductOrderData> dataList) {
        List<ProductOrderBiz> orders = new ArrayList<>();
        // Each order gets its code, label and selected flag copied into a new domain object,
        // keeping the order of the list.
        if (dataList != null) {
            for (ProductOrderData order : dataList) {
                ProductOrderBiz orderBiz = new ProductOrderBiz();
                orderBiz.setCode(order.getCode());
                orderBiz.setLabel(order.getLabel());
                orderBiz.setSelected(order.isSelected());
                orders.add(orderBiz);
            }
        }
        return orders;
    }

    public ProductSortOptData transform(ProductSortOptBiz biz) {
        // Reverse of the sort mapping for the paging fields only. The order list is not carried
        // back, so the entity's orders stay unset.
        if (biz == null) {
            return null;
        }
        ProductSortOptData data = new ProductSortOptData();
        data.setCurrentPageNum(biz.getCurrentPageNum());
        data.setCurrentPageSize(biz.getCurrentPageSize());
        data.setLastPageNum(biz.getLastPageNum());
        data.setSelectedDirection(biz.getSelectedDirection());
        data.setTimeStamp(biz.getTimeStamp());
        return data;
    }

    //------------------------------ Reviews and photos ------------------------

    public ReviewDisplayBiz transforms(ResponseGetReviewDisplay response) {
        if (response == null) {
            return null;
        }
        ReviewDisplayBiz biz = new ReviewDisplayBiz();
        // Overview rows go through transformReviewItems, which skips null rows and scales each
        // value by 20.
        biz.setOverviews(transformReviewItems(response.getOverviews()));
        List<ReviewItemListBiz> reviews = new ArrayList<>();
        // A null review list gives an empty list of reviews.
        if (response.getReviews() != null) {
            for (ReviewItemListData data : response.getReviews()) {
                // Title and detail become items of their codes, followed by the ratings.
                List<ReviewItemBiz> items = new ArrayList<>();
                // Title and detail items are added even when their text is null, so every review
                // starts with these two items. With two ratings a review has four items: title,
                // detail, then the ratings in their given order.
                items.add(reviewText("title", data.getTitle()));
                items.add(reviewText("detail", data.getDetail()));
                items.addAll(transformReviewItems(data.getRatings()));
                ReviewItemListBiz review = new ReviewItemListBiz();
                review.setItems(items);
                // The nickname becomes the reviewer and the creation time the review date, copied
                // as they come.
                review.setReviewer(data.getNickname());
                review.setReviewDate(data.getCreatedAt());
                reviews.add(review);
            }
        }
        biz.setReviews(reviews);
        return biz;
    }

    private static ReviewItemBiz reviewText(String code, String text) {
        // The text is stored as the selected value of an item with only a code set; type, title
        // and percent stay unset.
        ReviewItemBiz biz = new ReviewItemBiz();
        biz.setCode(code);
        biz.setSelected(text);
        return biz;
    }

    public ReviewSettingBiz transforms(ResponseGetReviewSetting response) {
        if (response == null) {
            return null;
        }
        ReviewSettingBiz biz = new ReviewSettingBiz();
        // The guest flag is copied, and the rating definitions go through the same item mapping as
        // displayed reviews.
        biz.setAllowGuestReview(response.isAllowGuestReview());
        biz.setReviews(transformReviewItems(response.getReviews()));
        return biz;
    }

    private List<ReviewItemBiz> transformReviewItems(List<ReviewItemData> dataList) {
        List<ReviewItemBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ReviewItemData data : dataList) {
                // Null rows are skipped here, so the result can be shorter than the input.
                if (data == null) {
                    continue;
                }
                ReviewItemBiz biz = new ReviewItemBiz();
                biz.setCode(data.getCode());
                biz.setType(data.getType());
                // The label becomes the title of the domain item.
                biz.setTitle(data.getLabel());
                biz.setSelected(data.getSelected());
                // Scaled by 20 so that a five-point value reads as 100; a value of 3 gives a
                // percent of 60.
                biz.setPercent(data.getValue() * 20);
                bizList.add(biz);
            }
        }
        return bizList;
    }

    public List<ReviewItemData> transformReviewBizList(List<ReviewItemBiz> bizList) {
        List<ReviewItemData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (ReviewItemBiz biz : bizList) {
                // Null items are skipped. Code, type, title as label and selected value are copied
                // back, but the percent has no counterpart here and is dropped.
                if (biz == null) {
                    continue;
                }
                ReviewItemData data = new ReviewItemData();
                data.setCode(biz.getCode());
                data.setType(biz.getType());
                data.setLabel(biz.getTitle());
                data.setSelected(biz.getSelected());
                dataList.add(data);
            }
        }
        return dataList;
    }

    public PhotoResponseBiz transformPhoto(PhotoResponseData data) {
        // A null photo response gives null. Otherwise url, file name and message are copied.
        if (data == null) {
            return null;
        }
        PhotoResponseBiz biz = new PhotoResponseBiz();
        biz.setUrl(data.getUrl());
        biz.setFileName(data.getFileName());
        biz.setMessage(data.getMessage());
        return biz;
    }

    /**
     * The reviews of a product: the overview's product, rating and rating in percent (of 5), the
     * number of reviews and the reviews of the page. No overview gives null.
     */
    public PtsReviewBiz transformPtsReviewBiz(ResponseGetPtsReviewDisplay response) {
        // Without an overview there is nothing to attach the reviews to, so a missing overview
        // gives null even when reviews are present.
        if (response == null || response.getOverview() == null) {
            return null;
        }
        PtsReviewOverViewData overview = response.getOverview();
        PtsReviewBiz biz = new PtsReviewBiz();
        biz.setIdProductAv(overview.getIdProductAv());
        biz.setIdProduct(overview.getProductId());
        // A null rate reads as 0. The rate is rounded to whole stars and the percent is the
        // unrounded rate times 20, rounded: 4.5 gives 5 and 90, 3.46 gives 3 and 69, and null
        // gives 0 and 0.
        double rate = overview.getRate() != null ? overview.getRate() : 0;
        biz.setRate((int) Math.round(rate));
        biz.setRatePercent((int) Math.round(rate * 20));
        // The total count comes from the response, not from the size of the page of reviews mapped
        // below.
        biz.setTotalReviewCount(response.getTotalReviewCount());
        List<PtsReviewBiz> reviews = new ArrayList<>();
        // A missing review list is treated as empty. Each review is a nested PtsReviewBiz holding
        // the rate and percent the item already has, not values recomputed from the overview.
        for (PtsReviewItemData data : response.getReviews() != null
                ? response.getReviews() : new ArrayList<PtsReviewItemData>()) {
            // Null review entries are skipped, so the nested list can be shorter than the response
            // list.
            if (data != null) {
                PtsReviewBiz review = new PtsReviewBiz();
                review.setIdProduct(data.getIdProduct());
                review.setIdProductAv(data.getIdProductAv());
                review.setRate(data.getRate());
                review.setRatePercent(data.getRatePercent());
                review.setComment(data.getComment());
                review.setCommentDate(data.getCommentDate());
                review.setCustomerName(data.getCustomerName());
                reviews.add(review);
            }
        }
        biz.setReviews(reviews);
        return biz;
    }

    //------------------------------ BigCommerce -------------------------------

    /**
     * The filters of a BigCommerce product list, with their values and product counts.
     */
    public List<BcmFilterBiz> transformFilters(List<LayerNavigationData> filters) {
        List<BcmFilterBiz> bizList = new ArrayList<>();
        // The raw list first passes through the layer navigation mapper, and the loop iterates
        // over its result, so how null input is handled is decided there.
        for (LayerNavigationData filter : mLayerNavigationEntityMapper.transform(filters)) {
            BcmFilterBiz biz = new BcmFilterBiz();
            // The filter code becomes the key and its label the title of the domain filter.
            biz.setKey(filter.getCode());
            biz.setTitle(filter.getLabel());
            List<BcmFilterItemBiz> items = new ArrayList<>();
            // A filter with no items still gets an empty item list. Null items are skipped.
            if (filter.getItems() != null) {
                for (LayerNavigationItemData item : filter.getItems()) {
                    if (item == null) {
                        continue;
                    }
                    BcmFilterItemBiz itemBiz = new BcmFilterItemBiz();
                    // The item value becomes the id used for the selection, and the count is the
                    // number of products with that value.
                    itemBiz.setId(item.getValue());
                    itemBiz.setLabel(item.getLabel());
                    itemBiz.setCount(item.getCount());
                    items.add(itemBiz);
                }
            }
            biz.setItems(items);
            bizList.add(biz);
        }
        return bizList;
    }

    /**
     * The paging block of a BigCommerce product list.
     */
    public BcmMetaBiz transformBCMMetaBiz(BcmMetaData data) {
        if (data == null) {
            // A null meta block gives null. Otherwise total, count, page size, current page and
            // page count are copied.
            return null;
        }
        BcmMetaBiz biz = new BcmMetaBiz();
        biz.setTotal(data.getTotal());
        biz.setCount(data.getCount());
        biz.setPerPage(data.getPerPage());
        biz.setCurrentPage(data.getCurrentPage());
        biz.setTotalPages(data.getTotalPages());
        return biz;
    }

    public BCMProductBiz transformBCM(Product data) {
        if (data == null) {
            return null;
        }
        BCMProductBiz biz = new BCMProductBiz();
        // The numeric BigCommerce id is stored as text, so id 123 becomes "123".
        biz.setId(String.valueOf(data.getId()));
        biz.setName(data.getName());
        // The product type and the type both get the same source value.
        biz.setProductType(data.getType());
        biz.setType(data.getType());
        biz.setPrice(data.getPrice());
        biz.setCalculatedPrice(data.getCalculatedPrice());
        biz.setRetailPrice(data.getRetailPrice());
        biz.setSalePrice(data.getSalePrice());
        biz.setSku(data.getSku());
        biz.setUpc(data.getUpc());
        biz.setDescription(data.getDescription());
        biz.setBrandName(data.getBrandName());
        biz.setProductUrl(data.getProductUrl());
        // A missing weight reads as 0.
        biz.setWeight(data.getWeight() != null ? data.getWeight() : 0);
        biz.setInventoryLevel(data.getInventoryLevel());
        biz.setQuantity(data.getQuantity());
        biz.setInventoryTracking(data.getInventoryTracking());
        biz.setOrderQuantityMinimum(data.getOrderQuantityMinimum());
        biz.setReviewsCount(data.getReviewsCount());
        biz.setReviewsRatingSum(data.getReviewsRatingSum());
        biz.setFreeShipping(data.getIsFreeShipping());
        biz.setFixedCostShippingPrice(data.getFixedCostShippingPrice());
        biz.setAllowAddToCart(data.isAllowAddToCart());
        biz.setOutStock(data.isOutStock());
        biz.setShowPriceLabel(data.isShowPriceLabel());
        // Images, options, variants and bulk pricing rules each go through their own helper, which
        // skips null elements and turns a null list into an empty one.
        biz.setImages(transformImages(data.getImages()));
        biz.setOptions(transformOptions(data.getOptions()));
        biz.setBaseVariantId(data.getBaseVariantId());
        biz.setVariants(transformVariants(data.getVariants()));
        biz.setPricingRules(transformPricingRules(data.getBulkPricingRules()));
        // Every thumbnail image overwrites the display image, so with two thumbnails the later one
        // wins. With no thumbnail the display image stays unset, and a null image list is treated
        // as empty.
        for (Image image : data.getImages() != null ? data.getImages() : new ArrayList<Image>()) {
            if (image != null && image.getIsThumbnail()) {
                biz.setDisplayImage(image.getUrlStandard());
            }
        }
        return biz;
    }

    public List<BCMProductBiz> transformBCM(List<Product> dataList) {
        List<BCMProductBiz> bizList = new ArrayList<>();
        // A null list gives an empty list, and a null product becomes a null entry, since
        // transformBCM returns null for it.
        if (dataList != null) {
            for (Product data : dataList) {
                bizList.add(transformBCM(data));
            }
        }
        return bizList;
    }

    private List<BCMImageBiz> transformImages(List<Image> images) {
        List<BCMImageBiz> bizList = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                // Null images are skipped.
                if (image == null) {
                    continue;
                }
                BCMImageBiz biz = new BCMImageBiz();
                biz.setThumbnail(image.getIsThumbnail());
                biz.setUrlThumbnail(image.getUrlThumbnail());
                biz.setUrlStandard(image.getUrlStandard());
                biz.setUrlZoom(image.getUrlZoom());
                biz.setSortOrder(image.getSortOrder());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    private List<BCMOptionBiz> transformOptions(List<Option> options) {
        List<BCMOptionBiz> bizList = new ArrayList<>();
        if (options != null) {
            for (Option option : options) {
                // Null options are skipped, and so are null values inside an option.
                if (option == null) {
                    continue;
                }
                BCMOptionBiz biz = new BCMOptionBiz();
                biz.setId(option.getId());
                biz.setDisplayName(option.getDisplayName());
                biz.setType(option.getType());
                biz.setSortOrder(option.getSortOrder());
                List<BCMOptionValueBiz> values = new ArrayList<>();
                // An option with no values still gets an empty value list.
                if (option.getOptionValues() != null) {
                    for (OptionValue value : option.getOptionValues()) {
                        if (value == null) {
                            continue;
                        }
                        BCMOptionValueBiz valueBiz = new BCMOptionValueBiz();
                        valueBiz.setId(value.getId());
                        valueBiz.setLabel(value.getLabel());
                        // The isDefault flag marks the value that is preselected in the option.
                        valueBiz.setDefault(value.getIsDefault());
                        values.add(valueBiz);
                    }
                }
                biz.setOptionValues(values);
                bizList.add(biz);
            }
        }
        return bizList;
    }

    private List<BCMVariantBiz> transformVariants(List<Variant> variants) {
        List<BCMVariantBiz> bizList = new ArrayList<>();
        if (variants != null) {
            for (Variant variant : variants) {
                // Null variants are skipped.
                if (variant == null) {
                    continue;
                }
                BCMVariantBiz biz = new BCMVariantBiz();
                biz.setId(variant.getId());
                biz.setSku(variant.getSku());
                biz.setPrice(variant.getPrice());
                biz.setCalculatedPrice(variant.getCalculatedPrice());
                biz.setRetailPrice(variant.getRetailPrice());
                biz.setSalePrice(variant.getSalePrice());
                biz.setInventoryLevel(variant.getInventoryLevel());
                biz.setPurchasingDisabled(variant.isPurchasingDisabled());
                biz.setWeight(variant.getWeight());
                // "optionId_valueId" of each option value, matched against the selected values.
                List<String> keys = new ArrayList<>();
                if (variant.getOptionValues() != null) {
                    for (OptionValue value : variant.getOptionValues()) {
                        if (value != null) {
                            // For example, option 12 with value 34 gives the key "12_34". A
                            // variant with no option values gets an empty key list.
                            keys.add(value.getOptionId() + "_" + value.getId());
                        }
                    }
                }
                biz.setKeys(keys);
                bizList.add(biz);
            }
        }
        return bizList;
    }

    public List<BCMPricingRuleBiz> transformPricingRules(List<BulkPricingRule> rules) {
        List<BCMPricingRuleBiz> bizList = new ArrayList<>();
        if (rules != null) {
            for (BulkPricingRule rule : rules) {
                // Null rules are skipped. Quantity bounds, rule type and amount are copied as they
                // come.
                if (rule == null) {
                    continue;
                }
                BCMPricingRuleBiz biz = new BCMPricingRuleBiz();
                biz.setQuantityMin(rule.getQuantityMin());
                biz.setQuantityMax(rule.getQuantityMax());
                biz.setType(rule.getType());
                biz.setAmount(rule.getAmount());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    public List<BCMReviewItemBiz> transformBCMReviewItemBiz(List<BCMReviewItemData> dataList) {
        List<BCMReviewItemBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (BCMReviewItemData data : dataList) {
                // Null review items are skipped, and the rest are copied field by field, including
                // their status and both dates.
                if (data == null) {
                    continue;
                }
                BCMReviewItemBiz biz = new BCMReviewItemBiz();
                biz.setId(data.getId());
                biz.setProductId(data.getProductId());
                biz.setTitle(data.getTitle());
                biz.setText(data.getText());
                biz.setStatus(data.getStatus());
                biz.setRating(data.getRating());
                biz.setName(data.getName());
                biz.setEmail(data.getEmail());
                biz.setDateReviewed(data.getDateReviewed());
                biz.setDateCreated(data.getDateCreated());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    public BCMReviewItemData transformBCMReviewItemData(BCMReviewItemBiz biz) {
        // A null review gives null. Only title, text, rating, name, email and dateReviewed are
        // copied, so id, product id, status and creation date stay unset on the entity.
        if (biz == null) {
            return null;
        }
        BCMReviewItemData data = new BCMReviewItemData();
        data.setTitle(biz.getTitle());
        data.setText(biz.getText());
        data.setRating(biz.getRating());
        data.setName(biz.getName());
        data.setEmail(biz.getEmail());
        data.setDateReviewed(biz.getDateReviewed());
        return data;
    }

    public List<BcmBrandBiz> transformBrands(List<BcmBrand> brands) {
        List<BcmBrandBiz> bizList = new ArrayList<>();
        if (brands != null) {
            for (BcmBrand brand : brands) {
                // Null brands are skipped. Id, name and image url are copied.
                if (brand == null) {
                    continue;
                }
                BcmBrandBiz biz = new BcmBrandBiz();
                biz.setId(brand.getId());
                biz.setName(brand.getName());
                biz.setImageUrl(brand.getImageUrl());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    //------------------------------ Helpers -----------------------------------

    /**
     * A missing or non-numeric id reads as 0.
     */
    private static int toInt(String value) {
        // Used by the reverse product mapping to fill the numeric id from the string id.
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are ignored, so " 42 " gives 42. Text such as "a1", an empty
            // string, or a number past the int range such as "2147483648" throws
            // NumberFormatException and falls back to 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
