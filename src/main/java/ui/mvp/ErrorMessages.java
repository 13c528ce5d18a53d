/*
 * Maps a Throwable to the title and message shown in error dialogs, checking three cases in order:
 * a network failure gets fixed network texts from resources, a NetworkException supplies its own
 * title and detail, and anything else gets default texts.
 */
package ui.mvp;

import android.content.Context;

import app.network3.NetworkErrors;
import app.res3.StyleResources;

import ru.yandex.med.http_client.entity.error.NetworkException;

public class ErrorMessages {

  public static ErrorInfo createErrorInfo(Context context, Throwable throwable) {
    ErrorInfo errorInfo = new ErrorInfo();
    String title;
    String message;
    // This check comes first, so a throwable that NetworkErrors counts as a network error gets the
    // network texts even when it is also a NetworkException.
    if (NetworkErrors.isNetworkError(throwable)) {
      title = context.getString(StyleResources.networkErrorTitle);
      message = context.getString(StyleResources.networkErrorMessage);
    } else {
      if (throwable instanceof NetworkException) {
        NetworkException networkException = (NetworkException)throwable;
        title = networkException.getTitle();
        message = networkException.getDetail();
      } else {
        title = context.getString(StyleResources.defaultErrorTitle);
        message = context.getString(StyleResources.defaultErrorMessage);
      }
    }
    errorInfo.setTitle(title);
    errorInfo.setMessage(message);
    return errorInfo;
  }

  public static class ErrorInfo {

    public String title;
    public String message;

    public String getMessage() {
      return message;
    }

    public String getTitle() {
      return title;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setTitle(String title) {
      this.title = title;
    }

  }
}
