/*
 * Presents a list of saved addresses to choose from at checkout. parserBundleData reads the
 * current address type and the selected address ID, and a load or refresh always fetches page 1.
 * The result is mapped and rendered with the address matching the selected ID moved to the top.
 * Editing and choosing an address are posted as events on the default EventBus, and deletion runs
 * through its own use case. parserBundleData should run before the first load, because the
 * selected ID is only read while rendering.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.utils.address.BCMAddressUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BCMSelectAddressToCheckoutPresenterImp implements BCMSelectAddressToCheckoutPresenter {
    /**
     * Used by getCurrentPage to turn the number of loaded addresses into a page count.
     */
    public static final int DEFAULT_PAGE_SIZE = 24;
    private BCMSelectAddressToCheckoutView mView;
    private BusinessSettingModel mSettingModel;
    private final UserModelDataMapper mUserModelDataMapper;
    private List<BCMAddressModel> mAddressModels;
    private final BaseUseCase mBCMGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private boolean mIsEmptyAddress = false;
    private String mCurrentAddressType = "";
    /**
     * Starts as "", but becomes null when the bundle has no "address_id" key, because
     * Bundle.getString returns null for a missing key.
     */
    private String mSelectedAddressId = "";
    private boolean mEndOfData = false;

    public BCMSelectAddressToCheckoutPresenterImp(
            BaseUseCase bcmGetAddressUseCase,
            BaseUseCase deleteAddressUseCase,
            UserModelDataMapper userModelDataMapper) {
        mBCMGetAddressUseCase = bcmGetAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(BCMSelectAddressToCheckoutView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mBCMGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel settingModel) {
        mSettingModel = settingModel;
    }

    @Override
    public void loadDefaultAddress() {
        mView.showLoading();
        clearCurrentAddress();
        // The list is cleared and mEndOfData reset before page 1 is requested, so the result
        // replaces the list rather than adding to it.
        mBCMGetAddressUseCase.setParameter(1);
        mBCMGetAddressUseCase.execute(new LoadBCMAddressSubscriber());
    }

    @Override
    public void reLoadAddress() {
        loadDefaultAddress();
    }

    /**
     * Works the same as loadDefaultAddress except that it shows the pull-to-refresh indicator
     * instead of the loading view.
     */
    @Override
    public void refreshAddress() {
        mView.showRefreshingView();
        clearCurrentAddress();
        mBCMGetAddressUseCase.setParameter(1);
        mBCMGetAddressUseCase.execute(new LoadBCMAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        mView.showCreateAddress();
    }

    @Override
    public void openEditAddress(AddressModel addressModel) {
        GotoEditAddressEvent event = new GotoEditAddressEvent(addressModel);
        // Navigation is left to whichever subscribers are registered on the default bus; this
        // presenter does not change the view itself.
        EventBus.getDefault().post(event);
    }

    @Override
    public void addressSelected(AddressModel addressModel, String associateAddressType) {
        AddressSelectedEvent event = new AddressSelectedEvent(addressModel, associateAddressType);
        EventBus.getDefault().post(event);
    }

    @Override
    public void deletedAddress(AddressModel addressModel) {
        mView.showLoading();
        // The address model is converted by the mapper before being passed to the delete use case.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    /**
     * Rounds up: 0 addresses give page 0, 24 give 1, and 25 give ceil(25/24.0) = 2.
     */
    private int getCurrentPage() {
        int currentTotal = mAddressModels == null ? 0 : mAddressModels.size();
        double result = ((1.0 * currentTotal) / DEFAULT_PAGE_SIZE);
        return (int) Math.ceil(result);
    }

    private void clearCurrentAddress() {
        if (mAddressModels != null) {
            // Clears the existing list in place, so any other holder of the same list instance
            // sees it emptied.
            mAddressModels.clear();
        }
        mEndOfData = false;
    }

    /**
     * Each address's ID is built with BCMAddressUtils and compared to mSelectedAddressId. A match
     * is moved to index 0 and the others keep their order; if several match, only the last match
     * is kept. A null or empty input renders an empty list.
     */
    private void renderListAddress(List<BCMAddressModel> modelList) {
        List<BCMAddressModel> displayAddresses = new ArrayList<>();
        if (modelList != null && !modelList.isEmpty()) {
            BCMAddressModel currentDefaultAddr = null;
            for (BCMAddressModel element : modelList) {
                if (mSelectedAddressId != null && mSelectedAddressId.equals(BCMAddressUtils.createBCMAddressID(element))) {
                    currentDefaultAddr = element;
                    continue;
                }
                displayAddresses.add(element);
            }
            if (currentDefaultAddr != null) {
                displayAddresses.add(0, currentDefaultAddr);
            }
        }
        mView.renderListAddress(displayAddresses);
    }

    @Override
    public String getSelectedAddressId() {
        return mSelectedAddressId;
    }

    @Override
    public String getCurrentAddressType() {
        return mCurrentAddressType;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            // Reads "address_type" and "address_id". A null bundle leaves both values as they
            // were.
            mCurrentAddressType = bundle.getString("address_type");
            mSelectedAddressId = bundle.getString("address_id");
        }
    }

    //region subscriber
    private class LoadBCMAddressSubscriber extends DefaultSubscriber<List<BCMAddressBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            // On failure the list is discarded and nothing is rendered, so the view keeps whatever
            // it already showed.
            mAddressModels = null;
        }

        @Override
        public void onNext(List<BCMAddressBiz> results) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            // When there are no addresses the create-address screen opens instead, and
            // mAddressModels is left as clearCurrentAddress left it.
            if (results == null || results.isEmpty()) {
                mView.showCreateAddress();
            } else {
                mAddressModels = mUserModelDataMapper.transformBCMAddressModels(results);
                mIsEmptyAddress = mAddressModels == null || mAddressModels.isEmpty();
                renderListAddress(mAddressModels);
            }
        }
    }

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
        public void onNext(Boolean resultId) {
            mView.hideLoading();
            // The Boolean from the delete use case is passed to the view unchanged.
            mView.renderDeleteAddressResponse(resultId);
        }
    }
//endregion
}
