/*
 * Controls the main screen: it shows everything the presenter pushes into one RecyclerView through
 * GarvavoAdapter, and slides a bottom button in and out as the list reaches or leaves its end. The
 * presenter is injected in setupComponent. It must be set before onCreate and onViewReady, because
 * the adapter is built from method references bound to it. Data arrives through the
 * AppointmentsView show* callbacks, and each one forwards to a single adapter setter. Clicks flow
 * the other way, from adapter callbacks and the bottom button into presenter calls. onStart
 * refreshes everything, onStop cancels loads, and a taxonomy passed to newInstance is loaded once,
 * on first creation.
 */
package app.garvavo.main;

import app.dto.Category;
import app.dto.DoctorDto;
import app.dto.ListItem;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.DimenRes;
import res.Layouts;
import app.res.ViewIds;

import java.util.List;

import app.ui.base2.BaseFragment;

import app.model.ContactInfo;

import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import app.di5.UiComponent;

import app.util2.MarketUtils;

import app.model.media.ConsultationModel;

import ui.garvavo.GarvavoAdapter;

import doctors2.DoctorsListListener;

import app.schedule.DoctorScheduleAppointment;

import ui.scroll2.ActionBarElevationController;

import ui.scroll.HalfScrollDetector;
import ui.scroll.NearEndListener;

import util.pair.LinkTriple;

import ui.helpers.Fonts;

import app.doctor.model.DoctorInfo;

/**
 * Garvavo main screen. It shows a list driven by GarvavoAdapter and a bottom button that slides in
 * when the list nears its end.
 */
public class GarvavoFragment extends BaseFragment implements AppointmentsView {

  /**
   * Filled by injection in setupComponent. onCreate and setupRecyclerView dereference it, so it
   * has to be injected before either runs.
   */
  public MainPresenter2 presenter;

  /**
   * The progress bar and the list are always toggled together by showLoading and hideLoading, so
   * only one of them is visible at a time.
   */
  public ProgressBar progressBar;
  public RecyclerView recyclerView;
  public Button bottomButton;
  public CollapsingToolbarLayout collapsingToolbar;
  public AppBarLayout appBar;
  public GarvavoAdapter doctorsAdapter;
  /**
   * Maps each list event to exactly one presenter call: a doctor tap opens a chat, a clinic tap
   * opens the location screen, onListScrolled opens support, and see-all opens the map.
   */
  public final DoctorsListListener adapterListener = new DoctorsListListener() {
    @Override
    public void onDoctorClicked(ConsultationModel consultation) {
      presenter.openChat(consultation);
    }

    @Override
    public void onClinicClicked(DoctorDto doctor) {
      presenter.openLocationScreen(doctor);
    }

    @Override
    public void onListScrolled() {
      presenter.openSupport();
    }

    @Override
    public void onSeeAllClicked() {
      presenter.openMap();
    }
  };

  /**
   * Static entry points used by BottomSheetCallback; each one just runs the matching instance
   * animation on the given fragment.
   */
  public static void showBottomButton(GarvavoFragment fragment) {
    fragment.animateBottomButtonIn();
  }

  public static void hideBottomButton(GarvavoFragment fragment) {
    fragment.animateBottomButtonOut();
  }

  /**
   * Gives the collapsing title the bold font in both its expanded and collapsed states, then hides
   * the whole app bar with GONE. The fonts therefore only show if something later makes the bar
   * visible again.
   */
  private void setupToolbarFonts() {
    Typeface typeface = Fonts.getBoldTypeface();
    collapsingToolbar.setExpandedTitleTypeface(typeface);
    collapsingToolbar.setCollapsedTitleTypeface(typeface);
    appBar.setVisibility(View.GONE);
  }

  public static GarvavoFragment newInstance() {
    Bundle args = new Bundle();
    GarvavoFragment fragment = new GarvavoFragment();
    // Arguments are always a non-null bundle, so onCreate can call containsKey on them.
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds the fragment with a taxonomy that onCreate passes to presenter.loadBookingTaxonomy on
   * first launch.
   */
  public static GarvavoFragment newInstance(GarvavoTaxonomy taxonomy) {
    Bundle extras = new Bundle();
    // This key must match the one read in onCreate.
    extras.putParcelable("garvavo_taxonomy_extra", taxonomy);
    GarvavoFragment fragment = new GarvavoFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public void initViews(@NonNull View view) {
    // Each cast assumes the layout id refers to that widget type; a mismatch fails here with
    // ClassCastException rather than later.
    progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
    recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
    bottomButton = (Button) view.findViewById(ViewIds.bottom_button);
    collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(ViewIds.collapsing_toolbar);
    appBar = (AppBarLayout) view.findViewById(ViewIds.app_bar);
  }

  @Override
  public int getLayoutResId() {
    return Layouts.fragment_garvavo;
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    // Every setup step needs the views found by initViews, and setupRecyclerView also needs the
    // presenter to be injected already.
    setupRecyclerView();
    setupBottomButton();
    setupToolbarFonts();
  }

  @Override
  public void setupComponent(UiComponent uiComponent) {
    // The second call receives the presenter field as it stands after the first call, so swapping
    // the two lines would pass its earlier value.
    uiComponent.injectGarvavoFragment(this);
    uiComponent.injectGarvavoMainPresenter(presenter);
  }

  @Override
  public void showAppointments(List<DoctorScheduleAppointment> appointments) {
    // Each show* callback hands its data unchanged to one adapter setter, and the adapter decides
    // how that section is laid out.
    doctorsAdapter.setDoctors(appointments);
  }

  public final void animateBottomButtonIn() {
    // Returns the button to its resting position over 250 ms; OvershootInterpolator carries it
    // slightly past 0 before it settles.
    bottomButton.animate()
        .translationY(0f)
        .setInterpolator(new OvershootInterpolator())
        .setDuration(250L)
        .start();
  }

  public final void animateBottomButtonOut() {
    Resources resources = requireContext().getResources();
    // The button is pushed down by its height plus its margin, so it sits fully below its resting
    // spot. For example, 48 px of height and 16 px of margin give 64 px. This is the same offset
    // setupBottomButton starts with.
    int translationY = resources.getDimensionPixelSize(DimenRes.bottom_button_height) +
        resources.getDimensionPixelSize(DimenRes.bottom_button_margin);
    bottomButton.animate()
        .translationY(translationY)
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(250L)
        .start();
  }

  public final void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
    // With change animations off, adapter updates that rebind an item replace it directly, without
    // DefaultItemAnimator's crossfade.
    itemAnimator.setSupportsChangeAnimations(false);
    recyclerView.setItemAnimator(itemAnimator);
    // Every presenter::method reference is bound at this point, so presenter must be non-null here
    // or this line throws NullPointerException.
    doctorsAdapter = new GarvavoAdapter(
        getActivity(),
        presenter::selectLocation,
        presenter::openLocationDetails,
        presenter::openTaxonomy,
        presenter::openSelectedSession,
        presenter::openHelp,
        presenter::openProfile,
        adapterListener,
        presenter::openTaxonomyChat,
        presenter::openTaxonomyDetails,
        uri -> openLink(uri)
    );
    recyclerView.setAdapter(doctorsAdapter);
    // The host activity must be an AppCompatActivity, otherwise this cast throws
    // ClassCastException.
    ActionBarElevationController.create((AppCompatActivity) getActivity())
        .attachTo(recyclerView);

    // The detector reports through BottomSheetCallback, which animates the button in when the list
    // nears its end and out when it leaves.
    recyclerView.addOnScrollListener(new HalfScrollDetector(new BottomSheetCallback()));
  }

  public final void setupBottomButton() {
    Resources resources = requireContext().getResources();
    int translationY = resources.getDimensionPixelSize(DimenRes.bottom_button_height) +
        resources.getDimensionPixelSize(DimenRes.bottom_button_margin);
    // Starts the button at the hidden offset used by animateBottomButtonOut, so the first
    // onNearEndChanged(true) slides it in from below.
    bottomButton.setTranslationY(translationY);
    bottomButton.setOnClickListener(view -> onBottomButtonClick(view));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 101 is handled; results for any other code are ignored after the
    // superclass call.
    switch (requestCode) {
      case 101:
        handleDoctorSelected(data, resultCode);
        break;
    }
  }

  public final void openLink(String uri) {
    MarketUtils.openStoreListing(getActivity(), uri);
  }

  public final void onBottomButtonClick(View view) {
    presenter.openSelectedSession();
  }

  public final void handleDoctorSelected(Intent data, int resultCode) {
    // RESULT_OK is checked first, so data is only read for a successful result. A missing extra
    // also leaves the screen unchanged.
    if (resultCode == Activity.RESULT_OK &&
        data.hasExtra("EXTRA_SELECTED_ANOTHER_DOCTOR")) {
      DoctorInfo doctor = (DoctorInfo) data.getParcelableExtra(
          "EXTRA_SELECTED_ANOTHER_DOCTOR");
      presenter.openDoctorTaxonomy(doctor);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Loads the passed taxonomy only on first creation: after recreation savedInstanceState is
    // non-null and the load is skipped. Arguments must be non-null here, which both newInstance
    // factories ensure.
    if (savedInstanceState == null && arguments.containsKey("garvavo_taxonomy_extra")) {
      presenter.loadBookingTaxonomy(arguments.getParcelable("garvavo_taxonomy_extra"));
    }
  }

  /**
   * Reset bottom padding to zero while the bottom button is hidden
   */
  public final void resetBottomPadding() {
    recyclerView.setPadding(
        recyclerView.getPaddingLeft(),
        recyclerView.getPaddingTop(),
        recyclerView.getPaddingRight(),
        0
    );
  }

  /**
   * Add bottom padding for the visible bottom button
   */
  public final void applyBottomPadding() {
    Resources resources = requireContext().getResources();
    int translationY = resources.getDimensionPixelSize(DimenRes.bottom_button_height) +
        resources.getDimensionPixelSize(DimenRes.bottom_button_margin);
    // The padding matches the button's height plus margin, so the last list item can scroll clear
    // of the visible button.
    recyclerView.setPadding(
        recyclerView.getPaddingLeft(),
        recyclerView.getPaddingTop(),
        recyclerView.getPaddingRight(),
        translationY
    );
  }

  @Override
  public void showSuggestedTaxonomy(ContactInfo contactInfo, int resultCode) {
    // Only result codes 0 and 1 change anything, and a null contactInfo is ignored. Code 0 hides
    // the button and shows the contact as a promo inside the list. Code 1 shows the button
    // labelled with getLastName and clears the promo, so the contact appears in only one place.
    if (contactInfo != null) {
      if (resultCode == 0) {
        bottomButton.setVisibility(View.GONE);
        resetBottomPadding();
        doctorsAdapter.setPromo(contactInfo);
      } else if (resultCode == 1) {
        bottomButton.setVisibility(View.VISIBLE);
        bottomButton.setText(contactInfo.getLastName());
        applyBottomPadding();
        doctorsAdapter.setPromo(null);
      }
    }
  }

  @Override
  public void showSubjects(List<ListItem> subjects, List<Category> categories, Category selectedCategory) {
    doctorsAdapter.setConsultations(subjects, categories, selectedCategory);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showDisclaimer(String disclaimer) {
    doctorsAdapter.setSearchText(disclaimer);
  }

  @Override
  public void showSubscriptionsConfig(SubscriptionsConfig subscriptionsConfig) {
    doctorsAdapter.setSubscriptions(subscriptionsConfig);
  }

  @Override
  public void showPlatformDoctors(List<ConsultationModel> models) {
    doctorsAdapter.setOffers(models);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each onStart triggers a full refresh, paired with cancelLoads in onStop.
    presenter.refreshAll();
  }

  @Override
  public void showTaxonomies(List<GarvavoTaxonomy> taxonomies) {
    doctorsAdapter.setSpecialties(taxonomies);
  }

  @Override
  public void onStop() {
    // Loads are cancelled before super.onStop runs.
    presenter.cancelLoads();
    super.onStop();
  }

  @Override
  public void showFavoriteDoctors(List<DoctorDto> favorites) {
    doctorsAdapter.setServices(favorites);
  }

  @Override
  public void showUpdateCard(LinkTriple item) {
    doctorsAdapter.setProfile(item);
  }

  /**
   * Turns near-end changes into button animation: true animates the button in and false animates
   * it out. It only moves the button, so it has no visible effect while showSuggestedTaxonomy
   * keeps the button GONE.
   */
  public class BottomSheetCallback implements NearEndListener {
    @Override
    public void onNearEndChanged(boolean become) {
      if (become) {
        showBottomButton(GarvavoFragment.this);
      } else {
        hideBottomButton(GarvavoFragment.this);
      }
    }
  }
}
