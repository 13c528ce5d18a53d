/*
 * Creates an EventDecryptor by resolving its single DecryptRoomEventUseCase provider on each get()
 * call. The result goes to the EventDecryptor constructor through newInstance.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EventDecryptor around a DecryptRoomEventUseCase taken from its provider.
 */
public final class EventDecryptor_Factory implements Factory<EventDecryptor> {
  private final Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider;

  public EventDecryptor_Factory(Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider) {
    this.decryptRoomEventUseCaseProvider = decryptRoomEventUseCaseProvider;
  }

  @Override
  public EventDecryptor get() {
    // The use case is obtained at this point rather than deferred, so it is resolved when the
    // decryptor is built, not when it decrypts.
    return newInstance(decryptRoomEventUseCaseProvider.get());
  }

  public static EventDecryptor_Factory create(
      Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider) {
    return new EventDecryptor_Factory(decryptRoomEventUseCaseProvider);
  }

  public static EventDecryptor newInstance(DecryptRoomEventUseCase decryptRoomEventUseCase) {
    return new EventDecryptor(decryptRoomEventUseCase);
  }
}
