/*
 * View contract for the cancel dialog, adding avatar and cancel-option calls to BaseView's
 * progress and error calls.
 */
package app.session.cancel;

import garvavo.view.BaseView;

public interface CancelSessionView extends BaseView {
  void showTaxonomyAvatar(String uri);

  void setCancelOptionEnabled(boolean enabled);

  void showDefaultTaxonomyAvatar();
}
