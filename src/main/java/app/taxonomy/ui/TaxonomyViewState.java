/*
 * Moxy view state for TaxonomyView that turns calls into commands and applies them to views. The
 * list command uses AddToEndSingleStrategy, which keeps only its latest call and replays it to
 * views attaching later. Both dialog commands use SkipStrategy, so a dialog reaches only views
 * attached at that moment and is never replayed.
 */
package app.taxonomy.ui;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;


import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

/**
 * Each call becomes a command handed to viewCommands even with no view attached, and is then
 * applied to every attached view.
 */
public class TaxonomyViewState extends MvpViewState<TaxonomyView> implements TaxonomyView {

    @Override
    public void showServices(List<GarvavoServiceViewData> data) {
        ShowServicesCommand command = new ShowServicesCommand(data);
        // beforeApply lets the strategy record the command before any view sees it, so a list sent
        // while no view is attached is still kept for later replay.
        viewCommands.beforeApply(command);
        // With no attached view the method stops here and afterApply is never called for this
        // command.
        if (views == null || views.isEmpty()) {
            return;
        }

        Iterator<TaxonomyView> iterator = views.iterator();
        while (iterator.hasNext()) {
            TaxonomyView v = iterator.next();
            v.showServices(data);
        }
        // afterApply runs once after all attached views got the call, letting the strategy keep or
        // drop the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void showUnavailableDialog(GarvavoScheduleAvailability availability) {
        ShowUnavailableDialogCommand command = new ShowUnavailableDialogCommand(availability);
        viewCommands.beforeApply(command);
        // SkipStrategy records nothing, so a dialog requested while no view is attached is lost.
        if (views == null || views.isEmpty()) {
            return;
        }

        Iterator<TaxonomyView> iterator = views.iterator();
        while (iterator.hasNext()) {
            TaxonomyView v = iterator.next();
            v.showUnavailableDialog(availability);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRedirectDialog(GarvavoScheduleAvailability availability) {
        ShowRedirectDialogCommand command = new ShowRedirectDialogCommand(availability);
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }

        Iterator<TaxonomyView> iterator = views.iterator();
        while (iterator.hasNext()) {
            TaxonomyView v = iterator.next();
            v.showRedirectDialog(availability);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the service list so a view attaching later gets the latest list through apply.
     */
    public class ShowServicesCommand extends ViewCommand<TaxonomyView> {

        public final List<GarvavoServiceViewData> services;

        public ShowServicesCommand(List<GarvavoServiceViewData> services) {
            // The tag and class argument are fixed per command; the two dialog commands share SkipStrategy
            // but differ in tag.
            super("showServices", AddToEndSingleStrategy.class);
            this.services = services;
        }

        @Override
        public void apply(TaxonomyView view) {
            view.showServices(services);
        }
    }

    /**
     * Carries the availability for the dialog without the redirect action; its own tag keeps it
     * apart from the redirect command.
     */
    public class ShowUnavailableDialogCommand extends ViewCommand<TaxonomyView> {

        public final GarvavoScheduleAvailability availability;

        public ShowUnavailableDialogCommand(GarvavoScheduleAvailability availability) {
            super("showTaxonomyUnavailableDialog", SkipStrategy.class);
            this.availability = availability;
        }

        @Override
        public void apply(TaxonomyView view) {
            view.showUnavailableDialog(availability);
        }
    }

    /**
     * Carries the availability for the dialog that offers the redirect action.
     */
    public class ShowRedirectDialogCommand extends ViewCommand<TaxonomyView> {

        public final GarvavoScheduleAvailability availability;

        public ShowRedirectDialogCommand(GarvavoScheduleAvailability availability) {
            super("showTaxonomyRedirectDialog", SkipStrategy.class);
            this.availability = availability;
        }

        @Override
        public void apply(TaxonomyView view) {
            view.showRedirectDialog(availability);
        }
    }
}
