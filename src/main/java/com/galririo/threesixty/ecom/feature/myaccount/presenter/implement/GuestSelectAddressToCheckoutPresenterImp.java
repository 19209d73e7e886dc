/*
 * Overrides the three address loads of SelectAddressToCheckoutPresenterImp, so that first load,
 * reload and refresh all run the same inherited loadLocalAddress and cannot differ. The
 * constructor passes every use case and the mapper to the parent unchanged.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

/**
 * A guest's addresses live on the device only, so every load reads them from there.
 */
public class GuestSelectAddressToCheckoutPresenterImp extends SelectAddressToCheckoutPresenterImp
        implements GuestSelectAddressToCheckoutPresenter {

    /**
     * No use case is kept here; the parent owns them all.
     */
    public GuestSelectAddressToCheckoutPresenterImp(BaseUseCase loadAddressUseCase, BaseUseCase getAddressUseCase,
            BaseUseCase deleteAddressUseCase, UserModelDataMapper userModelDataMapper) {
        super(loadAddressUseCase, getAddressUseCase, deleteAddressUseCase, userModelDataMapper);
    }

    @Override
    public void loadDefaultAddress() {
        loadLocalAddress();
    }

    @Override
    public void reLoadAddress() {
        loadLocalAddress();
    }

    @Override
    public void refreshAddress() {
        loadLocalAddress();
    }
}
