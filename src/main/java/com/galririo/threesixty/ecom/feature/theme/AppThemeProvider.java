package com.galririo.threesixty.ecom.feature.theme;

import android.util.SparseArray;

import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * Holds the app theme (colours by theme type) read from the stored app metadata, which the server
 * sends with the business settings. It is read on first use and kept until reset, which also
 * drops the theme kept by GetThemeUseCase, so the next app starts with its own colours.
 */
public class AppThemeProvider {

    private final AppRepository mAppRepository;
    private final AppModelDataMapper mAppModelDataMapper;

    private SparseArray<ThemeModel> mThemes;

    public AppThemeProvider(AppRepository appRepository, AppModelDataMapper appModelDataMapper) {
        mAppRepository = appRepository;
        mAppModelDataMapper = appModelDataMapper;
    }

    /**
     * Reads the theme from the stored app metadata. Without metadata or theme nothing is kept, and
     * the themed views keep their layout colours.
     */
    public void initThemeData() {
        AppMetaDataBiz appMetaData = mAppRepository.getAppMetaDataSync();
        if (appMetaData != null && appMetaData.getAppTheme() != null) {
            mThemes = mAppModelDataMapper.transform(appMetaData.getAppTheme());
        } else {
            mThemes = null;
        }
    }

    /**
     * The theme of that type, or null when the app has none for it.
     */
    public ThemeModel getThemeByType(int themeType) {
        if (mThemes == null) {
            initThemeData();
        }
        return mThemes == null ? null : mThemes.get(themeType);
    }

    public void reset() {
        mThemes = null;
        GetThemeUseCase.getInstance(mAppRepository).reset();
    }
}
