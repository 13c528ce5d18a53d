package doctors2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.DoctorDto;
import app.model.media.ConsultationModel;
import app.res.R;

import java.util.List;

/**
 * The doctors section of the Garvavo main list: one card per doctor offer and one per favourite
 * doctor (by name) in a horizontal row, and a "see all" button; clicks and the row's scrolling go to the listener.
 */
public class DoctorsSectionViewHolder extends RecyclerView.ViewHolder {

    public final DoctorsListListener listener;
    public final HorizontalScrollView scrollView;
    public final LinearLayout items;

    public DoctorsSectionViewHolder(View itemView, DoctorsListListener listener) {
        super(itemView);
        this.listener = listener;
        scrollView = itemView.findViewById(R.id.doctorsSectionScroll);
        items = itemView.findViewById(R.id.doctorsSectionItems);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener::onListScrolled);
        itemView.findViewById(R.id.doctorsSectionSeeAll).setOnClickListener(v -> listener.onSeeAllClicked());
    }

    public void bindItems(List<DoctorDto> services, List<ConsultationModel> offers) {
        items.removeAllViews();
        for (ConsultationModel offer : offers) {
            addItem(offer.getDoctor() != null ? offer.getDoctor().getName() : null,
                    v -> listener.onDoctorClicked(offer));
        }
        for (DoctorDto doctor : services) {
            addItem(doctor.getName(), v -> listener.onClinicClicked(doctor));
        }
    }

    private void addItem(String title, View.OnClickListener onClick) {
        TextView item = (TextView) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.item_doctors_section_card, items, false);
        item.setText(title);
        item.setOnClickListener(onClick);
        items.addView(item);
    }
}
