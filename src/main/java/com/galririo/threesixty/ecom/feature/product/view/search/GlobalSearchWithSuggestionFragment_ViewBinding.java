/*
 * Connects GlobalSearchWithSuggestionFragment to its inflated layout. The constructor finds three
 * required views for the fragment's fields and routes the clear and back icons to onClickClear and
 * onClickBack. Those two icon views stay in fields so unbind can take their listeners off. unbind
 * nulls everything it set and may be called only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.SearchSuggestionRecyclerView;

public class GlobalSearchWithSuggestionFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses that null to refuse a second call.
   */
  private GlobalSearchWithSuggestionFragment target;

  private View viewimvClear;
  private View viewimvBack;

  public GlobalSearchWithSuggestionFragment_ViewBinding(final GlobalSearchWithSuggestionFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if edtSearch is missing or is not an EditText; the quoted text
    // labels the field in the message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // The cast target is the custom SearchSuggestionRecyclerView, so the layout must use that
    // class for rcvSuggestion.
    target.rcvSuggestion = Utils.findRequiredViewAsType(source, R.id.rcvSuggestion, "field 'rcvSuggestion'", SearchSuggestionRecyclerView.class);
    target.tvNoRecentFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecentFound, "field 'tvNoRecentFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imvClear, "method 'onClickClear'");
    viewimvClear = view;
    // Debouncing keeps a rapid double tap from clearing the field twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvBack, "method 'onClickBack'");
    viewimvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchWithSuggestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat unbind throws at the check above.
    this.target = null;

    target.edtSearch = null;
    target.rcvSuggestion = null;
    target.tvNoRecentFound = null;

    // Detaching the listener drops the anonymous class that holds a reference to the fragment.
    viewimvClear.setOnClickListener(null);
    viewimvClear = null;

    viewimvBack.setOnClickListener(null);
    viewimvBack = null;
  }
}
