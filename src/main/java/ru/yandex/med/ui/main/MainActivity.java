/*
 * Wires dependency injection, the bottom tab bar and intent routing for the main screen, and keeps
 * the highlighted tab in step with what is shown. onCreate first builds the navigation view, then
 * injects the activity, then injects the presenter with an IntentModule built around the launch
 * intent. Only after that does it create MainIntentRouter, which takes the injected presenter and
 * repository, and onNewIntent reuses that router for later intents. User taps go through
 * onTabSelected to openTab, while applyNavItem moves the highlight from code under the
 * selectingFromCode guard. The static create methods only put extras and flags on an Intent for
 * this activity.
 */
package ru.yandex.med.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.auth.presenter.AuthActivity;
import app.deeplink.DeepLinkHandler;
import app.di5.UiComponent;
import app.di6.AppComponent;
import app.di6.IntentModule;
import app.navigation.BaseNavigator;
import app.tracking2.TrackerDispatcher;
import domain.Repository;
import ru.yandex.med.R;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import settings.account.AccountFragment;
import app.util.StringUtils;
import ui.main.MainNavigationView;
import ui.main.MainStateView;

/**
 * The main screen: a fragment container under three bottom tabs (home, med card, profile). The
 * launch intent's extras are routed by MainIntentRouter; the create methods below write them.
 */
public class MainActivity extends AuthActivity implements MainStateView {

    /**
     * Extra keys written by the create methods below; the intent carrying them goes both to
     * MainIntentRouter and into the IntentModule.
     */
    private static final String EXTRA_OPEN_MED_CARD = "EXTRA_OPEN_MED_CARD";
    private static final String EXTRA_MED_CARD_TAB = "EXTRA_MED_CARD_TAB";
    private static final String EXTRA_CONTENT_ARTICLE_LIST = "EXTRA_CONTENT_ARTICLE_LIST";
    private static final String EXTRA_CONTENT_ARTICLE_ID = "EXTRA_CONTENT_ARTICLE_ID";
    private static final String EXTRA_GARVAVO_SESSION_RESULT = "extra_garvavo_session_result";
    private static final String EXTRA_GARVAVO_SESSION = "garvavo_session";
    private static final String EXTRA_GARVAVO_TAXONOMY = "extra_garvavo_taxonomy";
    private static final String EXTRA_PROMO_CODE_VALUE = "EXTRA_PROMO_CODE_VALUE";
    private static final String EXTRA_OPEN_PROMO_CODE_SCREEN = "EXTRA_OPEN_PROMO_CODE_SCREEN";
    private static final String EXTRA_OPEN_SUBSCRIPTIONS_SCREEN = "EXTRA_OPEN_SUBSCRIPTIONS_SCREEN";
    private static final String EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID";
    private static final String EXTRA_PARENT_SCREEN = "EXTRA_PARENT_SCREEN";
    private static final String EXTRA_INBOX_NOTIFICATION_ID = "EXTRA_INBOX_NOTIFICATION_ID";

    public MainPresenter presenter;
    /**
     * openTab calls isAuthorized on it and MainIntentRouter receives it, so it must be non-null
     * before the router is built in onCreate.
     */
    public Repository garneZoRouter;
    public DeepLinkHandler cardRouter;
    public TrackerDispatcher eventBus;

    /**
     * Built from the AppComponent in onCreate; the booking result and the tab screens are shown
     * through it.
     */
    private MainNavigationView router;
    private MainIntentRouter intentRouter;
    private BottomNavigationView tabs;
    /**
     * Set while a tab is selected from code, so the listener does not open the tab's screen a
     * second time.
     */
    private boolean selectingFromCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is kept, the activities
     * above it are finished, and the intent arrives through onNewIntent instead of creating a new
     * instance.
     */
    public static Intent createClearTopIntent(Context context) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static Intent createPromoCodeIntent(Context context, String promoCode) {
        return createIntent(context).putExtra(EXTRA_PROMO_CODE_VALUE, promoCode);
    }

    public static Intent createPromoScreenIntent(Context context) {
        return createIntent(context).putExtra(EXTRA_OPEN_PROMO_CODE_SCREEN, true);
    }

    public static Intent createGarvavoSessionIntent(Context context, GarvavoSession session) {
        return createIntent(context).putExtra(EXTRA_GARVAVO_SESSION, (Parcelable) session);
    }

    /**
     * Uses the clear-top intent, so a running main screen receives the result code through
     * onNewIntent.
     */
    public static Intent createGarvavoResultIntent(Context context, int resultCode) {
        return createClearTopIntent(context).putExtra(EXTRA_GARVAVO_SESSION_RESULT, resultCode);
    }

    public static Intent createGarvavoTaxonomyIntent(Context context, GarvavoTaxonomy taxonomy) {
        return createIntent(context).putExtra(EXTRA_GARVAVO_TAXONOMY, (Parcelable) taxonomy);
    }

    /**
     * Combines the clear-top flags with two extras: a flag to open the med card and the GarneZoTab
     * to show.
     */
    public static Intent createGarneZoIntent(Context context, GarneZoTab tab) {
        return createClearTopIntent(context)
                .putExtra(EXTRA_OPEN_MED_CARD, true)
                .putExtra(EXTRA_MED_CARD_TAB, tab);
    }

    public static Intent createGarvavoIntent(Context context) {
        return createGarneZoIntent(context, GarneZoTab.GARVAVO);
    }

    public static Intent createSubscriptionsIntent(Context context) {
        return createIntent(context).putExtra(EXTRA_OPEN_SUBSCRIPTIONS_SCREEN, true);
    }

    /**
     * Builds on createSubscriptionsIntent, so the subscriptions flag is set alongside the id and
     * the parent screen.
     */
    public static Intent createSubscriptionIntent(Context context, String subscriptionId, String parentScreen) {
        return createSubscriptionsIntent(context)
                .putExtra(EXTRA_SUBSCRIPTION_ID, subscriptionId)
                .putExtra(EXTRA_PARENT_SCREEN, parentScreen);
    }

    public static Intent createInboxNotificationIntent(Context context, String notificationId) {
        return createIntent(context).putExtra(EXTRA_INBOX_NOTIFICATION_ID, notificationId);
    }

    public static Intent createArticleIntent(Context context, String articleId) {
        return createIntent(context).putExtra(EXTRA_CONTENT_ARTICLE_ID, articleId);
    }

    public static Intent createArticleListIntent(Context context) {
        return createIntent(context).putExtra(EXTRA_CONTENT_ARTICLE_LIST, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // One AppComponent wrapping this activity builds both the navigation view and the UI
        // component, so both belong to this activity instance.
        AppComponent activityModule = new AppComponent(this);
        router = activityModule.createMainNavigationView();
        UiComponent uiComponent = MedicineApplication.getComponentInstance().createUiComponent(activityModule);
        // Activity fields are injected before the presenter line below and before the router is
        // built, since both of those read injected fields.
        uiComponent.injectMainActivity(this);
        // presenter is dereferenced here, so it has to be set by the time super.onCreate returns.
        uiComponent.createMainComponent(new IntentModule(getIntent())).injectMainPresenter(presenter);

        tabs = findViewById(R.id.main_tabs);
        tabs.setOnNavigationItemSelectedListener(this::onTabSelected);

        // Created last because it needs the injected presenter and garneZoRouter as well as
        // router.
        intentRouter = new MainIntentRouter(this, router, presenter, StringUtils::isValid, garneZoRouter);
        intentRouter.handleLaunchIntent(savedInstanceState, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A booking (request 90190: a doctors list or a doctor's page) returns the created appointment.
        if (requestCode == 90190 && resultCode == RESULT_OK && data != null && data.hasExtra("APPOINTMENT_CREATED_RESULT")) {
            // Reached only for request 90190 with RESULT_OK and a non-null data carrying the
            // extra; checking data for null first keeps hasExtra from throwing.
            router.showCard(data.getParcelableExtra("APPOINTMENT_CREATED_RESULT"));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the launch intent rather than the one
        // just delivered.
        setIntent(intent);
        intentRouter.handleIntent(intent);
    }

    private boolean onTabSelected(@NonNull MenuItem item) {
        // While applyNavItem is selecting, the guard skips openTab, so a selection made from code
        // opens the screen at most once.
        if (!selectingFromCode) {
            openTab(tabIndex(item.getItemId()));
        }
        // Returning true lets the bar show the item as selected even when the guard skipped
        // opening it.
        return true;
    }

    /**
     * Maps a menu id to a tab index, and any id other than the med card or the profile falls back
     * to 0, the home tab.
     */
    private int tabIndex(int itemId) {
        if (itemId == R.id.main_tab_med_card) return 1;
        if (itemId == R.id.main_tab_profile) return 2;
        return 0;
    }

    /**
     * The inverse of tabIndex; any index other than 1 or 2, such as 5 or -1, gives the home item.
     */
    private int tabItemId(int index) {
        switch (index) {
            case 1:
                return R.id.main_tab_med_card;
            case 2:
                return R.id.main_tab_profile;
            default:
                return R.id.main_tab_home;
        }
    }

    /**
     * Opens the screen of a tab: 0 the home feed, 1 the med card, 2 the profile.
     */
    private void openTab(int index) {
        // Any index other than 1 or 2, such as 7, falls to the default branch and acts like home.
        switch (index) {
            case 1:
                router.showEmptyState();
                break;
            case 2:
                // Signed in, the profile is the account screen; signed out, the sign-in prompt.
                if (garneZoRouter.isAuthorized()) {
                    // Replaces the fragment in BaseNavigator's container directly instead of going
                    // through router; commit is asynchronous, so the swap happens later on the
                    // main thread.
                    getSupportFragmentManager().beginTransaction()
                            .replace(BaseNavigator.FRAGMENT_CONTAINER_ID, AccountFragment.newInstance()).commit();
                } else {
                    router.showNotifications();
                }
                break;
            default:
                router.hideLoading();
        }
    }

    /**
     * Marks tab index as selected; with openScreen the tab's screen is opened too.
     */
    public final void applyNavItem(int index, boolean openScreen) {
        // setSelectedItemId invokes the selected listener synchronously, so the flag is raised
        // around that call only, and taps after it open screens again.
        selectingFromCode = true;
        tabs.setSelectedItemId(tabItemId(index));
        selectingFromCode = false;
        // openTab runs after the flag is cleared; for example, applyNavItem(2, true) highlights
        // the profile and then shows the account or sign-in screen.
        if (openScreen) {
            openTab(index);
        }
    }

    /**
     * Only the highlight moves; selectNavItem(1) marks the med card while leaving the current
     * screen in place.
     */
    public final void selectNavItem(int index) {
        applyNavItem(index, false);
    }

    /**
     * Opens the med card on the given tab (the map router's doctors list).
     */
    public final void openGarneZoTab(GarneZoTab tab) {
        presenter.openGarneZoTab(tab);
    }

    @Override
    public void showGarnezoNotificationsCount(int count) {
        // A count of 3 shows a badge reading 3, and 0 or a negative count removes the badge;
        // getOrCreateBadge reuses a badge already on the item.
        if (count > 0) {
            tabs.getOrCreateBadge(R.id.main_tab_med_card).setNumber(count);
        } else {
            tabs.removeBadge(R.id.main_tab_med_card);
        }
    }

    @Override
    public void showRebrandingBottomSheet() {
        showMessage(getString(R.string.main_rebranding_message));
    }
}
