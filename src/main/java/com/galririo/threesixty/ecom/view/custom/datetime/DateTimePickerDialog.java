/*
 * Shows a dialog for picking a date, a time or both, keeping the choice in one Calendar that the
 * pickers, the title labels and the result all share. Construction inflates the layout, binds the
 * views and loads both pickers from that Calendar. The picker listeners then write every change
 * back into it and refresh the matching title. show(Type) or showForSignUp chooses the visible
 * panels and any date bounds before showing. Done formats the Calendar according to the current
 * type and passes the text to the callback, Clear passes null, and both then dismiss.
 */
package com.galririo.threesixty.ecom.view.custom.datetime;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerDialog extends Dialog implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener {

    /**
     * Result patterns chosen by formatFinalResult from mType: hh with aa gives 12-hour time, while
     * the check-out pattern uses 24-hour HH.
     */
    private static final String DATE_TIME_FORMAT = "MMM dd yyyy hh:mm aa";
    private static final String DATE_FORMAT = "MMM dd yyyy";
    private static final String TIME_FORMAT = "hh:mm aa";
    private static final String CHECK_OUT_DATE_FORMAT = "dd-MM-yyyy HH:mm";
    private static final String DATE_CREATE_USER_FORMAT = "yyyy-MM-dd";

    @BindView(R.id.tvTitleDate)
    TextView tvTitleDate;

    @BindView(R.id.tvTitleTime)
    TextView tvTitleTime;

    @BindView(R.id.dpDate)
    DatePicker dpDate;

    @BindView(R.id.tpTime)
    TimePicker tpTime;

    @BindView(R.id.tvClear)
    TextView tvClear;

    private Callback mCallback;

    /**
     * Starts at the current moment, so tapping Done without touching the pickers returns now.
     */
    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Type decides the visible panels and the result pattern; BCM_SIGN_UP has no case in
     * show(Type), so that call leaves the panels as they were.
     */
    public enum Type {
        DATE,
        TIME,
        DATE_TIME,
        CHECK_OUT_DATE_TIME,
        CREATE_USER_DATE,
        BCM_SIGN_UP
    }

    /**
     * Defaults to DATE, so the result is date-only unless show, showForSignUp or setType changes
     * it.
     */
    private Type mType = Type.DATE;

    /**
     * Each constructor calls initLayout, so the views are bound and the pickers loaded before any
     * setter can run.
     */
    public DateTimePickerDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public DateTimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected DateTimePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.set with three fields keeps the stored hour and minute, so changing the day
        // does not lose a picked time; monthOfYear is 0-based, as Calendar expects.
        mCalendar.set(year, monthOfYear, dayOfMonth);
        tvTitleDate.setText(formatDate(mCalendar));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay is 0 to 23, so HOUR_OF_DAY is set instead of the 12-hour HOUR field.
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendar.set(Calendar.MINUTE, minute);
        tvTitleTime.setText(formatTime(mCalendar));
    }

    /**
     * Switches panels so only one picker is visible at a time, with the selected state marking the
     * active title.
     */
    @OnClick(R.id.tvTitleDate)
    public void onClickSelectDate() {
        tvTitleDate.setSelected(true);
        tvTitleTime.setSelected(false);
        dpDate.setVisibility(View.VISIBLE);
        tpTime.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvTitleTime)
    public void onClickSelectTime() {
        tvTitleDate.setSelected(false);
        tvTitleTime.setSelected(true);
        dpDate.setVisibility(View.GONE);
        tpTime.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvDone)
    public void onClickDone() {
        if (mCallback != null) {
            mCallback.onDateTimeSelected(formatFinalResult(mCalendar));
        }
        dismiss();
    }

    @OnClick(R.id.tvClear)
    public void onClickClear() {
        // Sends null rather than text, so the callback must treat null as a cleared value.
        if (mCallback != null) {
            mCallback.onDateTimeSelected(null);
        }
        dismiss();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * A null date keeps the current Calendar value but still reloads both pickers and titles from
     * it.
     */
    public void setDate(Date date) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        if (date != null) {
            mCalendar.setTime(date);
        }

        initDateTimePicker();
    }

    /**
     * Only stores the type; the panels change only through show or showForSignUp, while
     * formatFinalResult reads mType when Done is tapped.
     */
    public void setType(Type type) {
        mType = type;
    }

    public void show(Type type) {
        mType = type;

        switch (mType) {
            case DATE:
                setUpDateOnly();
                break;

            case TIME:
                setUpTimeOnly();
                break;

            case DATE_TIME:
                setUpDateTime();
                break;

            case CHECK_OUT_DATE_TIME:
                setUpDateTimeForCheckOut();
                break;

            case CREATE_USER_DATE:
                // Caps the date picker at the present moment, so no future day can be chosen.
                dpDate.setMaxDate(System.currentTimeMillis());
                setUpDateOnly();
                break;
        }

        super.show();
    }

    /**
     * All three strings use MM/dd/yyyy. The panel is forced to date-only whatever type is passed,
     * but that type still picks the result pattern.
     */
    public void showForSignUp(Type type, String date, String minDate, String maxDate) {
        mType = type;

        // Clear is relabelled as cancel yet still sends null to the callback.
        tvClear.setText(getContext().getString(R.string.cancel_text));

        long minimumDate = StringUtil.formatSignUpdate(minDate, "MM/dd/yyyy");
        long maximumDate = StringUtil.formatSignUpdate(maxDate, "MM/dd/yyyy");

        // A parsed bound of 0 is skipped, leaving the picker's existing limit in place.
        if (minimumDate != 0) {
            dpDate.setMinDate(minimumDate);
        }

        if (maximumDate != 0) {
            dpDate.setMaxDate(maximumDate);
        }

        Date parseDate = StringUtil.formatToDate(date, "MM/dd/yyyy");

        // When the date does not parse, the pickers keep the value already in mCalendar.
        if (parseDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(parseDate);

            dpDate.init(
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH),
                    this
            );
            // Called directly so mCalendar and the date title follow the parsed date as well as
            // the picker.
            onDateChanged(dpDate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
        }

        setUpDateOnly();

        super.show();
    }

    /**
     * The content view must be set before binding, because binding looks the ids up in it. Binding
     * must finish before initDateTimePicker uses the pickers.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cs_product_details_simple_option_datetime_picker_dialog);

        ButterKnife.bind(this, this);

        tvTitleDate.setSelected(true);
        initDateTimePicker();
    }

    /**
     * Copies mCalendar into both pickers and titles; Calendar.DATE is the day of the month, and
     * the month stays 0-based as DatePicker expects.
     */
    private void initDateTimePicker() {
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DATE);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);

        // Init date picker
        dpDate.init(year, month, day, this);
        tvTitleDate.setText(formatDate(mCalendar));

        // Init time picker
        tpTime.setCurrentHour(hour);
        tpTime.setCurrentMinute(minute);
        tpTime.setOnTimeChangedListener(this);
        tvTitleTime.setText(formatTime(mCalendar));
    }

    private void setUpDateOnly() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);
        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.GONE);
        tvTitleTime.setSelected(false);
        tpTime.setVisibility(View.GONE);
    }

    private void setUpTimeOnly() {
        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(true);
        tpTime.setVisibility(View.VISIBLE);

        tvTitleDate.setVisibility(View.GONE);
        tvTitleDate.setSelected(false);
        dpDate.setVisibility(View.GONE);
    }

    /**
     * Shows both titles but opens on the date panel; tapping the time title switches panels.
     */
    private void setUpDateTime() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);
        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(false);
        tpTime.setVisibility(View.GONE);
    }

    private void setUpDateTimeForCheckOut() {
        tvTitleDate.setVisibility(View.VISIBLE);
        tvTitleDate.setSelected(true);
        dpDate.setVisibility(View.VISIBLE);

        tvTitleTime.setVisibility(View.VISIBLE);
        tvTitleTime.setSelected(false);
        tpTime.setVisibility(View.GONE);

        // The date bound is built from now with the hour and minute zeroed, so earlier days are
        // blocked while today stays selectable.
        Calendar minStartCalendar = Calendar.getInstance();
        minStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minStartCalendar.set(Calendar.MINUTE, 0);

        long minStartTimestamp = minStartCalendar.getTimeInMillis();
        dpDate.setMinDate(minStartTimestamp);
    }

    /**
     * Formats in the device locale, so month names follow the user's language.
     */
    private String formatDate(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    private String formatTime(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Picks the pattern from mType at Done time. For example, a moment at 14:05 ends in 02:05 PM
     * for DATE_TIME but in 14:05 for CHECK_OUT_DATE_TIME.
     */
    private String formatFinalResult(Calendar calendar) {
        SimpleDateFormat simpleDateFormat;
        switch (mType) {
            case DATE:
                simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                break;

            case TIME:
                simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
                break;

            case DATE_TIME:
                simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
                break;
            case CHECK_OUT_DATE_TIME:
                simpleDateFormat = new SimpleDateFormat(CHECK_OUT_DATE_FORMAT, Locale.getDefault());
                break;
            case CREATE_USER_DATE:
                simpleDateFormat = new SimpleDateFormat(DATE_CREATE_USER_FORMAT, Locale.getDefault());
                break;
            case BCM_SIGN_UP:
                simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                break;

            default:
                simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
        }

        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Receives the formatted selection, or null when Clear is tapped.
     */
    public interface Callback {
        void onDateTimeSelected(String date);
    }

}
