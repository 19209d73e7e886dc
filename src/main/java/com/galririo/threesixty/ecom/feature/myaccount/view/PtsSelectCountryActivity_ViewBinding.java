/*
 * Sets the activity's list and search fields from its view tree when the binding is built, and
 * clears them again in unbind. The base binding's own views are bound before these and released
 * after them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

/**
 * Binds the custom country picker's list and search bar; findRequiredViewAsType throws if an id is
 * missing or has the wrong type.
 */
public class PtsSelectCountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PtsSelectCountryActivity target;

  /**
   * This form searches the window's decor view, so the activity's content view must already be set
   * when it is called.
   */
  public PtsSelectCountryActivity_ViewBinding(PtsSelectCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PtsSelectCountryActivity_ViewBinding(PtsSelectCountryActivity target,
      View source) {
    // Calling super first binds the inherited views before this class sets its own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mActionBarSearchView = Utils.findRequiredViewAsType(source, R.id.actionBarSearchView, "field 'mActionBarSearchView'", ActionBarSearchFilterView.class);
  }

  @Override
  public void unbind() {
    PtsSelectCountryActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mActionBarSearchView = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
