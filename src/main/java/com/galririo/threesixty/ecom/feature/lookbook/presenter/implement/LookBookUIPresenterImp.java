/*
 * Supports the look-book container screen. loadModuleData fetches a module by id and passes its
 * name and shopping-cart flag to the view. The two cart-count methods run separate use cases that
 * each report an item count. Both count paths share one subscriber type, so showCartItemCount ends
 * up with whichever count arrives last. setBusinessSetting must precede getOnlineCartItemCount,
 * setView must precede any result, and destroy releases all three use cases.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;

public class LookBookUIPresenterImp implements LookBookUIPresenter {

    private LookBookUIView mView;
    /**
     * Read by getOnlineCartItemCount to decide whether the online count is fetched at all.
     */
    private BusinessSettingModel mSettingModel;

    private String mModuleId;
    /**
     * Holds the most recently mapped module and is replaced on each successful load.
     */
    private LookBookModuleModel mLookBookModuleModel;

    private final BaseUseCase mGetLookBookModuleUseCase;
    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetOnlineCartItemUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    public LookBookUIPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                  BaseUseCase getLookBookModuleUseCase,
                                  BaseUseCase countShoppingCartItemsUseCase,
                                  BaseUseCase getOnlineCartItemUseCase) {
        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mGetLookBookModuleUseCase = getLookBookModuleUseCase;
        this.mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        this.mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel model) {
        this.mSettingModel = model;
    }

    @Override
    public void loadModuleData(String moduleId) {
        this.mModuleId = moduleId;
        mGetLookBookModuleUseCase.setParameter(moduleId);
        mGetLookBookModuleUseCase.execute(new GetLookBookModuleSubscriber());
    }

    @Override
    public void getOnlineCartItemCount() {
        if (mSettingModel.isOnlineCartEnabled()) {
            // When the online cart is disabled nothing runs, so this call sends no count to the
            // view.
            mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
        }
    }

    @Override
    public void getLocalCartItemCount() {
        // Uses the same subscriber type as the online path, so both counts reach the view through
        // onShowItemCount.
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    @Override
    public void destroy() {
        mGetLookBookModuleUseCase.unsubscribe();
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(LookBookUIView view) {
        mView = view;
    }

    private void onShowItemCount(int count) {
        mView.showCartItemCount(count);
    }

    private class GetLookBookModuleSubscriber extends DefaultSubscriber<LookBookModuleBiz> {

        @Override
        public void onNext(LookBookModuleBiz lookBookModuleBiz) {
            super.onNext(lookBookModuleBiz);
            // No loading indicator is involved in this load. A null mapping result leaves the
            // title and cart view as they were.
            mLookBookModuleModel = (LookBookModuleModel) mModuleModelDataMapper
                    .transformBaseModule(lookBookModuleBiz);

            if (mLookBookModuleModel != null) {
                mView.renderTitle(mLookBookModuleModel.getModuleName());
                mView.renderShoppingCartView(mLookBookModuleModel.isShoppingCartEnabled());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e != null) {
                mView.showError(e.getMessage());
            }
        }
    }

    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer integer) {
            // A null value is shown as 0 instead of failing when the Integer is unboxed.
            onShowItemCount(integer == null ? 0 : integer);
        }
    }
}
