/*
 * Builds each row in code as a vertical LinearLayout: a two-line header for the treatment's name
 * and duration, and a box below that gets one Button per barber on every bind. The list is a copy,
 * filled in the constructor and replaced by notifyDataSetChange. A barber button tap posts a
 * SelectBarberEvent with both the barber and the treatment to the default EventBus, so the adapter
 * needs no callback or reference to its host.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The treatments, each with its duration and the barbers who give it. Picking a barber of a
 * treatment posts SelectBarberEvent, which starts the date step.
 */
public class TreatmentAdapter extends RecyclerView.Adapter<TreatmentAdapter.ViewHolder> {

    /**
     * A copy of the caller's list, changed only through notifyDataSetChange.
     */
    private final List<TreatmentModel> mItems = new ArrayList<>();

    public TreatmentAdapter(List<TreatmentModel> items) {
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Replaces every row and refreshes the whole list; a null list leaves the adapter empty.
     */
    public void notifyDataSetChange(List<TreatmentModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The outer row gets full width and content height as RecyclerView.LayoutParams, since it
        // is created in code rather than inflated into the parent.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with attachToRoot false so it takes the row's layout params, then added to the
        // row by hand.
        View header = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, row, false);
        row.addView(header);
        LinearLayout boxBarber = new LinearLayout(parent.getContext());
        boxBarber.setOrientation(LinearLayout.VERTICAL);
        row.addView(boxBarber);
        // The header and the barber box are passed in so the holder can keep direct references to
        // both.
        return new ViewHolder(row, header, boxBarber);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TreatmentModel treatment = mItems.get(position);
        holder.tvName.setText(treatment.getName());
        holder.tvDuration.setText(treatment.getDuration());
        // Clears buttons left from the treatment this holder showed before; without this step,
        // barbers would pile up as rows are reused.
        holder.boxBarber.removeAllViews();
        // A treatment with a null barber list shows only its name and duration.
        if (treatment.getBarbers() == null) {
            return;
        }
        for (BarberModel barber : treatment.getBarbers()) {
            Button button = new Button(holder.itemView.getContext());
            button.setText(barber.getName());
            // The lambda captures this loop's barber and this row's treatment. For a treatment
            // with two barbers, the second button posts an event carrying the second barber.
            button.setOnClickListener(v ->
                    EventBus.getDefault().post(new SelectBarberEvent(barber, treatment)));
            holder.boxBarber.addView(button);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDuration;
        final LinearLayout boxBarber;

        ViewHolder(View itemView, View header, LinearLayout boxBarber) {
            super(itemView);
            tvName = header.findViewById(android.R.id.text1);
            tvDuration = header.findViewById(android.R.id.text2);
            this.boxBarber = boxBarber;
        }
    }
}
