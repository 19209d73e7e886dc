/*
 * Converts app modules between domain and UI form. transformBaseModule picks the mapping by the
 * runtime type of the module, and several mappings share fillModule for id, type and name. Product
 * lists inside look books go through the injected ProductModelDataMapper, and home screen menu
 * items go through the static item mapper of MenuItemDataMapper. Most mappings run domain to UI,
 * but locations map UI to domain and module settings map both ways. Null input gives null output
 * in most methods, but the location module and look book module mappings expect a non-null
 * argument.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.LocationDataBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeSlideBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps the app modules (home screens, about us, look books, log-in settings, module settings)
 * between the domain and the UI.
 */
public class ModuleModelDataMapper {

    /**
     * Used only by the look book mapping, for both of its product lists, and it must be injected
     * before that runs.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    LayerNavigationDataMapper mLayerNavigationDataMapper;

    @Inject
    PhotoModelDataMapper mPhotoModelDataMapper;

    @Inject
    public ModuleModelDataMapper() {
    }

    /**
     * Copies the three fields that every module shares; the location, look book and about-us
     * mappings call it before adding their own fields.
     */
    private static void fillModule(BaseModuleBiz biz, ModuleModel model) {
        model.setId(biz.getId());
        model.setModuleType(biz.getModuleType());
        model.setModuleName(biz.getModuleName());
    }

    /**
     * The module as its UI model; a look book module gives a LookBookModuleModel.
     */
    public ModuleModel transformBaseModule(BaseModuleBiz biz) {
        if (biz == null) {
            return null;
        }
        // The subtype checks must come before the generic branch; any other module type, an
        // about-us module included, is mapped as a plain ModuleModel with only id, type and name.
        if (biz instanceof LookBookModuleBiz) {
            return transform((LookBookModuleBiz) biz);
        }
        if (biz instanceof LocationModuleBiz) {
            return transform((LocationModuleBiz) biz);
        }
        ModuleModel model = new ModuleModel();
        fillModule(biz, model);
        return model;
    }

    /**
     * Copies each location field by field into a new list; a null location list yields an empty
     * one.
     */
    public LocationModuleModel transform(LocationModuleBiz biz) {
        LocationModuleModel model = new LocationModuleModel();
        fillModule(biz, model);
        List<LocationDataModuleModel> locations = new ArrayList<>();
        if (biz.getLocations() != null) {
            for (LocationDataBiz locationBiz : biz.getLocations()) {
                LocationDataModuleModel location = new LocationDataModuleModel();
                location.setId(locationBiz.getId());
                location.setName(locationBiz.getName());
                location.setAddress(locationBiz.getAddress());
                location.setDesc(locationBiz.getDesc());
                location.setPhoto(locationBiz.getPhoto());
                location.setPhonenumber(locationBiz.getPhonenumber());
                location.setEmail(locationBiz.getEmail());
                location.setHomepageUrl(locationBiz.getHomepageUrl());
                location.setLocationLat(locationBiz.getLocationLat());
                location.setLocationLong(locationBiz.getLocationLong());
                locations.add(location);
            }
        }
        model.setLocations(locations);
        return model;
    }

    /**
     * Keeps the order of the domain look book list, and a null list yields an empty one.
     */
    public LookBookModuleModel transform(LookBookModuleBiz biz) {
        LookBookModuleModel model = new LookBookModuleModel();
        fillModule(biz, model);
        model.setShoppingCartEnabled(biz.isShoppingCartEnabled());
        List<LookBookModel> lookBooks = new ArrayList<>();
        if (biz.getLookBooks() != null) {
            for (LookBookBiz lookBookBiz : biz.getLookBooks()) {
                LookBookModel lookBook = new LookBookModel();
                lookBook.setPageId(lookBookBiz.getPageId());
                lookBook.setImage(lookBookBiz.getImage());
                lookBook.setTitleLabel(lookBookBiz.getTitleLabel());
                lookBook.setButtonLabel(lookBookBiz.getButtonLabel());
                lookBook.setPosition(lookBookBiz.getPosition());
                // Needs mProductModelDataMapper injected; both list transforms are called for
                // every look book, whatever its product lists hold.
                lookBook.setProducts(mProductModelDataMapper.transform(lookBookBiz.getProducts()));
                lookBook.setBcmProducts(mProductModelDataMapper.transformBCM(lookBookBiz.getBcmProducts()));
                lookBooks.add(lookBook);
            }
        }
        model.setLookBooks(lookBooks);
        return model;
    }

    public AboutUsModuleModel transform(AboutUsModuleBiz biz) {
        if (biz == null) {
            return null;
        }
        // Besides the shared fields, copies the image and description, then builds the contact
        // list.
        AboutUsModuleModel model = new AboutUsModuleModel();
        fillModule(biz, model);
        model.setImageUrl(biz.getImageUrl());
        model.setDescription(biz.getDescription());
        // The five contact values are added in a fixed order with types 1 to 5, so the list
        // follows that order whatever is set; with only the email and website set, it holds [(3,
        // email), (5, website)].
        List<AboutUsModuleModel.AboutUsMenu> menus = new ArrayList<>();
        addMenu(menus, 1, biz.getFacebook());
        addMenu(menus, 2, biz.getTwitter());
        addMenu(menus, 3, biz.getEmail());
        addMenu(menus, 4, biz.getPhone());
        addMenu(menus, 5, biz.getWebsite());
        model.setAboutUsMenus(menus);
        return model;
    }

    /**
     * A contact entry is listed only when its address is set.
     */
    private static void addMenu(List<AboutUsModuleModel.AboutUsMenu> menus, int type, String action) {
        // Both null and empty strings are dropped, so an empty list means no contact value was set
        // at all.
        if (action != null && !action.isEmpty()) {
            menus.add(new AboutUsModuleModel.AboutUsMenu(type, action));
        }
    }

    /**
     * Only the id and address cross over to the domain; no other field of the UI location is
     * copied.
     */
    public LocationBiz transform(LocationModel model) {
        if (model == null) {
            return null;
        }
        LocationBiz biz = new LocationBiz();
        biz.setId(model.getId());
        biz.setAddress(model.getAddress());
        return biz;
    }

    //------------------------------ Home --------------------------------------

    public HomeScreenModel transform(HomeScreenModuleBiz biz) {
        if (biz == null) {
            return null;
        }
        HomeScreenModel model = new HomeScreenModel();
        model.setModuleName(biz.getModuleName());
        model.setSlideShowBased(biz.isSlideShowBased());
        model.setBackgroundBased(biz.isBackgroundBased());
        model.setBackgroundImageUrl(biz.getBackgroundImageUrl());
        model.setBackgroundScaleType(biz.getBackgroundScaleType());
        model.setSlideImageUrls(biz.getSlideImageUrls());
        model.setGridLayout(biz.isGridLayout());
        HomeModelButtonStyle style = new HomeModelButtonStyle();
        style.setBgColor(biz.getButtonBgColor());
        style.setFgColor(biz.getButtonFgColor());
        style.setPressedColor(biz.getButtonPressedColor());
        model.setButtonStyle(style);
        List<MenuItemModel> items = new ArrayList<>();
        if (biz.getMenuItems() != null) {
            for (MenuItemBiz itemBiz : biz.getMenuItems()) {
                // Uses the shared static item mapping, then flags the item as coming from the home
                // screen, which the menu mapper itself never does.
                MenuItemModel item = MenuItemDataMapper.transform(itemBiz);
                item.setItemFromHomeScreen(true);
                items.add(item);
            }
        }
        model.setMenuItemModels(items);
        return model;
    }

    /**
     * The newer home screen: title settings and feature flags, one button style, the slide list
     * and the grouped buttons.
     */
    public HomeScreenModelV15 transformHomeScreenModelV15(HomeScreenModuleV15Biz biz) {
        if (biz == null) {
            return null;
        }
        HomeScreenModelV15 model = new HomeScreenModelV15();
        model.setModuleName(biz.getModuleName());
        model.setScreenTitle(biz.getScreenTitle());
        model.setScreenTitleLogoUrl(biz.getScreenTitleLogoUrl());
        model.setDisplayScreenTitle(biz.isDisplayScreenTitle());
        model.setTitleBarOverlay(biz.isTitleBarOverlay());
        model.setSearchOptionEnabled(biz.isSearchOptionEnabled());
        model.setShoppingCartEnabled(biz.isShoppingCartEnabled());
        model.setSlideShowEnabled(biz.isSlideShowEnabled());
        // Unlike the older style, this one carries only background and foreground colours, with no
        // pressed colour.
        HomeModelButtonStyleV15 style = new HomeModelButtonStyleV15();
        style.setBgColor(biz.getButtonBgColor());
        style.setFgColor(biz.getButtonFgColor());
        model.setButtonStyleV15(style);

        List<HomeModelSlide> slides = new ArrayList<>();
        // No slides gives an empty slide list; each slide keeps its action fields and web link as
        // given.
        if (biz.getSlides() != null) {
            for (HomeSlideBiz slideBiz : biz.getSlides()) {
                HomeModelSlide slide = new HomeModelSlide();
                slide.setImage(slideBiz.getImage());
                slide.setScalingMethod(slideBiz.getScalingMethod());
                slide.setText(slideBiz.getText());
                slide.setColor(slideBiz.getColor());
                slide.setAction(slideBiz.getAction());
                slide.setActionData(slideBiz.getActionData());
                slide.setActionContent(slideBiz.getActionContent());
                slide.setActionModuleType(slideBiz.getActionModuleType());
                slide.setModuleId(slideBiz.getModuleId());
                slide.setModuleName(slideBiz.getModuleName());
                slide.setWebLinked(slideBiz.isWebLinked());
                slide.setWebLink(slideBiz.getWebLink());
                slide.setOpenInExternalBrowser(slideBiz.isOpenInExternalBrowser());
                slides.add(slide);
            }
        }
        model.setHomeSlides(slides);

        // Groups are a list of lists, with one HomeModuleDataItemV15 per inner list in the same
        // order. A null inner list still makes a group, with no buttons, so positions stay
        // aligned: [[a, b], null] gives two groups holding two and zero buttons.
        List<HomeModuleDataItemV15> groups = new ArrayList<>();
        if (biz.getButtonGroups() != null) {
            for (List<HomeButtonV15Biz> groupBiz : biz.getButtonGroups()) {
                HomeModuleDataItemV15 group = new HomeModuleDataItemV15();
                List<HomeButtonV15> buttons = new ArrayList<>();
                if (groupBiz != null) {
                    for (HomeButtonV15Biz buttonBiz : groupBiz) {
                        HomeButtonV15 button = new HomeButtonV15();
                        button.setText(buttonBiz.getText());
                        button.setImage(buttonBiz.getImage());
                        button.setColor(buttonBiz.getColor());
                        button.setScalingMethod(buttonBiz.getScalingMethod());
                        button.setAction(buttonBiz.getAction());
                        // The domain calls this actionType; the UI model stores it as
                        // actionForType.
                        button.setActionForType(buttonBiz.getActionType());
                        button.setActionData(buttonBiz.getActionData());
                        button.setActionContent(buttonBiz.getActionContent());
                        button.setActionModuleType(buttonBiz.getActionModuleType());
                        button.setModuleId(buttonBiz.getModuleId());
                        button.setModuleName(buttonBiz.getModuleName());
                        button.setWebLinked(buttonBiz.isWebLinked());
                        button.setWebLink(buttonBiz.getWebLink());
                        button.setOpenInExternalBrowser(buttonBiz.isOpenInExternalBrowser());
                        buttons.add(button);
                    }
                }
                group.setButtons(buttons);
                groups.add(group);
            }
        }
        model.setHomeButtonGroups(groups);
        return model;
    }

    //------------------------------ Log-in ------------------------------------

    public AuthModuleModel transformAuthModule(AuthModuleBiz biz) {
        if (biz == null) {
            return null;
        }
        AuthModuleModel model = new AuthModuleModel();
        model.setLoginRequired(biz.isLoginRequired());
        model.setUsernameType(biz.getUsernameType());
        model.setPasswordType(biz.getPasswordType());
        model.setEnableCreateAccount(biz.isEnableCreateAccount());
        model.setEnablePasswordReset(biz.isEnablePasswordReset());
        model.setEnableFacebook(biz.isEnableFacebook());
        model.setEnableTwitter(biz.isEnableTwitter());
        model.setEnablePaypal(biz.isEnablePaypal());
        model.setWebSignupUsed(biz.isWebSignupUsed());
        model.setSignUpUrl(biz.getSignUpUrl());
        model.setWebAddressCreationUsed(biz.isWebAddressCreationUsed());
        model.setWebCheckoutUsed(biz.isWebCheckoutUsed());
        model.setCheckoutUrl(biz.getCheckoutUrl());
        // Checkout addresses come in plain and encoded forms, and both are copied as given.
        model.setEncodedCheckoutUrl(biz.getEncodedCheckoutUrl());

        // The app key alone decides: when it is null no app data object is set, even if a secret
        // is present, while a key with a null secret still makes one.
        if (biz.getTwitterAppKey() != null) {
            AuthModuleModel.TwitterAppData twitter = new AuthModuleModel.TwitterAppData();
            twitter.setAppKey(biz.getTwitterAppKey());
            twitter.setAppSecret(biz.getTwitterAppSecret());
            model.setTwitterAppData(twitter);
        }

        // Always set, possibly empty; each entry keeps its key and maps the client id, secret and
        // selected flag. Being a HashMap, it makes no promise to keep the domain map's order.
        Map<String, PaypalDataModel> paypal = new HashMap<>();
        if (biz.getPaypalAppData() != null) {
            for (Map.Entry<String, PayPalSettingBiz> entry : biz.getPaypalAppData().entrySet()) {
                PayPalSettingBiz settingBiz = entry.getValue();
                PaypalDataModel data = new PaypalDataModel();
                data.setPaypalClientId(settingBiz.getClientId());
                data.setPaypalSecret(settingBiz.getSecret());
                data.setSelected(settingBiz.isSelected());
                paypal.put(entry.getKey(), data);
            }
        }
        model.setPaypalAppData(paypal);

        // Account info only where the module carries it: without it a LightSpeed shop signs up and
        // resets passwords on its web site.
        if (biz.getAdditionalFields() == null && !biz.isSpecifyPassword() && !biz.isShowTerms()
                && biz.getTermsModuleId() == null && biz.getDisclaimerModuleId() == null) {
            // This early return leaves account info unset. All five conditions must hold for it,
            // so any one of them (a field list, the password flag, the terms flag, or either
            // module id) is enough to build the account info.
            return model;
        }
        AccountInfoModel accountInfo = new AccountInfoModel();
        accountInfo.setSpecifyPassword(biz.isSpecifyPassword());
        accountInfo.setShowTerms(biz.isShowTerms());
        accountInfo.setTermsModuleId(biz.getTermsModuleId());
        accountInfo.setDisclaimerModuleId(biz.getDisclaimerModuleId());
        // Fields keep their domain order; a null field list here means the object was built for a
        // flag or module id alone, and it gets an empty list.
        List<AdditionalFieldModel> fields = new ArrayList<>();
        if (biz.getAdditionalFields() != null) {
            for (UserPropertiesBiz fieldBiz : biz.getAdditionalFields()) {
                AdditionalFieldModel field = new AdditionalFieldModel();
                field.setKey(fieldBiz.getKey());
                field.setLabel(fieldBiz.getLabel());
                field.setType(fieldBiz.getType());
                field.setValue(fieldBiz.getValue());
                field.setRequired(fieldBiz.isRequired());
                field.setVisible(fieldBiz.isVisible());
                fields.add(field);
            }
        }
        accountInfo.setAdditionalFields(fields);
        model.setAccountInfo(accountInfo);
        return model;
    }

    //------------------------------ Module setting ----------------------------

    /**
     * The catalogue state saved per module: layout, sort and the chosen category.
     */
    public ModuleSettingModel transform(ModuleSettingBiz biz) {
        if (biz == null) {
            return null;
        }
        ModuleSettingModel model = new ModuleSettingModel();
        // The domain id and view mode are named module id and default layout on the UI side.
        model.setModuleId(biz.getId());
        model.setDefaultLayout(biz.getViewMode());
        model.setSortType(biz.getSortType());
        // Align info exists only when at least one of the three values is non-zero; for example,
        // list 0, card 2, grid 0 gives an AlignInfoModel, while all zeros leave it unset.
        if (biz.getAlignListView() != 0 || biz.getAlignCardView() != 0 || biz.getAlignGridView() != 0) {
            AlignInfoModel alignInfo = new AlignInfoModel();
            alignInfo.setListView(biz.getAlignListView());
            alignInfo.setCardView(biz.getAlignCardView());
            alignInfo.setGridView(biz.getAlignGridView());
            model.setAlignInfo(alignInfo);
        }
        return model;
    }

    /**
     * The reverse of the mapping above, with the same renames of id and view mode.
     */
    public ModuleSettingBiz transform(ModuleSettingModel model) {
        if (model == null) {
            return null;
        }
        ModuleSettingBiz biz = new ModuleSettingBiz();
        biz.setId(model.getModuleId());
        biz.setViewMode(model.getDefaultLayout());
        biz.setSortType(model.getSortType());
        // Without align info the three align setters are never called, so a setting whose values
        // were all zero comes back with whatever the new domain object holds for them.
        if (model.getAlignInfo() != null) {
            biz.setAlignListView(model.getAlignInfo().getListView());
            biz.setAlignCardView(model.getAlignInfo().getCardView());
            biz.setAlignGridView(model.getAlignInfo().getGridView());
        }
        return biz;
    }
}
