/*
 * Operations a presenter calls on a message detail screen whose product link takes a
 * BCMProductModel. The other calls render the message, show page-not-found or link to a module or
 * category, as MessageDetailsView does.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

public interface BCMMessageDetailsView extends LoadDataView {

    void renderMessageDetails(MessageModel messageModel);

    void renderPageNotFound(int errorCode, MessageModel messageModel);

    void linkToModule(ModuleModel moduleModel);

    void linkToModuleAndCatId(ModuleModel moduleModel, int catId);

    void linkToBCMProduct(BCMProductModel productModel);

    void notifyViewUpdated();
}
