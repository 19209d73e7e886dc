/*
 * Builds a popup menu anchored to a view, without showing it, and wires its clicks to a Callback
 * with the given product. Which items appear depends on three flags. The caller shows the returned
 * menu, and a click maps the item id back to one of the four callback methods.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.menu;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * Builds the option menu of a photo or text catalogue item: add to or remove from the wish list
 * (when the product may be listed), add to the shopping cart (when it can be bought) and view the
 * details. The chosen item is handed to the callback with the product.
 */
public class MenuBuilder {

    /**
     * The item ids are distinct so the click switch can tell the items apart. They only need to be
     * unique within this menu.
     */
    private static final int ITEM_ADD_WISH_LIST = 1;
    private static final int ITEM_REMOVE_WISH_LIST = 2;
    private static final int ITEM_ADD_SHOPPING_CART = 3;
    private static final int ITEM_VIEW_DETAILS = 4;

    public interface Callback {

        void onAddToWishList(ProductBaseModel productModel);

        void onRemoveFromWishList(ProductBaseModel productModel);

        void onAddToShoppingCart(ProductBaseModel productModel);

        void onViewProductDetails(ProductBaseModel productModel);
    }

    /**
     * isInWishList only matters when isAddFromListEnabled is true. For example, add-from-list
     * enabled, product in the list and cart disabled gives two items: remove from wish list, then
     * view details.
     */
    public PopupMenu build(View anchor, final ProductBaseModel product, final Callback callback,
                           boolean isInWishList, boolean isAddFromListEnabled,
                           boolean isAddToCartEnabled) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();

        // Items appear in the order they are added, since each one passes Menu.NONE as its order.
        if (isAddFromListEnabled) {
            if (isInWishList) {
                menu.add(Menu.NONE, ITEM_REMOVE_WISH_LIST, Menu.NONE,
                        R.string.product_action_remove_wish_list);
            } else {
                menu.add(Menu.NONE, ITEM_ADD_WISH_LIST, Menu.NONE,
                        R.string.product_action_add_wish_list);
            }
        }
        if (isAddToCartEnabled) {
            menu.add(Menu.NONE, ITEM_ADD_SHOPPING_CART, Menu.NONE,
                    R.string.product_action_add_shopping_cart);
        }
        // The details item is added unconditionally, so the menu is never empty.
        menu.add(Menu.NONE, ITEM_VIEW_DETAILS, Menu.NONE, R.string.product_details_title);

        popupMenu.setOnMenuItemClickListener(item -> {
            // With no callback every click returns false, leaving the click unhandled.
            if (callback == null) {
                return false;
            }
            switch (item.getItemId()) {
                case ITEM_ADD_WISH_LIST:
                    callback.onAddToWishList(product);
                    return true;
                case ITEM_REMOVE_WISH_LIST:
                    callback.onRemoveFromWishList(product);
                    return true;
                case ITEM_ADD_SHOPPING_CART:
                    callback.onAddToShoppingCart(product);
                    return true;
                case ITEM_VIEW_DETAILS:
                    callback.onViewProductDetails(product);
                    return true;
                default:
                    return false;
            }
        });

        return popupMenu;
    }
}
