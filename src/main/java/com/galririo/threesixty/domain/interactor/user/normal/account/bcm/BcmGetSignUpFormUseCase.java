/*
 * Loads the sign-up form for the logged-in BCM user and passes it on with its fields sorted. The
 * app is fetched first, then that user, then the form for both. Each step is chained by flatMap,
 * so a request starts only after the one before it emits, and an error at any step ends the
 * stream.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Collections;

import javax.inject.Inject;

import rx.Observable;

public class BcmGetSignUpFormUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    @Inject
    public BcmGetSignUpFormUseCase(AppRepository appRepository,
                                   UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz -> {
                return mUserRepository.getBcmSignUpForm(appBiz, bcmUserBiz).map(bcmFormBiz -> {
                    // A null form, or a form whose field list is null or empty, passes through
                    // unchanged; sorting is skipped rather than failing.
                    if (bcmFormBiz != null) {
                        if (bcmFormBiz.getFields() != null && !bcmFormBiz.getFields().isEmpty()) {
                            // Sorts the form's own field list in place, ascending by sorting
                            // order; for example, orders 3, 1, 2 become 1, 2, 3. Collections.sort
                            // is stable, so fields with equal order keep the order they arrived
                            // in.
                            Collections.sort(bcmFormBiz.getFields(),
                                    (o1, o2) -> o1.getSortingOrder() - o2.getSortingOrder());
                        }
                    }

                    return bcmFormBiz;
                });
            });
        });
    }
}
