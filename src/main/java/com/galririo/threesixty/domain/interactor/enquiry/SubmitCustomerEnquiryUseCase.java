/*
 * Sends a customer enquiry together with the current app record and the logged-in user. The two
 * lookups run through zip, their results are packed into a map, and flatMap unpacks them into the
 * module repository's submit call. The enquiry must be set through setParameter before
 * subscription.
 */
package com.galririo.threesixty.domain.interactor.enquiry;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SubmitCustomerEnquiryUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final ModuleRepository mModuleRepository;

    /**
     * Read inside flatMap at submit time, so it must hold the enquiry before the zipped sources
     * emit.
     */
    private CustomerEnquiryModuleBiz mCustomerEnquiryModuleBiz;

    public SubmitCustomerEnquiryUseCase(AppRepository appRepository,
                                        UserRepository userRepository,
                                        ModuleRepository moduleRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mCustomerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip pairs the first app with the first user and the second with the second, and so on.
        // If either source completes without emitting, zip completes with nothing and no enquiry
        // is sent.
        return Observable.zip(
                mAppRepository.getApp(),
                mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    // Keys "app" and "user" must match the lookups in flatMap below, because the
                    // map is the only carrier between the two steps.
                    Map<String, Object> result = new HashMap<>();
                    result.put("app", appBiz);
                    result.put("user", userBiz);
                    return result;
                }
        ).flatMap(map -> {
            // Casts back from Object; a wrong key would give null and pass it straight to the
            // repository.
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");
            return mModuleRepository.submitCustomerEnquiry(appBiz, userBiz, mCustomerEnquiryModuleBiz);
        });
    }
}
