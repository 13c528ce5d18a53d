/*
 * Records each AppointmentsView call as a command and forwards it to every attached view, so
 * commands kept in the queue can be replayed to a view that attaches later. Every interface method
 * follows one path: build the command with its arguments, hand it to viewCommands.beforeApply so
 * the command's strategy can update the queue, call the same method on each attached view, then
 * report delivery through afterApply. The nested command classes hold the arguments plus a tag and
 * strategy class, and apply repeats the call on a single view. Display commands use
 * StateCommandStrategy, errors ErrorCommandStrategy and messages OneExecutionStateStrategy.
 */
package app.garvavo.main;

import java.util.List;

import app.dto.Category;
import app.dto.DoctorDto;
import app.dto.ListItem;
import app.model.ContactInfo;
import app.model.media.ConsultationModel;
import strategy.ErrorCommandStrategy;
import strategy.StateCommandStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.schedule.DoctorScheduleAppointment;
import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.kit.ui.base.Callback2;
import util.pair.LinkTriple;

/**
 * views and viewCommands are inherited; this class keeps no fields of its own, so all state lives
 * in the base class's view collection and command queue.
 */
public class AppointmentsViewState extends com.arellomobile.mvp.viewstate.MvpViewState<AppointmentsView> implements AppointmentsView {
    /**
     * beforeApply runs ahead of the attachment check, so the strategy sees the command even when
     * no view is there to receive it.
     */
    @Override
    public void showAppointments(List<DoctorScheduleAppointment> appointments) {
        ShowAppointmentsCommand command = new ShowAppointmentsCommand(appointments);
        viewCommands.beforeApply(command);

        // views can be null or empty while no view is attached. Then nothing is delivered now and
        // afterApply is skipped.
        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showAppointments(appointments);
            }

            // Reached only after the loop has called every attached view, so the strategy is told
            // of delivery only when it happened.
            viewCommands.afterApply(command);
        }

    }

    /**
     * elementsCount ends up as the command's position; for example a call with 3 reaches each view
     * as showSuggestedTaxonomy(taxonomy, 3) and is replayed with position 3.
     */
    @Override
    public void showSuggestedTaxonomy(ContactInfo taxonomy, int elementsCount) {
        ShowSuggestedTaxonomyCommand command = new ShowSuggestedTaxonomyCommand(taxonomy, elementsCount);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showSuggestedTaxonomy(taxonomy, elementsCount);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * The list and both selection arguments travel in one command, so a replay restores them
     * together in a single showSubjects call.
     */
    @Override
    public void showSubjects(List<ListItem> taxonomies, List<Category> taxonomyId, Category subjectId) {
        ShowSubjectsCommand command = new ShowSubjectsCommand(taxonomies, taxonomyId, subjectId);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showSubjects(taxonomies, taxonomyId, subjectId);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * No arguments are stored; hideLoading and showLoading carry different tags, so how the two
     * interact in the queue is left to StateCommandStrategy.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.hideLoading();
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Same flow as hideLoading under the showLoading tag; a view that attaches later learns of
     * loading only if the strategy kept this command.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showLoading();
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * The text goes to the views and into the command exactly as given; no check is made here on
     * null or empty strings.
     */
    @Override
    public void showDisclaimer(String text) {
        ShowDisclaimerCommand command = new ShowDisclaimerCommand(text);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showDisclaimer(text);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Every attached view and any later replay receive the same config instance, since the command
     * keeps the reference it was given.
     */
    @Override
    public void showSubscriptionsConfig(SubscriptionsConfig subscriptionsConfig) {
        ShowSubscriptionsConfigCommand command = new ShowSubscriptionsConfigCommand(subscriptionsConfig);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showSubscriptionsConfig(subscriptionsConfig);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * The command keeps the caller's list reference rather than a copy, so changes made to that
     * list later also appear when it is replayed.
     */
    @Override
    public void showPlatformDoctors(List<ConsultationModel> platformDoctors) {
        ShowPlatformDoctorsCommand command = new ShowPlatformDoctorsCommand(platformDoctors);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showPlatformDoctors(platformDoctors);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Like the other list methods, each view receives the identical list object, and the command's
     * apply later passes that same object again.
     */
    @Override
    public void showTaxonomies(List<GarvavoTaxonomy> taxonomies) {
        ShowTaxonomiesCommand command = new ShowTaxonomiesCommand(taxonomies);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showTaxonomies(taxonomies);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Handled exactly like showPlatformDoctors, with the favorites list stored under the
     * showFavoriteDoctors tag.
     */
    @Override
    public void showFavoriteDoctors(List<DoctorDto> favoriteDoctors) {
        ShowFavoriteDoctorsCommand command = new ShowFavoriteDoctorsCommand(favoriteDoctors);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showFavoriteDoctors(favoriteDoctors);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Uses ShowErrorCommand, whose ErrorCommandStrategy governs how long the error stays queued
     * instead of the state strategy used for display calls.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showError(error);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Tagged showErrorWithRetryFunc, so it is told apart from both showError commands; the retry
     * callback is stored with the error and handed back on replay.
     */
    @Override
    public void showErrorWithRetryFunc(Throwable error, Callback2 retryFunc) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(error, retryFunc);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showErrorWithRetryFunc(error, retryFunc);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * This overload builds ShowErrorWithCallbackCommand, which carries the same showError tag as
     * the one-argument overload's command.
     */
    @Override
    public void showError(Throwable error, Callback2 retryFunc) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(error, retryFunc);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showError(error, retryFunc);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * With OneExecutionStateStrategy, beforeApply adds the command and afterApply removes it, so a
     * message shown now is not replayed; with no view attached the command remains queued for the
     * next view.
     */
    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showMessage(title, message, callback);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * Handled like the titled overload, sharing its showMessage tag and one-time delivery.
     */
    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showMessage(message, callback);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * true and false calls both produce a showProgress-tagged command, so whether a later one
     * replaces an earlier one is for StateCommandStrategy to decide.
     */
    @Override
    public void showProgress(boolean progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showProgress(progress);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * The card is forwarded and stored as given; a view attaching later receives it through
     * ShowUpdateCardCommand.apply if the strategy kept it.
     */
    @Override
    public void showUpdateCard(LinkTriple cardTriple) {
        ShowUpdateCardCommand command = new ShowUpdateCardCommand(cardTriple);
        viewCommands.beforeApply(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (AppointmentsView view : this.views) {
                view.showUpdateCard(cardTriple);
            }

            viewCommands.afterApply(command);
        }

    }

    /**
     * The tag and strategy class given to super identify the command to the queue; apply repeats
     * the call on one view when commands are restored.
     */
    public class ShowLoadingCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public ShowLoadingCommand() {
            super("showLoading", StateCommandStrategy.class);
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Mirror of ShowLoadingCommand with the hideLoading tag and nothing to store.
     */
    public class HideLoadingCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public HideLoadingCommand() {
            super("hideLoading", StateCommandStrategy.class);
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the appointments list reference from showAppointments and passes it unchanged to the
     * view in apply.
     */
    public class ShowAppointmentsCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final List<DoctorScheduleAppointment> appointments;

        public ShowAppointmentsCommand(List<DoctorScheduleAppointment> appointments) {
            super("showAppointments", StateCommandStrategy.class);
            this.appointments = appointments;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showAppointments(this.appointments);
        }
    }

    /**
     * The constructor argument is stored as taxonomies and handed back to showTaxonomies.
     */
    public class ShowTaxonomiesCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final List<GarvavoTaxonomy> taxonomies;

        public ShowTaxonomiesCommand(List<GarvavoTaxonomy> favoriteDoctors) {
            super("showTaxonomies", StateCommandStrategy.class);
            this.taxonomies = favoriteDoctors;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showTaxonomies(this.taxonomies);
        }
    }

    /**
     * The second constructor argument becomes selectedSubjects and the third selectedSubject;
     * apply passes the three fields back in the order the view declares.
     */
    public class ShowSubjectsCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final List<ListItem> subjects;
        public final List<Category> selectedSubjects;
        public final Category selectedSubject;

        public ShowSubjectsCommand(List<ListItem> subjects, List<Category> selectedSubjects, Category chipsIndex) {
            super("showSubjects", StateCommandStrategy.class);
            this.subjects = subjects;
            this.selectedSubjects = selectedSubjects;
            this.selectedSubject = chipsIndex;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showSubjects(this.subjects, this.selectedSubjects, this.selectedSubject);
        }
    }

    /**
     * Keeps the disclaimer string exactly as showDisclaimer received it.
     */
    public class ShowDisclaimerCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final String text;

        public ShowDisclaimerCommand(String disclaimer) {
            super("showDisclaimer", StateCommandStrategy.class);
            this.text = disclaimer;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showDisclaimer(this.text);
        }
    }

    /**
     * The second constructor argument is kept as position and passed back unchanged as the view's
     * position parameter.
     */
    public class ShowSuggestedTaxonomyCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final ContactInfo taxonomy;
        public final int position;

        public ShowSuggestedTaxonomyCommand(ContactInfo taxonomy, int elementsCount) {
            super("showSuggestedTaxonomy", StateCommandStrategy.class);
            this.taxonomy = taxonomy;
            this.position = elementsCount;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showSuggestedTaxonomy(this.taxonomy, this.position);
        }
    }

    /**
     * Stores the favourite doctors list reference for replay through showFavoriteDoctors.
     */
    public class ShowFavoriteDoctorsCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final List<DoctorDto> favoriteDoctors;

        public ShowFavoriteDoctorsCommand(List<DoctorDto> favoriteDoctors) {
            super("showFavoriteDoctors", StateCommandStrategy.class);
            this.favoriteDoctors = favoriteDoctors;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showFavoriteDoctors(this.favoriteDoctors);
        }
    }

    /**
     * Holds the subscriptions config instance and replays it with the same tag and strategy as
     * other display commands.
     */
    public class ShowSubscriptionsConfigCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final SubscriptionsConfig config;

        public ShowSubscriptionsConfigCommand(SubscriptionsConfig config) {
            super("showSubscriptionsConfig", StateCommandStrategy.class);
            this.config = config;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showSubscriptionsConfig(this.config);
        }
    }

    /**
     * Replays the platform doctors list through showPlatformDoctors.
     */
    public class ShowPlatformDoctorsCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final List<ConsultationModel> doctors;

        public ShowPlatformDoctorsCommand(List<ConsultationModel> doctors) {
            super("showPlatformDoctors", StateCommandStrategy.class);
            this.doctors = doctors;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showPlatformDoctors(this.doctors);
        }
    }

    /**
     * Keeps the card triple for showUpdateCard; it is one of the display commands under
     * StateCommandStrategy.
     */
    public class ShowUpdateCardCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final LinkTriple card;

        public ShowUpdateCardCommand(LinkTriple card) {
            super("showUpdateCard", StateCommandStrategy.class);
            this.card = card;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showUpdateCard(this.card);
        }
    }

    /**
     * visible holds the boolean from showProgress, so a replay restores whichever value the stored
     * command carries.
     */
    public class ShowProgressCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", StateCommandStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showProgress(this.visible);
        }
    }

    /**
     * Registered with ErrorCommandStrategy; apply calls the one-argument showError.
     */
    public class ShowErrorCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", ErrorCommandStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Carries both the error and the retry callback, and apply calls showErrorWithRetryFunc with
     * them.
     */
    public class ShowErrorWithRetryFuncCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final Throwable error;
        public final Callback2 retryFunc;

        public ShowErrorWithRetryFuncCommand(Throwable error, Callback2 retryFunc) {
            super("showErrorWithRetryFunc", ErrorCommandStrategy.class);
            this.error = error;
            this.retryFunc = retryFunc;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showErrorWithRetryFunc(this.error, this.retryFunc);
        }
    }
    /**
     * Same fields as ShowErrorWithRetryFuncCommand, but tagged showError and replayed through the
     * two-argument showError overload.
     */
    public class ShowErrorWithCallbackCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final Throwable error;
        public final Callback2 retryFunc;

        public ShowErrorWithCallbackCommand(Throwable error, Callback2 retryFunc) {
            super("showError", ErrorCommandStrategy.class);
            this.error = error;
            this.retryFunc = retryFunc;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showError(this.error, this.retryFunc);
        }
    }

    /**
     * Under OneExecutionStateStrategy it is dropped from the queue once delivered, so the titled
     * message is not shown again on a later attach.
     */
    public class ShowTitledMessageCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showMessage(this.title, this.message, this.callback);
        }
    }

    /**
     * Message without a title; it shares the showMessage tag and one-time strategy with
     * ShowTitledMessageCommand.
     */
    public class ShowMessageCommand extends moxy.viewstate.ViewCommand<AppointmentsView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(AppointmentsView mvpView) {
            mvpView.showMessage(this.message, this.callback);
        }
    }
}
