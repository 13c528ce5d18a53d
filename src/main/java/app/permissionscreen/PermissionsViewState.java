/*
 * Records each presenter call on the permissions view as a command and forwards it to every
 * attached view. All four commands use AddToEndSingleStrategy. A new command therefore replaces an
 * earlier one of the same kind in the queue, and the queue keeps only the latest call of each
 * method. A view attached later gets those latest calls replayed instead of the full history.
 */
package app.permissionscreen;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;

/**
 * Every view call is first handed to viewCommands.b as a command, then forwarded to the attached
 * views, and only then passed to viewCommands.a.
 */
public class PermissionsViewState extends MvpViewState<PermissionsView> implements PermissionsView {
    /**
     * Each command names the view method it replays and passes the same AddToEndSingleStrategy.class as the other
     * three.
     */
    public class SetButtonVisibilityCommand extends ViewCommand<PermissionsView> {
        /**
         * Stored so that apply can replay the call later on a view attached afterwards.
         */
        public final boolean visible;

        public SetButtonVisibilityCommand(boolean visible) {
            // Under this strategy, a newer visibility command replaces any earlier one still in
            // the queue.
            super("setButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PermissionsView mvpView) {
            // Replays the stored value on the given view.
            mvpView.setButtonVisibility(visible);
        }
    }

    public class ShowGrantedPermissionsCommand extends ViewCommand<PermissionsView> {
        /**
         * The list reference is stored as passed, so later changes to it show up on replay.
         */
        public final List<PermissionItem> items;

        public ShowGrantedPermissionsCommand(List<PermissionItem> items) {
            super("showGrantedPermissions", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PermissionsView mvpView) {
            mvpView.showGrantedPermissions(items);
        }
    }

    public class SetButtonTextCommand extends ViewCommand<PermissionsView> {
        public final List<PermissionItem> items;

        public SetButtonTextCommand(List<PermissionItem> items) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PermissionsView mvpView) {
            mvpView.setButtonText(items);
        }
    }

    public class SetDescriptionTextCommand extends ViewCommand<PermissionsView> {
        public final String text;

        public SetDescriptionTextCommand(String text) {
            super("setDescriptionText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PermissionsView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    @Override //PermissionsView
    public void showGrantedPermissions(List<PermissionItem> items) {
        ShowGrantedPermissionsCommand showGrantedPermissionsCommand =
                new ShowGrantedPermissionsCommand(items);
        // Recorded before the attachment check, so the queue keeps the call even when no view is
        // there to receive it.
        viewCommands.beforeApply(showGrantedPermissionsCommand);

        // With no attached view the method returns here, so viewCommands.a is never called for
        // this command.
        if (views == null || views.isEmpty()) {
            return;
        }

        // Every attached view receives the same list instance.
        for (PermissionsView view : views) {
            view.showGrantedPermissions(items);
        }

        // afterApply runs only after every attached view has been updated.
        viewCommands.afterApply(showGrantedPermissionsCommand);
    }

    @Override //PermissionsView
    public void setButtonVisibility(boolean visible) {
        SetButtonVisibilityCommand setButtonVisibilityCommand =
                new SetButtonVisibilityCommand(visible);
        // Recorded first, so a hidden or shown button survives until a view attaches.
        viewCommands.beforeApply(setButtonVisibilityCommand);

        // With no view attached, the command lives only in the queue until the next attach replays
        // it.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (PermissionsView view : views) {
            view.setButtonVisibility(visible);
        }

        viewCommands.afterApply(setButtonVisibilityCommand);
    }

    @Override //PermissionsView
    public void setDescriptionText(String text) {
        SetDescriptionTextCommand setDescriptionTextCommand =
                new SetDescriptionTextCommand(text);
        // The description is queued before any view sees it, so a later view gets the newest text.
        viewCommands.beforeApply(setDescriptionTextCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (PermissionsView view : views) {
            view.setDescriptionText(text);
        }

        viewCommands.afterApply(setDescriptionTextCommand);
    }

    @Override //PermissionsView
    public void setButtonText(List<PermissionItem> items) {
        SetButtonTextCommand setButtonTextCommand =
                new SetButtonTextCommand(items);
        // The button-text command is queued first; its list is later read again on each replay.
        viewCommands.beforeApply(setButtonTextCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        // Each view computes its own button text from the same items.
        for (PermissionsView view : views) {
            view.setButtonText(items);
        }

        // Reached only when at least one view was attached and updated.
        viewCommands.afterApply(setButtonTextCommand);
    }
}
