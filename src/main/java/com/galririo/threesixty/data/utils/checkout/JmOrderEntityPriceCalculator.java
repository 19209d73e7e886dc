/*
 * Adds the price of every selection under each order item's options to that item's stored price,
 * floors the total at zero and writes it back, mutating and returning the same entity. Because the
 * stored price is read and then overwritten, running it twice on one entity adds the selections
 * twice.
 */
package com.galririo.threesixty.data.utils.checkout;

import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.util.List;

public class JmOrderEntityPriceCalculator {
    public static OrderData format(OrderData entity) {
        List<OrderItemData> list = entity.getOrderItems();
        for (int i = 0; i < list.size(); i++) {
            OrderItemData shoppingCartItem = list.get(i);
            double itemPrice = shoppingCartItem.getPrice();
            List<OrderItemData.ProductOption> productOptions = shoppingCartItem.getOptions();
            for (int j = 0; j < productOptions.size(); j++) {
                List<OrderItemData.Selections> selections = productOptions.get(j).getSelections();
                for (int k = 0; k < selections.size(); k++) {
                    itemPrice += selections.get(k).getPrice() ;
                }
            }
            // For example, base 10 with selections -3 and -12 gives -5, which is stored as 0.
            if (itemPrice < 0) {
                itemPrice = 0.0;
            }

            shoppingCartItem.setPrice(itemPrice);

            list.set(i, shoppingCartItem);
        }
        entity.setOrderItems(list);
        return entity;
    }
}
