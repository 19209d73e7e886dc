/*
 * Binds UpdateLanguageFragment's RecyclerView and the continue_text click handler from the
 * fragment's inflated view, and undoes both in unbind. Unlike the activity binding it has no
 * parent binding to release.
 */
package com.galririo.threesixty.ecom.feature.language.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class UpdateLanguageFragment_ViewBinding implements Unbinder {
  private UpdateLanguageFragment target;

  private View continueTextView;

  @UiThread
  public UpdateLanguageFragment_ViewBinding(final UpdateLanguageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_text, "method 'onContinueClick'");
    continueTextView = view;
    // Repeated quick taps are filtered before reaching onContinueClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLanguageFragment target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    continueTextView.setOnClickListener(null);
    continueTextView = null;
  }
}
