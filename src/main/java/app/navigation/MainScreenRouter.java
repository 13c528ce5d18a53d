/*
 * Implements the main screen router. Each call opens one screen by activity intent, switches a tab
 * inside MainActivity, or shows the suggested taxonomy dialog as a fragment. Results are asked for
 * only from the chat, doctor and taxonomy booking screens, under 90190, 101 and 90190, so chat and
 * booking results share one code. The doctor, taxonomy and session routes match GarvavoRouter's
 * except for request codes and source labels.
 */
package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import app.model.ContactInfo;
import app.model.media.ConsultationModel;
import app.ui.base2.BaseActivity;

import app.dto.DoctorDto;
import app.dto.ListItem;

import garvavo.suggestion.SuggestedTaxonomyDialog;

import app.schedule.DoctorScheduleAppointment;

import app.garvavo.main.MainRouter;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.checkout.CheckoutArguments;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorActivity;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import ru.yandex.med.ui.subscriptions.detail.SubscriptionDetailActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.garvavo.core.entity.Session;

import app.sdk.GarvavoSdk;

public class MainScreenRouter extends BaseNavigator implements MainRouter {

    public MainScreenRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openChat(ConsultationModel consultationModel) {
        // The parent label is the only difference from GarvavoRouter.openPlatformDoctor, which
        // passes "PARENT_SCREEN_MED_CARD".
        Intent intent = PlatformDoctorActivity.newIntent(this.getActivity(), consultationModel, null, "PARENT_SCREEN_MAIN");
        startActivityForResultSafe(intent, 90190);
    }

    @Override
    public void openProfile() {
        // The detail screen is opened for the fixed id "covid", the one id for which
        // AppNavigationRouter.showPair also opens this screen.
        Intent intent = SubscriptionDetailActivity.newSubscriptionDetailIntent(getActivity(), "covid");
        startActivitySafe(intent);
    }

    @Override
    public void openDoctor(DoctorDto doctorDto) {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        // The doctor's taxonomy id is its specialty id; GarvavoRouter.openDoctor uses the same.
        taxonomy.setId(doctorDto.getTaxonomyId());
        taxonomy.setCaption(doctorDto.getName());

        // "FROM_SCREEN_MAIN" is also passed by GarvavoRouter.openDoctor; only the request code,
        // 101 here and 1 there, tells the two results apart.
        Intent intent = FavoriteDoctorInfoActivity.createIntent(this.getActivity(), "FROM_SCREEN_MAIN", doctorDto, taxonomy);
        startActivityForResultSafe(intent, 101);
    }

    @Override
    public void openLocationDetails(ListItem location) {
        final Intent intent = GarvavoWizardActivity.createSubjectIntent(this.getActivity(), location);
        startActivitySafe(intent);
    }

    /**
     * Requires a MainActivity host and switches it to the doctors tab instead of starting a new
     * screen.
     */
    @Override
    public void openMap() {
        ((MainActivity) this.getActivity()).openGarneZoTab(GarneZoTab.DOCTORS);
    }

    @Override
    public void openTaxonomy(GarvavoTaxonomy taxonomy) {
        final Intent intent = GarvavoWizardActivity.createTaxonomyIntent(this.getActivity(), taxonomy);
        startActivitySafe(intent);
    }

    @Override
    public void openAppointmentDetails(DoctorScheduleAppointment schedule) {
        // The schedule is wrapped in the edit variant of the checkout arguments before the
        // checkout intent is built from it.
        final CheckoutArguments.AppointmentEditArguments arguments = new CheckoutArguments.AppointmentEditArguments(schedule);
        Intent intent = CheckoutActivity.createIntent(this.getActivity(), arguments);
        startActivitySafe(intent);
    }

    @Override
    public void openSession(Session session) {
        // Same builder settings as GarvavoRouter.openSession.
        final Intent intent = new GarvavoSdk.Builder(this.getActivity())
                .setSession(session)
                .setChatEnabled(true)
                .setMuted(true)
                .createIntent();
        startActivitySafe(intent);
    }

    @Override
    public void openHelp() {
        // GarvavoRouter.openGarvavoDoctors and SettingsMenuRouter.refreshAccount call the same
        // factory with "garnezo" and "settings" in place of "main_screen".
        Intent intent = SubscriptionActivity.newParentScreenIntent(getActivity(), "main_screen");
        startActivitySafe(intent);
    }

    @Override
    public void openSuggestedTaxonomy(final ContactInfo contactInfo,
                                      final GarvavoTaxonomy taxonomy) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // The fade is set on the transaction before show, because DialogFragment.show with a
        // transaction adds the dialog under the tag and commits that transaction itself.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        SuggestedTaxonomyDialog
                .newInstance(contactInfo, taxonomy)
                .show(transaction, "SUGGESTED_TAXONOMY_DIALOG_FRAGMENT_TAG");
    }

    @Override
    public void openTaxonomyBooking(GarvavoTaxonomy taxonomy) {
        // Same screen and request code as AppNavigationRouter.showGarvavoTaxonomy, which pops the
        // top fragment first; nothing is popped here.
        Intent intent = PlatformTaxonomyDoctorsListActivity.createIntent(getActivity(), taxonomy);
        startActivityForResultSafe(intent, 90190);
    }
}
