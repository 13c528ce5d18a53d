/*
 * Ties an activity to a navigator and logs source without adding any methods.
 */
package app.navigation;

import app.ui.base2.BaseActivity;

import logs.LogsSource;

public class BlankRouter extends BaseNavigator implements LogsSource {

    public BlankRouter(BaseActivity activity) {
        super(activity);
    }
}
