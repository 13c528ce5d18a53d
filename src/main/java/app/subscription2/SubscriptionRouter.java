/*
 * Adds opening the success screen to Dismissible; the presenter also calls close through this
 * router.
 */
package app.subscription2;

import app.navigation.Dismissible;

public interface SubscriptionRouter extends Dismissible {

    void openSuccessScreen();
}
