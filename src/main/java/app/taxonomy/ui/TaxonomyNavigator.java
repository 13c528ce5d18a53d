/*
 * Router that ends the taxonomy screen by returning a result to the calling activity: each open
 * method packs the choice into an Intent under fixed string keys, sets RESULT_OK and finishes the
 * activity. Whoever reads the result must use the same keys.
 */
package app.taxonomy.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import app.navigation.BaseNavigator;
import app.ui.base2.BaseActivity;

import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class TaxonomyNavigator extends BaseNavigator implements TaxonomyRouter {

    public TaxonomyNavigator(BaseActivity activity) {
        super(activity);
    }

    public void openServiceResult(GarvavoService service, GarvavoServiceViewData viewData) {
        Intent data = new Intent();
        // The Parcelable cast picks the putExtra overload that stores the object as a Parcelable.
        data.putExtra("RESULT_SELECTED_SERVICE", (Parcelable) service);
        data.putExtra("RESULT_SELECTED_SERVICE_VIEW_DATA", (Parcelable) viewData);
        // setResult comes before finish so the result is set when the activity closes.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void openSubscriptionResult(SubscriptionDetails subscription, GarvavoService subscriptionService,
                                       boolean autoRenewable) {
        Intent result = new Intent()
                .putExtra("RESULT_SELECTED_SUBSCRIPTION", subscription)
                .putExtra("RESULT_SELECTED_SUBSCRIPTION_SERVICE", (Parcelable) subscriptionService)
                .putExtra("RESULT_SELECTED_SUBSCRIPTION_RECURRENT", autoRenewable);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void openRedirectResult(GarvavoService service, GarvavoTaxonomy redirectTo) {
        Intent data = new Intent();
        //таксономия, на которую идет redirect
        data.putExtra("RESULT_REDIRECT_TAXONOMY", (Parcelable) redirectTo);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

}
