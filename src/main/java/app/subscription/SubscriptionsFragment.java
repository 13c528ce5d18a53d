/*
 * Fragment showing subscriptions as a horizontal carousel that snaps one card at a time. It
 * implements SubscriptionView for the presenter and forwards clicks and activity results back to
 * it. Arguments read in onCreate are pushed into the presenter, so the presenter must already be
 * set by then. onStart reloads the list and onStop cancels the loads, keeping data fresh every
 * time the screen becomes visible.
 */
package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.payment.WalletResult;

import app.res.DimenRes;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import java.util.List;

import app.ui.base2.BaseFragment;

import subscription.SubscriptionAdapter;

import ru.yandex.med.wallet.ui.WalletActivity;

import app.util.DisplayUtils;

import app.di5.UiComponent;

import app.util2.ViewUtils;

import app.models.parcel.SubscriptionDetails;

public class SubscriptionsFragment extends BaseFragment implements SubscriptionView {

    /**
     * Argument keys read back by readArguments.
     */
    private static final String EXTRA_SELECTED_SUBSCRIPTION_ID = "EXTRA_SELECTED_SUBSCRIPTION_ID";
    private static final String EXTRA_SELECTED_SUBSCRIPTION_VIEW_ID = "EXTRA_SELECTED_SUBSCRIPTION_VIEW_ID";
    private static final String EXTRA_PARENT_SCREEN = "EXTRA_PARENT_SCREEN";

    public SubscriptionPresenter presenter;
    public LinearLayoutManager layoutManager;
    public SubscriptionAdapter adapter;
    public TextView titleView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView footerButton;
    public int horizontalPadding;
    public int itemWidth;

    public SubscriptionsFragment() {}

    /**
     * Opens with no preselected card, so the first load scrolls nowhere.
     */
    public static SubscriptionsFragment newInstance(String parentScreen) {
        SubscriptionsFragment fragment = new SubscriptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PARENT_SCREEN, parentScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Preselects a card. The presenter tries the subscription id first and uses the view id only
     * when the subscription id is null.
     */
    public static SubscriptionsFragment newInstanceWithSubscription(
            String subscriptionId,
            String subscriptionViewId,
            String parentScreen) {
        SubscriptionsFragment fragment = new SubscriptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SELECTED_SUBSCRIPTION_ID, subscriptionId);
        bundle.putString(EXTRA_SELECTED_SUBSCRIPTION_VIEW_ID, subscriptionViewId);
        bundle.putString(EXTRA_PARENT_SCREEN, parentScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_subscriptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        Context context = requireContext();
        Resources resources = context.getResources();
        horizontalPadding = resources.getDimensionPixelSize(DimenRes.subscriptions_horizontal_padding);
        // Each card spans the screen minus the padding on both sides. For example, a 1080 px
        // screen with 48 px padding gives 1080 - 96 = 984 px, matching the padding set in
        // setupRecycler.
        itemWidth = DisplayUtils.getScreenWidth(context) - 2 * horizontalPadding;
    }

    @Override
    public void initViews(View view) {
        titleView = (TextView) view.findViewById(ViewIds.subscriptions_title);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
        toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        footerButton = (TextView) view.findViewById(ViewIds.footer_button);
    }

    /**
     * Relies on initViews having bound the views. setupRecycler creates the adapter that the
     * showSubscriptions and selectSubscriptionView callbacks need.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        footerButton.setOnClickListener(this::onFooterClicked);
        bindTitle();
        setupRecycler();
        setupToolbar();
    }

    /**
     * Re-runs the presenter's selected-item check and detail load.
     */
    public void refresh() {
        presenter.onViewReady();
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        component.injectSubscriptionPresenter(presenter);
    }

    /**
     * Scrolls to the first card whose title equals viewId. If no card matches, the position stays
     * unchanged.
     */
    @Override
    public void selectSubscriptionView(String viewId) {
        List<SubscriptionDetails> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            SubscriptionDetails details = items.get(i);
            if (TextUtils.equals(details.getTitle(), viewId)) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void showSubscriptions(List<SubscriptionDetails> subscriptionDetails) {
        adapter.updateItems(subscriptionDetails);
    }

    @Override
    public void showSubscriptionAlreadyPurchasedMessage() {
        showMessage(getString(StringIds.subscription_already_purchased), () -> {});
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * OK results go to the wallet handlers by request code. For any other result, only request
     * code 1000 acts, closing the screen through the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            handleWalletResult(requestCode, data);
        } else {
            handleRequestCode(requestCode);
        }
    }

    private void handleRequestCode(int requestCode) {
        switch (requestCode) {
            case 1000: {
                presenter.onCloseClicked();
                break;
            }
        }
    }

    /**
     * Codes 0 and 1 both make the presenter reload the list. Codes 2 and 3 read the wallet choice
     * from the result intent, then either open the purchase screen or purchase directly. Unlisted
     * codes are ignored.
     */
    private void handleWalletResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 0: {
                presenter.onPaymentCancelled();
                break;
            }
            case 1: {
                presenter.onPaymentSuccess();
                break;
            }
            case 2: {
                WalletResult result = WalletActivity.getWalletResult(data);
                presenter.startPaymentFlow(result);
                break;
            }
            case 3: {
                WalletResult result = WalletActivity.getWalletResult(data);
                presenter.resumePayment(result);
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with onStop, which stops the loads started here.
        presenter.reload();
    }

    @Override
    public void onStop() {
        // The loads are cancelled before the fragment stops, so no result arrives at a stopped
        // view.
        presenter.unsubscribeLoading();
        super.onStop();
    }

    /**
     * With no arguments bundle, the presenter's fields keep their values. A missing key gives
     * null.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            presenter.setSelectedSubscriptionId(
                    args.getString(EXTRA_SELECTED_SUBSCRIPTION_ID));
            presenter.setSelectedViewId(
                    args.getString(EXTRA_SELECTED_SUBSCRIPTION_VIEW_ID));
            presenter.setParentScreen(args.getString(EXTRA_PARENT_SCREEN));
        }
    }

    /**
     * Makes the info text in the title clickable in the title's own color, and a click opens the
     * subscriptions article.
     */
    public final void bindTitle() {
        int textColor = titleView.getCurrentTextColor();
        ViewUtils.highlightText(titleView, getString(StringIds.subscriptions_info), textColor, presenter::onInfoClicked);
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View backV) {
        getActivity().onBackPressed();
    }

    private void onFooterClicked(View v) {
        openSelectedItem();
    }

    /**
     * The side padding matches the itemWidth calculation, and PagerSnapHelper settles the carousel
     * on one card.
     */
    public final void setupRecycler() {
        recyclerView.setPadding(horizontalPadding,
                recyclerView.getPaddingTop(),
                horizontalPadding,
                recyclerView.getPaddingBottom());
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SubscriptionAdapter(requireContext(), itemWidth, presenter::onItemClicked);
        recyclerView.setAdapter(adapter);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Uses the first fully visible card. While no card is fully visible, for example mid-scroll,
     * the position is negative and the click does nothing.
     */
    public final void openSelectedItem() {
        int selectedPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (selectedPosition >= 0) {
            SubscriptionDetails details = adapter.getItems().get(selectedPosition);
            presenter.onSelectedItem(details);
        }
    }
}
