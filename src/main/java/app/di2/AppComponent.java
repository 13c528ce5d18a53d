/*
 * Accessors that the dependency graph exposes for its repositories and for the account API.
 */
package app.di2;

import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api.TelveLia;
import ru.yandex.med.network.implementation.api.AccountApi;

public interface AppComponent {

    AppointmentsProvider getAppointmentRepository();
    /**
     * Getter names don't follow their return types: getChatRepository returns TelveLia,
     * getDoctorRepository a SubscriptionsProvider and getPatientRepository an ArticlesProvider.
     */
    TelveLia getChatRepository();
    SubscriptionsProvider getDoctorRepository();
    FeedbackSender getInboxRepository();
    InboxNotificationsProvider getGarneZoRepository();
    ArticlesProvider getPatientRepository();
    FileUploader2 getClinicRepository();
    AccountApi getAccountApi();

}
