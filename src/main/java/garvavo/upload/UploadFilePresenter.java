/*
 * Tracks file messages from the upload stream by local file path and drives one upload panel from
 * them. onFirstViewAttach subscribes to the stream; each message is stored or replaces the entry
 * for its path, and then the whole list is rendered. One file is shown by name and status, several
 * as a finished count with the size and progress of the first uploading file. Once no file is
 * preparing or uploading, the map is emptied and the panel hidden, so the next new path starts a
 * fresh batch. The fields must be injected before the first view attaches, because the
 * subscription reads uploader.
 */
package garvavo.upload;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import error.ErrorConsumerFactory;
import app.chat.filetransfer.CancelFileMessageUseCase;
import app.chat.filetransfer.FileMessageUpdateUseCase;
import app.presenter.MapDisposablePresenter;

import ru.yandex.garvavo.core.entity.Message;
import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

public class UploadFilePresenter  extends MapDisposablePresenter<UploadFileMvpView> {

  public FileMessageUpdateUseCase uploader;
  public CancelFileMessageUseCase chatRepository;
  public ErrorConsumerFactory errorReporter;

  /**
   * LinkedHashMap keeps paths in first-seen order, and replacing the value for an existing path
   * keeps its place, which findUploading and getTotalSize rely on.
   */
  public Map<String, FileChatMessage> messages = new LinkedHashMap<>();

  @Override
  public void onFirstViewAttach() {
    super.onFirstViewAttach();
    subscribeToMessages();
  }

  public final void subscribeToMessages() {
    subscribe(1, uploader.execute().subscribe(this::onMessage, this::handleError));
  }

  public final void onMessage(FileChatMessage message) {
    if (!messages.containsKey(message.getLocalFilepath())) {
      onMessageAdded(message);
    } else {
      putMessage(message);
    }
    // getMessageList runs after the store, so the list always holds at least this message.
    renderMessages(getMessageList());
  }

  public final void renderMessages(List<FileChatMessage> values) {
    // The map is cleared, but values is a snapshot taken earlier, so a finished batch is still
    // drawn once: a single file turning UPLOADED hides the panel and empties the map, yet is still
    // shown with its file icon.
    if (isIdle()) {
      clearMessages();
    }
    if (values.size() == 1) {
      showMessage(values.get(0));
    } else {
      showMessages(values);
    }
  }

  public final void onMessageAdded(FileChatMessage message) {
    putMessage(message);
    // Only the first message after an empty map shows the panel.
    if (messages.size() == 1) {
      getViewState().setVisible(true);
    }
  }

  public final void putMessage(FileChatMessage message) {
    messages.put(message.getLocalFilepath(), message);
  }

  private void clearMessages() {
    messages.clear();
    getViewState().setVisible(false);
  }

  public final void showMessages(List<FileChatMessage> messages) {
    UploadFileMvpView viewState = getViewState();
    viewState.showUploadedFiles(countFinished(messages), messages.size());
    viewState.showProgress(!isIdle());
    viewState.setProgress(getProgress(messages));
    viewState.showFileIcon(isIdle());
    viewState.showFileSize(getTotalSize(messages));
  }

  public final void showMessage(FileChatMessage message) {
    UploadFileMvpView view = getViewState();
    view.showName(message.getName());
    view.showFileSize(message.getFileSize());
    view.setCancelable(false);

    FileChatMessage.Status status = message.getStatus();
    switch (status) {
      case PREPARING:
        view.showProgress(true);
        view.setProgress(message.getUploadProgress());
        view.showFileIcon(false);
        break;
      case UPLOADING:
        view.showProgress(true);
        view.setProgress(message.getUploadProgress());
        view.showFileIcon(false);
        break;
      case UPLOADED:
        view.showProgress(false);
        view.showFileIcon(true);
        break;
      case CANCELED:
        view.showProgress(false);
        view.showFileIcon(false);
        break;
      case ABORTED:
        view.showProgress(false);
        view.setCancelable(true);
        view.showFileIcon(false);
        view.showError(message.getError());
        break;
    }
  }

  public final long getTotalSize(List<FileChatMessage> messages) {
    // Prefers the first UPLOADING message, otherwise the last one: [UPLOADED 10, UPLOADING 20]
    // gives 20, and [UPLOADED 10, CANCELED 5] gives 5. The fallback needs a non-empty list.
    FileChatMessage uploading = findUploading(messages);

    if (uploading != null) {
      return uploading.getFileSize();
    } else {
      FileChatMessage last = messages.get(messages.size() - 1);
      return last.getFileSize();
    }
  }

  public final int getProgress(List<FileChatMessage> messages) {
    FileChatMessage uploading = findUploading(messages);

    if (uploading != null) {
      return uploading.getUploadProgress();
    } else {
      // A batch with only PREPARING files gives 0, since only UPLOADING counts here.
      return 0;
    }
  }

  /**
   * PREPARING and UPLOADING are not counted. For example, [PREPARING, UPLOADING, UPLOADED] gives 1.
   */
  public final int countFinished(List<FileChatMessage> messages) {
    int count = 0;
    for (FileChatMessage message : messages) {
      if (message.getStatus().equals(FileChatMessage.Status.CANCELED) ||
          message.getStatus().equals(FileChatMessage.Status.ABORTED)  ||
          message.getStatus().equals(FileChatMessage.Status.UPLOADED)) {
        count++;
      }
    }
    return count;
  }

  public final FileChatMessage findUploading(List<FileChatMessage> messages) {
    for (FileChatMessage message : messages) {
      if (message.getStatus().equals(FileChatMessage.Status.UPLOADING))
        return message;
    }
    return null;
  }

  public final List<FileChatMessage> getMessageList() {
    // fromIterable is synchronous, so blockingGet returns at once with a new list of the values in
    // map order.
    return Observable.fromIterable(messages.entrySet()).map(Map.Entry::getValue).toList().blockingGet();
  }

  public final boolean isIdle() {
    // Starts true, so an empty map counts as idle.
    boolean idle = true;

    for (String key: messages.keySet()) {
      FileChatMessage vo = messages.get(key);
      idle &= !isInProgress(vo);
    }

    return idle;
  }

  public final boolean isInProgress(FileChatMessage vo) {
    FileChatMessage.Status status = vo.getStatus();
    return status.equals(FileChatMessage.Status.UPLOADING) || status.equals(FileChatMessage.Status.PREPARING);
  }

  public void cancelUpload() {
    Message uploading = findUploading(getMessageList());

    // Only the first UPLOADING file is cancelled, and PREPARING files are left alone; the result
    // is ignored and failures go to the error reporter's consumer.
    if (uploading != null) chatRepository.execute(uploading.getId()).subscribe(ignored -> {}, errorReporter.createErrorConsumer());
  }

  public final void handleError(Throwable error) {
    // Errors from the message stream end that subscription, so no further updates arrive after
    // this call.
    getViewState().showError(error);
  }
}
