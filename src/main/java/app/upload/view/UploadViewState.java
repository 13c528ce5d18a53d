package app.upload.view;

import app.mvp.strategy.DefaultStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Every method here follows one order. It builds a command and passes it to mViewCommands.b. It
 * then calls each attached view directly. Only when at least one view is attached does it pass the
 * same command to mViewCommands.a.
 */
public class UploadViewState extends MvpViewState<UploadView> implements UploadView {
    @Override
    public void showCanceledIcon(boolean show) {
        ShowCanceledIconCommand command = new ShowCanceledIconCommand(show);
        // Called even when no view is attached, and always before any view runs.
        mViewCommands.b(command);

        // A null or empty view set skips both the direct calls and mViewCommands.a.
        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showCanceledIcon(show);
            }

            // Reached only after every attached view has handled the call.
            mViewCommands.a(command);
        }
    }

    @Override
    public void showText(boolean show) {
        ShowTextCommand command = new ShowTextCommand(show);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showText(show);
            }

            mViewCommands.a(command);
        }
    }

    @Override
    public void showImageView(boolean show) {
        ShowImageViewCommand command = new ShowImageViewCommand(show);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showImageView(show);
            }

            mViewCommands.a(command);
        }
    }

    @Override
    public void showProgressContainer(boolean show) {
        ShowProgressContainerCommand command = new ShowProgressContainerCommand(show);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showProgressContainer(show);
            }

            mViewCommands.a(command);
        }
    }

    @Override
    public void setProgress(int progress) {
        SetProgressCommand command = new SetProgressCommand(progress);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.setProgress(progress);
            }

            mViewCommands.a(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showError(throwable);
            }

            mViewCommands.a(command);
        }
    }

    @Override
    public void showImage(String url) {
        ShowImageCommand command = new ShowImageCommand(url);
        mViewCommands.b(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (UploadView view : mViews) {
                view.showImage(url);
            }

            mViewCommands.a(command);
        }
    }

    /**
     * Stores the flag so that apply can repeat showProgressContainer on a view. Each command
     * passes its tag and DefaultStrategy to ViewCommand.
     */
    public class ShowProgressContainerCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowProgressContainerCommand(boolean visible) {
            super("showProgressContainer", DefaultStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showProgressContainer(visible);
        }
    }

    public class ShowImageViewCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowImageViewCommand(boolean visible) {
            super("showImageView", DefaultStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showImageView(visible);
        }
    }

    /**
     * Repeats showText with the stored flag, which is held in the field named implementation.
     */
    public class ShowTextCommand extends ViewCommand<UploadView> {

        public final boolean implementation;

        public ShowTextCommand(boolean implementation) {
            super("showError", DefaultStrategy.class);

            this.implementation = implementation;
        }

        @Override
        public void apply(UploadView view) {
            view.showText(implementation);
        }
    }

    public class ShowCanceledIconCommand extends ViewCommand<UploadView> {

        public final boolean show;

        public ShowCanceledIconCommand(boolean show) {
            super("showCanceledIcon", DefaultStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(UploadView view) {
            view.showCanceledIcon(show);
        }
    }

    public class SetProgressCommand extends ViewCommand<UploadView> {

        public final int progress;

        public SetProgressCommand(int progress) {
            super("setProgress", DefaultStrategy.class);

            this.progress = progress;
        }

        @Override
        public void apply(UploadView view) {
            view.setProgress(progress);
        }
    }

    /**
     * Keeps the same Throwable instance, so a repeat shows the same message.
     */
    public class ShowErrorCommand extends ViewCommand<UploadView> {

        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", DefaultStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(UploadView view) {
            view.showError(throwable);
        }
    }

    /**
     * The URL may be null. It is stored and repeated unchanged.
     */
    public class ShowImageCommand extends ViewCommand<UploadView> {

        public final String url;

        public ShowImageCommand(String url) {
            super("showImage", DefaultStrategy.class);

            this.url = url;
        }

        @Override
        public void apply(UploadView view) {
            view.showImage(url);
        }
    }
}
