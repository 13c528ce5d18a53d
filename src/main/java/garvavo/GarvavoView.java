/*
 * Marker view for GarvavoPresenter; adds nothing beyond BaseView.
 */
package garvavo;

import app.ui.base2.BaseView;

public interface GarvavoView extends BaseView {
}
