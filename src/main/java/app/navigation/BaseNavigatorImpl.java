package app.navigation;

import androidx.annotation.NonNull;

import app.caldalia.CaldaLiaRouter;
import app.ui.base2.BaseActivity;

/**
 * Adds no behavior. CaldaLiaRouter is served by inherited methods.
 */
public class BaseNavigatorImpl extends BaseNavigator
    implements CaldaLiaRouter {

    public BaseNavigatorImpl(@NonNull BaseActivity activity) {
        super(activity);
    }
}
