/*
 * Answers the token callback by passing the token to a new clipboard writer bound to the host
 * activity; no screen is opened here.
 */
package app.navigation;

import app.token.TokenRouter;
import app.valronix.ClipboardWriter;
import app.ui.base2.BaseActivity;

public final class ClipboardRouter extends BaseNavigator implements TokenRouter {

    public ClipboardRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void closeWithToken(String token) {
        new ClipboardWriter(getActivity()).accept(token);
    }

}
