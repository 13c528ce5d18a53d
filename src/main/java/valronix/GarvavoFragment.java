/*
 * The adapter is built in onCreate from presenter method references and this fragment's three
 * listener fields, and is attached to the RecyclerView in onContentReady. The presenter pushes
 * data back through the GarneZoView methods, each of which hands it to the adapter or to the
 * collapsing title. The launch arguments carry a profile id and a starting tab. onResume calls
 * presenter.onResumed and onPause calls unsubscribeAll3; results from other screens reach the
 * presenter through onActivityResult.
 */
package valronix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.cards.CardActionListener;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.di5.UiComponent;

import app.model.media.ConsultationModel;

import app.doctor.model.DoctorInfo;

import app.dto.DoctorDto;

import ui.scroll2.ToolbarElevationController;

import ui.helpers.Fonts;

import java.util.List;

import ui.garnezo.garvavo.GarneZoAdapter;
import ui.garnezo.garvavo.ScrollToBottomObserver;

import model.Profile;

import app.res.ColorIds2;
import app.res.ViewIds;
import app.res.ViewIds2;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

import screen.ComponentFragment;

import app.resource.AppComponent;

import app.models.parcel.SubscriptionDetails;

/**
 * Med card screen with a toolbar, a collapsing title showing the profile name, and one
 * RecyclerView. Its adapter switches between the doctors tab and the garvavo tab. Every user
 * action is passed on to presenter.
 */
public class GarvavoFragment extends ComponentFragment implements GarneZoView {

    /**
     * The tab is stored as a Serializable under "SELECTED_TAB_ARG". onCreate reads it back through
     * SELECTED_TAB.
     */
    public static GarvavoFragment newInstance(String profileId, GarneZoTab selectedTab) {
        Bundle args = new Bundle();
        args.putString("SELECTED_PROFILE_ID", profileId);
        args.putSerializable("SELECTED_TAB_ARG", selectedTab);

        GarvavoFragment fragment = new GarvavoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must equal the literal key that newInstance writes.
     */
    private static final String SELECTED_TAB = "SELECTED_TAB_ARG";

    /**
     * Created in onCreate; setupRecyclerView and every show method expect it to exist.
     */
    public GarneZoAdapter adapter;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public RecyclerView recyclerView;

    /**
     * Must be non-null by setupComponent, which injects into it. Among the methods here, only
     * onSessionSelected checks it for null.
     */
    public GarneZoPresenter presenter;

    public GarvavoFragment() {

    }

    @Override
    public int getContentLayoutId() {
        return ViewIds2.garneZoFragment;
    }

    @Override
    public void initViews(@NonNull View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        recyclerView = view.findViewById(ViewIds.recyclerView);
        collapsingToolbar = view.findViewById(ViewIds.collapsingToolbar);
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        uiComponent.injectGarneZoPresenter(presenter);
        uiComponent.injectGarvavoFragment(this);
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        // setupRecyclerView needs the adapter from onCreate and the toolbar from initViews;
        // applyTypefaces needs collapsingToolbar.
        setupToolbar();
        setupRecyclerView();
        applyTypefaces();
    }

    private void setupToolbar() {
        toolbar.inflateMenu(ColorIds2.colorBackground);
        toolbar.setOnMenuItemClickListener(menuListener);
    }

    private void applyTypefaces() {
        Typeface boldTypeface = Fonts.getBoldTypeface();
        collapsingToolbar.setExpandedTitleTypeface(boldTypeface);
        collapsingToolbar.setCollapsedTitleTypeface(boldTypeface);
    }

    @Override
    public void showProfile(Profile profile) {
        // Only the first name becomes the collapsing title.
        collapsingToolbar.setTitle(profile.getFirstName());
    }

    @Override
    public void showSelectedTab(GarneZoTab tab) {
        adapter.setTab(tab);
    }

    @Override
    public void showSubscriptions(List<SubscriptionDetails> subscriptions) {
        adapter.setProfiles(subscriptions);
    }

    @Override
    public void showSubscriptionsLoading(boolean hasMore) {
        adapter.setHasMore(hasMore);
    }

    @Override
    public void showUnvisitedCount(int count) {
        adapter.setSelectedTab(count);
    }

    @Override
    public void showGarvavoSessions(List<GarvavoSession> sessions) {
        sessions.size();

        adapter.setGarvavoSessions(sessions);
    }

    @Override
    public void showFavoriteDoctors(List<DoctorDto> doctors) {
        doctors.size();

        adapter.setDoctors(doctors);
    }

    @Override
    public void showPlatformDoctors(List<ConsultationModel> doctors) {
        doctors.size();

        adapter.setFavoriteDoctors(doctors);
    }

    @Override
    public void showDoctorsLoading() {
        adapter.showProfiles();
    }

    @Override
    public void showGarvavoSessionsLoading() {
        adapter.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch tab is applied only once. It is then removed from the arguments, so a later
        // onCreate on the same arguments keeps the presenter's current tab.
        if (getArguments() != null && getArguments().containsKey(SELECTED_TAB)) {
            // The cast expects the stored Serializable to be a GarneZoTab, which is what
            // newInstance writes.
            GarneZoTab selectedTab = (GarneZoTab) getArguments().getSerializable(SELECTED_TAB);
            presenter.selectTab(selectedTab);
            getArguments().remove(SELECTED_TAB);
        }

        // The adapter's first tab is read from the presenter after the launch tab is applied, so
        // both start on the same tab. Each onCreate builds a fresh adapter from whatever tab the
        // presenter holds then.
        adapter = new GarneZoAdapter(requireContext(),
                presenter.getSelectedTab(),
                tabListener,
                sessionListener,
                presenter::onDoctorClicked,
                presenter::onDoctorUpdated,
                presenter::showDoctors,
                doctorListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResumed();
    }

    @Override
    public void onPause() {
        // Unlike onResume, the order is reversed here: presenter subscriptions are cleared first, then
        // super.onPause runs.
        presenter.unsubscribeAll3();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK is handled. Request codes 0, 1 and 2 each lead to one follow-up, and any
        // other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Request 0 may show a rate-us prompt keyed by "GARVAVO_CONDITIONS_KEY".
                AppComponent.showRateUsIfNeeded(getActivity(), "GARVAVO_CONDITIONS_KEY");
            } else if (requestCode == 1) {
                // Request 1 reads the chosen doctor from the result intent and asks the presenter
                // to load its taxonomy.
                DoctorInfo doctor = intent.getParcelableExtra("EXTRA_SELECTED_ANOTHER_DOCTOR");
                presenter.loadTaxonomy(doctor);
            } else if (requestCode == 2) {
                // Request 2 attaches the observer before refreshDoctors, so it is already in place
                // when the refreshed data arrives.
                ScrollToBottomObserver.attachTo(recyclerView, adapter);
                presenter.refreshDoctors();
            }
        }
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener and the ones below
     * exist before onCreate passes them on. They read presenter only when a click happens.
     * Returning true only for the two handled items leaves every other menu item to default
     * handling.
     */
    public final Toolbar.OnMenuItemClickListener menuListener = item -> {
        int id = item.getItemId();
        if (id == ViewIds.menuSupport) {
            presenter.onSupportClicked();

            return true;
        }

        if (id == ViewIds.menuGarvavoDoctors) {
            presenter.onGarvavoDoctorsClicked();

            return true;
        }

        return false;
    };

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ToolbarElevationController.create(toolbar).attachToRecyclerView(recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both handlers set the tab on the presenter before starting the matching load: profile click
     * goes to DOCTORS, tab click goes to GARVAVO.
     */
    public final GarneZoAdapter.ProfileListener tabListener = new GarneZoAdapter.ProfileListener() {
        @Override
        public void onProfileClick() {
            presenter.selectTab(GarneZoTab.DOCTORS);
            presenter.refreshDoctors();
        }

        @Override
        public void onTabClick() {
            presenter.selectTab(GarneZoTab.GARVAVO);
            presenter.loadGarvavoSessions();
        }
    };

    /**
     * Routed through onSessionSelected, which drops the click if presenter is null.
     */
    public final GarneZoAdapter.SessionClickListener sessionListener = (session) -> {
        onSessionSelected(session);
    };

    /**
     * Help-link and subscription clicks from the cards go straight to the presenter.
     */
    public final CardActionListener doctorListener = new CardActionListener() {
        @Override
        public void onLinkClick() {
            presenter.onHelpClicked();
        }

        @Override
        public void onSubscriptionClick(SubscriptionDetails details) {
            presenter.onSubscriptionClicked(details);
        }
    };

    private void onSessionSelected(GarvavoSession session) {
        if (presenter != null) {
            presenter.onGarvavoSessionClicked(session);
        }
    }
}
