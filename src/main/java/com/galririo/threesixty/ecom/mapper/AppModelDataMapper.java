/*
 * Converts app metadata between domain objects and presentation models: app entries, theme
 * colours, general settings, BCM form fields, regions and app languages. It also converts region
 * data from the data-layer entity into the domain form. The class holds no state and has a
 * no-argument injectable constructor, so one instance can serve any number of calls. Null handling
 * differs by method. Some return null, some return an empty collection or a default object, and
 * the app and region converters read their argument directly, so they expect it to be non-null.
 */
package com.galririo.threesixty.ecom.mapper;

import android.util.SparseArray;

import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ThemeColorBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFieldBiz;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppModelDataMapper {

    @Inject
    public AppModelDataMapper() {
    }

    /**
     * Copies five fields one to one. The app type is read from getApplicationType and stored with
     * setAppType.
     */
    public AppModel transform(AppBiz app) {
        AppModel appModel = new AppModel();
        appModel.setAppName(app.getAppName());
        appModel.setAppKey(app.getAppKey());
        appModel.setAppIcon(app.getAppIcon());
        appModel.setAppType(app.getApplicationType());
        appModel.setAppTypeCode(app.getAppTypeCode());
        return appModel;
    }

    /**
     * Copies four fields back. Only the app type code travels in this direction; the app type set
     * by the forward conversion is not carried back.
     */
    public AppBiz transform(AppModel app) {
        AppBiz appBiz = new AppBiz();
        appBiz.setAppName(app.getAppName());
        appBiz.setAppKey(app.getAppKey());
        appBiz.setAppIcon(app.getAppIcon());
        appBiz.setAppTypeCode(app.getAppTypeCode());
        return appBiz;
    }

    /**
     * Both null and empty input return Collections.emptyList(), which is immutable, so callers
     * must not add to that result. Non-empty input gives a mutable ArrayList in iteration order.
     * For example, two AppBiz objects give two AppModels in the same order.
     */
    public Collection<AppModel> transform(Collection<AppBiz> appCollection) {
        Collection<AppModel> appModelCollection;

        if (appCollection != null && !appCollection.isEmpty()) {
            appModelCollection = new ArrayList<>();
            for (AppBiz app : appCollection) {
                appModelCollection.add(transform(app));
            }
        } else {
            appModelCollection = Collections.emptyList();
        }

        return appModelCollection;
    }

    /**
     * Never returns null: a null appTheme gives an empty SparseArray. Every present section goes
     * through transform(ThemeColorBiz), so a section missing from appTheme becomes a default
     * ThemeModel rather than a null value.
     */
    public SparseArray<ThemeModel> transform(AppThemeBiz appTheme) {
        SparseArray<ThemeModel> themes = new SparseArray<>();
        if (appTheme != null) {
            // keys are the theme control types
            themes.append(5, transform(appTheme.getActionButton()));
            themes.append(1, transform(appTheme.getTitleBar()));
            themes.append(2, transform(appTheme.getMainDisplay()));
            themes.append(3, transform(appTheme.getListItem()));
            themes.append(4, transform(appTheme.getInputField()));
            themes.append(7, transform(appTheme.getBottomBar()));
        }
        return themes;
    }

    /**
     * A null section yields a default-constructed ThemeModel, which keeps the theme array free of
     * null values.
     */
    public ThemeModel transform(ThemeColorBiz theme) {
        if (theme == null) {
            return new ThemeModel();
        }
        ThemeModel model = new ThemeModel();
        model.setBackgroundColor(theme.getBgColor());
        model.setForegroundColor(theme.getFgColor());
        model.setTransparent(theme.isTransparent());
        model.setScrollDownTransparent(theme.isScrollDownTransparent());
        model.setTransparentLevel(theme.getTransparentLevel());
        model.setScrollDownTransparentLevel(theme.getScrollDownTransparentLevel());
        return model;
    }

    /**
     * Null gives null; otherwise the seven settings values are copied onto a new
     * GeneralSettingsModel.
     */
    public GeneralSettingsModel transform(GeneralSettingBiz setting) {
        if (setting == null) {
            return null;
        }
        GeneralSettingsModel settingsModel = new GeneralSettingsModel();
        settingsModel.setDefaultCountry(setting.getDefaultCountry());
        settingsModel.setRegionRequiredCountries(setting.getRegionRequiredCountries());
        settingsModel.setTimezone(setting.getTimezone());
        settingsModel.setShowNotRequiredRegion(setting.isShowNotRequiredRegion());
        settingsModel.setAllowedCountries(setting.getAllowedCountries());
        settingsModel.setPostcodeOptionalCountries(setting.getPostcodeOptionalCountries());
        settingsModel.setLanguageCode(setting.getLanguageCode());
        return settingsModel;
    }

    /**
     * Null gives null; otherwise all fourteen field attributes, including the pick list and the
     * min and max date strings, are copied.
     */
    public BcmFieldModel transformField(BcmFieldBiz bcmFieldBiz) {
        if (bcmFieldBiz == null) {
            return null;
        }
        BcmFieldModel bcmFieldModel = new BcmFieldModel();
        bcmFieldModel.setForm(bcmFieldBiz.getForm());
        bcmFieldModel.setCode(bcmFieldBiz.getCode());
        bcmFieldModel.setType(bcmFieldBiz.getType());
        bcmFieldModel.setName(bcmFieldBiz.getName());
        bcmFieldModel.setDisplayName(bcmFieldBiz.getDisplayName());
        bcmFieldModel.setSequence(bcmFieldBiz.getSequence());
        bcmFieldModel.setRequired(bcmFieldBiz.isRequired());
        bcmFieldModel.setValue(bcmFieldBiz.getValue());
        bcmFieldModel.setPickList(bcmFieldBiz.getPickList());
        bcmFieldModel.setCustomField(bcmFieldBiz.isCustomField());
        bcmFieldModel.setMaxLength(bcmFieldBiz.getMaxLength());
        bcmFieldModel.setInstructionalText(bcmFieldBiz.getInstructionalText());
        bcmFieldModel.setMinDateString(bcmFieldBiz.getMinDateString());
        bcmFieldModel.setMaxDateString(bcmFieldBiz.getMaxDateString());
        return bcmFieldModel;
    }

    /**
     * Unlike the AppBiz collection converter, null or empty input returns null rather than an
     * empty list, so callers must null-check. A null element maps to a null entry, which keeps
     * list size and order.
     */
    public List<BcmFieldModel> transformField(List<BcmFieldBiz> bcmFieldBiz) {
        if (bcmFieldBiz == null || bcmFieldBiz.isEmpty()) {
            return null;
        }
        List<BcmFieldModel> bcmFieldModels = new ArrayList<>();
        for (BcmFieldBiz fieldBiz : bcmFieldBiz) {
            bcmFieldModels.add(transformField(fieldBiz));
        }
        return bcmFieldModels;
    }

    /**
     * data must be non-null. A null region list gives null, and the RegionDataBiz created above is
     * dropped. An empty region list gives a RegionDataBiz holding an empty list. Each region
     * copies code, name and region id in order, so three regions in give three regions out.
     */
    public RegionDataBiz transform(RegionDataData data) {
        RegionDataBiz regionDataBiz = new RegionDataBiz();
        List<RegionDataData.Region> regionList = data.getRegions();
        if (regionList == null) {
            return null;
        }
        List<RegionDataBiz.Region> regions = new ArrayList<>();
        for (RegionDataData.Region region : regionList) {
            RegionDataBiz.Region r = new RegionDataBiz.Region();
            r.setCode(region.getCode());
            r.setName(region.getName());
            r.setRegionId(region.getRegionId());
            regions.add(r);
        }
        regionDataBiz.setRegions(regions);
        return regionDataBiz;
    }

    /**
     * Same rules as the data-to-domain region conversion: data must be non-null, a null region
     * list returns null, and an empty list gives an empty-but-present model.
     */
    public RegionDataModel transform(RegionDataBiz data) {
        RegionDataModel regionDataModel = new RegionDataModel();
        List<RegionDataBiz.Region> regionBizList = data.getRegions();
        if (regionBizList == null) {
            return null;
        }
        List<RegionDataModel.Region> regionModels = new ArrayList<>();
        for (RegionDataBiz.Region region : regionBizList) {
            RegionDataModel.Region r = new RegionDataModel.Region();
            r.setCode(region.getCode());
            r.setName(region.getName());
            r.setRegionId(region.getRegionId());
            regionModels.add(r);
        }
        regionDataModel.setRegions(regionModels);
        return regionDataModel;
    }

    /**
     * Null gives null; otherwise the seven language fields, including the default flag and the id,
     * are copied.
     */
    public AppLanguageModel transform(AppLanguageBiz bizObject) {
        if (bizObject == null) {
            return null;
        }
        AppLanguageModel appLanguageModel = new AppLanguageModel();
        appLanguageModel.setOrder(bizObject.getOrder());
        appLanguageModel.setAppKey(bizObject.getAppKey());
        appLanguageModel.setLabel(bizObject.getLabel());
        appLanguageModel.setIconUrl(bizObject.getIconUrl());
        appLanguageModel.setDefault(bizObject.isDefault());
        appLanguageModel.setLanguage(bizObject.getLanguage());
        appLanguageModel.setId(bizObject.getId());
        return appLanguageModel;
    }

    /**
     * Reverse of the domain-to-model language conversion, copying the same seven fields; null
     * gives null.
     */
    public AppLanguageBiz transform(AppLanguageModel model) {
        if (model == null) {
            return null;
        }

        AppLanguageBiz biz = new AppLanguageBiz();
        biz.setOrder(model.getOrder());
        biz.setAppKey(model.getAppKey());
        biz.setLabel(model.getLabel());
        biz.setIconUrl(model.getIconUrl());
        biz.setDefault(model.isDefault());
        biz.setLanguage(model.getLanguage());
        biz.setId(model.getId());

        return biz;
    }

    /**
     * Null or empty input returns null. A null element becomes a null entry, so the output has the
     * same size and order as the input.
     */
    public List<AppLanguageModel> transformAppLanguageBiz(List<AppLanguageBiz> bizObject) {
        if (bizObject == null || bizObject.isEmpty()) {
            return null;
        }
        List<AppLanguageModel> list = new ArrayList<>();
        for (AppLanguageBiz biz : bizObject) {
            list.add(transform(biz));
        }
        return list;
    }

}
