/*
 * Declares the calls a presenter can make on this view: a subject list, loading and start-button
 * switches, a price with its description, a sliding panel toggle and two availability dialogs.
 * PriceViewState implements it by recording each call as a command and forwarding it to the
 * attached views.
 */
package garvavo.price;

import java.util.List;

import app.ui.base2.BaseView;

import app.garvavo.items.GarvavoCard;

import app.dto.ListItem;

import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface PriceView extends BaseView {

  void showSubjects(List<ListItem> subjects);

  void showPriceLoading(boolean enabled);

  /**
   * PriceViewState keeps all three arguments in one command, so they are always replayed together.
   */
  void showPriceDescription(GarvavoService service, GarvavoServiceViewData data, boolean priceStart);

  void setPriceDescriptionMode(boolean enabled);

  void showOverlapDisclaimer(boolean show);

  void toggleSlidingPanel();

  void showDefaultText(GarvavoTaxonomy taxonomy);

  void showPopularData(GarvavoCard garvavoCard);

  void showPrice(GarvavoServiceViewData data);

  void showStartButton(boolean show);

  void showTopStartButton(boolean show);

  void showTaxonomyUnavailableDialog(GarvavoScheduleAvailability availability);

  void showTaxonomyRedirectDialog(GarvavoScheduleAvailability availability);
}
