/*
 * Maps consultation view events to navigation: some add fragments, some start activities for a
 * result from the current fragment, and the rest end the activity with a fixed result code. Ending
 * goes through finishWithResult(), which hands the code to the ResultCallback when the activity is
 * its task's root and otherwise sets it, with any data, as the activity result. sessionId is
 * written into the doctor selection built for the doctor card.
 */
package ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.event.DoctorInfoEvent;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;

import app.zaltevex.ZalteVexData;

import app.presentation.ConsultationView;

import app.sdk.ResultCallback;

import call.ui.CallFragment;

import garvavo.attach.AttachFragment;

import garvavo.call.VideoFragment;

import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.ui.cancel.CancelActivity;
import ru.yandex.garvavo.ui.doctor.offline.ZalteVexActivity;

/**
 * Result navigator controls fragments placed in activity content section.
 *
 */
public class ResultScreen extends FragmentNavigator implements ConsultationView {

    /**
     * Receives result codes only when the activity is the root of its task.
     */
    public final ResultCallback router;
    public final String sessionId;

    public ResultScreen(@NonNull AppCompatActivity activity, @IdRes int containerId,
                        @NonNull ResultCallback router, @NonNull String sessionId) {
        super(activity, containerId);
        this.router = router;
        this.sessionId = sessionId;
    }

    @Override
    public void showDoctorCard(final DoctorInfoEvent event) {

        // Builds DoctorInfo from the event, then wraps it in a non-urgent selection whose selected
        // time is sessionId before the doctor info screen is launched.
        final DoctorInfo doctorInfo = new DoctorInfo.DoctorInfoBuilder()
                .withDoctorId(event.getDoctorId())
                .withClinicAddress(event.getSquarePhoto200Url())
                .withDoctorName(event.getName())
                .withClinicPhone(event.getDescription())
                .withDoctorCity(event.getSkillsUpgrade())
                .withRating(event.getRating())
                .withDoctorTitle(event.getEducation())
                .withDoctorImageUrl(event.getDegree())
                .withDoctorExperience(event.getGrade())
                .withConsultationCount(event.getExperience())
                .withSpecializationName(event.getTimeSlot())
                .withSpecializationId(event.getTimeSlotLabel())
                .withClinicId(event.getClinicId())
                .withClinicName(event.getClinicName())
                .withDoctorBio(event.getClinicLogoUrl())
                .build();

        final DoctorSelection doctorSelection = new DoctorSelection.DoctorSelectionBuilder()
                .withDoctorInfo(doctorInfo)
                .withSelectedTime(sessionId)
                .withUrgent(false)
                .build();
        final Intent intent = app.doctor.internal.DoctorInfo.createIntent(getActivity(), doctorSelection);
        launchActivity(intent);
    }

    @Override
    public void showTaxonomy(final GarvavoTaxonomy taxonomy) {
        final int resultCode = 10000007;
        // The cast throws ClassCastException unless the taxonomy object implements Parcelable; in
        // the task-root branch the extra is dropped and only 10000007 reaches the router.
        final Intent data = new Intent().putExtra("EXTRA_TAXONOMY", (Parcelable) taxonomy);
        finishWithResult(resultCode, data);
    }

    @Override
    public void showOrderDetails(ZalteVexData data) {
        final Intent intent = ZalteVexActivity.newIntent(getActivity(), data);
        // The result returns to the current fragment under request code 7891.
        getCurrentFragment().startActivityForResult(intent, 7891);
    }

    @Override
    public void updateChatState(Chat chat, boolean success) {
        final Activity activity = getActivity();
        // CancelActivity gets the chat's session and the success flag; request code 7890 is shared
        // with showSession().
        final Intent intent = CancelActivity.newIntent(activity, chat.getSession(), success,
                true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getCurrentFragment().startActivityForResult(intent, 7890);
    }

    @Override
    public void showSession(Session session) {
        final Activity activity = getActivity();
        // Here the two flag arguments are fixed to true and false, unlike updateChatState().
        final Intent intent = CancelActivity.newIntent(activity, session, true, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getCurrentFragment().startActivityForResult(intent, 7890);
    }

    @Override
    public void showEmptyState() {
        finishWithCode(10000003);
    }

    /**
     * Used for codes without data: showEmptyState 10000003, showConnectionLost 10000006,
     * showCallEnded 10000000, showWaitingRoom 10000008, showConsultationFinished 10000004 and
     * showPaymentRequired 10000005.
     */
    public final void finishWithCode(int resultCode) {
        finishWithResult(resultCode, null);
    }

    /**
     * Example: finishWithSubscription("s1") in a non-root activity sets 10000001 with
     * EXTRA_SUBSCRIPTION_ID=s1, while as task root the router sees only 10000001; finish() runs in
     * both cases.
     */
    public final void finishWithResult(int resultCode, Intent data) {
        final Activity activity = getActivity();
        if (activity.isTaskRoot()) {
            router.onResult(resultCode);
        } else {
            activity.setResult(resultCode, data);
        }
        activity.finish();
    }

    @Override
    public void showAttachDialog() {
        final AttachFragment fragment = AttachFragment.newInstance();
        fragment.show(getFragmentManager(), AttachFragment.class.getName());
    }

    @Override
    public void finishWithSubscription(String subscriptionId) {
        final int resultCode = 10000001;
        final Intent data = new Intent().putExtra("EXTRA_SUBSCRIPTION_ID",
                subscriptionId);
        finishWithResult(resultCode, data);
    }

    @Override
    public void showCallScreen() {
        // This is call.ui.CallFragment; showIncomingCall() adds the CallFragment from the ui.call
        // package instead.
        final Fragment callFragment = CallFragment.newInstance();
        addFragment(callFragment, true);
    }

    @Override
    public void showIncomingCall() {
        final Fragment callFragment =
                ru.yandex.garvavo.ui.call.CallFragment.newInstance();
        addFragment(callFragment, true);
    }

    @Override
    public void showConnectionLost() {
        finishWithCode(10000006);
    }

    @Override
    public void showCallEnded() {
        finishWithCode(10000000);
    }

    @Override
    public void showWaitingRoom() {
        finishWithCode(10000008);
    }

    @Override
    public void showVideoScreen() {
        final Fragment videoFragment = VideoFragment.newInstance();
        addFragment(videoFragment, true);
    }

    @Override
    public void showConsultationFinished() {
        finishWithCode(10000004);
    }

    @Override
    public void showPaymentRequired() {
        finishWithCode(10000005);
    }
}
