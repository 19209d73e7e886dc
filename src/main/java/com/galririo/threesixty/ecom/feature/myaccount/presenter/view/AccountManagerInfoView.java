/*
 * View contract through which a presenter passes one account manager model to the screen for
 * rendering.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.AccountManagerInfoModel;

public interface AccountManagerInfoView extends LoadDataView {

    void renderView(AccountManagerInfoModel accountManagerInfoModel);
}
