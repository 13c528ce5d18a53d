/*
 * Moxy view state for the session view. Each show call is wrapped in a named command, passed to
 * viewCommands, forwarded to every attached view and then marked as applied. Every command keeps
 * its argument so that apply can repeat the call on another view. All four commands use
 * AddToEndStrategy, which keeps them queued for views that attach later, and the four methods
 * repeat the same before, loop, after sequence.
 */
package garvavo.session.ui2;

import moxy.viewstate.strategy.AddToEndStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class SessionDetailsViewState extends MvpViewState<SessionDetailsView> implements SessionDetailsView {


    /**
     * Each command is an inner class, and the tag string passed to super matches the name of the
     * view method it repeats in apply.
     */
    public class ShowNameCommand extends ViewCommand<SessionDetailsView> {
        public final String name;

        public ShowNameCommand(String name) {
            super("showName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(SessionDetailsView mvpView) {
            // Repeats the stored name on whichever view it is given.
            mvpView.showName(this.name);
        }
    }

    /**
     * Stores the photo URL exactly as given, null included, and passes it on unchanged in apply.
     */
    public class ShowPhotoCommand extends ViewCommand<SessionDetailsView> {
        public final String url;

        public ShowPhotoCommand(String url) {
            super("showPhoto", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(SessionDetailsView mvpView) {
            mvpView.showPhoto(this.url);
        }
    }

    public class ShowClinicNameCommand extends ViewCommand<SessionDetailsView> {
        public final String clinicName;

        public ShowClinicNameCommand(String clinicName) {
            super("showClinicName", AddToEndStrategy.class);
            this.clinicName = clinicName;
        }

        @Override
        public void apply(SessionDetailsView mvpView) {
            mvpView.showClinicName(this.clinicName);
        }
    }

    public class ShowTaxonomyCommand extends ViewCommand<SessionDetailsView> {
        public final String taxonomy;

        public ShowTaxonomyCommand(String taxonomy) {
            super("showTaxonomy", AddToEndStrategy.class);
            this.taxonomy = taxonomy;
        }

        @Override
        public void apply(SessionDetailsView mvpView) {
            mvpView.showTaxonomy(this.taxonomy);
        }
    }


    @Override
    public void showPhoto(String url) {
        // The command is handed to viewCommands before any view is called, whether or not a view
        // is attached.
        final ShowPhotoCommand command = new ShowPhotoCommand(url);
        this.viewCommands.beforeApply(command);
        // A null view set and an empty one are treated alike: no view is called and the second
        // viewCommands call is skipped.
        if (this.views != null && !this.views.isEmpty()) {
            for (SessionDetailsView view : this.views) {
                view.showPhoto(url);
            }
            // afterApply runs once per command, not once per view.
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public void showName(String name) {
        // Follows the same sequence as showPhoto: the command is built and passed to beforeApply
        // even when no view is attached.
        final ShowNameCommand command = new ShowNameCommand(name);
        this.viewCommands.beforeApply(command);
        // afterApply runs only after the loop ends, so if any view throws, the remaining views are
        // not called and afterApply is skipped.
        if (this.views != null && !this.views.isEmpty()) {
            for (SessionDetailsView view : this.views) {
                view.showName(name);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public void showClinicName(String name) {
        // The parameter is named name but carries the clinic name into ShowClinicNameCommand.
        final ShowClinicNameCommand command = new ShowClinicNameCommand(name);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (SessionDetailsView view : this.views) {
                view.showClinicName(name);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public void showTaxonomy(String name) {
        final ShowTaxonomyCommand command = new ShowTaxonomyCommand(name);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (SessionDetailsView view : this.views) {
                // Views get the call in the order in which the views collection iterates.
                view.showTaxonomy(name);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
