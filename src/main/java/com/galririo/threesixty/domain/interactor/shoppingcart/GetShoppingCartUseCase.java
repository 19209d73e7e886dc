/*
 * Loads the local shopping cart and runs processCartItemPriceV2 on each emitted cart, using the
 * app type given through setParameter. doOnNext passes the same cart object downstream after that
 * call, so subscribers see whatever the processing set on it.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import rx.Observable;

public class GetShoppingCartUseCase extends GetShoppingCartBaseUseCase {

  private ShoppingCartRepository mShoppingCartRepository;
  private JmConstants.AppType mAppType;

  @Inject public GetShoppingCartUseCase(ShoppingCartRepository cartRepository,
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(appRepository, threadExecutor, postExecutionThread);
    mShoppingCartRepository = cartRepository;
  }

  @Override public void setParameter(Object parameter) {
    // Must be called before subscribing; otherwise mAppType is null when the prices are processed.
    mAppType = (JmConstants.AppType) parameter;
  }

  @Override protected Observable buildUseCaseObservable() {
    return mShoppingCartRepository.getShoppingCart().doOnNext(shoppingCartBiz -> {
      processCartItemPriceV2(shoppingCartBiz, mAppType);
    });
  }
}
