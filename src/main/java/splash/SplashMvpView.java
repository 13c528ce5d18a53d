/*
 * Splash screen view type; it adds nothing to BaseView's methods.
 */
package splash;

import app.ui.base2.BaseView;

public interface SplashMvpView extends BaseView {

}
