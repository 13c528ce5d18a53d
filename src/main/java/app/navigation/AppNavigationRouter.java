/*
 * Implements the main navigation view by turning each callback into an activity launch, a fragment
 * swap inside the host activity, a bottom sheet, or a synthetic result handed to the current
 * content fragment. Each fragment swap first pops the top back stack entry through FragmentUtils
 * and then shows the new fragment, so the new one takes the popped one's place. Some callbacks
 * share helper methods instead of building their own route. The class declares no fields, so all
 * state lives in the activity held by the base navigator.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.auth.presenter.AuthActivity;
import appointments.created.AppointmentsCreatedBottomSheet;
import appointments.created.AppointmentsCreatedDialogArguments;
import app.schedule.DoctorScheduleAppointment;
import app.dto.DoctorDto;
import app.ui.base2.BaseActivity;
import app.util2.FragmentUtils;

import valronix.GarvavoFragment;

import ui.main.MainNavigationView;
import ui.passport.PassportFragment;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.inbox.notification.InboxNotificationActivity;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;
import ru.yandex.med.ui.subscriptions.detail.SubscriptionDetailActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;
import ru.yandex.med.ui.garvavo.result.GarvavoResultActivity;
import ru.yandex.med.ui.garvavo.session.GarvavoSessionActivity;
import ru.yandex.med.ui.update.recommended.AppUpdateRecommendedActivity;
import ru.yandex.med.ui.update.required.AppUpdateRequiredActivity;

public class AppNavigationRouter extends BaseNavigator implements MainNavigationView {

    public AppNavigationRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void showLoading() {
        // The same change mode intent with the flag false is built by GarvavoRouter.openSupport,
        // SettingsMenuRouter.goBack and SettingsRouter.navigateToSettings.
        final Intent activity = PromoCodeActivity.createChangeModeIntent(getActivity(), false);
        this.startActivitySafe(activity);
    }

    /**
     * Feeds the content fragment a result as if an activity started with request code 4 had
     * returned RESULT_OK with no data intent, so that fragment's onActivityResult has to accept a
     * null intent. When no content fragment is found, the call does nothing.
     */
    public final void notifyFragmentResult() {
        final Fragment fragment = this.findContentFragment();
        if (fragment != null) {
            fragment.onActivityResult(4, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void showGarvavoTaxonomyDialog(final String title,
                                          final String message,
                                          final String buttonName) {
        // Uses the recommended update screen, while showGarvavoDialog passes the same three texts
        // to the required update screen.
        AppUpdateRecommendedActivity.launch(this.getActivity(), title, message, buttonName);

    }

    /**
     * Pops the top fragment before the garvavo fragment for the given tab is shown.
     */
    public final void openGarneZoTab2(final String profileId,
                                      final GarneZoTab tab) {
        FragmentUtils.popTopFragment(this.getActivity());
        GarvavoFragment fragment = GarvavoFragment.newInstance(profileId, tab);
        this.showFragment(fragment, false);
    }

    @Override
    public void showGarvavoTaxonomy(final GarvavoTaxonomy taxonomy) {
        FragmentUtils.popTopFragment(this.getActivity());
        // Request code 90190 is shared with MainScreenRouter.openTaxonomyBooking, which starts the
        // same list screen but pops nothing first.
        final Intent intent = PlatformTaxonomyDoctorsListActivity.createIntent(this.getActivity(), taxonomy);
        startActivityForResultSafe(intent, 90190);
    }

    /**
     * Pops once here and again inside openGarneZoTab2, so two entries are removed before the new
     * fragment is shown.
     */
    @Override
    public void openGarneZoTab(final String profileId,
                               final GarneZoTab tab) {
        FragmentUtils.popTopFragment(this.getActivity());
        this.openGarneZoTab2(profileId, tab);
    }

    @Override
    public void showTitle(@NonNull String val) {
        // The doctor is built from the id alone and marked favorite and online. It is then opened
        // with the push source and a null taxonomy, where the main screen routes pass a taxonomy
        // built from the doctor.
        DoctorDto doctorDto = new DoctorDto.DoctorDtoBuilder().id(val)
                .favorite(true)
                .online(true)
                .build();
        final Intent intent = FavoriteDoctorInfoActivity
                .createIntent(this.getActivity(), "FROM_PUSH", doctorDto, null);
        startActivitySafe(intent);
    }

    @Override
    public void hideLoading() {
        FragmentUtils.popTopFragment(this.getActivity());
        // Shows the garvavo main fragment built with no arguments; showGarvavoTaxonomyResult shows
        // the same class built from a taxonomy.
        final Fragment fragment = app.garvavo.main.GarvavoFragment.newInstance();
        this.showFragment(fragment, false);
    }

    @Override
    public void showMessage(String profileId) {
        // Unlike MainRouter.hideProgress, which sets the default profile fields, this sets a
        // profile id and turns the back button flag off before the intent is built.
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(2);
        params.setProfileId(profileId);
        params.setBackButtonEnabled(false);
        final Intent intent =
                ProfileDataActivity.createIntent(this.getActivity(), params);
        startActivitySafe(intent);
    }

    @Override
    public void showInboxNotification(InboxNotificationViewData data) {
        this.startActivityForResultSafe(InboxNotificationActivity.createIntent(getActivity(), data), 1);
    }

    /**
     * Requires the host activity to be an AuthActivity, since it is cast to one to start the
     * simple auth flow with the default source.
     */
    @Override
    public void showMain() {
        ((AuthActivity) getActivity()).startAuthSimple("default");
    }

    @Override
    public void showEmptyState() {
        // Goes through openGarneZoTab2, so the top fragment is popped once.
        this.openGarneZoTab2("", GarneZoTab.GARVAVO);
    }

    @Override
    public void showUrl(String orderUrl) {
        // showUrl and showPhone both open the promo code screen: here the value is passed as a url
        // with the flag false, and in showPhone it is passed as a promo code for automatic
        // applying.
        Intent intent = PromoCodeActivity.createIntent(getActivity(), orderUrl, false);
        this.startActivitySafe(intent);
    }

    @Override
    public void showPhone(String promoCode) {
        Intent intent = PromoCodeActivity.createAutoApplyIntent(getActivity(), promoCode);
        this.startActivitySafe(intent);
    }

    /**
     * showGarvavoSessions, showUpdateDialog and showRetry all send the same made-up result through
     * notifyFragmentResult.
     */
    @Override
    public void showGarvavoSessions() {
        this.notifyFragmentResult();
    }

    @Override
    public void showNotifications() {
        FragmentUtils.popTopFragment(this.getActivity());
        this.showFragment(PassportFragment.newInstance(), false);
    }

    @Override
    public void showUpdateDialog() {
        this.notifyFragmentResult();
    }

    @Override
    public void showGarvavoSession(final GarvavoSession session) {
        final Intent intent = GarvavoSessionActivity.newSessionIntent(this.getActivity(), session);
        // Request code 0 for the session screen, as in GarvavoRouter.openGarvavoSession.
        this.startActivityForResultSafe(intent, 0);
    }

    @Override
    public void showGarvavoDialog(final String title,
                                  final String message,
                                  final String buttonName) {
        AppUpdateRequiredActivity.launch(this.getActivity(), title, message, buttonName);
    }

    @Override
    public void showGarvavoTaxonomyResult(final GarvavoTaxonomy taxonomy) {
        FragmentUtils.popTopFragment(this.getActivity());
        final Fragment fragment = app.garvavo.main.GarvavoFragment.newInstance(taxonomy);
        this.showFragment(fragment, false);
    }

    @Override
    public void showCard(DoctorScheduleAppointment appointment) {
        // The bottom sheet is shown on the activity's support fragment manager, so it sits over
        // the current fragment rather than replacing it.
        AppointmentsCreatedBottomSheet.create(
                new AppointmentsCreatedDialogArguments(appointment))
                .showSheet(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showCount(int itemCount) {
        // The item count goes into the result screen's intent as it is, with no check on zero or
        // negative values.
        final Intent intent = GarvavoResultActivity.newResultIntent(this.getActivity(), itemCount);
        this.startActivitySafe(intent);
    }

    @Override
    public void showRetry() {
        this.notifyFragmentResult();
    }

    @Override
    public void showPair(final String productId,
                         final String purchaseId) {
        // Only the exact id "covid" opens the detail screen, and there purchaseId is dropped. Any
        // other id, or none (the whole list), opens the list with both ids.
        if ("covid".equals(productId)) {
            final Intent intent =
                    SubscriptionDetailActivity.newSubscriptionDetailIntent(this.getActivity(), productId);
            this.startActivitySafe(intent);
        } else {
            final Intent intent = SubscriptionActivity.newSubscriptionIntent(this.getActivity(), productId,
                    purchaseId);
            this.startActivitySafe(intent);
        }
    }
}
