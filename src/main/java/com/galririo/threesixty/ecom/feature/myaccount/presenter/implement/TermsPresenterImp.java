/*
 * Fetches one content module by id and, when the result is an AboutUsModuleBiz, maps it to a view
 * model and passes its name and description to the terms screen. setView must run before
 * loadTerms, because loadTerms and the subscriber both call the stored view. loadTerms sets the
 * use case's parameter before executing it, and destroy unsubscribes that same use case.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

/**
 * Loads the content module that holds the terms and hands its name and text to the view.
 */
public class TermsPresenterImp extends BasePresenter implements TermsPresenter {

    /**
     * A single use case serves every call: each loadTerms gives it a new parameter and runs it
     * again, and destroy cancels it.
     */
    private final BaseUseCase mGetModuleUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private TermsView mView;

    public TermsPresenterImp(BaseUseCase getModuleUseCase, ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleUseCase = getModuleUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void setView(TermsView view) {
        mView = view;
    }

    @Override
    public void loadTerms(String moduleId) {
        // Loading is shown before the request starts, and both subscriber paths, onError and
        // onNext, hide it again.
        mView.showLoading();
        mGetModuleUseCase.setParameter(moduleId);
        mGetModuleUseCase.execute(new GetModuleSubscriber());
    }

    @Override
    public void destroy() {
        mGetModuleUseCase.unsubscribe();
    }

    /**
     * A module of another kind has no text; it shows nothing.
     */
    private class GetModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            // The message text is built from the view's context and the throwable.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz moduleBiz) {
            // Loading is hidden before the type check, so the indicator also goes away when the
            // module is not an AboutUsModuleBiz.
            mView.hideLoading();
            if (moduleBiz instanceof AboutUsModuleBiz) {
                AboutUsModuleModel model = mModuleModelDataMapper.transform((AboutUsModuleBiz) moduleBiz);
                mView.renderTerms(model.getModuleName(), model.getDescription());
            }
        }
    }
}
