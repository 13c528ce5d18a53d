/*
 * Buffers calls made on a RegistrationView as Moxy view commands, so views attached later, or
 * attached again, can be brought up to date. Each override keeps one order: build a command
 * holding the arguments, give it to viewCommands.beforeApply, forward the call to each view in
 * views, then call afterApply. The nested command classes keep those arguments in public final
 * fields and repeat the same view call from apply, which a replay runs. Visibility, enabled,
 * checked, progress, phone and profile setters are tagged with KeepStateStrategy, while error
 * messages and clears use OneShotStrategy, so retention in the queue is left to those strategy
 * classes.
 */
package app.profile2;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import model.Profile;

import strategy.KeepStateStrategy;
import strategy.OneShotStrategy;

/**
 * Records each call as a command and forwards it to every attached view.
 */
public class RegistrationViewState extends MvpViewState<RegistrationView> implements RegistrationView {

    /**
     * Parameter names differ from the interface, but positions match: licence, then medical, then
     * promo. The same order is used when building the command and when forwarding, so a swap here
     * would check the wrong boxes both live and on replay.
     */
    @Override
    public void setAgreementsCheckedState(final boolean licenceChecked, final boolean medicalChecked, final boolean promoChecked) {
        final SetAgreementsCheckedStateCommand command = new SetAgreementsCheckedStateCommand(licenceChecked, medicalChecked, promoChecked);
        // beforeApply runs ahead of the views check, so the queue holds the command even when no
        // view is present to receive it.
        this.viewCommands.beforeApply(command);
        // views may be null as well as empty, so both are checked. With no views, afterApply is
        // skipped, and the queue sees only the beforeApply half for this command.
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        // Every attached view gets identical arguments, in the iteration order of views. An
        // exception from one view ends the loop, so later views and afterApply are skipped.
        for (final RegistrationView view : this.views) {
            view.setAgreementsCheckedState(licenceChecked, medicalChecked, promoChecked);
        }
        // afterApply comes only after delivery to all views, which gives the command's strategy
        // its chance to adjust the queue once the call has been made.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorEmptyFirstName() {
        // No arguments are stored, so a replayed message cannot say which value was empty; it only
        // repeats the call.
        final ShowErrorEmptyFirstNameCommand command = new ShowErrorEmptyFirstNameCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorEmptyFirstName();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Like the other validation messages, it keeps no details of the failed input, only the fact
     * that the call was made.
     */
    @Override
    public void showErrorInvalidDateFormat() {
        final ShowErrorInvalidDateFormatCommand command = new ShowErrorInvalidDateFormatCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorInvalidDateFormat();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setPhoneFieldVisible(final boolean visible) {
        // Example: setPhoneFieldVisible(false) with no view attached builds a command whose
        // phoneFieldVisible is false, passes it to beforeApply and returns. A view attached
        // afterwards receives setPhoneFieldVisible(false) through that command's apply if its
        // strategy left it queued.
        final SetPhoneFieldVisibleCommand command = new SetPhoneFieldVisibleCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setPhoneFieldVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumber(final String number) {
        // The number string is stored and forwarded exactly as passed, null included; no
        // formatting or validation happens at this layer.
        final ShowPhoneNumberCommand command = new ShowPhoneNumberCommand(number);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showPhoneNumber(number);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setNextButtonEnabled(final boolean enabled) {
        // Only the flag from each call is carried, so repeated calls produce separate commands
        // that share one tag.
        final SetNextButtonEnabledCommand command = new SetNextButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setNextButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull final Throwable error) {
        // Declared by ProgressView, not RegistrationView. The command keeps the Throwable object
        // itself, so a replay shows that same instance.
        final ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This phone error is separate from showErrorEmptyPhone and has its own tag, so the two are
     * distinct commands even though both concern the phone field.
     */
    @Override
    public void showPhoneError() {
        final ShowPhoneErrorCommand command = new ShowPhoneErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showPhoneError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void clearBirthDateError() {
        // This call is narrower than clearWarnings and is a separate command with its own tag;
        // neither stores what was cleared.
        final ClearBirthDateErrorCommand command = new ClearBirthDateErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.clearBirthDateError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void clearWarnings() {
        // Tagged like the error calls, with OneShotStrategy, not with the KeepStateStrategy used
        // by the visibility and enabled setters.
        final ClearWarningsCommand command = new ClearWarningsCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.clearWarnings();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(final boolean shown) {
        // Declared by ProgressView. The flag travels in ShowProgressCommand.progressShown, which
        // apply hands back to showProgress unchanged.
        final ShowProgressCommand command = new ShowProgressCommand(shown);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showProgress(shown);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProfile(final Profile profile) {
        // The command stores the given Profile reference, not a copy, so a replay passes that same
        // object to the view.
        final ShowProfileCommand command = new ShowProfileCommand(profile);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showProfile(profile);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setLicenceAgreementVisible(final boolean visible) {
        // Each agreement has its own visibility command and tag, so licence, medical and promo
        // toggles are queued independently of one another and of setAgreementsCheckedState.
        final SetLicenceAgreementVisibleCommand command = new SetLicenceAgreementVisibleCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setLicenceAgreementVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Same pattern as the licence toggle; the visible flag is captured in medicalAgreementVisible
     * before forwarding.
     */
    @Override
    public void setMedicalAgreementVisible(final boolean visible) {
        final SetMedicalAgreementVisibleCommand command = new SetMedicalAgreementVisibleCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setMedicalAgreementVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Shares the no-argument shape of the other validation errors; only the tag and the view
     * method differ.
     */
    @Override
    public void showErrorEmptyGender() {
        final ShowErrorEmptyGenderCommand command = new ShowErrorEmptyGenderCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorEmptyGender();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setBackButtonEnabled(final boolean enabled) {
        // Back and next buttons are separate commands; enabling one says nothing about the other.
        final SetBackButtonEnabledCommand command = new SetBackButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setBackButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This and showPhoneError are both one-shot commands without arguments, so a view learns which
     * phone check failed only from the method called.
     */
    @Override
    public void showErrorEmptyPhone() {
        final ShowErrorEmptyPhoneCommand command = new ShowErrorEmptyPhoneCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorEmptyPhone();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorBirthDateAboveRange() {
        // Above-range and below-range birth date errors are separate commands; neither carries the
        // date or the bound that was crossed.
        final ShowErrorBirthDateAboveRangeCommand command = new ShowErrorBirthDateAboveRangeCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorBirthDateAboveRange();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Promo visibility is kept apart from whether the promo box is checked, which
     * setAgreementsCheckedState sets as a separate command.
     */
    @Override
    public void setPromoAgreementVisible(final boolean visible) {
        final SetPromoAgreementVisibleCommand command = new SetPromoAgreementVisibleCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.setPromoAgreementVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorBirthDateBelowRange() {
        final ShowErrorBirthDateBelowRangeCommand command = new ShowErrorBirthDateBelowRangeCommand();
        this.viewCommands.beforeApply(command);
        if (this.views == null || this.views.isEmpty()) {
            return;
        }
        for (final RegistrationView view : this.views) {
            view.showErrorBirthDateBelowRange();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each instance also keeps a reference to the enclosing
     * RegistrationViewState. The tag passed to super is the name of the view method that apply
     * calls.
     */
    public class ShowErrorEmptyPhoneCommand extends ViewCommand<RegistrationView> {
        public ShowErrorEmptyPhoneCommand() {
            super("showErrorEmptyPhone", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorEmptyPhone();
        }
    }

    /**
     * The three flags are set once in the constructor, and apply hands them back in the same
     * licence, medical, promo order.
     */
    public class SetAgreementsCheckedStateCommand extends ViewCommand<RegistrationView> {
        public final boolean licenceChecked;
        public final boolean medicalChecked;
        public final boolean promoChecked;

        public SetAgreementsCheckedStateCommand(final boolean licenceChecked, final boolean medicalChecked, final boolean promoChecked) {
            super("setAgreementsCheckedState", KeepStateStrategy.class);
            this.licenceChecked = licenceChecked;
            this.medicalChecked = medicalChecked;
            this.promoChecked = promoChecked;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setAgreementsCheckedState(this.licenceChecked, this.medicalChecked, this.promoChecked);
        }
    }

    /**
     * Each no-argument command is built anew on every call rather than shared, so every call hands
     * a fresh instance to the queue.
     */
    public class ShowErrorEmptyGenderCommand extends ViewCommand<RegistrationView> {
        public ShowErrorEmptyGenderCommand() {
            super("showErrorEmptyGender", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorEmptyGender();
        }
    }

    /**
     * The field name progressShown differs from the method's parameter name, but it holds the same
     * flag passed to showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<RegistrationView> {
        public final boolean progressShown;

        public ShowProgressCommand(final boolean progressShown) {
            super("showProgress", KeepStateStrategy.class);
            this.progressShown = progressShown;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showProgress(this.progressShown);
        }
    }

    /**
     * Keeps the licence visibility flag; apply replays exactly that stored flag, not the view's
     * current state.
     */
    public class SetLicenceAgreementVisibleCommand extends ViewCommand<RegistrationView> {
        public final boolean licenceAgreementVisible;

        public SetLicenceAgreementVisibleCommand(final boolean licenceAgreementVisible) {
            super("setLicenceAgreementVisible", KeepStateStrategy.class);
            this.licenceAgreementVisible = licenceAgreementVisible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setLicenceAgreementVisible(this.licenceAgreementVisible);
        }
    }

    /**
     * Mirrors SetLicenceAgreementVisibleCommand for the medical agreement, with its own tag.
     */
    public class SetMedicalAgreementVisibleCommand extends ViewCommand<RegistrationView> {
        public final boolean medicalAgreementVisible;

        public SetMedicalAgreementVisibleCommand(final boolean medicalAgreementVisible) {
            super("setMedicalAgreementVisible", KeepStateStrategy.class);
            this.medicalAgreementVisible = medicalAgreementVisible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setMedicalAgreementVisible(this.medicalAgreementVisible);
        }
    }

    /**
     * Uses OneShotStrategy like the error commands, so it follows their queue handling rather than
     * that of the state setters.
     */
    public class ClearBirthDateErrorCommand extends ViewCommand<RegistrationView> {
        public ClearBirthDateErrorCommand() {
            super("clearBirthDateError", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.clearBirthDateError();
        }
    }

    /**
     * Holds whatever Profile reference the caller passed, null included; apply forwards it without
     * a check.
     */
    public class ShowProfileCommand extends ViewCommand<RegistrationView> {
        public final Profile profile;

        public ShowProfileCommand(final Profile profile) {
            super("showProfile", KeepStateStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showProfile(this.profile);
        }
    }

    /**
     * Stores the back button flag; on replay, setBackButtonEnabled is called with that flag on the
     * attached view.
     */
    public class SetBackButtonEnabledCommand extends ViewCommand<RegistrationView> {
        public final boolean backButtonEnabled;

        public SetBackButtonEnabledCommand(final boolean backButtonEnabled) {
            super("setBackButtonEnabled", KeepStateStrategy.class);
            this.backButtonEnabled = backButtonEnabled;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setBackButtonEnabled(this.backButtonEnabled);
        }
    }

    /**
     * An argument-free one-shot command; apply repeats the date format error on the given view.
     */
    public class ShowErrorInvalidDateFormatCommand extends ViewCommand<RegistrationView> {
        public ShowErrorInvalidDateFormatCommand() {
            super("showErrorInvalidDateFormat", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorInvalidDateFormat();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RegistrationView> {
        public final Throwable error;

        public ShowErrorCommand(@NonNull final Throwable error) {
            super("showError", OneShotStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showError(this.error);
        }
    }

    /**
     * Promo visibility flag, kept with KeepStateStrategy like the other agreement toggles.
     */
    public class SetPromoAgreementVisibleCommand extends ViewCommand<RegistrationView> {
        public final boolean promoAgreementVisible;

        public SetPromoAgreementVisibleCommand(final boolean promoAgreementVisible) {
            super("setPromoAgreementVisible", KeepStateStrategy.class);
            this.promoAgreementVisible = promoAgreementVisible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setPromoAgreementVisible(this.promoAgreementVisible);
        }
    }

    public class ShowErrorEmptyFirstNameCommand extends ViewCommand<RegistrationView> {
        public ShowErrorEmptyFirstNameCommand() {
            super("showErrorEmptyFirstName", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorEmptyFirstName();
        }
    }

    public class ShowErrorBirthDateAboveRangeCommand extends ViewCommand<RegistrationView> {
        public ShowErrorBirthDateAboveRangeCommand() {
            super("showErrorBirthDateAboveRange", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorBirthDateAboveRange();
        }
    }

    /**
     * The phone field flag captured here is what apply later hands to setPhoneFieldVisible.
     */
    public class SetPhoneFieldVisibleCommand extends ViewCommand<RegistrationView> {
        public final boolean phoneFieldVisible;

        public SetPhoneFieldVisibleCommand(final boolean phoneFieldVisible) {
            super("setPhoneFieldVisible", KeepStateStrategy.class);
            this.phoneFieldVisible = phoneFieldVisible;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setPhoneFieldVisible(this.phoneFieldVisible);
        }
    }

    /**
     * The below-range counterpart of ShowErrorBirthDateAboveRangeCommand, with its own tag.
     */
    public class ShowErrorBirthDateBelowRangeCommand extends ViewCommand<RegistrationView> {
        public ShowErrorBirthDateBelowRangeCommand() {
            super("showErrorBirthDateBelowRange", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showErrorBirthDateBelowRange();
        }
    }

    /**
     * Carries the number under the name phoneNumber; apply forwards it to showPhoneNumber as
     * stored.
     */
    public class ShowPhoneNumberCommand extends ViewCommand<RegistrationView> {
        public final String phoneNumber;

        public ShowPhoneNumberCommand(final String phoneNumber) {
            super("showPhoneNumber", KeepStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showPhoneNumber(this.phoneNumber);
        }
    }

    /**
     * apply restores the stored enabled flag, so replaying a run of these commands ends on the
     * flag of whichever one ran last.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<RegistrationView> {
        public final boolean nextButtonEnabled;

        public SetNextButtonEnabledCommand(final boolean nextButtonEnabled) {
            super("setNextButtonEnabled", KeepStateStrategy.class);
            this.nextButtonEnabled = nextButtonEnabled;
        }

        @Override
        public void apply(final RegistrationView view) {
            view.setNextButtonEnabled(this.nextButtonEnabled);
        }
    }

    /**
     * Separate from ShowErrorEmptyPhoneCommand; both are one-shot and carry no arguments.
     */
    public class ShowPhoneErrorCommand extends ViewCommand<RegistrationView> {
        public ShowPhoneErrorCommand() {
            super("showPhoneError", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.showPhoneError();
        }
    }

    /**
     * Takes no arguments and stores nothing; apply simply repeats clearWarnings on the given view.
     */
    public class ClearWarningsCommand extends ViewCommand<RegistrationView> {
        public ClearWarningsCommand() {
            super("clearWarnings", OneShotStrategy.class);
        }

        @Override
        public void apply(final RegistrationView view) {
            view.clearWarnings();
        }
    }
}
