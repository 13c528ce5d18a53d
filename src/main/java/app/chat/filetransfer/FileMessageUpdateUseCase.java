/*
 * Streams file messages from the active chat repository and passes on only those whose status or
 * upload progress changed since the last one seen for the same local path. The filter and the
 * record step share statusCache, which lives as long as this instance, so later subscriptions
 * compare against snapshots left by earlier ones.
 */
package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import androidx.annotation.NonNull;

import app.chat.ChatSessionCache;
import app.usecase.ObservableUseCase;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

public class FileMessageUpdateUseCase extends ObservableUseCase<FileChatMessage> {
    public final ChatSessionCache chatManager;
    // Last seen status and upload progress, keyed by local file path
    public final Map<String, MessageSnapshot> statusCache = new HashMap<>();

    public FileMessageUpdateUseCase(Scheduler subscribeOn,
                                    Scheduler observeOn,
                                    ChatSessionCache chatManager) {
        super(subscribeOn, observeOn);
        this.chatManager = chatManager;
    }

    @Override
    public Observable<FileChatMessage> create() {
        // isChanged must run before remember, because recording first would make every message
        // equal to its own snapshot and drop it. Example: path p at PREPARING with progress 40
        // passes, a repeat at 40 is dropped, then 55 passes.
        return chatManager.get().observeNewMessages().toObservable()
                .filter(message -> message instanceof FileChatMessage)
                .cast(FileChatMessage.class)
                .filter(this::isChanged)
                .doOnNext(this::remember);
    }

    // True when the message is new or its status or progress differs from the last one seen
    @NonNull
    public final Boolean isChanged(FileChatMessage message) {
        // Two messages with the same local path share one entry, so the second is compared with
        // the first one's snapshot.
        MessageSnapshot cache = statusCache.get(message.getLocalFilepath());
        return cache == null ||
                !cache.getStatus().equals(message.getStatus()) ||
                cache.getProgress() != message.getUploadProgress();
    }

    public final void remember(FileChatMessage message) {
        MessageSnapshot value = new MessageSnapshot();
        value.setProgress(message.getUploadProgress());
        value.setStatus(message.getStatus());
        statusCache.put(message.getLocalFilepath(), value);
    }

    public static class MessageSnapshot {
        public int progress;
        public FileChatMessage.Status status;

        public int getProgress() {
            return progress;
        }

        public FileChatMessage.Status getStatus() {
            return status;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setStatus(FileChatMessage.Status status) {
            this.status = status;
        }
    }
}
