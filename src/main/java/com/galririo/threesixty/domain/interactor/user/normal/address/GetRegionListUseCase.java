/*
 * Fetches the list of regions for a country code, using the current app and logged-in user as
 * request context. The app and user streams are zipped into a map, which is unpacked and passed
 * with the code to the checkout repository. The stream emits whatever getRegionList emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetRegionListUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    /**
     * Country code from setParameter. It is read when the zip emits, so it is null if setParameter
     * was never called.
     */
    private String mCountryCode;

    @Inject
    public GetRegionListUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                CheckoutRepository checkoutRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mCountryCode = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip waits for one value from each source and pairs them in order. If either source
        // completes without emitting, the region request is never made.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> resultObjectMap = new HashMap<>();

                    // The keys "app" and "user" must match the lookups in the next step. A
                    // mismatched key yields null, which the cast accepts and passes on.
                    resultObjectMap.put("app", appBiz);
                    resultObjectMap.put("user", userBiz);

                    return resultObjectMap;
                }).flatMap(resultObjectMap -> {
            AppBiz appBiz = (AppBiz) resultObjectMap.get("app");
            UserBiz userBiz = (UserBiz) resultObjectMap.get("user");

            return mCheckoutRepository.getRegionList(appBiz, userBiz, mCountryCode);
        });
    }
}
