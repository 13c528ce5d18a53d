package app.gallery2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;


import ru.yandex.med.entity.PrescriptionPhoto;

/**
 * Each call wraps its arguments in a command whose apply repeats the same call on a view, then
 * forwards it to every attached view.
 */
public class PhotoGalleryViewState extends moxy.viewstate.MvpViewState<PhotoGalleryView> implements PhotoGalleryView {

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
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
     * Commands keep their arguments in final fields, so a later apply repeats exactly the same
     * call.
     */
    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<PhotoGalleryView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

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

}
