/*
 * Connects GlobalSearchFragment to its inflated layout. The constructor looks up four required
 * views, writes them into the fragment's fields, and hooks the close and sort icons to
 * onClickClose and onClickSort. The two icon views are kept here because unbind must detach their
 * listeners later. unbind nulls every field it set and works once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the only sign that the binding has been cleared.
   */
  private GlobalSearchFragment target;

  private View viewimvClose;
  private View viewimvSort;

  public GlobalSearchFragment_ViewBinding(final GlobalSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcvProduct, "field 'rcvProduct'", RecyclerView.class);
    target.tvNoProductFound = Utils.findRequiredViewAsType(source, R.id.tvNoProductFound, "field 'tvNoProductFound'", TextView.class);
    target.viewProcessing = Utils.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    // The quoted string names the click method, for the error raised when imvClose is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    viewimvClose = view;
    // The debouncing listener drops a second tap that comes in quick succession, so a double tap
    // does not run onClickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvSort, "method 'onClickSort'");
    viewimvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchFragment target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails on the check above instead of reaching
    // views that are already nulled.
    this.target = null;

    target.edtSearch = null;
    target.rcvProduct = null;
    target.tvNoProductFound = null;
    target.viewProcessing = null;

    // Removing the listener releases the anonymous class, which holds the fragment, from the view.
    viewimvClose.setOnClickListener(null);
    viewimvClose = null;

    viewimvSort.setOnClickListener(null);
    viewimvSort = null;
  }
}
