package com.galririo.threesixty.ecom.base.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;

/**
 * ButterKnife binding for BaseActivity. Every base view is optional: screens without a drawer or
 * menu leave those fields null, and the toolbar stub is already replaced by its layout when
 * binding runs.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.drlMain = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drlMain'", DrawerLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewMainMenu = Utils.findOptionalViewAsType(source, R.id.viewMainMenu, "field 'viewMainMenu'", MainMenuView.class);
    target.viewStubToolbar = Utils.findOptionalViewAsType(source, R.id.viewStubToolbar, "field 'viewStubToolbar'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drlMain = null;
    target.tvTitle = null;
    target.viewMainMenu = null;
    target.viewStubToolbar = null;
  }
}
