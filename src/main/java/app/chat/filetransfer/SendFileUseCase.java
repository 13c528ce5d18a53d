/*
 * Turns a note whose text is a local file path into a file chat message, posts it through the chat
 * repository, then reports the send to the message processor. Building runs inside fromCallable,
 * so storage lookups happen at subscription rather than when create is called. A storage check on
 * the path picks the message class, and the active chat supplies the sender id and the
 * notification session.
 */
package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import androidx.annotation.NonNull;

import app.chat.ChatSessionCache;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.garvavo.analytics.DoctorChatFilesEvent;
import app.usecase.ParamSingleUseCase;

import garvavo.repository.ChatRepository;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

import message.FileMessage;

public class SendFileUseCase extends ParamSingleUseCase<Boolean, Note> {
    public final ChatSessionCache chatManager;
    public final KeyValueStorage fileUtils;
    public final MessageProcessor eventBus;

    public SendFileUseCase(Scheduler subscribeOn,
                           Scheduler observeOn,
                           ChatSessionCache chatManager,
                           KeyValueStorage fileUtils,
                           MessageProcessor eventBus) {
        super(subscribeOn, observeOn);
        this.chatManager = chatManager;
        this.fileUtils = fileUtils;
        this.eventBus = eventBus;
    }

    @Override
    public Observable<Boolean> create(Note note) {
        final ChatRepository chatRepository = chatManager.get();
        // applySender runs after building so the sender id is set before postFileMessage sees the
        // message; afterSend fires once for each value the post emits.
        return Observable.fromCallable(() -> buildMessage(note))
                .map(this::applySender)
                .flatMap(chatRepository::postFileMessage)
                .doOnNext(result -> afterSend(note, result));
    }

    @NonNull
    public final FileChatMessage applySender(FileChatMessage message) {
        final Chat activeChat = chatManager.get().getActiveChat();
        // With no active chat the sender id stays unset and the message is still posted.
        if (activeChat != null) {
            message.setSenderId(activeChat.getSession().getChatUser().getUserId());
        }
        return message;
    }

    public final FileChatMessage createFileMessage(Note note) {
        return fillMessage(note, new FileChatMessage());
    }

    public final String getFileName(String existedPath) {
        // Example: "dir/a.txt" gives "a.txt"; "a.txt" and "dir/" are returned whole, the latter
        // because a trailing slash leaves no name after it.
        int index = existedPath.lastIndexOf("/");
        if (index != -1 && index != existedPath.length() - 1) {
            return existedPath.substring(index + 1);
        } else {
            return existedPath;
        }
    }

    public final FileChatMessage createCachedMessage(Note note) {
        return fillMessage(note, new FileMessage());
    }

    public final <T extends FileChatMessage> T fillMessage(Note note, T message) {
        final String existedPath = note.getText();
        message.setChat(chatManager.get().getActiveChat());
        message.setLocalFilepath(existedPath);
        message.setName(getFileName(existedPath));
        message.setStatus(FileChatMessage.Status.PREPARING);
        message.setFileSize(fileUtils.getLong(existedPath));
        return message;
    }

    public final FileChatMessage buildMessage(Note note) throws Exception {
        // When contains2 reports the path, the message is built as a FileMessage, otherwise as a
        // plain FileChatMessage; both get the same fields from fillMessage.
        if (fileUtils.contains2(note.getText())) {
            return createCachedMessage(note);
        } else {
            return createFileMessage(note);
        }
    }

    public final void afterSend(Note note, Boolean result) throws Exception {
        sendNotification(note);
    }

    public final void sendNotification(Note note) {
        Chat chat = chatManager.get().getActiveChat();
        // The storage read happens even when no chat is active; the event is sent only when one
        // is.
        String path = fileUtils.getString(note.getText());

        if (chat != null) {
            eventBus.process(new DoctorChatFilesEvent(chat.getSession(), path));
        }
    }
}
