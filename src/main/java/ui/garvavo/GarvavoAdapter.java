/*
 * Drives a RecyclerView screen built from an optional header row, six fixed rows, an optional
 * doctors-section row, an empty row (type 3), one row per specialty and two closing rows. Each
 * position is mapped to an integer view type by getItemViewType and its index helpers. buildItems
 * and getItemTypes replay that mapping to snapshot the current layout. Setters that only change
 * content notify one known position. Setters that can add or remove rows (services, offers,
 * specialties, profile) snapshot first, mutate, then let dispatchDiff compare old and new
 * snapshots through DiffUtil. onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder feeds each holder its stored data and listeners.
 */
package ui.garvavo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.appointments2.ActionViewHolder;
import app.appointments2.AppointmentsViewHolder;
import app.appointments2.ButtonsViewHolder;
import app.appointments2.CardViewHolder;
import app.appointments2.EmptyViewHolder;
import app.appointments2.InfoButtonViewHolder;
import app.appointments2.ItemsListViewHolder;
import app.appointments2.PlaceholderViewHolder;
import app.appointments2.SubscriptionViewHolder;
import app.appointments2.TaxonomyViewHolder;
import app.appointments2.TextViewHolder;
import app.callback.ResultCallback;
import app.callback.ResultListener;
import app.doctor.list.NestedListViewHolder;
import app.doctor.list.OnItemClickListener;
import app.dto.Category;
import app.dto.DoctorDto;
import app.dto.ListItem;
import doctors2.DoctorsListListener;
import doctors2.DoctorsSectionViewHolder;
import app.model.ContactInfo;
import app.model.media.ConsultationModel;
import app.res.ViewIds2;
import app.schedule.DoctorScheduleAppointment;
import app.ui.diff.TaxonomyDiffCallback;
import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import util.pair.LinkTriple;

import java.util.ArrayList;
import java.util.List;

public class GarvavoAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Listeners are fixed at construction. Most are handed to holders on every bind, while
     * garvavoCallback and bannerCallback reach holders only when those holders are created.
     */
    public final OnItemClickListener garvavoCallback;
    public final CardViewHolder.OnItemClickListener doctorListener;
    public final TaxonomyViewHolder.OnTaxonomyClickListener taxonomyListener;
    public final ActionViewHolder.OnActionListener sectionListener;
    public final SubscriptionViewHolder.OnActionListener configListener;
    public final ButtonsViewHolder.ClickListener footerListener;
    public final DoctorsListListener bannerCallback;
    public final ResultCallback analytics;
    public final ResultListener stringProvider;
    public final InfoButtonViewHolder.OnButtonClickListener headerListener;
    /**
     * Captured from the type-2 holder during binding and null until that row is bound, so
     * setConsultations can push items through it only afterwards.
     */
    public ItemsListViewHolder.ItemsUpdater consultationListener;
    public SubscriptionsConfig subscriptions;
    public ContactInfo promo;
    public String searchText;
    public Category selectedDoctor;
    /**
     * Besides being bound into the header, a non-null profile creates the header row at position 0
     * and shifts every other row down by one.
     */
    public LinkTriple profile;

    /**
     * These lists are final and refilled in place by clear-then-addAll, so each setter copies the
     * caller's elements instead of keeping the caller's list.
     */
    public final List<DoctorScheduleAppointment> doctors = new ArrayList<>();
    public final List<GarvavoTaxonomy> specialties = new ArrayList<>();
    public final List<ListItem> consultations = new ArrayList<>();
    public final List<Category> consultationFilters = new ArrayList<>();
    public final List<DoctorDto> services = new ArrayList<>();
    public final List<ConsultationModel> offers = new ArrayList<>();

    public GarvavoAdapter(
        Context context,
        OnItemClickListener garvavoCallback,
        CardViewHolder.OnItemClickListener doctorListener,
        TaxonomyViewHolder.OnTaxonomyClickListener taxonomyListener,
        ActionViewHolder.OnActionListener sectionListener,
        SubscriptionViewHolder.OnActionListener configListener,
        ButtonsViewHolder.ClickListener footerListener,
        DoctorsListListener bannerCallback,
        ResultCallback analytics,
        ResultListener stringProvider,
        InfoButtonViewHolder.OnButtonClickListener selectListener
    ) {
        inflater = LayoutInflater.from(context);
        this.garvavoCallback = garvavoCallback;
        this.doctorListener = doctorListener;
        this.taxonomyListener = taxonomyListener;
        this.sectionListener = sectionListener;
        this.configListener = configListener;
        this.footerListener = footerListener;
        this.bannerCallback = bannerCallback;
        this.analytics = analytics;
        this.stringProvider = stringProvider;
        this.headerListener = selectListener;
    }

    // Snapshot of the current rows, used to diff before and after a data change
    public final List<Object> buildItems() {
        // Specialty rows contribute their GarvavoTaxonomy and the header contributes the profile,
        // while every other row contributes just its view type integer; these values are what
        // TaxonomyDiffCallback receives to compare.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            int viewType = getItemViewType(i);

            switch (viewType) {
                case 5:
                    items.add(specialties.get(getDataIndex(i)));
                    break;
                case 12:
                    // A type-12 row exists only when profile is non-null, so the viewType fallback
                    // is never taken.
                    items.add(profile != null ? profile : viewType);
                    break;
                default:
                    items.add(viewType);
                    break;
            }
        }
        return items;
    }

    /**
     * Parallel list of view types, one per position, passed alongside the buildItems snapshot to
     * the diff callback.
     */
    public final List<Integer> getItemTypes() {
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            items.add(getItemViewType(i));
        }
        return items;
    }

    /**
     * Returns 1 when the doctors-section row (type 8) exists, which is whenever services or offers
     * hold anything, and 0 otherwise.
     */
    public final int getLeadingSectionCount() {
        if (services.isEmpty() && offers.isEmpty()) return 0;
        return 1;
    }

    /**
     * Position of the closing text row; the promo action row sits just before it.
     */
    public final int getLastIndex() {
        return getItemCount() - 1;
    }

    /**
     * Position of the empty type-3 row that precedes the specialties, after the optional header,
     * six fixed rows and the optional doctors section. With a profile and services set this is 1 +
     * 6 + 1 = 8.
     */
    public final int getFirstTailIndex() {
        return getLeadingSectionCount() + 6 + getHeaderOffset();
    }

    /**
     * Turns an adapter position into an index into specialties: with firstTailIndex 8, position 9
     * maps to 0. Earlier positions give negative values, which getItemViewType treats as not a
     * specialty.
     */
    public final int getDataIndex(int pos) {
        return pos - getFirstTailIndex() - 1;
    }

    /**
     * Specialties plus the one empty row placed in front of them.
     */
    public final int getSpecialtyRowCount() {
        return specialties.size() + 1;
    }

    public final int getHeaderOffset() {
        return profile != null ? 1 : 0;
    }

    /**
     * Only the appointments row content changes, and that row is the first after the optional
     * header, so one notify is enough.
     */
    public void setDoctors(List<DoctorScheduleAppointment> doctors) {
        this.doctors.clear();
        this.doctors.addAll(doctors);
        notifyItemChanged(getHeaderOffset());
    }

    /**
     * The text row is always last, so the notified position moves with the specialty count and the
     * optional rows.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyItemChanged(getLastIndex());
    }

    public void setServices(List<DoctorDto> services) {
        // The snapshot must be taken before services change, because whether the doctors-section
        // row exists, and therefore every later position, depends on this list.
        List<Object> oldItems = buildItems();
        List<Integer> oldTypes = getItemTypes();
        this.services.clear();
        this.services.addAll(services);
        dispatchDiff(oldItems, oldTypes);
    }

    public void setOffers(List<ConsultationModel> offers) {
        // Same order as setServices: offers also decide whether the doctors-section row exists.
        List<Object> oldItems = buildItems();
        List<Integer> oldTypes = getItemTypes();
        this.offers.clear();
        this.offers.addAll(offers);
        dispatchDiff(oldItems, oldTypes);
    }

    public final void dispatchDiff(List<Object> oldItems, List<Integer> oldTypes) {
        // Re-snapshots after the mutation and dispatches inserts, removals, moves and changes to
        // this adapter. Passing true enables move detection.
        List<Object> newItems = buildItems();
        List<Integer> newTypes = getItemTypes();
        DiffUtil.calculateDiff(
                new TaxonomyDiffCallback(oldItems, newItems, oldTypes, newTypes), true
        ).dispatchUpdatesTo(this);
    }

    public void setSubscriptions(SubscriptionsConfig config) {
        this.subscriptions = config;
        // Relative position 5 is the subscription row and relative 4 the buttons row; both are
        // rebound with the new config.
        notifyItemChanged(getHeaderOffset() + 5);
        notifyItemChanged(getHeaderOffset() + 4);
    }

    public void setPromo(ContactInfo promo) {
        this.promo = promo;
        // The promo action row is second to last.
        notifyItemChanged(getLastIndex() - 1);
    }

    public void setConsultations(List<ListItem> items, List<Category> filters, Category selected) {
        consultations.clear();
        consultations.addAll(items);
        consultationFilters.clear();
        consultationFilters.addAll(filters);
        selectedDoctor = selected;
        // Relative position 2 is the nested-list holder showing filters and the selected category.
        // The consultation items row at relative 3 is not notified; it gets the items through the
        // captured updater instead.
        notifyItemChanged(getHeaderOffset() + 2);
        if (consultationListener != null) consultationListener.update(items);
    }

    public void setSpecialties(List<GarvavoTaxonomy> specialties) {
        // Adding or removing specialties changes the row count, hence the diff rather than a
        // single notify.
        List<Object> oldItems = buildItems();
        List<Integer> oldTypes = getItemTypes();
        this.specialties.clear();
        this.specialties.addAll(specialties);
        dispatchDiff(oldItems, oldTypes);
    }

    public void setProfile(LinkTriple profile) {
        // Setting or clearing the profile adds or removes the header at position 0 and shifts all
        // other rows, so the before and after snapshots differ in length.
        List<Object> oldItems = buildItems();
        List<Integer> oldTypes = getItemTypes();
        this.profile = profile;
        dispatchDiff(oldItems, oldTypes);
    }

    @Override
    public int getItemCount() {
        // Header (0 or 1) plus doctors section (0 or 1) plus the empty row and specialties, with 8
        // covering the six fixed and two closing rows. Example: no profile, no services or offers
        // and three specialties gives 8 + 0 + 4 + 0 = 12.
        return 8 + getLeadingSectionCount() + getSpecialtyRowCount() + getHeaderOffset();
    }

    @Override
    public int getItemViewType(int position) {
        int headerOffset = getHeaderOffset();
        // When the header exists it always takes position 0.
        if (headerOffset > 0 && position == 0) return 12;
        // Fixed rows following the optional header row
        int relativePosition = position - headerOffset;
        switch (relativePosition) {
            case 0:
                return 10;
            case 1:
                return 11;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 9;
            case 5:
                return 4;
        }
        // Relative 6 is the doctors section only when that row exists. Otherwise this check fails
        // and the same slot becomes the empty row, because getFirstTailIndex then equals
        // headerOffset + 6.
        if (6 == relativePosition && getLeadingSectionCount() != 0) {
            return 8;
        } else if (position == getFirstTailIndex()) {
            return 3;
        } else if (position == getLastIndex() - 1) {
            return 7;
        } else if (position == getLastIndex()) {
            return 6;
        } else if (getDataIndex(position) >= 0 && getDataIndex(position) < specialties.size()) {
            return 5;
        } else {
            // Reached only for positions outside 0 to getLastIndex(), since every position in that
            // range matches one branch above.
            throw new IllegalStateException("Invalid position: " + position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Types 3 and 11 have no case here and receive no binding.
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case 10:
                AppointmentsViewHolder appViewHolder = (AppointmentsViewHolder) holder;
                appViewHolder.bindAppointments(doctors, analytics, stringProvider);
                break;
            case 6:
                TextViewHolder txtViewHolder = (TextViewHolder) holder;
                txtViewHolder.bindText(searchText);
                break;
            case 7:
                ActionViewHolder sectionViewHolder = (ActionViewHolder) holder;
                sectionViewHolder.setListener(sectionListener);
                sectionViewHolder.bind(promo);
                break;
            case 4:
                SubscriptionViewHolder configViewHolder = (SubscriptionViewHolder) holder;
                configViewHolder.setListener(configListener);
                configViewHolder.bind(subscriptions);
                break;
            case 9:
                ButtonsViewHolder buttonsViewHolder = (ButtonsViewHolder) holder;
                buttonsViewHolder.setListener(footerListener);
                // The buttons row is reset to collapsed on every bind, including the rebind
                // triggered by setSubscriptions.
                buttonsViewHolder.collapse();
                break;
            case 2:
                ItemsListViewHolder listViewHolder = (ItemsListViewHolder) holder;
                // Keeps this holder's updater so later setConsultations calls reach the list
                // without rebinding the row; if several holders are bound, the most recent one
                // wins.
                consultationListener = listViewHolder.getUpdater();
                listViewHolder.setItemClickListener(doctorListener);
                listViewHolder.setItems(consultations);
                break;
            case 1:
                NestedListViewHolder nestListViewHolder = (NestedListViewHolder) holder;
                nestListViewHolder.setItem(selectedDoctor);
                // The boolean tells the holder whether any filters exist.
                nestListViewHolder.bind(!consultationFilters.isEmpty(), consultationFilters);
                break;
            case 5:
                TaxonomyViewHolder taxonomyViewHolder = (TaxonomyViewHolder) holder;
                taxonomyViewHolder.setListener(taxonomyListener);
                int index = getDataIndex(pos);
                // The boolean flags the last specialty in the list.
                taxonomyViewHolder.bind(specialties.get(index), specialties.size() - 1 == index);
                break;
            case 8:
                DoctorsSectionViewHolder dsViewHolder = (DoctorsSectionViewHolder) holder;
                dsViewHolder.bindItems(services, offers);
                break;
            case 12:
                InfoButtonViewHolder ibViewHolder = (InfoButtonViewHolder) holder;
                ibViewHolder.setListener(headerListener);
                ibViewHolder.bind(profile);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Each view type inflates its own layout. Only the nested-list and doctors-section holders
        // get a callback in their constructor; the rest get listeners at bind time.
        switch (type) {
            case 10:
                View side = inflater.inflate(ViewIds2.item_appointments, parent, false);
                return new AppointmentsViewHolder(side);
            case 6:
                View card = inflater.inflate(ViewIds2.item_text, parent, false);
                return new TextViewHolder(card);
            case 7:
                View section = inflater.inflate(ViewIds2.item_action, parent, false);
                return new ActionViewHolder(section);
            case 4:
                View view = inflater.inflate(ViewIds2.item_subscription, parent, false);
                return new SubscriptionViewHolder(view);
            case 9:
                View footer = inflater.inflate(ViewIds2.item_buttons, parent, false);
                return new ButtonsViewHolder(footer);
            case 3:
                View p = inflater.inflate(ViewIds2.item_empty, parent, false);
                return new EmptyViewHolder(p);
            case 2:
                View content = inflater.inflate(ViewIds2.item_items_list, parent, false);
                return new ItemsListViewHolder(content);
            case 5:
                View tSpecialty = inflater.inflate(ViewIds2.item_taxonomy, parent, false);
                return new TaxonomyViewHolder(tSpecialty);
            case 12:
                View header = inflater.inflate(ViewIds2.item_info_button, parent, false);
                return new InfoButtonViewHolder(header);
            case 1:
                View filter = inflater.inflate(ViewIds2.item_nested_list, parent, false);
                return new NestedListViewHolder(filter, garvavoCallback);
            case 11:
                View np = inflater.inflate(ViewIds2.item_placeholder, parent, false);
                return new PlaceholderViewHolder(np);
            case 8:
                View dsView = inflater.inflate(ViewIds2.item_doctors_section, parent, false);
                return new DoctorsSectionViewHolder(dsView, bannerCallback);
            default:
                // Any value not produced by getItemViewType ends here.
                throw new IllegalStateException("Unsupported view type");
        }
    }
}
