/*
 * Carries the shipping groups to show and the shipping method currently chosen, both fixed by the
 * constructor. The selection is a CartShippingModel while the list holds CartShippingGroupModel
 * entries, so the selection is not itself one of the list's entries.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import java.util.List;

/**
 * Opens the shipping methods, with the current one marked.
 */
public class GoToSelectShippingMethodEvent {
    private List<CartShippingGroupModel> mShippingGroups;
    private CartShippingModel mSelectedShippingMethod;

    /**
     * Either argument may be null; nothing here checks.
     */
    public GoToSelectShippingMethodEvent(List<CartShippingGroupModel> shippingGroups, CartShippingModel selectedShippingMethod) {
        this.mShippingGroups = shippingGroups;
        this.mSelectedShippingMethod = selectedShippingMethod;
    }

    public List<CartShippingGroupModel> getShippingGroups() {
        return mShippingGroups;
    }

    public CartShippingModel getSelectedShippingMethod() {
        return mSelectedShippingMethod;
    }
}
