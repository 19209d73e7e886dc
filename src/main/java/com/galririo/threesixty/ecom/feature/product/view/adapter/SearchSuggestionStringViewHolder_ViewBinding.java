/*
 * Resolves the label and icon fields of a SearchSuggestionStringViewHolder from its row view and
 * nulls them on unbind. A missing id or a view of another class makes the lookup throw with the
 * field name. unbind clears the target before the fields, so a second call throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SearchSuggestionStringViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestionStringViewHolder target;

  @UiThread
  public SearchSuggestionStringViewHolder_ViewBinding(SearchSuggestionStringViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextView.class);
    target.imvOpenCategory = Utils.findRequiredViewAsType(source, R.id.imvOpenCategory, "field 'imvOpenCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestionStringViewHolder target = this.target;
    // Stops a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestion = null;
    target.imvOpenCategory = null;
  }
}
