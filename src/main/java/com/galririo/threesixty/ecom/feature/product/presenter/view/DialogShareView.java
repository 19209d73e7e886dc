/*
 * Callbacks of a share dialog on top of LoadDataView. It either opens a store to install the
 * chosen app by its package name, or hands a link to one of five share targets.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.melridex.common.JmCommon;

public interface DialogShareView extends LoadDataView {

    void openStoreToInstallApp(JmCommon.Share.App appSelected, String packageName);

    void shareFacebook(String link);

    void shareTwitter(String link);

    void shareInstagram(String link);

    void sharePinterest(String link);

    void shareWhatsapp(String link);
}
