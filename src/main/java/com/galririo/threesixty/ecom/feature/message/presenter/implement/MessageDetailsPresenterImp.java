/*
 * Drives the message detail screen from one MessageModel held in mMessage; getMessageFromBundle
 * sets it and ProductSubscriber fills in the loaded product. Each asynchronous step's subscriber
 * starts the next, giving a fixed order: product load (product types only), then the validity
 * check. The link follows only when checkMessageValid is called with true: either straight to a
 * product, or a module read that may trigger one app sync and a re-read, then a category check.
 * Every failure on the link path ends in renderPageNotFound, except a validity-check error, which
 * shows an error message instead. destroy stops all ten use cases.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The detail of one message. Product messages (type 1 store product, type 4 GalriRio product)
 * first load their product; the link (module, category of a module, or product) is followed only
 * while the message still belongs to the current app and its target still exists. Otherwise the
 * page-not-found view shows (0 product, 1 category, 2 module).
 */
public class MessageDetailsPresenterImp extends BasePresenter implements MessageDetailsPresenter {

    /**
     * Message type codes as read from MessageModel.getType. Any other value, such as 0, renders
     * the message and checks validity, but openLink ignores it.
     */
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_MODULE = 2;
    private static final int TYPE_CATEGORY = 3;
    private static final int TYPE_GALRIRIO_PRODUCT = 4;

    /**
     * Codes handed to renderPageNotFound to say which kind of target is gone.
     */
    private static final int ERROR_PRODUCT = 0;
    private static final int ERROR_CATEGORY = 1;
    private static final int ERROR_MODULE = 2;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final MessageModelDataMapper mMessageModelDataMapper;
    private final BaseUseCase mGetModuleByIdUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetProductDetailsOfMessageUseCase;
    private final BaseUseCase mSearchGalriRioProductByIdUseCase;
    private final BaseUseCase mCheckMessageValidUseCase;
    private final BaseUseCase mSearchGalriRioProductByModuleIdAndProductIdUseCase;
    private final BaseUseCase mCheckCatInModuleUseCase;
    private final BaseUseCase mGetMessageByIdUseCase;
    private final BaseUseCase mMarkMessageAsReadUseCase;
    private final BaseUseCase mSyncAppUseCase;

    private MessageDetailsView mView;
    /**
     * Null until getMessageFromBundle finds a message; the public entry points return early while
     * it is null.
     */
    private MessageModel mMessage;
    /**
     * Set once the module was missing and the app data was synced, so a second miss is final.
     */
    private boolean mSyncedForModule;

    public MessageDetailsPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            MessageModelDataMapper messageModelDataMapper,
            BaseUseCase getModuleByIdUseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase getProductDetailsOfMessageUseCase,
            BaseUseCase searchGalriRioProductByIdUseCase,
            BaseUseCase checkMessageValidUseCase,
            BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase,
            BaseUseCase checkCatInModuleUseCase,
            BaseUseCase getMessageByIdUseCase,
            BaseUseCase markMessageAsReadUseCase,
            BaseUseCase syncAppUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mMessageModelDataMapper = messageModelDataMapper;
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mGetProductDetailsOfMessageUseCase = getProductDetailsOfMessageUseCase;
        mSearchGalriRioProductByIdUseCase = searchGalriRioProductByIdUseCase;
        mCheckMessageValidUseCase = checkMessageValidUseCase;
        mSearchGalriRioProductByModuleIdAndProductIdUseCase = searchGalriRioProductByModuleIdAndProductIdUseCase;
        mCheckCatInModuleUseCase = checkCatInModuleUseCase;
        mGetMessageByIdUseCase = getMessageByIdUseCase;
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
        mSyncAppUseCase = syncAppUseCase;
    }

    @Override
    public void setView(MessageDetailsView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Each of the ten use cases is unsubscribed, including ones this screen may never have
        // started.
        mGetModuleByIdUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mGetProductDetailsOfMessageUseCase.unsubscribe();
        mSearchGalriRioProductByIdUseCase.unsubscribe();
        mCheckMessageValidUseCase.unsubscribe();
        mSearchGalriRioProductByModuleIdAndProductIdUseCase.unsubscribe();
        mCheckCatInModuleUseCase.unsubscribe();
        mGetMessageByIdUseCase.unsubscribe();
        mMarkMessageAsReadUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void getMessageFromBundle(Bundle bundle) {
        // The bundle itself must be non-null; a missing or null entry leaves mMessage null and the
        // screen unrendered.
        mMessage = (MessageModel) bundle.getSerializable("com.melridex.ecom.message_key");
        if (mMessage == null) {
            return;
        }
        // A pushed message that was not kept has no id.
        if (mMessage.getId() != null) {
            mMarkMessageAsReadUseCase.setParameter(Long.valueOf(mMessage.getId()));
            // The mark-as-read result is ignored, and the detail loads regardless.
            mMarkMessageAsReadUseCase.execute(new DefaultSubscriber<Boolean>());
        }

        // Product messages are rendered only once their product arrives, and their validity check
        // is started from ProductSubscriber rather than here.
        if (isProductMessage()) {
            loadProduct(false);
        } else {
            mView.renderMessageDetails(mMessage);
            // Checked without opening the link, so an invalid message switches to page-not-found
            // right away while a valid one just stays rendered.
            checkMessageValid(false);
        }
    }

    @Override
    public void checkMessageValid(boolean openLink) {
        if (mMessage == null) {
            return;
        }
        // The app key is the only parameter the validity use case receives.
        mCheckMessageValidUseCase.setParameter(mMessage.getAppKey());
        mCheckMessageValidUseCase.execute(new CheckMessageValidSubscriber(openLink));
    }

    @Override
    public void reloadProductToShowPrice() {
        // Non-product messages have nothing to reload; the null guard covers a call before the
        // bundle was read.
        if (mMessage != null && isProductMessage()) {
            loadProduct(true);
        }
    }

    private boolean isProductMessage() {
        return mMessage.getType() == TYPE_PRODUCT || mMessage.getType() == TYPE_GALRIRIO_PRODUCT;
    }

    /**
     * After a login the product is read again, since prices may show only to signed-in users.
     */
    private void loadProduct(boolean reload) {
        mView.showLoading();
        // GalriRio products load by module and product id first, and by product id alone on
        // reload. Store products use a productId map both times, with a different use case on
        // reload.
        if (mMessage.getType() == TYPE_GALRIRIO_PRODUCT) {
            if (reload) {
                mSearchGalriRioProductByIdUseCase.setParameter(mMessage.getProductId());
                mSearchGalriRioProductByIdUseCase.execute(new ProductSubscriber(true));
            } else {
                mSearchGalriRioProductByModuleIdAndProductIdUseCase.setParameters(
                        mMessage.getModuleId(), mMessage.getProductId());
                mSearchGalriRioProductByModuleIdAndProductIdUseCase.execute(new ProductSubscriber(false));
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mMessage.getProductId());
        if (reload) {
            mGetProductDetailsV2UseCase.setParameter(params);
            mGetProductDetailsV2UseCase.execute(new ProductSubscriber(true));
        } else {
            mGetProductDetailsOfMessageUseCase.setParameter(params);
            mGetProductDetailsOfMessageUseCase.execute(new ProductSubscriber(false));
        }
    }

    private void openLink() {
        switch (mMessage.getType()) {
            case TYPE_PRODUCT:
                // Also reached when the product load returned null, since ProductSubscriber then
                // stores a null product.
                if (mMessage.getProduct() != null) {
                    mView.linkToMagentoProduct(mMessage.getProduct());
                } else {
                    mView.renderPageNotFound(ERROR_PRODUCT, mMessage);
                }
                break;
            case TYPE_GALRIRIO_PRODUCT:
                if (mMessage.getProduct() != null) {
                    mView.linkToGalriRioProduct(mMessage.getProduct());
                } else {
                    mView.renderPageNotFound(ERROR_PRODUCT, mMessage);
                }
                break;
            case TYPE_MODULE:
            case TYPE_CATEGORY:
                // Both types start with the module read; a category message gets its category
                // check only after the module is found.
                loadModule();
                break;
            // Unknown types neither navigate nor show an error, and no loading is shown for them.
            default:
                break;
        }
    }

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

        @Override
        public void onError(Throwable e) {
            // A failed check shows an error message but leaves the current page in place, unlike
            // the not-found paths.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isValid) {
            // A null result counts as invalid, as does false, and both use the module error code
            // whatever the message type.
            if (!Boolean.TRUE.equals(isValid)) {
                mView.renderPageNotFound(ERROR_MODULE, mMessage);
            } else if (mOpenLink) {
                openLink();
            }
        }
    }

    private class ProductSubscriber extends DefaultSubscriber<ProductBiz> {
        private final boolean mReload;

        ProductSubscriber(boolean reload) {
            mReload = reload;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A failed load shows page-not-found and skips the validity check, on a reload as
            // well.
            mView.renderPageNotFound(ERROR_PRODUCT, mMessage);
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            // Stored on the shared message so a later openLink finds it; a null result stores
            // null.
            mMessage.setProduct(productBiz == null ? null : mProductModelDataMapper.transform(productBiz));
            mView.renderMessageDetails(mMessage);
            // A reload only refreshes the screen; a first load goes on to the validity check,
            // again without opening the link.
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
            if (moduleBiz == null) {
                // Trace for a module missing locally: the first null result sets the flag and runs
                // the sync, and SyncAppSubscriber then reads the module again. A second null now
                // ends in page-not-found. Nothing clears the flag, so later misses on this
                // presenter go straight to not-found.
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
            // A category message whose catId is 0 or less opens the bare module without any
            // category check.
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

        @Override
        public void onNext(Boolean synced) {
            // The sync result is not inspected: true or false, the module is read again, and the
            // flag set earlier makes this the last try.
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

        @Override
        public void onNext(Boolean exists) {
            mView.hideLoading();
            // A null result counts as absent, like false.
            if (Boolean.TRUE.equals(exists)) {
                mView.linkToModuleAndCatId(mModuleModel, mMessage.getCatId());
            } else {
                mView.renderPageNotFound(ERROR_CATEGORY, mMessage);
            }
        }
    }
}
