package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.onlinecart.BaseOnlineCartUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

/**
 * Base of the BigCommerce cart use cases. They share the app, user and cart repositories and the
 * cart price processing of BaseOnlineCartUseCase.
 */
public abstract class BaseBCMCartUseCase extends BaseOnlineCartUseCase {

    public BaseBCMCartUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository,
                              UserRepository userRepository,
                              OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }
}
