/*
 * Answers the subscription success callback by setting RESULT_OK on the host activity and then
 * closing. The result is set first so the caller can see it.
 */
package app.navigation;

import android.app.Activity;

import app.ui.base2.BaseActivity;

import app.subscription2.SubscriptionRouter;

public class FinishRouter extends BaseNavigator implements SubscriptionRouter {

    public FinishRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openSuccessScreen() {
        getActivity().setResult(Activity.RESULT_OK);
        close();
    }

}
