/*
 * Moxy view state that sits between UploadPresenter and the attached UploadView instances. Each
 * setter wraps its argument in a command, records it through viewCommands.beforeApply, and then
 * forwards the call to every attached view before calling afterApply. The command's strategy
 * decides what is kept for views that attach later. The nested command classes each store one
 * argument and replay it onto a view in apply.
 */
package upload;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;

import strategy.DefaultCommandStrategy;

public class UploadViewState extends MvpViewState<UploadView> implements UploadView {

    @Override
    public void showCanceledIcon(final boolean visible) {
        // The command is recorded before the early return, so it is kept even when no view is
        // attached; afterApply runs only when at least one view received the call.
        ShowCanceledIconCommand command = new ShowCanceledIconCommand(visible);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        // Each attached view is cast to UploadView and receives the same call in iteration order.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showCanceledIcon(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showFileIcon(final boolean visible) {
        // Follows the same record, forward, afterApply sequence as showCanceledIcon; only the
        // command type and the forwarded call differ.
        ShowFileIconCommand command = new ShowFileIconCommand(visible);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showFileIcon(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showFileSize(final long size) {
        ShowFileSizeCommand command = new ShowFileSizeCommand(size);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showFileSize(size);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setErrorVisible(final boolean visible) {
        ShowErrorVisibilityCommand command = new ShowErrorVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.setErrorVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showName(final String name) {
        // The name is stored as-is, null included, and passed unchanged to each view and to any
        // later replay.
        ShowNameCommand command = new ShowNameCommand(name);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showName(name);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgress(final int progress) {
        SetProgressCommand command = new SetProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.setProgress(progress);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(final Throwable error) {
        // The recorded command holds the Throwable itself, so it stays reachable for as long as
        // the command is kept.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(final boolean visible) {
        // This single flag drives both the progress bar and the cancel button in the view holder.
        ShowProgressCommand command = new ShowProgressCommand(visible);
        viewCommands.beforeApply(command);

        if (this.views == null || this.views.isEmpty()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            UploadView view = (UploadView) iterator.next();
            view.showProgress(visible);
        }

        this.viewCommands.afterApply(command);
    }


    public class ShowCanceledIconCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowCanceledIconCommand(boolean visible) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the command is stored and replayed.
            super("showCanceledIcon", DefaultCommandStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            // apply is how a recorded command reaches a view that attached after the original
            // call.
            view.showCanceledIcon(this.visible);
        }
    }

    public class ShowFileIconCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowFileIconCommand(boolean visible) {
            super("showFileIcon", DefaultCommandStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showFileIcon(this.visible);
        }
    }

    public class ShowFileSizeCommand extends ViewCommand<UploadView> {

        public final long size;

        public ShowFileSizeCommand(long size) {
            super("showFileSize", DefaultCommandStrategy.class);
            this.size = size;
        }

        @Override
        public void apply(UploadView view) {
            view.showFileSize(this.size);
        }
    }

    public class SetProgressCommand extends ViewCommand<UploadView> {

        public final int progress;

        public SetProgressCommand(int progress) {
            super("setProgress", DefaultCommandStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(UploadView view) {
            view.setProgress(this.progress);
        }
    }

    public class ShowNameCommand extends ViewCommand<UploadView> {

        public final String name;

        public ShowNameCommand(String name) {
            super("showName", DefaultCommandStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(UploadView view) {
            view.showName(this.name);
        }
    }

    public class ShowErrorCommand extends ViewCommand<UploadView> {

        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", DefaultCommandStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(UploadView view) {
            view.showError(this.error);
        }
    }

    public class ShowErrorVisibilityCommand extends ViewCommand<UploadView> {

        public final boolean visible;

        public ShowErrorVisibilityCommand(boolean visible) {
            super("showError", DefaultCommandStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            // Replays the stored visibility flag through setErrorVisible.
            view.setErrorVisible(this.visible);
        }
    }

    public class ShowProgressCommand extends ViewCommand<UploadView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", DefaultCommandStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UploadView view) {
            view.showProgress(this.visible);
        }
    }
}
