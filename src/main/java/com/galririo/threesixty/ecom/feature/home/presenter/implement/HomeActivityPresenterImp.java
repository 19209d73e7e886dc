/*
 * Runs one home-screen module load against a HomeScreenView. loadModule shows the loading
 * indicator, stores the module id on the injected use case and runs it with a
 * GetHomeScreenSubscriber. That subscriber hides loading on either outcome. On success it maps the
 * business result to a HomeScreenModel and gives it to the view, along with the module name as the
 * title. On failure it turns the exception into a message through ErrorMessageFactory. setView
 * must come before loadModule, since every view call here goes through mHomeScreenView without a
 * null check.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Named;

public class HomeActivityPresenterImp implements HomeActivityPresenter {

    private final BaseUseCase mGetModuleHomeScreenUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    /**
     * Assigned only by setView and null until then; both the loading helpers and the subscriber
     * callbacks dereference it.
     */
    private HomeScreenView mHomeScreenView;

    public HomeActivityPresenterImp(
            @Named("getModuleHomeScreenUseCase") BaseUseCase mGetModuleHomeScreenUseCase,
            ModuleModelDataMapper mModuleModelDataMapper) {
        this.mGetModuleHomeScreenUseCase = mGetModuleHomeScreenUseCase;
        this.mModuleModelDataMapper = mModuleModelDataMapper;
    }


    @Override
    public void destroy() {
        mGetModuleHomeScreenUseCase.unsubscribe();
    }

    @Override
    public void setView(HomeScreenView view) {
        mHomeScreenView = view;
    }

    @Override
    public void loadModule(String id) {
        // The indicator goes up before the use case runs, so the hide in either subscriber
        // callback always comes after it.
        showViewLoading();
        // The id is stored on the shared use case instance just before execute, so each run uses
        // the id from the latest call.
        mGetModuleHomeScreenUseCase.setParameter(id);
        mGetModuleHomeScreenUseCase.execute(new GetHomeScreenSubscriber());
    }

    /**
     * Receives the single result of one module load; each loadModule call creates a fresh
     * instance.
     */
    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleBiz> {
        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // A NullPointerException only clears the loading state and shows nothing; any other
            // error is wrapped in a DefaultErrorBundle and shown as text.
            if (!(e instanceof NullPointerException)) {
                showErrorMessage(new DefaultErrorBundle((Exception) e));
            }
        }

        @Override
        public void onNext(HomeScreenModuleBiz homeScreenModuleBiz) {
            hideViewLoading();
            // The view only ever receives the mapped model, not the business object.
            HomeScreenModel homeScreenModel = mModuleModelDataMapper.transform(homeScreenModuleBiz);
            notifyModuleLoaded(homeScreenModel);
        }
    }

    private void notifyModuleLoaded(HomeScreenModel model) {
        // For example, a model whose getModuleName returns "Deals" is rendered, and the view's
        // title becomes "Deals".
        mHomeScreenView.renderModuleData(model);
        mHomeScreenView.setViewTitle(model.getModuleName());
    }

    private void hideViewLoading() {
        mHomeScreenView.hideLoading();
    }

    private void showViewLoading() {
        mHomeScreenView.showLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The message is built from the view's context, so the view must still be set when an
        // error arrives.
        String errorMessage = ErrorMessageFactory.create(mHomeScreenView.getContext(),
                errorBundle.getException());
        mHomeScreenView.showError(errorMessage);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
