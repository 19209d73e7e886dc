/*
 * Response holding a wish list that Gson reads as a list from the "wishList" key, and that can be
 * rebuilt as a WishListDataV2 keyed by item id.
 */
package com.galririo.threesixty.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;

import java.util.List;
import java.util.Map;

public class ResponseGetMagentoWishList extends BaseResponse implements GalriRioType {
    @SerializedName("wishList")
    private List<WishListItemDataV2> wishList;

    public List<WishListItemDataV2> getWishList() {
        return wishList;
    }

    public void setWishList(List<WishListItemDataV2> wishList) {
        this.wishList = wishList;
    }

    /**
     * Builds a new WishListDataV2 on every call; when the list is null, the result has no items
     * set.
     */
    public WishListDataV2 getWishListEntityV2() {
        WishListDataV2 wishListEntity = new WishListDataV2();

        if (this.wishList != null) {
            // LinkedTreeMap keeps insertion order, so items stay in list order; when an item id
            // repeats, the later item replaces the earlier one but keeps the earlier one's
            // position.
            Map<String, WishListItemDataV2> map = new LinkedTreeMap<>();
            for (WishListItemDataV2 item : wishList) {
                map.put(item.getItemId(), item);
            }
            wishListEntity.setItems(map);
        }

        return wishListEntity;
    }
}
