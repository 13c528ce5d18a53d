/*
 * Exposes the rate module's view ids as static, non-final int fields, each copied from the
 * module's R class.
 */
package app.resource;

import ru.yandex.med.rate.R;

public final class ViewIds {
  public static int btnContinue = R.id.btnContinue;

  public static int btnSend = R.id.btnSend;

  public static int message = R.id.message;

  public static int messageText = R.id.message_text;

  public static int buttonsContainer = R.id.buttons_container;

  public static int lowerMessage = R.id.lower_message;

  public static int primary = R.id.primary;

  public static int spinner = R.id.spinner;

  /**
   * Reads the id declared as tittle_lay.
   */
  public static int titleLayout = R.id.tittle_lay;

  public static int wizardHeader = R.id.wizard_header;

  public static int button = R.id.button;

  public static int toolbar = R.id.toolbar;
}
