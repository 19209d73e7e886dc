/*
 * Lists what the presenter can ask of the About Us screen: render the loaded module, report the
 * title for web screens, and show or hide each contact icon. For each icon, the action string is
 * the value a tap hands back.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

public interface AboutUsView extends LoadDataView {

    void renderModuleData(AboutUsModuleModel aboutUsModuleModel);

    /**
     * The title the web screens opened from here show.
     */
    String getScreenTitle();

    void showFacebookIcon(boolean show, String action);

    void showTwitterIcon(boolean show, String action);

    void showEmailIcon(boolean show, String action);

    void showPhoneIcon(boolean show, String action);

    void showUrlIcon(boolean show, String action);
}
