/*
 * Carries edited contact details as a mutable holder rather than a constructor argument.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.ContactDetailModel;

/**
 * The contact details edited at checkout.
 */
public class EditContactDetailEvent {
    private ContactDetailModel mContactDetailModel;

    /**
     * The model stays null until setContactDetailModel is called.
     */
    public EditContactDetailEvent() {
    }

    public ContactDetailModel getContactDetailModel() {
        return mContactDetailModel;
    }

    public void setContactDetailModel(ContactDetailModel contactDetailModel) {
        this.mContactDetailModel = contactDetailModel;
    }
}
