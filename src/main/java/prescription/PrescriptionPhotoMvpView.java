/*
 * View contract for the photo screen; it adds nothing beyond BaseView.
 */
package prescription;

import app.ui.base2.BaseView;

public interface PrescriptionPhotoMvpView extends BaseView {

}
