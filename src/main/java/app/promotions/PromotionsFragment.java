/*
 * Shows the promotions screen: a horizontally paged list of SubscriptionDetails items between a
 * title and an action button, with a progress bar while loading. The session travels through the
 * fragment arguments into the injected presenter in onCreate, and the presenter pushes loading,
 * data and error states back through the PromotionsView methods. After the view is created, a
 * one-shot pre-draw listener measures two guidelines and builds the adapter, and a global layout
 * listener keeps sizing the list. Data that arrives before the adapter exists is not bound.
 */
package app.promotions;

import checks.Preconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import chatlist.ChatListAdapter;
import chatlist.MessageViewHolder;
import app.di3.SessionInjector;
import app.parcel.model.ServiceCatalog;
import app.res3.IdResources;
import app.res3.LayoutResources;
import app.res3.StringResources;
import app.subscription3.SubscriptionDetails;
import app.util.DisplayUtils;
import ru.yandex.garvavo.core.entity.Session;
import ui.mvp.BaseGarvavoScreen;

public class PromotionsFragment extends BaseGarvavoScreen implements PromotionsView {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public Button actionButton;
    public TextView titleText;

    public PromotionsPresenter presenter;

    public ChatListAdapter adapter;
    public Guideline guidelineEnd;
    public Guideline guidelineStart;

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Stores the session under EXTRA_SESSION, the key applyArguments checks for. A fragment built
     * with the plain constructor and no arguments fails checkNotNull in onCreate.
     */
    public static PromotionsFragment newInstance(Session session) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_SESSION", session);
        PromotionsFragment fragment = new PromotionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dereferences presenter, so the presenter field must already be set when onCreate runs.
     */
    private void applyArguments() {
        Bundle args = getArguments();
        Preconditions.checkNotNull(args);
        Preconditions.checkArgument(args.containsKey("EXTRA_SESSION"));
        presenter.setSession(args.getParcelable("EXTRA_SESSION"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so the presenter is given the session again on
        // each create.
        applyArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public int getLayoutResId() {
        return LayoutResources.fragmentPromotions;
    }

    @Override
    public void onViewInit(@NonNull View view) {
        super.onViewInit(view);
        // Each field stays null if its id is missing from the fragmentPromotions layout. The
        // listeners and view methods below dereference these fields without checks.
        guidelineStart = view.findViewById(IdResources.guidelineStart);
        guidelineEnd = view.findViewById(IdResources.guidelineEnd);
        titleText = view.findViewById(IdResources.title);
        actionButton = view.findViewById(IdResources.button);
        progressBar = view.findViewById(IdResources.progressBar);
        recyclerView = view.findViewById(IdResources.recyclerView);
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // The action button only calls presenter.onRetryClicked, which sets the router's loading
        // flag; it does not call loadPromotions.
        actionButton.setOnClickListener(this::onButtonClicked);
    }

    private void onButtonClicked(View view) {
        presenter.onRetryClicked();
    }

    @Override
    public void setComponent(SessionInjector injector) {
        super.setComponent(injector);
        // Dereferences presenter, so the field must already hold an instance when this runs.
        injector.injectPromotionsPresenter(presenter);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Neither listener fires until the next layout or draw pass. The layout manager set by
        // setupRecyclerView is therefore in place before the pre-draw listener attaches the
        // adapter.
        setupPreDrawListener(view);
        setupLayoutListener(view);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // Horizontal and not reversed. PagerSnapHelper settles each fling on a single item, which
        // gives page-by-page scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    public final void setupPreDrawListener(View view) {
        // A new listener is added for each created view. It unregisters itself on its first call,
        // so onDestroyView only has to remove the layout listener.
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view));
    }

    public final void setupLayoutListener(View view) {
        globalLayoutListener = new RecyclerLayoutListener();

        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Removes the exact instance that setupLayoutListener stored, before super.onDestroyView,
        // so it stops resizing recyclerView once the view is being torn down.
        requireView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroyView();
    }

    @Override
    public boolean isCancelled() {
        return true;
    }

    @Override
    public void showReferralCodeCopied() {
        Toast.makeText(requireContext(), StringResources.referralCodeCopied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPromotions(Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> data) {
        // The adapter exists only after the first onPreDraw. Data delivered earlier is dropped
        // here, and presenter.onRetryClicked runs instead.
        if (adapter == null) {
            presenter.onRetryClicked();
        } else {
            Optional<ServiceCatalog> greeting = data.second;

            adapter.updateMessages(data.first);
            adapter.setGreeting(greeting.orNull());
        }
    }

    /**
     * Measures where the two guidelines sit on screen, then builds the adapter and pads the list.
     * It does this work once per registration.
     */
    public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final View view;

        public PreDrawListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onPreDraw() {
            final View contentView = view;
            // Removed first so later frames skip this work and no second adapter is created.
            contentView.getViewTreeObserver().removeOnPreDrawListener(this);

            final int[] start = new int[2];
            final int[] end = new int[2];
            guidelineStart.getLocationOnScreen(start);
            guidelineEnd.getLocationOnScreen(end);

            final int screenWidth = DisplayUtils.getScreenWidth(requireContext());
            // Guidelines at x = 48 and x = 1032 on a 1080-pixel-wide screen give a parentWidth of
            // 984 for the adapter. The list gets a left padding of 48 and a right padding of 1080
            // - 1032 = 48.
            final int parentWidth = end[0] - start[0];
            // Card actions go to PromotionsCallback, and presenter::openWebLink is passed as a
            // separate handler.
            adapter = new ChatListAdapter(requireContext(), parentWidth, new PromotionsCallback(), presenter::openWebLink);

            // Align the list content between the two guidelines
            recyclerView.setPadding(start[0], recyclerView.getPaddingTop(), screenWidth - end[0],
                    recyclerView.getPaddingBottom());
            recyclerView.setAdapter(adapter);
            return true;
        }
    }

    /** Places the list right below the title and stretches it down to the action button. */
    public final class RecyclerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public RecyclerLayoutListener() {}

        @Override
        public void onGlobalLayout() {
            // Runs on every layout pass until onDestroyView removes it. The list stays hidden until the first
            // pass has placed and sized it.
            int bottom = computeBottom();
            // computeBottom measures in screen coordinates relative to the root view.
            // computeSpacing instead uses each view's position within its parent.
            int spacing = computeSpacing();

            applyLayout(bottom, spacing);
            recyclerView.setVisibility(View.VISIBLE);
        }

        /**
         * Gives the title's bottom edge plus its bottom margin, measured in screen coordinates
         * from the top of the view requireView() returns. A root at 100, a title at 300 with height 60 and
         * a margin of 16 give 276.
         */
        public final int computeBottom() {
            final int[] loc = new int[2];
            requireView().getLocationOnScreen(loc);
            final int[] title = new int[2];
            titleText.getLocationOnScreen(title);
            final int marginBottom = ((ViewGroup.MarginLayoutParams) titleText.getLayoutParams()).bottomMargin;
            return title[1] + titleText.getHeight() + marginBottom - loc[1];
        }

        /**
         * Gives the distance from the title's bottom margin edge down to the button's top, using
         * getY, which includes translation. A title at y 200 with height 60 and margin 16, and a
         * button at y 900, give 900 - 276 = 624. The cast truncates fractions, and the result is
         * negative if the button sits above the title's margin edge.
         */
        public final int computeSpacing() {
            float title = titleText.getY() + titleText.getHeight()
                    + ((ViewGroup.MarginLayoutParams) titleText.getLayoutParams()).bottomMargin;
            float bottom = actionButton.getY();
            return (int) (bottom - title);
        }

        public final void applyLayout(int bottom, int height) {
            // The cast requires recyclerView's parent to be a ConstraintLayout. Only the top
            // margin and the height change; the other margins are kept. Setting unchanged values
            // would ask for another layout pass, and this listener again, on every frame.
            final ViewGroup.MarginLayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            if (layoutParams.topMargin == bottom && layoutParams.height == height) {
                return;
            }
            layoutParams.setMargins(layoutParams.leftMargin, bottom, layoutParams.rightMargin, layoutParams.bottomMargin);
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Receives card actions from the adapter and forwards each one to the presenter: completion to
     * navigateBack, a button URL to openChat, and a referral code to copyReferralCode.
     */
    public final class PromotionsCallback implements MessageViewHolder.MessageActionListener {

        public PromotionsCallback() {}

        @Override
        public void onActionComplete() {
            presenter.navigateBack();
        }

        @Override
        public void onButtonClick(String url) {
            presenter.openChat(url);
        }

        @Override
        public void onCopyRequested(String referralCode) {
            presenter.copyReferralCode(referralCode);
        }
    }
}
