/*
 * Converts wish lists and their items between entity and domain form for two kinds of list: a
 * local list, read from the values of its map, and a server list whose items are keyed by item id.
 * Every product inside an item passes through the injected ProductEntityDataMapper, in both
 * directions. Server items travel as WishListItemDataV2 inside a list. A single item goes to
 * WishListItemData and then, through transformToRequest, to a WishListItemRequestData. Missing
 * lists map to empty lists, and a missing quantity becomes 1 on the way to the entity side.
 */
package com.galririo.threesixty.data.entity.mapper.wishlist;

import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemRequestData;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the wish lists between the data entities and the domain models: the local list (items by
 * product id) and the list of a signed-in user (items by item id). The products inside go through
 * the product mapper.
 */
@Singleton
public class WishListDataMapper {

    private final ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public WishListDataMapper(ProductEntityDataMapper productEntityDataMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
    }

    //------------------------------ Local list --------------------------------

    /**
     * A missing list gives an empty list; entries without a product are dropped.
     */
    public WishListBiz transform(WishListData data) {
        WishListBiz biz = new WishListBiz();
        List<WishListItemBiz> items = new ArrayList<>();
        if (data != null && data.getItems() != null) {
            // Only the map values are read; the keys are ignored, and the order follows the map's
            // own iteration order.
            for (WishListItemData item : data.getItems().values()) {
                if (item == null || item.getProductItemEntity() == null) {
                    continue;
                }
                WishListItemBiz itemBiz = new WishListItemBiz();
                // Only the product is carried over; the stored item's other fields do not reach
                // WishListItemBiz.
                itemBiz.setProductBiz(mProductEntityDataMapper.transform(item.getProductItemEntity()));
                items.add(itemBiz);
            }
        }
        biz.setItemList(items);
        return biz;
    }

    /**
     * Hands the product straight to the product mapper; this class adds nothing to it.
     */
    public ProductItemData transform(ProductBiz productBiz) {
        return mProductEntityDataMapper.transform(productBiz);
    }

    //------------------------------ List of the signed-in user ----------------

    /**
     * The item to add or update on the server.
     */
    public WishListItemData transform(WishListItemV2Biz biz) {
        WishListItemData data = new WishListItemData();
        if (biz == null) {
            // A null item gives an empty WishListItemData, not null. The other single-item methods
            // in this class return null in that case.
            return data;
        }
        data.setItemId(biz.getItemId());
        data.setDescription(biz.getDescription());
        // A missing quantity defaults to 1, for example null gives 1 and 3 stays 3.
        data.setQty(biz.getQty() != null ? biz.getQty() : 1);
        ProductItemData product = mProductEntityDataMapper.transform(biz.getProduct());
        data.setProductItemEntity(product);
        // The product id is copied from the mapped product only when the product mapper returned
        // one; otherwise it stays unset.
        if (product != null) {
            data.setProductId(product.get_id());
        }
        return data;
    }

    public WishListItemRequestData transformToRequest(WishListItemData data) {
        if (data == null) {
            return null;
        }
        // The request carries only the item id, product id, description and quantity; the product
        // entity is left out.
        WishListItemRequestData request = new WishListItemRequestData();
        request.setItemId(data.getItemId());
        request.setProductId(data.getProductId());
        request.setDescription(data.getDescription());
        request.setQty(data.getQty());
        return request;
    }

    public WishListItemDataV2 transform2EntityV2(WishListItemV2Biz biz) {
        if (biz == null) {
            return null;
        }
        WishListItemDataV2 data = new WishListItemDataV2();
        data.setItemId(biz.getItemId());
        data.setDescription(biz.getDescription());
        // Same default of 1 as transform(WishListItemV2Biz), so both entity forms agree on
        // quantity.
        data.setQty(biz.getQty() != null ? biz.getQty() : 1);
        data.setProduct(mProductEntityDataMapper.transform(biz.getProduct()));
        return data;
    }

    public WishListItemV2Biz transformV2(WishListItemDataV2 data) {
        if (data == null) {
            return null;
        }
        WishListItemV2Biz biz = new WishListItemV2Biz();
        biz.setItemId(data.getItemId());
        biz.setDescription(data.getDescription());
        // The quantity is copied as stored; no default is applied in this direction.
        biz.setQty(data.getQty());
        biz.setProduct(mProductEntityDataMapper.transform(data.getProduct()));
        return biz;
    }

    /**
     * Items keep the order of the stored map. A missing list gives an empty list.
     */
    public WishListV2Biz transformV2(WishListDataV2 data) {
        WishListV2Biz biz = new WishListV2Biz();
        List<WishListItemV2Biz> items = new ArrayList<>();
        if (data != null && data.getItems() != null) {
            for (WishListItemDataV2 item : data.getItems().values()) {
                // Null map values are skipped, so the resulting list holds no null entries.
                if (item != null) {
                    items.add(transformV2(item));
                }
            }
        }
        biz.setItemList(items);
        return biz;
    }

    /**
     * Items are keyed by item id, in list order; items without an id are dropped.
     */
    public WishListDataV2 transform(WishListV2Biz biz) {
        WishListDataV2 data = new WishListDataV2();
        // LinkedHashMap keeps insertion order. If two items share an item id, the later one
        // replaces the earlier but keeps the first one's position.
        Map<String, WishListItemDataV2> items = new LinkedHashMap<>();
        if (biz != null && biz.getItemList() != null) {
            for (WishListItemV2Biz itemBiz : biz.getItemList()) {
                WishListItemDataV2 item = transform2EntityV2(itemBiz);
                if (item != null && item.getItemId() != null) {
                    items.put(item.getItemId(), item);
                }
            }
        }
        data.setItems(items);
        return data;
    }
}
