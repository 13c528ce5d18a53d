/*
 * Callback interface for display and navigation requests; MainPresenterMembersInjector injects an
 * implementation into MainPresenter's router field. All of its methods are abstract, so every
 * implementation must handle each one, including the three-string dialog methods.
 */
package ui.main;

import androidx.annotation.NonNull;

import app.schedule.DoctorScheduleAppointment;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

public interface MainNavigationView {

    void showCard(DoctorScheduleAppointment card);

    void showRetry();

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void showMessage(String title);

    void showPhone(String phoneNumber);

    void showUrl(String url);

    void showMain();

    void showCount(int count);

    /**
     * showTitle is the only method whose argument is marked non-null, so callers must not pass
     * null there.
     */
    void showTitle(@NonNull String title);

    void showGarvavoSession(GarvavoSession garvavoSession);

    void showInboxNotification(InboxNotificationViewData inboxNotification);

    void showGarvavoTaxonomy(GarvavoTaxonomy argTaxonomy);

    void showGarvavoSessions();

    void showGarvavoTaxonomyResult(GarvavoTaxonomy argTaxonomy);

    void showGarvavoDialog(String argTitle, String argText, String action);

    void showPair(String title, String subtitle);

    void showNotifications();

    void showGarvavoTaxonomyDialog(String title, String text, String action);

    void openGarneZoTab(String tabName, GarneZoTab tab);

    void showUpdateDialog();
}
