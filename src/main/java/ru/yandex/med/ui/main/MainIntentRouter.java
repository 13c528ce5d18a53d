/*
 * Turns the extras of an intent that reaches the main screen into navigation calls.
 * handleLaunchIntent passes only first launches, those with no saved state, on to handleIntent.
 * handleIntent checks the extras in a fixed priority and dispatches to helper methods. Those
 * helpers drive the navigation view, the presenter or the activity's bottom navigation item. The
 * constructor stores its five collaborators and then hands this instance to the application
 * component through injectMainScreen.
 */
package ru.yandex.med.ui.main;

import android.content.Intent;
import android.os.Bundle;

import app.util.StringUtils;

import domain.Repository;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.article.list.ArticleListActivity;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

import ui.main.MainNavigationView;

/**
 * Routes the extras of the launch intent to the main navigation.
 */
public final class MainIntentRouter {

	public final MainActivity mainActivity;
	public final MainNavigationView router;
	public final MainPresenter presenter;
	public final IdChecker idChecker;
	public final Repository authProvider;

	public MainIntentRouter(MainActivity mainActivity,
							MainNavigationView router,
							MainPresenter presenter,
							IdChecker idChecker,
							Repository authProvider) {
		this.mainActivity = mainActivity;
		this.router = router;
		this.presenter = presenter;
		this.idChecker = idChecker;
		this.authProvider = authProvider;
		MedicineApplication.getComponentInstance().injectMainScreen(this);
	}

	/**
	 * When the activity is recreated, the saved state is non-null and the intent is skipped, so
	 * the same extras are not handled a second time.
	 */
	public void handleLaunchIntent(Bundle savedInstanceState, Intent intentToProcess) {
		if (savedInstanceState == null) {
			handleIntent(intentToProcess);
		}
	}

	public final void showMainScreen() {
		router.hideLoading();
	}

	/**
	 * The article list over the main screen; with an article id, that article opens from it.
	 */
	public final void showArticles(String articleId) {
		showMainScreen();
		mainActivity.startActivity(ArticleListActivity.createIntent(mainActivity, articleId));
	}

	public final void showAuthScreen() {
		router.showMain();
	}

	/**
	 * Without authorization the tab is not opened and router.showMain runs instead; profileId and
	 * the tab are then dropped.
	 */
	public final void openGarneZo(String profileId, GarneZoTab garneZoTab) {
		if (authProvider.isAuthorized()) {
			router.openGarneZoTab(profileId, garneZoTab);
		} else {
			router.showMain();
		}
	}

	public final void openPromoCodeScreen() {
		router.showLoading();
	}

	/**
	 * A missing extra gives null, which is passed on to showPhone as it is.
	 */
	public final void handlePromoCode(Intent intent) {
		String promoCode = intent.getStringExtra("EXTRA_PROMO_CODE_VALUE");
		router.showPhone(promoCode);
	}

	/**
	 * This is the same navigation call as openSubscriptionWithParent, made with a null
	 * subscription id.
	 */
	public final void openSubscriptionScreen(String parentScreen) {
		router.showPair(null, parentScreen);
	}

	public final void openSubscriptionWithParent(String subscriptionId, String parentScreen) {
		router.showPair(subscriptionId, parentScreen);
	}

	/**
	 * The first matching extra wins, so the order of these checks sets the priority. The two
	 * article extras open the article list over the main screen; otherwise the main screen is
	 * shown only when none of the first six extras is present.
	 */
	public final void handleIntent(Intent intent) {
		// For example, an intent that carries both EXTRA_OPEN_MED_CARD and
		// EXTRA_CONTENT_ARTICLE_ID only opens the card tab. The tab extra is cast as it is, so a
		// missing EXTRA_MED_CARD_TAB passes null to openGarneZoTab.
		if (intent.hasExtra("EXTRA_OPEN_MED_CARD")) {
			openGarneZoTab((GarneZoTab) intent.getSerializableExtra("EXTRA_MED_CARD_TAB"));
		} else if (intent.hasExtra("EXTRA_CONTENT_ARTICLE_LIST")) {
			showArticles(null);
		} else if (intent.hasExtra("extra_garvavo_session_result")) {
			// The GarneZo screen is selected first and only then is the result count shown on it.
			resetGarvavoSession();
			handleGarvavoSessionResult(intent);
		} else if (intent.hasExtra("EXTRA_CONTENT_ARTICLE_ID")) {
			showArticles(intent.getStringExtra("EXTRA_CONTENT_ARTICLE_ID"));
		} else if (intent.hasExtra("garvavo_session")) {
			handleGarvavoSession(intent);
		} else if (intent.hasExtra("EXTRA_FAVORITE_DOCTOR_ID")) {
			handleFavoriteDoctor(intent);
		} else {
			showMainScreen();

			// Main is already shown. At most one of these follow-ups runs, and
			// the rate-us prompt (shown if its conditions hold) is the fallback when none of them match.
			if (intent.hasExtra("extra_garvavo_taxonomy")) {
				handleGarvavoTaxonomy(intent);
			} else if (intent.hasExtra("EXTRA_PROMO_CODE_VALUE")) {
				handlePromoCode(intent);
			} else if (intent.hasExtra("EXTRA_OPEN_PROMO_CODE_SCREEN")) {
				openPromoCodeScreen();
			} else if (intent.hasExtra("EXTRA_OPEN_SUBSCRIPTIONS_SCREEN")) {
				handleSubscriptions(intent);
			} else if (intent.hasExtra("EXTRA_INBOX_NOTIFICATION_ID")) {
				String notificationId = intent.getStringExtra("EXTRA_INBOX_NOTIFICATION_ID");
				presenter.setPendingDeepLink(notificationId);
			} else {
				app.resource.AppComponent.showRateUs(mainActivity);
			}

			// SHOW_AUTH is checked after the follow-up, whichever follow-up ran, and it counts as
			// false when absent.
			if (intent.getBooleanExtra("SHOW_AUTH", false)) {
				showAuthScreen();
			}
		}
	}

	/**
	 * An id that fails StringUtils.isValid is ignored and no navigation happens.
	 */
	public final void handleFavoriteDoctor(Intent intent) {
		String favoriteDoctorId = intent.getStringExtra("EXTRA_FAVORITE_DOCTOR_ID");
		if (StringUtils.isValid(favoriteDoctorId)) {
			router.showTitle(favoriteDoctorId);
		}
	}

	/**
	 * Like openGarneZoTab, this calls the presenter first and then selects navigation item 1
	 * through applyNavItem with false.
	 */
	public final void resetGarvavoSession() {
		presenter.openGarneZo();
		mainActivity.applyNavItem(1, false);
	}

	public final void openGarneZoTab(GarneZoTab tab) {
		presenter.openGarneZoTab(tab);
		mainActivity.applyNavItem(1, false);
	}

	public final void handleSubscriptions(Intent intent) {
		// The parent screen is null when its extra is absent, and it is passed along in both
		// branches.
		String parentScreen = intent.getStringExtra("EXTRA_PARENT_SCREEN");
		if (intent.hasExtra("EXTRA_SUBSCRIPTION_ID")) {
			String subscriptionId = intent.getStringExtra("EXTRA_SUBSCRIPTION_ID");
			openSubscriptionWithParent(subscriptionId, parentScreen);
		} else {
			openSubscriptionScreen(parentScreen);
		}
	}

	public final void handleGarvavoSession(Intent intent) {
		GarvavoSession garvavoSession = intent.getParcelableExtra("garvavo_session");
		// The nav item changes before the authorization check inside openGarneZo, so it changes
		// even for a user who is not authorized. The session itself is shown only when its profile
		// id passes the IdChecker.
		mainActivity.selectNavItem(1);
		openGarneZo(garvavoSession.getProfileId(), GarneZoTab.GARVAVO);
		if (idChecker.isValidId(garvavoSession.getProfileId())) {
			router.showGarvavoSession(garvavoSession);
		}
	}

	public final void handleGarvavoSessionResult(Intent intent) {
		// The value falls back to 0 when absent, although handleIntent only calls this method when
		// the extra exists.
		int result = intent.getIntExtra("extra_garvavo_session_result", 0);
		router.showCount(result);
	}

	public final void handleGarvavoTaxonomy(Intent intent) {
		GarvavoTaxonomy garvavoTaxonomy = intent.getParcelableExtra("extra_garvavo_taxonomy");
		// Platform-only taxonomies go to the taxonomy screen; all others go to the result screen.
		if (garvavoTaxonomy.isPlatformOnly()) {
			router.showGarvavoTaxonomy(garvavoTaxonomy);
		} else {
			router.showGarvavoTaxonomyResult(garvavoTaxonomy);
		}
	}

	/**
	 * Checked in handleGarvavoSession before a session is shown for a profile id.
	 */
	public interface IdChecker {

		boolean isValidId(String id);
	}
}
