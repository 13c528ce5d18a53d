/*
 * Carries out GarvavoRouter's navigation with Android intents built from the activity held by
 * BaseNavigator. Most targets start either directly through startActivitySafe or through
 * startActivityViaSplash, which wraps the target intent in a one-shot PendingIntent and hands it
 * to SplashActivity. The wizard instead builds a two-activity back stack.
 */
package garvavo;

import android.app.PendingIntent;
import android.content.Intent;

import app.ui.base2.BaseActivity;

import androidx.core.app.TaskStackBuilder;

import error.PendingIntents;

import app.dto.ListItem;

import app.navigation.BaseNavigator;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import ru.yandex.med.ui.splash.SplashActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;

public class GarvavoRouterImpl extends BaseNavigator implements GarvavoRouter {
    public GarvavoRouterImpl(BaseActivity activity) {
        super(activity);
    }

    @Override // garvavo.GarvavoRouter
    public void openGarvavoWizard(ListItem service) {
        // MainActivity is pushed first and the wizard on top, so backing out of the wizard lands
        // on the main screen.
        TaskStackBuilder.create(getActivity()).addNextIntent(MainActivity.createIntent(getActivity())).addNextIntent(GarvavoWizardActivity.createSubjectIntent(getActivity(), service)).startActivities();
    }

    public final void startActivityViaSplash(Intent intent) {
        // Every splash-routed target shares request code 1007. FLAG_CANCEL_CURRENT cancels an
        // earlier matching pending intent (same code and an equal intent) before the new one is
        // made, and FLAG_ONE_SHOT lets it be sent only once.
        startActivitySafe(SplashActivity.createIntent(getActivity(), PendingIntents.getImmutableActivity(getActivity(), 1007, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT)));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainFromLink(String action) {
        startActivityViaSplash(MainActivity.createArticleIntent(getActivity(), action));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainWithoutExtras() {
        startActivityViaSplash(MainActivity.createPromoScreenIntent(getActivity()));
    }

    @Override // garvavo.GarvavoRouter
    public void openDoctorsTab() {
        // The session, doctors tab, garvavo home, article list and subscription targets skip the
        // splash and start MainActivity directly.
        startActivitySafe(MainActivity.createGarneZoIntent(getActivity(), GarneZoTab.DOCTORS));
    }

    @Override // garvavo.GarvavoRouter
    public void openSession(GarvavoSession session) {
        startActivitySafe(MainActivity.createGarvavoSessionIntent(getActivity(), session));
    }

    @Override // garvavo.GarvavoRouter
    public void openTaxonomyMain(GarvavoTaxonomy taxonomy) {
        startActivityViaSplash(MainActivity.createGarvavoTaxonomyIntent(getActivity(), taxonomy));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainGarvavo() {
        startActivitySafe(MainActivity.createGarvavoIntent(getActivity()));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainRoot() {
        startActivityViaSplash(MainActivity.createClearTopIntent(getActivity()));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainActivity() {
        // A bare MainActivity intent with no extras; openMainRoot uses the clear-top intent
        // instead.
        startActivityViaSplash(new Intent(getActivity(), MainActivity.class));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainNotifications() {
        startActivityViaSplash(MainActivity.createSubscriptionsIntent(getActivity()));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainHistory() {
        startActivitySafe(MainActivity.createArticleListIntent(getActivity()));
    }

    @Override // garvavo.GarvavoRouter
    public void openDeepLinkFallback(String link) {
        // NEW_TASK with CLEAR_TASK clears the existing task first, so MainActivity becomes the
        // root of a fresh task; "deeplink" is passed along with the link.
        startActivitySafe(MainActivity.createSubscriptionIntent(getActivity(), link, "deeplink").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override // garvavo.GarvavoRouter
    public void openMainWithScreen(String code) {
        startActivityViaSplash(MainActivity.createPromoCodeIntent(getActivity(), code));
    }
}
