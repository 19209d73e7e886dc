package com.galririo.threesixty.ecom.feature.message.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.BCMMessageDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The BigCommerce detail of one message and the module, catalogue or product it links to.
 */
public interface BCMMessageDetailsPresenter extends Presenter<BCMMessageDetailsView> {

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void getMessageFromBundle(Bundle bundle);

    /**
     * Checks again that the linked module or product still exists; openLink then follows it.
     */
    void checkMessageValid(boolean openLink);

    void reloadProductToShowPrice();
}
