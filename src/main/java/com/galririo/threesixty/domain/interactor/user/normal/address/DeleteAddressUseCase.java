/*
 * Deletes an address for the logged-in user and removes it from the cached address list. The
 * delete request, sent after fetching the app and user, is zipped with the cached list. The
 * matching entry is dropped only when the delete reports true, and the list is saved either way.
 * The stream emits the result of saveUserAddresses.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class DeleteAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Address to delete, set by setParameter. The whole object is sent with the delete request,
     * and its id alone is used to match cache entries.
     */
    private AddressBiz mAddressBiz;

    public DeleteAddressUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mAddressBiz = (AddressBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<Boolean> deletedObservable = mAppRepository.getApp().flatMap(appBiz -> {
            return mUserRepository.getLoggedInUser().flatMap(userBiz -> {
                return mUserRepository.deleteAddress(appBiz, userBiz, mAddressBiz);
            });
        });

        return mUserRepository.getUserAddresses().zipWith(deletedObservable, (addressBizs, result) -> {
            if (result) {
                // -1 means no match; in that case the list is saved unchanged.
                int index = -1;

                // Find the deleted address in address list
                for (int i = 0; i < addressBizs.size(); i++) {
                    AddressBiz item = addressBizs.get(i);
                    // Ids are compared ignoring case, and the first match wins. For example,
                    // cached ids "a1" and "B2" with a deleted id "b2" give index 1, leaving only
                    // "a1".
                    if (item.getId().equalsIgnoreCase(mAddressBiz.getId())) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    // Removal happens after the loop rather than inside it, so iteration is not
                    // disturbed. With an int argument, List.remove removes by position, not by
                    // value.
                    addressBizs.remove(index);
                }
            }

            return addressBizs;
        }).flatMap(addressBizs -> {
            return mUserRepository.saveUserAddresses(addressBizs);
        });
    }
}
