/*
 * Records each showData call as a command and forwards the call to every attached view. The
 * command is passed to viewCommands before any view is touched, so a view that attaches later can
 * receive it through apply, as far as CommandStrategy keeps it.
 */
package garvavo.suggestion;

import app.model.ContactInfo;
import strategy.CommandStrategy;

import moxy.viewstate.ViewCommand;

import java.util.Set;

public class TaxonomyViewState extends com.arellomobile.mvp.viewstate.MvpViewState<TaxonomyView>
        implements TaxonomyView {

    @Override
    public void showData(final ContactInfo data) {
        final ShowTaxonomyDataCommand command = new ShowTaxonomyDataCommand(data);
        viewCommands.beforeApply(command);

        final Set<TaxonomyView> views = this.views;
        // With no attached view the method returns right after beforeApply, so afterApply is
        // skipped for this command.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (final TaxonomyView view : views) {
            view.showData(data);
        }

        viewCommands.afterApply(command);

    }

    public class ShowTaxonomyDataCommand
            extends ViewCommand<TaxonomyView> {

        public final ContactInfo data;

        public ShowTaxonomyDataCommand(final ContactInfo data) {
            // The tag and the strategy class tell viewCommands how to keep or replace this command
            // relative to others.
            super("showSuggestedTaxonomyData", CommandStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(final TaxonomyView mvpView) {
            mvpView.showData(data);
        }
    }
}
