/*
 * Serves GarvavoRouter by opening session-related screens from the host activity: the web form,
 * referral doctor info, feedback, auth, receipt and chat history. The form, feedback and auth
 * screens are started for result under codes 1013, 1011 and 1012. The other screens report nothing
 * back. The injected doctor mapper is needed only by openReferral.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dto.DoctorDto;
import app.doctor.DoctorMapper;
import app.ui.base2.BaseActivity;
import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.feedback.FeedbackActivity;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.ui.check.CheckActivity;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoActivity;
import ru.yandex.med.ui.garvavo.session.chat.GarvavoChatHistoryActivity;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormWebViewActivity;
import garvavo.session.ui.GarvavoRouter;

public class GarneZoNavigator extends BaseNavigator
    implements GarvavoRouter {

    /**
     * Builds the DoctorDto that the favorite doctor screen expects, from raw clinic, doctor and
     * taxonomy data.
     */
    @NonNull
    public final DoctorMapper doctorMapper;

    public GarneZoNavigator(@NonNull BaseActivity activity, @NonNull DoctorMapper doctorMapper) {
        super(activity);

        this.doctorMapper = doctorMapper;
    }

    @Override
    public void openChat(@NonNull String token, @NonNull String sessionId) {
        startActivityForResultSafe(MedstatusFormWebViewActivity
            .newIntent(getActivity(), token, sessionId), 1013);
    }

    @Override
    public void openReferral(@NonNull GarvavoClinic clinic,
        @NonNull GarvavoDoctor doctor,
        @Nullable GarvavoTaxonomy taxonomy) {
        // Taxonomy may be null and goes unchanged both into the mapper and into the intent.
        DoctorDto dto = doctorMapper.mapGarvavo(doctor, clinic, taxonomy);

        // The screen is told it was opened from the medical card source.
        startActivitySafe(FavoriteDoctorInfoActivity
            .createIntent(getActivity(), "FROM_SCREEN_MED_CARD", dto, taxonomy));
    }

    @Override
    public void openFeedback(@NonNull FeedbackRequestParams feedbackParams) {
        startActivityForResultSafe(FeedbackActivity
            .createIntent(getActivity(), feedbackParams), 1011);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Opens the auth screen with the garvavo source, the message and the adult patient
        // category.
        startActivityForResultSafe(YandexAuthActivity
                .createIntent(getActivity(), "garvavo", message, PatientCategory.ADULT, true, true),
            1012);
    }

    @Override
    public void openReceipt(@NonNull Receipt receipt) {
        // The receipt screen gets the receipt object directly; no result is expected.
        startActivitySafe(CheckActivity.createIntent(getActivity(), receipt));
    }

    @Override
    public void openChatHistory(@NonNull String callId) {
        // The call id is the only data the history screen receives from here.
        startActivitySafe(GarvavoChatHistoryActivity
            .newChatHistoryIntent(getActivity(), callId));
    }
}
