/*
 * Updates wish list descriptions and quantities in Magento, then applies the same changes to the
 * wish list read back from the repository and saves that list as the local Magento wish list.
 * setParameter stores both maps, which buildUseCaseObservable and processWishList read when the
 * chain runs. The logged-in user and the app are zipped, then the Magento update is sent. Each
 * emission from that update makes updateLocalWishListQuantity reload, patch and store the list.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UpdateWishListV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final WishListRepository mWishListRepository;

    @Inject
    public UpdateWishListV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    /**
     * Maps item id to new description. It is null when the request has no entry at key 0, and then
     * descriptions are left unchanged.
     */
    private Map<String, String> descriptions;

    private Map<String, Integer> qties;

    // Expects a map holding the descriptions at key 0 and the quantities at key 1.
    @Override
    public void setParameter(Object request){
        // The generic casts are unchecked, so a map whose contents have the wrong types fails only
        // later, when its entries are read.
        Map<Integer, Map> data = (Map<Integer, Map>) request;
        descriptions = (Map<String, String>) data.get(0);
        qties = (Map<String,Integer>) data.get(1);
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> appObs = mAppRepository.getApp();


        return Observable.zip(mUserRepository.getLoggedInUser(),
                appObs,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("jmUser", jmUser);
                    data.put("jmApp", jmApp);
                    return data;
                })
                .flatMap(data -> {
                    final AppBiz jmApp = (AppBiz) data.get("jmApp");

                    final UserBiz jmUser = (UserBiz) data.get("jmUser");

                    return mWishListRepository.updateMagentoWishList(jmApp,
                            jmUser,
                            descriptions, qties)
                            .flatMap(success -> updateLocalWishListQuantity());
                });
    }

    private Observable updateLocalWishListQuantity() {
        return mWishListRepository.getMagentoWishList()
                .flatMap(wishListV2Biz -> Observable.just(processWishList(wishListV2Biz)))
                .flatMap(wishListV2Biz -> mWishListRepository.updateLocalMagentoWishList(wishListV2Biz))
                ;
    }

    /**
     * Matches item ids ignoring case and changes the items in place, returning the same list. For
     * example, qties {"17": 3} sets the quantity of the item whose id is "17" to 3. Items not
     * named in a map keep their values, and keys that match no item are ignored.
     */
    private WishListV2Biz processWishList(WishListV2Biz wishListV2Biz) {
        // A null map skips that kind of update, so a request with only descriptions still works.
        if (qties != null) {
            for (Map.Entry<String,Integer> qty : qties.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (qty.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setQty(qty.getValue());
                    }
                }
            }
        }

        if (descriptions != null) {
            for (Map.Entry<String,String> description : descriptions.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (description.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setDescription(description.getValue());
                    }
                }
            }
        }

        return wishListV2Biz;
    }
}
