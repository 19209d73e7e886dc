/*
 * Declares the bindings for the look-book feature: three use cases built from repositories plus
 * the two executors, and five presenters assembled from mappers and use cases. The use cases share
 * the type BaseUseCase, so each is bound and requested through a @Named string. A presenter gets
 * the right use case only when the string on its parameter matches the provider's exactly. The
 * getLookBookModuleUseCase binding feeds both LookBookPresenter and LookBookUIPresenter, and the
 * two product-of-look bindings together feed ViewLookUIPresenter. Every provider here carries
 * @PerActivity, so Dagger keeps one instance per scoped component instead of rebuilding it on each
 * injection.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.lookbook.GetBcmProductOfLookBookUseCase;
import com.galririo.threesixty.domain.interactor.lookbook.GetModuleLookBookUseCase;
import com.galririo.threesixty.domain.interactor.lookbook.GetProductOfLookBookUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.BcmShopLookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.LookBookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.LookBookUIPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.ShopLookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.ViewLookUIPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Look book and shop-the-look: the look-book module, the products of a look and their presenters.
 */
@Module
public class LookBookModule {

    /**
     * The GetModuleLookBookUseCase constructor takes the executors first and the repositories
     * after, the reverse of this method's parameter order, so the call reorders them. The module
     * repository goes before the app repository.
     */
    @PerActivity
    @Provides
    @Named("getLookBookModuleUseCase")
    BaseUseCase provideGetModuleLookBookUseCase(ModuleRepository moduleRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetModuleLookBookUseCase(threadExecutor, postExecutionThread, moduleRepository, appRepository);
    }

    /**
     * Needs three repositories, where the module use case needs two. The constructor call passes
     * product, app, then user repository, after the two executors.
     */
    @PerActivity
    @Provides
    @Named("getProductOfLookBookUseCase")
    BaseUseCase provideGetProductOfLookBookUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProductOfLookBookUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository);
    }

    @PerActivity
    @Provides
    @Named("getBcmProductOfLookBookUseCase")
    BaseUseCase provideGetBcmProductOfLookBookUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBcmProductOfLookBookUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository);
    }

    @PerActivity
    @Provides
    LookBookPresenter provideLookBookPresenter(ModuleModelDataMapper moduleModelDataMapper,
            @Named("getLookBookModuleUseCase") BaseUseCase getLookBookModuleUseCase) {
        return new LookBookPresenterImp(moduleModelDataMapper, getLookBookModuleUseCase);
    }

    /**
     * Besides the look-book use case, this presenter needs the countShoppingCartItemsUseCase and
     * getOnlineCartItemCountUseCase bindings, which this module does not declare. Dagger rejects
     * the graph at build time unless another module in the same component supplies them.
     */
    @PerActivity
    @Provides
    LookBookUIPresenter provideLookBookUIPresenter(ModuleModelDataMapper moduleModelDataMapper,
            @Named("getLookBookModuleUseCase") BaseUseCase getLookBookModuleUseCase,
            @Named("countShoppingCartItemsUseCase") BaseUseCase countShoppingCartItemsUseCase,
            @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase) {
        return new LookBookUIPresenterImp(moduleModelDataMapper, getLookBookModuleUseCase, countShoppingCartItemsUseCase, getOnlineCartItemCountUseCase);
    }

    /**
     * getProductDetailsV2UseCase is not declared in this module either, so it too must be bound
     * elsewhere in the component.
     */
    @PerActivity
    @Provides
    ShopLookPresenter provideShopLookPresenter(ProductModelDataMapper productModelDataMapper,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase) {
        return new ShopLookPresenterImp(productModelDataMapper, getProductDetailsV2UseCase);
    }

    @PerActivity
    @Provides
    BcmShopLookPresenter provideBcmShopLookPresenter(ProductModelDataMapper productModelDataMapper,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase) {
        return new BcmShopLookPresenterImp(productModelDataMapper, getBCMProductDetailsUseCase);
    }

    @PerActivity
    @Provides
    ViewLookUIPresenter provideViewLookUIPresenter(@Named("getProductOfLookBookUseCase") BaseUseCase getProductOfLookBookUseCase,
            @Named("getBcmProductOfLookBookUseCase") BaseUseCase getBcmProductOfLookBookUseCase,
            ProductModelDataMapper productModelDataMapper) {
        return new ViewLookUIPresenterImp(getProductOfLookBookUseCase, getBcmProductOfLookBookUseCase, productModelDataMapper);
    }
}
