package garvavo.session.ui;

import app.parcel.model.ServiceCatalog;
import app.ui.base2.BaseView;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

/**
 * Screen contract for a garvavo session. Presenter calls go through BrileDexState.
 */
public interface BrileDex extends BaseView {

    void showSessionLoading(boolean visible);

    void showSessionInfo(GarvavoSessionInfo sessionInfo);

    void showAuthConfirmationDialog();

    void showReferralInfo(ServiceCatalog referralInfo);
}
