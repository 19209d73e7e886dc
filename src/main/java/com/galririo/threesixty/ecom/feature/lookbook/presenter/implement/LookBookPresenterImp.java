/*
 * Loads one look-book module for a screen. initData reads the module id from the Bundle and
 * immediately starts the injected use case with it, showing a loading indicator. The inner
 * subscriber hides that indicator in both outcomes. On success it maps the result to a
 * LookBookModuleModel and renders its look books; on failure it shows the error's message. setView
 * must be called before initData because loading touches the view at once.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;

public class LookBookPresenterImp implements LookBookPresenter {

    private LookBookView mView;

    /**
     * Null until initData runs, and still null afterwards if the Bundle holds no string under the
     * module key; it is passed to the use case as it is.
     */
    private String mModuleId;
    private LookBookModuleModel mLookBookModuleModel;

    private final BaseUseCase mGetLookBookModuleUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    public LookBookPresenterImp(ModuleModelDataMapper mModuleModelDataMapper,
                                BaseUseCase mGetLookBookModuleUseCase) {
        this.mModuleModelDataMapper = mModuleModelDataMapper;
        this.mGetLookBookModuleUseCase = mGetLookBookModuleUseCase;
    }

    @Override
    public void destroy() {
        mGetLookBookModuleUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(LookBookView view) {
        mView = view;
    }

    @Override
    public void initData(Bundle data) {
        mModuleId = data.getString("MODULE_ID_BUNDLE_KEY");
        loadModuleData();
    }

    @Override
    public String getModuleId() {
        return mModuleId;
    }

    private void loadModuleData() {
        mView.showLoading();
        mGetLookBookModuleUseCase.setParameter(mModuleId);
        mGetLookBookModuleUseCase.execute(new GetLookBookModuleSubscriber());
    }

    private class GetLookBookModuleSubscriber extends DefaultSubscriber<LookBookModuleBiz> {

        @Override
        public void onNext(LookBookModuleBiz lookBookModuleBiz) {
            super.onNext(lookBookModuleBiz);

            mView.hideLoading();
            // The cast expects the mapper to return a LookBookModuleModel for this business type.
            // A null result skips rendering and leaves the list empty on screen.
            mLookBookModuleModel = (LookBookModuleModel) mModuleModelDataMapper
                    .transformBaseModule(lookBookModuleBiz);

            if (mLookBookModuleModel != null) {
                mView.renderLookBookView(mLookBookModuleModel.getLookBooks());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            // With a null throwable no message is shown, but the loading indicator is already
            // hidden.
            if (e != null) {
                mView.showError(e.getMessage());
            }
        }
    }
}
