/*
 * Passes the five checkout-address use cases and both mappers unchanged to
 * AddressToCheckoutPresenterImp and adds no behaviour, so the inherited address flow serves this
 * presenter interface.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

/**
 * Adds an address during a Magento shop's checkout, as AddressToCheckoutPresenterImp does.
 */
public class MagentoCreateAddressToCheckoutPresenterImp extends AddressToCheckoutPresenterImp
        implements MagentoCreateAddressToCheckoutPresenter {

    public MagentoCreateAddressToCheckoutPresenterImp(BaseUseCase createAddressToCheckoutUseCase,
                                                   BaseUseCase getGeneralSettingsUseCase,
                                                   BaseUseCase getRegionListUseCase,
                                                   BaseUseCase getUserProfileUseCase,
                                                   BaseUseCase getUserUseCase,
                                                   UserModelDataMapper userModelDataMapper,
                                                   AppModelDataMapper appModelDataMapper) {
        // The order must match the parent constructor; since the five use cases are all
        // BaseUseCase, a swapped pair compiles yet calls the wrong request.
        super(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase,
                getUserProfileUseCase, getUserUseCase, userModelDataMapper, appModelDataMapper);
    }
}
