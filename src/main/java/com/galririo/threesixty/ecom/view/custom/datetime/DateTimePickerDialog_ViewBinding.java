/*
 * Links a DateTimePickerDialog to its title labels, pickers and buttons, and undoes that on
 * unbind. The constructor fills the dialog's view fields from the source view. It installs
 * debouncing click listeners on the two titles, Clear and Done, keeping those views so the
 * listeners can be removed later. unbind can succeed only once: it nulls the dialog's fields and
 * every kept listener.
 */
package com.galririo.threesixty.ecom.view.custom.datetime;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class DateTimePickerDialog_ViewBinding implements Unbinder {
  private DateTimePickerDialog target;

  private View titleDateView;
  private View titleTimeView;
  private View clearView;
  private View doneView;

  public DateTimePickerDialog_ViewBinding(DateTimePickerDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  public DateTimePickerDialog_ViewBinding(final DateTimePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.tvTitleDate, "field 'tvTitleDate' and method 'onClickSelectDate'");
    target.tvTitleDate = Utils.castView(view, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    titleDateView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // switches panels only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleTime, "field 'tvTitleTime' and method 'onClickSelectTime'");
    target.tvTitleTime = Utils.castView(view, R.id.tvTitleTime, "field 'tvTitleTime'", TextView.class);
    titleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTime();
      }
    });
    // The pickers get fields but no click handlers, so no reference to them is kept for unbind.
    target.dpDate = Utils.findRequiredViewAsType(source, R.id.dpDate, "field 'dpDate'", DatePicker.class);
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tpTime, "field 'tpTime'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClickClear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    // Done has a handler but no field, so only its view is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onClickDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    DateTimePickerDialog target = this.target;
    // A second unbind throws here because target was nulled by the first call; the local copy lets
    // the fields below still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDate = null;
    target.tvTitleTime = null;
    target.dpDate = null;
    target.tpTime = null;
    target.tvClear = null;

    // Listeners are removed before the views are dropped, since each anonymous listener holds the
    // dialog.
    titleDateView.setOnClickListener(null);
    titleDateView = null;
    titleTimeView.setOnClickListener(null);
    titleTimeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
