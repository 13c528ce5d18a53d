/*
 * RecyclerView adapter that shows a list of doctor schedule entries, all using one view type.
 * setItems copies the entries into the adapter's own list and redraws every row.
 * onCreateViewHolder builds a DoctorScheduleViewHolder that shares the adapter's presenter and
 * router. onBindViewHolder passes that holder the entry at its position.
 */
package app.schedule.slots;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.callback.ResultCallback;
import app.garnezo.DoctorScheduleViewHolder;
import app.res.ViewIds2;
import doctors.schedule.PlatformTaxonomyDoctorInfoViewData;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

public class SlotAdapter extends RecyclerView.Adapter {
    public final DoctorSlotPickerFactory presenter;
    public final ResultCallback router;
    public final List<PlatformTaxonomyDoctorInfoViewData> items = new ArrayList<>();

    public SlotAdapter(DoctorSlotPickerFactory presenter, ResultCallback router) {
        this.presenter = presenter;
        this.router = router;
    }

    public void setItems(List<PlatformTaxonomyDoctorInfoViewData> items) {
        // Clearing and then adding reuses the same final list object. Later adds or removals on
        // the caller's list do not reach the adapter.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is always 0, so the bind branch and the case 0 inflate are the only paths
        // taken. A new type would need a case in both methods.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ((DoctorScheduleViewHolder) holder).bind(items.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                View simpleLayout = inflater.inflate(ViewIds2.x0, parent, false);
                return new DoctorScheduleViewHolder(simpleLayout, presenter, router);

            default:
                throw new IllegalStateException("Unknown view type " + viewType);
        }
    }
}
