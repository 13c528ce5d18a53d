/*
 * Records every ChatView2 call as a Moxy ViewCommand and forwards it to whichever screens are
 * attached. Stored commands are applied to a screen that attaches later, so it catches up with
 * earlier calls. Each method builds its matching inner command and hands it to viewCommands. The
 * command's strategy then decides what happens to it: it is kept, replaced by a later command of
 * the same kind, dropped after one delivery, or never stored. The views set and viewCommands come
 * from MvpViewState and are shared by every method here.
 */
package app.presentation;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;
import java.util.Set;

import app.chat.event.DoctorInfoEvent;
import qh.BaseModel;
import ru.yandex.med.call.core.entity.Flag;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.ui.chat.ProgressDescription;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

// Each call is recorded as a command and forwarded to the attached views, if any.
public class ChatViewState extends MvpViewState<ChatView2> implements ChatView2 {
    /**
     * Every forwarding method below follows the same order: build the command, pass it to
     * viewCommands.beforeApply, call each attached view, then pass it to afterApply. afterApply
     * sits inside the view check, so it runs only when at least one view received the call. With
     * no view attached, the command stays exactly as beforeApply left it. A method added to
     * ChatView2 needs this same sequence here and a matching command class below, or its calls
     * never reach a view.
     */
    @Override
    public void showWaitingDoctorsAvatars(List<String> urls) {
        // AddToEndSingleStrategy replaces any stored command of this kind. After calls with lists
        // A and then B, a view attaching later is shown only B. The list reference itself is
        // stored, so the view sees that list's contents as they are at replay time.
        ShowWaitingDoctorsAvatarsCommand command = new ShowWaitingDoctorsAvatarsCommand(urls);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showWaitingDoctorsAvatars(urls);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * ChatView2 declares no such method, so this override comes from BaseView or its supertypes.
     * The command holds the throwable and both callbacks. Under OneExecutionStateStrategy it waits
     * in viewCommands only until a view has applied it.
     */
    @Override
    public void showErrorWithButtons(@NonNull Throwable throwable, @NonNull Callback2 callback, @NonNull Callback2 fallback) {
        ShowErrorWithTwoSourcesCommand command = new ShowErrorWithTwoSourcesCommand(throwable, callback, fallback);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showErrorWithButtons(throwable, callback, fallback);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * With no argument and AddToEndSingleStrategy, any number of calls leave one stored command.
     * Nothing in this class removes that command, so each screen that attaches afterwards is told
     * to show the close option.
     */
    @Override
    public void showCloseOption() {
        ShowCloseOptionCommand command = new ShowCloseOptionCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showCloseOption();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Only the latest value survives in viewCommands. With no view attached, calls with true and
     * then false leave just the false command, so a view attaching later never shows the option at
     * all.
     */
    @Override
    public void showGoToChatOption(boolean visible) {
        ShowGoToChatOptionCommand command = new ShowGoToChatOptionCommand(visible);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showGoToChatOption(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * SkipStrategy stores nothing. A focus request made while no view is attached is lost and is
     * not repeated when a view attaches.
     */
    @Override
    public void focusOnEnterMessageField() {
        FocusOnEnterMessageFieldCommand command = new FocusOnEnterMessageFieldCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.focusOnEnterMessageField();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A state-like value: the last call wins, and replay restores it on a new view. A call with
     * false followed by one with true means a later view gets only setTextFieldEnabled(true).
     */
    @Override
    public void setTextFieldEnabled(boolean enabled) {
        SetTextFieldEnabledCommand command = new SetTextFieldEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.setTextFieldEnabled(enabled);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replay gives the last visibility passed. If true is never followed by false, every view
     * attaching later also shows the create-chat progress.
     */
    @Override
    public void showCreateChatProgress(boolean visible) {
        ShowCreateChatProgressCommand command = new ShowCreateChatProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showCreateChatProgress(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * While detached, showTyping(true) followed by showTyping(false) leaves only the false
     * command. A view attaching afterwards therefore receives one call, showTyping(false), and
     * never sees the indicator flash on.
     */
    @Override
    public void showTyping(boolean typing) {
        ShowTypingCommand command = new ShowTypingCommand(typing);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showTyping(typing);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * OneExecutionStateStrategy queues each call separately. Two calls made while no view is
     * attached are both applied, in order, when one attaches; each is then removed.
     */
    @Override
    public void clearTextField() {
        ClearTextFieldCommand command = new ClearTextFieldCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.clearTextField();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The ProgressDescription object is stored by reference in the command. A replay hands the
     * view that same object, not a snapshot of its state at call time.
     */
    @Override
    public void showProgressDescription(ProgressDescription progressDescription) {
        ShowProgressDescriptionCommand command = new ShowProgressDescriptionCommand(progressDescription);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showProgressDescription(progressDescription);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Last value wins. After true and then false, a view attaching later receives only the false
     * call.
     */
    @Override
    public void showDoctorBadConnection(boolean badConnection) {
        ShowDoctorBadConnectionCommand command = new ShowDoctorBadConnectionCommand(badConnection);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showDoctorBadConnection(badConnection);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Only the most recent URL is kept for replay. An earlier avatar URL is not delivered to a
     * view that attaches after a newer call.
     */
    @Override
    public void showSelectedDoctorAvatar(String imageUrl) {
        ShowSelectedDoctorAvatarCommand command = new ShowSelectedDoctorAvatarCommand(imageUrl);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showSelectedDoctorAvatar(imageUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Flag and event travel in one command, so a later call replaces both together. A replay never
     * pairs a flag from one call with the event of another.
     */
    @Override
    public void showConnectionStatus(Flag flag, DoctorInfoEvent event) {
        ShowConnectionStatusCommand command = new ShowConnectionStatusCommand(flag, event);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showConnectionStatus(flag, event);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Stored with AddToEndSingleStrategy, so the pending-session notice is restored on each newly
     * attached view until a call with false replaces it.
     */
    @Override
    public void showExistPendingSession(boolean visible) {
        ShowExistPendingSessionCommand command = new ShowExistPendingSessionCommand(visible);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showExistPendingSession(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The title and details stay stored, and each screen attaching later is shown this abort
     * again. No other command in this class removes it.
     */
    @Override
    public void showSessionAborted(String reasonTitle, String reasonDetails) {
        ShowSessionAbortedCommand command = new ShowSessionAbortedCommand(reasonTitle, reasonDetails);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showSessionAborted(reasonTitle, reasonDetails);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The parameter is named visible here but show in ChatView2. Java matches the override by
     * signature, so the names need not agree.
     */
    @Override
    public void showChatWaitingView(boolean visible) {
        ShowChatWaitingViewCommand command = new ShowChatWaitingViewCommand(visible);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showChatWaitingView(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each update is queued and applied once, in call order. Suppose a call with fromBeginning
     * true is followed by one with false while detached. On attach the view receives both, still
     * in that order, so it sees the same sequence of updates. The list reference is stored, not
     * its contents.
     */
    @Override
    public void updateMessageList(List<BaseModel> events, boolean fromBeginning) {
        UpdateMessageListCommand command = new UpdateMessageListCommand(events, fromBeginning);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.updateMessageList(events, fromBeginning);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Both screen-lock commands use OneExecutionStateStrategy and are queued in call order.
     * lockScreenOn followed by releaseScreenLock while detached reaches the next view as lock,
     * then release, so the view ends unlocked.
     */
    @Override
    public void releaseScreenLock() {
        ReleaseScreenLockCommand command = new ReleaseScreenLockCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.releaseScreenLock();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Last value wins on replay. A view attaching later gets only the most recent showBackButton
     * value, however many calls came before it.
     */
    @Override
    public void showBackButton(boolean show) {
        ShowBackButtonCommand command = new ShowBackButtonCommand(show);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showBackButton(show);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replacing moves the new command to the end of the stored list. Take calls showDoctor(A),
     * showBackButton(true), showDoctor(B): they are replayed as showBackButton(true) and then
     * showDoctor(B), and A is never shown.
     */
    @Override
    public void showDoctor(ChatDoctor doctor) {
        ShowDoctorCommand command = new ShowDoctorCommand(doctor);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showDoctor(doctor);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Queued until applied once. A hide request made while detached still runs when the next view
     * attaches, then is dropped.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.hideKeyboard();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * SkipStrategy: only views attached at this moment are told to show the call. Nothing is
     * stored, so a screen attaching later never opens it from replay.
     */
    @Override
    public void showCall() {
        ShowCallCommand command = new ShowCallCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showCall();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void lockScreenOn() {
        LockScreenOnCommand command = new LockScreenOnCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.lockScreenOn();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no argument and is kept with AddToEndSingleStrategy. Every view attaching afterwards
     * is shown the authorization error again, because no command here replaces it.
     */
    @Override
    public void showAuthorizeError() {
        ShowAuthorizeErrorCommand command = new ShowAuthorizeErrorCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showAuthorizeError();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The string is stored as given and replayed as the latest value. An older waiting time is
     * replaced by each new call.
     */
    @Override
    public void showWaitingTime(String waitingTime) {
        ShowWaitingTimeCommand command = new ShowWaitingTimeCommand(waitingTime);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showWaitingTime(waitingTime);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * BaseView or its supertypes declare this, since ChatView2 does not. It is delivered once to
     * the views present, or queued until one attaches, then removed.
     */
    @Override
    public void showError(@NonNull Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showError(throwable);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Also comes from BaseView's hierarchy. Unlike the error calls it is kept with
     * AddToEndSingleStrategy, so the last visibility passed is restored on every attaching view.
     */
    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showProgress(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Stored with AddToEndSingleStrategy, so only the last boolean passed is replayed to a new
     * view.
     */
    @Override
    public void showNoInternetError(boolean connected) {
        ShowNoInternetErrorCommand command = new ShowNoInternetErrorCommand(connected);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showNoInternetError(connected);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Kept for replay with no argument. Each later view is told the doctor closed the session, and
     * nothing in this class clears it.
     */
    @Override
    public void showSessionClosedByDoctor() {
        ShowSessionClosedByDoctorCommand command = new ShowSessionClosedByDoctorCommand();
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showSessionClosedByDoctor();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Last value wins. After enable false and then true while detached, a view attaching
     * afterwards gets enableSendButton(true) only.
     */
    @Override
    public void enableSendButton(boolean enable) {
        EnableSendButtonCommand command = new EnableSendButtonCommand(enable);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.enableSendButton(enable);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A separate command class from the single-argument showError, so the view gets the
     * two-argument overload with the same callback instance passed here.
     */
    @Override
    public void showError(@NonNull Throwable throwable, @NonNull Callback2 callback) {
        ShowErrorWithSourceCommand command = new ShowErrorWithSourceCommand(throwable, callback);
        this.viewCommands.beforeApply(command);
        Set<ChatView2> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ChatView2 v : this.views) {
                v.showError(throwable, callback);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * All commands are non-static inner classes, so each recorded command keeps a reference to
     * this ChatViewState for as long as it is stored. Their public fields are final and fixed at
     * construction. The first constructor argument is the tag; the second is the strategy class
     * that decides how viewCommands keeps the command.
     */
    public class FocusOnEnterMessageFieldCommand extends ViewCommand<ChatView2> {
        /**
         * The first super argument is the tag, matching the interface method name; the second is
         * the strategy class, which decides storage. Changing only the strategy alters replay
         * without touching the forwarding method above.
         */
        public FocusOnEnterMessageFieldCommand() {
            super("focusOnEnterMessageField", SkipStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.focusOnEnterMessageField();
        }
    }

    public class SetTextFieldEnabledCommand extends ViewCommand<ChatView2> {
        public final boolean enabled;

        /**
         * enabled is fixed when the call is made. A replay applies the value from the stored call,
         * not whatever is current at attach time.
         */
        public SetTextFieldEnabledCommand(boolean enabled) {
            super("setTextFieldEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.setTextFieldEnabled(enabled);
        }
    }

    public class ShowCreateChatProgressCommand extends ViewCommand<ChatView2> {
        public final boolean visible;

        public ShowCreateChatProgressCommand(boolean visible) {
            super("showCreateChatProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showCreateChatProgress(visible);
        }
    }

    public class ShowTypingCommand extends ViewCommand<ChatView2> {
        public final boolean typing;

        public ShowTypingCommand(boolean typing) {
            super("showTyping", AddToEndSingleStrategy.class);
            this.typing = typing;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showTyping(typing);
        }
    }

    public class ClearTextFieldCommand extends ViewCommand<ChatView2> {
        public ClearTextFieldCommand() {
            // OneExecutionStateStrategy means each instance runs once. Changing it to
            // AddToEndSingleStrategy would make every later-attaching view clear its text field.
            super("clearTextField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.clearTextField();
        }
    }

    public class ShowProgressDescriptionCommand extends ViewCommand<ChatView2> {
        public final ProgressDescription progressDescription;

        public ShowProgressDescriptionCommand(ProgressDescription progressDescription) {
            super("showProgressDescription", AddToEndSingleStrategy.class);
            this.progressDescription = progressDescription;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showProgressDescription(progressDescription);
        }
    }

    public class ShowAuthorizeErrorCommand extends ViewCommand<ChatView2> {
        public ShowAuthorizeErrorCommand() {
            super("showAuthorizeError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showAuthorizeError();
        }
    }

    public class ShowDoctorBadConnectionCommand extends ViewCommand<ChatView2> {
        public final boolean badConnection;

        public ShowDoctorBadConnectionCommand(boolean badConnection) {
            super("showDoctorBadConnection", AddToEndSingleStrategy.class);
            this.badConnection = badConnection;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showDoctorBadConnection(badConnection);
        }
    }

    public class ShowNoInternetErrorCommand extends ViewCommand<ChatView2> {
        public final boolean connected;

        public ShowNoInternetErrorCommand(boolean connected) {
            super("showNoInternetError", AddToEndSingleStrategy.class);
            this.connected = connected;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showNoInternetError(connected);
        }
    }

    public class ShowExistPendingSessionCommand extends ViewCommand<ChatView2> {
        public final boolean visible;

        public ShowExistPendingSessionCommand(boolean visible) {
            super("showExistPendingSession", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showExistPendingSession(visible);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<ChatView2> {
        public HideKeyboardCommand() {
            // Queued rather than skipped. A hide request issued with no view present still reaches
            // the next one that attaches.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowCallCommand extends ViewCommand<ChatView2> {
        public ShowCallCommand() {
            // SkipStrategy here pairs with forwarding only to views attached at call time. The
            // command object is built but never kept.
            super("showCall", SkipStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showCall();
        }
    }

    public class ShowConnectionStatusCommand extends ViewCommand<ChatView2> {
        public final Flag flag;
        public final DoctorInfoEvent event;

        public ShowConnectionStatusCommand(Flag flag, DoctorInfoEvent event) {
            // flag and event are stored together. apply passes them back in the same order the
            // forwarding method received them.
            super("showConnectionStatus", AddToEndSingleStrategy.class);
            this.flag = flag;
            this.event = event;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showConnectionStatus(flag, event);
        }
    }

    public class EnableSendButtonCommand extends ViewCommand<ChatView2> {
        public final boolean enable;

        public EnableSendButtonCommand(boolean enable) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.enableSendButton(enable);
        }
    }

    public class ShowSessionClosedByDoctorCommand extends ViewCommand<ChatView2> {
        public ShowSessionClosedByDoctorCommand() {
            super("showSessionClosedByDoctor", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showSessionClosedByDoctor();
        }
    }

    public class ShowSessionAbortedCommand extends ViewCommand<ChatView2> {
        public final String reasonTitle;
        public final String reasonDetails;

        public ShowSessionAbortedCommand(String reasonTitle, String reasonDetails) {
            super("showSessionAborted", AddToEndSingleStrategy.class);
            this.reasonTitle = reasonTitle;
            this.reasonDetails = reasonDetails;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showSessionAborted(reasonTitle, reasonDetails);
        }
    }

    public class LockScreenOnCommand extends ViewCommand<ChatView2> {
        public LockScreenOnCommand() {
            // Both screen-lock commands share this strategy, so they are applied in the order they
            // were issued and are not collapsed into the latest one.
            super("lockScreenOn", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.lockScreenOn();
        }
    }

    public class ReleaseScreenLockCommand extends ViewCommand<ChatView2> {
        public ReleaseScreenLockCommand() {
            super("releaseScreenLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.releaseScreenLock();
        }
    }

    public class ShowBackButtonCommand extends ViewCommand<ChatView2> {
        public final boolean show;

        public ShowBackButtonCommand(boolean show) {
            super("showBackButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showBackButton(show);
        }
    }

    public class ShowWaitingTimeCommand extends ViewCommand<ChatView2> {
        public final String waitingTime;

        public ShowWaitingTimeCommand(String waitingTime) {
            super("showWaitingTime", AddToEndSingleStrategy.class);
            this.waitingTime = waitingTime;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showWaitingTime(waitingTime);
        }
    }

    public class ShowWaitingDoctorsAvatarsCommand extends ViewCommand<ChatView2> {
        public final List<String> urls;

        public ShowWaitingDoctorsAvatarsCommand(List<String> urls) {
            super("showWaitingDoctorsAvatars", AddToEndSingleStrategy.class);
            this.urls = urls;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showWaitingDoctorsAvatars(urls);
        }
    }

    public class ShowCloseOptionCommand extends ViewCommand<ChatView2> {
        public ShowCloseOptionCommand() {
            // No fields: the command carries no value. Replay can only repeat showCloseOption,
            // never hide the option.
            super("showCloseOption", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showCloseOption();
        }
    }

    public class ShowGoToChatOptionCommand extends ViewCommand<ChatView2> {
        public final boolean visible;

        public ShowGoToChatOptionCommand(boolean visible) {
            super("showGoToChatOption", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showGoToChatOption(visible);
        }
    }

    public class UpdateMessageListCommand extends ViewCommand<ChatView2> {
        /**
         * Named models here but events in the forwarding method. Both refer to the same list
         * reference passed by the caller.
         */
        public final List<BaseModel> models;
        public final boolean fromBeginning;

        public UpdateMessageListCommand(List<BaseModel> models, boolean fromBeginning) {
            // OneExecutionStateStrategy keeps every queued update, unlike the
            // AddToEndSingleStrategy used by the other show commands, where only the last of a
            // kind survives.
            super("updateMessageList", OneExecutionStateStrategy.class);
            this.models = models;
            this.fromBeginning = fromBeginning;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.updateMessageList(models, fromBeginning);
        }
    }

    public class ShowDoctorCommand extends ViewCommand<ChatView2> {
        public final ChatDoctor doctor;

        public ShowDoctorCommand(ChatDoctor doctor) {
            // The ChatDoctor object is held by reference for replay. A later view receives the
            // same instance that the last call passed.
            super("showDoctor", AddToEndSingleStrategy.class);
            this.doctor = doctor;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showDoctor(doctor);
        }
    }

    public class ShowChatWaitingViewCommand extends ViewCommand<ChatView2> {
        public final boolean visible;

        public ShowChatWaitingViewCommand(boolean visible) {
            super("showChatWaitingView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showChatWaitingView(visible);
        }
    }

    public class ShowSelectedDoctorAvatarCommand extends ViewCommand<ChatView2> {
        public final String imageUrl;

        public ShowSelectedDoctorAvatarCommand(String imageUrl) {
            super("showSelectedDoctorAvatar", AddToEndSingleStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showSelectedDoctorAvatar(imageUrl);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChatView2> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            // Same tag scheme as the ChatView2 commands: the method name is the tag, and
            // AddToEndSingleStrategy keeps only the latest progress state.
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showProgress(visible);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChatView2> {
        public final Throwable throwable;

        public ShowErrorCommand(@NonNull Throwable throwable) {
            // OneExecutionStateStrategy queues every call as its own command, whatever its tag.
            // Two errors raised while detached are both shown on attach, in order, then removed.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorWithSourceCommand extends ViewCommand<ChatView2> {
        public final Throwable throwable;
        public final Callback2 callback;

        public ShowErrorWithSourceCommand(@NonNull Throwable throwable, @NonNull Callback2 callback) {
            // Shares the tag and strategy of ShowErrorCommand. Under OneExecutionStateStrategy,
            // neither one replaces the other when both are queued.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.callback = callback;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showError(throwable, callback);
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand and ShowErrorWithSourceCommand, even though
     * it calls showErrorWithButtons. Anything in viewCommands that groups commands by tag treats
     * all three error forms as one.
     */
    public class ShowErrorWithTwoSourcesCommand extends ViewCommand<ChatView2> {
        public final Throwable throwable;
        public final Callback2 callback;
        /**
         * callback and fallback are both Callback2. Swapping the constructor arguments would swap
         * which one the view receives in each position, and the compiler would not catch it.
         */
        public final Callback2 fallback;

        public ShowErrorWithTwoSourcesCommand(@NonNull Throwable throwable, @NonNull Callback2 callback, @NonNull Callback2 fallback) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.callback = callback;
            this.fallback = fallback;
        }

        @Override
        public void apply(ChatView2 mvpView) {
            mvpView.showErrorWithButtons(throwable, callback, fallback);
        }
    }
}
