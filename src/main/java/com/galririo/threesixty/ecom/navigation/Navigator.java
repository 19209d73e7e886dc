/*
 * Turns menu items, module records and bare navigation ids into screen launches and outside
 * actions: dialer, SMS, mail, browser and social apps. Each navigate overload matches a type
 * string, ignoring case, against a fixed set of keywords. It then builds a feature-screen intent,
 * shows a message dialog when the needed data is missing, or fires an implicit intent. Screen
 * launches go through two helpers that apply the chosen transition, and one of them also finishes
 * the caller. Social links are rewritten for the Facebook, Twitter or Instagram app when it is
 * installed, and open in the in-app web screen otherwise.
 */
package com.galririo.threesixty.ecom.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

import javax.inject.Inject;

/**
 * Holds no state except mLastTargetUrl, which only executeAction writes. Every public method needs
 * a live Activity, because launches, transitions and finish() are all called on it.
 */
public class Navigator {
    /**
     * Target from the latest executeAction call. It starts empty, so calling executeCallAction
     * before any executeAction opens the dialer with "tel:" and no number. executeVisitUsAction
     * and the navigate overloads never change it.
     */
    private String mLastTargetUrl = "";

    /**
     * No-arg constructor marked for javax.inject so an injector can create the navigator. Nothing
     * is set up beyond the field initialiser.
     */
    @Inject
    public Navigator() {
    }

    /**
     * Builds the intent for the first menu item but does not start it, so the caller decides how
     * to launch it. The type is compared constant-first, so a null type is not an error and falls
     * through to the BlankActivity branch.
     */
    public Intent parseFirstMenuItem(Context context, MenuItemModel firstItemMenuModel) {
        Intent intent = null;

        if ("LOADMODULE".equalsIgnoreCase(firstItemMenuModel.getType())) {
            // concertModuleType maps unknown types to BlankActivity, so this branch always yields
            // an explicit intent for some screen.
            Class cls = concertModuleType(firstItemMenuModel.getActionModuleType());
            intent = new Intent(context, cls);

            // These two extras carry the module id and the item name to the target screen.
            intent.putExtra("MODULE_ID_BUNDLE_KEY", firstItemMenuModel.getActionModuleId());
            intent.putExtra("MODULE_NAME", firstItemMenuModel.getName());
        } else if ("WEB".equalsIgnoreCase(firstItemMenuModel.getType())) {
            // The item's name and its action string go to the in-app web screen as title and
            // address.
            intent = SimpleWebActivity.getCallingIntent(context, firstItemMenuModel.getName(),
                    firstItemMenuModel.getActionForType(), true, false);
        } else {
            // Any other type, including null, opens BlankActivity with the item's module id.
            intent = BlankActivity.getCallingIntent(context, firstItemMenuModel.getActionModuleId());
        }

        return intent;
    }

    /**
     * Dispatches an action code to a handler: 1 Facebook, 2 Twitter, 3 mail, 4 dialer, 5 in-app
     * web, 6 a plain VIEW of the URI, 7 Instagram. Any other code only stores the target.
     */
    public void executeAction(Activity activity, int socialType, String targetUrl) {
        // Stored before the switch, even for unknown codes, so that executeCallAction can later
        // dial the same target.
        mLastTargetUrl = targetUrl;

        switch (socialType) {
            case 1:
                // An empty title is passed here; it only reaches the web-screen fallback used when
                // the app is missing.
                executeFacebookAction(activity, "", targetUrl);
                break;
            case 2:
                executeTwitterAction(activity, "", targetUrl);
                break;
            case 3:
                openEmail(activity, targetUrl);
                break;
            case 4:
                openPhone(activity, targetUrl);
                break;
            case 5:
                openWeb(activity, targetUrl);
                break;
            case 6:
                // Code 6 hands the URI as given to whichever app handles it, with no rewriting and
                // no in-app fallback.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                activity.startActivity(intent);
                break;
            case 7:
                executeInstagram(activity, "", targetUrl);
                break;
        }
    }

    /**
     * Opens the dialer prefilled with mLastTargetUrl. ACTION_DIAL only shows the number, so no
     * call permission is needed and the user still has to press call.
     */
    public void executeCallAction(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mLastTargetUrl));
        activity.startActivityForResult(intent, 123);
    }

    /**
     * Confirmation dialog: OK runs okListener, and Cancel has no listener, so it only dismisses
     * the dialog.
     */
    private void showMessageOKCancel(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Like executeAction, but passes a title into the web fallbacks and handles only codes 1, 2, 5
     * and 7. Other codes do nothing, and mLastTargetUrl keeps its old value.
     */
    public void executeVisitUsAction(Activity activity, int socialType, String targetUrl, String title) {
        switch (socialType) {
            case 1:
                executeFacebookAction(activity, title, targetUrl);
                break;
            case 2:
                executeTwitterAction(activity, title, targetUrl);
                break;
            case 5:
                // Unlike openWeb, code 5 here uses the overload that takes a title and two flags.
                // It starts for a result with request code 123.
                Intent intent = SimpleWebActivity.getCallingIntent(activity, title, targetUrl, false, true);
                activity.startActivityForResult(intent, 123);
                break;
            case 7:
                executeInstagram(activity, title, targetUrl);
                break;
        }
    }

    /**
     * Navigation from a bare id and data string. Screen ids start the matching screen and finish
     * the caller, with no animation. SMS, EMAIL, WEB and CALL first check navData and show a
     * message dialog when it is null or empty. DIALOG shows navData as text. navId must be
     * non-null because equalsIgnoreCase is called on it. An id not listed here does nothing.
     */
    public void navigate(Activity activity, String navId, String navData, String moduleId, String moduleName) {

        if (navId.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Only the ecommerce catalogue sends a select-content event, with moduleName as the
            // item.
            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromMenu", moduleName);
            startNewActivity(
                    activity,
                    ProductCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("ABOUT_US")) {
            startNewActivity(activity, AboutUsActivity.getCallingIntent(activity, moduleId, moduleName), AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("HOME_SCREEN")) {
            startNewActivity(activity, HomeModuleActivity.getCallingIntent(activity, moduleId), AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("HOME_SCREEN2")) {
            startNewActivity(activity, HomeModuleActivityV15.getCallingIntent(activity, moduleId),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            startNewActivity(activity, CustomerEnquiryActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("STORE_LOCATIONS")) {
            startNewActivity(activity, LocationsActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG")) {
            startNewActivity(activity, PhotoCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            startNewActivity(activity, TextCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("BARBER_BOOKING")) {
            startNewActivity(activity, BarberBookingActivity.getCallingIntent(activity, moduleId, moduleName),
                    AnimationType.NONE);
        } else if (navId.equalsIgnoreCase("SMS")) {
            // Null is tested before length(), so a missing number shows the no-phone message
            // instead of throwing.
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null
                ).show();
            } else {
                final Intent sendNoIntent = new Intent(Intent.ACTION_VIEW);
                // The sms: scheme lets a messaging app open a new message to the number; for
                // example "12345" becomes "sms:12345".
                String uri = "sms:" + navData;
                sendNoIntent.setData(Uri.parse(uri));
                // Request code 123 is the one used by every launch in this class that waits for a
                // result.
                activity.startActivityForResult(sendNoIntent, 123);
            }
        } else if (navId.equalsIgnoreCase("EMAIL")) {
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_email_address),
                        null, true, null
                ).show();
            } else {
                // ACTION_SEND with type message/rfc822 narrows the chooser to mail apps.
                // EXTRA_EMAIL takes a String array, which here holds the one address.
                Intent Email = new Intent(Intent.ACTION_SEND);
                String[] receiver = new String[1];
                receiver[0] = navData;
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, receiver);
                // If no app accepts the chooser intent, ActivityNotFoundException is reported to
                // Crittercism and swallowed, so the screen stays open.
                try {
                    activity.startActivityForResult(Intent.createChooser(Email, "Send mail..."),
                            123);
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    ex.printStackTrace();
                }
            }
        } else if (navId.equalsIgnoreCase("DIALOG")) {
            // navData is shown as the dialog message as it is. The OK label sits on the negative
            // button, which only cancels the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.action_module_dialog_title);
            builder.setMessage(navData);
            builder.setNegativeButton(R.string.common_action_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        } else if (navId.equalsIgnoreCase("WEB")) {
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_web_address),
                        null, true, null
                ).show();
            } else if (isPdfFile(navData)) {
                if (!navData.startsWith("http")) {
                    navData = "http://" + navData;
                }
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(navData));
                activity.startActivity(browser);
            } else {
                // Only ordinary links reach the in-app web screen, and only they send the
                // LinkToPage event with the address.
                FirebaseTrackerUtils.getInstance().trackSelectContent("LinkToPage", navData);
                // moduleName becomes the web screen title and navData the URL.
                Intent webIntent = SimpleWebActivity.getCallingIntent(activity, moduleName, navData, true, false);

                activity.startActivity(webIntent);
            }
        } else if (navId.equalsIgnoreCase("CALL")) {
            // length() <= 0 behaves the same as the == 0 test in the other branches.
            if (navData == null || navData.length() <= 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null
                ).show();
            } else {
                // Same dialer path as openPhone: the number is shown, not called.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + navData));
                activity.startActivityForResult(intent, 123);
            }
        }
    }

    /**
     * Main menu navigation. Screen types open with the given animation. When the item came from
     * the home screen the caller stays in the back stack; otherwise it is finished, so back skips
     * it. SMS, EMAIL, DIALOG, WEB and CALL behave as in the string overload, with two extra WEB
     * cases. Any type not listed opens BlankActivity and finishes the caller.
     */
    public void navigate(Activity activity, MenuItemModel menuItemModel, AnimationType animationType) {
        // The action module type is trimmed before matching, so " LOOKBOOK " still matches; it
        // must not be null. navData is not trimmed.
        String navId = menuItemModel.getActionModuleType().trim();
        String navData = menuItemModel.getActionForType();
        // Read once and used by the screen branches to choose between startNewActivity and
        // startNewActivityNoFinish; most target intents also receive it.
        boolean isItemFromHomeScreen = menuItemModel.isItemFromHomeScreen();

        if (navId.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromMenu", menuItemModel.getName());
            Intent callingIntent = ProductCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            // From the home screen, the home activity is kept so back returns to it; from a menu,
            // the caller is replaced.
            if (!isItemFromHomeScreen)
                startNewActivity(activity, callingIntent, animationType);
            else
                startNewActivityNoFinish(activity, callingIntent, animationType);
            // Screen tracking runs after the launch call, whichever helper was used.
            GAUtils.getInstance().trackScreen("Product list");
        } else if (navId.equalsIgnoreCase("ABOUT_US")) {
            Intent callingIntent = AboutUsActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            // About us is the only screen in this method reported by name to both GA and Firebase.
            GAUtils.getInstance().trackScreen("About us");
            FirebaseTrackerUtils.getInstance().trackScreen("About us");
        } else if (navId.equalsIgnoreCase("HOME_SCREEN")) {
            // The home screens take the home flag before the name, while the other
            // getCallingIntent calls take the name and then the flag.
            Intent callingIntent = HomeModuleActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    isItemFromHomeScreen, menuItemModel.getName());
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Home screen");
        } else if (navId.equalsIgnoreCase("HOME_SCREEN2")) {
            Intent callingIntent = HomeModuleActivityV15.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    isItemFromHomeScreen, menuItemModel.getName());
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Home screen");
        } else if (navId.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            Intent callingIntent = CustomerEnquiryActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Customer enquiry");
        } else if (navId.equalsIgnoreCase("STORE_LOCATIONS")) {
            // Store locations is not reported to either tracker.
            Intent callingIntent = LocationsActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG")) {
            Intent callingIntent = PhotoCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Product list");
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            Intent callingIntent = TextCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(
                        activity,
                        callingIntent,
                        animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Product list");
        } else if (navId.equalsIgnoreCase("BARBER_BOOKING")) {
            // Barber booking ignores isItemFromHomeScreen and always finishes the caller, and its
            // screen is reported as "Product list".
            startNewActivity(
                    activity,
                    BarberBookingActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName()),
                    animationType);
            GAUtils.getInstance().trackScreen("Product list");
        } else if (navId.equalsIgnoreCase("LOOKBOOK")) {
            // LOOKBOOK is handled here and in the first ModuleModel overload, but not in the
            // string overload, where it does nothing.
            Intent callingIntent = LookBookActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(),
                    menuItemModel.getName(), isItemFromHomeScreen);
            if (!isItemFromHomeScreen)
                startNewActivity(activity, callingIntent, animationType);
            else {
                startNewActivityNoFinish(activity, callingIntent, animationType);
            }
            GAUtils.getInstance().trackScreen("Product list");
        } else if (navId.equalsIgnoreCase("SMS")) {
            // The SMS, EMAIL, DIALOG and CALL branches below build the same checks and intents as
            // the string overload.
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null
                ).show();
            } else {
                final Intent sendNoIntent = new Intent(Intent.ACTION_VIEW);
                String uri = "sms:" + navData;
                sendNoIntent.setData(Uri.parse(uri));
                activity.startActivityForResult(sendNoIntent, 123);
            }
        } else if (navId.equalsIgnoreCase("EMAIL")) {
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_email_address),
                        null, true, null
                ).show();
            } else {
                Intent Email = new Intent(Intent.ACTION_SEND);
                String[] receiver = new String[1];
                receiver[0] = navData;
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, receiver);
                try {
                    activity.startActivityForResult(Intent.createChooser(Email, "Send mail..."),
                            123);
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    ex.printStackTrace();
                }
            }
        } else if (navId.equalsIgnoreCase("DIALOG")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.action_module_dialog_title);
            builder.setMessage(navData);
            builder.setNegativeButton(R.string.common_action_ok, (dialog, id) -> dialog.cancel());
            builder.create().show();
        } else if (navId.equalsIgnoreCase("WEB")) {
            if (navData == null || navData.length() == 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_web_address),
                        null, true, null
                ).show();
            } else if (isAccountManager(navData)) {
                // The ACCOUNT_MANAGER keyword is a command, not an address, and opens account
                // management without finishing the caller. It is tested before the PDF check, so
                // the keyword never reaches a browser.
                activity.startActivity(
                        MyAccountActivity.getCallingIntent(activity, MyAccountActivity.Action.ACCOUNT_MANAGER));
            } else if (isPdfFile(navData) || menuItemModel.isOpenInExternalBrowser()) {
                if (!navData.startsWith("http")) {
                    navData = "http://" + navData;
                }
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(navData));
                activity.startActivity(browser);
            } else {
                FirebaseTrackerUtils.getInstance().trackSelectContent("LinkToPage", navData);
                // The item's name is the page title here.
                Intent webIntent = SimpleWebActivity.getCallingIntent(activity, menuItemModel.getName(), navData, true, false);

                activity.startActivity(webIntent);
            }
        } else if (navId.equalsIgnoreCase("CALL")) {
            if (navData == null || navData.length() <= 0) {
                MessageDialog.newInstance(
                        activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null
                ).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + navData));
                activity.startActivityForResult(intent, 123);
            }
        } else {
            // Unknown types, including one that is empty after trimming, open BlankActivity
            // without a module id and finish the caller.
            startNewActivity(
                    activity,
                    BlankActivity.getCallingIntent(activity),
                    animationType);
        }
    }

    /**
     * Starts an already built intent with no transition and finishes the caller.
     */
    public void navigate(Activity activity, Intent intent) {
        startNewActivity(activity, intent, AnimationType.NONE);
    }

    /**
     * Opens the developer app list with the left slide pair and finishes the caller, so back does
     * not return to it.
     */
    public void navigateToDevAppList(Activity activity) {
        activity.startActivity(DevelopmentActivity.getCallingIntent(activity));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        activity.finish();
    }

    /**
     * Opens the account screen with "USER_AUTH" and the right slide pair, then finishes the
     * caller.
     */
    public void navigateToMyAccount(Activity activity) {
        activity.startActivity(MyAccountActivity.getCallingIntent(activity, "USER_AUTH"));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        activity.finish();
    }

    /**
     * Module-list navigation. Every match uses startNewActivityNoFinish, so the list stays
     * underneath. Types outside the nine listed do nothing; that includes BARBER_BOOKING and
     * action types such as WEB.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, AnimationType animationType) {
        // The module type must be non-null; it is trimmed before the case-insensitive match.
        String navId = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        if (navId.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromMenu", moduleName);
            startNewActivityNoFinish(
                    activity,
                    ProductCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("ABOUT_US")) {
            startNewActivityNoFinish(activity, AboutUsActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("HOME_SCREEN")) {
            startNewActivityNoFinish(activity, HomeModuleActivity.getCallingIntent(activity, moduleId),
                    animationType);
        } else if (navId.equalsIgnoreCase("HOME_SCREEN2")) {
            startNewActivityNoFinish(activity, HomeModuleActivityV15.getCallingIntent(activity, moduleId),
                    animationType);
        } else if (navId.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            startNewActivityNoFinish(activity, CustomerEnquiryActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("STORE_LOCATIONS")) {
            startNewActivityNoFinish(activity, LocationsActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG")) {
            startNewActivityNoFinish(activity, PhotoCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            startNewActivityNoFinish(activity, TextCatalogueActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        } else if (navId.equalsIgnoreCase("LOOKBOOK")) {
            startNewActivityNoFinish(activity, LookBookActivity.getCallingIntent(activity, moduleId, moduleName),
                    animationType);
        }
    }

    /**
     * Same as the previous overload, but passes position into the three catalogue screens. Other
     * types do nothing, even those the previous overload handles.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, int position,
            AnimationType animationType) {
        String navId = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        if (navId.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromMenu", moduleName);
            startNewActivityNoFinish(
                    activity,
                    ProductCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, position),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG")) {
            startNewActivityNoFinish(activity,
                    PhotoCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, position),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            startNewActivityNoFinish(activity,
                    TextCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, position),
                    animationType);
        }
    }

    /**
     * For the three catalogue types, opens the catalogue built from productBase. The module fields
     * only decide the branch and, in the ecommerce case, the tracking label.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, ProductBaseModel productBase,
            AnimationType animationType) {
        String navId = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        if (navId.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            FirebaseTrackerUtils.getInstance().trackSelectContent("CatalogFromMenu", moduleName);
            startNewActivityNoFinish(
                    activity,
                    ProductCatalogueActivity.getCallingIntent(activity, productBase),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG")) {
            startNewActivityNoFinish(
                    activity,
                    PhotoCatalogueActivity.getCallingIntent(activity, productBase),
                    animationType);
        } else if (navId.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            startNewActivityNoFinish(
                    activity,
                    TextCatalogueActivity.getCallingIntent(activity, productBase),
                    animationType);
        }
    }

    /**
     * Starts the intent, applies the transition, then finishes the caller, so back skips it.
     * overridePendingTransition has to follow startActivity to affect this launch, and 0, 0 turns
     * the animation off. A null animationType throws NullPointerException from the switch after
     * the new activity has already been started.
     */
    private void startNewActivity(Activity activity, Intent intent, AnimationType animationType) {
        activity.startActivity(intent);

        switch (animationType) {
            case NONE:
                activity.overridePendingTransition(0, 0);
                break;
            case NEXT:
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case REVERSE:
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
        }
        activity.finish();
    }

    /**
     * Same launch and transition without finish(), so the caller stays and back returns to it.
     */
    private void startNewActivityNoFinish(Activity activity, Intent intent, AnimationType animationType) {
        activity.startActivity(intent);

        switch (animationType) {
            case NONE:
                activity.overridePendingTransition(0, 0);
                break;
            case NEXT:
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case REVERSE:
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
        }
    }

    /**
     * Case-insensitive suffix test: "Menu.PDF" is true, but "menu.pdf?v=2" is false because the
     * query comes last. navData must be non-null; the callers' empty check runs first.
     */
    private boolean isPdfFile(String navData) {
        return navData.toLowerCase().endsWith(".pdf");
    }

    /**
     * Matches the keyword exactly, ignoring case. Surrounding spaces make it fail, since navData
     * is not trimmed.
     */
    private boolean isAccountManager(String navData) {
        return "ACCOUNT_MANAGER".equalsIgnoreCase(navData);
    }

    /**
     * Maps a module type to its screen class for explicit intents, using the same keywords as
     * navigate plus USER_AUTH. BARBER_BOOKING, unknown types and null all map to BlankActivity.
     */
    private Class<?> concertModuleType(String moduleType) {
        Class cls;
        if ("ABOUT_US".equalsIgnoreCase(moduleType)) {
            cls = AboutUsActivity.class;
        } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
            cls = PhotoCatalogueActivity.class;
        } else if ("CUSTOMER_ENQUIRY".equalsIgnoreCase(moduleType)) {
            cls = CustomerEnquiryActivity.class;
        } else if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
            cls = ProductCatalogueActivity.class;
        } else if ("USER_AUTH".equalsIgnoreCase(moduleType)) {
            cls = MyAccountActivity.class;
        } else if ("HOME_SCREEN".equalsIgnoreCase(moduleType)) {
            cls = HomeModuleActivity.class;
        } else if ("HOME_SCREEN2".equalsIgnoreCase(moduleType)) {
            cls = HomeModuleActivityV15.class;
        } else if ("STORE_LOCATIONS".equalsIgnoreCase(moduleType)) {
            cls = LocationsActivity.class;
        } else if ("PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(moduleType)) {
            cls = TextCatalogueActivity.class;
        } else if ("LOOKBOOK".equalsIgnoreCase(moduleType)) {
            cls = LookBookActivity.class;
        } else {
            cls = BlankActivity.class;
        }


        return cls;
    }

    private String adjustUrl(String url) {
        return !url.startsWith("http") ? "http://".concat(url) : url;
    }

    private String adjustFBUrl(String url) {
        if (url != null) {
            url = String.format("https://www.%s",
                    url.trim().replaceFirst("^(https://www.|http://www.|https://|http://|www.)",
                            ""));
        }

        return url;
    }

    private String adjustTwitterUrl(String url) {
        if (!url.startsWith("https")) {
            if (url.startsWith("http")) {
                url = url.replaceAll("http", "https");
            } else {
                url = "https://".concat(url);
            }
        }

        if (url.contains("www.")) {
            url = url.replaceAll("www.", "");
        }

        return url;
    }

    private Intent getInstagramProfileIntent(PackageManager pm, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            PackageInfo info = pm.getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                // The trailing slash is removed first; otherwise lastIndexOf would find the final
                // character and the segment would be empty.
                if (uri.endsWith("/")) {
                    uri = uri.substring(0, uri.length() - 1);
                }

                uri = uri.substring(uri.lastIndexOf("/") + 1);
                intent.setData(Uri.parse("http://instagram.com/_u/" + uri));
                // setPackage pins the intent to the Instagram app, so no chooser or browser takes
                // it.
                intent.setPackage("com.instagram.android");
            } else {
                intent.setData(Uri.parse(uri));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            intent.setData(Uri.parse(uri));
        }

        return intent;
    }

    private Intent getInstagramPostIntent(PackageManager pm, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            PackageInfo info = pm.getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                if (uri.contains("?")) {
                    uri = uri.substring(0, uri.lastIndexOf("?") - 1);
                }

                if (uri.endsWith("/")) {
                    uri = uri.substring(0, uri.length() - 1);
                }

                uri = uri.substring(uri.lastIndexOf("/") + 1);
                intent.setData(Uri.parse("http://instagram.com/p/" + uri));
                intent.setPackage("com.instagram.android");
            } else {
                intent.setData(Uri.parse(uri));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            intent.setData(Uri.parse(uri));
        }

        return intent;
    }

    /**
     * Mail through a chooser, with the address in EXTRA_EMAIL and an empty subject and body; the
     * rfc822 type lets the chooser offer mail apps.
     */
    private void openEmail(Activity activity, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:" + email));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Same dialer intent and request code as executeCallAction, but with the given number.
     */
    private void openPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivityForResult(intent, 123);
    }

    /**
     * Uses the web-screen overload that takes the URL and one flag, without a title.
     */
    private void openWeb(Activity activity, String url) {
        Intent intent = SimpleWebActivity.getCallingIntent(activity, url, true);
        activity.startActivityForResult(intent, 123);
    }

    /**
     * With the Facebook app installed, the rewritten URL is sent through the app's facewebmodal
     * href link; without it, the in-app web screen opens. Any exception is printed, and the tap
     * then does nothing; that includes no handler for the fb: URI.
     */
    private void executeFacebookAction(Activity activity, String title, String url) {
        try {
            boolean appInstalled = AndroidHelper.isAppInstalled(activity, "com.facebook.katana");
            String targetUrl = adjustFBUrl(url);
            if (appInstalled) {
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + targetUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } else {
                Intent intent =
                        SimpleWebActivity.getCallingIntent(activity, title, targetUrl, false, false);
                activity.startActivityForResult(intent, 123);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void executeTwitterAction(Activity activity, String title, String targetUrl) {
        try {
            if (AndroidHelper.isAppInstalled(((BaseActivity) activity).getContext(), "com.twitter.android")) {
                Intent intent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(adjustTwitterUrl(targetUrl)));
                activity.startActivity(intent);
            } else {
                Intent intent = SimpleWebActivity
                        .getCallingIntent(activity, title, adjustUrl(targetUrl), false, false);
                activity.startActivityForResult(intent, 123);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void executeInstagram(Activity activity, String title, String url) {
        try {
            if (AndroidHelper.isAppInstalled(((BaseActivity) activity).getContext(), "com.instagram.android")) {
                String targetUrl = adjustTwitterUrl(url);
                PackageManager pm = activity.getPackageManager();
                Intent intent;
                if (targetUrl.contains("/p/")) {
                    intent = getInstagramPostIntent(pm, targetUrl);
                } else {
                    intent = getInstagramProfileIntent(pm, targetUrl);
                }

                activity.startActivity(intent);
            } else {
                Intent intent =
                        SimpleWebActivity.getCallingIntent(activity, title, adjustUrl(url), false, false);
                activity.startActivityForResult(intent, 123);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transition choice for the two start helpers: NONE means no animation, NEXT the right slide
     * pair, REVERSE the left slide pair.
     */
    public enum AnimationType {
        NONE, NEXT, REVERSE
    }
}
