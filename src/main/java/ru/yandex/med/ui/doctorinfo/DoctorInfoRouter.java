/*
 * Navigation operations for the doctor-info screen: opening a taxonomy or the wallet, showing
 * taxonomy data, going back, choosing a service, starting a call or a payment, showing a message
 * by id and clearing a selection.
 */
package ru.yandex.med.ui.doctorinfo;

import app.dto.ListItem;

import androidx.annotation.NonNull;

import model.Profile;

import java.util.Set;

import app.payment.WalletResult;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.garvavo.core.entity.SessionMediaType;

public interface DoctorInfoRouter {
    void openTaxonomy(GarvavoTaxonomy taxonomy);

    void openWallet();

    void showTaxonomyData(GarvavoTaxonomyData data);

    void navigateBack();

    void selectService(
            @NonNull GarvavoService service,
            @NonNull GarvavoServiceViewData serviceViewData,
            @NonNull Profile profile,
            ListItem scheduleItem,
            @NonNull Set<SessionType> sessionTypes
    );

    void startCall(
            GarvavoService service,
            String fromScreen,
            Profile profile,
            SessionMediaType mediaType
    );

    void startPayment(GarvavoService service, Profile profile, String sessionType, @NonNull WalletResult walletResult, SessionMediaType mediaType);

    void showMessage(String id);

    void resetSelection();
}
