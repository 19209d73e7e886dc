/*
 * Passes the offline cart count straight from the shopping cart repository. It needs no parameter,
 * and each build asks the repository again.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Emits how many items the offline cart holds.
 */
public class CountShoppingCartItemsUseCase extends BaseUseCase {

    /**
     * Cart store that is asked for the count. The constructor takes it before the executor and
     * post-execution thread.
     */
    private final ShoppingCartRepository mShoppingCartRepository;

    public CountShoppingCartItemsUseCase(ShoppingCartRepository shoppingCartRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository observable is returned unchanged, so its emitted type and errors reach
        // subscribers as they are.
        return mShoppingCartRepository.countShoppingCartItems();
    }
}
