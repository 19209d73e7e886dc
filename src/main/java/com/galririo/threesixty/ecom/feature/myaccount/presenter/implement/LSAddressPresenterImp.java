/*
 * Runs an address list screen through three injected use cases: one loads addresses for both
 * reload and refresh, one backs loadLocalAddress, and one deletes an address. Each result comes
 * back through an inner subscriber that updates the view. Edit, select and create actions do not
 * touch the view; they are posted as events on the default EventBus. setView must be called before
 * any load or delete, because every subscriber callback uses mView without a null check. The
 * settings passed to setGeneralSetting decide whether state and region fields are blanked and
 * which create event is sent. destroy unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateLSAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LSAddressListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class LSAddressPresenterImp implements LSAddressListPresenter {

    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private ShippingBillingView mView;
    private BusinessSettingModel mSettingModel;

    private boolean mIsEmptyAddress = false;

    public LSAddressPresenterImp(BaseUseCase loadAddressUseCase, BaseUseCase getAddressUseCase,
                                 BaseUseCase deleteAddressUseCase,
                                 UserModelDataMapper userModelDataMapper) {
        this.mLoadAddressUseCase = loadAddressUseCase;
        this.mGetAddressUseCase = getAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void destroy() {
        mLoadAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(ShippingBillingView view) {
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSettingModel) {
        this.mSettingModel = generalSettingModel;
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();

        // Reload and refresh share this use case and subscriber and differ only in the indicator
        // shown. The subscriber dismisses both the refreshing view and the loading view, so either
        // indicator is cleared.
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void refreshAddress() {
        mView.showRefreshingView();

        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        // No indicator is shown here, but the shared subscriber still hides both, which does
        // nothing visible if none is showing.
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {

    }

    @Override
    public void openEditAddress(AddressModel addressModel) {
        EventBus.getDefault().post(new GotoEditAddressEvent(addressModel));
    }

    @Override
    public void addressSelected(AddressModel address, String addressType) {
        EventBus.getDefault().post(new AddressSelectedEvent(address, addressType));
    }

    @Override
    public void deletedAddress(AddressModel addressModel) {
        mView.showLoading();
        // The view-level AddressModel is mapped to its domain form before it is set as the
        // parameter, and the parameter must be set before execute.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    @Override
    public void createLsAddress(String addressType) {
        // Any missing link in the chain (no settings, or no auth module) falls through to the else
        // branch. For example, if setGeneralSetting was never called,
        // CreateLSAddressEvent(addressType) is posted. The web-creation event does not carry
        // addressType.
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            EventBus.getDefault().post(new CreateLSAddressEvent(addressType));
        }
    }

    /**
     * Reports a delete to the view: onNext passes the Boolean result on, and onError passes the
     * exception message, which may be null. Both paths hide the loading view first.
     */
    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            mView.renderDeleteAddressResponse(aBoolean);
        }
    }

    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        /**
         * A failed load only clears the indicators; the previously rendered list stays as it was,
         * and no empty list is rendered.
         */
        @Override
        public void onError(Throwable e) {
            mView.dismissRefreshingView();
            mView.hideLoading();

            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {

            mView.dismissRefreshingView();
            mView.hideLoading();

            List<AddressModel> addressModels =
                    mUserModelDataMapper.transformJmAddresses(addressBizs);

            // True when the mapper returns null or an empty list.
            mIsEmptyAddress = addressModels == null || addressModels.isEmpty();

            // Blanking happens before rendering, so when state and region are hidden the view
            // never receives their values.
            checkShowState(addressModels);

            mView.renderListAddress(addressModels);
        }
    }

    /**
     * When CountryUtil reports that state and region should not be shown for the current settings,
     * sets region, state and regionDisplay to empty strings on every model. It changes the models
     * in place, so the list handed to renderListAddress already carries the cleared values.
     */
    private void checkShowState(List<AddressModel> addressModels) {
        if (!CountryUtil.isShowStateRegion(mSettingModel)) {
            for (AddressModel addressModel : addressModels) {
                addressModel.setRegion("");
                addressModel.setState("");
                addressModel.setRegionDisplay("");
            }
        }
    }
}
