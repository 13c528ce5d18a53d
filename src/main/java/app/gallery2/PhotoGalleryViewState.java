/*
 * Moxy view state for the gallery screen. Each view call is wrapped in a command, recorded by the
 * command queue under that command's strategy, and forwarded to every attached view. Commands the
 * queue keeps are replayed on views that attach later, so a recreated fragment gets the photos and
 * the last progress state without the presenter calling again. Every method runs the same steps in
 * order: build the command, beforeApply, return early with no view attached, call each view, then
 * afterApply.
 */
package app.gallery2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;


import ru.yandex.med.entity.PrescriptionPhoto;

import ru.yandex.med.kit.ui.base.Callback2;

public class PhotoGalleryViewState extends moxy.viewstate.MvpViewState<PhotoGalleryView> implements PhotoGalleryView {

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // beforeApply runs ahead of the view check, so the command is recorded under its strategy
        // even when no view can show it now.
        viewCommands.beforeApply(command);
        Set<PhotoGalleryView> views = this.views;
        // With no view attached, only the first viewCommands call runs; the loop and the second
        // call are skipped.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PhotoGalleryView currentView : views) {
            currentView.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible) {
        // Under AddToEndSingleStrategy the queue keeps only the newest showProgress, so a view
        // that attaches after showProgress(true) and then showProgress(false) is replayed only
        // false.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        viewCommands.beforeApply(command);
        Set<PhotoGalleryView> views = this.views;
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PhotoGalleryView currentView : views) {
            currentView.showProgress(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPhotos(List<PrescriptionPhoto> photos) {
        // AddToEndStrategy appends every call, so a view that attaches after two photo loads is
        // replayed both lists in order, the later one last.
        ShowPhotosCommand command = new ShowPhotosCommand(photos);
        viewCommands.beforeApply(command);
        Set<PhotoGalleryView> views = this.views;
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PhotoGalleryView currentView : views) {
            currentView.showPhotos(photos);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy stores nothing, so this error reaches only the views attached at the moment of
     * the call.
     */
    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        /**
         * The fields hold the call's arguments, so apply can repeat the exact call when the
         * command is replayed.
         */
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        /**
         * The queue calls apply when it replays a stored command to a newly attached view.
         */
        @Override
        public void apply(PhotoGalleryView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PhotoGalleryView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    public class ShowPhotosCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final List<PrescriptionPhoto> photos;

        public ShowPhotosCommand(List<PrescriptionPhoto> photos) {
            super("showPhotos", AddToEndStrategy.class);
            this.photos = photos;
        }

        @Override
        public void apply(PhotoGalleryView mvpView) {
            mvpView.showPhotos(photos);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {
        // Under OneExecutionStateStrategy the command is replayed once to the next view that
        // attaches and is then removed from the queue.
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PhotoGalleryView view : views) {
            view.showErrorWithRetryFunc(ex, retryCallback);
        }
        // For the one-execution strategy, afterApply removes the command once the attached views
        // have received it.
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable ex, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(PhotoGalleryView view) {
            view.showErrorWithRetryFunc(this.ex, this.retryCallback);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PhotoGalleryView view : views) {
            view.showMessage(title, message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowTitledMessageCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        /**
         * Uses the same "showMessage" tag and strategy as ShowMessageCommand and differs only by
         * the title field.
         */
        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(PhotoGalleryView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PhotoGalleryView view : views) {
            view.showMessage(message, callback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(PhotoGalleryView view) {
            view.showMessage(this.message, this.callback);
        }
    }

    @Override
    public void showError(Throwable ex, Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(ex, retryCallback);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (PhotoGalleryView view : views) {
            view.showError(ex, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final Throwable ex;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable ex, Callback2 retryCallback) {
            // Uses the tag "showError" like ShowErrorCommand but with another strategy: this one
            // is replayed once to a late view, while ShowErrorCommand is not kept at all.
            super("showError", OneExecutionStateStrategy.class);
            this.ex = ex;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(PhotoGalleryView view) {
            view.showError(this.ex, this.retryCallback);
        }
    }
}
