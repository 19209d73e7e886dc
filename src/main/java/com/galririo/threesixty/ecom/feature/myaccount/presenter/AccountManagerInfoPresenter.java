/*
 * Behind an AccountManagerInfoView, one call fetches the account manager details and another hands
 * back an AccountManagerInfoModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.AccountManagerInfoView;
import com.galririo.threesixty.ecom.model.user.AccountManagerInfoModel;

public interface AccountManagerInfoPresenter extends Presenter<AccountManagerInfoView> {

    void fetchAccountManagerInfo();

    AccountManagerInfoModel getAccountManager();
}
