package com.galririo.threesixty.ecom.feature.blank.view;

import android.content.Context;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;

/**
 * The empty screen for a menu item the app cannot open, or an app without menu items. Only the
 * toolbar and the side menu show, so the user can pick another module.
 */
public class BlankActivity extends BaseActivity {

    private static final String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BlankActivity.class);
    }

    /**
     * The module id marks the module's item as the current one in the side menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, BlankActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        return intent;
    }
}
