package com.galririo.threesixty.domain.interactor.theme;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the app theme from the app metadata. The theme is kept once read, for every instance,
 * until reset clears it (when the app data is cleared or another app is opened).
 */
public class GetThemeUseCase extends BaseUseCase {

    private static GetThemeUseCase sInstance;
    private static AppThemeBiz sTheme;

    private final AppRepository mAppRepository;

    public GetThemeUseCase(AppRepository appRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * The shared instance, used by the callers that only reset the kept theme.
     */
    public static synchronized GetThemeUseCase getInstance(AppRepository appRepository) {
        if (sInstance == null) {
            sInstance = new GetThemeUseCase(appRepository, null, null);
        }
        return sInstance;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        AppThemeBiz theme = sTheme;
        if (theme != null) {
            return Observable.just(theme);
        }
        return mAppRepository.getAppMetaData()
                .map(appMetaDataBiz -> appMetaDataBiz == null ? null : appMetaDataBiz.getAppTheme())
                .doOnNext(appThemeBiz -> sTheme = appThemeBiz);
    }

    public void reset() {
        sTheme = null;
    }
}
