/*
 * Binds a list of DateDisplayModel to plain one-line rows. Each row's server date string is parsed
 * and shown as weekday and day number, and a tap hands that row's model to the Callback given in
 * the constructor. The list passed in is kept as is, not copied.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The free days, one row each, shown as weekday and day ("Monday 14"). A tap picks the day.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    /**
     * Layout of the date strings read from each model: date and time joined by a literal T, with
     * no time zone.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private final Context mContext;
    private final List<DateDisplayModel> mItems;
    private final Callback mCallback;

    public DateAdapter(Context context, List<DateDisplayModel> items, Callback callback) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        mItems = items == null ? new ArrayList<>() : items;
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DateDisplayModel date = mItems.get(position);
        // When parsing gives null, the row shows the raw string instead of a formatted day.
        Calendar calendar = StringUtil.convertStringToCalendar(date.getDate(), SERVER_DATE_FORMAT);
        holder.tvDate.setText(calendar != null
                ? new SimpleDateFormat("EEEE d").format(calendar.getTime()) : date.getDate());
        // The listener is set again on each bind because holders are reused for other positions;
        // the captured date is the one at this position.
        holder.itemView.setOnClickListener(v -> mCallback.onDateSelected(date));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;

        ViewHolder(android.view.View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface Callback {
        void onDateSelected(DateDisplayModel date);
    }
}
