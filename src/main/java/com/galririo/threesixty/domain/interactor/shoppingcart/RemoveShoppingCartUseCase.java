/*
 * Empties the local shopping cart and then clears the locally stored online cart id. The clear is
 * chained with flatMap, so it starts only once removal emits, and removal's boolean result is
 * ignored. The observable emits whatever clearCartIdLocal emits, and if removal fails the cart id
 * is not cleared.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import javax.inject.Inject;

import rx.Observable;

public class RemoveShoppingCartUseCase extends BaseUseCase {

    private ShoppingCartRepository mShoppingCartRepository;
    private OnlineCartRepository mOnlineCartRepository;

    @Inject
    public RemoveShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            OnlineCartRepository onlineCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
        mOnlineCartRepository = onlineCartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mShoppingCartRepository.removeAllShoppingCartItem()
                .flatMap(aBoolean -> {
                    return mOnlineCartRepository.clearCartIdLocal();
                });
    }

    /**
     * No input is needed; any parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {

    }
}
