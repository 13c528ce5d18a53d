/*
 * Serves GarvavoResultView by reopening the taxonomy wizard, finishing the host, or handing a
 * subscription id to the main screen.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.garvavo.result.GarvavoResultView;
import app.ui.base2.BaseActivity;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;

public class GarvavoNavigator extends BaseNavigator
    implements GarvavoResultView {
    public GarvavoNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void returnTaxonomy(@NonNull GarvavoTaxonomy taxonomy) {
        // No result is expected from the wizard.
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    /**
     * Finishes the host directly and never pops the fragment back stack, unlike
     * BaseNavigator.close.
     */
    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * Opens the main screen with the subscription id and the garvavo source.
     */
    @Override
    public void finishWithResult(String id) {
        startActivitySafe(
            MainActivity.createSubscriptionIntent(getActivity(), id, "garvavo"));
    }
}
