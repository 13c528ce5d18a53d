/*
 * Contract a consultation screen implements: fragment navigation by state class and tag with a
 * back-stack flag, plus message, empty, doctor-info, progress and content display states, along
 * with Dismissible.
 */
package app.consultation;

import app.inbox.model.NotificationPayload;
import app.navigation.Dismissible;
import promo.statemachine.BaseState;
import result.TaskResult;

public interface ConsultationView extends Dismissible {
  void replaceFragment(TaskResult result, Class<? extends BaseState> stateClass, String tag, boolean addToBackStack);

  void openFragment(TaskResult result, Class<? extends BaseState> stateClass, String tag, boolean addToBackStack);

  void showMessage(String message);
  void showEmptyState();
  void showDoctorInfo(NotificationPayload notificationPayload);
  void showProgress();
  void hideProgress();
  void showContent();
}
