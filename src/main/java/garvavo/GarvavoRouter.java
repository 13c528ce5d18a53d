package garvavo;

import app.dto.ListItem;

import app.navigation.Dismissible;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * Navigation targets for deep link handling. GarvavoPresenter follows each open call with close()
 * from Dismissible, directly or in a callback.
 */
public interface GarvavoRouter extends Dismissible {
    void openDeepLinkFallback(String link);

    void openDoctorsTab();

    void openMainActivity();

    void openMainFromLink(String action);

    void openMainHistory();

    void openMainNotifications();

    void openMainRoot();

    void openMainGarvavo();

    void openMainWithScreen(String code);

    void openMainWithoutExtras();

    void openSession(GarvavoSession garvavoSession);

    void openTaxonomyMain(GarvavoTaxonomy garvavoTaxonomy);

    void openGarvavoWizard(ListItem listItem);
}
