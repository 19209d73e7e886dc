/*
 * Loads an about-us module for the bound view and turns the view's taps into navigation actions.
 * setView must be called first, since loadModule, each open method and the subscriber callbacks
 * all use mAboutUsView. loadModule shows the loading state, sets the module id on the use case and
 * runs it; the inner subscriber hides the loading state and either renders the mapped module or
 * shows an error message. Each open method passes the same type code that displayIcon uses to pick
 * the matching icon.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.implement;

import android.app.Activity;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.AboutUsPresenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * One instance per activity scope, so the use case it holds is unsubscribed in destroy along with
 * that activity.
 */
@PerActivity
public class AboutUsPresenterImp implements AboutUsPresenter {

    private final BaseUseCase mGetModuleAboutUsUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * Set through setView and not cleared by destroy.
     */
    private AboutUsView mAboutUsView;

    @Inject
    public AboutUsPresenterImp(@Named("getModuleAboutUsUseCase") BaseUseCase getModuleAboutUsUseCase,
                               ModuleModelDataMapper moduleModelDataMapper) {
        this.mGetModuleAboutUsUseCase = getModuleAboutUsUseCase;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels any load still running, so that no callback reaches the view after this call.
        this.mGetModuleAboutUsUseCase.unsubscribe();
    }

    @Override
    public void setView(AboutUsView view) {
        this.mAboutUsView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        // The loading state shown here is hidden by both onNext and onError.
        this.mAboutUsView.showLoading();

        getModuleForId(moduleId);
    }

    @Override
    public void initDisplayIcon(List<AboutUsModuleModel.AboutUsMenu> aboutUsMenus) {
        // Menus with a type outside 1 to 5 are skipped in displayIcon, so they produce no icon.
        for (AboutUsModuleModel.AboutUsMenu aboutUsMenu : aboutUsMenus) {
            displayIcon(aboutUsMenu);
        }
    }

    @Override
    public void openFacebook(Navigator navigator, Activity activity, String url) {
        // Code 1 is the type that displayIcon shows as the Facebook icon; this action also passes
        // the screen title, unlike openPhone and openMail.
        navigator.executeVisitUsAction(activity,
                1,
                url,
                this.mAboutUsView.getScreenTitle());
    }

    @Override
    public void openTwitter(Navigator navigator, Activity activity, String url) {
        navigator.executeVisitUsAction(activity,
                2,
                url,
                this.mAboutUsView.getScreenTitle());
    }

    @Override
    public void openPhone(Navigator navigator, Activity activity, String url) {
        // Phone and mail go through executeAction, which takes no screen title.
        navigator.executeAction(activity, 4, url);
    }

    @Override
    public void openMail(Navigator navigator, Activity activity, String url) {
        navigator.executeAction(activity, 3, url);
    }

    @Override
    public void openUrl(Navigator navigator, Activity activity, String url) {
        navigator.executeVisitUsAction(activity,
                5,
                url,
                this.mAboutUsView.getScreenTitle());
    }

    private void getModuleForId(String moduleId) {
        // The parameter must be set before execute, because execute reads it to choose the module.
        this.mGetModuleAboutUsUseCase.setParameter(moduleId);
        this.mGetModuleAboutUsUseCase.execute(new GetModuleAboutUsSubscriber());
    }

    private void displayIcon(AboutUsModuleModel.AboutUsMenu aboutUsMenu) {
        // Each matched type shows its icon with the menu's action; no case calls a show method
        // with false.
        switch (aboutUsMenu.type) {
            case 1:
                this.mAboutUsView.showFacebookIcon(true, aboutUsMenu.action);
                break;
            case 2:
                this.mAboutUsView.showTwitterIcon(true, aboutUsMenu.action);
                break;
            case 3:
                this.mAboutUsView.showEmailIcon(true, aboutUsMenu.action);
                break;
            case 4:
                this.mAboutUsView.showPhoneIcon(true, aboutUsMenu.action);
                break;
            case 5:
                this.mAboutUsView.showUrlIcon(true, aboutUsMenu.action);
                break;
        }
    }

    /**
     * Runs on completion of the use case and reports to the view held by the outer presenter.
     */
    private class GetModuleAboutUsSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            mAboutUsView.hideLoading();
            // The throwable is cast to Exception so ErrorMessageFactory can build a message with
            // the view's context.
            mAboutUsView.showError(ErrorMessageFactory.create(mAboutUsView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mAboutUsView.hideLoading();

            // The use case is expected to emit an AboutUsModuleBiz, which the cast requires before
            // the mapper turns it into the view's model.
            AboutUsModuleModel aboutUsModuleModel = mModuleModelDataMapper.transform(((AboutUsModuleBiz) baseModuleBiz));
            mAboutUsView.renderModuleData(aboutUsModuleModel);
        }
    }
}
