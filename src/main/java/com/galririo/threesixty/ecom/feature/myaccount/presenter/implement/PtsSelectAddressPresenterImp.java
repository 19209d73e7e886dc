/*
 * Loads the customer's additional-field addresses into a list and decides where address creation
 * goes. loadAddress and refreshAddress run the same use case with a new subscriber each time and
 * differ only in the progress indicator they show. The subscriber clears both indicators,
 * whichever entry point started the load. setGeneralSetting must run before openCreateAddress for
 * the web route to be chosen.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsSelectAddressView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the customer's saved addresses with their additional fields. Adding one goes to the
 * shop's web page when the auth module says so.
 */
public class PtsSelectAddressPresenterImp extends BasePresenter implements PtsSelectAddressPresenter {

    private final BaseUseCase mLoadAdditionalAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private PtsSelectAddressView mView;
    /**
     * Null until setGeneralSetting is called; while it is null, openCreateAddress always opens the
     * in-app form.
     */
    private BusinessSettingModel mSettingModel;

    public PtsSelectAddressPresenterImp(BaseUseCase loadAdditionalAddressUseCase, BaseUseCase getAddressUseCase,
            BaseUseCase deleteAddressUseCase, UserModelDataMapper userModelDataMapper) {
        mLoadAdditionalAddressUseCase = loadAdditionalAddressUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mDeleteAddressUseCase = deleteAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(PtsSelectAddressView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
    }

    @Override
    public void loadAddress() {
        mView.showLoading();
        mLoadAdditionalAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void refreshAddress() {
        // Shows the refreshing indicator instead of the full loading view used by loadAddress.
        mView.showRefreshingView();
        mLoadAdditionalAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // Each link in the chain is null-checked, and any null or a false flag falls back to the
        // in-app form.
        if (mSettingModel != null && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            // The web route is signalled on the default EventBus rather than through the view, so
            // whichever subscriber listens for MyAddressEvent handles it.
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            mView.showCreateAddress();
        }
    }

    @Override
    public void destroy() {
        mLoadAdditionalAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mDeleteAddressUseCase.unsubscribe();
    }

    private class LoadAddressSubscriber extends DefaultSubscriber<List<PtsAddressBiz>> {

        @Override
        public void onError(Throwable e) {
            // Both indicators are cleared because this subscriber serves both loadAddress and
            // refreshAddress.
            mView.dismissRefreshingView();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<PtsAddressBiz> addresses) {
            mView.dismissRefreshingView();
            mView.hideLoading();
            // Results are mapped with the PTS address transform, not the one used for plain
            // addresses.
            mView.renderListAddress(mUserModelDataMapper.transformPtsAddressResponse(addresses));
        }
    }
}
