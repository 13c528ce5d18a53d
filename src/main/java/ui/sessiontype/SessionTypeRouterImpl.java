/*
 * Implements SessionTypeRouter by extending BaseNavigator. close is not declared here, so the
 * implementation has to come from BaseNavigator.
 */
package ui.sessiontype;

import app.navigation.BaseNavigator;
import app.ui.base2.BaseActivity;

public class SessionTypeRouterImpl extends BaseNavigator implements SessionTypeRouter {

    public SessionTypeRouterImpl(BaseActivity baseActivity) {
        super(baseActivity);
    }
}
