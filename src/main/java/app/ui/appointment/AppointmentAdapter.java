/*
 * RecyclerView adapter for AppointmentInfo rows. ListAdapter compares submitted lists through
 * AppointmentDiffCallback to decide which rows change. Each row is inflated from one layout and
 * handed to an AppointmentViewHolder, which fills it and reports taps to the listener given here.
 */
package app.ui.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.appointment.model.AppointmentInfo;
import app.res.ViewIds2;

public class AppointmentAdapter extends ListAdapter<AppointmentInfo, AppointmentViewHolder> {

    public final LayoutInflater inflater;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(AppointmentInfo appointment);
    }


    public AppointmentAdapter(Context context, OnItemClickListener listener) {
        super(new AppointmentDiffCallback());
        // Inflater is created once from the context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, int position) {
        // Each bind reads the item at the current position through getItem.
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(ViewIds2.appointmentItem, parent, false);

        // Every holder shares the same listener, which may be null.
        return new AppointmentViewHolder(view, listener);
    }
}
