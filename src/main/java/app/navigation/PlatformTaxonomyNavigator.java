/*
 * Serves ArticleTaxonomyActions by sending a chosen taxonomy either to the wizard or to the
 * platform doctors list.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.article.ui.ArticleTaxonomyActions;
import app.ui.base2.BaseActivity;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;

public class PlatformTaxonomyNavigator extends BaseNavigator
    implements ArticleTaxonomyActions {

    public PlatformTaxonomyNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onTaxonomySelected(@NonNull GarvavoTaxonomy taxonomy) {
        // The wizard is opened without a request code.
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    @Override
    public void onPlatformTaxonomySelected(@NonNull GarvavoTaxonomy taxonomy) {
        // The doctors list is the only one of the two screens started for result; it answers the
        // host under code 90190.
        startActivityForResultSafe(PlatformTaxonomyDoctorsListActivity
                .createIntent(getActivity(), taxonomy),
            90190);
    }
}
