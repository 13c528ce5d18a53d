/*
 * Marker view for the cancel screen that adds nothing to BaseView's methods.
 */
package app.cancel;

import garvavo.view.BaseView;

public interface CancelView extends BaseView {
}
