package valronix;

import app.model.media.ConsultationModel;
import app.models.parcel.SubscriptionDetails;
import app.ui.base2.BaseView;

import app.dto.DoctorDto;

import java.util.List;

import model.Profile;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

/**
 * Display calls that GarneZoPresenter makes through GarneZoViewState. Every method added here
 * needs a matching override and a command class in GarneZoViewState.
 */
public interface GarneZoView extends BaseView {
    void showGarvavoSessions(List<GarvavoSession> sessions);

    /**
     * The count comes from getSessionCount, which the presenter requests after each sessions load.
     */
    void showUnvisitedCount(int count);

    void showSubscriptionsLoading(boolean loading);

    void showDoctorsLoading();

    void showSubscriptions(List<SubscriptionDetails> subscriptions);

    void showSelectedTab(GarneZoTab tab);

    void showGarvavoSessionsLoading();

    void showPlatformDoctors(List<ConsultationModel> list);

    void showProfile(Profile profile);

    void showFavoriteDoctors(List<DoctorDto> list);
}
