/*
 * Fetches the address field settings for a country and an address, and orders the returned fields
 * by position before emitting them. The chain resolves the app, then the logged-in user, asks the
 * repository for the setting and sorts its field list in place. All three parameters are read when
 * the chain runs, so setParameters must come first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address.additional;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressFieldBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class GetAdditionalAddressSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    String mAddressId;
    String mCountryId;
    String mCountryCode = "";

    public GetAdditionalAddressSettingUseCase(AppRepository mAppRepository,
                                              UserRepository mUserRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = mAppRepository;
        this.mUserRepository = mUserRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // The arguments are positional: country id, then address id, then country code. Fewer than
        // three throws ArrayIndexOutOfBoundsException.
        mCountryId = (String) params[0];
        mAddressId = (String) params[1];
        mCountryCode = (String) params[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mUserRepository.getAddressSetting(appBiz, userBiz, mCountryId, mCountryCode, mAddressId)
                                .flatMap(addressSettingBiz -> {
                                    // A null setting or a null field list skips sorting, and the
                                    // setting is still emitted as is, including when it is null.
                                    if (addressSettingBiz != null && addressSettingBiz.getAddressFields() != null) {
                                        sortData(addressSettingBiz.getAddressFields());
                                    }
                                    return Observable.just(addressSettingBiz);
                                })));
    }

    private void sortData(List<AdditionAddressFieldBiz> list) {
        try {
            // Sorts ascending by position, so fields at positions 3, 1, 2 come out as 1, 2, 3. An
            // exception during the sort, such as one from a null position, is swallowed and the
            // setting is emitted anyway.
            Collections.sort(list, (companyFieldBiz, t1) -> companyFieldBiz.getPosition().compareTo(t1.getPosition()));
        } catch (Exception e) {
        }
    }
}
