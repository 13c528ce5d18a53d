/*
 * Holds one package-visible logger tag named PrepareToEncryptUseCase under the crypto tag.
 */
package org.matrix.android.sdk.internal.crypto;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class PrepareToEncryptUseCaseKt {
  static final LoggerTag loggerTag = new LoggerTag("PrepareToEncryptUseCase", 
      LoggerTag.CRYPTO.INSTANCE);
}
