/*
 * Connects a MainMenuView to the views of its layout: the constructor finds each required view
 * under a root view, stores it in the target's fields, and attaches a click listener that forwards
 * to the matching target method. Eight clickable views are also kept in private fields here so
 * that unbind can detach their listeners later. The root view is wired for clicks but never stored
 * on the target. unbind is the second and last step: it clears every field it set, removes each
 * listener, and throws if called again.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MainMenuView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * released.
   */
  private MainMenuView target;

  /**
   * Each view field below holds one clickable view so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131296391;

  private View view2131296387;

  private View view2131296952;

  private View view2131296984;

  private View view2131296257;

  private View view2131296353;

  private View view2131296309;

  private View view2131297839;

  /**
   * Uses the target as its own search root, which also requires MainMenuView to be a View.
   */
  public MainMenuView_ViewBinding(MainMenuView target) {
    this(target, target);
  }

  public MainMenuView_ViewBinding(final MainMenuView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.rcvMenu = Utils.findRequiredViewAsType(source, R.id.rcvMenu, "field 'rcvMenu'", MenuRecycleView.class);
    target.srlMainMenu = Utils.findRequiredViewAsType(source, R.id.srlMainMenu, "field 'srlMainMenu'", SwipeRefreshLayout.class);
    // The found view goes through the local variable because it is both stored on the target and
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.viewMyAccountWrapper, "field 'viewMyAccountWrapper' and method 'onClickMyAccount'");
    target.viewMyAccountWrapper = view;
    view2131296391 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClickMyAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyAccount();
      }
    });
    target.tvMyAccount = Utils.findRequiredView(source, R.id.tvMyAccount, "field 'tvMyAccount'");
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountEmail = Utils.findRequiredViewAsType(source, R.id.tvAccountEmail, "field 'tvAccountEmail'", TextView.class);
    target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imvAvatar, "field 'imvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.boxNotifications, "field 'boxNotifications' and method 'onClickNotificationIcon'");
    target.boxNotifications = view;
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationIcon();
      }
    });
    target.imvNotifications = Utils.findRequiredViewAsType(source, R.id.imvNotifications, "field 'imvNotifications'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNotificationLabel, "field 'tvNotificationLabel' and method 'onClickNotificationLabel'");
    // The view is found once as a plain View for the listener, then checked and cast to TextView
    // for the field; castView throws if it is not a TextView.
    target.tvNotificationLabel = Utils.castView(view, R.id.tvNotificationLabel, "field 'tvNotificationLabel'", TextView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationLabel();
      }
    });
    target.tvNotificationCounter = Utils.findRequiredViewAsType(source, R.id.tvNotificationCounter, "field 'tvNotificationCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuildInfo, "field 'tvBuildInfo' and method 'onClickBuildInfo'");
    target.tvBuildInfo = Utils.castView(view, R.id.tvBuildInfo, "field 'tvBuildInfo'", TextView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuildInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGodMode, "field 'tvGodMode' and method 'enterGodMode'");
    target.tvGodMode = Utils.castView(view, R.id.tvGodMode, "field 'tvGodMode'", TextView.class);
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGodMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewScanWrapper, "field 'viewScanWrapper' and method 'onClickScan'");
    target.viewScanWrapper = view;
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
    // The field name differs from the layout id: the view with id viewLanguage lands in
    // mLanguageLayout.
    view = Utils.findRequiredView(source, R.id.viewLanguage, "field 'mLanguageLayout' and method 'onClickLanguage'");
    target.mLanguageLayout = view;
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage();
      }
    });
    target.mAppLanguageText = Utils.findRequiredViewAsType(source, R.id.app_language_text, "field 'mAppLanguageText'", TextView.class);
    target.mFlagLanguageImage = Utils.findRequiredViewAsType(source, R.id.flag_language_image, "field 'mFlagLanguageImage'", ImageView.class);
    // The root view only forwards clicks to onClickRootView; no target field receives it.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClickRootView'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootView();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call fail with the
    // exception.
    MainMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMenu = null;
    target.srlMainMenu = null;
    target.viewMyAccountWrapper = null;
    target.tvMyAccount = null;
    target.tvAccountName = null;
    target.tvAccountEmail = null;
    target.imvAvatar = null;
    target.boxNotifications = null;
    target.imvNotifications = null;
    target.tvNotificationLabel = null;
    target.tvNotificationCounter = null;
    target.tvBuildInfo = null;
    target.tvGodMode = null;
    target.viewScanWrapper = null;
    target.mLanguageLayout = null;
    target.mAppLanguageText = null;
    target.mFlagLanguageImage = null;

    // Each listener captures the target, so removing it stops these views from keeping the target
    // reachable.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
