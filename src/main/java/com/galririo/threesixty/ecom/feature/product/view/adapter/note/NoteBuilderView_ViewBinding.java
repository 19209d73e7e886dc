/*
 * Binds the note view's EditText by id from a source view, which is the target itself by default,
 * and clears it on unbind. A second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class NoteBuilderView_ViewBinding implements Unbinder {
  private NoteBuilderView target;

  public NoteBuilderView_ViewBinding(NoteBuilderView target) {
    this(target, target);
  }

  public NoteBuilderView_ViewBinding(final NoteBuilderView target, View source) {
    this.target = target;

    // The lookup throws if the layout has no edtNote view or that view is not an EditText.
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
  }

  @Override
  public void unbind() {
    NoteBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNote = null;
  }
}
