/*
 * Drives the detail screen for one message through a chain of asynchronous use cases whose
 * subscribers call the next step. getMessageFromBundle reads the message, fires a mark-as-read,
 * renders it (after loading the product for product messages) and runs a silent validity check. A
 * later checkMessageValid(true) follows the link, which may go on to a module lookup, one app sync
 * with a retry, and a category check. mMessage and mSyncedForModule are the state these steps
 * share, and each step reports to the view set by setView.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.BCMMessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.BCMMessageDetailsView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The BigCommerce detail of one message. A product message (type 1) first loads its product; the
 * link (module, category of a module, or product) is followed only while the message still
 * belongs to the current app and its target still exists. Otherwise the page-not-found view shows
 * (0 product, 1 category, 2 module).
 */
public class BCMMessageDetailsPresenterImp extends BasePresenter implements BCMMessageDetailsPresenter {

    /**
     * Message types as read from getType(); any other value makes openLink do nothing.
     */
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_MODULE = 2;
    private static final int TYPE_CATEGORY = 3;

    private static final int ERROR_PRODUCT = 0;
    private static final int ERROR_CATEGORY = 1;
    private static final int ERROR_MODULE = 2;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final MessageModelDataMapper mMessageModelDataMapper;
    private final BaseUseCase mGetModuleByIdUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetProductDetailsOfMessageUseCase;
    private final BaseUseCase mCheckMessageValidUseCase;
    private final BaseUseCase mSearchGalriRioProductByModuleIdAndProductIdUseCase;
    private final BaseUseCase mCheckCatInModuleUseCase;
    private final BaseUseCase mGetMessageByIdUseCase;
    private final BaseUseCase mMarkMessageAsReadUseCase;
    private final BaseUseCase mSyncAppUseCase;
    private final BaseUseCase mGetBCMProductDetailsUseCase;

    /**
     * Set by setView and used with no null check anywhere, so setView must come before
     * getMessageFromBundle or checkMessageValid.
     */
    private BCMMessageDetailsView mView;
    /**
     * The message being shown, replaced by each getMessageFromBundle; the subscribers read it and
     * BCMProductSubscriber stores the loaded product on it.
     */
    private MessageModel mMessage;
    /**
     * Set once the module was missing and the app data was synced, so a second miss is final.
     */
    private boolean mSyncedForModule;

    public BCMMessageDetailsPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            MessageModelDataMapper messageModelDataMapper,
            BaseUseCase getModuleByIdUseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase getProductDetailsOfMessageUseCase,
            BaseUseCase checkMessageValidUseCase,
            BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
            BaseUseCase checkCatInModuleUseCase,
            BaseUseCase getMessageByIdUseCase,
            BaseUseCase markMessageAsReadUseCase,
            BaseUseCase syncAppUseCase,
            BaseUseCase getBCMProductDetailsUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mMessageModelDataMapper = messageModelDataMapper;
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mGetProductDetailsOfMessageUseCase = getProductDetailsOfMessageUseCase;
        mCheckMessageValidUseCase = checkMessageValidUseCase;
        mSearchGalriRioProductByModuleIdAndProductIdUseCase = searchGalriRioProductByModuleIdAndProductIdUseCase;
        mCheckCatInModuleUseCase = checkCatInModuleUseCase;
        mGetMessageByIdUseCase = getMessageByIdUseCase;
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
        mSyncAppUseCase = syncAppUseCase;
        mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
    }

    @Override
    public void setView(BCMMessageDetailsView view) {
        mView = view;
    }

    /**
     * Unsubscribes all ten use cases held here, whether or not they were ever run.
     */
    @Override
    public void destroy() {
        mGetModuleByIdUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mGetProductDetailsOfMessageUseCase.unsubscribe();
        mCheckMessageValidUseCase.unsubscribe();
        mSearchGalriRioProductByModuleIdAndProductIdUseCase.unsubscribe();
        mCheckCatInModuleUseCase.unsubscribe();
        mGetMessageByIdUseCase.unsubscribe();
        mMarkMessageAsReadUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
        mGetBCMProductDetailsUseCase.unsubscribe();
    }

    /**
     * Assigns a field inherited from BasePresenter, since this class declares none of that name.
     */
    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void getMessageFromBundle(Bundle bundle) {
        // Needs a non-null bundle; if it holds no message under this key, mMessage becomes null
        // and both public entry points that follow return early.
        mMessage = (MessageModel) bundle.getSerializable("com.melridex.ecom.message_key");
        if (mMessage == null) {
            return;
        }
        // A pushed message that was not kept has no id.
        if (mMessage.getId() != null) {
            // Marking as read runs alongside the rest and its result is not checked here, so a
            // failure does not stop the detail from showing.
            mMarkMessageAsReadUseCase.setParameter(Long.valueOf(mMessage.getId()));
            mMarkMessageAsReadUseCase.execute(new DefaultSubscriber<Boolean>());
        }

        // A product message renders only once its product arrives in BCMProductSubscriber, so the
        // detail includes it; other types render at once. Either way the validity check then runs
        // with openLink false, so nothing is followed yet.
        if (isProductMessage()) {
            loadProduct(false);
        } else {
            mView.renderMessageDetails(mMessage);
            checkMessageValid(false);
        }
    }

    @Override
    public void checkMessageValid(boolean openLink) {
        if (mMessage == null) {
            return;
        }
        // Validity is judged from the message's app key alone; the subscriber carries openLink so
        // one check serves both the silent check on load and the one that follows the link.
        mCheckMessageValidUseCase.setParameter(mMessage.getAppKey());
        mCheckMessageValidUseCase.execute(new CheckMessageValidSubscriber(openLink));
    }

    @Override
    public void reloadProductToShowPrice() {
        if (mMessage != null && isProductMessage()) {
            loadProduct(true);
        }
    }

    private boolean isProductMessage() {
        return mMessage.getType() == TYPE_PRODUCT;
    }

    /**
     * After a login the product is read again, since prices may show only to signed-in users.
     */
    private void loadProduct(boolean reload) {
        mView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("productId", mMessage.getProductId());
        mGetBCMProductDetailsUseCase.setParameter(params);
        mGetBCMProductDetailsUseCase.execute(new BCMProductSubscriber(reload));
    }

    /**
     * A product link needs the product stored by BCMProductSubscriber; a null one, as stored when
     * the product result was null, gives product-not-found. Module and category both start with
     * the module lookup; any other type does nothing and the view gets no callback.
     */
    private void openLink() {
        switch (mMessage.getType()) {
            case TYPE_PRODUCT:
                if (mMessage.getBCMProduct() != null) {
                    mView.linkToBCMProduct(mMessage.getBCMProduct());
                } else {
                    mView.renderPageNotFound(ERROR_PRODUCT, mMessage);
                }
                break;
            case TYPE_MODULE:
            case TYPE_CATEGORY:
                loadModule();
                break;
            default:
                break;
        }
    }

    /**
     * May run twice per presenter: once directly and once more after the sync started in
     * GetModuleSubscriber.
     */
    private void loadModule() {
        mView.showLoading();
        mGetModuleByIdUseCase.setParameter(mMessage.getModuleId());
        mGetModuleByIdUseCase.execute(new GetModuleSubscriber());
    }

    private class CheckMessageValidSubscriber extends DefaultSubscriber<Boolean> {
        private final boolean mOpenLink;

        CheckMessageValidSubscriber(boolean openLink) {
            mOpenLink = openLink;
        }

        /**
         * A failed check shows the error message rather than page-not-found, and the link is not
         * followed.
         */
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isValid) {
            // Both false and null count as invalid and give the module not-found page whatever the
            // message type; a valid result with openLink false changes nothing.
            if (!Boolean.TRUE.equals(isValid)) {
                mView.renderPageNotFound(ERROR_MODULE, mMessage);
            } else if (mOpenLink) {
                openLink();
            }
        }
    }

    private class BCMProductSubscriber extends DefaultSubscriber<BCMProductBiz> {
        private final boolean mReload;

        BCMProductSubscriber(boolean reload) {
            mReload = reload;
        }

        /**
         * On failure the validity check never runs and the view gets product-not-found.
         */
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderPageNotFound(ERROR_PRODUCT, mMessage);
        }

        @Override
        public void onNext(BCMProductBiz productBiz) {
            mView.hideLoading();
            // A null result is stored as a null product, which openLink later turns into
            // product-not-found.
            mMessage.setBCMProduct(productBiz == null ? null : mProductModelDataMapper.transformBCM(productBiz));
            mView.renderMessageDetails(mMessage);
            // A reload only refreshes the view and skips the validity check.
            if (mReload) {
                mView.notifyViewUpdated();
            } else {
                checkMessageValid(false);
            }
        }
    }

    /**
     * A module missing from the local data may be new: the app data is synced once and the
     * module read again.
     */
    private class GetModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderPageNotFound(ERROR_MODULE, mMessage);
        }

        @Override
        public void onNext(BaseModuleBiz moduleBiz) {
            // Trace: the first lookup returns null and the flag is false, so the flag is set and a
            // sync starts; SyncAppSubscriber reloads, and a second null now gives page-not-found.
            // The flag is never cleared, so later lookups on this presenter get no second sync.
            if (moduleBiz == null) {
                if (mSyncedForModule) {
                    mView.hideLoading();
                    mView.renderPageNotFound(ERROR_MODULE, mMessage);
                } else {
                    mSyncedForModule = true;
                    mSyncAppUseCase.execute(new SyncAppSubscriber());
                }
                return;
            }
            ModuleModel moduleModel = mModuleModelDataMapper.transformBaseModule(moduleBiz);
            // Only a category message with a positive category id checks the category; for example
            // type 3 with catId 0, or any module message, opens the module itself.
            if (mMessage.getType() == TYPE_CATEGORY && mMessage.getCatId() > 0) {
                mCheckCatInModuleUseCase.setParameters(mMessage.getModuleId(), mMessage.getCatId());
                mCheckCatInModuleUseCase.execute(new CheckCatInModuleSubscriber(moduleModel));
            } else {
                mView.hideLoading();
                mView.linkToModule(moduleModel);
            }
        }
    }

    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderPageNotFound(ERROR_MODULE, mMessage);
        }

        /**
         * Reloads the module whether the sync reported true or false; only an error ends the flow
         * here.
         */
        @Override
        public void onNext(Boolean synced) {
            loadModule();
        }
    }

    private class CheckCatInModuleSubscriber extends DefaultSubscriber<Boolean> {
        private final ModuleModel mModuleModel;

        CheckCatInModuleSubscriber(ModuleModel moduleModel) {
            mModuleModel = moduleModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderPageNotFound(ERROR_CATEGORY, mMessage);
        }

        /**
         * Null or false counts as a missing category.
         */
        @Override
        public void onNext(Boolean exists) {
            mView.hideLoading();
            if (Boolean.TRUE.equals(exists)) {
                mView.linkToModuleAndCatId(mModuleModel, mMessage.getCatId());
            } else {
                mView.renderPageNotFound(ERROR_CATEGORY, mMessage);
            }
        }
    }
}
