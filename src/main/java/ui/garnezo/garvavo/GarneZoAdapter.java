/*
 * Drives a RecyclerView from a flat list of Pair(row type, payload) rows. Setters copy caller data
 * into the adapter's own lists. rebuildItems asks GarneZoItemBuilder for a fresh row list in one
 * of four modes, and AsyncListDiffer compares it with the shown list and notifies this adapter.
 * getItemViewType reads the row type from the differ's current list, onCreateViewHolder turns it
 * into a holder wired to one of the constructor's listeners, and onBindViewHolder feeds that
 * holder its payload or, for the two header rows, the adapter's own fields. Tab and selection
 * changes skip the diff and are posted through a Handler so only the tabs row is refreshed in
 * place.
 */
package ui.garnezo.garvavo;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.garnezo.ActionButtonViewHolder;
import app.garnezo.DoctorCardViewHolder;
import app.garnezo.DoctorProfileViewHolder;
import app.garnezo.FillHeightViewHolder;
import app.garnezo.GarneZoTabsHolder;
import app.garnezo.MinHeightViewHolder;
import app.garnezo.ResizingViewHolder;
import app.garnezo.GarvavoSessionHolder;
import app.feature.callback.ResultCallback;
import app.model.media.ConsultationModel;
import app.models.parcel.SubscriptionDetails;
import res.Layouts;
import app.ui.cards.CardActionListener;
import app.ui.cards.ListHolder;

import app.dto.DoctorDto;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

/**
 * Shows the med card as one flat list of Pair(row type, payload) rows built by GarneZoItemBuilder
 * and diffed by AsyncListDiffer. The row type numbers 0..8 must agree between the builder,
 * viewTypes and both switches below.
 */
public class GarneZoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps the mode number given to rebuildItems to the mode GarneZoItemBuilder receives; both
     * sides hold the same four values, 0 to 3.
     */
    public static final Map<Integer, Integer> listTypes;
    /**
     * Maps row type to RecyclerView view type as an identity over 0 to 8; getItemViewType uses it
     * only to reject a row type outside that range.
     */
    public static final Map<Integer, Integer> viewTypes;
    public final GarneZoItemBuilder itemBuilder = new GarneZoItemBuilder();
    public final DiffUtil.ItemCallback<Pair<Integer, Object>> diffCallback = new ItemDiffCallback();
    /**
     * Built with this adapter, so the differ calls the adapter's notify methods itself when a diff
     * finishes; its current list is what counting, typing and binding read.
     */
    public final AsyncListDiffer<Pair<Integer, Object>> differ = new AsyncListDiffer<>(this, diffCallback);
    public final Handler handler;
    /**
     * This list and the three below belong to the adapter: setters clear and refill them and
     * rebuildItems passes them to the builder, so later changes to a caller's list are not seen
     * here.
     */
    public final List<GarvavoSession> garvavoSessions = new ArrayList<>();
    public final AddDoctorListener addDoctorListener;
    public final CardActionListener profileCallbacks;
    public final ProfileListener profileActions;
    public final LayoutInflater inflater;
    public final SessionClickListener sessionClickListener;
    public final DoctorClickListener doctorClickListener;
    public final ResultCallback favoriteDoctorListener;
    public final List<DoctorDto> doctors = new ArrayList<>();
    public final List<ConsultationModel> favoriteDoctors = new ArrayList<>();
    /**
     * Read only when the profiles header at position 0 is bound; it never goes through the item
     * builder.
     */
    public final List<SubscriptionDetails> profiles = new ArrayList<>();
    /**
     * Passed to the tabs row through setGarvavoCount each time that row is bound.
     */
    public int selectedTab = 0;
    /**
     * Tab the tabs row selects each time it is bound.
     */
    public GarneZoTab currentTab;
    public boolean hasMore;

    public GarneZoAdapter(Context context,
                   GarneZoTab initialTab,
                   ProfileListener profileListener,
                   SessionClickListener sessionClickListener,
                   DoctorClickListener doctorClickListener,
                   ResultCallback favoriteDoctorListener,
                   AddDoctorListener addDoctorListener,
                   CardActionListener profileCallbacks) {
        inflater = LayoutInflater.from(context);
        this.profileCallbacks = profileCallbacks;
        // The no-argument Handler binds to the calling thread's Looper, so the adapter must be
        // created on a thread that has one; refreshTab and refreshSelection later run on that
        // thread.
        this.handler = new Handler();
        this.currentTab = initialTab;
        this.profileActions = profileListener;
        this.sessionClickListener = sessionClickListener;
        this.doctorClickListener = doctorClickListener;
        this.favoriteDoctorListener = favoriteDoctorListener;
        this.addDoctorListener = addDoctorListener;
    }

    public static interface SessionClickListener {
        public void onSessionClick(GarvavoSession session);
    }


    public static interface DoctorClickListener {
        public void onDoctorClick(DoctorDto doctor);
    }

    public static interface AddDoctorListener {
        public void onAddDoctor();
    }

    public static interface ProfileListener {
        public void onProfileClick();

        public void onTabClick();
    }

    /**
     * Index of the final row in the differ's current list; -1 while that list is empty, for
     * example before the first rebuildItems has been applied.
     */
    public int getLastPosition() {
        return getItemCount() - 1;
    }

    static {
        // Keys equal values, so the lookup changes no number; it only limits which modes are
        // accepted.
        listTypes = Collections.unmodifiableMap(new androidx.collection.ArrayMap<Integer, Integer>() {{
            int profilesList = 0;
            put(profilesList, profilesList);

            int loadingList = 1;
            put(loadingList, loadingList);

            int doctorsList = 2;
            put(doctorsList, doctorsList);

            int sessionsList = 3;
            put(sessionsList, sessionsList);
        }});

        viewTypes = Collections.unmodifiableMap(new androidx.collection.ArrayMap<Integer, Integer>() {{
            int profilesTab = 0;
            put(profilesTab, profilesTab);

            int garnezoTabProfile = 1;
            put(garnezoTabProfile, garnezoTabProfile);

            int doctorWithGarvavoSessionCard = 2;
            put(doctorWithGarvavoSessionCard, doctorWithGarvavoSessionCard);

            int doctorsCard = 3;
            put(doctorsCard, doctorsCard);

            int doctorProfileCard = 4;
            put(doctorProfileCard, doctorProfileCard);

            int addDoctorViewType = 5;
            put(addDoctorViewType, addDoctorViewType);

            int doctorsStub = 6;
            put(doctorsStub, doctorsStub);

            int garvavoSesstionsStub = 7;
            put(garvavoSesstionsStub, garvavoSesstionsStub);

            int loadingViewType = 8;
            put(loadingViewType, loadingViewType);
        }});

    }

    public final View inflate(int layoutId, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    /**
     * Position 1 is the tabs row in every list GarneZoItemBuilder returns; notifying it makes
     * RecyclerView rebind it with the current currentTab and selectedTab.
     */
    public final void refreshTab() {
        notifyItemChanged(1);
    }


    /**
     * Same position-1 rebind as refreshTab, run after selectedTab changes.
     */
    public final void refreshSelection() {
        notifyItemChanged(1);
    }

    public void setTab(GarneZoTab tab) {
        currentTab = tab;
        // Posted rather than run at once, so the rebind happens after the current call returns,
        // with currentTab already set.
        handler.post(this::refreshTab);
    }


    /**
     * Rebuilds in mode 2, which also lays out favourite doctors; the shown rows become the doctors
     * layout even if another mode was showing.
     */
    public void setDoctors(List<DoctorDto> doctors) {
        this.doctors.clear();
        this.doctors.addAll(doctors);
        rebuildItems(2);
    }

    public void setFavoriteDoctors(List<ConsultationModel> doctors) {
        this.favoriteDoctors.clear();
        this.favoriteDoctors.addAll(doctors);
        rebuildItems(2);
    }

    /**
     * Profiles are not part of the built row list: the header payload is a fixed string that is
     * the same in every list, so the diff would see no change, and notifying position 0 directly
     * rebinds the header with the new profiles.
     */
    public void setProfiles(List<SubscriptionDetails> profiles) {
        this.profiles.clear();
        this.profiles.addAll(profiles);
        notifyItemChanged(0);
    }

    /**
     * Rebuilds in mode 3: one session row per entry, or the empty-sessions stub when the list is
     * empty.
     */
    public void setGarvavoSessions(List<GarvavoSession> sessions) {
        this.garvavoSessions.clear();
        this.garvavoSessions.addAll(sessions);
        rebuildItems(3);
    }

    public void setSelectedTab(int tab) {
        this.selectedTab = tab;
        handler.post(this::refreshSelection);
    }

    /**
     * Rebuilds in mode 0, which yields the two headers plus the loading row carrying the
     * loading-doctors tag.
     */
    public void showProfiles() {
        rebuildItems(0);
    }

    /**
     * Only stores the flag; it reaches the profiles row on that row's next bind, for example after
     * setProfiles.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Rebuilds in mode 1: headers plus the loading row carrying the loading-sessions tag, whose
     * payload differs from mode 0's, so the diff treats the two loading rows as different items.
     */
    public void showLoading() {
        rebuildItems(1);
    }

    /**
     * mode must be 0 to 3, or listTypes.get returns null and unboxing it to int throws
     * NullPointerException. When both the old and the new list are non-empty, the differ compares
     * them on a background thread and updates the rows later, so getItemCount can still report the
     * old list right after this call.
     */
    public final void rebuildItems(int mode) {
        List<Pair<Integer, Object>> list =
                itemBuilder.buildItems(listTypes.get(mode),
                                       garvavoSessions,
                                       doctors,
                                       favoriteDoctors);
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The builder's row type is used directly as the view type, so an unknown type throws here
        // before onCreateViewHolder ever sees it.
        Integer objectType = differ.getCurrentList().get(position).first;
        if (!viewTypes.containsKey(objectType)) {
            throw new IllegalStateException("Unsupported adapter mode");
        }
        return viewTypes.get(objectType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pair<Integer, Object> rawItem = differ.getCurrentList().get(position);
        Integer viewType = rawItem.first;
        Object payload = rawItem.second;
        // Switches on the stored row type rather than the holder's view type; the two are equal
        // because viewTypes maps each type to itself.
        switch (viewType) {
            // The profiles header ignores its payload and shows the adapter's current profiles and
            // hasMore.
            case 0:
                ((ListHolder) holder).updateItems(hasMore, profiles);
                break;
            // The tabs row also ignores its string payload and reads currentTab and selectedTab,
            // which is why refreshTab and refreshSelection only notify position 1.
            case 1:
                GarneZoTabsHolder tabsHolder = (GarneZoTabsHolder) holder;
                tabsHolder.selectTab(currentTab);
                tabsHolder.setGarvavoCount(selectedTab);
                break;
            case 2: {
                GarvavoSessionHolder sessionHolder = (GarvavoSessionHolder) holder;
                sessionHolder.bind((GarvavoSession) payload);
                break;
            }
            case 3:
                ((DoctorCardViewHolder) holder).bind((DoctorDto) payload);
                break;
            case 4:
                ((DoctorProfileViewHolder) holder).bind((ConsultationModel) payload);
                break;
            // The add-doctor row needs no binding; its listener was attached when the holder was
            // created.
            case 5:
                break;
            // Rows 6 to 8 carry only a tag string, so binding them just installs each holder's
            // height listener.
            case 6:
                ((ResizingViewHolder) holder).installHeightListener();
                break;
            case 7:
                ((FillHeightViewHolder) holder).installFillHeightListener();
                break;
            case 8:
                ((MinHeightViewHolder) holder).installMinHeightListener();
                break;
            default:
                throw new IllegalStateException("Unsupported adapter mode");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates the row's layout without attaching it to parent and gives the holder
        // the listener it reports to; cases 6 to 8 take none.
        switch (viewType) {
            case 0:
                return new ListHolder(inflate(Layouts.profilesHeader, parent), profileCallbacks);
            case 1:
                return new GarneZoTabsHolder(inflate(Layouts.garneZoTabs, parent), profileActions);
            case 2:
                return new GarvavoSessionHolder(inflate(Layouts.garvavoSession, parent), sessionClickListener);
            case 3:
                return new DoctorCardViewHolder(inflate(Layouts.doctorCard, parent), doctorClickListener);
            case 4:
                return new DoctorProfileViewHolder(inflate(Layouts.favoriteDoctor, parent),
                        favoriteDoctorListener);
            case 5:
                return new ActionButtonViewHolder(inflate(Layouts.addFavoriteDoctor, parent), addDoctorListener);
            case 6:
                return new ResizingViewHolder(inflate(Layouts.emptyDoctorsStub, parent));
            case 7:
                return new FillHeightViewHolder(inflate(Layouts.emptyGarvavoSessionsStub, parent));
            case 8:
                return new MinHeightViewHolder(inflate(Layouts.loadingStub, parent));
            default:
                throw new IllegalStateException("Unsupported adapter mode");
        }
    }
}
