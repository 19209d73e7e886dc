/*
 * Declares bindings for the about-us content, product search, photo and text catalogue and
 * customer enquiry use cases, plus the two presenters built on some of them. Each use case binding
 * has the type BaseUseCase, so its @Named string is the only thing that tells it apart. Consumers
 * must repeat that string exactly, as the two presenter methods do, or the lookup cannot resolve.
 * All bindings carry @PerActivity. The use cases take only repositories, a thread executor and a
 * post-execution thread. The presenters in turn take named use cases and data mappers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.aboutus.GetModuleAboutUsUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.enquiry.SubmitCustomerEnquiryUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByModuleIdAndProductIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetPhotoBaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetTextBaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.AboutUsPresenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GalriRioGlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Module content of the GalriRio app type: the about-us page, the customer enquiry and the photo
 * and text catalogues with their product search.
 */
@Module
public class GalriRioAppModModule {

    @PerActivity
    @Provides
    @Named("getModuleAboutUsUseCase")
    BaseUseCase provideGetModuleAboutUsUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Needs only the module repository besides the two threading objects.
        return new GetModuleAboutUsUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("searchGalriRioProductUseCase")
    BaseUseCase provideSearchGalriRioProductUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The method lists its repositories first, but the constructor expects the threading pair
        // first and then the product, app and module repositories. The same reordering applies to
        // the next four product-related bindings.
        return new GalriRioSearchProductUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("searchGalriRioProductByIdUseCase")
    BaseUseCase provideSearchGalriRioProductByIdUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Same five dependencies as the search binding above; only the use case class differs.
        return new GalriRioSearchProductByIdUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("searchGalriRioProductByModuleIdAndProductIdUseCase")
    BaseUseCase provideSearchGalriRioProductByModuleIdAndProductIdUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Built from the same five dependencies, in the same reordered sequence, as the other two
        // search bindings.
        return new GalriRioSearchProductByModuleIdAndProductIdUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("getPhotoBaseUseCase")
    BaseUseCase provideGetPhotoBaseUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Shares the product search bindings' five dependencies and constructor order.
        return new GetPhotoBaseUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("getTextBaseUseCase")
    BaseUseCase provideGetTextBaseUseCase(ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Same dependencies and argument order as the photo binding above.
        return new GetTextBaseUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("submitCustomerEnquiryUseCase")
    BaseUseCase provideSubmitCustomerEnquiryUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Unlike the product bindings, this constructor takes the repositories first (app, user,
        // module) and the threading pair last, and it uses the user repository instead of the
        // product repository.
        return new SubmitCustomerEnquiryUseCase(appRepository, userRepository, moduleRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    AboutUsPresenter provideAboutUsPresenter(@Named("getModuleAboutUsUseCase") BaseUseCase getModuleAboutUsUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        return new AboutUsPresenterImp(getModuleAboutUsUseCase, moduleModelDataMapper);
    }

    @PerActivity
    @Provides
    GalriRioGlobalSearchPresenter provideGalriRioGlobalSearchPresenter(PhotoModelDataMapper photoModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("searchGalriRioProductUseCase") BaseUseCase searchGalriRioProductUseCase) {
        return new GalriRioGlobalSearchPresenterImp(photoModelDataMapper, productModelDataMapper, searchGalriRioProductUseCase);
    }
}
