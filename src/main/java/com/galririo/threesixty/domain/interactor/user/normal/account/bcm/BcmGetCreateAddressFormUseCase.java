/*
 * Loads the form used to create an address for the logged-in BCM user and puts its fields in
 * order. It fetches the app, then the stored BCM user, and calls getBcmCreateAddressForm. The
 * form's field list is sorted in place by ascending sequence, and the same form object is emitted.
 * It takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BcmFieldBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import rx.Observable;

public class BcmGetCreateAddressFormUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public BcmGetCreateAddressFormUseCase(AppRepository appRepository, UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(app ->
                mUserRepository.getBCMLoggedInUser().flatMap(bcmUserBiz ->
                        mUserRepository.getBcmCreateAddressForm(app, bcmUserBiz).map(bcmFormBiz -> {
                            // Null forms, null field lists and empty lists pass through unsorted.
                            // Collections.sort is stable, so fields with equal sequence keep their
                            // received order.
                            if (bcmFormBiz != null && bcmFormBiz.getFields() != null && !bcmFormBiz.getFields().isEmpty()) {
                                Collections.sort(bcmFormBiz.getFields(), new Comparator<BcmFieldBiz>() {
                                    @Override
                                    public int compare(BcmFieldBiz bcmFieldBiz, BcmFieldBiz t1) {
                                        // Integer.compare gives the sign without subtracting, so
                                        // large sequences cannot overflow; for example, sequences
                                        // 5, 1, 3 end up in the order 1, 3, 5.
                                        return Integer.compare(bcmFieldBiz.getSequence(), t1.getSequence());
                                    }
                                });
                            }
                            return bcmFormBiz;
                        })));
    }
}
