package garvavo.upload;

import error.ErrorConsumerFactory;
import app.chat.filetransfer.CancelFileMessageUseCase;
import app.chat.filetransfer.FileMessageUpdateUseCase;

/**
 * The presenter's fields are public so these static methods can assign them from outside the
 * class.
 */
public final class UploadFilePresenterInjector implements dagger.MembersInjector<UploadFilePresenter> {

  public static void injectErrorReporter(UploadFilePresenter _object, ErrorConsumerFactory errorReporter) {
    _object.errorReporter = errorReporter;
  }

  public static void injectChatRepository(UploadFilePresenter _object,
                                          CancelFileMessageUseCase chatRepository) {
    _object.chatRepository = chatRepository;
  }

  public static void injectUploader(UploadFilePresenter _object,
                                    FileMessageUpdateUseCase uploader) {
    // This must run before onFirstViewAttach, because subscribeToMessages dereferences uploader.
    _object.uploader = uploader;
  }
}
