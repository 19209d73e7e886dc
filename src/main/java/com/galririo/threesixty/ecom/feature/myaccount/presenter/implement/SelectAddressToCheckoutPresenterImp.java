/*
 * Backs the checkout address picker. It loads the user's addresses through one of two use cases,
 * moves the address matching the bundle's selected id to the top, and renders the list. Selecting
 * and editing an address are posted on the default EventBus. Creating one posts an event when web
 * address creation is enabled and otherwise opens the view's own form. Deletion runs through its
 * own use case and hands the Boolean result to the view. parserBundleData has to run before a
 * load, so the selected id is known when the list is ordered.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SelectAddressToCheckoutPresenterImp implements SelectAddressToCheckoutPresenter {

    private SelectAddressToCheckoutView mView;

    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    private BusinessSettingModel mSettingModel;
    private boolean mIsEmptyAddress = false;

    //Params for state of this page
    private String mCurrentAddressType = "";
    /**
     * Compared against three id fields in renderListAddress. It becomes null when the bundle lacks
     * "address_id".
     */
    private String mSelectedAddressId = "";

    public SelectAddressToCheckoutPresenterImp(BaseUseCase loadAddressUseCase,
                                               BaseUseCase getAddressUseCase,
                                               BaseUseCase deleteAddressUseCase,
                                               UserModelDataMapper userModelDataMapper) {
        this.mLoadAddressUseCase = loadAddressUseCase;
        this.mGetAddressUseCase = getAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;

        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void destroy() {
        // Cancels pending loads and deletes so their subscribers stop calling the view.
        mLoadAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(SelectAddressToCheckoutView selectAddressView) {
        this.mView = selectAddressView;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which overwrites the "" defaults.
            mCurrentAddressType = bundle.getString("address_type");
            mSelectedAddressId = bundle.getString("address_id");
        }
    }

    @Override
    public void loadDefaultAddress() {
        // Differs from reLoadAddress only in its subscriber: an empty result here opens the
        // create-address form instead of rendering an empty list.
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadDefaultAddressSubscriber());
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void refreshAddress() {
        // Pull-to-refresh entry. LoadAddressSubscriber dismisses both the refresh and loading
        // indicators, so it serves this and reLoadAddress alike.
        mView.showRefreshingView();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        // Reads through the second use case without showing any indicator first.
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // Web creation needs the settings, the auth module and its flag all present; any missing
        // piece falls back to the in-app form.
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            mView.showCreateAddress();
        }
    }

    @Override
    public void openEditAddress(AddressModel addressModel) {
        EventBus.getDefault().post(new GotoEditAddressEvent(addressModel));
    }

    @Override
    public void addressSelected(AddressModel addressModel,
                                String currentAddressTypeAtCheckoutProcess) {
        // The address type string travels unchanged with the chosen model in the event.
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, currentAddressTypeAtCheckoutProcess));
    }

    @Override
    public void deletedAddress(AddressModel addressModel) {
        mView.showLoading();
        // The view model is mapped back to its domain form to serve as the delete parameter.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    private void renderListAddress(List<AddressModel> addressModels) {
        // Builds a new list with the selected address first and the rest in their original order.
        // For example, [A, B, C] with the selected id equal to B's jm id gives [B, A, C]. With no
        // match the order is unchanged, and null or empty input renders an empty list.
        List<AddressModel> addresses = new ArrayList<>();
        AddressModel selectedAddress = null;
        if (addressModels != null && !addressModels.isEmpty()) {
            for (AddressModel addressModel : addressModels) {
                // A match on the id, jm id or guest id counts. The null check keeps equals from
                // being called on a null selected id.
                if (mSelectedAddressId != null
                        && (mSelectedAddressId.equals(addressModel.getId())
                        || mSelectedAddressId.equals(addressModel.getJmId())
                        || mSelectedAddressId.equals(addressModel.getGuestId()))) {
                    selectedAddress = addressModel;
                } else {
                    addresses.add(addressModel);
                }
            }
            if (selectedAddress != null) {
                addresses.add(0, selectedAddress);
            }
        }
        mView.renderListAddress(addresses);
    }

    @Override
    public String getSelectedAddressId() {
        // May be null after parsing a bundle without "address_id".
        return mSelectedAddressId;
    }

    @Override
    public String getCurrentAddressType() {
        return mCurrentAddressType;
    }

    private class LoadDefaultAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBiz) {
            mView.hideLoading();
            // A null or empty first load sends the user straight to the create-address form
            // instead of showing the list.
            if (addressBiz == null || addressBiz.isEmpty()) {
                mView.showCreateAddress();
            } else {
                List<AddressModel> addresses = mUserModelDataMapper.transformJmAddresses(addressBiz);
                mIsEmptyAddress = addresses == null || addresses.isEmpty();

                renderListAddress(addresses);
            }
        }
    }

    private class LoadAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBiz) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            // Unlike the default load, an empty or null result here is rendered as an empty list.
            List<AddressModel> addresses = mUserModelDataMapper.transformJmAddresses(addressBiz);
            mIsEmptyAddress = addresses == null || addresses.isEmpty();

            renderListAddress(addresses);
        }
    }

    /**
     * Extends plain Subscriber, so all three callbacks are overridden, and onCompleted does
     * nothing.
     */
    private class DeleteAddressSubscriber extends Subscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            // The view receives the throwable's message, which may be null.
            mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean addressBiz) {
            mView.hideLoading();
            // The Boolean result goes to the view unchanged, and the list is not reloaded here.
            mView.renderDeleteAddressResponse(addressBiz);
        }

        @Override
        public void onCompleted() {

        }
    }
}
