/*
 * Loads the form for editing one address of the logged-in BCM user and puts its fields in order.
 * The address id comes from setParameter. The chain fetches the app, then the stored BCM user, and
 * calls getBcmEditAddressForm with the id. It then sorts the returned field list in place by
 * sequence before emitting the form.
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

public class BcmGetEditAddressFormUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private String mAddressId;

    @Inject
    public BcmGetEditAddressFormUseCase(AppRepository appRepository, UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object params) {
        // The base setParameter runs first, then params is cast to String; a non-String throws
        // ClassCastException, and null leaves the id null.
        super.setParameter(params);
        mAddressId = (String) params;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.getBcmEditAddressForm(app, bcmUserBiz, mAddressId).map(bcmFormBiz -> {
                            // Same ordering as the create form: sequences 2, 0, 1 come out as 0,
                            // 1, 2, and equal sequences keep their relative order because the sort
                            // is stable. Null forms, null field lists and empty lists pass through
                            // untouched.
                            if (bcmFormBiz != null && bcmFormBiz.getFields() != null && !bcmFormBiz.getFields().isEmpty()) {
                                Collections.sort(bcmFormBiz.getFields(), (bcmFieldBiz, t1) -> Integer.compare(bcmFieldBiz.getSequence(), t1.getSequence()));
                            }
                            return bcmFormBiz;
                        })));
    }
}
