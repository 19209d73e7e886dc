/*
 * Loads the user's addresses for a selection screen and reports the one picked. loadListAddress
 * runs the address use case with an inner subscriber that maps each emitted AddressBiz list to
 * AddressModel objects for the view. addressSelected posts an AddressSelectedEvent on the default
 * EventBus and then closes the view. Both paths read the stored view, so setView has to run first.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

@PerActivity
public class SelectAddressPresenterImp extends BasePresenter implements SelectAddressPresenter {

    private static final String TAG = SelectAddressPresenterImp.class.getSimpleName();

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetAddressUseCase;

    /**
     * Set only through setView and never cleared here; if it is still null when a list arrives or
     * an address is picked, those calls fail.
     */
    private SelectAddressView mSelectAddressView;

    @Inject
    public SelectAddressPresenterImp(UserModelDataMapper userModelDataMapper, BaseUseCase getAddressUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mGetAddressUseCase = getAddressUseCase;
    }

    @Override
    public void setView(SelectAddressView selectAddressView) {
        mSelectAddressView = selectAddressView;
    }

    @Override
    public void loadListAddress() {
        mGetAddressUseCase.execute(new GetAddressSubscriber());
    }

    @Override
    public void addressSelected(AddressModel addressModel, String paymentId) {
        // The chosen address leaves this presenter only through this event, paired with the given
        // payment id; no copy is kept here.
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, paymentId));
        mSelectAddressView.dismissView();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class GetAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            // Each emission is mapped and rendered on its own, so a later emission replaces what
            // the view shows.
            List<AddressModel> addressModels = mUserModelDataMapper.transformJmAddresses(addressBizs);
            mSelectAddressView.renderListAddress(addressModels);
        }
    }
}
