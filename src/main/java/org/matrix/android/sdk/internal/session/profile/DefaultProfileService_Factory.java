/*
 * Builds DefaultProfileService objects from fourteen providers. These cover the task executor,
 * Monarchy, coroutine dispatchers, the refresh, get-info, display-name, avatar, add, SMS-validate,
 * finalize and delete tasks, the pending three-pid mapper, UserStore and FileUploader. The
 * constructor and create store the providers without resolving any of them. get resolves all
 * fourteen in one pass and hands the results to newInstance, which passes them positionally to the
 * service constructor. The fourteen dependency types are all distinct, so a wrong argument
 * position fails to compile rather than silently swapping values.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.session.content.FileUploader;
import org.matrix.android.sdk.internal.session.user.UserStore;
import org.matrix.android.sdk.internal.task.TaskExecutor;

import monarchy.Monarchy;

public final class DefaultProfileService_Factory implements Factory<DefaultProfileService> {
  /**
   * Provides the TaskExecutor. Like every field here, it is read only when get runs.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Like the other task fields, this one is typed by the task interface, not a Default
   * implementation class. Which implementation arrives depends on the binding for
   * RefreshUserThreePidsTask.
   */
  private final Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

  private final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  private final Provider<SetDisplayNameTask> setDisplayNameTaskProvider;

  private final Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider;

  private final Provider<AddThreePidTask> addThreePidTaskProvider;

  private final Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

  private final Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

  private final Provider<DeleteThreePidTask> deleteThreePidTaskProvider;

  /**
   * Provides the PendingThreePidMapper, the same type that the add and finalize task factories
   * also request.
   */
  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Provides the FileUploader, the last of the fourteen providers and the last constructor
   * argument.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  public DefaultProfileService_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider, Provider<FileUploader> fileUploaderProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshUserThreePidsTaskProvider = refreshUserThreePidsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.setDisplayNameTaskProvider = setDisplayNameTaskProvider;
    this.setAvatarUrlTaskProvider = setAvatarUrlTaskProvider;
    this.addThreePidTaskProvider = addThreePidTaskProvider;
    this.validateSmsCodeTaskProvider = validateSmsCodeTaskProvider;
    this.finalizeAddingThreePidTaskProvider = finalizeAddingThreePidTaskProvider;
    this.deleteThreePidTaskProvider = deleteThreePidTaskProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public DefaultProfileService get() {
    // All fourteen providers are resolved left to right on every call, so building one service
    // triggers fourteen provider lookups. If any provider throws, no service is created.
    return newInstance(taskExecutorProvider.get(), monarchyProvider.get(), coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(), getProfileInfoTaskProvider.get(), setDisplayNameTaskProvider.get(), setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(), validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(), deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(), userStoreProvider.get(), fileUploaderProvider.get());
  }

  /**
   * Only wraps the fourteen providers in a factory. No provider is called here, so the
   * dependencies are not needed until get.
   */
  public static DefaultProfileService_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider, Provider<FileUploader> fileUploaderProvider) {
    return new DefaultProfileService_Factory(taskExecutorProvider, monarchyProvider, coroutineDispatchersProvider, refreshUserThreePidsTaskProvider, getProfileInfoTaskProvider, setDisplayNameTaskProvider, setAvatarUrlTaskProvider, addThreePidTaskProvider, validateSmsCodeTaskProvider, finalizeAddingThreePidTaskProvider, deleteThreePidTaskProvider, pendingThreePidMapperProvider, userStoreProvider, fileUploaderProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency. The fourteen
   * arguments go to the DefaultProfileService constructor in the declared order.
   */
  public static DefaultProfileService newInstance(TaskExecutor taskExecutor, Monarchy monarchy,
      MatrixCoroutineDispatchers coroutineDispatchers,
      RefreshUserThreePidsTask refreshUserThreePidsTask, GetProfileInfoTask getProfileInfoTask,
      SetDisplayNameTask setDisplayNameTask, SetAvatarUrlTask setAvatarUrlTask,
      AddThreePidTask addThreePidTask, ValidateSmsCodeTask validateSmsCodeTask,
      FinalizeAddingThreePidTask finalizeAddingThreePidTask,
      DeleteThreePidTask deleteThreePidTask, PendingThreePidMapper pendingThreePidMapper,
      UserStore userStore, FileUploader fileUploader) {
    return new DefaultProfileService(taskExecutor, monarchy, coroutineDispatchers, refreshUserThreePidsTask, getProfileInfoTask, setDisplayNameTask, setAvatarUrlTask, addThreePidTask, validateSmsCodeTask, finalizeAddingThreePidTask, deleteThreePidTask, pendingThreePidMapper, userStore, fileUploader);
  }
}
