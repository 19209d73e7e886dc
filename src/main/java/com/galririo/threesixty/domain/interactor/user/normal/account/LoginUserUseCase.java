/*
 * Logs a user in, stores the returned user and addresses, and emits the login SuccessBiz.
 * setParameter takes the credentials as a UserBiz under key 0 of a map. The chain loads the app,
 * calls loginUserEntity and saves the returned user. For application type 3 it then fetches the
 * addresses with loadUserAddress and copies each street name into the street address before saving
 * them. For any other type it saves the addresses that came with the login response.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    private final AppRepository mAppRepository;

    private UserBiz userBiz;

    @Inject
    public LoginUserUseCase(AppRepository appRepository,
                            UserRepository userRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object o) {
        // Unchecked cast to Map<Integer, UserBiz>. Only key 0 is read, and a missing key leaves
        // userBiz null for the login call.
        Map<Integer, UserBiz> map = (Map<Integer, UserBiz>) o;

        userBiz = map.get(0);
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz ->

                        mUserRepository.loginUserEntity(appBiz, userBiz)
                                .flatMap(userAndAddressResponseBiz -> {

                                    // The address steps run inside this save's flatMap, so the
                                    // user is saved before any address work starts. The save
                                    // result itself is ignored.
                                    return mUserRepository.saveLoggedInUser(userAndAddressResponseBiz.getUserBiz())
                                            .flatMap(saveSuccess -> {
                                                // Application type 3 loads the addresses with a separate call
                                                if (appBiz.getApplicationType() == 3) {

                                                    return mUserRepository.loadUserAddress(appBiz, userAndAddressResponseBiz.getUserBiz())
                                                            .flatMap(addressBizs -> {
                                                                // The fetched list is changed in place, so the saved
                                                                // addresses carry the street name in their street
                                                                // address field.
                                                                processLightSpeedAddress(addressBizs);

                                                                return mUserRepository.saveUserAddresses(addressBizs)
                                                                        .flatMap(addressesResult ->

                                                                                Observable.just(
                                                                                        userAndAddressResponseBiz.getSuccessBiz()));
                                                            });
                                                } else {
                                                    // This path makes no extra fetch and saves the login
                                                    // response's own address list. In both paths the
                                                    // emitted value is the login response's SuccessBiz,
                                                    // not the result of saving the addresses.
                                                    return mUserRepository.saveUserAddresses(userAndAddressResponseBiz.getAddressBizs())
                                                            .flatMap(addressesResult ->

                                                                    Observable.just(
                                                                            userAndAddressResponseBiz.getSuccessBiz()));
                                                }
                                            });
                                }));
    }

    /**
     * Copies each address's street name into its street address, and returns at once for a null
     * list. Example: an address with street name "Main St" ends with street address "Main St".
     */
    private void processLightSpeedAddress(List<AddressBiz> biz) {
        if (biz == null) {
            return;
        }

        for (AddressBiz addressBiz : biz) {
            addressBiz.setStreetAddress(addressBiz.getStreetName());
        }

    }
}
