/*
 * Drives an Android wizard screen for choosing and paying for a service. It renders what a
 * GarvavoWizardPresenter pushes through the PriceView methods, and forwards clicks, panel moves
 * and activity results back to that presenter. onCreate reads the GarvavoSelection from the
 * arguments and builds the adapters and the overlapped anchor; it then either restores saved
 * presenter state or preselects the model's service. onViewReady wires listeners and sets up the
 * panel and list, relying on the views that initViews found. Both price buttons get the same text,
 * data and loading state. The dialog field and the two animator lists are shared state: each show
 * call replaces or cancels what the previous call left.
 */
package garvavo.price;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import anchor.snap.Anchor;
import anchor.snap.AnchorListener;

import app.log.Logger2;
import app.log.Logs;

import app.payment.WalletResult;

import app.res.ColorIds;
import app.res.DimenRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import app.di5.UiComponent;

import app.slots.holders.ParallaxItemDecoration;
import app.slots.holders.SlotListAdapter;

import app.garvavo.items.GarvavoCard;
import app.garvavo.selection.GarvavoSelection;

import app.ui.base2.BaseFragment;

import ui.helpers.ColorParser;

import app.device.DisplayScale;

import app.ui.taxonomy.ImageTaxonomyBinder;
import app.ui.taxonomy.TaxonomyAdapter;

import app.ui.taxonomy.TaxonomyBinder;

import app.dto.ListItem;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import ui.helpers.FadeAnimations;
import ui.helpers.Fonts;
import ui.helpers.TextViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.wallet.provider.entity.loader.GarvavoPriceLoaderProvider;
import ru.yandex.med.kit.ui.slidingpanel.SlidingRecyclerView;
import ru.yandex.med.ui.checkout.CheckoutAction;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardPresenter;
import ru.yandex.med.ui.telemed.wizard.adapter.scroll.TelemedWizardSubjectsLayoutManager;
import ru.yandex.med.ui.telemed.wizard.view.TelemedWizardPriceButton;
import ru.yandex.med.wallet.ui.WalletActivity;
import garvavo.view2.ScheduleAvailabilityView;

/**
 * Hosts the garvavo wizard: two price buttons kept in step, a sliding panel with three anchors, a
 * subjects list, and a single tracked availability dialog.
 */
public class GarvavoWizardFragment extends BaseFragment implements PriceView {
    /**
     * Used for debug traces of anchor changes, price loading, start-button requests and fade
     * decisions.
     */
    public static final Logger2 LOG = Logs.createLogger("GarvavoWizardFragment");
    /**
     * Compared by equals in anchorListener and toggleSlidingPanel to tell whether the panel sits
     * fully open.
     */
    public static final Anchor OPENED_ANCHOR = new Anchor(0, 1.0f, -1, "OPENED");
    /**
     * Starting anchor set in setupSlidingPanel, and the one showOverlapDisclaimer picks when
     * nothing is overlapped.
     */
    public static final Anchor MINIMIZED_ANCHOR = new Anchor(1, 0.0f, -1, "MINIMIZED");
    /**
     * Fades of topPriceButton are tracked apart from those of bottomPriceButton in startAnimators,
     * so cancelling one button's fades never stops the other's.
     */
    public final List<Animator> topStartAnimators = new ArrayList<>();
    public final List<Animator> startAnimators = new ArrayList<>();
    /**
     * Read from the arguments in onCreate and passed to both presenter.setTopic and
     * viewBinder.bind; null until onCreate runs.
     */
    public GarvavoSelection uiModel;
    public TaxonomyAdapter subjectsAdapter;
    public SlotListAdapter panelAdapter;
    public GarvavoWizardPresenter presenter;
    public TextView refundText;
    public Button startButton;
    public ImageView closeButton;
    public TelemedWizardPriceButton topPriceButton;
    public TelemedWizardPriceButton bottomPriceButton;
    public RecyclerView subjectsList;
    public SlidingRecyclerView slidingPanel;
    public TaxonomyBinder viewBinder;
    /**
     * Built in onCreate from getAnchorHeight, so it must exist before setupSlidingPanel puts it in
     * the panel's anchor list.
     */
    public Anchor overlappedAnchor;
    /**
     * The non-open anchor that toggleSlidingPanel returns to; it starts as MINIMIZED_ANCHOR and is
     * replaced by each showOverlapDisclaimer call.
     */
    public Anchor currentAnchor;
    /**
     * At most one availability dialog is tracked; dismissDialog clears it before a new one is
     * built, and the click handlers check it for null.
     */
    public AlertDialog dialog;
    /**
     * Registered on the panel in setupSlidingPanel; only anchor changes are acted on, while
     * selections are ignored.
     */
    public final AnchorListener anchorListener = new AnchorListener() {
        @Override
        public void onAnchorSelected(@NonNull Anchor anchor) {
        }

        @Override
        public void onAnchorChanged(@NonNull Anchor anchor, boolean animated) {
            LOG.debugValue("onAnchorReached: %s", anchor);
            // Reaching the open anchor calls presenter.onSessionExpired; any other anchor,
            // minimized or overlapped, calls presenter.hideAuthLoading.
            if (anchor.equals(GarvavoWizardFragment.openedAnchor())) {
                presenter.onSessionExpired();
            } else {
                presenter.hideAuthLoading();
            }
        }
    };

    public static Anchor openedAnchor() {
        return OPENED_ANCHOR;
    }

    @SuppressLint("InflateParams")
    private ScheduleAvailabilityView createAvailabilityView(GarvavoScheduleAvailability scheduleAvailability){
        ScheduleAvailabilityView availabilityView = new ScheduleAvailabilityView(getActivity());
        availabilityView.setScheduleAvailability(scheduleAvailability);
        availabilityView.setRedirectListener(this::onRedirectClick);
        availabilityView.setCancelListener(this::onCancelClick);
        return availabilityView;
    }

    @Override
    public void setupComponent(UiComponent component) {
        component.injectGarvavoWizardPresenter(presenter);
        component.injectGarvavoWizardFragment(this);
    }

    @Override
    public void initViews(@NonNull View root) {
        // Every view field used by onViewReady and the show methods is looked up here, so
        // initViews must run before either.
        refundText = root.findViewById(ViewIds.V4);
        subjectsList = root.findViewById(ViewIds.Y4);
        slidingPanel = root.findViewById(ViewIds.X4);
        bottomPriceButton = root.findViewById(ViewIds.W4);
        topPriceButton = root.findViewById(ViewIds.a5);
        closeButton = root.findViewById(ViewIds.T4);
        startButton = root.findViewById(ViewIds.C);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Only startButton, topPriceButton and closeButton get click listeners; the top price
        // button resets the session type, while startButton resets the whole state.
        startButton.setOnClickListener(this::onBottomStartClick);
        topPriceButton.setOnClickListener(this::onTopStartClick);
        closeButton.setOnClickListener(this::onCloseClick);
        // Both setup calls use the adapters and overlappedAnchor created in onCreate.
        setupSlidingPanel(slidingPanel);
        setupSubjectsList();
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.Z;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewBinder and uiModel come from onCreate, which runs before onViewCreated in the
        // fragment lifecycle.
        viewBinder.bind(view, uiModel);
    }

    /**
     * Every key is written on every save, so in restoreState containsKey is true but the value may
     * be null. Keys must match restoreState exactly; the payment method is read with
     * getPaymentMethod and restored with setPaymentMethodState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The session type and the recurrent flag go in as Serializable and the rest as
        // Parcelable; restoreState reads each back with the matching getter and cast.
        outState.putSerializable("selected_session_type_store_key", presenter.getSessionType());
        outState.putParcelable("selected_service_store_key", presenter.getSelectedService());
        outState.putParcelable("taxonomy_data_store_key", presenter.getTaxonomyData());
        outState.putParcelable("STATE_KEY_SUBSCRIPTION", presenter.getSubscription());
        outState.putParcelable("STATE_KEY_SUBSCRIPTION_SERVICE", presenter.getRequestedService());
        outState.putSerializable("STATE_KEY_SUBSCRIPTION_IS_RECURRENT", presenter.getCachedFlag());
        outState.putParcelable("STATE_KEY_SUBSCRIPTION_WALLET_RESULT", presenter.getPaymentMethod());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showDefaultText(GarvavoTaxonomy taxonomy) {
        // The taxonomy argument is not used: both buttons get the same string resource upper-cased
        // with the default locale, and the legal links are then reapplied to refundText.
        String priceForText = getString(StringIds.K).toUpperCase(Locale.getDefault());
        bottomPriceButton.setText(priceForText);
        topPriceButton.setText(priceForText);
        refreshRefundText();
    }

    @Override
    public void showPrice(GarvavoServiceViewData serviceViewData) {
        // Both buttons get the same view data, so the top and bottom prices never differ.
        bottomPriceButton.bind(serviceViewData);
        topPriceButton.bind(serviceViewData);
    }

    @Override
    public void showPriceDescription(GarvavoService service, GarvavoServiceViewData serviceViewData, boolean isParsed) {
        // When isParsed, bindRefund shows and fills the refund text; otherwise the text is hidden.
        // Either way, refreshRefundText then relinks the consultation and privacy words, even on a
        // hidden view.
        if (isParsed) {
            bindRefund(service, serviceViewData);
        } else {
            refundText.setVisibility(View.GONE);
        }
        refreshRefundText();
    }

    @Override
    public void setPriceDescriptionMode(boolean isFullMode) {
        // Can show or hide refundText regardless of what showPriceDescription last decided.
        refundText.setVisibility(isFullMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPriceLoading(boolean isPriceLoading) {
        LOG.debugValue("showPriceLoading: %s", isPriceLoading);
        // While loading, both buttons stop taking clicks and show progress; false reverses both.
        setPriceButtonLoading(isPriceLoading, bottomPriceButton);
        setPriceButtonLoading(isPriceLoading, topPriceButton);
    }

    @Override
    public void showStartButton(boolean isPaid) {
        LOG.debugValue("showStartButton: %s", isPaid);
        // Fades still running from an earlier call are cancelled first, so only the latest request
        // drives the button. It is bottomPriceButton, not startButton, that fades.
        cancelAnimators(startAnimators);
        animateVisibility(isPaid, bottomPriceButton, startAnimators);
    }

    @Override
    public void showTopStartButton(boolean isPaid) {
        LOG.debugValue("showTopStartButton: %s", isPaid);
        // Same as showStartButton, but for topPriceButton and its own animator list.
        cancelAnimators(topStartAnimators);
        animateVisibility(isPaid, topPriceButton, topStartAnimators);
    }

    @Override
    public void showSubjects(List<ListItem> subjects) {
        subjectsAdapter.setItems(subjects);
        // Jumps to position 1 at once, then smooth-scrolls to 0 after 350 ms, so the list visibly
        // scrolls up to its first item once the new items are in.
        subjectsList.scrollToPosition(1);
        subjectsList.postDelayed(this::scrollSubjectsToTop, 350L);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showPopularData(GarvavoCard card) {
        // Six card fields feed six adapter setters, and a single notifyDataSetChanged afterwards
        // redraws the whole panel once.
        panelAdapter.setServices(card.getTags());
        panelAdapter.setDoctors(card.getItems());
        panelAdapter.setTitle(card.getSubtitle());
        panelAdapter.setSpecialistName(card.getId());
        panelAdapter.setSubtitle(card.getStatus());
        panelAdapter.setClinics(card.getAttachments());
        panelAdapter.notifyDataSetChanged();
    }

    /**
     * Runs 350 ms after showSubjects, through postDelayed.
     */
    public final void scrollSubjectsToTop() {
        subjectsList.smoothScrollToPosition(0);
    }

    /**
     * Nulling the field after dismiss lets the click handlers tell that no dialog is tracked.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showTaxonomyUnavailableDialog(GarvavoScheduleAvailability scheduleAvailability) {
        // Any earlier dialog is dismissed first so only this one is tracked; this variant hides
        // the redirect part.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ScheduleAvailabilityView availabilityView = createAvailabilityView(scheduleAvailability);
        availabilityView.setRedirectViewVisible(false);
        builder.setView(availabilityView);
        builder.setCancelable(true);
        dialog = builder.create();
        // Shown through the BaseFragment dialog delegate rather than by calling dialog.show
        // directly.
        getDialogDelegate().showDialogSafely(dialog);
    }

    @Override
    public void showTaxonomyRedirectDialog(GarvavoScheduleAvailability scheduleAvailability) {
        // Same as showTaxonomyUnavailableDialog, except that the redirect part is made visible.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ScheduleAvailabilityView availabilityView = createAvailabilityView(scheduleAvailability);
        availabilityView.setRedirectViewVisible(true);
        builder.setView(availabilityView);
        builder.setCancelable(true);
        dialog = builder.create();
        getDialogDelegate().showDialogSafely(dialog);
    }

    @Override
    public void showOverlapDisclaimer(boolean isOverlapped) {
        // Picks overlappedAnchor when the disclaimer overlaps and MINIMIZED_ANCHOR otherwise,
        // stores it as currentAnchor for toggleSlidingPanel, and passes it to
        // slidingPanel.removeAnchor.
        Anchor anchor;
        if (isOverlapped) {
            anchor = overlappedAnchor;
        } else {
            anchor = MINIMIZED_ANCHOR;
        }
        currentAnchor = anchor;
        slidingPanel.removeAnchor(anchor);
    }

    public final void onRedirectClick(View view) {
        // Dismisses without nulling the field, and asks the presenter to redirect even when no
        // dialog is tracked.
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.onRedirectClick();
    }

    public final void onCancelClick(View view) {
        // The presenter is notified only while a dialog reference is held; with none, the click
        // does nothing.
        if (dialog != null) {
            presenter.notifyTaxonomyOnline();
            dialog.dismiss();
        }
    }

    @Override
    public void toggleSlidingPanel() {
        // From the open anchor it goes to currentAnchor, and from any other anchor to
        // OPENED_ANCHOR. Example: currentAnchor is the overlapped anchor and the panel is open, so
        // the overlapped anchor is chosen; called again at that anchor, OPENED_ANCHOR is chosen.
        final Anchor anchor = (slidingPanel.getCurrentAnchor().equals(OPENED_ANCHOR)) ? currentAnchor : OPENED_ANCHOR;
        slidingPanel.removeAnchor(anchor);
    }

    public final void setPriceButtonLoading(boolean isLoading, TelemedWizardPriceButton button) {
        // Clickability is the inverse of loading, so a tap during a price load is ignored.
        button.setClickable(!isLoading);
        button.setProgressVisibility(isLoading);
    }

    public final void bindRefund(GarvavoService service, GarvavoServiceViewData serviceViewData) {
        refundText.setVisibility(View.VISIBLE);
        // The colour changes only when a colour string is given. An unparsable string falls back
        // to ColorIds.m, and an empty one keeps whatever colour the view had.
        if (!TextUtils.isEmpty(serviceViewData.getRefundTextColor())) {
            int defaultTextColor = ContextCompat.getColor(requireContext(), ColorIds.m);
            int definedTextColor = ColorParser.parseColorOrDefault(serviceViewData.getRefundTextColor(), defaultTextColor);
            refundText.setTextColor(definedTextColor);
        }
        // The description combines the service's refund text with the promo-code text; the promo
        // part is then linked if it is present.
        refundText.setText(GarvavoPriceLoaderProvider.getPriceDescription(requireContext(), service.getRefundText(), serviceViewData.getPromocodeText()));
        if (!StringUtils.isEmpty(serviceViewData.getPromocodeText())) {
            setRefundText(serviceViewData.getPromocodeText());
        }
    }

    public final void setRefundText(String text) {
        // The link keeps the view's current colour, which bindRefund may have just set; only the
        // typeface changes to bold.
        int refundTextColor = refundText.getCurrentTextColor();
        Typeface typeface = Fonts.getBoldTypeface();
        TextViewUtils.linkTextWithTypeface(refundText, text, refundTextColor, typeface, this.presenter::openPromocodeRules);
    }

    public final void refreshRefundText() {
        int refundTextColor = refundText.getCurrentTextColor();
        Typeface typeface = Fonts.getBoldTypeface();
        // Two string resources are linked in the current colour and in bold: one opens the
        // consultation rules, the other the privacy policy.
        TextViewUtils.linkTextWithTypeface(refundText, getString(StringIds.R1), refundTextColor, typeface, this.presenter::openConsultationRules);
        TextViewUtils.linkTextWithTypeface(refundText, getString(StringIds.W1), refundTextColor, typeface, this.presenter::openPrivacyPolicy);
    }

    private void onTopStartClick(View v) {
        presenter.resetSessionType();
    }

    private void onBottomStartClick(View v) {
        presenter.resetState();
    }

    public void onSkipClick() {
        presenter.checkSubscription();
    }

    private void onCloseClick(View v) {
        presenter.onCloseClick();
    }

    private void restoreState(@NonNull Bundle stateToRestore) {
        // Each key is checked separately, so a bundle lacking a key leaves that presenter value
        // untouched; each cast must match the type onSaveInstanceState put.
        if (stateToRestore.containsKey("selected_session_type_store_key")) {
            presenter.setSessionType((SessionType) stateToRestore.getSerializable("selected_session_type_store_key"));
        }
        if (stateToRestore.containsKey("selected_service_store_key")) {
            presenter.setSelectedService((GarvavoService) stateToRestore.getParcelable("selected_service_store_key"));
        }
        if (stateToRestore.containsKey("taxonomy_data_store_key")) {
            presenter.setTaxonomyData((GarvavoTaxonomyData) stateToRestore.getParcelable("taxonomy_data_store_key"));
        }
        /* Subscription */
        if (stateToRestore.containsKey("STATE_KEY_SUBSCRIPTION")) {
            presenter.setSubscription((SubscriptionDetails) stateToRestore.getParcelable("STATE_KEY_SUBSCRIPTION"));
        }
        if (stateToRestore.containsKey("STATE_KEY_SUBSCRIPTION_SERVICE")) {
            presenter.setRequestedService((GarvavoService) stateToRestore.getParcelable("STATE_KEY_SUBSCRIPTION_SERVICE"));
        }
        if (stateToRestore.containsKey("STATE_KEY_SUBSCRIPTION_IS_RECURRENT")) {
            presenter.setCachedFlag((Boolean) stateToRestore.getSerializable("STATE_KEY_SUBSCRIPTION_IS_RECURRENT"));
        }
        if (stateToRestore.containsKey("STATE_KEY_SUBSCRIPTION_WALLET_RESULT")) {
            presenter.setPaymentMethodState((WalletResult) stateToRestore.getParcelable("STATE_KEY_SUBSCRIPTION_WALLET_RESULT"));
        }
    }

    @SuppressLint("WrongConstant")
    public final void animateVisibility(boolean isVisible, View view, List<Animator> animators) {
        LOG.debugValue("animateVisibility: %s", view.getVisibility());
        // Nothing runs when the view already matches the request: VISIBLE and asked to show, or
        // INVISIBLE and asked to hide. A GONE view asked to hide still fades out, and its callback
        // then sets it INVISIBLE.
        if ((view.getVisibility() == View.VISIBLE && isVisible)
            || (view.getVisibility() == View.INVISIBLE && !isVisible)) {
            return;
        }
        Animator animator = isVisible ?
            FadeAnimations.fadeIn(view, 200, null) :
            FadeAnimations.fadeOut(view, 200, () -> view.setVisibility(View.INVISIBLE));
        // Only non-null animators are recorded for cancelAnimators.
        if (animator != null) {
            animators.add(animator);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Expects the bundle written by newInstance; both places must use the same key string.
        uiModel = arguments.getParcelable("extra_garvavo_wizard_ui_model");
        viewBinder = new ImageTaxonomyBinder();
        // The presenter gets the model and is added as a lifecycle observer here, before any view
        // exists.
        presenter.setTopic(uiModel);
        getLifecycle().addObserver(presenter);
        panelAdapter = new SlotListAdapter(getActivity(), presenter::onShowDetailsClick);
        subjectsAdapter = new TaxonomyAdapter(requireContext());
        // Built before the panel is set up, because setupSlidingPanel needs overlappedAnchor.
        float overlappedHeight = getAnchorHeight();
        overlappedAnchor = new Anchor(1, overlappedHeight, -1, "OVERLAPPED_DISCLAIMER");
        // On recreation, the saved presenter state is applied and the model's service is not
        // reselected, so a restored choice is not overwritten.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
            return;
        }
        // A fresh start with a service in the model preselects that service with no redirect
        // taxonomy.
        if (uiModel.getService() != null) {
            presenter.selectService(uiModel.getService(), null);
        }
    }

    public final float getAnchorHeight() {
        // Divides the dimension's pixel size by the DisplayScale value; for example, 240 px with a
        // scale of 3.0 gives 80.0 for the overlapped anchor.
        int anchorHeightPixels = getResources().getDimensionPixelSize(DimenRes.w);
        float anchorHeight = DisplayScale.getDensityScale(requireContext());
        return anchorHeightPixels / anchorHeight;
    }

    public final void setupSlidingPanel(SlidingRecyclerView slidingPanel) {
        // Anchors are listed as open, overlapped, minimized; the panel starts at MINIMIZED_ANCHOR,
        // which also becomes currentAnchor.
        slidingPanel.setAdapter(panelAdapter);
        slidingPanel.setOutsideTouchable(true);
        slidingPanel.addAnchorListener(anchorListener);
        slidingPanel.setAnchors(Arrays.asList(OPENED_ANCHOR, overlappedAnchor, MINIMIZED_ANCHOR));
        currentAnchor = MINIMIZED_ANCHOR;
        slidingPanel.addAnchor(currentAnchor);
        // ParallaxItemDecoration is attached as a scroll listener, not as an item decoration.
        slidingPanel.addOnScrollListener(new ParallaxItemDecoration(getActivity()));
    }

    public final void setupSubjectsList() {
        subjectsList.setAdapter(subjectsAdapter);
        RecyclerView.LayoutManager layoutManager = new TelemedWizardSubjectsLayoutManager(requireContext());
        subjectsList.setLayoutManager(layoutManager);
    }

    public static GarvavoWizardFragment newInstance(GarvavoSelection model) {
        // Puts the model under the key that onCreate reads; a fragment built any other way has no
        // model.
        GarvavoWizardFragment fragment = new GarvavoWizardFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_garvavo_wizard_ui_model", model);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void cancelAnimators(List<Animator> animators) {
        // Null-safe; clearing after cancelling keeps the list from growing and stops an animator
        // from being cancelled twice.
        if (animators == null) {
            return;
        }
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    public final void onSubscriptionSelected(SubscriptionDetails subscription, GarvavoService service, boolean autoRenew) {
        // Posted from handleServiceSelection, so the presenter starts the subscription after the
        // current message is handled.
        presenter.start(subscription, service, autoRenew);
    }

    /**
     * Routing: 5 goes to the wizard handler; 6 and 1012 go to the wallet
     * handler; 1009, 1011 and 1013 act only on OK; 1014 passes every result code on; other codes
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 5) {
            if (requestCode != 6) {
                if (requestCode == 1009) {
                    if (resultCode == Activity.RESULT_OK) {
                        presenter.loadProfileOnce();
                    }
                    return;
                } else {
                    switch (requestCode) {
                        case 1011:
                            if (resultCode != Activity.RESULT_OK) {
                                return;
                            }
                            handleServiceSelection(data);
                            return;
                        case 1012:
                            // Leaving the switch drops to handleWalletResult, the same path that
                            // code 6 takes.
                            break;
                        case 1013:
                            if (resultCode != Activity.RESULT_OK) {
                                return;
                            }
                            presenter.retryPayment();
                            return;
                        case 1014:
                            handleCheckoutResult(resultCode, data);
                            return;
                        default:
                            return;
                    }
                }
            }
            handleWalletResult(requestCode, resultCode, data);
            return;
        }
        handleWizardResult(resultCode, data);
    }

    /**
     * RESULT_FIRST_USER drops the token; other non-OK codes are ignored. On OK
     * only a ServiceDoctorResult is forwarded.
     */
    public final void handleCheckoutResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_FIRST_USER) {
                presenter.dropToken();
                return;
            }
            return;
        }
        // CheckoutActivity.parseResult turns the result intent into a CheckoutAction.
        CheckoutAction action = CheckoutActivity.parseResult(data);
        if (action instanceof CheckoutAction.ServiceDoctorResult) {
            CheckoutAction.ServiceDoctorResult serviceDoctorResult = (CheckoutAction.ServiceDoctorResult) action;
            presenter.onPaymentResult(serviceDoctorResult);
        }
    }

    public final void handleServiceSelection(Intent data) {
        // Either key starts a selection, and a missing one comes back null from
        // getParcelableExtra. Both blocks can run for one result, for example a new service
        // together with a subscription.
        if (data.getExtras().containsKey("RESULT_SELECTED_SERVICE") || data.getExtras().containsKey("RESULT_REDIRECT_TAXONOMY")) {
            GarvavoService service = data.getParcelableExtra("RESULT_SELECTED_SERVICE");
            GarvavoTaxonomy redirectTaxonomy = data.getParcelableExtra("RESULT_REDIRECT_TAXONOMY");
            presenter.selectService(service, redirectTaxonomy);
        }
        if (data.getExtras().containsKey("RESULT_SELECTED_SUBSCRIPTION")) {
            SubscriptionDetails subscription = data.getParcelableExtra("RESULT_SELECTED_SUBSCRIPTION");
            GarvavoService service = data.getParcelableExtra("RESULT_SELECTED_SUBSCRIPTION_SERVICE");
            // A missing recurrent key reads as false.
            boolean autoRenew = data.getExtras().getBoolean("RESULT_SELECTED_SUBSCRIPTION_RECURRENT");
            // Skipped when refundText is null; otherwise presenter.start is posted to run after
            // this result is handled.
            if (refundText != null) {
                refundText.post(() -> onSubscriptionSelected(subscription, service, autoRenew));
            }
        }
    }

    public final void handleWalletResult(int requestCode, int resultCode, Intent data) {
        // RESULT_FIRST_USER drops the token, other non-OK codes stop here, and OK goes on to
        // routing by request code.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_FIRST_USER) {
                return;
            }
            presenter.dropToken();
            return;
        }
        handleWalletResultCode(requestCode, data);
    }

    public final void handleWalletResultCode(int requestCode, Intent data) {
        // The wallet result is parsed before the request code is checked: code 6 passes it to
        // onPaymentMethodSelected, 1012 to setPaymentMethod, and any other code drops it.
        WalletResult walletResult = WalletActivity.getWalletResult(data);
        if (requestCode != 6) {
            if (requestCode != 1012) {
                return;
            }
            presenter.setPaymentMethod(walletResult);
            return;
        }
        presenter.onPaymentMethodSelected(walletResult);
    }

    private void handleWizardResult(int resultCode, Intent data) {
        // Two codes are checked by if and three by the switch; every other code, RESULT_OK and
        // RESULT_CANCELED included, closes through presenter.onClose.
        if (resultCode == 10000005) {
            presenter.onContinue();
            return;
        }
        if (resultCode == 10000008) {
            presenter.refreshTaxonomy();
            return;
        }
        switch (resultCode) {
            case 10000000:
                presenter.openHelp();
                return;
            case 10000001:
                // Passes the EXTRA_SUBSCRIPTION_ID extra as the search query.
                presenter.onSearchQuery(data.getStringExtra("EXTRA_SUBSCRIPTION_ID"));
                return;
            case 10000002:
                presenter.dropToken();
                return;
            default:
                presenter.onClose();
                return;
        }
    }
}
