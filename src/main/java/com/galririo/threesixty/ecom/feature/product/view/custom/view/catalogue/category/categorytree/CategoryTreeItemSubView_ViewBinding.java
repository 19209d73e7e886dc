/*
 * Connects a sub item view's title row, name text, action icon and child box to its fields. It
 * gives the title and the icon debounced click listeners, which call onClickTitle and
 * onClickAction. The default search root is the item view itself. unbind nulls every field,
 * removes both listeners, and throws on a second call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeItemSubView_ViewBinding implements Unbinder {
  private CategoryTreeItemSubView target;

  private View boxTitleView;
  private View imvActionView;

  public CategoryTreeItemSubView_ViewBinding(CategoryTreeItemSubView target) {
    this(target, target);
  }

  public CategoryTreeItemSubView_ViewBinding(final CategoryTreeItemSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.boxTitle, "field 'boxTitle' and method 'onClickTitle'");
    target.boxTitle = view;
    boxTitleView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // double tap cannot fire two callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imvAction, "field 'imvAction' and method 'onClickAction'");
    // castView checks that imvAction really is an ImageView and names the field in its error if
    // not.
    target.imvAction = Utils.castView(view, R.id.imvAction, "field 'imvAction'", ImageView.class);
    imvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    target.boxChildCategories = Utils.findRequiredViewAsType(source, R.id.boxChildCategories, "field 'boxChildCategories'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryTreeItemSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxTitle = null;
    target.tvName = null;
    target.imvAction = null;
    target.boxChildCategories = null;

    // Without this, a tap after unbind would call into a view whose bound fields are now null.
    boxTitleView.setOnClickListener(null);
    boxTitleView = null;
    imvActionView.setOnClickListener(null);
    imvActionView = null;
  }
}
