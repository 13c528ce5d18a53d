/*
 * Builds RequestSender objects for Dagger from twenty stored providers. The constructor and create
 * only store the providers and resolve nothing. get() then pulls a value from each provider in the
 * constructor's parameter order and hands them to newInstance, which calls the RequestSender
 * constructor with the same order. The one exception is the verification message task, whose
 * provider is wrapped instead of resolved, so building that task waits until RequestSender first
 * asks for it. Whether tasks, Moshi or the scope are shared between RequestSender objects depends
 * on how each provider is scoped, not on this factory.
 */
package org.matrix.android.sdk.internal.crypto.network;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.Lazy;

import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysForUsersDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.matrix.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask;
import org.matrix.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.UploadKeysTask;
import org.matrix.android.sdk.internal.crypto.tasks.UploadSignaturesTask;
import org.matrix.android.sdk.internal.crypto.tasks.UploadSigningKeysTask;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoRepository;

/**
 * Dagger factory for RequestSender. It gathers the crypto and key backup tasks, the user id,
 * Moshi, a coroutine scope and the local echo repository, and passes them to its constructor.
 */
public final class RequestSender_Factory implements Factory<RequestSender> {
   /**
    * This is the only String dependency. Keep it first in every argument list, because no other
    * parameter has this type to catch a misplacement at compile time.
    */
   private final Provider<String> myUserIdProvider;
   /**
    * Stored under the backupRoomKeys name but typed as StoreSessionsDataTask. The constructor and
    * newInstance use the same naming, so the mapping is consistent.
    */
   private final Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider;
   /**
    * Kept as a plain Provider like the others, but get() never calls get() on it. The provider
    * object itself is passed to DoubleCheck.lazy, so building this factory or a RequestSender does
    * not build the task.
    */
   private final Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider;
   private final Provider<UploadKeysTask> uploadKeysTaskProvider;
   /**
    * Per its interface this task takes a String input and yields a KeysVersionResult. The factory
    * only supplies the task and never supplies that String.
    */
   private final Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider;
   /**
    * The matching newInstance parameter is named oneTimeKeysForUsersDeviceTask without the
    * provider suffix. The ClaimOneTimeKeysForUsersDeviceTask type, not the name, is what ties the
    * two together.
    */
   private final Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider;
   private final Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider;
   private final Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider;
   private final Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider;
   /**
    * The only CoroutineScope this factory takes. It is resolved on every get() and passed on
    * unchanged as the second to last argument.
    */
   private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;
   /**
    * Always the last argument in the constructor, create, newInstance and get lists.
    */
   private final Provider<LocalEchoRepository> localEchoRepositoryProvider;
   private final Provider<DeleteBackupTask> deleteBackupTaskProvider;
   /**
    * The name puts signatures before upload while the type is UploadSignaturesTask. It holds sixth
    * place in all four argument lists.
    */
   private final Provider<UploadSignaturesTask> signaturesUploadTaskProvider;
   private final Provider<SendToDeviceTask> sendToDeviceTaskProvider;
   private final Provider<GetSessionsDataTask> getSessionsDataTaskProvider;
   private final Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider;
   /**
    * Resolved on every get(), so whether two RequestSender objects share one Moshi depends only on
    * this provider's scope.
    */
   private final Provider<Moshi> moshiProvider;
   /**
    * Per its interface this task's only input is Unit. Its DefaultImpls forwards executeRetry
    * straight to Task's default, so retries behave as Task defines.
    */
   private final Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider;
   /**
    * Differs from the next field by one letter, Sessions versus Session. The types are distinct,
    * so swapping the two fails to compile, but they are easy to misread when editing.
    */
   private final Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider;
   private final Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider;

   /**
    * The argument order here is the order Dagger passes providers and differs from the field
    * order. Changing it requires changing create, newInstance and get together.
    */
   public RequestSender_Factory(Provider<String> myUserIdProvider, Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider, Provider<UploadKeysTask> uploadKeysTaskProvider, Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider, Provider<UploadSignaturesTask> signaturesUploadTaskProvider, Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider, Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider, Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider, Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider, Provider<DeleteBackupTask> deleteBackupTaskProvider, Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider, Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider, Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider, Provider<GetSessionsDataTask> getSessionsDataTaskProvider, Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider, Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider, Provider<Moshi> moshiProvider, Provider<CoroutineScope> cryptoCoroutineScopeProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider) {
      // Every field is final, so Java requires each one to be assigned exactly once here. Dropping
      // or duplicating an assignment is a compile error, not a silent null.
      this.myUserIdProvider = myUserIdProvider;
      this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
      this.oneTimeKeysForUsersDeviceTaskProvider = oneTimeKeysForUsersDeviceTaskProvider;
      this.uploadKeysTaskProvider = uploadKeysTaskProvider;
      this.downloadKeysForUsersTaskProvider = downloadKeysForUsersTaskProvider;
      this.signaturesUploadTaskProvider = signaturesUploadTaskProvider;
      this.sendVerificationMessageTaskProvider = sendVerificationMessageTaskProvider;
      this.uploadSigningKeysTaskProvider = uploadSigningKeysTaskProvider;
      // The last-version and version tasks have different types and inputs, Unit and String.
      // Assigning one to the other's field would not compile.
      this.getKeysBackupLastVersionTaskProvider = getKeysBackupLastVersionTaskProvider;
      this.getKeysBackupVersionTaskProvider = getKeysBackupVersionTaskProvider;
      this.deleteBackupTaskProvider = deleteBackupTaskProvider;
      this.createKeysBackupVersionTaskProvider = createKeysBackupVersionTaskProvider;
      // The parameter and field share the backupRoomKeys name while the type is
      // StoreSessionsDataTask. The assignment goes by name, so renaming one side means renaming
      // the other too.
      this.backupRoomKeysTaskProvider = backupRoomKeysTaskProvider;
      this.updateKeysBackupVersionTaskProvider = updateKeysBackupVersionTaskProvider;
      this.getSessionsDataTaskProvider = getSessionsDataTaskProvider;
      this.getRoomSessionsDataTaskProvider = getRoomSessionsDataTaskProvider;
      // No provider is checked for null here. A null provider only fails later, when get() calls
      // it.
      this.getRoomSessionDataTaskProvider = getRoomSessionDataTaskProvider;
      this.moshiProvider = moshiProvider;
      // Assigned from the parameter of the same name. The order of these assignments has no effect
      // because the constructor only stores references.
      this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
      this.localEchoRepositoryProvider = localEchoRepositoryProvider;
   }

   /**
    * Must keep the same argument order as the constructor it forwards to.
    */
   public static RequestSender_Factory create(Provider<String> myUserIdProvider, Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<ClaimOneTimeKeysForUsersDeviceTask> oneTimeKeysForUsersDeviceTaskProvider, Provider<UploadKeysTask> uploadKeysTaskProvider, Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider, Provider<UploadSignaturesTask> signaturesUploadTaskProvider, Provider<DefaultSendVerificationMessageTask> sendVerificationMessageTaskProvider, Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider, Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider, Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider, Provider<DeleteBackupTask> deleteBackupTaskProvider, Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider, Provider<StoreSessionsDataTask> backupRoomKeysTaskProvider, Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider, Provider<GetSessionsDataTask> getSessionsDataTaskProvider, Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider, Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider, Provider<Moshi> moshiProvider, Provider<CoroutineScope> cryptoCoroutineScopeProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider) {
      // Only stores the twenty providers in a new factory and calls none of them. Any failure
      // while building a dependency therefore shows up at the first get(), not here.
      return new RequestSender_Factory(myUserIdProvider, sendToDeviceTaskProvider, oneTimeKeysForUsersDeviceTaskProvider, uploadKeysTaskProvider, downloadKeysForUsersTaskProvider, signaturesUploadTaskProvider, sendVerificationMessageTaskProvider, uploadSigningKeysTaskProvider, getKeysBackupLastVersionTaskProvider, getKeysBackupVersionTaskProvider, deleteBackupTaskProvider, createKeysBackupVersionTaskProvider, backupRoomKeysTaskProvider, updateKeysBackupVersionTaskProvider, getSessionsDataTaskProvider, getRoomSessionsDataTaskProvider, getRoomSessionDataTaskProvider, moshiProvider, cryptoCoroutineScopeProvider, localEchoRepositoryProvider);
   }

   /**
    * Unlike every other dependency, the verification message task arrives as a Lazy rather than an
    * instance. RequestSender therefore does not force it to be built up front.
    */
   public static RequestSender newInstance(String myUserId, SendToDeviceTask sendToDeviceTask, ClaimOneTimeKeysForUsersDeviceTask oneTimeKeysForUsersDeviceTask, UploadKeysTask uploadKeysTask, DownloadKeysForUsersTask downloadKeysForUsersTask, UploadSignaturesTask signaturesUploadTask, Lazy<DefaultSendVerificationMessageTask> sendVerificationMessageTask, UploadSigningKeysTask uploadSigningKeysTask, GetKeysBackupLastVersionTask getKeysBackupLastVersionTask, GetKeysBackupVersionTask getKeysBackupVersionTask, DeleteBackupTask deleteBackupTask, CreateKeysBackupVersionTask createKeysBackupVersionTask, StoreSessionsDataTask backupRoomKeysTask, UpdateKeysBackupVersionTask updateKeysBackupVersionTask, GetSessionsDataTask getSessionsDataTask, GetRoomSessionsDataTask getRoomSessionsDataTask, GetRoomSessionDataTask getRoomSessionDataTask, Moshi moshi, CoroutineScope cryptoCoroutineScope, LocalEchoRepository localEchoRepository) {
      // The verification task is passed through as the Lazy it arrived as. A caller using
      // newInstance directly, outside get(), must build that Lazy itself and decides whether it
      // caches the task. All other arguments keep the same positions as in the constructor.
      return new RequestSender(myUserId, sendToDeviceTask, oneTimeKeysForUsersDeviceTask, uploadKeysTask, downloadKeysForUsersTask, signaturesUploadTask, sendVerificationMessageTask, uploadSigningKeysTask, getKeysBackupLastVersionTask, getKeysBackupVersionTask, deleteBackupTask, createKeysBackupVersionTask, backupRoomKeysTask, updateKeysBackupVersionTask, getSessionsDataTask, getRoomSessionsDataTask, getRoomSessionDataTask, moshi, cryptoCoroutineScope, localEchoRepository);
   }

   /**
    * Resolves every provider immediately except the verification message task, which is wrapped
    * with DoubleCheck.lazy. That task is created on first use and the same instance is reused
    * afterwards by this RequestSender. Each get() call builds a new RequestSender.
    */
   @Override
   public RequestSender get() {
      // The argument positions must line up with newInstance. Dependency types are mostly
      // distinct, but reordering still needs care around the String user id and the Lazy argument.
      return newInstance(this.myUserIdProvider.get(), this.sendToDeviceTaskProvider.get(), this.oneTimeKeysForUsersDeviceTaskProvider.get(), this.uploadKeysTaskProvider.get(), this.downloadKeysForUsersTaskProvider.get(), this.signaturesUploadTaskProvider.get(), DoubleCheck.lazy(this.sendVerificationMessageTaskProvider), this.uploadSigningKeysTaskProvider.get(), this.getKeysBackupLastVersionTaskProvider.get(), this.getKeysBackupVersionTaskProvider.get(), this.deleteBackupTaskProvider.get(), this.createKeysBackupVersionTaskProvider.get(), this.backupRoomKeysTaskProvider.get(), this.updateKeysBackupVersionTaskProvider.get(), this.getSessionsDataTaskProvider.get(), this.getRoomSessionsDataTaskProvider.get(), this.getRoomSessionDataTaskProvider.get(), this.moshiProvider.get(), this.cryptoCoroutineScopeProvider.get(), this.localEchoRepositoryProvider.get());
   }
}
