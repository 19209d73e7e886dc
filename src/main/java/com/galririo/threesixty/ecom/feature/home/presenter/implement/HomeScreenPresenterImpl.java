/*
 * Loads one home-screen module and shows it on a HomeScreenView that arrives through the generic
 * Presenter setView. loadModule shows loading, passes the module id to the use case selected by
 * the "getModuleHomeScreenUseCase" qualifier and runs it with an inner subscriber. On success the
 * subscriber maps the result to a HomeScreenModel and hands it to the view with its module name as
 * the title. On error it shows a message unless the error is a NullPointerException. Each path
 * hides the loading indicator first. destroy unsubscribes the use case, and pause and resume do
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeScreenPresenterImpl implements Presenter {

    private final BaseUseCase mGetModuleHomeScreenUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private HomeScreenView mHomeScreenView;

    @Inject
    public HomeScreenPresenterImpl(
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
    public void setView(LoadDataView view) {
        // The cast means that passing a LoadDataView that is not a HomeScreenView throws
        // ClassCastException here, not on the first load.
        mHomeScreenView = (HomeScreenView) view;
    }

    /**
     * Requires setView first, because showViewLoading uses the view straight away.
     */
    public void loadModule(String moduleId) {
        showViewLoading();
        // The module id sits on the use case instance, so a second call before the first one
        // finishes replaces it.
        mGetModuleHomeScreenUseCase.setParameter(moduleId);
        mGetModuleHomeScreenUseCase.execute(new GetHomeScreenSubscriber());
    }

    private void notifyModuleLoaded(HomeScreenModel homeScreenModel) {
        mHomeScreenView.renderModuleData(homeScreenModel);
        mHomeScreenView.setViewTitle(homeScreenModel.getModuleName());
    }

    private void hideViewLoading() {
        mHomeScreenView.hideLoading();
    }

    private void showViewLoading() {
        mHomeScreenView.showLoading();
    }

    /**
     * The text comes from ErrorMessageFactory, using the view's context and the exception inside
     * the bundle.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mHomeScreenView.getContext(),
                errorBundle.getException());
        mHomeScreenView.showError(errorMessage);
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleBiz> {
        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // A NullPointerException only hides the loading indicator; other errors are wrapped
            // and shown as a message.
            if (!(e instanceof NullPointerException)) {
                showErrorMessage(new DefaultErrorBundle((Exception) e));
            }
        }

        @Override
        public void onNext(HomeScreenModuleBiz homeScreenModuleBiz) {
            hideViewLoading();
            // The business model is mapped here, on the callback, before anything reaches the
            // view.
            HomeScreenModel homeScreenModel = mModuleModelDataMapper.transform(homeScreenModuleBiz);
            notifyModuleLoaded(homeScreenModel);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
