/*
 * Drives a language-selection screen: it reads a list of languages from the launch extras and
 * hands it to the view, loads the app record so its key can be shown as the title, and saves the
 * chosen language. Each use-case result arrives in an inner subscriber that calls back into the
 * view, so setView must be called before parseExtras, getApp or saveLanguage. destroy unsubscribes
 * both use cases together.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.SetLanguageView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

public class SetLanguagePresenterImp extends BasePresenter implements SetLanguagePresenter {

    private final AppModelDataMapper mAppModelDataMapper;
    private final BaseUseCase mSaveLanguageUseCase;
    private final BaseUseCase mGetAppUseCase;
    /**
     * Stays null when no bundle is passed, and the view is then asked to render null.
     */
    private List<AppLanguageModel> mAppLanguageModels;
    private SetLanguageView mView;

    public SetLanguagePresenterImp(AppModelDataMapper appModelDataMapper,
                                   BaseUseCase saveLanguageUseCase,
                                   BaseUseCase getAppUseCase) {
        this.mAppModelDataMapper = appModelDataMapper;
        this.mSaveLanguageUseCase = saveLanguageUseCase;
        this.mGetAppUseCase = getAppUseCase;
    }

    @Override
    public void parseExtras(Bundle bundle) {
        if (bundle != null) {
            // The cast is unchecked, so whatever was stored under this key is taken to be a list
            // of language models.
            mAppLanguageModels =
                    (List<AppLanguageModel>) bundle.getSerializable("com.melridex.ecom.app_language.key");
        }

        mView.renderAppLanguageView(mAppLanguageModels);
    }

    @Override
    public void getApp() {
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    @Override
    public void saveLanguage(AppLanguageModel appLanguageModel) {
        // This guard keeps a null selection away from the mapper and the save use case, and tells
        // the user to pick a language instead.
        if (appLanguageModel == null) {
            mView.showError("You must select language first");
            return;
        }

        AppLanguageBiz languageBiz = mAppModelDataMapper.transform(appLanguageModel);
        // The parameter must be set before execute so that the use case saves this language rather
        // than an earlier one.
        mSaveLanguageUseCase.setParameter(languageBiz);
        mSaveLanguageUseCase.execute(new SaveLanguageSubscriber());
    }

    @Override
    public void resume() {
        // Nothing
    }

    @Override
    public void pause() {
        // Nothing
    }

    @Override
    public void destroy() {
        mGetAppUseCase.unsubscribe();
        mSaveLanguageUseCase.unsubscribe();
    }

    @Override
    public void setView(SetLanguageView view) {
        this.mView = view;
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AppBiz appBiz) {
            if (appBiz != null) {
                mView.setTitle(appBiz.getAppKey());
            }
        }
    }

    /**
     * Both success and failure go on to app registration, so a failed save does not block the
     * flow. The superclass handlers run first.
     */
    private class SaveLanguageSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            mView.openRegisterApp();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.openRegisterApp();
        }
    }
}
