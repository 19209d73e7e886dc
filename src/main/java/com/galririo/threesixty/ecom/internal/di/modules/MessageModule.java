/*
 * Declares the Dagger bindings for the message screens: seven use cases are each published as a
 * plain BaseUseCase under a @Named qualifier, and five presenter bindings take those qualified use
 * cases plus model mappers and pass them to the matching Imp classes. Every use case shares the
 * BaseUseCase type, so the qualifier string is the only thing that tells Dagger which instance
 * goes into which parameter, and a name must match exactly between provider and consumer. Each use
 * case is built from the same ThreadExecutor and PostExecutionThread pair plus one or two
 * repositories.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckCatInModuleUseCase;
import com.galririo.threesixty.domain.interactor.message.CheckMessageValidUseCase;
import com.galririo.threesixty.domain.interactor.message.DeleteMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetAllMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetCountUnReadMessageUseCase;
import com.galririo.threesixty.domain.interactor.message.GetMessageByIdUseCase;
import com.galririo.threesixty.domain.interactor.message.MarkMessageAsReadUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.message.presenter.BCMMessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.BCMMessageDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.ConfirmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessageListPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.MessagePresenterImp;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * None of the methods in this module carries a scope annotation, so Dagger calls the provider
 * again for every injection request and each presenter gets its own use case instances.
 */
@Module()
public class MessageModule {

    /**
     * The use case is built from the executor pair and MessageRepository alone, passed in
     * constructor order.
     */
    @Provides
    @Named("deleteMessageUseCase")
    public BaseUseCase provideDeleteMessageUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            MessageRepository messageRepository) {
        return new DeleteMessageUseCase(threadExecutor, postExecutionThread, messageRepository);
    }

    /**
     * This one qualifier is requested by four presenter bindings below (list, details, confirm and
     * BCM details); being unscoped, each of them receives a separate instance.
     */
    @Provides
    @Named("markMessageAsReadUseCase")
    public BaseUseCase provideMarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                MessageRepository messageRepository) {
        return new MarkMessageAsReadUseCase(threadExecutor, postExecutionThread, messageRepository);
    }

    /**
     * Unlike the delete and mark-as-read bindings, this one also receives AppRepository, placed
     * before MessageRepository in the constructor call.
     */
    @Provides
    @Named("getAllMessageUseCase")
    public BaseUseCase provideGetAllMessageUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            MessageRepository messageRepository) {
        return new GetAllMessageUseCase(threadExecutor, postExecutionThread,
                                        appRepository, messageRepository);
    }

    /**
     * Dagger keys this binding on the qualifier string, not on the method name, so consumers must
     * request "getCountUnReadMessageUseCase" even though the method is called
     * provideCountUnReadMessageUseCase.
     */
    @Provides
    @Named("getCountUnReadMessageUseCase")
    public BaseUseCase provideCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            MessageRepository messageRepository) {
        return new GetCountUnReadMessageUseCase(threadExecutor, postExecutionThread,
                                        messageRepository);
    }

    /**
     * This is the only use case in the module that depends on ModuleRepository rather than a
     * message or app repository.
     */
    @Provides
    @Named("checkCatInModuleUseCase")
    public BaseUseCase provideCheckCatInModuleUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ModuleRepository moduleRepository) {
        return new CheckCatInModuleUseCase(threadExecutor, postExecutionThread,
                                           moduleRepository);
    }

    /**
     * Only AppRepository is passed here, with no message repository.
     */
    @Provides
    @Named("checkMessageValidUseCase")
    public BaseUseCase provideCheckMessageValidUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository) {
        return new CheckMessageValidUseCase(threadExecutor, postExecutionThread,
                                            appRepository);
    }

    /**
     * It receives both repositories in the same order as GetAllMessageUseCase: app first, then
     * message.
     */
    @Provides
    @Named("getMessageByIdUseCase")
    public BaseUseCase provideGetMessageByIdUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             AppRepository appRepository,
                                             MessageRepository messageRepository) {
        return new GetMessageByIdUseCase(threadExecutor, postExecutionThread, appRepository, messageRepository);
    }

    @Provides
    public MessageListPresenter provideMessageListPresenter(
            @Named("getAllMessageUseCase") BaseUseCase getAllMessageUseCase,
            @Named("deleteMessageUseCase") BaseUseCase deleteMessageUseCase,
            @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
            MessageModelDataMapper mapper) {
        return new MessageListPresenterImp(getAllMessageUseCase, deleteMessageUseCase,
                                           markMessageAsReadUseCase, mapper);
    }

    /**
     * Of the ten qualified use cases, five are bound in this module; names such as
     * getModuleByIdUseCase, the product lookups and syncAppUseCase must resolve from other
     * bindings in the component, and Dagger fails to generate the component if any name has no
     * binding.
     */
    @Provides
    public MessageDetailsPresenter provideMessageDetailsPresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            MessageModelDataMapper messageModelDataMapper,
            @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getProductDetailsOfMessageUseCase") BaseUseCase getProductDetailsOfMessageUseCase,
            @Named("searchGalriRioProductByIdUseCase") BaseUseCase searchGalriRioProductByIdUseCase,
            @Named("checkMessageValidUseCase") BaseUseCase checkMessageValidUseCase,
            @Named("searchGalriRioProductByModuleIdAndProductIdUseCase") BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
            @Named("checkCatInModuleUseCase") BaseUseCase checkCatInModuleUseCase,
            @Named("getMessageByIdUseCase") BaseUseCase getMessageByIdUseCase,
            @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
            @Named("syncAppUseCase") BaseUseCase syncAppUseCase) {
        // Arguments follow the parameter list exactly; since ten of them share the BaseUseCase
        // type, a reordering here would compile silently and wire the wrong use case into a slot.
        return new MessageDetailsPresenterImp(
                moduleModelDataMapper,
                productModelDataMapper,
                messageModelDataMapper,
                getModuleByIdUseCase,
                getProductDetailsV2UseCase,
                getProductDetailsOfMessageUseCase,
                searchGalriRioProductByIdUseCase,
                checkMessageValidUseCase,
                searchGalriRioProductByModuleIdAndProductIdUseCase,
                checkCatInModuleUseCase,
                getMessageByIdUseCase,
                markMessageAsReadUseCase,
                syncAppUseCase);
    }

    @Provides
    public ConfirmMessagePresenter provideConfirmMessagePresenter(
            @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase) {
        // Confirmation needs only the mark-as-read use case and no mapper.
        return new ConfirmMessagePresenterImp(markMessageAsReadUseCase);
    }

    /**
     * This differs from the plain details presenter in two ways: there is no
     * "searchGalriRioProductByIdUseCase", and "getBCMProductDetailsUseCase" is added as the last
     * argument.
     */
    @Provides
    public BCMMessageDetailsPresenter provideBCMMessageDetailsPresenter(
            ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            MessageModelDataMapper messageModelDataMapper,
            @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getProductDetailsOfMessageUseCase") BaseUseCase getProductDetailsOfMessageUseCase,
            @Named("checkMessageValidUseCase") BaseUseCase checkMessageValidUseCase,
            @Named("searchGalriRioProductByModuleIdAndProductIdUseCase") BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
            @Named("checkCatInModuleUseCase") BaseUseCase checkCatInModuleUseCase,
            @Named("getMessageByIdUseCase") BaseUseCase getMessageByIdUseCase,
            @Named("markMessageAsReadUseCase") BaseUseCase markMessageAsReadUseCase,
            @Named("syncAppUseCase") BaseUseCase syncAppUseCase,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase) {
        // The positions here must follow BCMMessageDetailsPresenterImp's constructor. From
        // checkMessageValidUseCase onward each argument sits one slot earlier than in the plain
        // details call above, so copying that call's order across would misplace every later use
        // case.
        return new BCMMessageDetailsPresenterImp(
                moduleModelDataMapper,
                productModelDataMapper,
                messageModelDataMapper,
                getModuleByIdUseCase,
                getProductDetailsV2UseCase,
                getProductDetailsOfMessageUseCase,
                checkMessageValidUseCase,
                searchGalriRioProductByModuleIdAndProductIdUseCase,
                checkCatInModuleUseCase,
                getMessageByIdUseCase,
                markMessageAsReadUseCase,
                syncAppUseCase,
                getBCMProductDetailsUseCase);
    }

    @Provides
    public MessagePresenter provideMessagePresenter(
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase) {
        // The presenter is built from the single use case qualified "getGeneralSettingUseCase"; no
        // mapper or message use case is involved.
        return new MessagePresenterImp(getGeneralSettingUseCase);
    }


}
