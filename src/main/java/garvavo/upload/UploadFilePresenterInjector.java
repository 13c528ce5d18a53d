/*
 * Dagger members injector that fills the presenter's three public fields from providers.
 * injectMembers asks each provider for a value when it runs and assigns it through the static
 * inject methods, which can also be called on their own to set a single field. It has to run
 * before the presenter's first view attaches, because the upload subscription reads uploader.
 */
package garvavo.upload;

import javax.inject.Provider;

import error.ErrorConsumerFactory;
import app.chat.filetransfer.CancelFileMessageUseCase;
import app.chat.filetransfer.FileMessageUpdateUseCase;

public final class UploadFilePresenterInjector implements dagger.MembersInjector<UploadFilePresenter> {

  /**
   * The providers are only stored here; nothing is fetched until injectMembers.
   */
  private final Provider<ErrorConsumerFactory> errorReporterProvider;
  private final Provider<CancelFileMessageUseCase> chatRepositoryProvider;
  private final Provider<FileMessageUpdateUseCase> uploaderProvider;

  public UploadFilePresenterInjector(Provider<ErrorConsumerFactory> errorReporterProvider, Provider<CancelFileMessageUseCase> chatRepositoryProvider, Provider<FileMessageUpdateUseCase> uploaderProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static dagger.MembersInjector<UploadFilePresenter> create(Provider<ErrorConsumerFactory> errorReporterProvider, Provider<CancelFileMessageUseCase> chatRepositoryProvider, Provider<FileMessageUpdateUseCase> uploaderProvider) {
    return new UploadFilePresenterInjector(errorReporterProvider, chatRepositoryProvider, uploaderProvider);
  }

  @Override
  public void injectMembers(UploadFilePresenter instance) {
    // Each call fetches from the providers again, so whether instances are shared between
    // presenters depends on the providers' bindings.
    injectErrorReporter(instance, errorReporterProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectUploader(instance, uploaderProvider.get());
  }

  public static void injectErrorReporter(UploadFilePresenter _object, ErrorConsumerFactory errorReporter) {
    _object.errorReporter = errorReporter;
  }

  public static void injectChatRepository(UploadFilePresenter _object,
                                          CancelFileMessageUseCase chatRepository) {
    _object.chatRepository = chatRepository;
  }

  public static void injectUploader(UploadFilePresenter _object,
                                    FileMessageUpdateUseCase uploader) {
    _object.uploader = uploader;
  }
}
