/*
 * Adds a cart id, customer details and a list of order items to the fields inherited from
 * BaseRequest. The items list is kept by reference, so changes made through getItems show in this
 * object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.util.List;

public class SubmitCartEcomRequestData extends BaseRequest {

    /**
     * Boxed, so an unset or JSON-null cart id is null rather than 0.
     */
    private Integer cartId;
    private CustomerData customer;
    private List<OrderItemData> items;

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<OrderItemData> getItems() {
        return items;
    }

    public void setItems(List<OrderItemData> items) {
        this.items = items;
    }
}
