/*
 * Moxy view state for ReconnectView: each presenter call is forwarded to the currently attached
 * views, and the four screen methods plus showError(Throwable) first wrap the call in a command
 * handed to viewCommands so the queue can replay it. Each command's strategy decides what is kept:
 * AddToEndSingleStrategy keeps only the newest command of its kind, and SkipStrategy keeps
 * nothing.
 */
package ru.yandex.garvavo.ui.reconnect;

import ru.yandex.med.kit.ui.base.Callback2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class ReconnectViewState extends MvpViewState<ReconnectView> implements ReconnectView {

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showProgress(boolean show) {
    // Guards the time before the first attach, when views may be null.
    if (views == null) {
      return;
    }
    for (ReconnectView view : views) {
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
    for (ReconnectView view : views) {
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
    for (ReconnectView view : views) {
      view.showError(error, callback2);
    }
  }

    @Override
    public void showImage(String imageUrl) {
        ShowImageCommand command = new ShowImageCommand(imageUrl);
        // With no view attached, the method returns after this first viewCommands call. The
        // second call runs only after every attached view has been updated.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (ReconnectView view : views) {
            view.showImage(imageUrl);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Replayed through apply to views that attach later. Under AddToEndSingleStrategy, calling
     * showImage("a") and then showImage("b") before any view attaches leaves only the "b" command,
     * so the new view loads b alone.
     */
    public class ShowImageCommand extends ViewCommand<ReconnectView> {
        public final String url;

        public ShowImageCommand(String url) {
            super("showImage", AddToEndSingleStrategy.class);
            this.url = url;
        }

        /**
         * On replay this uses the URL captured when the command was created, not any later one.
         */
        @Override
        public void apply(ReconnectView mViewState) {
            mViewState.showImage(url);
        }
    }


    @Override
    public void showBlurredBackground(String imageUrl) {
        ShowBlurredBackgroundCommand command = new ShowBlurredBackgroundCommand(imageUrl);
        // Same order as showImage: the command is queued before the attached views are updated, so
        // a view attaching later still gets the background.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (ReconnectView view : views) {
            view.showBlurredBackground(imageUrl);
        }
        viewCommands.afterApply(command);

    }

    /**
     * Separate from ShowImageCommand, so replay restores both the avatar and the blurred
     * background, each with its latest URL.
     */
    public class ShowBlurredBackgroundCommand extends ViewCommand<ReconnectView> {
        public final String url;

        public ShowBlurredBackgroundCommand(String url) {
            super("showBlurredBackground", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ReconnectView mViewState) {
            mViewState.showBlurredBackground(url);
        }
    }


    @Override
    public void setSubtitle(String message) {
        SetSubtitleCommand command = new SetSubtitleCommand(message);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (ReconnectView view : views) {
            view.setSubtitle(message);
        }
        viewCommands.afterApply(command);

    }

    public class SetSubtitleCommand extends ViewCommand<ReconnectView> {
        /**
         * The text passed to setSubtitle; on replay ReconnectFragment also makes the subtitle
         * visible again.
         */
        public final String subtitle;

        public SetSubtitleCommand(String subtitle) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public void apply(ReconnectView mViewState) {
            mViewState.setSubtitle(subtitle);
        }
    }


    @Override
    public void setBackgroundStyle(BackgroundStyle style) {
        // Only the latest style stays in the queue, so a view attaching after WHITE and then DARK
        // is painted DARK only.
        SetBackgroundStyleCommand command = new SetBackgroundStyleCommand(style);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (ReconnectView view : views) {
            view.setBackgroundStyle(style);
        }
        viewCommands.afterApply(command);

    }

    public class SetBackgroundStyleCommand extends ViewCommand<ReconnectView> {
        public final BackgroundStyle style;

        public SetBackgroundStyleCommand(BackgroundStyle style) {
            super("setBackgroundStyle", AddToEndSingleStrategy.class);
            this.style = style;
        }

        @Override
        public void apply(ReconnectView mViewState) {
            mViewState.setBackgroundStyle(style);
        }
    }


    @Override
    public void showError(@NonNull Throwable exc) {
        // SkipStrategy keeps nothing in the queue: if no view is attached the error is dropped,
        // and a view attaching later never sees it.
        ShowErrorCommand command = new ShowErrorCommand(exc);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }
        for (ReconnectView view : views) {
            view.showError(exc);
        }
        viewCommands.afterApply(command);

    }

    public class ShowErrorCommand extends ViewCommand<ReconnectView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ReconnectView mViewState) {
            mViewState.showError(error);
        }
    }


}
