/*
 * Displays a chat history screen: newInstance stores the chat id in the arguments Bundle, onCreate
 * reads it back and hands it to the presenter, and the presenter later pushes mapped messages
 * through showChat. initViews binds the toolbar and chat view that setupToolbar and showChat use,
 * so it has to run before either or they dereference null. The navigation button triggers the
 * activity's back press, and load failures become a dialog whose single action runs the callback
 * given by the presenter.
 */
package chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.di5.UiComponent;
import app.ui.base2.BaseFragment;

import qh.BaseModel;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

import ru.yandex.med.chat.ChatView;
import ru.yandex.med.kit.ui.base.Callback2;
import ui.mvp.ErrorMessages;

/**
 * Screen that shows a chat history.
 */
public final class ChatFragment extends BaseFragment implements ChatScreenView {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same key.
     */
    private static final String ARG_CHAT_ATTACHMENT_ID = "ARG_CHAT_ATTACHMENT_ID";
    public Toolbar toolbar;
    public ChatView chatView;
    /**
     * Must already be set when onCreate runs, since onCreate calls setAttachmentId on it;
     * setupComponent passes it to the component but does not assign it.
     */
    public ChatPresenter presenter;

    private void onNavigationClick(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * Create instance of {@link ChatFragment}
     *
     * @param chatId attachment id that is handed to the presenter
     * @return new {@link ChatFragment} instance
     */
    public static ChatFragment newInstance(String chatId) {
        // The chat id goes into the arguments Bundle and is read back in onCreate.
        Bundle args = new Bundle();
        args.putString(ARG_CHAT_ATTACHMENT_ID, chatId);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void setupToolbar() {
        toolbar.setTitle(StringIds.chatTitle);
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.chatLayout;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        uiComponent.injectChatPresenter(presenter);
    }

    @Override
    public void showChat(List<BaseModel> items) {
        // Clearing first makes each call replace the shown list instead of appending to it.
        chatView.clearMessages();
        chatView.setMessages(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no Bundle was set, while a Bundle without the key yields
        // null, which is then passed on as the attachment id.
        String attachmentId = requireArguments().getString(ARG_CHAT_ATTACHMENT_ID);
        presenter.setAttachmentId(attachmentId);
    }

    @Override
    public void showError(@NonNull Throwable throwable, @NonNull Callback2 retry) {
        SentryLogcatAdapter.e("showError ", null, throwable);
        ErrorMessages.ErrorInfo info = ErrorMessages.createErrorInfo(requireActivity(), throwable);
        // From ChatPresenter the callback is closeScreen, so this dialog's action button closes
        // the screen instead of reloading.
        getDialogDelegate().showDialog(info.getTitle(), info.getMessage(),
                retry, getString(StringIds.errorActionText));
    }

    @Override
    public void initViews(@NonNull View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        chatView = view.findViewById(ViewIds.chatView);
    }
}
