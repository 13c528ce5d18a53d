/*
 * Adapter for a slot screen whose rows are placed by position instead of stored in one list. Let S
 * be the number of services, D the number of doctors, and C equal 1 when clinics is non-empty. The
 * clickable title is at 0 and the services at 1..S. The specialist title is at S+1, or a spacer
 * there when D is 0. Doctors follow at S+2..S+1+D, then the clinic group if C is 1, and a
 * placeholder comes last. getItemViewType derives each type from these ranges, and the bind and
 * create methods switch on the same numbers.
 */
package app.slots.holders;

import checks.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.garvavo.items.KeyValueItem;
import app.garvavo.items.NamedItem;
import app.garvavo.items.GarvavoMetric;

import java.util.Collections;
import java.util.List;

public class SlotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClickCallback {
        void onClick();
    }

    public final LayoutInflater inflater;
    public final ClickCallback clickCallback;
    public String title;
    public String specialistName;
    public String subtitle;
    public List<KeyValueItem> services = Collections.emptyList();
    /**
     * The lists start empty rather than null, so the size checks work before any setter runs.
     */
    public List<GarvavoMetric> doctors = Collections.emptyList();
    public List<NamedItem> clinics = Collections.emptyList();

    public SlotListAdapter(Context ctx, @NonNull ClickCallback clickCallback) {
        inflater = LayoutInflater.from(ctx);
        this.clickCallback = clickCallback;
    }

    public final GarvavoMetric getDoctorAt(int position) {
        // Example: with 2 services, position 4 gives index 0, the first doctor.
        int index = position - (services.size() + 2); // 1 for title, 1 for specialist name
        return doctors.get(index);
    }

    public final KeyValueItem getServiceAt(int position) {
        return services.get(position - 1); // 1 is for title
    }

    /**
     * The setters store the caller's list as it is and call no notify method, so the caller must
     * refresh the RecyclerView after changing data.
     */
    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }

    public void setClinics(@NonNull List<NamedItem> clinics) {
        this.clinics = clinics;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDoctors(@NonNull List<GarvavoMetric> doctors) {
        this.doctors = doctors;
    }

    public void setServices(@NonNull List<KeyValueItem> services) {
        this.services = services;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // With 2 services, 3 doctors and some clinics, the count is 3 + 2 + 1 + 3 = 9: title at 0,
        // services at 1-2, specialist title at 3, doctors at 4-6, clinic group at 7, placeholder
        // at 8.
        int count = 3 + services.size() + (clinics.isEmpty() ? 0 : 1/*clinics group*/); // 3 - title, specialist title or spacer, placeholder
        if (doctors.size() != 0) {
            count += doctors.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // These local values must match the literal cases in onBindViewHolder and
        // onCreateViewHolder.
        int CLICKABLE_TITLE = 0;
        int IMAGE_TEXT = 1;
        int TITLE = 2;
        int DOCTOR = 3;
        int SLOT_GROUP = 4;
        int PLACEHOLDER = 5;
        int SPACER = 6;

        if (position == 0) return CLICKABLE_TITLE;
        // The spacer check comes before the title check because both claim position S+1. The
        // placeholder and clinic checks come before the doctor check because those rows also lie
        // past S+1.
        if (services.size() + 1 == position && doctors.isEmpty()) return SPACER;
        if (position == services.size() + 1) return TITLE; // 1 is for title
        if (position == getItemCount() - 1) {
            return PLACEHOLDER;
        }
        if (position + 1 == getItemCount() - 1 && !clinics.isEmpty()) {
            return SLOT_GROUP;
        }
        if (position > services.size() + 1) {
            return DOCTOR;
        }

        return IMAGE_TEXT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder (5) and spacer (6) rows have no case because they show no data.
        int type = getItemViewType(position);

        switch (type) {
            case 0:
                ((ClickableViewHolder)holder).bindTitle(title);
                break;

            case 1:
                ((ImageTextViewHolder)holder).bind(getServiceAt(position));
                break;

            case 2:
                ((TitleViewHolder)holder).bindText(specialistName);
                break;

            case 3:
                ((DoctorViewHolder)holder).bind(getDoctorAt(position));
                break;

            case 4:
                ((SlotGroupViewHolder)holder).bind(subtitle, clinics);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown view type leaves holder null, and that null value is passed to
        // Preconditions.checkNotNull.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new ClickableViewHolder(inflater, parent, clickCallback);
                break;
            case 1:
                holder = new ImageTextViewHolder(inflater, parent);
                break;
            case 2:
                holder = new TitleViewHolder(inflater, parent);
                break;
            case 3:
                holder = new DoctorViewHolder(inflater, parent);
                break;
            case 4:
                holder = new SlotGroupViewHolder(inflater, parent);
                break;
            case 5:
                holder = new PlaceholderViewHolder(inflater, parent);
                break;
            case 6:
                holder = new SpacerViewHolder(inflater, parent);
                break;
        }

        Preconditions.checkNotNull(holder);

        return holder;
    }
}
