/*
 * Lists what the About Us screen asks of its presenter: load a module by id, set up the contact
 * icons from the module's menu entries, and open each kind of contact link. AboutUsActivity calls
 * loadModule after setView. It calls initDisplayIcon with a non-null list, and each open method
 * with its navigator, itself and the tapped action's value.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.List;

/**
 * The About Us module and its contact actions.
 */
public interface AboutUsPresenter extends Presenter<AboutUsView> {

    void loadModule(String moduleId);

    void initDisplayIcon(List<AboutUsModuleModel.AboutUsMenu> aboutUsMenus);

    void openFacebook(Navigator navigator, Activity activity, String url);

    void openTwitter(Navigator navigator, Activity activity, String url);

    void openPhone(Navigator navigator, Activity activity, String url);

    void openMail(Navigator navigator, Activity activity, String url);

    void openUrl(Navigator navigator, Activity activity, String url);
}
