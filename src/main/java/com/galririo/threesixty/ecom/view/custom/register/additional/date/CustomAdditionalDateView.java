/*
 * Shows one date-valued additional registration field as a tappable row. renderAdditional fills
 * the title, the hint and any stored date from an AdditionalFieldModel. Tapping the box opens a
 * DatePickerDialog limited to 1 January 1901 through now. The chosen date is written into
 * mCalendar, shown in the row and reported through the inherited selection callback, while the
 * clear icon empties the row and reports an empty value. mCalendar is shared by the picker and the
 * date listener and is created in initUI, so initUI has to run before either is used.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomAdditionalDateView extends BaseAdditionalView implements DateTimePickerDialog.Callback {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Holds the last picked date and seeds the picker's initial year, month and day, so reopening
     * the dialog starts at the previous choice, or at today if nothing was picked in the dialog.
     */
    private Calendar mCalendar;
    private Callback mCallback;

    /**
     * DatePicker passes a zero-based month and Calendar.MONTH is zero-based too, so the value is
     * stored unchanged; for example, March arrives as 2.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateDoBLabel();
        }
    };

    public CustomAdditionalDateView(Context context) {
        super(context);
        // Only this constructor sets the content description; the attribute-based constructors
        // leave it unset.
        setContentDescription("birthDate");
    }

    public CustomAdditionalDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdditionalDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_additional_date_display_view;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Starts at the current moment, which becomes the picker's default date until the user
        // picks one.
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void focusView() {

    }

    @Override
    public void renderAdditional(AdditionalFieldModel mAdditionalFieldModel) {
        this.mAdditionalFieldModel = mAdditionalFieldModel;

        // The same text serves as the hint and the floating title; a required field gets a
        // trailing asterisk, so label "Birthday" when required gives "Birthday*", and a null label
        // on an optional field gives "".
        String title = mAdditionalFieldModel.getLabel() == null ? "" : mAdditionalFieldModel.getLabel();
        title = title + (mAdditionalFieldModel.isRequired() ? "*" : "");
        tvContent.setHint(title);
        tvTitle.setText(title);

        String date = mAdditionalFieldModel.getValue() == null ? "" : mAdditionalFieldModel.getValue();
        String displayDate = "";
        // Only a stored non-empty value shows the clear icon and the title; otherwise the row is
        // given empty text, so just the hint shows.
        if (date != null && !date.isEmpty()) {
            displayDate = StringUtil.formatAdditionalServerDate(date);
            showClearButton();
            showTitle();
        }
        tvContent.setText(displayDate);
    }

    private void showTitle() {
        tvTitle.setVisibility(VISIBLE);
    }

    private void hideTitle() {
        // INVISIBLE rather than GONE keeps the title's space reserved in the layout while it is
        // hidden.
        tvTitle.setVisibility(INVISIBLE);
    }

    @Override
    public void highlightView() {
        showError();
    }

    @Override
    public void clearHighlightView() {
        clearError();
    }

    public String getText() {
        return tvContent.getText().toString();
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    public void setHint(String text) {
        tvContent.setHint(text);
    }

    /**
     * True when no date is shown, for example right after onClearDate.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(tvContent.getText().toString());
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void showError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setBackgroundColor(ContextCompat
                .getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public void showClearButton() {
        ivClear.setVisibility(VISIBLE);
    }

    public void hideClearButton() {
        ivClear.setVisibility(GONE);
    }

    /**
     * Resets the row to its empty state and reports "" as the field's new value; mCalendar is not
     * touched, so the next picker still opens at the last chosen date.
     */
    @OnClick(R.id.ivClear)
    public void onClearDate() {
        hideClearButton();
        tvContent.setText("");
        hideTitle();
        if (mAdditionalSelectedCallback != null) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, "");
        }
    }

    @OnClick(R.id.boxLayout)
    public void onBoxDate() {
        showDatePicker();
    }

    private void showDatePicker() {
        Calendar curCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), myDateListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // Locale.US lets the English month name in the minimum date parse whatever the device
        // language is; a ParseException only leaves the minimum unset.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        try {
            Date minDate = sdf.parse("01 January 1901");
            long timeInMilliseconds = minDate.getTime();
            datePickerDialog.getDatePicker().setMinDate(timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The upper bound is the moment the dialog is built, so the picker itself stops the user
        // from choosing a later date.
        datePickerDialog.getDatePicker().setMaxDate(curCalendar.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * Removes any highlight set by highlightView, then shows the date as "dd MMMM yyyy" in the
     * device locale. That text is converted with StringUtil.formatAdditionalClientDate before it
     * is reported; for example, picking 5 March 2000 on an English device shows "05 March 2000".
     */
    private void updateDoBLabel() {
        clearError();
        showClearButton();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

        Calendar now = Calendar.getInstance();

        String dateText;
        // mCalendar keeps the time of day from when it was created, so picking today's date
        // usually compares as earlier than now and is shown as picked.
        if (mCalendar.getTime().getTime() > now.getTimeInMillis()) {
            // Use today's date if the selected date is in the future
            dateText = sdf.format(now.getTime());
        } else {
            dateText = sdf.format(mCalendar.getTime());
        }
        // The display text is set before conversion, so the row shows the display format while the
        // callback receives the converted string.
        tvContent.setText(dateText);
        showTitle();
        dateText = StringUtil.formatAdditionalClientDate(dateText);
        if (mAdditionalSelectedCallback != null) {
            mAdditionalSelectedCallback.onOptionValueChanged(mAdditionalFieldModel, dateText);
        }
    }

    @Override
    public void onDateTimeSelected(String dateTime) {

    }

    public interface Callback {
        void onDateCleared();
    }

}
