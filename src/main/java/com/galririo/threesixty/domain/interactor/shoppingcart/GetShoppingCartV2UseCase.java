/*
 * Emits the local shopping cart after running processCartItemPriceV2 on it with the app type set
 * by setParameter, following the same steps as GetShoppingCartUseCase. The call happens inside
 * doOnNext, so the cart object that reaches subscribers is the one just processed.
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

public class GetShoppingCartV2UseCase extends GetShoppingCartBaseUseCase {

  private ShoppingCartRepository mShoppingCartRepository;
  private JmConstants.AppType mAppType;

  @Inject public GetShoppingCartV2UseCase(ShoppingCartRepository cartRepository,
      AppRepository appRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(appRepository, threadExecutor, postExecutionThread);
    mShoppingCartRepository = cartRepository;
  }

  @Override public void setParameter(Object parameter) {
    // Casts the parameter to an AppType, so a value of any other type fails here with a
    // ClassCastException; call it before subscribing.
    mAppType = (JmConstants.AppType) parameter;
  }

  @Override protected Observable buildUseCaseObservable() {
    return mShoppingCartRepository.getShoppingCart().doOnNext(shoppingCartBiz -> {
      processCartItemPriceV2(shoppingCartBiz, mAppType);
    });
  }
}
