/*
 * Drives the language-selection screen: it reads the saved language, loads the languages available
 * for that language's app key, checks one entry and hands the list to the view. Saving maps the
 * chosen model to its domain form and, on any result, tells the view to open app registration.
 * getLanguage must run first because its result fills mAppLanguageSelected, which the
 * available-languages subscriber reads to choose the checked entry. Every subscriber and the
 * null-selection path report to mView, so setView is needed before any call or result, and destroy
 * unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.language.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;
import com.galririo.threesixty.ecom.feature.language.presenter.view.UpdateLanguageView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

public class UpdateLanguagePresenterImp implements UpdateLanguagePresenter {

    private final AppModelDataMapper mAppModelDataMapper;
    private final BaseUseCase mGetAvailableLanguageUseCase;
    private final BaseUseCase mGetLangaugeUseCase;
    private final BaseUseCase mSaveLanguageUseCase;

    private UpdateLanguageView mView;
    /**
     * Replaced by each available-languages result after mapping.
     */
    private List<AppLanguageModel> mAppLanguageModels;
    /**
     * Set by GetLanguageSubscriber and stays null until getLanguage delivers a result.
     */
    private AppLanguageModel mAppLanguageSelected;

    public UpdateLanguagePresenterImp(AppModelDataMapper modelDataMapper,
                                      BaseUseCase saveLanguageUseCase,
                                      BaseUseCase getLanguageUseCase,
                                      BaseUseCase getAvailableLanguageUseCase) {
        mAppModelDataMapper = modelDataMapper;
        mSaveLanguageUseCase = saveLanguageUseCase;
        mGetLangaugeUseCase = getLanguageUseCase;
        mGetAvailableLanguageUseCase = getAvailableLanguageUseCase;
    }

    @Override
    public void getAvailableLanguages(String appKey) {
        // The key is stored as the use case's parameter before execute runs it.
        mGetAvailableLanguageUseCase.setParameter(appKey);
        mGetAvailableLanguageUseCase.execute(new GetAvailableLanguageSubscriber());
    }

    @Override
    public void getLanguage() {
        mGetLangaugeUseCase.execute(new GetLanguageSubscriber());
    }

    @Override
    public void saveLanguage(AppLanguageModel appLanguageModel) {
        // A null selection shows a fixed message and no save use case runs.
        if (appLanguageModel == null) {
            mView.showError("You must select language first");
            return;
        }

        AppLanguageBiz appLanguageBiz = mAppModelDataMapper.transform(appLanguageModel);
        this.mSaveLanguageUseCase.setParameter(appLanguageBiz);
        this.mSaveLanguageUseCase.execute(new SaveLanguageSubscriber());
    }

    @Override
    public void setView(UpdateLanguageView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetAvailableLanguageUseCase.unsubscribe();
        mGetLangaugeUseCase.unsubscribe();
        mSaveLanguageUseCase.unsubscribe();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Maps the available languages, marks exactly one as checked when it can, and renders the
     * list.
     */
    private class GetAvailableLanguageSubscriber extends DefaultSubscriber<List<AppLanguageBiz>> {
        @Override
        public void onNext(List<AppLanguageBiz> appLanguageBizs) {
            super.onNext(appLanguageBizs);

            mAppLanguageModels = mAppModelDataMapper.transformAppLanguageBiz(appLanguageBizs);
            // A null or empty list goes to the view unchanged, and no entry is marked.
            if (mAppLanguageModels == null || mAppLanguageModels.isEmpty()) {
                mView.renderAppLanguageView(mAppLanguageModels);
            } else {
                boolean isExistedLanguage = false;
                for (AppLanguageModel appLanguageModel : mAppLanguageModels) {
                    // Ids match ignoring case, and the loop stops at the first match, so at most
                    // one entry is checked here. This reads mAppLanguageSelected, which is set
                    // when GetLanguageSubscriber starts this load.
                    if (appLanguageModel.getId().equalsIgnoreCase(mAppLanguageSelected.getId())) {
                        appLanguageModel.setChecked(true);
                        isExistedLanguage = true;
                        break;
                    }
                }

                // Fall back to the default language when the saved one is not available
                if (!isExistedLanguage) {
                    // Only the first default entry is checked, and if no entry is default nothing
                    // is checked. Example: saved id "fr" against [en, vi(default)] matches nothing
                    // above, so vi is checked.
                    for (AppLanguageModel appLanguageModel : mAppLanguageModels) {
                        if (appLanguageModel.isDefault()) {
                            appLanguageModel.setChecked(true);
                            break;
                        }
                    }
                }
                mView.renderAppLanguageView(mAppLanguageModels);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The throwable is cast to Exception for the message factory, which builds the text
            // from the view's context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * Stores the saved language and chains straight into the available-languages load, so one
     * getLanguage call drives both requests.
     */
    private class GetLanguageSubscriber extends DefaultSubscriber<AppLanguageBiz> {
        @Override
        public void onNext(AppLanguageBiz appLanguageBiz) {
            super.onNext(appLanguageBiz);

            mAppLanguageSelected = mAppModelDataMapper.transform(appLanguageBiz);
            if (mAppLanguageSelected != null) {
                String appKey = mAppLanguageSelected.getAppKey();
                getAvailableLanguages(appKey);
            } else {
                // When mapping yields null, the generic error string is shown and the
                // available-languages load never starts.
                mView.showError(mView.getContext().getString(R.string.common_label_error));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class SaveLanguageSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean dataResult) {
            super.onNext(dataResult);
            // The Boolean is not inspected: true or false both open app registration.
            mView.openAppRegistration();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
