/*
 * Keeps the account's address book. It loads the saved addresses and renders them, blanking region
 * and state when the shop hides them, and it routes create and edit requests as EventBus events
 * rather than view calls. It does not extend BasePresenter, and load errors show the exception's
 * own message. Both reLoadAddress and openCreateAddress read mSettingModel, which stays null until
 * setGeneralSetting is called.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateLSAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * The address book of the account: loads the saved addresses and sends the user on to create or
 * edit one. Creating goes to the shop's web page when the auth module says so.
 */
public class ShippingBillingPresenterImp implements ShippingBillingPresenter {

    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private ShippingBillingView mView;
    /**
     * Read both when choosing the create route and when deciding whether to blank state and region
     * after a load.
     */
    private BusinessSettingModel mSettingModel;

    public ShippingBillingPresenterImp(BaseUseCase loadAddressUseCase, BaseUseCase getAddressUseCase,
            BaseUseCase deleteAddressUseCase, UserModelDataMapper userModelDataMapper) {
        mLoadAddressUseCase = loadAddressUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(ShippingBillingView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();
        // A new subscriber is made per reload, and its callbacks clear both the loading and the
        // refreshing indicators.
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    /**
     * A null address type: the new address is not tied to billing or shipping.
     */
    @Override
    public void openCreateAddress() {
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            // Both create routes post on the default EventBus; this one carries the web-creation
            // constant.
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            EventBus.getDefault().post(new CreateLSAddressEvent(null));
        }
    }

    @Override
    public void openEditAddress(AddressModel addressModel) {
        // The chosen model is handed on unchanged inside the event.
        EventBus.getDefault().post(new GotoEditAddressEvent(addressModel));
    }

    @Override
    public void destroy() {
        mLoadAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    /**
     * This class extends rx.Subscriber directly, so onCompleted has to be written out, and here it
     * is left empty.
     */
    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            // The raw exception message is shown, without the getErrorMessage wording the other
            // presenters use.
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            List<AddressModel> addressModels = mUserModelDataMapper.transformJmAddresses(addressBizs);
            // When the shop hides state and region, they are blanked rather than shown.
            if (addressModels != null && !CountryUtil.isShowStateRegion(mSettingModel)) {
                for (AddressModel addressModel : addressModels) {
                    // All three fields are set to empty strings, not null, and the models are
                    // changed in place before rendering.
                    addressModel.setRegion("");
                    addressModel.setState("");
                    addressModel.setRegionDisplay("");
                }
            }
            // When the mapper returns null, the view receives null and the blanking step is
            // skipped.
            mView.renderListAddress(addressModels);
        }
    }
}
