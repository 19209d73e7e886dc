/*
 * Looks up the header TextView of a SearchSuggestionHeaderViewHolder by id, failing with the field
 * name if the row layout lacks it or holds another class, and releases it on unbind. The target
 * reference is cleared first, so unbind can run only once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SearchSuggestionHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestionHeaderViewHolder target;

  @UiThread
  public SearchSuggestionHeaderViewHolder_ViewBinding(SearchSuggestionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
