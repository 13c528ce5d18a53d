/*
 * Stands between the presenter and its views, forwarding each ZalteVexView call to every currently
 * attached view. showError(Throwable) and showDoctorData are wrapped in commands and passed
 * through the command queue. Their strategy decides whether a view attaching later gets them
 * replayed. The remaining methods are only forwarded.
 */
package app.zaltevex;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class ZalteVexViewState
        extends MvpViewState<ZalteVexView>
        implements ZalteVexView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showProgress(boolean show) {
    if (views == null) {
      return;
    }
    for (ZalteVexView view : views) {
      view.showProgress(show);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(Throwable error, Callback2 negativeCallback2, Callback2 positiveCallback2) {
    if (views == null) {
      return;
    }
    for (ZalteVexView view : views) {
      view.showErrorWithButtons(error, negativeCallback2, positiveCallback2);
    }
  }

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showError(Throwable error, Callback2 callback2) {
    if (views == null) {
      return;
    }
    for (ZalteVexView view : views) {
      view.showError(error, callback2);
    }
  }


    @Override
    public void showError(@NonNull Throwable error) {
        ZalteVexViewState.ShowErrorCommand command = new ZalteVexViewState.ShowErrorCommand(error);
        // The command is offered to the queue before the empty check. Under SkipStrategy it is not
        // kept, so an error raised with no view attached is dropped.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ZalteVexView view : this.views) {
            view.showError(error);
        }

        // afterApply only runs when at least one view received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDoctorData(ZalteVexData doctorData) {
        ZalteVexViewState.ShowDoctorDataCommand command = new ZalteVexViewState.ShowDoctorDataCommand(doctorData);
        // This is queued even when no view is attached. Under AddToEndSingleStrategy the newest
        // command replaces any earlier one with the same tag. For example, two calls with data X
        // and then Y before any view attaches leave only Y, which the view gets once on attach.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (ZalteVexView view : this.views) {
            view.showDoctorData(doctorData);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<ZalteVexView> {
        @NonNull
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            // The tag "showDoctorData" or "showError" is what the strategies use to find earlier
            // commands of the same kind.
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        public void apply(ZalteVexView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class ShowDoctorDataCommand extends ViewCommand<ZalteVexView> {
        public final ZalteVexData doctorData;

        public ShowDoctorDataCommand(ZalteVexData doctorData) {
            super("showDoctorData", AddToEndSingleStrategy.class);
            this.doctorData = doctorData;
        }

        public void apply(ZalteVexView mvpView) {
            mvpView.showDoctorData(doctorData);
        }
    }

}
