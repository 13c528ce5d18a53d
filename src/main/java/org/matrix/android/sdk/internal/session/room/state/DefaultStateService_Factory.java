/*
 * Builds DefaultStateService objects that need a room id supplied at call time, alongside three
 * injected dependencies: the state event data source, the send-state task and the file uploader.
 */
package org.matrix.android.sdk.internal.session.room.state;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.content.FileUploader;

/**
 * Does not implement Factory because its get needs a roomId argument.
 * DefaultStateService_Factory_Impl wraps it so callers can use the DefaultStateService.Factory
 * interface.
 */
public final class DefaultStateService_Factory {
  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<SendStateTask> sendStateTaskProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public DefaultStateService_Factory(Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * The roomId goes straight through as the first constructor argument, and the other three values
   * are pulled from providers on each call. Each call therefore yields a new service, even for the
   * same room id.
   */
  public DefaultStateService get(String roomId) {
    return newInstance(roomId, stateEventDataSourceProvider.get(), sendStateTaskProvider.get(), fileUploaderProvider.get());
  }

  public static DefaultStateService_Factory create(Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    return new DefaultStateService_Factory(stateEventDataSourceProvider, sendStateTaskProvider, fileUploaderProvider);
  }

  public static DefaultStateService newInstance(String roomId, StateEventDataSource stateEventDataSource,
      SendStateTask sendStateTask, FileUploader fileUploader) {
    return new DefaultStateService(roomId, stateEventDataSource, sendStateTask, fileUploader);
  }
}
