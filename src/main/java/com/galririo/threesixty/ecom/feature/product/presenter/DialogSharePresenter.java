/*
 * Declares a share dialog's presenter, which takes an Android Context and checks whether the
 * chosen share app is installed.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Context;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.DialogShareView;
import com.melridex.common.JmCommon;

public interface DialogSharePresenter extends Presenter<DialogShareView> {

    void setContext(Context context);

    void checkSocialAppInstalled(JmCommon.Share.App appSelected);
}
