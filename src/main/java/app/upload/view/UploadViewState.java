/*
 * Moxy view state for UploadView: each interface method is mirrored by a ViewCommand subclass that
 * stores the call's argument and makes the same call again in apply. UploadPresenter reaches its
 * views only through this object, which hands every command to viewCommands and also calls the
 * attached views at once. The stored commands are what Moxy's command queue can apply to a view on
 * its own, apart from the direct calls made here.
 */
package app.upload.view;

import strategy.DefaultCommandStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Every method here follows one order. It builds a command and passes it to viewCommands.beforeApply. It
 * then calls each attached view directly. Only when at least one view is attached does it pass the
 * same command to viewCommands.afterApply.
 */
public class UploadViewState extends MvpViewState<UploadView> implements UploadView {
    @Override
    public void showCanceledIcon(boolean show) {
        ShowCanceledIconCommand command = new ShowCanceledIconCommand(show);
        viewCommands.beforeApply(command);

        // A null or empty view set skips both the direct calls and viewCommands.afterApply.
        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showCanceledIcon(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showText(boolean show) {
        ShowTextCommand command = new ShowTextCommand(show);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showText(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showImageView(boolean show) {
        ShowImageViewCommand command = new ShowImageViewCommand(show);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showImageView(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgressContainer(boolean show) {
        ShowProgressContainerCommand command = new ShowProgressContainerCommand(show);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showProgressContainer(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void setProgress(int progress) {
        // The command keeps this int, so a later apply passes the same value again, for example 40
        // stays 40.
        SetProgressCommand command = new SetProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.setProgress(progress);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The command holds the Throwable itself, so each apply hands UploadItemViewHolder the
        // same message to display and the same throwable to log.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showError(throwable);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showImage(String url) {
        // A null url is stored and forwarded as is; UploadItemViewHolder turns it into an error
        // rather than a load.
        ShowImageCommand command = new ShowImageCommand(url);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (UploadView view : views) {
                view.showImage(url);
            }

            viewCommands.afterApply(command);
        }
    }

    /**
     * Stores the flag so that apply can repeat showProgressContainer on a view. Each command
     * passes its tag and DefaultCommandStrategy to ViewCommand.
     */
    public class ShowProgressContainerCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowProgressContainerCommand(boolean visible) {
            super("showProgressContainer", DefaultCommandStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showProgressContainer(visible);
        }
    }

    /**
     * Stores the preview visibility flag and repeats showImageView with it in apply.
     */
    public class ShowImageViewCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowImageViewCommand(boolean visible) {
            super("showImageView", DefaultCommandStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showImageView(visible);
        }
    }

    /**
     * Stores the status-text flag in the field named implementation and repeats showText with it
     * in apply.
     */
    public class ShowTextCommand extends ViewCommand<UploadView> {

        public final boolean implementation;

        public ShowTextCommand(boolean implementation) {
            super("showError", DefaultCommandStrategy.class);

            this.implementation = implementation;
        }

        @Override
        public void apply(UploadView view) {
            view.showText(implementation);
        }
    }

    /**
     * Stores the canceled-icon flag and repeats showCanceledIcon with it in apply.
     */
    public class ShowCanceledIconCommand extends ViewCommand<UploadView> {

        public final boolean show;

        public ShowCanceledIconCommand(boolean show) {
            super("showCanceledIcon", DefaultCommandStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(UploadView view) {
            view.showCanceledIcon(show);
        }
    }

    /**
     * Stores the progress value and repeats setProgress with it in apply.
     */
    public class SetProgressCommand extends ViewCommand<UploadView> {

        public final int progress;

        public SetProgressCommand(int progress) {
            super("setProgress", DefaultCommandStrategy.class);

            this.progress = progress;
        }

        @Override
        public void apply(UploadView view) {
            view.setProgress(progress);
        }
    }

    /**
     * Stores the Throwable and repeats showError with it in apply.
     */
    public class ShowErrorCommand extends ViewCommand<UploadView> {

        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", DefaultCommandStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(UploadView view) {
            view.showError(throwable);
        }
    }

    /**
     * Stores the image source, possibly null, and repeats showImage with it in apply.
     */
    public class ShowImageCommand extends ViewCommand<UploadView> {

        public final String url;

        public ShowImageCommand(String url) {
            super("showImage", DefaultCommandStrategy.class);

            this.url = url;
        }

        @Override
        public void apply(UploadView view) {
            view.showImage(url);
        }
    }
}
