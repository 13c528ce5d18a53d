/*
 * Calls the article presenter makes on its view: the two dialogs, the network error switch, the
 * loading indicator and the article list, on top of BaseView.
 */
package articles;

import app.garvavo.items.GarvavoConsultation;
import app.ui.base2.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {
  void showNotificationsManagementDialog();

  void showNetworkError(boolean state);

  void hideLoading();

  void showLoading();

  void showNotificationsSubscribeSuggestionDialog();

  void showArticles(List<GarvavoConsultation> articles);
}
