/*
 * Fetches the signup setting for a country and orders each of its four field groups by position
 * before emitting it. The chain resolves the app, then the logged-in user, asks the repository for
 * the setting, and sorts the company, user, address and tax identification lists in place. The
 * country id is read when the chain runs, so it must be set before execution.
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

public class GetAdditionalSignupSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String countryId;

    public GetAdditionalSignupSettingUseCase(AppRepository appRepository,
                                             UserRepository userAccountRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userAccountRepository;
    }

    @Override
    public void setParameters(Object... param) {
        countryId = (String) param[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mUserRepository.getRegisterSetting(appBiz, userBiz, countryId)
                                .flatMap(additionSignUpSettingBiz -> {
                                    // Only the setting itself is null-checked. A null group makes
                                    // its sortData call throw inside the try, where it is caught,
                                    // so the remaining groups are still sorted.
                                    if (additionSignUpSettingBiz != null) {
                                        sortData(additionSignUpSettingBiz.getCompanyInfo());
                                        sortData(additionSignUpSettingBiz.getUserInfo());
                                        sortData(additionSignUpSettingBiz.getAddressFields());
                                        sortData(additionSignUpSettingBiz.getTaxIdentificationFields());
                                    }

                                    return Observable.just(additionSignUpSettingBiz);
                                })));
    }

    private void sortData(List<AdditionAddressFieldBiz> list) {
        try {
            // Sorts ascending by position, so positions 2, 0, 1 become 0, 1, 2. Exceptions are
            // printed and not rethrown, so a sorting failure does not reach the subscriber.
            Collections.sort(list, (companyFieldBiz, t1) -> companyFieldBiz.getPosition().compareTo(t1.getPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
