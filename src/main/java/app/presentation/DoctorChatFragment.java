/*
 * Runs the chat screen for a consultation with a doctor. It finds its views, sends user actions
 * (send, attach, touches, menu, dialog buttons) to chatPresenter, and turns presenter callbacks
 * into visibility changes, short property animations and dialogs. Calls must come in this order:
 * setComponent injects dependencies and passes the call request from the arguments to the
 * presenter; onCreate builds messagesAdapter from hostComponent and restores saved chat state;
 * onViewInit binds views; onViewReady wires the listeners. The dialog fields, the two view lists
 * and toolbarAnimationShown are shared between callbacks. onStart and onStop hand the presenter's
 * resume and pause to hideLoading and showLoading.
 */
package app.presentation;

import ui.adapter.DefaultViewTypeRegistry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.ui.AutoScrollHelper;
import carousel.ui.LoopingStringAdapter;
import chatlist.MessagesAdapter;
import com.bumptech.glide.Glide;
import com.fernandocejas.arrow.optional.Optional;
import com.wang.avi.AVLoadingIndicatorView;
import androidx.core.content.ContextCompat;
import app.di3.SessionInjector;
import app.chat.event.DoctorInfoEvent;
import elvavia.ItemTimeViewHolder;
import elvavia.MessageTimeViewHolder;
import elvavia.SessionTimeViewHolder;
import io.reactivex.BackpressureStrategy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import media.AnimationUtils2;
import media.WindowUtils;
import app.garvavo.message.GarvavoAudioMessage;
import app.garvavo.message.GarvavoEmptyMessage;
import app.garvavo.message.GarvavoLegacyFileMessage;
import app.garvavo.message.GarvavoMediaMessage;
import app.garvavo.message.GarvavoPermissionsMessage;
import app.garvavo.message.GarvavoSessionStatusMessage;
import app.garvavo.message.GarvavoTimedMessage;
import app.garvavo.message.GarvavoUserFileMessage;
import qh.BaseModel;
import qh.LabelModel;
import qh.TextModel;
import ui.mvp.BaseGarvavoScreen;
import ui.mvp.PermissionActivity;
import ui.mvp.SessionEventListener;
import app.permissionscreen.PermissionsViewHolder;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import app.res3.ColorResources;
import app.res3.DimenResources;
import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;
import resources.MenuResources;
import app.res3.StyleResources;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.call.core.entity.Flag;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.ui.chat.ProgressDescription;
import ru.yandex.garvavo.ui.chat.list.doctors.DoctorLoadingLayoutManager;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import io.reactivex.Observable;
import io.reactivex.Emitter;
import io.reactivex.Flowable;
import garvavo.session.ui2.SessionItemViewHolder;
import app.setup.SetupMessageView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import ui.list.DimenRes;
import upload.UploadViewHolder;
import app.upload.view.UploadItemViewHolder;
import app.chat.holder.BaseMessageHolder;
import app.chat.holder.DateHolder;
import app.chat.holder.TextHolder;

public class DoctorChatFragment extends BaseGarvavoScreen implements ChatView2, SessionEventListener {

    /**
     * Never assigned in this class. setComponent passes it to injectChatPresenter right after
     * injectDoctorChatFragment(this), and onCreate and every click handler call it, so it must be
     * non-null from setComponent onward.
     */
    public ChatPresenter chatPresenter;

    /**
     * Holds the bad-connection dialog. showDoctorBadConnection dismisses any earlier one before
     * replacing it, so repeated calls leave at most one of these on screen.
     */
    public AlertDialog confirmDialog;

    /**
     * Holds the no-internet dialog. It is dismissed on every showNoInternetError call and
     * recreated only when that call is fatal.
     */
    public AlertDialog sessionAlertDialog;

    /**
     * Holds the pending-session dialog. It follows the same dismiss-then-replace rule as the other
     * two dialog fields.
     */
    public AlertDialog closeDialog;

    /**
     * Not assigned here. showCall is its only user.
     */
    public ConsultationView hostPresenter;

    /**
     * Installed on the fragment's root view. messageTextWatcher also calls it directly with a null
     * event, so typing counts as screen activity just as a touch does.
     */
    public View.OnTouchListener touchListener;

    public ImageButton scrollDownButton;

    public ImageButton sendButton;

    public ImageButton attachButton;

    public EditText messageInput;

    public RecyclerView messagesList;

    public ImageView doctorAvatar;

    public Group callInfoGroup;

    public Group doctorInfoGroup;

    public ImageView avatarImage;

    public TextView doctorName;

    public Group contentGroup;

    public Group placeholderGroup;

    public AVLoadingIndicatorView loadingIndicator;

    public TextView headerText;

    public ProgressBar loadingProgress;

    public ViewGroup contentContainer;

    public Toolbar toolbar;

    public TextView titleText;

    public TextView subtitleText;

    public TextView statusText;

    public RecyclerView doctorsList;

    public LoopingStringAdapter doctorsAdapter;

    public Button bottomButton;

    /**
     * Holds the up button and its label. They fade in only after the scroll-down button finishes
     * fading in, and they are hidden at once when that option is turned off.
     */
    public List<View> fadeInViews;

    /**
     * Each of these views is forced to GONE when chat-creation progress ends. The up button and up
     * text belong to both lists.
     */
    public List<View> hiddenViews;

    public SessionInjector hostComponent;

    /**
     * Created in onCreate. It must exist before onViewReady, because setupMessagesList attaches it
     * to messagesList.
     */
    public MessagesAdapter messagesAdapter;

    /**
     * On every edit it sends the full current text as a typing status. It then pushes a null touch
     * through touchListener, so typing restarts the presenter timer under the same one-per-second
     * throttle as real touches.
     */
    public TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            DoctorChatFragment.this.chatPresenter.sendTypingStatus(charSequence.toString());
            DoctorChatFragment.this.touchListener.onTouch(DoctorChatFragment.this.requireView(), null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Becomes true after the first content-container entrance, and later entrances run with a
     * duration of 0. It is saved and restored, so a recreated fragment does not play the slide-in
     * a second time.
     */
    public boolean toolbarAnimationShown = false;

    /**
     * The call request is stored under "EXTRA_CHAT". getCallRequest reads the same key, so the two must match.
     */
    public static DoctorChatFragment newInstance(final CallRequest callRequest) {
        final DoctorChatFragment doctorChatFragment = new DoctorChatFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_CHAT", callRequest);
        doctorChatFragment.setArguments(bundle);
        return doctorChatFragment;
    }

    @Override
    public void showChatWaitingView(final boolean show) {
        // true schedules the header to appear and false slides it away. Each branch does nothing
        // if the header is not in the state it expects.
        if (show) {
            this.scheduleHeaderShow();
        } else {
            this.animateHeaderHide();
        }
    }

    public final void scheduleHeaderShow() {
        // Runs only from GONE. INVISIBLE gives the header a layout size, so showHeader can read
        // its height 700 ms later. A second call within that delay sees INVISIBLE and does not
        // post again.
        if (this.headerText.getVisibility() == View.GONE) {
            this.headerText.setVisibility(View.INVISIBLE);
            this.headerText.postDelayed(this::showHeader, 700);
        }
    }

    public final void showHeader() {
        this.headerText.setVisibility(View.VISIBLE);
        // The header starts one full height above its place and slides down to 0. For a 60 px
        // header, that is from -60 to 0 over 450 ms.
        this.headerText.setTranslationY(-this.headerText.getHeight());
        // The view's animator keeps the last listener; the hide's listener would make it GONE again.
        this.headerText.animate().translationY(0).setDuration(450).setListener(null);
    }

    public final void animateHeaderHide() {
        // Acts only on a fully shown header. A header still INVISIBLE and waiting for its delayed
        // show is left alone, so the posted showHeader still runs.
        if (this.headerText.getVisibility() == View.VISIBLE) {
            // The slide is deferred to the next pre-draw, so getHeight inside the listener uses
            // the current layout.
            this.headerText.getViewTreeObserver().addOnPreDrawListener(new HeaderHideListener());
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutResources.fragment_doctor_chat;
    }

    @Override
    public boolean isCancelled() {
        // Hides the keyboard and tells the presenter the chat is closing. It returns true in every
        // case.
        WindowUtils.hideKeyboard(getActivity());
        this.chatPresenter.onChatClosed();
        return true;
    }

    @Override
    public void updateMessageList(final List<BaseModel> messages, final boolean isDownloading) {
        // The item count is taken before setMessages replaces the data, so the new list size can
        // be compared with it.
        final int old = this.messagesAdapter.getItemCount();
        this.messagesAdapter.setMessages(messages);
        final int target = this.messagesAdapter.getItemCount() - 1;
        // Aims at the last index, clamped for an empty list: with 0 items, target is -1 and the
        // position becomes 0.
        final int targetPosition = target < 0 ? 0 : target;

        // Scrolls only when the new list size differs from the previous adapter count. An update
        // that keeps the count, such as a status change inside one message, keeps the scroll
        // position. isDownloading chooses a smooth scroll over a jump.
        if (messages.size() != old) {
            if (isDownloading) {
                this.messagesList.smoothScrollToPosition(targetPosition);
            } else {
                this.messagesList.scrollToPosition(targetPosition);
            }
        }
    }

    @Override
    public void focusOnEnterMessageField() {
        // Posted, so focus is requested after the current layout pass instead of during the
        // presenter's call.
        this.messageInput.post(this::requestMessageFocus);
    }

    @Override
    public void showAuthorizeError() {
        final PermissionActivity baseActivity = this.getPermissionActivity();
        // Only a GarvavoActivity host shows this error. Its dismiss action finishes that activity
        // with a result.
        if (baseActivity instanceof GarvavoActivity) {
            this.showMessage(this.getString(StyleResources.authorize_error), ((GarvavoActivity) baseActivity)::finishWithResult);
        }
    }

    @Override
    public void showWaitingTime(final String time) {
        // The subtitle cross-fades to the new time while the header text changes at once. Both
        // show the same string.
        AnimatedTextHolder.wrap(this.subtitleText).animateTextChange(time);
        this.headerText.setText(time);
    }

    @NonNull
    public final DividerItemDecoration createDividerDecoration(final LinearLayoutManager linearLayoutManager) {
        // The divider follows the layout manager's orientation. Its drawable comes from
        // DimenRes.dimenPadding.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), DimenRes.dimenPadding));
        return dividerItemDecoration;
    }

    @NonNull
    public final DefaultViewTypeRegistry createDelegateAdapter() {
        // Each registered factory builds its holder with this one inflater. The registry is handed
        // to MessagesAdapter in onCreate, so it is built before any view exists.
        final LayoutInflater inflater = getLayoutInflater();

        DefaultViewTypeRegistry adapter = new DefaultViewTypeRegistry(getActivity());
        adapter.registerType(GarvavoUserFileMessage.class, parent -> new UploadViewHolder(inflater, parent));
        adapter.registerType(GarvavoLegacyFileMessage.class, parent -> new UploadItemViewHolder(inflater, parent));
        adapter.registerType(GarvavoAudioMessage.class, parent -> new SessionTimeViewHolder(inflater, parent));
        // This factory reads the session taxonomy each time a holder is created. Holders built
        // before a session exists therefore receive null.
        adapter.registerType(GarvavoMediaMessage.class,
                parent -> createDoctorViewHolder(inflater, parent));
        adapter.registerType(GarvavoTimedMessage.class, parent -> new MessageTimeViewHolder(inflater, parent));
        adapter.registerType(GarvavoPermissionsMessage.class, parent -> new PermissionsViewHolder(inflater, parent));
        adapter.registerType(GarvavoEmptyMessage.class, parent -> new SetupMessageView(inflater, parent));
        adapter.registerType(GarvavoSessionStatusMessage.class, parent -> new ItemTimeViewHolder(inflater, parent));
        adapter.registerType(TextModel.class, parent -> new DateHolder(inflater, parent));
        adapter.registerType(LabelModel.class, parent -> new TextHolder(inflater, parent));
        return adapter;
    }

    public final BaseMessageHolder createDoctorViewHolder(final LayoutInflater inflater,
                                                          final ViewGroup parent) {
        return new SessionItemViewHolder(inflater, parent, this.getTaxonomy2());
    }

    public final GarvavoTaxonomy getTaxonomy2() {
        // Returns null when the presenter has no chat yet or the chat has no session. Callers must
        // accept a null taxonomy.
        if (this.chatPresenter.getChat() != null && this.chatPresenter.getChat().getSession() != null) {
            return this.chatPresenter.getChat().getSession().getTaxonomy();
        }
        return null;
    }


    @Override
    public void setTextFieldEnabled(boolean enabled) {
        // The placeholder and the status text always take opposite states. enabled=true hides the
        // placeholder and shows the status; false does the reverse.
        placeholderGroup.setVisibility(!enabled ? View.VISIBLE : View.GONE);
        statusText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showCreateChatProgress(final boolean isProgress) {
        // While progress runs, both the content and the placeholder are hidden. When it ends, the
        // content group returns but every view in hiddenViews is set GONE, so individual views
        // inside the group stay hidden until later callbacks show them.
        if (isProgress) {
            this.contentGroup.setVisibility(View.GONE);
            this.placeholderGroup.setVisibility(View.GONE);
        } else {
            this.contentGroup.setVisibility(View.VISIBLE);
            // Built from a plain list with no scheduler, so blockingForEach runs each
            // setVisibility synchronously on the calling thread.
            Observable.fromIterable(this.hiddenViews)
                    .blockingForEach(view -> view.setVisibility(View.GONE));
            this.placeholderGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTyping(final boolean show) {
        if (show) {
            this.loadingIndicator.smoothToShow();
        } else {
            this.loadingIndicator.smoothToHide();
        }
    }

    @Override
    public void showProgressDescription(final ProgressDescription description) {
        // A value that matches none of the three cases changes nothing. PLATFORM sets only the
        // title, so the subtitle keeps whatever text it had before.
        switch (description) {
            case USUAL:
                this.showUsualTitle();
                break;
            case FAVORITE:
                this.showFavoriteTitle();
                break;
            case PLATFORM:
                this.showPlatformTitle();
                break;
        }
    }

    public final void showUsualTitle() {
        this.titleText.setText(StyleResources.progress_usual_title);
        this.subtitleText.setText(StyleResources.progress_usual_subtitle);
    }

    public final void showFavoriteTitle() {
        // FAVORITE shares the usual title and differs only in its subtitle.
        this.titleText.setText(StyleResources.progress_usual_title);
        this.subtitleText.setText(StyleResources.progress_favorite_subtitle);
    }

    public final void showPlatformTitle() {
        this.titleText.setText(StyleResources.progress_platform_title);
    }

    @Override
    public void showBackButton(final boolean visible) {
        if (visible) {
            // Passing null removes the navigation icon, so the back button disappears.
            this.toolbar.setNavigationIcon(DimenResources.ic_back);
        } else {
            this.toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void showCloseOption() {
        this.animateToolbarIn();
    }

    @Override
    public void showGoToChatOption(final boolean show) {
        if (show) {
            this.showScrollButton();
        } else {
            // Cancels any running fade-in before fading out over 350 ms. The up button and label
            // become INVISIBLE at once, without animation.
            this.scrollDownButton.animate().cancel();
            AnimationUtils2.fadeOutView(this.scrollDownButton, 350, null);
            for (final View view : this.fadeInViews) {
                view.animate().cancel();
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void animateToolbarIn() {
        // The toolbar is placed one height above its slot before it becomes visible, then slides
        // down after a 250 ms delay over 450 ms.
        this.toolbar.setTranslationY(-this.toolbar.getHeight());
        this.toolbar.setVisibility(View.VISIBLE);
        this.toolbar.animate().setStartDelay(250).translationY(0).setDuration(450);
    }

    @Override
    public void onViewInit(@NonNull final View mainView) {
        // Only binds views by id and builds the two lists. Every later setup step in onViewReady
        // uses these fields, so this must run first.
        super.onViewInit(mainView);
        this.headerText = mainView.findViewById(IdResources.header_text);
        this.messagesList = mainView.findViewById(IdResources.messages_list);
        this.sendButton = mainView.findViewById(IdResources.send_button);
        this.attachButton = mainView.findViewById(IdResources.attach_button);
        this.loadingIndicator = mainView.findViewById(IdResources.loading_indicator);
        this.statusText = mainView.findViewById(IdResources.status_text);
        this.titleText = mainView.findViewById(IdResources.title_text);
        this.subtitleText = mainView.findViewById(IdResources.subtitle_text);
        this.doctorsList = mainView.findViewById(IdResources.doctors_list);
        this.bottomButton = mainView.findViewById(IdResources.bottom_button);

        this.avatarImage = mainView.findViewById(IdResources.avatar_image);
        this.loadingProgress = mainView.findViewById(IdResources.loading_progress);
        this.scrollDownButton = mainView.findViewById(IdResources.scroll_down_button);
        this.messageInput = mainView.findViewById(IdResources.message_input);
        this.toolbar = mainView.findViewById(IdResources.toolbar);
        this.contentContainer = mainView.findViewById(IdResources.content_container);
        this.doctorAvatar = mainView.findViewById(IdResources.doctor_avatar);
        this.doctorName = mainView.findViewById(IdResources.doctor_name);
        this.doctorInfoGroup = mainView.findViewById(IdResources.doctor_info_group);
        this.callInfoGroup = mainView.findViewById(IdResources.call_info_group);
        this.contentGroup = mainView.findViewById(IdResources.content_group);
        this.placeholderGroup = mainView.findViewById(IdResources.placeholder_group);
        final ImageView upButton = mainView.findViewById(IdResources.up_button);
        final TextView upText = mainView.findViewById(IdResources.up_text);
        // Both lists are unmodifiable snapshots of the bound views, taken once per view creation.
        this.fadeInViews = Collections.unmodifiableList(Arrays.asList(upButton, upText));
        this.hiddenViews = Collections.unmodifiableList(Arrays.asList(this.titleText, this.subtitleText, this.loadingProgress, this.avatarImage, upText, upButton, this.scrollDownButton, this.doctorsList));
    }

    /**
     * setupMessagesList needs the adapter created in onCreate. setupTouchListener assigns the
     * touchListener that the text watcher calls.
     */
    @Override
    public void onViewReady(@NonNull View mainView, Bundle savedInstanceState) {
        super.onViewReady(mainView, savedInstanceState);
        this.sendButton.setOnClickListener(this::onSendClicked);
        this.attachButton.setOnClickListener(this::onAttachClicked);
        this.scrollDownButton.setOnClickListener(this::onScrollDownClicked);
        this.bottomButton.setOnClickListener(this::onBottomButtonClicked);
        // setupMessagesList runs before setupTextWatcher and setupTouchListener, so the list has
        // its adapter before any input can arrive.
        this.setupMessagesList();
        this.setupTextWatcher();
        // Send stays disabled until the presenter calls enableSendButton.
        this.sendButton.setEnabled(false);
        this.setupTouchListener();
        this.setupToolbar();
        this.setupProgressDrawable();
        this.setupDoctorsList();
    }

    public final void onSendClicked(final View view) {
        this.sendMessage();
    }

    public final void onAttachClicked(final View view) {
        this.chatPresenter.openAttachDialog();
    }

    @Override
    public void showConnectionStatus(final Flag isCallPending, final DoctorInfoEvent doctorInfoEvent) {
        boolean isCallActive = isCallPending.getValue();
        // Flag true hides the call info. The doctor info shows only when the flag is true and an
        // event is present: (true, event) shows it, while (true, null) or (false, anything) hides
        // it.
        this.callInfoGroup.setVisibility(isCallActive ? View.GONE : View.VISIBLE);
        this.doctorInfoGroup.setVisibility(!isCallActive || doctorInfoEvent == null ? View.GONE : View.VISIBLE);
    }

    public final void onScrollDownClicked(final View view) {
        this.chatPresenter.openChatWithDoctor();
    }

    public final void onBottomButtonClicked(final View view) {
        this.chatPresenter.onChatButtonClicked();
    }

    @Override
    public void showSelectedDoctorAvatar(final String photo) {
        // Only onResourceReady is handled. When the image arrives, it is set, the progress spinner
        // fades out and the avatar fades in.
        final SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, final Transition<? super Drawable> glideAnimation) {
                DoctorChatFragment.this.avatarImage.setImageDrawable(resource);
                DoctorChatFragment.this.hideLoadingProgress();
                DoctorChatFragment.this.showAvatar();
            }
        };
        // An empty or null photo URL loads the placeholder resource through the same target, so
        // the fade sequence runs in both cases.
        if (TextUtils.isEmpty(photo)) {
            this.loadDefaultAvatarInto(simpleTarget);
        } else {
            this.loadAvatarInto(photo, simpleTarget);
        }
    }

    @Override
    public void showWaitingDoctorsAvatars(final List<String> avatars) {
        // The spinner fades out, then the doctors carousel becomes visible and receives the avatar
        // URLs before auto-scrolling starts.
        this.hideLoadingProgress();
        this.doctorsList.setVisibility(View.VISIBLE);
        this.doctorsAdapter.setItems(avatars);
        AutoScrollHelper.start(this.doctorsList);
    }

    public final void hideLoadingProgress() {
        // Fades out over 350 ms, then sets INVISIBLE instead of GONE, so the spinner keeps its
        // layout space.
        this.loadingProgress.animate().alpha(0).setDuration(350).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                DoctorChatFragment.this.loadingProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    public final void showAvatar() {
        // Alpha is reset to 0 before the view becomes visible, so the 350 ms fade always starts
        // from transparent.
        this.avatarImage.setAlpha(0);
        this.avatarImage.setVisibility(View.VISIBLE);
        this.avatarImage.animate().alpha(1).setDuration(350);
    }

    @Override
    public void showDoctor(final ChatDoctor doctor) {
        // Binds the doctor's data first, then reveals the container, whose entrance listener
        // measures it on the next pre-draw.
        this.bindDoctor(doctor);
        this.showContentContainer();
    }

    @Override
    public void showNoInternetError(final boolean fatal) {
        // Any earlier no-internet dialog is dismissed even when the call is non-fatal. A false
        // call therefore just closes it.
        if (this.sessionAlertDialog != null) {
            this.sessionAlertDialog.dismiss();
        }
        if (fatal) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(LayoutResources.dialog_no_internet);
            builder.setPositiveButton(StyleResources.ok, null);
            builder.setCancelable(true);
            this.sessionAlertDialog = builder.create();
            this.getDialogDelegate2().showDialogSafely(this.sessionAlertDialog);
        }
    }

    @Override
    public void showExistPendingSession(final boolean show) {
        // The earlier dialog is dismissed first; show=false only closes it. Confirming calls
        // onCloseConfirmed, which starts chat loading.
        if (this.closeDialog != null) {
            this.closeDialog.dismiss();
        }

        if (show) {
            this.closeDialog = this.getDialogDelegate2()
                    .showDialogWithCancel(this.getString(StyleResources.pending_session_title), this.getString(StyleResources.pending_session_message),
                            this::onCloseConfirmed, this.getString(StyleResources.ok), false);
        }
    }

    @Override
    public void showDoctorBadConnection(final boolean fatal) {
        // Same dismiss-then-replace rule. Confirming calls onLeaveConfirmed, which closes the
        // chat. This call passes true as the last argument, where the other dialogs pass false.
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
        }
        if (fatal) {
            this.confirmDialog = this.getDialogDelegate2()
                    .showDialogWithCancel(this.getString(StyleResources.bad_connection_title), this.getString(StyleResources.bad_connection_message),
                            this::onLeaveConfirmed, this.getString(StyleResources.ok), true);
        }
    }

    @Override
    public void showSessionClosedByDoctor() {
        // This dialog is not stored in a field, so later calls cannot dismiss it and repeated
        // calls stack dialogs.
        this.getDialogDelegate2()
                .showDialogWithCancel(this.getString(StyleResources.session_closed_title), this.getString(StyleResources.session_closed_message),
                        this::onReconnectClicked, this.getString(StyleResources.ok), false);
    }

    @Override
    public void showSessionAborted(final String title, final String message) {
        // Like the closed-by-doctor dialog, confirming restarts the chat session. Title and
        // message come from the caller.
        this.getDialogDelegate2().showDialogWithCancel(title, message,
                () -> this.onRetryClicked(), this.getString(StyleResources.ok), false);
    }

    @Override
    public void clearTextField() {
        this.messageInput.setText("");
    }

    @Override
    public void enableSendButton(final boolean enable) {
        this.sendButton.setEnabled(enable);
    }

    @Override
    public void lockScreenOn() {
        // Posted to the list's view, so the flag changes only after work already queued for it.
        this.messagesList.post(this::enableKeepScreenOn);
    }

    @Override
    public void releaseScreenLock() {
        this.messagesList.post(this::disableKeepScreenOn);
    }

    @Override
    public void hideKeyboard() {
        WindowUtils.hideKeyboard(getActivity());
    }

    @Override
    public void setComponent(final SessionInjector component) {
        // Stored before super.setComponent and injection, because onCreate later passes
        // hostComponent to MessagesAdapter.
        this.hostComponent = component;
        super.setComponent(component);
        component.injectDoctorChatFragment(this);
        component.injectChatPresenter(this.chatPresenter);
        // Reads the request from the arguments. The fragment needs arguments set, as newInstance
        // does, or requireArguments throws.
        this.chatPresenter.setCallRequest(this.getCallRequest());
    }

    @Override
    public void showCall() {
        this.hostPresenter.showIncomingCall();
    }

    public final void setupMessagesList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation against the bottom, next to the input.
        linearLayoutManager.setStackFromEnd(true);
        this.messagesList.setLayoutManager(linearLayoutManager);
        this.messagesList.setAdapter(this.messagesAdapter);
        ((androidx.recyclerview.widget.SimpleItemAnimator) this.messagesList.getItemAnimator()).setSupportsChangeAnimations(false);
        this.messagesAdapter.init();
        this.messagesList.addItemDecoration(this.createDividerDecoration(linearLayoutManager));
    }

    public final void setupToolbar() {
        this.toolbar.inflateMenu(MenuResources.doctor_chat);
        this.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        this.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener());
    }

    public final void onNavigationClick(final View view) {
        this.chatPresenter.onChatClosed();
    }

    public void onCallTypeChanged(final boolean isAudioType, final CallType type) {
        // true starts a call of the given type, and false declines the call.
        if (isAudioType) {
            this.chatPresenter.startCall(type);
        } else {
            this.chatPresenter.declineCall();
        }
    }

    @Override
    public void onEvent(final Note event) {
        // Each Note event is forwarded as a file to send.
        this.chatPresenter.sendFile(event);
    }

    // Passes screen touches to the presenter, at most one per second.
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public final void setupTouchListener() {
        // Flowable.create runs subscribeTouches when subscribe is called, which assigns
        // touchListener before the next line installs it. throttleFirst lets the first touch
        // through and drops the rest for one second: touches at 0, 0.3, 0.9 and 1.2 s restart the
        // timer only at 0 and 1.2 s.
        Flowable.create(this::subscribeTouches, BackpressureStrategy.LATEST).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onDebouncedTouch);
        this.requireView().setOnTouchListener(this.touchListener);
    }

    public final void subscribeTouches(final Emitter emitter) throws Exception {
        this.touchListener = (view, event) -> {
            // The event is wrapped because the text watcher passes null, and RxJava 2 does not
            // allow null items in onNext.
            emitter.onNext(Optional.fromNullable(event));
            // Returning false leaves each touch unconsumed, so the views below still receive it.
            return false;
        };
    }

    public final void onDebouncedTouch(Object it) throws Exception {
        // The emitted value is ignored. Only the fact that a touch passed the throttle matters.
        this.chatPresenter.restartTimer();
    }

    public final void setupTextWatcher() {
        this.messageInput.addTextChangedListener(this.messageTextWatcher);
    }

    public final void setupProgressDrawable() {
        final Context builder = this.requireContext();
        // Replaces the progress bar's indeterminate drawable with a circular one, taking its color
        // and stroke width from resources.
        final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(builder);
        progressDrawable.setColorSchemeColors(ContextCompat.getColor(builder, IntegerResources.progress_color));
        progressDrawable.setStrokeWidth(builder.getResources().getDimensionPixelSize(ColorResources.progress_stroke_width));
        this.loadingProgress.setIndeterminateDrawable(progressDrawable);
    }

    public final void sendMessage() {
        // Surrounding whitespace is trimmed before sending. Text made only of spaces arrives at
        // the presenter as an empty string.
        this.chatPresenter.sendTextMessage(this.messageInput.getText().toString().trim());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are routed here. Any other code reaches only the super call.
        switch (requestCode) {
            case 7890:
                this.onSubscriptionActivityResult(resultCode, data);
                break;
            case 7891:
                this.onSessionRequestResult(resultCode);
                break;
        }
    }

    public final void onReconnectClicked() {
        this.chatPresenter.startChatSession();
    }

    public final void onRetryClicked() {
        this.chatPresenter.startChatSession();
    }

    public final void onSessionRequestResult(final int result) {
        switch (result) {
            // -1 is the value of Activity.RESULT_OK and resets the session. Any other code,
            // including a cancel, starts a new chat session.
            case -1:
                this.chatPresenter.resetChatSession();
                break;
            default:
                this.chatPresenter.startChatSession();
                break;
        }
    }

    public final void onSubscriptionActivityResult(final int resultCode, final Intent data) {
        // Both a RESULT_OK code and non-null extras are required; anything else is ignored. A
        // subscription_id takes precedence. Without one, a missing session_result counts as true.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            final Bundle extras = data.getExtras();
            if (extras.containsKey("subscription_id")) {
                this.chatPresenter.finishWithSubscription(extras.getString("subscription_id"));
            } else {
                final boolean result = extras.getBoolean("session_result", true);
                // As ReconnectPresenter.onSessionResult: the consultation screen finishes with the
                // ended (10000000) or the empty (10000003) code.
                this.chatPresenter.onSessionResult(result);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // Needs hostComponent and chatPresenter already set by setComponent. The registry from
        // createDelegateAdapter is built here, before any view exists.
        this.messagesAdapter = new MessagesAdapter(this.createDelegateAdapter(), this.hostComponent, getMvpDelegate());
        if (savedState != null) {
            if (savedState.getParcelable("KEY_CHAT_STATE") != null) {
                final Chat state = savedState.getParcelable("KEY_CHAT_STATE");
                // The saved chat is applied only when the presenter holds none, so a chat the
                // presenter already has takes precedence over the saved one.
                if (this.chatPresenter.getChat() == null) {
                    this.chatPresenter.setChat(state);
                }
            }

            // Checked with containsKey, so the field keeps its default false when the key is
            // absent.
            if (savedState.containsKey("KEY_SHOW_DOCTOR_TOOLBAR_ANIMATION_SHOWN")) {
                this.toolbarAnimationShown = savedState.getBoolean("KEY_SHOW_DOCTOR_TOOLBAR_ANIMATION_SHOWN");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Saves the presenter's chat, which may be null, along with the toolbar flag. onCreate
        // reads both keys back.
        outState.putParcelable("KEY_CHAT_STATE", this.chatPresenter.getChat());
        outState.putBoolean("KEY_SHOW_DOCTOR_TOOLBAR_ANIMATION_SHOWN", this.toolbarAnimationShown);
        super.onSaveInstanceState(outState);
    }

    public final void requestMessageFocus() {
        this.messageInput.requestFocus();
    }

    public final void onLeaveConfirmed() {
        this.chatPresenter.performCloseChat();
    }

    public final void onCloseConfirmed() {
        this.chatPresenter.startChatLoading();
    }

    public final void enableKeepScreenOn() {
        this.messagesList.setKeepScreenOn(true);
    }

    public final void disableKeepScreenOn() {
        this.messagesList.setKeepScreenOn(false);
    }

    public final void bindDoctor(final ChatDoctor doctor) {
        // Shows the doctor info group unconditionally, without the flag check that
        // showConnectionStatus applies.
        this.doctorInfoGroup.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(doctor.getSmallPhoto())) {
            this.loadDoctorPhoto(doctor);
        } else {
            this.loadDefaultDoctorPhoto();
        }
        this.doctorName.setText(doctor.getName());
        // Tapping the avatar asks the presenter to open the doctor's card.
        this.doctorAvatar.setOnClickListener(this::onDoctorInfoClicked);
    }

    public final void onDoctorInfoClicked(final View view) {
        this.chatPresenter.openDoctorCard();
    }

    public final void loadAvatarInto(final String url, final Target<Drawable> target) {
        // Loads the image without transformation or animation. The placeholder stands in while the
        // URL loads.
        Glide.with(this).load(url).dontTransform().dontAnimate().placeholder(DimenResources.avatar_placeholder).into(target);
    }

    public final void loadDefaultAvatarInto(final Target<Drawable> target) {
        Glide.with(this).load(DimenResources.avatar_placeholder).dontTransform().dontAnimate().into(target);
    }

    public final void loadDoctorPhoto(final ChatDoctor doctor) {
        // Same loading options as the avatar, loaded straight into doctorAvatar with its own
        // placeholder.
        Glide.with(this).load(doctor.getSmallPhoto()).dontTransform().dontAnimate().placeholder(DimenResources.doctor_photo_placeholder).into(this.doctorAvatar);
    }

    public final void loadDefaultDoctorPhoto() {
        Glide.with(this).load(DimenResources.doctor_photo_placeholder).dontTransform().dontAnimate().into(this.doctorAvatar);
    }

    public final void setupDoctorsList() {
        final Context builder = this.requireContext();
        // The snap helper settles the carousel on one item at a time. The padding listener then
        // adjusts the start padding once the list has a width.
        final DoctorLoadingLayoutManager loadingLayoutManager = new DoctorLoadingLayoutManager(builder);
        this.doctorsAdapter = new LoopingStringAdapter(builder);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this.doctorsList);
        this.doctorsList.setLayoutManager(loadingLayoutManager);
        this.doctorsList.setAdapter(this.doctorsAdapter);
        this.setupDoctorsListPadding();
    }

    public final void setupDoctorsListPadding() {
        this.doctorsList.getViewTreeObserver().addOnPreDrawListener(new DoctorsListPaddingListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        // hideLoading resumes the chat (lifecycle START, messages, screen timer).
        this.chatPresenter.hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // showLoading pauses it (lifecycle STOP, screen lock released).
        this.chatPresenter.showLoading();
    }

    public final CallRequest getCallRequest() {
        // requireArguments throws if no arguments were set. The result is null if the bundle lacks
        // the key.
        return this.requireArguments().getParcelable("EXTRA_CHAT");
    }

    public final void showContentContainer() {
        // Made VISIBLE first so the container is laid out and has a real height when its pre-draw
        // listener runs.
        this.contentContainer.setVisibility(View.VISIBLE);
        this.contentContainer.getViewTreeObserver().addOnPreDrawListener(new ContainerEntranceListener());
    }

    public final void showScrollButton() {
        // The button starts transparent and disabled, so taps are ignored until the fade chain
        // ends. The earlier animation is cancelled before the new 350 ms fade starts.
        this.scrollDownButton.setAlpha(0);
        this.scrollDownButton.setVisibility(View.VISIBLE);
        this.scrollDownButton.setEnabled(false);
        this.scrollDownButton.animate().cancel();
        this.scrollDownButton.animate().alpha(1).setDuration(350).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                DoctorChatFragment.this.showFadedInViews();
            }
        });
    }

    public final void showFadedInViews() {
        // Each view fades in over 350 ms. Whichever view's fade ends first enables the scroll-down
        // button, which closes the sequence begun in showScrollButton.
        for (final View view : fadeInViews) {
            view.setAlpha(0);
            view.setVisibility(View.VISIBLE);
            view.animate().cancel();
            view.animate().alpha(1).setDuration(350).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    DoctorChatFragment.this.scrollDownButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Cross-fades a TextView's text: it fades out over 100 ms, swaps the text, then fades back in
     * over 100 ms. A new wrapper is made for each call, and all animation state lives on the
     * view's own animator.
     */
    public static final class AnimatedTextHolder {

        public final TextView textView;

        public AnimatedTextHolder(final TextView textView) {
            this.textView = textView;
        }

        public static AnimatedTextHolder wrap(final TextView textView) {
            return new AnimatedTextHolder(textView);
        }

        public void animateTextChange(final CharSequence charSequence) {
            this.textView.animate().alpha(0).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    AnimatedTextHolder.this.textView.setText(charSequence);
                    // Without clearing it, this listener ends the fade-in too and starts it again, endlessly.
                    AnimatedTextHolder.this.textView.animate().alpha(1).setDuration(100).setListener(null);
                }
            });
        }
    }

    /**
     * Slides the header up by its own height over 450 ms on the first pre-draw, after removing
     * itself so it runs only once. At the end it sets GONE and resets translation to 0, so the
     * next scheduleHeaderShow starts from a known state. Returning true lets the frame draw.
     */
    public final class HeaderHideListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            DoctorChatFragment.this.headerText.getViewTreeObserver().removeOnPreDrawListener(this);
            DoctorChatFragment.this.headerText.animate().translationY(-DoctorChatFragment.this.headerText.getHeight()).setDuration(450).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    DoctorChatFragment.this.headerText.setVisibility(View.GONE);
                    DoctorChatFragment.this.headerText.setTranslationY(0);
                }
            });
            return true;
        }

    }

    /**
     * Runs once, on the first pre-draw after showContentContainer. The container starts one height
     * above and transparent, then slides down and fades in. For a 400 px container, that is from
     * -400 to 0 over 350 ms the first time and instantly afterwards, because the flag is then set.
     */
    public final class ContainerEntranceListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            DoctorChatFragment.this.contentContainer.getViewTreeObserver().removeOnPreDrawListener(this);
            DoctorChatFragment.this.contentContainer.setTranslationY(-DoctorChatFragment.this.contentContainer.getHeight());
            DoctorChatFragment.this.contentContainer.setAlpha(0);
            DoctorChatFragment.this.contentContainer.animate().translationY(0).alpha(1).setDuration(DoctorChatFragment.this.toolbarAnimationShown ? 0 : 350);
            DoctorChatFragment.this.toolbarAnimationShown = true;
            return true;
        }

    }

    /**
     * Only menu_action is handled: it asks the presenter for a doctor call and returns true to
     * consume the click. Any other item returns false.
     */
    public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(final MenuItem item) {
            if (item.getItemId() == IdResources.menu_action) {
                DoctorChatFragment.this.chatPresenter.requestDoctorCall();
                return true;
            }
            return false;
        }

    }

    // Shifts the list content by its own width so the first items start at the right edge.
    public final class DoctorsListPaddingListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            DoctorChatFragment.this.doctorsList.getViewTreeObserver().removeOnPreDrawListener(this);
            // Only the left padding changes. For a list 1080 px wide, it becomes 1079, while the
            // top, right and bottom padding keep their values.
            DoctorChatFragment.this.doctorsList.setPadding(DoctorChatFragment.this.doctorsList.getWidth() - 1,
                    DoctorChatFragment.this.doctorsList.getPaddingTop(),
                    DoctorChatFragment.this.doctorsList.getPaddingRight(),
                    DoctorChatFragment.this.doctorsList.getPaddingBottom());
            return true;
        }
    }
}
