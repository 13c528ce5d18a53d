/*
 * Implements the garnezo router by mapping each request to a screen. Most methods build an intent
 * and start it, with or without a request code, while showLoginRequired swaps in the passport
 * fragment instead. Request codes 0, 1, 2 and 90190 let the session, doctor, doctor list entry and
 * platform doctor screens be told apart when they return. Several routes repeat MainScreenRouter's
 * with a different source label or request code.
 */
package app.navigation;

import android.content.Intent;

import app.models.parcel.SubscriptionDetails;
import app.sdk.GarvavoSdk;
import app.ui.base2.BaseActivity;

import app.model.media.ConsultationModel;
import app.dto.DoctorDto;

import valronix.GarneZoRouter;

import ui.passport.PassportFragment;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorActivity;
import ru.yandex.med.ui.platform.enter.PlatformEnterCodeActivity;
import ru.yandex.med.ui.platform.enter.PlatformEnterSourceRoute;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;
import ru.yandex.med.ui.settings.SettingsActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;
import ru.yandex.med.ui.garvavo.session.GarvavoSessionActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.garvavo.core.entity.Session;

public class GarvavoRouter extends BaseNavigator implements GarneZoRouter {

    public GarvavoRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openSubscription(SubscriptionDetails details) {
        // The same "garnezo" string is passed by openGarvavoDoctors to the parent screen intent of
        // this activity.
        Intent intent = SubscriptionActivity.newSubscriptionViewIntent(getActivity(),
                details, "garnezo");
        startActivitySafe(intent);
    }

    @Override
    public void openDoctor(DoctorDto doctor) {
        // The taxonomy is built from the doctor's own taxonomy id and captioned with the doctor's
        // name, as MainScreenRouter.openDoctor does.
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(doctor.getTaxonomyId());
        taxonomy.setCaption(doctor.getName());

        Intent intent = FavoriteDoctorInfoActivity.createIntent(this.getActivity(), "FROM_SCREEN_MAIN", doctor, taxonomy);
        // Request code 1 is used here, while MainScreenRouter.openDoctor starts the same screen
        // with the same source and 101, so each caller can tell its own result apart.
        startActivityForResultSafe(intent, 1);
    }

    @Override
    public void showLoginRequired() {
        showFragment(PassportFragment.newInstance(), false);
    }

    @Override
    public void openSupport() {
        Intent intent = PromoCodeActivity.createChangeModeIntent(getActivity(), false);
        startActivitySafe(intent);
    }

    @Override
    public void openTaxonomy(final GarvavoTaxonomy taxonomy) {
        final Intent intent = GarvavoWizardActivity.createTaxonomyIntent(this.getActivity(), taxonomy);
        startActivitySafe(intent);
    }

    @Override
    public void openSession(Session session) {
        // Chat enabled and muted are set on the builder before createIntent, so both go into the
        // intent built for the session; MainScreenRouter.openSession uses the same settings.
        final Intent intent = new GarvavoSdk.Builder(this.getActivity())
                .setSession(session)
                .setChatEnabled(true)
                .setMuted(true)
                .createIntent();
        startActivitySafe(intent);
    }

    @Override
    public void openDoctors() {
        Intent intent = PlatformEnterCodeActivity.createIntent(this.getActivity(), PlatformEnterSourceRoute.DOCTORS_LIST);
        // Request code 2 with the doctors list route; SettingsRouter.navigateToHelp builds the
        // same intent but starts it without a request code.
        startActivityForResultSafe(intent, 2);
    }

    @Override
    public void openGarvavoSession(GarvavoSession session) {
        final Intent intent = GarvavoSessionActivity.newSessionIntent(this.getActivity(), session);
        this.startActivityForResultSafe(intent, 0);
    }

    @Override
    public void openPlatformDoctor(ConsultationModel model) {
        // The parent label is the only difference from MainScreenRouter.openChat, which passes
        // "PARENT_SCREEN_MAIN"; both use request code 90190.
        Intent intent = PlatformDoctorActivity.newIntent(this.getActivity(), model, null, "PARENT_SCREEN_MED_CARD");
        startActivityForResultSafe(intent, 90190);
    }

    @Override
    public void openGarvavoDoctors() {
        Intent intent = SubscriptionActivity.newParentScreenIntent(getActivity(), "garnezo");
        startActivitySafe(intent);
    }

    @Override
    public void openSubscriptions() {
        Intent intent = SettingsActivity.createIntent(getActivity());
        startActivitySafe(intent);
    }

}
